package com.appx.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sscmaker.ssc.R;

import app.click.PdfLoadCallback;
import util.PdfLoader;

/** The PDF of extra "url" in the PDF viewer, titled by extra "title", with the save flag of extra "save_flag". */
public class PdfViewerActivity extends NewPDFViewerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);
        setTitle(getIntent().getStringExtra("title"));
        bindPdfViewer(findViewById(android.R.id.content));
        saveFlag = getIntent().getStringExtra("save_flag");
        new PdfLoader(this, new Handler(Looper.getMainLooper()), new PdfLoadCallback(this)).load(getIntent().getStringExtra("url"));
    }
}
