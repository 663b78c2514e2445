/*
 * Reply type that inherits status and message and adds nothing.
 */
package com.appx.core.model;

public class DynamicTilesModel extends GenericModel {
}
