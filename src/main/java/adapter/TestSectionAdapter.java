/*
 * Shows a test's sections by name. Mode 1 fills the rows from the sorted list; any other mode uses
 * the given order.
 */
package adapter;

import android.app.Activity;
import android.view.View;

import com.appx.core.model.TestSectionModel;

import java.util.ArrayList;
import java.util.List;

/** A test's sections, in order (mode 0) or sorted (mode 1); a tap goes to the section. */
public class TestSectionAdapter extends ItemAdapter<TestSectionModel> {
    public interface Listener {
        void onSectionSelected(int position);
    }

    private final List<TestSectionModel> testSectionList;
    public final Activity activity;
    private final Listener testListener;

    public TestSectionAdapter(List<TestSectionModel> testSectionList, Activity activity, int sectionMode,
                              ArrayList<TestSectionModel> sortedTestSectionList, Listener testListener) {
        this.testSectionList = testSectionList;
        this.activity = activity;
        this.testListener = testListener;
        // Items are filled once here. The given order is still kept, because taps report positions
        // in it.
        items.addAll(sectionMode == 1 ? sortedTestSectionList : testSectionList);
    }

    @Override
    protected String text(TestSectionModel section) {
        return section.getName();
    }

    @Override
    protected View.OnClickListener click(TestSectionModel section) {
        // The index comes from the unsorted list, whatever order the rows show. Example: original
        // [A, B], sorted [B, A]; tapping the first row (B) reports 1. A section missing from the
        // original list gives -1.
        return v -> testListener.onSectionSelected(testSectionList.indexOf(section));
    }
}
