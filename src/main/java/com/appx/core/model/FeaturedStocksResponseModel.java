/*
 * Reply type with nothing of its own beyond GenericModel's fields.
 */
package com.appx.core.model;

public class FeaturedStocksResponseModel extends GenericModel {
}
