package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Stand-in routes of the leaderboard, the market and the course lists (seed tasks.json): a test's top scorers, most
 * marks first; the indices; the shares that rose most and fell most today; the market news, newest first; the course
 * categories, the courses and the featured ones; a user's answer sheets of a test; a test's questions in a language.
 */
final class TasksRoutes {
    private TasksRoutes() {
    }

    static void register(Backend b) {
        b.route("get/get_top_test_scorers", r -> Backend.ok(sorted(b, "top_scorers", "marks", -1,
                e -> e.getAsJsonObject().get("test_id").getAsString().equals(r.param("test_id")))));
        b.route("get/course_category", r -> Backend.ok(DetailRoutes.list(b, "course_categories")));
        b.route("get/featuredcourselist", r -> Backend.ok(sorted(b, "category_courses", "id", 1,
                e -> e.getAsJsonObject().has("featured"))));
        b.route("get/getsubjectivetestattempt", r -> Backend.ok(sorted(b, "subjective_sheets", "id", 1,
                e -> e.getAsJsonObject().get("test_id").getAsString().equals(r.param("test_id"))
                        && e.getAsJsonObject().get("user_id").getAsString().equals(r.param("userid")))));
        b.route("get/test_questions", r -> {
            JsonArray questions = new JsonArray();
            for (JsonElement e : sorted(b, "test_questions", "id", 1,
                    q -> q.getAsJsonObject().get("test_id").getAsString().equals(r.param("test_id"))
                            && q.getAsJsonObject().has(r.param("lang")))) {
                JsonObject question = new JsonObject();
                question.add("question", e.getAsJsonObject().get(r.param("lang")));
                questions.add(question);
            }
            return questions;
        });
        b.route("get-sen-nifty-stocks", r -> Backend.ok(DetailRoutes.list(b, "indices")));
        b.route("get-top-gainers", r -> Backend.ok(sorted(b, "stocks", "change", -1, e -> change(e) > 0)));
        b.route("get-top-loosers", r -> Backend.ok(sorted(b, "stocks", "change", 1, e -> change(e) < 0)));
        b.route("get-trending-news", r -> Backend.ok(sorted(b, "news", "time", -1, e -> true)));
    }

    private static double change(JsonElement e) {
        return e.getAsJsonObject().get("change").getAsDouble();
    }

    /** The entries of a seed list that pass, by a number field: order 1 ascending, -1 descending. */
    private static JsonArray sorted(Backend b, String list, String field, int order, Predicate<JsonElement> pass) {
        List<JsonElement> entries = new ArrayList<>();
        for (JsonElement e : DetailRoutes.list(b, list)) {
            if (pass.test(e)) {
                entries.add(e);
            }
        }
        entries.sort(Comparator.comparingDouble(e -> order * e.getAsJsonObject().get(field).getAsDouble()));
        JsonArray answer = new JsonArray();
        entries.forEach(answer::add);
        return answer;
    }
}
