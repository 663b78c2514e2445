package com.appx.core.model;

public class AllTopicResponse extends GenericModel {
}
