package com.appx.core.model;

/** The test screens the app draws itself; a test of any other ui type opens in the web view. */
public enum TestUiTypes {
    DEFAULT("default"),
    CTET("ctet"),
    KVS("kvs"),
    GATE("gate");

    private final String value;

    TestUiTypes(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
