package com.appx.core.model;

public class AllTopicYoutubeResponse extends GenericModel {
}
