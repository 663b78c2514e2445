/*
 * Shows the phone number stored under PHONE in the user preferences on the OTP layout. It gives
 * OtpClickListener variant 0 to the back control and variant 1 to the voice-code link. The Binding
 * holder keeps both resend links reachable after onCreate.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.OTPViewModel;
import com.sscmaker.ssc.R;

import app.click.OtpClickListener;
import app.util.AppUtils;

/** The sign-in code screen of the user's phone number (PHONE in the user preferences): back, or the code again on a call. */
public class OTPAuthenticationActivity extends AppCompatActivity {
    /** The screen's resend links. */
    public static final class Binding {
        public final View resendOtpText;
        public final View voiceOtpText;

        Binding(View resendOtpText, View voiceOtpText) {
            this.resendOtpText = resendOtpText;
            this.voiceOtpText = voiceOtpText;
        }
    }

    public Binding binding;
    public OTPViewModel viewModel;
    public String phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        binding = new Binding(findViewById(R.id.resend_otp_text), findViewById(R.id.voice_otp_text));
        viewModel = new ViewModelProvider(this).get(OTPViewModel.class);
        // An absent PHONE entry yields an empty string, so the number view shows blank instead of
        // failing.
        phoneNumber = AppUtils.getUserPreferences(this).getString("PHONE", "");
        ((TextView) findViewById(R.id.otp_phone)).setText(phoneNumber);
        // The variant number picks which action OtpClickListener runs for the view it is attached
        // to.
        findViewById(R.id.otp_back).setOnClickListener(new OtpClickListener(this, 0));
        binding.voiceOtpText.setOnClickListener(new OtpClickListener(this, 1));
    }
}
