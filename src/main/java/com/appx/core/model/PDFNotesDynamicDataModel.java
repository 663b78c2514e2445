package com.appx.core.model;

public class PDFNotesDynamicDataModel {
    private String title;

    public String getTitle() {
        return title;
    }
}
