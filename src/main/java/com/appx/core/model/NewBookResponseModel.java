/*
 * Reply type declaring no fields past GenericModel's status and message.
 */
package com.appx.core.model;

public class NewBookResponseModel extends GenericModel {
}
