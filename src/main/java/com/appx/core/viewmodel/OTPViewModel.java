package com.appx.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.appx.core.activity.OTPAuthenticationActivity;

/** The sign-in code: sent again by SMS or as a voice call. */
public class OTPViewModel extends CustomViewModel {
    public OTPViewModel(@NonNull Application application) {
        super(application);
    }

    /** Asks the server to send the code again the given way ("voice": a call); the screen shows the server's answer. */
    public void resendOtp(String phoneNumber, String type, OTPAuthenticationActivity activity) {
        enqueue(api().resendOtpWithCall(phoneNumber, type), answer -> Toast.makeText(activity,
                answer == null ? "Could not reach the server" : answer.getMessage(), Toast.LENGTH_SHORT).show());
    }
}
