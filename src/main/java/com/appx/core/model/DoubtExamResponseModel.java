/*
 * Reply type declaring no fields past those GenericModel supplies.
 */
package com.appx.core.model;

public class DoubtExamResponseModel extends GenericModel {
}
