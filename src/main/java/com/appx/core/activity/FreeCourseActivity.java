package com.appx.core.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.b_2;
import com.appx.core.model.YoutubeClassExamListModel;
import com.appx.core.viewmodel.CourseViewModel;

import app.ui.binding.PaymentDialogFragment;

/** The free classes of an exam (extras examid, examName); without one (drawer entry free_exams) the exams that have them. */
public class FreeCourseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("examid")) {
            TextView text = new TextView(this);
            text.setText(getIntent().getStringExtra("examName"));
            setContentView(text);
            return;
        }
        LinearLayout exams = new LinearLayout(this);
        exams.setOrientation(LinearLayout.VERTICAL);
        setContentView(exams);
        new ViewModelProvider(this).get(CourseViewModel.class).fetch(api -> api.getRecordCourseExam(), answer -> {
            if (answer == null || answer.getData() == null) return;
            for (YoutubeClassExamListModel exam : answer.getData()) {
                PaymentDialogFragment item = PaymentDialogFragment.inflate(getLayoutInflater());
                item.getRoot().setText(exam.getExam_name());
                item.getRoot().setOnClickListener(new b_2(item, exam, 28));
                exams.addView(item.getRoot());
            }
        });
    }
}
