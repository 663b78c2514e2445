package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import app.cache.FeedFragment;

/** The feed's posts. */
public class FeedViewModel extends CustomViewModel {
    public FeedViewModel(@NonNull Application application) {
        super(application);
    }

    /** The posts of a filter ("-1" with all: every filter's) of a type, from start. */
    public void getFeed(String filterId, FeedFragment fragment, boolean all, int start, String feedType) {
        Map<String, String> args = new HashMap<>();
        args.put("filter_id", filterId);
        args.put("all", all ? "1" : "0");
        args.put("start", String.valueOf(start));
        args.put("type", feedType);
        enqueue(api().getAllPostsList(args), answer -> fragment.showFeed(answer == null ? null : answer.getData()));
    }
}
