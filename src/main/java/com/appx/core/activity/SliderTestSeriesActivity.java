package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

/** A test series by its id (extra id, from the promo popup or a course's series): the series as the server has it. */
public class SliderTestSeriesActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        setContentView(text);
        String id = getIntent().getStringExtra("id");
        new ViewModelProvider(this).get(TestSeriesViewModel.class).fetch(api -> api.getTestSeriesList(0), answer -> {
            if (answer == null || answer.getData() == null) return;
            for (TestSeriesModel series : answer.getData())
                if (series.getId().equals(id)) text.setText(series.getTitle() + "\n\n" + series.getDescription());
        });
    }
}
