/*
 * Shows current-affairs posts as a refreshable list of titles. onCreateView obtains the fragment's
 * CurrentAffairsViewModel and inflates refresh_list via TitleList with a SharedCallbacks of kind
 * 27, and showBlogs then puts each post's title in the list.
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

import com.appx.core.model.FeedDataModel;
import com.appx.core.viewmodel.CurrentAffairsViewModel;

import java.util.List;

/** Current affairs (the newest blog posts); pulling down loads them again (SharedCallbacks refresh 27). */
public class CurrentAffairsFragment extends Fragment {
    public CurrentAffairsViewModel currentAffairsViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        currentAffairsViewModel = new ViewModelProvider(this).get(CurrentAffairsViewModel.class);
        return TitleList.inflate(inflater, R.layout.refresh_list, container, new SharedCallbacks(this, 27));
    }

    /**
     * Each row shows the getTitle of one post, in the order the list is given.
     */
    public void showBlogs(List<FeedDataModel> blogs) {
        TitleList.show(getView(), blogs, FeedDataModel::getTitle);
    }
}
