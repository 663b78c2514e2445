package app.cache;

import com.appx.core.model.QuestionResponseModel;
import com.appx.core.viewmodel.ReportViewModel;

/** A test screen's question report: its report dialog's submit (DialogClickListener kind 2) sends the picked issue. */
public class QuestionReportFragment extends CheckoutFragment {
    public ReportViewModel viewModel;
    public QuestionResponseModel question;
    public String selectedIssue;
}
