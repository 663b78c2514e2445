package com.appx.core.model;

public class S3GenerationResponce extends GenericModel {
}
