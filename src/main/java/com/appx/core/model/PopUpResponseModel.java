/*
 * Reply whose data field holds a list of PopUpModel entries.
 */
package com.appx.core.model;

import java.util.List;

public class PopUpResponseModel extends GenericModel {
    private List<PopUpModel> data;

    public List<PopUpModel> getData() {
        return data;
    }
}
