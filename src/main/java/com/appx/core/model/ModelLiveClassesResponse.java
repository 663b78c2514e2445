/*
 * Reply type adding nothing to the inherited status and message.
 */
package com.appx.core.model;

public class ModelLiveClassesResponse extends GenericModel {
}
