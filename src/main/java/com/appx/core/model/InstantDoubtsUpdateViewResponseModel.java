/*
 * Reply type with no fields beyond the inherited status and message.
 */
package com.appx.core.model;

public class InstantDoubtsUpdateViewResponseModel extends GenericModel {
}
