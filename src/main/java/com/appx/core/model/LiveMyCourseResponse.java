package com.appx.core.model;

public class LiveMyCourseResponse extends GenericModel {
}
