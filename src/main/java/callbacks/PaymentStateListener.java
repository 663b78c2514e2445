/*
 * Declares the callbacks, beyond those of PaymentActionListener, that the checkout screen
 * implements: update prompts and APK install, notices and links, free-course claims, QR scanning
 * and referral figures.
 */
package callbacks;

import app.listener.PaymentActionListener;

/** The checkout screen's own jobs that other parts of the app start. */
public interface PaymentStateListener extends PaymentActionListener {
    void openScanQR();

    void onPaymentMessage(String message);

    void notifyHost();

    void showUpdateDialog(String title, String message, int flagUpdate, String apkUrl);

    void installApk(boolean isApkDownloaded);

    void onNoticeShown(String message);

    void openLink(String link);

    void claimFreeCourse(String courseId, String courseName);

    void onReferralUpdated(int payableAmount, String referralCode, int referralCredits, int minReferAmount, int id);
}
