// Stand-in for the app's own API server (paths whale-game-playlet/... and whale-game-app/..., reached through
// RequestNetData), for tests and the start command: an HTTP server on 127.0.0.1 in this JVM. Every answer is
// {"result": {"status": 1 | 0, "msg"}, "data": {...}} (sign-in and the VIP product answer at top level), worked out
// from the request, the per-user state kept in memory and the drama catalogue that the DJX stand-in reads too
// (stubs/sdk/com/bytedance/sdk/djx/catalogue.json). A user is the value of the request header "userId", or one
// default user. VIP stays off unless a test calls setVip(true). An unknown path answers 404.
package com.branevan.game.stub.server;

import com.bytedance.sdk.djx.DramaCatalogue;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {

    public static final String USER_HEADER = "userId";
    public static final String DEFAULT_USER = "default";
    /** the reward keys the home config hands out (palyletIaaKey) and generateMultiple answers under */
    public static final String RED_KEY = "redNoVideo", VIDEO_RED_KEY = "redVideo", GOLD_KEY = "ingotVideo";
    /** red and gold are counted in 1/10000 yuan (UserConfig.exchangeRate) */
    public static final int RED_REWARD = 100, VIDEO_RED_REWARD = 1000, GOLD_REWARD = 50;
    public static final int TEN_TOTAL = 10, TEN_FREE = 3, TEN_POINT = 50_000, UNLOCK_NUM = 2, FREE_EPISODES = 2;
    public static final int EXTRA_MULTIPLE = 5;
    private static final long DAY = 86_400_000L;

    /** One user's state; tests read it through user(). */
    public static final class User {
        public int red, gold, turns, signDays, tenOpened;
        /** what the last receive paid, for the extra (multiple) reward after it */
        int lastRed, lastGold;
        public boolean newUserProcess = true;
        long signDay = Long.MIN_VALUE, tenStart = -1;
        /** drama id -> source, oldest first */
        public final Map<Long, String> follows = new LinkedHashMap<>();
        /** drama id -> last watch report, oldest first */
        public final Map<Long, Map<String, Object>> history = new LinkedHashMap<>();
        /** episodes unlocked through ads (the first FREE_EPISODES are open to everyone) */
        public final Map<Long, TreeSet<Integer>> unlocked = new HashMap<>();
        /** reward id -> {amount, 1 if gold} handed out by generateMultiple and not yet received */
        final Map<Long, int[]> pending = new HashMap<>();
    }

    private static final class Drama {
        long id;
        String title, coverImage, type, desc;
        int total, status;
        boolean vip;
    }

    private interface Handler {
        Map<String, Object> answer(User u, Map<String, Object> q);
    }

    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final List<Drama> CATALOGUE = loadCatalogue();
    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static final Map<String, User> USERS = new HashMap<>();
    private static final Map<String, String> AB_TESTS = new HashMap<>();
    private static final Set<Long> TAKEN_DOWN = new HashSet<>();
    private static boolean vip;
    private static long dayOffset, nextRewardId = 1;
    private static volatile int failStatus;
    private static HttpServer server;
    private static ExecutorService executor;

    static {
        String p = "whale-game-playlet/";
        ROUTES.put(p + "iaa/home", (u, q) -> ok(home(u)));
        ROUTES.put(p + "user/info", (u, q) -> ok(map("vip", map("vip", vip))));
        ROUTES.put(p + "iaa/coinIndex", (u, q) -> ok(coins(u)));
        ROUTES.put(p + "iaa/signIn/index", (u, q) -> sign(u, false));
        ROUTES.put(p + "iaa/signIn/receive", (u, q) -> sign(u, true));
        ROUTES.put(p + "playletVideo/search", ApiServer::search);
        ROUTES.put(p + "playletVideo/searchPage/recommendList", (u, q) -> ok(map("list", beans(u, ranked(), 6))));
        ROUTES.put(p + "playletVideo/newUserVideo", (u, q) -> ok(map("list", beans(u, unwatchedFirst(u), 6))));
        ROUTES.put(p + "playletVideo/vipVideoList", (u, q) -> ok(map("list", beans(u, vipDramas(), Integer.MAX_VALUE))));
        ROUTES.put(p + "iaa/recommendList/v2/reorder", (u, q) -> ok(map("list", ids(unwatchedFirst(u)))));
        ROUTES.put(p + "iaa/hotList/v2/reorder",
                (u, q) -> ok(map("hightRatioVideoList", ids(ranked()), "videoList", ids(unwatchedFirst(u)))));
        ROUTES.put(p + "playletVideo/detail", ApiServer::detail);
        ROUTES.put(p + "playletVideo/takeDown", (u, q) -> withDrama(q, d -> TAKEN_DOWN.add(d.id)));
        ROUTES.put(p + "iaa/collect", (u, q) -> withDrama(q, d -> {
            u.follows.remove(d.id);
            u.follows.put(d.id, str(q, "videoSource"));
        }));
        ROUTES.put(p + "iaa/cancelCollect", (u, q) -> withDrama(q, d -> u.follows.remove(d.id)));
        ROUTES.put(p + "iaa/collect/index", ApiServer::follows);
        ROUTES.put(p + "iaa/his", ApiServer::history);
        ROUTES.put(p + "playletVideo/watch", ApiServer::watch);
        ROUTES.put(p + "innerPurchase/autoRenewalGood",
                (u, q) -> map("result", map("status", 1), "good", map("id", 1, "name", "VIP连续包月", "price", "19.9")));
        ROUTES.put("whale-game-app/abTest/findAbTest", (u, q) -> {
            String code = str(q, "businessCode");
            return ok(map("businessCode", code, "value", AB_TESTS.getOrDefault(code, "")));
        });
        ROUTES.put(p + "game-reward/generateMultiple", (u, q) -> ok(map("redpackageMap", map(
                RED_KEY, reward(u, RED_REWARD, false),
                VIDEO_RED_KEY, reward(u, VIDEO_RED_REWARD, false),
                GOLD_KEY, reward(u, GOLD_REWARD, true)))));
        ROUTES.put(p + "game-reward/receiveMultiple", ApiServer::receive);
        ROUTES.put(p + "iaa/task/receive", ApiServer::receive);
        ROUTES.put(p + "game-reward/directReceive", ApiServer::direct);
        ROUTES.put(p + "iaa/circleRedEnvelope/receive", (u, q) -> {
            Map<String, Object> body = receive(u, q);
            if (body.get("data") instanceof Map) {
                u.turns++;
                data(body).put("circleRedEnvelope", map("showInteraction", u.turns % 3 == 0 ? 1 : 0));
            }
            return body;
        });
        ROUTES.put(p + "iaa/unlockVideo", ApiServer::unlock);
        ROUTES.put(p + "tenDraws/index", (u, q) -> ok(tenConfig(u)));
        ROUTES.put(p + "tenDraws/receive", ApiServer::openTen);
    }

    private ApiServer() {
    }

    // ---- control, for tests and the start command ----

    /** Starts the server (once) on a free port, points the system property app.host at it and returns its URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            server.createContext("/", ApiServer::handle);
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "api-stand-in");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(executor);
            server.start();
        }
        System.setProperty("app.host", url());
        return url();
    }

    public static synchronized String url() {
        return server == null ? null : "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** Forgets every user, VIP, AB values, take-downs and days passed. */
    public static synchronized void reset() {
        USERS.clear();
        AB_TESTS.clear();
        TAKEN_DOWN.clear();
        vip = false;
        dayOffset = 0;
        failStatus = 0;
    }

    /** While httpStatus is not 0, every path answers that HTTP status (a server in trouble). */
    public static synchronized void failRequests(int httpStatus) {
        failStatus = httpStatus;
    }

    /** The only way to make users VIP: a test's own call. */
    public static synchronized void setVip(boolean isVip) {
        vip = isVip;
    }

    public static synchronized void setAbTest(String businessCode, String value) {
        AB_TESTS.put(businessCode, value);
    }

    /** Moves the server's clock on by whole days (sign-in streaks, the ten envelopes' time limit). */
    public static synchronized void passDays(int days) {
        dayOffset += days;
    }

    public static synchronized User user() {
        return user(DEFAULT_USER);
    }

    public static synchronized User user(String id) {
        return USERS.computeIfAbsent(id == null || id.isEmpty() ? DEFAULT_USER : id, k -> new User());
    }

    // ---- HTTP ----

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            int at = path.indexOf("whale-game-");
            Handler handler = at < 0 ? null : ROUTES.get(path.substring(at));
            int code = 200;
            String text;
            if (handler == null) {
                code = 404;
                text = "no such path: " + path;
            } else if (failStatus != 0) {
                code = failStatus;
                text = "failing on purpose";
            } else {
                try {
                    Map<String, Object> q = params(ex);
                    synchronized (ApiServer.class) {
                        text = GSON.toJson(handler.answer(user(ex.getRequestHeaders().getFirst(USER_HEADER)), q));
                    }
                } catch (RuntimeException e) {
                    code = 500;
                    text = String.valueOf(e);
                }
            }
            byte[] out = text.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", code == 200 ? "application/json; charset=utf-8" : "text/plain");
            ex.sendResponseHeaders(code, out.length);
            ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }

    /** Query parameters, then the fields of a JSON body. */
    private static Map<String, Object> params(HttpExchange ex) throws IOException {
        Map<String, Object> q = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            Map<String, Object> json = GSON.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
            q.putAll(json);
        }
        return q;
    }

    // ---- answers ----

    private static Map<String, Object> home(User u) {
        Map<String, Object> data = coins(u);
        data.putAll(map(
                "strategyConfig", map("csj", map(), "kuaiShou", map(), "totalMoney", 100),
                "newUserProcess", u.newUserProcess,
                "circleRedEnvelopeConfig", map("circleNum", 6, "durationPerLap", 3000),
                "circleRedEnvelopeConfigV2", map("slideUpTimes", 6, "durationPerSlideUp", 2000),
                "palyletIaaKey", map("noVideoKey", RED_KEY, "videoKey", VIDEO_RED_KEY, "ingotVideoKey", GOLD_KEY),
                "adShowConfig", map("drawIntervalPerRecommendVideos", 5, "interactionIntervalPerDetailSerial", 5,
                        "interactionIntervalPerShortVideos", 4),
                "countdownRedEnvelopeConfig", map("showPerVideos", 3, "duration", 5000)));
        return data;
    }

    /** Balances and withdraw options (type 1 = new user, 2 = big; state 0 = open). */
    private static Map<String, Object> coins(User u) {
        return map("redPackageCoin", u.red, "ingotCoin", u.gold,
                "redPackageWithdrawList", List.of(withdraw("0.3", 1), withdraw("1", 0), withdraw("20", 2)),
                "ingotWithdrawList", List.of(withdraw("0.3", 1), withdraw("2", 0)));
    }

    private static Map<String, Object> withdraw(String amount, int type) {
        return map("amount", amount, "type", type, "state", 0);
    }

    private static Map<String, Object> sign(User u, boolean receive) {
        long today = LocalDate.now().toEpochDay() + dayOffset;
        boolean signed = u.signDay == today;
        int days = signed || (u.signDay == today - 1 && u.signDays < 7) ? u.signDays : 0;
        if (receive && signed) {
            return map("result", map("status", 0, "msg", "already signed in today"), "signFlag", true, "signDays", days);
        }
        if (receive) {
            u.signDays = ++days;
            u.signDay = today;
            signed = true;
        }
        return map("result", map("status", 1), "signFlag", signed, "signDays", days);
    }

    private static Map<String, Object> search(User u, Map<String, Object> q) {
        String word = str(q, "searchTitle").trim().toLowerCase();
        if (word.isEmpty()) return fail("searchTitle is empty");
        List<Drama> found = new ArrayList<>();
        for (Drama d : CATALOGUE) {
            if (d.title.toLowerCase().contains(word)) found.add(d);
        }
        return ok(map("list", beans(u, page(found, q), Integer.MAX_VALUE), "total", found.size()));
    }

    private static Map<String, Object> detail(User u, Map<String, Object> q) {
        Drama d = drama(q);
        return d == null ? fail("no such drama") : ok(map("detail", bean(u, d)));
    }

    private static Map<String, Object> follows(User u, Map<String, Object> q) {
        List<Drama> all = new ArrayList<>();
        for (Long id : u.follows.keySet()) all.add(0, find(id));
        List<Drama> shown = page(all, q);
        return ok(map("list", ids(shown), "voList", beans(u, shown, Integer.MAX_VALUE), "total", all.size()));
    }

    private static Map<String, Object> history(User u, Map<String, Object> q) {
        List<Drama> all = new ArrayList<>();
        for (Long id : u.history.keySet()) all.add(0, find(id));
        return ok(map("list", beans(u, page(all, q), Integer.MAX_VALUE), "total", all.size()));
    }

    private static Map<String, Object> watch(User u, Map<String, Object> q) {
        Drama d = drama(q);
        if (d == null) return fail("no such drama");
        int serial = (int) num(q, "currentSerial", 1);
        u.history.remove(d.id);
        u.history.put(d.id, map("currentSerial", serial,
                "watchedTime", num(q, "watchedTime", System.currentTimeMillis() + dayOffset * DAY),
                "currentProgress", num(q, "currentProgress", 0)));
        return ok(map("watchVideoData", map("watchVideoNum", u.history.size())));
    }

    private static Map<String, Object> reward(User u, int amount, boolean gold) {
        long id = nextRewardId++;
        u.pending.put(id, new int[]{amount, gold ? 1 : 0});
        return map("id", id, "addAmount", amount, "maxAmount", amount);
    }

    /** Pays the rewards redId and goldId that generateMultiple handed out; fails when none of them is pending. */
    private static Map<String, Object> receive(User u, Map<String, Object> q) {
        Map<String, Object> paid = new LinkedHashMap<>();
        u.lastRed = u.lastGold = 0;
        for (String key : new String[]{"redId", "goldId"}) {
            long id = num(q, key, -1);
            int[] r = u.pending.remove(id);
            if (r == null) continue;
            if (r[1] == 1) u.gold += u.lastGold = r[0];
            else u.red += u.lastRed = r[0];
            paid.put(String.valueOf(id), map("id", id, "addAmount", r[0]));
        }
        if (paid.isEmpty()) return fail("no such reward");
        u.newUserProcess = false;
        return ok(map("redpackageMap", paid, "redPackageCoin", u.red, "ingotCoin", u.gold));
    }

    /** Without multiple: RED_REWARD at once. With multiple (up to 5): multiple - 1 times more of what the last receive paid. */
    private static Map<String, Object> direct(User u, Map<String, Object> q) {
        int red = RED_REWARD, gold = 0;
        if (q.containsKey("multiple")) {
            if (u.lastRed + u.lastGold == 0) return fail("no reward to multiply");
            int times = (int) Math.min(num(q, "multiple", 1), EXTRA_MULTIPLE) - 1;
            red = times * u.lastRed;
            gold = times * u.lastGold;
        }
        u.red += red;
        u.gold += gold;
        u.lastRed = u.lastGold = 0;
        u.newUserProcess = false;
        return ok(map("redAmount", red, "goldAmount", gold, "redPackageCoin", u.red, "ingotCoin", u.gold));
    }

    /** Unlocks index (default 2) episodes of drama id from lockIndex (default: the first locked one), pays any rewards. */
    private static Map<String, Object> unlock(User u, Map<String, Object> q) {
        Drama d = drama(q);
        if (d == null) return fail("no such drama");
        TreeSet<Integer> done = u.unlocked.computeIfAbsent(d.id, k -> new TreeSet<>());
        int from = (int) num(q, "lockIndex", Math.max(FREE_EPISODES, done.isEmpty() ? 0 : done.last()) + 1);
        for (int i = from; i < from + num(q, "index", UNLOCK_NUM) && i <= d.total; i++) done.add(i);
        Map<String, Object> body = receive(u, q);
        if (!(body.get("data") instanceof Map)) body = ok(map("redpackageMap", map()));
        data(body).put("unlockSerialList", playable(u, d));
        return body;
    }

    private static Map<String, Object> tenConfig(User u) {
        long now = System.currentTimeMillis() + dayOffset * DAY;
        if (u.tenStart < 0) u.tenStart = now;
        return map("totalCount", TEN_TOTAL, "receiveCount", u.tenOpened, "adType", u.tenOpened < TEN_FREE ? 0 : 1,
                "adId", 20006, "endTime", Math.max(0, u.tenStart + DAY - now), "rewardPoint", TEN_POINT, "rewardType", 1);
    }

    private static Map<String, Object> openTen(User u, Map<String, Object> q) {
        Map<String, Object> config = tenConfig(u);
        if (u.tenOpened >= TEN_TOTAL) return fail("all envelopes are open");
        if ((long) config.get("endTime") == 0) return fail("the envelopes have expired");
        u.tenOpened++;
        u.red += TEN_POINT;
        return ok(tenConfig(u));
    }

    // ---- dramas ----

    private static List<Drama> loadCatalogue() {
        try (InputStream in = ApiServer.class.getResourceAsStream(DramaCatalogue.RESOURCE)) {
            Map<String, List<Drama>> file = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, List<Drama>>>() { }.getType());
            return file.get("dramas");
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("catalogue " + DramaCatalogue.RESOURCE + " not on the classpath", e);
        }
    }

    private static Drama find(long id) {
        for (Drama d : CATALOGUE) {
            if (d.id == id) return d;
        }
        return null;
    }

    private static Drama drama(Map<String, Object> q) {
        return find(num(q, "id", -1));
    }

    private static Map<String, Object> withDrama(Map<String, Object> q, java.util.function.Consumer<Drama> action) {
        Drama d = drama(q);
        if (d == null) return fail("no such drama");
        action.accept(d);
        return ok(map("id", d.id));
    }

    /** Free dramas still on offer, the ones the user has not watched first. */
    private static List<Drama> unwatchedFirst(User u) {
        List<Drama> list = freeDramas();
        list.sort(Comparator.comparing(d -> u.history.containsKey(d.id)));
        return list;
    }

    /** Free dramas still on offer, the most followed first. */
    private static List<Drama> ranked() {
        List<Drama> list = freeDramas();
        list.sort(Comparator.comparingInt(d -> {
            int n = 0;
            for (User user : USERS.values()) n -= user.follows.containsKey(d.id) ? 1 : 0;
            return n;
        }));
        return list;
    }

    private static List<Drama> freeDramas() {
        List<Drama> list = new ArrayList<>();
        for (Drama d : CATALOGUE) {
            if (!d.vip && !TAKEN_DOWN.contains(d.id)) list.add(d);
        }
        return list;
    }

    private static List<Drama> vipDramas() {
        List<Drama> list = new ArrayList<>();
        for (Drama d : CATALOGUE) {
            if (d.vip) list.add(d);
        }
        return list;
    }

    /** pageNo from 1, pageSize default 20 */
    private static List<Drama> page(List<Drama> all, Map<String, Object> q) {
        int size = (int) num(q, "pageSize", 20);
        int from = (int) Math.min(all.size(), Math.max(0, (num(q, "pageNo", 1) - 1) * size));
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static List<Long> ids(List<Drama> dramas) {
        List<Long> ids = new ArrayList<>();
        for (Drama d : dramas) ids.add(d.id);
        return ids;
    }

    private static List<Map<String, Object>> beans(User u, List<Drama> dramas, int max) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Drama d : dramas) {
            if (list.size() < max) list.add(bean(u, d));
        }
        return list;
    }

    /** A drama as the app's DramaBean reads it, with the user's place in it. */
    private static Map<String, Object> bean(User u, Drama d) {
        Map<String, Object> bean = map("id", d.id, "source", "CSJ", "title", d.title, "coverImage", d.coverImage,
                "total", d.total, "status", d.status, "type", d.type, "customType", d.type, "desc", d.desc,
                "vipVideo", d.vip ? 1 : 0, "currentSerial", 1);
        Map<String, Object> seen = u.history.get(d.id);
        if (seen != null) bean.putAll(seen);
        bean.put("unlockSerialList", playable(u, d));
        return bean;
    }

    /** The episodes the user may play: the free ones and the unlocked ones. */
    private static List<Integer> playable(User u, Drama d) {
        TreeSet<Integer> open = new TreeSet<>(u.unlocked.getOrDefault(d.id, new TreeSet<>()));
        for (int i = 1; i <= Math.min(FREE_EPISODES, d.total); i++) open.add(i);
        return new ArrayList<>(open);
    }

    // ---- small helpers ----

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        return map("result", map("status", 1), "data", data);
    }

    private static Map<String, Object> fail(String msg) {
        return map("result", map("status", 0, "msg", msg));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> data(Map<String, Object> body) {
        return (Map<String, Object>) body.get("data");
    }

    private static String str(Map<String, Object> q, String key) {
        Object v = q.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    private static long num(Map<String, Object> q, String key, long otherwise) {
        Object v = q.get(key);
        if (v instanceof Number) return ((Number) v).longValue();
        try {
            return v == null ? otherwise : (long) Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
