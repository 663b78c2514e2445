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

    /** The currency prices are also shown in (with its symbol and rate to the rupee). */
    @SerializedName("currency_code")
    private String currencyCode;
    @SerializedName("currency_symbol")
    private String currencySymbol;
    @SerializedName("currency_rate")
    private String currencyRate;
    /** The latest app version; when above the installed one, the update prompt (update_type 3) or screen. */
    @SerializedName("app_version")
    private int appVersion;
    @SerializedName("update_type")
    private int updateType;
    @SerializedName("update_title")
    private String updateTitle;
    @SerializedName("update_message")
    private String updateMessage;
    @SerializedName("apk_url")
    private String apkUrl;

    public String getCurrencyCode() { return currencyCode; }
    public String getCurrencySymbol() { return currencySymbol; }
    public String getCurrencyRate() { return currencyRate; }
    public int getAppVersion() { return appVersion; }
    public int getUpdateType() { return updateType; }
    public String getUpdateTitle() { return updateTitle; }
    public String getUpdateMessage() { return updateMessage; }
    public String getApkUrl() { return apkUrl; }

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
