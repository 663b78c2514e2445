package app.click;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.TestTitleModel;

import app.cache.CourseDetailFragment;
import app.cache.TestTitleFragment;

/**
 * Order and start buttons of dialogs; kind picks the action and the types of first, second and third.
 * 21: test instructions dialog (test, test page, dialog): closes the dialog and opens the test.
 * 23: course page book sheet buy (course page, sheet, course): the book order form, as for a compulsory book.
 */
public final class BookOrderListener implements View.OnClickListener {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public BookOrderListener(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 21 -> {
                ((Dialog) third).dismiss();
                ((TestTitleFragment) second).onTestTitleClick((TestTitleModel) first, false);
            }
            case 23 -> {
                CourseDetailFragment fragment = (CourseDetailFragment) first;
                ((Dialog) second).dismiss();
                fragment.setBookOrderFlag(1);
                Bundle bundle = new Bundle();
                bundle.putSerializable("courseModel", (CourseModel) third);
                bundle.putString("frompaid", "1");
                fragment.startActivity(new Intent(fragment.requireContext(), BookOrderDetailActivity.class).putExtras(bundle));
            }
            default -> {
            }
        }
    }
}
