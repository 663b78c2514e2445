package app.purchase;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/** Gson type token for the id-to-paid-status map that PaidStatusStore keeps per type. */
public final class PaidStatusMapToken extends TypeToken<Map<String, String>> {
}
