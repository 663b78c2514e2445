/*
 * Reply whose data field holds a list of FAQDataModel entries.
 */
package com.appx.core.model;

import java.util.List;

public class FAQResponseModel extends GenericModel {
    private List<FAQDataModel> data;

    public List<FAQDataModel> getData() {
        return data;
    }
}
