/*
 * Reply type adding no fields to those of GenericModel.
 */
package com.appx.core.model;

public class DemoRequestResponseModel extends GenericModel {
}
