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
        /** What the profile cards' brief shows beside the age and city. */
        String height = "", motherTongue = "", profession = "";
        /** Never married, divorced ... as the search's marital status names it. */
        String maritalStatus = "";
        int age;
        List<String> photos = new ArrayList<>();
        String partnerGender;
        int partnerAgeMin, partnerAgeMax;
        Set<String> partnerReligions = new HashSet<>();
        /** The other partner preference fields (height range, marital status, mother tongue, caste ...), as the app saved them. */
        JsonObject partnerFields = new JsonObject();
        boolean deleted, mobileVerified, selfieVerified;
        String countryCode = "91";
        LocalDate onboardingShownOn;
        /** The day the member registered. */
        LocalDate joinedOn = LocalDate.now();
        /** Experiment name -> this member's bucket. */
        JsonObject experiments = new JsonObject();
        LocalDate hiddenTill;
        JsonObject settings = new JsonObject();
        JsonObject astro = new JsonObject();
        /** The profile's sections that the member fills in (education, profession ...). */
        JsonObject profile = new JsonObject();
        /** What the member wrote about themselves, and their interests by group (Hobbies, Music ...). */
        String about = "";
        JsonObject interests = new JsonObject();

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
        /** A message the chat server routed: its id, and when it was sent, delivered and read (server times); the seed's have none. */
        String id;
        long sent, delivered, read;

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
    /**
     * The promotions placed for members (a stop page, promotional_stop_page, or a layer banner,
     * layer_banner), by login, as the stop page endpoint serves them; none is seeded.
     */
    final Map<String, JsonObject> promotions = new LinkedHashMap<>();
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
            if (o.has("height")) m.height = o.get("height").getAsString();
            if (o.has("mother_tongue")) m.motherTongue = o.get("mother_tongue").getAsString();
            if (o.has("marital_status")) m.maritalStatus = o.get("marital_status").getAsString();
            if (o.has("profession")) m.profession = o.get("profession").getAsString();
            if (o.has("state")) m.state = o.get("state").getAsString();
            if (o.has("country")) m.country = o.get("country").getAsString();
            if (o.has("joined_days_ago")) m.joinedOn = m.joinedOn.minusDays(o.get("joined_days_ago").getAsInt());
            for (JsonElement p : o.getAsJsonArray("photos")) m.photos.add(p.getAsString());
            if (o.has("about")) m.about = o.get("about").getAsString();
            if (o.has("interests")) m.interests = o.getAsJsonObject("interests");
            JsonObject partner = o.getAsJsonObject("partner");
            m.partnerGender = partner.get("gender").getAsString();
            m.partnerAgeMin = partner.get("age_min").getAsInt();
            m.partnerAgeMax = partner.get("age_max").getAsInt();
            for (JsonElement r : partner.getAsJsonArray("religion")) m.partnerReligions.add(r.getAsString());
            m.partnerFields.addProperty("height_from", partner.get("height_min").getAsInt());
            m.partnerFields.addProperty("height_to", partner.get("height_max").getAsInt());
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
        if (root.has("app")) store.app = root.getAsJsonObject("app");
        if (root.has("shortcodes")) store.shortcodes = root.getAsJsonObject("shortcodes");
        if (root.has("field_options")) store.fieldOptions = root.getAsJsonObject("field_options");
        if (root.has("ptp")) for (JsonElement e : root.getAsJsonArray("ptp")) {
            store.ptp.put(e.getAsJsonObject().get("record_id").getAsString(), e.getAsJsonObject().deepCopy());
        }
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
        if (!right && "otp".equals(type)) throw new Refusal(401, "invalid_otp", "The code is not right.");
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
            // The notification list compares the gender as "Female" and "Male".
            n.addProperty("gender", other.gender.substring(0, 1).toUpperCase() + other.gender.substring(1));
            String photo = other.photos.isEmpty() ? "" : address + other.photos.get(0);
            n.addProperty("image_path", photo);
            n.addProperty("medium_image_path", photo);
            n.addProperty("photograph_status", other.photos.isEmpty() ? "none" : "show_photo");
            n.addProperty("type", received ? "interest_received" : "interest_accepted");
            // The app shows display_name followed by this text.
            n.addProperty("notification", received ? " has sent you an interest" : " has accepted your interest");
            n.addProperty("email_message", r.message);
            n.addProperty("sender", other.login);
            n.addProperty("notified", "N");
            n.addProperty("recorddate", r.at.toString());
            n.addProperty("recorddate_ts", r.at.format(java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy", java.util.Locale.ENGLISH)));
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
        cart.addProperty("duration", plan.get("duration").getAsString());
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
        // A UPI collect request asks the payer's address to pay; no payment reaches this machine, so it is declined.
        order.addProperty("status", items.has("vpa") ? "failed" : "pending");
        order.addProperty("client_auth_token", java.util.UUID.randomUUID().toString());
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
        if ((message == null || message.isEmpty()) && "connect".equals(type)) message = connectMessage(members.get(from));
        requests.add(new Request(from, to, type, "sent", message == null ? "" : message));
    }

    /**
     * The text of a connect sent without one (a free member's): the member's saved connect draft,
     * else the default ready-made connect message.
     */
    synchronized String connectMessage(Member m) {
        JsonObject saved = m == null ? null : m.settings.getAsJsonObject("default_drafts");
        if (saved != null && saved.has("connect") && !saved.get("connect").isJsonNull()) return saved.get("connect").getAsString();
        if (app.has("connect_drafts")) for (JsonElement e : app.getAsJsonArray("connect_drafts")) {
            if ("Y".equals(e.getAsJsonObject().get("default").getAsString())) return e.getAsJsonObject().get("message").getAsString();
        }
        return "";
    }

    /**
     * accepted, declined: the other member's request to the actor (a declined one can still be
     * accepted); cancelled, reminder: the actor's own request; deleted: either.
     */
    synchronized void updateRequest(String actor, String other, String type, String action) {
        Request found = null;
        for (Request r : requests) {
            boolean acceptingDeclined = "accepted".equals(action) && "declined".equals(r.status);
            if (!r.type.equals(type) || !(r.active() || acceptingDeclined)) continue;
            boolean received = r.from.equals(other) && r.to.equals(actor);
            boolean sent = r.from.equals(actor) && r.to.equals(other);
            switch (action) {
                case "accepted":
                case "declined":
                    if (received && ("sent".equals(r.status) || acceptingDeclined)) found = r;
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
            // The app joins domain_name and small: both "" where the member has no photo.
            photo.addProperty("domain_name", other.photos.isEmpty() ? "" : address);
            photo.addProperty("small", other.photos.isEmpty() ? "" : other.photos.get(0));
            photo.addProperty("status", photoStatus(m.login, other));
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

    /**
     * The invitation's card of a member with an interest between the two: the lines it shows of the
     * member (invitation_data: age, religion and caste, city and state) and when the latest interest
     * was sent or answered (invitation_details).
     */
    synchronized void invitation(JsonObject profile, Member m, JsonObject connect) {
        JsonArray lines = new JsonArray();
        lines.add(m.age + " yrs");
        lines.add(m.religion + ", " + m.caste);
        lines.add(m.city + ", " + m.state);
        JsonObject data = new JsonObject();
        data.add("data", lines);
        profile.add("invitation_data", data);
        LocalDateTime at = LocalDateTime.parse(connect.get("action_date").getAsString(),
                java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        JsonObject details = new JsonObject();
        details.addProperty("actionstatusTime", at.atZone(java.time.ZoneId.systemDefault()).toEpochSecond());
        details.addProperty("actionstatustext", at.format(java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy", java.util.Locale.ENGLISH)));
        details.addProperty("receivedNew", false);
        profile.add("invitation_details", details);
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

    /** The member's partner preferences as the app reads them: age range, communities and the other fields saved. */
    synchronized JsonObject partner(Member m) {
        JsonObject partner = m.partnerFields.deepCopy();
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
        Map<String, Map<String, Integer>> counts = new LinkedHashMap<>();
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

    /** Sets the age range, communities and other fields given; the number of members who match them now. */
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
        // The other fields are kept as sent; an empty one (a disability of "") is none, as an unsaved field reads.
        for (Map.Entry<String, JsonElement> field : partner.entrySet()) {
            if (Set.of("age_from", "age_to", "community").contains(field.getKey())) continue;
            if ("".equals(field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : null)) m.partnerFields.remove(field.getKey());
            else m.partnerFields.add(field.getKey(), field.getValue().deepCopy());
        }
        int matching = 0;
        for (Member other : members.values()) {
            if (other != m && listable(m.login, other) && matchesPreferences(m, other)) matching++;
        }
        return matching;
    }

    synchronized boolean matchesPreferences(Member viewer, Member m) {
        return m.gender.equals(viewer.partnerGender) && m.age >= viewer.partnerAgeMin && m.age <= viewer.partnerAgeMax
                && (viewer.partnerReligions.isEmpty() || viewer.partnerReligions.contains(m.religion))
                && partnerAccepts(viewer, "marital_status", m.maritalStatus, m.religion) && partnerAccepts(viewer, "mother_tongue", m.motherTongue, m.religion)
                && partnerAccepts(viewer, "caste", m.caste, m.religion) && partnerAcceptsHeight(viewer, m.height);
    }

    /**
     * Whether the viewer's saved partner field (a list of names) lets the value in: no names, or the
     * app's open value ("Doesn't Matter", "Open to all"), keep no one out. Castes are saved as items,
     * a caste and, where given, its religion.
     */
    private static boolean partnerAccepts(Member viewer, String field, String value, String religion) {
        JsonElement saved = viewer.partnerFields.get(field);
        if (saved == null || !saved.isJsonArray() || saved.getAsJsonArray().size() == 0) return true;
        for (JsonElement e : saved.getAsJsonArray()) {
            JsonObject item = e.isJsonObject() ? e.getAsJsonObject() : null;
            String name = item != null ? item.get("caste").getAsString() : e.getAsString();
            String itsReligion = item != null && item.has("religion") ? item.get("religion").getAsString() : "";
            if ((name.equals(value) && (itsReligion.isEmpty() || itsReligion.equals(religion))) || name.equals("Doesn't Matter") || name.equals("Open to all")) return true;
        }
        return false;
    }

    /** Whether a height (5' 10") lies in the viewer's saved height range, in inches as the app saves it; none saved (0) keeps no one out. */
    private static boolean partnerAcceptsHeight(Member viewer, String height) {
        int to = viewer.partnerFields.has("height_to") ? viewer.partnerFields.get("height_to").getAsInt() : 0;
        int inches = inches(height);
        if (to == 0 || inches < 0) return true;
        return inches >= viewer.partnerFields.get("height_from").getAsInt() && inches <= to;
    }

    /**
     * The day's recommendations: members who match the viewer's partner preferences and can be
     * listed; those that the viewer has sent or received a request from, or skipped, are acted on.
     * The ids are the whole day's list, those acted on first: the app starts at the first one not
     * acted on (totalCount - actionNotTaken).
     */
    synchronized JsonObject recommendations(Member viewer) {
        JsonArray ids = new JsonArray();
        JsonArray notActedOn = new JsonArray();
        for (Member m : members.values()) {
            if (m == viewer || !listable(viewer.login, m) || !matchesPreferences(viewer, m)) continue;
            (actedOn(viewer.login, m.login) ? ids : notActedOn).add(m.login);
        }
        int total = ids.size() + notActedOn.size();
        ids.addAll(notActedOn);
        JsonObject data = new JsonObject();
        data.addProperty("actionNotTaken", notActedOn.size());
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
        JsonObject request = new JsonObject();
        request.add("connect", requestJson(latest));
        return request;
    }

    /** One request as the inbox reads it: who sent it, its message, and its dates as yyyyMMddHHmmss. */
    private static JsonObject requestJson(Request r) {
        String at = r.at.format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        JsonObject one = new JsonObject();
        one.addProperty("type", r.type);
        one.addProperty("from", r.from);
        one.addProperty("to", r.to);
        one.addProperty("message", r.message);
        one.addProperty("action_date", at);
        if ("accepted".equals(r.status)) one.addProperty("accepted_date", at);
        return one;
    }

    /**
     * The latest request of each other kind (photo, contact ...) between the viewer and another
     * member, each under its kind as the inbox reads it (request.photo, request.contact), with the
     * same fields as the connect request's; null when none.
     */
    synchronized JsonObject otherRequests(String viewer, String other) {
        Map<String, Request> latest = new HashMap<>();
        for (Request r : requests) {
            boolean between = (r.from.equals(viewer) && r.to.equals(other)) || (r.from.equals(other) && r.to.equals(viewer));
            if (!between || "connect".equals(r.type)) continue;
            Request before = latest.get(r.type);
            if (before == null || !r.at.isBefore(before.at)) latest.put(r.type, r);
        }
        if (latest.isEmpty()) return null;
        JsonObject request = new JsonObject();
        for (Request r : latest.values()) request.add(r.type, requestJson(r));
        return request;
    }

    /**
     * The members of the viewer's requests of the other kinds (photo, contact ...), as the inbox's
     * request listing names them by action: pending, received and awaiting the viewer's answer;
     * accepted, either way; awaiting, sent by the viewer and awaiting the other's; latest first.
     */
    synchronized List<Member> requestList(Member viewer, String action) {
        List<Member> found = new ArrayList<>();
        for (int i = requests.size() - 1; i >= 0; i--) {
            Request r = requests.get(i);
            if ("connect".equals(r.type)) continue;
            boolean received = r.to.equals(viewer.login), sent = r.from.equals(viewer.login);
            boolean listed = "pending".equals(action) ? received && "sent".equals(r.status)
                    : "accepted".equals(action) ? (received || sent) && "accepted".equals(r.status)
                    : "awaiting".equals(action) && sent && "sent".equals(r.status);
            Member m = members.get(received ? r.from : r.to);
            if (listed && listable(viewer.login, m) && !found.contains(m)) found.add(m);
        }
        return found;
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
        brief.addProperty("height", m.height);
        brief.addProperty("mother_tongue", m.motherTongue);
        brief.addProperty("profession", m.profession);
        brief.addProperty("location", m.city);
        brief.addProperty("caste", m.caste);
        brief.addProperty("religion", m.religion);
        p.add("brief_info", brief);
        JsonObject chat = new JsonObject();
        chat.addProperty("icon_status", "offline");
        chat.addProperty("lastonlinestatus_time", 0);
        // The last-online line that the chat's header shows: nothing is known of it here.
        chat.addProperty("lastonlinetext", "");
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
            photo.addProperty("domain_name", address);
            for (String size : new String[]{"small", "medium", "semilarge", "large", "original"}) {
                photo.addProperty(size, m.photos.get(i));
            }
            // The first photo is the profile photo.
            photo.addProperty("profile_photo", i == 0);
            photos.add(photo);
        }
        photoDetails.add("photos", photos);
        photoDetails.addProperty("count", m.photos.size());
        photoDetails.addProperty("status", photoStatus(viewer.login, m));
        photoDetails.addProperty("status_display", "");
        p.add("photo_details", photoDetails);
        String status = contactStatus(viewer.login, m.login);
        boolean connected = status.endsWith("_accepted");
        boolean awaitingAnswer = "member_contacted".equals(status);
        // An interest sent to a member whose contact filter keeps the viewer out is filtered; a
        // viewer whose own profile is hidden is shown that first.
        JsonArray keptOut = awaitingAnswer ? filteredOut(viewer, m.login) : new JsonArray();
        if (keptOut.size() > 0 && keptOut.get(0).getAsJsonObject().get("receiver_filtered_out").getAsBoolean()) status = "member_filtered_contacted";
        if (m != viewer && viewer.hidden(LocalDate.now())) status = "member_hidden";
        JsonObject actions = new JsonObject();
        actions.addProperty("contacts_status", status);
        actions.addProperty("can_cancel", awaitingAnswer);
        actions.addProperty("can_send_reminder", awaitingAnswer);
        actions.addProperty("can_chat", connected);
        actions.addProperty("can_communicate", connected);
        actions.addProperty("maybe_action", false);
        // Ignored: the viewer skipped the profile and the two have no live interest (the daily
        // recommendations skip each card acted on, a connect too).
        boolean liveInterest = false;
        for (Request r : requests) {
            boolean between = (r.from.equals(viewer.login) && r.to.equals(m.login)) || (r.from.equals(m.login) && r.to.equals(viewer.login));
            if (between && "connect".equals(r.type) && r.active()) liveInterest = true;
        }
        actions.addProperty("ignored", intentsOf(viewer.login, "skip").contains(m.login) && !liveInterest);
        p.add("relationship_actions", actions);
        // Between members with an interest, the invitation's card (the inbox's decorator).
        JsonObject request = connectRequest(viewer.login, m.login);
        if (request != null) invitation(p, m, request.getAsJsonObject("connect"));
        // The interest's side: whether the member's contact filter keeps the viewer out.
        JsonArray filtered = m == viewer ? new JsonArray() : filteredOut(viewer, m.login);
        JsonObject connect = new JsonObject();
        connect.addProperty("is_filtered", filtered.size() > 0 && filtered.get(0).getAsJsonObject().get("receiver_filtered_out").getAsBoolean());
        p.add("connect", connect);
        p.add("sections", sections(viewer, m));
        JsonObject verification = new JsonObject();
        JsonArray proofs = new JsonArray();
        if (m.mobileVerified) proofs.add("mobile");
        if (m.selfieVerified) proofs.add("selfie");
        verification.addProperty("shield_state", proofs.size() > 0 ? "green" : "grey");
        verification.add("verified_proofs", proofs);
        p.add("verification", verification);
        // Whether the viewer can call the member, by video and by voice.
        p.add("video", callSettings(m, "video"));
        p.add("audio", callSettings(m, "voice"));
        // The chat with the member, where the two have exchanged messages (the recent chats list
        // it; the app keeps the messages of the chats listed): nothing hidden, no count of unread.
        for (Message message : messages) {
            if (!(message.from.equals(viewer.login) && message.to.equals(m.login)) && !(message.from.equals(m.login) && message.to.equals(viewer.login))) continue;
            JsonObject conversation = new JsonObject();
            conversation.addProperty("hide_message", false);
            conversation.addProperty("hide_message_in_window", false);
            conversation.addProperty("display_name_chat", m.name);
            for (String count : new String[] {"unread_chat_count", "unread_messages_count", "unread_video_call_count"}) conversation.addProperty(count, 0);
            p.add("chat", conversation);
            break;
        }
        // The sections that the member filled in (education, profession ...), as stored.
        for (Map.Entry<String, JsonElement> section : m.profile.entrySet()) {
            if (!p.has(section.getKey())) p.add(section.getKey(), section.getValue().deepCopy());
        }
        return p;
    }

    /**
     * The profile page's sections of a member as the viewer sees them: about the member, the basic
     * details, the interests by group, the family details saved, and the member's partner
     * preferences, each compared with the viewer (match).
     */
    private JsonArray sections(Member viewer, Member m) {
        JsonArray sections = new JsonArray();
        if (!m.about.isEmpty()) {
            JsonArray about = new JsonArray();
            about.add(sectionRow(null, null, "About", m.about, null));
            sections.add(section("aboutYourselfv3", "About " + m.name, about));
        }
        JsonArray basic = new JsonArray();
        basic.add(sectionRow("list", "dob", "Age", m.age + " yrs", null));
        basic.add(sectionRow("list", "buddies", "Community", m.caste.isEmpty() ? m.religion : m.religion + ", " + m.caste, null));
        basic.add(sectionRow("list", "location", "Lives in", "Lives in " + String.join(", ",
                m.state.isEmpty() ? List.of(m.city) : m.country.isEmpty() ? List.of(m.city, m.state) : List.of(m.city, m.state, m.country)), null));
        sections.add(section("basicDetailsv3", "Basic Details", basic));
        if (m.interests.size() > 0) {
            JsonArray interests = new JsonArray();
            for (Map.Entry<String, JsonElement> group : m.interests.entrySet()) {
                interests.add(sectionRow("subheader", null, group.getKey(), null, null));
                for (JsonElement chip : group.getValue().getAsJsonArray()) {
                    interests.add(sectionRow("chip", null, chip.getAsString(), chip.getAsString(), null));
                }
            }
            sections.add(section("interestsAndMorev3", "Interests & more", interests));
        }
        // The family details the member saved (the family form's fields): a row each, and the
        // fields as given in the section's properties, which the family form opens with.
        JsonElement saved = m.profile.get("family");
        if (saved != null && saved.isJsonObject() && saved.getAsJsonObject().size() > 0) {
            JsonArray family = new JsonArray();
            String[][] labels = {{"about_father", "Father"}, {"about_mother", "Mother"}, {"brothers", "Brothers"},
                    {"brother_married", "Brothers married"}, {"sisters", "Sisters"}, {"sister_married", "Sisters married"}};
            for (String[] label : labels) {
                JsonElement value = saved.getAsJsonObject().get(label[0]);
                if (value != null) family.add(sectionRow(null, null, label[1], label[1] + ": " + value.getAsString(), null));
            }
            JsonObject familySection = section("familyDetailsv3", "Family details", family);
            familySection.add("properties", saved.deepCopy());
            sections.add(familySection);
        }
        JsonArray partner = new JsonArray();
        partner.add(sectionRow("list_detail", null, "Age", m.partnerAgeMin + " to " + m.partnerAgeMax + " yrs",
                viewer.age >= m.partnerAgeMin && viewer.age <= m.partnerAgeMax));
        partner.add(sectionRow("list_detail", null, "Religion", String.join(", ", new java.util.TreeSet<>(m.partnerReligions)),
                m.partnerReligions.contains(viewer.religion)));
        sections.add(section("partnerPreferencesComparisonWithDetailsv3",
                "male".equals(m.gender) ? "What he is looking for" : "What she is looking for", partner));
        return sections;
    }

    private static JsonObject section(String key, String title, JsonArray data) {
        JsonObject section = new JsonObject();
        section.addProperty("section", key);
        section.addProperty("title", title);
        section.add("data", data);
        return section;
    }

    /** One entry of a section: its type (null for a plain text row), icon, title, value and match. */
    private static JsonObject sectionRow(String type, String icon, String title, String value, Boolean match) {
        JsonObject row = new JsonObject();
        if (type != null) row.addProperty("type", type);
        if (icon != null) row.addProperty("icon", icon);
        row.addProperty("title", title);
        if (value != null) row.addProperty("value", value);
        if (match != null) row.addProperty("match", match);
        return row;
    }

    /** The member's privacy settings, by member: who sees the photos (shown to all until the member chose). */
    synchronized JsonObject privacy(Member m) {
        JsonElement stored = m.settings.get("privacy");
        JsonObject privacy = stored != null && stored.isJsonObject() ? stored.getAsJsonObject().deepCopy() : new JsonObject();
        if (!privacy.has("photo")) privacy.addProperty("photo", "show_photo");
        privacy.addProperty("memberlogin", m.login);
        return privacy;
    }

    /**
     * A member's photo status for the viewer, as the app's PhotoStatus names it: show_photo for a
     * member with photos; without photos, photo_request_sent where the viewer's photo request to
     * the member is live, else photo_request.
     */
    synchronized String photoStatus(String viewer, Member m) {
        if (!m.photos.isEmpty()) return "show_photo";
        for (Request r : requests) {
            if ("photo".equals(r.type) && r.active() && r.from.equals(viewer) && r.to.equals(m.login)) return "photo_request_sent";
        }
        return "photo_request";
    }

    /** The member's own photos in every size, each approved (A), with their count. */
    synchronized JsonArray ownPhotos(Member m) {
        JsonArray photos = new JsonArray();
        for (String file : m.photos) {
            JsonObject photo = new JsonObject();
            photo.addProperty("domain_name", address);
            for (String size : new String[] {"small", "medium", "large"}) photo.addProperty(size, file);
            photo.addProperty("status", "A");
            photos.add(photo);
        }
        JsonObject entry = new JsonObject();
        entry.add("photos", photos);
        entry.addProperty("count", String.valueOf(m.photos.size()));
        entry.addProperty("status", photoStatus(m.login, m));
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

    /** The castes that each member refined a search to: member login, then the search's key. */
    private final Map<String, Map<String, List<String>>> refines = new HashMap<>();

    /** The member refines a search (its key) to these castes; none: the refine is removed. */
    synchronized void refine(Member m, String key, List<String> castes) {
        Map<String, List<String>> mine = refines.computeIfAbsent(m.login, k -> new HashMap<>());
        if (castes.isEmpty()) mine.remove(key);
        else mine.put(key, new ArrayList<>(castes));
    }

    /** The castes the member refined a search to; empty when it is not refined. */
    synchronized List<String> refinedCastes(Member m, String key) {
        return refines.getOrDefault(m.login, new HashMap<>()).getOrDefault(key, new ArrayList<>());
    }

    /** A search's members of the castes the member refined it to (all when it is not refined). */
    synchronized List<Member> refined(Member m, String key, List<Member> list) {
        List<String> castes = refinedCastes(m, key);
        if (castes.isEmpty()) return list;
        List<Member> found = new ArrayList<>();
        for (Member other : list) if (castes.contains(other.caste)) found.add(other);
        return found;
    }

    /**
     * The refine screen's clusters for a list: each caste of its members, with how many there are,
     * as the app reads them (display_value, value, count, selected Y for a caste chosen, else N);
     * the cluster's label and order.
     */
    synchronized JsonObject refineFacets(List<Member> list, List<String> chosen) {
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
            value.addProperty("selected", chosen.contains(caste) ? "Y" : "N");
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
     * first), discovery_recent_visitors (those who opened the viewer's profile, latest first),
     * recently-joined and blocked; null for a type not kept here.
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
            // awaiting the other's answer (awaiting_inbox, the sent items' sent_inbox).
            case "received_inbox":
            case "filtered":
            case "accepted_inbox":
            case "awaiting_inbox":
            case "sent_inbox":
            case "deleted_inbox":
                if ("deleted_inbox".equals(type)) {
                    // The deleted items: interests between the viewer and another member whose
                    // latest was declined or cancelled, either way, latest first.
                    Set<String> seen = new HashSet<>();
                    for (int i = requests.size() - 1; i >= 0; i--) {
                        Request r = requests.get(i);
                        if (!"connect".equals(r.type) || (!r.from.equals(viewer.login) && !r.to.equals(viewer.login))) continue;
                        Member m = members.get(r.from.equals(viewer.login) ? r.to : r.from);
                        if (!seen.add(m.login) || !("declined".equals(r.status) || "cancelled".equals(r.status))) continue;
                        if (listable(viewer.login, m)) found.add(m);
                    }
                    return found;
                }
                if ("awaiting_inbox".equals(type) || "sent_inbox".equals(type)) {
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
            // The matches tab's recently joined: the viewer's matches who registered in the last
            // 30 days, the latest first.
            case "recently-joined":
                for (Member m : matches(viewer)) {
                    if (m.joinedOn.isAfter(LocalDate.now().minusDays(30))) found.add(m);
                }
                found.sort((a, b) -> b.joinedOn.compareTo(a.joinedOn));
                return found;
            // ---- for the home screen's tabs ----
            // The chat tab's recent chats: the members the viewer has exchanged messages with,
            // the latest conversation first.
            case "recent-chat":
                for (int i = messages.size() - 1; i >= 0; i--) {
                    Message message = messages.get(i);
                    if (!message.from.equals(viewer.login) && !message.to.equals(viewer.login)) continue;
                    Member m = members.get(message.from.equals(viewer.login) ? message.to : message.from);
                    if (listable(viewer.login, m) && !found.contains(m)) found.add(m);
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

    /** The back end's own address, which each photo's address begins with (domain_name). */
    String address = "";
    /** The bytes of each file uploaded, by path. */
    final Map<String, byte[]> files = new HashMap<>();

    /** A photo's bytes: the file uploaded under the path, else the seed's file of that name; null where neither is. */
    synchronized byte[] photo(String path) {
        if (files.containsKey(path)) return files.get(path);
        Path seedPhoto = LocalBackend.SEED.resolveSibling("photos").resolve(path);
        try {
            return Files.isRegularFile(seedPhoto) ? Files.readAllBytes(seedPhoto) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** Files uploaded by each member, by path, not yet made photos. */
    private final Map<String, Set<String>> uploads = new HashMap<>();

    /** A new file of the member's uploads, its bytes kept (where sent) and served under its path; the path. */
    synchronized String upload(Member m, byte[] bytes) {
        Set<String> mine = uploads.computeIfAbsent(m.login, k -> new LinkedHashSet<>());
        String path = "uploads/" + m.login + "/" + (m.photos.size() + mine.size() + 1) + ".webp";
        mine.add(path);
        if (bytes != null) files.put(path, bytes);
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

    /** An event that the app's analytics tracker sent to its collector (Collector), decoded: kept as kind collector. */
    synchronized void collect(JsonObject event) {
        event.addProperty("kind", "collector");
        trackedEvents.add(event);
    }

    // ---- pay-to-plan: orders that a sales advisor placed for a member ----

    /** By record id, from the seed; each stays unpaid (open) until the member cancels it. */
    private final Map<String, JsonObject> ptp = new LinkedHashMap<>();

    /** The member's open pay-to-plan order with its plan's amounts and the advisor's discount; null when none. */
    synchronized JsonElement ptpOrder(Member m) {
        for (JsonObject order : ptp.values()) {
            if (!m.login.equals(order.get("member").getAsString()) || order.has("cancelled")) continue;
            JsonObject plan = plan(order.get("product_code").getAsString());
            int price = plan.get("price").getAsInt(), sale = plan.get("saleprice").getAsInt();
            int perc = order.get("discount_perc").getAsInt(), additional = sale * perc / 100, total = sale - additional;
            JsonObject amount = new JsonObject();
            amount.addProperty("original_amount", price);
            amount.addProperty("original_discount", price - sale);
            amount.addProperty("original_discount_total", price - sale);
            amount.addProperty("additional_discount", additional);
            amount.addProperty("discount_perc", perc > 0);
            amount.addProperty("additional_perc", perc);
            JsonObject answer = new JsonObject();
            answer.addProperty("record_id", order.get("record_id").getAsLong());
            answer.addProperty("user_name", m.login);
            answer.addProperty("name", m.name);
            answer.addProperty("advisor_name", order.get("advisor_name").getAsString());
            answer.addProperty("advisor_number", order.get("advisor_number").getAsString());
            answer.addProperty("product_code", plan.get("product_code").getAsString());
            answer.addProperty("discount_code", order.get("discount_code").getAsString());
            answer.addProperty("product_tenure", Integer.parseInt(plan.get("duration_summary_subtext").getAsString().replaceAll("\\D", "")));
            answer.addProperty("currency", "Rs");
            answer.add("amount", amount);
            answer.add("perc", amount.deepCopy());
            answer.addProperty("total_amount", total);
            answer.addProperty("total_discount_perc", (price - total) * 100 / price);
            answer.addProperty("total_save", price - total);
            return answer;
        }
        return com.google.gson.JsonNull.INSTANCE;
    }

    /** Cancels the member's open pay-to-plan order with this record id, for the reason given; the rows changed (one). */
    synchronized int cancelPtp(Member m, String recordId, String reason) {
        JsonObject order = ptp.get(recordId);
        if (order == null || !m.login.equals(order.get("member").getAsString()) || order.has("cancelled")) {
            throw new Refusal(404, "ptp_not_found", "There is no such open order.");
        }
        order.addProperty("cancelled", reason == null ? "" : reason);
        return 1;
    }

    // ---- the payment gateway's safe mode: an order created with the gateway, and its status ----

    /**
     * The gateway takes one of the member's placed orders (customer_id, order_id) for its amount;
     * the order stays pending: nothing is paid here.
     */
    synchronized JsonObject createGatewayOrder(JsonObject details) {
        JsonElement id = details.get("order_id"), customer = details.get("customer_id"), amount = details.get("amount");
        JsonObject order = id == null ? null : orders.get(id.getAsString());
        if (order == null || customer == null || !customer.getAsString().equals(order.get("member").getAsString())) {
            throw new Refusal(404, "order_not_found", "There is no such order.");
        }
        if (amount == null || Double.parseDouble(amount.getAsString()) != Double.parseDouble(order.get("amount").getAsString())) {
            throw new Refusal(400, "invalid_amount", "The amount is not the order's.");
        }
        order.addProperty("gateway", "created");
        JsonObject created = new JsonObject();
        created.addProperty("order_id", id.getAsString());
        created.addProperty("status", "CREATED");
        created.addProperty("amount", order.get("amount").getAsString());
        return created;
    }

    /**
     * A transaction that the gateway's SDK sends for the order its client auth token names: no
     * payment reaches this machine, so the gateway refuses it and the order fails.
     */
    synchronized JsonObject gatewayTransaction(String clientAuthToken) {
        for (Map.Entry<String, JsonObject> e : orders.entrySet()) {
            JsonElement token = e.getValue().get("client_auth_token");
            if (token != null && token.getAsString().equals(clientAuthToken)) {
                e.getValue().addProperty("status", "failed");
                JsonObject answer = new JsonObject();
                answer.addProperty("order_id", e.getKey());
                answer.addProperty("status", "AUTHORIZATION_FAILED");
                return answer;
            }
        }
        throw new Refusal(401, "invalid_client_auth_token", "There is no order for this client auth token.");
    }

    /** The gateway's status of an order it took: pending until the payment fails; never charged here. */
    synchronized JsonObject gatewayStatus(String orderId) {
        JsonObject order = orderId == null ? null : orders.get(orderId);
        if (order == null || !order.has("gateway")) throw new Refusal(404, "order_not_found", "There is no such order.");
        JsonObject status = new JsonObject();
        status.addProperty("order_id", orderId);
        status.addProperty("status", "failed".equals(order.get("status").getAsString()) ? "AUTHORIZATION_FAILED" : "PENDING_VBV");
        status.addProperty("amount", order.get("amount").getAsString());
        return status;
    }

    // ---- the registration's stop pages ----

    /** The member's other live profiles, registered with the same mobile, are deleted; how many. */
    synchronized int deleteOtherProfiles(Member m) {
        int deleted = 0;
        for (Member other : members.values()) {
            if (other != m && !other.deleted && !m.mobile.isEmpty() && other.mobile.equals(m.mobile)) {
                delete(other);
                deleted++;
            }
        }
        return deleted;
    }

    /** The member's ID proof document, kept with the member's settings to be checked. */
    synchronized void keepIdProof(Member m, String document, String randomKey) {
        JsonObject proof = new JsonObject();
        proof.addProperty("document", document);
        proof.addProperty("randomkey", randomKey);
        proof.addProperty("status", "to_check");
        m.settings.add("id_proof", proof);
    }

    /** A new address for a member whose mail bounced: free, it becomes the member's, and a confirmation mail goes to it. */
    synchronized void confirmEmail(Member m, String email) {
        checkEmailFree(m, email);
        m.username = email;
        m.settings.addProperty("email_verification", "sent");
        sentMail.add(new String[]{email, "Confirm your email address for member " + m.login + "."});
    }

    /** The member leaves the email's verification for later. */
    synchronized void emailLater(Member m) {
        m.settings.addProperty("email_verification", "later");
    }

    // ---- shortlists, search criteria and the error messages' table ----

    /** The member's named shortlists, each its id and name, oldest first. */
    synchronized JsonArray shortlists(Member m) {
        JsonElement lists = m.settings.get("shortlists");
        return lists == null ? new JsonArray() : lists.getAsJsonArray().deepCopy();
    }

    /** A new named shortlist of the member; its id. A name that the member has already is refused. */
    synchronized String createShortlist(Member m, String name) {
        if (name == null || name.trim().isEmpty()) throw new Refusal(400, "missing_list_name", "Name the list.");
        if (!m.settings.has("shortlists")) m.settings.add("shortlists", new JsonArray());
        JsonArray lists = m.settings.getAsJsonArray("shortlists");
        for (JsonElement l : lists) {
            if (l.getAsJsonObject().get("list_name").getAsString().equalsIgnoreCase(name.trim())) {
                throw new Refusal(409, "list_exists", "There is a list by this name.");
            }
        }
        JsonObject list = new JsonObject();
        list.addProperty("listid", m.login + "-L" + (lists.size() + 1));
        list.addProperty("list_name", name.trim());
        lists.add(list);
        return list.get("listid").getAsString();
    }

    /** The criteria that the member last searched with, kept as the search gave them. */
    synchronized void searched(Member m, String type, String criteria) {
        JsonObject last = new JsonObject();
        last.addProperty("search_type", type);
        last.add("criteria", criteria == null || criteria.isEmpty() ? new JsonObject() : JsonParser.parseString(criteria));
        m.settings.add("last_search", last);
    }

    /** The search's lists of values that a member's own value is checked against: the criterion, then the member's value. */
    private static final Map<String, java.util.function.Function<Member, String>> HELD_CRITERIA = new LinkedHashMap<>();

    static {
        HELD_CRITERIA.put("marital_status", m -> m.maritalStatus);
        HELD_CRITERIA.put("community", m -> m.religion);
        HELD_CRITERIA.put("mother_tongue", m -> m.motherTongue);
        HELD_CRITERIA.put("country", m -> m.country);
        HELD_CRITERIA.put("state", m -> m.state);
        HELD_CRITERIA.put("district", m -> m.city);
    }

    /**
     * The search's lists of values on what the store holds of no member (children, diet, education
     * ...): a member meets none of their values.
     */
    private static final List<String> UNHELD_CRITERIA = List.of("children", "manglik", "grewup_in", "residency_status", "relationship",
            "photograph", "education", "education_area", "working_with", "industry", "occupation", "diet", "body_type", "complexion",
            "smoke", "drink", "astro_profile");

    /**
     * The members of the gender the member seeks who meet the member's last search: its age range
     * (age_from, age_to), height range in inches (height_from, height_to), the values of each list
     * (marital status, religions as community, mother tongue, country, state, city as district) and
     * castes (caste, each {caste}); a criterion left out or empty matters not.
     */
    synchronized List<Member> searchByCriteria(Member me) {
        JsonElement last = me.settings.get("last_search");
        JsonElement given = last == null ? null : last.getAsJsonObject().get("criteria");
        JsonObject criteria = given != null && given.isJsonObject() ? given.getAsJsonObject() : new JsonObject();
        int from = criterionAge(criteria, "age_from", 0), to = criterionAge(criteria, "age_to", Integer.MAX_VALUE);
        int tallFrom = criterionAge(criteria, "height_from", 0), tallTo = criterionAge(criteria, "height_to", Integer.MAX_VALUE);
        Set<String> castes = criterionValues(criteria, "caste", "caste");
        List<Member> found = new ArrayList<>();
        members:
        for (Member m : members.values()) {
            if (m == me || !m.gender.equals(me.partnerGender) || !listable(me.login, m) || m.age < from || m.age > to) continue;
            int inches = inches(m.height);
            if ((tallFrom > 0 || tallTo < Integer.MAX_VALUE) && (inches < tallFrom || inches > tallTo)) continue;
            if (!castes.isEmpty() && !castes.contains(m.caste.toLowerCase())) continue;
            for (Map.Entry<String, java.util.function.Function<Member, String>> held : HELD_CRITERIA.entrySet()) {
                Set<String> values = criterionValues(criteria, held.getKey(), null);
                if (!values.isEmpty() && !values.contains(held.getValue().apply(m).toLowerCase())) continue members;
            }
            for (String unheld : UNHELD_CRITERIA) if (!criterionValues(criteria, unheld, null).isEmpty()) continue members;
            found.add(m);
        }
        return found;
    }

    /** A height as the profiles give it (5' 10"), in inches; -1 when it is not given so. */
    private static int inches(String height) {
        java.util.regex.Matcher feet = java.util.regex.Pattern.compile("(\\d+)'\\s*(\\d+)?").matcher(height);
        if (!feet.find()) return -1;
        return Integer.parseInt(feet.group(1)) * 12 + (feet.group(2) == null ? 0 : Integer.parseInt(feet.group(2)));
    }

    private static int criterionAge(JsonObject criteria, String key, int none) {
        JsonElement value = criteria.get(key);
        if (value == null || value.isJsonNull()) return none;
        try {
            return Integer.parseInt(value.getAsString().trim());
        } catch (NumberFormatException e) {
            return none;
        }
    }

    /** A criterion's values in lower case: a list of strings, or of objects holding the value under [field]. */
    private static Set<String> criterionValues(JsonObject criteria, String key, String field) {
        Set<String> values = new HashSet<>();
        JsonElement list = criteria.get(key);
        if (list == null || !list.isJsonArray()) return values;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonElement value = field != null && e.isJsonObject() ? e.getAsJsonObject().get(field) : e;
            if (value != null && !value.isJsonNull()) values.add(value.getAsString().toLowerCase());
        }
        return values;
    }

    /** The member's last search, its criteria; a member who never searched: none chosen. */
    synchronized JsonArray lastSearches(Member m) {
        JsonArray list = new JsonArray();
        JsonElement last = m.settings.get("last_search");
        JsonObject entry = new JsonObject();
        entry.add("selected_criteria", last == null ? new JsonObject() : last.getAsJsonObject().get("criteria").deepCopy());
        list.add(entry);
        return list;
    }

    /** The error messages by short code, from the seed. */
    private JsonObject shortcodes = new JsonObject();

    /**
     * The error messages' table, with its version (its size and content); empty for a device that
     * has this version already.
     */
    synchronized JsonObject shortcodes(String version) {
        String current = shortcodes.size() + "." + Integer.toHexString(shortcodes.toString().hashCode());
        JsonObject feed = new JsonObject();
        if (!current.equals(version)) {
            for (Map.Entry<String, JsonElement> e : shortcodes.entrySet()) {
                JsonObject text = new JsonObject();
                text.add("default", e.getValue().deepCopy());
                feed.add(e.getKey(), text);
            }
        }
        JsonObject table = new JsonObject();
        table.addProperty("version", current);
        table.add("message_feed", feed);
        return table;
    }

    /**
     * A profile found by its id, as the search by id reads it: shown, hidden by the member, or
     * deactivated (deleted); an unknown id is refused.
     */
    synchronized JsonObject profileById(String id) {
        Member m = members.get(id);
        if (m == null) throw new Refusal(404, "member_not_found", "No profile has this id.");
        JsonObject data = new JsonObject();
        JsonObject profile = new JsonObject();
        boolean hidden = m.hidden(LocalDate.now());
        profile.addProperty("profilehidden", hidden ? "Y" : "N");
        data.add("profileData", profile);
        if (m.deleted || hidden) {
            JsonObject error = new JsonObject();
            error.addProperty("status_val", m.deleted ? "profile_deactivated_by_member" : "profile_hidden_by_member");
            error.addProperty("profileid", m.login);
            data.add("errorData", error);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.addProperty("expdt", "");
        answer.add("data", data);
        return answer;
    }

    // ---- what members tell the app's makers: tracking logs, feedback, surveys ----

    /** An entry of the member's of this kind (log, geo-location, feedback, csat_survey ...), kept; how many of that kind the member has. */
    synchronized int keep(Member m, String kind, JsonObject entry) {
        JsonObject kept = entry.deepCopy();
        kept.addProperty("member", m.login);
        kept.addProperty("kind", kind);
        trackedEvents.add(kept);
        int count = 0;
        for (JsonObject e : trackedEvents) {
            if (e.has("kind") && kind.equals(e.get("kind").getAsString()) && e.has("member") && m.login.equals(e.get("member").getAsString())) count++;
        }
        return count;
    }

    // ---- payment pages that a free member sees ----

    /** Card tokens, each its card's first six digits and last four: a token pays nothing by itself. */
    private final Map<String, String[]> cardTokens = new HashMap<>();

    /**
     * A token for a card whose number passes the Luhn check, whose expiry has not passed and
     * whose CVV has three or four digits; refused otherwise.
     */
    synchronized JsonObject tokenizeCard(JsonObject card) {
        String number = String.valueOf(card.has("number") ? card.get("number").getAsString() : "").replaceAll("\\s", "");
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (d < 0 || d > 9) { sum = -1; break; }
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        if (number.length() < 12 || number.length() > 19 || sum < 0 || sum % 10 != 0) throw new Refusal(422, "card_number_invalid", "The card number is not valid.");
        try {
            int month = Integer.parseInt(card.get("expiry_month").getAsString()), year = Integer.parseInt(card.get("expiry_year").getAsString());
            if (year < 100) year += 2000;
            if (java.time.YearMonth.of(year, month).isBefore(java.time.YearMonth.now())) throw new Refusal(422, "card_expired", "The card has expired.");
        } catch (RuntimeException e) {
            if (e instanceof Refusal) throw e;
            throw new Refusal(422, "card_expiry_invalid", "The expiry date is not valid.");
        }
        if (!card.has("cvv") || !card.get("cvv").getAsString().matches("\\d{3,4}")) throw new Refusal(422, "card_cvv_invalid", "The CVV is not valid.");
        String token = "tok_" + UUID.randomUUID().toString().replace("-", "");
        cardTokens.put(token, new String[]{number.substring(0, 6), number.substring(number.length() - 4)});
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        answer.addProperty("bin", number.substring(0, 6));
        answer.addProperty("issuer_country", "");
        return answer;
    }

    /** The UPI transaction that the member's app reports for one of the member's orders; the order stays as it is (unpaid). */
    synchronized JsonObject trackTransaction(Member m, String orderId, String transaction) {
        JsonObject order = orderId == null ? null : orders.get(orderId);
        if (order == null || !m.login.equals(order.get("member").getAsString())) throw new Refusal(404, "order_not_found", "There is no such order.");
        order.addProperty("txn_number", transaction);
        JsonObject answer = new JsonObject();
        answer.addProperty("order_id", orderId);
        answer.addProperty("status", order.get("status").getAsString());
        return answer;
    }

    /**
     * The member's premium tab: free here, with the open pay-to-plan order, and whether the member
     * asked for a VIP renewal (a tracked renewal lead); with a paid order, its plan and the days
     * left to its expiry (membership_info), and the contacts that the member may see (the accepted
     * connections) with those viewed under the order.
     */
    synchronized JsonObject membershipDetails(Member m) {
        boolean premium = premium(m);
        JsonObject data = new JsonObject();
        data.addProperty("ptp_applicable", !ptpOrder(m).isJsonNull());
        data.addProperty("status_code", 200);
        data.addProperty("isVip", false);
        boolean renewal = false;
        for (JsonObject event : trackedEvents) {
            JsonElement data0 = event.get("data");
            JsonElement lead = data0 != null && data0.isJsonObject() ? data0.getAsJsonObject().get("renewal-lead") : null;
            if (lead != null && lead.isJsonObject() && m.login.equals(String.valueOf(optionalString(lead.getAsJsonObject(), "memberlogin")))) renewal = true;
        }
        data.addProperty("isVipRenewalRequested", renewal);
        data.addProperty("user_type", !premium ? "free" : renewal(m) ? "renew" : "premium");
        data.addProperty("showOrderSummary", false);
        data.add("sequence", new JsonArray());
        data.add("banner_details", new JsonArray());
        data.add("offer_details", new JsonArray());
        data.addProperty("current_time", String.valueOf(System.currentTimeMillis() / 1000));
        List<JsonObject> paid = paidOrders(m);
        if (!paid.isEmpty()) {
            JsonObject order = paid.get(paid.size() - 1);
            JsonObject info = new JsonObject();
            info.addProperty("name", plan(order.get("product_code").getAsString()).get("name").getAsString());
            info.addProperty("product_code", order.get("product_code").getAsString());
            info.addProperty("renewal_days", ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(order.get("valid_till").getAsString())));
            data.add("membership_info", info);
            JsonArray viewed = order.has("contacts_viewed") ? order.getAsJsonArray("contacts_viewed") : new JsonArray();
            int total = 0, used = 0;
            for (Member other : members.values()) {
                if (other != m && contactStatus(m.login, other.login).endsWith("_accepted")) {
                    total++;
                    if (viewed.contains(new com.google.gson.JsonPrimitive(other.login))) used++;
                }
            }
            JsonObject contacts = new JsonObject();
            contacts.addProperty("used", used);
            contacts.addProperty("total", total);
            data.add("contacts", contacts);
        }
        return data;
    }

    private static String optionalString(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The member's discount offer: the open pay-to-plan order's, if any. */
    synchronized JsonObject prompt(Member m) {
        JsonObject prompt = new JsonObject();
        JsonArray offers = new JsonArray();
        JsonElement ptp = ptpOrder(m);
        if (!ptp.isJsonNull()) {
            prompt.addProperty("offer_code", ptp.getAsJsonObject().get("discount_code").getAsString());
            JsonObject offer = new JsonObject();
            offer.addProperty("type", "percent");
            offer.addProperty("value", ptp.getAsJsonObject().getAsJsonObject("amount").get("additional_perc").getAsInt());
            offers.add(offer);
        }
        prompt.add("offer_details", offers);
        return prompt;
    }

    /**
     * The profiles that a free member's banners show: those who sent the member an interest that
     * waits, and those who accepted the member's, with a photo, newest first; a contact partly
     * masked.
     */
    synchronized JsonArray bannerProfiles(Member me, int limit) {
        List<Request> news = news(me);
        news.sort((a, b) -> b.at.compareTo(a.at));
        JsonArray list = new JsonArray();
        for (Request r : news) {
            boolean received = r.to.equals(me.login);
            Member other = members.get(received ? r.from : r.to);
            if (other.photos.isEmpty() || list.size() >= limit) continue;
            JsonObject p = profile(me, other);
            JsonObject banner = new JsonObject();
            banner.addProperty("banner_type", received ? "interest_received" : "interest_accepted");
            banner.addProperty("action_date_uts", String.valueOf(r.at.toEpochSecond(java.time.ZoneOffset.UTC)));
            banner.addProperty("contact_partial", other.mobile.substring(0, 5) + "XXXXX");
            p.add("banner_details", banner);
            list.add(p);
        }
        return list;
    }

    /** The members who accepted the member's interests, each its brief and photos (the accepted banner). */
    synchronized JsonArray acceptedBanners(Member me) {
        JsonArray list = new JsonArray();
        for (Request r : requests) {
            if (!r.from.equals(me.login) || !"accepted".equals(r.status) || !listable(me.login, members.get(r.to))) continue;
            Member other = members.get(r.to);
            JsonObject banner = new JsonObject();
            banner.add("profileBrief", brief(other));
            banner.add("photo_details", profile(me, other).get("photo_details"));
            list.add(banner);
        }
        return list;
    }

    /** The member that an auto-login token was given to. */
    synchronized String autologinMember(String autologinToken) {
        String login = autologinToken == null ? null : autologinTokens.get(autologinToken);
        if (login == null) throw new Refusal(401, "invalid_autologin", "Sign in again.");
        return login;
    }

    // ---- success stories, similar profiles, consultants, events, field options ----

    /** Success stories that members told on leaving, each the member, the partner and the story. */
    final List<JsonObject> stories = new ArrayList<>();

    /** The partner of a success story, by email or member login: another live member; refused otherwise. */
    synchronized Member storyPartner(Member m, String partner) {
        Member found = find(partner);
        if (found == null || found == m) throw new Refusal(404, "partner_not_found", "No member has this email.");
        return found;
    }

    /** A success story with its photos, kept; its number. */
    synchronized int tellStory(Member m, String partner, String description, List<String> photos) {
        JsonObject story = new JsonObject();
        story.addProperty("member", m.login);
        story.addProperty("partner", storyPartner(m, partner).login);
        story.addProperty("description", description);
        JsonArray files = new JsonArray();
        photos.forEach(files::add);
        story.add("photos", files);
        stories.add(story);
        return stories.size();
    }

    /** The members like a profile, as the viewer may see them: of its gender, nearest in age first. */
    synchronized List<Member> similar(Member viewer, Member profile) {
        List<Member> found = new ArrayList<>();
        for (Member m : members.values()) {
            if (m != viewer && m != profile && m.gender.equals(profile.gender) && listable(viewer.login, m)) found.add(m);
        }
        found.sort(java.util.Comparator.comparingInt(m -> Math.abs(m.age - profile.age)));
        return found;
    }

    /** The consultant of a VIP profile (none of the members here is VIP); the profile must exist. */
    synchronized JsonElement consultant(String profileId) {
        Member m = members.get(profileId);
        if (m == null || m.deleted) throw new Refusal(404, "member_not_found", "No such member.");
        JsonElement consultant = m.settings.get("consultant");
        return consultant == null ? com.google.gson.JsonNull.INSTANCE : consultant.deepCopy();
    }

    /** The next live meet event that the member is invited to (none is scheduled here), and the member's invitation. */
    synchronized JsonObject meetEvent(Member m) {
        JsonObject member = new JsonObject();
        member.addProperty("gender", m.gender);
        member.addProperty("invitation_status", m.settings.has("meet_event") ? "invited" : "not_invited");
        JsonObject status = new JsonObject();
        status.add("event", m.settings.has("meet_event") ? m.settings.get("meet_event").deepCopy() : com.google.gson.JsonNull.INSTANCE);
        status.add("member", member);
        return status;
    }

    /** The fields' options (privacy options), from the seed. */
    private JsonObject fieldOptions = new JsonObject();

    /** The fields' options, for a device with an older version; the version alone otherwise. */
    synchronized JsonObject fieldOptions(String version) {
        JsonObject options = new JsonObject();
        String current = fieldOptions.has("version") ? fieldOptions.get("version").getAsString() : "0";
        options.addProperty("version", current);
        double have = 0;
        try {
            have = Double.parseDouble(version);
        } catch (RuntimeException e) {
            // No version yet.
        }
        if (have < Double.parseDouble(current)) {
            for (Map.Entry<String, JsonElement> e : fieldOptions.entrySet()) if (!"version".equals(e.getKey())) options.add(e.getKey(), e.getValue().deepCopy());
        }
        return options;
    }

    // ---- registration ----

    /**
     * A new member from the registration form (data: basic, doctrine, location; user: emailid,
     * password): partner preferences of the other gender, five years either side, the same
     * religion; no mobile yet. An email that another member uses is refused. The new member's
     * access token and login.
     */
    synchronized JsonObject register(JsonObject form) {
        JsonObject data = form.getAsJsonObject("data"), user = form.getAsJsonObject("user");
        if (data == null || user == null) throw new Refusal(400, "invalid_body", "The body has no data.");
        JsonObject basic = data.getAsJsonObject("basic"), doctrine = data.getAsJsonObject("doctrine");
        String email = optionalString(user, "emailid"), password = optionalString(user, "password");
        if (password == null || password.isEmpty()) throw new Refusal(400, "missing_password", "No password given.");
        Member m = new Member();
        checkEmailFree(m, email);
        m.login = "ZA" + (1001 + members.size());
        m.username = email;
        m.password = password;
        m.mobile = "";
        m.name = optionalString(basic, "first_name");
        m.gender = optionalString(basic, "gender");
        if (m.name == null || m.gender == null) throw new Refusal(400, "invalid_basic", "Give the name and gender.");
        String dob = optionalString(basic, "date_of_birth");
        try {
            m.age = (int) ChronoUnit.YEARS.between(LocalDate.parse(dob, java.time.format.DateTimeFormatter.BASIC_ISO_DATE), LocalDate.now());
        } catch (RuntimeException e) {
            throw new Refusal(400, "invalid_date_of_birth", "The date of birth is not valid.");
        }
        if (m.age < 18) throw new Refusal(400, "underage", "Members are 18 or older.");
        m.religion = doctrine == null ? "" : String.valueOf(optionalString(doctrine, "religion"));
        JsonObject location = data.getAsJsonObject("location");
        m.city = location == null ? "" : String.valueOf(optionalString(location, "country"));
        m.partnerGender = "female".equalsIgnoreCase(m.gender) ? "male" : "female";
        m.partnerAgeMin = Math.max(18, m.age - 5);
        m.partnerAgeMax = m.age + 5;
        if (!m.religion.isEmpty()) m.partnerReligions.add(m.religion);
        JsonObject sections = data.deepCopy();
        m.profile = sections;
        members.put(m.login, m);
        joinedHere.add(m.login);
        JsonObject auth = signIn(m);
        JsonObject account = new JsonObject();
        account.addProperty("memberlogin", m.login);
        JsonObject profile = new JsonObject();
        profile.add("account", account);
        JsonObject answer = new JsonObject();
        answer.add("data", profile);
        answer.addProperty("access_token", auth.get("access_token").getAsString());
        return answer;
    }

    // ---- the home screen's counts ----

    /** The members who registered while this store runs (newly joined). */
    private final Set<String> joinedHere = new LinkedHashSet<>();

    /**
     * The members of a count list: broader (listable members of the partner gender outside the
     * partner preferences), near_me (matches in the member's city), discovery_newly_joined (matches
     * who registered here), else the list by its type; viewed Y or N narrows it to those the member
     * opened or not.
     */
    synchronized List<Member> countList(Member me, String type, String viewed) {
        List<Member> found = new ArrayList<>();
        switch (type) {
            case "broader":
                for (Member m : members.values()) {
                    if (m != me && m.gender.equals(me.partnerGender) && listable(me.login, m) && !matchesPreferences(me, m)) found.add(m);
                }
                break;
            case "near_me":
                for (Member m : matches(me)) if (m.city.equalsIgnoreCase(me.city)) found.add(m);
                break;
            case "discovery_newly_joined":
                for (Member m : matches(me)) if (joinedHere.contains(m.login)) found.add(m);
                break;
            default:
                List<Member> list = list(me, type);
                if (list == null) return null;
                found.addAll(list);
        }
        if (viewed == null) return found;
        Set<String> opened = new HashSet<>();
        for (String[] v : views) if (v[0].equals(me.login)) opened.add(v[1]);
        found.removeIf(m -> opened.contains(m.login) != "Y".equals(viewed));
        return found;
    }

    /** Each recommended profile with the member's action on it: skip, the request sent or received, or none yet (""). */
    synchronized JsonArray recommendationActions(Member viewer) {
        JsonArray list = new JsonArray();
        for (Member m : members.values()) {
            if (m == viewer || !listable(viewer.login, m) || !matchesPreferences(viewer, m)) continue;
            String action = intentsOf(viewer.login, "skip").contains(m.login) ? "skip" : "";
            for (Request r : requests) {
                if (r.from.equals(viewer.login) && r.to.equals(m.login)) action = r.type;
                else if (r.from.equals(m.login) && r.to.equals(viewer.login) && action.isEmpty()) action = "received_" + r.type;
            }
            JsonObject item = new JsonObject();
            item.addProperty("profileid", m.login);
            item.addProperty("action", action);
            list.add(item);
        }
        return list;
    }

    // ---- the member's own data after sign-in (the sign-in batch) ----

    /** The app-wide settings that the app's config sections read (app_config, messages ...), from the seed. */
    private JsonObject app = new JsonObject();

    /**
     * The member's auto-renewal consent (Y once the member consents, N until then) with the texts
     * of the seed's app section auto_subscription that go with it.
     */
    synchronized JsonObject autoSubscription(Member m) {
        JsonObject answer = app.has("auto_subscription") ? app.getAsJsonObject("auto_subscription").deepCopy() : new JsonObject();
        JsonElement kept = m.settings.get("auto_subscription");
        JsonElement consent = kept != null && kept.isJsonObject() ? kept.getAsJsonObject().get("consent_given") : null;
        answer.addProperty("member_auto_subscription_consent", consent == null ? "N" : consent.getAsString());
        return answer;
    }

    /** Now as the server writes a time, yyyyMMddHHmmss in its time zone (the seed's app_config server_timezone). */
    synchronized long serverTime() {
        java.time.ZoneId zone = java.time.ZoneId.of(app.getAsJsonObject("app_config").get("server_timezone").getAsString());
        return Long.parseLong(LocalDateTime.now(zone).format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
    }

    /** The member's paid orders; the gateway pays none here, only a test's own call places one. */
    private List<JsonObject> paidOrders(Member m) {
        List<JsonObject> paid = new ArrayList<>();
        for (JsonObject order : orders.values()) {
            if (m.login.equals(order.get("member").getAsString()) && "paid".equals(order.get("status").getAsString())) paid.add(order);
        }
        return paid;
    }

    /** A member is premium with a paid order. */
    synchronized boolean premium(Member m) {
        return !paidOrders(m).isEmpty();
    }

    /** A premium member whose paid membership is up for renewal. */
    synchronized boolean renewal(Member m) {
        for (JsonObject order : paidOrders(m)) {
            if (order.has("renew_membership") && order.get("renew_membership").getAsBoolean()) return true;
        }
        return false;
    }

    /**
     * A paid membership for a member, up for renewal or not: only a test's own call places one. It
     * expires after its plan's months, or, up for renewal, today.
     */
    synchronized void paidMembership(String login, boolean renew) {
        JsonObject order = new JsonObject();
        order.addProperty("member", login);
        order.addProperty("product_code", "gold_3_months");
        order.addProperty("status", "paid");
        order.addProperty("renew_membership", renew);
        order.addProperty("valid_till", (renew ? LocalDate.now() : LocalDate.now().plusMonths(plan("gold_3_months").get("duration").getAsLong())).toString());
        orders.put("ORD" + (orders.size() + 1), order);
    }

    /** The member's own profile, as the self-profile decorator gives it: the profile with the account's state and location. */
    synchronized JsonObject selfProfile(Member m) {
        JsonObject p = profile(m, m);
        JsonObject account = p.getAsJsonObject("account");
        boolean premium = premium(m);
        account.addProperty("hidden", m.hidden(LocalDate.now()));
        account.addProperty("is_premium", premium);
        account.addProperty("membership_tag", premium ? "premium" : "free");
        account.addProperty("membership_display_name", premium ? "Premium" : "Free");
        account.addProperty("renew_membership", renewal(m));
        JsonObject location = new JsonObject();
        location.addProperty("city", m.city);
        location.addProperty("is_nriplus", !"91".equals(m.countryCode));
        p.add("location", location);
        return p;
    }

    /**
     * The member's config sections named (fieldset): the member's experiments (all, or those
     * named in experimentActual; one experiment by its own name: whatsapp_cta ...), the call
     * projects with the member's bucket, the HQ profile flag (hq_rat) from the member's
     * show_hq_profile bucket, the push token (reset while none is kept), the photo
     * limit with the member's count, the docks due (phone verification while the mobile is
     * unverified), and the app-wide sections from the seed.
     */
    synchronized JsonObject config(Member m, List<String> fieldset, String experimentActual) {
        JsonObject config = new JsonObject();
        for (String name : fieldset) {
            String key = "draft_messages".equals(name) ? "messages" : name;
            JsonElement seeded = app.get(key);
            switch (name) {
                case "experiment":
                    config.add(key, m.experiments.deepCopy());
                    break;
                case "experiment_actual":
                    JsonObject actual = new JsonObject();
                    if (experimentActual != null) for (String e : experimentActual.split(",")) {
                        if (m.experiments.has(e)) actual.add(e, m.experiments.get(e).deepCopy());
                    }
                    config.add(key, actual);
                    break;
                case "whatsapp_cta": case "free_message_state": case "rv_gating":
                    if (m.experiments.has(name)) config.add(key, m.experiments.get(name).deepCopy());
                    break;
                case "video_call": case "voice_call":
                    JsonObject call = seeded == null ? new JsonObject() : seeded.getAsJsonObject().deepCopy();
                    JsonElement bucket = m.experiments.get("zalvara_meet");
                    call.addProperty("experiment_bucket", bucket == null ? "A" : bucket.getAsJsonObject().get("bucket").getAsString());
                    config.add(key, call);
                    break;
                case "hq_rat":
                    // The HQ profile screen is shown in the member's show_hq_profile bucket B.
                    if (m.experiments.has("show_hq_profile")) {
                        JsonObject hq = new JsonObject();
                        hq.addProperty("show_hq_profile", "B".equals(m.experiments.getAsJsonObject("show_hq_profile").get("bucket").getAsString()));
                        config.add(key, hq);
                    }
                    break;
                case "push_token":
                    JsonObject push = seeded == null ? new JsonObject() : seeded.getAsJsonObject().deepCopy();
                    push.addProperty("reset_token", !m.settings.has("push"));
                    config.add(key, push);
                    break;
                case "photo":
                    JsonObject photo = seeded == null ? new JsonObject() : seeded.getAsJsonObject().deepCopy();
                    photo.addProperty("count", m.photos.size());
                    config.add(key, photo);
                    break;
                default:
                    if (seeded != null) config.add(key, seeded.deepCopy());
            }
        }
        return config;
    }

    /** The member's screens' docks: each seeded dock, on where it is due for the member. */
    synchronized JsonObject viewConfig(Member m) {
        JsonArray docks = new JsonArray();
        for (String id : new String[] {"phone_verification"}) {
            JsonObject dock = new JsonObject();
            dock.addProperty("id", id);
            dock.addProperty("status", !m.mobileVerified);
            docks.add(dock);
        }
        JsonObject config = new JsonObject();
        config.add("dock", docks);
        return config;
    }

    /**
     * The member's connect draft setting (whether to edit the message before connecting, as the
     * member set it, N until then, with the count of connects sent), or the ready-made connect
     * messages that a free member chooses from (the seed's, one of them the default).
     */
    synchronized JsonObject drafts(Member m, String fieldset) {
        JsonObject answer = new JsonObject();
        JsonObject saved = m.settings.has("default_drafts") ? m.settings.getAsJsonObject("default_drafts") : new JsonObject();
        if ("message".equals(fieldset)) {
            answer.add("message", app.has("connect_drafts") ? app.getAsJsonArray("connect_drafts").deepCopy() : new JsonArray());
            return answer;
        }
        JsonObject stored = m.settings.has("drafts") ? m.settings.getAsJsonObject("drafts").getAsJsonObject("setting") : null;
        int sent = 0;
        for (Request r : requests) if (r.from.equals(m.login) && "connect".equals(r.type)) sent++;
        JsonObject connect = new JsonObject();
        connect.addProperty("status", stored != null && stored.has("status") ? stored.get("status").getAsString() : "N");
        connect.addProperty("count", sent);
        connect.addProperty("show_free_msg_layer", !saved.has("connect"));
        JsonObject setting = new JsonObject();
        setting.add("connect", connect);
        answer.add("setting", setting);
        return answer;
    }

    /**
     * A member's contact details, to the member or to a member whose interest between the two
     * was accepted; refused otherwise.
     */
    synchronized JsonObject contact(Member viewer, String profileId) {
        Member m = members.get(profileId);
        if (m == null || m.deleted) throw new Refusal(404, "member_not_found", "No such member.");
        if (m != viewer && !contactStatus(viewer.login, m.login).endsWith("_accepted")) {
            throw new Refusal(403, "contact_not_allowed", "Connect with the member to see the contact details.");
        }
        // Another member's contact viewed under the member's paid order counts against it.
        List<JsonObject> paid = paidOrders(viewer);
        if (m != viewer && !paid.isEmpty()) {
            JsonObject order = paid.get(paid.size() - 1);
            if (!order.has("contacts_viewed")) order.add("contacts_viewed", new JsonArray());
            if (!order.getAsJsonArray("contacts_viewed").contains(new com.google.gson.JsonPrimitive(m.login))) order.getAsJsonArray("contacts_viewed").add(m.login);
        }
        JsonObject details = new JsonObject();
        details.addProperty("profileid", m.login);
        details.addProperty("name", m.name);
        details.addProperty("mobile", m.mobile);
        details.addProperty("mob_isd", "+" + m.countryCode);
        details.addProperty("mobile_country", "91".equals(m.countryCode) ? "India" : "");
        details.addProperty("mobile_verified", m.mobileVerified ? "Y" : "N");
        details.addProperty("relation", "Self");
        // Whether the details may be shown, as the view-contact dialog reads it.
        JsonObject status = new JsonObject();
        status.addProperty("success", true);
        details.add("status", status);
        JsonObject email = new JsonObject();
        email.addProperty("emailid", m.username);
        // Who sees the number: all who may see the details (no member hides it here).
        JsonObject other = new JsonObject();
        other.addProperty("contact_status", "show_all");
        JsonObject contact = new JsonObject();
        contact.add("details", details);
        contact.add("email", email);
        contact.add("other", other);
        return contact;
    }

    /** The member's membership: free without a paid order. */
    synchronized JsonObject membership(Member m) {
        boolean premium = premium(m);
        JsonObject membership = new JsonObject();
        membership.addProperty("membership", premium ? "premium" : "free");
        membership.addProperty("renew_membership", renewal(m));
        membership.addProperty("profileid", m.login);
        membership.addProperty("valid_till", "");
        return membership;
    }

    /** The member's notifications counted: all, and those since the member last opened the list. */
    synchronized JsonObject notificationCounts(Member m) {
        List<Request> news = news(m);
        JsonElement seen = m.settings.get("notifications_seen");
        int unviewed = 0;
        for (Request r : news) if (seen == null || r.at.isAfter(LocalDateTime.parse(seen.getAsString()))) unviewed++;
        JsonObject counts = new JsonObject();
        counts.addProperty("unviewed_count", unviewed);
        counts.addProperty("total_count", news.size());
        return counts;
    }

    /** The member opened the notification list: those so far are viewed. */
    synchronized void notificationsSeen(Member m) {
        m.settings.addProperty("notifications_seen", LocalDateTime.now().toString());
    }

    /** The fields that the member filled in and that wait for screening: employer and college. */
    synchronized JsonArray screening(Member m) {
        JsonObject fields = new JsonObject();
        for (String[] field : new String[][] {{"profession", "employer"}, {"education", "college_1"}}) {
            JsonElement section = m.profile.get(field[0]);
            if (section != null && section.isJsonObject() && section.getAsJsonObject().has(field[1])) {
                fields.add(field[1], section.getAsJsonObject().get(field[1]).deepCopy());
            }
        }
        JsonArray list = new JsonArray();
        if (fields.size() > 0) {
            JsonObject entry = new JsonObject();
            entry.add("fields", fields);
            list.add(entry);
        }
        return list;
    }

    // ---- calls (the meet) ----

    /** Members signed up for calls: login -> the calling account's password. */
    private final Map<String, String> callAccounts = new HashMap<>();
    /** The calls that the members' apps report, oldest first: one record a meeting and caller. */
    final List<JsonObject> calls = new ArrayList<>();

    /**
     * Signs the member up for calls (a video_call or voice_call sign-up): the member's calling
     * account, made at the first sign-up with a new password; a later sign-up answers the same.
     */
    synchronized JsonObject signUpForCalls(Member m, String type) {
        if (!"video_call".equals(type) && !"voice_call".equals(type)) throw new Refusal(400, "invalid_type", "Sign up for video_call or voice_call.");
        boolean signedUp = callAccounts.containsKey(m.login);
        if (!signedUp) callAccounts.put(m.login, UUID.randomUUID().toString().replace("-", "").substring(0, 12));
        JsonObject answer = new JsonObject();
        answer.addProperty("password", callAccounts.get(m.login));
        answer.addProperty("message", signedUp ? "Already signed up for calls." : "Signed up for calls.");
        return answer;
    }

    /**
     * Whether a member can be called (kind video or voice): signed up for calls, and that kind of
     * call on in the member's call settings; with the hours the settings name.
     */
    synchronized JsonObject callSettings(Member m, String kind) {
        JsonElement stored = m.settings.get("video_settings");
        JsonObject settings = stored != null && stored.isJsonObject() ? stored.getAsJsonObject() : new JsonObject();
        JsonElement enabled = settings.get(kind + "_enable");
        boolean canMeet = callAccounts.containsKey(m.login) && enabled != null && enabled.getAsBoolean();
        JsonObject call = new JsonObject();
        call.addProperty("can_meet", canMeet);
        call.addProperty("can_meet_gamified", false);
        call.addProperty("status", canMeet ? "can_meet" : null);
        call.addProperty("preferred_time", settings.has("from_hour") ? String.format("%02d:%02d - %02d:%02d",
                settings.get("from_hour").getAsInt(), settings.get("from_min").getAsInt(),
                settings.get("to_hour").getAsInt(), settings.get("to_min").getAsInt()) : "");
        return call;
    }

    /**
     * A call that the caller's app reports (its meeting id, the member called, video_call or
     * voice_call, when it started, how long, how it ended and why): kept once, the same meeting
     * reported again (the app retries) replaces the record. A call that never reached the calling
     * service has no meeting id: it is kept under one of its own. The server's clock stamps the
     * report (reported), and the texts kept before it (texts_before) place it in the chat thread.
     */
    synchronized void saveCall(Member caller, JsonObject details) {
        String given = details.has("meeting_id") ? details.get("meeting_id").getAsString() : "";
        String meeting = given.isEmpty() ? "call-" + UUID.randomUUID() : given;
        String type = details.has("type") ? details.get("type").getAsString() : "";
        if (!"video_call".equals(type) && !"voice_call".equals(type)) throw new Refusal(400, "invalid_type", "A call is a video_call or a voice_call.");
        Member called = members.get(details.has("recipient_id") ? details.get("recipient_id").getAsString() : "");
        if (called == null || called.deleted || called == caller) throw new Refusal(404, "member_not_found", "No such member.");
        JsonObject call = details.deepCopy();
        call.addProperty("meeting_id", meeting);
        call.addProperty("from", caller.login);
        call.addProperty("to", called.login);
        call.addProperty("reported", serverTime());
        call.addProperty("texts_before", messages.size());
        calls.removeIf(c -> c.get("meeting_id").getAsString().equals(meeting) && c.get("from").getAsString().equals(caller.login));
        calls.add(call);
    }

    /**
     * The member's call log: the members the member called or was called by, with calls of the
     * kinds asked for (video, voice), the latest call first; each profile with its calls, newest
     * first, as messages.
     */
    synchronized JsonArray callLog(Member viewer, Set<String> kinds) {
        Map<String, JsonArray> byMember = new LinkedHashMap<>();
        for (int i = calls.size() - 1; i >= 0; i--) {
            JsonObject call = calls.get(i);
            String type = call.get("type").getAsString();
            if (!kinds.contains(type.substring(0, type.indexOf('_')))) continue;
            String from = call.get("from").getAsString(), to = call.get("to").getAsString();
            if (!from.equals(viewer.login) && !to.equals(viewer.login)) continue;
            String other = from.equals(viewer.login) ? to : from;
            if (!listable(viewer.login, members.get(other))) continue;
            JsonObject message = new JsonObject();
            message.add("message_id", call.get("meeting_id"));
            message.addProperty("type", type);
            message.addProperty("from", from);
            message.addProperty("to", to);
            for (String[] field : new String[][] {{"sent_time", "call_start_time"}, {"meeting_duration", "call_duration"},
                    {"call_reason", "call_reason"}, {"status", "status"}}) {
                if (call.has(field[1])) message.add(field[0], call.get(field[1]));
            }
            message.addProperty("meeting_status", meetingStatus(call, viewer.login));
            byMember.computeIfAbsent(other, k -> new JsonArray()).add(message);
        }
        JsonArray log = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byMember.entrySet()) {
            JsonObject profile = profile(viewer, members.get(e.getKey()));
            profile.add("message", e.getValue());
            log.add(profile);
        }
        return log;
    }

    /**
     * The calls between the reader and the other member reported after the first textsBefore texts
     * (of all members) and before the next, newest first, as chat messages for the reader's thread:
     * video_call or voice_call, meeting_status by meetingStatus, the reported call_duration, and
     * the line that the thread's call item shows (message_text): "Voice call" for a call that
     * connected, "Missed voice call" for one the other member made, else "Voice call, not
     * answered" (or Video). Each time is the report's on the
     * server's clock, as the texts' are: the app reads sent_time and action_time as the server's
     * time (server_timezone) and orders the thread by action_time, then by the list's order, so the
     * call keeps its place among the texts. call_start_time would not: it is the phone's local
     * clock, in a zone that the report does not name. A call has no receipts to wait for.
     */
    synchronized List<JsonObject> threadCalls(String reader, String other, int textsBefore) {
        List<JsonObject> thread = new ArrayList<>();
        for (int i = calls.size() - 1; i >= 0; i--) {
            JsonObject call = calls.get(i);
            String from = call.get("from").getAsString(), to = call.get("to").getAsString(), type = call.get("type").getAsString();
            if (call.get("texts_before").getAsInt() != textsBefore || !(from.equals(reader) ? to.equals(other) : from.equals(other) && to.equals(reader))) continue;
            String status = meetingStatus(call, reader), named = "video_call".equals(type) ? "Video call" : "Voice call";
            JsonObject message = new JsonObject();
            message.add("message_id", call.get("meeting_id"));
            message.addProperty("from", from);
            message.addProperty("to", to);
            message.addProperty("message_text", status.startsWith("success") ? named
                    : status.endsWith("_profile") ? "Missed " + named.toLowerCase() : named + ", not answered");
            message.addProperty("type", type);
            message.addProperty("meeting_duration", call.has("call_duration") ? call.get("call_duration").getAsString() : "");
            message.addProperty("meeting_status", status);
            for (String time : new String[] {"action_time", "delivered_time", "read_time", "sent_time"}) message.add(time, call.get("reported"));
            message.addProperty("deleted_time", 0);
            thread.add(message);
        }
        return thread;
    }

    /**
     * How a reported call ended, named for the member who reads it (meeting_status): the outcome,
     * then _member where the reader made the call and _profile where the other member made it. The
     * caller's app reports call_reason (its end reason), call_duration (empty until the call
     * connects) and call_status (CSCALL_NOANSWER for a busy or unanswered call, else
     * CSCALL_CSCALLENDED). The rule: "declined" (the call rang and was not answered) is declined;
     * "terminated" (the caller ended it before it connected) is terminated; a call with a duration
     * that ended with no reason (a connected call, ended as the call screens end one) succeeded;
     * any other (noanswer, nosession, not_allowed_by_settings, busy) was missed.
     */
    static String meetingStatus(JsonObject call, String reader) {
        String reason = call.has("call_reason") ? call.get("call_reason").getAsString() : "";
        String duration = call.has("call_duration") ? call.get("call_duration").getAsString() : "";
        String status = call.has("call_status") ? call.get("call_status").getAsString() : "";
        String outcome = "declined".equals(reason) ? "declined" : "terminated".equals(reason) ? "terminated"
                : reason.isEmpty() && !duration.isEmpty() && "CSCALL_CSCALLENDED".equals(status) ? "success" : "missed";
        return outcome + "_call_" + (call.get("from").getAsString().equals(reader) ? "member" : "profile");
    }

    /**
     * Whether each profile's contact filter (its partner preferences until it saves one: age range
     * and communities) keeps the member out, as the recent chats ask before a message.
     */
    synchronized JsonArray filteredOut(Member viewer, String profileIds) {
        JsonArray list = new JsonArray();
        for (String id : profileIds.split(",")) {
            Member m = members.get(id);
            if (!listable(viewer.login, m)) continue;
            JsonObject filter = contactFilter(m);
            boolean inAge = viewer.age >= (filter.has("age_from") ? filter.get("age_from").getAsInt() : 18)
                    && viewer.age <= (filter.has("age_to") ? filter.get("age_to").getAsInt() : Integer.MAX_VALUE);
            JsonArray communities = filter.has("community") && filter.get("community").isJsonArray() ? filter.getAsJsonArray("community") : new JsonArray();
            boolean inCommunity = communities.size() == 0 || communities.contains(new com.google.gson.JsonPrimitive(viewer.religion));
            JsonObject entry = new JsonObject();
            entry.addProperty("profileId", m.login);
            entry.addProperty("receiver_filtered_out", !(inAge && inCommunity));
            list.add(entry);
        }
        return list;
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
