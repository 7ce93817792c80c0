/*
 * Serves every endpoint from one JDK HttpServer on 127.0.0.1. handle records each request, parses
 * it into a Call and passes it to dispatch, which routes on method and path segments to the /api,
 * /v1 or other handlers. A Failure thrown anywhere becomes its status and JSON body; malformed
 * input gives 400, and any other runtime error gives 500. Accounts, id-token sessions, uploads,
 * creations and orders live in concurrent maps and lists shared by the request threads. The public
 * methods let a test steer payment, hold uploads or Instagram answers, and read back what arrived.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the shop's backend: one plain-http server on 127.0.0.1 that answers the paths of
 * all seven service hosts (auth, config, creation, image, render, validation and the /v1 API),
 * the upload PUT sink, a billing stand-in payment page that answers unpaid (a test may set it to paid), the Instagram
 * token exchange and media list, Google's sign-in code exchange, the Nominatim reverse geocoder and
 * the catalogue's pictures.
 * It keeps accounts, tokens, uploads, creations and orders in memory, serves the catalogue from
 * the JSON files of its data folder and computes every estimate from the price list there.
 *
 * The app's base URLs point at it when the system property {@value #BASE_URL_PROPERTY} holds its
 * base URL (NetworkModule). Run: {@code java -cp <test-classes>:<gson.jar> shopserver.ShopServer [port] [dataDir]}.
 */
public final class ShopServer {

    /** The system property NetworkModule reads: scheme, host and port of this server. */
    public static final String BASE_URL_PROPERTY = "photoworld.server";
    public static final String DEFAULT_DATA_DIR = "stubs/server/data";
    static final String PAYMENT_SUCCESS_URL = "http://alroro.com/payment_success";
    static final String PAYMENT_FAILURE_URL = "http://alroro.com/payment_failure";
    private static final Pattern CLIENT_BUILD = Pattern.compile("build:(\\d+)");
    private static final Pattern SIZED_NAME = Pattern.compile(".*-(\\d{1,4})x(\\d{1,4})\\.\\w+$");
    private static final long MAX_UPLOAD_BYTES = 40L * 1024 * 1024;
    private static final List<String> PAYMENT_METHODS = Arrays.asList("noPayment", "creditCard", "paypal",
            "invoice", "dankort", "amex", "visa", "mastercard", "ideal", "maestro");

    static final class User {
        final String uuid;
        final long id;
        volatile String email;
        volatile String password;
        volatile String firstName;
        volatile String lastName;
        volatile String gender;
        volatile boolean newsletter;
        final String refreshToken;

        User(String uuid, long id, String refreshToken) {
            this.uuid = uuid;
            this.id = id;
            this.refreshToken = refreshToken;
        }
    }

    static final class Session {
        final User user;
        final long expiresAt;

        Session(User user, long expiresAt) {
            this.user = user;
            this.expiresAt = expiresAt;
        }
    }

    static final class Upload {
        final String uuid;
        final String ownerUuid;
        volatile String clientFileId;
        volatile String sourceUrl;
        volatile byte[] bytes;

        Upload(String uuid, String ownerUuid) {
            this.uuid = uuid;
            this.ownerUuid = ownerUuid;
        }
    }

    static final class Order {
        final String orderId;
        final User user;
        final JsonObject order;
        final JsonObject response;

        Order(String orderId, User user, JsonObject order, JsonObject response) {
            this.orderId = orderId;
            this.user = user;
            this.order = order;
            this.response = response;
        }
    }

    /** An answer that ends a request early: status, error code and message (ErrorResponse). */
    static final class Failure extends RuntimeException {
        final int status;
        final JsonObject body;

        Failure(int status, String code, String message, String... fields) {
            super(message);
            this.status = status;
            this.body = new JsonObject();
            body.addProperty("code", code);
            body.addProperty("message", message);
            if (fields.length > 0) {
                JsonArray list = new JsonArray();
                for (String f : fields) {
                    list.add(f);
                }
                body.add("fields", list);
            }
        }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final String baseUrl;
    private final Catalogue catalogue;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final long tokenMillis = Long.getLong("shopserver.tokenSeconds", 3600L) * 1000L;
    private final boolean log = Boolean.getBoolean("shopserver.log");
    private final AtomicLong nextUserId = new AtomicLong(1000);
    private final AtomicLong nextOrderId = new AtomicLong(500001);

    private final Map<String, User> usersByUuid = new ConcurrentHashMap<>();
    private final Map<String, User> usersByEmail = new ConcurrentHashMap<>();
    private final Map<String, User> usersByRefreshToken = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, User> changeTokens = new ConcurrentHashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> creations = new ConcurrentHashMap<>();
    private final List<Order> orders = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean paid;
    private volatile CountDownLatch uploadsHeld;
    private volatile CountDownLatch instagramMediaHeld;
    private volatile int minimumBuild;
    private final Map<String, Order> ordersByRequestId = new ConcurrentHashMap<>();
    private final Map<String, String> instagramTokens = new ConcurrentHashMap<>();

    private ShopServer(int port, Path dataDir) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        catalogue = new Catalogue(dataDir, baseUrl);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /** Starts a server on the port (0 = any free port) with the catalogue of the data folder. */
    public static ShopServer start(int port, Path dataDir) throws IOException {
        ShopServer server = new ShopServer(port, dataDir);
        server.http.start();
        return server;
    }

