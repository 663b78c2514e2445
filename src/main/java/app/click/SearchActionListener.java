/*
 * Handles the keyboard action key of search boxes on five screens, selected by kind, with target
 * cast to the matching activity or fragment. Each branch acts only on IME_ACTION_SEARCH. The
 * instructor and store search activities call their own search method. The stock tracker checks
 * the text and asks its view model for companies. The two search fragments store the text as query
 * and pass it to their view model. The return value tells the editor whether the action was
 * consumed.
 */
package app.click;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.cache.FilterSearchFragment;
import app.cache.SearchFragment;
import app.ui.binding.ListItemBinding2;
import app.util.AppUtils;

import com.appx.core.activity.InstructorSearchActivity;
import com.appx.core.activity.StockTrackerActivity;
import com.appx.core.activity.StoreSearchActivity;
import com.appx.core.viewmodel.StockViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    /**
     * 0 is instructor search, 1 the stock tracker, 2 store search, 3 SearchFragment, and any other
     * value FilterSearchFragment.
     */
    public final int kind;
    /**
     * Activity or fragment cast by the selected branch; its type must match the kind.
     */
    public final Object target;

    public SearchActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (kind) {
            case 0 -> {
                InstructorSearchActivity activity = (InstructorSearchActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Other actions return false, so the editor's
                // default handling still runs.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                activity.search();
                return true;
            }
            case 1 -> {
                StockTrackerActivity activity = (StockTrackerActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unlike the other branches, non-search actions return true here, so the editor's
                // default handling is skipped for them as well.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return true;
                }
                // The keyboard is hidden before the empty check, so it closes even when the toast
                // is shown.
                AppUtils.hideKeyboard(activity);
                ListItemBinding2 listItemBinding2 = activity.binding;
                if (listItemBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The query is read from the binding's listView field, cast to EditText.
                String query = ((EditText) listItemBinding2.listView).getText().toString();
                // Only non-empty text starts a lookup. For example, "ab" shows the progress bar
                // and calls getStockCompanies, while "" shows the toast. A single space counts as
                // non-empty.
                if (query.length() > 0) {
                    ListItemBinding2 listItemBinding22 = activity.binding;
                    if (listItemBinding22 != null) {
                        ((ProgressBar) listItemBinding22.centerView).setVisibility(View.VISIBLE);
                        StockViewModel stockViewModel = activity.stockViewModel;
                        if (stockViewModel != null) {
                            stockViewModel.getStockCompanies(query, activity);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("stockViewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Toast.makeText(activity, "Enter a text to search", Toast.LENGTH_SHORT).show();
                }
                // A search action is always reported as consumed, whether or not a lookup started.
                return true;
            }
            case 2 -> {
                StoreSearchActivity activity = (StoreSearchActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                // Store search is started with argument 0.
                activity.search(0);
                return true;
            }
            case 3 -> {
                SearchFragment fragment = (SearchFragment) target;
                Objects.requireNonNull(fragment);
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                // The query is saved on the fragment before searching, so it holds the last
                // submitted text, taken from the TextView that raised the action.
                fragment.query = textView.getText().toString();
                fragment.viewModel.search(fragment.query);
                return true;
            }
            default -> {
                FilterSearchFragment fragment = (FilterSearchFragment) target;
                Objects.requireNonNull(fragment);
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                // Same flow as kind 3: the text is stored as query, then passed to the fragment's
                // view model.
                fragment.query = textView.getText().toString();
                fragment.viewModel.search(fragment.query);
                return true;
            }
        }
    }
}
