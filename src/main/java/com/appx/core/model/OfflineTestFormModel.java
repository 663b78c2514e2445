/*
 * Immutable form data of test series id, name, phone and address, all strings set once by the
 * constructor and read back through getters.
 */
package com.appx.core.model;

/** What the offline test form sends (post/offline_test) before the series is paid for. */
public class OfflineTestFormModel {
    private final String testSeriesId;
    private final String name;
    private final String phone;
    private final String address;

    /**
     * No trimming or validation happens here; empty or null values pass through exactly as given.
     */
    public OfflineTestFormModel(String testSeriesId, String name, String phone, String address) {
        this.testSeriesId = testSeriesId;
        this.name = name;
        this.phone = phone;
        this.address = address;
    }

    public String getTestSeriesId() { return testSeriesId; }
    public String getName() { return name; }
    public String getPhone() { return phone; }
    public String getAddress() { return address; }
}
