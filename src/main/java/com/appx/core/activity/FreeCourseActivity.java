/*
 * Fills a vertical list in one of two modes, chosen by the "examid" extra. With an exam id it
 * shows the exam name and that exam's subjects, from a request filtered by exam_id, and stops
 * there. Without one it lists each exam the server returns as a tappable row.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.click.SharedClickListener;
import com.appx.core.model.YoutubeClassExamListModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.Collections;

import adapter.YoutubeClassStudyAdapter;
import app.ui.binding.PaymentDialogFragment;

/** The free classes' subjects of an exam (extras examid, examName); without one (drawer entry free_exams) the exams that have them. */
public class FreeCourseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout exams = new LinearLayout(this);
        exams.setOrientation(LinearLayout.VERTICAL);
        setContentView(exams);
        String examId = getIntent().getStringExtra("examid");
        // A null examid (the extra is absent) picks the exam-list mode below.
        if (examId != null) {
            // the exam's subjects, as the course contents page lists them; a tap opens a subject's classes
            TextView text = new TextView(this);
            text.setText(getIntent().getStringExtra("examName"));
            YoutubeClassStudyAdapter subjects = new YoutubeClassStudyAdapter(this, examId);
            exams.addView(text);
            exams.addView(subjects.newList(this));
            new ViewModelProvider(this).get(CourseViewModel.class).fetch(api -> api.getYoutubeClassList(
                    Collections.singletonMap("exam_id", examId)), answer -> subjects.setItems(answer == null ? null : answer.getData()));
            // Returning here keeps the exam list from being fetched as well.
            return;
        }
        new ViewModelProvider(this).get(CourseViewModel.class).fetch(api -> api.getRecordCourseExam(), answer -> {
            // A missing answer or missing data leaves the page empty.
            if (answer == null || answer.getData() == null) return;
            for (YoutubeClassExamListModel exam : answer.getData()) {
                // Each exam gets its own inflated row, whose root is a text view.
                PaymentDialogFragment item = PaymentDialogFragment.inflate(getLayoutInflater());
                item.getRoot().setText(exam.getExam_name());
                // The row's tap goes to the shared listener with action 28 and this exam.
                item.getRoot().setOnClickListener(new SharedClickListener(item, exam, 28));
                exams.addView(item.getRoot());
            }
        });
    }
}
