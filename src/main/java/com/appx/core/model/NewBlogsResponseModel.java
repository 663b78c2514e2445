/*
 * Reply listing FeedDataModel entries in data, the element type FeedResponseModel uses.
 */
package com.appx.core.model;

import java.util.List;

public class NewBlogsResponseModel extends GenericModel {
    private List<FeedDataModel> data;

    public List<FeedDataModel> getData() {
        return data;
    }
}
