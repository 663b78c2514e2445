package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The refreshable lists' endpoints (seed refresh.json): each answers its list's entries that match the request's
 * fields (a field left out or "-1" matches all), from the start index where one is given.
 */
final class RefreshRoutes {
    private RefreshRoutes() {
    }

    static void register(Backend b) {
        b.route("get/audio_class", r -> matching(b, r, "audios"));
        b.route("get/freeclassmaterialtopicapi", r -> matching(b, r, "free_topics", "examid", "exam_id", "subjectid", "subject_id"));
        b.route("get/alltopicfrmlivecourseclass", r -> matching(b, r, "course_topics", "courseid", "course_id", "subjectid", "subject_id"));
        b.route("get/course_by_teacher_id", r -> matching(b, r, "refresh_courses", "teacher_id", "teacher_id"));
        b.route("get/get_sub_folder_courses", r -> matching(b, r, "refresh_courses", "exam_id", "exam_id"));
        b.route("get/mycoursev2", r -> matching(b, r, "refresh_courses", "exam_id", "exam_id"));
        b.route("get/freecourselist", r -> {
            JsonArray free = new JsonArray();
            for (JsonElement e : DetailRoutes.list(b, "refresh_courses")) {
                if ("0".equals(e.getAsJsonObject().get("price").getAsString())) free.add(e);
            }
            return Backend.ok(free);
        });
        b.route("get/teacherlist", r -> matching(b, r, "teachers"));
        b.route("get/getposts", r -> matching(b, r, "posts", "type", "type", "filter_id", "filter_id"));
        b.route("get/live_upcoming_free_course_classv2", r -> matching(b, r, "live_videos", "courseid", "course_id"));
        b.route("get/recorded_upcoming_course_classv2", r -> matching(b, r, "recorded_videos", "courseid", "course_id"));
        b.route("get/upcomingcourse_class_by_courseidv2", r -> matching(b, r, "new_course_live", "courseid", "course_id"));
        b.route("get/live_upcoming_course_classv2", r -> matching(b, r, "live_upcoming", "courseid", "course_id"));
        b.route("get/get_previous_live_videos", r -> matching(b, r, "previous_live", "courseid", "course_id", "new_course", "new_course"));
        b.route("get/blogsv2", r -> matching(b, r, "blogs"));
        b.route("get/course_class_freecontentv2", r -> matching(b, r, "free_content", "courseid", "course_id", "type", "type"));
    }

    /** The entries of list whose fields match the request's (pairs: request field, entry field), from start. */
    private static Object matching(Backend b, Backend.Request r, String list, String... fields) {
        JsonArray found = new JsonArray();
        int skip = r.param("start") == null ? 0 : Integer.parseInt(r.param("start"));
        for (JsonElement e : DetailRoutes.list(b, list)) {
            JsonObject entry = e.getAsJsonObject();
            boolean match = true;
            for (int i = 0; i < fields.length; i += 2) {
                String wanted = r.param(fields[i]);
                match &= wanted == null || wanted.equals("-1")
                        || entry.has(fields[i + 1]) && wanted.equals(entry.get(fields[i + 1]).getAsString());
            }
            if (match && skip-- <= 0) found.add(entry);
        }
        return Backend.ok(found);
    }
}
