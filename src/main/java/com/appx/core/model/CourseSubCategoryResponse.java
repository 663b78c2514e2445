/*
 * Reply type that declares no fields beyond those inherited from GenericModel.
 */
package com.appx.core.model;

public class CourseSubCategoryResponse extends GenericModel {
}
