/*
 * Reply type that carries just the inherited status and message.
 */
package com.appx.core.model;

public class InstantDoubtsAnswerResponse extends GenericModel {
}
