/*
 * Adds no fields or methods of its own beyond GenericModel.
 */
package com.appx.core.model;

public class CategorizedBookResponseModel extends GenericModel {
}
