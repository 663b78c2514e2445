package com.appx.core.model;

public class RecordedUpcomingResponseModel extends GenericModel {
}
