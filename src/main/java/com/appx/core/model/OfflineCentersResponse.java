/*
 * Reply type that inherits everything and declares nothing further.
 */
package com.appx.core.model;

public class OfflineCentersResponse extends GenericModel {
}
