/*
 * Runs one test attempt. onCreate matches the selected test's ui type against TestUiTypes to
 * choose the layout, and onPostCreate lays a question panel and a language button over it. The
 * sections fetched from TestViewModel fill a subject tab row, a section tab row and one flat
 * question list that showQuestion steps through, reading each saved answer back by question
 * number. Stepping past the last question, or the section list's submit button, opens a confirm
 * sheet; onBottomSheetConfirmed then ends the attempt and moves to TestResultActivity. Many fields
 * are public so the click and watcher helpers built here can read and change them.
 */
package com.appx.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.SharedClickListener;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.model.TestSectionModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.TestUiTypes;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.appx.core.viewmodel.TestViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.sscmaker.ssc.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import adapter.TestSectionAdapter;
import app.click.ClickDispatcher;
import app.click.QuestionTextWatcher;
import app.click.TestTabListener;
import app.purchase.TestUiResolver;

/** The test-taking screen of the selected test (TestSeriesViewModel.getSelectedTestTitle). */
public class TestActivity extends AppCompatActivity {
    /**
     * Its uiType must be set before resolveLayoutId is called below; with no match it keeps its
     * default.
     */
    public final TestUiResolver testUiResolver = new TestUiResolver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TestTitleModel test = new ViewModelProvider(this).get(TestSeriesViewModel.class).getSelectedTestTitle();
        // the test's ui type picks the variant of the layout
        for (TestUiTypes type : TestUiTypes.values()) {
            // The match ignores case. With no selected test nothing is set, and if several values
            // matched, the last one would win.
            if (test != null && type.getValue().equalsIgnoreCase(test.getUiType())) testUiResolver.uiType = type;
        }
        setContentView(testUiResolver.resolveLayoutId("activity_test_screen", this));
        ((TextView) findViewById(R.id.test_screen_title)).setText(test == null ? "" : "" + test.getTitle());
    }

    // The test being taken (questions of the sections, answers typed): QuestionTextWatcher and TestTabListener use these.
    public TestViewModel testViewModel;
    /**
     * Set only by showQuestion; the next button finds its place by looking it up in questions.
     */
    public TestQuestionSolutionModel currentQuestion;
    public TabLayout sectionTabs;
    /** For each subject tab, the section tab of the subject's first section. */
    public final List<Integer> sectionPositions = new ArrayList<>();
    /**
     * The questions of all sections joined in section order, so a section's questions start at its
     * first question's index here.
     */
    private final List<TestQuestionSolutionModel> questions = new ArrayList<>();

    /** The question panel goes over whichever layout the screen took; the test's sections come from the server. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // addContentView adds on top of whichever layout variant was set, instead of replacing it.
        addContentView(getLayoutInflater().inflate(R.layout.test_question_panel, null),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        sectionTabs = findViewById(R.id.section_tabs);
        ((EditText) findViewById(R.id.answer_input)).addTextChangedListener(new QuestionTextWatcher(this));
        // Before any question is shown currentQuestion is null, indexOf gives -1, and the tap
        // shows question 0. From the last of 10 questions, index 10 opens the submit sheet.
        findViewById(R.id.next_question).setOnClickListener(v -> showQuestion(questions.indexOf(currentQuestion) + 1));
        TestTitleModel test = new ViewModelProvider(this).get(TestSeriesViewModel.class).getSelectedTestTitle();
        // Sections, and with them the questions, are fetched only when a test is selected.
        if (test != null) testViewModel.fetchSections(test.getId(), this::showSections);
        // The questions fetched for "hi" go only into testData.translatedQuestions, not into the
        // list being shown.
        new ViewModelProvider(this).get(TestSeriesViewModel.class).getTestQuestions("hi", testData.translatedQuestions::addAll);
        Button language = new Button(this);
        language.setId(R.id.switch_language);
        language.setText(R.string.switch_language);
        Dialog languageDialog = new Dialog(this);
        Button confirm = new Button(this);
        confirm.setText(R.string.switch_language);
        confirm.setOnClickListener(new SharedClickListener(this, languageDialog, 9));
        languageDialog.setContentView(confirm);
        // Tapping the button flips showTranslated before the dialog opens, and cancelling flips it
        // back, so only a dialog that is not cancelled keeps the switch.
        languageDialog.setOnCancelListener(d -> showTranslated = !showTranslated);
        language.setOnClickListener(v -> {
            showTranslated = !showTranslated;
            languageDialog.show();
        });
        addContentView(language, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /**
     * For subjects [Math, Math, English], the subject tabs are Math and English, sectionPositions
     * becomes [0, 2], and there are three section tabs. Tabs are added unselected and the
     * listeners are attached afterwards, so building the tabs fires no selection.
     */
    private void showSections(List<TestSectionModel> sections) {
        TabLayout subjectTabs = findViewById(R.id.subject_tabs);
        for (int i = 0; i < sections.size(); i++) {
            TestSectionModel section = sections.get(i);
            // Only neighbouring sections are compared, so a subject that comes back after another
            // subject gets a second tab.
            if (i == 0 || !section.getSubject().equals(sections.get(i - 1).getSubject())) {
                subjectTabs.addTab(subjectTabs.newTab().setText(section.getSubject()), false);
                sectionPositions.add(i);
            }
            sectionTabs.addTab(sectionTabs.newTab().setText(section.getName()), false);
            questions.addAll(section.getQuestions());
            // Fills the original-language list in the same order as questions.
            testData.originalQuestions.addAll(section.getQuestions());
        }
        subjectTabs.addOnTabSelectedListener(new TestTabListener(this));
        sectionTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Jumps to the section's first question by its place in the flat list.
                showQuestion(questions.indexOf(sections.get(tab.getPosition()).getQuestions().get(0)));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        showQuestion(0);
        showSectionList(sections);
    }

    /** Shows the question at that place in the test with its answer so far; past the last question, the submit sheet. */
    private void showQuestion(int index) {
        // With 10 questions, index 10 opens the sheet. With no questions nothing opens and nothing
        // changes.
        if (index >= questions.size()) {
            if (!questions.isEmpty()) {
                BottomSheetDialog endSheet = new BottomSheetDialog(this);
                Button submit = new Button(this);
                submit.setId(R.id.submit_at_end);
                submit.setText(R.string.confirm_submit);
                submit.setOnClickListener(new SharedClickListener(this, endSheet, 10));
                endSheet.setContentView(submit);
                endSheet.show();
            }
            return;
        }
        currentQuestion = questions.get(index);
        ((TextView) findViewById(R.id.question_text)).setText(currentQuestion.getQuestionNumber() + ". " + currentQuestion.getQuestion());
        // The saved answer is keyed by question number. setText also fires the QuestionTextWatcher
        // added in onPostCreate.
        String answer = testViewModel.getAnswer(currentQuestion.getQuestionNumber());
        ((EditText) findViewById(R.id.answer_input)).setText(answer == null ? "" : answer);
    }

    // The sections listed at the bottom (in order, or sorted by name on the second tab: ClickDispatcher 10), and the
    // submit sheet (its confirm is ClickDispatcher 9).
    public int sectionMode;
    /**
     * Looked up from the section list panel inflated in showSectionList.
     */
    public TextView firstSectionTab, secondSectionTab;
    public List<TestSectionModel> testSectionList;
    public Activity activity;
    public TestSectionAdapter.Listener testListener;
    public RecyclerView sectionRecycler;

    /**
     * Called once the sections have arrived. The adapter gets the sections in server order and a
     * copy sorted by name; the second tab's ClickDispatcher of kind 10 gets the sorted copy.
     */
    private void showSectionList(List<TestSectionModel> sections) {
        View panel = getLayoutInflater().inflate(R.layout.test_section_list, null);
        addContentView(panel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        activity = this;
        testSectionList = sections;
        firstSectionTab = panel.findViewById(R.id.first_section_tab);
        secondSectionTab = panel.findViewById(R.id.second_section_tab);
        sectionRecycler = panel.findViewById(R.id.section_recycler);
        sectionRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Selecting a section tab fires onTabSelected above, which shows that section's first
        // question. Selecting the tab that is already selected only reaches onTabReselected, which
        // does nothing.
        testListener = position -> sectionTabs.getTabAt(position).select();
        ArrayList<TestSectionModel> sorted = new ArrayList<>(sections);
        sorted.sort(Comparator.comparing(TestSectionModel::getName));
        // sectionMode is passed as it is at this moment, 0 unless it was set earlier.
        sectionRecycler.setAdapter(new TestSectionAdapter(testSectionList, activity, sectionMode, sorted, testListener));
        secondSectionTab.setOnClickListener(new ClickDispatcher(new TestSectionTabListener(this), sorted, 10));
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        Button confirm = new Button(this);
        confirm.setId(R.id.confirm_submit);
        confirm.setText(R.string.confirm_submit);
        confirm.setOnClickListener(new ClickDispatcher(this, sheet, 9));
        sheet.setContentView(confirm);
        panel.findViewById(R.id.submit_test).setOnClickListener(v -> sheet.show());
    }

    /** The submit sheet confirmed: the answers go to the server, and the test ends on its result screen. */
    public void onBottomSheetConfirmed() {
        // The result screen opens only from the endTestAttempt callback, and finish removes this
        // screen so Back does not return to the finished test.
        testViewModel.endTestAttempt(new ViewModelProvider(this).get(TestSeriesViewModel.class).getSelectedTestTitle().getId(), answer -> {
            startActivity(new Intent(this, TestResultActivity.class));
            finish();
        });
    }

    // The language switch (SharedClickListener 9) shows the test's questions in the other language; the submit sheet's SharedClickListener 10 ends it.
    public boolean showTranslated;
    public final TestData testData = new TestData();

    /**
     * Holds the questions in both languages: originalQuestions is filled by showSections and
     * translatedQuestions by the "hi" fetch.
     */
    public static class TestData {
        final List<TestQuestionSolutionModel> originalQuestions = new ArrayList<>(), translatedQuestions = new ArrayList<>();

        public List<TestQuestionSolutionModel> getOriginalQuestions() {
            return originalQuestions;
        }

        public List<TestQuestionSolutionModel> getTranslatedQuestions() {
            return translatedQuestions;
        }
    }

    /**
     * Replaces the question list being shown and starts again from its first question. The tabs
     * and the section list are left as they are.
     */
    public void showQuestions(List<TestQuestionSolutionModel> list) {
        questions.clear();
        questions.addAll(list);
        showQuestion(0);
    }

    /**
     * The same end as confirming the sheet.
     */
    public void submitTest() {
        onBottomSheetConfirmed();
    }
}
