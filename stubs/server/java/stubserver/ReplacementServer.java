// A replacement, for local runs and tests, of the app's backend and book server (which cannot be
// had here): an HTTP server on 127.0.0.1 answering the app's Retrofit routes at its root, the
// book lookup at /api/public/api/users/book/{text or isbn}, and a few static HTML pages under
// /pages/ for the "fill a website reference from its URL" feature. Every JSON reply is HTTP 200,
// except a book lookup that finds no book: 404 with "total":0 and no books.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ReplacementServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final List<String> BOOK_PATH = List.of("api", "public", "api", "users", "book");

    private final HttpServer server;
    private final ExecutorService pool;
    private final Backend backend;
    private final Books books;

    private ReplacementServer(int port) throws IOException {
        backend = new Backend(JsonParser.parseString(resource("styles.json")).getAsJsonArray());
        books = new Books(JsonParser.parseString(resource("books.json")).getAsJsonArray());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts a server on 127.0.0.1 (port 0: any free port). */
    public static ReplacementServer start(int port) {
        try {
            return new ReplacementServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() { return server.getAddress().getPort(); }

    public String getRoot() { return "http://127.0.0.1:" + getPort() + "/"; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        ReplacementServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Replacement server listening on " + s.getRoot());
        new CountDownLatch(1).await();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            List<String> seg = new ArrayList<>();
            for (String s : ex.getRequestURI().getRawPath().split("/"))
                if (!s.isEmpty()) seg.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
            if (seg.isEmpty() || seg.get(0).equals("pages")) {
                page(ex, seg);
                return;
            }
            Map<String, String> params = form(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            JsonObject json = new JsonObject();
            JsonElement reply;
            int status = 200;
            if (type.contains("json") && !body.isBlank()) {
                JsonElement e;
                try {
                    e = JsonParser.parseString(body);
                } catch (JsonParseException x) {
                    e = null;
                }
                if (e == null || !e.isJsonObject()) {
                    send(ex, 200, "application/json; charset=utf-8", GSON.toJson(Backend.error(1, "The request body must be a JSON object")));
                    return;
                }
                json = e.getAsJsonObject();
            } else {
                params.putAll(form(body));
            }
            if (seg.size() >= BOOK_PATH.size() && seg.subList(0, BOOK_PATH.size()).equals(BOOK_PATH)) {
                reply = books.lookup(String.join("/", seg.subList(BOOK_PATH.size(), seg.size())), params);
                if (reply.getAsJsonObject().get("total").getAsInt() == 0) status = 404;
            } else
                reply = backend.handle(ex.getRequestMethod(), seg, params, json);
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(reply));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(Backend.error(500, "Server error: " + e)));
        } finally {
            ex.close();
        }
    }

    /** "/" is the site's index page; /pages/{name}.html the others. */
    private void page(HttpExchange ex, List<String> seg) throws IOException {
        String name = seg.isEmpty() ? "index.html" : seg.size() == 2 ? seg.get(1) : "";
        String html = name.matches("[A-Za-z0-9_-]+\\.html") ? resourceOrNull("pages/" + name) : null;
        if (html == null) send(ex, 404, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><title>Page not found</title></head><body><h1>Page not found</h1></body></html>");
        else send(ex, 200, "text/html; charset=utf-8", html);
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String resource(String name) {
        String s = resourceOrNull(name);
        if (s == null) throw new IllegalStateException("Missing resource /stubserver/" + name);
        return s;
    }

    private static String resourceOrNull(String name) {
        try (InputStream in = ReplacementServer.class.getResourceAsStream("/stubserver/" + name)) {
            return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
