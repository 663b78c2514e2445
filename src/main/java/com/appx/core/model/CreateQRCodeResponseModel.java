/*
 * Reply type adding nothing to the status and message it inherits.
 */
package com.appx.core.model;

public class CreateQRCodeResponseModel extends GenericModel {
}
