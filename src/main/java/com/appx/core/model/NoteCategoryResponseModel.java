/*
 * Reply type adding no fields to those GenericModel supplies.
 */
package com.appx.core.model;

public class NoteCategoryResponseModel extends GenericModel {
}
