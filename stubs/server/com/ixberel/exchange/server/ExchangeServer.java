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
 * Assets (J105-J111): each account's balances per asset type (WALLET, SPOT, PERPETUAL), put there by deposit(...),
 * which also records the deposit; private calls read them for the account whose access token they carry. Coins are
 * valued in USDT at the last trade of an instrument quoted on them ("BTC-USDT"), today's profit from its day's change.
 * Logged-in calls (private/...) are answered for the account whose access token the request carries (Authorization:
 * Bearer), from that account's state (account(name)): deposit addresses it was issued, its sub-accounts.
 * New-device log-in (J8): for an account in newDevices a correct step two is held with error -20004 (step
 * STEP_NEW_DEVICE, a step ticket and an e-mail ticket); public/email_code_send "mails" a code (emailCodes),
 * public/newDeviceCheck trades the code for a device ticket, and step two again with that ticket opens the session.
 * Earn (J125-J128): products offered (offerEarn); a subscription (private/subscribeEarn, or subscribeEarn) moves the
 * amount from the account's funding (WALLET) balance into an earn order, a redeem gives it back; settleEarn is a day's
 * settlement (profit paid to the funding balance and recorded per order). Sub-accounts (J136, J137): created, renamed,
 * login and notification switches, each kept in the main account's list.
 * The app is pointed here by the system property exchange.server = baseUrl() (see AppBuildConfig).
 */
