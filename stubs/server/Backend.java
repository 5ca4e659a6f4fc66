/*
 * Keeps the whole backend in memory as one JSON tree built from the seed, plus maps for issued
 * codes, tokens, session ends, uploaded files and routes, so nothing outlives the process, unlike
 * a server with its own storage. The constructor derives each seeded order's status name, icon and
 * status log and each purchase order's goods fields, then registers every handler in routes under
 * "GET path" or "POST path". Handlers read the request through Req, refuse by throwing Fail with a
 * code and message, and otherwise return data, a message string or NO_DATA. Paths with no handler
 * go to page(), which serves uploaded files, images, generated HTML pages and UpYun-style uploads.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import server.StandInServer.Answer;
import server.StandInServer.Fail;
import server.StandInServer.Req;

/**
 * The stand-in backend's state, loaded from seed.json ("${host}" becomes the server's address,
 * "${dN}" the date N days ago), and one handler per path the app calls. Every answer is computed
 * from that state and the request; the handlers that change state say so.
 */
public class Backend {

    interface Api {
        Object call(Req r);
    }

    static final Gson GSON = new Gson();
    /** A handler's answer for ResponseProtocol returns: the envelope without data. */
    static final Object NO_DATA = new Object();

    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private static final Map<Integer, String> STATUS = new HashMap<>();
    private static final String[] PURCHASE_STATUS = {"", "待支付", "待发货", "待收货", "交易完成"};
    private static final String[] PURCHASE_TIPS = {"", "请在24小时内完成支付", "商家正在备货", "商品已发出，请注意查收", ""};

    static {
        Object[] names = {1001, "待接单", 1501, "等待报价", 2001, "已报价", 3001, "待服务", 3006, "待接单", 3501, "待接单",
                3601, "服务中", 4005, "待补传凭证", 4006, "救援中", 5001, "待车主确认", 6001, "已完成", 9001, "已关闭"};
        for (int i = 0; i < names.length; i += 2)
            STATUS.put((Integer) names[i], (String) names[i + 1]);
    }

    final String host;
    /** The whole state; the seed's top-level keys. */
    public final JsonObject db;
    final Map<String, String> codes = new HashMap<>();
    final Map<String, JsonObject> tokens = new HashMap<>();
    /** How long a login session lasts (-Dserver.sessionSeconds; unset, sessions never end), and when each ends. */
    private final Long sessionSeconds = Long.getLong("server.sessionSeconds");
    private final Map<String, Long> sessionEnds = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Api> routes = new HashMap<>();
    private final Random random = new SecureRandom();
    private int nextId = 1;

