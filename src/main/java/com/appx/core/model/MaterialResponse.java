/*
 * Reply type with no fields beyond those inherited from GenericModel.
 */
package com.appx.core.model;

public class MaterialResponse extends GenericModel {
}
