package app.ui.binding;

import android.view.View;

/** The question navigation of activity_test (test_nav); none of its views are looked up yet. */
public final class TestNavBinding {
    public static TestNavBinding bind(View view) {
        return new TestNavBinding();
    }
}
