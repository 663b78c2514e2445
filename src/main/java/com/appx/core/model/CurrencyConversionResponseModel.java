/*
 * Reply type that only inherits GenericModel's status and message fields.
 */
package com.appx.core.model;

public class CurrencyConversionResponseModel extends GenericModel {
}
