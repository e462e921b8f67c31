/*
 * Stand-in for the app's server, which can't be reached here: the 13 JSON-over-HTTP POST endpoints
 * of ApiInterface and the campaign images, bound to 127.0.0.1. It answers from the data file
 * stubs/data.json and keeps what the app changes (users, coupons) in its data folder, so they
 * outlive a restart. Errors come as HTTP 200 with ResponseResult {Result:false, ExceptionDetail}.
 * The start command and the tests start it (see README).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.UUID;
import java.util.function.Predicate;

public class StubServer {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Path stateFile;
    private final JsonObject data;
    private final byte[] placeholder;
    private LocalDateTime lastCoupon = LocalDateTime.MIN;
    private HttpServer server;

    public StubServer(Path dataFolder, Path seedFile) throws IOException {
        Files.createDirectories(dataFolder);
        stateFile = dataFolder.resolve("data.json");
        Path from = Files.exists(stateFile) ? stateFile : seedFile;
        try (Reader reader = Files.newBufferedReader(from, StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, JsonObject.class);
        }
        placeholder = Files.readAllBytes(seedFile.resolveSibling("placeholder.jpg"));
    }

    /**
     * Starts serving on 127.0.0.1; port 0 takes a free one. Returns the bound port.
     */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * One request at a time; holding this server's lock holds its answers back.
     */
    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/images/") && path.endsWith(".jpg")) {
            String guid = path.substring("/images/".length(), path.length() - ".jpg".length());
            boolean known = find("campaigns", "CampaignGuid", guid) != null || find("services", "CampaignGuid", guid) != null;
            send(exchange, known ? 200 : 404, "image/jpeg", known ? placeholder : new byte[0]);
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "text/plain", new byte[0]);
            return;
        }
        JsonObject request;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonObject body = gson.fromJson(reader, JsonObject.class);
            request = body != null ? body : new JsonObject();
        }
        JsonObject reply = answer(path, request);
        if (reply == null) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(String path, JsonObject request) throws IOException {
        switch (path) {
            case "/api/CMS/GetAllInterest":
                return ok().with("Interests", data.get("interests")).with("NewsInterests", data.get("newsInterests")).json;
            case "/api/PiyalePasa/getLivingAreaTypes":
                return ok().with("livingAreaTypes", data.get("livingAreaTypes")).json;
            case "/api/PiyalePasa/getBlockInformation":
                return ok().with("blockInformation", data.get("blocks")).json;
            case "/api/CMS/GetConfirmationCodeForLogin":
                return confirmationCode(text(request, "mobilePhone"));
            case "/api/PiyalePasa/login":
                return login(text(request, "mobilePhone"));
            case "/api/PiyalePasa/register":
                return register(request);
            case "/api/CMS/GetYourCampaigns":
                return ok().with("YourCampaings", where("campaigns", "InterestId", text(request, "InterestId"))).json;
            case "/api/CMS/GetNews":
                return ok().with("News", news(text(request, "InterestId"))).json;
            case "/api/PiyalePasa/getAllServices":
                return ok().with("services", where("services", "livingAreaTypeId", text(request, "livingAreaTypeId"))).json;
            case "/api/CMS/GetAvailableStoresRelatedCampaign":
                return ok().with("Stores", where("stores", "CampaignId", text(request, "CampaignId"))).json;
            case "/api/PiyalePasa/getCustomerAllCostBalanceByPhoneNumber":
                return ok().with("CostCenterBalanceData", where("balances", "mobilePhone", text(request, "mobilePhone"))).json;
            case "/api/CMS/CreateCouponandRelateWithCustomer":
                return createCoupon(text(request, "UserId"), text(request, "CampaignId"));
            case "/api/CMS/GetCouponsByCustomer":
                return coupons(text(request, "UserId"));
            default:
                return null;
        }
    }

    /**
     * A new random six-digit code for the phone. Unregistered phones get one too, since sign-up checks
     * the phone with it before the user exists.
     */
    private JsonObject confirmationCode(String phone) {
        if (phone == null || phone.isEmpty()) {
            return error("Telefon numarası gerekli.");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        return ok().with("ConfirmationCode", code).json;
    }

    private JsonObject login(String phone) {
        JsonObject user = find("users", "mobilePhone", phone);
        if (user == null) {
            return error("Not Found");
        }
        JsonObject reply = ok().json;
        for (String key : new String[]{"contactId", "firstName", "lastName", "email", "mobilePhone",
                "livingAreaTypeId", "blockId", "floor", "contactType"}) {
            reply.add(key, user.get(key));
        }
        return reply;
    }

    private JsonObject register(JsonObject request) throws IOException {
        String phone = text(request, "mobilePhone");
        if (phone == null || phone.isEmpty()) {
            return error("Telefon numarası gerekli.");
        }
        if (find("users", "mobilePhone", phone) != null) {
            return error("Bu telefon numarası ile zaten kayıt olunmuş.");
        }
        JsonObject user = request.deepCopy();
        user.addProperty("contactId", UUID.randomUUID().toString());
        data.getAsJsonArray("users").add(user);
        save();
        return ok().json;
    }

    private JsonArray news(String interestId) {
        JsonArray news = where("news", "InterestId", interestId);
        for (JsonElement item : news) {
            item.getAsJsonObject().addProperty("NewsImage", Base64.getEncoder().encodeToString(placeholder));
        }
        return news;
    }

    private JsonObject createCoupon(String userId, String campaignId) throws IOException {
        JsonObject campaign = find("campaigns", "CampaignId", campaignId);
        if (campaign == null) {
            return error("Kampanya bulunamadı.");
        }
        if (find("users", "contactId", userId) == null) {
            return error("Kullanıcı bulunamadı.");
        }
        // Creation times stay distinct, so newest-first is one order.
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        lastCoupon = now.isAfter(lastCoupon) ? now : lastCoupon.plusSeconds(1);
        JsonObject coupon = new JsonObject();
        coupon.addProperty("UserId", userId);
        coupon.addProperty("CampaignId", campaignId);
        coupon.addProperty("CouponItemId", UUID.randomUUID().toString());
        coupon.addProperty("CouponNumber", couponNumber());
        coupon.addProperty("CouponCreatedOn", DATE.format(lastCoupon));
        data.getAsJsonArray("coupons").add(coupon);
        save();
        return ok().with("CouponData", withCampaign(coupon)).json;
    }

    private JsonObject coupons(String userId) {
        JsonArray list = new JsonArray();
        for (JsonElement coupon : where("coupons", "UserId", userId)) {
            list.add(withCampaign(coupon.getAsJsonObject()));
        }
        return ok().with("CouponData", list).json;
    }

    /**
     * The coupon as the app reads it, with its campaign's name, teaser and image (Base64).
     */
    private JsonObject withCampaign(JsonObject coupon) {
        JsonObject campaign = find("campaigns", "CampaignId", text(coupon, "CampaignId"));
        JsonObject item = coupon.deepCopy();
        item.add("CampaignName", campaign.get("CampaignName"));
        item.add("CampaignTeaser", campaign.get("Teaser"));
        item.addProperty("CampaignImage", Base64.getEncoder().encodeToString(placeholder));
        item.addProperty("NumberOfCoupons", 1);
        return item;
    }

    private String couponNumber() {
        String letters = "ABCDEFGHJKLMNPRSTUVYZ23456789";
        StringBuilder number = new StringBuilder("PL");
        for (int i = 0; i < 8; i++) {
            number.append(letters.charAt(random.nextInt(letters.length())));
        }
        return number.toString();
    }

    private JsonArray where(String table, String key, String value) {
        return select(table, item -> value != null && value.equals(text(item, key)));
    }

    private JsonObject find(String table, String key, String value) {
        JsonArray found = where(table, key, value);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    private JsonArray select(String table, Predicate<JsonObject> test) {
        JsonArray selected = new JsonArray();
        for (JsonElement item : data.getAsJsonArray(table)) {
            if (test.test(item.getAsJsonObject())) {
                selected.add(item.deepCopy());
            }
        }
        return selected;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private void save() throws IOException {
        Files.write(stateFile, gson.toJson(data).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply ok() {
        Reply reply = new Reply();
        JsonObject result = new JsonObject();
        result.addProperty("Result", true);
        reply.json.add("ResponseResult", result);
        return reply;
    }

    private static JsonObject error(String message) {
        JsonObject result = new JsonObject();
        result.addProperty("Result", false);
        result.addProperty("ExceptionDetail", message);
        JsonObject reply = new JsonObject();
        reply.add("ResponseResult", result);
        return reply;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static class Reply {
        final JsonObject json = new JsonObject();

        Reply with(String key, JsonElement value) {
            json.add(key, value);
            return this;
        }

        Reply with(String key, String value) {
            json.addProperty(key, value);
            return this;
        }
    }
}
