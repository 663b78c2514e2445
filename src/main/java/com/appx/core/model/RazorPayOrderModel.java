package com.appx.core.model;

public class RazorPayOrderModel extends GenericModel {
}
