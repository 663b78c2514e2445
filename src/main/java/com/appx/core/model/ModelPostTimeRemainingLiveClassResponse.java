/*
 * Reply type that declares no fields of its own at all.
 */
package com.appx.core.model;

public class ModelPostTimeRemainingLiveClassResponse extends GenericModel {
}
