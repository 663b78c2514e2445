/*
 * Same shape as AllTopicResponse: a TopicModel list under data.
 */
package com.appx.core.model;

import java.util.List;

public class AllTopicYoutubeResponse extends GenericModel {
    private List<TopicModel> data;

    public List<TopicModel> getData() {
        return data;
    }
}
