package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The doubts' endpoints (seed doubts.json): a presigned upload address (a route of its own, taking one PUT of the
 * file, kept under "uploads"), and posting a doubt, whose audio and image must be uploaded files' addresses.
 */
final class DoubtsRoutes {
    private DoubtsRoutes() {
    }

    static void register(Backend b) {
        b.route("post/generateTencentPresignedUrl", r -> {
            JsonObject asked = JsonParser.parseString(r.body).getAsJsonObject();
            String path = "uploads/" + asked.get("file_name").getAsString();
            b.route(path, put -> {
                if (!"PUT".equals(put.method)) return Backend.fail(405, "PUT the file");
                JsonObject upload = new JsonObject();
                upload.addProperty("url", b.url() + path);
                upload.addProperty("content_type", asked.get("content_type").getAsString());
                upload.addProperty("size", put.body.length());
                DetailRoutes.list(b, "uploads").add(upload);
                return Backend.ok(null);
            });
            // The address points back at this server and carries only an expiry, unlike a Tencent
            // Cloud presigned address, which points at the storage bucket and carries a signature.
            return Backend.ok(b.url() + path + "?expires=" + (System.currentTimeMillis() / 1000 + 900));
        });
        b.route("doubt/add_doubt", r -> {
            for (String file : new String[] {"audio", "image"}) {
                String url = r.param(file);
                if (url != null && !url.isEmpty() && !uploaded(b, url)) return Backend.fail(400, "No such " + file + " file");
            }
            JsonObject doubt = new JsonObject();
            doubt.addProperty("id", String.valueOf(DetailRoutes.list(b, "doubts").size() + 1));
            for (String name : new String[] {"doubt", "exam_id", "user_id", "course_id", "image", "audio"}) {
                doubt.addProperty(name, r.param(name));
            }
            DetailRoutes.list(b, "doubts").add(doubt);
            return Backend.ok(null);
        });
    }

    private static boolean uploaded(Backend b, String url) {
        for (JsonElement upload : DetailRoutes.list(b, "uploads")) {
            if (url.equals(upload.getAsJsonObject().get("url").getAsString())) return true;
        }
        return false;
    }
}
