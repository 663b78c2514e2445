package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Test series endpoints (seed test_series.json): the series, a series' tests with the user's attempt at each (and the
 * series' PDF tests), the attempt of a test (made when the user first opens it, finished with its answers when they
 * are handed in), the OMR tests handed in, the attempt count, reattempts (only of a finished attempt, while the test allows more) and the
 * offline test form.
 */
final class TestSeriesRoutes {
    private TestSeriesRoutes() {
    }

    static void register(Backend b) {
        b.route("get/test_series", r -> Backend.ok(page(DetailRoutes.list(b, "test_series"), r.param("start"))));
        b.route("get/quiz_test_series", r -> Backend.ok(page(DetailRoutes.list(b, "quiz_test_series"), r.param("start"))));
        b.route("get/test_titleV2", r -> {
            JsonArray titles = new JsonArray();
            for (JsonElement e : DetailRoutes.list(b, "test_titles")) {
                JsonObject title = e.getAsJsonObject().deepCopy();
                if (title.get("test_series_id").getAsString().equals(r.param("testseriesid"))
                        && ("-1".equals(r.param("subject_id")) || title.get("subject_id").getAsString().equals(r.param("subject_id")))) {
                    title.add("test_attempt", attempt(b, title.get("id").getAsString(), r.param("userid")));
                    titles.add(title);
                }
            }
            JsonArray pdfs = new JsonArray();
            for (JsonElement e : DetailRoutes.list(b, "test_pdfs")) {
                if (e.getAsJsonObject().get("test_series_id").getAsString().equals(r.param("testseriesid"))) {
                    pdfs.add(e);
                }
            }
            java.util.Map<String, Object> answer = Backend.ok(page(titles, r.param("start")));
            answer.put("test_pdfs", pdfs);
            return answer;
        });
        b.route("Test_Series/test_attempt_with_urls", r -> {
            JsonObject attempt = attempt(b, r.param("test_id"), r.param("user_id"));
            if (attempt == null) {
                attempt = new JsonObject();
                attempt.addProperty("test_id", r.param("test_id"));
                attempt.addProperty("user_id", r.param("user_id"));
                attempt.addProperty("is_completed", false);
                attempt.addProperty("attempts", 1);
                DetailRoutes.list(b, "test_attempts").add(attempt);
            }
            return Backend.ok(attempt);
        });
        b.route("Test_Series/check_test_attempts", r -> {
            JsonObject attempt = attempt(b, r.param("test_id"), r.param("user_id"));
            java.util.Map<String, Object> answer = Backend.ok(null);
            answer.put("attempts", attempt == null ? 0 : attempt.get("attempts").getAsInt());
            answer.put("max_attempts", title(b, r.param("test_id")).get("max_attempts").getAsInt());
            return answer;
        });
        b.route("Test_Series/reattempt_test", r -> {
            JsonObject request = JsonParser.parseString(r.body).getAsJsonObject();
            String testId = request.get("test_id").getAsString();
            JsonObject attempt = attempt(b, testId, request.get("user_id").getAsString());
            if (attempt == null || !attempt.get("is_completed").getAsBoolean()) {
                return Backend.fail(400, "Finish the test before a reattempt");
            }
            if (attempt.get("attempts").getAsInt() >= title(b, testId).get("max_attempts").getAsInt()) {
                return Backend.fail(403, "No attempts left");
            }
            attempt.addProperty("is_completed", false);
            attempt.addProperty("attempts", attempt.get("attempts").getAsInt() + 1);
            return Backend.ok(attempt);
        });
        b.route("Test_Series/end_test_attemptv4", r -> {
            JsonObject request = JsonParser.parseString(r.body).getAsJsonObject();
            JsonObject attempt = attempt(b, request.get("test_id").getAsString(), request.get("user_id").getAsString());
            if (attempt == null) {
                return Backend.fail(400, "The test was not started");
            }
            attempt.add("answers", request.get("answers"));
            attempt.addProperty("is_completed", true);
            return Backend.ok(attempt);
        });
        b.route("test_omr/end_test_attemptv4", r -> {
            JsonObject handIn = JsonParser.parseString(r.body).getAsJsonObject();
            DetailRoutes.list(b, "omr_attempts").add(handIn);
            return Backend.ok(handIn);
        });
        b.route("post/offline_test", r -> {
            JsonObject form = new JsonObject();
            for (String field : new String[] {"test_series_id", "user_id", "name", "phone", "address"}) {
                if (r.param(field) == null || r.param(field).isEmpty()) {
                    return Backend.fail(400, "Missing " + field);
                }
                form.addProperty(field, r.param(field));
            }
            DetailRoutes.list(b, "offline_tests").add(form);
            return Backend.ok(form);
        });
    }

    private static JsonArray page(JsonArray all, String start) {
        JsonArray page = new JsonArray();
        for (int i = start == null ? 0 : Integer.parseInt(start); i < all.size(); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private static JsonObject title(Backend b, String testId) {
        for (JsonElement e : DetailRoutes.list(b, "test_titles")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(testId)) {
                return e.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no test " + testId);
    }

    private static JsonObject attempt(Backend b, String testId, String userId) {
        for (JsonElement e : DetailRoutes.list(b, "test_attempts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("test_id").getAsString().equals(testId) && a.get("user_id").getAsString().equals(userId)) {
                return a;
            }
        }
        return null;
    }
}
