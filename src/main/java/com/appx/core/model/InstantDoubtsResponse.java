/*
 * Reply type adding no data fields to GenericModel's.
 */
package com.appx.core.model;

public class InstantDoubtsResponse extends GenericModel {
}
