/*
 * Reply type adding no fields beyond GenericModel's status and message.
 */
package com.appx.core.model;

public class PDFNotesDynamicResponseModel extends GenericModel {
}
