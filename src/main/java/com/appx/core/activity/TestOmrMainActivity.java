package com.appx.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.click.SharedClickListener;
import com.appx.core.model.TestOmrModel;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.click.SharedCallbacks;
import com.sscmaker.ssc.R;

import java.io.File;

import app.listener.FileDownloadListener;
import app.ui.binding.DocumentViewerBinding;
import util.PdfLoader;

/**
 * The OMR test being answered: the sheet set on TestOmrViewModel, its test's question paper (extra url, else the
 * sheet's PDF); the PDF is fetched, and when it can't be, SharedCallbacks (onError, kind 15) tells.
 */
public class TestOmrMainActivity extends AppCompatActivity {
    /**
     * Builds the OMR answering screen: a submit button and its confirm sheet, a binding over the
     * layout's views, and the question paper PDF loaded through PdfLoader. The title first shows
     * the sheet's test title and PDF URL, then the downloaded file's name once the PDF is ready. A
     * failed load goes to SharedCallbacks of kind 15.
     */
    public DocumentViewerBinding binding;
    public TestOmrViewModel testOmrViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_omr_main);
        BottomSheetDialog submitSheet = new BottomSheetDialog(this);
        Button confirm = new Button(this);
        confirm.setId(R.id.confirm_submit);
        confirm.setText(R.string.confirm_submit);
        // The sheet's confirm goes to SharedClickListener kind 11, with the sheet passed before
        // the activity.
        confirm.setOnClickListener(new SharedClickListener(submitSheet, this, 11));
        submitSheet.setContentView(confirm);
        Button submit = new Button(this);
        submit.setId(R.id.submit_test);
        submit.setText(R.string.submit_test);
        submit.setOnClickListener(v -> submitSheet.show());
        addContentView(submit, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        // Only the content layout, PDF view, progress bar and title view are bound; every other
        // slot of the binding is null.
        binding = new DocumentViewerBinding((RelativeLayout) findViewById(R.id.content_layout), null, null, null, null,
                null, null, null, null, (PDFView) findViewById(R.id.pdf_view), null, (ProgressBar) findViewById(R.id.progress_bar),
                null, (TextView) findViewById(R.id.title_view), null);
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        TestOmrModel omr = testOmrViewModel.getTestOMRModel();
        // The title and the URL are shown on two lines until onPdfReady replaces them with the
        // file name.
        if (omr != null) ((TextView) binding.titleView).setText(omr.getTestPdfModel().getTitle() + "\n" + omr.getTestPdfModel().getPdfUrl());
        // An extra "url" always wins. Without it, the sheet's PDF URL is used, or null when no
        // sheet is set. For example, with no extra and a sheet set, the sheet's PDF URL is loaded.
        String url = getIntent().hasExtra("url") || omr == null ? getIntent().getStringExtra("url") : omr.getTestPdfModel().getPdfUrl();
        SharedCallbacks onError = new SharedCallbacks(this, 15);
        // The listener's methods change views, which Android allows only on the main thread; the
        // Handler given to PdfLoader is bound to that thread.
        new PdfLoader(this, new Handler(Looper.getMainLooper()), new FileDownloadListener() {
            @Override
            public void onProgress(int read, int total) {
            }

            @Override
            public void onPdfReady(String url, File file) {
                ((ProgressBar) binding.progressBar).setVisibility(android.view.View.GONE);
                ((TextView) binding.titleView).setText(file.getName());
            }

            @Override
            public void onFailure(Exception ex) {
                // The error goes to the SharedCallbacks made above, with this activity and kind
                // 15.
                onError.onError(ex);
            }
        }).load(url);
    }
}
