/*
 * Stand-in of the exchange server for the start command and the tests: a plain okhttp3 MockWebServer
 * (test dependency com.squareup.okhttp3:mockwebserver) on this machine. It is not the real server and
 * holds no canned data: its in-memory state starts empty and is built only from what the app sends.
 *
 * What it answers (the requests the app sends at launch; everything else gets 404):
 *  - POST <base>/app/api/v1/<method>: Retrofit calls with a JSON-RPC WebRequest body. The reply is the
 *    WebRequestResponse envelope {"jsonrpc":"2.0","id":<id>,"result":...} that WebRequestObserver passes
 *    to onSuccess: a list method gets the (empty) list from the state, an object method a blank object.
 *  - GET <base>/android/...json: the static config files (UrlManager.getAppLocalBaseUrl), same envelope.
 *  - GET <base>/mkt-status/oc.json: the service status file (plain JSON, no envelope), state "open".
 *  - GET <base>/api/v1/getHost: the host list (HostBean, no envelope), naming apiHost once it is set.
 *  - Web sockets: GET /app/ws/api/v1 (WebSocketManager: JSON {id, method, params}; subscribe/unsubscribe
 *    keep the socket's channels, ping answers "pong", /public/auth turns a session cookie into tokens) and
 *    GET /data/stream (MarketWebSocketTool: {requestId, subscribeInfos} keep the socket's subscriptions;
 *    a subscribed ticker is sent as MarketManager decodes it). ticker(...) and push(...) send to subscribers.
 * Log-in (LoginViewModel): public/log_in step one hands out a fresh RSA public key ("a") and an attempt id
 * ("m"); step two brings "account:password" encrypted with that key, checked against the active users
 * (addUser); a match issues a session cookie, which public/auth (HTTP or account web socket) turns into tokens.
 * The app is pointed here by the system property exchange.server = baseUrl() (see AppBuildConfig).
 */
