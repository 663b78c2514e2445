package com.appx.core.model;

public class StoreSearchResponseModel extends GenericModel {
}
