package com.appx.core.model;

public class InstructorResponseModel extends GenericModel {
}
