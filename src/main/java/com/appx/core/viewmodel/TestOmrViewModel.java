package com.appx.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestOmrTestStatus;
import com.appx.core.model.TestPdfModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util.AppUtils;

/**
 * The OMR tests: the PDF test selected, the OMR sheet being answered, and the sheets of tests started before (a
 * selected test with one resumes it). Kept in the app preferences, so each screen's view model sees them.
 */
public class TestOmrViewModel extends CustomViewModel {
    public TestOmrViewModel(@NonNull Application application) {
        super(application);
    }

    private SharedPreferences preferences() {
        return AppUtils.getAppPreferences(getApplication());
    }

    public void setSelectedTestPdfModel(TestPdfModel model) {
        preferences().edit().putString("SELECTED_TEST_PDF", new Gson().toJson(model)).apply();
    }

    public TestPdfModel getSelectedTestPdfModel() {
        return new Gson().fromJson(preferences().getString("SELECTED_TEST_PDF", null), TestPdfModel.class);
    }

    public TestOmrTestStatus getTestStatus() {
        TestPdfModel selected = getSelectedTestPdfModel();
        return selected != null && getTestOmrFromList(selected) != null ? TestOmrTestStatus.RESUME : TestOmrTestStatus.START;
    }

    /** The sheet saved for that test, or null. */
    public TestOmrModel getTestOmrFromList(TestPdfModel model) {
        for (TestOmrModel omr : omrList())
            if (Objects.equals(omr.getTestPdfModel().getId(), model.getId())) return omr;
        return null;
    }

    /** The sheet being answered, kept among the saved ones (in place of its test's earlier one). */
    public void setTestOMRModel(TestOmrModel model) {
        List<TestOmrModel> list = omrListWithout(model);
        list.add(model);
        preferences().edit().putString("TEST_OMR_LIST", new Gson().toJson(list))
                .putString("TEST_OMR", new Gson().toJson(model)).apply();
    }

    public TestOmrModel getTestOMRModel() {
        return new Gson().fromJson(preferences().getString("TEST_OMR", null), TestOmrModel.class);
    }

    /** The saved sheets but that of the given sheet's test. */
    private List<TestOmrModel> omrListWithout(TestOmrModel model) {
        List<TestOmrModel> list = omrList();
        list.removeIf(omr -> Objects.equals(omr.getTestPdfModel().getId(), model.getTestPdfModel().getId()));
        return list;
    }

    private List<TestOmrModel> omrList() {
        List<TestOmrModel> list = new Gson().fromJson(preferences().getString("TEST_OMR_LIST", "[]"),
                new TypeToken<List<TestOmrModel>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * The OMR test handed in: sent to the server (endOmrTestAttempt), its sheet dropped so the test offers Start again,
     * its status kept as submitted, and the screen closes.
     */
    public void submitTest(Activity activity) {
        TestOmrModel omr = getTestOMRModel();
        JsonObject handIn = new JsonObject();
        handIn.addProperty("test_id", omr.getTestPdfModel().getId());
        handIn.addProperty("user_id", userId());
        enqueue(api().endOmrTestAttempt(handIn), answer -> {
        });
        preferences().edit().putString("TEST_OMR_LIST", new Gson().toJson(omrListWithout(omr))).putString("TEST_OMR_STATUS", "submitted").apply();
        activity.finish();
    }
}
