/*
 * Requests a course's videos through the API and hands each answer's data list to the code that
 * shows it: the live fragment gets live and upcoming videos, and a consumer gets recorded ones. A
 * missing answer arrives as null, not as an empty list.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.AllRecordModel;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import app.cache.LiveVideosFragment;

/** A course's videos: the live and upcoming ones, and the recorded ones. */
public class VideoViewModel extends CustomViewModel {
    public VideoViewModel(@NonNull Application application) {
        super(application);
    }

    public void getLiveAndUpcomingVideos(String courseId, LiveVideosFragment fragment) {
        enqueue(api().getYoutubeLiveUpcomingList(Collections.singletonMap("courseid", courseId)),
                answer -> fragment.showVideos(answer == null ? null : answer.getData()));
    }

    public void getRecordedVideos(String courseId, Consumer<List<AllRecordModel>> shown) {
        enqueue(api().getRecordedUpcoming("0", courseId), answer -> shown.accept(answer == null ? null : answer.getData()));
    }
}
