/*
 * Reply whose data field holds the list of PDFNotesDynamicDataModel entries, returned as stored.
 */
package com.appx.core.model;

import java.util.List;

public class PDFNotesDynamicListResponseModel extends GenericModel {
    private List<PDFNotesDynamicDataModel> data;

    public List<PDFNotesDynamicDataModel> getData() {
        return data;
    }
}
