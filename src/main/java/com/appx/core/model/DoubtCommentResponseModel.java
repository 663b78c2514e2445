/*
 * Reply whose data field holds the list of DoubtCommentDataModel entries returned.
 */
package com.appx.core.model;

import java.util.List;

public class DoubtCommentResponseModel extends GenericModel {
    private List<DoubtCommentDataModel> data;

    public List<DoubtCommentDataModel> getData() {
        return data;
    }
}
