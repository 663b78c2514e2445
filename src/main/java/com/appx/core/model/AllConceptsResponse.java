/*
 * Adds no fields or methods of its own; everything comes from GenericModel.
 */
package com.appx.core.model;

public class AllConceptsResponse extends GenericModel {
}
