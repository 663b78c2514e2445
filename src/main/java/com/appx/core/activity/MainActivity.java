package com.appx.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.appx.core.model.ConfigurationResponseModel;
import com.appx.core.model.NavDrawerModel;
import com.sscmaker.ssc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import app.click.CheckoutHost;
import app.purchase.NavDrawerPositionComparator;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The home screen: the launcher activity, holding the fragment container and the navigation drawer. */
public class MainActivity extends CheckoutHost {
    /** The screen a drawer entry opens, by its configuration key {@code screen}; entries with another key are not shown. */
    public static final Map<String, Class<? extends Activity>> DRAWER_SCREENS = new HashMap<>();

    static {
        DRAWER_SCREENS.put("folder_courses", FolderCoursesActivity.class);
    }

    /** The drawer's entries as shown, in position order. */
    public final List<NavDrawerModel> drawerItems = new ArrayList<>();
    private ActionBarDrawerToggle drawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setUpDrawer();
    }

    private void setUpDrawer() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawerToggle = new ActionBarDrawerToggle(this, drawer, R.string.drawer_open, R.string.drawer_close);
        drawer.addDrawerListener(drawerToggle);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        drawerToggle.syncState();
        ListView list = findViewById(R.id.nav_drawer_list);
        ArrayAdapter<String> titles = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(titles);
        list.setOnItemClickListener((parent, view, i, id) -> {
            drawer.closeDrawers();
            startActivity(new Intent(this, DRAWER_SCREENS.get(drawerItems.get(i).getScreen())));
        });
        ApiClient.getApiService(this).getConfigurationSettings().enqueue(new Callback<ConfigurationResponseModel>() {
            @Override
            public void onResponse(Call<ConfigurationResponseModel> call, Response<ConfigurationResponseModel> response) {
                if (response.body() == null || response.body().getData() == null
                        || response.body().getData().getNavDrawer() == null) return;
                List<NavDrawerModel> items = new ArrayList<>();
                for (NavDrawerModel item : response.body().getData().getNavDrawer())
                    if (DRAWER_SCREENS.containsKey(item.getScreen())) items.add(item);
                items.sort(new NavDrawerPositionComparator<>());
                runOnUiThread(() -> {
                    drawerItems.clear();
                    drawerItems.addAll(items);
                    titles.clear();
                    for (NavDrawerModel item : items) titles.add(item.getTitle());
                });
            }

            @Override
            public void onFailure(Call<ConfigurationResponseModel> call, Throwable t) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
