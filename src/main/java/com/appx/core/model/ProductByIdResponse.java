/*
 * Reply whose data field holds a list of BookModel entries.
 */
package com.appx.core.model;

import java.util.List;

public class ProductByIdResponse extends GenericModel {
    private List<BookModel> data;

    public List<BookModel> getData() {
        return data;
    }
}
