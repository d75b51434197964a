/*
 * Backend replacement: a stand-in for the app's servers (the https://*.example hosts), not part of the
 * app. A small HTTP server on the JDK's com.sun.net.httpserver, bound to 127.0.0.1 only. The app reaches it
 * through the backend setting of HttpClient (-Dhlrecord.backend=http://127.0.0.1:<port>), which sends
 * https://<host>.example/<path> to http://127.0.0.1:<port>/<host>.example/<path>.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server and its route table. A route is keyed by "<host>.example/<path>" (no leading slash) and
 * answers the app's envelope {code, msg, data}: code 0 with the route's result as data, or the code
 * and message of a {@link Fail} (Fail.NOT_FOUND, and an unknown route, also with HTTP status 404). A route
 * may instead return a File, which is sent as it is (media, https://media.example/...). Each area registers
 * its routes in its own class (AppArea, UserArea); add an area by writing one more such class and
 * constructing it in the constructor below.
 * <p>
 * Run: {@code java -cp target/classes:<gson jar> backend.Backend [port, default 8123] [storage folder,
 * default backend-data]}. In tests: {@code Backend b = Backend.start(0, dir); b.url(); b.stop();}.
 */
public class Backend {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final File dir;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Route> prefixRoutes = new ConcurrentHashMap<>();
    private final Users users;
    private final Media media;
    private final Records records = new Records();
    private final PayArea pay;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8123;
        File dir = new File(args.length > 1 ? args[1] : "backend-data");
        Backend backend = start(port, dir);
        System.out.println("[backend] listening on " + backend.url() + ", storage " + dir.getAbsolutePath());
    }

    /**
     * Starts a server on 127.0.0.1:port (0 = a free port) keeping its files under dir.
     */
    public static Backend start(int port, File dir) throws IOException {
        return new Backend(port, dir);
    }

    private Backend(int port, File dir) throws IOException {
        this.dir = dir;
        dir.mkdirs();
        users = new Users();
        media = new Media(new File(dir, "media"));
        new AppArea(this);
        new UserArea(this);
        new MineArea(this);
        new RecordArea(this);
        new FilesArea(this);
        new CloudArea(this);
        new EditorArea(this);
        new AudioJobsArea(this);
        new SpeechArea(this);
        new CallArea(this);
        pay = new PayArea(this);
        prefix(Media.HOST + "/", call -> media.file(call.path()));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /**
     * Base URL for the backend setting, e.g. http://127.0.0.1:8123.
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public File dir() {
        return dir;
    }

    public Users users() {
        return users;
    }

    public Records records() {
        return records;
    }

    public Media media() {
        return media;
    }

    /** The purchase orders taken (billing stand-in). */
    public PayArea pay() {
        return pay;
    }

    /**
     * Adds a route for one endpoint, e.g. route("api.recorder.example/user/login", call -> ...).
     */
    public void route(String hostPath, Route route) {
        routes.put(hostPath, route);
    }

    /**
     * Adds a route for every path starting with the given "<host>/<path prefix>".
     */
    public void prefix(String hostPathPrefix, Route route) {
        prefixRoutes.put(hostPathPrefix, route);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String raw = exchange.getRequestURI().getRawPath().substring(1);
            int slash = raw.indexOf('/');
            String host = slash < 0 ? raw : raw.substring(0, slash);
            String path = slash < 0 ? "" : raw.substring(slash + 1);
            String key = host + "/" + path;
            Route route = routes.get(key);
            if (route == null) {
                for (Map.Entry<String, Route> e : prefixRoutes.entrySet()) {
                    if (key.startsWith(e.getKey())) {
                        route = e.getValue();
                    }
                }
            }
            if (route == null) {
                send(exchange, 404, envelope(Fail.NOT_FOUND, "no such endpoint: " + key, null));
                return;
            }
            Call call = new Call(this, exchange, host, path);
            Object result;
            try {
                result = route.handle(call);
            } catch (Fail f) {
                send(exchange, f.code == Fail.NOT_FOUND ? 404 : 200, envelope(f.code, f.getMessage(), null));
                return;
            }
            if (result instanceof File) {
                sendFile(exchange, (File) result);
            } else if (result instanceof Reply) {
                send(exchange, 200, envelope(0, ((Reply) result).msg, ((Reply) result).data));
            } else {
                send(exchange, 200, envelope(0, "ok", result));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, envelope(500, String.valueOf(e), null));
        } finally {
            exchange.close();
        }
    }

    private static String envelope(int code, String msg, Object data) {
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return GSON.toJson(m);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void sendFile(HttpExchange exchange, File file) throws IOException {
        if (!file.isFile()) {
            send(exchange, 404, envelope(Fail.NOT_FOUND, "no such file", null));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(200, file.length());
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }
}
