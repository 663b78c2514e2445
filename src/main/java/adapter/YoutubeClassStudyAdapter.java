/*
 * Lists an exam's free-class subjects by subject name through ItemAdapter. Each bind attaches a
 * ClickDispatcher built from this adapter, the subject and 28.
 */
package adapter;

import android.content.Context;
import android.view.View;

import com.appx.core.model.YoutubeClassStudyModel;

import app.click.ClickDispatcher;

/** The subjects of an exam's free classes; a tap opens the subject's topics. */
public class YoutubeClassStudyAdapter extends ItemAdapter<YoutubeClassStudyModel> {
    public final Context context;
    /**
     * Fixed per adapter, so every subject row shares the one exam id.
     */
    public final String examId;

    public YoutubeClassStudyAdapter(Context context, String examId) {
        this.context = context;
        this.examId = examId;
    }

    @Override
    protected String text(YoutubeClassStudyModel item) {
        return item.getSubjectname();
    }

    @Override
    protected View.OnClickListener click(YoutubeClassStudyModel item) {
        return new ClickDispatcher(this, item, 28);
    }
}
