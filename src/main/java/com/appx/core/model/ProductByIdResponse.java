package com.appx.core.model;

public class ProductByIdResponse extends GenericModel {
}
