package adapter;

import com.appx.core.model.TestTitleModel;

/** Tests; one that starts after the server time is upcoming. */
public class PagedTestAdapter extends TextRowAdapter<TestTitleModel> {
    public long networkTime;

    @Override
    protected String label(TestTitleModel test) {
        return test.getTitle() + (test.getStartTime() * 1000 > networkTime ? " (upcoming)" : "");
    }
}
