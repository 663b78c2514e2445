package app.purchase;

import com.appx.core.model.NavDrawerModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders drawer entries by ascending position. compareValues puts null positions first.
 */
public final class NavDrawerPositionComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t1) {
        return ComparisonsKt.compareValues(((NavDrawerModel) t).getPosition(), ((NavDrawerModel) t1).getPosition());
    }
}
