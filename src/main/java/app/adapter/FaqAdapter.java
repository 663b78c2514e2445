package app.adapter;

import com.appx.core.model.FAQDataModel;

import java.util.ArrayList;
import java.util.List;

/** A course's FAQs: each answer opens and closes with a tap on its question. */
public class FaqAdapter extends ExpandableAdapter {
    public FaqAdapter() {
        super(new ArrayList<>());
    }

    public void setItems(List<FAQDataModel> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }
}
