package com.appx.core.model;

public class TestAttemptServerResponseModel extends GenericModel {
}
