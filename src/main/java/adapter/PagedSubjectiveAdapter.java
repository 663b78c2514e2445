package adapter;

import com.appx.core.model.TestSubjectiveModel;

/** Answer sheets; one that opens after the server time is upcoming. */
public class PagedSubjectiveAdapter extends TextRowAdapter<TestSubjectiveModel> {
    public long networkTime;

    @Override
    protected String label(TestSubjectiveModel sheet) {
        return sheet.getTitle() + (sheet.getStartTime() * 1000 > networkTime ? " (upcoming)" : "");
    }
}
