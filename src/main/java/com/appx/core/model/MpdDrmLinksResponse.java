/*
 * Reply type holding only the fields GenericModel already declares.
 */
package com.appx.core.model;

public class MpdDrmLinksResponse extends GenericModel {
}
