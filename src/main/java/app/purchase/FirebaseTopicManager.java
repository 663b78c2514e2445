/*
 * Keeps the device's push topic subscriptions in step with topic lists saved as JSON string arrays
 * in the app preferences. Subscribing reads the list under a given key, subscribes to each topic,
 * and merges the topics without duplicates into a running list stored under FIREBASE_SLUGS.
 * Unsubscribing reads one key's list and drops each topic. unsubscribeAll walks seven fixed keys
 * and then removes the two non-paid item topics.
 */
package app.purchase;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import logging.AppLogger;
import app.util.AppUtils;

public final class FirebaseTopicManager {

    public SharedPreferences preferences;

    public FirebaseTopicManager(Context context) {
        SharedPreferences sharedPreferences = AppUtils.getAppPreferences(context);
        this.preferences = sharedPreferences;
    }

    public final void subscribeTopics(String key) {
        Type type = new SubscribeTopicsToken().getType();
        // A missing key gives null from getString, which Gson parses to a null list; the empty
        // check below handles that case.
        List list = (List) new Gson().fromJson(preferences.getString(key, null), type);
        List list2 = (List) new Gson().fromJson(preferences.getString("FIREBASE_SLUGS", null), type);
        // Starts a fresh list when no slugs were saved yet, so new topics can still be recorded.
        if (AppUtils.isListEmpty(list2)) {
            list2 = new ArrayList();
        }
        if (!AppUtils.isListEmpty(list)) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                FirebaseMessaging.getInstance().subscribeToTopic(str);
                // The contains check keeps the stored list free of duplicates: saved ["a"] plus
                // key list ["a","b"] stores ["a","b"].
                if (!list2.contains(str)) {
                    list2.add(str);
                }
            }
            // Written only when the key had topics, so an empty key leaves FIREBASE_SLUGS
            // untouched.
            preferences.edit().putString("FIREBASE_SLUGS", new Gson().toJson(list2)).apply();
        }
    }

    /**
     * Only "COURSE" and "TEST_SERIES" map to a fixed topic here; any other value, including null,
     * is only logged.
     */
    public final void unsubscribeNonPaidItem(String itemType) {
        AppLogger.log("Unsubscribing to Non Paid Item " + itemType);
        if ("COURSE".equals(itemType)) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("com.sscmaker.ssc-np-course-all");
        } else if ("TEST_SERIES".equals(itemType)) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("com.sscmaker.ssc-np-test-series-all");
        }
    }

    public final void unsubscribeAll() {
        unsubscribeTopics("FIREBASE_ALL_COURSES");
        unsubscribeTopics("FIREBASE_MY_COURSES");
        unsubscribeTopics("FIREBASE_MY_COURSES_BY_CLASS");
        unsubscribeTopics("FIREBASE_FREE_COURSES");
        unsubscribeTopics("FIREBASE_ALL_TEST_SERIES");
        unsubscribeTopics("FIREBASE_MY_TEST_SERIES");
        unsubscribeTopics("FIREBASE_UNPAID_FOLDER_COURSES");
        unsubscribeNonPaidItem("COURSE");
        unsubscribeNonPaidItem("TEST_SERIES");
    }

    public final void unsubscribeTopics(String key) {
        Type type = new UnsubscribeTopicsToken().getType();
        List list = (List) new Gson().fromJson(preferences.getString(key, null), type);
        // When the key holds no topics, nothing is logged, unsubscribed or written.
        if (AppUtils.isListEmpty(list)) {
            return;
        }
        AppLogger.log("Unsubscribing - " + key);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            FirebaseMessaging.getInstance().unsubscribeFromTopic(str);
            AppLogger.log(str);
        }
        // The list is written back as it was read, so the key keeps its topic names after
        // unsubscribing.
        preferences.edit().putString(key, new Gson().toJson(list)).apply();
    }
}
