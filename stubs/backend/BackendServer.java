package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Replacement for the app's backend server (not part of this repository): a small HTTP server on
 * 127.0.0.1 at a free port for the endpoints the app calls, answering in the app's envelope
 * {code, msg, data} (code 200 success, 401 token invalid). State lives in memory
 * ({@link BackendState}); content comes from the data files beside this class (backend/data/*.json).
 * The tests and the start command start it in-process and point the app's domain setting at it.
 */
public final class BackendServer {
    public static final int OK = 200;
    public static final int TOKEN_INVALID = 401;
    public static final int FAILED = 400;

    /** One endpoint: returns the envelope's data, or throws {@link ApiError}. */
    public interface Handler {
        Object handle(Call call) throws ApiError;
    }

    /** A web page the backend serves itself (the help site the app's WebViews open): its HTML. */
    public interface PageHandler {
        String page(Call call);
    }

    /** A file the backend serves itself (uploaded pictures, the templates' media): its bytes, or null. */
    public interface FileHandler {
        byte[] file(Call call);
    }

    /** A stream of server-sent events (text/event-stream): the handler sends each event's data. */
    public interface StreamHandler {
        void stream(Call call, EventSink events) throws IOException;
    }

    /** Sends one event ("data: ...") at once. */
    public interface EventSink {
        void send(String data) throws IOException;
    }

    /** The answer carries this code and message instead of data. */
    public static final class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A request: its path, its parameters (query, form or JSON body) and its headers. */
    public static final class Call {
        public final String path;
        public final Map<String, String> params;
        public final Map<String, String> headers;
        /** The files of a multipart form, by field name. */
        public final Map<String, byte[]> files;
        final BackendState state;

        Call(String path, Map<String, String> params, Map<String, String> headers, BackendState state) {
            this(path, params, headers, new HashMap<>(), state);
        }

        Call(String path, Map<String, String> params, Map<String, String> headers, Map<String, byte[]> files, BackendState state) {
            this.path = path;
            this.params = params;
            this.headers = headers;
            this.files = files;
            this.state = state;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The signed-in user of the request's token header, or a token-invalid answer. */
        public BackendState.User user() throws ApiError {
            BackendState.User user = state.userByToken(headers.get("token"));
            if (user == null) {
                throw new ApiError(TOKEN_INVALID, "登录已失效，请重新登录");
            }
            return user;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<String, PageHandler> pages = new ConcurrentHashMap<>();
    private final Map<String, FileHandler> fileHandlers = new ConcurrentHashMap<>();
    private final Map<String, StreamHandler> streams = new ConcurrentHashMap<>();
    private final Map<String, Handler> bareHandlers = new ConcurrentHashMap<>();
    public final BackendState state = new BackendState();
    private HttpServer server;

    /** Starts a server with every endpoint registered; {@link #baseUrl()} tells where. */
    public static BackendServer start() throws IOException {
        BackendServer backend = new BackendServer();
        MineApi.register(backend);
        AccountApi.register(backend);
        AppApi.register(backend);
        MainApi.register(backend);
        EntranceApi.register(backend);
        AlriTiaApi.register(backend);
        ReloadingApi.register(backend);
        VipApi.register(backend);
        CallShowApi.register(backend);
        MineScreensApi.register(backend);
        PhotoAlbumApi.register(backend);
        ChatApi.register(backend);
        TemplateApi.register(backend);
        FunctionHomeApi.register(backend);
        NorviVioApi.register(backend);
        CustomFaceApi.register(backend);
        PartnerApi.register(backend);
        CollectionApi.register(backend);
        // my call shows and wallpapers
        CallShowManageApi.register(backend);
        // the AI anime video
        AnimeApi.register(backend);
        backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        backend.server.createContext("/", backend::serve);
        backend.server.setExecutor(Executors.newCachedThreadPool());
        backend.server.start();
        return backend;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void register(String path, Handler handler) {
        handlers.put(path.toLowerCase(Locale.ROOT), handler);
    }

    public void registerPage(String path, PageHandler page) {
        pages.put(path.toLowerCase(Locale.ROOT), page);
    }

    public void registerStream(String path, StreamHandler stream) {
        streams.put(path.toLowerCase(Locale.ROOT), stream);
    }

    /** An answer the app reads whole (RxHttp's toObservableList): the data without the envelope; an error is a 400. */
    public void registerBare(String path, Handler handler) {
        bareHandlers.put(path.toLowerCase(Locale.ROOT), handler);
    }

    /** Files under a path prefix (e.g. "/media/"), the rest of the path being the file's name. */
    public void registerFiles(String prefix, FileHandler handler) {
        fileHandlers.put(prefix.toLowerCase(Locale.ROOT), handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = parseQuery(exchange.getRequestURI().getRawQuery());
        Map<String, byte[]> files = new HashMap<>();
        params.putAll(parseBody(exchange, files));
        Map<String, String> headers = new HashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(Locale.ROOT), values.get(0)));

        for (Map.Entry<String, FileHandler> entry : fileHandlers.entrySet()) {
            if (path.toLowerCase(Locale.ROOT).startsWith(entry.getKey())) {
                byte[] file = entry.getValue().file(new Call(path.substring(entry.getKey().length()), params, headers, state));
                if (file == null) {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                } else {
                    exchange.getResponseHeaders().set("Content-Type", contentType(path));
                    exchange.sendResponseHeaders(200, file.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(file);
                    }
                }
                return;
            }
        }

        StreamHandler stream = streams.get(path.toLowerCase(Locale.ROOT));
        if (stream != null) {
            exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                stream.stream(new Call(path, params, headers, state), data -> {
                    out.write(("data: " + data + "\n\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                });
            }
            return;
        }

        PageHandler page = pages.get(path.toLowerCase(Locale.ROOT));
        if (page != null) {
            respond(exchange, "text/html; charset=utf-8", page.page(new Call(path, params, headers, state)));
            return;
        }
        Handler bare = bareHandlers.get(path.toLowerCase(Locale.ROOT));
        if (bare != null) {
            try {
                respond(exchange, "application/json; charset=utf-8", GSON.toJson(bare.handle(new Call(path, params, headers, files, state))));
            } catch (ApiError error) {
                exchange.sendResponseHeaders(FAILED, -1);
                exchange.close();
            }
            return;
        }
        JsonObject envelope = new JsonObject();
        Handler handler = handlers.get(path.toLowerCase(Locale.ROOT));
        if (handler == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        try {
            Object data = handler.handle(new Call(path, params, headers, files, state));
            envelope.addProperty("code", OK);
            envelope.addProperty("msg", "success");
            envelope.add("data", GSON.toJsonTree(data));
        } catch (ApiError error) {
            envelope.addProperty("code", error.code);
            envelope.addProperty("msg", error.getMessage());
            envelope.add("data", null);
        } catch (RuntimeException error) {
            envelope.addProperty("code", 500);
            envelope.addProperty("msg", String.valueOf(error));
            envelope.add("data", null);
        }
        respond(exchange, "application/json; charset=utf-8", GSON.toJson(envelope));
    }

    private static void respond(HttpExchange exchange, String type, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static String contentType(String path) {
        String name = path.toLowerCase(Locale.ROOT);
        if (name.endsWith(".png")) {
            return "image/png";
        }
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
    }

    private static Map<String, String> parseBody(HttpExchange exchange, Map<String, byte[]> files) throws IOException {
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            return parseMultipart(raw, type.substring(type.indexOf("boundary=") + "boundary=".length()), files);
        }
        String body = new String(raw, StandardCharsets.UTF_8);
        if (!type.contains("json")) {
            return parseQuery(body);
        }
        Map<String, String> params = new HashMap<>();
        if (!body.isBlank()) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        return params;
    }

    /** A multipart form: its text fields, and its files into files. */
    private static Map<String, String> parseMultipart(byte[] raw, String boundary, Map<String, byte[]> files) {
        Map<String, String> params = new HashMap<>();
        // ISO-8859-1 keeps one char per byte, so part offsets in the text are offsets in raw.
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int start = text.indexOf(delimiter);
        while (start >= 0) {
            int headersStart = start + delimiter.length() + 2;
            int headersEnd = text.indexOf("\r\n\r\n", headersStart);
            int next = text.indexOf("\r\n" + delimiter, headersStart);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String partHeaders = text.substring(headersStart, headersEnd);
            String name = attribute(partHeaders, "name");
            byte[] content = java.util.Arrays.copyOfRange(raw, headersEnd + 4, next);
            if (name != null) {
                if (attribute(partHeaders, "filename") != null) {
                    files.put(name, content);
                } else {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next + 2;
        }
        return params;
    }

    private static String attribute(String partHeaders, String name) {
        int at = partHeaders.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = partHeaders.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int from = at + name.length() + 3;
        return partHeaders.substring(from, partHeaders.indexOf('"', from));
    }

    /** A data file of backend/data/ as JSON, read anew on each call so handlers may change their copy. */
    public static JsonElement data(String name) {
        InputStream in = BackendServer.class.getResourceAsStream("data/" + name);
        if (in == null) {
            throw new IllegalStateException("no backend data file " + name);
        }
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
    }
}
