package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/**
 * The lists of the merged click class's screens (seed combos.json, whose combos and sold drive course are checkout items
 * so that orders price them): combos, PDF notes of a category and a course's doubts from a start index, and the exams
 * with free classes.
 */
final class CombosRoutes {
    private CombosRoutes() {
    }

    static void register(Backend b) {
        b.route("get/getcombo", r -> Backend.ok(from(DetailRoutes.list(b, "checkout_items"), r.param("start"), "kind", "combo")));
        b.route("get/notes2_list", r -> Backend.ok(from(DetailRoutes.list(b, "pdf_notes"), r.param("start"), "category", r.param("category"))));
        b.route("doubt/get_doubt_list", r -> Backend.ok(from(DetailRoutes.list(b, "doubts"), r.param("start"), "course_id", r.param("course_id"))));
        b.route("get/freeclassmaterialexamslist", r -> Backend.ok(DetailRoutes.list(b, "free_exams")));
    }

    /** The entries from the start index on, those whose field has that value when one is given. */
    private static JsonArray from(JsonArray list, String start, String field, String value) {
        JsonArray page = new JsonArray();
        for (int i = start == null ? 0 : Integer.parseInt(start); i < list.size(); i++) {
            JsonElement e = list.get(i);
            if (e.getAsJsonObject().has(field) && e.getAsJsonObject().get(field).getAsString().equals(value)) page.add(e);
        }
        return page;
    }
}
