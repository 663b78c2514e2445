package com.appx.core.model;

public class SensexNiftyResponseModel extends GenericModel {
}
