/*
 * Reply type carrying only GenericModel's inherited status and message.
 */
package com.appx.core.model;

public class DeletedDisabledItemsResponseModel extends GenericModel {
}
