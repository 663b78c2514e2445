package com.appx.core.model;

public class PreviousLiveVideoResponseModel extends GenericModel {
}
