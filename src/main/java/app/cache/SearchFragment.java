/*
 * Runs searches through a SearchViewModel and lists the names of the courses found. The input
 * field's editor action goes to a SearchActionListener of kind searchKind(), and performSearch()
 * searches for whatever query holds, so a caller sets query first. Results come back through the
 * view model's results LiveData, observed for as long as the view lives. Each update rebuilds the
 * list and shows or hides the empty label.
 */
package app.cache;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.SearchViewModel;
import com.sscmaker.ssc.R;

import java.util.ArrayList;
import java.util.List;

import app.click.SearchActionListener;

/** Searches the app's items: its own field's search key, or a query its activity hands on; shows what is found. */
public class SearchFragment extends Fragment {
    /**
     * Empty until a caller sets it; performSearch() sends it to the view model unchanged.
     */
    public String query = "";
    public SearchViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.search_screen, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        ((EditText) view.findViewById(R.id.search_input)).setOnEditorActionListener(new SearchActionListener(this, searchKind()));
        // The view's lifecycle owner stops these updates once the view is destroyed; each result
        // list gets a fresh ArrayAdapter.
        viewModel.results.observe(getViewLifecycleOwner(), items -> {
            List<String> titles = new ArrayList<>();
            for (CourseModel item : items) titles.add(item.getCourseName());
            ((ListView) view.findViewById(R.id.search_list)).setAdapter(
                    new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, titles));
            // An empty result shows search_empty in place of the list; any other result hides it.
            view.findViewById(R.id.search_empty).setVisibility(titles.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /** The SearchActionListener kind of this fragment's field. */
    int searchKind() {
        return 3;
    }

    public void performSearch() {
        viewModel.search(query);
    }
}
