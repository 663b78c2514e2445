/*
 * Lists a course's recorded videos in a pull-to-refresh RecyclerView. onCreateView reads courseId
 * from the arguments before TitleList.inflate fires the refresh listener once. reloadVideos
 * fetches that course's videos from VideoViewModel and shows them through a VideoListAdapter.
 */
package app.cache;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.click.SharedCallbacks;
import com.sscmaker.ssc.R;

import com.appx.core.viewmodel.VideoViewModel;

import java.util.List;

import app.adapter.VideoListAdapter;

/** A course's recorded videos ("-1": every course's); pulling down loads them again (SharedCallbacks refresh 21);
 * a tap on one plays it when live (VideoListAdapter). */
public class VideoListFragment extends Fragment {
    public String courseId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // A missing argument means "-1"; the id is set before TitleList.inflate runs, because that
        // call fires the refresh listener once.
        courseId = args.getString("courseId", "-1");
        return TitleList.inflate(inflater, R.layout.fragment_folder_list, container, new SharedCallbacks(this, 21));
    }

    public void reloadVideos() {
        // A null result becomes an empty list, so the adapter always gets a list; if the view is
        // already gone, TitleList.show returns without doing anything.
        new ViewModelProvider(this).get(VideoViewModel.class).getRecordedVideos(courseId,
                videos -> TitleList.show(getView(), new VideoListAdapter(getContext(), videos == null ? List.of() : videos)));
    }
}
