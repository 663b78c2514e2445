/*
 * Server answer whose data field Gson fills with YoutubeClassStudyModel subjects.
 */
package com.appx.core.model;

import java.util.List;

public class YoutubeClassStudyResponse extends GenericModel {
    private List<YoutubeClassStudyModel> data;

    public List<YoutubeClassStudyModel> getData() {
        return data;
    }
}
