// Stand-in for the app's backend (not reachable here): a small HTTP server on loopback, written
// from the app's calls in api/ApiService.java. Its data comes from a plain data file (data.json
// beside this file) and its state (users, attempts, bookmarks, posts) lives in memory.
package com.tornevel.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;

public class StubServer {
    /** A call's form fields (url-encoded or multipart text parts) and uploaded files. */
    public static class Request {
        public final String path;
        public final Map<String, String> form = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        /** The body as sent (the JSON of calls that post JSON). */
        public String body = "";

        Request(String path) {
            this.path = path;
        }

        public String get(String name) {
            String v = form.get(name);
            return v == null ? "" : v;
        }
    }

    /** One endpoint: answers a request with an object written out as JSON (bytes as a file, a string as a web page). */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** The data file's content; handlers read their fixed data from it and keep state beside it. */
    public final JsonObject data;
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<String> calls = new ArrayList<>();
    private HttpServer server;
    private HttpsServer httpsServer;
    /** One key and certificate for every server of this process. */
    private static Tls tls;

    /** Reads the data file and the data-*.json files beside it (each adds its own top-level names). */
    public StubServer(File dataFile) throws IOException {
        data = read(dataFile);
        File[] more = dataFile.getAbsoluteFile().getParentFile().listFiles((dir, name) -> name.matches("data-.+\\.json"));
        if (more != null) {
            java.util.Arrays.sort(more);
            for (File file : more) {
                read(file).entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
            }
        }
        Routes.register(this);
        HomeRoutes.register(this);
        TestRoutes.register(this);
        PackageRoutes.register(this);
        MediaRoutes.register(this);
        DoubtRoutes.register(this);
        CommunityRoutes.register(this);
        LinkRoutes.register(this);
        YoutubeRoutes.register(this);
        SiteRoutes.register(this);
    }

    private static JsonObject read(File file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    public void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. The same calls are answered over HTTPS on a free port. */
    public StubServer start(int port) throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        server.start();
        if (tls == null) {
            tls = new Tls();
        }
        httpsServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        httpsServer.setHttpsConfigurator(new HttpsConfigurator(tls.server));
        httpsServer.setExecutor(Executors.newFixedThreadPool(2));
        httpsServer.createContext("/", this::serve);
        httpsServer.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            httpsServer.stop(0);
        }
    }

    /** The base URL the app's ApiService is pointed at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The base URL of the HTTPS port. */
    public String httpsUrl() {
        return "https://127.0.0.1:" + httpsServer.getAddress().getPort() + "/";
    }

    /** TLS for a client that trusts this server's certificate. */
    public SSLContext trusting() {
        return tls.trusting;
    }

    /** The paths called so far, in order. */
    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Request request = new Request(path);
        synchronized (this) {
            calls.add(path);
        }
        int code = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            byte[] raw = readAll(exchange.getRequestBody());
            request.body = new String(raw, StandardCharsets.UTF_8);
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                parseForm(query, request.form);
            }
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("multipart/")) {
                parseMultipart(raw, contentType, request);
            } else if (raw.length > 0 && (contentType == null || !contentType.startsWith("application/json"))) {
                parseForm(new String(raw, StandardCharsets.UTF_8), request.form);
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                code = 404;
                body = ("{\"status\":0,\"msg\":\"No such call: " + path + "\"}").getBytes(StandardCharsets.UTF_8);
            } else {
                Object answer = handler.handle(request);
                if (answer instanceof byte[]) {
                    body = (byte[]) answer;
                    type = "application/octet-stream";
                } else if (answer instanceof String) {
                    body = ((String) answer).getBytes(StandardCharsets.UTF_8);
                    type = "text/html; charset=utf-8";
                } else {
                    body = (answer instanceof JsonElement ? answer.toString() : GSON.toJson(answer))
                            .getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            code = 500;
            body = ("{\"status\":0,\"msg\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static void parseForm(String body, Map<String, String> form) {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: text parts into the form, parts with a filename into files. */
    static void parseMultipart(byte[] raw, String contentType, Request request) {
        String boundary = "--" + contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = headers.replaceFirst("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                request.files.put(name, bytes);
            } else {
                request.form.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    /** Runs the server alone: java com.tornevel.stub.StubServer [port] (default: setting stub.port or 8089). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8089);
        StubServer server = new StubServer(defaultDataFile()).start(port);
        System.out.println("Stand-in server at " + server.url());
    }

    public static File defaultDataFile() {
        return new File(System.getProperty("stub.data", "stubs/server/data.json"));
    }

    static JsonArray array(JsonObject object, String name) {
        if (!object.has(name)) {
            object.add(name, new JsonArray());
        }
        return object.getAsJsonArray(name);
    }
}
