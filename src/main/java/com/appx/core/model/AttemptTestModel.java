package com.appx.core.model;

public class AttemptTestModel extends GenericModel {
}
