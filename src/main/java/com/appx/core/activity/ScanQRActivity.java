package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sscmaker.ssc.R;

/** The QR scanner screen; here without a camera engine, it shows how to scan. */
public class ScanQRActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView hint = new TextView(this);
        hint.setText(R.string.scan_qr_hint);
        hint.setPadding(48, 48, 48, 48);
        setContentView(hint);
    }
}
