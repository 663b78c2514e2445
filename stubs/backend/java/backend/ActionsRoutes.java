package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Study material and ratings (seed actions.json): a page of the current affairs and of the exam specials (from
 * start), and posting a testimonial (a rating of 1 to 5 and a review) or a video rating (1 to 5), kept under
 * "testimonials" and "video_ratings".
 */
final class ActionsRoutes {
    private ActionsRoutes() {
    }

    static void register(Backend b) {
        b.route("get/current_affairs_byte", r -> Backend.ok(page(DetailRoutes.list(b, "current_affairs"), r.param("start"))));
        b.route("get/examspecialv2", r -> Backend.ok(page(DetailRoutes.list(b, "exam_specials"), r.param("start"))));
        b.route("post/insert_testimonial", r -> {
            int rating = Integer.parseInt(r.param("rating"));
            String review = r.param("testimonial");
            if (rating < 1 || rating > 5 || review == null || review.isEmpty()) return Backend.fail(400, "A rating and a review");
            JsonObject testimonial = new JsonObject();
            testimonial.addProperty("user_id", r.param("user_id"));
            testimonial.addProperty("rating", rating);
            testimonial.addProperty("testimonial", review);
            DetailRoutes.list(b, "testimonials").add(testimonial);
            return Backend.ok(null);
        });
        b.route("post/update_video_rating", r -> {
            JsonObject rating = JsonParser.parseString(r.body).getAsJsonObject();
            int stars = rating.get("rating").getAsInt();
            if (stars < 1 || stars > 5) return Backend.fail(400, "A rating of 1 to 5");
            DetailRoutes.list(b, "video_ratings").add(rating);
            return Backend.ok(null);
        });
    }

    private static JsonArray page(JsonArray all, String start) {
        JsonArray page = new JsonArray();
        for (int i = start == null ? 0 : Integer.parseInt(start); i < all.size(); i++) page.add(all.get(i));
        return page;
    }
}
