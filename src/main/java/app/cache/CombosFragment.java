/*
 * Builds a vertical page in code from four lists of equal height: combos, courses, categories and
 * live classes, each filled by its own CourseViewModel fetch. Each answer goes straight to its
 * adapter, or null goes there when no answer comes back. A course tap comes back through
 * TextClickListener to onCourseClick, which builds the upsell dialog and keeps it on the
 * MainActivity host.
 */
package app.cache;

import adapters.LiveClassAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.click.SharedClickListener;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import adapters.CategorizedCourseAdapter;
import adapters.ComboAdapter;
import adapters.TextClickListener;
import app.util.SessionHelper;

/**
 * The home's combos, courses, exam categories and live classes (drawer entry combos): a course's upsells then its
 * payment, a category's courses, a class in the player.
 */
public class CombosFragment extends Fragment implements TextClickListener.Listener {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        ComboAdapter combos = new ComboAdapter(requireActivity());
        TextClickListener courses = new TextClickListener(this);
        CategorizedCourseAdapter categories = new CategorizedCourseAdapter(requireActivity());
        // A height of 0 with a weight of 1 splits the page's height equally among the four lists.
        page.addView(combos.newList(inflater.getContext()), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        page.addView(courses.newList(inflater.getContext()), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        page.addView(categories.newList(inflater.getContext()), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LiveClassAdapter live = new LiveClassAdapter(requireActivity());
        page.addView(live.newList(inflater.getContext()), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        CourseViewModel viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // The combo request carries 0 and the signed-in user's id.
        viewModel.fetch(api -> api.getComboProduct(0, new SessionHelper(requireContext()).getUserId()),
                answer -> combos.setItems(answer == null ? null : answer.getData()));
        // The four fetches are independent, so the lists fill in whatever order their answers
        // arrive.
        viewModel.fetch(api -> api.getCourseList(), answer -> courses.setItems(answer == null ? null : answer.getData()));
        viewModel.fetch(api -> api.getCourseCategories("get/course_category"),
                answer -> categories.setItems(answer == null ? null : answer.getData()));
        viewModel.fetch(api -> api.getLiveClassV2(0), answer -> live.setItems(answer == null ? null : answer.getData()));
        return page;
    }

    @Override
    public void onCourseClick(CourseModel course) {
        // The host must be MainActivity, or this cast throws.
        MainActivity main = (MainActivity) requireActivity();
        // The dialog is stored on the activity together with its shared upSellSelectedItems map,
        // so selections outlive this fragment; the dialog's action is a SharedClickListener of
        // kind 7 for this course.
        main.upSellDialog = CourseActivity.upSellDialog(main, course, main.upSellSelectedItems, new SharedClickListener(main, course, 7));
    }
}
