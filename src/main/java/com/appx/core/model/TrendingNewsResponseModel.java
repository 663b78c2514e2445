package com.appx.core.model;

public class TrendingNewsResponseModel extends GenericModel {
}
