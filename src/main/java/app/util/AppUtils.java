package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import android.view.View;
import android.widget.TextView;

import com.appx.core.Appx;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.google.gson.Gson;
import com.appx.core.model.CourseModel;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.ui.binding.PaymentsBinding;
import logging.AppLogger;

/** The app's shared helpers. */
public final class AppUtils {
    private AppUtils() {
    }

    /** The app's own preferences file. */
    public static SharedPreferences getAppPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean isMapEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /** Whether the stored configuration sells test series as one stack ("stack_purchase" = "1"). */
    public static boolean isStackPurchaseEnabled() {
        ConfigurationModel configuration = getConfiguration();
        return configuration != null && "1".equals(configuration.getStackPurchase());
    }

    public static boolean isNetworkAvailable(Context context) {
        android.net.NetworkInfo network = ((android.net.ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** The signed-in user's preferences (SessionHelper). */
    public static SharedPreferences getUserPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_user", Context.MODE_PRIVATE);
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static String getString(int id) {
        return Appx.instance.getString(id);
    }

    /** A price as the sheet shows and reads it back: "₹ " and two decimals, no grouping. */
    public static String formatPrice(double price) {
        return "\u20b9 " + String.format(Locale.US, "%.2f", price);
    }

    public static String formatPrice(String price) {
        return formatPrice(Double.parseDouble(price));
    }

    /** How much below the MRP the price is, as "25% off". */
    public static String calculateDiscount(String mrp, String price) {
        double m = Double.parseDouble(mrp);
        return Math.round((m - Double.parseDouble(price)) * 100 / m) + "% off";
    }

    /** A server date ("2024-05-01", optionally with a time) as "01 May 2024"; other text as it is. */
    public static String formatDate(String date) {
        try {
            return new java.text.SimpleDateFormat("dd MMM yyyy", Locale.US).format(
                    new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        } catch (java.text.ParseException e) {
            return date;
        }
    }

    public static void loadImage(Context context, android.widget.ImageView view, String url) {
        com.bumptech.glide.Glide.with(context).load(url).placeholder(com.sscmaker.ssc.R.drawable.sample_image_placeholder)
                .error(com.sscmaker.ssc.R.drawable.sample_image_placeholder).into(view);
    }

    /** The configuration's currency (default INR), its symbol and its rate to the rupee. */
    public static String getCurrencyCode() {
        ConfigurationModel config = getConfiguration();
        return config == null || isNullOrEmpty(config.getCurrencyCode()) ? "INR" : config.getCurrencyCode();
    }

    public static String getCurrencySymbol() {
        ConfigurationModel config = getConfiguration();
        return config == null || isNullOrEmpty(config.getCurrencySymbol()) ? getCurrencyCode() : config.getCurrencySymbol();
    }

    public static double getCurrencyRate() {
        ConfigurationModel config = getConfiguration();
        return config == null ? 1 : parseOr(config.getCurrencyRate(), 1);
    }

    public static boolean hasStoragePermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestStoragePermission(ActivityResultLauncher<String> launcher) {
        launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Where the app goes after a purchase: the home screen. */
    public static Intent getHomeTarget(Context context) {
        return new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    public static Uri parseLink(String link) {
        return Uri.parse(link.trim());
    }

    public static void launchLink(Context context, Uri uri) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            AppLogger.log(e);
        }
    }

    /**
     * Fills the payment sheet's price rows: the price before tax with the tax as the extra charge (when the price
     * without GST is below the price), the handling fee (kicker percent of the price), and the total.
     */
    public static void bindPaymentDetails(PaymentsBinding binding, PaymentDetailsModel details, String title, double price) {
        binding.itemTitle.setText(title);
        // CheckoutFragment reads the handling-fee percentage back from here when a coupon changes the total
        getAppPreferences(binding.root.getContext()).edit()
                .putString("CURRENT_PAYMENT_DETAIL_MODEL", new Gson().toJson(details)).apply();
        double withoutGst = parseOr(details.getPriceWithoutGst(), price);
        boolean gst = withoutGst > 0 && withoutGst < price;
        ((TextView) binding.originalPrice).setText(formatPrice(gst ? withoutGst : price));
        binding.extraChargeRow.setVisibility(gst ? View.VISIBLE : View.GONE);
        ((TextView) binding.extraChargeValue).setText("+ " + formatPrice(price - withoutGst));
        double fee = Math.round(price * parseOr(details.getKicker(), 0) / 100);
        binding.handlingFeeRow.setVisibility(fee > 0 ? View.VISIBLE : View.GONE);
        ((TextView) binding.handlingFeeValue).setText("+ " + formatPrice(fee));
        ((View) binding.totalRow).setVisibility(gst || fee > 0 ? View.VISIBLE : View.GONE);
        ((TextView) binding.totalPrice).setText(formatPrice(price + fee));
    }

    private static double parseOr(String number, double otherwise) {
        try {
            return isNullOrEmpty(number) ? otherwise : Double.parseDouble(number);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Remembers the item last taken to payment (PURCHASE_NOTIFICATION), for a reminder if it is not bought. */
    public static void setPurchaseNotification(Context context, PurchaseNotificationModel model) {
        getAppPreferences(context).edit().putString("PURCHASE_NOTIFICATION", new Gson().toJson(model)).apply();
    }

    /** The configuration DashboardViewModel kept (CONFIGURATION), or null. */
    public static ConfigurationModel getConfiguration() {
        return new Gson().fromJson(getAppPreferences(Appx.instance).getString("CONFIGURATION", null), ConfigurationModel.class);
    }

    public static boolean isRazorPayDisabled() {
        ConfigurationModel config = getConfiguration();
        return config != null && "1".equals(config.getRazorpayDisabled());
    }

    public static boolean isBharatXEnabled() {
        ConfigurationModel config = getConfiguration();
        return config != null && "1".equals(config.getBharatxEnabled());
    }

    /** The course offers study material to buy with it. */
    public static boolean hasStudyMaterial(CourseModel course) {
        return course != null && course.getStudyMaterial() != null;
    }

    /** The course offers a book to order with it. */
    public static boolean hasBook(CourseModel course) {
        return course != null && course.getBookModel() != null;
    }

    /** The list shows its last row: it can't scroll further down. */
    public static boolean isAtBottom(RecyclerView recyclerView) {
        return !recyclerView.canScrollVertically(1);
    }

    /** Hides the soft keyboard from the activity's focused view. */
    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) ((android.view.inputmethod.InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /** Keeps the record (JSON) that the recorded-class screens show (StreamingActivity, WebViewPlayerActivity). */
    public static void saveRecord(Context context, String json) {
        getAppPreferences(context).edit().putString("RECORD", json).apply();
    }

    public static com.appx.core.model.AllRecordModel getRecord(Context context) {
        return new Gson().fromJson(getAppPreferences(context).getString("RECORD", null), com.appx.core.model.AllRecordModel.class);
    }

    /** Notes the recorded class as completed (for the course kind). */
    public static void markAsCompleted(com.appx.core.model.AllRecordModel record, Activity activity, String courseType) {
        getAppPreferences(activity).edit().putBoolean("COMPLETED_" + courseType + "_" + record.getId(), true).apply();
    }

    public static boolean isCompleted(Context context, com.appx.core.model.AllRecordModel record, String courseType) {
        return getAppPreferences(context).getBoolean("COMPLETED_" + courseType + "_" + record.getId(), false);
    }

    /** The recorded-class player's quality options, the default first. */
    public static List<String> getOptionLabels() {
        return java.util.Arrays.asList("High Quality", "Low Quality");
    }

    public static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /** Seconds as h:mm:ss. */
    public static String formatTime(int seconds) {
        return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** The id of the layout of that name, 0 when there is none. */
    public static int getResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    /** Offers the text to the apps that share (a chooser). */
    public static void shareText(Context context, String text) {
        context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text), null));
    }

    /** The request-a-call dialog: a phone number field, whose submit goes to the screen's click action. */
    public static android.app.Dialog phoneDialog(Activity activity, int action) {
        android.app.Dialog dialog = new android.app.Dialog(activity);
        dialog.setContentView(com.sscmaker.ssc.R.layout.dialog_phone_request);
        dialog.findViewById(com.sscmaker.ssc.R.id.submit_phone).setOnClickListener(new app.click.ClickDispatcher(activity,
                dialog.findViewById(com.sscmaker.ssc.R.id.phone_number), action));
        return dialog;
    }
}
