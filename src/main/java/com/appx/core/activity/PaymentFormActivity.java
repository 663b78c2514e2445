package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sscmaker.ssc.R;

/** The payment form that replaces the payment sheet when the configuration asks for it. */
public class PaymentFormActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.payment_form);
        text.setPadding(48, 48, 48, 48);
        setContentView(text);
    }
}
