/*
 * Reply type declaring no fields of its own beyond GenericModel's.
 */
package com.appx.core.model;

public class ProductResponse extends GenericModel {
}
