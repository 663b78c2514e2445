package com.appx.core.model;

public class TestSubjectiveResponseResultModel extends GenericModel {
}
