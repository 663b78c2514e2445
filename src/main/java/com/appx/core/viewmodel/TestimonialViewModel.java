/*
 * Sends a user's rating and review through the API and tells the activity whether the testimonial
 * was posted. Only a non-null answer with status 200 counts as success.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.activity.TestimonialActivity;

/** Testimonials: posting one. */
public class TestimonialViewModel extends CustomViewModel {
    public TestimonialViewModel(@NonNull Application application) {
        super(application);
    }

    public void postTestimonial(String userId, int rating, String review, TestimonialActivity activity) {
        enqueue(api().insertTestimonial(userId, rating, review), answer -> activity.onTestimonialPosted(answer != null && answer.getStatus() == 200));
    }
}