package com.ixberel.exchange.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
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
    /** Station messages (J47): each for an "account", with id, businessType, title, content, createTime, readed "0"/"1". */
    public final List<JsonObject> stationMessages = Collections.synchronizedList(new ArrayList<>());
    /** Display (fiat) currencies offered (J55; ExchangeRateEntity), none until added. */
    public final List<JsonObject> exchangeRates = Collections.synchronizedList(new ArrayList<>());
    /** The newest app version the update file names (J145; AppVersionEntity), none until published. */
    public volatile JsonObject appVersion;
    /** Favourite markets (J50): each account's instrument names, in their rank order. */
    public final Map<String, List<String>> favourites = new ConcurrentHashMap<>();
    /** Languages the app offers (J139/J140; the language list file's orangexList), none until added. */
    public final List<JsonObject> languages = Collections.synchronizedList(new ArrayList<>());
    String serviceState = "open";
    /** Log-in attempts between step one and two, by attempt id: the key pair handed out and the account. */
    final Map<String, Object[]> logins = new ConcurrentHashMap<>();
    /** Session cookies issued on a correct password, with their account. */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Access tokens issued for a session (public/auth), with their account. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** New-device log-in (J8): accounts whose next log-in comes from a device they have not confirmed yet. */
    public final Set<String> newDevices = Collections.synchronizedSet(new HashSet<>());
    /** New-device log-in (J8): the last e-mail code sent to each account (what the user reads in the mail). */
    public final Map<String, String> emailCodes = new ConcurrentHashMap<>();
    /** New-device log-in (J8): step and e-mail tickets of a held log-in, and passed device checks, each with its account. */
    final Map<String, String> deviceSteps = new ConcurrentHashMap<>();
    final Map<String, String> emailTickets = new ConcurrentHashMap<>();
    final Map<String, String> deviceTickets = new ConcurrentHashMap<>();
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
            String method = path.substring(api.length()), caller = accountOf(request); // the token's account
            reply = spot(method, body, caller); // each area answers its own calls, else the next one
            if (reply == null) reply = perp(method, body, caller); // perpetual trading
            if (reply == null && method.startsWith("private/")) reply = privateApi(method, body, caller);
            if (reply == null) reply = assets(method, body, caller);
            if (reply == null) reply = api(method, body, caller);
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
    private MockResponse api(String method, JsonObject body, String caller) {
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
                // favorite true (UserAccountDataStore.queryFavoriteList, J50): only the caller's favourites, with their rank
                List<String> favs = p.has("favorite") && p.get("favorite").getAsBoolean() ? favourites(caller) : null;
                JsonArray list = new JsonArray();
                synchronized (instruments) {
                    for (JsonObject i : instruments) {
                        if (kind != null && !kind.equalsIgnoreCase(string(i, "kind"))) continue;
                        if (favs != null && !favs.contains(string(i, "instrument_name"))) continue;
                        int id = i.get("instrId").getAsInt();
                        JsonObject t = new JsonObject();
                        t.addProperty("instrumentID", id);
                        t.addProperty("instrumentkey", string(i, "instrument_name"));
                        if (favs != null) t.addProperty("rank", favs.indexOf(string(i, "instrument_name")) + 1);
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
            case "public/get_coin_config": { // wallet: the listed coins (MarketManager's coin list), or the one named
                String coin = string(p, "coin_type");
                JsonArray list = new JsonArray();
                synchronized (coins) {
                    for (JsonObject c : coins) if (coin == null || coin.equalsIgnoreCase(string(c, "coin_type"))) list.add(c);
                }
                result = list;
                break;
            }
            case "public/getEarnProducts": { // earn (EarnMainViewModel): the products per coin, or the coin searched for
                String coin = string(p, "coinType");
                JsonArray list = new JsonArray();
                synchronized (earnProducts) {
                    for (JsonObject e : earnProducts) if (coin == null || coin.isEmpty() || string(e, "coinType").toUpperCase().contains(coin.toUpperCase())) list.add(e);
                }
                result = list;
                break;
            }
            case "public/get_all_exchange_rate_config": // MarketManager.qryAllInstrumentConfig: the rates offered (J55)
                result = array(exchangeRates);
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
                    String cookie = loginCheck(string(p, "m"), string(p, "s"), string(p, "ticket"));
                    if (cookie == null) {
                        error = error(2024, "Incorrect account or password");
                    } else if (cookie.startsWith("STEP_NEW_DEVICE ")) { // J8: the step the app reads from the message
                        String account = cookie.substring(16);
                        JsonObject step = new JsonObject();
                        step.addProperty("step", "STEP_NEW_DEVICE");
                        step.addProperty("ticket", ticket(deviceSteps, account));
                        step.addProperty("emailTicket", ticket(emailTickets, account));
                        step.addProperty("userEmail", account);
                        error = error(-20004, gson.toJson(step));
                    } else {
                        JsonObject o = new JsonObject();
                        o.addProperty("m", cookie);
                        result = o;
                    }
                }
                break;
            }
            // New-device log-in (J8): the code dialog sends an e-mail code for its ticket, then checks it
            case "public/email_code_send": { // a code for the e-mail ticket's account, "mailed" to it (emailCodes)
                String account = emailTickets.get(String.valueOf(string(p, "ticket")));
                if (account == null) return null;
                String code = String.format("%06d", new java.util.Random().nextInt(1_000_000));
                emailCodes.put(account, code);
                result = new com.google.gson.JsonPrimitive("ok");
                break;
            }
            case "public/newDeviceCheck": { // the mailed code of the held log-in's account passes the device
                String account = deviceSteps.get(String.valueOf(string(p, "ticket")));
                if (account == null || !String.valueOf(string(p, "vcode")).equals(emailCodes.get(account))) {
                    error = error(-20011, "Verification code error");
                } else {
                    deviceSteps.remove(string(p, "ticket"));
                    JsonObject o = new JsonObject();
                    o.addProperty("stepBiz", "NEW_DEVICE");
                    o.addProperty("ticket", ticket(deviceTickets, account));
                    result = o;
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
            // Personal center and security (J18 profile, J19 nickname/avatar, J25 access log, J31 security overview):
            // the caller is the account whose access token the request carries (dispatch: accountOf).
            case "private/get_account_info": // UserAccountDataStore.qryUserInfo: the caller's profile
                result = caller == null ? null : accountInfo(user(caller));
                if (result == null) error = error(10000, "not logged in");
                break;
            case "private/change_subaccount_name": // EditProfileViewModel: nickname (and avatar) of the account "sid"
                if (!rename(user(caller), p)) error = error(400, "no such account");
                else result = new JsonObject();
                break;
            case "private/get_access_log": { // AccessLogVm: the caller's log-ins, newest first, up to "count"
                JsonObject u = user(caller);
                if (u == null) { error = error(10000, "not logged in"); break; }
                JsonObject o = new JsonObject();
                o.add("data", accessLog(u, p.has("count") ? p.get("count").getAsInt() : 10));
                result = o;
                break;
            }
            case "private/kycDayAmount": // qryUserInfo's KYC limits: none configured here
            case "private/copy/copier/getAccountInfo": // qryUserInfo's copy-trading account: none opened here
                result = new JsonObject();
                break;
            // chart (J56-J58): the instrument's ticker, candles, book and last trades, from the trades and levels fed
            case "public/tickers": result = tickerRows(string(p, "instrument_name")); break; // chart header, trade tabs
            case "public/get_tradingview_chart_data": result = candles(p); break;
            case "public/get_order_book": result = orderBook(string(p, "instrument_name")); break;
            case "public/get_last_trades_by_instrument": result = lastTrades(string(p, "instrument_name")); break;
            // --- search, messages, settings (J46, J47, J139-J141) ---
            case "public/queryHotSearch": { // search screen (MarketSearchVm): the listed markets, busiest (turnover) first
                List<JsonObject> rows = new ArrayList<>();
                synchronized (instruments) { for (JsonObject i : instruments) rows.add(marketRow(i)); }
                rows.sort((a, b) -> Double.compare(b.get("turnover").getAsDouble(), a.get("turnover").getAsDouble()));
                JsonArray list = new JsonArray();
                for (JsonObject r : rows) {
                    JsonObject h = new JsonObject();
                    h.addProperty("instrumentName", string(r, "instrumentName"));
                    h.addProperty("showName", string(r, "showName"));
                    h.addProperty("ranking", list.size() + 1);
                    list.add(h);
                }
                result = list;
                break;
            }
            case "private/get_station_messages_list": // AppNotificationAct: the caller's messages of a type, newest first, by page
            case "private/get_station_messages_count_groupby": // Home's message icon: the caller's unread count, by type
            case "private/getMessageDetail": // a message of the caller's, by id
            case "private/single_readed": // a message of the caller's read, by id
            case "private/all_readed": // all the caller's messages read
                if (caller == null) { error = error(13009, "unauthorized"); break; }
                result = stationMessages(method, p, caller);
                if (result == null) error = error(404, "message not found");
                break;
            // --- favourite markets (J50) ---
            case "private/batch_update_myfavourite_list": // favourites page: the recommended markets picked (AddFavosReq)
            case "private/update_myfavourite_list": // a market's star (UpdateFavouriteReq)
                if (caller == null) { error = error(13009, "unauthorized"); break; }
                result = updateFavourites(caller, p);
                break;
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

    // ---- Assets area (J105-J111): the balances each account holds and the records of their changes ----

    /** Balances by account, then asset type (WALLET = funding, SPOT, PERPETUAL), then coin; amounts in the coin. */
    final Map<String, Map<String, Map<String, Double>>> balances = new ConcurrentHashMap<>();
    /** Deposit records by account, oldest first (AssetRecordItemData as get_deposit_record_new lists them). */
    final Map<String, List<JsonObject>> deposits = new ConcurrentHashMap<>();

    /** A confirmed deposit of [amount] [coin] into the account's [assetType] (WALLET, SPOT, PERPETUAL). */
    public void deposit(String account, String assetType, String coin, double amount) {
        balances.computeIfAbsent(account, k -> new ConcurrentHashMap<>()).computeIfAbsent(assetType, k -> new ConcurrentHashMap<>())
                .merge(coin, amount, Double::sum);
        List<JsonObject> list = deposits.computeIfAbsent(account, k -> Collections.synchronizedList(new ArrayList<>()));
        long now = System.currentTimeMillis();
        JsonObject r = new JsonObject();
        r.addProperty("id", String.valueOf(list.size() + 1));
        r.addProperty("coin_type", coin);
        r.addProperty("amount", String.valueOf(amount));
        r.addProperty("state", "deposit_confirmed");
        r.addProperty("asset_type", assetType);
        r.addProperty("create_time", now);
        r.addProperty("update_time", now);
        list.add(r);
    }

    /** What the account's [assetType] (WALLET, SPOT, PERPETUAL) holds of [coin]. */
    public double balance(String account, String assetType, String coin) {
        return holdings(account, assetType).getOrDefault(coin, 0.0);
    }

    /** The account whose access token the request carries ("Authorization: Bearer <token>"), else null. */
    private String accountOf(RecordedRequest request) {
        String h = request.getHeader("Authorization");
        return h != null && h.startsWith("Bearer ") ? tokens.get(h.substring(7)) : null;
    }

    /** A coin's price in USDT: 1 for USDT, else the last trade of an instrument quoted on it ("BTC-USDT"), else 0. */
    private double price(String coin) {
        if ("USDT".equalsIgnoreCase(coin)) return 1;
        synchronized (instruments) {
            for (JsonObject i : instruments) {
                String name = string(i, "instrument_name");
                if (name != null && name.toUpperCase().startsWith(coin.toUpperCase() + "-")) {
                    synchronized (tickers) {
                        Double last = tickers.get(i.get("instrId").getAsInt());
                        if (last != null) return last;
                    }
                }
            }
        }
        return 0;
    }

    /** A coin's change of price over the day in USDT (from the day's change ratio of its instrument), else 0. */
    private double dayMove(String coin) {
        synchronized (instruments) {
            for (JsonObject i : instruments) {
                String name = string(i, "instrument_name");
                if (name == null || !name.toUpperCase().startsWith(coin.toUpperCase() + "-")) continue;
                synchronized (tickers) {
                    int id = i.get("instrId").getAsInt();
                    if (!tickers.containsKey(id)) continue;
                    double last = tickers.get(id), change = dayStats.getOrDefault(id, new double[2])[0];
                    return last - last / (1 + change);
                }
            }
        }
        return 0;
    }

    /** One asset type of an account: coin -> amount (empty when it holds nothing there). */
    private Map<String, Double> holdings(String account, String assetType) {
        Map<String, Map<String, Double>> a = account == null ? null : balances.get(account);
        Map<String, Double> h = a == null ? null : a.get(assetType);
        return h == null ? Collections.emptyMap() : h;
    }

    /** private/get_assets_info: each asset type the account holds coins in, with its USDT total and per-coin details. */
    private JsonObject assetsInfo(String account) {
        JsonObject o = new JsonObject();
        for (String type : new String[] {"WALLET", "SPOT", "PERPETUAL"}) {
            Map<String, Double> h = holdings(account, type);
            if (h.isEmpty()) continue;
            double total = 0;
            JsonArray details = new JsonArray();
            for (Map.Entry<String, Double> e : new java.util.TreeMap<>(h).entrySet()) {
                double amount = e.getValue(), price = price(e.getKey());
                total += amount * price;
                JsonObject d = new JsonObject();
                d.addProperty("coin_type", e.getKey());
                d.addProperty("available", amount);
                d.addProperty("freeze", 0);
                d.addProperty("current_mark_price", price);
                d.addProperty("total", amount);
                if (type.equals("SPOT")) { d.addProperty("verify_asset", "0"); d.addProperty("available_withdraw", amount); }
                if (type.equals("PERPETUAL")) d.addProperty("available_withdraw_funds", String.valueOf(amount));
                details.add(d);
            }
            JsonObject t = new JsonObject();
            t.addProperty("total", total);
            t.add("details", details);
            if (type.equals("WALLET")) t.addProperty("coupon", 0);
            if (type.equals("SPOT")) { t.addProperty("available", String.valueOf(total)); t.addProperty("total_verify_asset", "0"); }
            if (type.equals("PERPETUAL")) { // no position is open here: all of the margin balance is the wallet balance
                for (String f : new String[] {"order_cross_frozen", "order_frozen", "order_isolated_frozen", "position_rpl",
                        "total_initial_margin_cross", "total_initial_margin_isolated", "total_maintenance_margin_cross", "total_upl",
                        "total_upl_cross", "total_upl_isolated", "total_wallet_balance_isolated", "total_pl", "bonus", "bonus_max"}) t.addProperty(f, "0");
                t.addProperty("available_funds", total);
                t.addProperty("available_withdraw_funds", String.valueOf(total));
                t.addProperty("total_margin_balance", String.valueOf(total));
                t.addProperty("total_margin_balance_cross", total);
                t.addProperty("total_margin_balance_isolated", 0);
                t.addProperty("wallet_balance", String.valueOf(total));
                t.addProperty("global_state", 0);
                t.addProperty("dual_side_position", false); // one-way positions: no account here switches to hedge mode
            }
            o.add(type, t);
        }
        return o;
    }

    /** The Assets area's private calls, for the request's account; null for the others (and for no account: auth error). */
    private MockResponse assets(String method, JsonObject body, String account) {
        JsonObject p = params(body);
        JsonElement result;
        switch (method) {
            case "private/get_assets_info": // UserAccountDataStore.qryAssetInfo: every account's balances
                result = assetsInfo(account);
                break;
            case "private/get_user_current_profit": { // today's profit per account: its coins' move in price over the day
                JsonObject o = new JsonObject();
                for (String[] f : new String[][] {{"wallet", "WALLET"}, {"spot", "SPOT"}, {"perpetual", "PERPETUAL"}, {"margin", ""},
                        {"btcCurrency", ""}, {"ethCurrency", ""}}) {
                    double pnl = 0;
                    for (Map.Entry<String, Double> e : holdings(account, f[1]).entrySet()) pnl += e.getValue() * dayMove(e.getKey());
                    o.addProperty(f[0], String.valueOf(pnl));
                }
                result = o;
                break;
            }
            case "private/get_user_asset_summary_point": { // the total's history: only its present value is known here
                JsonObject now = new JsonObject();
                double total = 0;
                for (String type : new String[] {"WALLET", "SPOT", "PERPETUAL"})
                    for (Map.Entry<String, Double> e : holdings(account, type).entrySet()) total += e.getValue() * price(e.getKey());
                now.addProperty("amount", total);
                now.addProperty("time", System.currentTimeMillis());
                JsonArray points = new JsonArray();
                if (account != null) points.add(now);
                JsonObject o = new JsonObject();
                o.addProperty("days", p.has("days") ? p.get("days").getAsInt() : 1);
                o.addProperty("totalPoints", points.size());
                o.add("points", points);
                result = o;
                break;
            }
            case "private/get_positions": // perpetual page's positions (queryPerpetualPositions): nothing is traded here, none is open
                result = new JsonArray();
                break;
            case "private/copy/copier/queryAllPortfolioMarginBalance": { // no copy-trading portfolio is opened here
                JsonObject o = new JsonObject();
                o.addProperty("totalMarginBalance", 0);
                result = o;
                break;
            }
            case "private/get_deposit_record_new": // recent deposits: the account's records in the time window, newest first
            case "private/get_withdraw_record_new": { // no withdrawal is made here
                JsonObject q = p.has("params") && p.get("params").isJsonObject() ? p.getAsJsonObject("params") : new JsonObject();
                List<JsonObject> rows = new ArrayList<>();
                List<JsonObject> all = method.contains("deposit") && account != null ? deposits.get(account) : null;
                if (all != null) synchronized (all) {
                    for (JsonObject r : all) {
                        long t = r.get("create_time").getAsLong();
                        if (q.has("start_time") && !q.get("start_time").isJsonNull() && t < q.get("start_time").getAsLong()) continue;
                        if (q.has("end_time") && !q.get("end_time").isJsonNull() && t > q.get("end_time").getAsLong()) continue;
                        if (string(q, "coin_type") != null && !string(q, "coin_type").equalsIgnoreCase(string(r, "coin_type"))) continue;
                        rows.add(0, r);
                    }
                }
                int page = Math.max(1, p.has("current_page") ? p.get("current_page").getAsInt() : 1);
                int size = p.has("page_size") ? p.get("page_size").getAsInt() : 10;
                JsonArray data = new JsonArray();
                for (int k = (page - 1) * size; k < Math.min(rows.size(), page * size); k++) data.add(rows.get(k));
                JsonObject o = new JsonObject();
                o.addProperty("count", rows.size());
                o.addProperty("current_page", page);
                o.add("data", data);
                result = o;
                break;
            }
            default:
                return null;
        }
        if (account == null) return json(answer(body.get("id"), null, error(10000, "auth failed")));
        return json(answer(body.get("id"), result, null));
    }

    // ---- logged-in calls (private/...): wallet (deposit, transfer), earn, sub-accounts ----

    /** Coins the exchange lists (public/get_coin_config), each with its networks; none until listed (listCoin). */
    public final List<JsonObject> coins = Collections.synchronizedList(new ArrayList<>());
    /** State per account (by its log-in name), made on first use. */
    final Map<String, Account> accounts = new ConcurrentHashMap<>();

    /** Earn products per coin (public/getEarnProducts): {coinType, showName, earnItems}; none until offered (offerEarn). */
    public final List<JsonObject> earnProducts = Collections.synchronizedList(new ArrayList<>());

    /** Offers a fixed-term earn product (as the operators do): the coin's entry gets a term of [period] days at [estApy] %, open. */
    public void offerEarn(String coinType, String showName, int period, String estApy) {
        synchronized (earnProducts) {
            JsonObject product = null;
            for (JsonObject e : earnProducts) if (coinType.equals(string(e, "coinType"))) product = e;
            if (product == null) {
                product = new JsonObject();
                product.addProperty("coinType", coinType);
                product.addProperty("showName", showName);
                product.add("earnItems", new JsonArray());
                earnProducts.add(product);
            }
            JsonObject item = new JsonObject();
            item.addProperty("estApy", estApy);
            item.addProperty("id", coinType + "-" + period);
            item.addProperty("minSubscriptionLimit", "1");
            item.addProperty("period", period);
            item.addProperty("status", 2); // 2: open for subscription
            product.getAsJsonArray("earnItems").add(item);
        }
    }

    /** What the exchange holds for one account. */
    public static final class Account {
        /** The account's user id, handed out in order. */
        public final String id;
        /** Deposit addresses issued to the account, by "COIN:chain" (private/get_deposit_address). */
        public final Map<String, String> depositAddresses = new ConcurrentHashMap<>();
        /** Sub-accounts the account created (private/create_subaccount), in order: SubAccountEntity fields. */
        public final List<JsonObject> subAccounts = Collections.synchronizedList(new ArrayList<>());
        /** Daily earn profits paid (settleEarn), oldest first: EarnProfitItem fields and the "orderId". */
        public final List<JsonObject> earnProfits = Collections.synchronizedList(new ArrayList<>());
        /** Earn orders (private/subscribeEarn), oldest first: EarnOrderItem fields, status 1 waiting, 2 accruing, 4 done. */
        public final List<JsonObject> earnOrders = Collections.synchronizedList(new ArrayList<>());
        /** Withdrawal addresses the account saved in its address book, in order: AssetAddressQryRspData fields. */
        public final List<JsonObject> withdrawAddresses = Collections.synchronizedList(new ArrayList<>());

        Account(String id) { this.id = id; }
    }

    public Account account(String name) {
        return accounts.computeIfAbsent(name, k -> new Account(String.valueOf(100000 + accounts.size() + 1)));
    }

    /** A new sub-account of the main account [name] (private/create_subaccount), named after it. */
    public JsonObject createSubAccount(String name) {
        Account account = account(name);
        synchronized (account.subAccounts) {
            int n = account.subAccounts.size() + 1;
            JsonObject sub = accountRow(account.id + "-" + n, name.replaceAll("@.*", "") + "_sub" + n, "", "sub");
            account.subAccounts.add(sub);
            return sub;
        }
    }

    /** Saves a withdrawal address in the account's address book (as add_withdraw_address does); returns its row. */
    public JsonObject saveWithdrawAddress(String name, String coin, String chain, String address, String memo, String remark, boolean whitelist) {
        Account account = account(name);
        JsonObject a = new JsonObject();
        a.addProperty("address", address);
        a.addProperty("address_id", account.id + "-a" + (account.withdrawAddresses.size() + 1));
        a.addProperty("coin_type", coin);
        a.addProperty("create_time", System.currentTimeMillis());
        a.addProperty("main_chain", chain);
        JsonObject network = network(coin, chain);
        a.addProperty("main_chain_show", network == null ? chain : string(network, "main_chain_show"));
        a.addProperty("memo", memo == null ? "" : memo);
        a.addProperty("remark", remark == null ? "" : remark);
        a.addProperty("white_list", whitelist);
        a.addProperty("person", 1);
        account.withdrawAddresses.add(a);
        return a;
    }

    /** A row of the sub-account list (SubAccountEntity); the main account's own row has type "main". */
    private static JsonObject accountRow(String id, String username, String email, String type) {
        JsonObject o = new JsonObject();
        for (String[] f : new String[][] {{"id", id}, {"username", username}, {"system_name", username}, {"email", email},
                {"type", type}, {"assetTotal", "0"}}) o.addProperty(f[0], f[1]);
        o.addProperty("is_password", "main".equals(type));
        o.addProperty("login_enabled", "main".equals(type));
        o.addProperty("receive_notifications", false);
        o.addProperty("tfa_enabled", false);
        return o;
    }

    /** Lists a coin (as the operators do) with its deposit networks (chains), open for deposit and withdrawal. */
    public void listCoin(String coinType, String fullName, String... chains) {
        JsonObject c = new JsonObject();
        c.addProperty("coin_type", coinType);
        c.addProperty("enable", true);
        c.addProperty("full_name", fullName);
        c.addProperty("deposit_status", true);
        c.addProperty("withdraw_status", true);
        JsonArray networks = new JsonArray();
        for (String chain : chains) {
            JsonObject t = new JsonObject();
            for (String[] f : new String[][] {{"least_deposit_limit", "1"}, {"least_withdraw_limit", "1"}, {"main_chain", chain},
                    {"main_chain_show", chain}, {"most_withdraw_limit", "1000000"}, {"token_address_regular", ".*"},
                    {"token_code", coinType}, {"token_explore", ""}, {"withdraw_fee", "1"}, {"token_memo_option", ""}}) t.addProperty(f[0], f[1]);
            t.addProperty("deposit_status", true);
            t.addProperty("withdraw_status", true);
            t.addProperty("token_confirmation", 12);
            t.addProperty("token_precision", 8);
            t.addProperty("token_memo_status", false);
            t.addProperty("coin_type", coinType);
            networks.add(t);
        }
        c.add("token_config_list", networks);
        coins.add(c);
    }

    /** The listed network of a coin, or null. */
    private JsonObject network(String coinType, String chain) {
        synchronized (coins) {
            for (JsonObject c : coins) {
                if (!String.valueOf(coinType).equalsIgnoreCase(string(c, "coin_type"))) continue;
                for (JsonElement t : c.getAsJsonArray("token_config_list")) {
                    if (String.valueOf(chain).equals(string(t.getAsJsonObject(), "main_chain"))) return t.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** private/... calls, answered for the request's account; without a valid token the auth error (10000). */
    private MockResponse privateApi(String method, JsonObject body, String name) {
        JsonObject p = params(body);
        JsonElement result;
        JsonObject error = null;
        Account account = name == null ? null : account(name);
        switch (method) {
            case "private/get_deposit_address": { // wallet, deposit (DepositMainViewModel): the account's address on the chain
                if (account == null) { result = null; error = error(10000, "auth failed"); break; }
                String coin = string(p, "coin_type"), chain = string(p, "main_chain");
                JsonObject network = network(coin, chain);
                if (network == null) { result = null; error = error(11000, "unsupported network"); break; }
                String address = account.depositAddresses.computeIfAbsent(coin.toUpperCase() + ":" + chain,
                        k -> "0x" + UUID.randomUUID().toString().replace("-", ""));
                JsonObject a = new JsonObject();
                a.addProperty("address", address);
                a.addProperty("create_time", String.valueOf(System.currentTimeMillis()));
                a.addProperty("id", account.depositAddresses.size());
                a.addProperty("main_chain", chain);
                a.addProperty("memo", "");
                a.addProperty("name", "-");
                JsonArray list = new JsonArray();
                list.add(a);
                JsonObject o = new JsonObject();
                o.add("address_list", list);
                o.add("config", network);
                o.addProperty("riskWarn", false);
                result = o;
                break;
            }
            // ---- wallet: transfers between the account's own asset types (J121); types come as the app's lower-case names ----
            case "private/transfer_support_coin_list": { // AssetTransferFragmentViewModle: the listed coins and the source's, with what the source holds
                if (account == null) { result = null; error = error(10000, "auth failed"); break; }
                Map<String, Double> held = holdings(name, String.valueOf(string(p, "fromType")).toUpperCase());
                Set<String> names = new java.util.TreeSet<>(held.keySet());
                synchronized (coins) { for (JsonObject c : coins) names.add(string(c, "coin_type")); }
                JsonArray list = new JsonArray();
                for (String coin : names) {
                    JsonObject c = new JsonObject();
                    c.addProperty("amount", String.valueOf(held.getOrDefault(coin, 0.0)));
                    c.addProperty("coin_type", coin);
                    c.addProperty("currency", coin);
                    c.addProperty("verify", 0);
                    list.add(c);
                }
                result = list;
                break;
            }
            case "private/submit_transfer": { // AssetTransferFragmentViewModle.transfer: the amount moves from one asset type to the other
                if (account == null) { result = null; error = error(10000, "auth failed"); break; }
                String coin = string(p, "currency"), from = String.valueOf(string(p, "from")).toUpperCase(), to = String.valueOf(string(p, "to")).toUpperCase();
                double amount;
                try { amount = Double.parseDouble(String.valueOf(string(p, "amount")).replace(",", "")); } catch (NumberFormatException e) { amount = 0; }
                Map<String, Map<String, Double>> types = balances.computeIfAbsent(name, k -> new ConcurrentHashMap<>());
                synchronized (types) {
                    Map<String, Double> source = types.computeIfAbsent(from, k -> new ConcurrentHashMap<>());
                    if (coin == null || amount <= 0 || from.equals(to) || source.getOrDefault(coin, 0.0) < amount) {
                        result = null; error = error(11001, "insufficient balance"); break;
                    }
                    source.merge(coin, -amount, Double::sum);
                    types.computeIfAbsent(to, k -> new ConcurrentHashMap<>()).merge(coin, amount, Double::sum);
                }
                result = new JsonObject();
                break;
            }
            // ---- wallet: transfers between a main account and its sub-accounts (J122); a sub-account's balances are kept under its id ----
            case "private/get_transfer_user": { // SubTransferFragmentViewModle.getTransferAccounts: the caller (its profile id), then its sub-accounts
                JsonObject u = account == null ? null : user(name);
                if (u == null) { result = null; error = error(10000, "auth failed"); break; }
                JsonArray list = new JsonArray();
                list.add(transferUser(string(u, "id"), u.has("username") ? string(u, "username") : name.split("@")[0]));
                synchronized (account.subAccounts) { for (JsonObject sub : account.subAccounts) list.add(transferUser(string(sub, "id"), string(sub, "username"))); }
                result = list;
                break;
            }
            case "private/get_subaccount_assets_info": { // SubTransferFragmentViewModle.getTransferCoins: the funding coins of one of the caller's accounts
                String owner = account == null ? null : transferOwner(name, account, string(p, "subaccount_uid"));
                if (owner == null) { result = null; error = error(10000, "auth failed"); break; }
                JsonObject wallet = assetsInfo(owner).getAsJsonObject("WALLET");
                if (wallet == null) { wallet = new JsonObject(); wallet.addProperty("total", 0); wallet.add("details", new JsonArray()); }
                JsonObject o = new JsonObject();
                o.add("WALLET", wallet);
                result = o;
                break;
            }
            case "private/get_sub_transfer_asset": { // SubTransferFragmentViewModle.updateAsset: what the source account holds of the coin in its from_type
                String owner = account == null ? null : transferOwner(name, account, string(p, "source"));
                if (owner == null) { result = null; error = error(10000, "auth failed"); break; }
                String from = string(p, "from_type") == null ? "WALLET" : string(p, "from_type").toUpperCase();
                JsonObject o = new JsonObject();
                o.addProperty("amount", java.math.BigDecimal.valueOf(holdings(owner, from).getOrDefault(string(p, "currency"), 0.0)).stripTrailingZeros().toPlainString());
                o.addProperty("bonus", "0");
                o.addProperty("submit_url", "");
                result = o;
                break;
            }
            case "private/submit_transfer_between_subaccounts": { // the sub-account page's submit: the amount moves from source to destination
                String source = account == null ? null : transferOwner(name, account, string(p, "source"));
                String destination = account == null ? null : transferOwner(name, account, string(p, "destination"));
                if (source == null || destination == null) { result = null; error = error(10000, "auth failed"); break; }
                String coin = string(p, "currency");
                String from = string(p, "from_type") == null ? "WALLET" : string(p, "from_type").toUpperCase();
                String to = string(p, "to_type") == null ? "WALLET" : string(p, "to_type").toUpperCase();
                double amount;
                try { amount = Double.parseDouble(String.valueOf(string(p, "amount")).replace(",", "")); } catch (NumberFormatException e) { amount = 0; }
                synchronized (balances) {
                    Map<String, Double> held = balances.computeIfAbsent(source, k -> new ConcurrentHashMap<>()).computeIfAbsent(from, k -> new ConcurrentHashMap<>());
                    if (coin == null || amount <= 0 || source.equals(destination) || held.getOrDefault(coin, 0.0) < amount) {
                        result = null; error = error(11001, "insufficient balance"); break;
                    }
                    held.merge(coin, -amount, Double::sum);
                    balances.computeIfAbsent(destination, k -> new ConcurrentHashMap<>()).computeIfAbsent(to, k -> new ConcurrentHashMap<>()).merge(coin, amount, Double::sum);
                }
                result = new JsonObject();
                break;
            }
            case "private/get_all_withdraw_address": { // wallet, address book (J119): the account's saved addresses, of the coin/chain asked for
                if (account == null) { result = null; error = error(10000, "auth failed"); break; }
                JsonObject q = p.has("params") && p.get("params").isJsonObject() ? p.getAsJsonObject("params") : new JsonObject();
                JsonArray data = new JsonArray();
                synchronized (account.withdrawAddresses) {
                    for (JsonObject a : account.withdrawAddresses) {
                        if (string(q, "coin_type") != null && !string(q, "coin_type").equalsIgnoreCase(string(a, "coin_type"))) continue;
                        if (string(q, "main_chain") != null && !string(q, "main_chain").equals(string(a, "main_chain"))) continue;
                        data.add(a);
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("count", data.size());
                o.addProperty("current_page", p.has("currentPage") ? p.get("currentPage").getAsInt() : 1);
                o.addProperty("pageSize", p.has("pageSize") ? p.get("pageSize").getAsInt() : data.size());
                o.add("data", data);
                result = o;
                break;
            }
            case "private/withdraw_address_resource": { // wallet, adding an address (J120): the platforms an address may belong to; none named here
                if (account == null) { result = null; error = error(10000, "auth failed"); break; }
                JsonObject o = new JsonObject();
                o.add("resourceList", new JsonArray());
                o.add("resourceEntityList", new JsonArray());
                result = o;
                break;
            }
            case "private/passkeyAuthenticateInit": { // the wallet's verify dialogs (address book): no account here has a passkey
                JsonObject o = new JsonObject();
                o.addProperty("supportPasskey", false);
                o.add("allowCredentials", new JsonArray());
                result = o;
                break;
            }
            case "private/stepCheckCode": { // the wallet's verify dialogs: each code sent passes, for a ticket
                if (account == null) { result = null; error = error(10000, "auth failed"); break; }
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
            case "private/add_withdraw_address": // wallet, adding an address (J120): saved in the book, with the authenticator code when 2FA is on
            case "private/add_withdraw_address2": {
                if (account == null) { result = null; error = error(10000, "auth failed"); break; }
                JsonObject u = user(name);
                boolean tfaOn = u != null && u.has("tfa") && u.get("tfa").getAsBoolean();
                if (tfaOn && (string(p, "tfa") == null || string(p, "tfa").isEmpty())) { result = null; error = error(8000, "verification code required"); break; }
                String address = string(p, "address"), coin = string(p, "coin_type"), chain = string(p, "main_chain");
                if (address == null || address.isEmpty() || network(coin, chain) == null) { result = null; error = error(11000, "unsupported network"); break; }
                JsonObject a = saveWithdrawAddress(name, coin, chain, address, string(p, "memo"), string(p, "remark"),
                        p.has("white_list") && !p.get("white_list").isJsonNull() && p.get("white_list").getAsBoolean());
                JsonObject o = new JsonObject();
                o.addProperty("address_id", string(a, "address_id"));
                result = o;
                break;
            }
            // ---- account and sub-accounts (J136); the profile (private/get_account_info) is the personal center's ----
            case "private/get_subaccounts": { // SubAccountAct: the main account's row, then its sub-accounts
                if (account == null) { result = null; error = error(10000, "auth failed"); break; }
                JsonArray list = new JsonArray();
                list.add(accountRow(account.id, name, name, "main"));
                synchronized (account.subAccounts) { for (JsonObject sub : account.subAccounts) list.add(sub); }
                result = list;
                break;
            }
            case "private/create_subaccount": { // SubAccountAct's add icon: a new sub-account, named after the main one
                if (account == null) { result = null; error = error(10000, "auth failed"); break; }
                result = createSubAccount(name);
                break;
            }
            // ---- sub-accounts (J137): the edit screen's changes to one of the caller's sub-accounts ("sid") ----
            case "private/change_subaccount_name": // a sub-account's name (ModifyNickAct with its uid); the caller's own is the profile's
            case "private/toggle_subaccount_login": // state "enable" / "disable"
            case "private/toggle_notifications_from_subaccount": { // state true / false: the main account gets its mails
                JsonObject sub = account == null ? null : subAccount(account, string(p, "sid"));
                if (sub == null) return null; // not a sub-account of the caller: the profile's answer (or 404)
                if (method.endsWith("name")) {
                    String newName = string(p, "name");
                    if (newName == null || newName.trim().isEmpty()) { result = null; error = error(400, "empty name"); break; }
                    sub.addProperty("username", newName.trim());
                } else if (method.endsWith("login")) {
                    sub.addProperty("login_enabled", "enable".equals(string(p, "state")));
                } else {
                    sub.addProperty("receive_notifications", p.has("state") && p.get("state").getAsBoolean());
                }
                result = new com.google.gson.JsonPrimitive("ok");
                break;
            }
            // ---- earn (J126-J128): subscriptions take the coin from the funding (WALLET) balance, redeems give it back ----
            case "private/subscribeEarn": // EarnSubscriptionAct's submit: {fid: the term's id, principal}
            case "private/redeemEarn": // holdings' redeem, order history's early redeem: {id: the order}
            case "private/getMyHoldingOrders": // MyHoldingsAct, spot account: the orders still held (status 1, 2)
            case "private/getEarnOrders": // EarnOrderHistoryAct: all orders, a page of them (PageRequest2)
            case "private/getEarnBalance": // EarnMainAct's overview: holdings in USDT and profits
            case "private/getEarnProfitDetails": // EarnProfitDetailsAct: an order's daily profits, newest first (PageRequest)
                if (account == null) { result = null; error = error(10000, "auth failed"); break; }
                result = earn(method, p, name, account);
                if (result == null) error = error(400, "earn request refused");
                break;
            default:
                return null;
        }
        return json(answer(body.get("id"), result, error));
    }

    /** A row of the transfer account list (SubTransferAccountBean). */
    private static JsonObject transferUser(String id, String nickName) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("nick_name", nickName);
        return o;
    }

    /** Whose balances a transfer request's account id names: the caller's own (its profile id), or one of its sub-accounts' (their id); else null. */
    private String transferOwner(String name, Account account, String id) {
        JsonObject u = user(name);
        if (id == null) return null;
        if (u != null && id.equalsIgnoreCase(string(u, "id"))) return name;
        return subAccount(account, id) == null ? null : id;
    }

    /** The account's sub-account with this id, or null. */
    private static JsonObject subAccount(Account account, String id) {
        synchronized (account.subAccounts) {
            for (JsonObject sub : account.subAccounts) if (sub.get("id").getAsString().equals(id)) return sub;
        }
        return null;
    }

    /** The earn term (earnItems entry) with this id, with its coin's entry as "coin", or null. */
    private JsonObject earnTerm(String id) {
        synchronized (earnProducts) {
            for (JsonObject e : earnProducts)
                for (JsonElement t : e.getAsJsonArray("earnItems"))
                    if (t.getAsJsonObject().get("id").getAsString().equals(id)) {
                        JsonObject o = t.getAsJsonObject().deepCopy();
                        o.add("coin", e);
                        return o;
                    }
        }
        return null;
    }

    /** A subscription of [amount] to the earn term [termId] by the account (private/subscribeEarn): false when refused. */
    public boolean subscribeEarn(String name, String termId, String amount) {
        Account account = account(name);
        Map<String, Double> wallet = balances.computeIfAbsent(name, k -> new ConcurrentHashMap<>()).computeIfAbsent("WALLET", k -> new ConcurrentHashMap<>());
        JsonObject term = earnTerm(termId);
        double principal;
        try { principal = Double.parseDouble(amount); } catch (NumberFormatException e) { return false; }
        if (term == null || term.get("status").getAsInt() != 2 || principal <= 0) return false;
        String coin = string(term.getAsJsonObject("coin"), "coinType");
        if (principal < Double.parseDouble(string(term, "minSubscriptionLimit"))) return false;
        if (term.has("maxSubscriptionLimit") && principal > Double.parseDouble(string(term, "maxSubscriptionLimit"))) return false;
        synchronized (wallet) {
            if (wallet.getOrDefault(coin, 0.0) < principal) return false;
            wallet.merge(coin, -principal, Double::sum);
        }
        JsonObject o = new JsonObject();
        synchronized (account.earnOrders) { o.addProperty("id", account.earnOrders.size() + 1); }
        o.addProperty("amount", amount);
        o.addProperty("coinType", coin);
        o.addProperty("estApy", string(term, "estApy"));
        o.addProperty("fullName", string(term.getAsJsonObject("coin"), "showName"));
        o.addProperty("period", term.get("period").getAsInt());
        o.addProperty("productId", string(term, "id"));
        o.addProperty("progress", 0);
        o.addProperty("status", 1); // waiting: profit accrues from the next day
        o.addProperty("subscriptionTime", System.currentTimeMillis());
        o.addProperty("totalProfit", "0");
        o.addProperty("yesterdayProfit", "0");
        o.addProperty("userId", account.id);
        account.earnOrders.add(o);
        return true;
    }

    /**
     * The exchange's daily earn settlement: waiting orders start accruing, each accruing order is paid a day's profit
     * (amount * APY / 365, to 8 places) into the funding balance, and an order at the end of its term returns its amount.
     */
    public void settleEarn() {
        long now = System.currentTimeMillis();
        for (Map.Entry<String, Account> a : accounts.entrySet()) {
            Account account = a.getValue();
            synchronized (account.earnOrders) {
                for (JsonObject o : account.earnOrders) {
                    int status = o.get("status").getAsInt();
                    if (status != 1 && status != 2) continue;
                    String coin = string(o, "coinType");
                    java.math.BigDecimal profit = new java.math.BigDecimal(string(o, "amount")).multiply(new java.math.BigDecimal(string(o, "estApy")))
                            .divide(new java.math.BigDecimal(36500), 8, java.math.RoundingMode.DOWN);
                    int days = o.has("days") ? o.get("days").getAsInt() + 1 : 1, period = o.get("period").getAsInt();
                    o.addProperty("days", days);
                    o.addProperty("status", days >= period ? 4 : 2);
                    o.addProperty("progress", Math.min(100, days * 100 / Math.max(1, period)));
                    o.addProperty("yesterdayProfit", profit.toPlainString());
                    o.addProperty("totalProfit", new java.math.BigDecimal(string(o, "totalProfit")).add(profit).toPlainString());
                    Map<String, Double> wallet = balances.computeIfAbsent(a.getKey(), k -> new ConcurrentHashMap<>())
                            .computeIfAbsent("WALLET", k -> new ConcurrentHashMap<>());
                    wallet.merge(coin, profit.doubleValue() + (days >= period ? Double.parseDouble(string(o, "amount")) : 0), Double::sum);
                    if (days >= period) o.addProperty("redemptionTime", now);
                    JsonObject r = new JsonObject();
                    r.addProperty("orderId", o.get("id").getAsString());
                    r.addProperty("coinType", coin);
                    r.addProperty("distributedProfit", profit);
                    r.addProperty("distributionTime", now);
                    account.earnProfits.add(r);
                }
            }
        }
    }

    /** Earn calls for an account; null refuses (unknown term or order, amount outside the limits or the balance). */
    private JsonElement earn(String method, JsonObject p, String name, Account account) {
        Map<String, Double> wallet = balances.computeIfAbsent(name, k -> new ConcurrentHashMap<>()).computeIfAbsent("WALLET", k -> new ConcurrentHashMap<>());
        switch (method) {
            case "private/subscribeEarn":
                return subscribeEarn(name, String.valueOf(string(p, "fid")), String.valueOf(string(p, "principal")))
                        ? new com.google.gson.JsonPrimitive("ok") : null;
            case "private/redeemEarn": {
                JsonObject order = null;
                synchronized (account.earnOrders) {
                    for (JsonObject o : account.earnOrders) if (o.get("id").getAsString().equals(string(p, "id"))) order = o;
                }
                if (order == null) return null;
                synchronized (order) {
                    int status = order.get("status").getAsInt();
                    if (status != 1 && status != 2) return null; // already redeemed
                    order.addProperty("status", 4);
                    order.addProperty("redemptionTime", System.currentTimeMillis());
                }
                wallet.merge(string(order, "coinType"), Double.parseDouble(string(order, "amount")), Double::sum);
                return new com.google.gson.JsonPrimitive("ok");
            }
            case "private/getMyHoldingOrders": {
                String coin = string(p, "coinType");
                JsonArray list = new JsonArray();
                synchronized (account.earnOrders) {
                    for (JsonObject o : account.earnOrders) {
                        int status = o.get("status").getAsInt();
                        if ((status == 1 || status == 2) && (coin == null || coin.equalsIgnoreCase(string(o, "coinType")))) list.add(o);
                    }
                }
                return list;
            }
            case "private/getEarnOrders": { // newest first, within the filter's times and coin
                JsonObject q = p.has("params") && p.get("params").isJsonObject() ? p.getAsJsonObject("params") : new JsonObject();
                List<JsonObject> rows = new ArrayList<>();
                synchronized (account.earnOrders) {
                    for (JsonObject o : account.earnOrders) {
                        long t = o.get("subscriptionTime").getAsLong();
                        if (q.has("startTime") && !q.get("startTime").isJsonNull() && t < q.get("startTime").getAsLong()) continue;
                        if (q.has("endTime") && !q.get("endTime").isJsonNull() && t > q.get("endTime").getAsLong()) continue;
                        if (string(q, "coinType") != null && !string(q, "coinType").equalsIgnoreCase(string(o, "coinType"))) continue;
                        rows.add(0, o);
                    }
                }
                int page = Math.max(1, p.has("current_page") ? p.get("current_page").getAsInt() : 1);
                int size = Math.max(1, p.has("page_size") ? p.get("page_size").getAsInt() : 10);
                JsonArray data = new JsonArray();
                for (int k = (page - 1) * size; k < Math.min(rows.size(), page * size); k++) data.add(rows.get(k));
                JsonObject o = new JsonObject();
                o.addProperty("currentPage", page);
                o.add("data", data);
                o.addProperty("pageSize", size);
                o.addProperty("total", rows.size());
                o.addProperty("totalPage", (rows.size() + size - 1) / size);
                return o;
            }
            case "private/getEarnProfitDetails": {
                JsonObject q = p.has("params") && p.get("params").isJsonObject() ? p.getAsJsonObject("params") : new JsonObject();
                List<JsonObject> rows = new ArrayList<>();
                synchronized (account.earnProfits) {
                    for (JsonObject r : account.earnProfits) if (r.get("orderId").getAsString().equals(string(q, "orderId"))) rows.add(0, r);
                }
                int page = Math.max(1, p.has("currentPage") ? p.get("currentPage").getAsInt() : 1);
                int size = Math.max(1, p.has("pageSize") ? p.get("pageSize").getAsInt() : 10);
                JsonArray data = new JsonArray();
                for (int k = (page - 1) * size; k < Math.min(rows.size(), page * size); k++) data.add(rows.get(k));
                JsonObject o = new JsonObject();
                o.addProperty("count", data.size());
                o.add("data", data);
                o.addProperty("offset", (page - 1) * size);
                o.addProperty("total", rows.size());
                o.addProperty("totalPage", (rows.size() + size - 1) / size);
                return o;
            }
            case "private/getEarnBalance": {
                double holding = 0, total = 0, yesterday = 0;
                synchronized (account.earnOrders) {
                    for (JsonObject o : account.earnOrders) {
                        double price = price(string(o, "coinType"));
                        int status = o.get("status").getAsInt();
                        if (status == 1 || status == 2) holding += Double.parseDouble(string(o, "amount")) * price;
                        total += Double.parseDouble(string(o, "totalProfit")) * price;
                        yesterday += Double.parseDouble(string(o, "yesterdayProfit")) * price;
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("holdingAmount", String.valueOf(holding));
                o.addProperty("totalProfit", String.valueOf(total));
                o.addProperty("yesterdayProfit", String.valueOf(yesterday));
                return o;
            }
            default:
                return null;
        }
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
    private String loginCheck(String id, String secret, String ticket) {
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
        if (match && newDevices.contains(account)) { // J8: held until a device check of this account passes
            if (!account.equals(deviceTickets.remove(String.valueOf(ticket)))) {
                logins.put(id, attempt); // the same attempt goes on with the check's ticket
                return "STEP_NEW_DEVICE " + account;
            }
            newDevices.remove(account);
        }
        return match ? openSession(account) : null;
    }

    /** New-device log-in (J8): a fresh ticket for the account, kept in the given map. */
    private static String ticket(Map<String, String> tickets, String account) {
        String t = UUID.randomUUID().toString();
        tickets.put(t, account);
        return t;
    }

    /** A new session cookie for the account, as a finished log-in issues it (loginCheck). */
    public String openSession(String account) {
        String cookie = UUID.randomUUID().toString();
        sessions.put(cookie, account);
        logAccess(account, "login");
        return cookie;
    }

    /** The active user with this account, or null; its uid is given on first use (in sign-up order, from 10000001). */
    public JsonObject user(String account) {
        synchronized (users) {
            for (int k = 0; k < users.size(); k++) {
                JsonObject u = users.get(k);
                if (account != null && account.equals(string(u, "account")) && u.get("active").getAsBoolean()) {
                    if (!u.has("id")) u.addProperty("id", String.valueOf(10000001 + k));
                    return u;
                }
            }
        }
        return null;
    }

    /** The profile (QryUserInfoRsp) of a user: a main account, KYC not started, with what the account set so far. */
    private JsonObject accountInfo(JsonObject u) {
        if (u == null) return null;
        String account = string(u, "account");
        boolean email = account.contains("@");
        JsonObject o = new JsonObject();
        o.addProperty("id", string(u, "id"));
        o.addProperty("email", email ? account : "");
        o.addProperty("emailSetted", email);
        o.addProperty("emailDesensitization", email ? account.charAt(0) + "***" + account.substring(account.indexOf('@')) : "");
        o.addProperty("mobile_no", email ? "" : account);
        // the nickname is the account's name part until the user picks one (change_subaccount_name)
        o.addProperty("username", u.has("username") ? string(u, "username") : account.split("@")[0]);
        if (u.has("avatar")) o.addProperty("avatar", string(u, "avatar"));
        o.addProperty("type", "main");
        o.addProperty("kycState", 0);
        o.addProperty("kycStatus", 0);
        o.addProperty("tfa_enabled", u.has("tfa") && u.get("tfa").getAsBoolean());
        o.addProperty("havePasskey", false);
        o.addProperty("fantifishing", "");
        o.addProperty("fantifishingSetted", false);
        o.addProperty("init_password", false);
        o.addProperty("is_password", true);
        o.addProperty("loginEnable", true);
        o.addProperty("system_name", "");
        o.addProperty("flag", 0);
        o.addProperty("withdraw_whitelist_enable", false);
        o.addProperty("phoneAvailable", !email);
        o.addProperty("trace_type", 0);
        return o;
    }

    /** change_subaccount_name for the caller's own account ("sid" its uid): a new "name" and/or "avatarFileKey". */
    private boolean rename(JsonObject u, JsonObject p) {
        if (u == null || !string(u, "id").equals(string(p, "sid"))) return false;
        String name = string(p, "name");
        if (name != null && !name.trim().isEmpty()) u.addProperty("username", name.trim());
        if (string(p, "avatarFileKey") != null) u.addProperty("avatar", baseUrl() + "/avatar/" + string(p, "avatarFileKey"));
        return true;
    }

    /** A log-in of the account, for its access log: the time and the caller's address (this server is on loopback). */
    private void logAccess(String account, String what) {
        JsonObject u = user(account);
        if (u == null) return;
        JsonObject e = new JsonObject();
        e.addProperty("id", UUID.randomUUID().toString());
        e.addProperty("log", what);
        e.addProperty("ip", InetAddress.getLoopbackAddress().getHostAddress());
        e.addProperty("country", ipCountry == null ? "" : ipCountry);
        e.addProperty("city", "");
        e.addProperty("timestamp", System.currentTimeMillis());
        synchronized (u) {
            if (!u.has("accessLog")) u.add("accessLog", new JsonArray());
            u.getAsJsonArray("accessLog").add(e);
        }
    }

    /** The newest [count] entries of a user's access log. */
    private JsonArray accessLog(JsonObject u, int count) {
        JsonArray list = new JsonArray();
        synchronized (u) {
            JsonArray all = u.has("accessLog") ? u.getAsJsonArray("accessLog") : new JsonArray();
            for (int k = all.size() - 1; k >= 0 && list.size() < count; k--) list.add(all.get(k));
        }
        return list;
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

    /** A station message to an account (as the exchange sends them), unread; the message list returns it. */
    public void sendStationMessage(String account, String businessType, String title, String content) {
        JsonObject m = new JsonObject();
        synchronized (stationMessages) {
            m.addProperty("id", String.valueOf(stationMessages.size() + 1));
            m.addProperty("account", account);
            m.addProperty("businessType", businessType);
            m.addProperty("title", title);
            m.addProperty("content", content);
            m.addProperty("createTime", System.currentTimeMillis());
            m.addProperty("readed", "0");
            m.addProperty("type", 1);
            stationMessages.add(m);
        }
    }

    /** The station-message methods for the caller's account; null when the message asked for is not the caller's. */
    private JsonElement stationMessages(String method, JsonObject p, String account) {
        List<JsonObject> mine = new ArrayList<>();
        synchronized (stationMessages) {
            for (JsonObject m : stationMessages) if (account.equals(string(m, "account"))) mine.add(0, m); // newest first
        }
        switch (method) {
            case "private/get_station_messages_list": {
                String type = string(p, "businessType"), readed = string(p, "readed");
                int count = p.has("count") ? p.get("count").getAsInt() : 10;
                int offset = p.has("offset") ? p.get("offset").getAsInt() : 1; // pages count from 1
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject m : mine) {
                    if ((type == null || type.isEmpty() || type.equals(string(m, "businessType")))
                            && (readed == null || readed.isEmpty() || readed.equals(string(m, "readed")))) rows.add(m);
                }
                JsonArray data = new JsonArray();
                for (int k = (offset - 1) * count; k < Math.min(rows.size(), offset * count); k++) data.add(rows.get(k));
                JsonObject o = new JsonObject();
                o.add("data", data);
                o.addProperty("offset", offset);
                return o;
            }
            case "private/get_station_messages_count_groupby": {
                Map<String, Integer> byType = new java.util.LinkedHashMap<>();
                int all = 0;
                for (JsonObject m : mine) {
                    if (!"0".equals(string(m, "readed"))) continue;
                    all++;
                    byType.merge(string(m, "businessType"), 1, Integer::sum);
                }
                JsonArray list = new JsonArray();
                for (Map.Entry<String, Integer> e : byType.entrySet()) {
                    JsonObject g = new JsonObject();
                    g.addProperty("businessType", e.getKey());
                    g.addProperty("totalCount", e.getValue());
                    list.add(g);
                }
                JsonObject o = new JsonObject();
                o.addProperty("allCount", all);
                o.add("list", list);
                return o;
            }
            case "private/all_readed":
                for (JsonObject m : mine) m.addProperty("readed", "1");
                return new com.google.gson.JsonPrimitive("ok");
            default: { // getMessageDetail, single_readed: one message by id
                for (JsonObject m : mine) {
                    if (!String.valueOf(string(m, "id")).equals(string(p, "id"))) continue;
                    if (method.equals("private/single_readed")) {
                        m.addProperty("readed", "1");
                        return new com.google.gson.JsonPrimitive("ok");
                    }
                    return m;
                }
                return null;
            }
        }
    }

    /** Offers a display currency: its rate channel (e.g. "eur_usdt"), currency, sign and price in USDT. */
    public void addExchangeRate(String exchangeRateName, String legalCurrency, String sign, String price) {
        JsonObject r = new JsonObject();
        r.addProperty("exchangeRateName", exchangeRateName);
        r.addProperty("legalCurrency", legalCurrency);
        r.addProperty("baseCurrency", "USDT");
        r.addProperty("sign", sign);
        r.addProperty("price", price);
        r.addProperty("timestamp", System.currentTimeMillis());
        r.add("icon", new JsonObject());
        exchangeRates.add(r);
    }

    /** Publishes an app version in the update file: its code, name and download address (no forced update). */
    public void publishAppVersion(int versionCode, String version, String downUrl) {
        JsonObject v = new JsonObject();
        v.addProperty("versionCode", versionCode);
        v.addProperty("version", version);
        v.addProperty("downUrl", downUrl);
        v.addProperty("supportMix", 0);
        JsonObject msg = new JsonObject();
        for (String lang : new String[] {"en", "es", "ja", "ko", "vi"}) msg.addProperty(lang, "Version " + version);
        v.add("updateMsg", msg);
        appVersion = v;
    }

    /** An account's favourite markets, in rank order (empty until it adds one). */
    public List<String> favourites(String account) {
        return account == null ? List.of() : favourites.computeIfAbsent(account, a -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** Adds (isFavourite true, at the end) or removes the named markets: instrumentNames, or one instrumentName. */
    private JsonElement updateFavourites(String account, JsonObject p) {
        List<String> names = new ArrayList<>();
        if (p.has("instrumentNames")) for (JsonElement e : p.getAsJsonArray("instrumentNames")) names.add(e.getAsString());
        else names.add(string(p, "instrumentName"));
        boolean add = p.get("isFavourite").getAsBoolean();
        List<String> mine = favourites(account);
        synchronized (mine) {
            for (String n : names) {
                if (add && !mine.contains(n)) mine.add(n);
                if (!add) mine.remove(n);
            }
        }
        return new com.google.gson.JsonPrimitive("ok");
    }

    /** Offers a language (as the operators' language list file does): key e.g. "es", htmlKey e.g. "es-es", its name. */
    public void addLanguage(String key, String htmlKey, String display) {
        JsonObject l = new JsonObject();
        l.addProperty("key", key);
        l.addProperty("htmlKey", htmlKey);
        l.addProperty("display", display);
        l.addProperty("isShow", 1);
        languages.add(l);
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
        String shown = string(instrument, "show_name"); // a pair listed with its show name (listSpotPair) shows by it
        r.addProperty("showName", shown != null ? shown : string(instrument, "instrument_name"));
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

    // ---- chart (J56-J58): trades and book levels as the matching engine would report them ----

    /** Each instrument's trades, oldest first: {time ms, price, amount, 1 if the taker sold}. */
    final Map<Integer, List<double[]>> trades = new HashMap<>();
    /** Each instrument's resting book: bids and asks, price to amount. */
    final Map<Integer, Map<Double, Double>> bids = new HashMap<>(), asks = new HashMap<>();

    /** Lists an instrument with its price step and least amount (the order book and chart format by them). */
    public void listInstrument(String name, String kind, int instrId, String tickSize, String minAmount) {
        listInstrument(name, kind, instrId);
        synchronized (instruments) {
            JsonObject i = instruments.get(instruments.size() - 1);
            i.addProperty("tick_size", tickSize);
            i.addProperty("min_trade_amount", minAmount);
        }
    }

    /** A trade: the ticker moves to its price; trade and candle frames go to the market sockets subscribed. */
    public void trade(int instrId, long timeMillis, double price, double amount, boolean sell) {
        synchronized (trades) { trades.computeIfAbsent(instrId, k -> new ArrayList<>()).add(new double[] {timeMillis, price, amount, sell ? 1 : 0}); }
        ticker(instrId, price, dayStats.getOrDefault(instrId, new double[2])[0]);
        ByteBuffer b = ByteBuffer.allocate(12 + 33);
        b.putInt(4).putInt(instrId).putInt(1).putLong(timeMillis).putDouble(amount).putDouble(price).put((byte) (sell ? 1 : 0)).putLong(timeMillis);
        synchronized (sockets) {
            for (Socket s : sockets) {
                if (s.subscribed("TRADES:" + instrId)) s.ws.send(ByteString.of(b.array()));
                synchronized (s.subscriptions) {
                    for (String key : s.subscriptions) {
                        if (!key.startsWith("KLINE:" + instrId + "_")) continue;
                        long period = Long.parseLong(key.substring(key.indexOf('_') + 1));
                        long tick = timeMillis / 1000 / period * period;
                        JsonObject c = candles(instrId, period, tick, tick).get(0).getAsJsonObject();
                        ByteBuffer k = ByteBuffer.allocate(4 + 4 + 4 + 8 + 6 * 8);
                        k.putInt(8).putInt(instrId).putInt((int) period).putLong(tick);
                        for (String f : new String[] {"open", "high", "low", "close", "volume", "cost"}) k.putDouble(c.get(f).getAsDouble());
                        s.ws.send(ByteString.of(k.array()));
                    }
                }
            }
        }
    }

    /** A resting level (amount 0 removes it); the change goes to the market sockets subscribed to the book. */
    public void book(int instrId, boolean bid, double price, double amount) {
        synchronized (trades) {
            Map<Double, Double> side = (bid ? bids : asks).computeIfAbsent(instrId, k -> new HashMap<>());
            if (amount > 0) side.put(price, amount); else side.remove(price);
        }
        ByteBuffer b = ByteBuffer.allocate(4 + 4 + 4 + 8 + 4 + 4 + 24);
        b.putInt(1).putInt(instrId).putInt(0).putLong(System.currentTimeMillis()).putInt(0).putInt(1);
        b.putDouble(price).putDouble(amount).putInt(bid ? 1 : 0).putInt(amount > 0 ? 1 : 0);
        synchronized (sockets) { for (Socket s : sockets) if (s.subscribed("BOOK:" + instrId)) s.ws.send(ByteString.of(b.array())); }
    }

    private Integer instrId(String name) {
        synchronized (instruments) {
            for (JsonObject i : instruments) if (string(i, "instrument_name").equalsIgnoreCase(String.valueOf(name))) return i.get("instrId").getAsInt();
        }
        return null;
    }

    /** public/tickers: the named instrument's ticker (MarketData) once it has traded. */
    private JsonArray tickerRows(String name) {
        JsonArray rows = new JsonArray();
        Integer id = instrId(name);
        synchronized (tickers) {
            if (id == null || !tickers.containsKey(id)) return rows;
            JsonObject stats = new JsonObject();
            stats.addProperty("price_change", String.valueOf(dayStats.getOrDefault(id, new double[2])[0]));
            JsonObject t = new JsonObject();
            t.addProperty("instrument_name", name);
            t.addProperty("timestamp", System.currentTimeMillis());
            t.addProperty("last_price", tickers.get(id));
            t.addProperty("mark_price", tickers.get(id));
            t.add("stats", stats);
            rows.add(t);
        }
        return rows;
    }

    /** Candles of the request's resolution (minutes, or D/W/M) from start_timestamp to end_timestamp (seconds). */
    private JsonArray candles(JsonObject p) {
        Integer id = instrId(string(p, "instrument_name"));
        String r = String.valueOf(string(p, "resolution"));
        long minutes = r.equals("D") ? 1440 : r.equals("W") ? 10080 : r.equals("M") ? 43200 : Long.parseLong(r);
        return id == null ? new JsonArray() : candles(id, minutes * 60, Long.parseLong(string(p, "start_timestamp")), Long.parseLong(string(p, "end_timestamp")));
    }

    /** The candles (tick in seconds, open, high, low, close, volume, cost) of the trades from..to, period in seconds. */
    private JsonArray candles(int instrId, long period, long from, long to) {
        java.util.TreeMap<Long, double[]> bars = new java.util.TreeMap<>(); // open, high, low, close, volume, cost
        synchronized (trades) {
            for (double[] t : trades.getOrDefault(instrId, List.of())) {
                long tick = (long) t[0] / 1000 / period * period;
                if (tick < from / period * period || tick > to) continue;
                double[] c = bars.computeIfAbsent(tick, k -> new double[] {t[1], t[1], t[1], t[1], 0, 0});
                c[1] = Math.max(c[1], t[1]); c[2] = Math.min(c[2], t[1]); c[3] = t[1]; c[4] += t[2]; c[5] += t[1] * t[2];
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, double[]> e : bars.entrySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("tick", e.getKey());
            String[] f = {"open", "high", "low", "close", "volume", "cost"};
            for (int i = 0; i < f.length; i++) c.addProperty(f[i], e.getValue()[i]);
            list.add(c);
        }
        return list;
    }

    /** public/get_order_book: the named instrument's resting levels, [price, amount] each. */
    private JsonObject orderBook(String name) {
        JsonObject o = new JsonObject();
        o.addProperty("instrument_name", name);
        o.addProperty("version", "0");
        o.addProperty("timestamp", System.currentTimeMillis());
        Integer id = instrId(name);
        for (String side : new String[] {"bids", "asks"}) {
            JsonArray levels = new JsonArray();
            synchronized (trades) {
                if (id != null) for (Map.Entry<Double, Double> l : (side.equals("bids") ? bids : asks).getOrDefault(id, Map.of()).entrySet()) {
                    JsonArray level = new JsonArray();
                    level.add(l.getKey());
                    level.add(l.getValue());
                    levels.add(level);
                }
            }
            o.add(side, levels);
        }
        return o;
    }

    /** public/get_last_trades_by_instrument: the named instrument's trades (MarketTrade), newest first. */
    private JsonObject lastTrades(String name) {
        JsonArray list = new JsonArray();
        Integer id = instrId(name);
        synchronized (trades) {
            List<double[]> all = trades.getOrDefault(id, List.of());
            for (int i = all.size() - 1; i >= 0; i--) {
                double[] t = all.get(i);
                JsonObject m = new JsonObject();
                m.addProperty("instrumentMarketkey", name);
                m.addProperty("timestamp", (long) t[0]);
                m.addProperty("price", t[1]);
                m.addProperty("amount", t[2]);
                m.addProperty("direction", t[3] == 1 ? "SELL" : "BUY");
                list.add(m);
            }
        }
        JsonObject o = new JsonObject();
        o.add("trades", list);
        return o;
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

    // ---- Spot trading (J61, J63): each user's spot order book and the spot balances a test sets ----

    /** Spot orders per account, as placed (private/buy|sell); the cancels close them, nothing is matched. */
    public final Map<String, List<JsonObject>> spotOrders = new ConcurrentHashMap<>();
    /** Spot balances per account: coin -> {available, frozen}; set by setSpotBalance, open orders freeze funds. */
    final Map<String, Map<String, double[]>> spotBalances = new ConcurrentHashMap<>();

    /** Lists the spot pair BASE-QUOTE-SPOT with its price step, least amount and least total (as operators list it). */
    public void listSpotPair(String base, String quote, int instrId, String tickSize, String minAmount, String minNotional) {
        listInstrument(base + "-" + quote + "-SPOT", "spot", instrId);
        synchronized (instruments) {
            JsonObject i = instruments.get(instruments.size() - 1);
            for (String[] f : new String[][] {{"base_currency", base}, {"quote_currency", quote}, {"tick_size", tickSize},
                    {"min_trade_amount", minAmount}, {"min_notional", minNotional},
                    {"show_name", base + "/" + quote}}) i.addProperty(f[0], f[1]); // show_name: (J62) the pair as lists show it
        }
    }

    /** The account may spend [available] of [coin] on spot (as a deposit leaves it). */
    public void setSpotBalance(String account, String coin, double available) {
        spotBalances.computeIfAbsent(account, k -> new ConcurrentHashMap<>()).put(coin, new double[] {available, 0});
    }

    /** The spot instrument of that name, or null (other kinds are not spot's). */
    private JsonObject spotInstrument(String name) {
        synchronized (instruments) {
            for (JsonObject i : instruments) if ("spot".equals(string(i, "kind")) && String.valueOf(name).equals(string(i, "instrument_name"))) return i;
        }
        return null;
    }

    /** Spot order requests of a logged-in account; null for the others (api answers them). */
    private MockResponse spot(String method, JsonObject body, String account) {
        JsonObject p = params(body);
        List<JsonObject> book = account == null ? null : spotOrders.computeIfAbsent(account, k -> Collections.synchronizedList(new ArrayList<>()));
        JsonElement result;
        JsonObject error = null;
        switch (method) {
            case "private/buy": // SpotTradeFragment.makeOrderFinal: a spot order freezes what it may spend
            case "private/sell": {
                JsonObject ins = spotInstrument(string(p, "instrument_name"));
                if (ins == null || book == null) return null;
                boolean buy = method.endsWith("buy"), market = "market".equals(string(p, "type"));
                double amount = Double.parseDouble(string(p, "amount"));
                double price = market ? 0 : Double.parseDouble(string(p, "price"));
                String coin = string(ins, buy ? "quote_currency" : "base_currency");
                double cost = buy ? (market ? amount : amount * price) : amount;
                double[] balance = spotBalances.computeIfAbsent(account, k -> new ConcurrentHashMap<>()).get(coin);
                if (balance == null || balance[0] < cost) {
                    error = error(5003, "insufficient balance");
                    result = null;
                    break;
                }
                balance[0] -= cost;
                balance[1] += cost;
                JsonObject o = new JsonObject();
                long now = System.currentTimeMillis();
                o.addProperty("order_id", String.valueOf(now * 100 + book.size()));
                o.addProperty("order_state", "open");
                o.addProperty("instrument_name", string(ins, "instrument_name"));
                o.addProperty("instrId", ins.get("instrId").getAsInt());
                o.addProperty("currency", "SPOT");
                o.addProperty("kind", "spot");
                o.addProperty("direction", buy ? "buy" : "sell");
                o.addProperty("amount", string(p, "amount"));
                o.addProperty("price", price);
                o.addProperty("filled_amount", "0");
                o.addProperty("average_price", 0);
                o.addProperty("advanced", "");
                o.addProperty("order_type", market ? "market" : "limit");
                o.addProperty("time_in_force", string(p, "time_in_force"));
                o.addProperty("creation_timestamp", now);
                o.addProperty("last_update_timestamp", now);
                o.addProperty("leverage", 0);
                o.addProperty("version", 1);
                o.addProperty("frozen", cost);
                o.addProperty("frozen_coin", coin);
                book.add(o);
                spotChanged(account, o);
                JsonObject r = new JsonObject();
                r.add("order", o);
                result = r;
                break;
            }
            case "private/get_open_orders_by_currency": { // UserAccountDataStore.queryOpenOrders: the kind's open orders
                if (book == null || !"spot".equals(string(p, "kind"))) return null;
                JsonArray list = new JsonArray();
                synchronized (book) { for (JsonObject o : book) if ("open".equals(string(o, "order_state"))) list.add(o); }
                result = list;
                break;
            }
            case "private/cancel": // SpotOpenOrderListFragment: one order, by id
            case "private/cancel_all_by_instrument": // cancel all, the current pair's
            case "private/cancel_all_by_currency": { // cancel all spot orders
                if (book == null) return null;
                List<JsonObject> open = new ArrayList<>();
                synchronized (book) {
                    for (JsonObject o : book) {
                        boolean match = method.equals("private/cancel") ? String.valueOf(string(p, "order_id")).equals(string(o, "order_id"))
                                : method.endsWith("instrument") ? String.valueOf(string(p, "instrument_name")).equals(string(o, "instrument_name"))
                                : "spot".equals(string(p, "kind"));
                        if (match && "open".equals(string(o, "order_state"))) open.add(o);
                    }
                }
                if (open.isEmpty() && method.equals("private/cancel")) return null; // not an open spot order
                if (method.endsWith("instrument") && spotInstrument(string(p, "instrument_name")) == null) return null;
                if (method.endsWith("currency") && !"spot".equals(string(p, "kind"))) return null;
                for (JsonObject o : open) {
                    o.addProperty("order_state", "canceled"); // the app's spelling (QryOpenOrderRsp.getOrderStateShow)
                    o.addProperty("last_update_timestamp", System.currentTimeMillis());
                    double[] balance = spotBalances.get(account).get(string(o, "frozen_coin"));
                    balance[0] += o.get("frozen").getAsDouble();
                    balance[1] -= o.get("frozen").getAsDouble();
                    spotChanged(account, o);
                }
                if (method.equals("private/cancel")) {
                    JsonObject r = new JsonObject();
                    r.addProperty("order_id", string(open.get(0), "order_id"));
                    result = r;
                } else {
                    result = new com.google.gson.JsonPrimitive(open.size());
                }
                break;
            }
            case "private/get_user_order_history_page": // spot history (J65): the closed spot orders, newest first, a page of them
            case "private/get_user_trade_page": { // spot history (J65): the account's spot fills, newest first
                JsonObject filters = p.has("params") && p.get("params").isJsonObject() ? p.getAsJsonObject("params") : new JsonObject(); // {current_page, page_size, params}
                if (book == null || !"spot".equals(string(filters, "kind"))) return null;
                boolean orders = method.endsWith("order_history_page");
                List<JsonObject> rows = new ArrayList<>();
                if (orders) { synchronized (book) { for (JsonObject o : book) if (!"open".equals(string(o, "order_state"))) rows.add(o); } }
                else rows.addAll(spotTrades.getOrDefault(account, List.of()));
                rows.removeIf(o -> !spotHistoryMatch(o, filters, orders ? "last_update_timestamp" : "timestamp"));
                Collections.reverse(rows);
                result = spotPage(body, rows);
                break;
            }
            case "private/get_user_trades_by_order": { // spot order detail (J66): the fills of one order
                if (book == null) return null;
                JsonArray list = new JsonArray();
                for (JsonObject t : spotTrades.getOrDefault(account, List.of())) if (String.valueOf(string(p, "order_id")).equals(string(t, "order_id"))) list.add(t);
                if (list.isEmpty() && spotOrder(account, string(p, "order_id")) == null) return null; // not a spot order
                JsonObject r = new JsonObject(); // QryTradeHistoryRsp
                r.addProperty("count", list.size());
                r.addProperty("has_more", false);
                r.add("trades", list);
                result = r;
                break;
            }
            case "private/get_assets_info": // UserAccountDataStore.qryAssetInfo: the spot balances setSpotBalance gave, else the Assets area's
                if (account == null || !spotBalances.containsKey(account)) return null;
                result = spotAssets(account);
                break;
            default:
                return null;
        }
        return json(answer(body.get("id"), result, error));
    }

    /** The account's spot balances as the asset requests and pushes carry them: {"SPOT": {details: [...]}}. */
    private JsonObject spotAssets(String account) {
        JsonArray details = new JsonArray();
        for (Map.Entry<String, double[]> e : spotBalances.getOrDefault(account, Map.of()).entrySet()) {
            JsonObject d = new JsonObject();
            d.addProperty("coin_type", e.getKey());
            d.addProperty("available", e.getValue()[0]);
            d.addProperty("freeze", e.getValue()[1]);
            d.addProperty("total", e.getValue()[0] + e.getValue()[1]);
            d.addProperty("current_mark_price", price(e.getKey())); // (J64) the rest of a spot detail (SPOTDetail), as assetsInfo gives it
            d.addProperty("verify_asset", "0");
            d.addProperty("available_withdraw", e.getValue()[0]);
            details.add(d);
        }
        JsonObject spot = new JsonObject();
        spot.add("details", details);
        JsonObject o = new JsonObject();
        o.add("SPOT", spot);
        return o;
    }

    // ---- Spot history (J65/J66): fills of spot orders and the history pages ----

    /** Spot fills per account (trade rows as the trade history carries them), oldest first. */
    public final Map<String, List<JsonObject>> spotTrades = new ConcurrentHashMap<>();

    /** The account's spot order of that id, or null. */
    private JsonObject spotOrder(String account, String orderId) {
        List<JsonObject> book = spotOrders.getOrDefault(account, List.of());
        synchronized (book) { for (JsonObject o : book) if (String.valueOf(orderId).equals(string(o, "order_id"))) return o; }
        return null;
    }

    /**
     * A counterparty takes the whole open order at its price (the matching engine's part): the order is filled, a fill
     * is recorded (as maker, fee [fee] in the coin received), the frozen funds go and the coin bought/sold arrives.
     */
    public void fillSpotOrder(String account, String orderId, double fee) {
        JsonObject o = spotOrder(account, orderId);
        JsonObject ins = spotInstrument(string(o, "instrument_name"));
        boolean buy = "buy".equals(string(o, "direction"));
        double amount = Double.parseDouble(string(o, "amount")), price = o.get("price").getAsDouble();
        String received = string(ins, buy ? "base_currency" : "quote_currency");
        long now = System.currentTimeMillis();
        o.addProperty("order_state", "filled");
        o.addProperty("filled_amount", string(o, "amount"));
        o.addProperty("average_price", price);
        o.addProperty("last_update_timestamp", now);
        o.addProperty("last_deal_time", now);
        Map<String, double[]> balances = spotBalances.get(account);
        balances.get(string(o, "frozen_coin"))[1] -= o.get("frozen").getAsDouble();
        balances.computeIfAbsent(received, k -> new double[2])[0] += (buy ? amount : amount * price) - fee;
        List<JsonObject> fills = spotTrades.computeIfAbsent(account, k -> Collections.synchronizedList(new ArrayList<>()));
        JsonObject t = new JsonObject();
        t.addProperty("trade_id", String.valueOf(now * 100 + fills.size()));
        t.addProperty("order_id", orderId);
        for (String f : new String[] {"instrument_name", "direction", "order_type", "kind", "currency"}) t.add(f, o.get(f));
        t.addProperty("instrId", o.get("instrId").getAsInt());
        t.addProperty("price", price);
        t.addProperty("amount", amount);
        t.addProperty("fee", String.valueOf(fee));
        t.addProperty("fee_currency", received);
        t.addProperty("fee_coin_type", received);
        t.addProperty("role", "maker");
        t.addProperty("state", "filled");
        t.addProperty("timestamp", now);
        fills.add(t);
        spotChanged(account, o);
    }

    /** Whether a history row passes the request's filters (pair, side, states, only filled, time range on [timeField]). */
    private static boolean spotHistoryMatch(JsonObject row, JsonObject p, String timeField) {
        String name = string(p, "instrument_name"), side = string(p, "direction");
        if (name != null && !name.equals(string(row, "instrument_name"))) return false;
        if (side != null && !side.equalsIgnoreCase(string(row, "direction"))) return false;
        JsonElement states = p.get("status_list");
        if (states != null && states.isJsonArray() && !states.getAsJsonArray().contains(row.get("order_state"))) return false;
        if ("true".equals(string(p, "only_filled")) && Double.parseDouble(string(row, "filled_amount")) == 0) return false;
        long time = row.get(timeField).getAsLong();
        for (String[] f : new String[][] {{"start_time", "end_time"}, {"last_deal_start_time", "last_deal_end_time"}}) {
            if (string(p, f[0]) != null && time < p.get(f[0]).getAsLong()) return false;
            if (string(p, f[1]) != null && time > p.get(f[1]).getAsLong()) return false;
        }
        return true;
    }

    /** The page the request asks for (current_page from 1, page_size) of the rows: {count, current_page, page_size, data}. */
    private static JsonObject spotPage(JsonObject body, List<JsonObject> rows) {
        JsonObject q = params(body);
        int page = string(q, "current_page") != null ? q.get("current_page").getAsInt() : 1;
        int size = string(q, "page_size") != null ? q.get("page_size").getAsInt() : 10;
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < rows.size() && i < page * size; i++) data.add(rows.get(i));
        JsonObject r = new JsonObject();
        r.addProperty("count", rows.size());
        r.addProperty("current_page", page);
        r.addProperty("page_size", size);
        r.add("data", data);
        return r;
    }

    /** An order changed: pushed on the account socket's spot channels (orders, then the balances). */
    private void spotChanged(String account, JsonObject order) {
        JsonObject changes = new JsonObject();
        JsonArray orders = new JsonArray();
        orders.add(order);
        changes.add("orders", orders);
        changes.add("positions", new JsonArray());
        changes.add("trades", new JsonArray());
        push("user.changes.spot.SPOT.raw", changes);
        push("user.asset.SPOT", spotAssets(account));
    }

    // ---- Perpetual trading (J68, J70, J71, J76): each account's leverage and margin mode per perpetual,
    // its resting perpetual orders, and the leverage tiers the operators set ----

    /** Per account, per perpetual instrument name: the account's config (UserPerpetualConfig), made on first use. */
    final Map<String, Map<String, JsonObject>> perpConfigs = new ConcurrentHashMap<>();
    /** Perpetual orders per account, as placed (private/buy|sell); cancels close them, nothing is matched. */
    public final Map<String, List<JsonObject>> perpOrders = new ConcurrentHashMap<>();
    /** Leverage tiers per perpetual, highest leverage first: {leverage, position (the most a position may hold, USDT)}. */
    final Map<String, List<JsonObject>> leverageTiers = new ConcurrentHashMap<>();

    /** A leverage tier of the perpetual (as operators set them): up to [leverage]x for positions up to [position] USDT. */
    public void leverageTier(String instrument, int leverage, String position) {
        List<JsonObject> tiers = leverageTiers.computeIfAbsent(instrument, k -> Collections.synchronizedList(new ArrayList<>()));
        JsonObject t = new JsonObject();
        t.addProperty("leverage", leverage);
        t.addProperty("position", position);
        synchronized (tiers) {
            tiers.add(t);
            tiers.sort((a, b) -> b.get("leverage").getAsInt() - a.get("leverage").getAsInt());
        }
    }

    /** The account's config of a perpetual: until it changes it, one-way positions, cross margin, leverage 20. */
    public JsonObject perpConfig(String account, String instrument) {
        return perpConfigs.computeIfAbsent(account, a -> new ConcurrentHashMap<>()).computeIfAbsent(instrument, n -> {
            JsonObject c = new JsonObject();
            c.addProperty("instrument_name", n);
            c.addProperty("dual_side_position", false);
            c.addProperty("margin_type", "cross");
            for (String f : new String[] {"leverage", "long_leverage", "short_leverage"}) c.addProperty(f, 20);
            return c;
        });
    }

    /** The perpetual instrument of that name, or null (other kinds are not this area's). */
    private JsonObject perpInstrument(String name) {
        synchronized (instruments) {
            for (JsonObject i : instruments) if ("perpetual".equals(string(i, "kind")) && String.valueOf(name).equals(string(i, "instrument_name"))) return i;
        }
        return null;
    }

    /** Perpetual requests of a logged-in account; null for the others (the next areas answer them). */
    private MockResponse perp(String method, JsonObject body, String account) {
        JsonObject p = params(body);
        List<JsonObject> book = account == null ? null : perpOrders.computeIfAbsent(account, k -> Collections.synchronizedList(new ArrayList<>()));
        JsonElement result;
        JsonObject error = null;
        switch (method) {
            case "public/get_leverage_position": { // leverage dialog: the perpetual's tiers, highest leverage first
                List<JsonObject> tiers = leverageTiers.get(String.valueOf(string(p, "instrument_name")));
                result = tiers == null ? new JsonArray() : array(tiers);
                break;
            }
            case "private/get_perpetual_user_config_batch": { // after log-in: the account's config per listed perpetual
                if (account == null) return null;
                JsonObject o = new JsonObject();
                synchronized (instruments) {
                    for (JsonObject i : instruments) if ("perpetual".equals(string(i, "kind"))) o.add(string(i, "instrument_name"), perpConfig(account, string(i, "instrument_name")));
                }
                result = o;
                break;
            }
            case "private/adjust_perpetual_leverage": // leverage dialog: one-way (no side) sets all, hedge mode one side
            case "private/adjust_perpetual_margin_type": { // margin-mode dialog: "Cross", "Isolate" or "Multi"
                String name = string(p, "instrument_name");
                if (account == null || perpInstrument(name) == null) return null;
                JsonObject c = perpConfig(account, name);
                if (method.endsWith("leverage")) {
                    int leverage = (int) Double.parseDouble(String.valueOf(string(p, "leverage")));
                    List<JsonObject> tiers = leverageTiers.get(name);
                    int most = tiers == null || tiers.isEmpty() ? 125 : tiers.get(0).get("leverage").getAsInt();
                    if (leverage < 1 || leverage > most) { error = error(400, "leverage out of range"); result = null; break; }
                    String side = string(p, "position_side");
                    if (side == null || !side.equalsIgnoreCase("SHORT")) c.addProperty("long_leverage", leverage);
                    if (side == null || !side.equalsIgnoreCase("LONG")) c.addProperty("short_leverage", leverage);
                    if (side == null) c.addProperty("leverage", leverage);
                } else {
                    c.addProperty("margin_type", String.valueOf(string(p, "margin_type")).toLowerCase());
                }
                push("user.position.leverage." + name, c); // the account's new config, as UserUseCase reads it
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/buy": // order panels: a perpetual order rests open at its price (nothing is matched here)
            case "private/sell": {
                JsonObject ins = perpInstrument(string(p, "instrument_name"));
                if (ins == null || book == null) return null;
                JsonObject r = new JsonObject();
                r.add("order", perpOrder(account, ins, method.endsWith("buy") ? "buy" : "sell", p));
                r.add("trades", new JsonArray());
                result = r;
                break;
            }
            case "private/get_open_orders_by_currency": { // the perpetual orders still open (qryPerpetualOpenOrders)
                if (book == null || !"perpetual".equalsIgnoreCase(string(p, "kind"))) return null;
                JsonArray list = new JsonArray();
                synchronized (book) { for (JsonObject o : book) if ("open".equals(string(o, "order_state"))) list.add(o); }
                result = list;
                break;
            }
            case "private/cancel": { // open-order list: one of the account's open perpetual orders, by id
                JsonObject o = null;
                if (book != null) synchronized (book) {
                    for (JsonObject x : book) if (String.valueOf(string(p, "order_id")).equals(string(x, "order_id")) && "open".equals(string(x, "order_state"))) o = x;
                }
                if (o == null) return null; // not an open perpetual order of this account
                o.addProperty("order_state", "cancelled");
                o.addProperty("last_update_timestamp", System.currentTimeMillis());
                perpChanged(o);
                JsonObject r = new JsonObject();
                r.addProperty("order_id", string(o, "order_id"));
                result = r;
                break;
            }
            case "private/cancel_all_by_instrument": // clear all (PerpFragmentAction 2), the current perpetual's: CancelByInstru
            case "private/cancel_all_by_currency": { // clear all, the whole perpetual area's: TradeAreaReq {currency, kind}
                boolean byInstrument = method.endsWith("instrument");
                if (book == null || (byInstrument ? perpInstrument(string(p, "instrument_name")) == null : !"perpetual".equalsIgnoreCase(string(p, "kind")))) return null;
                JsonArray types = p.has("perpetualOrderType") && p.get("perpetualOrderType").isJsonArray() ? p.getAsJsonArray("perpetualOrderType") : new JsonArray();
                List<JsonObject> open = new ArrayList<>();
                synchronized (book) {
                    for (JsonObject o : book) if ("open".equals(string(o, "order_state"))
                            && (!byInstrument || String.valueOf(string(p, "instrument_name")).equals(string(o, "instrument_name")))
                            && (types.isEmpty() || types.contains(o.get("perpetualOrderType")))) open.add(o); // the kinds picked, else all
                }
                for (JsonObject o : open) {
                    o.addProperty("order_state", "cancelled");
                    o.addProperty("last_update_timestamp", System.currentTimeMillis());
                    perpChanged(o);
                }
                result = new JsonPrimitive(open.size());
                break;
            }
            default:
                return null;
        }
        return json(answer(body.get("id"), result, error));
    }

    /** A perpetual order of the account (MakeOrderReq fields in p), resting open; it goes to the account's socket. */
    private JsonObject perpOrder(String account, JsonObject ins, String direction, JsonObject p) {
        List<JsonObject> book = perpOrders.computeIfAbsent(account, k -> Collections.synchronizedList(new ArrayList<>()));
        JsonObject c = perpConfig(account, string(ins, "instrument_name"));
        long now = System.currentTimeMillis();
        String type = p.has("type") ? string(p, "type") : "limit";
        JsonObject o = new JsonObject();
        o.addProperty("order_id", String.valueOf(now * 100 + book.size()));
        o.addProperty("order_state", "open");
        o.addProperty("instrument_name", string(ins, "instrument_name"));
        o.addProperty("show_name", string(ins, "instrument_name"));
        o.addProperty("instrId", ins.get("instrId").getAsInt());
        o.addProperty("currency", "PERPETUAL");
        o.addProperty("kind", "perpetual");
        o.addProperty("direction", direction);
        o.addProperty("amount", string(p, "amount"));
        o.addProperty("price", "market".equals(type) || !p.has("price") ? -1 : Double.parseDouble(string(p, "price")));
        o.addProperty("filled_amount", "0");
        o.addProperty("average_price", 0);
        o.addProperty("advanced", "");
        o.addProperty("order_type", type);
        o.addProperty("time_in_force", p.has("time_in_force") ? string(p, "time_in_force") : "good_til_cancelled");
        o.addProperty("creation_timestamp", now);
        o.addProperty("last_update_timestamp", now);
        o.addProperty("leverage", c.get("leverage").getAsInt());
        o.addProperty("margin_type", string(c, "margin_type"));
        o.addProperty("version", 1);
        o.addProperty("position_side", p.has("position_side") ? string(p, "position_side") : "BOTH");
        String condition = p.has("condition_type") ? string(p, "condition_type") : "NORMAL";
        o.addProperty("condition_type", condition);
        // the open-order page's kinds: trailing, other triggered (conditional) orders, else the plain LIMIT / MARKET
        o.addProperty("perpetualOrderType", "TRAILING".equals(condition) ? "TRAILING" : "NORMAL".equals(condition) ? type.toUpperCase() : "CONDITIONAL");
        o.addProperty("reduce_only", p.has("reduce_only") && p.get("reduce_only").getAsBoolean());
        o.addProperty("post_only", p.has("post_only") && p.get("post_only").getAsBoolean());
        book.add(o);
        perpChanged(o);
        return o;
    }

    /** A limit order the account placed earlier on a listed perpetual: [direction] "buy"/"sell", [amount] at [price]. */
    public JsonObject perpOrder(String account, String instrument, String direction, String amount, double price) {
        JsonObject p = new JsonObject();
        p.addProperty("amount", amount);
        p.addProperty("price", String.valueOf(price));
        return perpOrder(account, perpInstrument(instrument), direction, p);
    }

    /** A perpetual order changed: pushed on the account socket's perpetual changes channel. */
    private void perpChanged(JsonObject order) {
        JsonObject changes = new JsonObject();
        JsonArray orders = new JsonArray();
        orders.add(order);
        changes.add("orders", orders);
        changes.add("positions", new JsonArray());
        changes.add("trades", new JsonArray());
        push("user.changes.perpetual.PERPETUAL.raw", changes);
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
        if (path.equals("/android/api/appConfig.json")) {
            return envelope(new JsonObject(), JsonNull.INSTANCE);
        }
        if (path.equals("/android/api/orangexUpdateFile.json")
                || path.equals("/android/api/orangexDevUpdateFile.json")) { // update file (J145): the version published, if any
            return envelope(appVersion == null ? new JsonObject() : appVersion, JsonNull.INSTANCE);
        }
        if (path.equals("/android/api/languageList.json")) { // settings, language list (J140): the languages added
            JsonObject o = new JsonObject();
            o.add("orangexList", array(languages));
            o.add("KokrList", new JsonArray());
            o.add("bitcharmList", new JsonArray());
            return envelope(o, JsonNull.INSTANCE);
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
