/*
 * Handles two taps on OTPAuthenticationActivity, chosen by the constructor's variant. Variant 0
 * acts as the back button, and any other variant asks for the OTP to be resent by voice to the
 * activity's phone number.
 */
package app.click;

import android.view.View;
import android.widget.TextView;

import com.appx.core.activity.OTPAuthenticationActivity;

public final class OtpClickListener implements View.OnClickListener {
    public final int variant;
    public final OTPAuthenticationActivity activity;

    public OtpClickListener(OTPAuthenticationActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                OTPAuthenticationActivity activity = this.activity;
                activity.onBackPressed();
                return;
            }
            default: {
                OTPAuthenticationActivity activity = this.activity;
                ((TextView) activity.binding.resendOtpText).setEnabled(false);
                ((TextView) activity.binding.voiceOtpText).setEnabled(false);
                // Both resend texts are disabled before the request, and nothing in this listener
                // enables them again.
                activity.viewModel.resendOtp(activity.phoneNumber, "voice", activity);
                return;
            }
        }
    }
}