package com.ixberel.exchange.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Cipher;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.nio.ByteBuffer;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import java.util.UUID;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class ExchangeServer extends Dispatcher implements Closeable {
    /** The system property the app reads its server address from. */
    public static final String PROPERTY = "exchange.server";

    private final MockWebServer server = new MockWebServer();
    private final Gson gson = new Gson();

    /** Every request received, in order, as "METHOD /path" (an api call's path ends in its method name). */
    public final List<String> received = Collections.synchronizedList(new ArrayList<>());
    /** Requests answered 404, same form: what the app asked that this stand-in does not serve. */
    public final List<String> unserved = Collections.synchronizedList(new ArrayList<>());

    /** In-memory state; empty until the app sends something that fills it. */
    final List<JsonObject> instruments = new ArrayList<>();
    final List<JsonObject> banners = new ArrayList<>();
    final List<JsonObject> announcements = new ArrayList<>();
    final List<JsonObject> topBars = new ArrayList<>();
    /** Countries offered for sign-up (public/get_country_register_config); none until added. */
    public final List<JsonObject> countries = Collections.synchronizedList(new ArrayList<>());
    /** Country the caller's address lies in (public/ipConvertToCountry); unknown (null) until set. */
    public volatile String ipCountry;
    /**
     * Accounts: signed up (public/register, public/register_by_phone), each under its ticket until activated,
     * or added active with an "account" (e-mail or phone) and "password" to log in with (addUser).
     */
    public final List<JsonObject> users = Collections.synchronizedList(new ArrayList<>());
    String serviceState = "open";
    /** Log-in attempts between step one and two, by attempt id: the key pair handed out and the account. */
    final Map<String, Object[]> logins = new ConcurrentHashMap<>();
    /** Session cookies issued on a correct password, with their account. */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Access tokens issued for a session (public/auth), with their account. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Tickets handed out by passed step checks; one self unfreezing spends one. */
    final Set<String> tickets = Collections.synchronizedSet(new HashSet<>());
    /** The API host that the host list (GET /api/v1/getHost) names; none until the API moves. */
    public volatile String apiHost;
    /** Last price per instrument id, as the market socket sends it. */
    final Map<Integer, Double> tickers = new HashMap<>();
    /** Day figures per instrument id: {24h price change, turnover} (guarded by tickers). */
    final Map<Integer, double[]> dayStats = new HashMap<>();
    /** The open web sockets. */
    final List<Socket> sockets = Collections.synchronizedList(new ArrayList<>());

    public ExchangeServer start() throws IOException {
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    /** "http://127.0.0.1:<port>" without a trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort();
    }

    /** Starts the server and sets the property the app reads its addresses from. */
    public static ExchangeServer startForApp() throws IOException {
        ExchangeServer s = new ExchangeServer().start();
        System.setProperty(PROPERTY, s.baseUrl());
        return s;
    }

    /** A user this server knows (as an activated sign-up leaves it), who can log in with this password. */
    public void addUser(String account, String password) {
        JsonObject u = new JsonObject();
        u.addProperty("account", account);
        u.addProperty("password", password);
        u.addProperty("active", true);
        users.add(u);
    }

    /** Stops the server; the app setting is cleared when it named this server. */
    @Override
    public void close() throws IOException {
        if (baseUrl().equals(System.getProperty(PROPERTY))) System.clearProperty(PROPERTY);
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath().replaceAll("/{2,}", "/");
        String api = "/app/api/v1/";
        String what = request.getMethod() + " " + path;
        received.add(what);
        MockResponse reply = null;
        if (request.getHeader("Upgrade") != null && (path.equals("/app/ws/api/v1") || path.equals("/data/stream"))) {
            return new MockResponse().withWebSocketUpgrade(new Socket(path));
        } else if (path.startsWith(api) && "POST".equals(request.getMethod())) {
            JsonObject body = parse(request.getBody().readUtf8());
            reply = api(path.substring(api.length()), body);
        } else if ("GET".equals(request.getMethod()) && request.getHeader("Upgrade") == null) {
            reply = get(path);
        }
        if (reply == null) {
            unserved.add(what);
            return new MockResponse().setResponseCode(404);
        }
        return reply;
    }

    private JsonObject parse(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static JsonObject params(JsonObject body) {
        JsonElement p = body.get("params");
        return p != null && p.isJsonObject() ? p.getAsJsonObject() : new JsonObject();
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The api methods sent at launch, answered from the state (lists) or as a blank object. */
    private MockResponse api(String method, JsonObject body) {
        JsonObject p = params(body);
        JsonElement result = null;
        JsonObject error = null;
        switch (method) {
            case "public/get_instruments": { // trade tabs (Perpetual, Spot, Copy) without a known instrument
                // currency "perpetual"/"spot"/"SANDBOX" picks the kind; no instrument is known until one is added
                String currency = string(p, "currency");
                JsonArray list = new JsonArray();
                for (JsonObject i : instruments) {
                    if (currency == null || currency.equalsIgnoreCase(string(i, "kind"))) list.add(i);
                }
                result = list;
                break;
            }
            case "common/limitInstruments": { // MarketManager's instrument lists: no instrument is restricted here
                JsonObject o = new JsonObject();
                for (String k : new String[] {"spot", "perpetual", "spotNames", "perpetualNames"}) o.add(k, new JsonArray());
                result = o;
                break;
            }
            case "public/queryPartitionInfo": { // Markets tab, perpetual page: no partition (zone) is configured here
                JsonObject o = new JsonObject();
                for (String k : new String[] {"Innovation", "Main", "Zones"}) o.add(k, new JsonArray());
                result = o;
                break;
            }
            case "common/instrument_tickers": { // Markets tab lists (MarketListVm): the kind's instruments with their tickers
                String kind = string(p, "kind");
                JsonArray list = new JsonArray();
                synchronized (instruments) {
                    for (JsonObject i : instruments) {
                        if (kind != null && !kind.equalsIgnoreCase(string(i, "kind"))) continue;
                        int id = i.get("instrId").getAsInt();
                        JsonObject t = new JsonObject();
                        t.addProperty("instrumentID", id);
                        t.addProperty("instrumentkey", string(i, "instrument_name"));
                        synchronized (tickers) {
                            if (tickers.containsKey(id)) {
                                t.addProperty("lastPrice", tickers.get(id));
                                t.addProperty("markPrice", tickers.get(id));
                                t.addProperty("priceChanged", dayStats.getOrDefault(id, new double[2])[0]);
                            }
                        }
                        list.add(t);
                    }
                }
                result = list;
                break;
            }
            case "public/tickers": // trade tabs, for their instrument
            case "public/get_coin_config": // this and the next two: MarketManager.qryAllInstrumentConfig (Perpetual tab)
            case "public/get_all_exchange_rate_config":
                result = new JsonArray();
                break;
            case "public/get_country_register_config": // sign-up's country of residence (RegisterAct, AllCountryAct)
                result = array(countries);
                break;
            case "public/register": // sign-up after reCAPTCHA (ChooseCountryViewModle): a new account, not yet active
            case "public/register_by_phone": {
                JsonObject user = p.deepCopy();
                String ticket = UUID.randomUUID().toString();
                user.addProperty("ticket", ticket);
                user.addProperty("active", false);
                users.add(user);
                JsonObject o = new JsonObject();
                o.addProperty("ticket", ticket);
                result = o;
                break;
            }
            case "public/activationAccount": { // the activation-code step: the ticket's account becomes active
                JsonObject user = null;
                synchronized (users) {
                    for (JsonObject u : users) if (u.get("ticket").getAsString().equals(string(p, "ticket"))) user = u;
                }
                if (user == null) return null; // no account waits under that ticket
                user.addProperty("active", true);
                result = new JsonObject();
                break;
            }
            case "public/ipConvertToCountry": { // sign-up: the country of the caller's address, when known
                JsonObject o = new JsonObject();
                if (ipCountry != null) o.addProperty("country", ipCountry);
                result = o;
                break;
            }
            case "public/announcements": // Home (HomePageVm)
                result = array(announcements);
                break;
            case "public/banners": { // Home (HomePageVm): the banners placed at the request's location
                String location = string(p, "location");
                JsonArray list = new JsonArray();
                synchronized (banners) {
                    for (JsonObject b : banners) if (location == null || location.equals(string(b, "location"))) list.add(b);
                }
                JsonObject o = new JsonObject();
                o.add("bannerList", list);
                result = o;
                break;
            }
            case "public/topBar": { // MainActivityViewModle.checkTopBar, on every page switch
                String location = string(p, "location");
                JsonArray list = new JsonArray();
                for (JsonObject b : topBars) if (location != null && location.equals(string(b, "location"))) list.add(b);
                JsonObject o = new JsonObject();
                o.add("topBarList", list);
                result = o;
                break;
            }
            case "public/passkeyAuthenticateInit": { // log-in and verify dialogs: no account here has a passkey
                JsonObject o = new JsonObject();
                o.addProperty("supportPasskey", false);
                o.add("allowCredentials", new JsonArray());
                result = o;
                break;
            }
            case "public/log_in": { // LoginViewModel.submitLogin: step one ("hello") and two ("authenticate")
                if ("hello".equals(string(p, "request"))) {
                    result = loginStart(string(p, "email"));
                } else {
                    String cookie = loginCheck(string(p, "m"), string(p, "s"));
                    if (cookie == null) {
                        error = error(2024, "Incorrect account or password");
                    } else {
                        JsonObject o = new JsonObject();
                        o.addProperty("m", cookie);
                        result = o;
                    }
                }
                break;
            }
            case "public/auth": // LoginViewModel.loginFinal: the session cookie for tokens
                result = auth(p);
                if (result == null) error = error(10000, "auth failed");
                break;
            case "public/stepCheckCode": { // verify-code dialogs of the logged-out flows: each sent code passes
                JsonObject o = new JsonObject();
                o.addProperty("vcodePassed", string(p, "vcode") != null);
                o.addProperty("phoneCodePassed", string(p, "phoneCode") != null);
                o.addProperty("googleCodePassed", string(p, "googleCode") != null);
                String ticket = UUID.randomUUID().toString();
                tickets.add(ticket);
                o.addProperty("ticket", ticket);
                result = o;
                break;
            }
            case "public/userSelfUnfreezing": // UnFrozenAccountAct, with the ticket of a passed check
                if (tickets.remove(string(p, "ticket"))) result = new com.google.gson.JsonPrimitive("ok");
                else error = error(400, "invalid ticket");
                break;
            case "public/index_market_list": { // Home hot lists (HotListVm): one page of the kind's markets, by the sort field
                String kind = string(p, "currency");
                String sort = string(p, "sortType");
                int count = p.has("count") ? p.get("count").getAsInt() : 10;
                int offset = p.has("offset") ? p.get("offset").getAsInt() : 1; // pages count from 1
                List<JsonObject> rows = new ArrayList<>();
                synchronized (instruments) {
                    for (JsonObject i : instruments) if (kind != null && kind.equalsIgnoreCase(string(i, "kind"))) rows.add(marketRow(i));
                }
                if (!rows.isEmpty() && rows.get(0).has(sort)) rows.sort((a, b) -> Double.compare(b.get(sort).getAsDouble(), a.get(sort).getAsDouble()));
                if (p.has("sortMethod") && p.get("sortMethod").getAsInt() == 1) Collections.reverse(rows); // 1 ascending, 2 descending
                JsonArray data = new JsonArray();
                for (int k = (offset - 1) * count; k < Math.min(rows.size(), offset * count); k++) data.add(rows.get(k));
                JsonObject o = new JsonObject();
                o.addProperty("count", count);
                o.add("data", data);
                o.addProperty("offset", offset);
                o.addProperty("total", rows.size());
                o.addProperty("totalPage", (rows.size() + count - 1) / count);
                result = o;
                break;
            }
            case "public/topBar_b": // Perpetual/Spot promotion bar, for their instrument
            case "public/get_coin_icon": // this and the next two: qryAllInstrumentConfig (Perpetual tab)
            case "public/asset_log_type":
            case "public/dialogConfig": // Home start-up dialogs (HomeMainFragment.showStartupDialogs)
            case "public/advertiseBeforeLoginBanner":
                result = new JsonObject();
                break;
            default:
                return null;
        }
        return json(answer(body.get("id"), result, error));
    }

    /** Step one: a key pair for this attempt; the public key goes out (X.509, Base64) with the attempt id. */
    private JsonObject loginStart(String account) {
        KeyPair pair;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            pair = generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        String id = UUID.randomUUID().toString();
        logins.put(id, new Object[] {pair, account});
        JsonObject o = new JsonObject();
        o.addProperty("a", Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()));
        o.addProperty("m", id);
        o.addProperty("userEmail", account);
        return o;
    }

    /** Step two: decrypts "account:password" (RSA/PKCS#1 blocks); an active user's match gets a new session cookie. */
    private String loginCheck(String id, String secret) {
        Object[] attempt = id == null ? null : logins.remove(id);
        if (attempt == null || secret == null) return null;
        String text;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, ((KeyPair) attempt[0]).getPrivate());
            byte[] data = Base64.getDecoder().decode(secret);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            for (int i = 0; i < data.length; i += 256) out.writeBytes(cipher.doFinal(data, i, Math.min(256, data.length - i)));
            text = out.toString(StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
        String account = (String) attempt[1];
        boolean match = false;
        synchronized (users) {
            for (JsonObject u : users) {
                match |= account != null && account.equals(string(u, "account")) && u.get("active").getAsBoolean()
                        && text.equals(account + ":" + string(u, "password"));
            }
        }
        if (!match) return null;
        String cookie = UUID.randomUUID().toString();
        sessions.put(cookie, account);
        return cookie;
    }

    /** public/auth with grant_type "cookie": a session this server issued gets its tokens, else null. */
    private JsonObject auth(JsonObject p) {
        String account = sessions.get(String.valueOf(string(p, "cookie")));
        if (account == null || !"cookie".equals(string(p, "grant_type"))) return null;
        String token = UUID.randomUUID().toString();
        tokens.put(token, account);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("expires_in", 86400);
        o.addProperty("refresh_token", UUID.randomUUID().toString());
        o.addProperty("scope", "session");
        o.addProperty("token_type", "bearer");
        o.addProperty("m", string(p, "cookie"));
        return o;
    }

    /** Lists an instrument (as the exchange's operators do): get_instruments returns it for its kind. */
    public void listInstrument(String name, String kind, int instrId) {
        JsonObject i = new JsonObject();
        i.addProperty("instrument_name", name);
        i.addProperty("kind", kind);
        i.addProperty("instrId", instrId);
        i.addProperty("is_active", true);
        synchronized (instruments) { instruments.add(i); }
    }

    /** Places a banner (as the operators do) at a location, e.g. "index" for Home; public/banners returns it there. */
    public void addBanner(String name, String location, String fileUrl, String url) {
        synchronized (banners) {
            JsonObject b = new JsonObject();
            String id = String.valueOf(banners.size() + 1);
            for (String[] f : new String[][] {{"bannerId", id}, {"bannerName", name}, {"detailId", id}, {"fileUrl", fileUrl},
                    {"inOutUrl", "inUrl"}, {"lang", "en-us"}, {"location", location}, {"url", url}}) b.addProperty(f[0], f[1]);
            banners.add(b);
        }
    }

    /** A day of trades: its change and turnover (the hot lists sort by them), then the last price as ticker(...) sends it. */
    public void ticker(int instrId, double lastPrice, double priceChange, double turnover) {
        synchronized (tickers) { dayStats.put(instrId, new double[] {priceChange, turnover}); }
        ticker(instrId, lastPrice, priceChange);
    }

    /** An instrument's market row (HomeMarketEntity) from its ticker and day figures; zero before any trade. */
    private JsonObject marketRow(JsonObject instrument) {
        int id = instrument.get("instrId").getAsInt();
        double last;
        double[] day;
        synchronized (tickers) {
            last = tickers.getOrDefault(id, 0d);
            day = dayStats.getOrDefault(id, new double[2]);
        }
        JsonObject r = new JsonObject();
        r.addProperty("instrumentName", string(instrument, "instrument_name"));
        r.addProperty("showName", string(instrument, "instrument_name"));
        r.addProperty("lastPrice", last);
        r.addProperty("high", last);
        r.addProperty("low", last);
        r.addProperty("priceChange", day[0]);
        r.addProperty("turnover", day[1]);
        r.addProperty("volume", String.valueOf(last == 0 ? 0 : day[1] / last));
        r.addProperty("isFavourite", false);
        r.add("minutesKline", new JsonArray());
        return r;
    }

    /** A trade at this price: the instrument's ticker goes to the market sockets subscribed to it. */
    public void ticker(int instrId, double lastPrice) {
        ticker(instrId, lastPrice, 0);
    }

    /** A trade at this price, the 24h change being [change]. */
    public void ticker(int instrId, double lastPrice, double change) {
        synchronized (tickers) { tickers.put(instrId, lastPrice); dayStats.computeIfAbsent(instrId, k -> new double[2])[0] = change; }
        synchronized (sockets) { for (Socket s : sockets) if (s.subscribed("TICKERS:" + instrId)) s.sendTicker(instrId); }
    }

    /** A push on an account channel, to the account sockets subscribed to it. */
    public void push(String channel, JsonElement data) {
        JsonObject params = new JsonObject();
        params.addProperty("channel", channel);
        params.add("data", data);
        JsonObject o = new JsonObject();
        o.addProperty("jsonrpc", "2.0");
        o.addProperty("method", "subscription");
        o.add("params", params);
        synchronized (sockets) { for (Socket s : sockets) if (s.subscribed(channel)) s.ws.send(gson.toJson(o)); }
    }

    /** One web socket: its path, its subscriptions (channels, or "TYPE:name" on the market socket). */
    final class Socket extends WebSocketListener {
        final String path;
        final Set<String> subscriptions = Collections.synchronizedSet(new HashSet<>());
        WebSocket ws;

        Socket(String path) { this.path = path; }

        boolean subscribed(String key) { return subscriptions.contains(key); }

        @Override public void onOpen(WebSocket webSocket, Response response) { ws = webSocket; sockets.add(this); }
        @Override public void onClosing(WebSocket webSocket, int code, String reason) { sockets.remove(this); webSocket.close(1000, null); }
        @Override public void onFailure(WebSocket webSocket, Throwable t, Response response) { sockets.remove(this); }

        /** The market socket's one-byte heartbeat is answered with one byte. */
        @Override public void onMessage(WebSocket webSocket, ByteString bytes) {
            if (bytes.size() == 1) webSocket.send(ByteString.of((byte) 9));
        }

        @Override public void onMessage(WebSocket webSocket, String text) {
            JsonObject m = parse(text);
            if (path.equals("/data/stream")) market(m); else account(m);
        }

        /** {requestId, subscribeInfos:[{instrId, method, name, type}]}; a known ticker answers its subscribe. */
        private void market(JsonObject m) {
            JsonElement infos = m.get("subscribeInfos");
            if (infos != null && infos.isJsonArray()) {
                for (JsonElement e : infos.getAsJsonArray()) {
                    JsonObject info = e.getAsJsonObject();
                    String key = string(info, "type") + ":" + string(info, "name");
                    if ("subscribe".equals(string(info, "method"))) {
                        subscriptions.add(key);
                        if ("TICKERS".equals(string(info, "type"))) {
                            int id = Integer.parseInt(string(info, "instrId"));
                            synchronized (tickers) { if (tickers.containsKey(id)) sendTicker(id); }
                        }
                    } else {
                        subscriptions.remove(key);
                    }
                }
            }
            received.add("WS " + path + " " + string(m, "requestId"));
        }

        /** JSON-RPC {id, method, params}: answered with {id, result} or {id, error}. */
        private void account(JsonObject m) {
            String method = string(m, "method");
            JsonObject p = params(m);
            JsonElement result = null;
            JsonObject error = null;
            JsonElement channels = p.get("channels");
            switch (method == null ? "" : method) {
                case "/public/subscribe":
                case "/private/subscribe":
                    if (channels != null && channels.isJsonArray()) for (JsonElement c : channels.getAsJsonArray()) subscriptions.add(c.getAsString());
                    result = channels == null ? new JsonArray() : channels;
                    break;
                case "/public/unsubscribe":
                case "/private/unsubscribe":
                    if (channels != null && channels.isJsonArray()) for (JsonElement c : channels.getAsJsonArray()) subscriptions.remove(c.getAsString());
                    result = channels == null ? new JsonArray() : channels;
                    break;
                case "/public/ping":
                case "/private/ping":
                    result = new com.google.gson.JsonPrimitive("pong");
                    break;
                case "/public/auth": // cookie login: a session's tokens, else the auth error the app logs out on
                    result = auth(p);
                    if (result == null) error = error(10000, "auth failed");
                    break;
                default:
                    error = error(-32601, "Method not found");
            }
            received.add("WS " + path + " " + method);
            ws.send(gson.toJson(answer(m.get("id"), result, error)));
        }

        /**
         * A TICKERS frame as MarketManager.handleMessage reads it, big-endian: int type 32, int instrument id,
         * int, long timestamp, 5 doubles (volume, change, low, turnover, high), int state (1 open), int expiry,
         * 8 doubles (last, bid, bid amount, ask, ask amount, mark, index, open interest), 3 doubles (1h/7d/30d).
         */
        void sendTicker(int instrId) {
            double last = tickers.get(instrId), change = dayStats.getOrDefault(instrId, new double[2])[0];
            ByteBuffer b = ByteBuffer.allocate(4 + 4 + 148);
            b.putInt(32).putInt(instrId).putInt(0).putLong(System.currentTimeMillis());
            b.putDouble(0).putDouble(change).putDouble(last).putDouble(0).putDouble(last);
            b.putInt(1).putInt(0);
            b.putDouble(last).putDouble(last).putDouble(0).putDouble(last).putDouble(0).putDouble(last).putDouble(last).putDouble(0);
            b.putDouble(0).putDouble(0).putDouble(0);
            ws.send(ByteString.of(b.array()));
        }
    }

    /** Static files: the app config, the update file and the language list; the status file; the host list. */
    private MockResponse get(String path) {
        if (path.equals("/api/v1/getHost")) { // AppConfigService (HostBean, no envelope)
            JsonObject o = new JsonObject();
            o.addProperty("code", 0);
            if (apiHost != null) {
                JsonObject host = new JsonObject();
                host.addProperty("host", apiHost);
                o.add("host", host);
            }
            return json(o);
        }
        if (path.equals("/mkt-status/oc.json")) {
            JsonObject status = new JsonObject();
            status.addProperty("code", 0);
            status.addProperty("state", serviceState);
            status.addProperty("resumeTime", 0L);
            return json(status);
        }
        if (path.equals("/android/api/appConfig.json")
                || path.equals("/android/api/orangexUpdateFile.json")
                || path.equals("/android/api/orangexDevUpdateFile.json")
                || path.equals("/android/api/languageList.json")) {
            return envelope(new JsonObject(), JsonNull.INSTANCE);
        }
        return null;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        synchronized (items) {
            for (JsonObject o : items) a.add(o);
        }
        return a;
    }

    private MockResponse envelope(JsonElement result, JsonElement id) {
        return json(answer(id, result, null));
    }

    /** A JSON-RPC answer to the request's id: its error when there is one, else its result. */
    private static JsonObject answer(JsonElement id, JsonElement result, JsonObject error) {
        JsonObject o = new JsonObject();
        o.addProperty("jsonrpc", "2.0");
        o.add("id", id == null ? JsonNull.INSTANCE : id);
        if (error != null) o.add("error", error); else o.add("result", result);
        return o;
    }

    /** A JSON-RPC error. */
    private static JsonObject error(int code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("message", message);
        return e;
    }

    private MockResponse json(JsonElement body) {
        return new MockResponse()
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(body));
    }
}
