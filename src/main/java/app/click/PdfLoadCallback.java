/*
 * Download callback for the PDF viewer screen. When the file is ready, it loads the file into the
 * vertical pager, hides the loading icon and progress bar, and sets button visibility from the
 * activity's saveFlag and isSaved fields. Progress updates are ignored, and a failure only shows a
 * toast. The activity's binding and saveFlag must already be set, because each access throws an
 * uninitialized-property exception when they are null.
 */
package app.click;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.listener.FileDownloadListener;
import logging.AppLogger;
import app.ui.binding.PdfItemBinding;

import com.appx.core.activity.NewPDFViewerActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.sscmaker.ssc.R;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import java.io.File;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class PdfLoadCallback implements FileDownloadListener {
    /**
     * Viewer screen whose binding and flags this callback reads and updates.
     */
    public final NewPDFViewerActivity activity;


    public PdfLoadCallback(NewPDFViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(int read, int total) {
    }

    @Override
    public final void onPdfReady(String url, final File pdfFile) {
        String path = pdfFile.getPath();
        AppLogger.log(path);

        final NewPDFViewerActivity pdfViewerActivity = activity;
        Objects.requireNonNull(pdfViewerActivity);
        // The pager adapter opens the file by its path on disk.
        PDFPagerAdapter pdfPagerAdapter = new PDFPagerAdapter(pdfViewerActivity, pdfFile.getPath());

        // The binding is re-read and null-checked before each use, so a binding that was never set
        // fails at the first access.
        PdfItemBinding pdfItemBinding = pdfViewerActivity.binding;
        if (pdfItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((VerticalPdfViewPager) pdfItemBinding.youtubeTitle).setAdapter(pdfPagerAdapter);
        PdfItemBinding pdfItemBinding2 = pdfViewerActivity.binding;
        if (pdfItemBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) pdfItemBinding2.iconView).setVisibility(View.GONE);

        PdfItemBinding pdfItemBinding3 = pdfViewerActivity.binding;
        if (pdfItemBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ProgressBar) pdfItemBinding3.youtubeVideoButton).setVisibility(View.GONE);

        String saveFlag = pdfViewerActivity.saveFlag;
        if (saveFlag == null) {
            Intrinsics.throwUninitializedPropertyAccessException("saveFlag");
            throw null;
        }
        // The save button is offered for flags "1" and "0" unless the file is already saved
        boolean canSave = Intrinsics.areEqual("1", saveFlag);
        if (!canSave) {
            String flag = pdfViewerActivity.saveFlag;
            if (flag == null) {
                Intrinsics.throwUninitializedPropertyAccessException("saveFlag");
                throw null;
            }
            canSave = Intrinsics.areEqual("0", flag);
        }
        // Worked cases: flag "1" or "0" with isSaved false shows the save button, flag "1" with
        // isSaved true hides it, and any other flag such as "2" hides it regardless of isSaved.
        if (canSave && !pdfViewerActivity.isSaved) {
            PdfItemBinding pdfItemBinding4 = pdfViewerActivity.binding;
            if (pdfItemBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ExtendedFloatingActionButton) pdfItemBinding4.rootView).setVisibility(View.VISIBLE);
        } else {
            PdfItemBinding pdfItemBinding4 = pdfViewerActivity.binding;
            if (pdfItemBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ExtendedFloatingActionButton) pdfItemBinding4.rootView).setVisibility(View.GONE);
        }

        // The view PDF button is shown after every successful load, whatever the flags.
        PdfItemBinding pdfItemBinding5 = pdfViewerActivity.binding;
        if (pdfItemBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ExtendedFloatingActionButton) pdfItemBinding5.viewPdfButton).setVisibility(View.VISIBLE);

        // saveFlag is read again for the download button; it is the same field used for the save
        // button above.
        String downloadFlag = pdfViewerActivity.saveFlag;
        if (downloadFlag == null) {
            Intrinsics.throwUninitializedPropertyAccessException("saveFlag");
            throw null;
        }
        // The download button (layoutContainer) is shown for flag "1" only, independent of isSaved. Flag "0" can show the
        // save button but never this one.
        if (Intrinsics.areEqual("1", downloadFlag)) {
            PdfItemBinding pdfItemBinding6 = pdfViewerActivity.binding;
            if (pdfItemBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ExtendedFloatingActionButton) pdfItemBinding6.layoutContainer).setVisibility(View.VISIBLE);
        } else {
            PdfItemBinding pdfItemBinding7 = pdfViewerActivity.binding;
            if (pdfItemBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ExtendedFloatingActionButton) pdfItemBinding7.layoutContainer).setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Exception ex) {
        // The exception is neither logged nor shown; the user sees only the error_loading_pdf
        // message.
        Toast.makeText(activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }
}
