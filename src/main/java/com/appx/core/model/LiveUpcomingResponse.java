package com.appx.core.model;

public class LiveUpcomingResponse extends GenericModel {
}
