package com.appx.core.model;

public class InstructorSearchResponseModel extends GenericModel {
}
