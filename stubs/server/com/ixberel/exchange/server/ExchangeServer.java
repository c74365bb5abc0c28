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
 * Assets: each account's balances per asset type (WALLET, SPOT, PERPETUAL), put there by deposit(...),
 * which also records the deposit; private calls read them for the account whose access token they carry. Coins are
 * valued in USDT at the last trade of an instrument quoted on them ("BTC-USDT"), today's profit from its day's change.
 * Logged-in calls (private/...) are answered for the account whose access token the request carries (Authorization:
 * Bearer), from that account's state (account(name)): deposit addresses it was issued, its sub-accounts.
 * New-device log-in: for an account in newDevices a correct step two is held with error -20004 (step
 * STEP_NEW_DEVICE, a step ticket and an e-mail ticket); public/email_code_send "mails" a code (emailCodes),
 * public/newDeviceCheck trades the code for a device ticket, and step two again with that ticket opens the session.
 * Earn: products offered (offerEarn); a subscription (private/subscribeEarn, or subscribeEarn) moves the
 * amount from the account's funding (WALLET) balance into an earn order, a redeem gives it back; settleEarn is a day's
 * settlement (profit paid to the funding balance and recorded per order). Sub-accounts: created, renamed,
 * login and notification switches, each kept in the main account's list.
 * Security settings: the devices a test adds per account (addDevice) and their log-ins,
 * logged out one by one; the verify dialogs' e-mail codes (emailCodes) and authenticator codes, checked for real
 * (TOTP: HMAC-SHA1, 30 s steps, over the secret get_tfa_activation_data hands out) into tickets that turn 2FA on or
 * off, set the anti-phishing code or freeze the account.
 * Profile security: a phone bound with a passed mailed-code check and the new phone's SMS code (smsCodes),
 * changed (the new phone's SMS code too) or unbound after a passed check of the mailed, SMS and authenticator codes;
 * the password change (the old password checked, the new one set once the check passes) and account deletion, each with a
 * passed mailed-code check; code requests that follow a reCAPTCHA step carry its token ("validate").
 * Partner programme: POST <base>/affiliates/... (the partner domain, plain JSON bodies, same envelope) for
 * the accounts made partners (makePartner): their referral codes, the users a test signs up under a code (invite), the
 * fees those users paid (trade) and the partner's commission on them, computed from that state.
 * The app is pointed here by the system property exchange.server = baseUrl() (see AppBuildConfig), and encrypts its
 * JSON payloads ("encryptParam") under this server's public key, which it reads from exchange.serverKey (KEY_PROPERTY);
 * the server reads them with its private half (read).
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
import java.util.concurrent.CopyOnWriteArrayList;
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
    public final List<String> received = new CopyOnWriteArrayList<>();
    /** Requests answered 404, same form: what the app asked that this stand-in does not serve. */
    public final List<String> unserved = new CopyOnWriteArrayList<>();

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
    /** Station messages: each for an "account", with id, businessType, title, content, createTime, readed "0"/"1". */
    public final List<JsonObject> stationMessages = Collections.synchronizedList(new ArrayList<>());
    /** Display (fiat) currencies offered (ExchangeRateEntity), none until added. */
    public final List<JsonObject> exchangeRates = Collections.synchronizedList(new ArrayList<>());
    /** The newest app version the update file names (AppVersionEntity), none until published. */
    public volatile JsonObject appVersion;
    /** Favourite markets: each account's instrument names, in their rank order. */
    public final Map<String, List<String>> favourites = new ConcurrentHashMap<>();
    /** Languages the app offers (the language list file's orangexList), none until added. */
    public final List<JsonObject> languages = Collections.synchronizedList(new ArrayList<>());
    String serviceState = "open";
    /** Log-in attempts between step one and two, by attempt id: the key pair handed out and the account. */
    final Map<String, Object[]> logins = new ConcurrentHashMap<>();
    /** Session cookies issued on a correct password, with their account. */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Access tokens issued for a session (public/auth), with their account. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** New-device log-in: accounts whose next log-in comes from a device they have not confirmed yet. */
    public final Set<String> newDevices = Collections.synchronizedSet(new HashSet<>());
    /** New-device log-in: the last e-mail code sent to each account (what the user reads in the mail). */
    public final Map<String, String> emailCodes = new ConcurrentHashMap<>();
    /** New-device log-in: step and e-mail tickets of a held log-in, and passed device checks, each with its account. */
    final Map<String, String> deviceSteps = new ConcurrentHashMap<>();
    final Map<String, String> emailTickets = new ConcurrentHashMap<>();
    final Map<String, String> deviceTickets = new ConcurrentHashMap<>();
    /** Tickets handed out by the wallet's passed step checks; a withdrawal setting or withdrawal spends one. */
    final Set<String> tickets = Collections.synchronizedSet(new HashSet<>());
    /** Tickets of passed self-unfreezing code checks, with their account; one self unfreezing spends one. */
    final Map<String, String> unfreezeTickets = new ConcurrentHashMap<>();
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
        System.setProperty(KEY_PROPERTY, s.publicKey());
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
        if (publicKey().equals(System.getProperty(KEY_PROPERTY))) System.clearProperty(KEY_PROPERTY);
        server.shutdown();
        assetPusher.shutdownNow();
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
        } else if (path.startsWith("/affiliates/") && "POST".equals(request.getMethod())) { // partner programme
            reply = partner(path.substring(12), parse(request.getBody().readUtf8()), accountOf(request));
        } else if (path.startsWith(api) && "POST".equals(request.getMethod())) {
            JsonObject body = parse(request.getBody().readUtf8());
            String method = path.substring(api.length()), caller = accountOf(request); // the token's account
            reply = spot(method, body, caller); // each area answers its own calls, else the next one
            if (reply == null) reply = perp(method, body, caller); // perpetual trading
            if (reply == null) reply = perpHistory(method, body, caller); // perpetual history
            if (reply == null) reply = security(method, body, caller); // security settings
            if (reply == null) reply = credentials(method, body, caller); // passkeys and Google sign-in
            if (reply == null) reply = profileSecurity(method, body, caller); // phone and e-mail binding; verify dialogs' mailed codes and code checks (the wallet's pass in privateApi)
            if (reply == null) reply = walletExtra(method, body, caller); // deposit addresses, converts, bill statement
            if (reply == null) reply = priceAlerts(method, body, caller); // price alerts
            if (reply == null && method.startsWith("private/")) reply = privateApi(method, body, caller);
            if (reply == null) reply = assets(method, body, caller);
            if (reply == null) reply = copy(method, body, caller); // copy trading
            if (reply == null) reply = promotions(method, body, caller); // promotion centre
            if (reply == null) reply = opportunities(method, body, caller); // opportunities, fear & greed, heat map
            if (reply == null) reply = demo(method, body, caller); // demo trading
            if (reply == null) reply = leadTrading(method, body, caller); // lead trading
            if (reply == null) reply = subAccountLogin(method, body, caller); // sub-account e-mail and password
            if (reply == null) reply = arbitrage(method, body, caller); // arbitrage channels and lists
            if (reply == null) reply = rewards(method, body, caller); // rewards centre
            if (reply == null) reply = riskAndKyc(method, body, caller); // restricted accounts closing out, debts repaid, the KYC form
            if (reply == null) reply = walletMore(method, body, caller); // withdrawal settings, internal transfers, PnL, fiat purchases
            if (reply == null) reply = kyc(method, body, caller); // KYC state, video check, limits and guide, web log-in by QR code, start-up ads
            if (reply == null) reply = leadPortfolioEnd(method, body, caller); // a leader ends its portfolio
            if (reply == null) reply = withdrawals(method, body, caller); // on-chain withdrawals
            if (reply == null) reply = fundsChecks(method, body, caller); // source-of-funds checks of deposits
            if (reply == null) reply = buySellMarks(method, body, caller); // the chart's buy/sell marks of the account's fills
            if (reply == null) reply = loginRefusals(method, body, caller); // log-in refused: password tries, frozen accounts, mailed codes too often
            if (reply == null) reply = errorAnswers(method, body, caller); // error answers a test sets per method: system, ban, reminder, session ended
            if (reply == null) reply = googleLink(method, body, caller); // Google linked at log-in after the account's password
            if (reply == null) reply = keyedLogins(method, body, caller); // forgotten password's reset, phone log-in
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
                // favorite true (UserAccountDataStore.queryFavoriteList): only the caller's favourites, with their rank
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
            case "public/get_all_exchange_rate_config": // MarketManager.qryAllInstrumentConfig: the rates offered
                result = array(exchangeRates);
                break;
            case "public/get_country_register_config": // sign-up's country of residence (RegisterAct, AllCountryAct)
            case "private/get_kyc_country": // UserManager.mCountryList, where the security screen looks up a verified account's country
                result = array(countries);
                break;
            case "public/register": // sign-up after reCAPTCHA (ChooseCountryViewModle): a new account, not yet active
            case "public/register_by_phone": {
                JsonObject user = p.deepCopy();
                JsonObject sent = read(string(p, "encryptParam")); // the account and password it signs up with
                user.addProperty("account", string(sent, method.equals("public/register") ? "email" : "mobileNo"));
                user.addProperty("password", string(sent, "password"));
                String ticket = UUID.randomUUID().toString();
                user.addProperty("ticket", ticket);
                user.addProperty("active", false);
                users.add(user);
                (method.equals("public/register") ? emailCodes : smsCodes).put(string(user, "account"), newCode()); // its activation code, mailed (texted to a phone)
                JsonObject o = new JsonObject();
                o.addProperty("ticket", ticket);
                result = o;
                break;
            }
            case "public/activationAccount": { // the activation-code step: the ticket's account becomes active with the code sent to it, and is logged in ("m", its session cookie)
                JsonObject user = null;
                synchronized (users) {
                    for (JsonObject u : users) if (String.valueOf(string(p, "ticket")).equals(string(u, "ticket"))) user = u;
                }
                if (user == null) return null; // no account waits under that ticket
                if (!String.valueOf(string(p, "vcode")).equals((user.has("mobileCode") ? smsCodes : emailCodes).get(string(user, "account")))) { error = error(-20011, "Verification code error"); break; }
                user.addProperty("active", true);
                JsonObject o = new JsonObject();
                o.addProperty("m", openSession(string(user, "account")));
                result = o;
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
                    } else if (cookie.startsWith("STEP_NEW_DEVICE ")) { // the step the app reads from the message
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
            // New-device log-in: the code dialog sends an e-mail code for its ticket, then checks it
            case "public/email_code_send": { // a code for the e-mail ticket's account, "mailed" to it (emailCodes)
                String account = emailTickets.get(String.valueOf(string(p, "ticket")));
                if (account == null) return null;
                emailCodes.put(account, newCode());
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
            case "public/stepCheckCode": { // verify-code dialogs of the logged-out flows: the codes of the account of the log-in step's ticket; a ticket once all passed
                String account = emailTickets.get(String.valueOf(string(p, "ticket")));
                if (account == null) { error = error(400, "invalid ticket"); break; }
                JsonObject o = new JsonObject();
                if (codesPassed(account, p, o)) o.addProperty("ticket", ticket(unfreezeTickets, account));
                result = o;
                break;
            }
            case "public/userSelfUnfreezing": { // UnFrozenAccountAct, with the ticket of a passed check: the account is no longer frozen
                String account = unfreezeTickets.remove(String.valueOf(string(p, "ticket")));
                if (account == null) { error = error(400, "invalid ticket"); break; }
                frozen.remove(account);
                result = new com.google.gson.JsonPrimitive("ok");
                break;
            }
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
            // Personal center and security (profile, nickname/avatar, access log, security overview):
            // the caller is the account whose access token the request carries (dispatch: accountOf).
            case "private/get_account_info": // UserAccountDataStore.qryUserInfo: the caller's profile (a switched session's: its sub-account's)
                result = caller == null ? null : sessionInfo(caller);
                if (result == null) error = error(10000, "not logged in");
                break;
            case "private/invitation_code": { // asked at sign-in (LoginValueSetup), for the share cards' link: the caller's own referral code, its default (made at the first ask)
                if (caller == null) { error = error(10000, "not logged in"); break; }
                if (!referralCodes.containsKey(caller)) addReferralCode(caller, UUID.randomUUID().toString().replace("-", "").substring(0, 8).toUpperCase(), "noReduce", null, null, "");
                JsonObject o = new JsonObject();
                for (JsonObject c : new ArrayList<>(referralCodes.get(caller))) if (c.get("isDefault").getAsBoolean()) o.addProperty("invitationCode", string(c, "invitationCode"));
                result = o;
                break;
            }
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
            // chart: the instrument's ticker, candles, book and last trades, from the trades and levels fed
            case "public/tickers": // chart header, trade tabs; without a name (the search screen's poll) every traded instrument of the kind ("currency")
                if (string(p, "instrument_name") != null) { result = tickerRows(string(p, "instrument_name")); break; }
                JsonArray all = new JsonArray();
                synchronized (instruments) { for (JsonObject i : instruments) if (string(i, "kind").equalsIgnoreCase(String.valueOf(string(p, "currency")))) all.addAll(tickerRows(string(i, "instrument_name"))); }
                result = all;
                break;
            case "public/get_tradingview_chart_data": result = candles(p); break;
            case "public/get_order_book": result = orderBook(string(p, "instrument_name")); break;
            case "public/get_last_trades_by_instrument": result = lastTrades(string(p, "instrument_name")); break;
            // --- search, messages, settings ---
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
            // --- favourite markets ---
            case "private/batch_update_myfavourite_list": // favourites page: the recommended markets picked (AddFavosReq)
            case "private/update_myfavourite_list": // a market's star (UpdateFavouriteReq)
                if (caller == null) { error = error(13009, "unauthorized"); break; }
                result = updateFavourites(caller, p);
                break;
            case "public/topBar_b": // Perpetual/Spot promotion bar, for their instrument
            case "public/get_coin_icon": // this and the next two: qryAllInstrumentConfig (Perpetual tab)
            case "public/dialogConfig": // Home start-up dialogs (HomeMainFragment.showStartupDialogs)
            case "public/advertiseBeforeLoginBanner":
                result = new JsonObject();
                break;
            case "public/asset_log_type": { // ConfigManager.getAssetBillTypes (the bill statement's type picker): each asset type's log types (AssetTypeRsp)
                JsonObject o = new JsonObject();
                for (Map.Entry<String, List<String>> e : LOG_TYPES.entrySet()) {
                    JsonArray list = new JsonArray();
                    for (String t : e.getValue()) { JsonObject x = new JsonObject(); x.addProperty("assetType", e.getKey()); x.addProperty("logType", t); list.add(x); }
                    o.add(e.getKey(), list);
                }
                result = o;
                break;
            }
            default:
                return null;
        }
        return json(answer(body.get("id"), result, error));
    }

    // ---- Assets area: the balances each account holds and the records of their changes ----

    /** Balances by account, then asset type (WALLET = funding, SPOT, PERPETUAL), then coin; amounts in the coin. */
    final Map<String, Map<String, Map<String, Double>>> balances = new ConcurrentHashMap<>();
    /** Deposit records by account, oldest first (AssetRecordItemData as get_deposit_record_new lists them). */
    final Map<String, List<JsonObject>> deposits = new ConcurrentHashMap<>();
    /** The other changes of each account's balances, oldest first, as rows of the asset change log (BillItemData). */
    final Map<String, List<JsonObject>> changeLog = new ConcurrentHashMap<>();
    /** The log types (the app's codes, StringsManager.localizeTransactionType) that the changes here are recorded under, by asset type. */
    private static final Map<String, List<String>> LOG_TYPES = Map.of("BTC", List.of(), "ETH", List.of(), "MARGIN", List.of(),
            "WALLET", List.of("deposit", "withdraw", "transfer", "flash_exchange_in", "flash_exchange_out", "interest", "repay_loan"),
            "SPOT", List.of("deposit", "withdraw", "transfer", "flash_exchange_in", "flash_exchange_out", "SPOT_FEE"),
            "PERPETUAL", List.of("deposit", "withdraw", "transfer", "flash_exchange_in", "flash_exchange_out", "perpetual_commission", "perpetual_pnl"));

    /** A change of [change] [coin] in the account's [assetType], logged as a row of [type] (one of LOG_TYPES). */
    private JsonObject logChange(String account, String assetType, String coin, double change, String type) {
        List<JsonObject> list = changeLog.computeIfAbsent(account, k -> Collections.synchronizedList(new ArrayList<>()));
        JsonObject row = bill("l" + (list.size() + 1), assetType, coin, plain(change), type, System.currentTimeMillis());
        list.add(row);
        assetsChanged(account, assetType);
        return row;
    }

    /** A confirmed deposit of [amount] [coin] into the account's [assetType] (WALLET, SPOT, PERPETUAL). */
    public void deposit(String account, String assetType, String coin, double amount) {
        held(account, assetType)
                .merge(coin, amount, ExchangeServer::plus);
        assetsChanged(account, assetType);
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

    /** What of [coin] can leave the account's [assetType]: its balance, in PERPETUAL USDT less the margins held there (perpHeld). */
    private double free(String account, String assetType, String coin) {
        return plus(balance(account, assetType, coin), "PERPETUAL".equals(assetType) && "USDT".equals(coin) ? -perpHeld(account)[6] : 0);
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

    /** One asset type of an account to change: coin -> amount, made when the account holds nothing there yet. */
    private Map<String, Double> held(String account, String assetType) {
        return balances.computeIfAbsent(account, k -> new ConcurrentHashMap<>()).computeIfAbsent(assetType, k -> new ConcurrentHashMap<>());
    }

    /** The account's funding, spot and perpetual balances valued in USDT at the last prices. */
    private double usdtTotal(String account) {
        double total = 0;
        for (String type : new String[] {"WALLET", "SPOT", "PERPETUAL"})
            for (Map.Entry<String, Double> e : holdings(account, type).entrySet())
                total = plus(total, times(plus(e.getValue(), "SPOT".equals(type) ? spotFrozen(account, e.getKey()) : 0), price(e.getKey()))); // with what open spot orders hold
        return total;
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
                double frozen = type.equals("SPOT") ? spotFrozen(account, e.getKey()) : 0, amount = plus(e.getValue(), frozen), price = price(e.getKey());
                total = plus(total, times(amount, price));
                JsonObject d = new JsonObject();
                d.addProperty("coin_type", e.getKey());
                d.addProperty("available", e.getValue());
                d.addProperty("freeze", frozen);
                d.addProperty("current_mark_price", price);
                d.addProperty("total", amount);
                if (type.equals("SPOT")) { d.addProperty("verify_asset", "0"); d.addProperty("available_withdraw", e.getValue()); }
                if (type.equals("PERPETUAL")) d.addProperty("available_withdraw_funds", String.valueOf(free(account, type, e.getKey())));
                details.add(d);
            }
            JsonObject t = new JsonObject();
            t.addProperty("total", total);
            t.add("details", details);
            if (type.equals("WALLET")) t.addProperty("coupon", 0);
            if (type.equals("SPOT")) { t.addProperty("available", String.valueOf(total)); t.addProperty("total_verify_asset", String.valueOf(verifyingTotal(account))); }
            if (type.equals("PERPETUAL")) { // the open positions' and orders' margins are held from the wallet balance; the positions' unrealised PnL counts in the margin balance
                for (String f : new String[] {"order_cross_frozen", "order_frozen", "order_isolated_frozen", "position_rpl",
                        "total_initial_margin_cross", "total_initial_margin_isolated", "total_maintenance_margin_cross", "total_upl",
                        "total_upl_cross", "total_upl_isolated", "total_wallet_balance_isolated", "total_pl", "bonus", "bonus_max"}) t.addProperty(f, "0");
                double[] m = perpHeld(account);
                String[] fields = {"total_initial_margin_cross", "total_initial_margin_isolated", "order_cross_frozen", "order_isolated_frozen", "total_upl_cross", "total_upl_isolated"};
                for (int i = 0; i < fields.length; i++) t.addProperty(fields[i], num(m[i]));
                t.addProperty("order_frozen", num(plus(m[2], m[3])));
                t.addProperty("total_upl", num(plus(m[4], m[5])));
                t.addProperty("total_wallet_balance_isolated", num(m[1]));
                t.addProperty("available_funds", plus(total, -m[6]));
                t.addProperty("available_withdraw_funds", num(plus(total, -m[6])));
                t.addProperty("total_margin_balance", num(plus(total, plus(m[4], m[5]))));
                t.addProperty("total_margin_balance_cross", plus(plus(total, -m[1]), m[4]));
                t.addProperty("total_margin_balance_isolated", plus(m[1], m[5]));
                t.addProperty("wallet_balance", String.valueOf(total));
                t.addProperty("global_state", 0);
                t.addProperty("dual_side_position", hedgeAccounts.contains(account)); // hedge (dual-side) positions: perpHedgeMode
            }
            o.add(type, t);
        }
        return o;
    }

    /**
     * The account's perpetual margins at the last prices: its positions' margins (cross, isolated), its open limit orders' (price x amount /
     * leverage, cross, isolated; none for reduce-only ones), its positions' unrealised PnL (cross, isolated), and all the margins held.
     */
    private double[] perpHeld(String account) {
        double[] m = new double[7];
        for (JsonObject pos : positions(account)) {
            int i = "isolate".equals(string(pos, "margin_type")) ? 1 : 0;
            m[i] = plus(m[i], Double.parseDouble(string(pos, "margin")));
            double last = lastPrice(perpInstrument(string(pos, "instrument_name")));
            m[4 + i] = plus(m[4 + i], times(plus(last > 0 ? last : pos.get("mark_price").getAsDouble(), -pos.get("average_price").getAsDouble()), pos.get("size").getAsDouble())); // no last price yet: the position's mark price
        }
        List<JsonObject> book = perpOrders.getOrDefault(account, List.of());
        synchronized (book) {
            for (JsonObject o : book) if ("open".equals(string(o, "order_state")) && "limit".equals(string(o, "order_type")) && !o.get("reduce_only").getAsBoolean()) {
                int i = "isolate".equals(string(o, "margin_type")) ? 3 : 2;
                m[i] = plus(m[i], times(o.get("price").getAsDouble(), Double.parseDouble(string(o, "amount"))) / o.get("leverage").getAsInt());
            }
        }
        m[6] = plus(plus(m[0], m[1]), plus(m[2], m[3]));
        return m;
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
                now.addProperty("amount", usdtTotal(account));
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
            case "private/get_withdraw_record_new": { // recent on-chain withdrawals the same way
                JsonObject q = p.has("params") && p.get("params").isJsonObject() ? p.getAsJsonObject("params") : new JsonObject();
                List<JsonObject> rows = new ArrayList<>();
                List<JsonObject> all = account == null ? null : method.contains("deposit") ? deposits.get(account) : withdrawals;
                if (all != null) synchronized (all) {
                    for (JsonObject r : all) {
                        if (!method.contains("deposit") && !account.equals(string(r, "account"))) continue; // another account's withdrawal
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
        /** The asset type the account's deposits go to (private/updateDepositAssetType); null: the default, WALLET. */
        public volatile String depositAssetType;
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
        o.addProperty("globalState", true); // not held by the platform: SubAccountEntity's body default, which Gson skips
        return o;
    }

    /** The asset types a deposit may go to (private/getCoinDepositAssetConfig, private/updateDepositAssetType). */
    private static final List<String> DEPOSIT_ASSET_TYPES = List.of("WALLET", "SPOT", "PERPETUAL");

    /** The contract networks by the coin they run on: a token on one of them has a contract, that coin none. */
    private static final Map<String, String> CONTRACT_CHAINS = Map.of("ERC20", "ETH", "TRC20", "TRX", "BEP20", "BNB",
            "ARBITRUM", "ETH", "OPTIMISM", "ETH", "POLYGON", "POL", "SOL", "SOL");

    /** Lists a coin (as the operators do) with its deposit networks (chains), open for deposit and withdrawal; a token on a
     *  contract network gets its contract address (token_contract), the same for the same coin and chain; any other network an
     *  empty one, which the app reads as no contract. Each network is usable (netWorkCanUse), so the deposit's network
     *  picker groups it under its usable heading. */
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
            t.addProperty("netWorkCanUse", true);
            t.addProperty("coin_type", coinType);
            String gas = CONTRACT_CHAINS.get(chain);
            if (gas != null && !gas.equals(coinType)) t.addProperty("token_contract", "0x" + (UUID.nameUUIDFromBytes((coinType + ":" + chain).getBytes(StandardCharsets.UTF_8))
                    + "" + UUID.nameUUIDFromBytes((chain + ":" + coinType).getBytes(StandardCharsets.UTF_8))).replace("-", "").substring(0, 40));
            else t.addProperty("token_contract", "");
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
            // ---- wallet: transfers between the account's own asset types; types come as the app's lower-case names ----
            case "private/transfer_support_coin_type": { // AssetTransferFragmentViewModle.init: the asset types balances are kept in, named as AssetTransferTypeObserver reads them
                if (account == null) { result = null; error = error(10000, "auth failed"); break; }
                JsonArray types = new JsonArray();
                for (String type : List.of("Wallet", "Spot", "Perpetual")) types.add(type); // WALLET, SPOT, PERPETUAL (balances)
                JsonObject r = new JsonObject();
                r.add("list", types);
                result = r;
                break;
            }
            case "private/transfer_support_coin_list": { // AssetTransferFragmentViewModle: the listed coins and the source's, with what the source holds
                if (account == null) { result = null; error = error(10000, "auth failed"); break; }
                Map<String, Double> held = holdings(name, String.valueOf(string(p, "fromType")).toUpperCase());
                Set<String> names = new java.util.TreeSet<>(held.keySet());
                synchronized (coins) { for (JsonObject c : coins) names.add(string(c, "coin_type")); }
                JsonArray list = new JsonArray();
                for (String coin : names) {
                    JsonObject c = new JsonObject();
                    c.addProperty("amount", String.valueOf(free(name, String.valueOf(string(p, "fromType")).toUpperCase(), coin)));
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
                    if (coin == null || amount <= 0 || from.equals(to) || free(name, from, coin) < amount) {
                        result = null; error = error(11001, "insufficient balance"); break;
                    }
                    source.merge(coin, -amount, ExchangeServer::plus);
                    types.computeIfAbsent(to, k -> new ConcurrentHashMap<>()).merge(coin, amount, ExchangeServer::plus);
                    logChange(name, from, coin, -amount, "transfer"); logChange(name, to, coin, amount, "transfer");
                }
                result = new JsonObject();
                break;
            }
            // ---- wallet: transfers between a main account and its sub-accounts; a sub-account's balances are kept under its id ----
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
                    Map<String, Double> held = held(source, from);
                    if (coin == null || amount <= 0 || source.equals(destination) || held.getOrDefault(coin, 0.0) < amount) {
                        result = null; error = error(11001, "insufficient balance"); break;
                    }
                    held.merge(coin, -amount, ExchangeServer::plus);
                    held(destination, to).merge(coin, amount, ExchangeServer::plus);
                    logChange(source, from, coin, -amount, "transfer"); logChange(destination, to, coin, amount, "transfer");
                }
                result = new JsonObject();
                break;
            }
            case "private/get_all_withdraw_address": { // wallet, address book: the account's saved addresses, of the coin/chain asked for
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
            case "private/withdraw_address_resource": { // wallet, adding an address: the platforms an address may belong to; none named here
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
            case "private/stepCheckCode": { // the wallet's verify dialogs: each code sent checked against what was sent; a ticket once all passed
                if (account == null) { result = null; error = error(10000, "auth failed"); break; }
                JsonObject o = new JsonObject();
                if (codesPassed(name, p, o)) {
                    String ticket = UUID.randomUUID().toString();
                    tickets.add(ticket);
                    o.addProperty("ticket", ticket);
                }
                result = o;
                break;
            }
            case "private/add_withdraw_address": // wallet, adding an address: saved in the book, with the authenticator code when 2FA is on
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
            // ---- account and sub-accounts; the profile (private/get_account_info) is the personal center's ----
            case "private/get_subaccounts": { // SubAccountAct: the main account's row (its profile id), then its sub-accounts; a switched session lists its main account's
                if (account == null) { result = null; error = error(10000, "auth failed"); break; }
                String main = mainOf(name);
                Account owner = account(main);
                JsonArray list = new JsonArray();
                list.add(accountRow(user(main) == null ? owner.id : string(user(main), "id"), main, main, "main"));
                synchronized (owner.subAccounts) { for (JsonObject sub : owner.subAccounts) list.add(sub.deepCopy()); }
                for (JsonElement row : list) { // each row's total in USDT (the main account's balances by its name, a sub-account's by its id)
                    String key = "main".equals(string(row.getAsJsonObject(), "type")) ? main : string(row.getAsJsonObject(), "id");
                    row.getAsJsonObject().addProperty("assetTotal", num(usdtTotal(key)));
                }
                result = list;
                break;
            }
            case "private/subaccount": { // SubAccountAct's "Switch to" (q: a row's id): the caller's sessions act as that sub-account, or as the main account again (its row's id)
                if (account == null) { result = null; error = error(10000, "auth failed"); break; }
                String main = mainOf(name), to = string(p, "q");
                JsonObject from = sessionInfo(name);
                String key = transferOwner(main, account(main), to);
                if (key == null) { result = null; error = error(400, "no such sub-account"); break; }
                sessions.replaceAll((cookie, a) -> a.equals(name) ? key : a); // a session's socket log-in (public/auth) too
                tokens.replaceAll((token, a) -> a.equals(name) ? key : a);
                JsonObject o = new JsonObject();
                o.addProperty("unsubscribeId", string(from, "id"));
                o.addProperty("subscribeId", to);
                result = o;
                break;
            }
            case "private/create_subaccount": { // SubAccountAct's add icon: a new sub-account, named after the main one
                if (account == null) { result = null; error = error(10000, "auth failed"); break; }
                result = createSubAccount(name);
                break;
            }
            // ---- sub-accounts: the edit screen's changes to one of the caller's sub-accounts ("sid") ----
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
            // ---- earn: subscriptions take the coin from the funding (WALLET) balance, redeems give it back ----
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

    /** The log-in name of a session's main account: a sub-account's id (a session switched to it) names its main account's, else the name itself. */
    private String mainOf(String name) {
        for (Map.Entry<String, Account> e : accounts.entrySet()) if (subAccount(e.getValue(), name) != null) return e.getKey();
        return name;
    }

    /** A session's profile: its user's, or for a session switched to a sub-account its main user's with the sub-account's id, name, e-mail and type. */
    private JsonObject sessionInfo(String name) {
        String main = mainOf(name);
        JsonObject o = accountInfo(user(main)), sub = main.equals(name) || o == null ? null : subAccount(account(main), name);
        if (sub != null) for (String f : new String[] {"id", "username", "system_name", "email", "type", "is_password", "tfa_enabled"}) o.add(f, sub.get(f));
        return o;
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
        Map<String, Double> wallet = held(name, "WALLET");
        JsonObject term = earnTerm(termId);
        double principal;
        try { principal = Double.parseDouble(amount); } catch (NumberFormatException e) { return false; }
        if (term == null || term.get("status").getAsInt() != 2 || principal <= 0) return false;
        String coin = string(term.getAsJsonObject("coin"), "coinType");
        if (principal < Double.parseDouble(string(term, "minSubscriptionLimit"))) return false;
        if (term.has("maxSubscriptionLimit") && principal > Double.parseDouble(string(term, "maxSubscriptionLimit"))) return false;
        synchronized (wallet) {
            if (wallet.getOrDefault(coin, 0.0) < principal) return false;
            wallet.merge(coin, -principal, ExchangeServer::plus);
        }
        logChange(name, "WALLET", coin, -principal, "transfer");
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
                    Map<String, Double> wallet = held(a.getKey(), "WALLET");
                    wallet.merge(coin, plus(profit.doubleValue(), days >= period ? Double.parseDouble(string(o, "amount")) : 0), ExchangeServer::plus);
                    logChange(a.getKey(), "WALLET", coin, profit.doubleValue(), "interest"); if (days >= period) logChange(a.getKey(), "WALLET", coin, Double.parseDouble(string(o, "amount")), "transfer");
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
        Map<String, Double> wallet = held(name, "WALLET");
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
                wallet.merge(string(order, "coinType"), Double.parseDouble(string(order, "amount")), ExchangeServer::plus);
                logChange(name, "WALLET", string(order, "coinType"), Double.parseDouble(string(order, "amount")), "transfer");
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
        KeyPair pair = newKeyPair();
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
        String text = attempt == null ? null : decrypt((KeyPair) attempt[0], secret);
        if (text == null) return null;
        String account = (String) attempt[1];
        boolean match = false;
        synchronized (users) {
            for (JsonObject u : users) {
                match |= account != null && account.equals(string(u, "account")) && u.get("active").getAsBoolean()
                        && text.equals(account + ":" + string(u, "password"));
            }
        }
        if (match && newDevices.contains(account)) { // held until a device check of this account passes
            if (!account.equals(deviceTickets.remove(String.valueOf(ticket)))) {
                logins.put(id, attempt); // the same attempt goes on with the check's ticket
                return "STEP_NEW_DEVICE " + account;
            }
            newDevices.remove(account);
        }
        return match ? openSession(account) : null;
    }

    /** New-device log-in: a fresh ticket for the account, kept in the given map. */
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
        o.addProperty("fantifishing", u.has("fantifishing") ? string(u, "fantifishing") : ""); // the anti-phishing code set
        o.addProperty("fantifishingSetted", u.has("fantifishing"));
        o.addProperty("init_password", !u.has("password")); // an account made without one (Google sign-up) sets it first
        o.addProperty("is_password", u.has("password"));
        o.addProperty("loginEnable", true);
        o.addProperty("system_name", "");
        o.addProperty("flag", 0);
        o.addProperty("withdraw_whitelist_enable", false);
        o.addProperty("phoneAvailable", !email);
        o.addProperty("trace_type", 0);
        o.addProperty("isPartner", partners.containsKey(account)); // the personal center's partner entry
        o.add("permConfig", functions(u)); // the trusted devices (account_log) and linked accounts rows
        if (string(u, "country") != null) o.addProperty("country", string(u, "country")); // from sign-up, or as added
        JsonObject withdraw = new JsonObject(); // the e-mail, phone and withdrawal verify rows of a point country
        withdraw.addProperty("isPointCountry", pointCountry(string(u, "country")));
        withdraw.addProperty("emailCodeOpen", email || u.has("boundEmail")); // a bound channel is in force
        withdraw.addProperty("phoneCodeOpen", !email || u.has("mobileNo"));
        o.add("withdrawSettingDto", withdraw);
        JsonObject kycConfig = kycConfig(kycStates.get(account)); // what the account's KYC level allows: its row of the KYC limits
        if (kycConfig != null) o.add("kyc_config", kycConfig);
        if (u.has("profile")) for (Map.Entry<String, JsonElement> e : u.getAsJsonObject("profile").entrySet()) o.add(e.getKey(), e.getValue()); // withdrawal settings, KYC limits
        if (u.has("mobileNo")) { // the phone bound here
            o.addProperty("mobile_no", string(u, "mobileNo"));
            o.addProperty("mobile_code", string(u, "mobileCode"));
        }
        if (u.has("boundEmail")) { // the e-mail bound here
            String bound = string(u, "boundEmail");
            o.addProperty("email", bound);
            o.addProperty("emailSetted", true);
            o.addProperty("emailDesensitization", bound.charAt(0) + "***" + bound.substring(bound.indexOf('@')));
        }
        JsonObject kyc = kycStates.get(account); // the KYC state the account has
        if (kyc != null) for (Map.Entry<String, JsonElement> e : kyc.entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    /** The profile's kyc_config (KycConfig) for a KYC state (kycStates, null for none): the KYC limits' row of its level, or null without one. */
    private JsonObject kycConfig(JsonObject kyc) {
        String level = kyc == null || kyc.get("kycState").getAsInt() != 1 ? "0" : kyc.get("kycType").getAsInt() == 2 ? "2" : "1";
        synchronized (kycLimits) {
            for (JsonObject l : kycLimits) {
                if (!level.equals(string(l, "kyc"))) continue;
                JsonObject c = new JsonObject();
                c.addProperty("amount", string(l, "amount"));
                c.addProperty("single_max_amount", string(l, "singleMaxAmount"));
                c.addProperty("support_deposit", l.get("supportDeposit").getAsBoolean());
                c.addProperty("support_withdraw", l.get("supportWithdraw").getAsBoolean());
                return c;
            }
        }
        return null;
    }

    /** The functions granted to the account (PermConfig), kept on its record: all of them (1) until one is taken away. */
    private static JsonObject functions(JsonObject u) {
        synchronized (u) {
            if (!u.has("permConfig")) {
                JsonObject f = new JsonObject();
                for (String n : new String[] {"account_nicknameEdit", "reward_config", "trading_future", "trading_spot",
                        "assets_withdrawWhiteList", "kyc_personal", "account_info", "account_passwordEdit", "assets_deposit",
                        "trading_option", "assets_buyCoin", "kyc_enterprise", "assets_transfer", "account_antiFishing",
                        "account_delete", "assets_change", "assets_withdraw", "trading_margin", "account_tfa", "account_phoneBind",
                        "assets_info", "trading_perpetual", "account_log", "thirdparty_relationship"}) f.addProperty(n, 1);
                u.add("permConfig", f);
            }
            return u.getAsJsonObject("permConfig");
        }
    }

    /** Whether the country list served (countries) marks this country code a point country; false for none or an unlisted one. */
    private boolean pointCountry(String code) {
        synchronized (countries) {
            for (JsonObject c : countries)
                if (string(c, "code") != null && string(c, "code").equalsIgnoreCase(code)) return c.has("isPointCountry") && c.get("isPointCountry").getAsBoolean();
        }
        return false;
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

    /**
     * Lists an instrument (as the exchange's operators do): get_instruments returns it for its kind. Its coins come from
     * its name (BASE-QUOTE-..., an inverse BASE-PERPETUAL is quoted in USD); it shows as BASE/QUOTE when spot, else by its name.
     */
    public void listInstrument(String name, String kind, int instrId) {
        JsonObject i = new JsonObject();
        String[] parts = name.split("-");
        String base = parts[0], quote = parts.length > 2 || "spot".equals(kind) ? parts[1] : "USD";
        i.addProperty("instrument_name", name);
        i.addProperty("show_name", "spot".equals(kind) ? base + "/" + quote : name);
        i.addProperty("base_currency", base);
        i.addProperty("quote_currency", quote);
        i.addProperty("kind", kind);
        i.addProperty("instrId", instrId);
        i.addProperty("is_active", true);
        if ("perpetual".equals(kind)) i.addProperty("support_trace_trade", true); // a lead trader may trade it (the copy page's instrument picker)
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

    // ---- chart: trades and book levels as the matching engine would report them ----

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
        JsonObject spot = String.valueOf(name).endsWith("-SPOT") ? instrument("spot", name.substring(0, name.length() - 5)) : null; // "ETH-USDT-SPOT", as the app names spot markets, is the one listed as "ETH-USDT"
        Integer id = spot != null ? Integer.valueOf(spot.get("instrId").getAsInt()) : instrId(name);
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
    public void push(String channel, JsonElement data) { push(null, channel, data); }

    /** A push on an account channel for [account] (null: any), to the sockets subscribed to it that no other account authenticated. */
    private void push(String account, String channel, JsonElement data) {
        JsonObject params = new JsonObject();
        params.addProperty("channel", channel);
        params.add("data", data);
        JsonObject o = new JsonObject();
        o.addProperty("jsonrpc", "2.0");
        o.addProperty("method", "subscription");
        o.add("params", params);
        synchronized (sockets) { for (Socket s : sockets) if (s.subscribed(channel) && (account == null || s.account == null || account.equals(s.account))) s.ws.send(gson.toJson(o)); }
    }

    /** One web socket: its path, its subscriptions (channels, or "TYPE:name" on the market socket). */
    final class Socket extends WebSocketListener {
        final String path;
        final Set<String> subscriptions = Collections.synchronizedSet(new HashSet<>());
        WebSocket ws;
        /** The account whose session authenticated this socket (/public/auth), or null. */
        volatile String account;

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
                    if (result == null) error = error(10000, "auth failed"); else account = sessions.get(String.valueOf(string(p, "cookie")));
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
            double last = tickers.get(instrId);
            double[] day = dayStats.getOrDefault(instrId, new double[2]); // {change, turnover}; the volume as the market rows report it
            ByteBuffer b = ByteBuffer.allocate(4 + 4 + 148);
            b.putInt(32).putInt(instrId).putInt(0).putLong(System.currentTimeMillis());
            b.putDouble(last == 0 ? 0 : day[1] / last).putDouble(day[0]).putDouble(last).putDouble(day[1]).putDouble(last);
            b.putInt(1).putInt(0);
            b.putDouble(last).putDouble(last).putDouble(0).putDouble(last).putDouble(0).putDouble(last).putDouble(last).putDouble(0);
            b.putDouble(0).putDouble(0).putDouble(0);
            ws.send(ByteString.of(b.array()));
        }
    }

    // ---- Spot trading: each user's spot order book; it spends the Assets area's SPOT balances ----

    /** Spot orders per account, as placed (private/buy|sell); the cancels close them, nothing is matched. */
    public final Map<String, List<JsonObject>> spotOrders = new ConcurrentHashMap<>();
    /** What the account's open spot orders hold frozen of [coin] (it has left the SPOT balance, which is what is available). */
    private double spotFrozen(String account, String coin) {
        double frozen = 0;
        List<JsonObject> book = spotOrders.getOrDefault(account, List.of());
        synchronized (book) { for (JsonObject o : book) if ("open".equals(string(o, "order_state")) && coin.equals(string(o, "frozen_coin"))) frozen = plus(frozen, o.get("frozen").getAsDouble()); }
        return frozen;
    }

    /** Lists the spot pair BASE-QUOTE-SPOT with its price step, least amount and least total (as operators list it). */
    public void listSpotPair(String base, String quote, int instrId, String tickSize, String minAmount, String minNotional) {
        listInstrument(base + "-" + quote + "-SPOT", "spot", instrId);
        synchronized (instruments) {
            JsonObject i = instruments.get(instruments.size() - 1);
            for (String[] f : new String[][] {{"base_currency", base}, {"quote_currency", quote}, {"tick_size", tickSize},
                    {"min_trade_amount", minAmount}, {"min_notional", minNotional},
                    {"show_name", base + "/" + quote}}) i.addProperty(f[0], f[1]); // show_name: the pair as lists show it
        }
    }

    /** The account may spend [available] of [coin] on spot (as a deposit leaves it): its SPOT balance. */
    public void setSpotBalance(String account, String coin, double available) {
        held(account, "SPOT").put(coin, available);
    }

    /** The spot instrument of that name, or null (other kinds are not spot's). */
    private JsonObject spotInstrument(String name) {
        return instrument("spot", name);
    }

    /** The listed instrument of that kind (spot, perpetual, demo) and name, or null. */
    private JsonObject instrument(String kind, String name) {
        synchronized (instruments) {
            for (JsonObject i : instruments) if (kind.equals(string(i, "kind")) && String.valueOf(name).equals(string(i, "instrument_name"))) return i;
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
                double cost = buy ? (market ? amount : times(amount, price)) : amount;
                Map<String, Double> balance = held(account, "SPOT");
                if (balance.getOrDefault(coin, 0.0) < cost) {
                    error = error(5003, "insufficient balance");
                    result = null;
                    break;
                }
                balance.merge(coin, -cost, ExchangeServer::plus);
                JsonObject o = new JsonObject();
                long now = System.currentTimeMillis();
                o.addProperty("order_id", String.valueOf(now * 100 + book.size()));
                o.addProperty("order_state", "open");
                o.addProperty("instrument_name", string(ins, "instrument_name"));
                o.addProperty("show_name", string(ins, "show_name"));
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
                    held(account, "SPOT").merge(string(o, "frozen_coin"), o.get("frozen").getAsDouble(), ExchangeServer::plus);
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
            case "private/get_user_order_history_page": // spot history: the closed spot orders, newest first, a page of them
            case "private/get_user_trade_page": { // spot history: the account's spot fills, newest first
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
            case "private/get_user_trades_by_order": { // spot order detail: the fills of one order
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
            default:
                return null;
        }
        return json(answer(body.get("id"), result, error));
    }

    /** Asset pushes waiting to go ("account\ntype"), and the thread that sends them. */
    private final Set<String> assetPushes = ConcurrentHashMap.newKeySet();
    private final java.util.concurrent.ScheduledExecutorService assetPusher = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "asset pushes");
        t.setDaemon(true);
        return t;
    });

    /**
     * The account's balances of these asset types changed: each (as get_assets_info gives it) is pushed on its asset
     * channel 100 ms later, once for the changes made meanwhile (the app parses each push on its own thread, so two
     * pushes in a row could land in either order and leave the older balance shown).
     */
    private void assetsChanged(String account, String... types) {
        for (String type : types) if (assetPushes.add(account + "\n" + type)) assetPusher.schedule(() -> {
            assetPushes.remove(account + "\n" + type);
            JsonObject info = assetsInfo(account), o = new JsonObject();
            if (info.has(type)) { o.add(type, info.get(type)); push(account, "user.asset." + type, o); }
        }, 100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    // ---- Spot history: fills of spot orders and the history pages ----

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
        held(account, "SPOT").merge(received, plus(buy ? amount : times(amount, price), -fee), ExchangeServer::plus); // the frozen funds went with the order (no longer open)
        if (fee != 0) logChange(account, "SPOT", received, -fee, "SPOT_FEE");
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
        assetsChanged(account, "SPOT");
    }

    // ---- Perpetual trading: each account's position mode, leverage and margin mode per perpetual,
    // its resting perpetual orders, its positions (a market order fills at the last price), and the leverage tiers
    // the operators set ----

    /** Accounts in hedge (dual-side) position mode, as they chose earlier (perpHedgeMode); the others are one-way. */
    final Set<String> hedgeAccounts = Collections.synchronizedSet(new HashSet<>());

    /** The account holds its perpetual positions in hedge (dual-side) mode, a LONG and a SHORT side apart. */
    public void perpHedgeMode(String account) {
        hedgeAccounts.add(account);
    }

    /** Open positions per account (PerpPositionEntity fields; size signed, + long, - short); a closed one leaves. */
    public final Map<String, List<JsonObject>> perpPositions = new ConcurrentHashMap<>();

    /** Per account, per perpetual instrument name: the account's config (UserPerpetualConfig), made on first use. */
    final Map<String, Map<String, JsonObject>> perpConfigs = new ConcurrentHashMap<>();
    /** Perpetual orders per account, as placed (private/buy|sell); cancels close them, nothing is matched. */
    public final Map<String, List<JsonObject>> perpOrders = new ConcurrentHashMap<>();
    /** Leverage tiers per perpetual, highest leverage first: {leverage, position (the most a position may hold, USDT)}. */
    final Map<String, List<JsonObject>> leverageTiers = new ConcurrentHashMap<>();

    /** A leverage tier of the perpetual (as operators set them): up to [leverage]x for positions up to [position] USDT. */
    public void leverageTier(String instrument, int leverage, String position) {
        leverageTier(instrument, leverage, position, null);
    }

    /** As above, with the tier's maintenance margin rate (margin dialog): max_size is the tier's most position. */
    public void leverageTier(String instrument, int leverage, String position, Double maintenanceRate) {
        List<JsonObject> tiers = leverageTiers.computeIfAbsent(instrument, k -> Collections.synchronizedList(new ArrayList<>()));
        JsonObject t = new JsonObject();
        t.addProperty("leverage", leverage);
        t.addProperty("position", position);
        if (maintenanceRate != null) {
            t.addProperty("max_size", position);
            t.addProperty("maintenance_margin_rate", maintenanceRate);
            t.addProperty("maintenance_margin", 0);
        }
        synchronized (tiers) {
            tiers.add(t);
            tiers.sort((a, b) -> b.get("leverage").getAsInt() - a.get("leverage").getAsInt());
        }
    }

    /** The account's config of a perpetual: until it changes it, one-way positions (hedge after perpHedgeMode), cross margin, leverage 20. */
    public JsonObject perpConfig(String account, String instrument) {
        return perpConfigs.computeIfAbsent(account, a -> new ConcurrentHashMap<>()).computeIfAbsent(instrument, n -> {
            JsonObject c = new JsonObject();
            c.addProperty("instrument_name", n);
            c.addProperty("dual_side_position", hedgeAccounts.contains(account));
            c.addProperty("margin_type", "cross");
            for (String f : new String[] {"leverage", "long_leverage", "short_leverage"}) c.addProperty(f, 20);
            return c;
        });
    }

    /** The perpetual instrument of that name, or null (other kinds are not this area's). */
    private JsonObject perpInstrument(String name) {
        return instrument("perpetual", name);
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
                JsonObject tpsl = account == null ? null : cancelTpsl(positions(account), string(p, "order_id"));
                if (tpsl != null) { // the TP/SL manager's row: one of its positions' TP/SL orders
                    positionChanged(tpsl);
                    JsonObject r = new JsonObject();
                    r.addProperty("order_id", string(p, "order_id"));
                    result = r;
                    break;
                }
                JsonObject o = null;
                if (book != null) synchronized (book) {
                    for (JsonObject x : book) if (String.valueOf(string(p, "order_id")).equals(string(x, "order_id")) && "open".equals(string(x, "order_state"))) o = x;
                }
                if (o == null) return null; // not an open perpetual order of this account
                o.addProperty("order_state", "canceled");
                o.addProperty("last_update_timestamp", System.currentTimeMillis());
                perpChanged(o);
                assetsChanged(account, "PERPETUAL");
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
                    o.addProperty("order_state", "canceled");
                    o.addProperty("last_update_timestamp", System.currentTimeMillis());
                    perpChanged(o);
                }
                assetsChanged(account, "PERPETUAL");
                result = new JsonPrimitive(open.size());
                break;
            }
            case "private/get_positions": { // positions page (queryPerpetualPositions): the account's open positions
                if (account == null || !"perpetual".equalsIgnoreCase(string(p, "kind"))) return null;
                result = array(positions(account));
                break;
            }
            case "private/close_position": { // close: market closes [amount] at the last price; limit rests a reduce-only order
                JsonObject ins = perpInstrument(string(p, "instrument_name")), pos = ins == null || account == null ? null : position(account, string(ins, "instrument_name"));
                if (pos == null) return null;
                JsonObject o = new JsonObject();
                o.addProperty("amount", string(p, "amount"));
                o.addProperty("type", "limit".equals(string(p, "type")) ? "limit" : "market");
                if ("limit".equals(string(p, "type"))) o.addProperty("price", string(p, "price"));
                o.addProperty("reduce_only", true);
                JsonObject r = new JsonObject();
                r.add("order", perpOrder(account, ins, pos.get("size").getAsDouble() > 0 ? "sell" : "buy", o));
                r.add("trades", new JsonArray());
                result = r;
                break;
            }
            case "private/perpetual/trade/position/closeAll": { // close all: every position, or the named perpetual's, at the last price
                if (account == null) return null;
                String only = string(p, "instrumentName");
                int closed = 0;
                for (JsonObject pos : positions(account)) {
                    if (only != null && !only.equals(string(pos, "instrument_name"))) continue;
                    double size = pos.get("size").getAsDouble();
                    perpFill(account, perpInstrument(string(pos, "instrument_name")), size > 0 ? "sell" : "buy", Math.abs(size), string(pos, "position_side"), null);
                    closed++;
                }
                JsonObject r = new JsonObject();
                r.addProperty("totalClosePosition", closed);
                result = r;
                break;
            }
            case "private/position_reverse": { // reverse: the position closes and [amount] opens the other way, at the last price
                JsonObject ins = perpInstrument(string(p, "instrumentName"));
                JsonObject pos = null;
                if (ins != null && account != null) for (JsonObject x : positions(account))
                    if (string(ins, "instrument_name").equals(string(x, "instrument_name")) && String.valueOf(string(p, "positionSide")).equals(string(x, "position_side"))) pos = x;
                if (pos == null) return null;
                double size = pos.get("size").getAsDouble(), amount = Double.parseDouble(String.valueOf(string(p, "amount")));
                perpFill(account, ins, size > 0 ? "sell" : "buy", Math.abs(size) + amount, string(pos, "position_side"), null);
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/adjust_perpetual_margin": { // margin dialog: [amount] USDT more in an isolated position's margin
                JsonObject pos = account == null ? null : position(account, string(p, "instrument_name"));
                if (pos == null) return null;
                if (!"isolate".equals(string(pos, "margin_type"))) { error = error(400, "not an isolated position"); result = null; break; }
                double amount = Double.parseDouble(String.valueOf(string(p, "amount")));
                if (amount > free(account, "PERPETUAL", "USDT")) { error = error(400, "insufficient balance"); result = null; break; }
                pos.addProperty("margin", String.valueOf(plus(Double.parseDouble(string(pos, "margin")), amount))); // held from the available balance (the wallet balance stays)
                assetsChanged(account, "PERPETUAL");
                positionChanged(pos);
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/perpetual/trade/position/autoIncreaseIsolateMargin": { // auto-add margin switch
                JsonObject pos = account == null ? null : position(account, string(p, "instrumentName"));
                if (pos == null) return null;
                pos.addProperty("autoIncreaseMargin", p.has("setup") && p.get("setup").getAsBoolean());
                positionChanged(pos);
                JsonObject r = new JsonObject();
                r.addProperty("instrumentName", string(pos, "instrument_name"));
                r.addProperty("positionSide", string(pos, "position_side"));
                r.addProperty("setup", pos.get("autoIncreaseMargin").getAsBoolean());
                result = r;
                break;
            }
            case "private/perpetual/trade/position/addTpsl": { // TP/SL dialog: a take-profit and/or stop-loss order on the position
                JsonObject pos = account == null ? null : position(account, string(p, "instrumentName"));
                if (pos == null) return null;
                addTpsl(pos, p);
                positionChanged(pos);
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/perpetual/trade/position/getTpslOrder": { // TP/SL manager: the position's TP/SL orders
                result = tpslOrders(String.valueOf(string(p, "order_id")));
                break;
            }
            case "private/perpetual/trade/position/cancelAllTpsl": { // TP/SL manager, cancel all: the position's TP/SL orders end
                JsonObject pos = null;
                if (account != null) for (JsonObject x : positions(account))
                    if (String.valueOf(string(p, "instrumentName")).equals(string(x, "instrument_name")) && String.valueOf(string(p, "positionSide")).equals(string(x, "position_side"))) pos = x;
                if (pos == null) return null;
                result = cancelAllTpsl(pos);
                positionChanged(pos);
                break;
            }
            case "private/adjust_perpetual_place_order_type": { // position mode: hedge (dual-side) or one-way, for the whole account
                if (account == null || !p.has("dualSidePosition")) return null;
                boolean hedge = p.get("dualSidePosition").getAsBoolean();
                if (hedge) hedgeAccounts.add(account); else hedgeAccounts.remove(account);
                for (JsonObject c : perpConfigs.getOrDefault(account, Map.of()).values()) c.addProperty("dual_side_position", hedge);
                JsonObject assets = new JsonObject(); // the perpetual account, now in the new mode, as the asset channel carries it
                assets.add("PERPETUAL", assetsInfo(account).get("PERPETUAL"));
                push("user.asset.PERPETUAL", assets);
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/edit": { // edit dialog: a new price, amount or trigger of one of the account's open perpetual orders
                JsonObject tpsl = account == null ? null : editTpsl(positions(account), string(p, "order_id"), string(p, "trigger_price"), p.get("trigger_price_type"), string(p, "amount"));
                if (tpsl != null) { // the TP/SL manager's row: one of its positions' TP/SL orders
                    positionChanged(tpsl);
                    JsonObject r = new JsonObject();
                    r.addProperty("order_id", string(p, "order_id"));
                    result = r;
                    break;
                }
                JsonObject o = null;
                if (book != null) synchronized (book) {
                    for (JsonObject x : book) if (String.valueOf(string(p, "order_id")).equals(string(x, "order_id")) && "open".equals(string(x, "order_state"))) o = x;
                }
                if (o == null) return null; // not an open perpetual order of this account
                if (p.has("amount")) o.addProperty("amount", string(p, "amount"));
                if (p.has("price")) o.addProperty("price", Double.parseDouble(string(p, "price")));
                if (p.has("trigger_price")) o.addProperty("trigger_price", Double.parseDouble(string(p, "trigger_price")));
                if (p.has("trigger_price_type")) o.addProperty("trigger_price_type", p.get("trigger_price_type").getAsInt());
                o.addProperty("version", o.get("version").getAsInt() + 1);
                o.addProperty("last_update_timestamp", System.currentTimeMillis());
                perpChanged(o);
                assetsChanged(account, "PERPETUAL");
                JsonObject r = new JsonObject();
                r.addProperty("order_id", string(o, "order_id"));
                result = r;
                break;
            }
            case "private/perpetual/trade/order/tpsl": { // open order's TP/SL sheet: its take-profit and stop-loss; an empty or 0 price drops that leg
                JsonObject o = null;
                if (book != null) synchronized (book) {
                    for (JsonObject x : book) if (String.valueOf(string(p, "order_id")).equals(string(x, "order_id")) && "open".equals(string(x, "order_state"))) o = x;
                }
                if (o == null) return null; // not an open perpetual order of this account
                for (String leg : new String[] {"take_profit", "stop_loss"}) {
                    String price = string(p, leg + "_price");
                    o.addProperty(leg + "_price", price == null || price.isEmpty() ? 0 : Double.parseDouble(price));
                    if (p.has(leg + "_type") && !p.get(leg + "_type").isJsonNull()) o.addProperty(leg + "_type", p.get(leg + "_type").getAsInt());
                }
                o.addProperty("last_update_timestamp", System.currentTimeMillis());
                perpChanged(o);
                result = new JsonPrimitive("ok");
                break;
            }
            default:
                return null;
        }
        return json(answer(body.get("id"), result, error));
    }

    /** TP/SL orders (PositionMakeTPSLReq fields in p: takeProfitPrice/Amount/Type, stopLoss...) on the position (or a portfolio's). */
    private void addTpsl(JsonObject pos, JsonObject p) {
        for (String leg : new String[] {"takeProfit", "stopLoss"}) {
            String price = string(p, leg + "Price");
            if (price == null) continue;
            boolean tp = leg.equals("takeProfit");
            JsonObject o = new JsonObject();
            o.addProperty("orderId", string(pos, "pos_id") + (tp ? "-tp-" : "-sl-") + System.nanoTime()); // unique while a cancelled one lowers the leg's count
            o.addProperty("instrumentName", string(pos, "instrument_name"));
            o.addProperty("showName", string(pos, "instrument_name"));
            o.addProperty("positionSide", string(pos, "position_side"));
            o.addProperty("direction", "buy".equals(string(pos, "direction")) ? "sell" : "buy");
            o.addProperty("conditionType", tp ? "IF_TOUCHED" : "STOP"); // the condition types the manager's rows read (PerpTpslManagerAdapter)
            o.addProperty("orderType", "market");
            o.addProperty("orderState", "untriggered");
            o.addProperty("reduceOnly", true);
            o.addProperty("amount", string(p, leg + "Amount"));
            o.addProperty("triggerPrice", price);
            if (p.has(leg + "Type")) o.add("triggerPriceType", p.get(leg + "Type")); // 1: mark price, else the last
            o.addProperty(leg + "Price", Double.parseDouble(price));
            o.addProperty("createTime", System.currentTimeMillis());
            o.addProperty("updateTime", System.currentTimeMillis());
            perpTpsl.computeIfAbsent(string(pos, "pos_id"), k -> Collections.synchronizedList(new ArrayList<>())).add(o);
            pos.addProperty(leg + "Record", pos.get(leg + "Record").getAsInt() + 1);
            pos.addProperty(tp ? "take_profit_price" : "stop_loss_price", Double.parseDouble(price));
            pos.addProperty(leg + "Amount", string(p, leg + "Amount"));
        }
    }

    /** A take-profit at [price] on the whole of the account's position in that perpetual, set earlier. */
    public void perpTakeProfit(String account, String instrument, String price) {
        JsonObject pos = position(account, instrument), p = new JsonObject();
        p.addProperty("takeProfitPrice", price);
        p.addProperty("takeProfitAmount", String.valueOf(Math.abs(pos.get("size").getAsDouble())));
        addTpsl(pos, p);
        positionChanged(pos);
    }

    /** The TP/SL manager's list (or a portfolio's): the TP/SL orders of the position with that pos_id. */
    private JsonObject tpslOrders(String posId) {
        JsonObject r = new JsonObject();
        r.add("tpslOrders", array(perpTpsl.getOrDefault(posId, new ArrayList<>())));
        return r;
    }

    /** The TP/SL manager's cancel all (or a portfolio's): the position's TP/SL orders end; the ids of those ended. */
    private JsonObject cancelAllTpsl(JsonObject pos) {
        List<JsonObject> orders = perpTpsl.remove(string(pos, "pos_id"));
        for (String f : new String[] {"takeProfitRecord", "stopLossRecord"}) pos.addProperty(f, 0);
        for (String f : new String[] {"takeProfitAmount", "stopLossAmount"}) pos.addProperty(f, "0");
        pos.remove("take_profit_price");
        pos.remove("stop_loss_price");
        JsonObject r = new JsonObject();
        JsonArray ids = new JsonArray();
        if (orders != null) for (JsonObject o : orders) ids.add(string(o, "orderId"));
        r.add("canceledOrderIds", ids);
        return r;
    }

    /** One of these positions' TP/SL orders, by orderId, and its position; null when none holds it. */
    private JsonObject[] tpslOrder(List<JsonObject> positions, String orderId) {
        for (JsonObject pos : positions) for (JsonObject o : new ArrayList<>(perpTpsl.getOrDefault(string(pos, "pos_id"), List.of())))
            if (String.valueOf(orderId).equals(string(o, "orderId"))) return new JsonObject[] {pos, o};
        return null;
    }

    /** The TP/SL manager's row cancel (or a portfolio's): that TP/SL order ends, and with its leg's last order the leg's price and amount, else they are the leg's latest order's left; its position, or null when none holds it. */
    private JsonObject cancelTpsl(List<JsonObject> positions, String orderId) {
        JsonObject[] t = tpslOrder(positions, orderId);
        if (t == null) return null;
        String leg = "IF_TOUCHED".equals(string(t[1], "conditionType")) ? "takeProfit" : "stopLoss";
        perpTpsl.get(string(t[0], "pos_id")).remove(t[1]);
        t[0].addProperty(leg + "Record", t[0].get(leg + "Record").getAsInt() - 1);
        JsonObject left = null;
        for (JsonObject o : new ArrayList<>(perpTpsl.get(string(t[0], "pos_id")))) if (string(t[1], "conditionType").equals(string(o, "conditionType"))) left = o;
        if (left == null) t[0].remove(leg.equals("takeProfit") ? "take_profit_price" : "stop_loss_price");
        else t[0].addProperty(leg.equals("takeProfit") ? "take_profit_price" : "stop_loss_price", Double.parseDouble(string(left, "triggerPrice")));
        t[0].addProperty(leg + "Amount", left == null ? "0" : string(left, "amount"));
        return t[0];
    }

    /** The TP/SL manager's row edit (or a portfolio's): that TP/SL order's new trigger, its price type and amount, as its leg's on the position; its position, or null when none holds it. */
    private JsonObject editTpsl(List<JsonObject> positions, String orderId, String price, JsonElement type, String amount) {
        JsonObject[] t = tpslOrder(positions, orderId);
        if (t == null) return null;
        boolean tp = "IF_TOUCHED".equals(string(t[1], "conditionType"));
        t[1].addProperty("triggerPrice", price);
        t[1].addProperty(tp ? "takeProfitPrice" : "stopLossPrice", Double.parseDouble(price));
        if (type != null) t[1].add("triggerPriceType", type);
        t[1].addProperty("amount", amount);
        t[1].addProperty("updateTime", System.currentTimeMillis());
        t[0].addProperty(tp ? "take_profit_price" : "stop_loss_price", Double.parseDouble(price));
        t[0].addProperty(tp ? "takeProfitAmount" : "stopLossAmount", amount);
        return t[0];
    }

    /** The TP/SL orders of each position, by pos_id (GetPositionTpslListRsp fields). */
    final Map<String, List<JsonObject>> perpTpsl = new ConcurrentHashMap<>();

    /** The account's open positions, newest first. */
    private List<JsonObject> positions(String account) {
        List<JsonObject> list = perpPositions.computeIfAbsent(account, k -> Collections.synchronizedList(new ArrayList<>()));
        synchronized (list) { return new ArrayList<>(list); }
    }

    /** The account's open position in that perpetual, or null. */
    public JsonObject position(String account, String instrument) {
        for (JsonObject pos : positions(account)) if (String.valueOf(instrument).equals(string(pos, "instrument_name"))) return pos;
        return null;
    }

    /** A fill of [amount] [direction] for the account at the perpetual's last price (a market [order], or none for a close): it opens, adds to, reduces, closes or flips its position, paying the perpetual's taker commission on its value (none when it lists none). */
    private void perpFill(String account, JsonObject ins, String direction, double amount, String side, JsonObject order) {
        double price = lastPrice(ins);
        perpFill(account, ins, direction, amount, side, price, ins.has("taker_commission") ? times(times(price, amount), ins.get("taker_commission").getAsDouble()) : 0, order, "taker");
    }

    /**
     * As above, at [price] with [fee] USDT (a limit order's fill, fillPerpOrder, as [role]); the position held after it, or null when none is left.
     * Every fill is recorded in the trade history; a position it closes (or turns over) in the closed-position history, one it leaves carries its realized PnL and fees.
     */
    private JsonObject perpFill(String account, JsonObject ins, String direction, double amount, String side, double price, double fee, JsonObject order, String role) {
        String name = string(ins, "instrument_name");
        JsonObject pos = position(account, name);
        double delta = "buy".equals(direction) ? amount : -amount;
        double size = pos == null ? 0 : pos.get("size").getAsDouble(), next = Math.round((size + delta) * 1e8) / 1e8;
        double rpl = size * delta < 0 ? times(plus(price, -pos.get("average_price").getAsDouble()), Math.min(amount, Math.abs(size)) * Math.signum(size)) : 0;
        settlePerp(account, ins, -fee, "perpetual_commission"); // the fee and the realised PnL settle in the balance
        settlePerp(account, ins, rpl, "perpetual_pnl");
        assetsChanged(account, "PERPETUAL"); // the position's margin moves
        long now = System.currentTimeMillis();
        double realized = plus(pos == null ? 0 : pos.get("realized_profit_loss").getAsDouble(), rpl);
        double fees = plus(pos == null ? 0 : Double.parseDouble(string(pos, "totalTradeFee")), fee);
        List<JsonObject> fills = perpTrades.computeIfAbsent(account, k -> Collections.synchronizedList(new ArrayList<>()));
        JsonObject t = new JsonObject();
        t.addProperty("trade_id", String.valueOf(now * 100 + fills.size()));
        if (order != null) t.add("order_id", order.get("order_id"));
        t.addProperty("instrument_name", name);
        t.addProperty("direction", direction);
        t.addProperty("order_type", order == null ? "market" : string(order, "order_type"));
        t.addProperty("kind", "perpetual");
        t.addProperty("currency", "PERPETUAL");
        t.addProperty("positionSide", "LONG".equals(side) || "SHORT".equals(side) ? side : size > 0 || size == 0 && "buy".equals(direction) ? "LONG" : "SHORT"); // one-way: the side of the position it moves
        t.addProperty("instrId", ins.get("instrId").getAsInt());
        t.addProperty("price", price);
        t.addProperty("amount", amount);
        t.addProperty("fee", String.valueOf(fee));
        t.addProperty("fee_currency", "USDT");
        t.addProperty("fee_coin_type", "USDT");
        t.addProperty("role", role);
        t.addProperty("state", "filled");
        t.addProperty("rpl", rpl);
        t.addProperty("timestamp", now);
        fills.add(t);
        if (pos != null && size * next > 0 && Math.abs(next) < Math.abs(size)) { // reduced: the opening price stays, the margin shrinks with the size left
            pos.addProperty("margin", String.valueOf(times(Double.parseDouble(string(pos, "margin")), next) / size));
            pos.addProperty("size", next);
        } else if (pos != null && size * next > 0) { // added: the opening price averages, the margin grows by the added part's
            pos.addProperty("average_price", (pos.get("average_price").getAsDouble() * Math.abs(size) + price * amount) / Math.abs(next));
            pos.addProperty("margin", String.valueOf(plus(Double.parseDouble(string(pos, "margin")), times(price, amount) / pos.get("leverage").getAsInt())));
            pos.addProperty("size", next);
        } else {
            if (pos != null) { // closed (or flipped): the old position leaves with size 0, listed among the closed ones (a turned-over rest opens at this price)
                pos.addProperty("size", 0.0);
                perpPositions.get(account).remove(pos);
                positionChanged(pos);
                double open = pos.get("average_price").getAsDouble();
                JsonObject c = new JsonObject(), from = order != null ? order : pos;
                c.addProperty("posId", String.valueOf(now * 100 + perpClosed.getOrDefault(account, List.of()).size()));
                c.addProperty("positionId", string(c, "posId"));
                c.addProperty("instrumentName", name);
                c.addProperty("showName", name);
                c.addProperty("currency", "PERPETUAL");
                c.addProperty("kind", "perpetual");
                c.addProperty("side", size > 0 ? 1 : 0);
                c.addProperty("amount", Math.abs(size));
                c.addProperty("openAvgPrice", String.valueOf(open));
                c.addProperty("closeAvgPrice", String.valueOf(price));
                c.addProperty("openTime", pos.get("openTime").getAsLong());
                c.addProperty("closeTime", now);
                c.addProperty("closeRealPnlTotal", String.valueOf(realized));
                c.addProperty("closePnlTotal", String.valueOf(plus(realized, -fees)));
                c.addProperty("roi", realized / (Math.abs(size) * open / pos.get("leverage").getAsInt())); // realized PnL over the position's margin (size x open price / leverage), a fraction the app shows x100 as "%"
                c.addProperty("feeTotal", String.valueOf(fees));
                c.addProperty("fundingFeeTotal", "0");
                c.addProperty("leverage", from.get("leverage").getAsInt());
                c.addProperty("marginType", string(from, "margin_type"));
                perpClosed.computeIfAbsent(account, k -> Collections.synchronizedList(new ArrayList<>())).add(c);
            }
            if (next == 0) return null;
            JsonObject c = perpConfig(account, name);
            pos = new JsonObject();
            pos.addProperty("pos_id", String.valueOf(now * 10 + perpPositions.computeIfAbsent(account, k -> Collections.synchronizedList(new ArrayList<>())).size()));
            pos.addProperty("order_id", string(pos, "pos_id"));
            pos.addProperty("instrument_name", name);
            pos.addProperty("instrId", ins.get("instrId").getAsInt());
            pos.addProperty("kind", "perpetual");
            pos.addProperty("currency", "PERPETUAL");
            pos.addProperty("size", next);
            pos.addProperty("average_price", price);
            pos.addProperty("position_side", side == null || "BOTH".equals(side) ? "BOTH" : next > 0 ? "LONG" : "SHORT");
            pos.addProperty("leverage", c.get("leverage").getAsInt());
            pos.addProperty("margin_type", string(c, "margin_type"));
            pos.addProperty("margin", String.valueOf(Math.abs(next) * price / c.get("leverage").getAsInt()));
            pos.addProperty("liquid_price", "0");
            pos.addProperty("autoIncreaseMargin", false);
            pos.addProperty("takeProfitRecord", 0);
            pos.addProperty("stopLossRecord", 0);
            pos.addProperty("takeProfitAmount", "0"); // the size its TP/SL orders cover: the app copies both on every pushed change
            pos.addProperty("stopLossAmount", "0");
            pos.addProperty("openTime", now);
            pos.addProperty("realized_profit_loss", 0);
            pos.addProperty("totalTradeFee", "0");
            perpPositions.get(account).add(0, pos);
        }
        if (size * next >= 0) { // opened, added to or reduced: the position carries its realized PnL and fees
            pos.addProperty("realized_profit_loss", realized);
            pos.addProperty("totalTradeFee", String.valueOf(fees));
        }
        pos.addProperty("direction", next > 0 ? "buy" : "sell");
        pos.addProperty("mark_price", price);
        pos.addProperty("floating_profit_loss", (price - pos.get("average_price").getAsDouble()) * next);
        positionChanged(pos);
        return pos;
    }

    /** A perpetual fill's fee or realised PnL (none when 0) in the perpetual USDT balance, logged as a row of the asset change log with the instrument (the statement's coin pick) and its show name (the row shows it). */
    private void settlePerp(String account, JsonObject ins, double change, String type) {
        if (change == 0) return;
        held(account, "PERPETUAL").merge("USDT", change, ExchangeServer::plus);
        JsonObject row = logChange(account, "PERPETUAL", "USDT", change, type);
        row.addProperty("instrument_name", string(ins, "instrument_name"));
        row.addProperty("show_name", string(ins, "show_name"));
    }

    /** A position changed (size 0: closed): pushed on the account socket's perpetual changes channel. */
    private void positionChanged(JsonObject pos) {
        JsonObject changes = new JsonObject();
        JsonArray positions = new JsonArray();
        positions.add(pos.deepCopy());
        changes.add("orders", new JsonArray());
        changes.add("positions", positions);
        changes.add("trades", new JsonArray());
        push("user.changes.perpetual.PERPETUAL.raw", changes);
    }

    /** A market order the account placed earlier on a listed perpetual, filled at its last price: [direction] "buy"/"sell". */
    public void perpMarketOrder(String account, String instrument, String direction, String amount) {
        JsonObject p = new JsonObject();
        p.addProperty("amount", amount);
        p.addProperty("type", "market");
        if (hedgeAccounts.contains(account)) p.addProperty("position_side", "buy".equals(direction) ? "LONG" : "SHORT");
        perpOrder(account, perpInstrument(instrument), direction, p);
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
        o.addProperty("marginType", string(c, "margin_type")); // the fill notice reads this name
        o.addProperty("version", 1);
        o.addProperty("position_side", p.has("position_side") ? string(p, "position_side") : "BOTH");
        String condition = p.has("condition_type") ? string(p, "condition_type") : "NORMAL";
        o.addProperty("condition_type", condition);
        // the open-order page's kinds: trailing, other triggered (conditional) orders, else the plain LIMIT / MARKET
        o.addProperty("perpetualOrderType", "TRAILING".equals(condition) ? "TRAILING" : "NORMAL".equals(condition) ? type.toUpperCase() : "CONDITIONAL");
        o.addProperty("reduce_only", p.has("reduce_only") && p.get("reduce_only").getAsBoolean());
        o.addProperty("post_only", p.has("post_only") && p.get("post_only").getAsBoolean());
        if (p.has("cascade_type")) { // a position's TP/SL order (perpTpslOrder)
            for (String f : new String[] {"cascade_type", "trigger_price", "trigger_price_type", "positionDir"}) o.add(f, p.get(f));
            o.addProperty("perpetualOrderType", "TPSL");
        }
        book.add(o);
        if ("market".equals(type)) { // a market order fills at once at the last price: the position follows
            double amount = Double.parseDouble(String.valueOf(string(p, "amount")));
            o.addProperty("average_price", lastPrice(ins));
            o.addProperty("filled_amount", string(p, "amount"));
            o.addProperty("order_state", "filled");
            perpFill(account, ins, direction, amount, string(o, "position_side"), o);
        }
        perpChanged(o);
        assetsChanged(account, "PERPETUAL"); // the order's margin is held
        return o;
    }

    /** A limit order the account placed earlier on a listed perpetual: [direction] "buy"/"sell", [amount] at [price]. */
    public JsonObject perpOrder(String account, String instrument, String direction, String amount, double price) {
        JsonObject p = new JsonObject();
        p.addProperty("amount", amount);
        p.addProperty("price", String.valueOf(price));
        return perpOrder(account, perpInstrument(instrument), direction, p);
    }

    /**
     * A take-profit ([takeProfit]) or stop-loss order on the whole of the account's position in that perpetual, set earlier and
     * listed among its open orders as the exchange lists a position's TP/SL (cascade_type 1, triggered at the last price):
     * the chart draws it as a line and private/edit moves its trigger.
     */
    public JsonObject perpTpslOrder(String account, String instrument, boolean takeProfit, double trigger) {
        JsonObject pos = position(account, instrument), p = new JsonObject();
        boolean isLong = pos.get("size").getAsDouble() > 0;
        p.addProperty("amount", String.valueOf(Math.abs(pos.get("size").getAsDouble())));
        p.addProperty("type", takeProfit ? "take_profit_market" : "stop_loss_market");
        p.addProperty("condition_type", takeProfit ? "IF_TOUCHED" : "STOP");
        p.addProperty("reduce_only", true);
        p.addProperty("position_side", string(pos, "position_side"));
        p.addProperty("cascade_type", 1);
        p.addProperty("trigger_price", trigger);
        p.addProperty("trigger_price_type", 2);
        p.addProperty("positionDir", isLong ? "buy" : "sell");
        return perpOrder(account, perpInstrument(instrument), isLong ? "sell" : "buy", p);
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

    /** Static files: the app config, the update file, the language list and the e-mail domains per country; the status file; the host list. */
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
            return envelope(appConfig(), JsonNull.INSTANCE); // the shortcuts and function tabs set, else blank
        }
        if (path.equals("/android/api/orangexUpdateFile.json")
                || path.equals("/android/api/orangexDevUpdateFile.json")) { // update file: the version published, if any
            return envelope(appVersion == null ? new JsonObject() : appVersion, JsonNull.INSTANCE);
        }
        if (path.equals("/android/api/languageList.json")) { // settings, language list: the languages added
            JsonObject o = new JsonObject();
            o.add("orangexList", array(languages));
            o.add("KokrList", new JsonArray());
            o.add("bitcharmList", new JsonArray());
            return envelope(o, JsonNull.INSTANCE);
        }
        if (path.equals("/android/api/supportEmailByCountry.json")) { // log-in and sign-up (RegistSupportEmailEntity): the known accounts' e-mail domains under their country, JP, KR, KZ, else Others
            JsonObject o = new JsonObject();
            for (String c : new String[] {"JP", "KR", "KZ", "Others"}) o.add(c, new JsonArray());
            synchronized (users) {
                for (JsonObject u : users) {
                    String a = String.valueOf(string(u, "account")), c = string(u, "country");
                    JsonArray list = o.getAsJsonArray(c != null && o.has(c) ? c : "Others");
                    if (a.contains("@") && !list.contains(new JsonPrimitive(a.substring(a.indexOf('@'))))) list.add(a.substring(a.indexOf('@')));
                }
            }
            return envelope(o, JsonNull.INSTANCE);
        }
        if (path.startsWith("/android/file/allError/")) { // the words table of a language (ConfigManager.getErrorCodeByLanguage), English for every language: code -> words
            String[] words = {"5902", "Order placed successfully", "5917", "Order cancelled successfully", // the order notices
                "ALL", "All", "deposit", "Deposit", "withdraw", "Withdrawal", "transfer", "Transfer", "flash_exchange_in", "Convert in", // the LOG_TYPES
                "flash_exchange_out", "Convert out", "interest", "Interest", "repay_loan", "Loan repayment", "SPOT_FEE", "Spot trading fee",
                "perpetual_commission", "Perpetual trading fee", "perpetual_pnl", "Perpetual realised PnL",
                "deposit_confirmed", "Completed", "withdraw_confirmed", "Completed", // the states of the deposit and withdrawal records
                "to_be_applied", "To apply", "expired", "Expired", "repeated", "Duplicate", "under_review", "Under review", // the VERIFY_STATUS names
                "approved", "Approved", "rejected", "Rejected",
                "portfolio_status_running", "Active", "portfolio_status_ended", "Closed", // a led portfolio's state on the lead's income page
                // the error codes answered here with one message each, in that message's words (a code answered with several
                // messages, or whose message carries data as -20004's does, has none: its own message shows)
                "-20011", "Verification code error", "-32601", "Method not found", "403", "not a lead trader", "2001", "Incorrect account or password",
                "2003", "The account does not exist", "2013", "linked to another account", "2018", "The account is frozen", "3050", "passkey not verified",
                "4214", "debt repayment pending", "5003", "insufficient balance", "8103", "verification failed", "8110", "Too many attempts",
                "11001", "insufficient balance", "11002", "convert quota exceeded", "11010", "user not found", "11020", "invalid address or network",
                "11021", "amount below the minimum", "13009", "unauthorized", "40001", "not a partner", "40002", "Invitation code already exists",
                "40003", "no such invitation code", "40004", "no such user", "40005", "no such partner", "40010", "card not claimable",
                "8210", "The photo of the ID document is unclear"}; // the reason of a refused KYC review (setKyc)
            JsonObject o = new JsonObject();
            for (int i = 0; i < words.length; i += 2) o.addProperty(words[i], words[i + 1]);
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

    // ---- wallet and assets: deposit addresses, converts at their coins' last trades, the bill statement ----

    /** Deposit addresses per account, in issue order: {id, address, coin_type, main_chain, create_time, name, memo} (DepositAddressItem). */
    final Map<String, List<JsonObject>> depositAddressRows = new ConcurrentHashMap<>();
    /** Converts per account, oldest first (ConvertRecordItem fields). */
    final Map<String, List<JsonObject>> converts = new ConcurrentHashMap<>();
    /** What each user may convert in all, valued in USDT (the exchange's personal convert quota); none until set. */
    public volatile double convertQuota;

    /** The account's deposit address rows of [coin] on [chain]; the one issued first (get_deposit_address) is made when there is none. */
    private List<JsonObject> depositRows(String name, String coin, String chain) {
        List<JsonObject> all = depositAddressRows.computeIfAbsent(name, k -> Collections.synchronizedList(new ArrayList<>()));
        String key = coin.toUpperCase() + ":" + chain;
        String issued = account(name).depositAddresses.computeIfAbsent(key, k -> "0x" + UUID.randomUUID().toString().replace("-", ""));
        List<JsonObject> rows = new ArrayList<>();
        synchronized (all) {
            boolean known = false;
            for (JsonObject r : all) known |= issued.equals(string(r, "address"));
            if (!known) all.add(depositRow(all.size() + 1, issued, coin.toUpperCase(), chain, ""));
            for (JsonObject r : all) if (key.equals(string(r, "coin_type") + ":" + string(r, "main_chain"))) rows.add(r);
        }
        return rows;
    }

    private static JsonObject depositRow(int id, String address, String coin, String chain, String name) {
        JsonObject a = new JsonObject();
        a.addProperty("address", address);
        a.addProperty("coin_type", coin);
        a.addProperty("create_time", String.valueOf(System.currentTimeMillis()));
        a.addProperty("id", String.valueOf(id));
        a.addProperty("main_chain", chain);
        a.addProperty("memo", "");
        a.addProperty("name", name == null ? "" : name);
        return a;
    }

    /** The account's deposit address row with this id, or null. */
    private JsonObject depositRow(String name, String id) {
        List<JsonObject> all = depositAddressRows.get(name);
        if (all != null) synchronized (all) { for (JsonObject r : all) if (string(r, "id").equals(id)) return r; }
        return null;
    }

    /** USDT value of what the account converted so far. */
    private double converted(String name) {
        double sum = 0;
        List<JsonObject> list = converts.get(name);
        if (list != null) synchronized (list) { for (JsonObject c : list) sum += c.get("usdtValue").getAsDouble(); }
        return sum;
    }

    private static String plain(double v) {
        return java.math.BigDecimal.valueOf(v).setScale(8, java.math.RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    private MockResponse walletExtra(String method, JsonObject body, String name) {
        JsonObject p = params(body);
        JsonElement result = null;
        JsonObject error = null;
        switch (method) {
            case "private/get_deposit_address": { // deposit and its address list: the default address first, then the others
                if (name == null) { error = error(10000, "auth failed"); break; }
                String coin = string(p, "coin_type"), chain = string(p, "main_chain");
                JsonObject network = network(coin, chain);
                if (network == null) { error = error(11000, "unsupported network"); break; }
                List<JsonObject> rows = depositRows(name, coin, chain);
                String issued = account(name).depositAddresses.get(coin.toUpperCase() + ":" + chain);
                JsonArray list = new JsonArray();
                JsonObject def = null;
                for (JsonObject r : rows) if (issued.equals(string(r, "address"))) { def = r; list.add(r); }
                for (JsonObject r : rows) if (r != def) list.add(r);
                JsonObject o = new JsonObject();
                o.add("address", def);
                o.add("address_list", list);
                o.add("config", network);
                o.addProperty("riskWarn", false);
                result = o;
                break;
            }
            case "private/getCoinDepositAssetConfig": { // deposit: the asset types a deposit may go to, the account's default and its current one
                if (name == null) { error = error(10000, "auth failed"); break; }
                JsonObject o = new JsonObject();
                o.addProperty("coinType", string(p, "coinType"));
                o.addProperty("userDefaultAssetType", "WALLET");
                JsonArray types = new JsonArray();
                for (String t : DEPOSIT_ASSET_TYPES) types.add(t);
                o.add("supportDepositAssetList", types);
                String current = account(name).depositAssetType;
                o.addProperty("coinCurrentAssetType", current == null ? "WALLET" : current);
                result = o;
                break;
            }
            case "private/updateDepositAssetType": { // the deposit page's asset type picked: deposits go to it
                String type = string(p, "assetType");
                if (name == null) { error = error(10000, "auth failed"); break; }
                if (!DEPOSIT_ASSET_TYPES.contains(type)) { error = error(11000, "unsupported asset type"); break; }
                account(name).depositAssetType = type;
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/add_deposit_address": { // DepositAddressAct's add: one more address of the coin on the chain
                if (name == null) { error = error(10000, "auth failed"); break; }
                String coin = string(p, "coin_type"), chain = string(p, "main_chain");
                if (network(coin, chain) == null) { error = error(11000, "unsupported network"); break; }
                depositRows(name, coin, chain);
                List<JsonObject> all = depositAddressRows.get(name);
                JsonObject row;
                synchronized (all) {
                    row = depositRow(all.size() + 1, "0x" + UUID.randomUUID().toString().replace("-", ""), coin.toUpperCase(), chain, string(p, "name"));
                    all.add(row);
                }
                JsonObject o = new JsonObject();
                o.add("address", row);
                o.add("address_list", new JsonArray());
                result = o;
                break;
            }
            case "private/update_deposit_default": // a row tapped: deposits of its coin on its chain show this address
            case "private/update_deposit_remark": { // the remark dialog: the address's name
                JsonObject row = name == null ? null : depositRow(name, string(p, "address_id"));
                if (row == null) { error = error(11000, "no such address"); break; }
                if (method.endsWith("default")) account(name).depositAddresses.put(string(row, "coin_type") + ":" + string(row, "main_chain"), string(row, "address"));
                else row.addProperty("name", string(p, "remark") == null ? "" : string(p, "remark"));
                result = new JsonPrimitive("ok");
                break;
            }
            case "public/getWalletCoinList": { // ConvertMainAct: the listed coins that have a price in USDT
                JsonArray list = new JsonArray();
                synchronized (coins) { for (JsonObject c : coins) if (price(string(c, "coin_type")) > 0) list.add(string(c, "coin_type")); }
                result = list;
                break;
            }
            case "public/getConvertPrice": { // a quote: each coin at its USDT price
                double from = price(String.valueOf(string(p, "from"))), to = price(String.valueOf(string(p, "to")));
                if (from <= 0 || to <= 0) { error = error(11000, "no price"); break; }
                JsonObject o = new JsonObject();
                o.addProperty("price", rate(from, to));
                o.addProperty("inversePrice", rate(to, from));
                result = o;
                break;
            }
            case "private/getWalletAvailableAmount": { // what the wallet type holds of the coin
                if (name == null) { error = error(10000, "auth failed"); break; }
                JsonObject o = new JsonObject();
                o.addProperty("availableAmount", plain(balance(name, String.valueOf(string(p, "walletType")).toUpperCase(), string(p, "fromCoinType"))));
                result = o;
                break;
            }
            case "private/getRemainingPersonalConvertQuota": { // the quota less what the account converted
                if (name == null) { error = error(10000, "auth failed"); break; }
                JsonObject o = new JsonObject();
                o.addProperty("remainingPersonalConvertQuota", plain(Math.max(0, convertQuota - converted(name))));
                o.addProperty("allPersonalConvertQuota", plain(convertQuota));
                result = o;
                break;
            }
            case "private/initiateConvert": { // the amount of one coin becomes the other at the quote, within the wallet type and the quota
                if (name == null) { error = error(10000, "auth failed"); break; }
                String type = String.valueOf(string(p, "walletType")).toUpperCase(), from = string(p, "from"), to = string(p, "to");
                double amount;
                try { amount = Double.parseDouble(String.valueOf(string(p, "convertAmount")).replace(",", "")); } catch (NumberFormatException e) { amount = 0; }
                double fromPrice = from == null ? 0 : price(from), toPrice = to == null ? 0 : price(to);
                if (fromPrice <= 0 || toPrice <= 0 || from.equalsIgnoreCase(to)) { error = error(11000, "no price"); break; }
                if (amount * fromPrice > convertQuota - converted(name)) { error = error(11002, "convert quota exceeded"); break; }
                double toAmount = new java.math.BigDecimal(plain(times(amount, fromPrice))).divide(java.math.BigDecimal.valueOf(toPrice), 8, java.math.RoundingMode.DOWN).doubleValue();
                Map<String, Double> held = held(name, type);
                synchronized (held) {
                    if (amount <= 0 || held.getOrDefault(from, 0.0) < amount) { error = error(11001, "insufficient balance"); break; }
                    held.merge(from, -amount, ExchangeServer::plus);
                    held.merge(to, toAmount, ExchangeServer::plus);
                }
                assetsChanged(name, type);
                JsonObject c = new JsonObject();
                c.addProperty("assetType", type);
                c.addProperty("fromAmount", plain(amount));
                c.addProperty("fromCoin", from);
                c.addProperty("toAmount", plain(toAmount));
                c.addProperty("toCoin", to);
                c.addProperty("realPrice", rate(fromPrice, toPrice));
                c.addProperty("inversePrice", rate(toPrice, fromPrice));
                c.addProperty("status", 1);
                c.addProperty("createTime", System.currentTimeMillis());
                c.addProperty("usdtValue", amount * fromPrice);
                converts.computeIfAbsent(name, k -> Collections.synchronizedList(new ArrayList<>())).add(c);
                JsonObject o = new JsonObject();
                o.addProperty("toAmount", plain(toAmount));
                o.addProperty("price", rate(fromPrice, toPrice));
                o.addProperty("inversePrice", rate(toPrice, fromPrice));
                result = o;
                break;
            }
            case "private/getConvertRecordList": { // ConvertBillsAct: the account's converts, newest first, by page
                if (name == null) { error = error(10000, "auth failed"); break; }
                JsonObject q = p.has("params") && p.get("params").isJsonObject() ? p.getAsJsonObject("params") : new JsonObject();
                List<JsonObject> rows = new ArrayList<>();
                List<JsonObject> all = converts.get(name);
                if (all != null) synchronized (all) {
                    for (JsonObject c : all) {
                        String coin = string(q, "coinType");
                        if (coin != null && !coin.isEmpty() && !coin.equalsIgnoreCase(string(c, "fromCoin")) && !coin.equalsIgnoreCase(string(c, "toCoin"))) continue;
                        rows.add(0, c);
                    }
                }
                int page = Math.max(1, p.has("currentPage") ? p.get("currentPage").getAsInt() : 1);
                int size = p.has("pageSize") ? p.get("pageSize").getAsInt() : 10;
                JsonArray data = new JsonArray();
                for (int k = (page - 1) * size; k < Math.min(rows.size(), page * size); k++) data.add(rows.get(k));
                JsonObject o = new JsonObject();
                o.addProperty("count", data.size());
                o.addProperty("total", rows.size());
                o.addProperty("totalPage", (rows.size() + size - 1) / size);
                o.addProperty("offset", page);
                o.add("data", data);
                result = o;
                break;
            }
            case "private/get_assets_change_log": { // AssetBillStatementAct: the asset type's changes (deposits, converts, the logged ones), newest first, by page
                if (name == null) { error = error(10000, "auth failed"); break; }
                JsonObject q = p.has("params") && p.get("params").isJsonObject() ? p.getAsJsonObject("params") : new JsonObject();
                List<JsonObject> rows = new ArrayList<>();
                List<JsonObject> in = deposits.get(name);
                if (in != null) synchronized (in) {
                    for (JsonObject d : in) rows.add(bill("d" + string(d, "id"), string(d, "asset_type"), string(d, "coin_type"), string(d, "amount"), "deposit", d.get("create_time").getAsLong()));
                }
                List<JsonObject> cs = converts.get(name);
                if (cs != null) synchronized (cs) {
                    int n = 0;
                    for (JsonObject c : cs) {
                        n++;
                        long t = c.get("createTime").getAsLong();
                        rows.add(bill("c" + n + "-1", string(c, "assetType"), string(c, "fromCoin"), "-" + string(c, "fromAmount"), "flash_exchange_out", t));
                        rows.add(bill("c" + n + "-2", string(c, "assetType"), string(c, "toCoin"), string(c, "toAmount"), "flash_exchange_in", t));
                    }
                }
                List<JsonObject> logged = changeLog.get(name);
                if (logged != null) synchronized (logged) { rows.addAll(logged); }
                rows.removeIf(r -> (string(q, "asset_type") != null && !string(q, "asset_type").equalsIgnoreCase(string(r, "asset_type")))
                        || (string(q, "coin_type") != null && !string(q, "coin_type").equalsIgnoreCase(string(r, "coin_type")))
                        || (string(q, "type") != null && !string(q, "type").equalsIgnoreCase(string(r, "type")))
                        || (string(q, "instrument_name") != null && !string(q, "instrument_name").equals(string(r, "instrument_name")))
                        || (q.has("start_time") && !q.get("start_time").isJsonNull() && r.get("create_time").getAsLong() < q.get("start_time").getAsLong())
                        || (q.has("end_time") && !q.get("end_time").isJsonNull() && r.get("create_time").getAsLong() > q.get("end_time").getAsLong()));
                List<JsonObject> ordered = new ArrayList<>(rows);
                Collections.reverse(ordered); // records are kept oldest first
                ordered.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
                int page = Math.max(1, p.has("currentPage") ? p.get("currentPage").getAsInt() : 1);
                int size = p.has("pageSize") ? p.get("pageSize").getAsInt() : 10;
                JsonArray data = new JsonArray();
                for (int k = (page - 1) * size; k < Math.min(ordered.size(), page * size); k++) data.add(ordered.get(k));
                JsonObject o = new JsonObject();
                o.addProperty("count", ordered.size());
                o.addProperty("current_page", page);
                o.addProperty("page_size", size);
                o.add("data", data);
                result = o;
                break;
            }
            default:
                return null;
        }
        return json(answer(body.get("id"), result, error));
    }

    /** A row of the asset change log (BillItemData). */
    private static JsonObject bill(String id, String assetType, String coin, String change, String type, long time) {
        JsonObject b = new JsonObject();
        b.addProperty("id", id);
        b.addProperty("asset_type", assetType);
        b.addProperty("coin_type", coin);
        b.addProperty("change", change);
        b.addProperty("type", type);
        b.addProperty("create_time", time);
        return b;
    }

    // ---- price alerts: each account's alerts, kept per instrument ----

    /** The alert types the exchange offers, in its order: {code, msg} (PriceWarnTypeListRsp); none until a test offers them. */
    final List<JsonObject> priceAlertTypes = Collections.synchronizedList(new ArrayList<>());
    /** Alerts per account, oldest first: {id, symbol, symbolId, type, value, percentValue} (PriceWarnEntity). */
    public final Map<String, List<JsonObject>> priceAlerts = new ConcurrentHashMap<>();

    /** The exchange offers the alert type [code] (1/2 price above/below, 3/4 percent rise/decline) under the name [msg]. */
    public void offerPriceAlertType(int code, String msg) {
        JsonObject t = new JsonObject();
        t.addProperty("code", code);
        t.addProperty("msg", msg);
        priceAlertTypes.add(t);
    }

    private MockResponse priceAlerts(String method, JsonObject body, String name) {
        if (!method.startsWith("private/priceAlert/")) return null;
        JsonObject p = params(body);
        JsonElement result = null;
        JsonObject error = null;
        List<JsonObject> mine = name == null ? null : priceAlerts.computeIfAbsent(name, k -> Collections.synchronizedList(new ArrayList<>()));
        if (mine == null) return json(answer(body.get("id"), null, error(10000, "auth failed")));
        switch (method) {
            case "private/priceAlert/typeList": {
                JsonArray list = new JsonArray();
                synchronized (priceAlertTypes) { for (JsonObject t : priceAlertTypes) list.add(t); }
                result = list;
                break;
            }
            case "private/priceAlert/add": { // value: a price (types 1, 2) or a percent, negative for a decline (type 4)
                Integer id = instrId(string(p, "symbol"));
                if (id == null || string(p, "value") == null) { error = error(11000, "unknown instrument"); break; }
                int type = p.get("type").getAsInt();
                double value = Double.parseDouble(string(p, "value"));
                JsonObject a = new JsonObject();
                a.addProperty("id", UUID.randomUUID().toString());
                a.addProperty("symbol", string(p, "symbol"));
                a.addProperty("symbolId", String.valueOf(id));
                a.addProperty("type", type);
                a.addProperty("value", value);
                a.addProperty("percentValue", type > 2 ? value : 0);
                mine.add(a);
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/priceAlert/del": {
                if (!mine.removeIf(a -> string(a, "id").equals(string(p, "id")))) { error = error(11000, "no such alert"); break; }
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/priceAlert/list": { // alerts of the instruments of one kind ("currency": SPOT or PERPETUAL), grouped per instrument
                Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
                synchronized (mine) {
                    for (JsonObject a : mine) {
                        String symbol = string(a, "symbol");
                        String kind = null;
                        synchronized (instruments) { for (JsonObject i : instruments) if (symbol.equals(string(i, "instrument_name"))) kind = string(i, "kind"); }
                        if (!String.valueOf(kind).equalsIgnoreCase(string(p, "currency"))) continue;
                        JsonObject g = groups.computeIfAbsent(symbol, k -> {
                            JsonObject o = new JsonObject();
                            o.addProperty("symbol", k);
                            o.addProperty("symbolId", string(a, "symbolId"));
                            o.add("rest", new JsonArray());
                            return o;
                        });
                        g.getAsJsonArray("rest").add(a);
                    }
                }
                JsonArray list = new JsonArray();
                for (JsonObject g : groups.values()) list.add(g);
                result = list;
                break;
            }
            default:
                return null;
        }
        return json(answer(body.get("id"), result, error));
    }

    // ---- Copy trading: lead portfolios, their closed trades, copies, and the figures computed from them ----

    /** Lead portfolios (addLeadPortfolio): id, name, trader (account and name), funds, copy limits, createTime; closeTime once ended. */
    public final List<JsonObject> leadPortfolios = Collections.synchronizedList(new ArrayList<>());
    /** Closed trades of each portfolio, oldest first (addLeadTrade): instrument, volume and pnl in USDT, time. */
    final Map<String, List<JsonObject>> leadTrades = new ConcurrentHashMap<>();
    /** Each account's favourite portfolios, by id. */
    final Map<String, Set<String>> favouritePortfolios = new ConcurrentHashMap<>();

    private static final long DAY = 24L * 60 * 60 * 1000;

    /** A portfolio that [trader] (an account; shown as [traderName]) leads with [funds] USDT, open to [maxCopiers] copiers from [minCopy] USDT; returns its id. */
    public String addLeadPortfolio(String trader, String traderName, String name, double funds, double minCopy, int maxCopiers) {
        JsonObject pf = new JsonObject();
        pf.addProperty("portfolioId", String.valueOf(700001 + leadPortfolios.size()));
        pf.addProperty("portfolioName", name);
        pf.addProperty("leadTraderUserId", trader);
        pf.addProperty("leadTraderName", traderName);
        pf.addProperty("funds", funds);
        pf.addProperty("copierMinAmount", minCopy);
        pf.addProperty("maxCopierNum", maxCopiers);
        pf.addProperty("portfolioDescribe", name + " by " + traderName);
        pf.addProperty("createTime", System.currentTimeMillis() - 60 * DAY);
        leadPortfolios.add(pf);
        return string(pf, "portfolioId");
    }

    /** A closed trade of the portfolio: [volume] USDT traded on [instrument] with [pnl] USDT result, [daysAgo] days ago. */
    public void addLeadTrade(String portfolioId, String instrument, double volume, double pnl, double daysAgo) {
        JsonObject t = new JsonObject();
        t.addProperty("instrument", instrument);
        t.addProperty("volume", volume);
        t.addProperty("pnl", pnl);
        t.addProperty("time", System.currentTimeMillis() - (long) (daysAgo * DAY));
        List<JsonObject> trades = leadTrades.computeIfAbsent(portfolioId, k -> Collections.synchronizedList(new ArrayList<>()));
        synchronized (trades) {
            trades.add(t);
            trades.sort((a, b) -> Long.compare(a.get("time").getAsLong(), b.get("time").getAsLong()));
        }
    }

    /** The trader ends the portfolio (it moves to the trader's closed portfolios). */
    public void endLeadPortfolio(String portfolioId) {
        JsonObject pf = leadPortfolio(portfolioId);
        if (pf != null) pf.addProperty("closeTime", System.currentTimeMillis());
    }

    private JsonObject leadPortfolio(String id) {
        synchronized (leadPortfolios) {
            for (JsonObject pf : leadPortfolios) if (String.valueOf(id).equals(string(pf, "portfolioId"))) return pf;
        }
        return null;
    }

    /** The portfolio's trades since [from] (ms), oldest first. */
    private List<JsonObject> leadTrades(String id, long from) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> trades = leadTrades.getOrDefault(id, Collections.emptyList());
        synchronized (trades) {
            for (JsonObject t : trades) if (t.get("time").getAsLong() >= from) out.add(t);
        }
        return out;
    }

    private static double pnl(List<JsonObject> trades) {
        double sum = 0;
        for (JsonObject t : trades) sum += t.get("pnl").getAsDouble();
        return sum;
    }

    private static String num(double v) {
        return java.math.BigDecimal.valueOf(v).setScale(8, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** [a] + [b] worked out in decimal, as the amounts are written (149.2 + -40.5 is 108.7, not 108.69999999999999). */
    private static double plus(double a, double b) {
        return java.math.BigDecimal.valueOf(a).add(java.math.BigDecimal.valueOf(b)).doubleValue();
    }

    /** [a] × [b] worked out in decimal (12 × 0.35 is 4.2, not 4.199999999999999). */
    private static double times(double a, double b) {
        return java.math.BigDecimal.valueOf(a).multiply(java.math.BigDecimal.valueOf(b)).doubleValue();
    }

    /** [a] / [b] to the 20 places the app divides with, cut (so that an amount divided by it does not come out short). */
    private static String rate(double a, double b) {
        return java.math.BigDecimal.valueOf(a).divide(java.math.BigDecimal.valueOf(b), 20, java.math.RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    /** The portfolio's figures from its funds and trades: total and 30-day results, drawdown, win rate, ROI points, balance. */
    private JsonObject leadFigures(JsonObject pf) {
        String id = string(pf, "portfolioId");
        double funds = pf.get("funds").getAsDouble();
        long now = System.currentTimeMillis(), monthAgo = now - 30 * DAY;
        List<JsonObject> all = leadTrades(id, 0), month = leadTrades(id, monthAgo);
        double total = pnl(all), before = total - pnl(month);
        // the 30 days' equity after each trade: ROI points and the largest fall from a peak
        double equity = funds + before, peak = equity, drawdown = 0;
        int wins = 0;
        JsonArray points = new JsonArray();
        for (JsonObject t : month) {
            equity += t.get("pnl").getAsDouble();
            peak = Math.max(peak, equity);
            drawdown = Math.max(drawdown, (peak - equity) / peak);
            if (t.get("pnl").getAsDouble() > 0) wins++;
            points.add(num((equity - funds - before) / (funds + before)));
        }
        long end = pf.has("closeTime") ? pf.get("closeTime").getAsLong() : now;
        JsonObject o = new JsonObject();
        for (String k : new String[] {"portfolioId", "portfolioName", "leadTraderUserId", "leadTraderName", "portfolioDescribe", "maxCopierNum"}) o.add(k, pf.get(k));
        o.addProperty("api", "");
        o.addProperty("baseCurrency", "USDT");
        o.addProperty("copierMinAmount", num(pf.get("copierMinAmount").getAsDouble()));
        o.addProperty("createTime", string(pf, "createTime"));
        o.addProperty("currentCopierNum", 0);
        o.addProperty("runTime", (int) ((end - pf.get("createTime").getAsLong()) / DAY));
        o.addProperty("totalPnl", num(total));
        o.addProperty("monthRoi", num(pnl(month) / (funds + before)));
        o.addProperty("thirtyDayRoi", num(pnl(month) / (funds + before)));
        o.addProperty("thirtyDayMaximumDrawdown", num(drawdown));
        o.addProperty("thirtyDayTotalOrders", month.size());
        o.addProperty("thirtyDayWinOrders", wins);
        o.addProperty("thirtyDayWinRate", num(month.isEmpty() ? 0 : (double) wins / month.size()));
        o.addProperty("latestTradeTime", all.isEmpty() ? "" : string(all.get(all.size() - 1), "time"));
        o.add("roiPoints", points);
        o.addProperty("totalPortfolioMarginBalance", funds + total);
        o.addProperty("walletBalance", num(funds + total));
        o.addProperty("portfolioWalletBalance", num(funds + total));
        o.addProperty("showPosition", true);
        o.addProperty("approve", 1);
        return o;
    }

    /** One page (PageRequest: currentPage, pageSize) of rows, as the copy lists take it. */
    private static JsonObject copyPage(JsonObject p, List<JsonObject> rows) {
        int page = p.has("currentPage") ? Math.max(1, p.get("currentPage").getAsInt()) : 1;
        int size = p.has("pageSize") ? Math.max(1, p.get("pageSize").getAsInt()) : 10;
        JsonArray data = new JsonArray();
        for (int k = (page - 1) * size; k < Math.min(rows.size(), page * size); k++) data.add(rows.get(k));
        JsonObject o = new JsonObject();
        o.addProperty("currentPage", page);
        o.addProperty("pageSize", size);
        o.addProperty("total", rows.size());
        o.addProperty("totalPage", (rows.size() + size - 1) / size);
        o.add("data", data);
        return o;
    }

    /** Copies of each copier account: portfolioId, amount (USDT), startTime; endTime once stopped. */
    public final Map<String, List<JsonObject>> copies = new ConcurrentHashMap<>();

    /** [account] copies the portfolio with [amount] USDT since [daysAgo] days ago. */
    public void addCopy(String account, String portfolioId, double amount, double daysAgo) {
        JsonObject c = new JsonObject();
        c.addProperty("portfolioId", portfolioId);
        c.addProperty("amount", amount);
        c.addProperty("startTime", System.currentTimeMillis() - (long) (daysAgo * DAY));
        List<JsonObject> mine = copies.computeIfAbsent(account, k -> Collections.synchronizedList(new ArrayList<>()));
        c.addProperty("copyId", String.valueOf(800001 + copies.values().stream().mapToInt(List::size).sum()));
        mine.add(c);
    }

    /** [account] ended its copy of the portfolio by hand (close type 4) [daysAgo] days ago. */
    public void endCopy(String account, String portfolioId, double daysAgo) {
        for (JsonObject c : copies(account, false)) if (portfolioId.equals(string(c, "portfolioId"))) {
            c.addProperty("endTime", System.currentTimeMillis() - (long) (daysAgo * DAY));
            c.addProperty("closeType", 4);
        }
    }

    /** The copier's copies, active ([ended] false) or stopped. */
    private List<JsonObject> copies(String account, boolean ended) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> mine = copies.getOrDefault(String.valueOf(account), Collections.emptyList());
        synchronized (mine) {
            for (JsonObject c : mine) if (c.has("endTime") == ended) out.add(c);
        }
        return out;
    }

    /** A copy's row (StudentPortfolioEntity): its share of the portfolio's results since it started, in proportion of its amount to the portfolio's equity then. */
    private JsonObject copyRow(JsonObject c) {
        JsonObject pf = leadPortfolio(string(c, "portfolioId"));
        String id = string(pf, "portfolioId");
        long start = c.get("startTime").getAsLong(), end = c.has("endTime") ? c.get("endTime").getAsLong() : Long.MAX_VALUE;
        double amount = c.get("amount").getAsDouble(), sinceStart = 0;
        for (JsonObject t : leadTrades(id, start)) if (t.get("time").getAsLong() <= end) sinceStart += t.get("pnl").getAsDouble();
        double equity = pf.get("funds").getAsDouble() + pnl(leadTrades(id, 0)) - pnl(leadTrades(id, start));
        double rpl = sinceStart * amount / equity;
        JsonObject o = new JsonObject();
        for (String k : new String[] {"portfolioId", "portfolioName", "leadTraderName", "leadTraderUserId"}) o.add(k, pf.get(k));
        o.add("portfolioDescribe", pf.get("portfolioDescribe"));
        o.addProperty("copyId", string(c, "copyId"));
        o.addProperty("baseCurrency", "USDT");
        o.addProperty("createTime", start);
        if (c.has("endTime")) { // an ended copy (CopyTradEndListRspItem): when and why, its result before and after sharing
            o.addProperty("closeTime", end);
            o.add("closeType", c.get("closeType"));
            o.addProperty("pnlBeforeProfitSharing", num(rpl));
            o.addProperty("sharedAmount", "0");
        }
        o.addProperty("initialAsset", num(amount));
        o.addProperty("netCopyAmount", num(amount));
        o.addProperty("totalRpl", num(rpl));
        o.addProperty("totalUpl", "0");
        o.addProperty("totalPnl", num(rpl));
        o.addProperty("profitShared", "0");
        o.addProperty("profitSharing", "0"); // still to share on ending (the stop dialog's amount returned); the stand-in shares nothing
        o.addProperty("netProfit", num(rpl));
        o.addProperty("marginBalance", num(amount + rpl));
        return o;
    }

    /** Copy-trading requests; null for the others. */
    private MockResponse copy(String method, JsonObject body, String account) {
        JsonObject p = params(body);
        JsonObject q = p.has("params") && p.get("params").isJsonObject() ? p.getAsJsonObject("params") : new JsonObject(); // a PageRequest's filter
        String id = string(p, "portfolioId");
        long from = p.has("lastDays") ? Long.parseLong(string(p, "lastDays")) : 0;
        JsonElement result;
        JsonObject error = null;
        switch (method) {
            case "public/copy/recommendedPortfolio": // copy trading page, the panel of one who copies nothing: the open portfolios, best 30-day ROI first
            case "public/copy/portfolioList": // Copy tab: the open portfolios by the sort tab's figure, or those whose name holds "name"
            case "private/copy/copier/myFavoritePortfolioList": { // the favourites tab: the caller's favourite portfolios
                boolean favs = method.startsWith("private/");
                if (favs && account == null) return null;
                String name = string(q, "name");
                String sort = string(q, "sortingParams");
                // the figure each sort tab shows in its rows (ProjectCenterConnector.displayMode): 4 funds, 5 least copy, 6 days run, else 30-day ROI
                String key = "4".equals(sort) ? "totalPortfolioMarginBalance" : "5".equals(sort) ? "copierMinAmount" : "6".equals(sort) ? "runTime" : "monthRoi";
                Set<String> mine = account == null ? Collections.emptySet() : favouritePortfolios.getOrDefault(account, Collections.emptySet());
                List<JsonObject> rows = new ArrayList<>();
                synchronized (leadPortfolios) {
                    for (JsonObject pf : leadPortfolios) {
                        if (pf.has("closeTime") || (favs && !mine.contains(string(pf, "portfolioId")))) continue;
                        if (name != null && !name.isEmpty() && !string(pf, "portfolioName").toLowerCase().contains(name.toLowerCase())) continue;
                        JsonObject row = leadFigures(pf);
                        row.addProperty("isMyFavorite", mine.contains(string(pf, "portfolioId")));
                        rows.add(row);
                    }
                }
                rows.sort((a, b) -> Double.compare(b.get(key).getAsDouble(), a.get(key).getAsDouble()));
                if ("asc".equals(string(q, "orderBy"))) Collections.reverse(rows);
                result = copyPage(p, rows);
                break;
            }
            case "private/copy/copier/allFavoriteList": // the ids of the caller's favourite portfolios
                if (account == null) return null;
                result = gson.toJsonTree(new ArrayList<>(favouritePortfolios.getOrDefault(account, Collections.emptySet())));
                break;
            case "private/copy/copier/favoritePortfolio": { // a portfolio's star on or off (favorite true/false)
                if (account == null || leadPortfolio(id) == null) return null;
                Set<String> mine = favouritePortfolios.computeIfAbsent(account, k -> Collections.synchronizedSet(new java.util.LinkedHashSet<>()));
                if (p.has("favorite") && !p.get("favorite").getAsBoolean()) mine.remove(id); else mine.add(id);
                result = new JsonPrimitive("ok");
                break;
            }
            case "public/copy/portfolioDetails": { // the portfolio's figures
                JsonObject pf = leadPortfolio(id);
                if (pf == null) { error = error(404, "portfolio not found"); result = null; break; }
                result = leadFigures(pf);
                break;
            }
            case "public/copy/statisticalDatePerformanceRol": // ROI (of the funds at the start) after each trading day since lastDays
            case "public/copy/statisticalDatePerformanceTotalPnl": { // the total result after each trading day since lastDays
                JsonObject pf = leadPortfolio(id);
                if (pf == null) return null;
                boolean roi = method.endsWith("Rol");
                List<JsonObject> trades = leadTrades(id, from);
                double start = pf.get("funds").getAsDouble() + pnl(leadTrades(id, 0)) - pnl(trades), sum = 0;
                Map<Long, Double> days = new java.util.TreeMap<>();
                for (JsonObject t : trades) {
                    sum += t.get("pnl").getAsDouble();
                    days.put(t.get("time").getAsLong() / DAY * DAY, sum);
                }
                JsonArray list = new JsonArray();
                for (Map.Entry<Long, Double> d : days.entrySet()) {
                    JsonObject point = new JsonObject();
                    point.addProperty("date", String.valueOf(d.getKey()));
                    point.addProperty("value", num(roi ? d.getValue() / start : d.getValue()));
                    list.add(point);
                }
                JsonObject o = new JsonObject();
                o.addProperty("lastDays", string(p, "lastDays"));
                o.add("list", list);
                result = o;
                break;
            }
            case "public/copy/statisticalDateTradingVolume": { // volume and win rate per instrument, volume per day, instruments traded
                if (leadPortfolio(id) == null) return null;
                Map<String, double[]> byInstrument = new java.util.LinkedHashMap<>(); // volume, trades, wins
                Map<Long, Double> byDay = new java.util.TreeMap<>();
                List<String> recent = new ArrayList<>();
                List<JsonObject> trades = leadTrades(id, from);
                for (JsonObject t : trades) {
                    double[] v = byInstrument.computeIfAbsent(string(t, "instrument"), k -> new double[3]);
                    v[0] += t.get("volume").getAsDouble();
                    v[1]++;
                    if (t.get("pnl").getAsDouble() > 0) v[2]++;
                    byDay.merge(t.get("time").getAsLong() / DAY * DAY, t.get("volume").getAsDouble(), Double::sum);
                }
                for (int k = trades.size() - 1; k >= 0; k--) if (!recent.contains(string(trades.get(k), "instrument"))) recent.add(string(trades.get(k), "instrument"));
                JsonArray volumes = new JsonArray();
                byInstrument.entrySet().stream().sorted((a, b) -> Double.compare(b.getValue()[0], a.getValue()[0])).forEach(e -> {
                    JsonObject v = new JsonObject();
                    v.addProperty("symbol", e.getKey());
                    v.addProperty("showName", e.getKey());
                    v.addProperty("tradingVolume", num(e.getValue()[0]));
                    v.addProperty("winRate", e.getValue()[2] / e.getValue()[1]);
                    volumes.add(v);
                });
                JsonArray times = new JsonArray();
                for (Map.Entry<Long, Double> d : byDay.entrySet()) {
                    JsonObject v = new JsonObject();
                    v.addProperty("timestamp", d.getKey());
                    v.addProperty("quota", num(d.getValue()));
                    times.add(v);
                }
                JsonObject o = new JsonObject();
                o.add("recentlyTraded", gson.toJsonTree(recent));
                o.add("totalTradeVolumeTimes", times);
                o.add("tradingVolumes", volumes);
                result = o;
                break;
            }
            case "public/copy/statisticalDateSymbolPreference": { // each instrument's share of the volume traded since lastDays
                if (leadPortfolio(id) == null) return null;
                Map<String, Double> byInstrument = new java.util.LinkedHashMap<>();
                double total = 0;
                for (JsonObject t : leadTrades(id, from)) {
                    byInstrument.merge(string(t, "instrument"), t.get("volume").getAsDouble(), Double::sum);
                    total += t.get("volume").getAsDouble();
                }
                JsonArray list = new JsonArray();
                final double all = total;
                byInstrument.entrySet().stream().sorted((a, b) -> Double.compare(b.getValue(), a.getValue())).forEach(e -> {
                    JsonObject v = new JsonObject();
                    v.addProperty("name", e.getKey());
                    v.addProperty("proportion", num(e.getValue() / all));
                    list.add(v);
                });
                result = list;
                break;
            }
            case "public/copy/traderLeadPortfolioList": { // the trader's portfolios, type 0 active, 1 closed
                String trader = string(q, "leadTraderUserId");
                boolean closed = q.has("type") && q.get("type").getAsInt() == 1;
                List<JsonObject> rows = new ArrayList<>();
                synchronized (leadPortfolios) {
                    for (JsonObject pf : leadPortfolios) if (String.valueOf(trader).equals(string(pf, "leadTraderUserId")) && pf.has("closeTime") == closed) rows.add(leadFigures(pf));
                }
                result = copyPage(p, rows);
                break;
            }
            case "public/copy/queryByTeacherId": { // the trader's name and how many portfolios are active and closed
                String trader = string(p, "userId");
                int current = 0, history = 0;
                String name = null;
                synchronized (leadPortfolios) {
                    for (JsonObject pf : leadPortfolios) if (String.valueOf(trader).equals(string(pf, "leadTraderUserId"))) {
                        name = string(pf, "leadTraderName");
                        if (pf.has("closeTime")) history++; else current++;
                    }
                }
                if (name == null) { error = error(404, "trader not found"); result = null; break; }
                JsonObject o = new JsonObject();
                o.addProperty("userId", trader);
                o.addProperty("leadTraderName", name);
                o.addProperty("introduction", "");
                o.addProperty("currentCount", current);
                o.addProperty("historyCount", history);
                o.addProperty("status", 1);
                result = o;
                break;
            }
            case "private/copy/copier/getAccountInfo": { // a copier while it copies a portfolio, a lead trader while it leads one
                if (account == null) return null;
                boolean leads = leadTraders.containsKey(account); // an accepted application makes a lead trader
                synchronized (leadPortfolios) {
                    for (JsonObject pf : leadPortfolios) if (account.equals(string(pf, "leadTraderUserId")) && !pf.has("closeTime")) leads = true;
                }
                JsonObject o = new JsonObject();
                o.addProperty("identityType", leads ? 1 : 0);
                o.addProperty("ifCopier", !copies(account, false).isEmpty());
                o.addProperty("ifTrade", leads);
                result = o;
                break;
            }
            case "private/copy/copier/copyTradingStartList": // the caller's running copies, newest first, started in the time filter
            case "private/copy/copier/copyTradingEndList": { // the caller's ended copies, newest first, ended in the time filter, by close type
                if (account == null) return null;
                boolean ended = method.endsWith("EndList");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject c : copies(account, ended)) {
                    long t = c.get(ended ? "endTime" : "startTime").getAsLong();
                    if ((q.has("startTime") && t < q.get("startTime").getAsLong()) || (q.has("endTime") && t > q.get("endTime").getAsLong())) continue;
                    if (ended && q.has("closeType") && q.get("closeType").getAsInt() != c.get("closeType").getAsInt()) continue;
                    rows.add(0, copyRow(c));
                }
                result = copyPage(p, rows);
                break;
            }
            case "private/copy/copier/currentPortfolioList": { // the caller's active copies with their results
                if (account == null) return null;
                JsonArray list = new JsonArray();
                for (JsonObject c : copies(account, false)) list.add(copyRow(c));
                result = list;
                break;
            }
            case "private/copy/copier/getCopyPortfolioConfig": { // what a copy of the portfolio may hold: from its least copy up to its equity
                JsonObject pf = leadPortfolio(id);
                if (account == null || pf == null) return null;
                JsonObject o = new JsonObject();
                for (String k : new String[] {"portfolioId", "portfolioName", "leadTraderName", "leadTraderUserId", "portfolioDescribe"}) o.add(k, pf.get(k));
                o.addProperty("baseCurrency", "USDT");
                o.addProperty("copierMinAmount", num(pf.get("copierMinAmount").getAsDouble()));
                o.addProperty("copierMaxAmount", num(pf.get("funds").getAsDouble() + pnl(leadTrades(id, 0))));
                for (String k : new String[] {"portfolioStopLossLow", "portfolioTakeProfitLow"}) o.addProperty(k, "0");
                for (String k : new String[] {"portfolioStopLossHigh", "portfolioTakeProfitHigh"}) o.addProperty(k, "1");
                o.addProperty("showPosition", true);
                o.addProperty("approve", 1);
                result = o;
                break;
            }
            case "private/copy/copier/newCopyPortfolio": { // a copy with initialAmount USDT, taken from the funding (WALLET) balance
                JsonObject pf = leadPortfolio(id);
                if (account == null || pf == null) return null;
                double amount = p.has("initialAmount") ? Double.parseDouble(string(p, "initialAmount")) : 0;
                boolean copying = false;
                for (JsonObject c : copies(account, false)) if (id.equals(string(c, "portfolioId"))) copying = true;
                if (pf.has("closeTime")) error = error(400, "portfolio closed");
                else if (copying) error = error(400, "already copying");
                else if (amount < pf.get("copierMinAmount").getAsDouble()) error = error(400, "amount below the least copy");
                else if (amount > balance(account, "WALLET", "USDT")) error = error(400, "insufficient balance");
                if (error != null) { result = null; break; }
                held(account, "WALLET").merge("USDT", -amount, ExchangeServer::plus);
                logChange(account, "WALLET", "USDT", -amount, "transfer");
                addCopy(account, id, amount, 0);
                JsonObject o = new JsonObject();
                o.addProperty("status", 1);
                o.addProperty("portfolioId", id);
                result = o;
                break;
            }
            default:
                return null;
        }
        return json(answer(body.get("id"), result, error));
    }

    // ---- features and promotions: the home shortcuts and function tabs the app config offers, and the
    // campaigns the operators published, as the promotion centre lists them ----

    /** The app config's default home shortcuts ("operating") and the all-features tabs ("functionTabs"); none until set. */
    final List<String> shortcuts = Collections.synchronizedList(new ArrayList<>());
    final Map<String, List<String>> functionTabs = Collections.synchronizedMap(new java.util.LinkedHashMap<>());

    /** The default home shortcuts, by function name (e.g. "spot", "deposit", "More"), in their order. */
    public void offerShortcuts(String... names) {
        shortcuts.addAll(java.util.Arrays.asList(names));
    }

    /** A tab of the all-features screen (e.g. "Popular") with its functions, by name. */
    public void offerFunctionTab(String tabName, String... names) {
        functionTabs.put(tabName, new ArrayList<>(java.util.Arrays.asList(names)));
    }

    /** The app config file's body: the shortcuts and tabs set, else a blank object (as before anything is set). */
    private JsonObject appConfig() {
        JsonObject o = new JsonObject();
        if (shortcuts.isEmpty() && functionTabs.isEmpty()) return o;
        JsonArray operating = new JsonArray();
        synchronized (shortcuts) { for (String n : shortcuts) operating.add(operatingBean(n)); }
        JsonArray tabs = new JsonArray();
        synchronized (functionTabs) {
            for (Map.Entry<String, List<String>> t : functionTabs.entrySet()) {
                JsonObject tab = new JsonObject();
                tab.addProperty("tabName", t.getKey());
                JsonArray functions = new JsonArray();
                for (String n : t.getValue()) functions.add(operatingBean(n));
                tab.add("functions", functions);
                tabs.add(tab);
            }
        }
        o.add("operating", operating);
        o.add("functionTabs", tabs);
        return o;
    }

    private static JsonObject operatingBean(String name) {
        JsonObject b = new JsonObject();
        b.addProperty("name", name);
        b.addProperty("new", false);
        return b;
    }

    /** Campaigns published (PromotionBean fields), in the order published; none until published. */
    public final List<JsonObject> promotions = Collections.synchronizedList(new ArrayList<>());

    /**
     * Publishes a campaign: [tag] its kind (e.g. "NEW_USER"), [link] the page it opens; it is online from [onlineTime] to
     * [offlineTime] and runs from [startTime] to [endTime] (epoch ms).
     */
    public void publishPromotion(String title, String tag, String link, String bannerImg, long onlineTime, long startTime, long endTime, long offlineTime) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("tag", tag);
        o.addProperty("link", link);
        o.addProperty("bannerImg", bannerImg);
        o.addProperty("onlineTime", onlineTime);
        o.addProperty("startTime", startTime);
        o.addProperty("endTime", endTime);
        o.addProperty("offlineTime", offlineTime);
        promotions.add(o);
    }

    /** The promotion centre's list (public/clientNaves): the campaigns published; null for other calls. */
    private MockResponse promotions(String method, JsonObject body, String account) {
        if (!"public/clientNaves".equals(method)) return null;
        return json(answer(body.get("id"), array(promotions), null));
    }

    // ---- Perpetual history: fills of perpetual orders, the positions they close, the history pages ----

    /** Perpetual fills per account (trade rows as the trade history carries them), oldest first. */
    public final Map<String, List<JsonObject>> perpTrades = new ConcurrentHashMap<>();
    /** Closed perpetual positions per account (closed-position rows), oldest first. */
    public final Map<String, List<JsonObject>> perpClosed = new ConcurrentHashMap<>();

    /** The account's perpetual order of that id, or null. */
    private JsonObject perpOrderById(String account, String orderId) {
        List<JsonObject> book = perpOrders.getOrDefault(account, List.of());
        synchronized (book) { for (JsonObject o : book) if (String.valueOf(orderId).equals(string(o, "order_id"))) return o; }
        return null;
    }

    /**
     * A counterparty takes the whole open perpetual order at its price (the matching engine's part): the order is
     * filled, a fill is recorded (as maker, fee [fee] USDT), and the account's position in the perpetual grows, or
     * shrinks by the amount with (price - open price) realized; a position brought to 0 (or turned over) is closed.
     */
    public void fillPerpOrder(String account, String orderId, double fee) {
        JsonObject o = perpOrderById(account, orderId);
        double amount = Double.parseDouble(string(o, "amount")), price = o.get("price").getAsDouble();
        long now = System.currentTimeMillis();
        o.addProperty("order_state", "filled");
        o.addProperty("filled_amount", string(o, "amount"));
        o.addProperty("average_price", price);
        o.addProperty("last_update_timestamp", now);
        o.addProperty("last_deal_time", now);
        perpFill(account, perpInstrument(string(o, "instrument_name")), string(o, "direction"), amount, string(o, "position_side"), price, fee, o, "maker"); // it settles, moves the position and records the fill
        perpChanged(o);
    }

    /** Perpetual history requests of a logged-in account; null for the others. */
    private MockResponse perpHistory(String method, JsonObject body, String account) {
        JsonObject p = params(body);
        if (account == null) return null;
        JsonElement result;
        switch (method) {
            case "private/get_user_order_history_page": // records, orders: the closed perpetual orders, newest first, a page
            case "private/get_user_trade_page": { // records, trades: the perpetual fills, newest first
                JsonObject filters = p.has("params") && p.get("params").isJsonObject() ? p.getAsJsonObject("params") : new JsonObject();
                if (!"perpetual".equals(string(filters, "kind"))) return null;
                boolean orders = method.endsWith("order_history_page");
                List<JsonObject> rows = new ArrayList<>(), book = perpOrders.getOrDefault(account, List.of());
                if (orders) { synchronized (book) { for (JsonObject o : book) if (!"open".equals(string(o, "order_state"))) rows.add(o); } }
                else rows.addAll(perpTrades.getOrDefault(account, List.of()));
                JsonArray types = filters.has("perpetualOrderType") && filters.get("perpetualOrderType").isJsonArray() ? filters.getAsJsonArray("perpetualOrderType") : new JsonArray();
                rows.removeIf(o -> !spotHistoryMatch(o, filters, orders ? "last_update_timestamp" : "timestamp")
                        || (orders && !types.isEmpty() && !types.contains(o.get("perpetualOrderType")))); // the order-kind tab picked
                Collections.reverse(rows);
                result = spotPage(body, rows);
                break;
            }
            case "private/get_position_close_history": { // records, closed positions: PageRequest {params, currentPage, pageSize}
                JsonObject filters = p.has("params") && p.get("params").isJsonObject() ? p.getAsJsonObject("params") : new JsonObject();
                if (!"perpetual".equals(string(filters, "kind"))) return null;
                List<JsonObject> rows = new ArrayList<>(perpClosed.getOrDefault(account, List.of()));
                String name = string(filters, "instrument_name");
                rows.removeIf(c -> (name != null && !name.equals(string(c, "instrumentName")))
                        || (string(filters, "start_time") != null && c.get("closeTime").getAsLong() < filters.get("start_time").getAsLong())
                        || (string(filters, "end_time") != null && c.get("closeTime").getAsLong() > filters.get("end_time").getAsLong()));
                Collections.reverse(rows);
                JsonObject q = new JsonObject(), page = new JsonObject();
                page.add("current_page", p.get("currentPage"));
                page.add("page_size", p.get("pageSize"));
                q.add("params", page);
                result = spotPage(q, rows);
                break;
            }
            case "private/get_user_trades_by_order": { // order detail: the fills of one perpetual order
                if (perpOrderById(account, string(p, "order_id")) == null) return null;
                JsonArray list = new JsonArray();
                for (JsonObject t : perpTrades.getOrDefault(account, List.of())) if (String.valueOf(string(p, "order_id")).equals(string(t, "order_id"))) list.add(t);
                JsonObject r = new JsonObject(); // QryTradeHistoryRsp
                r.addProperty("count", list.size());
                r.addProperty("has_more", false);
                r.add("trades", list);
                result = r;
                break;
            }
            default:
                return null;
        }
        return json(answer(body.get("id"), result, null));
    }

    // ---- Security settings: trusted devices, anti-phishing code, 2FA, self-freeze ----

    /** Trusted devices per account (TrustedDevicesBean fields and the device's own log-ins, "log"), as addDevice put them. */
    public final Map<String, List<JsonObject>> devices = new ConcurrentHashMap<>();
    /** Authenticator secrets (base32) handed out by get_tfa_activation_data and not yet activated, per account. */
    final Map<String, String> pendingTfaSecrets = new ConcurrentHashMap<>();
    /** The authenticator secret of each account whose 2FA is on (activate_tfa2); deactivate_tfa2 removes it. */
    public final Map<String, String> tfaSecrets = new ConcurrentHashMap<>();
    /** Accounts their owner froze (selfFreezing). */
    public final Set<String> frozen = Collections.synchronizedSet(new HashSet<>());

    /** Where an address lies, {country, city}, per IP (as the exchange's address lookup tells it); unknown until set. */
    public final Map<String, String[]> ipPlaces = new ConcurrentHashMap<>();

    /** A device that logged in to the account (as the exchange records it), with one log-in from it at [ip], and where that lies (ipPlaces). */
    public JsonObject addDevice(String account, String model, String clientName, String client, String ip) {
        long now = System.currentTimeMillis();
        String[] place = ipPlaces.getOrDefault(ip, new String[] {ipCountry == null ? "" : ipCountry, ""});
        JsonObject d = new JsonObject();
        for (String[] f : new String[][] {{"model", model}, {"clientName", clientName}, {"client", client}, {"ip", ip},
                {"country", place[0]}, {"city", place[1]}, {"updateTime", String.valueOf(now)}}) d.addProperty(f[0], f[1]);
        JsonObject login = new JsonObject();
        login.addProperty("id", UUID.randomUUID().toString());
        login.addProperty("log", "login");
        login.addProperty("ip", ip);
        login.addProperty("country", place[0]);
        login.addProperty("city", place[1]);
        login.addProperty("timestamp", now);
        JsonArray log = new JsonArray();
        log.add(login);
        d.add("log", log);
        devices.computeIfAbsent(account, k -> Collections.synchronizedList(new ArrayList<>())).add(d);
        return d;
    }

    /** The 6-digit authenticator code of a base32 secret for the 30-second step [step] (HMAC-SHA1, RFC 6238). */
    static String totp(String secret, long step) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
            mac.init(new javax.crypto.spec.SecretKeySpec(base32(secret), "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
            int o = h[h.length - 1] & 0xf;
            int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
            return String.format("%06d", bin % 1_000_000);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decodes base32 (RFC 4648 alphabet, no padding). */
    private static byte[] base32(String s) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int buffer = 0, bits = 0;
        for (char c : s.toUpperCase().toCharArray()) {
            int v = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c);
            if (v < 0) continue;
            buffer = (buffer << 5) | v;
            bits += 5;
            if (bits >= 8) { out.write((buffer >> (bits - 8)) & 0xff); bits -= 8; }
        }
        return out.toByteArray();
    }

    /** Whether [code] is the secret's code of this, the previous or the next 30-second step (clock drift). */
    private static boolean totpMatches(String secret, String code) {
        long step = System.currentTimeMillis() / 30_000;
        for (long s = step - 1; s <= step + 1; s++) if (secret != null && totp(secret, s).equals(code)) return true;
        return false;
    }

    /** The security settings' calls of the request's account; null for calls that are not these. */
    private MockResponse security(String method, JsonObject body, String account) {
        JsonObject p = params(body);
        JsonElement result = null;
        JsonObject error = null;
        if (method.equals("private/get_access_log") && string(p, "model") == null) return null; // the whole account's log is the personal center's
        if (!Set.of("private/getDeviceList", "private/get_access_log", "private/offlineDevice",
                "private/get_tfa_activation_data", "private/activate_tfa2", "private/deactivate_tfa2", "private/edit_fantifishing",
                "private/selfFreezing").contains(method)) return null;
        if (account == null || user(account) == null) return json(answer(body.get("id"), null, error(10000, "auth failed")));
        switch (method) {
            case "private/getDeviceList": { // TrustedDeviceListAct: the account's devices, newest first
                JsonArray list = new JsonArray();
                List<JsonObject> mine = devices.get(account);
                if (mine != null) synchronized (mine) {
                    for (int k = mine.size() - 1; k >= 0; k--) { // added oldest first
                        JsonObject row = mine.get(k).deepCopy();
                        row.remove("log");
                        list.add(row);
                    }
                }
                JsonObject o = new JsonObject();
                o.add("data", list);
                result = o;
                break;
            }
            case "private/get_access_log": { // TrustedDeviceInfoAct: one device's log-ins ("model" and "client", its client id)
                JsonArray list = new JsonArray();
                List<JsonObject> mine = devices.get(account);
                if (mine != null) synchronized (mine) {
                    for (JsonObject d : mine) {
                        if (string(p, "model").equals(string(d, "model")) && (string(p, "client") == null || string(p, "client").equals(string(d, "client")))) {
                            list.addAll(d.getAsJsonArray("log"));
                        }
                    }
                }
                JsonObject o = new JsonObject();
                o.add("data", list);
                result = o;
                break;
            }
            case "private/offlineDevice": { // DeleteDeviceDialog's confirm: the device ("device": its client id) leaves the list
                List<JsonObject> mine = devices.get(account);
                boolean removed = mine != null && mine.removeIf(d -> String.valueOf(string(p, "device")).equals(string(d, "client")));
                if (removed) result = new JsonPrimitive("ok");
                else error = error(400, "no such device");
                break;
            }
            case "private/get_tfa_activation_data": { // OTPSecondAct: a new secret for the authenticator app
                byte[] key = new byte[10];
                new java.security.SecureRandom().nextBytes(key);
                StringBuilder secret = new StringBuilder();
                for (int i = 0; i < key.length * 8; i += 5) { // base32 of the 80 key bits
                    int v = 0;
                    for (int b = i; b < i + 5; b++) v = (v << 1) | ((key[b / 8] >> (7 - b % 8)) & 1);
                    secret.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".charAt(v));
                }
                pendingTfaSecrets.put(account, secret.toString());
                JsonObject o = new JsonObject();
                o.addProperty("secret", secret.toString());
                o.add("codes", new JsonArray());
                o.addProperty("image", "otpauth://totp/" + account + "?secret=" + secret);
                result = o;
                break;
            }
            case "private/activate_tfa2": // OTPSecondAct: 2FA on, with the ticket of a passed authenticator code
                if (!spendTicket(string(p, "ticket"), account, "TfaActivateTwo")) { error = error(8000, "verification required"); break; }
                tfaSecrets.put(account, pendingTfaSecrets.remove(account));
                user(account).addProperty("tfa", true);
                result = new JsonPrimitive("ok");
                break;
            case "private/deactivate_tfa2": // SecureSetAct's 2FA switch: 2FA off, with the ticket of passed e-mail and authenticator codes
                if (!spendTicket(string(p, "ticket"), account, "TfaDeactivate")) { error = error(8000, "verification required"); break; }
                user(account).addProperty("tfa", false);
                tfaSecrets.remove(account); // last, as tests wait on it
                result = new JsonPrimitive("ok");
                break;
            case "private/edit_fantifishing": { // AntiCodeSetupAct, AntiCodeUpdateAct: the code official mails show
                String code = string(p, "fantifishing");
                if (!spendTicket(string(p, "ticket"), account, "ANTI")) { error = error(8000, "verification required"); break; }
                user(account).addProperty("fantifishing", code);
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/selfFreezing": // FreezeAccountAct: the account frozen, with the ticket of a passed check
                if (!spendTicket(string(p, "ticket"), account, "UserSelfFreezing")) { error = error(8000, "verification required"); break; }
                frozen.add(account);
                result = new JsonPrimitive("ok");
                break;
            default:
                return null;
        }
        return json(answer(body.get("id"), result, error));
    }

    // ---- partner programme: partners, their referral codes, the users invited under them, commissions ----

    /** Partners by account (PartnerInfoRsp): id, default invitation code, commission rates (shares of the fee, "0.4"). */
    public final Map<String, JsonObject> partners = new ConcurrentHashMap<>();
    /** Referral codes by partner account, oldest first (CustomeItem): codeId, invitationCode, reduceType, rates, remark, isDefault. */
    public final Map<String, List<JsonObject>> referralCodes = new ConcurrentHashMap<>();
    /** Users invited under a code: account, uid, code, partner, registrationTime, and per kind (PERPETUAL, SPOT) tradeAmount and fee. */
    public final List<JsonObject> invitees = Collections.synchronizedList(new ArrayList<>());
    /** The pages an invite link leads to, by link type (Register, Perpetual, Spot, ...): the address the code is added to. */
    public final Map<String, String> partnerLinks = new ConcurrentHashMap<>();

    /** Makes [account] a partner earning [perpetualCommission] / [spotCommission] of its invitees' fees; its first code is its default. */
    public JsonObject makePartner(String account, String perpetualCommission, String spotCommission) {
        JsonObject p = new JsonObject();
        p.addProperty("id", 1000 + partners.size() + 1);
        p.addProperty("username", account.split("@")[0]);
        p.addProperty("counterUserEmail", account);
        p.addProperty("counterUserId", 0);
        p.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        p.addProperty("flag", 3);
        p.addProperty("grade", 1);
        p.addProperty("grandpaId", 0);
        p.addProperty("parentId", 0);
        p.addProperty("kycState", 0);
        p.addProperty("processState", 3);
        p.addProperty("perpetualCommission", perpetualCommission);
        p.addProperty("futureCommission", perpetualCommission);
        p.addProperty("spotCommission", spotCommission);
        p.addProperty("maxPerpetualRefundRate", perpetualCommission);
        p.addProperty("minCommissionRate", "0");
        p.addProperty("maxCommissionRate", perpetualCommission);
        p.addProperty("baseFee", "0");
        partners.put(account, p);
        JsonObject code = addReferralCode(account, UUID.randomUUID().toString().replace("-", "").substring(0, 8).toUpperCase(), "noReduce", null, null, "");
        p.addProperty("invitationCode", string(code, "invitationCode"));
        return p;
    }

    /** Makes [account] a partner under [parent] (as the parent adds it) with the given shares; returns it. */
    public JsonObject makeSubPartner(String parent, String account, String perpetualCommission, String spotCommission) {
        JsonObject up = partners.get(parent);
        JsonObject s = makePartner(account, perpetualCommission, spotCommission);
        s.addProperty("parentId", up.get("id").getAsInt());
        s.addProperty("grade", up.get("grade").getAsInt() + 1);
        s.addProperty("serviceChargeCommission", spotCommission);
        s.addProperty("perpetualApiCommission", perpetualCommission);
        return s;
    }

    /** The caller's own partner with this id (its sub-partner), or null. */
    private JsonObject subPartner(JsonObject me, String id) {
        for (JsonObject s : partners.values())
            if (string(s, "id").equals(id) && string(me, "id").equals(string(s, "parentId"))) return s;
        return null;
    }

    /** A rate a partner may give a sub-partner: at most its own (the parent's share of the same fee). */
    private static String rateOf(JsonObject partner, String name) {
        String v = string(partner, name);
        return v != null ? v : "serviceChargeCommission".equals(name) || "perpetualApiCommission".equals(name)
                ? string(partner, "serviceChargeCommission".equals(name) ? "spotCommission" : "perpetualCommission") : "0";
    }

    /** A user who signed up with [code] (and can log in); returns its uid. */
    public String invite(String code, String account) {
        JsonObject c = referralCode(code);
        if (c == null) throw new IllegalArgumentException("no referral code " + code);
        addUser(account, "Secret123");
        JsonObject i = new JsonObject();
        i.addProperty("account", account);
        i.addProperty("uid", string(user(account), "id"));
        i.addProperty("code", code);
        i.addProperty("partner", string(c, "partner"));
        i.addProperty("registrationTime", System.currentTimeMillis());
        invitees.add(i);
        return string(i, "uid");
    }

    /** An invited user's trade of [kind] (PERPETUAL, SPOT): [amount] traded, [fee] paid. */
    public void trade(String account, String kind, double amount, double fee) {
        synchronized (invitees) {
            for (JsonObject i : invitees) {
                if (!account.equals(string(i, "account"))) continue;
                i.addProperty(kind + ".tradeAmount", plus(num(i, kind + ".tradeAmount"), amount));
                i.addProperty(kind + ".fee", plus(num(i, kind + ".fee"), fee));
            }
        }
    }

    private static double num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() || string(o, name).isEmpty() ? 0 : e.getAsDouble();
    }

    private JsonObject addReferralCode(String account, String code, String reduceType, String baseFee, String refundRate, String remark) {
        List<JsonObject> codes = referralCodes.computeIfAbsent(account, k -> Collections.synchronizedList(new ArrayList<>()));
        JsonObject c = new JsonObject();
        c.addProperty("codeId", String.valueOf(codes.size() + 1));
        c.addProperty("invitationCode", code);
        c.addProperty("partner", account);
        c.addProperty("redirectType", "signUp");
        c.addProperty("redirectUrl", "");
        c.addProperty("shortLink", "");
        c.addProperty("reduceType", reduceType);
        c.addProperty("baseFee", baseFee == null ? "" : baseFee);
        c.addProperty("perpetualRefundRate", refundRate == null ? "" : refundRate);
        c.addProperty("remark", remark == null ? "" : remark);
        c.addProperty("isDefault", codes.isEmpty());
        codes.add(c);
        return c;
    }

    private JsonObject referralCode(String code) {
        for (List<JsonObject> codes : referralCodes.values()) {
            synchronized (codes) {
                for (JsonObject c : codes) if (string(c, "invitationCode").equalsIgnoreCase(code)) return c;
            }
        }
        return null;
    }

    /**
     * The partner's commission on an invitee's fees of a kind: the partner's share of the fee, less the part that the
     * invitee's code gives back to the invitee ("refundRate" codes, perpetual only).
     */
    private double commission(JsonObject invitee, String kind) {
        JsonObject p = partners.get(string(invitee, "partner"));
        JsonObject c = referralCode(string(invitee, "code"));
        double share = Double.parseDouble(string(p, "SPOT".equals(kind) ? "spotCommission" : "perpetualCommission"));
        if ("PERPETUAL".equals(kind) && "refundRate".equals(string(c, "reduceType"))) share = plus(share, -num(c, "perpetualRefundRate"));
        return times(num(invitee, kind + ".fee"), share);
    }

    /** The caller's invitees matching a list request's filters (uid, account, startTime/endTime of sign-up). */
    private List<JsonObject> inviteesOf(String caller, JsonObject p) {
        List<JsonObject> rows = new ArrayList<>();
        synchronized (invitees) {
            for (JsonObject i : invitees) {
                if (!caller.equals(string(i, "partner"))) continue;
                if (string(p, "uid") != null && !string(p, "uid").equals(string(i, "uid"))) continue;
                if (string(p, "account") != null && !string(i, "account").contains(string(p, "account"))) continue;
                long t = i.get("registrationTime").getAsLong();
                if (p.has("startTime") && !p.get("startTime").isJsonNull() && t < p.get("startTime").getAsLong()) continue;
                if (p.has("endTime") && !p.get("endTime").isJsonNull() && t > p.get("endTime").getAsLong()) continue;
                rows.add(i);
            }
        }
        return rows;
    }

    /** One page ("offset" from 1, "count" rows) of rows, as the partner lists page them. */
    private static JsonObject page(JsonObject p, List<JsonObject> rows) {
        int count = p.has("count") && !p.get("count").isJsonNull() ? p.get("count").getAsInt() : 10;
        int offset = p.has("offset") && !p.get("offset").isJsonNull() ? p.get("offset").getAsInt() : 1;
        JsonArray data = new JsonArray();
        for (int k = (offset - 1) * count; k < Math.min(rows.size(), offset * count); k++) data.add(rows.get(k));
        JsonObject o = new JsonObject();
        o.addProperty("count", count);
        o.add("data", data);
        o.addProperty("offset", offset);
        o.addProperty("total", rows.size());
        o.addProperty("totalPage", (rows.size() + count - 1) / count);
        return o;
    }

    private static String amount(double v) {
        return java.math.BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }

    /** The partner domain (/affiliates/...): JSON bodies without the RPC wrapper, answers in the same envelope. */
    private MockResponse partner(String path, JsonObject p, String caller) {
        JsonElement result = null;
        JsonObject error = null;
        JsonObject me = caller == null ? null : partners.get(caller);
        if (caller == null) return json(answer(null, null, error(13009, "unauthorized")));
        if (me == null && !path.equals("auth/login")) return json(answer(null, null, error(40001, "not a partner")));
        switch (path) {
            case "auth/login": { // the personal center's partner entry: a partner session for the logged-in user
                if (me == null) { error = error(40001, "not a partner"); break; }
                JsonObject o = new JsonObject();
                o.addProperty("account", caller);
                o.addProperty("token", UUID.randomUUID().toString());
                result = o;
                break;
            }
            case "partner/getPartnerInfo": // the partner centre's header
                result = me;
                break;
            case "partner/getPartnerAllowRefundRateRange": { // the bounds a new code's discount may take
                JsonObject o = new JsonObject();
                o.addProperty("minRate", "0");
                o.addProperty("maxRate", string(me, "perpetualCommission"));
                o.addProperty("minBaseFee", "0");
                o.addProperty("maxBaseFee", string(me, "spotCommission"));
                result = o;
                break;
            }
            case "partner/getCustomerInviteList": { // the partner's referral codes
                JsonObject o = new JsonObject();
                o.add("invitationCodeList", array(referralCodes.getOrDefault(caller, new ArrayList<>())));
                o.addProperty("remaidCount", 20 - referralCodes.getOrDefault(caller, new ArrayList<>()).size());
                result = o;
                break;
            }
            case "partner/getLinkConfigurationInfo": { // the pages an invite link may lead to
                JsonArray list = new JsonArray();
                for (Map.Entry<String, String> e : new java.util.TreeMap<>(partnerLinks).entrySet()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("type", e.getKey());
                    o.addProperty("content", e.getValue());
                    o.addProperty("languageType", string(p, "languageType"));
                    list.add(o);
                }
                result = list;
                break;
            }
            case "partner/addCustomInvitationCode": { // a new code of the partner's; codes are unique
                String code = string(p, "invitationCode");
                if (code == null || code.isEmpty() || referralCode(code) != null) { error = error(40002, "Invitation code already exists"); break; }
                addReferralCode(caller, code, string(p, "reduceType"), string(p, "baseFee"), string(p, "perpetualRefundRate"), string(p, "remark"));
                result = new JsonPrimitive("ok");
                break;
            }
            case "partner/updateInvitationCodeRemark": // a code's remark, by codeId
            case "partner/invitationCodeDimensionSetDefault": { // the default code, by codeId ("relationId")
                List<JsonObject> codes = referralCodes.getOrDefault(caller, new ArrayList<>());
                String id = string(p, path.endsWith("SetDefault") ? "relationId" : "id");
                JsonObject hit = null;
                synchronized (codes) {
                    for (JsonObject c : codes) if (string(c, "codeId").equals(id)) hit = c;
                    if (hit != null && path.endsWith("SetDefault")) {
                        for (JsonObject c : codes) c.addProperty("isDefault", c == hit);
                        me.addProperty("invitationCode", string(hit, "invitationCode"));
                    }
                }
                if (hit == null) { error = error(40003, "no such invitation code"); break; }
                if (!path.endsWith("SetDefault")) hit.addProperty("remark", string(p, "remark"));
                result = new JsonPrimitive("ok");
                break;
            }
            case "multilevelUserData/getUserManagementList": { // the invited users, newest first
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject i : inviteesOf(caller, p)) {
                    JsonObject c = referralCode(string(i, "code"));
                    JsonObject r = new JsonObject();
                    r.addProperty("id", string(i, "uid"));
                    r.addProperty("uid", string(i, "uid"));
                    r.addProperty("account", string(i, "account"));
                    r.addProperty("email", string(i, "account"));
                    r.addProperty("remark", string(c, "remark"));
                    r.addProperty("registrationTime", i.get("registrationTime").getAsLong());
                    r.addProperty("firstRechargeTime", 0);
                    r.addProperty("firstTradingTime", 0);
                    r.addProperty("currentTotalAssets", amount(usdtTotal(string(i, "account"))));
                    r.addProperty("cumulativeTotalRecharge", "0");
                    r.addProperty("cumulativeWithdrawalAmount", "0");
                    r.addProperty("baseFee", string(c, "baseFee"));
                    r.addProperty("perpetualRefundRate", string(c, "perpetualRefundRate"));
                    rows.add(0, r);
                }
                result = page(p, rows);
                break;
            }
            case "multilevelUserDataDetails/info": { // an invitee's perpetual account, by uid ("id")
                JsonObject i = null;
                for (JsonObject x : inviteesOf(caller, new JsonObject())) if (string(x, "uid").equals(string(p, "id"))) i = x;
                if (i == null) { error = error(40004, "no such user"); break; }
                String acc = string(i, "account");
                double bal = balance(acc, "PERPETUAL", "USDT");
                JsonObject o = new JsonObject();
                o.addProperty("account", acc);
                o.addProperty("email", acc);
                o.addProperty("uid", string(i, "uid"));
                o.addProperty("coinType", "USDT");
                o.addProperty("perpetualWalletBalance", amount(bal));
                o.addProperty("perpetualWalletNetAssets", amount(bal));
                o.addProperty("availableAssets", amount(bal));
                o.addProperty("pendingOrderFreeze", "0");
                result = o;
                break;
            }
            case "multilevelPartnerDataStatistics/userCommissionStatistics": // commission per invitee, perpetual
            case "multilevelPartnerDataStatistics/userSpotCommissionStatistics": { // and spot
                String kind = path.endsWith("userSpotCommissionStatistics") ? "SPOT" : string(p, "sourceType") == null ? "PERPETUAL" : string(p, "sourceType");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject i : inviteesOf(caller, p)) {
                    JsonObject c = referralCode(string(i, "code"));
                    JsonObject r = new JsonObject();
                    r.addProperty("uid", string(i, "uid"));
                    r.addProperty("account", string(i, "account"));
                    r.addProperty("email", string(i, "account"));
                    r.addProperty("tradeAmount", amount(num(i, kind + ".tradeAmount")));
                    r.addProperty("fee", amount(num(i, kind + ".fee")));
                    r.addProperty("incentiveMoneyDeduction", "0");
                    r.addProperty("deductionAfterFee", amount(num(i, kind + ".fee")));
                    r.addProperty("myCommission", amount(commission(i, kind)));
                    r.addProperty("partnerCommission", "0");
                    r.addProperty("baseFee", string(c, "baseFee"));
                    r.addProperty("perpetualRefundRate", string(c, "perpetualRefundRate"));
                    rows.add(r);
                }
                result = page(p, rows);
                break;
            }
            case "multilevelPartner/queryPartnerList": { // the caller's sub-partners, by e-mail or account
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject s : partners.values()) {
                    if (!string(me, "id").equals(string(s, "parentId"))) continue;
                    if (string(p, "email") != null && !string(s, "counterUserEmail").contains(string(p, "email"))) continue;
                    if (string(p, "account") != null && !string(s, "username").contains(string(p, "account"))) continue;
                    int subs = 0;
                    for (JsonObject x : partners.values()) if (string(s, "id").equals(string(x, "parentId"))) subs++;
                    int invited = 0;
                    synchronized (invitees) { for (JsonObject i : invitees) if (string(s, "counterUserEmail").equals(string(i, "partner"))) invited++; }
                    JsonObject r = new JsonObject();
                    r.addProperty("partnerId", string(s, "id"));
                    r.addProperty("parentPartnerId", string(me, "id"));
                    r.addProperty("account", string(s, "username"));
                    r.addProperty("email", string(s, "counterUserEmail"));
                    r.addProperty("bdName", "");
                    r.addProperty("createTime", string(s, "createTime"));
                    r.addProperty("updateTime", string(s, "createTime"));
                    r.addProperty("currentTotal", "0");
                    r.addProperty("yesterdayAdd", "0");
                    r.addProperty("editable", true);
                    r.addProperty("flag", subs > 0);
                    r.addProperty("rank", s.get("grade").getAsInt());
                    r.addProperty("realRank", string(s, "grade"));
                    r.addProperty("source", "");
                    for (String rate : new String[] {"perpetualCommission", "perpetualApiCommission", "spotCommission", "serviceChargeCommission"})
                        r.addProperty(rate, rateOf(s, rate));
                    r.addProperty("maxPerpetualRefundRate", string(s, "maxPerpetualRefundRate"));
                    r.addProperty("subordinatePartnerTotal", String.valueOf(subs));
                    r.addProperty("subordinateCustomerTotal", String.valueOf(invited));
                    rows.add(r);
                }
                result = page(p, rows);
                break;
            }
            case "multilevelPartner/editScope": { // the rates the caller may give its sub-partner: up to its own
                if (subPartner(me, string(p, "partnerId")) == null) { error = error(40005, "no such partner"); break; }
                JsonObject o = new JsonObject();
                o.addProperty("minimumCommission", "0");
                o.addProperty("maxCommission", rateOf(me, "perpetualCommission"));
                o.addProperty("maxPerpetualCommission", rateOf(me, "perpetualCommission"));
                o.addProperty("minSpotCommission", "0");
                o.addProperty("maxSpotCommission", rateOf(me, "spotCommission"));
                o.addProperty("minimumServiceChargeCommission", "0");
                o.addProperty("maxServiceChargeCommission", rateOf(me, "serviceChargeCommission"));
                o.addProperty("minPerpApiCommission", "0");
                o.addProperty("maxPerpApiCommission", rateOf(me, "perpetualApiCommission"));
                o.addProperty("minimumHighest", 1);
                o.addProperty("maxHighest", 10);
                result = o;
                break;
            }
            case "multilevelPartner/updateEcho": { // the sub-partner's current rates
                JsonObject s = subPartner(me, string(p, "partnerId"));
                if (s == null) { error = error(40005, "no such partner"); break; }
                JsonObject o = new JsonObject();
                o.addProperty("partnerId", string(s, "id"));
                o.addProperty("email", string(s, "counterUserEmail"));
                o.addProperty("bdAccount", "");
                o.addProperty("bdPartnerId", "");
                o.addProperty("highest", "10");
                o.addProperty("minimumCommission", "0");
                for (String rate : new String[] {"perpetualCommission", "perpetualApiCommission", "spotCommission", "serviceChargeCommission"})
                    o.addProperty(rate, rateOf(s, rate));
                result = o;
                break;
            }
            case "multilevelPartner/updateSubordinatePartner": { // new rates for a sub-partner, none above the caller's own
                JsonObject s = subPartner(me, string(p, "partnerId"));
                if (s == null) { error = error(40005, "no such partner"); break; }
                String[] rates = {"perpetualCommission", "perpetualApiCommission", "spotCommission", "serviceChargeCommission"};
                for (String rate : rates) {
                    String v = string(p, rate);
                    if (v != null && (Double.parseDouble(v) < 0 || Double.parseDouble(v) > Double.parseDouble(rateOf(me, rate))))
                        error = error(40006, rate + " out of range");
                }
                if (error != null) break;
                for (String rate : rates) if (string(p, rate) != null) s.addProperty(rate, string(p, rate));
                s.addProperty("futureCommission", string(s, "perpetualCommission"));
                result = new JsonPrimitive("ok");
                break;
            }
            case "multilevelPartnerDataStatistics/partnerCommissionStatistics": // the partner's own commission
            case "multilevelPartnerDataStatistics/partnerSpotCommissionStatistics": {
                String kind = path.endsWith("partnerSpotCommissionStatistics") ? "SPOT" : "PERPETUAL";
                double amount = 0, fee = 0, mine = 0;
                for (JsonObject i : inviteesOf(caller, p)) {
                    amount = plus(amount, num(i, kind + ".tradeAmount"));
                    fee = plus(fee, num(i, kind + ".fee"));
                    mine = plus(mine, commission(i, kind));
                }
                JsonObject r = new JsonObject();
                r.addProperty("partnerId", string(me, "id"));
                r.addProperty("account", caller);
                r.addProperty("email", caller);
                r.addProperty("identity", 0);
                r.addProperty("hasSubPartner", false);
                r.addProperty("currentTradeAmount", amount(amount));
                r.addProperty("currentFee", amount(fee));
                r.addProperty("currentIncentiveMoneyDeduction", "0");
                r.addProperty("currentDeductionAfterFee", amount(fee));
                r.addProperty("currentTotal", amount(mine));
                r.addProperty("myCommission", amount(mine));
                r.addProperty("partnerCommission", "0");
                r.addProperty("perpetualCommission", string(me, "perpetualCommission"));
                r.addProperty("serviceChargeCommission", string(me, "spotCommission"));
                r.addProperty("subordinatePartnerTotal", "0");
                List<JsonObject> rows = new ArrayList<>();
                rows.add(r);
                result = page(p, rows);
                break;
            }
            default:
                return null;
        }
        return json(answer(null, result, error));
    }

    // ---- opportunities: the fear & greed readings and the tickers page the heat maps draw ----

    /** Fear & greed readings, oldest first: {time ms, value 0..100}. */
    final List<long[]> fearGreed = Collections.synchronizedList(new ArrayList<>());

    /** A fear & greed reading of [value] taken [daysAgo] days before now. */
    public void fearGreed(int daysAgo, int value) {
        fearGreed.add(new long[] {System.currentTimeMillis() - daysAgo * 24L * 60 * 60 * 1000, value});
        fearGreed.sort((a, b) -> Long.compare(a[0], b[0]));
    }

    private static JsonObject fearGreedItem(long[] r) {
        JsonObject o = new JsonObject();
        o.addProperty("timestamp", r[0]);
        o.addProperty("value", r[1]);
        return o;
    }

    private MockResponse opportunities(String method, JsonObject body, String account) {
        JsonObject p = params(body);
        JsonElement result;
        switch (method) {
            case "public/fearAndGreed/latest": // the newest reading, none before any
                synchronized (fearGreed) { result = fearGreed.isEmpty() ? JsonNull.INSTANCE : fearGreedItem(fearGreed.get(fearGreed.size() - 1)); }
                break;
            case "public/fearAndGreed/historical": { // the readings of the last 7 and the last 30 days, oldest first
                JsonObject o = new JsonObject();
                long now = System.currentTimeMillis();
                for (int days : new int[] {7, 30}) {
                    JsonArray list = new JsonArray();
                    synchronized (fearGreed) { for (long[] r : fearGreed) if (r[0] >= now - days * 24L * 60 * 60 * 1000) list.add(fearGreedItem(r)); }
                    o.add("last" + days + "Days", list);
                }
                result = o;
                break;
            }
            case "common/instrument_tickers": { // a page (pageSize, params {kind, sortType}): the kind's tickers by turnover or change, highest first
                if (!p.has("pageSize")) return null; // the plain list is answered in api(...)
                JsonObject q = p.has("params") && p.get("params").isJsonObject() ? p.getAsJsonObject("params") : new JsonObject();
                String kind = string(q, "kind");
                int by = "PRICE_CHANGE".equals(string(q, "sortType")) ? 0 : 1;
                List<JsonObject> rows = new ArrayList<>();
                synchronized (instruments) {
                    for (JsonObject i : instruments) {
                        int id = i.get("instrId").getAsInt();
                        if (kind != null && !kind.equalsIgnoreCase(string(i, "kind"))) continue;
                        synchronized (tickers) {
                            if (!tickers.containsKey(id)) continue; // not traded yet
                            double[] day = dayStats.getOrDefault(id, new double[2]);
                            JsonObject t = new JsonObject();
                            t.addProperty("instrumentID", id);
                            t.addProperty("instrumentkey", string(i, "instrument_name"));
                            t.addProperty("showName", string(i, "instrument_name"));
                            t.addProperty("lastPrice", tickers.get(id));
                            t.addProperty("markPrice", tickers.get(id));
                            t.addProperty("priceChanged", day[0]);
                            t.addProperty("turnOver", day[1]);
                            rows.add(t);
                        }
                    }
                }
                rows.sort((a, b) -> Double.compare(b.get(by == 0 ? "priceChanged" : "turnOver").getAsDouble(), a.get(by == 0 ? "priceChanged" : "turnOver").getAsDouble()));
                JsonArray list = new JsonArray();
                for (JsonObject r : rows.subList(0, Math.min(rows.size(), p.get("pageSize").getAsInt()))) list.add(r);
                JsonObject o = new JsonObject();
                o.add("data", list);
                result = o;
                break;
            }
            default:
                return null;
        }
        return json(answer(body.get("id"), result, null));
    }

    // ---- Demo trading: each account's demo (sandbox) USDT balance, its demo orders and its demo
    // config per instrument, apart from its real perpetual state; demo instruments are listed with kind "demo" ----

    /** Demo USDT balance per account (what it was given plus its top-ups); orders hold margin out of it while open. */
    public final Map<String, Double> demoBalances = new ConcurrentHashMap<>();
    /** Demo orders per account, as placed (private/sandbox/trade/order/place); cancels close them, nothing is matched. */
    public final Map<String, List<JsonObject>> demoOrders = new ConcurrentHashMap<>();
    /** Per account, per demo instrument: its demo config (UserConfigByPortfolioIdRsp), made on first use. */
    final Map<String, Map<String, JsonObject>> demoConfigs = new ConcurrentHashMap<>();
    /** Demo positions per account (PerpPositionEntity fields; size signed, + long, - short); a closed one leaves. */
    public final Map<String, List<JsonObject>> demoPositions = new ConcurrentHashMap<>();
    /** The most a demo balance may be topped up to (getUserBalanceLimit), as the operators set it. */
    volatile double demoBalanceLimit;

    /** Gives the account [amount] demo USDT (as the exchange does on a first visit to demo trading). */
    public void demoDeposit(String account, double amount) {
        demoBalances.merge(account, amount, ExchangeServer::plus);
    }

    /** The listed demo instrument's coins, as operators list them (the TP/SL dialog's price unit is the quote coin). */
    public void demoCurrencies(String instrument, String base, String quote) {
        JsonObject i = demoInstrument(instrument);
        i.addProperty("base_currency", base);
        i.addProperty("quote_currency", quote);
    }

    /** Sets the cap that top-ups may bring a demo balance to. */
    public void demoBalanceLimit(double limit) {
        demoBalanceLimit = limit;
    }

    /** The account's demo config of an instrument: until it changes it, hedge-mode positions, cross margin, leverage 20. */
    public JsonObject demoConfig(String account, String instrument) {
        return demoConfigs.computeIfAbsent(account, a -> new ConcurrentHashMap<>()).computeIfAbsent(instrument, n -> {
            JsonObject c = new JsonObject();
            c.addProperty("instrumentName", n);
            c.addProperty("marginType", "cross");
            c.addProperty("dualSidePosition", true);
            for (String f : new String[] {"leverage", "longLeverage", "shortLeverage"}) c.addProperty(f, 20);
            return c;
        });
    }

    /** The listed demo instrument of that name, or null. */
    private JsonObject demoInstrument(String name) {
        return instrument("demo", name);
    }

    /** Margin the account's open demo orders hold: price x amount / leverage each. */
    private double demoOrderMargin(String account) {
        List<JsonObject> book = demoOrders.get(account);
        double held = 0;
        if (book != null) synchronized (book) {
            for (JsonObject o : book) if ("open".equals(string(o, "order_state")) && o.get("price").getAsDouble() > 0)
                held += o.get("price").getAsDouble() * Double.parseDouble(string(o, "amount")) / o.get("leverage").getAsInt();
        }
        return held;
    }

    /** Demo-trading requests of a logged-in account (and the demo instrument list); null for the others. */
    private MockResponse demo(String method, JsonObject body, String account) {
        JsonObject p = params(body);
        if (method.equals("public/get_instruments")) { // demo screen without a known instrument: currency SANDBOX
            if (!"SANDBOX".equalsIgnoreCase(string(p, "currency"))) return null;
            JsonArray list = new JsonArray();
            synchronized (instruments) { for (JsonObject i : instruments) if ("demo".equals(string(i, "kind"))) list.add(i); }
            return json(answer(body.get("id"), list, null));
        }
        if (!method.startsWith("private/sandbox/")) return null;
        if (account == null) return json(answer(body.get("id"), null, error(10000, "auth failed")));
        List<JsonObject> book = demoOrders.computeIfAbsent(account, k -> Collections.synchronizedList(new ArrayList<>()));
        JsonElement result;
        JsonObject error = null;
        switch (method) {
            case "private/sandbox/asset/queryAssetInfo": { // the demo account as a perpetual account (PerpAsset) under SANDBOX
                double balance = demoBalances.getOrDefault(account, 0.0), held = demoOrderMargin(account);
                JsonObject t = new JsonObject();
                for (String f : new String[] {"order_cross_frozen", "order_isolated_frozen", "position_rpl", "total_initial_margin_cross",
                        "total_initial_margin_isolated", "total_maintenance_margin_cross", "total_upl", "total_upl_cross", "total_upl_isolated",
                        "total_wallet_balance_isolated", "total_pl", "bonus", "bonus_max"}) t.addProperty(f, "0");
                t.addProperty("order_frozen", String.valueOf(held));
                t.addProperty("available_funds", balance - held);
                t.addProperty("available_withdraw_funds", String.valueOf(balance - held));
                t.addProperty("total_margin_balance", String.valueOf(balance));
                t.addProperty("total_margin_balance_cross", balance);
                t.addProperty("total_margin_balance_isolated", 0);
                t.addProperty("wallet_balance", String.valueOf(balance));
                t.addProperty("total", balance);
                t.addProperty("global_state", 0);
                t.addProperty("dual_side_position", true);
                JsonObject d = new JsonObject();
                d.addProperty("coin_type", "USDT");
                d.addProperty("available", balance - held);
                d.addProperty("freeze", held);
                d.addProperty("total", balance);
                d.addProperty("current_mark_price", 1);
                JsonArray details = new JsonArray();
                details.add(d);
                t.add("details", details);
                JsonObject o = new JsonObject();
                o.add("SANDBOX", t);
                result = o;
                break;
            }
            case "private/sandbox/asset/getUserBalanceLimit": { // the cap top-ups may reach
                JsonObject o = new JsonObject();
                o.addProperty("sandboxMaxMarginBalance", String.valueOf(demoBalanceLimit));
                result = o;
                break;
            }
            case "private/sandbox/asset/addBalance": { // top up (amount > 0) or take out (amount < 0), within the cap and the free funds
                double amount = Double.parseDouble(String.valueOf(string(p, "amount")));
                double balance = demoBalances.getOrDefault(account, 0.0);
                if (amount > 0 && balance + amount > demoBalanceLimit) { error = error(400, "over the demo balance limit"); result = null; break; }
                if (amount < 0 && -amount > balance - demoOrderMargin(account)) { error = error(400, "insufficient demo funds"); result = null; break; }
                demoBalances.put(account, plus(balance, amount));
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/sandbox/trade/website/position/queryUserConfig": { // the demo leverage and margin mode of an instrument
                if (demoInstrument(string(p, "instrumentName")) == null) return null;
                result = demoConfig(account, string(p, "instrumentName"));
                break;
            }
            case "private/sandbox/trade/position/changeLeverage": // demo leverage dialog: a side (hedge mode), else both
            case "private/sandbox/trade/position/changeMarginType": { // demo margin-mode dialog
                String name = string(p, "instrumentName");
                if (demoInstrument(name) == null) return null;
                JsonObject c = demoConfig(account, name);
                if (method.endsWith("Leverage")) {
                    int leverage = (int) Double.parseDouble(String.valueOf(string(p, "leverage")));
                    List<JsonObject> tiers = leverageTiers.get(name);
                    int most = tiers == null || tiers.isEmpty() ? 125 : tiers.get(0).get("leverage").getAsInt();
                    if (leverage < 1 || leverage > most) { error = error(400, "leverage out of range"); result = null; break; }
                    String side = string(p, "positionSide");
                    if (side == null || !side.equalsIgnoreCase("SHORT")) c.addProperty("longLeverage", leverage);
                    if (side == null || !side.equalsIgnoreCase("LONG")) c.addProperty("shortLeverage", leverage);
                    if (side == null) c.addProperty("leverage", leverage);
                } else {
                    c.addProperty("marginType", String.valueOf(string(p, "marginType")).toLowerCase());
                }
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/sandbox/trade/website/position/queryCurrentPosition": // the account's demo positions (demoPosition opens them)
                result = array(demoPositions.computeIfAbsent(account, k -> Collections.synchronizedList(new ArrayList<>())));
                break;
            case "private/sandbox/trade/position/close": { // quick close: [amount] of the position closes at the last price
                List<JsonObject> held = demoPositions.computeIfAbsent(account, k -> Collections.synchronizedList(new ArrayList<>()));
                JsonObject pos = null;
                synchronized (held) { for (JsonObject x : held) if (String.valueOf(string(p, "posId")).equals(string(x, "pos_id"))) pos = x; }
                if (pos == null) { error = error(400, "no such demo position"); result = null; break; }
                double size = pos.get("size").getAsDouble(), amount = Math.min(Math.abs(size), Double.parseDouble(String.valueOf(string(p, "amount"))));
                double left = Math.round((Math.abs(size) - amount) * 1e8) / 1e8;
                if (left == 0) held.remove(pos); else pos.addProperty("size", Math.signum(size) * left);
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/sandbox/trade/position/closeAll": { // close all: every demo position, or the named instrument's, at the last price
                List<JsonObject> held = demoPositions.computeIfAbsent(account, k -> Collections.synchronizedList(new ArrayList<>()));
                String only = string(p, "instrumentName");
                int before = held.size();
                held.removeIf(x -> only == null || only.equals(string(x, "instrument_name")));
                JsonObject r = new JsonObject();
                r.addProperty("totalClosePosition", before - held.size());
                result = r;
                break;
            }
            case "private/sandbox/trade/website/order/queryOpenOrder": { // the demo orders still open, newest first
                JsonArray list = new JsonArray();
                synchronized (book) { for (JsonObject o : book) if ("open".equals(string(o, "order_state"))) list.add(o); }
                result = list;
                break;
            }
            case "private/sandbox/trade/order/place": { // demo order entry: a demo order rests open at its price
                JsonObject ins = demoInstrument(string(p, "instrumentName"));
                if (ins == null) return null;
                JsonObject o = demoOrder(account, ins, p);
                if (o == null) { error = error(400, "insufficient demo funds"); result = null; break; }
                result = o;
                break;
            }
            case "private/sandbox/trade/order/cancel": { // one open demo order, by id
                JsonObject o = null;
                synchronized (book) {
                    for (JsonObject x : book) if (String.valueOf(string(p, "orderId")).equals(string(x, "order_id")) && "open".equals(string(x, "order_state"))) o = x;
                }
                if (o == null && cancelTpsl(demoPositionList(account), string(p, "orderId")) != null) { // the TP/SL page's row: one of the demo positions' TP/SL orders
                    JsonObject r = new JsonObject();
                    r.addProperty("orderId", string(p, "orderId"));
                    r.addProperty("cancelOrderNum", "1");
                    result = r;
                    break;
                }
                if (o == null) { error = error(400, "no such open order"); result = null; break; }
                o.addProperty("order_state", "canceled");
                o.addProperty("last_update_timestamp", System.currentTimeMillis());
                JsonObject r = new JsonObject();
                r.addProperty("orderId", string(o, "order_id"));
                r.addProperty("cancelOrderNum", "1");
                result = r;
                break;
            }
            case "private/sandbox/trade/order/edit": { // the edit dialog (DemoTradeEditOpenOrderDialog): a new price, amount or trigger of one open demo order; the TP/SL page's row: a new trigger, its price type and amount of one of the demo positions' TP/SL orders
                JsonObject o = null;
                synchronized (book) {
                    for (JsonObject x : book) if (String.valueOf(string(p, "orderId")).equals(string(x, "order_id")) && "open".equals(string(x, "order_state"))) o = x;
                }
                if (o == null && editTpsl(demoPositionList(account), string(p, "orderId"), string(p, "triggerPrice"), p.get("triggerPriceType"), string(p, "amount")) == null) { error = error(404, "order not found"); result = null; break; }
                if (o != null) {
                    if (string(p, "price") != null) o.addProperty("price", Double.parseDouble(string(p, "price")));
                    if (string(p, "amount") != null) o.addProperty("amount", string(p, "amount"));
                    if (string(p, "triggerPrice") != null) o.addProperty("trigger_price", Double.parseDouble(string(p, "triggerPrice")));
                    o.addProperty("last_update_timestamp", System.currentTimeMillis());
                }
                JsonObject r = new JsonObject();
                r.addProperty("orderId", string(p, "orderId"));
                result = r;
                break;
            }
            case "private/sandbox/trade/position/addTpsl": // TP/SL dialog (the chart card's, the TP/SL page's add): a take-profit and/or stop-loss order on the demo position on that instrument and side
            case "private/sandbox/trade/order/queryTpsl": // TP/SL page (the chart card): that position's TP/SL orders
            case "private/sandbox/trade/position/cancelAllTpsl": { // its cancel all: they end
                JsonObject pos = null;
                for (JsonObject x : demoPositionList(account))
                    if (String.valueOf(string(p, "instrumentName")).equals(string(x, "instrument_name")) && String.valueOf(string(p, "positionSide")).equals(string(x, "position_side"))) pos = x;
                if (pos == null) { error = error(404, "position not found"); result = null; break; }
                if (method.endsWith("addTpsl")) addTpsl(pos, p);
                result = method.endsWith("addTpsl") ? new JsonPrimitive("ok") : method.endsWith("queryTpsl") ? tpslOrders(string(pos, "pos_id")) : cancelAllTpsl(pos);
                break;
            }
            case "private/sandbox/trade/website/order/queryHistoryOrderPage": { // order history: the closed demo orders, newest first
                JsonObject f = p.has("params") && p.get("params").isJsonObject() ? p.getAsJsonObject("params") : new JsonObject();
                JsonArray types = f.has("perpetualOrderType") && f.get("perpetualOrderType").isJsonArray() ? f.getAsJsonArray("perpetualOrderType") : new JsonArray();
                List<JsonObject> rows = new ArrayList<>();
                synchronized (book) {
                    for (JsonObject o : book) if (!"open".equals(string(o, "order_state"))
                            && (string(f, "instrumentName") == null || string(f, "instrumentName").equals(string(o, "instrument_name")))
                            && (types.isEmpty() || types.contains(o.get("perpetualOrderType")))) rows.add(o);
                }
                result = copyPage(p, rows);
                break;
            }
            default:
                return null;
        }
        return json(answer(body.get("id"), result, error));
    }

    /** The account's demo positions (a copy). */
    private List<JsonObject> demoPositionList(String account) {
        List<JsonObject> list = demoPositions.getOrDefault(account, List.of());
        synchronized (list) { return new ArrayList<>(list); }
    }

    /** A demo order of the account (CopyTradeMakeOrderReq's camelCase fields in p), resting open; null when its margin is not free. */
    private JsonObject demoOrder(String account, JsonObject ins, JsonObject p) {
        List<JsonObject> book = demoOrders.computeIfAbsent(account, k -> Collections.synchronizedList(new ArrayList<>()));
        JsonObject q = new JsonObject(); // the perpetual order's fields, from the demo request's camelCase names
        for (String[] f : new String[][] {{"amount", "amount"}, {"price", "price"}, {"type", "type"}, {"time_in_force", "timeInForce"},
                {"condition_type", "conditionType"}, {"position_side", "positionSide"}, {"reduce_only", "reduceOnly"}, {"post_only", "postOnly"}})
            if (p.has(f[1]) && !p.get(f[1]).isJsonNull()) q.add(f[0], p.get(f[1]));
        JsonObject c = demoConfig(account, string(ins, "instrument_name"));
        long now = System.currentTimeMillis();
        JsonObject o = new JsonObject();
        o.addProperty("order_id", String.valueOf(now * 100 + book.size()));
        o.addProperty("order_state", "open");
        o.addProperty("instrument_name", string(ins, "instrument_name"));
        o.addProperty("show_name", string(ins, "instrument_name"));
        o.addProperty("instrId", ins.get("instrId").getAsInt());
        o.addProperty("currency", "SANDBOX");
        o.addProperty("kind", "demo");
        o.addProperty("direction", "sell".equals(string(p, "direction")) ? "sell" : "buy");
        o.addProperty("amount", string(q, "amount"));
        String type = q.has("type") ? string(q, "type") : "limit";
        o.addProperty("price", "market".equals(type) || !q.has("price") ? -1 : Double.parseDouble(string(q, "price")));
        o.addProperty("filled_amount", "0");
        o.addProperty("average_price", 0);
        o.addProperty("advanced", "usdt");
        o.addProperty("order_type", type);
        o.addProperty("time_in_force", q.has("time_in_force") ? string(q, "time_in_force") : "good_til_cancelled");
        o.addProperty("creation_timestamp", now);
        o.addProperty("last_update_timestamp", now);
        String side = q.has("position_side") ? string(q, "position_side") : "BOTH";
        o.addProperty("leverage", "SHORT".equals(side) ? c.get("shortLeverage").getAsInt() : c.get("longLeverage").getAsInt());
        o.addProperty("margin_type", string(c, "marginType"));
        o.addProperty("version", 1);
        o.addProperty("position_side", side);
        String condition = q.has("condition_type") ? string(q, "condition_type") : "NORMAL";
        o.addProperty("condition_type", condition);
        o.addProperty("perpetualOrderType", "TRAILING".equals(condition) ? "TRAILING" : "NORMAL".equals(condition) ? type.toUpperCase() : "CONDITIONAL");
        o.addProperty("reduce_only", q.has("reduce_only") && q.get("reduce_only").getAsBoolean());
        o.addProperty("post_only", q.has("post_only") && q.get("post_only").getAsBoolean());
        for (String[] f : new String[][] {{"take_profit_price", "takeProfitPrice"}, {"stop_loss_price", "stopLossPrice"}}) // TP/SL set at entry, 0: none
            o.addProperty(f[0], p.has(f[1]) && !p.get(f[1]).isJsonNull() && !p.get(f[1]).getAsString().isEmpty() ? Double.parseDouble(p.get(f[1]).getAsString()) : 0);
        double price = o.get("price").getAsDouble();
        if (price > 0 && price * Double.parseDouble(string(q, "amount")) / o.get("leverage").getAsInt()
                > demoBalances.getOrDefault(account, 0.0) - demoOrderMargin(account)) return null;
        book.add(0, o);
        return o;
    }

    /** A limit demo order the account placed earlier: [direction] "buy" (LONG) / "sell" (SHORT), [amount] at [price]. */
    public JsonObject demoOrder(String account, String instrument, String direction, String amount, double price) {
        JsonObject p = new JsonObject();
        p.addProperty("direction", direction);
        p.addProperty("positionSide", "buy".equals(direction) ? "LONG" : "SHORT");
        p.addProperty("amount", amount);
        p.addProperty("price", String.valueOf(price));
        return demoOrder(account, demoInstrument(instrument), p);
    }

    /** A demo position the account opened earlier: [amount] [direction] "buy" (LONG) / "sell" (SHORT) at the instrument's last price. */
    public JsonObject demoPosition(String account, String instrument, String direction, String amount) {
        JsonObject ins = demoInstrument(instrument), c = demoConfig(account, instrument), pos = new JsonObject();
        double price = lastPrice(ins), size = ("buy".equals(direction) ? 1 : -1) * Double.parseDouble(amount);
        List<JsonObject> held = demoPositions.computeIfAbsent(account, k -> Collections.synchronizedList(new ArrayList<>()));
        long now = System.currentTimeMillis();
        pos.addProperty("pos_id", String.valueOf(now * 10 + held.size()));
        pos.addProperty("order_id", string(pos, "pos_id"));
        pos.addProperty("instrument_name", instrument);
        pos.addProperty("instrId", ins.get("instrId").getAsInt());
        pos.addProperty("kind", "demo");
        pos.addProperty("currency", "SANDBOX");
        pos.addProperty("size", size);
        pos.addProperty("direction", size > 0 ? "buy" : "sell");
        pos.addProperty("average_price", price);
        pos.addProperty("mark_price", price);
        pos.addProperty("position_side", size > 0 ? "LONG" : "SHORT");
        pos.addProperty("leverage", c.get(size > 0 ? "longLeverage" : "shortLeverage").getAsInt());
        pos.addProperty("margin_type", string(c, "marginType"));
        pos.addProperty("margin", String.valueOf(Math.abs(size) * price / pos.get("leverage").getAsInt()));
        pos.addProperty("liquid_price", "0");
        pos.addProperty("floating_profit_loss", 0);
        pos.addProperty("realized_profit_loss", 0);
        pos.addProperty("autoIncreaseMargin", false);
        pos.addProperty("takeProfitRecord", 0);
        pos.addProperty("stopLossRecord", 0);
        pos.addProperty("openTime", now);
        held.add(0, pos);
        return pos;
    }

    // ---- Lead trading: lead-trader applications, the leader's portfolios (the copy section's
    // leadPortfolios), copiers' applications to join them, the profit share the leader earns from copies; the orders and
    // positions the leader holds in each of its portfolios (the portfolio's funds pay their margin, funds move in and out
    // of them), its leverage per perpetual; a copier stopping a copy ----

    /** Accepted lead-trader applications by account: nickName, introduction, time. */
    public final Map<String, JsonObject> leadTraders = new ConcurrentHashMap<>();
    /** Copiers' applications to copy a portfolio that reviews them: id, portfolioId, uid, initialCopierAmount, createTime, approve (0 pending, 1 accepted, 2 refused). */
    public final List<JsonObject> copyApplications = Collections.synchronizedList(new ArrayList<>());
    /** What a new portfolio may hold (newPortfolioConfig): the leader's least initial funds and a copy's least / largest amount, in USDT. */
    public double leadMinFunds = 100, leadCopierMin = 10, leadCopierMax = 100000;
    /** Orders of each lead portfolio, newest first (QryOpenOrderRsp fields): limit orders rest open, market ones fill at the last price. */
    public final Map<String, List<JsonObject>> portfolioOrders = new ConcurrentHashMap<>();
    /** Open positions of each lead portfolio (PerpPositionEntity fields; size signed, + long, - short). */
    public final Map<String, List<JsonObject>> portfolioPositions = new ConcurrentHashMap<>();
    /** Per portfolio, per perpetual: its config (UserConfigByPortfolioIdRsp), made on first use: cross margin, 20x both sides. */
    final Map<String, Map<String, JsonObject>> portfolioConfigs = new ConcurrentHashMap<>();

    /** [account] leads as [nickName] (an accepted application). */
    public void addLeadTrader(String account, String nickName) {
        JsonObject a = new JsonObject();
        a.addProperty("nickName", nickName);
        a.addProperty("introduction", "");
        a.addProperty("time", System.currentTimeMillis());
        leadTraders.put(account, a);
    }

    /** The share of copiers' profits the portfolio's leader takes, as a fraction (0.1 = 10%). */
    public void setLeadShareRate(String portfolioId, double rate) {
        JsonObject pf = leadPortfolio(portfolioId);
        if (pf != null) pf.addProperty("shareRate", rate);
    }

    /** [account] asks to copy the portfolio with [amount] USDT; the leader reviews it. Returns the application's id. */
    public String applyToCopy(String account, String portfolioId, double amount) {
        JsonObject a = new JsonObject();
        a.addProperty("id", String.valueOf(900001 + copyApplications.size()));
        a.addProperty("portfolioId", portfolioId);
        a.addProperty("uid", account);
        a.addProperty("copierAssetUserId", account);
        a.addProperty("initialCopierAmount", num(amount));
        a.addProperty("createTime", System.currentTimeMillis());
        a.addProperty("approve", 0);
        copyApplications.add(a);
        return string(a, "id");
    }

    /** The portfolios [account] leads, running ([closed] false) or ended. */
    private List<JsonObject> ledPortfolios(String account, boolean closed) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (leadPortfolios) {
            for (JsonObject pf : leadPortfolios) if (String.valueOf(account).equals(string(pf, "leadTraderUserId")) && pf.has("closeTime") == closed) out.add(pf);
        }
        return out;
    }

    /** Every copy of the portfolio (any copier's), running ([ended] false) or stopped. */
    private List<JsonObject> copiesOf(String portfolioId, boolean ended) {
        List<JsonObject> out = new ArrayList<>();
        for (String copier : copies.keySet()) for (JsonObject c : copies(copier, ended)) if (portfolioId.equals(string(c, "portfolioId"))) out.add(c);
        return out;
    }

    /** The leader's share of a copy's result: the portfolio's share rate of the copy's profit (nothing of a loss). */
    private double shareOf(JsonObject pf, JsonObject c) {
        double rate = pf.has("shareRate") ? pf.get("shareRate").getAsDouble() : 0;
        return Math.max(0, copyRow(c).get("totalRpl").getAsDouble()) * rate;
    }

    private int pendingApplications(String portfolioId) {
        int n = 0;
        synchronized (copyApplications) {
            for (JsonObject a : copyApplications) if (portfolioId.equals(string(a, "portfolioId")) && a.get("approve").getAsInt() == 0) n++;
        }
        return n;
    }

    /** A led portfolio's row (TeacherPortfolioEntity, ClosedPortfolioListItem): its figures, copiers, their funds and the share earned. */
    private JsonObject ledRow(JsonObject pf) {
        String id = string(pf, "portfolioId");
        JsonObject o = leadFigures(pf);
        List<JsonObject> running = copiesOf(id, false), ended = copiesOf(id, true);
        double copied = 0, shared = 0;
        for (JsonObject c : running) { copied += c.get("amount").getAsDouble(); shared += shareOf(pf, c); }
        for (JsonObject c : ended) shared += shareOf(pf, c);
        o.addProperty("currentCopierNum", running.size());
        o.addProperty("totalCopierBalance", num(copied));
        o.addProperty("initialAsset", num(pf.get("funds").getAsDouble()));
        o.addProperty("marginBalance", o.get("walletBalance").getAsString());
        o.addProperty("totalRpl", o.get("totalPnl").getAsString());
        o.addProperty("totalUpl", "0");
        o.addProperty("totalRplShare", num(shared));
        o.addProperty("monthTotalOrderNum", o.get("thirtyDayTotalOrders").getAsInt());
        o.addProperty("approveCopyCount", pendingApplications(id));
        if (pf.has("closeTime")) o.add("closeTime", pf.get("closeTime"));
        return o;
    }

    /** The caller's own active lead portfolio of that id, or null. */
    private JsonObject ownPortfolio(String account, String id) {
        JsonObject pf = leadPortfolio(id);
        return pf == null || account == null || !account.equals(string(pf, "leadTraderUserId")) || pf.has("closeTime") ? null : pf;
    }

    private JsonObject portfolioConfig(String id, String instrument) {
        return portfolioConfigs.computeIfAbsent(id, k -> new ConcurrentHashMap<>()).computeIfAbsent(instrument, n -> {
            JsonObject c = new JsonObject();
            c.addProperty("instrumentName", n);
            c.addProperty("marginType", "cross");
            for (String f : new String[] {"leverage", "longLeverage", "shortLeverage"}) c.addProperty(f, 20);
            c.addProperty("dualSidePosition", true);
            return c;
        });
    }

    private List<JsonObject> portfolioList(Map<String, List<JsonObject>> map, String id) {
        return map.computeIfAbsent(id, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** The margin the portfolio's open orders and positions hold, in USDT. */
    private double portfolioMargin(String id) {
        double used = 0;
        for (JsonObject o : new ArrayList<>(portfolioList(portfolioOrders, id)))
            if ("open".equals(string(o, "order_state")) && !o.get("reduce_only").getAsBoolean())
                used += o.get("price").getAsDouble() * Double.parseDouble(string(o, "amount")) / o.get("leverage").getAsInt();
        for (JsonObject pos : new ArrayList<>(portfolioList(portfolioPositions, id))) used += Double.parseDouble(string(pos, "margin"));
        return used;
    }

    /** What the portfolio [pf] (of that id) has free: its funds and realised PnL less the margin its orders and positions hold. */
    private double portfolioFree(JsonObject pf, String id) {
        return pf.get("funds").getAsDouble() + pnl(leadTrades(id, 0)) - portfolioMargin(id);
    }

    /** The caller's portfolio position the request names: by its posId, else by its instrumentName and positionSide; null when none. */
    private JsonObject portfolioPosition(String account, String id, JsonObject p, boolean byId) {
        JsonObject pos = null;
        if (ownPortfolio(account, id) != null) for (JsonObject x : new ArrayList<>(portfolioList(portfolioPositions, id)))
            if (byId ? String.valueOf(string(p, "posId")).equals(string(x, "pos_id"))
                    : String.valueOf(string(p, "instrumentName")).equals(string(x, "instrument_name")) && String.valueOf(string(p, "positionSide")).equals(string(x, "position_side"))) pos = x;
        return pos;
    }

    /** The instrument's last price (0 when none was set). */
    private double lastPrice(JsonObject ins) {
        synchronized (tickers) { return tickers.getOrDefault(ins.get("instrId").getAsInt(), 0.0); }
    }

    /** A fill of [amount] [direction] on the portfolio's [side] (LONG/SHORT) at the last price: opens, adds to, reduces or closes that side. */
    private void portfolioFill(String id, JsonObject ins, String direction, double amount, String side) {
        String name = string(ins, "instrument_name");
        double price = lastPrice(ins), sign = "SHORT".equals(side) ? -1 : 1;
        List<JsonObject> list = portfolioList(portfolioPositions, id);
        JsonObject pos = null;
        for (JsonObject x : new ArrayList<>(list)) if (name.equals(string(x, "instrument_name")) && side.equals(string(x, "position_side"))) pos = x;
        boolean opening = ("buy".equals(direction)) == (sign > 0);
        double size = pos == null ? 0 : Math.abs(pos.get("size").getAsDouble());
        double next = Math.round((opening ? size + amount : Math.max(0, size - amount)) * 1e8) / 1e8;
        if (next == 0) { if (pos != null) list.remove(pos); return; }
        JsonObject c = portfolioConfig(id, name);
        int leverage = c.get(sign > 0 ? "longLeverage" : "shortLeverage").getAsInt();
        if (pos == null) {
            pos = new JsonObject();
            long now = System.currentTimeMillis();
            pos.addProperty("pos_id", String.valueOf(now * 10 + list.size()));
            pos.addProperty("order_id", string(pos, "pos_id"));
            pos.addProperty("instrument_name", name);
            pos.addProperty("instrId", ins.get("instrId").getAsInt());
            pos.addProperty("kind", "perpetual");
            pos.addProperty("currency", "PERPETUAL");
            pos.addProperty("position_side", side);
            pos.addProperty("direction", sign > 0 ? "buy" : "sell");
            pos.addProperty("average_price", price);
            pos.addProperty("margin_type", string(c, "marginType"));
            pos.addProperty("liquid_price", "0");
            pos.addProperty("autoIncreaseMargin", false);
            pos.addProperty("takeProfitRecord", 0);
            pos.addProperty("stopLossRecord", 0);
            pos.addProperty("openTime", now);
            pos.addProperty("realized_profit_loss", 0);
            list.add(0, pos);
        } else if (opening) { // added: the opening price averages
            pos.addProperty("average_price", (pos.get("average_price").getAsDouble() * size + price * amount) / next);
        }
        pos.addProperty("size", sign * next);
        pos.addProperty("leverage", leverage);
        pos.addProperty("margin", String.valueOf(next * pos.get("average_price").getAsDouble() / leverage));
        pos.addProperty("mark_price", price);
        pos.addProperty("floating_profit_loss", (price - pos.get("average_price").getAsDouble()) * sign * next);
    }

    /** An order of the portfolio (CopyTradeMakeOrderReq fields in p); null when its margin is more than the portfolio has free. */
    private JsonObject portfolioOrder(String id, JsonObject ins, JsonObject p) {
        List<JsonObject> book = portfolioList(portfolioOrders, id);
        String name = string(ins, "instrument_name"), type = p.has("type") ? string(p, "type") : "limit";
        String side = p.has("positionSide") ? string(p, "positionSide") : "BOTH", direction = string(p, "direction");
        if ("BOTH".equals(side)) side = "buy".equals(direction) ? "LONG" : "SHORT";
        JsonObject c = portfolioConfig(id, name);
        long now = System.currentTimeMillis();
        JsonObject o = new JsonObject();
        o.addProperty("order_id", String.valueOf(now * 100 + book.size()));
        o.addProperty("order_state", "open");
        o.addProperty("instrument_name", name);
        o.addProperty("show_name", name);
        o.addProperty("instrId", ins.get("instrId").getAsInt());
        o.addProperty("currency", "PERPETUAL");
        o.addProperty("kind", "perpetual");
        o.addProperty("direction", direction);
        o.addProperty("amount", string(p, "amount"));
        o.addProperty("price", "market".equals(type) || !p.has("price") ? -1 : Double.parseDouble(string(p, "price")));
        o.addProperty("filled_amount", "0");
        o.addProperty("average_price", 0);
        o.addProperty("fee", "0"); // the portfolios' fills are charged no fee here
        o.addProperty("advanced", "");
        o.addProperty("order_type", type);
        o.addProperty("time_in_force", p.has("timeInForce") ? string(p, "timeInForce") : "good_til_cancelled");
        o.addProperty("creation_timestamp", now);
        o.addProperty("last_update_timestamp", now);
        o.addProperty("leverage", c.get("SHORT".equals(side) ? "shortLeverage" : "longLeverage").getAsInt());
        o.addProperty("margin_type", string(c, "marginType"));
        o.addProperty("version", 1);
        o.addProperty("position_side", side);
        String condition = p.has("conditionType") ? string(p, "conditionType") : "NORMAL";
        o.addProperty("condition_type", condition);
        o.addProperty("perpetualOrderType", "TRAILING".equals(condition) ? "TRAILING" : "NORMAL".equals(condition) ? type.toUpperCase() : "CONDITIONAL");
        o.addProperty("reduce_only", p.has("reduceOnly") && p.get("reduceOnly").getAsBoolean());
        o.addProperty("post_only", p.has("postOnly") && p.get("postOnly").getAsBoolean());
        for (String leg : new String[] {"take_profit", "stop_loss"}) { // the TP/SL set with the order, if any
            String price = string(p, leg.equals("take_profit") ? "takeProfitPrice" : "stopLossPrice");
            o.addProperty(leg + "_price", price == null || price.isEmpty() ? 0 : Double.parseDouble(price));
        }
        double amount = Double.parseDouble(String.valueOf(string(p, "amount")));
        double cost = ("market".equals(type) ? lastPrice(ins) : o.get("price").getAsDouble()) * amount / o.get("leverage").getAsInt();
        JsonObject pf = leadPortfolio(id);
        if (!o.get("reduce_only").getAsBoolean() && cost > portfolioFree(pf, id)) return null;
        book.add(0, o);
        if ("market".equals(type)) { // fills at once at the last price: the position follows
            o.addProperty("average_price", lastPrice(ins));
            o.addProperty("filled_amount", string(p, "amount"));
            o.addProperty("order_state", "filled");
            portfolioFill(id, ins, direction, amount, side);
        }
        return o;
    }

    /** A position the trader opened earlier in the portfolio by a market order: [size] (+ long, - short) of the perpetual at its last price. */
    public void portfolioPosition(String portfolioId, String instrument, double size) {
        JsonObject p = new JsonObject();
        p.addProperty("direction", size > 0 ? "buy" : "sell");
        p.addProperty("amount", String.valueOf(Math.abs(size)));
        p.addProperty("type", "market");
        portfolioOrder(portfolioId, perpInstrument(instrument), p);
    }

    /** A limit order the trader placed earlier in the portfolio: [direction] "buy" (LONG) / "sell" (SHORT), [amount] at [price]. */
    public JsonObject portfolioOrder(String portfolioId, String instrument, String direction, String amount, double price) {
        JsonObject p = new JsonObject();
        p.addProperty("direction", direction);
        p.addProperty("amount", amount);
        p.addProperty("price", String.valueOf(price));
        return portfolioOrder(portfolioId, perpInstrument(instrument), p);
    }

    /** The listed perpetual's coins, as operators list them (the order panel's TP/SL dialog shows its price unit, the quote coin). */
    public void perpCurrencies(String instrument, String base, String quote) {
        JsonObject i = perpInstrument(instrument);
        i.addProperty("base_currency", base);
        i.addProperty("quote_currency", quote);
    }

    /** The listed perpetual's fee rates, shares of a fill's value, as operators list them (a market fill pays the taker's, perpFill). */
    public void perpCommissions(String instrument, String maker, String taker) {
        JsonObject i = perpInstrument(instrument);
        i.addProperty("maker_commission", maker);
        i.addProperty("taker_commission", taker);
    }

    /** Lead-trading requests, of the leader and its portfolios (and a copier's stop); null for the others. */
    private MockResponse leadTrading(String method, JsonObject body, String account) {
        if (account == null || !method.startsWith("private/copy/leader/") && !method.startsWith("private/copy/trade/")
                && !method.equals("private/copy/copier/closePortfolio")) return null;
        JsonObject p = params(body);
        JsonObject q = p.has("params") && p.get("params").isJsonObject() ? p.getAsJsonObject("params") : new JsonObject(); // a PageRequest's filter
        String id = string(p, "portfolioId");
        JsonElement result;
        JsonObject error = null;
        switch (method) {
            case "private/copy/leader/applyLeadTrader": { // the application (BecomeTeacherReq) is accepted at once
                String name = string(p, "nickName");
                if (name == null || name.trim().isEmpty()) { error = error(400, "nickname required"); result = null; break; }
                JsonObject a = new JsonObject();
                a.addProperty("nickName", name);
                a.addProperty("introduction", string(p, "introduction"));
                a.addProperty("time", System.currentTimeMillis());
                leadTraders.put(account, a);
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/copy/leader/newPortfolioConfig": { // what a new portfolio may hold
                JsonObject o = new JsonObject();
                JsonArray coins = new JsonArray();
                coins.add("USDT");
                o.add("baseCurrency", coins);
                o.addProperty("leadTraderMinAmount", num(leadMinFunds));
                o.addProperty("portfolioCopierMinBalance", num(leadCopierMin));
                o.addProperty("portfolioCopierDefaultBalance", num(leadCopierMin));
                o.addProperty("portfolioCopierMaxBalance", num(leadCopierMax));
                result = o;
                break;
            }
            case "private/copy/leader/createPortfolio": { // a portfolio led by the caller, its funds taken from the funding (WALLET) balance
                double funds = p.has("initialAsset") ? Double.parseDouble(string(p, "initialAsset")) : 0;
                String coin = p.has("initialAssetCoinType") && !string(p, "initialAssetCoinType").isEmpty() ? string(p, "initialAssetCoinType") : "USDT";
                JsonObject trader = leadTraders.get(account);
                if (trader == null) error = error(403, "not a lead trader");
                else if (string(p, "portfolioName") == null || string(p, "portfolioName").isEmpty()) error = error(400, "name required");
                else if (funds < leadMinFunds) error = error(400, "initial funds below the least");
                else if (funds > balance(account, "WALLET", coin)) error = error(400, "insufficient balance");
                if (error != null) { result = null; break; }
                held(account, "WALLET").merge(coin, -funds, ExchangeServer::plus);
                logChange(account, "WALLET", coin, -funds, "transfer");
                String pid = addLeadPortfolio(account, string(trader, "nickName"), string(p, "portfolioName"), funds,
                        p.has("copierMinAmount") && !p.get("copierMinAmount").isJsonNull() ? Double.parseDouble(string(p, "copierMinAmount")) : leadCopierMin, 50);
                JsonObject pf = leadPortfolio(pid);
                pf.addProperty("portfolioDescribe", string(p, "portfolioDescribe"));
                pf.addProperty("createTime", System.currentTimeMillis());
                if (p.has("shareRate") && !string(p, "shareRate").isEmpty()) pf.addProperty("shareRate", Double.parseDouble(string(p, "shareRate")));
                result = new JsonPrimitive(pid);
                break;
            }
            case "private/copy/leader/currentPortfolioList": { // the caller's running portfolios
                JsonArray list = new JsonArray();
                for (JsonObject pf : ledPortfolios(account, false)) list.add(ledRow(pf));
                JsonObject o = new JsonObject();
                o.add("list", list);
                String now = String.valueOf(System.currentTimeMillis());
                for (String k : new String[] {"updateMddTime", "updateTotalRoiTime", "updateTradeSummaryTime"}) o.addProperty(k, now);
                result = o;
                break;
            }
            case "private/copy/leader/currentPortfolioSummary": { // copiers and their funds over the running portfolios
                int copiers = 0, most = 0;
                double copied = 0;
                for (JsonObject pf : ledPortfolios(account, false)) {
                    most += pf.get("maxCopierNum").getAsInt();
                    for (JsonObject c : copiesOf(string(pf, "portfolioId"), false)) { copiers++; copied += c.get("amount").getAsDouble(); }
                }
                JsonObject o = new JsonObject();
                o.addProperty("currentCopierNum", copiers);
                o.addProperty("maxCopierNum", most);
                o.addProperty("totalCopierBalance", num(copied));
                result = o;
                break;
            }
            case "private/copy/leader/closedPortfolioList": { // the caller's ended portfolios, last ended first
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject pf : ledPortfolios(account, true)) rows.add(ledRow(pf));
                rows.sort((a, b) -> Long.compare(b.get("closeTime").getAsLong(), a.get("closeTime").getAsLong()));
                result = copyPage(p, rows);
                break;
            }
            case "private/copy/leader/queryPendingReviewList": { // the portfolio's applications still to review
                String pid = string(q, "portfolioId");
                JsonObject pf = leadPortfolio(pid);
                if (pf == null || !account.equals(string(pf, "leadTraderUserId"))) { error = error(404, "portfolio not found"); result = null; break; }
                List<JsonObject> rows = new ArrayList<>();
                synchronized (copyApplications) {
                    for (JsonObject a : copyApplications) if (pid.equals(string(a, "portfolioId")) && a.get("approve").getAsInt() == 0) rows.add(a);
                }
                result = copyPage(p, rows);
                break;
            }
            case "private/copy/leader/reviewCopyApplication": { // approve 1 starts the copy from the copier's funding balance, 2 refuses it
                JsonObject a = null;
                synchronized (copyApplications) {
                    for (JsonObject x : copyApplications) if (String.valueOf(string(p, "id")).equals(string(x, "id"))) a = x;
                }
                JsonObject pf = a == null ? null : leadPortfolio(string(a, "portfolioId"));
                int approve = p.has("approve") ? p.get("approve").getAsInt() : 0;
                if (pf == null || !account.equals(string(pf, "leadTraderUserId"))) error = error(404, "application not found");
                else if (a.get("approve").getAsInt() != 0) error = error(400, "already reviewed");
                else if (approve != 1 && approve != 2) error = error(400, "approve must be 1 or 2");
                else if (approve == 1 && Double.parseDouble(string(a, "initialCopierAmount")) > balance(string(a, "uid"), "WALLET", "USDT")) error = error(400, "copier's balance is short");
                if (error != null) { result = null; break; }
                a.addProperty("approve", approve);
                if (approve == 1) {
                    double amount = Double.parseDouble(string(a, "initialCopierAmount"));
                    held(string(a, "uid"), "WALLET").merge("USDT", -amount, ExchangeServer::plus);
                    logChange(string(a, "uid"), "WALLET", "USDT", -amount, "transfer");
                    addCopy(string(a, "uid"), string(a, "portfolioId"), amount, 0);
                }
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/copy/leader/incomeSummary": { // the share earned from stopped copies (realised; the last day's apart) and from running ones
                double day = 0, realised = 0, unrealised = 0;
                long dayAgo = System.currentTimeMillis() - DAY;
                for (boolean closed : new boolean[] {false, true}) for (JsonObject pf : ledPortfolios(account, closed)) {
                    String pid = string(pf, "portfolioId");
                    for (JsonObject c : copiesOf(pid, true)) {
                        realised += shareOf(pf, c);
                        if (c.get("endTime").getAsLong() >= dayAgo) day += shareOf(pf, c);
                    }
                    for (JsonObject c : copiesOf(pid, false)) unrealised += shareOf(pf, c);
                }
                JsonObject o = new JsonObject();
                o.addProperty("pastDayRealizedProfitSharing", num(day));
                o.addProperty("totalRealizedProfitSharing", num(realised));
                o.addProperty("totalUnrealizedProfitSharing", num(unrealised));
                result = o;
                break;
            }
            case "private/copy/leader/portfolioIncomeList": { // each led portfolio's share earned; portfolioStatus "1" running, "2" ended
                String status = string(q, "portfolioStatus");
                List<JsonObject> rows = new ArrayList<>();
                for (boolean closed : new boolean[] {false, true}) {
                    if ((closed && "1".equals(status)) || (!closed && "2".equals(status))) continue;
                    for (JsonObject pf : ledPortfolios(account, closed)) {
                        String pid = string(pf, "portfolioId");
                        double realised = 0, unrealised = 0;
                        List<JsonObject> ended = copiesOf(pid, true), running = copiesOf(pid, false);
                        for (JsonObject c : ended) realised += shareOf(pf, c);
                        for (JsonObject c : running) unrealised += shareOf(pf, c);
                        JsonObject o = new JsonObject();
                        o.addProperty("portfolioId", pid);
                        o.add("portfolioName", pf.get("portfolioName"));
                        o.addProperty("baseCurrency", "USDT");
                        o.addProperty("portfolioStatus", closed ? 2 : 1);
                        o.addProperty("portfolioStatusWord", closed ? "portfolio_status_ended" : "portfolio_status_running");
                        o.addProperty("finishCopyTraders", ended.size());
                        o.addProperty("ongoingCopyTraders", running.size());
                        o.addProperty("totalRealizedProfitSharing", num(realised));
                        o.addProperty("totalUnrealizedProfitSharing", num(unrealised));
                        rows.add(o);
                    }
                }
                result = copyPage(p, rows);
                break;
            }
            case "private/copy/trade/website/asset/queryPortfolioAsset": { // the portfolio's funds: equity, and what its orders and positions leave free
                JsonObject pf = ownPortfolio(account, id);
                if (pf == null) return null;
                double wallet = pf.get("funds").getAsDouble() + pnl(leadTrades(id, 0)), upl = 0;
                for (JsonObject pos : new ArrayList<>(portfolioList(portfolioPositions, id))) upl += pos.get("floating_profit_loss").getAsDouble();
                JsonObject o = new JsonObject();
                o.addProperty("mPortfolioId", id);
                o.addProperty("wallet_balance", num(wallet));
                o.addProperty("total_margin_balance", num(wallet + upl));
                o.addProperty("total_upl", num(upl));
                o.addProperty("available_funds", num(wallet - portfolioMargin(id)));
                o.addProperty("available_withdraw_funds", num(wallet - portfolioMargin(id)));
                o.addProperty("dual_side_position", true);
                result = o;
                break;
            }
            case "private/copy/trade/website/position/queryUserConfig": { // the portfolio's leverage and margin mode on the perpetual
                if (ownPortfolio(account, id) == null || perpInstrument(string(p, "instrumentName")) == null) return null;
                result = portfolioConfig(id, string(p, "instrumentName"));
                break;
            }
            case "private/copy/trade/position/changeMarginType": { // margin-mode dialog: the portfolio's margin mode on the perpetual; its next orders and positions use it
                String name = string(p, "instrumentName");
                if (ownPortfolio(account, id) == null || perpInstrument(name) == null) return null;
                portfolioConfig(id, name).addProperty("marginType", String.valueOf(string(p, "marginType")).toLowerCase());
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/copy/trade/position/changeLeverage": { // leverage dialog: the portfolio's leverage on the perpetual, a side (isolated hedge mode) else both (cross mode has one leverage); its next orders use it
                String name = string(p, "instrumentName");
                if (ownPortfolio(account, id) == null || perpInstrument(name) == null) return null;
                int leverage = (int) Double.parseDouble(String.valueOf(string(p, "leverage")));
                List<JsonObject> tiers = leverageTiers.get(name);
                int most = tiers == null || tiers.isEmpty() ? 125 : tiers.get(0).get("leverage").getAsInt();
                if (leverage < 1 || leverage > most) { error = error(400, "leverage out of range"); result = null; break; }
                JsonObject c = portfolioConfig(id, name);
                String side = "isolate".equals(string(c, "marginType")) ? string(p, "positionSide") : null;
                if (side == null || !side.equalsIgnoreCase("SHORT")) c.addProperty("longLeverage", leverage);
                if (side == null || !side.equalsIgnoreCase("LONG")) c.addProperty("shortLeverage", leverage);
                if (side == null) c.addProperty("leverage", leverage);
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/copy/trade/website/position/queryCurrentPosition": // the portfolio's open positions
            case "private/copy/trade/website/order/queryOpenOrder": { // the portfolio's open orders
                if (ownPortfolio(account, id) == null) return null;
                boolean orders = method.endsWith("queryOpenOrder");
                JsonArray list = new JsonArray();
                for (JsonObject x : new ArrayList<>(portfolioList(orders ? portfolioOrders : portfolioPositions, id)))
                    if (!orders || "open".equals(string(x, "order_state"))) list.add(x);
                result = list;
                break;
            }
            case "private/copy/trade/order/place": { // order panel: an order of the portfolio, its margin from the portfolio's free funds
                JsonObject ins = perpInstrument(string(p, "instrumentName"));
                if (ownPortfolio(account, id) == null || ins == null) return null;
                JsonObject o = portfolioOrder(id, ins, p);
                if (o == null) { error = error(400, "insufficient portfolio funds"); result = null; break; }
                JsonObject r = new JsonObject();
                r.addProperty("order_id", string(o, "order_id"));
                result = r;
                break;
            }
            case "private/copy/trade/order/cancel": // open-order list: one of the portfolio's open orders, by id
            case "private/copy/trade/order/cancelAll": { // cancel all: the portfolio's open orders, of one perpetual when named
                if (ownPortfolio(account, id) == null) return null;
                boolean one = method.endsWith("cancel");
                String only = string(p, "instrumentName");
                List<JsonObject> open = new ArrayList<>();
                for (JsonObject o : new ArrayList<>(portfolioList(portfolioOrders, id))) if ("open".equals(string(o, "order_state"))
                        && (one ? String.valueOf(string(p, "orderId")).equals(string(o, "order_id")) : only == null || only.equals(string(o, "instrument_name")))) open.add(o);
                if (one && open.isEmpty() && cancelTpsl(portfolioList(portfolioPositions, id), string(p, "orderId")) != null) { // the TP/SL page's row: one of its positions' TP/SL orders
                    JsonObject r = new JsonObject();
                    r.addProperty("cancelOrderNum", "1");
                    r.addProperty("orderId", string(p, "orderId"));
                    result = r;
                    break;
                }
                if (one && open.isEmpty()) { error = error(404, "order not found"); result = null; break; }
                for (JsonObject o : open) {
                    o.addProperty("order_state", "canceled");
                    o.addProperty("last_update_timestamp", System.currentTimeMillis());
                }
                JsonObject r = new JsonObject();
                r.addProperty("cancelOrderNum", String.valueOf(open.size()));
                if (one) r.addProperty("orderId", string(open.get(0), "order_id"));
                result = r;
                break;
            }
            case "private/copy/trade/order/edit": { // chart order line: a new price, amount or trigger of one of the portfolio's open orders
                JsonObject o = null;
                if (ownPortfolio(account, id) != null) for (JsonObject x : new ArrayList<>(portfolioList(portfolioOrders, id)))
                    if (String.valueOf(string(p, "orderId")).equals(string(x, "order_id")) && "open".equals(string(x, "order_state"))) o = x;
                if (o == null && ownPortfolio(account, id) != null && editTpsl(portfolioList(portfolioPositions, id), string(p, "orderId"), string(p, "triggerPrice"), p.get("triggerPriceType"), string(p, "amount")) != null) { // the TP/SL page's row: one of its positions' TP/SL orders
                    JsonObject r = new JsonObject();
                    r.addProperty("orderId", string(p, "orderId"));
                    result = r;
                    break;
                }
                if (o == null) { error = error(404, "order not found"); result = null; break; }
                if (string(p, "price") != null) o.addProperty("price", Double.parseDouble(string(p, "price")));
                if (string(p, "amount") != null) o.addProperty("amount", string(p, "amount"));
                if (string(p, "triggerPrice") != null) o.addProperty("trigger_price", Double.parseDouble(string(p, "triggerPrice")));
                o.addProperty("last_update_timestamp", System.currentTimeMillis());
                JsonObject r = new JsonObject();
                r.addProperty("orderId", string(o, "order_id"));
                result = r;
                break;
            }
            case "private/copy/leader/openOrdersList": // records: the trader's open orders in its portfolios (or the one named), newest first
            case "private/copy/leader/orderHistoryList": { // records: its filled and cancelled orders, of the kinds asked, in the time filter
                boolean open = method.endsWith("openOrdersList");
                JsonArray kinds = q.has("perpetualOrderType") && q.get("perpetualOrderType").isJsonArray() ? q.getAsJsonArray("perpetualOrderType") : new JsonArray();
                List<JsonObject> rows = new ArrayList<>();
                List<JsonObject> mine = new ArrayList<>();
                synchronized (leadPortfolios) {
                    for (JsonObject pf : leadPortfolios) if (account.equals(string(pf, "leadTraderUserId"))
                            && (string(q, "portfolioId") == null || string(q, "portfolioId").equals(string(pf, "portfolioId")))) mine.add(pf);
                }
                for (JsonObject pf : mine) for (JsonObject o : new ArrayList<>(portfolioList(portfolioOrders, string(pf, "portfolioId")))) {
                    long t = o.get("creation_timestamp").getAsLong();
                    if ("open".equals(string(o, "order_state")) != open || (!kinds.isEmpty() && !kinds.contains(o.get("perpetualOrderType")))
                            || (q.has("startTime") && t < q.get("startTime").getAsLong()) || (q.has("endTime") && t > q.get("endTime").getAsLong())
                            || (q.has("instrumentName") && !string(q, "instrumentName").equals(string(o, "instrument_name")))
                            || (q.has("direction") && !string(q, "direction").equals(string(o, "direction")))) continue;
                    JsonObject r = new JsonObject(); // OrderHistoryItem
                    r.addProperty("orderId", string(o, "order_id"));
                    r.addProperty("portfolioId", string(pf, "portfolioId"));
                    r.addProperty("portfolioName", string(pf, "portfolioName"));
                    r.addProperty("instrumentName", string(o, "instrument_name"));
                    r.addProperty("showName", string(o, "instrument_name"));
                    r.addProperty("direction", string(o, "direction"));
                    r.addProperty("orderType", string(o, "order_type"));
                    r.addProperty("orderState", string(o, "order_state"));
                    r.addProperty("orderAmount", string(o, "amount"));
                    r.addProperty("amount", string(o, "amount"));
                    r.addProperty("filledAmount", string(o, "filled_amount"));
                    r.addProperty("averagePrice", num(o.get("average_price").getAsDouble()));
                    r.addProperty("fee", string(o, "fee"));
                    r.addProperty("price", o.get("price").getAsDouble());
                    r.addProperty("leverage", o.get("leverage").getAsInt());
                    r.addProperty("marginType", string(o, "margin_type"));
                    r.addProperty("kind", "perpetual");
                    r.addProperty("createTime", t);
                    r.addProperty("time", o.get("last_update_timestamp").getAsLong());
                    rows.add(r);
                }
                rows.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
                result = copyPage(p, rows);
                break;
            }
            case "private/copy/copier/closePortfolio": { // stop copying: the copy ends by hand; its amount and results go back to the funding balance
                JsonObject copy = null;
                for (JsonObject c : copies(String.valueOf(account), false)) if (String.valueOf(id).equals(string(c, "portfolioId"))) copy = c;
                if (copy == null) return null;
                double back = Double.parseDouble(string(copyRow(copy), "marginBalance"));
                held(account, "WALLET").merge("USDT", back, ExchangeServer::plus);
                logChange(account, "WALLET", "USDT", back, "transfer");
                copy.addProperty("closeType", 4);
                copy.addProperty("endTime", System.currentTimeMillis()); // last, as tests wait on it
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/copy/trade/position/close": // the row's fast close: [amount] of the position with that id, at most its size, at the last price
            case "private/copy/trade/position/autoIncreaseIsolateMargin": { // the row's auto-margin switch: of the position on that perpetual and side
                JsonObject pos = portfolioPosition(account, id, p, method.endsWith("close"));
                if (pos == null) { error = error(404, "position not found"); result = null; break; }
                double size = pos.get("size").getAsDouble();
                String side = string(pos, "position_side");
                JsonObject r = new JsonObject();
                if (method.endsWith("close")) {
                    portfolioFill(id, perpInstrument(string(pos, "instrument_name")), size > 0 ? "sell" : "buy", Math.min(Math.abs(size), Double.parseDouble(string(p, "amount"))), side);
                } else { // on or off
                    pos.addProperty("autoIncreaseMargin", p.has("setup") && p.get("setup").getAsBoolean());
                    r.addProperty("instrumentName", string(pos, "instrument_name"));
                    r.addProperty("positionSide", side);
                    r.addProperty("setup", pos.get("autoIncreaseMargin").getAsBoolean());
                }
                result = r;
                break;
            }
            case "private/copy/trade/position/reverse": { // reverse: the position on that perpetual and side closes and [amount] opens on the other side, at the last price
                JsonObject ins = perpInstrument(string(p, "instrumentName")), pos = null;
                if (ins != null && ownPortfolio(account, id) != null) for (JsonObject x : portfolioList(portfolioPositions, id))
                    if (string(ins, "instrument_name").equals(string(x, "instrument_name")) && String.valueOf(string(p, "positionSide")).equals(string(x, "position_side"))) pos = x;
                if (pos == null) { error = error(404, "position not found"); result = null; break; }
                boolean isLong = "LONG".equals(string(pos, "position_side"));
                portfolioFill(id, ins, isLong ? "sell" : "buy", Math.abs(pos.get("size").getAsDouble()), isLong ? "LONG" : "SHORT");
                portfolioFill(id, ins, isLong ? "sell" : "buy", Double.parseDouble(String.valueOf(string(p, "amount"))), isLong ? "SHORT" : "LONG");
                result = new JsonObject();
                break;
            }
            case "private/copy/trade/position/changeMargin": { // margin dialog (the chart card): [amount] USDT more (less when negative) in an isolated position's margin, from the portfolio's free funds
                JsonObject pos = portfolioPosition(account, id, p, true);
                if (pos == null) { error = error(404, "position not found"); result = null; break; }
                if (!"isolate".equals(string(pos, "margin_type"))) { error = error(400, "not an isolated position"); result = null; break; }
                double amount = Double.parseDouble(String.valueOf(string(p, "amount")));
                if (amount > portfolioFree(leadPortfolio(id), id)) { error = error(400, "insufficient portfolio funds"); result = null; break; }
                pos.addProperty("margin", String.valueOf(plus(Double.parseDouble(string(pos, "margin")), amount)));
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/copy/trade/position/addTpsl": { // TP/SL dialog (the chart card): a take-profit and/or stop-loss order on the position on that perpetual and side
                JsonObject pos = portfolioPosition(account, id, p, false);
                if (pos == null) { error = error(404, "position not found"); result = null; break; }
                addTpsl(pos, p);
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/copy/trade/position/getTpslOrder": // TP/SL page (the chart card): the TP/SL orders of the position on that perpetual and side
            case "private/copy/trade/position/cancelAllTpsl": { // its cancel all: they end
                JsonObject pos = portfolioPosition(account, id, p, false);
                if (pos == null) { error = error(404, "position not found"); result = null; break; }
                result = method.endsWith("getTpslOrder") ? tpslOrders(string(pos, "pos_id")) : cancelAllTpsl(pos);
                break;
            }
            case "private/copy/trade/position/closeAll": { // close all: the portfolio's positions, or the named perpetual's, at the last price
                if (ownPortfolio(account, id) == null) return null;
                String only = string(p, "instrumentName");
                int closed = 0;
                for (JsonObject pos : new ArrayList<>(portfolioList(portfolioPositions, id))) {
                    if (only != null && !only.equals(string(pos, "instrument_name"))) continue;
                    double size = pos.get("size").getAsDouble();
                    portfolioFill(id, perpInstrument(string(pos, "instrument_name")), size > 0 ? "sell" : "buy", Math.abs(size), string(pos, "position_side"));
                    closed++;
                }
                JsonObject r = new JsonObject();
                r.addProperty("totalClosePosition", closed);
                result = r;
                break;
            }
            case "private/copy/leader/portfolioAsset": { // transfer screen: what the portfolio has free to take back
                JsonObject pf = ownPortfolio(account, id);
                if (pf == null) return null;
                double free = portfolioFree(pf, id);
                JsonObject o = new JsonObject();
                o.addProperty("availableFunds", num(free));
                o.addProperty("availableWithdrawFunds", num(free));
                result = o;
                break;
            }
            case "private/copy/leader/depositWithdraw": { // transfer screen: transferType 0 adds funding (WALLET) funds to the portfolio, 1 takes free ones back
                JsonObject pf = ownPortfolio(account, id);
                if (pf == null) return null;
                String coin = p.has("coinType") ? string(p, "coinType") : "USDT";
                double amount = Double.parseDouble(string(p, "amount")), sign = p.get("transferType").getAsInt() == 0 ? 1 : -1;
                double free = portfolioFree(pf, id);
                if (amount <= 0) error = error(400, "amount must be positive");
                else if (amount > (sign > 0 ? balance(account, "WALLET", coin) : free)) error = error(400, "insufficient balance");
                if (error != null) { result = null; break; }
                pf.addProperty("funds", plus(pf.get("funds").getAsDouble(), sign * amount)); // before the balance, as tests wait on it
                held(account, "WALLET").merge(coin, -sign * amount, ExchangeServer::plus);
                logChange(account, "WALLET", coin, -sign * amount, "transfer");
                result = new JsonPrimitive("ok");
                break;
            }
            default:
                return null;
        }
        return json(answer(body.get("id"), result, error));
    }

    // ---- sub-account e-mail and password: the main account sets a sub-account's log-in password or e-mail ----

    /** A sub-account's password or e-mail, set by its main account (the caller) for the sub-account "sid"; a new e-mail
     * needs the caller's authenticator code ("tfa") when its 2FA is on (tfa_enabled), and counts once the code mailed to it comes back
     * ("vcode" of email_for_subaccount_activate). */
    private MockResponse subAccountLogin(String method, JsonObject body, String caller) {
        if (!Set.of("private/set_password_for_subaccount", "private/set_email_for_subaccount",
                "private/email_for_subaccount_activate").contains(method)) return null;
        JsonObject p = params(body);
        JsonObject sub = caller == null ? null : subAccount(account(caller), string(p, "sid"));
        JsonObject error = null;
        if (sub == null) {
            error = error(10000, "no such sub-account");
        } else if (method.equals("private/set_password_for_subaccount")) {
            String password = string(p, "password");
            if (password == null || password.length() < 8) error = error(400, "password too short");
            else {
                sub.addProperty("password", password);
                sub.addProperty("is_password", true);
            }
        } else if (method.equals("private/set_email_for_subaccount")) {
            String email = string(p, "email");
            if (email == null || !email.contains("@")) error = error(400, "invalid e-mail");
            else if (user(caller).has("tfa") && user(caller).get("tfa").getAsBoolean() && !totpMatches(tfaSecrets.get(caller), string(p, "tfa"))) error = error(8000, "verification code required");
            else {
                sub.addProperty("not_confirmed_email", email);
                emailCodes.put(email, newCode()); // mailed to the new address
            }
        } else {
            String email = string(sub, "not_confirmed_email");
            if (email == null || !String.valueOf(string(p, "vcode")).equals(emailCodes.get(email))) error = error(8000, "wrong code");
            else {
                emailCodes.remove(email);
                sub.remove("not_confirmed_email");
                sub.addProperty("email", email);
                sub.addProperty("emailSetted", true);
            }
        }
        return json(answer(body.get("id"), error == null ? new JsonPrimitive("ok") : null, error));
    }

    // ---- arbitrage: the channels (exchanges) prices are compared with, and per channel each coin's prices there
    // and here; the premium ("kimp", a fraction) is computed from the two ----

    /** Channels by id: {channelId, channelName, logoPng, logoSvg}, in the order listed. */
    public final Map<Integer, JsonObject> arbitrageChannels = Collections.synchronizedMap(new java.util.LinkedHashMap<>());
    /** Per channel id, per coin: {instrId, counterCoinType, channelLastPrice, counterLastPrice, counterTurnover}. */
    public final Map<Integer, Map<String, JsonObject>> arbitragePrices = new ConcurrentHashMap<>();
    /** The coins each account collected (private/user_price_gap_favorites), as "channelId:coin". */
    public final Map<String, java.util.Set<String>> arbitrageFavourites = new ConcurrentHashMap<>();

    /** Lists a channel (as the operators do). */
    public void arbitrageChannel(int channelId, String name) {
        JsonObject c = new JsonObject();
        c.addProperty("channelId", channelId);
        c.addProperty("channelName", name);
        c.addProperty("logoPng", "");
        c.addProperty("logoSvg", "");
        arbitrageChannels.put(channelId, c);
    }

    /** A coin's last price on the channel ([channelPrice]) and here ([price], instrument [instrId]), with its turnover here. */
    public void arbitragePrice(int channelId, int instrId, String coin, double channelPrice, double price, double turnover) {
        JsonObject i = new JsonObject();
        i.addProperty("instrId", instrId);
        i.addProperty("counterCoinType", coin);
        i.addProperty("channelCoinType", coin);
        i.addProperty("channelLastPrice", channelPrice);
        i.addProperty("counterLastPrice", price);
        i.addProperty("counterTurnover", turnover);
        arbitragePrices.computeIfAbsent(channelId, k -> new ConcurrentHashMap<>()).put(coin, i);
    }

    private MockResponse arbitrage(String method, JsonObject body, String caller) {
        JsonObject p = params(body);
        JsonElement result;
        switch (method) {
            case "public/get_arbitrage_channels": {
                JsonArray list = new JsonArray();
                synchronized (arbitrageChannels) { for (JsonObject c : arbitrageChannels.values()) list.add(c); }
                result = list;
                break;
            }
            case "public/get_arbitrage_list": { // the channel's coins; the premium is the channel's price over ours (0.0313: 3.13 %)
                int channel = p.has("channelId") ? p.get("channelId").getAsInt() : 1;
                java.util.Set<String> mine = caller == null ? java.util.Set.of() : arbitrageFavourites.getOrDefault(caller, java.util.Set.of());
                JsonArray list = new JsonArray();
                for (JsonObject i : arbitragePrices.getOrDefault(channel, Map.of()).values()) {
                    JsonObject r = i.deepCopy();
                    double ours = i.get("counterLastPrice").getAsDouble(), theirs = i.get("channelLastPrice").getAsDouble();
                    r.addProperty("kimp", amount(java.math.BigDecimal.valueOf((theirs - ours) / ours).setScale(4, java.math.RoundingMode.HALF_UP).doubleValue()));
                    r.addProperty("isFavorite", mine.contains(channel + ":" + string(i, "counterCoinType")));
                    list.add(r);
                }
                result = list;
                break;
            }
            case "private/user_price_gap_favorites": { // collects a coin of a channel, or uncollects it when collected
                if (caller == null) return json(answer(body.get("id"), null, error(10000, "auth failed")));
                java.util.Set<String> mine = arbitrageFavourites.computeIfAbsent(caller, k -> ConcurrentHashMap.newKeySet());
                String key = string(p, "channelId") + ":" + string(p, "coinType");
                if (!mine.remove(key)) mine.add(key);
                result = new JsonPrimitive("ok");
                break;
            }
            default:
                return null;
        }
        return json(answer(body.get("id"), result, null));
    }

    // ---- rewards centre: the bonuses and coupons given to each account, by status (0 available, 1 received) ----

    /** Cards per account (RewardsEntityItem), oldest first. */
    public final Map<String, List<JsonObject>> rewardCards = new ConcurrentHashMap<>();

    /** Gives [account] a card (as a campaign does): [airdropType] "Bonus" or "Coupon", [quantity] of [coin], available. */
    public JsonObject rewardCard(String account, String airdropType, String coin, double quantity) {
        List<JsonObject> cards = rewardCards.computeIfAbsent(account, k -> Collections.synchronizedList(new ArrayList<>()));
        long now = System.currentTimeMillis();
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(cards.size() + 1));
        c.addProperty("batchId", "b" + (cards.size() + 1));
        c.addProperty("airdropType", airdropType);
        c.addProperty("coinType", coin);
        c.addProperty("quantity", amount(quantity));
        c.addProperty("balance", amount(quantity));
        c.addProperty("availableQuantity", amount(quantity));
        c.addProperty("status", 0);
        c.addProperty("useStatus", 0);
        c.addProperty("expireStatus", 0);
        c.addProperty("bonusType", 0);
        c.addProperty("useMode", 0);
        c.addProperty("useBonusRate", "");
        c.addProperty("instrumentName", "");
        c.addProperty("showName", "");
        c.addProperty("createTime", now);
        c.addProperty("claimedTime", 0);
        c.addProperty("receiveValidDay", 30);
        c.addProperty("receiveExpireTime", now + 30L * 86_400_000);
        c.addProperty("usefulValidDay", 30);
        c.addProperty("usefulExpireTime", now + 30L * 86_400_000);
        c.addProperty("existPlaceHolder", false);
        c.add("sourceOfRewardList", new JsonArray());
        cards.add(c);
        return c;
    }

    private MockResponse rewards(String method, JsonObject body, String caller) {
        if (!method.startsWith("private/userCardCenter/") && !method.startsWith("private/bonusActivity/")) return null;
        if (caller == null) return json(answer(body.get("id"), null, error(10000, "auth failed")));
        JsonObject p = params(body);
        JsonElement result;
        JsonObject error = null;
        List<JsonObject> cards = rewardCards.getOrDefault(caller, new ArrayList<>());
        switch (method) {
            case "private/userCardCenter/list": { // one page of the cards of a status; bonuses when asked for, else the others
                String type = string(p, "airdropType"), status = string(p, "status");
                List<JsonObject> rows = new ArrayList<>();
                synchronized (cards) {
                    for (JsonObject c : cards) {
                        boolean bonus = "Bonus".equals(string(c, "airdropType"));
                        if (type != null ? !type.equals(string(c, "airdropType")) : bonus) continue;
                        if (status != null && !status.equals(string(c, "status"))) continue;
                        rows.add(c);
                    }
                }
                result = page(p, rows);
                break;
            }
            case "private/userCardCenter/claim": { // claims an available card of the caller's
                JsonObject hit = null;
                synchronized (cards) { for (JsonObject c : cards) if (string(c, "id").equals(string(p, "id"))) hit = c; }
                if (hit == null || hit.get("status").getAsInt() != 0) { result = null; error = error(40010, "card not claimable"); break; }
                hit.addProperty("status", 1);
                hit.addProperty("claimedTime", System.currentTimeMillis());
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/bonusActivity/info": // no bonus campaign runs
                result = JsonNull.INSTANCE;
                break;
            default:
                return null;
        }
        return json(answer(body.get("id"), result, error));
    }

    // ---- wallet and assets, more: withdrawal settings and limits, transfers to other users, PnL, buying with fiat ----

    /** Internal transfers in the order made: {from, to, coin, amount, asset_type, withdraw_id}. */
    public final List<JsonObject> innerTransfers = Collections.synchronizedList(new ArrayList<>());

    /** Profile fields the account's settings changed (kept on the user, shown in its profile); made when first needed. */
    private JsonObject profile(String account) {
        JsonObject u = user(account);
        if (!u.has("profile")) u.add("profile", new JsonObject());
        return u.getAsJsonObject("profile");
    }

    /** The account's KYC is approved and that level allows withdrawals (a row of the KYC limits), with [dailyLimit] USDT a day. */
    public void allowWithdrawals(String account, String dailyLimit) {
        setKyc(account, 4);
        kycLimit("1", "USDT", Long.parseLong(dailyLimit));
    }

    /** What the account's authenticator app shows now for the secret it bound (tfaSecrets). */
    public String authenticatorCode(String account) {
        return totp(tfaSecrets.get(account), System.currentTimeMillis() / 30_000);
    }

    /** Third-party fiat channels: {fiatCoin, coinType, channelCode, channelName, minLimit, maxLimit, feeRate}, as offered. */
    public final List<JsonObject> fiatOffers = Collections.synchronizedList(new ArrayList<>());
    /** Fiat purchase orders handed to a channel's page, in order: {orderId, account, channelCode, coinType, fiatCoin, fiatTotalAmount}. */
    public final List<JsonObject> fiatOrders = Collections.synchronizedList(new ArrayList<>());

    /** A channel sells [coinType] for [fiatCoin] amounts within [minLimit]..[maxLimit], taking [feeRate] of the amount as its fee. */
    public void offerFiat(String fiatCoin, String coinType, String channelCode, String channelName, String minLimit, String maxLimit, double feeRate) {
        JsonObject o = new JsonObject();
        o.addProperty("fiatCoin", fiatCoin);
        o.addProperty("coinType", coinType);
        o.addProperty("channelCode", channelCode);
        o.addProperty("channelName", channelName);
        o.addProperty("minLimit", minLimit);
        o.addProperty("maxLimit", maxLimit);
        o.addProperty("feeRate", feeRate);
        fiatOffers.add(o);
    }

    /** The offer of a channel for a coin and fiat, or null. */
    private JsonObject fiatOffer(String channelCode, String coinType, String fiatCoin) {
        synchronized (fiatOffers) {
            for (JsonObject o : fiatOffers)
                if (string(o, "channelCode").equals(channelCode) && string(o, "coinType").equals(coinType) && string(o, "fiatCoin").equals(fiatCoin)) return o;
        }
        return null;
    }

    /** The active user an internal transfer names: by e-mail / phone ("email", "phone") or by uid ("uid"); else null. */
    private String recipient(String type, String value) {
        if (value == null) return null;
        if (!"uid".equals(type)) return user(value) == null ? null : value;
        synchronized (users) {
            for (JsonObject u : users) {
                JsonObject active = user(string(u, "account")); // gives the user its uid
                if (active == u && value.equals(string(u, "id"))) return string(u, "account");
            }
        }
        return null;
    }

    private MockResponse walletMore(String method, JsonObject body, String name) {
        JsonObject p = params(body);
        JsonElement result;
        JsonObject error = null;
        switch (method) {
            case "private/withdrawAddressBookOnly": // withdraw only to the address book
            case "private/newAddressWithdrawLock": // no withdrawal to an address added in the last 24 hours
            case "private/set_address_whitelist_enable2": { // withdraw only to whitelisted addresses
                if (name == null) { result = null; error = error(10000, "auth failed"); break; }
                String field = method.endsWith("enable2") ? "enable" : method.substring(8);
                if (!p.has(field) || !tickets.remove(String.valueOf(string(p, "ticket")))) { result = null; error = error(8103, "verification failed"); break; } // the verify dialog's ticket
                profile(name).addProperty(method.endsWith("enable2") ? "withdraw_whitelist_enable" : field, p.get(field).getAsBoolean());
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/withdrawStatusLimit": { // no withdrawal limit is in force for anyone here
                JsonObject o = new JsonObject();
                o.addProperty("beLimited", false);
                o.addProperty("expireIn", 0);
                result = o;
                break;
            }
            case "private/get_users_based_on_conditions": { // the receiver an internal transfer names, by its nickname
                String to = recipient(string(p, "innerWalletType"), string(p, "innerWalletValue"));
                if (name == null) { result = null; error = error(10000, "auth failed"); break; }
                if (to == null || to.equals(name)) { result = null; error = error(11010, "user not found"); break; }
                JsonObject o = new JsonObject();
                o.addProperty("nickName", string(accountInfo(user(to)), "username"));
                result = o;
                break;
            }
            case "private/inner_transfer": { // the amount leaves the sender's asset type for the receiver's funding (WALLET)
                String to = recipient(string(p, "innerWalletType"), string(p, "innerWalletValue"));
                String coin = string(p, "coinType"), from = String.valueOf(string(p, "asset_type")).toUpperCase();
                double amount;
                try { amount = Double.parseDouble(String.valueOf(string(p, "amount")).replace(",", "")); } catch (NumberFormatException e) { amount = 0; }
                if (name == null) { result = null; error = error(10000, "auth failed"); break; }
                if (to == null || to.equals(name)) { result = null; error = error(11010, "user not found"); break; }
                Map<String, Double> source = held(name, from);
                synchronized (balances) {
                    if (coin == null || amount <= 0 || free(name, from, coin) < amount) { result = null; error = error(11001, "insufficient balance"); break; }
                    source.merge(coin, -amount, ExchangeServer::plus);
                    held(to, "WALLET").merge(coin, amount, ExchangeServer::plus);
                    logChange(name, from, coin, -amount, "withdraw"); logChange(to, "WALLET", coin, amount, "deposit");
                }
                JsonObject t = new JsonObject();
                t.addProperty("from", name);
                t.addProperty("to", to);
                t.addProperty("coin", coin);
                t.addProperty("amount", amount);
                t.addProperty("asset_type", from);
                t.addProperty("withdraw_id", String.valueOf(innerTransfers.size() + 1));
                innerTransfers.add(t);
                JsonObject o = new JsonObject();
                o.addProperty("withdraw_id", string(t, "withdraw_id"));
                result = o;
                break;
            }
            case "private/get_user_asset_history": { // the day's record of one asset type (OVERVIEW: all), valued in USDT now
                if (name == null) { result = null; error = error(10000, "auth failed"); break; }
                String type = String.valueOf(string(p, "currency"));
                java.time.ZoneId zone = java.time.ZoneId.systemDefault();
                long now = System.currentTimeMillis();
                JsonArray days = new JsonArray();
                result = days;
                if (!p.has("startTime") || p.get("startTime").getAsLong() > now || p.get("endTime").getAsLong() < now) break;
                double total = 0, profit = 0;
                for (String t : "OVERVIEW".equals(type) ? List.of("WALLET", "SPOT", "PERPETUAL") : List.of(type))
                    for (Map.Entry<String, Double> h : holdings(name, t).entrySet()) total += h.getValue() * price(h.getKey());
                if ("OVERVIEW".equals(type) || "PERPETUAL".equals(type)) { // today's realised PnL: the positions closed today
                    List<JsonObject> closed = perpClosed.getOrDefault(name, List.of());
                    java.time.LocalDate today = java.time.LocalDate.now(zone);
                    synchronized (closed) {
                        for (JsonObject c : closed)
                            if (java.time.Instant.ofEpochMilli(c.get("closeTime").getAsLong()).atZone(zone).toLocalDate().equals(today))
                                profit = plus(profit, Double.parseDouble(string(c, "closePnlTotal")));
                    }
                }
                JsonObject d = new JsonObject();
                d.addProperty("batchId", java.time.LocalDate.now(zone).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE));
                d.addProperty("totalAsset", total);
                d.addProperty("currentProfit", profit);
                days.add(d);
                break;
            }
            case "public/get_third_fiat_coin": { // each fiat with the coins its channels sell (GetThirdFiatCoinsRsp)
                Map<String, Map<String, JsonArray>> fiats = new java.util.LinkedHashMap<>(); // fiat -> coin -> channels
                synchronized (fiatOffers) {
                    for (JsonObject o : fiatOffers) {
                        JsonObject c = new JsonObject();
                        c.add("allowCountries", new JsonArray());
                        c.addProperty("channelCode", string(o, "channelCode"));
                        c.addProperty("channelName", string(o, "channelName"));
                        c.addProperty("channelOrder", 0);
                        c.add("disableCountries", new JsonArray());
                        c.addProperty("maxLimit", string(o, "maxLimit"));
                        c.addProperty("minLimit", string(o, "minLimit"));
                        fiats.computeIfAbsent(string(o, "fiatCoin"), k -> new java.util.LinkedHashMap<>()).computeIfAbsent(string(o, "coinType"), k -> new JsonArray()).add(c);
                    }
                }
                JsonArray list = new JsonArray();
                for (Map.Entry<String, Map<String, JsonArray>> f : fiats.entrySet()) {
                    JsonObject fiat = new JsonObject();
                    fiat.addProperty("fiatCoin", f.getKey());
                    fiat.addProperty("fiatLogo", "");
                    fiat.addProperty("fiatName", f.getKey());
                    JsonArray coins = new JsonArray();
                    for (Map.Entry<String, JsonArray> c : f.getValue().entrySet()) {
                        JsonObject coin = new JsonObject();
                        coin.addProperty("coinName", c.getKey());
                        coin.addProperty("coinType", c.getKey());
                        coin.add("supportChannels", c.getValue());
                        coin.addProperty("minLimit", string(c.getValue().get(0).getAsJsonObject(), "minLimit"));
                        coin.addProperty("maxLimit", string(c.getValue().get(0).getAsJsonObject(), "maxLimit"));
                        coins.add(coin);
                    }
                    fiat.add("cryptoCoinList", coins);
                    list.add(fiat);
                }
                result = list;
                break;
            }
            case "public/get_third_fiat_channel": { // the channels (GetThirdFiatsRsp), each once
                JsonArray list = new JsonArray();
                Set<String> seen = new HashSet<>();
                synchronized (fiatOffers) {
                    for (JsonObject o : fiatOffers) {
                        if (!seen.add(string(o, "channelCode"))) continue;
                        JsonObject c = new JsonObject();
                        c.addProperty("code", string(o, "channelCode"));
                        c.addProperty("name", string(o, "channelName"));
                        for (String f : new String[] {"logo", "appLogo", "remark", "website"}) c.addProperty(f, "");
                        c.add("payments", new JsonArray());
                        list.add(c);
                    }
                }
                result = list;
                break;
            }
            case "private/get_third_fiat_status": { // a logged-in user may buy (fiatStatus 2)
                if (name == null) { result = null; error = error(10000, "auth failed"); break; }
                JsonObject o = new JsonObject();
                o.addProperty("fiatStatus", 2);
                o.addProperty("available", true);
                result = o;
                break;
            }
            case "private/get_third_fiat_fee": // the channel's fee and the coin the rest buys at its last price
            case "private/pay_third_fiat_order": { // an order handed to the channel's page
                if (name == null) { result = null; error = error(10000, "auth failed"); break; }
                JsonObject o = fiatOffer(String.valueOf(string(p, "channelCode")), String.valueOf(string(p, "coinType")), String.valueOf(string(p, "fiatCoin")));
                double total;
                try { total = Double.parseDouble(String.valueOf(string(p, "fiatTotalAmount"))); } catch (NumberFormatException e) { total = 0; }
                if (o == null) { result = null; error = error(400, "channel not offered"); break; }
                if (total < Double.parseDouble(string(o, "minLimit")) || total > Double.parseDouble(string(o, "maxLimit"))) { result = null; error = error(400, "amount out of limits"); break; }
                JsonObject r = new JsonObject();
                if (method.endsWith("fee")) {
                    double fee = total * o.get("feeRate").getAsDouble(), unit = price(string(o, "coinType"));
                    r.addProperty("coinType", string(o, "coinType"));
                    r.addProperty("fiatCoin", string(o, "fiatCoin"));
                    r.addProperty("fiatTotalAmount", plain(total));
                    r.addProperty("fiatFeeAmount", plain(fee));
                    r.addProperty("fiatBaseAmount", plain(total - fee));
                    r.addProperty("digitalAmount", unit == 0 ? "0" : plain((total - fee) / unit));
                } else {
                    JsonObject order = new JsonObject();
                    order.addProperty("orderId", String.valueOf(fiatOrders.size() + 1));
                    order.addProperty("account", name);
                    for (String f : new String[] {"channelCode", "coinType", "fiatCoin"}) order.addProperty(f, string(o, f));
                    order.addProperty("fiatTotalAmount", plain(total));
                    fiatOrders.add(order);
                    r.addProperty("channelCode", string(o, "channelCode"));
                    r.addProperty("errorMsg", "");
                    r.addProperty("redirectUrl", baseUrl() + "/thirdfiat/checkout/" + string(order, "orderId")); // the channel's page (stand-in)
                    r.addProperty("success", true);
                    r.addProperty("orderId", string(order, "orderId"));
                }
                result = r;
                break;
            }
            case "private/get_profit_loss_summary": { // the perpetual positions closed from startTime to endTime (days, inclusive)
                if (name == null) { result = null; error = error(10000, "auth failed"); break; }
                java.time.ZoneId zone = java.time.ZoneId.systemDefault();
                java.time.LocalDate from = java.time.LocalDate.parse(string(p, "startTime")), to = java.time.LocalDate.parse(string(p, "endTime"));
                String today = java.time.LocalDate.now(zone).toString();
                Map<String, double[]> days = new java.util.TreeMap<>(); // day -> {pnl, profit, loss, positions, wins, losses}
                double[] total = new double[6];
                List<JsonObject> closed = perpClosed.getOrDefault(name, List.of());
                synchronized (closed) {
                    for (JsonObject c : closed) {
                        java.time.LocalDate d = java.time.Instant.ofEpochMilli(c.get("closeTime").getAsLong()).atZone(zone).toLocalDate();
                        if (d.isBefore(from) || d.isAfter(to)) continue;
                        double pnl = Double.parseDouble(string(c, "closePnlTotal"));
                        for (double[] a : new double[][] {total, days.computeIfAbsent(d.toString(), k -> new double[6])}) {
                            a[0] = plus(a[0], pnl);
                            a[pnl >= 0 ? 1 : 2] = plus(a[pnl >= 0 ? 1 : 2], pnl);
                            a[3]++;
                            if (pnl > 0) a[4]++; else if (pnl < 0) a[5]++;
                        }
                    }
                }
                JsonObject o = pnlFigures("total", total);
                JsonObject t = pnlFigures("today", days.getOrDefault(today, new double[6]));
                for (String f : new String[] {"todayProfitAndLossAmount", "todayLossAmount", "todayProfitAmount"}) o.add(f, t.get(f));
                o.addProperty("totalProfitAndLossAmountRate", total[2] == 0 ? 0 : total[1] / -total[2]); // profit to loss
                JsonArray details = new JsonArray();
                for (Map.Entry<String, double[]> e : days.entrySet()) {
                    JsonObject d = pnlFigures("today", e.getValue());
                    d.addProperty("date", e.getKey());
                    details.add(d);
                }
                o.add("details", details);
                result = o;
                break;
            }
            default:
                return null;
        }
        return json(answer(body.get("id"), result, error));
    }

    /** PnL figures (ProfitLossSummaryResponse / ProfitLossDetails names, [prefix] "total" or "today") of {pnl, profit, loss, positions, wins, losses}. */
    private static JsonObject pnlFigures(String prefix, double[] a) {
        JsonObject o = new JsonObject();
        o.addProperty(prefix + "ProfitAndLossAmount", plain(a[0]));
        o.addProperty(prefix + "ProfitAmount", plain(a[1]));
        o.addProperty(prefix + "LossAmount", plain(a[2]));
        o.addProperty("positionNum", (int) a[3]);
        o.addProperty("positionWinNum", (int) a[4]);
        o.addProperty("positionLossNum", (int) a[5]);
        o.addProperty("positionWinRate", a[3] == 0 ? 0 : a[4] / a[3]);
        return o;
    }

    // ---- passkeys and Google sign-in: each account's passkeys (public keys checked on log-in) and linked Google accounts ----

    /** Passkeys per account: {id, name, createTime, lastUsedTime, authenticatorAttachment, transports, publicKey (X.509, Base64), signCount}. */
    public final Map<String, List<JsonObject>> passkeys = new ConcurrentHashMap<>();
    /** Open WebAuthn challenges: {account (null for a log-in), "create"/"get"}. */
    final Map<String, String[]> challenges = new ConcurrentHashMap<>();
    /** The Google e-mail linked to each account. */
    public final Map<String, String> googleLinks = new ConcurrentHashMap<>();
    /** Google sign-ups waiting for their country, by ticket: {Google e-mail, country once saved}. */
    final Map<String, String[]> googleSignUps = new ConcurrentHashMap<>();

    private static String b64url(byte[] b) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static byte[] unb64url(String s) {
        return Base64.getUrlDecoder().decode(s.replace('+', '-').replace('/', '_').replace("=", ""));
    }

    private String challenge(String account, String kind) {
        byte[] c = new byte[32];
        new java.security.SecureRandom().nextBytes(c);
        String s = b64url(c);
        challenges.put(s, new String[] {account, kind});
        return s;
    }

    /** Checks a WebAuthn client data: its type and one open challenge of that kind (spent); the challenge's account. */
    private String[] clientData(byte[] clientDataJson, String kind) {
        JsonObject c = parse(new String(clientDataJson, StandardCharsets.UTF_8));
        if (!("webauthn." + kind).equals(string(c, "type")) || string(c, "challenge") == null) return null;
        String[] ch = challenges.remove(string(c, "challenge"));
        return ch != null && kind.equals(ch[1]) ? ch : null;
    }

    /** The account's passkey with this credential id (Base64 URL), with the account: {account, passkey}. */
    private Object[] passkey(String id) {
        for (Map.Entry<String, List<JsonObject>> e : passkeys.entrySet()) {
            synchronized (e.getValue()) {
                for (JsonObject k : e.getValue()) if (id != null && b64url(unb64url(id)).equals(string(k, "id"))) return new Object[] {e.getKey(), k};
            }
        }
        return null;
    }

    /** Registration (passkeyFinish): the public key from the attested credential data (COSE EC2, P-256) of a "webauthn.create" answer. */
    private JsonObject registerPasskey(String account, JsonObject p) throws Exception {
        JsonObject r = p.getAsJsonObject("response");
        String[] ch = clientData(unb64url(string(r, "clientDataJSON")), "create");
        if (ch == null || !account.equals(ch[0])) return null;
        byte[] a = unb64url(string(r, "authenticatorData"));
        int idLen = ((a[53] & 0xff) << 8) | (a[54] & 0xff), k = 55 + idLen; // rpIdHash 32, flags 1, count 4, AAGUID 16
        if ((a[32] & 0x40) == 0 || a.length < k + 77 || a[k + 6] != 0x01 || a[k + 7] != 0x21 || a[k + 42] != 0x22) return null; // EC2 on P-256
        java.security.AlgorithmParameters ec = java.security.AlgorithmParameters.getInstance("EC");
        ec.init(new java.security.spec.ECGenParameterSpec("secp256r1"));
        java.security.spec.ECPoint w = new java.security.spec.ECPoint(new java.math.BigInteger(1, java.util.Arrays.copyOfRange(a, k + 10, k + 42)),
                new java.math.BigInteger(1, java.util.Arrays.copyOfRange(a, k + 45, k + 77)));
        java.security.PublicKey pub = java.security.KeyFactory.getInstance("EC").generatePublic(
                new java.security.spec.ECPublicKeySpec(w, ec.getParameterSpec(java.security.spec.ECParameterSpec.class)));
        JsonObject key = new JsonObject();
        key.addProperty("id", b64url(java.util.Arrays.copyOfRange(a, 55, 55 + idLen)));
        key.addProperty("name", string(p, "name"));
        key.addProperty("createTime", System.currentTimeMillis());
        key.addProperty("lastUsedTime", 0);
        key.addProperty("authenticatorAttachment", string(p, "authenticatorAttachment"));
        key.add("transports", r.has("transports") ? r.get("transports") : new JsonArray());
        key.addProperty("publicKey", Base64.getEncoder().encodeToString(pub.getEncoded()));
        key.addProperty("signCount", 0);
        passkeys.computeIfAbsent(account, x -> Collections.synchronizedList(new ArrayList<>())).add(key);
        return key;
    }

    /** Log-in (public/auth, passkey_auth): a "webauthn.get" answer signed by a known passkey; its account, or null. */
    private String passkeyLogin(JsonObject p) throws Exception {
        Object[] found = passkey(string(p, "id"));
        JsonObject r = parse(String.valueOf(string(p, "response")));
        if (found == null || string(r, "signature") == null) return null;
        byte[] clientJson = unb64url(string(r, "clientDataJSON")), auth = unb64url(string(r, "authenticatorData"));
        JsonObject key = (JsonObject) found[1];
        java.security.Signature sig = java.security.Signature.getInstance("SHA256withECDSA");
        sig.initVerify(java.security.KeyFactory.getInstance("EC").generatePublic(
                new java.security.spec.X509EncodedKeySpec(Base64.getDecoder().decode(string(key, "publicKey")))));
        sig.update(auth);
        sig.update(java.security.MessageDigest.getInstance("SHA-256").digest(clientJson));
        int count = ByteBuffer.wrap(auth, 33, 4).getInt();
        if (!sig.verify(unb64url(string(r, "signature"))) || (auth[32] & 0x01) == 0 || count <= key.get("signCount").getAsInt()) return null;
        if (clientData(clientJson, "get") == null) return null;
        key.addProperty("signCount", count);
        key.addProperty("lastUsedTime", System.currentTimeMillis());
        return (String) found[0];
    }

    /** Google sign-in (public/auth, google_bingding_auth): the linked account's session; else a country step for a new user, or a link step for an existing one. */
    private JsonObject googleAuth(JsonObject p, JsonElement id) {
        org.json.JSONObject claims = com.google.android.gms.standin.DeviceCredentialProvider.tokenInfo(string(p, "identityToken"));
        if (claims == null) return answer(id, null, error(10000, "invalid identity token"));
        String email = claims.optString("email");
        for (Map.Entry<String, String> e : googleLinks.entrySet()) {
            if (e.getValue().equals(email)) {
                JsonObject o = new JsonObject();
                o.addProperty("m", openSession(e.getKey()));
                return answer(id, o, null);
            }
        }
        JsonObject step = new JsonObject();
        if (user(email) != null) { // an account of that e-mail logs in with its password to link Google
            step.addProperty("step", "STEP_BIND_THIRDPARTY");
            step.addProperty("ticket", linkTicket(email));
            step.addProperty("userEmail", email);
            return answer(id, null, error(-20004, gson.toJson(step)));
        }
        String[] pending = string(p, "ticket") == null ? null : googleSignUps.get(string(p, "ticket"));
        if (pending != null && pending[0].equals(email) && pending[1] != null) { // the country saved: the account is made, Google linked
            googleSignUps.remove(string(p, "ticket"));
            JsonObject u = new JsonObject();
            u.addProperty("account", email);
            u.addProperty("country", pending[1]);
            u.addProperty("active", true);
            users.add(u);
            googleLinks.put(email, email);
            JsonObject o = new JsonObject();
            o.addProperty("m", openSession(email));
            return answer(id, o, null);
        }
        String ticket = UUID.randomUUID().toString();
        googleSignUps.put(ticket, new String[] {email, null});
        step.addProperty("step", "COUNTRY");
        step.addProperty("ticket", ticket);
        step.addProperty("userEmail", email);
        return answer(id, null, error(-20002, gson.toJson(step)));
    }

    /** The linked accounts list (ThirdPartyBean): Google, bound or not. */
    private JsonObject thirdParties(String account) {
        JsonObject g = new JsonObject();
        g.addProperty("thirdpartyName", "google");
        g.addProperty("binded", googleLinks.containsKey(account));
        if (googleLinks.containsKey(account)) g.addProperty("providerUserEmail", googleLinks.get(account));
        JsonArray list = new JsonArray();
        list.add(g);
        JsonObject o = new JsonObject();
        o.add("thirdpartyList", list);
        return o;
    }

    /** Setup: registration options for [account] on relying party [rpId], as passkeyBegin hands them out after a passed check. */
    public JsonObject passkeyCreationOptions(String account, String rpId) {
        JsonObject o = new JsonObject();
        o.addProperty("challenge", challenge(account, "create"));
        JsonObject rp = new JsonObject();
        rp.addProperty("id", rpId);
        rp.addProperty("name", "Exchange");
        o.add("rp", rp);
        JsonObject u = new JsonObject();
        u.addProperty("id", b64url(string(user(account), "id").getBytes(StandardCharsets.UTF_8)));
        u.addProperty("name", account);
        u.addProperty("displayName", account);
        o.add("user", u);
        return o;
    }

    /** Setup: the passkey an authenticator made from passkeyCreationOptions (its registration answer, JSON). */
    public boolean addPasskey(String account, String registrationJson) throws Exception {
        JsonObject p = parse(registrationJson);
        p.addProperty("name", "Passkey");
        return registerPasskey(account, p) != null;
    }

    /** Passkey and Google calls; null for calls that are not these. */
    private MockResponse credentials(String method, JsonObject body, String account) {
        JsonObject p = params(body);
        JsonElement id = body.get("id");
        try {
            switch (method) {
                case "public/passkeyAuthenticateInit": { // LoginAct's account step: the account's passkeys and a challenge
                    List<JsonObject> keys = passkeys.get(String.valueOf(string(p, "userEmail")));
                    JsonObject o = new JsonObject();
                    JsonArray allow = new JsonArray();
                    if (keys != null) synchronized (keys) {
                        for (JsonObject k : keys) {
                            JsonObject c = new JsonObject();
                            c.addProperty("type", "public-key");
                            c.addProperty("id", string(k, "id"));
                            c.add("transports", k.get("transports"));
                            allow.add(c);
                        }
                    }
                    o.addProperty("supportPasskey", allow.size() > 0);
                    o.add("allowCredentials", allow);
                    if (allow.size() > 0) {
                        o.addProperty("challenge", challenge(null, "get"));
                        o.addProperty("timeout", 60000);
                    }
                    return envelope(o, id);
                }
                case "public/auth": { // passkey and Google log-ins; a session cookie's is the log-in section's
                    if ("passkey_auth".equals(string(p, "grant_type"))) {
                        String who = passkeyLogin(p);
                        if (who == null) return json(answer(id, null, error(10000, "passkey not verified")));
                        JsonObject o = new JsonObject();
                        o.addProperty("m", openSession(who));
                        return envelope(o, id);
                    }
                    if ("google_bingding_auth".equals(string(p, "grant_type"))) return json(googleAuth(p, id));
                    return null;
                }
                case "public/save_country": { // the new Google user's country, for a fresh ticket
                    String[] pending = googleSignUps.remove(String.valueOf(string(p, "ticket")));
                    if (pending == null || string(p, "country") == null) return json(answer(id, null, error(400, "invalid ticket")));
                    String ticket = UUID.randomUUID().toString();
                    googleSignUps.put(ticket, new String[] {pending[0], string(p, "country")});
                    JsonObject o = new JsonObject();
                    o.addProperty("ticket", ticket);
                    return envelope(o, id);
                }
                default:
                    break;
            }
            if (!method.startsWith("private/")) return null;
            if (!Set.of("private/passkeyList", "private/passkeyBegin", "private/passkeyFinish",
                    "private/passkeyEditName", "private/passkeyDelete", "private/thirdpartyRelationship", "private/bindingThirdpartyRelationship",
                    "private/beforeUnBindThirdpartyRelationship", "private/unBindThirdpartyRelationship").contains(method)) return null;
            if (account == null || user(account) == null) return json(answer(id, null, error(10000, "auth failed")));
            List<JsonObject> mine = passkeys.computeIfAbsent(account, x -> Collections.synchronizedList(new ArrayList<>()));
            switch (method) {
                case "private/passkeyList": { // PasskeyMainAct: the account's passkeys
                    JsonArray list = new JsonArray();
                    synchronized (mine) { for (JsonObject k : mine) list.add(k.deepCopy()); }
                    return envelope(list, id);
                }
                case "private/passkeyBegin": { // registration options, with the ticket of a passed check
                    if (!spendTicket(string(p, "ticket"), account, "PassKeyRegiste")) return json(answer(id, null, error(8000, "verification required")));
                    JsonObject o = new JsonObject();
                    o.addProperty("challenge", challenge(account, "create"));
                    JsonObject u = new JsonObject();
                    u.addProperty("id", string(user(account), "id"));
                    u.addProperty("name", account);
                    u.addProperty("displayName", account);
                    o.add("user", u);
                    JsonObject rp = new JsonObject();
                    rp.addProperty("name", "Exchange");
                    o.add("rp", rp);
                    JsonArray algs = new JsonArray();
                    JsonObject es256 = new JsonObject();
                    es256.addProperty("type", "public-key");
                    es256.addProperty("alg", -7);
                    algs.add(es256);
                    o.add("pubKeyCredParams", algs);
                    o.addProperty("timout", 120000);
                    o.addProperty("attestation", "none");
                    JsonArray exclude = new JsonArray();
                    synchronized (mine) {
                        for (JsonObject k : mine) {
                            JsonObject c = new JsonObject();
                            c.addProperty("id", string(k, "id"));
                            c.addProperty("type", "public-key");
                            exclude.add(c);
                        }
                    }
                    o.add("excludeCredentials", exclude);
                    return envelope(o, id);
                }
                case "private/passkeyFinish": { // the new passkey, when its answer matches the challenge handed out
                    JsonObject key = registerPasskey(account, p);
                    if (key == null) return json(answer(id, null, error(3050, "passkey not verified")));
                    return envelope(new JsonPrimitive("ok"), id);
                }
                case "private/passkeyEditName": { // a passkey's new name
                    Object[] found = passkey(string(p, "id"));
                    if (found == null || !account.equals(found[0]) || string(p, "name") == null || string(p, "name").trim().isEmpty()) return json(answer(id, null, error(400, "no such passkey")));
                    ((JsonObject) found[1]).addProperty("name", string(p, "name").trim());
                    return envelope(new JsonPrimitive("ok"), id);
                }
                case "private/passkeyDelete": { // a passkey removed, with the ticket of a passed check
                    if (!spendTicket(string(p, "ticket"), account, "PassKeyDelete")) return json(answer(id, null, error(8000, "verification required")));
                    Object[] found = passkey(string(p, "id"));
                    if (found == null || !account.equals(found[0])) return json(answer(id, null, error(400, "no such passkey")));
                    mine.remove(found[1]);
                    return envelope(new JsonPrimitive("ok"), id);
                }
                case "private/thirdpartyRelationship": // ThirdPartyManagerAct's list
                    return envelope(thirdParties(account), id);
                case "private/bindingThirdpartyRelationship": { // Google linked, with its ID token and a passed check's ticket
                    if (!spendTicket(string(p, "ticket"), account, "BindThirdpartyRelationship")) return json(answer(id, null, error(8000, "verification required")));
                    org.json.JSONObject claims = com.google.android.gms.standin.DeviceCredentialProvider.tokenInfo(string(p, "identityToken"));
                    if (claims == null) return json(answer(id, null, error(10000, "invalid identity token")));
                    String email = claims.optString("email");
                    if (googleLinks.containsValue(email)) return json(answer(id, null, error(2013, "linked to another account")));
                    googleLinks.put(account, email);
                    return envelope(new JsonPrimitive("ok"), id);
                }
                case "private/beforeUnBindThirdpartyRelationship": // unlinking: only what is linked
                    if (!googleLinks.containsKey(account)) return json(answer(id, null, error(400, "not linked")));
                    return envelope(new JsonPrimitive("ok"), id);
                case "private/unBindThirdpartyRelationship": // Google unlinked, with a passed check's ticket
                    if (!spendTicket(string(p, "ticket"), account, "UnbindThirdpartyRelationship")) return json(answer(id, null, error(8000, "verification required")));
                    if (googleLinks.remove(account) == null) return json(answer(id, null, error(400, "not linked")));
                    return envelope(new JsonPrimitive("ok"), id);
                default:
                    return null;
            }
        } catch (Exception e) {
            return json(answer(id, null, error(400, String.valueOf(e))));
        }
    }

    // ---- Profile security: the login password, binding (changing, unbinding) a phone or binding an e-mail, deleting the account,
    // the codes their verify dialogs send and check; also the mailed codes of every area's verify dialogs and the checks of the
    // security settings' and the passkey and Google ones' ----

    /** The last SMS code sent to each phone ("mobileCode mobileNo", or a phone account's own number): what the user reads. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** The code checks answered here, by bizType (the wallet's pass in privateApi). */
    private static final Set<String> CHECKED_BIZ_TYPES = Set.of("TfaActivateOne", "TfaActivateTwo", "TfaDeactivate", "ANTI", "UserSelfFreezing",
            "PassKeyRegiste", "PassKeyDelete", "BindThirdpartyRelationship", "UnbindThirdpartyRelationship",
            "BindEmail", "BindPhone", "ModifyPhone", "UnBindPhone", "ChangePassword", "CandellationAccount", "InitializePassword");
    /** Channels ("E" the mailed code, "T" the authenticator code, "P" the SMS code) each account passed so far in its current check, by "account:bizType". */
    final Map<String, String> passedChannels = new ConcurrentHashMap<>();
    /** Tickets of passed code checks: {account, bizType, channels passed so far}. */
    final Map<String, String[]> checkTickets = new ConcurrentHashMap<>();
    /** The new password of a change the account asked for (check_old_password, its old password right), by account. */
    final Map<String, String> pendingPasswords = new ConcurrentHashMap<>();
    /** Accounts their owner deleted (cancellation2); they no longer log in. */
    public final Set<String> cancelled = Collections.synchronizedSet(new HashSet<>());

    /** The phone the account's codes go to: the one it bound ("mobileCode mobileNo"), else a phone account's own number. */
    private String phoneOf(String account, JsonObject u) {
        if (u.has("mobileNo")) return string(u, "mobileCode") + " " + string(u, "mobileNo");
        return account.contains("@") ? null : account;
    }

    /** A fresh 6-digit code. */
    private static String newCode() {
        return String.format("%06d", new java.util.Random().nextInt(1_000_000));
    }

    /** The channels an action needs passed: "E" the mailed code, "T" the authenticator code, "P" the SMS code. */
    private String channelsNeeded(String bizType, String account) {
        boolean tfaOn = tfaSecrets.containsKey(account);
        switch (bizType) {
            case "TfaActivateTwo": return "T";
            case "TfaDeactivate": return "ET";
            case "ANTI": return tfaOn ? "T" : "E";
            case "UserSelfFreezing": return tfaOn ? "ET" : "E";
            case "BindEmail": return "P";
            case "UnBindPhone": return "EPT";
            case "ModifyPhone": return account.contains("@") || user(account).has("boundEmail") ? "EPT" : "PT"; // the e-mail's code when it has one
            default: return "E"; // TfaActivateOne, the passkey and Google ones, BindPhone, ChangePassword, CandellationAccount
        }
    }

    /** Whether [ticket] is of a check of the account for [bizType] that passed every channel the action needs; spends it when so. */
    private boolean spendTicket(String ticket, String account, String bizType) {
        String[] t = ticket == null ? null : checkTickets.get(ticket);
        if (t == null || !t[0].equals(account) || !t[1].equals(bizType)) return false;
        for (char c : channelsNeeded(bizType, account).toCharArray()) if (t[2].indexOf(c) < 0) return false;
        checkTickets.remove(ticket);
        passedChannels.remove(account + ":" + bizType); // the next action checks afresh
        return true;
    }

    /**
     * The codes [p] sends checked as profileSecurity's stepCheckCode does: "vcode" against the code mailed to [account],
     * "phoneCode" against the SMS to its phone, "googleCode" against its authenticator; each one's passed flag goes
     * into [o]. Whether at least one was sent and every one sent passed.
     */
    private boolean codesPassed(String account, JsonObject p, JsonObject o) {
        JsonObject u = user(account);
        String phone = u == null ? null : phoneOf(account, u);
        String[][] checks = {{"vcode", "vcodePassed", emailCodes.get(account)}, {"phoneCode", "phoneCodePassed", phone == null ? null : smsCodes.get(phone)}};
        boolean all = true, any = false;
        for (String[] c : checks) {
            String code = string(p, c[0]);
            if (code == null || code.isEmpty()) continue;
            boolean ok = code.equals(c[2]);
            o.addProperty(c[1], ok);
            all &= ok;
            any = true;
        }
        String google = string(p, "googleCode");
        if (google != null && !google.isEmpty()) {
            boolean ok = totpMatches(tfaSecrets.get(account), google);
            o.addProperty("googleCodePassed", ok);
            all &= ok;
            any = true;
        }
        return any && all;
    }

    /** Phone and e-mail binding of the request's account, the verify dialogs' codes and their checks; null for calls that are not these. */
    private MockResponse profileSecurity(String method, JsonObject body, String account) {
        JsonObject p = params(body);
        if (method.equals("private/stepCheckCode") && !CHECKED_BIZ_TYPES.contains(String.valueOf(string(p, "bizType")))) return null;
        if (method.equals("public/email_code_send") && !"INIT_USER_EMAIL_CODE".equals(string(p, "type"))) return null;
        if (!Set.of("private/stepCheckCode", "private/email_code_send", "private/phone_code_send", "public/email_code_send",
                "private/initUserEmail", "private/binding_mobile", "private/change_mobile", "private/unbinding_mobile", "private/check_old_password",
                "private/change_password2", "private/cancellation2", "private/initialize_password2").contains(method)) return null;
        JsonObject u = account == null ? null : user(account);
        if (u == null) return json(answer(body.get("id"), null, error(10000, "auth failed")));
        JsonElement result = null;
        JsonObject error = null;
        switch (method) {
            case "private/email_code_send": // every verify dialog (any type): a code mailed to the account's e-mail (emailCodes)
                if ("MOBILE_CODE_INIT_EMAIL".equals(string(p, "type"))) { smsCodes.put(String.valueOf(phoneOf(account, u)), newCode()); result = new JsonPrimitive("ok"); break; } // an SMS to the account's phone
                emailCodes.put(account, newCode());
                result = new JsonPrimitive("ok");
                break;
            case "public/email_code_send": { // BindEmailVerifyDialog: a code mailed to the new address, with a reCAPTCHA token
                String email = string(p, "email");
                if (email == null || !email.contains("@") || string(p, "validate") == null) { error = error(400, "invalid request"); break; }
                emailCodes.put(email, newCode());
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/phone_code_send": { // an SMS code to the given phone ("code", "phone") or the account's own, with a reCAPTCHA token
                String phone = string(p, "phone") != null ? string(p, "code") + " " + string(p, "phone") : phoneOf(account, u);
                if (phone == null || string(p, "validate") == null || string(p, "validate").isEmpty()) { error = error(400, "invalid request"); break; }
                smsCodes.put(phone, newCode());
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/stepCheckCode": { // each code sent checked against what was sent; a ticket carries what passed so far
                String biz = string(p, "bizType");
                String[] before = string(p, "ticket") == null ? null : checkTickets.get(string(p, "ticket"));
                String key = account + ":" + biz, passed = passedChannels.getOrDefault(key, ""); // a dialog may check each code apart, without the last ticket
                if (before != null && before[0].equals(account) && before[1].equals(biz)) { // the last ticket of this check: the new one replaces it
                    checkTickets.remove(string(p, "ticket"));
                    for (char c : before[2].toCharArray()) if (passed.indexOf(c) < 0) passed += c;
                }
                JsonObject o = new JsonObject();
                String vcode = string(p, "vcode"), google = string(p, "googleCode"), phoneCode = string(p, "phoneCode");
                if (vcode != null && !vcode.isEmpty()) {
                    boolean sms = biz.equals("BindEmail"); // the code field carries the SMS code MOBILE_CODE_INIT_EMAIL sent
                    boolean ok = vcode.equals(sms ? smsCodes.get(String.valueOf(phoneOf(account, u))) : emailCodes.get(account));
                    o.addProperty("vcodePassed", ok);
                    if (ok && passed.indexOf(sms ? 'P' : 'E') < 0) passed += sms ? "P" : "E";
                }
                if (google != null && !google.isEmpty()) { // the authenticator's code: of the secret being activated, else of the account's
                    boolean ok = totpMatches(biz.equals("TfaActivateTwo") ? pendingTfaSecrets.get(account) : tfaSecrets.get(account), google);
                    o.addProperty("googleCodePassed", ok);
                    if (ok && passed.indexOf('T') < 0) passed += "T";
                }
                if (phoneCode != null && !phoneCode.isEmpty()) {
                    String phone = phoneOf(account, u);
                    boolean ok = phone != null && phoneCode.equals(smsCodes.get(phone));
                    o.addProperty("phoneCodePassed", ok);
                    if (ok && passed.indexOf('P') < 0) passed += "P";
                }
                passedChannels.put(key, passed);
                String ticket = UUID.randomUUID().toString();
                checkTickets.put(ticket, new String[] {account, biz, passed});
                o.addProperty("ticket", ticket);
                result = o;
                break;
            }
            case "private/initUserEmail": { // the new address's mailed code, with the ticket of a passed SMS check
                String email = string(p, "userEmail"); // a wrong code leaves the ticket for the next try
                if (email == null || !String.valueOf(string(p, "vcode")).equals(emailCodes.get(email))) { error = error(-20011, "Verification code error"); break; }
                if (!spendTicket(string(p, "ticket"), account, "BindEmail")) { error = error(8000, "verification required"); break; }
                u.addProperty("boundEmail", email);
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/binding_mobile": // the new phone's SMS code, with the ticket of a passed e-mail check
            case "private/change_mobile": { // the same for a change, the ticket of a passed check of the e-mail, old phone and 2FA
                String phone = string(p, "mobileCode") + " " + string(p, "mobileNo"); // a wrong code leaves the ticket for the next try
                if (!String.valueOf(string(p, "phoneCode")).equals(smsCodes.get(phone))) { error = error(-20011, "Verification code error"); break; }
                if (!spendTicket(string(p, "ticket"), account, method.equals("private/change_mobile") ? "ModifyPhone" : "BindPhone")) { error = error(8000, "verification required"); break; }
                u.addProperty("mobileCode", string(p, "mobileCode"));
                u.addProperty("mobileNo", string(p, "mobileNo"));
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/unbinding_mobile": // the phone removed, with the ticket of a passed check of the e-mail, phone and 2FA
                if (!spendTicket(string(p, "ticket"), account, "UnBindPhone")) { error = error(8000, "verification required"); break; }
                u.remove("mobileCode");
                u.remove("mobileNo");
                result = new JsonPrimitive("ok");
                break;
            case "private/check_old_password": { // the old password (the account's) and the new one, kept until the change
                JsonObject sent = read(string(p, "encryptParam"));
                if (string(sent, "new_password") == null) { error = error(400, "invalid request"); break; }
                if (!String.valueOf(string(sent, "old_password")).equals(string(u, "password"))) { error = error(2002, "The old password is incorrect"); break; }
                pendingPasswords.put(account, string(sent, "new_password"));
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/change_password2": { // the change asked for, with the ticket of a passed e-mail check
                String password = pendingPasswords.get(account);
                if (password == null || !spendTicket(string(p, "ticket"), account, "ChangePassword")) { error = error(8000, "verification required"); break; }
                pendingPasswords.remove(account);
                u.addProperty("password", password); // the old password no longer logs in
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/initialize_password2": { // a first password (an account made without one), with the ticket of a passed e-mail check
                String password = string(read(string(p, "encryptParam")), "password");
                if (u.has("password") || password == null) { error = error(400, "invalid request"); break; }
                if (!spendTicket(string(p, "ticket"), account, "InitializePassword")) { error = error(8000, "verification required"); break; }
                u.addProperty("password", password); // the account logs in with it
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/cancellation2": // the account deleted, with the ticket of a passed e-mail check
                if (!spendTicket(string(p, "ticket"), account, "CandellationAccount")) { error = error(8000, "verification required"); break; }
                cancelled.add(account);
                u.addProperty("active", false);
                result = new JsonPrimitive("ok");
                break;
            default:
                return null;
        }
        return json(answer(body.get("id"), result, error));
    }

    // ---- KYC, web log-in by QR code, start-up ads: each account's KYC state and video check, uploads, the KYC limits and guide reward, web log-ins awaiting a scan, pop-up ads ----

    /** KYC state per account (QryUserInfoRsp fields: kycStatus 0 none, 1-3 under review, -1 rejected, 4/5 approved), none until set. */
    public final Map<String, JsonObject> kycStates = new ConcurrentHashMap<>();
    /** KYC daily limits (KycStatusEntity rows of private/kycDayAmount), none until set. */
    public final List<JsonObject> kycLimits = Collections.synchronizedList(new ArrayList<>());
    /** Web log-ins awaiting approval by their QR code: ip, client, location, scanTicket, then "approvedBy" once confirmed. */
    public final Map<String, JsonObject> webLogins = new ConcurrentHashMap<>();

    /** The account's KYC state as the review left it: [kycStatus] as the profile reports it, personal KYC (type 1). */
    public void setKyc(String account, int kycStatus) {
        JsonObject k = new JsonObject();
        k.addProperty("kycStatus", kycStatus);
        k.addProperty("kycState", kycStatus == 4 || kycStatus == 5 ? 1 : 0);
        k.addProperty("kycType", 1);
        k.addProperty("needAddInfo", 0);
        if (kycStatus == -1) { // a refused review carries its reason, a code the words table (allError) has words for
            JsonObject reason = new JsonObject();
            reason.addProperty("code", 8210);
            reason.addProperty("msg", "document unclear");
            k.add("kycErrorCode", reason);
        }
        kycStates.put(account, k);
    }

    /** A daily limit: [kyc] "0" before verification, "1" personal, "2" enterprise; [amount] of [coin], any country. */
    public void kycLimit(String kyc, String coin, long amount) {
        JsonObject o = new JsonObject();
        o.addProperty("id", kycLimits.size() + 1);
        o.addProperty("kyc", kyc);
        o.addProperty("coinType", coin);
        o.addProperty("amount", String.valueOf(amount));
        o.addProperty("singleMaxAmount", String.valueOf(amount));
        o.addProperty("countryCode", "unrestricted");
        for (String f : new String[] {"supportApi", "supportDeposit", "supportSubaccount", "supportTraceFollower",
                "supportTraceTrader", "supportTrading", "supportWithdraw"}) o.addProperty(f, true);
        kycLimits.add(o);
    }

    /** The reward the sign-up page's KYC guide offers for verifying (NeedKycGuideRsp), none until offered. */
    public JsonObject kycReward;

    /** Offers [amount] [coin] as a [rewardType] reward to new users who complete KYC. */
    public void offerKycReward(String coin, String amount, String rewardType) {
        JsonObject o = new JsonObject();
        o.addProperty("coinType", coin);
        o.addProperty("amount", amount);
        o.addProperty("rewardType", rewardType);
        kycReward = o;
    }

    /** Pop-up ads (Banner rows of public/advertiseBeforeLoginBanner), none until placed. */
    public final List<JsonObject> popupAds = Collections.synchronizedList(new ArrayList<>());

    /** Places a pop-up ad shown at start: its [name], image at [fileUrl], and the page [url] a tap opens in the app. */
    public void placePopupAd(String name, String fileUrl, String url) {
        JsonObject o = new JsonObject();
        o.addProperty("bannerId", String.valueOf(popupAds.size() + 1));
        o.addProperty("bannerName", name);
        o.addProperty("detailId", "");
        o.addProperty("fileUrl", fileUrl);
        o.addProperty("inOutUrl", "inUrl");
        o.addProperty("lang", "en");
        o.addProperty("location", "popup");
        o.addProperty("receiveConfig", 0);
        o.addProperty("triggerTiming", 0);
        o.addProperty("updateTime", String.valueOf(System.currentTimeMillis()));
        o.addProperty("url", url);
        popupAds.add(o);
    }

    /** Files uploaded (upload_file): the file key handed out, by the order they came in. */
    public final List<String> uploadedFiles = Collections.synchronizedList(new ArrayList<>());

    /** Risk control asks the (verified) account for a face video: its profile's accountRiskDto waits for an upload. */
    public void requireVideoCheck(String account) {
        if (!kycStates.containsKey(account)) setKyc(account, 4);
        JsonObject risk = new JsonObject();
        risk.addProperty("underVideoRisk", true);
        risk.addProperty("recordStatus", "waiting_upload");
        risk.addProperty("triggerType", "risk");
        kycStates.get(account).add("accountRiskDto", risk);
    }

    /** A web (PC) session asks to log in: the code its QR shows, for the app to scan and approve. */
    public String webLogin(String ip, String client, String location) {
        JsonObject o = new JsonObject();
        o.addProperty("ip", ip);
        o.addProperty("client", client);
        o.addProperty("location", location);
        o.addProperty("scanTicket", UUID.randomUUID().toString());
        String code = UUID.randomUUID().toString().replace("-", "");
        webLogins.put(code, o);
        return code;
    }

    private MockResponse kyc(String method, JsonObject body, String account) {
        JsonObject p = params(body);
        JsonElement result = null;
        JsonObject error = null;
        switch (method) {
            case "private/kycDayAmount": { // qryUserInfo: the limits per KYC level
                if (kycLimits.isEmpty()) return null;
                JsonObject o = new JsonObject();
                JsonArray list = new JsonArray();
                synchronized (kycLimits) { for (JsonObject l : kycLimits) list.add(l); }
                o.add("list", list);
                result = o;
                break;
            }
            case "private/kycGuideConfig": { // sign-up success page: guide to KYC while unverified and a reward is offered
                if (account == null) { error = error(10000, "not logged in"); break; }
                JsonObject k = kycStates.get(account);
                JsonObject o = kycReward == null ? new JsonObject() : kycReward.deepCopy();
                o.addProperty("needKycGuide", kycReward != null && (k == null || k.get("kycStatus").getAsInt() == 0));
                result = o;
                break;
            }
            case "upload_file": { // KYC documents and videos (multipart): a key for the file, kept
                String key = UUID.randomUUID().toString();
                uploadedFiles.add(key);
                JsonObject o = new JsonObject();
                o.addProperty("fileKey", key);
                o.addProperty("url", baseUrl() + "/files/" + key);
                result = o;
                break;
            }
            case "private/videoSave": { // the uploaded face video goes to review
                JsonObject k = account == null ? null : kycStates.get(account);
                if (k == null || !k.has("accountRiskDto")) { error = error(400, "no video check"); break; }
                if (!uploadedFiles.contains(String.valueOf(string(p, "fileKey1")))) { error = error(400, "file not uploaded"); break; }
                k.getAsJsonObject("accountRiskDto").addProperty("recordStatus", "awaitReview");
                k.getAsJsonObject("accountRiskDto").addProperty("videoFileKey", string(p, "fileKey1"));
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/advertiseBanner/whetherDisplayBanner": // logged in: whether any pop-up ad is placed
                result = new JsonPrimitive(!popupAds.isEmpty());
                break;
            case "public/advertiseBeforeLoginBanner": { // start-up ad splash: the pop-up ads placed
                if (popupAds.isEmpty()) return null;
                JsonObject o = new JsonObject();
                JsonArray list = new JsonArray();
                synchronized (popupAds) { for (JsonObject ad : popupAds) list.add(ad); }
                o.add("bannerList", list);
                result = o;
                break;
            }
            case "private/qrcodeScan": { // QrLoginPcDialog: the web session a scanned code stands for
                JsonObject w = webLogins.get(String.valueOf(string(p, "qrInfo")));
                if (account == null) { error = error(10000, "not logged in"); break; }
                if (w == null) { error = error(400, "unknown QR code"); break; }
                JsonObject o = w.deepCopy();
                o.remove("approvedBy");
                o.addProperty("status", w.has("approvedBy") ? 2 : 1); // 1: waiting for this scan
                result = o;
                break;
            }
            case "private/qrcodeAuthorization": { // the dialog's confirm: the web session logs in as the caller
                JsonObject w = webLogins.get(String.valueOf(string(p, "qrInfo")));
                if (account == null) { error = error(10000, "not logged in"); break; }
                if (w == null || w.has("approvedBy") || !string(w, "scanTicket").equals(string(p, "scanTicket"))) {
                    error = error(400, "QR code expired");
                    break;
                }
                w.addProperty("approvedBy", account);
                result = new com.google.gson.JsonPrimitive("ok");
                break;
            }
            default:
                return null;
        }
        return json(answer(body.get("id"), result, error));
    }

    // ---- ending a lead portfolio: the leader ends a running portfolio of its own; it moves to the ended ones ----

    /** closePortfolio: refused while the portfolio holds positions; else it ends and its funds and closed results go back to the funding (WALLET) balance. */
    private MockResponse leadPortfolioEnd(String method, JsonObject body, String account) {
        if (!"private/copy/leader/closePortfolio".equals(method)) return null;
        String id = string(params(body), "portfolioId");
        JsonObject pf = ownPortfolio(account, id);
        JsonObject error = null;
        if (pf == null) error = error(400, "no such running portfolio");
        else if (!portfolioList(portfolioPositions, id).isEmpty()) error = error(400, "the portfolio holds positions");
        if (error != null) return json(answer(body.get("id"), null, error));
        held(account, "WALLET").merge("USDT", plus(pf.get("funds").getAsDouble(), pnl(leadTrades(id, 0))), ExchangeServer::plus);
        logChange(account, "WALLET", "USDT", pf.get("funds").getAsDouble() + pnl(leadTrades(id, 0)), "transfer");
        endLeadPortfolio(id);
        return json(answer(body.get("id"), new JsonPrimitive(id), null));
    }

    // ---- restricted and indebted accounts, the KYC form: accounts under risk control close out their orders and positions; a debt blocks
    //      transfers until repaid; a KYC draft saved earlier is resubmitted, ID numbers checked against other accounts' submissions ----

    /** The forced-close deadline (epoch ms) of each restricted account. */
    public final Map<String, Long> riskDeadlines = new ConcurrentHashMap<>();
    /** Each account's debt to repay: {coinType, calTotal, reason}, none until set. */
    public final Map<String, JsonObject> debts = new ConcurrentHashMap<>();

    /** Risk control restricts the account (its profile's inRisk: 1 restricted trading, 2 close only); its positions are force-closed at [deadline]. */
    public void restrict(String account, int inRisk, long deadline) {
        profile(account).addProperty("inRisk", inRisk);
        riskDeadlines.put(account, deadline);
    }

    /** The account owes [amount] [coin] for [reason] (a risk reason key, e.g. ACTIVITY_RISK): withdrawals and transfers are refused until it is repaid. */
    public void owe(String account, String coin, double amount, String reason) {
        JsonObject d = new JsonObject();
        d.addProperty("coinType", coin);
        d.addProperty("calTotal", amount);
        d.addProperty("reason", reason);
        debts.put(account, d);
    }

    /** Each account's saved KYC draft (KycOneNewReq fields; the documents and face video as keys of files uploaded), none until saved. */
    public final Map<String, JsonObject> kycDrafts = new ConcurrentHashMap<>();
    /** Each account's KYC submission (KycOneNewReq fields), once submitted. */
    public final Map<String, JsonObject> kycSubmissions = new ConcurrentHashMap<>();

    /** A file uploaded earlier (upload_file): its key. */
    public String uploaded() {
        String key = UUID.randomUUID().toString();
        uploadedFiles.add(key);
        return key;
    }

    /** The account saved a KYC draft earlier: [country] code, names, [birthday], ID [type] and [number], with its document photos and face video uploaded then. */
    public JsonObject kycDraft(String account, String country, String firstName, String lastName, String birthday, String type, String number) {
        JsonObject d = new JsonObject();
        d.addProperty("kycType", 1);
        d.addProperty("country", country);
        d.addProperty("firstName", firstName);
        d.addProperty("middleName", "");
        d.addProperty("lastName", lastName);
        d.addProperty("birthday", birthday);
        d.addProperty("credentialsType", type);
        d.addProperty("credentialsNo", number);
        d.addProperty("credentialsFront", uploaded());
        if (!"Passport".equals(type)) d.addProperty("credentialsBack", uploaded());
        d.addProperty("faceVideo", uploaded());
        kycDrafts.put(account, d);
        return d;
    }

    /** The country's KYC documents (its kyc_supports rows), empty for an unlisted country. */
    private JsonArray kycSupports(String code) {
        synchronized (countries) {
            for (JsonObject c : countries) if (String.valueOf(code).equals(string(c, "code")) && c.has("kyc_supports")) return c.getAsJsonArray("kyc_supports");
        }
        return new JsonArray();
    }

    private MockResponse riskAndKyc(String method, JsonObject body, String account) {
        JsonObject p = params(body);
        JsonElement result;
        JsonObject error = null;
        switch (method) {
            case "private/getUserInRiskInfo": { // BannedFullDialog: whether the restricted account still holds positions, and the deadline
                if (account == null || !riskDeadlines.containsKey(account)) return null;
                JsonObject o = new JsonObject();
                o.addProperty("hasPosition", !positions(account).isEmpty());
                o.addProperty("expireTime", riskDeadlines.get(account));
                result = o;
                break;
            }
            case "private/clearAllOrderPosition": { // every open perpetual order cancelled, every position closed at the last price
                if (account == null) return null;
                List<JsonObject> open = new ArrayList<>();
                List<JsonObject> book = perpOrders.getOrDefault(account, Collections.emptyList());
                synchronized (book) { for (JsonObject o : book) if ("open".equals(string(o, "order_state"))) open.add(o); }
                for (JsonObject o : open) {
                    o.addProperty("order_state", "canceled");
                    o.addProperty("last_update_timestamp", System.currentTimeMillis());
                    perpChanged(o);
                }
                for (JsonObject pos : positions(account)) {
                    double size = pos.get("size").getAsDouble();
                    perpFill(account, perpInstrument(string(pos, "instrument_name")), size > 0 ? "sell" : "buy", Math.abs(size), string(pos, "position_side"), null);
                }
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/inner_transfer": { // an account in debt may not send funds (4214: repayment pending); else the transfer section answers
                if (account == null || !debts.containsKey(account)) return null;
                result = null;
                error = error(4214, "debt repayment pending");
                break;
            }
            case "private/riskUserDeductedAmountCal": { // DebtRepaymentDialog: what the account owes and why (RiskUserDeductedAmountCalRsp)
                if (account == null) return null;
                JsonObject d = debts.get(account);
                JsonObject o = new JsonObject();
                o.addProperty("calTotal", d == null ? "0" : String.valueOf(d.get("calTotal").getAsDouble()));
                o.addProperty("coinType", d == null ? "USDT" : string(d, "coinType"));
                JsonArray reasons = new JsonArray();
                if (d != null) {
                    JsonObject r = new JsonObject();
                    r.addProperty("reason", string(d, "reason"));
                    reasons.add(r);
                }
                o.add("reasons", reasons);
                result = o;
                break;
            }
            case "private/riskUserDeductAmount": { // the debt is deducted from the funding balance; the outcome comes on the account socket
                if (account == null) return null;
                JsonObject d = debts.get(account);
                if (d == null) { result = null; error = error(400, "no debt"); break; }
                String coin = string(d, "coinType");
                double amount = d.get("calTotal").getAsDouble();
                boolean paid;
                synchronized (balances) {
                    Map<String, Double> funding = held(account, "WALLET");
                    paid = funding.getOrDefault(coin, 0.0) >= amount;
                    if (paid) funding.merge(coin, -amount, ExchangeServer::plus);
                    if (paid) logChange(account, "WALLET", coin, -amount, "repay_loan");
                }
                if (paid) debts.remove(account);
                JsonObject params = new JsonObject();
                params.addProperty("result", paid ? "success" : "failed");
                params.addProperty("processId", UUID.randomUUID().toString());
                if (!paid) params.addProperty("reason", "insufficient balance");
                JsonObject event = new JsonObject();
                event.addProperty("eventType", "WITHDRAW_RISK");
                event.add("params", params);
                push("user.event", event);
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/personalKycDraft": { // the KYC form's saved draft, documents as file keys with their addresses (KycNeedAddInfo)
                if (account == null) return null;
                JsonObject d = kycDrafts.get(account);
                if (d == null) { result = JsonNull.INSTANCE; break; }
                JsonObject o = d.deepCopy();
                for (String f : new String[] {"credentialsFront", "credentialsBack", "faceVideo"}) {
                    if (string(d, f) == null || string(d, f).isEmpty()) continue;
                    o.addProperty(f + "FileKey", string(d, f));
                    o.addProperty(f, baseUrl() + "/files/" + string(d, f));
                }
                o.add("needInfoList", new JsonArray());
                result = o;
                break;
            }
            case "private/kycAuthSubmitDraft": { // the form left unfinished is kept as the account's draft
                if (account == null) return null;
                JsonObject d = p.deepCopy();
                d.addProperty("kycType", 1);
                kycDrafts.put(account, d);
                result = new JsonPrimitive("ok");
                break;
            }
            case "private/ifNeedVideoCheck": { // the chosen country asks for a face video when one of its documents does
                boolean face = false;
                for (JsonElement e : kycSupports(string(p, "country"))) face |= e.getAsJsonObject().has("face") && e.getAsJsonObject().get("face").getAsBoolean();
                JsonObject o = new JsonObject();
                o.addProperty("needVideoCheck", face);
                result = o;
                break;
            }
            case "private/idCardNoCheck": { // whether another account already verified with this country's ID number
                if (account == null) return null;
                boolean exists = false;
                for (Map.Entry<String, JsonObject> e : kycSubmissions.entrySet())
                    exists |= !e.getKey().equals(account) && String.valueOf(string(p, "country")).equals(string(e.getValue(), "country"))
                            && String.valueOf(string(p, "idCardNo")).equals(string(e.getValue(), "credentialsNo"));
                JsonObject o = new JsonObject();
                o.addProperty("isExist", exists);
                result = o;
                break;
            }
            case "private/kycAuthSubmit": { // the form goes to review: names, the ID and its photos (uploaded files), the face video where asked
                if (account == null) return null;
                String type = string(p, "credentialsType");
                boolean face = false, listed = false;
                for (JsonElement e : kycSupports(string(p, "country"))) {
                    JsonObject t = e.getAsJsonObject();
                    if (!String.valueOf(type).equals(string(t, "type"))) continue;
                    listed = true;
                    face = t.has("face") && t.get("face").getAsBoolean();
                }
                result = null;
                if (!listed) { error = error(400, "document type not accepted in this country"); break; }
                if (blank(p, "firstName") || blank(p, "lastName") || blank(p, "birthday") || blank(p, "credentialsNo")) { error = error(400, "personal information incomplete"); break; }
                if (!uploadedFiles.contains(String.valueOf(string(p, "credentialsFront")))
                        || (!"Passport".equals(type) && !uploadedFiles.contains(String.valueOf(string(p, "credentialsBack"))))
                        || (face && !uploadedFiles.contains(String.valueOf(string(p, "faceVideo"))))) { error = error(400, "file not uploaded"); break; }
                kycDrafts.remove(account);
                setKyc(account, 1); // under review
                kycSubmissions.put(account, p.deepCopy()); // last, as tests wait on it
                result = new JsonPrimitive("ok");
                break;
            }
            default:
                return null;
        }
        return json(answer(body.get("id"), result, error));
    }

    private static boolean blank(JsonObject p, String name) {
        String v = string(p, name);
        return v == null || v.trim().isEmpty();
    }

    // ---- on-chain withdrawals: a verified withdrawal takes the amount from the account it names; the network's fee comes off what arrives ----

    /** On-chain withdrawals in the order made: {account, coin, chain, address, memo, amount, fee, arrive, asset_type, withdraw_id}, with their record row's fields. */
    public final List<JsonObject> withdrawals = Collections.synchronizedList(new ArrayList<>());

    /**
     * The verify dialog's codes: the mailed code and the one texted to its phone, each when the account's withdrawal settings
     * (the profile's withdrawSettingDto) turn it on, and the authenticator's (totpMatches) when the account bound one (tfaSecrets).
     */
    private boolean codesMatch(String account, JsonObject p) {
        JsonObject u = user(account), on = accountInfo(u).getAsJsonObject("withdrawSettingDto");
        String mail = string(p, "mail_code"), sms = string(p, "mobileCode"), phone = phoneOf(account, u);
        return (!on.get("emailCodeOpen").getAsBoolean() || mail != null && mail.equals(emailCodes.get(account)))
                && (!on.get("phoneCodeOpen").getAsBoolean() || sms != null && phone != null && sms.equals(smsCodes.get(phone)))
                && (!tfaSecrets.containsKey(account) || totpMatches(tfaSecrets.get(account), string(p, "tfa")));
    }

    private MockResponse withdrawals(String method, JsonObject body, String name) {
        if (!"private/withdraw".equals(method)) return null;
        JsonObject p = params(body);
        JsonElement result = null;
        JsonObject error = null;
        String coin = string(p, "coin_type"), chain = string(p, "main_chain"), from = String.valueOf(string(p, "asset_type")).toUpperCase();
        JsonObject network = network(coin, chain);
        double amount;
        try { amount = Double.parseDouble(String.valueOf(string(p, "amount")).replace(",", "")); } catch (NumberFormatException e) { amount = 0; }
        double fee = network == null ? 0 : Double.parseDouble(string(network, "withdraw_fee"));
        if (name == null) error = error(10000, "auth failed");
        else if (!(p.has("ticket") ? tickets.remove(string(p, "ticket")) : codesMatch(name, p))) error = error(8103, "verification failed");
        else if (network == null || string(p, "address") == null || string(p, "address").isEmpty()) error = error(11020, "invalid address or network");
        else if (amount < Double.parseDouble(string(network, "least_withdraw_limit")) || amount <= fee) error = error(11021, "amount below the minimum");
        else {
            Map<String, Double> source = held(name, from);
            synchronized (balances) {
                if (free(name, from, coin) < amount) error = error(11001, "insufficient balance");
                else source.merge(coin, -amount, ExchangeServer::plus);
            }
            if (error == null) logChange(name, from, coin, -amount, "withdraw");
            if (error == null) {
                JsonObject w = new JsonObject();
                w.addProperty("account", name);
                w.addProperty("coin", coin);
                w.addProperty("chain", chain);
                w.addProperty("address", string(p, "address"));
                w.addProperty("memo", string(p, "memo"));
                w.addProperty("amount", amount);
                w.addProperty("fee", fee);
                w.addProperty("arrive", amount - fee);
                w.addProperty("asset_type", from);
                w.addProperty("withdraw_id", "w" + (withdrawals.size() + 1));
                w.addProperty("id", string(w, "withdraw_id")); // the row the withdrawal records list (AssetRecordItemData)
                w.addProperty("coin_type", coin);
                w.addProperty("main_chain", chain);
                w.addProperty("state", "withdraw_confirmed");
                w.addProperty("create_time", System.currentTimeMillis());
                w.addProperty("update_time", System.currentTimeMillis());
                withdrawals.add(w);
                JsonObject o = new JsonObject();
                o.addProperty("withdraw_id", string(w, "withdraw_id"));
                result = o;
            }
        }
        return json(answer(body.get("id"), result, error));
    }

    // ---- source-of-funds checks: deposits the exchange asks an account to verify, the applications with their files, their status ----

    /** The status names the app shows (public/verifiy_asset_status), by status: 0 to apply, 1 expired, 2 repeated, 3 under review, 4 approved, 5 rejected. */
    private static final String[] VERIFY_STATUS = {"to_be_applied", "expired", "repeated", "under_review", "approved", "rejected"};
    /** Each account's verification orders (QryVerifiyAssetItem fields, then fileKey1/fileKey2 once applied), oldest first. */
    public final Map<String, List<JsonObject>> fundChecks = new ConcurrentHashMap<>();

    /** The exchange asks the account to verify the source of its deposit [depositId] (a row of deposit(...)) within [days]; its worth in USDT is held for the check. */
    public JsonObject requireFundsCheck(String account, String depositId, int days) {
        JsonObject d = null;
        for (JsonObject r : deposits.getOrDefault(account, Collections.emptyList())) if (depositId.equals(string(r, "id"))) d = r;
        if (d == null) throw new IllegalArgumentException("no deposit " + depositId + " of " + account);
        List<JsonObject> list = fundChecks.computeIfAbsent(account, k -> Collections.synchronizedList(new ArrayList<>()));
        JsonObject o = new JsonObject();
        o.addProperty("orderId", 9000 + list.size() + 1);
        o.addProperty("bizType", "DEPOSIT");
        o.addProperty("bizCoin", string(d, "coin_type"));
        o.addProperty("bizAmount", string(d, "amount"));
        o.addProperty("createTime", d.get("create_time").getAsLong());
        o.addProperty("expirationTime", d.get("create_time").getAsLong() + days * 86_400_000L);
        o.addProperty("status", 0);
        o.addProperty("verifiyCoin", "USDT");
        o.addProperty("verifiyAmount", String.valueOf(Double.parseDouble(string(d, "amount")) * price(string(d, "coin_type"))));
        list.add(o);
        return o;
    }

    /** What the account's spot page shows as under verification (SPOT total_verify_asset): the USDT worth of its orders not yet approved. */
    double verifyingTotal(String account) {
        double total = 0;
        for (JsonObject o : fundChecks.getOrDefault(account, Collections.emptyList())) if (checkStatus(o) != 4) total += o.get("verifiyAmount").getAsDouble();
        return total;
    }

    /** An order's status: one still to apply for past its expiry time is expired (and stays so). */
    private static int checkStatus(JsonObject o) {
        if (o.get("status").getAsInt() == 0 && System.currentTimeMillis() > o.get("expirationTime").getAsLong()) o.addProperty("status", 1);
        return o.get("status").getAsInt();
    }

    private JsonObject fundCheck(String account, JsonObject p) {
        for (JsonObject o : fundChecks.getOrDefault(account, Collections.emptyList()))
            if (p.has("orderId") && o.get("orderId").getAsLong() == p.get("orderId").getAsLong()) return o;
        return null;
    }

    private MockResponse fundsChecks(String method, JsonObject body, String account) {
        JsonObject p = params(body);
        JsonElement result = null;
        JsonObject error = null;
        switch (method) {
            case "private/verifiy_asset_status": { // ConfigManager.getAssetVerifyStatus (method public/verifiy_asset_status): the status names
                JsonObject o = new JsonObject();
                for (int k = 0; k < VERIFY_STATUS.length; k++) o.addProperty(String.valueOf(k), VERIFY_STATUS[k]);
                result = o;
                break;
            }
            case "private/get_verifiy_asset_list": { // AssetVerificationAct: the orders in the asked statuses, newest first, page [offset] of [count]
                if (account == null) { error = error(10000, "auth failed"); break; }
                Set<Integer> asked = new HashSet<>();
                if (p.has("status")) for (JsonElement e : p.getAsJsonArray("status")) asked.add(e.getAsInt());
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject o : fundChecks.getOrDefault(account, Collections.emptyList())) {
                    if (asked.contains(checkStatus(o))) rows.add(0, o);
                }
                result = page(p, rows);
                break;
            }
            case "private/get_verifiy_asset_detail": { // AssetVerifyInfoAct: one order and the coins it covers, with their worth
                JsonObject o = fundCheck(account, p);
                if (o == null) { error = error(400, "no such verification order"); break; }
                checkStatus(o);
                JsonObject coin = new JsonObject();
                coin.addProperty("amount", string(o, "bizAmount"));
                coin.addProperty("coinType", string(o, "bizCoin"));
                coin.addProperty("conversionAmount", string(o, "verifiyAmount"));
                coin.addProperty("conversionCoin", string(o, "verifiyCoin"));
                JsonArray coins = new JsonArray();
                coins.add(coin);
                JsonObject d = new JsonObject();
                d.add("verifiyAssetDetailCoinList", coins);
                d.add("verifiyAssetListRes", o);
                result = d;
                break;
            }
            case "private/apply_verifiy_asset": { // AssetVerificationApplyAct: an order still to apply for goes to review with its uploaded files
                JsonObject o = fundCheck(account, p);
                if (o == null) { error = error(400, "no such verification order"); break; }
                if (checkStatus(o) != 0) { error = error(400, "the order cannot be applied for"); break; }
                if (!uploadedFiles.contains(String.valueOf(string(p, "fileKey1")))
                        || (string(p, "fileKey2") != null && !uploadedFiles.contains(string(p, "fileKey2")))) { error = error(400, "file not uploaded"); break; }
                o.addProperty("status", 3);
                o.addProperty("fileKey1", string(p, "fileKey1"));
                if (string(p, "fileKey2") != null) o.addProperty("fileKey2", string(p, "fileKey2"));
                result = new JsonPrimitive("ok");
                break;
            }
            default:
                return null;
        }
        return json(answer(body.get("id"), result, error));
    }

    // ---- buy/sell marks on the chart: the account's (or its lead portfolio's) filled orders in the chart's instrument, by candle ----

    /**
     * TradeChartView.getKBSData (BsEntityReq: instrumentName, resolution, portfolioId): private/klineBuySell for the account's
     * own spot and perpetual orders, the copy query for a lead portfolio of the account's; null for other calls.
     */
    private MockResponse buySellMarks(String method, JsonObject body, String account) {
        JsonObject p = params(body);
        List<List<JsonObject>> books = new ArrayList<>();
        if ("private/klineBuySell".equals(method) && string(p, "portfolioId") == null) {
            if (account == null) return json(answer(body.get("id"), null, error(10000, "not logged in")));
            books.add(spotOrders.getOrDefault(account, List.of()));
            books.add(perpOrders.getOrDefault(account, List.of()));
        } else if ("private/copy/trade/website/order/queryKlineBuySell".equals(method)) {
            if (ownPortfolio(account, string(p, "portfolioId")) == null) return json(answer(body.get("id"), null, error(400, "no such portfolio")));
            books.add(portfolioList(portfolioOrders, string(p, "portfolioId")));
        } else {
            return null;
        }
        String r = String.valueOf(string(p, "resolution")); // as the candles are cut (public/get_tradingview_chart_data)
        long period = (r.equals("D") ? 1440 : r.equals("W") ? 10080 : r.equals("M") ? 43200 : Long.parseLong(r)) * 60;
        JsonObject orders = new JsonObject(), details = new JsonObject(); // BsEntityRsp: by candle tick (s), the orders, their first and last fill
        for (List<JsonObject> book : books) {
            synchronized (book) {
                for (JsonObject o : book) {
                    if (!String.valueOf(string(p, "instrumentName")).equals(string(o, "instrument_name")) || Double.parseDouble(string(o, "filled_amount")) == 0) continue;
                    long time = (o.has("last_deal_time") ? o.get("last_deal_time") : o.get("last_update_timestamp")).getAsLong(); // a market order's fill: its last update
                    String tick = String.valueOf(time / 1000 / period * period);
                    JsonObject mark = o.deepCopy(), d = details.has(tick) ? details.getAsJsonObject(tick) : new JsonObject();
                    mark.addProperty("last_deal_time", time);
                    if (!orders.has(tick)) orders.add(tick, new JsonArray());
                    orders.getAsJsonArray(tick).add(mark);
                    d.addProperty("queryStartTime", d.has("queryStartTime") ? Math.min(time, d.get("queryStartTime").getAsLong()) : time);
                    d.addProperty("queryEndTime", d.has("queryEndTime") ? Math.max(time, d.get("queryEndTime").getAsLong()) : time);
                    details.add(tick, d);
                }
            }
        }
        JsonObject res = new JsonObject();
        res.add("resolutionOrderData", orders);
        res.add("resolutionDetail", details);
        return json(answer(body.get("id"), res, null));
    }

    // ---- this server's key (KEY_PROPERTY), whose public half the app encrypts its payloads under; the forgotten password's
    // reset and the phone log-in, whose account and password come only in such payloads ----

    /** The system property the app reads this server's public key from (Base64 of its X.509 encoding). */
    public static final String KEY_PROPERTY = "exchange.serverKey";
    /** The key pair made when this server starts; the app encrypts "encryptParam" and "sign" under its public half. */
    private final KeyPair keys = newKeyPair();
    /** Accounts a reset code was mailed to (its code in emailCodes), and the certifications of passed checks with their account. */
    final Set<String> resetting = Collections.synchronizedSet(new HashSet<>());
    final Map<String, String> resetCertifications = new ConcurrentHashMap<>();

    /** A fresh 2048-bit RSA key pair. */
    private static KeyPair newKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** This server's public key as the app reads it from KEY_PROPERTY: Base64 of the X.509 encoding. */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    /**
     * The text that [data] holds encrypted under [pair]'s public half: Base64 of RSA/PKCS#1 blocks of the modulus' size,
     * one per chunk, as CryptoUtil.rsaEncryptBlocks writes them; null when it is not that.
     */
    private static String decrypt(KeyPair pair, String data) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
            byte[] bytes = Base64.getDecoder().decode(data);
            int size = ((java.security.interfaces.RSAKey) pair.getPrivate()).getModulus().bitLength() / 8;
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            for (int i = 0; i < bytes.length; i += size) out.writeBytes(cipher.doFinal(bytes, i, Math.min(size, bytes.length - i)));
            return out.toString(StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** The JSON object that the app encrypted under this server's key (CryptoUtil.encryptJsonMap); empty when it is not one. */
    JsonObject read(String data) {
        String text = data == null ? null : decrypt(keys, data);
        return text == null ? new JsonObject() : parse(text);
    }

    /** The forgotten password's reset and the phone log-in; null for calls that are not these. */
    private MockResponse keyedLogins(String method, JsonObject body, String caller) {
        JsonObject p = params(body);
        JsonElement result = null;
        JsonObject error = null;
        switch (method) {
            case "public/mobile_log_in": { // LoginViewModel.loginWithPhone: the number and password it signs; a match gets a session, whose cookie (access_token) the socket's public/auth turns into tokens
                JsonObject sent = read(string(p, "encryptParam"));
                JsonObject u = user(string(sent, "mobileNo"));
                if (u == null || !String.valueOf(string(sent, "password")).equals(string(u, "password"))) {
                    error = error(2001, "Incorrect account or password");
                    break;
                }
                JsonObject session = new JsonObject();
                session.addProperty("access_token", openSession(string(u, "account")));
                result = session;
                break;
            }
            case "public/email_code_send": { // a reset code mailed to the account the e-mail names
                if (!"ResetPassword".equals(string(p, "type"))) return null;
                String email = string(p, "email");
                if (user(email) == null) { // refused as the send refuses (code and message, shown by the dialog), nothing mailed
                    JsonObject o = new JsonObject();
                    o.addProperty("code", 2003);
                    o.addProperty("msg", "The account does not exist");
                    result = o;
                    break;
                }
                resetting.add(email); // before the code, as tests wait on it
                emailCodes.put(email, newCode());
                result = new JsonPrimitive("ok");
                break;
            }
            case "public/stepCheckCode": { // the reset dialog's code passes when it is one mailed for a reset (verify_reset_mail checks its account)
                if (!"ResetPassword".equals(string(p, "bizType"))) return null;
                boolean passed = false;
                synchronized (resetting) {
                    for (String a : resetting) passed |= String.valueOf(string(p, "vcode")).equals(emailCodes.get(a));
                }
                JsonObject o = new JsonObject();
                o.addProperty("vcodePassed", passed);
                if (passed) o.addProperty("ticket", UUID.randomUUID().toString()); // a ticket once passed, as the other code checks
                result = o;
                break;
            }
            case "public/verify_reset_mail": { // the e-mail and its mailed code: a certification to set the new password with
                JsonObject sent = read(string(p, "encryptParam"));
                String email = string(sent, "email");
                if (user(email) == null) { error = error(2003, "The account does not exist"); break; }
                if (!resetting.contains(email) || !String.valueOf(string(sent, "code")).equals(emailCodes.get(email))) {
                    error = error(-20011, "Verification code error");
                    break;
                }
                resetting.remove(email);
                JsonObject o = new JsonObject();
                o.addProperty("certification", ticket(resetCertifications, email));
                o.addProperty("opt_for_sign_in", false);
                result = o;
                break;
            }
            case "public/submit_reset_password": { // the certification (spent) and the new password: the old one no longer logs in
                String email = resetCertifications.remove(String.valueOf(string(p, "certification")));
                String password = string(read(string(p, "encryptParam")), "password");
                if (email == null || password == null || user(email) == null) { error = error(400, "invalid certification"); break; }
                user(email).addProperty("password", password);
                result = new JsonPrimitive("ok");
                break;
            }
            default:
                return null;
        }
        return json(answer(body.get("id"), result, error));
    }

    // ---- log-in refusals: password tries per account, frozen accounts, mailed codes asked for too often ----

    /** Password tries left per account (5 until a wrong one, or set by a test): a wrong password takes one and answers 2024 with the tries left; the last one freezes the account for 4 hours. */
    public final Map<String, Integer> loginTries = new ConcurrentHashMap<>();
    /** Hours a frozen account (security's frozen) stays frozen: its log-in with the right password answers 2018 with them (without them, the self-unfreeze step). */
    public final Map<String, Float> frozenHours = new ConcurrentHashMap<>();
    /** Accounts whose next mailed log-in code is refused as asked for too often, with the seconds to wait (set by a test). */
    public final Map<String, Integer> codeWaits = new ConcurrentHashMap<>();

    private MockResponse loginRefusals(String method, JsonObject body, String caller) {
        JsonObject p = params(body);
        JsonElement result = null;
        JsonObject error = null;
        switch (method) {
            case "public/log_in": { // step two: its tries counted, a frozen account refused, an unknown one refused as such
                Object[] attempt = "hello".equals(string(p, "request")) || string(p, "m") == null ? null : logins.get(string(p, "m"));
                String account = attempt == null ? null : (String) attempt[1];
                if (account == null) return null;
                String cookie = loginCheck(string(p, "m"), string(p, "s"), string(p, "ticket"));
                if (cookie != null && cookie.startsWith("STEP_NEW_DEVICE ")) return null; // the attempt waits for a device check, which the log-in step answers
                JsonObject data = new JsonObject();
                if (cookie == null && user(account) == null) {
                    error = error(2003, "The account does not exist"); // no account under that address: no tries to count
                } else if (cookie == null) {
                    int left = loginTries.merge(account, 4, (n, first) -> Math.max(n - 1, 0));
                    if (left == 0) { frozen.add(account); frozenHours.putIfAbsent(account, 4f); }
                    error = error(2024, "Incorrect password, ${remainingTimes} attempts left");
                    data.addProperty("remainingTimes", String.valueOf(left));
                } else if (frozen.contains(account) && !frozenHours.containsKey(account)) { // frozen by its owner: the self-unfreeze step, with the tickets of its code check
                    sessions.remove(cookie);
                    JsonObject step = new JsonObject();
                    step.addProperty("step", tfaSecrets.containsKey(account) ? "STEP_TFA_SELF_UNFREEZING" : "STEP_SELF_UNFREEZING");
                    step.addProperty("ticket", ticket(emailTickets, account));
                    step.addProperty("emailTicket", string(step, "ticket"));
                    step.addProperty("userEmail", account);
                    error = error(-20004, gson.toJson(step));
                } else if (frozen.contains(account)) {
                    sessions.remove(cookie);
                    error = error(2018, "The account is frozen");
                    if (frozenHours.containsKey(account)) data.addProperty("expireIn", frozenHours.get(account));
                } else {
                    loginTries.remove(account); // a right password starts the count again
                    JsonObject o = new JsonObject();
                    o.addProperty("m", cookie);
                    result = o;
                }
                if (error != null && data.size() > 0) error.add("data", data);
                break;
            }
            case "public/email_code_send": { // the e-mail ticket's account must wait: the rate-limit answer, once
                String account = emailTickets.get(String.valueOf(string(p, "ticket")));
                Integer wait = account == null ? null : codeWaits.remove(account);
                if (wait == null) return null;
                JsonObject o = new JsonObject();
                o.addProperty("code", 8110);
                o.addProperty("msg", "Too many attempts");
                o.addProperty("expire", wait);
                result = o;
                break;
            }
            default:
                return null;
        }
        return json(answer(body.get("id"), result, error));
    }

    // ---- error answers: a method a test makes fail answers with its error code (system, ban, reminder, session ended) ----

    /**
     * Error codes a test sets per api method ("private/get_access_log"): each call of it is answered with that code, the
     * error naming the method as its id. 10000 (the session ended) also ends the caller's sessions, so the stored
     * cookie no longer logs in.
     */
    public final Map<String, Integer> errorCodes = new ConcurrentHashMap<>();

    private MockResponse errorAnswers(String method, JsonObject body, String caller) {
        Integer code = errorCodes.get(method);
        if (code == null) return null;
        if (code == 10000 && caller != null) {
            sessions.values().removeIf(caller::equals);
            tokens.values().removeIf(caller::equals);
        }
        JsonObject error = error(code, "Error " + code);
        error.addProperty("id", method);
        return json(answer(body.get("id"), null, error));
    }

    // ---- Google linked at log-in: the user of the Google e-mail checks its password, then Google is linked to that account ----

    /** Tickets of the Google link at log-in: {the account's e-mail (also its Google one), stage}: "password" as googleAuth's link step hands it out, "bind" once the password check passed. */
    final Map<String, String[]> linkTickets = new ConcurrentHashMap<>();

    /** googleAuth's link step: a ticket for the account of [email] to check its password with. */
    private String linkTicket(String email) {
        String ticket = UUID.randomUUID().toString();
        linkTickets.put(ticket, new String[] {email, "password"});
        return ticket;
    }

    /** LoginAndLinkedAct's password check and binding; null for calls that are not these. */
    private MockResponse googleLink(String method, JsonObject body, String caller) {
        JsonObject p = params(body);
        JsonElement id = body.get("id");
        switch (method) {
            case "public/bindPartCheckPsd": { // the account's password with the link step's ticket (spent): a ticket for the binding
                String[] t = linkTickets.remove(String.valueOf(string(p, "ticket")));
                if (t == null || !"password".equals(t[1])) return json(answer(id, null, error(400, "invalid ticket")));
                JsonObject u = user(t[0]);
                if (u == null || !String.valueOf(string(read(string(p, "encryptParam")), "password")).equals(string(u, "password"))) {
                    return json(answer(id, null, error(2002, "Incorrect password")));
                }
                String ticket = UUID.randomUUID().toString();
                linkTickets.put(ticket, new String[] {t[0], "bind"});
                JsonObject o = new JsonObject();
                o.addProperty("ticket", ticket);
                return envelope(o, id);
            }
            case "public/thirdpartyRelationshipBinding": { // the checked ticket (spent) and the Google ID token of its e-mail: Google linked
                String[] t = linkTickets.remove(String.valueOf(string(p, "ticket")));
                if (t == null || !"bind".equals(t[1])) return json(answer(id, null, error(400, "invalid ticket")));
                org.json.JSONObject claims = com.google.android.gms.standin.DeviceCredentialProvider.tokenInfo(string(p, "identityToken"));
                if (claims == null || !t[0].equals(claims.optString("email"))) return json(answer(id, null, error(10000, "invalid identity token")));
                if (googleLinks.containsValue(t[0])) return json(answer(id, null, error(2013, "linked to another account")));
                googleLinks.put(t[0], t[0]);
                return envelope(new JsonObject(), id); // no ticket: the log-in that follows (public/auth) is the linked Google account's
            }
            default:
                return null;
        }
    }
}
