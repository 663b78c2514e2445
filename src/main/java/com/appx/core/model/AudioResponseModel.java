/*
 * Wraps the folder's AudioModel list under data; null if absent.
 */
package com.appx.core.model;

import java.util.List;

public class AudioResponseModel extends GenericModel {
    private List<AudioModel> data;

    public List<AudioModel> getData() {
        return data;
    }
}
