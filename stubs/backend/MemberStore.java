/*
 * Stand-in for the app's back end, which can't be had: the in-memory store of the local server
 * (LocalBackend). It holds members with their profiles, photos and partner preferences, the
 * requests between them, their intents (shortlists, blocks, skips), messages, settings and
 * orders, seeded from stubs/backend/seed.json, and applies the rules that the app's calls expect.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class MemberStore {

    /** A refused action: the HTTP status and the short code that the app looks its label up by. */
    static final class Refusal extends RuntimeException {
        final int status;
        final String shortcode;

        Refusal(int status, String shortcode, String message) {
            super(message);
            this.status = status;
            this.shortcode = shortcode;
        }
    }

    static final class Member {
        String login, username, password, mobile, name, gender, religion, city;
        /** The state and country that the member's city lies in (the match pool's city suggestions name them). */
        String state = "", country = "";
        /** The community within the religion, which the refine screen's caste cluster counts. */
        String caste = "";
        int age;
        List<String> photos = new ArrayList<>();
        String partnerGender;
        int partnerAgeMin, partnerAgeMax;
        Set<String> partnerReligions = new HashSet<>();
        boolean deleted, mobileVerified, selfieVerified;
        String countryCode = "91";
        LocalDate onboardingShownOn;
        /** Experiment name -> this member's bucket. */
        JsonObject experiments = new JsonObject();
        LocalDate hiddenTill;
        JsonObject settings = new JsonObject();
        JsonObject astro = new JsonObject();
        /** The profile's sections that the member fills in (education, profession ...). */
        JsonObject profile = new JsonObject();

        boolean hidden(LocalDate today) {
            return hiddenTill != null && !today.isAfter(hiddenTill);
        }
    }

    static final class Request {
        final String from, to, type;
        String status, message;
        int reminders;
        /** When it was sent, or last changed. */
        LocalDateTime at = LocalDateTime.now();

        Request(String from, String to, String type, String status, String message) {
            this.from = from;
            this.to = to;
            this.type = type;
            this.status = status;
            this.message = message;
        }

        boolean active() {
            return "sent".equals(status) || "accepted".equals(status);
        }
    }

    static final class Message {
        final String from, to, text;

        Message(String from, String to, String text) {
            this.from = from;
            this.to = to;
            this.text = text;
        }
    }

    final Map<String, Member> members = new LinkedHashMap<>();
    final List<Request> requests = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final List<JsonObject> misuseReports = new ArrayList<>();
    final List<JsonObject> trackedEvents = new ArrayList<>();
    /** Searchable lookup tables (colleges, employers) and fixed lists (working_with ...), by field set. */
    private JsonObject lookups = new JsonObject();
    private JsonObject lists = new JsonObject();
    /** Orders by id: the member, what was ordered, and pending or failed (nothing is ever paid). */
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** The premium plans on sale, from the seed, and each member's cart (the plan chosen last). */
    private JsonArray plans = new JsonArray();
    private final Map<String, JsonObject> carts = new HashMap<>();
    /** member -> intent type (shortlisted, blocked, skip ...) -> profile ids. */
    private final Map<String, Map<String, Set<String>>> intents = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Set<String> guestTokens = new HashSet<>();
    /** Auto-login tokens given at sign-in, exchanged for a new access token later. */
    private final Map<String, String> autologinTokens = new HashMap<>();
    /** One-time codes by the token that names them: the member and the code. */
    private final Map<String, String[]> resetCodes = new HashMap<>();
    private final Map<String, String> loginCodes = new HashMap<>();
    /** Codes sent to verify a mobile: member -> the number and the code. */
    private final Map<String, String[]> mobileCodes = new HashMap<>();
    /** Text messages sent to members' phones (mobile, text): this machine's stand-in for the SMS gateway. */
    final List<String[]> sentSms = new ArrayList<>();
    /** Mails sent to members (address, text), kept as the text messages are. */
    final List<String[]> sentMail = new ArrayList<>();
    private final java.security.SecureRandom random = new java.security.SecureRandom();
    /** Profiles opened or liked, oldest first: viewer, profile id, view or like. */
    private final List<String[]> views = new ArrayList<>();

    static MemberStore seeded(Path seed) throws IOException {
        MemberStore store = new MemberStore();
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : root.getAsJsonArray("members")) {
            JsonObject o = e.getAsJsonObject();
            Member m = new Member();
            m.login = o.get("login").getAsString();
            m.username = o.get("username").getAsString();
            m.password = o.get("password").getAsString();
            m.mobile = o.get("mobile").getAsString();
            m.mobileVerified = o.get("mobile_verified").getAsBoolean();
            m.name = o.get("name").getAsString();
            m.gender = o.get("gender").getAsString();
            m.age = o.get("age").getAsInt();
            m.religion = o.get("religion").getAsString();
            m.city = o.get("city").getAsString();
            if (o.has("caste")) m.caste = o.get("caste").getAsString();
            if (o.has("state")) m.state = o.get("state").getAsString();
            if (o.has("country")) m.country = o.get("country").getAsString();
            for (JsonElement p : o.getAsJsonArray("photos")) m.photos.add(p.getAsString());
            JsonObject partner = o.getAsJsonObject("partner");
            m.partnerGender = partner.get("gender").getAsString();
            m.partnerAgeMin = partner.get("age_min").getAsInt();
            m.partnerAgeMax = partner.get("age_max").getAsInt();
            for (JsonElement r : partner.getAsJsonArray("religion")) m.partnerReligions.add(r.getAsString());
            store.members.put(m.login, m);
        }
        for (JsonElement e : root.getAsJsonArray("requests")) {
            JsonObject o = e.getAsJsonObject();
            Request r = new Request(o.get("from").getAsString(), o.get("to").getAsString(),
                    o.get("type").getAsString(), o.get("status").getAsString(), o.get("message").getAsString());
            if (o.has("days_ago")) r.at = r.at.minusDays(o.get("days_ago").getAsInt());
            store.requests.add(r);
        }
        for (JsonElement e : root.getAsJsonArray("messages")) {
            JsonObject o = e.getAsJsonObject();
            store.messages.add(new Message(o.get("from").getAsString(), o.get("to").getAsString(), o.get("text").getAsString()));
        }
        store.lookups = root.getAsJsonObject("lookups");
        store.plans = root.getAsJsonArray("plans");
        store.lists = root.getAsJsonObject("lists");
        for (JsonElement e : root.getAsJsonArray("experiments")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject bucket = new JsonObject();
            bucket.addProperty("bucket", o.get("bucket").getAsString());
            store.members.get(o.get("member").getAsString()).experiments.add(o.get("name").getAsString(), bucket);
        }
        for (JsonElement e : root.getAsJsonArray("intents")) {
            JsonObject o = e.getAsJsonObject();
            store.intentsOf(o.get("member").getAsString(), o.get("type").getAsString()).add(o.get("profileid").getAsString());
        }
        // Members' settings by field set (video_settings ...), as the preferences endpoints keep them.
        if (root.has("settings")) for (JsonElement e : root.getAsJsonArray("settings")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            store.mergeSettings(store.members.get(o.remove("member").getAsString()), o);
        }
        return store;
    }

    // ---- sign-in ----

    /**
     * Checks the credentials (user name, mobile or member login, and the password, or with type
     * otp the code last sent for sign-in); a new access token on success.
     */
    synchronized JsonObject login(String username, String secret, String type) {
        Member m = find(username);
        boolean right = m != null && ("otp".equals(type) ? secret.equals(loginCodes.get(m.login)) : m.password.equals(secret));
        if (!right) throw new Refusal(401, "invalid_credentials", "The email or password is not right.");
        if ("otp".equals(type)) loginCodes.remove(m.login);
        return signIn(m);
    }

    /** A new access token for the member that an auto-login token was given to. */
    synchronized JsonObject updateLogin(String login, String autologinToken) {
        Member m = members.get(login);
        if (m == null || m.deleted || !login.equals(autologinTokens.get(autologinToken))) {
            throw new Refusal(401, "invalid_autologin", "Sign in again.");
        }
        return signIn(m);
    }

    private JsonObject signIn(Member m) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, m.login);
        String autologin = UUID.randomUUID().toString();
        autologinTokens.put(autologin, m.login);
        JsonObject auth = new JsonObject();
        auth.addProperty("access_token", token);
        auth.addProperty("uid", m.login);
        auth.addProperty("autologin_token", autologin);
        // The members stored here have complete profiles that are not deactivated or in review.
        auth.addProperty("next_action_app", "PROFILE_ACTIVE");
        return auth;
    }

    /** The member that signs in with the name, mobile or login given. */
    private Member find(String username) {
        for (Member m : members.values()) {
            if (!m.deleted && username != null
                    && (username.equalsIgnoreCase(m.username) || username.equals(m.mobile) || username.equals(m.login))) {
                return m;
            }
        }
        return null;
    }

    private String sendCode(Member m) {
        return sendCode(m.mobile);
    }

    private String sendCode(String mobile) {
        String code = String.format("%04d", random.nextInt(10000));
        sentSms.add(new String[]{mobile, code + " is your one-time code."});
        return code;
    }

    /** A member's text to another member's mobile; refused where either blocks the other. */
    synchronized void textMember(Member from, String to, String message) {
        Member other = members.get(to);
        if (other == null || other.deleted || other == from) throw new Refusal(404, "member_not_found", "No such member.");
        if (blocks(to, from.login) || blocks(from.login, to)) throw new Refusal(403, "profile_blocked", "This profile is blocked.");
        if (message == null || message.isBlank()) throw new Refusal(400, "missing_message", "Write a message.");
        sentSms.add(new String[]{other.mobile, from.name + ": " + message});
    }

    // ---- mobile and selfie verification ----

    private void checkMobileFree(Member m, String mobile) {
        if (mobile == null || !mobile.matches("[0-9]{6,15}")) throw new Refusal(400, "invalid_mobile", "Enter a valid mobile number.");
        for (Member other : members.values()) {
            if (other != m && !other.deleted && mobile.equals(other.mobile)) {
                throw new Refusal(409, "mobile_exists", "Another account uses this mobile number.");
            }
        }
    }

    /** A new number for the member, not yet verified. */
    synchronized String changeMobile(Member m, String countryCode, String mobile) {
        checkMobileFree(m, mobile);
        m.mobile = mobile;
        m.countryCode = countryCode == null || countryCode.isEmpty() ? m.countryCode : countryCode.replace("+", "");
        m.mobileVerified = false;
        return "Your number is saved as +" + m.countryCode + "-" + mobile + ".";
    }

    /** Sends a code to the number given, which verifies it for the member. */
    synchronized String sendMobileCode(Member m, String mobile) {
        checkMobileFree(m, mobile);
        mobileCodes.put(m.login, new String[]{mobile, sendCode(mobile)});
        return "We have sent a code to " + mobile;
    }

    /** The right code for the number ("code-number" or the number) makes it the member's verified mobile. */
    synchronized String verifyMobile(Member m, String mobile, String code) {
        String[] sent = mobileCodes.get(m.login);
        String number = mobile == null ? "" : mobile.substring(mobile.lastIndexOf('-') + 1);
        if (sent == null || !sent[0].equals(number) || !sent[1].equals(code)) {
            throw new Refusal(400, "invalid_otp", "The code is not right.");
        }
        mobileCodes.remove(m.login);
        checkMobileFree(m, number);
        m.mobile = number;
        m.mobileVerified = true;
        return "Your mobile number is verified.";
    }

    /** A liveness check that succeeded with a probability of at least one half verifies the selfie. */
    synchronized boolean verifySelfie(Member m, String status, double probability) {
        m.selfieVerified = "success".equalsIgnoreCase(status) && probability >= 0.5;
        return m.selfieVerified;
    }

    /** Shown at most once a day: true until the app says it was shown today. */
    synchronized boolean onboardingDue(Member m) {
        return !LocalDate.now().equals(m.onboardingShownOn);
    }

    synchronized void onboardingShown(Member m) {
        m.onboardingShownOn = LocalDate.now();
    }

    /** Sends a sign-in code to the member's mobile; the text tells where it went. */
    synchronized String sendLoginCode(String username) {
        Member m = find(username);
        if (m == null) throw new Refusal(404, "user_not_found", "No account uses this email or mobile.");
        loginCodes.put(m.login, sendCode(m));
        return "We have sent a code to " + m.mobile;
    }

    /** Sends a password-reset code to the member's mobile: the token that the code goes with, and where it went. */
    synchronized JsonObject sendResetCode(String username) {
        Member m = find(username);
        if (m == null) throw new Refusal(404, "user_not_found", "No account uses this email or mobile.");
        String token = UUID.randomUUID().toString();
        resetCodes.put(token, new String[]{m.login, sendCode(m)});
        JsonObject sent = new JsonObject();
        sent.addProperty("message", "We have sent a code to " + m.mobile);
        sent.addProperty("token", token);
        sent.addProperty("mobile", m.mobile);
        return sent;
    }

    synchronized boolean checkResetCode(String token, String code) {
        String[] sent = resetCodes.get(token);
        if (sent == null) throw new Refusal(400, "invalid_token", "Ask for a new code.");
        return sent[1].equals(code);
    }

    /** Sets the new password when the code is right: password-changed, else otp-mismatch. */
    synchronized String resetPassword(String token, String code, String password) {
        if (!checkResetCode(token, code)) return "otp-mismatch";
        if (password.isEmpty()) throw new Refusal(400, "missing_password", "Enter a new password.");
        members.get(resetCodes.remove(token)[0]).password = password;
        return "password-changed";
    }

    synchronized String guestToken() {
        String token = UUID.randomUUID().toString();
        guestTokens.add(token);
        return token;
    }

    synchronized boolean isGuest(String token) {
        return token != null && guestTokens.contains(token);
    }

    /** The signed-in member whose token a call carries as a parameter. */
    synchronized Member byToken(String token) {
        Member m = token == null ? null : members.get(tokens.get(token));
        if (m == null || m.deleted) throw new Refusal(401, "unauthorized", "Sign in again.");
        return m;
    }

    /**
     * The member's notifications, newest first: interests received and still pending, and
     * interests that the member sent and the other accepted, from members that can be listed.
     */
    synchronized List<JsonObject> notifications(Member m) {
        List<Request> events = news(m);
        events.sort((a, b) -> b.at.compareTo(a.at));
        List<JsonObject> out = new ArrayList<>();
        for (Request r : events) {
            boolean received = r.to.equals(m.login);
            Member other = members.get(received ? r.from : r.to);
            JsonObject n = new JsonObject();
            n.addProperty("profileid", other.login);
            n.addProperty("display_name", other.name);
            n.addProperty("gender", other.gender);
            String photo = other.photos.isEmpty() ? "" : other.photos.get(0);
            n.addProperty("image_path", photo);
            n.addProperty("medium_image_path", photo);
            n.addProperty("photograph_status", other.photos.isEmpty() ? "no_photo" : "show_photo");
            n.addProperty("type", received ? "interest_received" : "interest_accepted");
            n.addProperty("notification", received ? other.name + " has sent you an interest" : other.name + " has accepted your interest");
            n.addProperty("email_message", r.message);
            n.addProperty("sender", other.login);
            n.addProperty("notified", "N");
            n.addProperty("recorddate", r.at.toString());
            n.addProperty("recorddate_ts", String.valueOf(r.at.toEpochSecond(java.time.ZoneOffset.UTC)));
            out.add(n);
        }
        return out;
    }

    /**
     * What the member is told of, in the store's order: interests received and still pending, and
     * interests that the member sent and the other accepted, from members that can be listed.
     */
    private List<Request> news(Member m) {
        List<Request> news = new ArrayList<>();
        for (Request r : requests) {
            boolean received = r.to.equals(m.login) && "sent".equals(r.status);
            boolean accepted = r.from.equals(m.login) && "accepted".equals(r.status);
            String other = received ? r.from : r.to;
            if ((received || accepted) && listable(m.login, members.get(other))) news.add(r);
        }
        return news;
    }

    /** The member that the token was given to must be the member that the path names. */
    synchronized Member authorize(String token, String login) {
        Member m = members.get(login);
        if (m == null || m.deleted) throw new Refusal(404, "member_not_found", "No such member.");
        if (token == null || !login.equals(tokens.get(token))) {
            throw new Refusal(401, "unauthorized", "Sign in again.");
        }
        return m;
    }

    /** An email that no other member signs in with; the member's password confirms the change. */
    synchronized void changeEmail(Member m, String email, String password) {
        if (!m.password.equals(password)) throw new Refusal(403, "invalid_password", "The password is not right.");
        checkEmailFree(m, email);
        m.username = email;
    }

    synchronized void checkEmailFree(Member m, String email) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Refusal(400, "invalid_email", "Enter a valid email.");
        }
        for (Member other : members.values()) {
            if (other != m && !other.deleted && email.equalsIgnoreCase(other.username)) {
                throw new Refusal(409, "email_exists", "Another account uses this email.");
            }
        }
    }

    // ---- lookups ----

    /**
     * The rows of a lookup table that match the filter: {"table": {"field": "LIKE:%word%" or a
     * value, ...}}; a row matches when any one of the fields does (LIKE ignores case).
     */
    synchronized JsonArray lookup(String fieldset, JsonObject filter) {
        JsonArray table = lookups.getAsJsonArray(fieldset);
        if (table == null) throw new Refusal(400, "invalid_fieldset", "No lookup " + fieldset + ".");
        JsonObject fields = filter == null ? null : filter.getAsJsonObject(fieldset);
        JsonArray rows = new JsonArray();
        for (JsonElement row : table) {
            if (fields == null || fields.size() == 0 || anyFieldMatches(row.getAsJsonObject(), fields)) rows.add(row.deepCopy());
        }
        return rows;
    }

    private static boolean anyFieldMatches(JsonObject row, JsonObject fields) {
        for (Map.Entry<String, JsonElement> f : fields.entrySet()) {
            JsonElement value = row.get(f.getKey());
            if (value == null) continue;
            String wanted = f.getValue().getAsString();
            String text = value.getAsString();
            if (wanted.startsWith("LIKE:")) {
                String word = wanted.substring(5).replace("%", "").toLowerCase(java.util.Locale.ROOT);
                if (text.toLowerCase(java.util.Locale.ROOT).contains(word)) return true;
            } else if (text.equals(wanted)) {
                return true;
            }
        }
        return false;
    }

    synchronized JsonElement list(String fieldset) {
        JsonElement list = lists.get(fieldset);
        if (list == null) throw new Refusal(400, "invalid_fieldset", "No list " + fieldset + ".");
        return list.deepCopy();
    }

    // ---- orders ----

    synchronized JsonArray plans() {
        return plans.deepCopy();
    }

    private JsonObject plan(String productCode) {
        for (JsonElement p : plans) {
            if (p.getAsJsonObject().get("product_code").getAsString().equals(productCode)) return p.getAsJsonObject();
        }
        throw new Refusal(400, "invalid_product", "There is no plan " + productCode + ".");
    }

    /** The member's cart: the plan chosen, under a new cart id. */
    synchronized String submitCart(Member m, String productCode) {
        JsonObject plan = plan(productCode == null ? "" : productCode);
        JsonObject cart = new JsonObject();
        cart.addProperty("id", "CART" + (carts.size() + 1));
        cart.addProperty("product_code", productCode);
        cart.addProperty("product_name", plan.get("name").getAsString());
        cart.addProperty("duration", plan.get("duration_summary_subtext").getAsString());
        cart.addProperty("price", plan.get("saleprice").getAsString());
        cart.addProperty("currency", "inr");
        cart.addProperty("display_currency", "Rs");
        carts.put(m.login, cart);
        return cart.get("id").getAsString();
    }

    synchronized JsonObject cart(Member m) {
        JsonObject cart = carts.get(m.login);
        if (cart == null) throw new Refusal(404, "no_cart", "Choose a plan first.");
        return cart.deepCopy();
    }

    /** An order for the member's cart, pending until the gateway answers. */
    synchronized String placeOrder(Member m, JsonObject items) {
        if (items.size() == 0) throw new Refusal(400, "empty_order", "Choose a plan.");
        JsonElement cartId = items.get("cart_id");
        JsonObject cart = carts.get(m.login);
        if (cartId == null || cart == null || !cart.get("id").getAsString().equals(cartId.getAsString())) {
            throw new Refusal(400, "invalid_cart", "There is no such cart.");
        }
        String id = "ORD" + (orders.size() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("member", m.login);
        order.add("items", items.deepCopy());
        order.addProperty("product_code", cart.get("product_code").getAsString());
        order.addProperty("amount", cart.get("price").getAsString());
        order.addProperty("status", "pending");
        orders.put(id, order);
        return id;
    }

    /** The thank-you page of one of the member's orders: its plan, amount, mode and status (never paid here). */
    synchronized JsonObject orderPage(Member m, String orderId) {
        JsonObject order = order(m, orderId);
        JsonObject plan = plan(order.get("product_code").getAsString());
        JsonObject page = new JsonObject();
        boolean failed = "failed".equals(order.get("status").getAsString());
        page.addProperty("order_status", failed ? "Payment Cancelled" : "Payment Pending");
        page.addProperty("sub_text", failed ? "The payment did not go through." : "The payment has not been received yet.");
        page.addProperty("product", plan.get("name").getAsString());
        page.addProperty("duration", plan.get("duration_summary_subtext").getAsString());
        page.addProperty("auto_renewal_text", "");
        page.addProperty("amount", order.get("amount").getAsString());
        page.addProperty("currency", "Rs");
        JsonElement mode = order.getAsJsonObject("items").get("mode");
        page.addProperty("mode_of_payment", mode == null ? "" : mode.getAsString());
        return page;
    }

    synchronized JsonObject order(Member m, String orderId) {
        JsonObject order = orderId == null ? null : orders.get(orderId);
        if (order == null || !m.login.equals(order.get("member").getAsString())) {
            throw new Refusal(404, "order_not_found", "There is no such order.");
        }
        return order.deepCopy();
    }

    /**
     * The member's orders, oldest first, as the app's order list reads them: a pending order is
     * Pending, a failed one Cancelled (none is ever Activated here). The order id and the
     * statuses asked for (comma-separated), where given, narrow the list.
     */
    synchronized JsonArray orders(Member m, String orderId, String statuses) {
        JsonArray list = new JsonArray();
        orders.forEach((id, order) -> {
            if (!m.login.equals(order.get("member").getAsString())) return;
            if (orderId != null && !orderId.equals(id)) return;
            String status = "failed".equals(order.get("status").getAsString()) ? "Cancelled" : "Pending";
            if (statuses != null && !java.util.Arrays.asList(statuses.split(",")).contains(status)) return;
            JsonObject basic = new JsonObject();
            basic.addProperty("orderid", id);
            basic.addProperty("product_code", order.get("product_code").getAsString());
            basic.addProperty("status", status);
            JsonObject row = new JsonObject();
            row.add("basic", basic);
            list.add(row);
        });
        return list;
    }

    /** The gateway's answer for one of the member's orders; no payment reaches this machine, so it fails. */
    synchronized void gatewayResponse(Member m, String orderId) {
        JsonObject order = orderId == null ? null : orders.get(orderId);
        if (order == null || !m.login.equals(order.get("member").getAsString())) {
            throw new Refusal(404, "order_not_found", "There is no such order.");
        }
        order.addProperty("status", "failed");
    }

    // ---- requests ----

    synchronized void sendRequest(String from, String to, String type, String message) {
        Member other = members.get(to);
        if (other == null || other.deleted || from.equals(to)) {
            throw new Refusal(404, "member_not_found", "No such member.");
        }
        if (blocks(to, from) || blocks(from, to)) throw new Refusal(403, "profile_blocked", "This profile is blocked.");
        for (Request r : requests) {
            if (r.type.equals(type) && r.active() && ((r.from.equals(from) && r.to.equals(to)) || (r.from.equals(to) && r.to.equals(from)))) {
                throw new Refusal(409, "request_exists", "There is already a request between you.");
            }
        }
        requests.add(new Request(from, to, type, "sent", message == null ? "" : message));
    }

    /**
     * accepted, declined: the other member's request to the actor; cancelled, reminder: the
     * actor's own request; deleted: either.
     */
    synchronized void updateRequest(String actor, String other, String type, String action) {
        Request found = null;
        for (Request r : requests) {
            if (!r.type.equals(type) || !r.active()) continue;
            boolean received = r.from.equals(other) && r.to.equals(actor);
            boolean sent = r.from.equals(actor) && r.to.equals(other);
            switch (action) {
                case "accepted":
                case "declined":
                    if (received && "sent".equals(r.status)) found = r;
                    break;
                case "cancelled":
                case "reminder":
                    if (sent && "sent".equals(r.status)) found = r;
                    break;
                case "deleted":
                    if (received || sent) found = r;
                    break;
                default:
                    throw new Refusal(400, "invalid_action", "Unknown action " + action + ".");
            }
        }
        if (found == null) throw new Refusal(404, "request_not_found", "There is no such request.");
        if ("reminder".equals(action)) found.reminders++;
        else found.status = action;
        found.at = LocalDateTime.now();
    }

    /** Pushes that each member has been handed already, by their ids. */
    private final Map<String, Set<String>> pushed = new HashMap<>();

    /**
     * The member's pushes not handed out yet, oldest first: an invitation (EOI) for each interest
     * received and pending, an accept (ACC) for each of the member's interests that was accepted,
     * from members that can be listed. Each goes out once.
     */
    synchronized JsonArray takePushes(Member m) {
        Set<String> done = pushed.computeIfAbsent(m.login, k -> new HashSet<>());
        JsonArray payloads = new JsonArray();
        for (Request r : news(m)) {
            boolean received = r.to.equals(m.login);
            Member other = members.get(received ? r.from : r.to);
            String tid = (received ? "EOI-" : "ACC-") + r.from + "-" + r.to + "-" + r.at.toEpochSecond(java.time.ZoneOffset.UTC);
            if (!done.add(tid)) continue;
            JsonObject payload = new JsonObject();
            payload.addProperty("tid", tid);
            payload.addProperty("type", received ? "EOI" : "ACC");
            payload.addProperty("pid", other.login);
            payload.addProperty("display_name", other.name);
            payload.addProperty("title", received ? "New Invitation" : "Invitation accepted");
            payload.addProperty("message", other.name + (received ? " has sent you an invitation" : " has accepted your invitation"));
            // As the push service stores it: the message for Android, as JSON text, under GCM.
            JsonObject gcm = new JsonObject();
            gcm.add("data", payload);
            JsonObject stored = new JsonObject();
            stored.addProperty("GCM", gcm.toString());
            JsonObject push = new JsonObject();
            push.add("payload", stored);
            payloads.add(push);
        }
        return payloads;
    }

    /** Days that a received interest waits for an answer before it expires. */
    static final int EXPIRY_DAYS = 10;
    /** An interest expiring within this many days, after today, is expiring soon. */
    static final int EXPIRING_SOON_DAYS = 3;

    /**
     * The decide-later inbox's counts: interests received and pending that expire today, soon, or
     * at all, the trays and layers that they call for, and the photos of those expiring soon or
     * today.
     */
    synchronized JsonObject expiringInterests(Member m) {
        int today = 0, soon = 0, all = 0;
        JsonArray photos = new JsonArray();
        LocalDate now = LocalDate.now();
        for (Request r : requests) {
            Member other = members.get(r.from);
            if (!r.to.equals(m.login) || !"sent".equals(r.status) || !listable(m.login, other)) continue;
            long left = ChronoUnit.DAYS.between(now, r.at.toLocalDate().plusDays(EXPIRY_DAYS));
            if (left < 0) continue;
            all++;
            if (left == 0) today++;
            else if (left <= EXPIRING_SOON_DAYS) soon++;
            else continue;
            JsonObject photo = new JsonObject();
            photo.addProperty("profile_id", other.login);
            photo.addProperty("small", other.photos.isEmpty() ? "" : other.photos.get(0));
            photo.addProperty("status", other.photos.isEmpty() ? "no_photo" : "show_photo");
            photos.add(photo);
        }
        JsonObject config = new JsonObject();
        config.addProperty("expiring_today", today);
        config.addProperty("expiring_soon", soon);
        config.addProperty("expiring_all", all);
        config.addProperty("decide_later_info_tray", all > 0);
        config.addProperty("expiring_today_action_tray", today > 0);
        config.addProperty("expiring_request_tab", today + soon > 0);
        config.addProperty("expiring_soon_auto_layer", soon > 0);
        config.addProperty("expiry_days", EXPIRY_DAYS);
        config.add("expiring_profile_photos", photos);
        return config;
    }

    // ---- intents, blocks and reports ----

    synchronized Set<String> intentsOf(String login, String type) {
        // The profile options send the shortlist intent as "shortlist"; the lists call it shortlisted.
        if ("shortlist".equals(type)) type = "shortlisted";
        return intents.computeIfAbsent(login, k -> new HashMap<>()).computeIfAbsent(type, k -> new HashSet<>());
    }

    synchronized void addIntent(String login, String type, List<String> ids) {
        for (String id : ids) {
            if (!members.containsKey(id)) throw new Refusal(404, "member_not_found", "No such member.");
        }
        intentsOf(login, type).addAll(ids);
    }

    synchronized void deleteIntent(String login, String type, List<String> ids) {
        intentsOf(login, type).removeAll(ids);
    }

    /** The member's brief, as the inbox lists it (profileBrief). */
    synchronized JsonObject brief(Member m) {
        JsonObject brief = new JsonObject();
        brief.addProperty("id", m.login);
        brief.addProperty("memberlogin", m.login);
        JsonObject name = new JsonObject();
        name.addProperty("display_name", m.name);
        brief.add("name", name);
        brief.addProperty("age", String.valueOf(m.age));
        brief.addProperty("gender", m.gender);
        brief.addProperty("caste", m.caste);
        brief.addProperty("religion", m.religion);
        brief.addProperty("city", m.city);
        return brief;
    }

    synchronized boolean blocks(String login, String other) {
        return intentsOf(login, "blocked").contains(other);
    }

    synchronized void reportMisuse(String login, String other, JsonObject report) {
        if (!members.containsKey(other)) throw new Refusal(404, "member_not_found", "No such member.");
        misuseReports.add(report);
        intentsOf(login, "blocked").add(other);
    }

    // ---- profiles ----

    /** Shown to another member: not deleted, not hidden, and neither has blocked the other. */
    synchronized boolean listable(String viewer, Member m) {
        return m != null && !m.deleted && !m.hidden(LocalDate.now()) && !blocks(viewer, m.login) && !blocks(m.login, viewer);
    }

    /** The member's partner preferences as the app reads them: age range and communities. */
    synchronized JsonObject partner(Member m) {
        JsonObject partner = new JsonObject();
        partner.addProperty("age_from", m.partnerAgeMin);
        partner.addProperty("age_to", m.partnerAgeMax);
        JsonArray community = new JsonArray();
        for (String religion : new java.util.TreeSet<>(m.partnerReligions)) community.add(religion);
        partner.add("community", community);
        return partner;
    }

    /**
     * Who may contact the member: the contact filter the member saved, or, until the member saves
     * one, the member's partner preferences (age range and communities).
     */
    synchronized JsonObject contactFilter(Member m) {
        JsonElement saved = m.settings.get("contact_filter");
        if (saved != null && saved.isJsonObject()) return saved.getAsJsonObject().deepCopy();
        return partner(m);
    }

    /**
     * Saves a contact filter. One that would keep out members whom the partner preferences ask for
     * (a narrower age range, a community left out) is saved only once the member confirms it
     * (ppconfirm); until then the answer names those partner preference keys and cfflag is false.
     */
    synchronized JsonObject updateContactFilter(Member m, JsonObject filter, boolean confirmed) {
        int from = filter.has("age_from") ? filter.get("age_from").getAsInt() : m.partnerAgeMin;
        int to = filter.has("age_to") ? filter.get("age_to").getAsInt() : m.partnerAgeMax;
        if (from < 18 || to < from) throw new Refusal(400, "invalid_age_range", "Choose an age range from 18 up.");
        JsonArray narrower = new JsonArray();
        if (from > m.partnerAgeMin || to < m.partnerAgeMax) narrower.add("age");
        Set<String> communities = new HashSet<>();
        if (filter.has("community") && filter.get("community").isJsonArray()) {
            for (JsonElement e : filter.getAsJsonArray("community")) communities.add(e.getAsString());
        }
        if (!communities.isEmpty() && !communities.containsAll(m.partnerReligions)) narrower.add("community");
        JsonObject answer = new JsonObject();
        boolean save = narrower.size() == 0 || confirmed;
        if (save) m.settings.add("contact_filter", filter.deepCopy());
        answer.addProperty("cfflag", save);
        answer.addProperty("msg", save ? "Your contact filters are saved."
                : "These filters keep out members your partner preferences ask for: " + narrower.toString().replaceAll("[\\[\\]\"]", "") + ".");
        answer.add("ppChangeKeys", narrower);
        return answer;
    }

    /**
     * Partner preference suggestions: among the members of the gender the member looks for who can
     * be listed (and, where the filter names castes, of those castes), the values of each field
     * asked for with how many have each, most first, then by value, at most limit of each.
     */
    synchronized JsonObject partnerSuggestions(Member viewer, JsonObject request) {
        int limit = request.has("limit") ? request.get("limit").getAsInt() : 5;
        Set<String> castes = new HashSet<>();
        JsonObject district = request.has("fq") ? request.getAsJsonObject("fq").getAsJsonObject("district") : null;
        if (district != null && district.has("caste") && district.get("caste").isJsonArray()) {
            for (JsonElement c : district.getAsJsonArray("caste")) {
                castes.add(c.isJsonObject() ? c.getAsJsonObject().get("value").getAsString() : c.getAsString());
            }
        }
        Map<String, Map<String, Integer>> counts = new java.util.LinkedHashMap<>();
        Map<String, Member> example = new HashMap<>();
        JsonArray fields = request.has("fields") ? request.getAsJsonArray("fields") : new JsonArray();
        for (JsonElement f : fields) counts.put(f.getAsString(), new java.util.TreeMap<>());
        for (Member m : members.values()) {
            if (m == viewer || !m.gender.equals(viewer.partnerGender) || !listable(viewer.login, m)) continue;
            if (!castes.isEmpty() && !castes.contains(m.caste)) continue;
            // Of the fields the app asks for, members hold a city (district) and a caste.
            if (counts.containsKey("district")) counts.get("district").merge(m.city, 1, Integer::sum);
            if (counts.containsKey("caste") && !m.caste.isEmpty()) counts.get("caste").merge(m.caste, 1, Integer::sum);
            example.put("district:" + m.city, m);
            example.put("caste:" + m.caste, m);
        }
        JsonObject partner = new JsonObject();
        for (Map.Entry<String, Map<String, Integer>> field : counts.entrySet()) {
            List<Map.Entry<String, Integer>> sorted = new ArrayList<>(field.getValue().entrySet());
            sorted.sort((a, b) -> b.getValue() - a.getValue());
            JsonArray items = new JsonArray();
            for (Map.Entry<String, Integer> e : sorted.subList(0, Math.min(limit, sorted.size()))) {
                JsonObject item = new JsonObject();
                item.addProperty("count", String.valueOf(e.getValue()));
                item.addProperty("value", e.getKey());
                Member m = example.get(field.getKey() + ":" + e.getKey());
                if (field.getKey().equals("district")) {
                    item.addProperty("state", m.state);
                    item.addProperty("country", m.country);
                } else if (field.getKey().equals("caste")) {
                    item.addProperty("religion", m.religion);
                }
                items.add(item);
            }
            partner.add(field.getKey(), items);
        }
        JsonObject answer = new JsonObject();
        answer.add("partner", partner);
        return answer;
    }

    /** Sets the age range and communities given; the number of members who match them now. */
    synchronized int updatePartner(Member m, JsonObject partner) {
        int from = partner.has("age_from") ? partner.get("age_from").getAsInt() : m.partnerAgeMin;
        int to = partner.has("age_to") ? partner.get("age_to").getAsInt() : m.partnerAgeMax;
        if (from < 18 || to < from) throw new Refusal(400, "invalid_age_range", "Choose an age range from 18 up.");
        m.partnerAgeMin = from;
        m.partnerAgeMax = to;
        if (partner.has("community") && partner.get("community").isJsonArray()) {
            m.partnerReligions.clear();
            for (JsonElement e : partner.getAsJsonArray("community")) m.partnerReligions.add(e.getAsString());
        }
        int matching = 0;
        for (Member other : members.values()) {
            if (other != m && listable(m.login, other) && matchesPreferences(m, other)) matching++;
        }
        return matching;
    }

    synchronized boolean matchesPreferences(Member viewer, Member m) {
        return m.gender.equals(viewer.partnerGender) && m.age >= viewer.partnerAgeMin && m.age <= viewer.partnerAgeMax
                && (viewer.partnerReligions.isEmpty() || viewer.partnerReligions.contains(m.religion));
    }

    /**
     * The day's recommendations: members who match the viewer's partner preferences and can be
     * listed; those that the viewer has sent or received a request from, or skipped, are acted on.
     */
    synchronized JsonObject recommendations(Member viewer) {
        JsonArray ids = new JsonArray();
        int total = 0;
        for (Member m : members.values()) {
            if (m == viewer || !listable(viewer.login, m) || !matchesPreferences(viewer, m)) continue;
            total++;
            if (!actedOn(viewer.login, m.login)) ids.add(m.login);
        }
        JsonObject data = new JsonObject();
        data.addProperty("actionNotTaken", ids.size());
        data.addProperty("totalCount", total);
        LocalDateTime now = LocalDateTime.now();
        data.addProperty("remainingTime", now.until(now.toLocalDate().plusDays(1).atStartOfDay(), ChronoUnit.SECONDS));
        data.add("profileIds", ids);
        return data;
    }

    private boolean actedOn(String login, String other) {
        if (intentsOf(login, "skip").contains(other)) return true;
        for (Request r : requests) {
            if ((r.from.equals(login) && r.to.equals(other)) || (r.from.equals(other) && r.to.equals(login))) return true;
        }
        return false;
    }

    // ---- profiles, matches and views ----

    /**
     * The latest connect request between the viewer and another member, as the inbox reads it
     * (request.connect: who sent it, its message, and its dates as yyyyMMddHHmmss); null when none.
     */
    synchronized JsonObject connectRequest(String viewer, String other) {
        Request latest = null;
        for (Request r : requests) {
            boolean between = (r.from.equals(viewer) && r.to.equals(other)) || (r.from.equals(other) && r.to.equals(viewer));
            if (between && "connect".equals(r.type) && (latest == null || !r.at.isBefore(latest.at))) latest = r;
        }
        if (latest == null) return null;
        String at = latest.at.format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        JsonObject connect = new JsonObject();
        connect.addProperty("type", latest.type);
        connect.addProperty("from", latest.from);
        connect.addProperty("to", latest.to);
        connect.addProperty("message", latest.message);
        connect.addProperty("action_date", at);
        if ("accepted".equals(latest.status)) connect.addProperty("accepted_date", at);
        JsonObject request = new JsonObject();
        request.add("connect", connect);
        return request;
    }

    /**
     * The contact status between the viewer and another member, as the app names it: member_* for
     * what the viewer did, profile_* for what the other did, from the latest connect request
     * between them; not_contacted when there is none.
     */
    synchronized String contactStatus(String viewer, String other) {
        if (blocks(viewer, other)) return "member_blocked";
        if (blocks(other, viewer)) return "profile_blocked";
        Request latest = null;
        for (Request r : requests) {
            boolean between = (r.from.equals(viewer) && r.to.equals(other)) || (r.from.equals(other) && r.to.equals(viewer));
            if (between && "connect".equals(r.type) && (latest == null || !r.at.isBefore(latest.at))) latest = r;
        }
        if (latest == null) return "not_contacted";
        boolean sent = latest.from.equals(viewer);
        switch (latest.status) {
            case "sent":
                return sent ? "member_contacted" : "profile_contacted";
            case "accepted":
                return sent ? "profile_accepted" : "member_accepted";
            case "declined":
                return sent ? "profile_declined" : "member_declined";
            case "cancelled":
                return sent ? "member_cancelled" : "profile_cancelled";
            default:
                return "not_contacted";
        }
    }

    /** A member's profile as the viewer sees it, in the shape of the app's Profile. */
    synchronized JsonObject profile(Member viewer, Member m) {
        JsonObject p = new JsonObject();
        p.addProperty("id", m.login);
        JsonObject basic = new JsonObject();
        basic.addProperty("age", m.age);
        basic.addProperty("display_name", m.name);
        basic.addProperty("first_name", m.name);
        basic.addProperty("gender", m.gender);
        basic.addProperty("username", m.login);
        basic.addProperty("display_name_chat", m.name);
        p.add("basic", basic);
        JsonObject account = new JsonObject();
        account.addProperty("astro_profile", m.astro.size() > 0);
        account.addProperty("hidden", false);
        account.addProperty("memberlogin", m.login);
        account.add("membership", new JsonArray());
        account.addProperty("membership_tag", "free");
        account.addProperty("posted_by", "Self");
        account.addProperty("screened", true);
        account.addProperty("status", "active");
        p.add("account", account);
        JsonObject brief = new JsonObject();
        brief.addProperty("age", m.age + " yrs");
        brief.addProperty("height", "");
        brief.addProperty("mother_tongue", "");
        brief.addProperty("location", m.city);
        brief.addProperty("religion", m.religion);
        p.add("brief_info", brief);
        JsonObject chat = new JsonObject();
        chat.addProperty("icon_status", "offline");
        chat.addProperty("lastonlinestatus_time", 0);
        p.add("chat_details", chat);
        JsonObject other = new JsonObject();
        other.addProperty("se", "");
        other.addProperty("is_name_lock", false);
        other.addProperty("mask_new_profile", false);
        // Whether the two may talk: neither blocks the other.
        other.addProperty("can_communicate", !blocks(viewer.login, m.login) && !blocks(m.login, viewer.login));
        p.add("other", other);
        JsonObject photoDetails = new JsonObject();
        JsonArray photos = new JsonArray();
        for (int i = 0; i < m.photos.size(); i++) {
            JsonObject photo = new JsonObject();
            photo.addProperty("domain_name", "");
            for (String size : new String[]{"small", "medium", "semilarge", "large", "original"}) {
                photo.addProperty(size, m.photos.get(i));
            }
            // The first photo is the profile photo.
            photo.addProperty("profile_photo", i == 0);
            photos.add(photo);
        }
        photoDetails.add("photos", photos);
        photoDetails.addProperty("count", m.photos.size());
        photoDetails.addProperty("status", m.photos.isEmpty() ? "no_photo" : "show_photo");
        photoDetails.addProperty("status_display", "");
        p.add("photo_details", photoDetails);
        String status = contactStatus(viewer.login, m.login);
        boolean connected = status.endsWith("_accepted");
        boolean awaitingAnswer = "member_contacted".equals(status);
        JsonObject actions = new JsonObject();
        actions.addProperty("contacts_status", status);
        actions.addProperty("can_cancel", awaitingAnswer);
        actions.addProperty("can_send_reminder", awaitingAnswer);
        actions.addProperty("can_chat", connected);
        actions.addProperty("can_communicate", connected);
        actions.addProperty("maybe_action", false);
        actions.addProperty("ignored", intentsOf(viewer.login, "skip").contains(m.login));
        p.add("relationship_actions", actions);
        p.add("sections", new JsonArray());
        JsonObject verification = new JsonObject();
        JsonArray proofs = new JsonArray();
        if (m.mobileVerified) proofs.add("mobile");
        if (m.selfieVerified) proofs.add("selfie");
        verification.addProperty("shield_state", proofs.size() > 0 ? "green" : "grey");
        verification.add("verified_proofs", proofs);
        p.add("verification", verification);
        // The sections that the member filled in (education, profession ...), as stored.
        for (Map.Entry<String, JsonElement> section : m.profile.entrySet()) {
            if (!p.has(section.getKey())) p.add(section.getKey(), section.getValue().deepCopy());
        }
        return p;
    }

    /** The member's privacy settings, by member: who sees the photos (shown to all until the member chose). */
    synchronized JsonObject privacy(Member m) {
        JsonElement stored = m.settings.get("privacy");
        JsonObject privacy = stored != null && stored.isJsonObject() ? stored.getAsJsonObject().deepCopy() : new JsonObject();
        if (!privacy.has("photo")) privacy.addProperty("photo", "show_photo");
        privacy.addProperty("memberlogin", m.login);
        return privacy;
    }

    /** The member's own photos in every size, each approved (A), with their count. */
    synchronized JsonArray ownPhotos(Member m) {
        JsonArray photos = new JsonArray();
        for (String file : m.photos) {
            JsonObject photo = new JsonObject();
            photo.addProperty("domain_name", "");
            for (String size : new String[] {"small", "medium", "large"}) photo.addProperty(size, file);
            photo.addProperty("status", "A");
            photos.add(photo);
        }
        JsonObject entry = new JsonObject();
        entry.add("photos", photos);
        entry.addProperty("count", String.valueOf(m.photos.size()));
        entry.addProperty("status", m.photos.isEmpty() ? "no_photo" : "show_photo");
        JsonArray list = new JsonArray();
        list.add(entry);
        return list;
    }

    /** The viewer's matches: members who meet the viewer's partner preferences and can be listed. */
    synchronized List<Member> matches(Member viewer) {
        List<Member> found = new ArrayList<>();
        for (Member m : members.values()) {
            if (m != viewer && listable(viewer.login, m) && matchesPreferences(viewer, m)) found.add(m);
        }
        return found;
    }

    /**
     * The refine screen's clusters for a list: each caste of its members, with how many there are,
     * as the app reads them (display_value, value, count, selected N); the cluster's label and order.
     */
    synchronized JsonObject refineFacets(List<Member> list) {
        Map<String, Integer> counts = new java.util.TreeMap<>();
        for (Member m : list) {
            if (!m.caste.isEmpty()) counts.merge(m.caste, 1, Integer::sum);
        }
        JsonArray castes = new JsonArray();
        counts.forEach((caste, count) -> {
            JsonObject value = new JsonObject();
            value.addProperty("display_value", caste);
            value.addProperty("value", caste);
            value.addProperty("count", String.valueOf(count));
            value.addProperty("selected", "N");
            castes.add(value);
        });
        JsonObject facets = new JsonObject();
        facets.add("caste", castes);
        JsonObject labels = new JsonObject();
        labels.addProperty("caste", "Caste");
        JsonArray order = new JsonArray();
        order.add("caste");
        JsonObject search = new JsonObject();
        search.add("facets", facets);
        search.add("refine_cluster_label", labels);
        search.add("refine_cluster_label_order", order);
        return search;
    }

    /** The profiles of the ids given that the viewer may see, by id; the others are left out. */
    synchronized JsonObject profiles(Member viewer, List<String> ids) {
        JsonObject found = new JsonObject();
        for (String id : ids) {
            Member m = members.get(id);
            if (m == viewer || listable(viewer.login, m)) found.add(id, profile(viewer, m));
        }
        return found;
    }

    /** The viewer opened (view) or liked (like) a profile that the viewer may see. */
    synchronized void view(Member viewer, String profileId, String action) {
        Member m = members.get(profileId);
        if (m == viewer || !listable(viewer.login, m)) throw new Refusal(404, "member_not_found", "No such member.");
        views.add(new String[]{viewer.login, profileId, action});
    }

    /**
     * The members of one of the app's list types, as the viewer may see them: matches (also
     * preferred and most_preferred), bulk_interest (the matches not acted on yet), shortlisted, full-profile (those the viewer opened, latest
     * first), discovery_recent_visitors (those who opened the viewer's profile, latest first) and
     * blocked; null for a type not kept here.
     */
    synchronized List<Member> list(Member viewer, String type) {
        List<Member> found = new ArrayList<>();
        switch (type) {
            case "matches":
            case "preferred":
            case "most_preferred":
                return matches(viewer);
            case "bulk_interest":
                // The matches to connect with at once: those not acted on yet.
                for (Member m : matches(viewer)) {
                    if (!actedOn(viewer.login, m.login)) found.add(m);
                }
                return found;
            case "shortlisted":
                for (String id : intentsOf(viewer.login, "shortlisted")) {
                    if (listable(viewer.login, members.get(id))) found.add(members.get(id));
                }
                return found;
            case "blocked":
                for (String id : intentsOf(viewer.login, "blocked")) {
                    Member m = members.get(id);
                    if (m != null && !m.deleted) found.add(m);
                }
                return found;
            case "full-profile":
            case "discovery_recent_visitors":
                boolean mine = "full-profile".equals(type);
                for (int i = views.size() - 1; i >= 0; i--) {
                    String[] v = views.get(i);
                    if (!(mine ? v[0] : v[1]).equals(viewer.login)) continue;
                    Member m = members.get(mine ? v[1] : v[0]);
                    if (!found.contains(m) && listable(viewer.login, m)) found.add(m);
                }
                return found;
            // The inbox: interests received and awaiting the viewer's answer, from members who
            // meet the viewer's partner preferences (received_inbox) or not (filtered), and the
            // interests accepted either way (accepted_inbox), latest first; and those the viewer sent,
            // awaiting the other's answer (awaiting_inbox).
            case "received_inbox":
            case "filtered":
            case "accepted_inbox":
            case "awaiting_inbox":
                if ("awaiting_inbox".equals(type)) {
                    // Interests the viewer sent that await the other's answer, latest first.
                    for (int i = requests.size() - 1; i >= 0; i--) {
                        Request r = requests.get(i);
                        if (!"connect".equals(r.type) || !"sent".equals(r.status) || !r.from.equals(viewer.login)) continue;
                        Member m = members.get(r.to);
                        if (listable(viewer.login, m) && !found.contains(m)) found.add(m);
                    }
                    return found;
                }
                boolean accepted = "accepted_inbox".equals(type);
                for (int i = requests.size() - 1; i >= 0; i--) {
                    Request r = requests.get(i);
                    if (!"connect".equals(r.type) || !(accepted ? "accepted" : "sent").equals(r.status)) continue;
                    if (!r.to.equals(viewer.login) && !(accepted && r.from.equals(viewer.login))) continue;
                    Member m = members.get(r.to.equals(viewer.login) ? r.from : r.to);
                    if (!listable(viewer.login, m) || found.contains(m)) continue;
                    if (accepted || matchesPreferences(viewer, m) == "received_inbox".equals(type)) found.add(m);
                }
                return found;
            default:
                return null;
        }
    }

    /**
     * The draft that a message to the other member starts from: a greeting with the member's name,
     * then the viewer's saved accept draft when the other's interest awaits the viewer's answer,
     * else the saved connect draft (none saved: no text).
     */
    synchronized JsonObject defaultDraft(Member viewer, String profileId) {
        Member m = members.get(profileId);
        if (m == viewer || !listable(viewer.login, m)) throw new Refusal(404, "member_not_found", "No such member.");
        String type = "profile_contacted".equals(contactStatus(viewer.login, m.login)) ? "accept" : "connect";
        JsonObject saved = viewer.settings.getAsJsonObject("default_drafts");
        JsonElement text = saved == null ? null : saved.get(type);
        JsonObject draft = new JsonObject();
        draft.addProperty("pre_message_text", "Dear " + m.name + ", ");
        draft.addProperty("message_text", text == null || text.isJsonNull() ? "" : text.getAsString());
        return draft;
    }

    synchronized String hide(Member m, int days) {
        if (days <= 0) throw new Refusal(400, "invalid_days", "Choose how long to hide the profile.");
        m.hiddenTill = LocalDate.now().plusDays(days);
        return m.hiddenTill.toString();
    }

    synchronized void unhide(Member m) {
        m.hiddenTill = null;
    }

    /** Files uploaded by each member, by path, not yet made photos. */
    private final Map<String, Set<String>> uploads = new HashMap<>();

    /** A new file of the member's uploads; its path. */
    synchronized String upload(Member m) {
        Set<String> mine = uploads.computeIfAbsent(m.login, k -> new LinkedHashSet<>());
        String path = "uploads/" + m.login + "/" + (m.photos.size() + mine.size() + 1) + ".webp";
        mine.add(path);
        return path;
    }

    /** The member's uploaded files become photos; a path the member did not upload is refused. */
    synchronized void addPhotos(Member m, List<String> paths) {
        Set<String> mine = uploads.getOrDefault(m.login, new HashSet<>());
        if (paths.isEmpty() || !mine.containsAll(paths)) throw new Refusal(400, "unknown_photo", "Upload the photo first.");
        for (String p : paths) {
            mine.remove(p);
            m.photos.add(p);
        }
    }

    /** Push tokens of the devices that launched the app. */
    final Set<String> launchTokens = new LinkedHashSet<>();

    synchronized void launchedWith(String pushToken) {
        launchTokens.add(pushToken);
    }

    /** The access token no longer signs in. */
    synchronized void signOut(String token) {
        tokens.remove(token);
    }

    synchronized void delete(Member m) {
        m.deleted = true;
        tokens.values().removeIf(m.login::equals);
    }

    synchronized void mergeSettings(Member m, JsonObject settings) {
        merge(m.settings, settings);
    }

    /** Merges the sections given into the member's profile; the whole profile. */
    synchronized JsonObject updateProfile(Member m, JsonObject sections) {
        merge(m.profile, sections);
        return m.profile.deepCopy();
    }

    /** Mails the member who signs in with this address a link to set a new password. */
    synchronized void sendLoginReminder(String email) {
        Member m = find(email);
        if (m == null || !email.equalsIgnoreCase(m.username)) {
            throw new Refusal(404, "user_not_found", "No account uses this email.");
        }
        String token = UUID.randomUUID().toString();
        resetCodes.put(token, new String[]{m.login, sendCode(m)});
        sentMail.add(new String[]{m.username, "Set a new password with the code sent to your mobile: token " + token});
    }

    synchronized void mergeAstro(Member m, JsonObject details) {
        merge(m.astro, details);
    }

    synchronized void track(JsonObject event) {
        trackedEvents.add(event);
    }

    /** Merges the given values into the stored ones, key by key, objects recursively. */
    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement old = into.get(e.getKey());
            if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                into.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }
}
