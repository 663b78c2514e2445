package com.appx.core.model;

public class TopScorersResponseModel extends GenericModel {
}
