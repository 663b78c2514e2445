/*
 * Reply type that adds no fields of its own.
 */
package com.appx.core.model;

public class LiveInteractiveResponseModel extends GenericModel {
}
