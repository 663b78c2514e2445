package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/** The app configuration: the data of ConfigurationResponseModel and the body of postConfiguration. */
public class ConfigurationModel {
    @SerializedName("enable_refer_earn")
    private String enableReferEarn;
    /** The navigation drawer's entries (MainActivity). */
    @SerializedName("nav_drawer")
    private List<NavDrawerModel> navDrawer;
    /** "1": test series are sold as one stack (TestTitleFragment shows no buy bar). */
    @SerializedName("stack_purchase")
    private String stackPurchase;

    @SerializedName("razorpay_disabled")
    private String razorpayDisabled;
    @SerializedName("bharatx_enabled")
    private String bharatxEnabled;

    public String getRazorpayDisabled() {
        return razorpayDisabled;
    }

    public String getBharatxEnabled() {
        return bharatxEnabled;
    }
    /** The app's feature flags (AppConfig), e.g. "new_ui": "1". */
    @SerializedName("app_config")
    private Map<String, String> appConfig;

    public String getEnableReferEarn() {
        return enableReferEarn;
    }

    public List<NavDrawerModel> getNavDrawer() {
        return navDrawer;
    }

    public String getStackPurchase() {
        return stackPurchase;
    }

    public Map<String, String> getAppConfig() {
        return appConfig;
    }
}
