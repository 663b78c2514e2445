package app.cache;

import com.appx.core.viewmodel.ReportViewModel;

/** A quiz screen's question report: its report dialog's submit (DialogClickListener kind 1) sends the picked issue. */
public class QuizReportFragment extends CheckoutFragment {
    public ReportViewModel viewModel;
    public int currentQuestionIndex;
    public String quizId;
    public String selectedIssue;
}
