/*
 * Shows a titled screen of fixed Aadhaar text, built in code as a single padded TextView with no
 * layout file.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sscmaker.ssc.R;

/** Aadhaar verification, which some courses require before they can be bought. */
public class AadharActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.aadhar_title);
        TextView text = new TextView(this);
        // setPadding takes raw pixels, so this padding is not scaled by screen density.
        text.setPadding(32, 32, 32, 32);
        text.setText(R.string.aadhar_text);
        setContentView(text);
    }
}
