package com.appx.core.model;

public class CurrentAffairBytesResponseModel extends GenericModel {
}
