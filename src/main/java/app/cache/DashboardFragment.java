/*
 * Lists the navigation-drawer entries of the app configuration by title inside a pull-to-refresh
 * list. The view comes from TitleList with a SharedCallbacks of kind 16, and reloadData fills it.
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

import com.appx.core.model.NavDrawerModel;
import com.appx.core.viewmodel.DashboardViewModel;

/** The dashboard: the app's screens as the configuration lists them; pulling down fetches it again (SharedCallbacks refresh 16). */
public class DashboardFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return TitleList.inflate(inflater, R.layout.refresh_list, container, new SharedCallbacks(this, 16));
    }

    /**
     * Asks DashboardViewModel for the configuration and passes its navigation-drawer list to
     * TitleList; a null configuration becomes a null list, so getNavDrawer is never called on
     * null.
     */
    public void reloadData() {
        new ViewModelProvider(this).get(DashboardViewModel.class).fetchConfiguration(configuration ->
                TitleList.show(getView(), configuration == null ? null : configuration.getNavDrawer(), NavDrawerModel::getTitle));
    }
}
