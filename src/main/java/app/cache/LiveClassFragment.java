/*
 * Combines two separately loaded lists, live classes and previous videos, into one list of titles.
 * Each show method replaces its own part, then the two parts are joined with live classes first
 * and shown through TitleList. The arguments courseId (default "-1") and isNewCourse (default
 * false) are read when the view is built.
 */
package app.cache;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.click.SharedClickListener;
import app.click.SharedCallbacks;
import com.sscmaker.ssc.R;

import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.LiveViewModel;

import comments.CommentAdapter;
import java.util.ArrayList;
import java.util.List;

/** A course's live and upcoming classes, then its previous live videos unless the configuration hides them;
 * pulling down loads them again (SharedCallbacks refresh 24). */
public class LiveClassFragment extends Fragment {
    public LiveViewModel liveViewModel;
    public String courseId;
    public boolean isNewCourse;
    private final List<AllRecordModel> liveClasses = new ArrayList<>();
    /**
     * Both parts persist between calls, so either can be updated without losing the other.
     */
    private final List<AllRecordModel> previousVideos = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        liveViewModel = new ViewModelProvider(this).get(LiveViewModel.class);
        courseId = args.getString("courseId", "-1");
        isNewCourse = args.getBoolean("isNewCourse");
        return TitleList.inflate(inflater, R.layout.refresh_list, container, new SharedCallbacks(this, 24));
    }

    public void showLiveClasses(List<AllRecordModel> classes) {
        show(liveClasses, classes);
    }

    public void showPreviousVideos(List<AllRecordModel> videos) {
        show(previousVideos, videos);
    }

    private void show(List<AllRecordModel> part, List<AllRecordModel> items) {
        part.clear();
        if (items != null) part.addAll(items);
        // Rebuilt on each call. For example, 2 live classes and 3 videos make 5 rows, and row 2 is
        // the first video.
        List<AllRecordModel> all = new ArrayList<>(liveClasses);
        all.addAll(previousVideos);
        TitleList.show(getView(), all, AllRecordModel::getTitle);
        // The click handler is set again on each call so that it indexes the newly built list. A
        // tap wraps the row in a CommentAdapter for a SharedClickListener of kind 22.
        if (getView() != null) ((ListView) getView().findViewById(R.id.refresh_list)).setOnItemClickListener((list, row, i, id) ->
                new SharedClickListener(new CommentAdapter(row), all.get(i), 22).onClick(row));
    }
}
