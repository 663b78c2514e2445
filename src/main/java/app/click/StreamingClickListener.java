/*
 * Handles taps on StreamingActivity's controls, with the action set by the variant given at
 * construction. The variants switch between the player and the PDF view, mark the record
 * completed, and start a download behind a storage permission check. Others open the web player,
 * open a PDF inline or in its own screen, show a teacher rating dialog, forward a tap to the
 * settings button, submit the rating, or show the options list. Variant 5 wires the rating
 * dialog's submit button to a new listener of variant 7, which sends the activity's teacherRating.
 */
package app.click;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.google.gson.Gson;
import com.sscmaker.ssc.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import adapter.TeacherRatingAdapter;
import logging.AppLogger;
import app.util.AppUtils;
import util.PdfLoader;

public final class StreamingClickListener implements View.OnClickListener {
    public final int variant;
    public final StreamingActivity activity;

    public StreamingClickListener(StreamingActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Values 0 to 7 each have a branch. Any other value, such as 8, shows the options dialog.
        switch (this.variant) {
            case 0: {
                StreamingActivity activity = this.activity;
                // Shows the player and hides the PDF layout, undoing variant 4's inline PDF view.
                activity.binding.playerLayout.setVisibility(View.VISIBLE);
                activity.binding.pdfLayout.getRoot().setVisibility(View.GONE);
                return;
            }
            case 1: {
                StreamingActivity activity = this.activity;
                AppUtils.markAsCompleted(activity.recordModel, activity, activity.courseType);
                // The button is hidden right after markAsCompleted is called, without waiting for
                // a result from it.
                activity.binding.markCompleteButton.setVisibility(View.GONE);
                Toast.makeText(activity, "Mark as Completed Done", Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                StreamingActivity activity = this.activity;
                // downloadFlag is set before any branch runs, so it is "2" even when only a
                // permission request or a toast follows.
                activity.downloadFlag = "2";
                // From API 33, READ_EXTERNAL_STORAGE no longer governs media access, so the
                // download starts with no check. Below API 33 the permission must already be
                // granted.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.startDownload();
                } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    activity.startDownload();
                } else {
                    // When a rationale is due, only a toast is shown and no permission request is
                    // made.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    } else {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 10011);
                    }
                }
                return;
            }
            case 3: {
                StreamingActivity activity = this.activity;
                String webUrl;
                // For DRM content the secured path and video key are URL-encoded, so characters
                // such as & or = cannot split the query. With no selected quality only a toast is
                // shown, and no player opens.
                if (activity.isDrmProtected) {
                    if (activity.selectedQuality != null) {
                        AppLogger.log("Model : %s", activity.recordModel.toString());
                        AppLogger.log("qualityModel : %s", activity.selectedQuality.toString());
                        try {
                            webUrl = "https://player.example/drm-player?src="
                                    + URLEncoder.encode(activity.selectedQuality.getPathSecured(), "UTF-8") + "&video_key="
                                    + URLEncoder.encode(activity.recordModel.getVideoKeySecured(), "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            // If encoding fails, webUrl becomes empty and the steps below still
                            // run with it.
                            AppLogger.log("UnsupportedEncodingException : %s", e.toString());
                            webUrl = "";
                        }
                    } else {
                        Toast.makeText(activity, "Quality is empty", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    // For non-DRM content, the current URL is appended as it is.
                    webUrl = "https://cms.streamos.co/embed?url=" + activity.recordModel.getCurrentUrl();
                }
                AppLogger.log("webUrl : %s", webUrl);
                // The URL is not put in the Intent. It is set on the record, and the record is
                // saved as Gson JSON through AppUtils.saveRecord. The web player is then started
                // with only the hide_download_buttons extra.
                activity.recordModel.setEmbedUrl(webUrl);
                AppUtils.saveRecord(activity, new Gson().toJson(activity.recordModel));
                Intent intent = new Intent(activity, WebViewPlayerActivity.class);
                intent.putExtra("hide_download_buttons", true);
                activity.startActivity(intent);
                return;
            }
            case 4: {
                StreamingActivity activity = this.activity;
                // showPdfInline chooses between loading the PDF into this screen's layout and
                // opening PdfViewerActivity.
                if (activity.showPdfInline) {
                    activity.binding.playerLayout.setVisibility(View.GONE);
                    activity.binding.pdfLayout.getRoot().setVisibility(View.VISIBLE);
                    String pdfLink = activity.recordModel.getPdfLink();
                    Handler handler = new Handler();
                    PdfLoadCallback callback = new PdfLoadCallback(activity);
                    // The loader gets a new Handler on the calling UI thread and a PdfLoadCallback
                    // bound to the activity.
                    new PdfLoader(activity, handler, callback).load(pdfLink);
                } else {
                    Intent intent = new Intent(activity, PdfViewerActivity.class);
                    intent.putExtra("url", activity.recordModel.getPdfLink());
                    intent.putExtra("title", activity.recordModel.getTitle());
                    // The key extra is added only when getIsPdfEncrypted is the string "1".
                    // Calling equals on the literal means a null flag simply skips it.
                    if ("1".equals(activity.recordModel.getIsPdfEncrypted())) {
                        intent.putExtra("key", activity.recordModel.getPdfEncryptionKey());
                    }
                    intent.putExtra("save_flag", activity.recordModel.getSaveFlag());
                    activity.startActivity(intent);
                }
                return;
            }
            case 5: {
                StreamingActivity activity = this.activity;
                // The rating dialog cannot be closed by touching outside it, and its listeners are
                // set again on each show.
                activity.rateDialog.setCanceledOnTouchOutside(false);
                ((TextView) activity.rateBinding.titleText).setText("Rate this Teacher");
                ((RatingBar) activity.rateBinding.ratingBar).setOnRatingBarChangeListener(new TeacherRatingListener(activity, 1));
                ((Button) activity.rateBinding.submitButton).setOnClickListener(new StreamingClickListener(activity, 7));
                activity.rateDialog.show();
                return;
            }
            case 6: {
                this.activity.binding.settingsButton.performClick();
                return;
            }
            case 7: {
                StreamingActivity activity = this.activity;
                // The yt flag is sent as a string. The rating sent is whatever teacherRating holds
                // when submit is tapped.
                activity.viewModel.rateTeacher(activity, activity.recordModel.getCourseId(), activity.recordModel.getId(), String.valueOf(activity.recordModel.getYtFlag()), activity.teacherRating, activity.courseType);
                activity.rateDialog.dismiss();
                return;
            }
            default: {
                StreamingActivity activity = this.activity;
                // The settings dialog is closed before the options dialog opens.
                activity.settingsDialog.dismiss();
                // The labels are fetched twice, once for the adapter and once to find the index of
                // currentOption. If currentOption is not among them, indexOf gives -1.
                List<String> options = AppUtils.getOptionLabels();
                List<String> labels = AppUtils.getOptionLabels();
                String currentOption = activity.currentOption;
                int selectedIndex = labels.indexOf(currentOption);
                TeacherRatingAdapter adapter = new TeacherRatingAdapter(options, selectedIndex, true, activity);
                ((RecyclerView) activity.optionsBinding.recyclerView).setLayoutManager(new LinearLayoutManager(activity));
                ((RecyclerView) activity.optionsBinding.recyclerView).setAdapter(adapter);
                activity.optionsDialog.show();
                return;
            }
        }
    }
}
