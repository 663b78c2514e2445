/*
 * Records a paid status string for each item id in the app preferences. It keeps one JSON map per
 * status type, under a key made of "PAID_STATUS_" plus the enum name, such as
 * "PAID_STATUS_TestSeries".
 */
package app.purchase;

import android.content.Context;
import android.util.ArrayMap;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Map;

import app.util.AppUtils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class PaidStatusStore {

    public final Context context;
    public final Type mapType;

    public enum PaidStatusType {
        Course,
        TestSeries,
        QuizSeries;

        public static EnumEntries<PaidStatusType> getEntries() {
            return $ENTRIES;
        }

        /**
         * The cached entries list that getEntries returns.
         */
        private static final EnumEntries<PaidStatusType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public PaidStatusStore(Context context) {
        this.context = context;
        Type type = new PaidStatusMapToken().getType();
        this.mapType = type;
    }

    public final void saveStatus(String status, PaidStatusType type, String id) {
        // A missing key defaults to "{}", which parses to an empty map, and a new map is made
        // below.
        Object objD = new Gson().fromJson(AppUtils.getAppPreferences(this.context).getString("PAID_STATUS_" + type, "{}"), this.mapType);
        Map mapS0 = (Map) objD;
        if (AppUtils.isMapEmpty(mapS0)) {
            mapS0 = new ArrayMap();
        }
        // A later save for the same id replaces the earlier status.
        mapS0.put(id, status);
        AppUtils.getAppPreferences(this.context).edit().putString("PAID_STATUS_" + type, new Gson().toJson(mapS0)).apply();
    }
}
