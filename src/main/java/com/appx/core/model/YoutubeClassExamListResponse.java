/*
 * Server answer whose data field Gson fills with YoutubeClassExamListModel exams.
 */
package com.appx.core.model;

import java.util.List;

public class YoutubeClassExamListResponse extends GenericModel {
    private List<YoutubeClassExamListModel> data;

    public List<YoutubeClassExamListModel> getData() {
        return data;
    }
}
