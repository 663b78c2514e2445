/*
 * Lists PDF notes by title through ItemAdapter and opens a note in PdfViewerActivity. Each row's
 * tap handler is a SharedClickListener made for that note, and openPdf starts the viewer from the
 * held Activity.
 */
package adapters;

import android.view.View;

import app.click.SharedClickListener;
import com.appx.core.model.PDFNotesDynamicDataModel;
import android.app.Activity;
import android.content.Intent;
import com.appx.core.activity.PdfViewerActivity;

import adapter.ItemAdapter;

/** PDF notes; a tap opens the notes. */
public class PdfNotesAdapter extends ItemAdapter<PDFNotesDynamicDataModel> {
    public final Activity activity;

    public PdfNotesAdapter(Activity activity) {
        this.activity = activity;
    }

    /** The notes in the PDF viewer. */
    public void openPdf(PDFNotesDynamicDataModel model) {
        // The viewer gets the note's link, title and save flag as extras under the keys url, title
        // and save_flag.
        activity.startActivity(new Intent(activity, PdfViewerActivity.class).putExtra("url", model.getPdfLink())
                .putExtra("title", model.getTitle()).putExtra("save_flag", model.getSaveFlag()));
    }

    @Override
    protected String text(PDFNotesDynamicDataModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener click(PDFNotesDynamicDataModel item) {
        return new SharedClickListener(this, item, 29);
    }
}
