package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

/** The recorded classes' endpoint (seed recorded.json): a teacher's rating of a class, 1 to 5 stars, kept in the data. */
final class RecordedRoutes {
    private RecordedRoutes() {
    }

    static void register(Backend b) {
        b.route("post/teacher_rating", r -> {
            JsonObject rating = JsonParser.parseString(r.body).getAsJsonObject();
            int stars = rating.get("rating").getAsInt();
            if (stars < 1 || stars > 5) {
                return Backend.fail(400, "Please give the teacher 1 to 5 stars");
            }
            rating.addProperty("user_id", r.userId);
            synchronized (b) {
                DetailRoutes.list(b, "teacher_ratings").add(rating);
            }
            Map<String, Object> answer = Backend.ok(rating);
            answer.put("message", "Thank you for rating");
            return answer;
        });
    }
}
