package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The folder courses' endpoints (seed folder_courses.json): the folder's course list, a page of PAGE of the courses
 * with folder_wise_course "1" (not the subscription ones) from the offset start, each paid ("1") when the asking user
 * has a purchase of it; and the book order's pincode check against the serviceable pincodes.
 */
final class FolderRoutes {
    static final int PAGE = 10;

    private FolderRoutes() {
    }

    static void register(Backend b) {
        b.route("get/courselistnewv2", r -> {
            JsonArray page = new JsonArray();
            int skip = r.param("start") == null ? 0 : Integer.parseInt(r.param("start"));
            for (JsonElement e : DetailRoutes.list(b, "courses")) {
                JsonObject course = e.getAsJsonObject().deepCopy();
                if (!"1".equals(field(course, "folder_wise_course")) || "1".equals(field(course, "subscription"))) continue;
                if (skip-- > 0) continue;
                if (page.size() == PAGE) break;
                course.addProperty("is_paid", bought(b, r.userId, course.get("id").getAsString()) ? "1" : "0");
                page.add(course);
            }
            return Backend.ok(page);
        });
        b.route("get/verify_pincode", r -> {
            for (JsonElement e : DetailRoutes.list(b, "serviceable_pincodes")) {
                if (e.getAsString().equals(r.param("pincode"))) return Backend.ok(r.param("pincode"));
            }
            return Backend.fail(400, "Delivery is not available at this pincode");
        });
    }

    private static String field(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : null;
    }

    /** Whether the user has bought the course (as a course or a folder course). */
    static boolean bought(Backend b, String user, String id) {
        for (JsonElement e : DetailRoutes.list(b, "purchases")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("userid").getAsString().equals(user) && p.get("itemid").getAsString().equals(id)
                    && ("1".equals(p.get("itemtype").getAsString()) || "10".equals(p.get("itemtype").getAsString()))) return true;
        }
        return false;
    }
}
