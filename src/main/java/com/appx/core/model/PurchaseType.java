package com.appx.core.model;

/** What is bought; the key is the item type the server takes. */
public enum PurchaseType {
    Course(1), TestSeries(3), FolderCourse(10), Counselling(11);

    private final int key;

    PurchaseType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
