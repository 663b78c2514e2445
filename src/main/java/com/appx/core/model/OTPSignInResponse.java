/*
 * Reply type carrying only the inherited status and message fields.
 */
package com.appx.core.model;

public class OTPSignInResponse extends GenericModel {
}
