package app.cache;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.components.a_2;
import com.sscmaker.ssc.R;

import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.VideoViewModel;

/** A course's recorded videos ("-1": every course's); pulling down loads them again (a_2 refresh 21). */
public class VideoListFragment extends Fragment {
    public String courseId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        courseId = args.getString("courseId", "-1");
        return TitleList.inflate(inflater, R.layout.refresh_list, container, new a_2(this, 21));
    }

    public void reloadVideos() {
        new ViewModelProvider(this).get(VideoViewModel.class).getRecordedVideos(courseId,
                videos -> TitleList.show(getView(), videos, AllRecordModel::getTitle));
    }
}
