/*
 * Server answer whose data field Gson fills with TrendingNewsModel news items.
 */
package com.appx.core.model;

import java.util.List;

public class TrendingNewsResponseModel extends GenericModel {
    private List<TrendingNewsModel> data;

    public List<TrendingNewsModel> getData() {
        return data;
    }
}
