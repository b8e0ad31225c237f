/*
 * Stand-in for the app's back end, which can't be had: a small HTTP server on this machine's
 * loopback (the JDK's HttpServer) that answers the endpoints that the app's Retrofit and Ktor
 * calls use, with the shapes of the app's models, from the in-memory MemberStore. Runs and tests
 * point the app at it with the api.base.url system property (see README, "The back end").
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LocalBackend implements Closeable {

    /** The setting that the app reads its back end's address from. */
    public static final String BASE_URL_PROPERTY = "api.base.url";
    public static final Path SEED = Paths.get("stubs", "backend", "seed.json");
    private static final int PAGE_SIZE = 10;
    /** The address that the app's payment screens take for a transaction that was not paid. */
    private static final String CANCEL_URL = "http://native_app_fake_url/cancel";

    private interface Handler {
        Object handle(Call call);
    }

    /** One request: its path parameters, query, headers and JSON body. */
    private static final class Call {
        final Matcher path;
        final Map<String, String> query;
        final HttpExchange exchange;
        final JsonObject body;

        Call(Matcher path, Map<String, String> query, HttpExchange exchange, JsonObject body) {
            this.path = path;
            this.query = query;
            this.exchange = exchange;
            this.body = body;
        }

        /** The token that a batch's items go with, where the batch signed in anew. */
        String signedInAs;
        /** A multipart form's file fields: the bytes of each, by field name. */
        Map<String, byte[]> files = new HashMap<>();

        String token() {
            return signedInAs != null ? signedInAs : exchange.getRequestHeaders().getFirst("X-Access-Token");
        }

        JsonObject data() {
            JsonElement data = body.get("data");
            if (data == null || !data.isJsonObject()) throw new MemberStore.Refusal(400, "invalid_body", "The body has no data.");
            return data.getAsJsonObject();
        }
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.handler = handler;
        }
    }

    /** The store, which tests read as the members' phones read the text messages sent to them. */
    final MemberStore store;
    private final HttpServer server;
    /** The address that the app calls, in front of the server (see {@link #pass}). */
    private final ServerSocket front;
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new Gson();

    private LocalBackend(MemberStore store, int port) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        routes();
        server.start();
        front = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        store.address = baseUrl();
        Thread accepting = new Thread(this::accept, "backend-front");
        accepting.setDaemon(true);
        accepting.start();
    }

    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                Thread passing = new Thread(() -> pass(client), "backend-connection");
                passing.setDaemon(true);
                passing.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    /**
     * One connection's request, passed to the server. The JDK's HttpServer refuses a request line
     * whose address java.net.URI does not take, as the raw braces and brackets of the JSON values
     * that the app writes into queries itself (encoded = true: OkHttp leaves them as they are,
     * which the real back end accepts); those characters pass percent-encoded, which reads the
     * same. Each connection carries one request (Connection: close), so that every request line
     * comes through here.
     */
    private void pass(Socket client) {
        try (Socket c = client; Socket s = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            for (int b; (b = in.read()) != -1 && b != '\n'; ) line.write(b);
            String request = line.toString(StandardCharsets.ISO_8859_1).trim();
            int from = request.indexOf(' '), to = request.lastIndexOf(' ');
            StringBuilder target = new StringBuilder();
            for (char ch : (from < to ? request.substring(from + 1, to) : "").toCharArray()) {
                if (ch <= ' ' || ch >= 0x7f || "\"<>\\^`{|}[]".indexOf(ch) >= 0) target.append(String.format("%%%02X", (int) ch));
                else target.append(ch);
            }
            OutputStream out = s.getOutputStream();
            String head = from < to ? request.substring(0, from + 1) + target + request.substring(to) : request;
            out.write((head + "\r\nConnection: close\r\n").getBytes(StandardCharsets.ISO_8859_1));
            Thread upload = new Thread(() -> {
                try {
                    in.transferTo(out);
                } catch (IOException done) {
                    // The answer has come and the connection is closed.
                }
            }, "backend-request");
            upload.setDaemon(true);
            upload.start();
            s.getInputStream().transferTo(c.getOutputStream());
        } catch (IOException e) {
            // The client went away.
        }
    }

    /** Starts a server seeded from stubs/backend/seed.json on the given port (0: any free port). */
    public static LocalBackend start(int port) throws IOException {
        return new LocalBackend(MemberStore.seeded(SEED), port);
    }

    /** Starts a server and points the app's base address setting at it. */
    public static LocalBackend startForApp() throws IOException {
        LocalBackend backend = start(0);
        System.setProperty(BASE_URL_PROPERTY, backend.baseUrl());
        return backend;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + front.getLocalPort() + "/";
    }

    /** The text messages sent so far, each its mobile and text, oldest first (for tests outside this package). */
    public List<String[]> sentSms() {
        synchronized (store) {
            return new ArrayList<>(store.sentSms);
        }
    }

    @Override
    public void close() {
        try {
            front.close();
        } catch (IOException ignored) {
            // Closed already.
        }
        server.stop(0);
    }

    private void routes() {
        String member = "/api/%s/([^/?]+)";
        route("POST", "/api/users/login", call -> {
            JsonObject data = call.data();
            String type = data.has("type") ? data.get("type").getAsString() : "password";
            return wrap(store.login(string(data, "username"), string(data, "password"), type));
        });
        route("POST", "/api/users/([^/?]+)/update-login", call ->
                wrap(store.updateLogin(call.path.group(1), string(call.data(), "autologin_token"))));
        route("POST", "/api/otp/send", call -> {
            JsonObject sent = new JsonObject();
            sent.addProperty("text_message", store.sendLoginCode(string(call.data(), "username")));
            return wrap(sent);
        });
        // Password reset: a guest's calls, with the token that the code was sent under.
        route("POST", "/api/users/forgot-password-otp", call -> wrap(store.sendResetCode(string(guest(call).data(), "username"))));
        route("POST", "/api/users/forgot-password-otp/verify", call -> {
            JsonObject data = guest(call).data();
            // A wrong code is refused, as the app reads a refusal (its error body); the right one answers true.
            if (!store.checkResetCode(string(data, "token"), string(data, "otp"))) throw new MemberStore.Refusal(400, "invalid_otp", "The code is not right.");
            return wrap(new JsonPrimitive(true));
        });
        route("PUT", "/api/users/reset-password-otp", call -> {
            JsonObject data = guest(call).data();
            JsonObject changed = new JsonObject();
            changed.addProperty("status", store.resetPassword(string(data, "token"), string(data, "otp"), string(data, "password")));
            return wrap(changed);
        });
        route("POST", "/api/auth/guest", call -> {
            JsonObject token = new JsonObject();
            token.addProperty("access_token", store.guestToken());
            return wrap(token);
        });
        route("POST", String.format(member, "requests"), call -> {
            String me = signedIn(call).login;
            JsonObject data = call.data();
            store.sendRequest(me, string(data, "to"), type(data), messageOf(call.body));
            return null;
        });
        route("POST", "/api/requests/multiple/([^/?]+)", call -> {
            String me = signedIn(call).login;
            JsonObject data = call.data();
            for (String to : ids(data.get("to"))) store.sendRequest(me, to, type(data), messageOf(call.body));
            return null;
        });
        route("PUT", String.format(member, "requests"), call -> {
            String me = signedIn(call).login;
            String type = call.query.getOrDefault("type", "connect");
            store.updateRequest(me, required(call.query.get("to"), "to"), type, string(call.data(), "action"));
            return null;
        });
        route("PUT", "/api/requests/multiple/([^/?]+)", call -> {
            String me = signedIn(call).login;
            JsonObject data = call.data();
            for (String to : ids(data.get("to"))) store.updateRequest(me, to, type(data), string(data, "action"));
            return null;
        });
        route("GET", "/api/config/user/([^/?]+)", call -> {
            MemberStore.Member me = signedIn(call);
            JsonObject config = new JsonObject();
            String fieldset = call.query.get("fieldset");
            // The sections named (the app's data at sign-in), or the member's experiments.
            if (fieldset != null) return wrap(store.config(me, java.util.Arrays.asList(fieldset.split(",")), call.query.get("experiment_actual")));
            synchronized (store) {
                config.add("experiment", me.experiments.deepCopy());
            }
            return wrap(config);
        });
        route("GET", "/api/onboarding/([^/?]+)/post-login", call -> {
            JsonObject status = new JsonObject();
            status.addProperty("login", store.onboardingDue(signedIn(call)));
            status.addProperty("trigger_type", "dailyTrigger");
            return wrap(status);
        });
        route("PUT", "/api/onboarding/([^/?]+)/post-login", call -> {
            store.onboardingShown(signedIn(call));
            return wrap(new JsonObject());
        });
        // No promotions are seeded: the stop page asks for an unverified mobile, and for a promotion
        // placed for the member (a stop page or a layer banner).
        route("GET", String.format(member, "stoppage"), call -> {
            MemberStore.Member me = signedIn(call);
            JsonObject stop;
            synchronized (store) {
                JsonObject promotion = store.promotions.get(me.login);
                stop = promotion == null ? new JsonObject() : promotion.deepCopy();
            }
            stop.addProperty("mobile_verification_stoppage", me.mobileVerified ? "N" : "Y");
            stop.addProperty("uuid", UUID.randomUUID().toString());
            return wrap(stop);
        });
        route("PUT", String.format(member, "contact"), call -> {
            JsonObject data = call.data();
            return message(store.changeMobile(signedIn(call), optional(data, "country_code"), string(data, "mobile")));
        });
        route("POST", String.format(member, "verification"), call ->
                message(store.sendMobileCode(signedIn(call), string(call.data(), "mobile"))));
        route("PUT", String.format(member, "verification"), call -> {
            MemberStore.Member me = signedIn(call);
            if ("selfie".equals(call.query.get("type"))) {
                JsonElement probability = call.data().getAsJsonObject("faceSimilarity").getAsJsonObject("liveness").get("probability");
                boolean verified = store.verifySelfie(me, optional(call.body, "status"),
                        probability == null || probability.isJsonNull() ? 0 : probability.getAsDouble());
                JsonObject result = new JsonObject();
                result.addProperty("status", verified ? "verified" : "rejected");
                result.addProperty("verified", verified);
                return wrap(result);
            }
            JsonObject data = call.data();
            return message(store.verifyMobile(me, optional(data, "mobile"), string(data, "otp")));
        });
        route("GET", "/api/lookup", call -> {
            store.byToken(call.token());
            String fieldset = required(call.query.get("fieldset"), "fieldset");
            String fq = call.query.get("fq");
            JsonObject found = new JsonObject();
            found.add(fieldset, store.lookup(fieldset, fq == null ? null : JsonParser.parseString(fq).getAsJsonObject()));
            return wrap(found);
        });
        route("GET", "/api/list", call -> {
            store.byToken(call.token());
            String fieldset = required(call.query.get("fieldset"), "fieldset");
            JsonObject found = new JsonObject();
            found.add(fieldset, store.list(fieldset));
            return wrap(found);
        });
        // With result options (the home screen's counts): each recommended profile with the member's action on it.
        route("GET", String.format(member, "recommendations"), call -> call.query.containsKey("result_options")
                ? wrap(store.recommendationActions(signedIn(call))) : wrap(store.recommendations(signedIn(call))));
        route("POST", String.format(member, "intents"), call -> {
            String me = signedIn(call).login;
            JsonObject data = call.data();
            store.addIntent(me, string(data, "type"), profileIds(data));
            return null;
        });
        route("DELETE", String.format(member, "intents"), call -> {
            String me = signedIn(call).login;
            JsonObject data = call.data();
            store.deleteIntent(me, string(data, "type"), profileIds(data));
            return null;
        });
        route("POST", "/api/sms/([^/?]+)/submit", call -> {
            store.textMember(signedIn(call), string(call.body, "profileid"), optional(call.body, "message"));
            return null;
        });
        route("POST", String.format(member, "misuse"), call -> {
            String me = signedIn(call).login;
            JsonObject data = call.data();
            for (String id : profileIds(data)) store.reportMisuse(me, id, call.body);
            return null;
        });
        // match pool and contact filter: the rules of the partner preference and contact filter
        // fields (which are shown, their ranges), and partner preference suggestions counted over
        // the members who match the request's filter. The filter itself is the member's
        // preferences fieldset contact_filter, read and saved by the preferences routes below.
        route("GET", "/api/preferences/([^/?]+)/validation-rules", call -> {
            signedIn(call);
            String fieldset = call.query.getOrDefault("fieldset", "partner");
            JsonObject rules = new JsonObject();
            rules.add(fieldset, preferenceRules());
            return wrap(rules);
        });
        route("POST", "/api/preferences/([^/?]+)/suggestions", call -> wrap(store.partnerSuggestions(signedIn(call), call.body)));
        route("GET", String.format(member, "preferences"), call -> {
            MemberStore.Member me = signedIn(call);
            JsonArray list = new JsonArray();
            String fieldset = call.query.get("fieldset");
            synchronized (store) {
                JsonObject settings = me.settings.deepCopy();
                settings.add("partner", store.partner(me));
                settings.add("privacy", store.privacy(me));
                settings.add("contact_filter", store.contactFilter(me));
                // A member who never chose call settings: calls off, the app's defaults otherwise.
                if (!settings.has("video_settings")) settings.add("video_settings", defaultVideoSettings(me));
                if (fieldset != null) settings.entrySet().removeIf(e -> !e.getKey().equals(fieldset));
                list.add(settings);
            }
            return wrap(list);
        });
        route("PUT", String.format(member, "preferences"), call -> {
            MemberStore.Member me = signedIn(call);
            JsonObject data = call.data();
            // Partner preferences: the answer is how many members now match them.
            if (data.has("partner")) return wrap(new JsonPrimitive(store.updatePartner(me, data.getAsJsonObject("partner"))));
            // A contact filter: saved, or refused until confirmed where it keeps out partner matches.
            if (data.has("contact_filter")) return wrap(store.updateContactFilter(me, data.getAsJsonObject("contact_filter"),
                    data.has("ppconfirm") && data.get("ppconfirm").getAsBoolean()));
            store.mergeSettings(me, data);
            // A privacy update (who sees the photos) answers 1: updated.
            if (data.has("privacy")) return wrap(new JsonPrimitive(1));
            return wrap(new JsonObject());
        });
        route("GET", String.format(member, "astro"), call -> {
            MemberStore.Member me = signedIn(call);
            JsonArray list = new JsonArray();
            synchronized (store) {
                if (me.astro.size() > 0) {
                    JsonObject astro = new JsonObject();
                    astro.add("details", me.astro.deepCopy());
                    astro.addProperty("profileid", me.login);
                    list.add(astro);
                }
            }
            return wrap(list);
        });
        route("PUT", String.format(member, "astro"), call -> {
            MemberStore.Member me = signedIn(call);
            JsonElement details = call.data().get("details");
            if (details == null || !details.isJsonObject()) throw new MemberStore.Refusal(400, "invalid_body", "No details.");
            store.mergeAstro(me, details.getAsJsonObject());
            return wrap(new JsonObject());
        });
        // The member's own photos, as the my photos screen lists them: one entry with the photos and their count.
        route("GET", String.format(member, "photo"), call -> wrap(store.ownPhotos(signedIn(call))));
        route("PUT", String.format(member, "profiles"), call -> wrap(store.updateProfile(signedIn(call), call.data())));
        // Profiles by id, keyed by id; those that the member may not see are left out.
        // Asked from a profile page (source), the same profiles as a list, in the order asked.
        route("GET", String.format(member, "profiles"), call -> {
            JsonObject found = store.profiles(signedIn(call), java.util.Arrays.asList(required(call.query.get("profileids"), "profileids").split(",")));
            if (!call.query.containsKey("source")) return wrap(found);
            JsonArray list = new JsonArray();
            for (String id : call.query.get("profileids").split(",")) if (found.has(id)) list.add(found.get(id));
            return wrap(list);
        });
        route("POST", String.format(member, "views"), call -> {
            JsonObject data = call.data();
            store.view(signedIn(call), string(data, "profileid"), string(data, "action"));
            return null;
        });
        // The member's matches, a page at a time (page from 1), with the member's most preferred
        // switch; the same page also under most_preferred and preferred, as the matches tab reads
        // it, with the switch in toggle_status.
        route("GET", "/api/searches/my-matches/([^/?]+)", call -> {
            MemberStore.Member me = signedIn(call);
            int page = Integer.parseInt(call.query.getOrDefault("page", "1"));
            JsonObject answer;
            String mostPreferred;
            synchronized (store) {
                answer = listPage(me, store.matches(me), "my-matches", call.query.getOrDefault("type", "matches"), page);
                JsonElement setting = me.settings.get("most_preferred");
                mostPreferred = setting == null || setting.isJsonNull() ? null : setting.getAsString();
            }
            answer.addProperty("mostPreferenceSwitch", mostPreferred);
            answer.add("most_preferred", answer.deepCopy());
            answer.add("preferred", answer.get("most_preferred").deepCopy());
            JsonObject matchesToggle = new JsonObject();
            matchesToggle.addProperty("most_preference", "Y".equals(mostPreferred));
            JsonObject toggles = new JsonObject();
            toggles.add("matches", matchesToggle);
            answer.add("toggle_status", toggles);
            return answer;
        });
        // The profiles to connect with at once after sign-in (the bulk interest screen): the
        // matches not acted on yet, a page at a time.
        route("GET", "/api/searches/onboarding/([^/?]+)/?", call -> {
            MemberStore.Member me = signedIn(call);
            int page = Integer.parseInt(call.query.getOrDefault("page", "1"));
            synchronized (store) {
                return listPage(me, store.list(me, "bulk_interest"), "onboarding", "bulk_interest", page);
            }
        });
        // A list by the app's type, a page at a time; several types at once (type=a,b) answer each
        // list under the name that the app reads it by.
        route("GET", "/api/searches/([^/?]+)", call -> {
            MemberStore.Member me = signedIn(call);
            String type = required(call.query.get("type"), "type");
            int page = Integer.parseInt(call.query.getOrDefault("page", "1"));
            synchronized (store) {
                // The refine screen asks for the clusters of a search by its paginator key.
                if ("pagination".equals(type)) {
                    String key = call.query.getOrDefault("key", "my-matches");
                    List<MemberStore.Member> found = "my-matches".equals(key) ? store.matches(me) : store.list(me, key);
                    if (found == null) throw new MemberStore.Refusal(404, "search_not_found", "No search " + key + ".");
                    JsonObject answer = new JsonObject();
                    answer.add("search", store.refineFacets(found, store.refinedCastes(me, key)));
                    return answer;
                }
                // The advanced search (form): the criteria given become the member's last search,
                // whose members are listed (a later page names none).
                if ("form".equals(type)) {
                    if (call.query.containsKey("criteria")) store.searched(me, type, call.query.get("criteria"));
                    return listPage(me, store.searchByCriteria(me), type, type, page);
                }
                if (!type.contains(",")) {
                    // Also the home screen's count lists (broader, near_me ...), narrowed to those viewed or not.
                    List<MemberStore.Member> found = store.countList(me, type, call.query.get("viewed"));
                    if (found == null) throw new MemberStore.Refusal(400, "invalid_type", "No list " + type + ".");
                    // A page of a search (page_key) follows the search's refine, under its key.
                    String key = call.query.getOrDefault("page_key", type);
                    return listPage(me, store.refined(me, key, found), key, type, page);
                }
                JsonObject answer = new JsonObject();
                for (String one : type.split(",")) {
                    List<MemberStore.Member> found = store.list(me, one);
                    String name = MULTI_LIST_NAMES.get(one);
                    if (found != null && name != null) answer.add(name, listPage(me, found, one, one, 1));
                }
                return answer;
            }
        });
        route("PUT", "/api/pages/dismiss-most-pp-toggle/([^/?]+)", call -> {
            JsonObject dismissed = new JsonObject();
            dismissed.addProperty("most_pp_toggle_dismissed", true);
            store.mergeSettings(signedIn(call), dismissed);
            JsonObject result = new JsonObject();
            result.addProperty("success", true);
            return wrap(result);
        });
        // After registration: the next stop page, or the token to sign in with once none is left.
        route("GET", "/stop-page/overview", call -> {
            String token = call.query.containsKey("reg_logger") ? call.query.get("reg_logger") : call.query.get("enc");
            MemberStore.Member me = store.byToken(token);
            JsonObject overview = new JsonObject();
            if (me.mobileVerified) overview.addProperty("do_login", token);
            else overview.addProperty("stop_page", "phone-verification");
            overview.addProperty("abc", token);
            return wrap(overview);
        });
        // The member's push token and notification settings, as the app's parameters give them.
        route("GET", "/notification/android", call -> {
            MemberStore.Member me = store.byToken(call.query.get("abc"));
            JsonObject push = new JsonObject();
            for (Map.Entry<String, String> e : call.query.entrySet()) {
                if (!"abc".equals(e.getKey())) push.addProperty(e.getKey(), e.getValue());
            }
            JsonObject settings = new JsonObject();
            settings.add("push", push);
            store.mergeSettings(me, settings);
            return legacySuccess();
        });
        // A device's push token at launch, signed in or not.
        route("GET", "/user/app-launch", call -> {
            store.launchedWith(required(call.query.get("pushurl"), "pushurl"));
            return new JsonObject();
        });
        // Sign-out: the token that the call carries signs nothing in any more.
        route("GET", "/user/logout", call -> {
            // Signing out ends whatever session the token had: a deleted member's too, whose tokens
            // the deletion already ended.
            String token = call.query.get("abc");
            store.signOut(token);
            JsonObject answer = new JsonObject();
            answer.addProperty("expdt", "");
            return answer;
        });
        // A photo that the store names: its bytes, uploaded or the seed's (stubs/backend/photos).
        route("GET", "/((?:uploads/[^/]+/)?[^/]+\\.(?:jpg|jpeg|png|webp))", call -> {
            byte[] photo = store.photo(call.path.group(1));
            if (photo == null) throw new MemberStore.Refusal(404, "photo_not_found", "No such photo.");
            return photo;
        });
        // A photo file: kept under a new path of the member's uploads, which the answer names.
        route("POST", "/api/files/([^/?]+)/uploads", call -> {
            JsonObject path = new JsonObject();
            path.addProperty("path", store.upload(signedIn(call), call.files.get("file1")));
            JsonObject file = new JsonObject();
            file.add("file1", path);
            JsonArray files = new JsonArray();
            files.add(file);
            return wrap(files);
        });
        // The member's uploaded files named in data.photos become the member's photos.
        route("POST", String.format(member, "photo"), call -> {
            MemberStore.Member me = signedIn(call);
            JsonElement photos = call.data().get("photos");
            store.addPhotos(me, ids(photos));
            return null;
        });
        route("GET", "/user/forgot-login-password", call -> {
            store.sendLoginReminder(required(call.query.get("email"), "email"));
            return wrap(new JsonObject());
        });
        route("PUT", "/api/profiles/([^/?]+)/hide", call -> {
            MemberStore.Member me = signedIn(call);
            JsonObject hidden = new JsonObject();
            hidden.addProperty("hide_profile_till_date", store.hide(me, call.data().get("hide_account_till").getAsInt()));
            return wrap(hidden);
        });
        route("PUT", "/api/profiles/([^/?]+)/unhide", call -> {
            store.unhide(signedIn(call));
            return wrap(new JsonObject());
        });
        route("DELETE", String.format(member, "profiles"), call -> {
            store.delete(signedIn(call));
            return wrap(new JsonObject());
        });
        route("PUT", "/api/users/([^/?]+)/email", call -> {
            MemberStore.Member me = signedIn(call);
            JsonObject data = call.data();
            store.changeEmail(me, string(data, "email"), string(data, "password"));
            JsonObject changed = new JsonObject();
            changed.addProperty("status", true);
            changed.addProperty("error", "");
            return wrap(changed);
        });
        // Registration's check that an email is free, with a guest token (before the members' own check, whose path it also fits).
        route("POST", "/api/users/guest/validate", call -> {
            try {
                store.checkEmailFree(null, string(guest(call).data(), "email"));
            } catch (MemberStore.Refusal r) {
                // A used address is answered under the short code that the registration page reads.
                if (!"email_exists".equals(r.shortcode)) throw r;
                throw new MemberStore.Refusal(409, "email_address_already_registered", "This email address is already registered.");
            }
            JsonObject valid = new JsonObject();
            valid.addProperty("status", "valid");
            JsonObject email = new JsonObject();
            email.add("email", valid);
            return wrap(email);
        });
        route("POST", "/api/users/([^/?]+)/validate", call -> {
            MemberStore.Member me = signedIn(call);
            store.checkEmailFree(me, string(call.data(), "email"));
            JsonObject valid = new JsonObject();
            valid.addProperty("status", "valid");
            valid.addProperty("error", "");
            JsonObject wrapper = new JsonObject();
            wrapper.add("email", valid);
            return wrap(wrapper);
        });
        route("GET", "/(?:native-apps2/)?notification/list", call -> {
            MemberStore.Member reader = store.byToken(call.query.get("abc"));
            List<JsonObject> all = store.notifications(reader);
            store.notificationsSeen(reader);
            int page = Integer.parseInt(call.query.getOrDefault("page", "1"));
            int from = Math.min((page - 1) * PAGE_SIZE, all.size());
            JsonArray profiles = new JsonArray();
            for (JsonObject n : all.subList(from, Math.min(from + PAGE_SIZE, all.size()))) profiles.add(n);
            JsonObject data = new JsonObject();
            data.addProperty("page", page);
            data.addProperty("pg_count", String.valueOf(all.size()));
            data.addProperty("pg_getresults", String.valueOf(profiles.size()));
            data.addProperty("pg_hitsperpage", PAGE_SIZE);
            data.addProperty("pg_searchresults_id", "notifications");
            data.add("profileData", profiles);
            JsonObject answer = wrap(data);
            answer.addProperty("expdt", java.time.LocalDateTime.now().toString());
            answer.addProperty("status", "success");
            return answer;
        });
        // The layer that asks for a photo: served to a member who has none.
        route("GET", "/api/pages/contextual-layer/([^/?]+)", call -> {
            MemberStore.Member me = signedIn(call);
            synchronized (store) {
                return wrap(me.photos.isEmpty() ? new JsonObject() : JsonNull.INSTANCE);
            }
        });
        // Pushes that the app pulls (an absolute address in its interface, sent here by its client).
        route("POST", "/v1/push-amp", call -> {
            JsonObject data = new JsonObject();
            data.add("payloads", store.takePushes(store.byToken(call.token())));
            return wrap(data);
        });
        // The inbox's request counts: received and awaiting an answer (from members who meet the
        // partner preferences, and filtered, who don't) and accepted either way.
        route("GET", "/api/profiles/([^/?]+)/requests/count", call -> {
            MemberStore.Member me = signedIn(call);
            JsonObject counts = new JsonObject();
            synchronized (store) {
                int pending = store.list(me, "received_inbox").size(), accepted = store.list(me, "accepted_inbox").size();
                counts.addProperty("connect_pending_total", pending);
                counts.addProperty("connect_pending_new", pending);
                counts.addProperty("connect_accepted_total", accepted);
                counts.addProperty("connect_accepted_new", accepted);
                counts.addProperty("connect_filtered_total", store.list(me, "filtered").size());
            }
            return wrap(counts);
        });
        // One page of an inbox listing (page from 0): interests received and awaiting the member's
        // answer (pending), accepted either way (accepted), or sent and awaiting the other's (awaiting);
        // of type request, the requests of the other kinds (photo, contact) by the same actions.
        route("GET", String.format(member, "inbox"), call -> {
            MemberStore.Member me = signedIn(call);
            String action = required(call.query.get("action"), "action");
            String list = INBOX_LISTS.get(action);
            if (list == null) throw new MemberStore.Refusal(400, "invalid_action", "No inbox listing " + action + ".");
            boolean requests = "request".equals(call.query.get("type"));
            int page = Integer.parseInt(call.query.getOrDefault("page", "0"));
            synchronized (store) {
                List<MemberStore.Member> found = requests ? store.requestList(me, action) : new ArrayList<>(store.list(me, list));
                if ("pending".equals(action) && !requests) found.addAll(store.list(me, "filtered"));
                JsonObject answer = listPage(me, found, "inbox-" + action, list, page + 1);
                for (JsonElement p : answer.getAsJsonArray("data")) {
                    String id = p.getAsJsonObject().get("id").getAsString();
                    p.getAsJsonObject().add("profileBrief", store.brief(store.members.get(id)));
                    p.getAsJsonObject().add("request", requests ? store.otherRequests(me.login, id) : store.connectRequest(me.login, id));
                }
                return answer;
            }
        });
        route("GET", "/api/pages/decide-later-inbox/([^/?]+)", call -> wrap(store.expiringInterests(signedIn(call))));
        // The plans page, the cart of the plan chosen, and the modes it may be paid by.
        route("GET", "/api/payment/plans/([^/?]+)", call -> {
            signedIn(call);
            JsonObject page = new JsonObject();
            page.add("premium_memberships", store.plans());
            // No plans are made for a member here: the page sends no personalised_memberships (the app shows a picker for any list it gets).
            page.addProperty("currency", "Rs");
            page.addProperty("layer_color", "#00796B");
            JsonObject header = new JsonObject();
            header.add("offer_details", new JsonArray());
            page.add("top_header", header);
            page.addProperty("is_ptp_applicable", false);
            page.addProperty("status_code", 200);
            page.addProperty("current_time", System.currentTimeMillis() / 1000);
            return wrap(page);
        });
        // The add-ons offered with a plan (Zalvara Care, profile boosters): none are on sale here.
        route("GET", "/api/pages/getshaadicares/([^/?]+)", call -> {
            signedIn(call);
            JsonObject answer = wrap(JsonNull.INSTANCE);
            answer.addProperty("status", 200);
            return answer;
        });
        route("POST", "/api/pages/submitcart/([^/?]+)", call -> {
            store.submitCart(signedIn(call), optional(call.body, "productcode"));
            JsonObject data = new JsonObject();
            data.addProperty("success", true);
            return wrap(data);
        });
        route("GET", "/api/pages/getcart/([^/?]+)", call -> {
            JsonObject page = new JsonObject();
            page.add("cart_details", store.cart(signedIn(call)));
            JsonObject customer = new JsonObject();
            customer.addProperty("ip", call.exchange.getRemoteAddress().getAddress().getHostAddress());
            page.add("customer_details", customer);
            JsonArray modes = new JsonArray();
            for (String[] mode : new String[][] {{"credit_card", "Credit Card", "credit_card_online"}, {"debit_card", "Debit Card", "debit_card_online"},
                    {"16", "UPI", "upi"}, {"7", "Net banking", "netbanking"}, {"12", "PAYTM", "paytm"}, {"14", "EMI", "emi"}}) {
                JsonObject mop = new JsonObject();
                mop.addProperty("id", mode[0]);
                mop.addProperty("category", mode[1]);
                mop.addProperty("mode", mode[2]);
                // Cards are paid through the gateway's SDK.
                mop.addProperty("dortarix_payment", mode[1].endsWith("Card"));
                modes.add(mop);
            }
            page.add("mode_of_payment", modes);
            // The payment summary: the cart's plan and its GST (none is charged here), whose total the modes show.
            JsonObject cart = page.getAsJsonObject("cart_details");
            JsonObject summary = new JsonObject();
            summary.addProperty("header", "Payment Summary");
            summary.addProperty("product_duration_subtext", cart.get("product_name").getAsString() + " - " + cart.get("duration").getAsString() + " Months");
            summary.addProperty("gst_row_text", "GST");
            summary.addProperty("pay_text", "Total Payable");
            summary.addProperty("toggle_on", "false");
            page.add("gst_summary_texts", summary);
            page.add("extra_products", new JsonArray());
            return wrap(page);
        });
        // No mode of payment is down here.
        route("GET", "/api/payment/mop-downtime-messaging/([^/?]+)", call -> {
            signedIn(call);
            JsonObject data = new JsonObject();
            data.add("modeOfPayment", new JsonArray());
            return wrap(data);
        });
        // The EMI plans of the cart, by card bank. The app's interface writes this path with a
        // trailing space, which OkHttp trims when it resolves the address; either form is served.
        route("GET", "/api/pages/emidetails/([^/?%]+)(?:%20)?", call -> {
            JsonObject cart = store.cart(signedIn(call));
            int principal = cart.get("price").getAsInt();
            JsonArray banks = new JsonArray();
            for (String[] bank : new String[][] {{"HDFC", "HDFC Bank"}, {"ICICI", "ICICI Bank"}, {"SBI", "State Bank of India"}}) {
                JsonArray options = new JsonArray();
                for (int tenure : new int[] {3, 6}) {
                    int interest = principal * 13 * tenure / 1200;
                    JsonObject costs = new JsonObject();
                    costs.addProperty("principal_amount", principal);
                    costs.addProperty("interest", interest);
                    costs.addProperty("total_emi", principal + interest);
                    costs.addProperty("per_month_emi", (principal + interest) / tenure);
                    JsonObject option = new JsonObject();
                    option.addProperty("tenure", tenure);
                    option.addProperty("interest_rate", 13);
                    option.add("cart_default", costs);
                    options.add(option);
                }
                JsonObject row = new JsonObject();
                row.addProperty("bank_code", bank[0]);
                row.addProperty("bank_name", bank[1]);
                row.add("emi_options", options);
                banks.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("banks", banks);
            JsonObject answer = wrap(data);
            answer.addProperty("status", 200);
            return answer;
        });
        route("POST", "/api/pages/placeorder", call -> {
            MemberStore.Member me = store.byToken(call.token());
            String orderId = store.placeOrder(me, call.body);
            JsonObject order = store.order(me, orderId);
            // What the gateway's SDK is started with.
            JsonObject form = new JsonObject();
            form.addProperty("ORDER_ID", orderId);
            form.addProperty("CUST_ID", me.login);
            form.addProperty("MOBILE_NO", me.mobile);
            form.addProperty("EMAIL", me.username);
            form.addProperty("TXN_AMOUNT", order.get("amount").getAsString());
            form.addProperty("CHANNEL_ID", "WAP");
            form.addProperty("CALLBACK_URL", CANCEL_URL);
            form.addProperty("client_auth_token", order.get("client_auth_token").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("status_code", 200);
            data.addProperty("order_id", orderId);
            data.addProperty("form_data", form.toString());
            return wrap(data);
        });
        route("GET", "/api/pages/thank-you/([^/?]+)", call -> wrap(store.orderPage(signedIn(call), call.query.get("order_id"))));
        route("GET", "/api/orders/([^/?]+)", call -> {
            JsonObject answer = new JsonObject();
            answer.add("orders", store.orders(signedIn(call), call.query.get("order_id"), call.query.get("status")));
            return answer;
        });
        route("PUT", "/api/pages/gateway-response", call -> {
            JsonElement order = call.body.has("ORDERID") ? call.body.get("ORDERID") : call.body.get("orderid");
            store.gatewayResponse(store.byToken(call.token()), order == null ? null : order.getAsString());
            // Unpaid: the app's web view reads this address as a cancelled transaction.
            JsonObject data = new JsonObject();
            data.addProperty("url", CANCEL_URL);
            return wrap(data);
        });
        // Settings that the member changes elsewhere in the app are kept beside the preferences.
        route("PUT", "/api/messages/drafts/setting/([^/?]+)", call -> settings(call, "drafts", call.data()));
        route("POST", "/api/messages/drafts/default/([^/?]+)", call -> {
            JsonObject draft = new JsonObject();
            draft.add(string(call.body, "type"), call.body.get("message"));
            return settings(call, "default_drafts", draft);
        });
        // The draft that a message to a contact starts from; the answer is the draft itself.
        route("GET", "/api/messages/drafts/default/([^/?]+)", call -> {
            JsonObject draft = new JsonObject();
            draft.add("default", store.defaultDraft(signedIn(call), required(call.query.get("profileid"), "profileid")));
            return draft;
        });
        route("PUT", "/api/payment/([^/?]+)/update_auto_subscription_consent", call -> settings(call, "auto_subscription", call.data()));
        route("GET", "/api/payment/([^/?]+)/auto_subscription_consent", call -> wrap(store.autoSubscription(signedIn(call))));
        route("PUT", "/api/device/([^/?]+)/hide-layer", call -> settings(call, "device", call.data()));
        route("POST", "/api/track/([^/?]+)/(events|kafka-events)", call -> {
            signedIn(call);
            store.track(call.body);
            // Each event given is kept, and answered under its name as acted on.
            JsonObject statuses = new JsonObject();
            JsonElement events = call.body.get("data");
            if (events != null && events.isJsonObject()) {
                for (String name : events.getAsJsonObject().keySet()) {
                    JsonObject status = new JsonObject();
                    status.addProperty("action_status", true);
                    statuses.add(name, status);
                }
            }
            return wrap(statuses);
        });
        // chat
        // The messages between the member and each recipient named, newest first, under the
        // recipient's id (the chat server's archive; the seed's messages have no ids or times),
        // with the calls between the two among them (MemberStore.threadCalls).
        route("GET", "/api/messages/([^/?]+)", call -> {
            MemberStore.Member me = signedIn(call);
            JsonObject byRecipient = new JsonObject();
            synchronized (store) {
                for (String other : required(call.query.get("recipient_ids"), "recipient_ids").split(",")) {
                    JsonArray messages = new JsonArray();
                    for (int i = store.messages.size() - 1; i >= -1; i--) {
                        // Above each text, the calls between the two reported after it.
                        store.threadCalls(me.login, other, i + 1).forEach(messages::add);
                        if (i < 0) break;
                        MemberStore.Message m = store.messages.get(i);
                        boolean between = (m.from.equals(me.login) && m.to.equals(other)) || (m.from.equals(other) && m.to.equals(me.login));
                        if (!between) continue;
                        JsonObject message = new JsonObject();
                        message.addProperty("message_id", m.id != null ? m.id : "msg-" + (i + 1));
                        message.addProperty("from", m.from);
                        message.addProperty("to", m.to);
                        message.addProperty("message_text", m.text);
                        message.addProperty("type", "text");
                        message.addProperty("meeting_duration", "");
                        message.addProperty("meeting_status", "");
                        message.addProperty("action_time", m.sent);
                        message.addProperty("deleted_time", 0);
                        message.addProperty("delivered_time", m.delivered);
                        message.addProperty("read_time", m.read);
                        message.addProperty("sent_time", m.sent);
                        messages.add(message);
                    }
                    JsonObject chat = new JsonObject();
                    chat.add("messages", messages);
                    chat.addProperty("hide_message", false);
                    byRecipient.add(other, chat);
                }
            }
            return wrap(byRecipient);
        });
        // Calls (the meet): a call that the caller's app reports (kept once a meeting), the call
        // log of the kinds asked for (type=video,voice) with the members called or calling, and
        // the sign-up for calls (the calling account's password).
        route("POST", "/api/messages/([^/?]+)", call -> {
            store.saveCall(signedIn(call), call.body);
            return null;
        });
        route("GET", "/api/messages/call-log/([^/?]+)", call -> wrap(store.callLog(signedIn(call),
                new java.util.HashSet<>(java.util.Arrays.asList(call.query.getOrDefault("type", "video,voice").split(","))))));
        route("POST", "/api/signup/([^/?]+)", call ->
                wrap(store.signUpForCalls(signedIn(call), call.body.has("type") ? call.body.get("type").getAsString() : "")));
        // Whether each profile's contact filter keeps the member out (the recent chats' check).
        route("GET", "/api/profiles/([^/?]+)/recentChatGroup", call ->
                wrap(store.filteredOut(signedIn(call), required(call.query.get("profileids"), "profileids"))));
        // May the member chat with the profile: only with an accepted connection, and neither
        // blocking the other. The legacy client names the member and sends no token; the SOA
        // client's token must be the member's.
        route("GET", "/(?:.+/)?shbar/accsh/allow", call -> {
            String login = required(call.query.get("memberlogin"), "memberlogin");
            if (call.token() != null) store.authorize(call.token(), login);
            else if (!store.members.containsKey(login)) throw new MemberStore.Refusal(404, "member_not_found", "No such member.");
            String status = store.contactStatus(login, required(call.query.get("profileid"), "profileid"));
            if (!status.endsWith("_accepted")) throw new MemberStore.Refusal(403, "chat_not_allowed", "Chat opens once an interest is accepted.");
            return wrap(new JsonObject());
        });
        // Several calls in one: each item, named, is a call under /api (method, relative_url
        // with its query, query, body), answered under its name as that call answers.
        route("POST", "/api/batch/([^/?]+)", call -> {
            signedIn(call);
            JsonObject answers = new JsonObject();
            // "dependency" is no call: it names items that run only once the items under them
            // succeeded ({"memberships": {"userContacts": {"criteria": {"operator": "success"}}}}).
            JsonObject dependency = call.body.has("dependency") && call.body.get("dependency").isJsonObject()
                    ? call.body.getAsJsonObject("dependency") : new JsonObject();
            for (Map.Entry<String, JsonElement> item : call.body.entrySet()) {
                if (item.getValue().isJsonObject() && !"dependency".equals(item.getKey()) && !dependency.has(item.getKey())) {
                    answers.add(item.getKey(), batchItem(call, item.getValue().getAsJsonObject()));
                }
            }
            for (Map.Entry<String, JsonElement> item : dependency.entrySet()) {
                JsonElement own = call.body.get(item.getKey());
                boolean met = own != null && own.isJsonObject() && item.getValue().isJsonObject();
                if (met) for (String needed : item.getValue().getAsJsonObject().keySet()) {
                    JsonElement answer = answers.get(needed);
                    met &= answer != null && answer.isJsonObject() && answer.getAsJsonObject().get("code").getAsInt() < 300;
                }
                if (met) answers.add(item.getKey(), batchItem(call, own.getAsJsonObject()));
            }
            return answers;
        });
        // The profiles by id (profileids) as the member (member) sees them, a list; the member's
        // own with the account's state (the self profile read at sign-in).
        route("GET", "/api/profiles", call -> {
            MemberStore.Member me = store.authorize(call.token(), required(call.query.get("member"), "member"));
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (String id : required(call.query.get("profileids"), "profileids").split(",")) {
                    MemberStore.Member m = store.members.get(id);
                    if (m == me) list.add(store.selfProfile(me));
                    else if (m != null && store.listable(me.login, m)) list.add(store.profile(me, m));
                }
            }
            return wrap(list);
        });
        // The member's draft setting or saved drafts (fieldset); with a profile in the filter (fq:
        // {"default": {type, profileid}}), the draft to that profile (for whatsapp: its text).
        route("GET", "/api/messages/([^/?]+)/drafts", call -> {
            MemberStore.Member me = signedIn(call);
            JsonElement fq = call.query.containsKey("fq") ? JsonParser.parseString(call.query.get("fq")) : null;
            JsonObject asked = fq != null && fq.isJsonObject() && fq.getAsJsonObject().has("default") ? fq.getAsJsonObject().getAsJsonObject("default") : null;
            if (asked == null || !asked.has("profileid")) return wrap(store.drafts(me, call.query.getOrDefault("fieldset", "setting")));
            JsonObject draft = store.defaultDraft(me, asked.get("profileid").getAsString());
            JsonObject answer = new JsonObject();
            if ("whatsapp".equals(optional(asked, "type"))) {
                answer.addProperty("msg", draft.get("pre_message_text").getAsString() + draft.get("message_text").getAsString());
            } else {
                answer.add("default", draft);
            }
            return wrap(answer);
        });
        route("GET", String.format(member, "contacts"), call ->
                wrap(store.contact(signedIn(call), call.query.getOrDefault("profileids", call.path.group(1)))));
        // Consents (e.g. the Aadhaar consent) as kept with the member's settings; N until given.
        route("GET", String.format(member, "consents"), call -> {
            MemberStore.Member me = signedIn(call);
            JsonObject consents = new JsonObject();
            synchronized (store) {
                JsonElement given = me.settings.get("consents");
                consents.addProperty("consent", given != null && given.isJsonObject() && given.getAsJsonObject().has("consent")
                        ? given.getAsJsonObject().get("consent").getAsString() : "N");
            }
            return wrap(consents);
        });
        route("GET", String.format(member, "memberships"), call -> wrap(store.membership(signedIn(call))));
        route("GET", String.format(member, "notifications"), call -> wrap(store.notificationCounts(signedIn(call))));
        route("GET", "/api/profiles/([^/?]+)/screening", call -> wrap(store.screening(signedIn(call))));
        route("GET", "/api/profiles/([^/?]+)/view-config", call -> wrap(store.viewConfig(signedIn(call))));
        // The payment gateway's safe mode (a form): an order given to the gateway, signed with the
        // merchant's key, and the gateway's status of it (never charged here).
        route("POST", "/order/create", call -> {
            required(optional(call.body, "signature"), "signature");
            required(optional(call.body, "merchant_key_id"), "merchant_key_id");
            return store.createGatewayOrder(JsonParser.parseString(string(call.body, "order_details")).getAsJsonObject());
        });
        route("POST", "/order/payment-status", call -> {
            required(optional(call.body, "merchant_id"), "merchant_id");
            return store.gatewayStatus(string(call.body, "order_id"));
        });
        // A transaction of the gateway's SDK (a form), for the order its client auth token names: refused.
        route("POST", "/txns", call -> store.gatewayTransaction(string(call.body, "client_auth_token")));
        // The registration's stop pages (forms, the member by the reg logger or enc token).
        route("POST", "/stop-page/confirm-phone-verification", call -> {
            MemberStore.Member me = store.byToken(registrationToken(call.body));
            JsonObject params = new JsonObject();
            params.addProperty("enc", registrationToken(call.body));
            params.addProperty("page", "overview");
            params.addProperty("medium", optional(call.body, "medium"));
            JsonObject data = new JsonObject();
            data.addProperty("status", "success");
            data.addProperty("deleted", store.deleteOtherProfiles(me));
            data.add("additional_param", params);
            return wrap(data);
        });
        // An ID proof (a multipart form): kept with the member that the form names.
        route("POST", "/stop-page/id-proof", call -> {
            MemberStore.Member me = store.members.get(string(call.body, "memberlogin"));
            if (me == null || me.deleted) throw new MemberStore.Refusal(404, "member_not_found", "No such member.");
            store.keepIdProof(me, string(call.body, "id_proof"), optional(call.body, "randomkey"));
            JsonObject answer = new JsonObject();
            answer.addProperty("error", "0");
            answer.addProperty("msg", "Your ID proof was received.");
            return answer;
        });
        route("POST", "/stop-page/email-verification", call -> {
            store.emailLater(store.byToken(registrationToken(call.body)));
            // The overview that follows, asked with the form's fields.
            Map<String, String> form = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : call.body.entrySet()) form.put(e.getKey(), e.getValue().getAsString());
            return dispatch("GET", "/stop-page/overview", form, call);
        });
        // A new address for a bounced mail; one that another member uses is answered as error 1.
        route("POST", "/ajax/verify-and-send-confirmation-mail", call -> {
            MemberStore.Member me = store.byToken(registrationToken(call.body));
            JsonObject answer = new JsonObject();
            try {
                store.confirmEmail(me, string(call.body, "email_address"));
                answer.addProperty("error", "0");
                answer.addProperty("type", "");
                answer.addProperty("msg", "A confirmation mail was sent to " + string(call.body, "email_address") + ".");
            } catch (MemberStore.Refusal refusal) {
                answer.addProperty("error", "1");
                answer.addProperty("type", "Email");
                answer.addProperty("msg", refusal.getMessage());
            }
            return answer;
        });
        // A search as a form: a list by its type (search_type), or a search's refine (key, the
        // cluster refined_cluster and the values chosen, refined_options, a JSON array; "All" or
        // none: no refine): the search's members whose value in the cluster is one of those chosen.
        route("POST", "/api/searches/([^/?]+)", call -> {
            MemberStore.Member me = signedIn(call);
            // The refine screen asks for page 0: the first page.
            int page = Math.max(1, Integer.parseInt(call.query.getOrDefault("page", "1")));
            synchronized (store) {
                String key = optional(call.body, "key");
                if (key == null || key.isEmpty()) {
                    String type = string(call.body, "search_type");
                    List<MemberStore.Member> found = store.list(me, type);
                    if (found == null) throw new MemberStore.Refusal(400, "invalid_type", "No list " + type + ".");
                    store.searched(me, type, optional(call.body, "criteria"));
                    return listPage(me, found, type, type, page);
                }
                List<MemberStore.Member> found = "my-matches".equals(key) ? store.matches(me) : store.list(me, key);
                if (found == null) throw new MemberStore.Refusal(404, "search_not_found", "No search " + key + ".");
                String cluster = optional(call.body, "refined_cluster");
                String options = optional(call.body, "refined_options");
                List<String> chosen = new ArrayList<>();
                if (options != null && !options.isEmpty()) {
                    for (JsonElement o : JsonParser.parseString(options).getAsJsonArray()) {
                        chosen.add(o.isJsonObject() ? o.getAsJsonObject().get("value").getAsString() : o.getAsString());
                    }
                }
                if (!"caste".equals(cluster) && !chosen.isEmpty() && !chosen.contains("All")) {
                    throw new MemberStore.Refusal(400, "invalid_cluster", "No refine by " + cluster + ".");
                }
                if (chosen.contains("All")) chosen.clear();
                // The refine is kept with the search: its later pages and its clusters follow it.
                store.refine(me, key, chosen);
                JsonObject answer = listPage(me, store.refined(me, key, found), key, key, page);
                store.refineFacets(found, chosen).entrySet().forEach(e -> answer.getAsJsonObject("search").add(e.getKey(), e.getValue()));
                return answer;
            }
        });
        // The criteria of the member's last search.
        route("GET", "/api/searches/([^/?]+)/criteria", call -> wrap(store.lastSearches(signedIn(call))));
        // A profile by its id (the search by id).
        route("GET", "/profile/index", call -> store.profileById(required(call.query.get("profileid"), "profileid")));
        route("GET", String.format(member, "shortlists"), call -> {
            JsonObject lists = new JsonObject();
            lists.add("lists", store.shortlists(signedIn(call)));
            return wrap(lists);
        });
        route("POST", String.format(member, "shortlists"), call -> {
            MemberStore.Member me = signedIn(call);
            String name = string(call.data(), "list_name");
            JsonObject list = new JsonObject();
            list.addProperty("id", store.createShortlist(me, name));
            list.addProperty("list_name", name);
            return wrap(list);
        });
        // The error messages by short code, new to the device's version.
        route("GET", "/api/lookup/shortcodes", call -> {
            store.byToken(call.token());
            return wrap(store.shortcodes(call.query.get("version")));
        });
        // The device's app attributes and apps (log), and its location: each kept with the member.
        route("POST", "/api/track/([^/?]+)/(log|geo-location)", call -> {
            MemberStore.Member me = signedIn(call);
            String kind = call.path.group(2) + (call.query.containsKey("type") ? "/" + call.query.get("type") : "");
            JsonObject kept = new JsonObject();
            kept.addProperty("count", store.keep(me, kind, call.body));
            return wrap(kept);
        });
        // The device's notification setting (type system_settings, state 1 on or 2 off), kept with
        // the member it names (the legacy client sends no token).
        route("GET", "/notification/app-data-track", call -> {
            String login = required(call.query.get("memberlogin"), "memberlogin");
            MemberStore.Member me = store.members.get(login);
            if (me == null || me.deleted) throw new MemberStore.Refusal(404, "member_not_found", "No such member.");
            required(call.query.get("type"), "type");
            store.keep(me, "notification_setting", formOf(call.query));
            return legacySuccess();
        });
        // The app's rating feedback (a query, with the member's token abc), kept.
        route("GET", "/feedback/index", call -> {
            MemberStore.Member me = store.byToken(call.query.get("abc"));
            store.keep(me, "feedback", formOf(call.query));
            return legacySuccess();
        });
        // A satisfaction survey's answers: in the query (the upgrade stop page), or in the body
        // with the member's token in the query; a rating is needed.
        route("GET", "/stop-page/save-csat-survey", call -> {
            MemberStore.Member me = store.byToken(call.query.get("abc"));
            required(call.query.get("rating"), "rating");
            store.keep(me, "csat_survey", formOf(call.query));
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "success");
            answer.addProperty("message", "Thank you for your feedback.");
            return answer;
        });
        route("POST", "/stop-page/save-csat-survey", call -> {
            MemberStore.Member me = store.byToken(call.query.get("abc"));
            string(call.body, "rating");
            store.keep(me, "csat_survey", call.body);
            JsonObject thanks = new JsonObject();
            thanks.addProperty("message", "Thank you for your feedback.");
            return wrap(thanks);
        });
        // The family details form (a form with the member's login, token abc in the query): the
        // fields given become the family section of the member's profile.
        route("POST", "/user/about-family-stop-screen", call -> {
            MemberStore.Member me = store.byToken(call.query.get("abc"));
            if (!me.login.equals(optional(call.body, "memberlogin"))) throw new MemberStore.Refusal(403, "unauthorized", "Sign in again.");
            JsonObject family = new JsonObject();
            for (String field : new String[]{"about_father", "about_mother", "brothers", "brother_married", "sisters", "sister_married"}) {
                String value = optional(call.body, field);
                if (value != null && !value.isEmpty()) family.addProperty(field, value);
            }
            JsonObject sections = new JsonObject();
            sections.add("family", family);
            store.updateProfile(me, sections);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "200");
            return answer;
        });
        // The app's launch: a new access token for the auto-login token, and the batch's items
        // answered with it (an absolute address in the app's interface).
        route("POST", "/proxy/android/v1/api/android/appLaunch/batch", call -> {
            JsonObject update = call.body.getAsJsonObject("updateLogin");
            String autologin = update == null ? null : optional(update.getAsJsonObject("data"), "autologin_token");
            JsonObject auth = store.updateLogin(store.autologinMember(autologin), autologin);
            call.signedInAs = auth.get("access_token").getAsString();
            JsonObject answers = new JsonObject();
            JsonElement items = call.body.get("batch");
            if (items != null && items.isJsonObject()) {
                for (Map.Entry<String, JsonElement> item : items.getAsJsonObject().entrySet()) {
                    if (item.getValue().isJsonObject()) answers.add(item.getKey(), batchItem(call, item.getValue().getAsJsonObject()));
                }
            }
            JsonObject launch = new JsonObject();
            launch.add("updateLogin", wrap(auth));
            launch.add("batch", answers);
            return wrap(launch);
        });
        // The cart that a payment page's redirect names (the member by the token abc).
        route("GET", "/getcartdetails", call -> {
            JsonObject cart = store.cart(store.byToken(call.query.get("abc")));
            if (!cart.get("id").getAsString().equals(call.query.get("cartid"))) throw new MemberStore.Refusal(404, "no_cart", "There is no such cart.");
            JsonObject answer = new JsonObject();
            answer.addProperty("expdt", "");
            answer.add("cart", cart);
            return answer;
        });
        // A card's token (the card gateway's); a token pays nothing by itself.
        route("POST", "/tokens", call -> {
            required(call.exchange.getRequestHeaders().getFirst("Authorization"), "Authorization");
            return store.tokenizeCard(call.body);
        });
        route("POST", "/api/pages/tracktransaction/([^/?]+)", call ->
                wrap(store.trackTransaction(signedIn(call), string(call.body, "order_id"), string(call.body, "txn_number"))));
        route("GET", "/api/pages/membership-details/([^/?]+)", call -> wrap(store.membershipDetails(signedIn(call))));
        route("GET", "/api/prompt/([^/?]+)/discount", call -> wrap(store.prompt(signedIn(call))));
        // The profiles of a free member's premium banners, as many as asked (limit).
        route("GET", "/api/pages/premium-banner/([^/?]+)", call ->
                wrap(store.bannerProfiles(signedIn(call), Integer.parseInt(call.query.getOrDefault("limit", "10")))));
        route("GET", "/api/pages/banners/([^/?]+)", call -> {
            MemberStore.Member me = signedIn(call);
            if (!"accepted_interest".equals(call.query.get("type"))) throw new MemberStore.Refusal(400, "invalid_type", "No banners " + call.query.get("type") + ".");
            return wrap(store.acceptedBanners(me));
        });
        // A photo file (multipart, files) uploaded and made one of the member's photos at once.
        route("POST", "/api/photo/([^/?]+)/uploads", call -> {
            MemberStore.Member me = signedIn(call);
            string(call.body, "files");
            String path = store.upload(me, call.files.get("files"));
            store.addPhotos(me, java.util.Collections.singletonList(path));
            JsonObject uploaded = new JsonObject();
            uploaded.addProperty("path", path);
            synchronized (store) {
                uploaded.addProperty("count", me.photos.size());
            }
            return wrap(uploaded);
        });
        // A success story on leaving: its partner checked first, then told with its photos (multipart).
        route("POST", String.format(member, "stories"), call -> {
            MemberStore.Member me = signedIn(call);
            JsonObject partner = new JsonObject();
            partner.addProperty("partner", store.storyPartner(me, string(call.data(), "partner_email")).login);
            return wrap(partner);
        });
        route("POST", "/api/stories/([^/?]+)/uploads", call -> {
            MemberStore.Member me = signedIn(call);
            List<String> photos = new ArrayList<>();
            for (Map.Entry<String, JsonElement> part : call.body.entrySet()) if (part.getKey().startsWith("photo")) photos.add(part.getValue().getAsString());
            JsonObject story = new JsonObject();
            story.addProperty("story", store.tellStory(me, string(call.body, "partner_email"), optional(call.body, "description"), photos));
            return wrap(story);
        });
        // The profiles like one (the similar profiles' strip), as the member sees them, a page at a time.
        route("GET", "/api/searches/widgets/([^/?]+)", call -> {
            MemberStore.Member viewer = store.byToken(call.token());
            MemberStore.Member profile = store.members.get(call.path.group(1));
            if (profile == null || profile.deleted) throw new MemberStore.Refusal(404, "member_not_found", "No such member.");
            synchronized (store) {
                return listPage(viewer, store.similar(viewer, profile), "similar_profile", "similar_profile",
                        Integer.parseInt(call.query.getOrDefault("page", "1")));
            }
        });
        route("GET", "/serve/index/get-vip-consulant-detail", call -> {
            store.byToken(call.query.get("abc"));
            return wrap(store.consultant(required(call.query.get("profileid"), "profileid")));
        });
        route("GET", "/api/meetevent/([^/?]+)", call -> wrap(store.meetEvent(signedIn(call))));
        route("GET", "/api/lookup/fields-options", call -> {
            store.byToken(call.token());
            return wrap(store.fieldOptions(call.query.get("version")));
        });
        // Registration, with a guest token: the new profile, then its mobile (the new member's token).
        route("POST", "/api/profiles", call -> store.register(guest(call).body));
        route("PUT", String.format(member, "contacts"), call -> {
            JsonObject data = call.data();
            String isd = optional(data, "mob_isd");
            return message(store.changeMobile(signedIn(call), isd == null ? null : isd.replace("+", ""), string(data, "mobile")));
        });
        // Facebook sign-ins as ID proof, and Facebook photo imports: a Facebook access token can
        // only be checked with Facebook, which this machine does not reach, so none is accepted.
        route("GET", "/stop-page/facebook-connect", call -> {
            String login = new String(java.util.Base64.getDecoder().decode(required(call.query.get("ml"), "ml").trim()), StandardCharsets.UTF_8);
            if (!store.members.containsKey(login)) throw new MemberStore.Refusal(404, "member_not_found", "No such member.");
            boolean token = call.query.get("accessToken") != null && !call.query.get("accessToken").isEmpty();
            JsonObject data = new JsonObject();
            data.addProperty("error", token ? "Facebook could not confirm this sign-in." : "Sign in with Facebook first.");
            JsonObject answer = new JsonObject();
            answer.addProperty("status", token ? "401" : "400");
            answer.add("data", data);
            return answer;
        });
        // The ID proof from a Facebook sign-in follows a confirmed sign-in (its response), which none is here.
        route("GET", "/stop-page/fb-ln-id-proof", call -> {
            JsonObject params = new JsonObject();
            params.addProperty("msg", call.query.containsKey("response") ? "Facebook could not confirm this sign-in." : "Sign in with Facebook first.");
            JsonObject data = new JsonObject();
            data.add("additional_params", params);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", call.query.containsKey("response") ? "401" : "400");
            answer.add("data", data);
            return answer;
        });
        route("GET", "/social-profile/facebook-connect-process", call -> {
            store.byToken(call.query.get("abc"));
            JsonObject data = new JsonObject();
            data.addProperty("facebook_connect_status", "N");
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "error");
            answer.add("data", data);
            return answer;
        });
        // The member's intents of a type (shortlisted ...): their count (fieldset count), or their profiles.
        route("GET", String.format(member, "intents"), call -> {
            MemberStore.Member me = signedIn(call);
            String type = required(call.query.get("type"), "type");
            synchronized (store) {
                List<MemberStore.Member> found = new ArrayList<>();
                for (String id : store.intentsOf(me.login, type)) {
                    MemberStore.Member m = store.members.get(id);
                    if (m != null && store.listable(me.login, m)) found.add(m);
                }
                if (String.valueOf(call.query.get("fieldset")).contains("count")) {
                    JsonObject count = new JsonObject();
                    count.addProperty("count", String.valueOf(found.size()));
                    return wrap(count);
                }
                return listPage(me, found, type, type, Integer.parseInt(call.query.getOrDefault("page", "1")));
            }
        });
        // The member's open pay-to-plan order (placed by a sales advisor, unpaid), and its cancelling.
        route("GET", "/api/payment/ptp/([^/?]+)", call -> wrap(store.ptpOrder(signedIn(call))));
        route("POST", "/api/payment/ptp/([^/?]+)/cancel", call -> {
            MemberStore.Member me = signedIn(call);
            JsonObject data = call.data();
            JsonObject cancelled = new JsonObject();
            cancelled.addProperty("affected_rows", store.cancelPtp(me, string(data, "record_id"), optional(data, "reason")));
            return wrap(cancelled);
        });
    }

    /**
     * The rules of the preference fields: each is edited on the screen (display_mode), age (18 to
     * 70) and height (53 to 84 inches) within their ranges; children are asked only where the
     * marital statuses chosen include one who may have children.
     */
    private static JsonObject preferenceRules() {
        JsonObject properties = new JsonObject();
        for (String field : new String[] {"marital_status", "ethnicity", "religion", "caste", "sub_caste", "mother_tongue", "manglik",
                "gotra", "country", "state", "district", "country_of_birth", "grewup_in", "residency_status", "relationship", "education",
                "working_with", "industry", "occupation", "income", "income_range", "diet", "smoke", "drink", "body_type", "complexion",
                "disability", "hiv"}) {
            JsonObject rule = new JsonObject();
            rule.addProperty("display_mode", "edit");
            properties.add(field, rule);
        }
        properties.add("age", rangeRule(18, 70));
        properties.add("height", rangeRule(53, 84));
        JsonObject children = new JsonObject();
        children.addProperty("display_mode", "edit");
        JsonObject statuses = new JsonObject();
        JsonArray mayHaveChildren = new JsonArray();
        for (String status : new String[] {"Divorced", "Widowed", "Awaiting Divorce"}) mayHaveChildren.add(status);
        statuses.add("in", mayHaveChildren);
        JsonObject when = new JsonObject();
        when.add("marital_status", statuses);
        children.add("display_mode_rules", when);
        properties.add("children", children);
        JsonObject rules = new JsonObject();
        rules.add("properties", properties);
        return rules;
    }

    private static JsonObject rangeRule(int min, int max) {
        JsonArray range = new JsonArray();
        range.add(min);
        range.add(max);
        JsonObject constraint = new JsonObject();
        constraint.add("range", range);
        constraint.addProperty("min_range", 0);
        JsonObject rule = new JsonObject();
        rule.addProperty("display_mode", "edit");
        rule.add("value_constraint", constraint);
        return rule;
    }

    /** The call settings of a member who has not chosen any: voice and video calls off, no hours. */
    private static JsonObject defaultVideoSettings(MemberStore.Member me) {
        JsonObject video = new JsonObject();
        video.addProperty("memberlogin", me.login);
        video.addProperty("setting", "none");
        video.addProperty("days", "");
        video.addProperty("from_hour", 0);
        video.addProperty("from_min", 0);
        video.addProperty("to_hour", 0);
        video.addProperty("to_min", 0);
        video.addProperty("timezone", "");
        video.addProperty("video_enable", false);
        video.addProperty("voice_enable", false);
        return video;
    }

    /** The store's list of each inbox listing that the inbox API names by its action. */
    private static final Map<String, String> INBOX_LISTS = Map.of(
            "pending", "received_inbox", "accepted", "accepted_inbox", "awaiting", "awaiting_inbox");

    /** The name that the app's page of several lists reads each list type by. */
    private static final Map<String, String> MULTI_LIST_NAMES = Map.of(
            "preferred", "preferred", "most_preferred", "most_preferred",
            "discovery_recent_visitors", "recent_visitors", "full-profile", "recently_viewed", "blocked", "blocked");

    /**
     * A page of the members given as the app's ProfileListPage: their profiles under data, the
     * paginator and the search count.
     */
    private JsonObject listPage(MemberStore.Member me, List<MemberStore.Member> all, String key, String type, int page) {
        JsonArray profiles = new JsonArray();
        int from = Math.min((page - 1) * PAGE_SIZE, all.size());
        for (MemberStore.Member m : all.subList(from, Math.min(from + PAGE_SIZE, all.size()))) profiles.add(store.profile(me, m));
        JsonObject paginator = new JsonObject();
        paginator.addProperty("key", key);
        paginator.addProperty("limit_per_page", PAGE_SIZE);
        paginator.addProperty("page", page);
        paginator.addProperty("total_count", all.size());
        JsonObject search = new JsonObject();
        search.addProperty("search_type", type);
        search.addProperty("count", all.size());
        JsonObject answer = wrap(profiles);
        answer.add("paginator", paginator);
        answer.add("search", search);
        answer.addProperty("code", 200);
        return answer;
    }

    private Object settings(Call call, String key, JsonObject values) {
        JsonObject settings = new JsonObject();
        settings.add(key, values);
        store.mergeSettings(signedIn(call), settings);
        return wrap(new JsonObject());
    }

    /** A query's fields as an object, without the member's token. */
    private static JsonObject formOf(Map<String, String> query) {
        JsonObject form = new JsonObject();
        query.forEach((k, v) -> {
            if (!"abc".equals(k)) form.addProperty(k, v);
        });
        return form;
    }

    /** The registration's token that a stop page's form carries: the reg logger, else enc. */
    private static String registrationToken(JsonObject form) {
        String token = optional(form, "reg_logger");
        return token == null || token.isEmpty() ? optional(form, "enc") : token;
    }

    /** The answer of another route, for the same call with this query. */
    private Object dispatch(String method, String path, Map<String, String> query, Call call) {
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (route.method.equals(method) && m.matches()) return route.handler.handle(new Call(m, query, call.exchange, call.body));
        }
        throw new MemberStore.Refusal(404, "not_served", method + " " + path + " is not served here.");
    }

    /** One item of a batch, as its own call under /api: its answer, or its refusal's error. */
    private JsonElement batchItem(Call batch, JsonObject item) {
        String url = "/api" + required(optional(item, "relative_url"), "relative_url");
        int q = url.indexOf('?');
        Map<String, String> query = query(q < 0 ? null : url.substring(q + 1));
        String path = q < 0 ? url : url.substring(0, q);
        JsonElement given = item.get("query");
        if (given != null && given.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : given.getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonNull()) query.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        }
        JsonElement body = item.get("body");
        String method = String.valueOf(optional(item, "method")).toUpperCase(java.util.Locale.ROOT);
        try {
            for (Route route : routes) {
                Matcher m = route.path.matcher(path);
                if (!route.method.equals(method) || !m.matches()) continue;
                Call one = new Call(m, query, batch.exchange, body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
                one.signedInAs = batch.signedInAs;
                Object result = route.handler.handle(one);
                JsonElement answer = result == null ? new JsonObject() : gson.toJsonTree(result);
                // Each item's answer carries its status, as the app's batch models read it.
                if (answer.isJsonObject()) answer.getAsJsonObject().addProperty("code", result == null ? 204 : 200);
                return answer;
            }
            throw new MemberStore.Refusal(404, "not_served", method + " " + path + " is not served here.");
        } catch (MemberStore.Refusal refusal) {
            JsonObject error = new JsonObject();
            error.addProperty("status", refusal.status);
            error.addProperty("message", refusal.getMessage());
            if (refusal.shortcode != null) error.addProperty("message_shortcode", refusal.shortcode);
            JsonObject envelope = new JsonObject();
            envelope.add("error", error);
            envelope.addProperty("code", refusal.status);
            return envelope;
        }
    }

    private void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private Call guest(Call call) {
        if (!store.isGuest(call.token())) throw new MemberStore.Refusal(401, "unauthorized", "Ask for a guest token.");
        return call;
    }

    private MemberStore.Member signedIn(Call call) {
        return store.authorize(call.token(), URLDecoder.decode(call.path.group(1), StandardCharsets.UTF_8));
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status;
        byte[] answer;
        String type = "application/json; charset=utf-8";
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getRawPath();
            // A service's relative paths come under its base path (secure/, checkout/ ...).
            if (path.matches("/(checkout|upload|secure|ww4|www|nativeapps)/.+")) path = path.substring(path.indexOf('/', 1));
            Route found = null;
            Matcher matcher = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.path.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (route.method.equals(method)) {
                    found = route;
                    matcher = m;
                    break;
                }
            }
            if (found == null) {
                throw new MemberStore.Refusal(pathKnown ? 405 : 404, "not_served", method + " " + path + " is not served here.");
            }
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8);
            // A file sent as a multipart form has no JSON body: the body gives the file's name, the call its bytes.
            String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            JsonObject body = new JsonObject();
            Map<String, byte[]> files = new HashMap<>();
            if (contentType.startsWith("multipart/form-data")) {
                body = multipart(raw, contentType, files);
            } else if (contentType.startsWith("application/x-www-form-urlencoded") || (!text.isBlank() && !text.trim().startsWith("{"))) {
                // A form's fields (@FormUrlEncoded calls, some sent under the JSON type that their
                // header maps name) read as a body of strings.
                query(text).forEach(body::addProperty);
            } else if (!text.isBlank() && !contentType.startsWith("multipart/")) {
                body = JsonParser.parseString(text).getAsJsonObject();
            }
            Call call = new Call(matcher, query(exchange.getRequestURI().getRawQuery()), exchange, body);
            call.files = files;
            Object result = found.handler.handle(call);
            status = result == null ? 204 : 200;
            if (result instanceof byte[]) {
                // A photo's bytes.
                answer = (byte[]) result;
                type = path.endsWith(".png") ? "image/png" : path.endsWith(".webp") ? "image/webp" : "image/jpeg";
            } else {
                answer = result == null ? null : gson.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            // A refusal carries its status and short code; any other fault is a bad request.
            MemberStore.Refusal refusal = e instanceof MemberStore.Refusal
                    ? (MemberStore.Refusal) e : new MemberStore.Refusal(400, null, String.valueOf(e.getMessage()));
            status = refusal.status;
            JsonObject error = new JsonObject();
            error.addProperty("status", refusal.status);
            error.addProperty("message", refusal.getMessage());
            if (refusal.shortcode != null) error.addProperty("message_shortcode", refusal.shortcode);
            JsonObject envelope = new JsonObject();
            envelope.add("error", error);
            answer = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        }
        // One request a connection (see pass): the client opens a new one for the next.
        exchange.getResponseHeaders().set("Connection", "close");
        if (answer == null) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        }
        exchange.close();
    }

    /**
     * A multipart form's fields: each text field's value, and each file field's file name; each
     * file field's bytes, as sent, go into files by field name.
     */
    private static JsonObject multipart(byte[] raw, String contentType, Map<String, byte[]> files) {
        JsonObject fields = new JsonObject();
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!boundary.find()) return fields;
        // Read a byte a character (ISO-8859-1), so that a file's bytes come back as sent; text is UTF-8.
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + boundary.group(1)))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = utf8(part.substring(0, end));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String value = part.substring(end + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            if (file.find()) {
                fields.addProperty(name.group(1), file.group(1));
                files.put(name.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                fields.addProperty(name.group(1), utf8(value));
            }
        }
        return fields;
    }

    /** Text read a byte a character (ISO-8859-1), as the UTF-8 it was sent in. */
    private static String utf8(String bytes) {
        return new String(bytes.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    /** The legacy (non-REST) endpoints' answer to a request they took. */
    private static JsonObject legacySuccess() {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.addProperty("expdt", "");
        return answer;
    }

    private static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        return wrap(message);
    }

    private static JsonObject wrap(JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.add("data", data);
        return envelope;
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return required(e == null || e.isJsonNull() ? null : e.getAsString(), key);
    }

    private static String optional(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String required(String value, String key) {
        if (value == null || value.isEmpty()) throw new MemberStore.Refusal(400, "missing_" + key, "No " + key + " given.");
        return value;
    }

    private static String type(JsonObject data) {
        JsonElement type = data.get("type");
        return type == null ? "connect" : type.getAsString();
    }

    private static String messageOf(JsonObject body) {
        JsonElement message = body.get("message");
        if (message == null || !message.isJsonObject()) return "";
        JsonElement text = message.getAsJsonObject().get("message");
        return text == null ? "" : text.getAsString();
    }

    private static List<String> ids(JsonElement element) {
        List<String> ids = new ArrayList<>();
        if (element == null || element.isJsonNull()) return ids;
        if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) ids.add(e.getAsString());
        } else {
            ids.add(element.getAsString());
        }
        return ids;
    }

    /** profileid, or profileids (a list, or one id as a string). */
    private static List<String> profileIds(JsonObject data) {
        List<String> ids = ids(data.get("profileid"));
        if (ids.isEmpty()) ids = ids(data.get("profileids"));
        if (ids.isEmpty()) throw new MemberStore.Refusal(400, "missing_profileid", "No profile given.");
        return ids;
    }
}
