/*
 * Builds the forced-update screen in code as a vertical layout with the update's title, its
 * message and an update button. The button reads the apkurl extra when tapped, turns it into a
 * link with AppUtils.parseLink and opens it with launchLink.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sscmaker.ssc.R;

import app.util.AppUtils;

/** The forced-update screen: the update's title and message (extras title, message) and a button to get the APK (apkurl). */
public class CheckActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        // One-argument setTextSize is in scale-independent pixels, while the padding above is raw
        // pixels.
        title.setTextSize(20);
        TextView message = new TextView(this);
        message.setText(getIntent().getStringExtra("message"));
        Button update = new Button(this);
        update.setText(R.string.update);
        update.setOnClickListener(v -> AppUtils.launchLink(this, AppUtils.parseLink(getIntent().getStringExtra("apkurl"))));
        layout.addView(title);
        layout.addView(message);
        layout.addView(update);
        setContentView(layout);
    }
}
