/*
 * Reply whose data field holds a list of ExamSpecialModel entries.
 */
package com.appx.core.model;

import java.util.List;

public class EPSpecialResponse extends GenericModel {
    private List<ExamSpecialModel> data;

    public List<ExamSpecialModel> getData() {
        return data;
    }
}
