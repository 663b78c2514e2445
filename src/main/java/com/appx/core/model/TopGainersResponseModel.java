package com.appx.core.model;

public class TopGainersResponseModel extends GenericModel {
}
