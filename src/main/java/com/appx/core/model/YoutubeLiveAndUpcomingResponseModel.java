package com.appx.core.model;

public class YoutubeLiveAndUpcomingResponseModel extends GenericModel {
}
