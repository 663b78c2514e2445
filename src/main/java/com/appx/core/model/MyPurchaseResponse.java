/*
 * Reply type that only inherits status and message from GenericModel.
 */
package com.appx.core.model;

public class MyPurchaseResponse extends GenericModel {
}
