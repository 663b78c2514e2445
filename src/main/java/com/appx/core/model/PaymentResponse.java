/*
 * Reply type carrying only GenericModel's status and message, nothing more.
 */
package com.appx.core.model;

public class PaymentResponse extends GenericModel {
}