    public static ShopServer start() throws IOException {
        return start(0, Paths.get(DEFAULT_DATA_DIR));
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** For example http://127.0.0.1:41234 — the value of {@value #BASE_URL_PROPERTY}. */
    public String baseUrl() {
        return baseUrl;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The change token last sent by "forgot password" to this address (the e-mail stand-in). */
    public String changeTokenFor(String email) {
        for (Map.Entry<String, User> e : changeTokens.entrySet()) {
            if (email != null && email.equalsIgnoreCase(e.getValue().email)) {
                return e.getKey();
            }
        }
        return null;
    }

    /** The shop ships the order: each of its items is on its way, followed on the carrier's tracking page. */
    public void ship(String orderId, String trackingUrl) {
        synchronized (orders) {
            for (Order order : orders) {
                for (JsonElement item : order.orderId.equals(orderId) ? array(order.order, "cartItems") : new JsonArray()) {
                    JsonObject status = new JsonObject();
                    status.addProperty("status", "Shipping");
                    status.addProperty("url", trackingUrl);
                    JsonArray statusList = new JsonArray();
                    statusList.add(status);
                    item.getAsJsonObject().add("statusList", statusList);
                }
            }
        }
    }

    /** Each request the server got, in order: method, path and its store-country header. */
    public List<String> requests() {
        return requests;
    }

    /** Billing stand-in: payments go through from now on (for tests alone; it answers unpaid otherwise). */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    /** Upload sink: from now on each upload is kept running until released (for tests alone). */
    public void holdUploads(boolean hold) {
        CountDownLatch held = uploadsHeld;
        uploadsHeld = hold ? new CountDownLatch(1) : null;
        if (held != null) {
            held.countDown();
        }
    }

    /** From now on a client whose build (its User-Agent's "build:N") is below this one is told it is outdated. */
    public void setMinimumBuild(int build) {
        minimumBuild = build;
    }

    /** Instagram's media list: from now on each answer is kept back until released (for tests alone). */
    public void holdInstagramMedia(boolean hold) {
        CountDownLatch held = instagramMediaHeld;
        instagramMediaHeld = hold ? new CountDownLatch(1) : null;
        if (held != null) {
            held.countDown();
        }
    }

    private static void awaitRelease(CountDownLatch held) {
        try {
            if (held != null) {
                held.await(60, TimeUnit.SECONDS);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The bytes received by the upload sink for an image uuid, or null. */
    public byte[] uploadedBytes(String uuid) {
        Upload upload = uploads.get(uuid);
        return upload == null ? null : upload.bytes;
    }

    /** The bytes the upload sink received for a client file (the PUT's "uploaded_file" header), or null. */
    public byte[] uploadedFile(String clientFileId) {
        for (Upload upload : uploads.values()) {
            if (clientFileId.equals(upload.clientFileId)) {
                return upload.bytes;
            }
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA_DIR);
        ShopServer server = start(port, data);
        System.out.println("Shop stand-in server at " + server.baseUrl()
                + "  (app setting: -D" + BASE_URL_PROPERTY + "=" + server.baseUrl() + ")");
    }

    // region HTTP plumbing

    private final class Call {
        final HttpExchange ex;
        final String method;
        final List<String> path = new ArrayList<>();
        final Map<String, String> query = new LinkedHashMap<>();
        final byte[] body;

        Call(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            for (String segment : ex.getRequestURI().getRawPath().split("/")) {
                if (!segment.isEmpty()) {
                    path.add(decode(segment));
                }
            }
            parseForm(ex.getRequestURI().getRawQuery(), query);
            try (InputStream in = ex.getRequestBody()) {
                body = readAll(in);
            }
        }

        boolean is(String method, String... segments) {
            if (!this.method.equals(method) || path.size() != segments.length) {
                return false;
            }
            for (int i = 0; i < segments.length; i++) {
                if (!segments[i].equals("*") && !segments[i].equals(path.get(i))) {
                    return false;
                }
            }
            return true;
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                throw new Failure(400, "INPUT_VALIDATION_FAILED", "A JSON body is required.");
            }
            return JsonParser.parseString(text).getAsJsonObject();
        }

        Map<String, String> form() {
            Map<String, String> form = new LinkedHashMap<>();
            parseForm(new String(body, StandardCharsets.UTF_8), form);
            return form;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        requests.add(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " "
                + ex.getRequestHeaders().getFirst("store-country"));
        try {
            if (log) {
                System.err.println("shop-server: " + ex.getRequestMethod() + " " + ex.getRequestURI());
            }
            try {
                Call call = new Call(ex);
                if (!dispatch(call)) {
                    sendJson(ex, 404, new Failure(404, "NOT_FOUND", "No such endpoint: " + ex.getRequestMethod() + " "
                            + ex.getRequestURI().getPath()).body);
                }
            } catch (Failure f) {
                sendJson(ex, f.status, f.body);
            } catch (JsonParseException | IllegalStateException | NullPointerException
                     | NumberFormatException | ClassCastException | UnsupportedOperationException e) {
                sendJson(ex, 400, new Failure(400, "INPUT_VALIDATION_FAILED", "Malformed request: " + e).body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, new Failure(500, "INTERNAL_ERROR", String.valueOf(e)).body);
        } finally {
            ex.close();
        }
    }

    private void sendJson(HttpExchange ex, int status, JsonElement body) throws IOException {
        sendBytes(ex, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static void sendEmpty(HttpExchange ex, int status) throws IOException {
        ex.sendResponseHeaders(status, -1);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
            if (out.size() > MAX_UPLOAD_BYTES) {
                throw new Failure(413, "INPUT_VALIDATION_FAILED", "Body too large.");
            }
        }
        return out.toByteArray();
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e instanceof JsonNull ? null : e.getAsString();
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject object(JsonElement e, String key) {
        if (e == null || !e.isJsonObject()) {
            return null;
        }
        JsonElement v = e.getAsJsonObject().get(key);
        return v != null && v.isJsonObject() ? v.getAsJsonObject() : null;
    }

    // endregion

    private boolean dispatch(Call c) throws IOException {
        List<String> p = c.path;
        String first = p.isEmpty() ? "" : p.get(0);
        if (first.equals("api")) {
            return dispatchApi(c);
        }
        if (first.equals("v1")) {
            return dispatchV1(c);
        }
        if (c.is("PUT", "upload-sink", "*")) {
            uploadSink(c);
        } else if (c.is("GET", "images", "*")) {
            image(c);
        } else if (c.is("GET", "previews", "*")) {
            preview(c);
        } else if ((c.method.equals("POST") || c.method.equals("GET")) && p.size() == 2 && first.equals("payment")) {
            paymentPage(c);
        } else if (c.is("POST", "oauth", "access_token")) {
            instagramToken(c);
        } else if (c.is("POST", "token")) {
            googleToken(c);
        } else if (c.is("GET", "me", "media")) {
            instagramMedia(c);
        } else if (c.is("GET", "nominatim", "reverse")) {
            reverseGeocode(c);
        } else if (c.is("GET", "legal", "*")) {
            legalPage(c);
        } else if (c.method.equals("GET") && !p.isEmpty() && p.get(p.size() - 1).matches("(?i).+\\.(png|jpe?g|webp|gif)")) {
            picture(c);
        } else {
            return false;
        }
        return true;
    }

    private boolean dispatchApi(Call c) throws IOException {
        if (c.is("GET", "api", "clientConfig:loginAnonymous")) {
            JsonObject o = credentials(newAnonymousUser());
            o.add("clientConfig", clientConfig(c));
            sendJson(c.ex, 200, o);
        } else if (c.is("POST", "api", "login", "anonymous")) {
            sendJson(c.ex, 200, credentials(newAnonymousUser()));
        } else if (c.is("POST", "api", "token", "refreshCustomerToken")) {
            refreshToken(c);
        } else if (c.is("POST", "api", "login", "customer")) {
            loginCustomer(c);
        } else if (c.is("POST", "api", "signup", "customer")) {
            signupCustomer(c);
        } else if (c.is("PUT", "api", "login", "customer:changePassword")) {
            changePassword(c);
        } else if (c.is("GET", "api", "clientConfig")) {
            auth(c);
            sendJson(c.ex, 200, clientConfig(c));
        } else if (c.is("GET", "api", "storeFront")) {
            auth(c);
            sendJson(c.ex, 200, catalogue.document("storefront.json"));
        } else if (c.is("GET", "api", "productBuilderConfig")) {
            auth(c);
            JsonObject config = catalogue.document("productBuilderConfig.json").getAsJsonObject();
            String version = c.query.get("version");
            if (version != null && version.matches("\\d+") && Integer.parseInt(version) >= config.get("Version").getAsInt()) {
                sendEmpty(c.ex, 304);
            } else {
                sendJson(c.ex, 200, config);
            }
        } else if (c.is("GET", "api", "tellMeMore")) {
            auth(c);
            JsonObject tellMeMore = catalogue.document("tellMeMore.json").getAsJsonObject();
            if (tellMeMore.get("Version").getAsString().equals(c.query.get("version"))) {
                sendEmpty(c.ex, 304);
            } else {
                sendJson(c.ex, 200, tellMeMore);
            }
        } else if (c.is("GET", "api", "storeCountryConfig")) {
            auth(c);
            JsonObject config = catalogue.document("storeCountryConfig.json").getAsJsonObject();
            config.addProperty("CurrentStoreCountryIsoCode", storeCountry(c));
            sendJson(c.ex, 200, config);
        } else if (c.is("GET", "api", "locationList")) {
            auth(c);
            sendJson(c.ex, 200, catalogue.document("locationList.json"));
        } else if (c.is("GET", "api", "uploads", "url")) {
            User user = auth(c);
            Upload upload = new Upload(UUID.randomUUID().toString(), user.uuid);
            uploads.put(upload.uuid, upload);
            JsonObject o = new JsonObject();
            o.addProperty("uuid", upload.uuid);
            o.addProperty("url", baseUrl + "/upload-sink/" + upload.uuid);
            sendJson(c.ex, 200, o);
        } else if (c.is("POST", "api", "uploads", "validate")) {
            auth(c);
            validateImages(c);
        } else if (c.is("POST", "api", "uploads", "fetch")) {
            fetchImage(c, auth(c));
        } else if (c.is("POST", "api", "images:batch", "url")) {
            auth(c);
            JsonArray images = new JsonArray();
            for (JsonElement id : array(c.json(), "uuids")) {
                Upload upload = uploads.get(id.getAsString());
                if (upload != null && upload.bytes != null) {
                    JsonObject o = new JsonObject();
                    o.addProperty("uuid", upload.uuid);
                    o.addProperty("url", baseUrl + "/images/" + upload.uuid);
                    images.add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.add("images", images);
            sendJson(c.ex, 200, o);
        } else if (c.is("POST", "api", "creations")) {
            User user = auth(c);
            JsonObject o = new JsonObject();
            o.addProperty("uuid", storeCreation(c.json(), user));
            sendJson(c.ex, 200, o);
        } else if (c.is("POST", "api", "creations:batch")) {
            User user = auth(c);
            JsonArray result = new JsonArray();
            for (JsonElement e : array(c.json(), "creations")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("clientId", str(item, "clientId"));
                o.addProperty("uuid", storeCreation(item.getAsJsonObject("creation"), user));
                result.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("creations", result);
            sendJson(c.ex, 200, o);
        } else if (c.is("POST", "api", "creations:restorebatchlist")) {
            auth(c);
            JsonArray result = new JsonArray();
            for (JsonElement id : array(c.json(), "uuids")) {
                JsonObject creation = creations.get(id.getAsString());
                if (creation != null) {
                    result.add(creation.deepCopy());
                }
            }
            JsonObject o = new JsonObject();
            o.add("creations", result);
            sendJson(c.ex, 200, o);
        } else if (c.is("POST", "api", "creations:validateBatch")) {
            auth(c);
            validateCreations(c);
        } else if (c.is("GET", "api", "creations", "*")) {
            auth(c);
            sendJson(c.ex, 200, creation(c.path.get(2)).deepCopy());
        } else if (c.is("GET", "api", "creations", "*", "pageGroups", "*")) {
            auth(c);
            render(c, creation(c.path.get(2)), Integer.parseInt(c.path.get(4)), -1);
        } else if (c.is("GET", "api", "creations", "*", "pageGroups", "*", "pages", "*")) {
            auth(c);
            render(c, creation(c.path.get(2)), Integer.parseInt(c.path.get(4)), Integer.parseInt(c.path.get(6)));
        } else {
            return false;
        }
        return true;
    }

    private boolean dispatchV1(Call c) throws IOException {
        List<String> p = c.path;
        if (c.is("POST", "v1", "orders", "estimate", "cart")) {
            auth(c);
            estimateCart(c);
        } else if (c.is("GET", "v1", "orders", "estimate", "package")) {
            auth(c);
            estimatePackage(c);
        } else if (c.method.equals("PUT") && p.size() == 3 && p.get(1).equals("orders") && p.get(2).endsWith("app")) {
            createOrder(c, auth(c));
        } else if (c.is("GET", "v1", "orders", "list", "*", "*", "*")) {
            listOrders(c, auth(c));
        } else if (c.is("GET", "v1", "auth", "users")) {
            userData(c);
        } else if (c.is("GET", "v1", "auth", "users", "*", "accountActions")) {
            User user = usersByEmail.get(p.get(3).trim().toLowerCase(Locale.ROOT));
            JsonObject actions = new JsonObject();
            if (user == null) {
                actions.addProperty("auth.signup", "required");
            }
            JsonObject o = new JsonObject();
            o.add("actions", actions);
            sendJson(c.ex, 200, o);
        } else if (c.is("PUT", "v1", "auth", "users", "newsletter")) {
            JsonObject body = c.json();
            User user = userOfToken(str(body, "permanentToken"));
            user.newsletter = body.get("newsletter").getAsBoolean();
            JsonObject o = new JsonObject();
            o.addProperty("newsletter", user.newsletter);
            sendJson(c.ex, 200, o);
        } else if (c.is("PUT", "v1", "auth", "users", "*", "forgotPasswordEmails")) {
            forgotPassword(c);
        } else {
            return false;
        }
        return true;
    }

    // region accounts and tokens

    private User newAnonymousUser() {
        User user = new User(UUID.randomUUID().toString(), nextUserId.getAndIncrement(), newToken());
        usersByUuid.put(user.uuid, user);
        usersByRefreshToken.put(user.refreshToken, user);
        return user;
    }

    private String issueIdToken(User user) {
        String idToken = newToken();
        sessions.put(idToken, new Session(user, System.currentTimeMillis() + tokenMillis));
        return idToken;
    }

    /** PsoAuthCredentials with a fresh id token. */
    private JsonObject credentials(User user) {
        JsonObject o = new JsonObject();
        o.addProperty("refreshToken", user.refreshToken);
        o.addProperty("idToken", issueIdToken(user));
        o.addProperty("uuid", user.uuid);
        return o;
    }

    /** The user of a valid, unexpired id token; 401 otherwise. */
    private User userOfToken(String idToken) {
        Session session = idToken == null ? null : sessions.get(idToken);
        if (session == null || session.expiresAt < System.currentTimeMillis()) {
            throw new Failure(401, "UNAUTHORIZED", "The token is unknown or has expired.");
        }
        return session.user;
    }

    /** The user behind "Authorization: Bearer <idToken>". */
    private User auth(Call c) {
        String header = c.header("Authorization");
        if (header == null || !header.startsWith("Bearer ")) {
            throw new Failure(401, "UNAUTHORIZED", "A bearer token is required.");
        }
        return userOfToken(header.substring("Bearer ".length()).trim());
    }

    private void refreshToken(Call c) throws IOException {
        String refreshToken = str(c.json(), "refreshToken");
        User user = refreshToken == null ? null : usersByRefreshToken.get(refreshToken);
        if (user == null) {
            throw new Failure(401, "UNAUTHORIZED", "The refresh token is unknown.");
        }
        JsonObject o = new JsonObject();
        o.addProperty("refreshToken", user.refreshToken);
        o.addProperty("idToken", issueIdToken(user));
        sendJson(c.ex, 200, o);
    }

    private void loginCustomer(Call c) throws IOException {
        auth(c);
        JsonObject body = c.json();
        String username = str(body, "username");
        User user = username == null ? null : usersByEmail.get(username.trim().toLowerCase(Locale.ROOT));
        if (user == null || user.password == null || !user.password.equals(str(body, "password"))) {
            throw new Failure(400, "INVALID_CREDENTIALS", "E-mail address or password is wrong.");
        }
        sendJson(c.ex, 200, credentials(user));
    }

    private void signupCustomer(Call c) throws IOException {
        User caller = auth(c);
        JsonObject body = c.json();
        String email = str(body, "email");
        String password = str(body, "password");
        if (isBlank(email) || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Failure(400, "INPUT_VALIDATION_FAILED_EMAIL", "Please enter a valid e-mail address.", "email");
        }
        if (password != null && password.length() < 6) {
            throw new Failure(400, "INPUT_VALIDATION_FAILED_PASSWORD", "The password needs at least 6 characters.", "password");
        }
        String key = email.trim().toLowerCase(Locale.ROOT);
        User user;
        synchronized (usersByEmail) {
            if (usersByEmail.containsKey(key)) {
                throw new Failure(409, "EMAIL_ADDRESS_ALREADY_EXISTS", "An account with this e-mail address exists.", "email");
            }
            // The anonymous caller becomes the customer and keeps its creations and orders.
            user = caller.email == null ? caller : newAnonymousUser();
            user.email = email.trim();
            user.password = password;
            user.firstName = str(body, "firstname");
            user.lastName = str(body, "lastname");
            user.gender = str(body, "gender");
            user.newsletter = body.has("newsletterPermission") && !body.get("newsletterPermission").isJsonNull()
                    && body.get("newsletterPermission").getAsBoolean();
            usersByEmail.put(key, user);
        }
        sendJson(c.ex, 200, credentials(user));
    }

    private void forgotPassword(Call c) throws IOException {
        c.json();
        User user = usersByEmail.get(c.path.get(3).trim().toLowerCase(Locale.ROOT));
        if (user != null) {
            String token = newToken();
            changeTokens.put(token, user);
            if (log) {
                System.err.println("shop-server: change-password link for " + user.email + ": /changePassword/" + token + "/");
            }
        }
        sendEmpty(c.ex, 200);
    }

    private void changePassword(Call c) throws IOException {
        auth(c);
        JsonObject body = c.json();
        String token = str(body, "changeToken");
        String password = str(body, "newPassword");
        User user = token == null ? null : changeTokens.get(token);
        if (user == null) {
            Failure f = new Failure(400, "INPUT_VALIDATION_FAILED", "The link is no longer valid.", "changeToken");
            f.body.add("causes", cause("changeToken", "The link is no longer valid."));
            throw f;
        }
        if (password == null || password.length() < 6) {
            Failure f = new Failure(400, "INPUT_VALIDATION_FAILED_PASSWORD", "The password needs at least 6 characters.", "newPassword");
            f.body.add("causes", cause("newPassword", "The password needs at least 6 characters."));
            throw f;
        }
        changeTokens.remove(token);
        user.password = password;
        sendEmpty(c.ex, 200);
    }

    private static JsonObject cause(String field, String message) {
        JsonObject m = new JsonObject();
        m.addProperty("messageLocalized", message);
        JsonObject causes = new JsonObject();
        causes.add(field, m);
        return causes;
    }

    private void userData(Call c) throws IOException {
        User user = userOfToken(c.query.get("permanentToken"));
        JsonObject o = new JsonObject();
        o.addProperty("id", user.id);
        o.addProperty("email", user.email);
        o.addProperty("firstName", user.firstName);
        o.addProperty("lastName", user.lastName);
        o.addProperty("gender", user.gender);
        if (user.email != null) {
            o.addProperty("hashedEmail", sha256(user.email.trim().toLowerCase(Locale.ROOT)));
        }
        List<Order> own = ordersOf(user);
        JsonObject statistic = new JsonObject();
        statistic.addProperty("totalOrders", own.size());
        statistic.addProperty("totalRevenue", 0.0);
        o.add("orderStatistic", statistic);
        if (!own.isEmpty()) {
            o.add("latestAddress", own.get(0).order.get("shippingAddress").deepCopy());
        }
        o.addProperty("newsletter", user.newsletter);
        sendJson(c.ex, 200, o);
    }

    private static String sha256(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // endregion

    // region config

    /** The store-country header when the shop serves it, else the shop's first country. */
    private String storeCountry(Call c) throws IOException {
        String wanted = c.header("store-country");
        JsonArray countries = array(catalogue.document("storeCountryConfig.json").getAsJsonObject(), "StoreCountries");
        for (JsonElement e : countries) {
            String iso = str(e.getAsJsonObject(), "CountryISO");
            if (iso != null && iso.equalsIgnoreCase(wanted)) {
                return iso;
            }
        }
        return countries.size() > 0 ? str(countries.get(0).getAsJsonObject(), "CountryISO") : "DE";
    }

    private JsonObject clientConfig(Call c) throws IOException {
        JsonObject config = catalogue.document("clientConfig.json").getAsJsonObject();
        config.addProperty("CountryISO", storeCountry(c));
        Matcher build = CLIENT_BUILD.matcher(String.valueOf(c.header("User-Agent")));
        config.addProperty("IsClientVersionOutdated", build.find() && Integer.parseInt(build.group(1)) < minimumBuild);
        return config;
    }

    // endregion

    // region images

    private void uploadSink(Call c) throws IOException {
        Upload upload = uploads.get(c.path.get(1));
        if (upload == null) {
            throw new Failure(404, "NOT_FOUND", "No upload was announced for this URL.");
        }
        awaitRelease(uploadsHeld);
        upload.clientFileId = c.header("uploaded_file");
        upload.bytes = c.body;
        sendEmpty(c.ex, 200);
    }

    private void image(Call c) throws IOException {
        // The app asks for a size with a "=s<pixels>" suffix (=s0 full size); every size is the upload.
        Upload upload = uploads.get(c.path.get(1).replaceFirst("=s\\d+$", ""));
        if (upload == null || upload.bytes == null) {
            throw new Failure(404, "NOT_FOUND", "No such image.");
        }
        boolean png = upload.bytes.length > 3 && upload.bytes[1] == 'P' && upload.bytes[2] == 'N';
        sendBytes(c.ex, 200, png ? "image/png" : "image/jpeg", upload.bytes);
    }

    /** PsoImageValidationStatus of an upload: valid, tooLarge, doesNotExist or invalid. */
    private static String status(Upload upload) {
        if (upload == null || upload.bytes == null || upload.bytes.length == 0) {
            return "doesNotExist";
        }
        if (upload.bytes.length > MAX_UPLOAD_BYTES) {
            return "tooLarge";
        }
        return PlainPng.sizeOf(upload.bytes) == null ? "invalid" : "valid";
    }

    private void validateImages(Call c) throws IOException {
        JsonArray result = new JsonArray();
        for (JsonElement e : array(c.json(), "images")) {
            JsonObject item = e.getAsJsonObject();
            Upload upload = uploads.get(String.valueOf(str(item, "uuid")));
            JsonObject o = new JsonObject();
            o.addProperty("uuid", str(item, "uuid"));
            o.addProperty("clientFileId", str(item, "clientFileId"));
            String status = status(upload);
            o.addProperty("status", status);
            int[] size = status.equals("valid") ? PlainPng.sizeOf(upload.bytes) : null;
            if (size != null) {
                JsonObject s = new JsonObject();
                s.addProperty("width", size[0]);
                s.addProperty("height", size[1]);
                o.add("size", s);
            }
            result.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("images", result);
        sendJson(c.ex, 200, o);
    }

    /** The server pulls the image from the given URL and keeps it under a new uuid. */
    private void fetchImage(Call c, User user) throws IOException {
        JsonObject body = c.json();
        String url = str(body, "url");
        if (isBlank(url)) {
            throw new Failure(400, "INPUT_VALIDATION_FAILED", "A URL is required.", "url");
        }
        Upload upload = new Upload(UUID.randomUUID().toString(), user.uuid);
        upload.clientFileId = str(body, "clientFileId");
        upload.sourceUrl = url;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() == 200) {
                try (InputStream in = connection.getInputStream()) {
                    upload.bytes = readAll(in);
                }
            }
            connection.disconnect();
        } catch (IOException | IllegalArgumentException e) {
            // Not reachable from here: the image stays without bytes and validates as doesNotExist.
        }
        uploads.put(upload.uuid, upload);
        JsonObject o = new JsonObject();
        o.addProperty("uuid", upload.uuid);
        o.addProperty("clientFileId", upload.clientFileId);
        sendJson(c.ex, 200, o);
    }

    /** A plain picture for any catalogue image URL; a name ending in -WIDTHxHEIGHT sets its size. */
    private void picture(Call c) throws IOException {
        String name = c.path.get(c.path.size() - 1);
        Matcher m = SIZED_NAME.matcher(name);
        int w = m.matches() ? Integer.parseInt(m.group(1)) : 200;
        int h = m.matches() ? Integer.parseInt(m.group(2)) : 200;
        sendBytes(c.ex, 200, "image/png", PlainPng.forName(name, Math.min(2048, w), Math.min(2048, h)));
    }

    // endregion

    // region creations

    private String storeCreation(JsonObject creation, User user) {
        if (creation == null || !creation.has("productId") || !creation.get("pageGroups").isJsonArray()) {
            throw new Failure(400, "INPUT_VALIDATION_FAILED", "productId and pageGroups are required.", "productId", "pageGroups");
        }
        JsonObject stored = creation.deepCopy();
        String uuid = UUID.randomUUID().toString();
        stored.addProperty("uuid", uuid);
        stored.addProperty("ownerUuid", user.uuid);
        creations.put(uuid, stored);
        return uuid;
    }

    private JsonObject creation(String uuid) {
        JsonObject creation = creations.get(uuid);
        if (creation == null) {
            throw new Failure(424, "DOES_NOT_EXIST", "No creation " + uuid + ".");
        }
        return creation;
    }

    /** Pages of a creation: each page counts its single pages (a book cover holds front and back). */
    static int pageCount(JsonObject creation) {
        int count = 0;
        for (JsonElement group : array(creation, "pageGroups")) {
            for (JsonElement page : array(group.getAsJsonObject(), "pages")) {
                JsonObject data = object(object(page, "meta"), "clientAlroroApp");
                int single = array(data, "singlePages").size();
                count += single > 0 ? single : 1;
            }
        }
        return count;
    }

    /** Uuids of the customer images that the creation's elements show. */
    static List<String> imageUuids(JsonObject creation) {
        List<String> ids = new ArrayList<>();
        for (JsonElement group : array(creation, "pageGroups")) {
            for (JsonElement element : array(group.getAsJsonObject(), "elements")) {
                JsonObject content = object(element, "content");
                if (content != null && "image".equals(str(content, "type")) && str(content, "uuid") != null) {
                    ids.add(str(content, "uuid"));
                }
            }
        }
        return ids;
    }

    private void validateCreations(Call c) throws IOException {
        JsonArray creationErrors = new JsonArray();
        for (JsonElement e : array(c.json(), "creations")) {
            JsonObject request = e.getAsJsonObject();
            String uuid = str(request, "uuid");
            JsonArray errors = new JsonArray();
            JsonObject creation = uuid == null ? null : creations.get(uuid);
            if (creation == null) {
                errors.add(validationError("PAGE_COUNT_READ_ERROR", String.valueOf(uuid)));
            } else {
                if (pageCount(creation) != request.get("expectedTotalPages").getAsInt()) {
                    errors.add(validationError("PAGE_COUNT_INVALID", uuid));
                }
                for (String imageUuid : imageUuids(creation)) {
                    String status = status(uploads.get(imageUuid));
                    if (status.equals("invalid")) {
                        errors.add(validationError("IMAGE_READ_ERROR", imageUuid));
                    } else if (!status.equals("valid")) {
                        errors.add(validationError("IMAGE_INVALID", imageUuid));
                    }
                }
            }
            if (errors.size() > 0) {
                JsonObject o = new JsonObject();
                o.addProperty("uuid", String.valueOf(uuid));
                o.add("errors", errors);
                creationErrors.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("creationErrors", creationErrors);
        sendJson(c.ex, 200, o);
    }

    private static JsonObject validationError(String code, String uuid) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("uuid", uuid);
        return o;
    }

    // endregion

    // region render

    private static float num(JsonObject o, String key, float fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsFloat();
    }

    private static int colour(String hex, int fallback) {
        if (hex == null) {
            return fallback;
        }
        String h = hex.startsWith("#") ? hex.substring(1) : hex;
        try {
            return h.length() >= 6 ? (int) (Long.parseLong(h.substring(h.length() - 6), 16) & 0xffffff) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Draws a page group (or one page of it) plainly: page backgrounds, elements as grey boxes. */
    static byte[] renderPng(JsonObject creation, int groupIndex, int pageIndex, int width) {
        JsonArray groups = array(creation, "pageGroups");
        if (groupIndex < 0 || groupIndex >= groups.size()) {
            throw new Failure(424, "DOES_NOT_EXIST", "No page group " + groupIndex + ".");
        }
        JsonObject group = groups.get(groupIndex).getAsJsonObject();
        JsonArray pages = array(group, "pages");
        if (pageIndex >= pages.size()) {
            throw new Failure(424, "DOES_NOT_EXIST", "No page " + pageIndex + ".");
        }
        float x0 = Float.MAX_VALUE, y0 = Float.MAX_VALUE, x1 = -Float.MAX_VALUE, y1 = -Float.MAX_VALUE;
        for (int i = 0; i < pages.size(); i++) {
            if (pageIndex >= 0 && i != pageIndex) {
                continue;
            }
            JsonObject placement = object(pages.get(i), "placement");
            float x = num(placement, "x", 0), y = num(placement, "y", 0);
            x0 = Math.min(x0, x);
            y0 = Math.min(y0, y);
            x1 = Math.max(x1, x + num(placement, "width", 100));
            y1 = Math.max(y1, y + num(placement, "height", 100));
        }
        if (x0 == Float.MAX_VALUE) {
            x0 = 0;
            y0 = 0;
            x1 = 100;
            y1 = 100;
        }
        float scale = width / Math.max(1f, x1 - x0);
        PlainPng png = new PlainPng(width, Math.max(1, Math.round((y1 - y0) * scale)), 0xffffff);
        for (int i = 0; i < pages.size(); i++) {
            if (pageIndex >= 0 && i != pageIndex) {
                continue;
            }
            JsonObject page = pages.get(i).getAsJsonObject();
            JsonObject placement = object(page, "placement");
            png.fill(Math.round((num(placement, "x", 0) - x0) * scale), Math.round((num(placement, "y", 0) - y0) * scale),
                    Math.round(num(placement, "width", 100) * scale), Math.round(num(placement, "height", 100) * scale),
                    colour(str(object(page, "background"), "color"), 0xffffff));
        }
        for (JsonElement e : array(group, "elements")) {
            JsonObject placement = object(e, "placement");
            JsonObject content = object(e, "content");
            String type = content == null ? "" : String.valueOf(str(content, "type"));
            int rgb = type.equals("image") ? 0x9a9a9a : type.equals("text") ? 0x404040 : 0xc8c8c8;
            png.fill(Math.round((num(placement, "x", 0) - x0) * scale), Math.round((num(placement, "y", 0) - y0) * scale),
                    Math.round(num(placement, "width", 0) * scale), Math.round(num(placement, "height", 0) * scale), rgb);
        }
        return png.encode();
    }

    private void render(Call c, JsonObject creation, int group, int page) throws IOException {
        int width = Math.max(16, Math.min(2048, Integer.parseInt(c.query.getOrDefault("width", "600"))));
        sendBytes(c.ex, 200, "image/png", renderPng(creation, group, page, width));
    }

    private void preview(Call c) throws IOException {
        String uuid = c.path.get(1).replaceAll("(?i)\\.png$", "");
        sendBytes(c.ex, 200, "image/png", renderPng(creation(uuid), 0, -1, 300));
    }

    // endregion

    // region estimates and orders

    private void estimateCart(Call c) throws IOException {
        JsonObject body = c.json();
        String country = str(body, "storeCountry");
        String promoCode = str(body, "promoCode");
        double items = 0, addons = 0;
        JsonArray estimates = new JsonArray();
        for (JsonElement e : array(body, "estimates")) {
            JsonObject line = e.getAsJsonObject();
            Catalogue.Package pkg = catalogue.resolve(str(line, "productUuid"), str(line, "packageUuid"));
            if (pkg == null) {
                throw new Failure(400, "INPUT_VALIDATION_FAILED", "Unknown product " + str(line, "productUuid") + ".", "productUuid");
            }
            int copies = line.get("copies").getAsInt();
            double itemCost = pkg.itemCost(line.get("totalPages").getAsInt(), copies);
            double addonCost = 0;
            for (JsonElement a : array(line, "addonUuids")) {
                Catalogue.Addon addon = catalogue.addon(a.getAsString());
                if (addon != null) {
                    addonCost += addon.price * copies;
                }
            }
            items += itemCost;
            addons += addonCost;
            JsonObject o = new JsonObject();
            o.addProperty("clientUuid", str(line, "clientUuid"));
            o.add("itemCost", catalogue.cost(itemCost));
            o.add("addonCost", catalogue.cost(addonCost));
            estimates.add(o);
        }
        double goods = items + addons;
        double shipping = catalogue.shippingCost(country, goods);
        double discount = catalogue.discount(promoCode, goods);
        JsonObject total = new JsonObject();
        total.add("itemCost", catalogue.cost(items));
        total.add("shippingCost", catalogue.cost(shipping));
        total.add("addonCost", catalogue.cost(addons));
        total.add("totalCost", catalogue.cost(Math.max(0, goods + shipping - discount)));
        total.add("totalDiscount", catalogue.cost(discount));
        total.add("promoCode", catalogue.promoJson(promoCode, goods));
        JsonObject o = new JsonObject();
        o.addProperty("sequence", body.get("sequence").getAsInt());
        o.add("total", total);
        o.add("estimates", estimates);
        o.addProperty("ShippingCountryIso", country);
        sendJson(c.ex, 200, o);
    }

    private void estimatePackage(Call c) throws IOException {
        Map<String, String> q = c.query;
        Catalogue.Package asked = catalogue.resolve(q.get("productUuid"), q.get("packageUuid"));
        if (asked == null) {
            throw new Failure(400, "INPUT_VALIDATION_FAILED", "Unknown product " + q.get("productUuid") + ".", "productUuid");
        }
        int pages = Integer.parseInt(q.getOrDefault("totalPages", "0"));
        int copies = Integer.parseInt(q.getOrDefault("copies", "1"));
        String promoCode = q.get("promoCode");
        String shippingCountry = q.getOrDefault("shippingCountry", q.get("storeCountry"));
        JsonArray packages = new JsonArray();
        for (Catalogue.Package pkg : asked.product.packages) {
            double item = pkg.itemCost(pages, copies);
            double discount = catalogue.discount(promoCode, item);
            double shipping = catalogue.shippingCost(shippingCountry, item);
            JsonObject estimate = new JsonObject();
            estimate.add("itemCost", catalogue.cost(item));
            estimate.add("totalCost", catalogue.cost(Math.max(0, item + shipping - discount)));
            estimate.add("totalDiscount", catalogue.cost(discount));
            estimate.add("shippingCose", catalogue.cost(shipping));
            estimate.add("addonCost", catalogue.cost(0));
            estimate.add("itemCostDiscounted", catalogue.cost(item - discount));
            if (promoCode != null) {
                estimate.add("promoCode", catalogue.promoJson(promoCode, item));
            }
            JsonObject o = new JsonObject();
            o.addProperty("name", pkg.name);
            o.addProperty("productId", pkg.sku);
            o.addProperty("productCategory", pkg.product.category);
            o.addProperty("description", pkg.description);
            o.addProperty("productUuid", pkg.product.uuid);
            o.addProperty("packageUuid", pkg.uuid);
            o.add("estimate", estimate);
            o.add("addons", catalogue.addonsJson(pkg));
            packages.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("packages", packages);
        o.addProperty("sequence", Integer.parseInt(q.getOrDefault("sequence", "0")));
        sendJson(c.ex, 200, o);
    }

    private void createOrder(Call c, User user) throws IOException {
        JsonObject body = c.json();
        String requestId = str(body, "requestId");
        Order repeated = requestId == null ? null : ordersByRequestId.get(requestId);
        if (repeated != null && repeated.user == user) {
            sendJson(c.ex, 200, repeated.response);
            return;
        }
        // The body carries the id token the order was built with; it must be one of this user's.
        Session session = sessions.get(String.valueOf(str(body, "permanentToken")));
        if (session == null || session.user != user) {
            throw new Failure(401, "UNAUTHORIZED", "permanentToken does not belong to this session.");
        }
        String paymentMethod = str(body, "paymentMethod");
        if (!PAYMENT_METHODS.contains(paymentMethod)) {
            throw new Failure(400, "INPUT_VALIDATION_FAILED", "Unknown payment method.", "paymentMethod");
        }
        JsonObject address = body.getAsJsonObject("shippingAddress");
        List<String> missing = new ArrayList<>();
        for (String field : new String[]{"firstName", "lastName", "street", "zip", "city", "country"}) {
            if (isBlank(str(address, field))) {
                missing.add(field);
            }
        }
        if (!missing.isEmpty()) {
            throw new Failure(400, "FORM_VALIDATION_FAILED", "The address is incomplete.", missing.toArray(new String[0]));
        }
        JsonArray lines = array(body, "cartItems");
        if (lines.size() == 0) {
            throw new Failure(400, "INPUT_VALIDATION_FAILED", "The cart is empty.", "cartItems");
        }
        String orderId = String.valueOf(nextOrderId.getAndIncrement());
        double items = 0, addons = 0;
        JsonArray cartItems = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject creation = creation(str(line, "creationUuid"));
            Catalogue.Package pkg = catalogue.packageOf(str(line, "packageUuid"));
            if (pkg == null) {
                pkg = catalogue.packageBySku(creation.get("productId").getAsLong());
            }
            if (pkg == null) {
                throw new Failure(400, "INPUT_VALIDATION_FAILED", "Unknown package " + str(line, "packageUuid") + ".", "packageUuid");
            }
            int amount = line.get("amount").getAsInt();
            JsonElement pagesSent = line.get("totalPages");
            int pages = pagesSent == null || pagesSent.isJsonNull() ? pageCount(creation) : pagesSent.getAsInt();
            items += pkg.itemCost(pages, amount);
            JsonArray addonProducts = new JsonArray();
            for (JsonElement a : array(line, "addonProducts")) {
                Catalogue.Addon addon = catalogue.addon(str(a.getAsJsonObject(), "addonUuid"));
                if (addon != null) {
                    int n = a.getAsJsonObject().get("amount").getAsInt();
                    addons += addon.price * n;
                    JsonObject o = new JsonObject();
                    o.addProperty("amount", n);
                    o.addProperty("sku", addon.sku);
                    o.addProperty("packageUuid", pkg.uuid);
                    addonProducts.add(o);
                }
            }
            JsonArray statusList = new JsonArray();
            JsonObject status = new JsonObject();
            status.addProperty("status", "PaymentPending");
            statusList.add(status);
            JsonObject item = new JsonObject();
            item.addProperty("amount", amount);
            item.addProperty("sku", pkg.sku);
            item.add("statusList", statusList);
            item.addProperty("creationUuid", str(line, "creationUuid"));
            item.addProperty("productUuid", pkg.product.uuid);
            item.addProperty("packageUuid", pkg.uuid);
            item.addProperty("productCategory", pkg.product.category);
            item.addProperty("previewImageUrl", baseUrl + "/previews/" + str(line, "creationUuid") + ".png");
            item.add("addonProducts", addonProducts);
            cartItems.add(item);
        }
        String promoCode = str(body, "promoCode");
        double goods = items + addons;
        double shipping = catalogue.shippingCost(str(address, "country"), goods);
        double discount = catalogue.discount(promoCode, goods);
        double total = Catalogue.round(Math.max(0, goods + shipping - discount));

        JsonObject price = new JsonObject();
        price.addProperty("currency", catalogue.currencyIso);
        price.addProperty("products", Catalogue.round(items));
        price.addProperty("addonProducts", Catalogue.round(addons));
        price.addProperty("shipping", Catalogue.round(shipping));
        price.addProperty("discount", Catalogue.round(discount));
        price.addProperty("total", total);
        JsonObject shippingAddress = new JsonObject();
        for (String field : new String[]{"city", "company", "country", "firstName", "lastName", "street", "zip"}) {
            shippingAddress.addProperty(field, str(address, field));
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("clientId", 16);
        order.addProperty("createdAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        // Billing stand-in: no payment ever arrives, so the order stays unpaid.
        order.addProperty("status", "PaymentPending");
        order.add("price", price);
        order.add("shippingAddress", shippingAddress);
        order.addProperty("clientOrderId", str(body, "clientOrderId"));
        order.add("cartItems", cartItems);

        String failureUrl = PAYMENT_FAILURE_URL + "?orderId=" + orderId;
        JsonObject payment = new JsonObject();
        payment.addProperty("url", baseUrl + "/payment/" + orderId);
        payment.addProperty("postBody", "OrderId=" + orderId
                + "&Amount=" + String.format(Locale.ROOT, "%.2f", total)
                + "&Currency=" + catalogue.currencyIso
                + "&PaymentMethod=" + paymentMethod
                + "&SuccessURL=" + encode(PAYMENT_SUCCESS_URL + "?orderId=" + orderId)
                + "&FailureURL=" + encode(failureUrl));
        JsonObject totalCost = new JsonObject();
        totalCost.addProperty("currencySymbol", catalogue.currencySymbol);
        totalCost.addProperty("currencyName", catalogue.currencyIso);
        totalCost.addProperty("value", (float) total);
        JsonObject response = new JsonObject();
        response.addProperty("sequence", body.has("sequence") ? body.get("sequence").getAsInt() : 0);
        response.add("payment", payment);
        response.addProperty("clientOrderId", String.valueOf(str(body, "clientOrderId")));
        response.addProperty("alroroOrderId", orderId);
        response.add("totalCost", totalCost);

        Order stored = new Order(orderId, user, order, response);
        orders.add(stored);
        if (requestId != null) {
            ordersByRequestId.put(requestId, stored);
        }
        sendJson(c.ex, 200, response);
    }

    private List<Order> ordersOf(User user) {
        List<Order> own = new ArrayList<>();
        synchronized (orders) {
            for (Order o : orders) {
                if (o.user == user) {
                    own.add(0, o);
                }
            }
        }
        return own;
    }

    /**
     * Newest first. The app fills the two paging segments as offset, then limit (AlroroOrderRepo
     * passes (offset, limit) into its {limit}/{offset} slots), so they are read in that order.
     */
    private void listOrders(Call c, User user) throws IOException {
        if (userOfToken(c.path.get(3)) != user) {
            throw new Failure(401, "UNAUTHORIZED", "permanentToken does not belong to this session.");
        }
        int offset = Integer.parseInt(c.path.get(4));
        int limit = Integer.parseInt(c.path.get(5));
        List<Order> own = ordersOf(user);
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, offset); i < own.size() && i < offset + limit; i++) {
            page.add(own.get(i).order.deepCopy());
        }
        sendJson(c.ex, 200, page);
    }

    /** Terms and privacy pages of the store-country config, from pages.json. */
    private void legalPage(Call c) throws IOException {
        JsonObject page = object(catalogue.document("pages.json"), c.path.get(1));
        if (page == null) {
            throw new Failure(404, "NOT_FOUND", "No such page.");
        }
        String html = "<html><head><title>" + str(page, "Title") + "</title></head><body><h1>" + str(page, "Title")
                + "</h1><p>" + str(page, "Text") + "</p></body></html>";
        sendBytes(c.ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** Billing stand-in: unless set to paid, the payment does not go through; back to the failure URL. */
    private void paymentPage(Call c) throws IOException {
        Map<String, String> form = c.method.equals("POST") ? c.form() : c.query;
        if (paid) {
            synchronized (orders) {
                for (Order o : orders) {
                    if (o.orderId.equals(c.path.get(1))) {
                        o.order.addProperty("status", "Processing");
                        for (JsonElement item : o.order.getAsJsonArray("cartItems")) {
                            for (JsonElement status : item.getAsJsonObject().getAsJsonArray("statusList")) {
                                status.getAsJsonObject().addProperty("status", "Processing");
                            }
                        }
                    }
                }
            }
            c.ex.getResponseHeaders().set("Location", form.getOrDefault("SuccessURL", PAYMENT_SUCCESS_URL + "?orderId=" + c.path.get(1)));
            sendBytes(c.ex, 302, "text/html; charset=utf-8", "<html><body>Paid.</body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String failureUrl = form.getOrDefault("FailureURL", PAYMENT_FAILURE_URL + "?orderId=" + c.path.get(1));
        if (!failureUrl.contains("payment_failure")) {
            failureUrl = PAYMENT_FAILURE_URL + "?orderId=" + c.path.get(1);
        }
        c.ex.getResponseHeaders().set("Location", failureUrl);
        sendBytes(c.ex, 302, "text/html; charset=utf-8",
                ("<html><body>Payment not completed. <a href=\"" + failureUrl + "\">Back</a></body></html>")
                        .getBytes(StandardCharsets.UTF_8));
    }

    // endregion

    // region outside services: Instagram, Google sign-in, Nominatim

    private void instagramToken(Call c) throws IOException {
        Map<String, String> form = c.form();
        if (!"authorization_code".equals(form.get("grant_type")) || isBlank(form.get("code")) || isBlank(form.get("client_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("error_type", "OAuthException");
            o.addProperty("code", 400);
            o.addProperty("error_message", "Invalid authorization code");
            sendJson(c.ex, 400, o);
            return;
        }
        String userId = String.valueOf(Math.abs((long) form.get("code").hashCode()) + 17000000000L);
        String token = "IG" + newToken();
        instagramTokens.put(token, userId);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("user_id", userId);
        sendJson(c.ex, 200, o);
    }

    /** Google's OAuth code exchange: an authorization code for an access and a refresh token. */
    private void googleToken(Call c) throws IOException {
        // Any non-blank code with grant_type authorization_code is accepted, and client_id and
        // redirect_uri are not looked at. Google's token endpoint needs those parameters and
        // rejects a code it did not issue with invalid_grant.
        Map<String, String> form = c.form();
        JsonObject o = new JsonObject();
        if (!"authorization_code".equals(form.get("grant_type")) || isBlank(form.get("code"))) {
            o.addProperty("error", "invalid_grant");
            sendJson(c.ex, 400, o);
            return;
        }
        o.addProperty("access_token", "ya29." + newToken());
        o.addProperty("refresh_token", "1//" + newToken());
        o.addProperty("expires_in", 3599);
        o.addProperty("token_type", "Bearer");
        sendJson(c.ex, 200, o);
    }

    private void instagramMedia(Call c) throws IOException {
        // Every valid token gets the same three IMAGE items and an empty paging object, whatever
        // fields or limit the query names. Instagram's media list returns the account's own media
        // with the fields that were asked for, and paging cursors when more items exist.
        awaitRelease(instagramMediaHeld);
        String userId = instagramTokens.get(String.valueOf(c.query.get("access_token")));
        if (userId == null) {
            JsonObject error = new JsonObject();
            error.addProperty("type", "OAuthException");
            error.addProperty("code", 190);
            error.addProperty("message", "Invalid OAuth access token.");
            JsonObject o = new JsonObject();
            o.add("error", error);
            sendJson(c.ex, 400, o);
            return;
        }
        JsonArray data = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("id", userId + i);
            m.addProperty("media_type", "IMAGE");
            m.addProperty("media_url", baseUrl + "/files/instagram-" + userId + "-" + i + "-640x640.jpg");
            m.addProperty("permalink", baseUrl + "/p/" + userId + i);
            m.addProperty("timestamp", "2026-0" + i + "-01T10:00:00+0000");
            data.add(m);
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.add("paging", new JsonObject());
        sendJson(c.ex, 200, o);
    }

    /** GeoJSON answer with the nearest place of places.json within 100 km, else no feature. */
    private void reverseGeocode(Call c) throws IOException {
        double lat = Double.parseDouble(c.query.get("lat"));
        double lon = Double.parseDouble(c.query.get("lon"));
        JsonObject best = null;
        double bestKm = 100;
        for (JsonElement e : catalogue.document("places.json").getAsJsonArray()) {
            JsonObject place = e.getAsJsonObject();
            double km = distanceKm(lat, lon, place.get("Lat").getAsDouble(), place.get("Lon").getAsDouble());
            if (km < bestKm) {
                bestKm = km;
                best = place;
            }
        }
        JsonArray features = new JsonArray();
        if (best != null) {
            JsonObject address = new JsonObject();
            address.addProperty("city", str(best, "City"));
            address.addProperty("county", str(best, "County"));
            address.addProperty("state", str(best, "State"));
            address.addProperty("country", str(best, "Country"));
            address.addProperty("country_code", str(best, "CountryCode"));
            JsonObject properties = new JsonObject();
            properties.addProperty("display_name", str(best, "City") + ", " + str(best, "Country"));
            properties.add("address", address);
            JsonArray coordinates = new JsonArray();
            coordinates.add(best.get("Lon").getAsDouble());
            coordinates.add(best.get("Lat").getAsDouble());
            JsonObject geometry = new JsonObject();
            geometry.addProperty("type", "Point");
            geometry.add("coordinates", coordinates);
            JsonObject feature = new JsonObject();
            feature.addProperty("type", "Feature");
            feature.add("properties", properties);
            feature.add("geometry", geometry);
            features.add(feature);
        }
        JsonObject o = new JsonObject();
        o.addProperty("type", "FeatureCollection");
        o.addProperty("licence", "Data: local stand-in places list");
        o.add("features", features);
        sendJson(c.ex, 200, o);
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // endregion
}
