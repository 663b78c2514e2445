/*
 * Wraps one ConfigurationModel under data, not a list.
 */
package com.appx.core.model;

public class ConfigurationResponseModel extends GenericModel {
    private ConfigurationModel data;

    public ConfigurationModel getData() {
        return data;
    }
}
