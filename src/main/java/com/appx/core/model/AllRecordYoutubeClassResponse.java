/*
 * Wraps the list of YouTube classes under data; it is null when the key is missing.
 */
package com.appx.core.model;

import java.util.List;

public class AllRecordYoutubeClassResponse extends GenericModel {
    private List<AllRecordYoutubeClassModel> data;

    public List<AllRecordYoutubeClassModel> getData() {
        return data;
    }
}
