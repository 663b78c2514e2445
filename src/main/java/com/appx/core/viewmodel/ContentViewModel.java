/*
 * Fetches one type of a course's free content and passes the list to the fragment. The fragment
 * gets null when the answer is null.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import app.cache.FreeContentFragment;

/** A course's free content. */
public class ContentViewModel extends CustomViewModel {
    public ContentViewModel(@NonNull Application application) {
        super(application);
    }

    /** contentType: the kind of content (video, pdf, ...) the fragment lists. */
    public void getFreeContent(String courseId, FreeContentFragment fragment, String contentType) {
        Map<String, String> args = new HashMap<>();
        // The keys courseid and type are the argument names that getFreeContentV2 receives.
        args.put("courseid", courseId);
        args.put("type", contentType);
        // The fragment is always called back, even when there is no answer.
        enqueue(api().getFreeContentV2(args), answer -> fragment.showContent(answer == null ? null : answer.getData()));
    }
}
