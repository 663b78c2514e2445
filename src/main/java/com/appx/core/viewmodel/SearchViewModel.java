/*
 * Runs three searches through CustomViewModel.enqueue. Each one turns a null answer or null data
 * into an empty list, so every callback gets a list. The item search publishes through the results
 * LiveData for observers to read. The store and teacher searches hand their list to a consumer
 * given with each call.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.appx.core.model.CourseModel;
import com.appx.core.model.FacultyDataModel;
import com.appx.core.model.SearchRequestModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Searches of the app's items (the search screens), the store and the teachers; nothing found when the server can't be had. */
public class SearchViewModel extends CustomViewModel {
    /** The items the last search found. */
    public final MutableLiveData<List<CourseModel>> results = new MutableLiveData<>();

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    public void search(String query) {
        // Each answer replaces the previous value, so observers see whichever search answered
        // last.
        enqueue(api().getFromSearchedItem(new SearchRequestModel(query)), answer -> results.setValue(
                answer == null || answer.getData() == null ? new ArrayList<>() : answer.getData()));
    }

    public void searchStore(String query, Consumer<List<CourseModel>> done) {
        // The store result leaves results untouched and goes only to done.
        enqueue(api().searchStoreItems(new SearchRequestModel(query)), answer -> done.accept(
                answer == null || answer.getData() == null ? new ArrayList<>() : answer.getData()));
    }

    public void searchTeachers(String term, Consumer<List<FacultyDataModel>> done) {
        enqueue(api().getTeacherSearchList(term), answer -> done.accept(
                answer == null || answer.getData() == null ? new ArrayList<>() : answer.getData()));
    }
}
