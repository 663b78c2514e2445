package app.purchase;

import com.appx.core.model.ConfigurationModel;
import com.sscmaker.ssc.R;

import java.util.Map;

import app.util.AppUtils;

/**
 * The app's feature flags: the {@code app_config} map of the configuration last fetched (AppUtils.getConfiguration);
 * a flag is on when its value is "1". With no configuration, the defaults.
 */
public final class AppConfig {
    private AppConfig() {
    }

    private static String get(String key) {
        ConfigurationModel config = AppUtils.getConfiguration();
        Map<String, String> flags = config == null ? null : config.getAppConfig();
        return flags == null ? null : flags.get(key);
    }

    private static boolean on(String key) {
        return "1".equals(get(key));
    }

    /** The new-UI course lists (cards). */
    public static boolean isNewUiEnabled() {
        return on("new_ui");
    }

    public static boolean isGridLayoutEnabled() {
        return on("grid_layout");
    }

    /** Buying is switched off: "This option isn't available". */
    public static boolean isOptionDisabled() {
        return on("option_disabled");
    }

    /** The course page's features section (shown unless "0"). */
    public static boolean isSectionVisible() {
        return !"0".equals(get("section_visible"));
    }

    public static String getBuyNowText() {
        String text = get("buy_now_text");
        return text == null ? AppUtils.getString(R.string.buy_now) : text;
    }

    /** Checkout asks for interest (a lead) instead of a payment. */
    public static boolean isInterestedPaymentEnabled() {
        return on("interested_payment");
    }

    /** Checkout opens the payment form screen instead of the sheet. */
    public static boolean isPaymentFormEnabled() {
        return on("payment_form");
    }

    public static boolean isPaytmDisabled() {
        return on("paytm_disabled");
    }

    /** A recorded class shows its PDF in its own screen, not in PdfViewerActivity. */
    public static boolean isPdfInline() {
        return on("pdf_inline");
    }

    /** The featured courses show on the courses screen, folder ones and others each by its own flag. */
    public static boolean isFeaturedEnabled() {
        return on("featured_courses");
    }

    public static boolean showFeaturedFolderCourses() {
        return on("featured_folder_courses");
    }

    public static boolean showFeaturedNormalCourses() {
        return on("featured_normal_courses");
    }

    /** A course's live classes list no previous live videos. */
    public static boolean isPreviousLiveHidden() {
        return on("previous_live_hidden");
    }

    /** Test series are shared as links rather than opened. */
    public static boolean isShareEnabled() {
        return on("share_enabled");
    }
}
