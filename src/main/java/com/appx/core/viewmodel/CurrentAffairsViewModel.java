package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.cache.CurrentAffairsFragment;

/** Current affairs: the newest blog posts. */
public class CurrentAffairsViewModel extends CustomViewModel {
    public CurrentAffairsViewModel(@NonNull Application application) {
        super(application);
    }

    public void getNewBlogs(CurrentAffairsFragment fragment) {
        enqueue(api().getNewBlogList("0"), answer -> fragment.showBlogs(answer == null ? null : answer.getData()));
    }
}