    Backend(String host) {
        this.host = host;
        db = JsonParser.parseString(seed(host)).getAsJsonObject();
        for (JsonElement e : db.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("careShopId"))
                o.add("careShopId", store().get("careShopId"));
            if (!o.has("closeType"))
                o.addProperty("closeType", 0);
            o.addProperty("carBrandLogo", host + "/img/brand.png");
            o.add("log", new JsonObject());
            setStatus(o, i(o, "orderStatus"));
            o.getAsJsonObject("log").add(s(o, "orderStatus"), o.get("time"));
        }
        for (JsonElement e : db.getAsJsonArray("purchaseOrders"))
            fillPurchase(e.getAsJsonObject());
        userRoutes();
        salesRoutes();
        myRoutes();
        orderRoutes();
        purchaseRoutes();
    }

    /** The SMS code last issued for a phone (what the user would read on the phone). */
    public synchronized String issuedCode(String phone) {
        return codes.get(phone);
    }

    /** Ends every login session, as when a token times out: later calls get code 3001. */
    public synchronized void expireSessions() {
        tokens.clear();
    }

    /** The account a token logged in, or null if it did not or its session has ended. */
    synchronized JsonObject account(String token) {
        if (sessionEnds.containsKey(token) && System.currentTimeMillis() >= sessionEnds.get(token)) {
            sessionEnds.remove(token);
            tokens.remove(token);
        }
        return tokens.get(token);
    }

    /** The login sessions now open. */
    public synchronized int sessions() {
        return tokens.size();
    }

    /** An order by id, as the server holds it now. */
    public synchronized JsonObject order(String orderId) {
        return find("orders", "orderId", orderId);
    }

    // ------------------------------------------------------------------------------------- user

    private void userRoutes() {
        get("/care/code/3.0", r -> {
            JsonObject o = new JsonObject();
            // The code is also returned in the answer's data and no SMS is sent; the six digits
            // stay in codes until a login or a phone change uses them.
            o.addProperty("code", issueCode(r.need("phone"), "2".equals(r.p("type"))));
            return o;
        });
        get("/care/voice/3.0", r -> {
            // No call is placed: the code is only stored, readable through issuedCode, while the
            // answer says it will come by phone.
            issueCode(r.need("phone"), false);
            return "验证码将以电话形式通知到您,请注意接听";
        });
        post("/care/login/3.0", r -> {
            JsonObject body = r.json();
            String phone = s(body, "phone"), code = s(body, "code");
            if (code == null || code.isEmpty() || !code.equals(codes.get(phone)))
                throw new Fail(4000, "验证码错误");
            codes.remove(phone);
            JsonObject account = find("accounts", "phone", phone), user = userBean(account);
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, account);
            if (sessionSeconds != null)
                sessionEnds.put(token, System.currentTimeMillis() + sessionSeconds * 1000);
            user.addProperty("token", token);
            return user;
        });
        get("/care/logout/3.0", r -> {
            tokens.remove(r.headers.get("token"));
            return "退出成功";
        });
        post("/care/push/bind/3.0", r -> {
            JsonObject body = r.json();
            if (empty(s(body, "clientId")))
                throw new Fail(4000, "缺少clientId");
            JsonArray bindings = db.getAsJsonArray("pushBindings");
            for (int k = bindings.size() - 1; k >= 0; k--)
                if (s(bindings.get(k).getAsJsonObject(), "clientId").equals(s(body, "clientId")))
                    bindings.remove(k);
            body.add("userId", r.account.get("userId"));
            bindings.add(body);
            return "绑定成功";
        });
        get("/care/order/quote/count/3.0", r -> filter("orders", o -> open(o) && dispatch(o) && (i(o, "orderStatus") == 1001 || i(o, "orderStatus") == 3006)).size());
        get("/care/broker/order/quote/count/3.2.3", r -> filter("orders", o -> open(o) && i(o, "orderType") == 6 && i(o, "orderStatus") == 3501).size());
        get("/care/message/list/3.5.0", r -> {
            int type = r.n("messageType", 0);
            List<JsonObject> list = filter("messages", m -> type == 0 || i(m, "messageType") == type);
            for (JsonObject m : list) {
                m.add("id", m.get("messageId"));
                m.add("showTime", m.get("createTime"));
                m.addProperty("appType", 6);
                if (!empty(s(m, "url")))
                    m.addProperty("url", url(s(m, "url")));
            }
            return page(list, r, "page").getAsJsonArray("data");
        });
        get("/care/message/read/3.5.0", r -> {
            found(find("messages", "messageId", r.need("id")), "消息").addProperty("readStatus", 1);
            JsonObject o = new JsonObject();
            o.addProperty("unReadCount", String.valueOf(unread()));
            return o;
        });
        get("/care/index/config/3.4.1", r -> firstPage(r.account));
        get("/care/update/check/3.0", r -> {
            JsonObject update = copy(db.getAsJsonObject("update"));
            boolean newer = compareVersions(s(update, "version"), r.need("version")) > 0;
            update.addProperty("isUpdate", newer ? 1 : 0);
            update.addProperty("downloadUrl", url(s(update, "downloadUrl")));
            return update;
        });
        get("/care/update/startup/3.4", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("security", !db.has("security") || db.get("security").getAsBoolean());
            return o;
        });
        // Answers with the posted JSON itself as data, without any check of what it holds.
        post("/web/restful/user/login/1.0", Req::json);
        get("/care/careshop/ins/agent/get/3.4.1", r -> {
            JsonObject o = new JsonObject();
            o.add("isInsAgent", r.account.get("isInsAgent"));
            o.add("visitType", r.account.get("visitType"));
            o.addProperty("html5Host", host);
            return o;
        });
        get("/car/push/h5info/get/3.2", r -> {
            JsonObject m = find("messages", "messageId", r.need("pushId"));
            if (empty(s(m, "url")))
                throw new Fail(4004, "推送内容不存在");
            JsonObject o = new JsonObject();
            o.addProperty("h5Url", url(s(m, "url")));
            return o;
        });
    }

    /** newPhone: a code for binding a number to the store (type 2), which needs no account yet. */
    private String issueCode(String phone, boolean newPhone) {
        if (!phone.matches("^1[0-9]{10}$"))
            throw new Fail(4000, "手机号格式错误");
        if (!newPhone && filter("accounts", a -> phone.equals(s(a, "phone"))).isEmpty())
            throw new Fail(4000, "该手机号未开通商户账号");
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(phone, code);
        return code;
    }

    private JsonObject userBean(JsonObject account) {
        JsonObject store = store(), user = copy(account);
        for (String key : new String[]{"avatar", "depositType", "noticeH5", "servicePhone", "singleShopActivityMinCount",
                "illegalAlertH5", "twoDimensionCodeContent"})
            user.add(key, store.get(key));
        for (String key : new String[]{"noticeH5", "illegalAlertH5"})
            if (!empty(s(user, key)))
                user.addProperty(key, url(s(user, key)));
        user.add("userPic", store.get("avatar"));
        user.addProperty("html5Host", host);
        user.addProperty("insAgentUrl", "/care/agent/index.html");
        return user;
    }

    private JsonObject firstPage(JsonObject account) {
        JsonObject store = store(), spring = db.getAsJsonObject("spring"), page = userBean(account);
        for (String key : new String[]{"careShopId", "careShopName", "credits", "lvName", "isOpen"})
            page.add(key, store.get(key));
        String today = LocalDate.now().toString();
        List<JsonObject> mine = filter("orders", o -> sameShop(o, store));
        double todayMoney = 0, total = 0;
        int todayCount = 0;
        for (JsonObject o : mine) {
            boolean isToday = s(o, "time").startsWith(today), done = i(o, "orderStatus") == 6001;
            todayCount += isToday ? 1 : 0;
            todayMoney += isToday && done ? d(o, "money") : 0;
            total += done ? d(o, "money") : 0;
        }
        JsonArray shopData = new JsonArray();
        shopData.add(pair("name", "今日成交额", "key", money(todayMoney)));
        shopData.add(pair("name", "今日订单", "key", String.valueOf(todayCount)));
        shopData.add(pair("name", "总营业额", "key", money(total)));
        page.add("shopData", shopData);
        JsonArray modules = new JsonArray();
        for (JsonObject m : filter("modules", m -> true)) {
            m.addProperty("icon", host + "/img/" + s(m, "code") + ".png");
            if (m.has("configValue"))
                m.addProperty("configValue", url(s(m, "configValue")));
            modules.add(m);
        }
        page.add("indexModules", modules);
        int inSpring = i(spring, "inSpring");
        page.addProperty("springTips", inSpring == 2 ? "您的店铺已打烊，请及时恢复营业" : inSpring == 1 ? s(spring, "tips") : "");
        page.addProperty("waitHandleOrder", quoteOrders(i(account, "visitType") == 5).size());
        page.addProperty("messageNum", String.valueOf(unread()));
        return page;
    }

    private int unread() {
        return filter("messages", m -> i(m, "readStatus") != 1).size();
    }

    // ------------------------------------------------------------------------------------ sales

    private void salesRoutes() {
        get("/care/single/shop/check/service/3.5.0", r -> {
            String id = r.p("id"), service = r.need("careShopServiceId");
            service(service);
            if (!filter("offers", o -> service.equals(s(o, "careShopServiceId")) && !s(o, "id").equals(id)
                    && i(o, "status") != 2 && i(o, "status") != 3).isEmpty())
                throw new Fail(4000, "该服务已有未结束的特价活动，请选择其他服务");
            return "该服务可以提报";
        });
        get("/care/single/shop/activity/list/3.5.0", r -> {
            boolean hot = r.n("searchStatus", 1) == 0;
            return page(filter("offers", o -> !hot || i(o, "status") == 4), r, "pageNumber");
        });
        post("/care/single/shop/activity/save/3.5.0", r -> {
            JsonObject body = r.json(), service = service(s(body, "careShopServiceId"));
            int origin = Integer.parseInt(s(service, "price")), minus = Integer.parseInt(s(body, "minusAmount")),
                    count = Integer.parseInt(s(body, "count")), min = Integer.parseInt(s(store(), "singleShopActivityMinCount"));
            if (minus <= 0 || minus > origin)
                throw new Fail(4000, "立减金额须大于0且不超过原价");
            if (count < min)
                throw new Fail(4000, "最少" + min + "份");
            if (s(body, "startTime").compareTo(s(body, "endTime")) >= 0)
                throw new Fail(4000, "开始时间必须小于结束时间");
            JsonObject offer;
            if (empty(s(body, "id"))) {
                offer = new JsonObject();
                offer.addProperty("id", String.valueOf(3000 + nextId++));
                prepend(db.getAsJsonArray("offers"), offer);
            } else {
                offer = found(find("offers", "id", s(body, "id")), "活动");
                if (i(offer, "status") != 2)
                    throw new Fail(4000, "只有审核失败的活动可以重新提报");
            }
            for (String key : new String[]{"careShopServiceId", "lv1ServiceId", "lv2ServiceId", "serviceName"})
                offer.add(key, service.get(key));
            offer.addProperty("originPrice", origin);
            offer.addProperty("minusAmount", minus);
            offer.addProperty("count", count);
            offer.add("startTime", body.get("startTime"));
            offer.add("endTime", body.get("endTime"));
            offer.addProperty("status", 0);
            offer.remove("reason");
            JsonObject result = new JsonObject();
            result.addProperty("resultDesc", "活动" + s(offer, "id") + "已提交，平台将在1个工作日内审核");
            return result;
        });
        get("/care/single/shop/get/service/3.5.0", r -> {
            JsonObject o = new JsonObject();
            o.add("serviceList", db.get("services"));
            int n = 0;
            for (JsonElement group : db.getAsJsonArray("services"))
                n += group.getAsJsonObject().getAsJsonArray("list").size();
            o.addProperty("serviceCount", n);
            return o;
        });
        get("/care/single/shop/activity/detail/3.5.0", r -> {
            JsonObject detail = new JsonObject(), offer = found(find("offers", "id", r.need("id")), "活动");
            for (Map.Entry<String, JsonElement> e : offer.entrySet())
                detail.addProperty(e.getKey(), e.getValue().getAsString());
            detail.add("careShopId", store().get("careShopId"));
            return detail;
        });
        get("/care/single/shop/buy/record/3.5.0", r -> {
            String id = r.need("shopActivityId");
            return page(filter("records", o -> id.equals(s(o, "shopActivityId"))), r, "pageNumber");
        });
    }

    private JsonObject service(String careShopServiceId) {
        for (JsonElement group : db.getAsJsonArray("services"))
            for (JsonElement e : group.getAsJsonObject().getAsJsonArray("list"))
                if (s(e.getAsJsonObject(), "careShopServiceId").equals(careShopServiceId))
                    return e.getAsJsonObject();
        throw new Fail(4004, "服务不存在");
    }

    // --------------------------------------------------------------------------------------- my

    private void myRoutes() {
        get("/care/faq/list/3.5.0", r -> db.get("faq"));
        get("/care/activity/actlist/3.2", r -> page(filter("activities", a -> a.has("enrollTime")), r, "pageNumber").get("data"));
        get("/care/activity/notifylist/3.2", r -> page(filter("activities", a -> !a.has("enrollTime")), r, "pageNumber").get("data"));
        get("/care/activity/enrolllist/3.2", r -> page(filter("activities", a -> a.has("enrollTime") && i(a, "statusValue") != 2), r, "pageNumber").get("data"));
        get("/care/activity/endlist/3.0", r -> page(filter("cheapers", c -> "3".equals(s(c, "status"))), r, "pageNumber").get("data"));
        get("/care/activity/actlist/3.0", r -> page(filter("cheapers", c -> !"3".equals(s(c, "status"))), r, "pageNumber").get("data"));
        post("/care/feedback/add/3.5.0", r -> {
            JsonObject body = r.json();
            if (empty(s(body, "content")) || s(body, "content").trim().isEmpty())
                throw new Fail(4000, "反馈内容不能为空");
            body.addProperty("createTime", now());
            db.getAsJsonArray("feedback").add(body);
            return NO_DATA;
        });
        post("/care/appraise/explain/3.0", r -> {
            JsonObject body = r.json();
            body.addProperty("createTime", now());
            db.getAsJsonArray("explains").add(body);
            return NO_DATA;
        });
        get("/care/my/shop/3.0", r -> {
            JsonObject o = copy(store());
            o.add("currentPhone", r.account.get("phone"));
            o.add("visitType", r.account.get("visitType"));
            return o;
        });
        // Changes a login phone (oldPhone given) or adds one (oldPhone empty), with the code sent to the new number.
        get("/care/shop/saveUser/3.0", r -> {
            String oldPhone = r.p("oldPhone") == null ? "" : r.p("oldPhone"), newPhone = r.need("newPhone");
            JsonArray phones = store().getAsJsonArray("userPhones");
            if (!newPhone.matches("^1[0-9]{10}$"))
                throw new Fail(4000, "手机号格式错误");
            if (!oldPhone.isEmpty() && !phones.contains(new JsonPrimitive(oldPhone)))
                throw new Fail(4004, "原手机号不存在");
            if (phones.contains(new JsonPrimitive(newPhone)))
                throw new Fail(4000, "该手机号已绑定");
            if (!r.need("authcode").equals(codes.get(newPhone)))
                throw new Fail(4000, "验证码错误");
            codes.remove(newPhone);
            if (oldPhone.isEmpty()) {
                phones.add(newPhone);
                JsonObject account = copy(r.account);
                account.addProperty("phone", newPhone);
                int userId = 0;
                for (JsonElement a : db.getAsJsonArray("accounts"))
                    userId = Math.max(userId, i(a.getAsJsonObject(), "userId") + 1);
                account.addProperty("userId", userId);
                db.getAsJsonArray("accounts").add(account);
            } else {
                phones.set(indexOf(phones, oldPhone), new JsonPrimitive(newPhone));
            }
            for (JsonElement a : db.getAsJsonArray("accounts"))
                if (oldPhone.equals(s(a.getAsJsonObject(), "phone")))
                    a.getAsJsonObject().addProperty("phone", newPhone);
            JsonObject o = new JsonObject();
            o.addProperty("oldPhone", oldPhone);
            o.addProperty("newPhone", newPhone);
            o.add("userPhones", phones);
            return o;
        });
        get("/care/appraise/list/3.0", r -> {
            int type = r.n("type", 1);
            List<JsonObject> list = filter("evaluations", e -> i(e, "type") == type);
            for (JsonObject e : list)
                e.addProperty("carBrandLogo", host + "/img/brand.png");
            return page(list, r, "pageNumber").get("data");
        });
        get("/care/appraise/index/3.0", r -> evaluationScore());
        get("/care/careshop/credit/list/3.0", r -> {
            List<JsonObject> list = filter("credits", c -> true);
            for (JsonObject c : list)
                c.add("currentCredit", store().get("credits"));
            return page(list, r, "pageNumber").get("data");
        });
        get("/care/subshop/manage/3.0", r -> page(filter("chainStores", c -> true), r, "pageNumber"));
        get("/care/data/report/3.0", r -> report(r.need("careShopId"), r.n("interval", 0)));
        get("/care/data/report/detail/3.0", r -> {
            long start = Long.parseLong(r.need("startTime")), end = Long.parseLong(r.need("endTime")) + 86400000L;
            String shop = r.need("careShopId");
            JsonArray rows = new JsonArray();
            for (boolean wash : new boolean[]{true, false}) {
                List<JsonObject> list = filter("orders", o -> s(o, "careShopId").equals(shop) && isWash(o) == wash
                        && i(o, "orderStatus") == 6001 && millis(s(o, "time")) >= start && millis(s(o, "time")) < end);
                double sum = 0;
                for (JsonObject o : list)
                    sum += d(o, "money");
                rows.add(pair("name", wash ? "洗车" : "非洗车", "orderAmount", String.valueOf(list.size()), "money", money(sum)));
            }
            return rows;
        });
        get("/care/careshop/spring/info/3.4.1", r -> {
            JsonObject o = copy(db.getAsJsonObject("spring"));
            o.add("careShopId", store().get("careShopId"));
            o.add("serviceStartTime", store().get("serviceStartTime"));
            o.add("serviceEndTime", store().get("serviceEndTime"));
            return o;
        });
        post("/care/careshop/spring/save/3.4.1", r -> saveSpring(r.json()));
        get("/care/careshop/servicetype/list/3.4.1", r -> db.get("serviceOnline"));
    }

    private JsonObject evaluationScore() {
        String[][] scores = {{"技术", "skillScore"}, {"态度", "serviceScore"}, {"守时", "envScore"}};
        JsonArray items = new JsonArray();
        double total = 0;
        List<JsonObject> rated = filter("evaluations", e -> i(e, "type") != 4);
        for (int k = 0; k < scores.length; k++) {
            double sum = 0;
            for (JsonObject e : rated)
                sum += d(e, scores[k][1]);
            double avg = rated.isEmpty() ? 0 : Math.round(sum * 10 / rated.size()) / 10.0;
            total += avg;
            items.add(pair("score_title", scores[k][0], "score", avg, "trend", db.getAsJsonArray("scoreTrends").get(k)));
        }
        JsonArray tabs = new JsonArray();
        String[] names = {"好评", "一般", "差评", "投诉"};
        for (int type = 1; type <= 4; type++) {
            int t = type;
            tabs.add(pair("type", String.valueOf(type), "name", names[type - 1], "count", String.valueOf(filter("evaluations", e -> i(e, "type") == t).size())));
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalScore", Math.round(total * 10 / scores.length) / 10.0f);
        o.add("scores", items);
        o.add("orderTabs", tabs);
        return o;
    }

    /** Figures for today (0), the last 7 days (1) or the last 30 days (2), with the change from the period before. */
    private JsonArray report(String shop, int interval) {
        int days = interval == 0 ? 1 : interval == 1 ? 7 : 30;
        double[][] figures = new double[2][3];
        for (int period = 0; period < 2; period++) {
            LocalDate from = LocalDate.now().minusDays((long) days * (period + 1) - 1), to = from.plusDays(days);
            for (JsonObject o : filter("orders", o -> s(o, "careShopId").equals(shop) && i(o, "orderStatus") != 9001)) {
                LocalDate day = LocalDate.parse(s(o, "time").substring(0, 10));
                if (day.isBefore(from) || !day.isBefore(to))
                    continue;
                figures[period][0]++;
                figures[period][1] += i(o, "orderStatus") == 6001 ? d(o, "money") : 0;
                figures[period][2] += isWash(o) ? 1 : 0;
            }
        }
        String[] names = {"订单数", "营业额", "洗车单"};
        JsonArray rows = new JsonArray();
        for (int k = 0; k < 3; k++) {
            double change = figures[0][k] - figures[1][k];
            String value = k == 1 ? money(figures[0][k]) : String.valueOf((int) figures[0][k]);
            String trend = "较上期" + (change >= 0 ? "+" : "") + (k == 1 ? money(change) : String.valueOf((int) change));
            rows.add(pair("name", names[k], "value", value, "trend", trend, "trendSign", change >= 0 ? 1 : 0));
        }
        return rows;
    }

    /** springStatus 1 = spring prices, 2 = closed, 0 = back to normal hours. */
    private Object saveSpring(JsonObject body) {
        JsonObject spring = db.getAsJsonObject("spring"), store = store();
        int status = i(body, "springStatus");
        if (status == 1 || status == 0) {
            String start = s(body, "serviceStartTime"), end = s(body, "serviceEndTime");
            if (empty(start) || empty(end) || !start.matches("\\d\\d:\\d\\d") || start.compareTo(end) >= 0)
                throw new Fail(4000, "营业时间不正确");
            store.addProperty("serviceStartTime", start);
            store.addProperty("serviceEndTime", end);
        }
        if (status == 1) {
            if (empty(s(body, "springPrice")) || Double.parseDouble(s(body, "springPrice")) <= 0)
                throw new Fail(4000, "价格不能为空");
            spring.add("springPrice", body.get("springPrice"));
        } else if (status != 0 && status != 2) {
            throw new Fail(4000, "未知的营业模式");
        }
        spring.addProperty("springStatus", status);
        spring.addProperty("inSpring", status == 2 ? 2 : 1);
        store.addProperty("isOpen", status == 2 ? 0 : 1);
        return "修改成功";
    }

    // ------------------------------------------------------------------------- orders and quotes

    /** OrderService's paths, then QuotationService's. */
    private void orderRoutes() {
        get("/care/order/list/3.0", r -> orderList(r, o -> true));
        get("/care/broker/order/list/3.2.3", r -> orderList(r, o -> i(o, "orderType") == 6));
        get("/care/order/detail/3.0", r -> orderView(orderOf(r.need("orderId"))));
        post("/care/order/finish/proof/3.2", r -> finishProof(r.json(), 6, new int[]{3601, 4005}));
        post("/care/order/rescue/finish/proof/3.2", r -> finishProof(r.json(), 7, new int[]{4006}));
        get("/care/order/quote/list/3.0", r -> page(quoteOrders(false), r, "pageNumber"));
        get("/care/broker/order/quote/list/3.2.3", r -> page(quoteOrders(true), r, "pageNumber"));
        post("/care/order/care/accept/3.0", r -> accept(r.json(), 1001, 1501, 3006, 4006));
        post("/care/broker/order/care/accept/3.2.3", r -> accept(r.json(), 3501, 3601));
        get("/care/order/care/repair/page/quote/3.0", r -> takeCareInfo(orderOf(r.need("orderId"))));
        post("/care/order/care/repair/quote/3.0", r -> quoteTakeCare(r.json()));
        get("/care/order/paint/quote/page/3.2", r -> paintInfo(orderOf(r.need("orderId"))));
        post("/care/order/paint/quote/3.2", r -> quotePaint(r.json()));
        get("/care/order/care/tire/page/quote/3.2", r -> tyreInfo(orderOf(r.need("orderId"))));
        post("/care/order/tire/quote/3.2", r -> quoteTyre(r.json()));
    }

    private JsonObject orderList(Req r, Predicate<JsonObject> which) {
        String shop = r.need("careShopId");
        boolean wash = r.n("type", 0) == 1;
        List<JsonObject> shopOrders = filter("orders", o -> s(o, "careShopId").equals(shop) && which.test(o));
        List<JsonObject> rows = new ArrayList<>();
        int washCount = 0;
        for (JsonObject o : shopOrders) {
            washCount += isWash(o) ? 1 : 0;
            if (isWash(o) == wash)
                rows.add(o);
        }
        JsonObject page = page(rows, r, "pageNumber");
        page.addProperty("washOrderCount", washCount);
        page.addProperty("noneWashOrderCount", shopOrders.size() - washCount);
        return page;
    }

    /** The quote list's rows (the shop's dispatch orders, or a broker's agent orders), which the home page counts. */
    private List<JsonObject> quoteOrders(boolean broker) {
        return filter("orders", o -> (broker ? i(o, "orderType") == 6 : dispatch(o)) && sameShop(o, store()));
    }

    private JsonObject orderOf(String orderId) {
        return found(find("orders", "orderId", orderId), "订单");
    }

    /** The order with its progress strip (agent and rescue orders) built from its status log. */
    private JsonObject orderView(JsonObject order) {
        JsonObject o = copy(order);
        Object[] steps = i(o, "orderType") == 6 ? new Object[]{3501, "待接单", 10, 3601, "服务中", 11, 5001, "服务完成", 12}
                : i(o, "orderType") == 7 ? new Object[]{3006, "待接单", 17, 4006, "已接单", 18, 5001, "已上传凭证", 19, 6001, "救援完成", 20}
                : new Object[0];
        JsonArray flow = new JsonArray();
        for (int k = 0; k < steps.length; k += 3) {
            JsonElement time = o.getAsJsonObject("log").get(String.valueOf(steps[k]));
            flow.add(pair("statusName", steps[k + 1], "iconId", steps[k + 2], "arrived", i(o, "orderStatus") >= (Integer) steps[k],
                    "logTime", time == null ? "" : time.getAsString()));
        }
        if (steps.length > 0 && !open(o))
            flow.add(pair("statusName", "已取消", "iconId", 9, "arrived", true, "logTime", ""));
        o.add("orderFlowList", flow);
        return o;
    }

    /** Accepting moves an open order from each "from" status to the status after it. */
    private Object accept(JsonObject body, int... fromTo) {
        JsonObject o = orderOf(s(body, "orderId"));
        for (int k = 0; k < fromTo.length; k += 2)
            if (open(o) && i(o, "orderStatus") == fromTo[k]) {
                setStatus(o, fromTo[k + 1]);
                o.add("acceptedBy", body.get("userId"));
                return "接单成功";
            }
        throw new Fail(4000, "该订单当前不能接单（" + s(o, "orderStatusName") + "）");
    }

    private Object finishProof(JsonObject body, int type, int[] statuses) {
        JsonObject o = orderOf(s(body, "orderId"));
        String proof = s(body, "proof");
        if (i(o, "orderType") != type || !open(o) || !contains(statuses, i(o, "orderStatus")))
            throw new Fail(4000, "该订单当前不能上传凭证（" + s(o, "orderStatusName") + "）");
        if (empty(proof))
            throw new Fail(4000, "请先上传服务凭据");
        // the upload answers paths on this host; the app shows proofs from full urls
        proof = Arrays.stream(proof.split(",")).map(this::url).collect(Collectors.joining(","));
        if (body.has("remark"))
            o.add("proofRemark", body.get("remark"));
        if (type == 6)
            o.addProperty("fininshProof", proof);
        else
            o.getAsJsonObject("rescueExtBean").addProperty("serviceProof", proof);
        setStatus(o, 5001);
        return "凭证上传成功";
    }

    /** An order must be accepted (1501) or already quoted (2001) to take a quote. */
    private JsonObject quotable(JsonObject body) {
        JsonObject o = orderOf(s(body, "orderId"));
        if (!open(o) || (i(o, "orderStatus") != 1501 && i(o, "orderStatus") != 2001))
            throw new Fail(4000, "该订单当前不能报价（" + s(o, "orderStatusName") + "）");
        return o;
    }

    private void quoted(JsonObject o, String key, JsonObject quote, double money) {
        o.add(key, quote);
        o.addProperty("money", money(money));
        setStatus(o, 2001);
    }

    private JsonObject takeCareInfo(JsonObject order) {
        JsonObject t = db.getAsJsonObject("takeCare"), q = order.getAsJsonObject("takeCareQuote"), o = new JsonObject();
        o.add("optionalOils", t.get("optionalOils"));
        o.add("optionalItems", t.get("optionalItems"));
        o.add("defaultWorkFee", t.get("defaultWorkFee"));
        o.add("oilId", q == null ? t.get("defaultOilId") : q.get("oilId"));
        o.add("oilAmount", q == null ? t.get("defaultOilAmount") : q.get("oilAmount"));
        JsonObject filter = copy(t.getAsJsonObject("engineFilter")), fee = copy(t.getAsJsonObject("workFee"));
        if (q != null) {
            filter.add("price", q.get("oilFilter"));
            fee.add("price", q.get("workFee"));
        }
        o.add("engineFilter", filter);
        o.add("workFee", fee);
        JsonArray selected = new JsonArray();
        if (q != null && q.has("repairItemParams"))
            for (Map.Entry<String, JsonElement> e : q.getAsJsonObject("repairItemParams").entrySet()) {
                JsonObject item = copy(find(t.getAsJsonArray("optionalItems"), "code", e.getKey()));
                item.add("price", e.getValue());
                selected.add(item);
            }
        o.add("selectedItems", selected);
        return o;
    }

    private Object quoteTakeCare(JsonObject body) {
        JsonObject o = quotable(body), t = db.getAsJsonObject("takeCare");
        JsonObject oil = find(t.getAsJsonArray("optionalOils"), "id", s(body, "oilId"));
        if (oil == null || i(body, "oilAmount") < 1)
            throw new Fail(4000, "请选择机油品牌和数量");
        double sum = d(oil, "price") * i(body, "oilAmount") + d(body, "oilFilter") + d(body, "workFee");
        if (body.has("repairItemParams"))
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject("repairItemParams").entrySet()) {
                if (find(t.getAsJsonArray("optionalItems"), "code", e.getKey()) == null)
                    throw new Fail(4004, "项目不存在：" + e.getKey());
                sum += Double.parseDouble(e.getValue().getAsString());
            }
        quoted(o, "takeCareQuote", body, sum);
        return "报价成功";
    }

    private JsonObject paintInfo(JsonObject order) {
        JsonObject q = order.getAsJsonObject("paintQuote"), o = new JsonObject();
        JsonArray rows = new JsonArray();
        if (q != null) {
            int type = i(q, "quoteType");
            if (type == 2)
                rows.add(pair("unit", 2, "code", "paintBySquare", "name", "按面积计价", "price", q.get("price"), "amount", q.get("amount")));
            else
                for (JsonElement e : q.getAsJsonArray("perFaceItemList")) {
                    JsonObject face = e.getAsJsonObject();
                    rows.add(pair("unit", 3, "code", face.get("code"), "name", face.get("name"), "price", face.get("price"), "amount", 1));
                }
            if (d(q, "metalPrice") > 0)
                rows.add(pair("unit", type, "code", "paintMetalFlag", "name", "钣金修复", "price", q.get("metalPrice"), "amount", 1));
        }
        o.add("options", db.get("paintOptions"));
        o.add("orderInfo", rows);
        return o;
    }

    /** quoteType 2: unit price × area; 3: the sum of the chosen faces; plus the metal repair price. */
    private Object quotePaint(JsonObject body) {
        JsonObject o = quotable(body), quote = new JsonObject();
        int type = i(body, "quoteType");
        double sum = d(body, "metalPrice");
        quote.addProperty("quoteType", type);
        quote.addProperty("metalPrice", sum);
        if (type == 2) {
            if (d(body, "price") <= 0 || i(body, "amount") < 1)
                throw new Fail(4000, "单价不能为空");
            sum += d(body, "price") * i(body, "amount");
            quote.add("price", body.get("price"));
            quote.add("amount", body.get("amount"));
        } else if (type == 3) {
            JsonArray faces = new JsonArray();
            for (JsonElement e : body.has("perFaceItemList") ? body.getAsJsonArray("perFaceItemList") : new JsonArray()) {
                JsonObject face = find(db.getAsJsonArray("paintOptions"), "code", s(e.getAsJsonObject(), "code"));
                if (face == null)
                    throw new Fail(4004, "喷漆部位不存在");
                faces.add(pair("code", face.get("code"), "name", face.get("name"), "price", e.getAsJsonObject().get("price")));
                sum += d(e.getAsJsonObject(), "price");
            }
            if (faces.size() == 0)
                throw new Fail(4000, "请点击添加类型");
            quote.add("perFaceItemList", faces);
        } else {
            throw new Fail(4000, "未知的报价方式");
        }
        quoted(o, "paintQuote", quote, sum);
        return "报价成功";
    }

    private JsonObject tyreInfo(JsonObject order) {
        JsonObject q = order.getAsJsonObject("tyreQuote"), o = new JsonObject();
        JsonArray tyres = db.getAsJsonArray("tyres");
        JsonObject current = q == null ? tyres.get(0).getAsJsonObject() : find(tyres, "id", s(q, "tireId"));
        o.add("current", current);
        o.add("amount", q == null ? new JsonPrimitive(1) : q.get("amount"));
        o.add("quotePrice", q == null ? current.get("promotionPrice") : q.get("price"));
        o.add("careShopId", order.get("careShopId"));
        o.add("orderId", order.get("orderId"));
        o.add("services", tyres);
        return o;
    }

    private Object quoteTyre(JsonObject body) {
        JsonObject o = quotable(body), tyre = find(db.getAsJsonArray("tyres"), "id", s(body, "tireId"));
        if (tyre == null)
            throw new Fail(4004, "轮胎不存在");
        if (i(body, "amount") < 1 || d(body, "price") <= 0)
            throw new Fail(4000, "请填写数量和价格");
        quoted(o, "tyreQuote", pair("tireId", tyre.get("id"), "amount", body.get("amount"), "price", body.get("price")),
                d(body, "price") * i(body, "amount"));
        return "报价成功";
    }

    private void setStatus(JsonObject o, int status) {
        o.addProperty("orderStatus", status);
        o.addProperty("orderStatusName", STATUS.containsKey(status) ? STATUS.get(status) : String.valueOf(status));
        o.addProperty("orderStatusIcon", status == 6001 ? 1 : status == 9001 ? 3 : 2);
        o.getAsJsonObject("log").addProperty(String.valueOf(status), now());
    }

    // --------------------------------------------------------------------------------- purchase

    private void purchaseRoutes() {
        get("/care/purchase/goods/list/3.5.20", r -> {
            List<JsonObject> list = filter("goods", g -> true);
            for (JsonObject g : list) {
                g.addProperty("goodsImage", host + "/img/" + s(g, "goodsId") + ".png");
                g.addProperty("goodsUrl", host + "/care/purchase/goods/" + s(g, "goodsId") + ".html");
            }
            return page(list, r, "pageNumber");
        });
        get("/care/purchase/goods/detail/3.5.20", r -> {
            JsonObject g = goods(r.need("goodsId"));
            return pair("goodsId", g.get("goodsId"), "goodsTitle", g.get("goodsName"), "goodsType", g.get("goodsType"),
                    "cannotBuyReason", g.has("cannotBuyReason") ? g.get("cannotBuyReason") : null,
                    "goodsHtml", "<h3>" + esc(s(g, "goodsName")) + "</h3><p>￥" + s(g, "goodsPrice") + "</p><p>" + esc(s(g, "desc")) + "</p>");
        });
        post("/care/purchase/order/create/page/3.5.20", r -> {
            JsonObject g = buyable(s(r.json(), "goodsId")), store = store(), o = new JsonObject();
            for (String key : new String[]{"goodsName", "goodsType", "amountMin", "amountMax", "amountUnit"})
                o.add(key, g.get(key));
            o.addProperty("goodsPriceExpr", "function calcPurchaseProduct(count){return (" + s(g, "goodsPrice") + "*parseInt(count)).toFixed(2);}");
            o.add("careShopName", store.get("careShopName"));
            o.add("telephone", r.account.get("phone"));
            o.addProperty("linkman", s(store, "careShopName"));
            o.addProperty("address", s(store, "city") + s(store, "address"));
            return o;
        });
        post("/care/morder/purchase/order/create/3.5.20", r -> {
            JsonObject body = r.json(), g = buyable(s(body, "goodsId"));
            int amount = Integer.parseInt(s(body, "goodsAmount"));
            if (amount < i(g, "amountMin") || amount > i(g, "amountMax") || amount % i(g, "amountUnit") != 0)
                throw new Fail(4000, "采购数量须在" + s(g, "amountMin") + "到" + s(g, "amountMax") + "之间");
            for (String key : new String[]{"linkman", "telephone", "address"})
                if (empty(s(body, key)))
                    throw new Fail(4000, "请填写收货信息");
            JsonObject order = pair("orderId", "P" + (2000 + nextId++), "goodsId", s(g, "goodsId"), "goodsAmount", amount,
                    "orderStatus", 1, "orderDate", now(), "linkman", s(body, "linkman"), "telephone", s(body, "telephone"),
                    "address", s(body, "address"));
            fillPurchase(order);
            prepend(db.getAsJsonArray("purchaseOrders"), order);
            return order;
        });
        get("/care/morder/purchase/order/list/3.5.20", r -> page(filter("purchaseOrders", o -> true), r, "pageNumber"));
        get("/care/morder/purchase/order/detail/3.5.20", r -> purchase(r.need("orderId")));
        get("/care/purchase/prepay/3.5.20", r -> {
            JsonObject order = purchase(r.need("orderId"));
            if (i(order, "orderStatus") != 1)
                throw new Fail(4000, "该订单不需要支付");
            return pair("orderId", order.get("orderId"), "orderPrice", order.get("orderPrice"), "defaultPayMethod", 2,
                    "orderPayMethodList", db.get("payMethods"), "topTips", "请在24小时内完成支付，超时订单将自动取消");
        });
        post("/care/purchase/pay/3.5.20", r -> pay(r.json()));
        post("/care/morder/purchase/order/confirm/receive/3.5.20", r -> {
            JsonObject order = purchase(s(r.json(), "orderId"));
            if (i(order, "orderStatus") != 3)
                throw new Fail(4000, "当前订单不能确认收货");
            setPurchaseStatus(order, 4);
            return pair("msg", "操作成功");
        });
        get("/care/purchase/order/status/3.5.20", r -> pair("orderPayStatus", i(purchase(r.need("orderId")), "orderStatus") > 1));
    }

    /**
     * Starts a payment: answers the payment provider's parameters and leaves the order unpaid;
     * nothing on this server ever marks an order paid.
     */
    private JsonObject pay(JsonObject body) {
        JsonObject order = purchase(s(body, "orderId"));
        int method = i(body, "payMethod");
        String tradeNo = "T" + s(order, "orderId") + System.currentTimeMillis();
        if (i(order, "orderStatus") > 1)
            return pair("orderId", order.get("orderId"), "outTradeNo", tradeNo, "orderPaymentMethod", method, "payStatus", 1, "payDesc", "该订单已经支付");
        JsonObject resp;
        // Methods 2 and 3 answer fixed partner ids; for 3 the sign is the literal "unsigned" and
        // the prepayId is built from the trade number rather than issued by WeChat Pay, so these
        // fields cannot pass WeChat Pay's checks.
        if (method == 2)
            resp = pair("amount", String.valueOf(Math.round(d(order, "orderPrice") * 100)), "sellerId", "seller@example.com",
                    "partnerId", "2088000000000000", "outTradeNo", tradeNo, "name", s(order, "goodsName"),
                    "desc", "采购订单" + s(order, "orderId"), "notifyUrl", host + "/pay/notify");
        else if (method == 3)
            resp = pair("partnerId", "1900000000", "prepayId", "wx" + tradeNo, "nonceStr", UUID.randomUUID().toString().replace("-", ""),
                    "packageValue", "Sign=WXPay", "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "unsigned");
        else if (method == 5)
            resp = pair("submitUrl", host + "/pay/quick.html?orderId=" + s(order, "orderId"));
        else
            throw new Fail(4000, "不支持的支付方式");
        return pair("orderId", order.get("orderId"), "outTradeNo", tradeNo, "orderPaymentMethod", method, "payStatus", 0, "payDesc", "待支付", "resp", resp);
    }

    private JsonObject goods(String goodsId) {
        return found(find("goods", "goodsId", goodsId), "商品");
    }

    private JsonObject buyable(String goodsId) {
        JsonObject g = goods(goodsId);
        if (g.has("cannotBuyReason"))
            throw new Fail(4000, s(g, "cannotBuyReason"));
        return g;
    }

    private JsonObject purchase(String orderId) {
        return found(find("purchaseOrders", "orderId", orderId), "订单");
    }

    private void fillPurchase(JsonObject o) {
        JsonObject g = goods(s(o, "goodsId"));
        o.add("goodsName", g.get("goodsName"));
        o.add("goodsPrice", g.get("goodsPrice"));
        o.addProperty("goodsImage", host + "/img/" + s(g, "goodsId") + ".png");
        o.addProperty("orderPrice", money(d(g, "goodsPrice") * i(o, "goodsAmount")));
        JsonArray address = new JsonArray();
        address.add(pair("type", 1, "label", "收货人", "text", o.get("linkman")));
        address.add(pair("type", 2, "label", "联系电话", "text", o.get("telephone")));
        address.add(pair("type", 3, "label", "收货地址", "text", o.get("address")));
        o.add("addressInfo", address);
        setPurchaseStatus(o, i(o, "orderStatus"));
    }

    private void setPurchaseStatus(JsonObject o, int status) {
        o.addProperty("orderStatus", status);
        o.addProperty("orderStatusText", PURCHASE_STATUS[status]);
        o.addProperty("orderStatusIcon", status == 4 ? 1 : 0);
        o.addProperty("orderTips", PURCHASE_TIPS[status]);
        o.remove("buttonType");
        if (status == 1 || status == 3)
            o.addProperty("buttonType", status == 1 ? 0 : 1);
    }

    // ------------------------------------------------------------------- H5 pages, images, upload

    /** Answers the pages and files on this host, or null for a REST path. */
    synchronized Answer page(Req r) {
        String path = r.path;
        if (path.startsWith("/upyun/") && "POST".equals(r.method))
            return upload(r, path.substring("/upyun/".length()));
        if (!"GET".equals(r.method))
            return null;
        if (files.containsKey(path))
            return new Answer(200, "image/jpeg", files.get(path));
        // Every other /img/ path, brand logos, module icons and goods images alike, gets the same
        // PIXEL bytes as a PNG.
        if (path.startsWith("/img/"))
            return new Answer(200, "image/png", PIXEL);
        String title, body;
        if (path.equals("/care/h5/careshop/level/3.0")) {
            JsonObject store = store();
            title = "店铺等级";
            body = "<p>" + esc(s(store, "careShopName")) + "</p><p>等级：" + esc(s(store, "lvName")) + "</p><p>积分："
                    + s(store, "credits") + " / " + s(store, "lvEnd") + "</p>";
        } else if (path.equals("/care/agent/index.html")) {
            title = "保险代理";
            body = "<p>代理门店：" + esc(r.p("refId")) + "</p><p>车险报价与出单请联系平台客服。</p>";
        } else if (path.startsWith("/care/signup/")) {
            String id = r.p("notifyId") != null ? r.p("notifyId") : r.p("enrollId") != null ? r.p("enrollId") : r.p("activityId");
            JsonObject a = id == null ? null : find("activities", "id", id);
            if (a == null) {
                title = "活动说明";
                body = "<p>报名参加平台与商圈活动，获得更多客户。</p>";
            } else {
                if (path.endsWith("/enroll.html") && !a.has("enrollTime")) {
                    a.addProperty("enrollTime", now());
                    a.addProperty("status", "已报名");
                    a.addProperty("statusValue", 1);
                }
                title = s(a, "title");
                body = "<p>" + esc(s(a, "actType")) + " · " + esc(s(a, "serviceName")) + " · ￥" + s(a, "price") + "</p><p>"
                        + esc(s(a, "actTime")) + "</p>" + (a.has("enrollTime") ? "<p>已报名（" + s(a, "enrollTime") + "）</p>"
                        : "<p><a href=\"/care/signup/enroll.html?notifyId=" + id + "\">立即报名</a></p>");
            }
        } else if (path.equals("/pay/quick.html")) {
            title = "银行卡支付";
            body = "<p>订单 " + esc(r.p("orderId")) + "</p><p>银行卡支付暂不可用，请选择其他支付方式。</p>";
        } else if (path.endsWith(".html")) {
            title = path.substring(path.lastIndexOf('/') + 1, path.length() - 5);
            body = "<p>" + esc(path) + "</p>";
        } else {
            return null;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title>"
                // the app's pages name their screen through the JS bridge once it is ready
                + "<script>document.addEventListener('WebViewJavascriptBridgeReady',function(){"
                + "WebViewJavascriptBridge.callHandler('setDocumentTitle',{title:document.title});});</script></head><body><h3>"
                + esc(title) + "</h3>" + body + "</body></html>";
        return new Answer(200, "text/html", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The UpYun stand-in's form upload: keeps the file part and answers the url it is served under. */
    private Answer upload(Req r, String bucket) {
        // Only the multipart file part is read: the policy and signature fields that UpYun's form
        // API checks are ignored, so any upload to /upyun/ followed by a bucket name is accepted.
        String type = r.headers.get("content-type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        JsonObject answer = new JsonObject();
        byte[] file = b < 0 ? null : filePart(r.body, ("--" + type.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1));
        if (file == null || bucket.isEmpty() || bucket.contains("/")) {
            answer.addProperty("code", 400);
            answer.addProperty("message", "缺少文件");
        } else {
            // The stored name is random hex plus .jpg whatever save-key the policy asks for, and
            // page() later serves it as image/jpeg whatever the file holds.
            String url = "/upyun/" + bucket + "/" + UUID.randomUUID().toString().replace("-", "") + ".jpg";
            files.put(url, file);
            answer.addProperty("code", 200);
            answer.addProperty("url", url);
        }
        return new Answer(200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The content of the first multipart part that carries a filename. */
    private static byte[] filePart(byte[] body, byte[] boundary) {
        for (int start = indexOf(body, boundary, 0); start >= 0; ) {
            int next = indexOf(body, boundary, start + boundary.length);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next)
                return null;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            if (head.contains("filename="))
                return Arrays.copyOfRange(body, headEnd + 4, next - 2);
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int k = from; k <= data.length - pattern.length; k++) {
            for (int j = 0; j < pattern.length; j++)
                if (data[k + j] != pattern[j])
                    continue outer;
            return k;
        }
        return -1;
    }

    // ---------------------------------------------------------------------------------- helpers

    private void get(String path, Api api) {
        routes.put("GET " + path, api);
    }

    private void post(String path, Api api) {
        routes.put("POST " + path, api);
    }

    private JsonObject store() {
        return db.getAsJsonObject("store");
    }

    /** Copies of the entries of a top-level list that match. */
    private List<JsonObject> filter(String list, Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(list))
            if (which.test(e.getAsJsonObject()))
                out.add(copy(e.getAsJsonObject()));
        return out;
    }

    private JsonObject find(String list, String key, String value) {
        return find(db.getAsJsonArray(list), key, value);
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list)
            if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsString().equals(value))
                return e.getAsJsonObject();
        return null;
    }

    private static JsonObject found(JsonObject o, String what) {
        if (o == null)
            throw new Fail(4004, what + "不存在");
        return o;
    }

    /**
     * One page of a list, 1-based, by the request's page parameter and pageSize (default 10), with
     * the paging fields the app's paged beans carry.
     */
    private static JsonObject page(List<JsonObject> all, Req r, String pageParam) {
        int size = Math.max(1, r.n("pageSize", 10)), number = Math.max(1, r.n(pageParam, 1));
        int from = Math.min(all.size(), (number - 1) * size), to = Math.min(all.size(), from + size);
        JsonArray data = new JsonArray();
        for (JsonObject o : all.subList(from, to))
            data.add(o);
        int pages = (all.size() + size - 1) / size;
        return pair("recordCount", all.size(), "pageCount", pages, "pageSize", size, "pageNumber", number, "offset", from,
                "start", from, "limit", size, "last", number >= pages ? 1 : 0, "data", data);
    }

    /** A JSON object from key, value, key, value... */
    private static JsonObject pair(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2)
            if (kv[k + 1] != null)
                o.add((String) kv[k], kv[k + 1] instanceof JsonElement ? (JsonElement) kv[k + 1] : GSON.toJsonTree(kv[k + 1]));
        return o;
    }

    private static void prepend(JsonArray list, JsonObject first) {
        list.add(first);
        for (int k = list.size() - 1; k > 0; k--)
            list.set(k, list.get(k - 1));
        list.set(0, first);
    }

    private static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    private static String s(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static int i(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? (int) Double.parseDouble(o.get(key).getAsString()) : 0;
    }

    private static double d(JsonObject o, String key) {
        String v = s(o, key);
        return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static boolean contains(int[] values, int value) {
        for (int v : values)
            if (v == value)
                return true;
        return false;
    }

    private static int indexOf(JsonArray list, String value) {
        for (int k = 0; k < list.size(); k++)
            if (list.get(k).getAsString().equals(value))
                return k;
        return -1;
    }

    private static boolean open(JsonObject o) {
        return i(o, "closeType") == 0;
    }

    private static boolean dispatch(JsonObject o) {
        return o.has("dispatch") && o.get("dispatch").getAsBoolean();
    }

    private static boolean isWash(JsonObject o) {
        return i(o, "lv1ServiceType") == 1;
    }

    private static boolean sameShop(JsonObject o, JsonObject store) {
        return s(o, "careShopId").equals(s(store, "careShopId"));
    }

    private String url(String path) {
        return path.startsWith("http") ? path : host + path;
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length ? number(x[k]) : 0, q = k < y.length ? number(y[k]) : 0;
            if (p != q)
                return p - q;
        }
        return 0;
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String seed(String host) {
        try (InputStream in = Backend.class.getResourceAsStream("seed.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
            Matcher m = Pattern.compile("\\$\\{d(-?\\d+)\\}").matcher(new String(out.toByteArray(), StandardCharsets.UTF_8).replace("${host}", host));
            StringBuffer text = new StringBuffer();
            while (m.find())
                m.appendReplacement(text, LocalDate.now().minusDays(Integer.parseInt(m.group(1))).toString());
            return m.appendTail(text).toString();
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
    }
}
