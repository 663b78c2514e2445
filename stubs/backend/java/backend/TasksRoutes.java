package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Stand-in routes of the leaderboard (seed tasks.json): a test's top scorers, most marks first. */
final class TasksRoutes {
    private TasksRoutes() {
    }

    static void register(Backend b) {
        b.route("get/get_top_test_scorers", r -> {
            List<JsonElement> scorers = new ArrayList<>();
            for (JsonElement e : DetailRoutes.list(b, "top_scorers")) {
                if (e.getAsJsonObject().get("test_id").getAsString().equals(r.param("test_id"))) {
                    scorers.add(e);
                }
            }
            scorers.sort(Comparator.comparingDouble(e -> -e.getAsJsonObject().get("marks").getAsDouble()));
            JsonArray answer = new JsonArray();
            scorers.forEach(answer::add);
            return Backend.ok(answer);
        });
    }
}
