/*
 * Reply type with no fields of its own beyond GenericModel's.
 */
package com.appx.core.model;

public class CurrenciesResponseModel extends GenericModel {
}
