package com.appx.core.model;

public class SearchSharesResponseModel extends GenericModel {
}
