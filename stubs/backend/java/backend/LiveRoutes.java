package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The live classes' endpoints (seed live.json): the classes from a start index, each with its stream on this server
 * and the question asked in it now (its id only); comments and answers are added to the data (an answer is told
 * whether it is right). The stream endpoint has no video to send.
 */
final class LiveRoutes {
    private LiveRoutes() {
    }

    static void register(Backend b) {
        b.route("get/live_classv2", r -> {
            JsonArray classes = DetailRoutes.list(b, "live_classes");
            JsonArray page = new JsonArray();
            for (int i = Integer.parseInt(r.param("start")); i < classes.size(); i++) {
                JsonObject live = classes.get(i).getAsJsonObject().deepCopy();
                live.addProperty("stream_url", b.url() + "live/stream?id=" + live.get("id").getAsString());
                if (live.has("qualities")) for (JsonElement q : live.getAsJsonArray("qualities")) {
                    q.getAsJsonObject().addProperty("path_secured", b.url() + q.getAsJsonObject().get("path_secured").getAsString());
                }
                JsonObject question = question(b, "live_class_id", live.get("id").getAsString());
                if (question != null) {
                    JsonObject asked = new JsonObject();
                    asked.add("id", question.get("id"));
                    live.add("live_question", asked);
                }
                page.add(live);
            }
            return Backend.ok(page);
        });
        b.route("live/stream", r -> Backend.fail(404, "No video for this stream"));
        b.route("post/livedoubt_post", r -> add(b, "live_comments", JsonParser.parseString(r.body).getAsJsonObject()));
        b.route("post/quizattempt", r -> {
            JsonObject question = question(b, "id", r.param("quizid"));
            if (question == null) {
                return Backend.fail(404, "No such question");
            }
            JsonObject attempt = new JsonObject();
            attempt.addProperty("userid", r.param("userid"));
            attempt.addProperty("quizid", r.param("quizid"));
            attempt.addProperty("answer", r.param("answer"));
            attempt.addProperty("correct", question.get("answer").getAsString().equals(r.param("answer")));
            return add(b, "quiz_attempts", attempt);
        });
    }

    /** The live question whose key is value, or null. */
    private static JsonObject question(Backend b, String key, String value) {
        for (JsonElement e : DetailRoutes.list(b, "live_questions")) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static synchronized Object add(Backend b, String key, JsonObject entry) {
        DetailRoutes.list(b, key).add(entry);
        return Backend.ok(entry);
    }
}
