package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Locale;
import java.util.Map;

/**
 * Search, sign-in code and test-taking endpoints (seed search.json): items (the courses of every seed) by name,
 * teachers (instructors) by name, listed companies (shares) by name or symbol, the sign-in code again as a voice call
 * (kept in otp_calls), and the sections of a test with their questions.
 */
final class SearchRoutes {
    private SearchRoutes() {
    }

    static void register(Backend b) {
        b.route("get/search", r -> Backend.ok(matching(b, "courses",
                JsonParser.parseString(r.body).getAsJsonObject().get("search").getAsString(), "course_name")));
        b.route("get/search_teacher", r -> Backend.ok(matching(b, "instructors", r.param("term"), "name")));
        b.route("get-all-shares", r -> Backend.ok(matching(b, "shares", r.param("search"), "name", "symbol")));
        b.route("post/resend_otp_with_call", r -> {
            if (r.param("mobile") == null || r.param("mobile").isEmpty()) {
                return Backend.fail(400, "Enter your phone number");
            }
            JsonObject call = new JsonObject();
            call.addProperty("mobile", r.param("mobile"));
            call.addProperty("type", r.param("type"));
            DetailRoutes.list(b, "otp_calls").add(call);
            Map<String, Object> answer = Backend.ok(call);
            answer.put("message", "voice".equals(r.param("type")) ? "You will get a call with the code" : "Code sent");
            return answer;
        });
        b.route("Test_Series/test_section", r -> {
            JsonArray sections = new JsonArray();
            for (JsonElement e : DetailRoutes.list(b, "test_sections")) {
                if (e.getAsJsonObject().get("test_title_id").getAsString().equals(r.param("test_title_id"))) {
                    sections.add(e);
                }
            }
            return Backend.ok(sections);
        });
    }

    /** The entries of the list whose named fields hold the text (any case). */
    private static JsonArray matching(Backend b, String list, String text, String... fields) {
        JsonArray found = new JsonArray();
        String wanted = text == null ? "" : text.toLowerCase(Locale.ROOT);
        for (JsonElement e : DetailRoutes.list(b, list)) {
            for (String field : fields) {
                if (e.getAsJsonObject().get(field).getAsString().toLowerCase(Locale.ROOT).contains(wanted)) {
                    found.add(e);
                    break;
                }
            }
        }
        return found;
    }
}
