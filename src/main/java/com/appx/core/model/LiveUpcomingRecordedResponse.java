/*
 * Reply type carrying only GenericModel's status and message fields.
 */
package com.appx.core.model;

public class LiveUpcomingRecordedResponse extends GenericModel {
}
