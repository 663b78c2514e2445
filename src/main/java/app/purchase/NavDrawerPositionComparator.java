/*
 * Sorts navigation drawer models by their position value in ascending order, using Kotlin's
 * compareValues on the two positions.
 */
package app.purchase;

import com.appx.core.model.NavDrawerModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NavDrawerPositionComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((NavDrawerModel) first).getPosition(), ((NavDrawerModel) second).getPosition());
    }
}
