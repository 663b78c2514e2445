package com.appx.core.model;

public class NewBlogsResponseModel extends GenericModel {
}
