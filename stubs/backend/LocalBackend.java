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

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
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

        String token() {
            return exchange.getRequestHeaders().getFirst("X-Access-Token");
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
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new Gson();

    private LocalBackend(MemberStore store, int port) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        routes();
        server.start();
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
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The text messages sent so far, each its mobile and text, oldest first (for tests outside this package). */
    public List<String[]> sentSms() {
        synchronized (store) {
            return new ArrayList<>(store.sentSms);
        }
    }

    @Override
    public void close() {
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
            return wrap(new JsonPrimitive(store.checkResetCode(string(data, "token"), string(data, "otp"))));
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
        // No promotions are seeded: the stop page asks only for an unverified mobile.
        route("GET", String.format(member, "stoppage"), call -> {
            MemberStore.Member me = signedIn(call);
            JsonObject stop = new JsonObject();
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
        route("GET", String.format(member, "recommendations"), call -> wrap(store.recommendations(signedIn(call))));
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
        route("GET", String.format(member, "preferences"), call -> {
            MemberStore.Member me = signedIn(call);
            JsonArray list = new JsonArray();
            String fieldset = call.query.get("fieldset");
            synchronized (store) {
                JsonObject settings = me.settings.deepCopy();
                settings.add("partner", store.partner(me));
                settings.add("privacy", store.privacy(me));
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
        route("GET", String.format(member, "profiles"), call ->
                wrap(store.profiles(signedIn(call), java.util.Arrays.asList(required(call.query.get("profileids"), "profileids").split(",")))));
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
                    answer.add("search", store.refineFacets(found));
                    return answer;
                }
                if (!type.contains(",")) {
                    List<MemberStore.Member> found = store.list(me, type);
                    if (found == null) throw new MemberStore.Refusal(400, "invalid_type", "No list " + type + ".");
                    return listPage(me, found, type, type, page);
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
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "success");
            answer.addProperty("expdt", "");
            return answer;
        });
        // A device's push token at launch, signed in or not.
        route("GET", "/user/app-launch", call -> {
            store.launchedWith(required(call.query.get("pushurl"), "pushurl"));
            return new JsonObject();
        });
        // Sign-out: the token that the call carries signs nothing in any more.
        route("GET", "/user/logout", call -> {
            String token = call.query.get("abc");
            store.byToken(token);
            store.signOut(token);
            JsonObject answer = new JsonObject();
            answer.addProperty("expdt", "");
            return answer;
        });
        // A photo file: kept under a new path of the member's uploads, which the answer names.
        route("POST", "/api/files/([^/?]+)/uploads", call -> {
            JsonObject path = new JsonObject();
            path.addProperty("path", store.upload(signedIn(call)));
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
            List<JsonObject> all = store.notifications(store.byToken(call.query.get("abc")));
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
        // answer (pending), accepted either way (accepted), or sent and awaiting the other's (awaiting).
        route("GET", String.format(member, "inbox"), call -> {
            MemberStore.Member me = signedIn(call);
            String action = required(call.query.get("action"), "action");
            String list = INBOX_LISTS.get(action);
            if (list == null) throw new MemberStore.Refusal(400, "invalid_action", "No inbox listing " + action + ".");
            int page = Integer.parseInt(call.query.getOrDefault("page", "0"));
            synchronized (store) {
                List<MemberStore.Member> found = new ArrayList<>(store.list(me, list));
                if ("pending".equals(action)) found.addAll(store.list(me, "filtered"));
                JsonObject answer = listPage(me, found, "inbox-" + action, list, page + 1);
                for (JsonElement p : answer.getAsJsonArray("data")) {
                    String id = p.getAsJsonObject().get("id").getAsString();
                    p.getAsJsonObject().add("profileBrief", store.brief(store.members.get(id)));
                    p.getAsJsonObject().add("request", store.connectRequest(me.login, id));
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
            page.add("personalised_memberships", new JsonArray());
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
            for (String[] mode : new String[][] {{"7", "Net banking", "netbanking"}, {"12", "PAYTM", "paytm"}, {"14", "EMI", "emi"}}) {
                JsonObject mop = new JsonObject();
                mop.addProperty("id", mode[0]);
                mop.addProperty("category", mode[1]);
                mop.addProperty("mode", mode[2]);
                modes.add(mop);
            }
            page.add("mode_of_payment", modes);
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
            for (String[] bank : new String[][] {{"HDFC", "HDFC Bank"}, {"ICICI", "ICICI Bank"}}) {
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
        // The messages between the member and each recipient named, oldest first, under the
        // recipient's id (the chat server's archive; the store's messages have no times).
        route("GET", "/api/messages/([^/?]+)", call -> {
            MemberStore.Member me = signedIn(call);
            JsonObject byRecipient = new JsonObject();
            synchronized (store) {
                for (String other : required(call.query.get("recipient_ids"), "recipient_ids").split(",")) {
                    JsonArray messages = new JsonArray();
                    for (int i = 0; i < store.messages.size(); i++) {
                        MemberStore.Message m = store.messages.get(i);
                        boolean between = (m.from.equals(me.login) && m.to.equals(other)) || (m.from.equals(other) && m.to.equals(me.login));
                        if (!between) continue;
                        JsonObject message = new JsonObject();
                        message.addProperty("message_id", "msg-" + (i + 1));
                        message.addProperty("from", m.from);
                        message.addProperty("to", m.to);
                        message.addProperty("message_text", m.text);
                        message.addProperty("type", "text");
                        message.addProperty("meeting_duration", "");
                        message.addProperty("meeting_status", "");
                        for (String time : new String[]{"action_time", "deleted_time", "delivered_time", "read_time", "sent_time"}) {
                            message.addProperty(time, 0);
                        }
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
        String answer;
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
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // A file sent as a multipart form has no JSON body; the file route keeps its name only.
            String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            JsonObject body = new JsonObject();
            if (contentType.startsWith("application/x-www-form-urlencoded") || (!text.isBlank() && !text.trim().startsWith("{"))) {
                // A form's fields (@FormUrlEncoded calls, some sent under the JSON type that their
                // header maps name) read as a body of strings.
                query(text).forEach(body::addProperty);
            } else if (!text.isBlank() && !contentType.startsWith("multipart/")) {
                body = JsonParser.parseString(text).getAsJsonObject();
            }
            Object result = found.handler.handle(new Call(matcher, query(exchange.getRequestURI().getRawQuery()), exchange, body));
            status = result == null ? 204 : 200;
            answer = result == null ? null : gson.toJson(result);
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
            answer = gson.toJson(envelope);
        }
        if (answer == null) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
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
