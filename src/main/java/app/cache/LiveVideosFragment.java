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

import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.VideoViewModel;

import app.adapter.LiveVideoAdapter;

import java.util.List;

/** A course's live and upcoming videos ("-1": every course's); pulling down loads them again (SharedCallbacks refresh 20);
 * a tap on one plays it when live (LiveVideoAdapter). */
public class LiveVideosFragment extends Fragment {
    public VideoViewModel videoViewModel;
    public String courseId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        videoViewModel = new ViewModelProvider(this).get(VideoViewModel.class);
        courseId = args.getString("courseId", "-1");
        return TitleList.inflate(inflater, R.layout.fragment_folder_list, container, new SharedCallbacks(this, 20));
    }

    /** Clears the videos shown until the new ones come. */
    public void resetVideos() {
        showVideos(null);
    }

    public void showVideos(List<AllRecordModel> videos) {
        TitleList.show(getView(), new LiveVideoAdapter(getContext(), videos == null ? List.of() : videos));
    }
}
