/*
 * Each fetch goes through the inherited enqueue, so every answer reaches its consumer or fragment
 * on the main thread after the call completes or fails.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.CaModel;
import com.appx.core.model.ExamSpecialModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.cache.CurrentAffairsFragment;

/** Current affairs, exam specials (first pages) and the newest blog posts; none when the server can't be had. */
public class CurrentAffairsViewModel extends CustomViewModel {
    public CurrentAffairsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A failed call, an error status, or an answer without data all become a new empty list, so
     * shown never receives null.
     */
    public void getCurrentAffairs(Consumer<List<CaModel>> shown) {
        enqueue(api().getCurrentAffairByteList(0, "en"), answer -> shown.accept(
                answer == null || answer.getData() == null ? new ArrayList<>() : answer.getData()));
    }

    public void getExamSpecials(Consumer<List<ExamSpecialModel>> shown) {
        enqueue(api().getExamSpecialList("0"), answer -> shown.accept(
                answer == null || answer.getData() == null ? new ArrayList<>() : answer.getData()));
    }

    /**
     * Unlike the two methods above, a failed call or an answer without data passes null to
     * showBlogs, so the fragment must handle null.
     */
    public void getNewBlogs(CurrentAffairsFragment fragment) {
        enqueue(api().getNewBlogList("0"), answer -> fragment.showBlogs(answer == null ? null : answer.getData()));
    }
}
