package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.TestimonialViewModel;
import com.sscmaker.ssc.R;

import app.click.ClickActionListener;
import app.ui.binding.StudyMyCourseFragmentBinding;
import app.util.SessionHelper;

/** Writing a testimonial: a rating and a review, sent to the server (home drawer entry testimonial). */
public class TestimonialActivity extends AppCompatActivity {
    public SessionHelper loginManager;
    /** view: the rating bar, view2: the review, textView: the submit button. */
    public StudyMyCourseFragmentBinding binding;
    public TestimonialViewModel testimonialViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testimonial);
        loginManager = new SessionHelper(this);
        binding = new StudyMyCourseFragmentBinding((ViewGroup) findViewById(R.id.testimonial_root), (View) findViewById(R.id.rating_bar),
                (View) null, (View) findViewById(R.id.review_input), (TextView) findViewById(R.id.submit_button), null, 18);
        testimonialViewModel = new ViewModelProvider(this).get(TestimonialViewModel.class);
        binding.textView.setOnClickListener(new ClickActionListener(this, 3));
    }

    /** The server's answer: thanks and back, or a message to try again. */
    public void onTestimonialPosted(boolean posted) {
        Toast.makeText(this, posted ? R.string.testimonial_posted : R.string.not_posted, Toast.LENGTH_SHORT).show();
        if (posted) finish();
    }
}
