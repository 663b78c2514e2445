/*
 * Reply type that declares nothing past the inherited GenericModel fields.
 */
package com.appx.core.model;

public class ParentFolderLevelCourseResponseModel extends GenericModel {
}
