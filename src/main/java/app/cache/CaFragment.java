/*
 * Loads current affairs and exam specials through CurrentAffairsViewModel and fills three vertical
 * lists as each answer arrives. The current-affairs answer feeds two adapters at once: one with
 * this fragment as its listener, and one labelled "Daily" over the same items. A tap on an exam
 * special replaces the content of fragment_container with a WebViewFragment for its PDF link.
 */
package app.cache;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ExamSpecialModel;
import com.appx.core.viewmodel.CurrentAffairsViewModel;
import com.sscmaker.ssc.R;

import app.adapter.ArticleAdapter;
import app.adapter.CaAdapter;
import app.adapter.ExamSpecialAdapter;
import app.adapter.ExamSpecialListener;
import app.util.FragmentUtils;

/**
 * Current affairs (view an item's PDF; the same items as daily articles to share) and exam specials; a PDF opens
 * in place of this list, in the activity's fragment_container.
 */
public class CaFragment extends Fragment implements CaAdapter.Listener, ExamSpecialListener {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ca, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        CurrentAffairsViewModel viewModel = new ViewModelProvider(this).get(CurrentAffairsViewModel.class);
        // Lists get their adapters only when data arrives, so each list stays empty until its
        // answer comes.
        viewModel.getCurrentAffairs(items -> {
            list(view, R.id.ca_list).setAdapter(new CaAdapter(items, this));
            list(view, R.id.article_list).setAdapter(new ArticleAdapter(requireActivity(), "Daily", items));
        });
        viewModel.getExamSpecials(items -> list(view, R.id.exam_special_list).setAdapter(new ExamSpecialAdapter(items, this)));
    }

    /**
     * Each call gives the list a new vertical layout manager before the adapter is set.
     */
    private RecyclerView list(View view, int id) {
        RecyclerView list = view.findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        return list;
    }

    @Override
    public void onExamSpecialClick(ExamSpecialModel model) {
        // The PDF link becomes the web view's argument, and the "WebViewFragment" tag names the
        // fragment shown.
        FragmentUtils.showFragment(getContext(), R.id.fragment_container, WebViewFragment.newInstance(model.getPdfLink()), "WebViewFragment");
    }
}
