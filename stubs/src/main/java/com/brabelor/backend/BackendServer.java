package com.brabelor.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for the app's backend server, which cannot be had here: a small HTTP server (the JDK's
 * com.sun.net.httpserver) on 127.0.0.1 that answers the app's form posts
 * "POST Dir/Handler.ashx?action=verb" (brand, data (JSON), username (the MD5 signature
 * HttpHelper makes), platform, time, token, version) with the CommonJson envelope
 * {"Code": (&gt;0 success), "Message", "Data"}.
 *
 * <p>Each post's signature is checked against the signing key (the app's string resource
 * http_key, handed in by the caller), and calls that need a session against the session tokens; a
 * bad one gets Code -1 (signature) or -2 (not signed in) and a message. Data starts empty, but for
 * the system setting a configured server holds (see {@link #reset}), and is kept in memory:
 * accounts, SMS codes and tokens are real ({@link BackendAccounts}); every other endpoint has one
 * line in {@link BackendRoutes}' table, answered from what was stored. Data only
 * the real server makes (catalogues of medicines, drug stores, articles, cases, audio, settings) is
 * put in by a run with {@link #seed}. Posted files are served back at GET /Files/id/name, and a
 * record's page (an own paper's title and text) at GET /Pages/collection/id.
 *
 * <p>For tests and the start command: {@link #start(int, String)} (or {@link #startFromConfig(File)}
 * with the app's res/values/config.xml), {@link #lastCode(String)} for the SMS code a mobile
 * number was sent, {@link #seed}, {@link #records}, {@link #reset}, {@link #stop()}.
 */
public class BackendServer {

    private static final Map<Integer, BackendServer> sServers = new HashMap<>();

    private final int mPort;
    private final String mKey;
    private final HttpServer mServer;
    private final BackendStore mStore = new BackendStore();
    private final BackendAccounts mAccounts = new BackendAccounts(mStore);
    private final BackendRoutes mRoutes = new BackendRoutes(mStore, mAccounts);

    /**
     * One post as the routes see it.
     */
    static final class Call {
        JsonObject mData;
        String mToken;
        String mBrand;
        String mBaseUrl;
        /**
         * The signed-in account (its UserNumber), 0 without a session.
         */
        long mCaller;
    }

    private BackendServer(int port, String key) throws IOException {
        mPort = port;
        mKey = key;
        reset();
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    /**
     * Starts the stand-in on 127.0.0.1:port with the signing key, or returns the one already
     * running on that port.
     */
    public static synchronized BackendServer start(int port, String key) {
        BackendServer server = sServers.get(port);
        if (server == null) {
            try {
                server = new BackendServer(port, key);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            sServers.put(port, server);
        }
        return server;
    }

    /**
     * Starts it as the app's settings say: the port of http_base_url and the key http_key in the
     * given string resource file (the app's src/main/res/values/config.xml).
     */
    public static BackendServer startFromConfig(File configXml) {
        return start(URI.create(readSetting(configXml, "http_base_url")).getPort(), readSetting(configXml, "http_key"));
    }

    /**
     * A {@code <string name="...">} value of an Android string resource file, or null.
     */
    public static String readSetting(File resourceXml, String name) {
        try {
            NodeList strings = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(resourceXml)
                    .getElementsByTagName("string");
            for (int i = 0; i < strings.getLength(); i++) {
                Element element = (Element) strings.item(i);
                if (name.equals(element.getAttribute("name"))) {
                    return element.getTextContent().trim();
                }
            }
            return null;
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + resourceXml, e);
        }
    }

    /**
     * Stops the stand-in on that port, if one runs.
     */
    public static synchronized void stop(int port) {
        BackendServer server = sServers.remove(port);
        if (server != null) {
            server.mServer.stop(0);
        }
    }

    public void stop() {
        stop(mPort);
    }

    public int getPort() {
        return mPort;
    }

    /**
     * The address the app's http_base_url must name, e.g. "http://127.0.0.1:18370/".
     */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + mPort + "/";
    }

    /**
     * The SMS code last sent to the mobile number and not used yet, or null.
     */
    public synchronized String lastCode(String mobile) {
        return mAccounts.lastCode(mobile);
    }

    /**
     * Puts server-made data (a JSON object, or an array of them) into a collection of the route
     * table, seen by every account; an object without ID gets one. Returns the ID of the last one.
     */
    public synchronized long seed(String collection, String json) {
        JsonElement element = JsonParser.parseString(json);
        long id = 0;
        for (JsonElement item : BackendStore.values(element)) {
            id = mStore.insert(collection, 0, item.getAsJsonObject().deepCopy()).getID();
        }
        return id;
    }

    /**
     * What a collection holds now, as a JSON array (oldest first).
     */
    public synchronized String records(String collection) {
        StringBuilder json = new StringBuilder("[");
        for (BackendStore.Rec rec : mStore.all(collection)) {
            json.append(json.length() > 1 ? "," : "").append(rec.mData);
        }
        return json.append(']').toString();
    }

    /**
     * Empties it again: no accounts, sessions, codes or records, but for the system setting a
     * configured server holds, whose UrlInfo names for each of its pages a page of the stand-in
     * (GET /Pages/page/id, headed with its name); a seeded system setting is answered instead.
     */
    public synchronized void reset() {
        mStore.clear();
        mAccounts.clear();
        String[] pages = {"RegisterAgreementUrl", "服务协议", "PrivacyProtocolUrl", "隐私政策", "HelpCenterUrl", "帮助中心",
                "AddBankCardQuestionUrl", "常见问题", "ChargeSetHelperUrl", "收费设置帮助", "PrescriptionInstrucUrl", "处方说明",
                "ElectronicSignExplainUrl", "电子签名帮助"};
        JsonObject urls = new JsonObject();
        for (int i = 0; i < pages.length; i += 2) {
            urls.addProperty(pages[i], getBaseUrl() + "Pages/page/" + seed("page", "{\"Title\":\"" + pages[i + 1] + "\"}"));
        }
        seed("systemSetting", "{\"UrlInfo\":" + urls + "}");
    }

    //////////////////////////////// HTTP ////////////////////////////////

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equalsIgnoreCase(exchange.getRequestMethod()) && path.startsWith("/Files/")) {
                serveFile(exchange, path);
                return;
            }
            if ("GET".equalsIgnoreCase(exchange.getRequestMethod()) && path.startsWith("/Pages/")) {
                servePage(exchange, path);
                return;
            }
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String route = path.substring(1) + "?action=" + query.getOrDefault("action", "");
            JsonObject reply;
            synchronized (this) {
                reply = dispatch(route, form);
            }
            send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private JsonObject dispatch(String path, Map<String, String> form) {
        BackendRoutes.Route route = mRoutes.get(path);
        if (route == null) {
            return fail(0, "接口不存在：" + path);
        }
        String data = form.getOrDefault("data", "");
        String token = form.getOrDefault("token", "");
        if (!sign(form.get("brand"), data, form.get("platform"), form.get("time"), token, form.get("version"))
                .equals(form.get("username"))) {
            return fail(-1, "签名错误");
        }
        Call call = new Call();
        call.mToken = token;
        call.mBrand = form.get("brand");
        call.mBaseUrl = getBaseUrl();
        try {
            JsonElement parsed = data.trim().isEmpty() ? null : JsonParser.parseString(data);
            call.mData = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (JsonParseException e) {
            return fail(0, "数据格式错误");
        }
        call.mCaller = mAccounts.sessionUser(token);
        if (!route.isOpen() && call.mCaller == 0) {
            return fail(-2, "登录已失效，请重新登录");
        }
        try {
            return mRoutes.run(route, call);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return fail(0, "服务器错误：" + e);
        }
    }

    /**
     * The signature as HttpHelper makes it: lower-case hex MD5 of
     * "brand..data..key..platform..time..token..version.." with each value after its name.
     */
    private String sign(String brand, String data, String platform, String time, String token, String version) {
        String text = "brand" + nonNull(brand) + "data" + data + "key" + mKey + "platform" + nonNull(platform)
                + "time" + nonNull(time) + "token" + token + "version" + nonNull(version);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void serveFile(HttpExchange exchange, String path) throws IOException {
        String[] parts = path.split("/");
        byte[] bytes = null;
        synchronized (this) {
            for (BackendStore.Rec rec : mStore.all("file")) {
                if (parts.length > 2 && String.valueOf(rec.getID()).equals(parts[2])) {
                    bytes = Base64.getMimeDecoder().decode(BackendStore.text(rec.mData, "Content"));
                }
            }
        }
        if (bytes == null) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String type = URLConnection.guessContentTypeFromName(parts[parts.length - 1]);
        send(exchange, 200, type == null ? "application/octet-stream" : type, bytes);
    }

    /**
     * The page of the record /Pages/collection/id: its Title, and its Content (HTML, as the editor
     * saved it).
     */
    private void servePage(HttpExchange exchange, String path) throws IOException {
        String[] parts = path.split("/");
        String html = null;
        synchronized (this) {
            for (BackendStore.Rec rec : parts.length > 3 ? mStore.all(parts[2]) : new ArrayList<BackendStore.Rec>()) {
                if (String.valueOf(rec.getID()).equals(parts[3])) {
                    String title = nonNull(BackendStore.text(rec.mData, "Title")).replace("&", "&amp;").replace("<", "&lt;");
                    html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                            + title + "</h1>" + nonNull(BackendStore.text(rec.mData, "Content")) + "</body></html>";
                }
            }
        }
        if (html == null) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    //////////////////////////////// the envelope ////////////////////////////////

    static JsonObject ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Code", 1);
        reply.addProperty("Message", "操作成功");
        reply.add("Data", data);
        return reply;
    }

    static JsonObject fail(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Code", code);
        reply.addProperty("Message", message);
        return reply;
    }
}
