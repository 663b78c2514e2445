package com.appx.core.model;

public class SearchResponseModel extends GenericModel {
}
