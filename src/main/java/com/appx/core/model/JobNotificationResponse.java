/*
 * Reply type declaring nothing beyond GenericModel's inherited fields.
 */
package com.appx.core.model;

public class JobNotificationResponse extends GenericModel {
}
