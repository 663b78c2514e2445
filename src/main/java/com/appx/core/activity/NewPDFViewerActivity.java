package com.appx.core.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.sscmaker.ssc.R;

import app.ui.binding.PdfItemBinding;
import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

/**
 * A screen that shows a PDF in the PDF viewer layout (PdfItemBinding type 1), filled by PdfLoadCallback once PdfLoader
 * has the file: PdfViewerActivity, and StreamingActivity's inline PDF. saveFlag "1" or "0" offers saving (unless
 * isSaved); "1" also offers the download.
 */
public abstract class NewPDFViewerActivity extends AppCompatActivity {
    public PdfItemBinding binding;
    public String saveFlag;
    public boolean isSaved;

    /** Binds the PDF viewer layout found under root. */
    protected void bindPdfViewer(View root) {
        binding = new PdfItemBinding((RelativeLayout) root.findViewById(R.id.pdf_viewer),
                (ExtendedFloatingActionButton) root.findViewById(R.id.save_pdf),
                (ExtendedFloatingActionButton) root.findViewById(R.id.view_pdf),
                (ExtendedFloatingActionButton) root.findViewById(R.id.download_pdf),
                (ImageView) root.findViewById(R.id.pdf_icon), (VerticalPdfViewPager) root.findViewById(R.id.pdf_pager),
                (ProgressBar) root.findViewById(R.id.pdf_progress));
    }
}
