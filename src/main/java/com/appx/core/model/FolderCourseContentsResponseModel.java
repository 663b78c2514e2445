/*
 * Reply type that adds no fields to the inherited GenericModel ones.
 */
package com.appx.core.model;

public class FolderCourseContentsResponseModel extends GenericModel {
}
