package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The course store's endpoint (seed store.json): the subscription courses (data courses with subscription "1"),
 * filtered by folder_wise_course, each paid ("1") when the asking user has a purchase of it.
 */
final class StoreRoutes {
    private StoreRoutes() {
    }

    static void register(Backend b) {
        b.route("get/courselistsubscription", r -> {
            String folderWise = r.param("folder_wise_course");
            JsonArray found = new JsonArray();
            for (JsonElement e : DetailRoutes.list(b, "courses")) {
                JsonObject course = e.getAsJsonObject().deepCopy();
                if (!course.has("subscription") || !"1".equals(course.get("subscription").getAsString())
                        || folderWise != null && !folderWise.equals(course.get("folder_wise_course").getAsString())) continue;
                course.addProperty("is_paid", FolderRoutes.bought(b, r.userId, course.get("id").getAsString()) ? "1" : "0");
                course.addProperty("access_requested", DetailRoutes.requested(b, r.userId, course.get("id").getAsString()) ? "1" : "0");
                found.add(course);
            }
            return Backend.ok(found);
        });
    }
}
