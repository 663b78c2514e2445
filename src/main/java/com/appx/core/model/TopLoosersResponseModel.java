package com.appx.core.model;

public class TopLoosersResponseModel extends GenericModel {
}
