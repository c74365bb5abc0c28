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
 * Web socket upgrades (WebSocketManager, MarketWebSocketTool) get 404: those sockets fail to connect.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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
    String serviceState = "open";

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
        if (path.startsWith(api) && "POST".equals(request.getMethod())) {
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
        JsonElement result;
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
            case "public/tickers": // trade tabs, for their instrument
            case "public/get_coin_config": // this and the next two: MarketManager.qryAllInstrumentConfig (Perpetual tab)
            case "public/get_all_exchange_rate_config":
            case "public/get_country_register_config":
                result = new JsonArray();
                break;
            case "public/announcements": // Home (HomePageVm)
                result = array(announcements);
                break;
            case "public/banners": { // Home (HomePageVm)
                JsonObject o = new JsonObject();
                o.add("bannerList", array(banners));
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
            case "public/topBar_b": // Perpetual/Spot promotion bar, for their instrument
            case "public/get_coin_icon": // this and the next two: qryAllInstrumentConfig (Perpetual tab)
            case "public/ipConvertToCountry":
            case "public/asset_log_type":
            case "public/dialogConfig": // Home start-up dialogs (HomeMainFragment.showStartupDialogs)
            case "public/advertiseBeforeLoginBanner":
                result = new JsonObject();
                break;
            default:
                return null;
        }
        JsonElement id = body.get("id");
        return envelope(result, id == null ? JsonNull.INSTANCE : id);
    }

    /** Static files: the app config, the update file and the language list; the status file. */
    private MockResponse get(String path) {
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
        JsonObject o = new JsonObject();
        o.addProperty("jsonrpc", "2.0");
        o.add("id", id);
        o.add("result", result);
        return json(o);
    }

    private MockResponse json(JsonElement body) {
        return new MockResponse()
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(body));
    }
}
