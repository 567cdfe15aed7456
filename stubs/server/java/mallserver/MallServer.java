// Stand-in for the mall's server (test code, not part of the app): a small working server on the
// JDK's HTTP server that answers every /api/v1/<path> the app calls, whatever the Host header,
// from in-memory state seeded from stubs/server/seed.json. It also serves the placeholder images
// the seed names, the files uploaded through /api/v1/upload and the object-storage uploads (PUT)
// that the OSS SDK makes against the key /api/v1/oss/authorize hands out, and WeChat's sign-in
// calls (WeChatApi), the privacy policy page (privacy.html) at /api/agreement and the activity
// pages' page (activity.html) at /. It binds 127.0.0.1 only.
package mallserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MallServer {
    /** One /api/v1 call: answers an object that is written out as JSON. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** The route table the Api classes fill. */
    final class Routes {
        /** A call anyone may make. */
        void pub(String path, Handler h) {
            routes.put(path, h);
        }

        /** A call that needs a logged-in user (the token header). */
        void user(String path, Handler h) {
            routes.put(path, r -> r.user == null ? J.loggedOut() : h.handle(r));
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(4, t -> {
        Thread th = new Thread(t, "mallserver");
        th.setDaemon(true);
        return th;
    });
    private final Map<String, Handler> routes = new HashMap<>();
    /** Stored files by path: uploads (/files/...) and object-storage PUTs (/<bucket>/<key>). */
    private final Map<String, byte[]> stored = new ConcurrentHashMap<>();
    private final Map<String, String> storedTypes = new ConcurrentHashMap<>();
    private final WeChatApi wechat = new WeChatApi();
    final State state;
    /** The privacy policy page that /api/agreement serves: privacy.html beside the seed. */
    private final Path privacyPage;
    /** The page of the home page's activity pages (#/pages/...) that / serves: activity.html beside the seed. */
    private final Path activityPage;

    private MallServer(int port, Path seed) throws IOException {
        InetAddress loopback = InetAddress.getByAddress("localhost", new byte[]{127, 0, 0, 1});
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        State.clockOffset = 0;
        state = State.load(seed, "http://127.0.0.1:" + http.getAddress().getPort());
        privacyPage = seed.resolveSibling("privacy.html");
        activityPage = seed.resolveSibling("activity.html");
        Routes r = new Routes();
        AccountApi.register(r, this);
        CatalogApi.register(r, state);
        CartApi.register(r, state);
        OrderApi.register(r, state);
        PayApi.register(r, state);
        AfterSaleApi.register(r, state);
        RedBagApi.register(r, state);
        MessageApi.register(r, state);
        MineApi.register(r, state);
        ReviewApi.register(r, state);
        SecurityApi.register(r, state);
        BankApi.register(r, state);
        ChatApi.register(r, state);
        http.createContext("/", this::serve);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0: any free port) seeded from stubs/server/seed.json. */
    public static MallServer start(int port) throws IOException {
        return start(port, defaultSeed());
    }

    /** Starts a server on 127.0.0.1 seeded from the given file. */
    public static MallServer start(int port, Path seed) throws IOException {
        return new MallServer(port, seed);
    }

    /** stubs/server/seed.json from the working directory or one of its parents. */
    static Path defaultSeed() {
        Path dir = Paths.get("").toAbsolutePath();
        for (Path d = dir; d != null; d = d.getParent()) {
            Path p = d.resolve("stubs/server/seed.json");
            if (Files.isRegularFile(p)) return p;
        }
        return dir.resolve("stubs/server/seed.json");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** This server's own address, e.g. http://127.0.0.1:18080 */
    public String baseUrl() {
        return state.base;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /**
     * Moves the server's clock on by minutes: the merchant's reviews, pickups, shipping and the
     * other timed steps fall due as if that time had passed.
     */
    public void passTime(long minutes) {
        synchronized (state) {
            State.clockOffset += minutes * 60000L;
        }
    }

    /** The last SMS code issued for a phone number, or null. */
    public String lastSmsCode(String mobile) {
        synchronized (state) {
            return state.smsCodes.get(mobile);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        MallServer s = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("mall server stand-in listening on " + s.baseUrl());
        // The server's threads are daemons: keep the main thread alive.
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            s.stop();
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.startsWith("/api/v1/")) {
                api(ex, path.substring("/api/v1/".length()));
            } else if (path.startsWith("/sns/") && "GET".equals(method)) { // WeChat's sign-in calls
                Object answer;
                synchronized (state) {
                    answer = wechat.answer(state, new Req(ex, path.substring(1)));
                }
                sendJson(ex, 200, answer);
            } else if (path.startsWith("/img/") && path.endsWith(".png") && "GET".equals(method)) {
                send(ex, 200, "image/png", Png.solid(path.substring(5, path.length() - 4), 96));
            } else if ((path.equals("/kefu") || path.equals("/chat")) && "GET".equals(method)) {
                send(ex, 200, "text/html; charset=utf-8", chatPage(path, ex.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/api/agreement") && "GET".equals(method)) {
                send(ex, 200, "text/html; charset=utf-8", Files.readAllBytes(privacyPage));
            } else if (path.equals("/") && "GET".equals(method)) {
                send(ex, 200, "text/html; charset=utf-8", Files.readAllBytes(activityPage));
            } else if ("PUT".equals(method) || "POST".equals(method)) {
                // An object-storage upload, path style: /<bucket>/<object key>.
                byte[] data = Req.readAll(ex.getRequestBody());
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                store(path, data, type);
                ex.getResponseHeaders().add("ETag", "\"" + State.digest(data).toUpperCase() + "\"");
                ex.getResponseHeaders().add("x-oss-request-id", Long.toHexString(System.nanoTime()));
                send(ex, 200, "application/xml", new byte[0]);
            } else if (stored.containsKey(path) && ("GET".equals(method) || "HEAD".equals(method))) {
                send(ex, 200, storedTypes.getOrDefault(path, "application/octet-stream"), stored.get(path));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws Exception {
        Handler h = routes.get(path);
        if (h == null) {
            sendJson(ex, 404, J.fail(404, "unknown call " + path));
            return;
        }
        Req r = new Req(ex, path);
        Object answer;
        synchronized (state) {
            // Time moves the state on first: unpaid orders close, the merchant ships and reviews.
            OrderApi.expire(state);
            AfterSaleApi.advanceAll(state);
            r.user = state.userByToken(r.token);
            answer = h.handle(r);
        }
        if (Boolean.getBoolean("mallserver.log")) {
            System.out.println("mallserver " + ex.getRequestMethod() + " /api/v1/" + path + " " + r.params
                    + " -> " + GSON.toJson(answer));
        }
        int status = 200;
        if (answer instanceof Map && ((Map<?, ?>) answer).get(J.HTTP_STATUS) instanceof Integer) {
            status = (Integer) ((Map<?, ?>) answer).remove(J.HTTP_STATUS);
        }
        sendJson(ex, status, answer);
    }

    /** The page the customer-service and friend-chat links open: who is on the other end. */
    private String chatPage(String path, String query) {
        String title;
        synchronized (state) {
            if (path.equals("/kefu")) {
                String id = query == null ? "" : query.replaceAll("(^|.*&)shop=(\\d+).*", "$2");
                State.Shop shop = id.matches("\\d+") ? state.shop(Integer.parseInt(id)) : null;
                title = shop == null ? "商城客服" : shop.name + "客服 " + shop.phone;
            } else {
                String from = query == null ? "" : query.replaceAll(".*from=(\\d+).*", "$1");
                State.User u = from.matches("\\d+") ? state.user(Integer.parseInt(from)) : null;
                title = u == null ? "聊天" : u.nickname;
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>在线客服暂不可用，请稍后再试。</p></body></html>";
    }

    /** Keeps an uploaded file and answers its absolute URL on this server. */
    String store(String path, byte[] data, String type) {
        stored.put(path, data);
        if (type != null) storedTypes.put(path, type);
        return state.base + path;
    }

    private static void sendJson(HttpExchange ex, int code, Object answer) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
