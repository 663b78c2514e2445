/*
 * Reply whose data field holds the list of NavigationLiveClassDataModel entries, returned as
 * stored.
 */
package com.appx.core.model;

import java.util.List;

public class NavigationLiveClassModel extends GenericModel {
    private List<NavigationLiveClassDataModel> data;

    public List<NavigationLiveClassDataModel> getData() {
        return data;
    }
}
