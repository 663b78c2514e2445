/*
 * Reply type declaring only what GenericModel already provides.
 */
package com.appx.core.model;

public class HelpResponseModel extends GenericModel {
}
