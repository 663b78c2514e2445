package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The lists the click-dispatched screens show (seed dispatch.json): the home popups, the course list (bought or not)
 * and a course by id, a course's test series, Google-Drive courses and their categories, a course's chat rooms,
 * free-class subjects of an exam and classes of a subject, a doubt's comments, the counselling sessions and a store
 * product by id.
 */
final class DispatchRoutes {
    private DispatchRoutes() {
    }

    static void register(Backend b) {
        b.route("get/popupslider", r -> Backend.ok(DetailRoutes.list(b, "popups")));
        b.route("get/courselist", r -> {
            JsonArray courses = new JsonArray();
            // the store's courses and the category tabs' courses
            for (String list : new String[] {"courses", "category_courses"}) {
                for (JsonElement e : DetailRoutes.list(b, list)) {
                    JsonObject course = e.getAsJsonObject().deepCopy();
                    course.addProperty("is_paid", FolderRoutes.bought(b, r.userId, course.get("id").getAsString()) ? "1" : "0");
                    courses.add(course);
                }
            }
            return Backend.ok(courses);
        });
        b.route("get/course_by_id", r -> {
            JsonArray course = filter(b, "courses", "id", r.param("id"));
            return course.size() == 0 ? Backend.fail(404, "No such course") : Backend.ok(course);
        });
        b.route("get/test_seriesbycourseid", r -> Backend.ok(filter(b, "course_test_series", "course_id", r.param("courseid"))));
        b.route("get/google_drive_course_list", r -> {
            JsonArray courses = new JsonArray();
            for (JsonElement e : DetailRoutes.list(b, "google_drive_courses")) {
                JsonObject course = e.getAsJsonObject().deepCopy();
                course.addProperty("is_paid", FolderRoutes.bought(b, r.userId, course.get("id").getAsString()) ? "1" : "0");
                courses.add(course);
            }
            return Backend.ok(courses);
        });
        b.route("get/gdcoursecategories_by_id", r -> {
            JsonArray categories = new JsonArray();
            for (JsonElement course : DetailRoutes.list(b, "google_drive_courses")) {
                JsonObject category = new JsonObject();
                category.add("exam_category", course.getAsJsonObject().get("exam_category"));
                if (!categories.contains(category)) categories.add(category);
            }
            return Backend.ok(categories);
        });
        b.route("get/folder_course_chat_rooms", r -> filter(b, "chat_rooms", "course_id", r.param("course_id")));
        b.route("get/youtubeclassstudyapi", r -> Backend.ok(filter(b, "free_class_subjects", "exam_id", r.param("exam_id"))));
        b.route("get/youtubeclassbyexamsubtopconceptapiv2", r -> {
            JsonArray classes = new JsonArray();
            // subject -1: all the exam's subjects
            for (JsonElement c : "-1".equals(r.param("subjectid")) ? DetailRoutes.list(b, "youtube_classes")
                    : filter(b, "youtube_classes", "subjectid", r.param("subjectid")))
                if (c.getAsJsonObject().get("examid").getAsString().equals(r.param("examid"))) classes.add(c);
            return Backend.ok(classes);
        });
        b.route("doubt/get_doubt_comments", r -> Backend.ok(from(filter(b, "doubt_comments", "doubt_id", r.param("doubt_id")), r.param("start"))));
        b.route("get/counsellinglist", r -> Backend.ok(DetailRoutes.list(b, "counselling")));
        b.route("get/product_by_id", r -> {
            JsonArray product = filter(b, "products", "id", r.param("product_id"));
            return product.size() == 0 ? Backend.fail(404, "No such product") : Backend.ok(product);
        });
    }

    /** The entries of the list whose field has that value. */
    private static JsonArray filter(Backend b, String list, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement e : DetailRoutes.list(b, list))
            if (e.getAsJsonObject().has(field) && e.getAsJsonObject().get(field).getAsString().equals(value)) found.add(e);
        return found;
    }

    /** The entries from the start index on. */
    private static JsonArray from(JsonArray list, String start) {
        JsonArray page = new JsonArray();
        for (int i = start == null ? 0 : Integer.parseInt(start); i < list.size(); i++) page.add(list.get(i));
        return page;
    }
}
