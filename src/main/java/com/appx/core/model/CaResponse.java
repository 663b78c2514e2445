/*
 * Wraps current-affairs items as a CaModel list under data.
 */
package com.appx.core.model;

import java.util.List;

public class CaResponse extends GenericModel {
    private List<CaModel> data;

    public List<CaModel> getData() {
        return data;
    }
}
