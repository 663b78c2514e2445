/*
 * Server answer whose data field holds a list of TopScorerModel entries.
 */
package com.appx.core.model;

import java.util.List;

public class TopScorersResponseModel extends GenericModel {
    private List<TopScorerModel> data;

    public List<TopScorerModel> getData() {
        return data;
    }
}
