/*
 * Shows free content titles in a refreshable list. onCreateView reads the courseId and contentType
 * arguments and the fragment's ContentViewModel, and inflates refresh_list via TitleList with a
 * SharedCallbacks of kind 17. showContent puts each record's title in the list.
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

import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.ContentViewModel;

import java.util.List;

/** A course's free content of one type ("-1": every course's); pulling down loads it again (SharedCallbacks refresh 17). */
public class FreeContentFragment extends Fragment {
    public ContentViewModel contentViewModel;
    public String courseId;
    public String contentType;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments an empty bundle is read, so courseId is "-1" and contentType is
        // "video".
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        contentViewModel = new ViewModelProvider(this).get(ContentViewModel.class);
        courseId = args.getString("courseId", "-1");
        contentType = args.getString("contentType", "video");
        return TitleList.inflate(inflater, R.layout.refresh_list, container, new SharedCallbacks(this, 17));
    }

    /**
     * Each row shows the getTitle of one record.
     */
    public void showContent(List<AllRecordModel> content) {
        TitleList.show(getView(), content, AllRecordModel::getTitle);
    }
}
