/*
 * Reply type with nothing beyond GenericModel's status and message fields.
 */
package com.appx.core.model;

public class MyCourseStudyResponse extends GenericModel {
}
