package app.adapter;

import com.appx.core.model.ExamSpecialModel;

/** Hears of a tap on an exam special. */
public interface ExamSpecialListener {
    void onExamSpecialClick(ExamSpecialModel model);
}
