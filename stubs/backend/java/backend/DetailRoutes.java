package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The course page's endpoints (seed detail.json): a course's FAQs, faculty and featured offers, picked from the data
 * by item; demo leads and access requests are added to the data (a repeated access request is refused).
 */
final class DetailRoutes {
    private DetailRoutes() {
    }

    static void register(Backend b) {
        b.route("get/faqs", r -> Backend.ok(forItem(b, "faqs", "itemid", r.param("itemid"), r.param("itemtype"))));
        b.route("get/instructors", r -> Backend.ok(forItem(b, "instructors", "itemid", r.param("itemid"), r.param("itemtype"))));
        b.route("get/featured_discounts_by_courseid", r -> Backend.ok(forItem(b, "featured_discounts", "courseid",
                r.param("courseid"), null)));
        b.route("post/demo_leads", r -> add(b, "demo_leads", JsonParser.parseString(r.body).getAsJsonObject()));
        b.route("post/item_access_requests", r -> {
            JsonObject request = JsonParser.parseString(r.body).getAsJsonObject();
            if (requested(b, request.get("userid").getAsString(), request.get("itemid").getAsString())) {
                return Backend.fail(409, "Access already requested");
            }
            return add(b, "item_access_requests", request);
        });
    }

    /** Whether the user has asked for access to the item. */
    static boolean requested(Backend b, String userId, String itemId) {
        for (JsonElement e : list(b, "item_access_requests")) {
            if (e.getAsJsonObject().get("userid").getAsString().equals(userId)
                    && e.getAsJsonObject().get("itemid").getAsString().equals(itemId)) {
                return true;
            }
        }
        return false;
    }

    /** The entries of data[key] whose idKey is id (and whose itemtype is type, when given). */
    private static JsonArray forItem(Backend b, String key, String idKey, String id, String type) {
        JsonArray found = new JsonArray();
        for (JsonElement e : list(b, key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get(idKey).getAsString().equals(id) && (type == null || o.get("itemtype").getAsString().equals(type))) {
                found.add(o);
            }
        }
        return found;
    }

    private static synchronized Object add(Backend b, String key, JsonObject entry) {
        list(b, key).add(entry);
        return Backend.ok(entry);
    }

    static JsonArray list(Backend b, String key) {
        if (!b.data.has(key)) {
            b.data.add(key, new JsonArray());
        }
        return b.data.getAsJsonArray(key);
    }
}
