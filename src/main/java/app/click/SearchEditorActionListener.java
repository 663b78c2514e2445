/*
 * Starts a search when the keyboard's search action fires. Variant 0 is for a SearchActivity owner
 * and any other variant is for a SearchFragment owner. It returns true only for IME_ACTION_SEARCH,
 * so other actions, such as done or next, keep their default handling.
 */
package app.click;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.appx.core.activity.SearchActivity;

import app.cache.SearchFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int variant;
    public final Object owner;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int variant = this.variant;
        // handled starts as true and is cleared only when the action is not search.
        boolean handled = true;
        switch (variant) {
            case 0: {
                SearchActivity activity = (SearchActivity) this.owner;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The activity's search is called with true, while the fragment's search has
                    // no argument.
                    activity.performSearch(true);
                } else {
                    handled = false;
                }
                return handled;
            }
            default: {
                SearchFragment fragment = (SearchFragment) this.owner;
                // This is the same IME search action as above, but the fragment's search takes
                // no argument.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    fragment.performSearch();
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }

    public SearchEditorActionListener(Object owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }
}
