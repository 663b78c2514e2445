package backend;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import app.api.ApiClient;

/**
 * Stand-in for the app's server, which can't be had here: an HTTP server on 127.0.0.1 that keeps its data in the
 * seed files beside it (stubs/backend/seed/*.json, one JSON object per area, read into {@link #data}) and answers the
 * ApiService endpoints that the app's jobs call, computing each answer from that data. Each area registers its
 * routes (path without the leading slash, e.g. "get/courselist") in {@link #Backend}.
 */
public final class Backend implements AutoCloseable {
    /** A route: the request in, the object that is sent back as JSON out. */
    public interface Route {
        Object answer(Request request);
    }

    /** What a route reads of a request: method, path, query and form fields, raw body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> form;
        public final String body;
        /** The signed-in user the app sends (header User-ID), "-1" when none. */
        public String userId = "-1";

        Request(String method, String path, Map<String, String> query, Map<String, String> form, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.form = form;
            this.body = body;
        }

        /** A query or form field. */
        public String param(String name) {
            return query.containsKey(name) ? query.get(name) : form.get(name);
        }
    }

    public final JsonObject data = new JsonObject();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer server;
    private final Gson gson = new Gson();

    public Backend() throws IOException {
        File[] seeds = new File(seedDir()).listFiles((dir, name) -> name.endsWith(".json"));
        if (seeds != null) {
            for (File seed : seeds) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(
                        new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                    // a list several areas' seeds share (e.g. courses) gets the entries of each
                    if (data.has(e.getKey()) && data.get(e.getKey()).isJsonArray() && e.getValue().isJsonArray()) {
                        data.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                    } else {
                        data.add(e.getKey(), e.getValue());
                    }
                }
            }
        }
        DetailRoutes.register(this);
        TestSeriesRoutes.register(this);
        CheckoutRoutes.register(this);
        FolderRoutes.register(this);
        StoreRoutes.register(this);
        SearchRoutes.register(this);
        RecordedRoutes.register(this);
        DoubtsRoutes.register(this);
        LiveRoutes.register(this);
        TasksRoutes.register(this);
        ActionsRoutes.register(this);
        DispatchRoutes.register(this);
        RefreshRoutes.register(this);
        CombosRoutes.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts the stand-in and points the app's base-URL setting at it. */
    public static Backend startFor(Context context) throws IOException {
        try {
            // the view-model factory keeps the first test's Application in a static: each test starts with its own
            java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class
                    .getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Backend backend = new Backend();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(ApiClient.BASE_URL_KEY, backend.url()).commit();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The usual answer envelope: {status, message, data}. */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("status", 200);
        answer.put("message", "success");
        answer.put("data", data);
        return answer;
    }

    public static Map<String, Object> fail(int status, String message) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("status", status);
        answer.put("message", message);
        return answer;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Request request = new Request(exchange.getRequestMethod(), path, fields(exchange.getRequestURI().getRawQuery()),
                type != null && type.startsWith("application/x-www-form-urlencoded") ? fields(body) : new HashMap<>(), body);
        if (exchange.getRequestHeaders().getFirst("User-ID") != null) {
            request.userId = exchange.getRequestHeaders().getFirst("User-ID");
        }
        Route route = routes.get(path);
        byte[] answer = gson.toJson(route == null ? fail(404, "no such endpoint: " + path) : route.answer(request))
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(route == null ? 404 : 200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static Map<String, String> fields(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static String seedDir() {
        return System.getProperty("backend.seed", "stubs/backend/seed");
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
