package com.appx.core.activity;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.QualityModel;
import com.appx.core.viewmodel.FacultyViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import app.click.SharedCallbacks;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.sscmaker.ssc.R;

import app.click.StreamingClickListener;
import app.purchase.AppConfig;
import app.ui.binding.SheetBinding;
import app.util.AppUtils;

/**
 * A recorded class: the record saved last (AudioAdapter's record listener saves it with AppUtils.saveRecord before
 * ClickDispatcher starts this screen). Its video plays in the player; its PDF shows inline (AppConfig.isPdfInline)
 * or in PdfViewerActivity; StreamingClickListener holds the buttons. {@code binding} is this screen's layout: it
 * hides NewPDFViewerActivity's binding, the inline PDF viewer that PdfLoadCallback fills.
 */
public class StreamingActivity extends NewPDFViewerActivity {
    public Views binding;
    public Views rateBinding;
    public Views optionsBinding;
    public AllRecordModel recordModel;
    /** The course kind of the record; ClickDispatcher hands none in. */
    public String courseType;
    public String downloadFlag;
    /** A video with a secured key plays in the DRM web player, at the selected quality's secured path. */
    public boolean isDrmProtected;
    public QualityModel selectedQuality;
    public String currentOption;
    public boolean showPdfInline;
    public Dialog rateDialog;
    public Dialog settingsDialog;
    public Dialog optionsDialog;
    public FacultyViewModel viewModel;
    public int teacherRating;
    public ExoPlayer player;
    /** The quality selector's labels and the video's address at each. */
    public List<String> qualityOptions;
    public String lowQualitySource;
    public String highQualitySource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_streaming);
        recordModel = AppUtils.getRecord(this);
        setTitle(recordModel.getTitle());
        binding = new Views(findViewById(android.R.id.content));
        bindPdfViewer(binding.getRoot());
        saveFlag = recordModel.getSaveFlag();
        isDrmProtected = !AppUtils.isNullOrEmpty(recordModel.getVideoKeySecured());
        showPdfInline = AppConfig.isPdfInline();
        viewModel = new ViewModelProvider(this).get(FacultyViewModel.class);
        selectOption(AppUtils.getOptionLabels().get(0));
        if (AppUtils.isCompleted(this, recordModel, courseType)) {
            binding.markCompleteButton.setVisibility(View.GONE);
        }
        player = new ExoPlayer.Builder(this).build();
        ((PlayerView) findViewById(R.id.player_view)).setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(recordModel.getCurrentUrl()));
        player.prepare();
        qualityOptions = AppUtils.getOptionLabels();
        highQualitySource = sourceOf("High Quality");
        lowQualitySource = sourceOf("Low Quality");
        MaterialSpinner qualitySpinner = findViewById(R.id.quality_spinner);
        qualitySpinner.setItems(qualityOptions);
        qualitySpinner.setOnItemSelectedListener(new SharedCallbacks(this, 8));

        rateBinding = new Views(getLayoutInflater().inflate(R.layout.dialog_rate_teacher, null));
        rateDialog = new Dialog(this);
        rateDialog.setContentView(rateBinding.getRoot());
        optionsBinding = new Views(getLayoutInflater().inflate(R.layout.dialog_options, null));
        optionsDialog = new Dialog(this);
        optionsDialog.setContentView(optionsBinding.getRoot());
        SheetBinding settings = SheetBinding.inflatePlayerSettings(getLayoutInflater());
        settingsDialog = new Dialog(this);
        settingsDialog.setContentView(settings.container);
        ((View) settings.footerView).setVisibility(View.GONE);
        ((View) settings.headerView).setOnClickListener(new StreamingClickListener(this, 8));
        binding.settingsButton.setOnClickListener(v -> {
            ((TextView) settings.bodyView).setText(currentOption);
            settingsDialog.show();
        });
        int[] buttons = {R.id.video_button, R.id.mark_complete_button, R.id.download_button, R.id.web_player_button,
                R.id.pdf_button, R.id.rate_button, R.id.player_settings_button};
        for (int variant = 0; variant < buttons.length; variant++) {
            findViewById(buttons[variant]).setOnClickListener(new StreamingClickListener(this, variant));
        }
    }

    /** Makes option (a quality label) the current one; selectedQuality is the record's quality of that label. */
    public void selectOption(String option) {
        currentOption = option;
        selectedQuality = null;
        if (recordModel.getQualities() != null) {
            for (QualityModel quality : recordModel.getQualities()) {
                if (option.equals(quality.getQuality())) {
                    selectedQuality = quality;
                }
            }
        }
    }

    /** The record's video at a quality (its own address when it has no such quality). */
    private String sourceOf(String label) {
        if (recordModel.getQualities() != null) {
            for (QualityModel quality : recordModel.getQualities()) {
                if (label.equals(quality.getQuality())) return quality.getPathSecured();
            }
        }
        return recordModel.getCurrentUrl();
    }

    /** Plays source in the player from its start (or holds it there unless play). */
    public void playSource(String source, boolean play) {
        player.setMediaItem(MediaItem.fromUri(source));
        player.prepare();
        player.setPlayWhenReady(play);
    }

    /** Downloads the video with the system's download manager. */
    public void startDownload() {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(recordModel.getCurrentUrl()))
                .setTitle(recordModel.getTitle());
        ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
        Toast.makeText(this, getString(R.string.recorded_downloading, recordModel.getTitle()), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] results) {
        super.onRequestPermissionsResult(requestCode, permissions, results);
        if (requestCode == 10011 && results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED) {
            startDownload();
        }
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }

    /** The views of one of the screen's layouts that StreamingClickListener uses (null where the layout has none). */
    public static final class Views implements ViewBinding {
        private final View root;
        public final View playerLayout;
        public final ViewBinding pdfLayout;
        public final View markCompleteButton;
        public final View settingsButton;
        public final View titleText;
        public final View ratingBar;
        public final View submitButton;
        public final View recyclerView;

        Views(View root) {
            this.root = root;
            View pdf = root.findViewById(R.id.pdf_viewer);
            playerLayout = root.findViewById(R.id.player_layout);
            pdfLayout = () -> pdf;
            markCompleteButton = root.findViewById(R.id.mark_complete_button);
            settingsButton = root.findViewById(R.id.settings_button);
            titleText = root.findViewById(R.id.title_text);
            ratingBar = root.findViewById(R.id.rating_bar);
            submitButton = root.findViewById(R.id.submit_button);
            recyclerView = root.findViewById(R.id.options_recycler);
        }

        @NonNull
        @Override
        public View getRoot() {
            return root;
        }
    }
}
