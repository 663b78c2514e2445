/*
 * Serializable with no fields, so instances can be passed as Intent or Bundle extras.
 */
package com.appx.core.model;

import java.io.Serializable;

public class AppCategoryDataModel implements Serializable {
}
