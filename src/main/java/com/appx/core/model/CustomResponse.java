/*
 * Reply type that declares nothing beyond the inherited GenericModel fields.
 */
package com.appx.core.model;

public class CustomResponse extends GenericModel {
}
