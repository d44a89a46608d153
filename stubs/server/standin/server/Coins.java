package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.ToDoubleFunction;

/**
 * Coins area: the water coins on the home screen, stealing other users' coins, the rankings,
 * the daily/weekly sign-in, the lucky draw and the invite activities. Rules and catalogue come
 * from data.json (coin_rules, coin_waters, sign_rewards, prizes, prize_notices,
 * invite_activities); per-user state is kept here in {@link Box}.
 */
final class Coins {

    private static final Map<State, Coins> AREAS = Collections.synchronizedMap(new WeakHashMap<State, Coins>());
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final State st;
    private final Random rnd = new Random();
    private int nextId = 1;
    private final Map<Integer, Box> boxes = new HashMap<>();
    /** every steal and collect, oldest first */
    private final List<Log> logs = new ArrayList<>();
    /** lucky-draw notices, newest first */
    private final LinkedList<String> notices = new LinkedList<>();

    /** A water coin waiting on the home screen (CoinInfoBean.DataBean); amount stays server-side. */
    static class Water {
        int id, type, goodsId;
        String title, desc;
        transient double amount;
    }

    /** A coin growing on a user's tree that others can steal. */
    static class StealCoin {
        int id;
        double amount;
    }

    static class Log {
        LocalDateTime at;
        int actor, owner; // actor stole from owner; actor == owner for a collect
        double amount;
    }

    /** One user's state in this area. */
    static class Box {
        final List<Water> waters = new ArrayList<>();
        long watersAt;
        final List<StealCoin> pool = new ArrayList<>();
        String poolDay = "";
        final Set<String> signDays = new HashSet<>();
        final Set<String> weekClaimed = new HashSet<>();
        String freeDay = "";
        final LinkedList<Map<String, Object>> prizes = new LinkedList<>();
        final Set<Integer> inviteDone = new HashSet<>();
        double coinPower, coinSteal, coinPrize;
    }

    private Coins(State st) {
        this.st = st;
        JsonArray n = arr("prize_notices");
        for (JsonElement e : n) notices.add(e.getAsString());
    }

    static void register(StandInServer s) {
        Coins c = new Coins(s.state);
        AREAS.put(s.state, c);
        // --- water coins on the home screen
        s.route("GET", "api/coin/info", req -> c.coinInfo(req.user()));
        s.route("POST", "api/coin/get", req -> c.coinGet(req.user(), req.num("id", -1)));
        s.route("GET", "api/coin/all", req -> c.coinAll(req.user()));
        // --- stealing
        s.route("POST", "api/user/coin/steal/get/new", req -> c.stealOne(req.user(), req.num("coin_id", -1)));
        s.route("GET", "api/coin/steal/all", req -> c.stealAll(req.user()));
        s.route("POST", "api/user/coin/steal/log", req -> c.stealLog(req.user(), req.num("user_id", -1), req.num("page", 1)));
        s.route("POST", "api/user/coin/steal/info", req -> c.stealInfo(req.user(), req.num("other_user_id", -1)));
        s.route("POST", "api/user/coin/steal/info/new", req -> c.stealInfo(req.user(), req.num("other_user_id", -1)));
        s.route("POST", "api/user/detail/steal/coin", req -> c.detailSteal(req.user(), req.num("user_id", -1)));
        // --- rankings
        s.route("POST", "api/bouns/top", req -> c.top(req.num("page", 1), null, u -> u.bouns, "bouns", false));
        s.route("POST", "api/coin/top", req -> c.top(req.num("page", 1), null, u -> u.power, "power", false));
        s.route("POST", "api/fellow/coin/top", req -> c.top(req.num("page", 1), req.user(), u -> u.power, "power", true));
        // --- sign-in
        s.route("POST", "api/users/sign", req -> c.sign(req.user(), req.num("type", 2)));
        s.route("POST", "api/users/week/sign/list", req -> c.signList(req.user()));
        // --- lucky draw
        s.route("POST", "api/activity/is/prize", req -> c.hasPrized(req.user()));
        s.route("POST", "api/activity/prize/one", req -> c.draw(req.user(), 1));
        s.route("POST", "api/activity/prize/more", req -> c.draw(req.user(), 10));
        s.route("POST", "api/activity/prize/pay/status", req -> c.payStatus(req.user()));
        s.route("POST", "api/activity/prize/notify", req -> c.prizeNotify());
        s.route("POST", "api/activity/prize/user/list", req -> c.prizeList(req.user(), req.num("page", 1)));
        // --- invite activities
        s.route("GET", "api/index/invite/activity/list", req -> c.activityList(req.user()));
        s.route("POST", "api/index/invite/activity/detail", req -> c.activityDetail(req.user(), req.need("mission_id")));
        s.route("GET", "api/index/invite/activity", req -> c.inviteActivity(req.user()));
    }

    // ------------------------------------------------------------------ for other areas

    /** This area of a server's state (null before register). */
    static Coins of(State s) {
        return AREAS.get(s);
    }

    /** How many coins on target's tree can be stolen now (UserIdInfoBean.steal_coin_count). */
    int stealableCount(int targetId) {
        return pool(box(targetId)).size();
    }

    /** Coins the user got by collecting, stealing and drawing (UserIdInfoBean coin_power/coin_steal/coin_prize). */
    Map<String, Double> totals(int userId) {
        Box b = box(userId);
        Map<String, Double> m = new LinkedHashMap<>();
        m.put("coin_power", round(b.coinPower));
        m.put("coin_steal", round(b.coinSteal));
        m.put("coin_prize", round(b.coinPrize));
        return m;
    }

    /** 1-based rank of the user (UserInfoBean rank / bouns_rank / fellow_rank): kind "power", "bouns" or "fellow". */
    int rank(State.User u, String kind) {
        List<State.User> list = kind.equals("fellow") ? fellows(u) : new ArrayList<>(st.users.values());
        sort(list, kind.equals("bouns") ? x -> x.bouns : x -> x.power);
        return list.indexOf(u) + 1;
    }

    // ------------------------------------------------------------------ water coins

    private Object coinInfo(State.User u) {
        Box b = box(u.id);
        grow(b);
        return m("error", 0, "data", b.waters);
    }

    /** A new batch grows once the old one is all collected and coin_rules.water_regen_minutes have passed. */
    private void grow(Box b) {
        long now = System.currentTimeMillis();
        if (!b.waters.isEmpty() || (b.watersAt != 0 && now - b.watersAt < rule("water_regen_minutes", 60) * 60000)) return;
        b.watersAt = now;
        JsonArray tpl = arr("coin_waters");
        int n = (int) rule("water_count", 5);
        for (int i = 0; i < n; i++) {
            Water w = new Water();
            w.id = nextId++;
            w.amount = between(rule("water_min", 0.1), rule("water_max", 1));
            if (tpl.size() > 0) {
                JsonObject t = tpl.get(rnd.nextInt(tpl.size())).getAsJsonObject();
                w.type = t.get("type").getAsInt();
                w.title = str(t, "title");
                w.desc = str(t, "desc");
                w.goodsId = t.has("goodsId") ? t.get("goodsId").getAsInt() : 0;
            } else {
                w.title = "魔豆";
                w.desc = "";
            }
            b.waters.add(w);
        }
    }

    private Object coinGet(State.User u, int id) {
        Box b = box(u.id);
        for (Water w : b.waters) {
            if (w.id == id) {
                b.waters.remove(w);
                collect(u, b, w.amount);
                return m("error", 0, "message", "收取成功，获得" + fmt(w.amount) + "魔豆");
            }
        }
        throw new StandInServer.Fail("该魔豆不存在或已被收取");
    }

    private Object coinAll(State.User u) {
        if (u.is_vip != 1) return m("error", 1, "message", "开通VIP后才能一键收取魔豆哦");
        Box b = box(u.id);
        grow(b);
        if (b.waters.isEmpty()) return m("error", 1, "message", "暂时没有可收取的魔豆，稍后再来吧");
        double sum = 0;
        for (Water w : b.waters) sum += w.amount;
        b.waters.clear();
        collect(u, b, sum);
        return m("error", 0, "message", "一键收取成功，共获得" + fmt(sum) + "魔豆");
    }

    private void collect(State.User u, Box b, double amount) {
        u.bouns = round(u.bouns + amount);
        b.coinPower = round(b.coinPower + amount);
        log(u.id, u.id, amount);
    }

    // ------------------------------------------------------------------ stealing

    /** Today's stealable coins of a user; a fresh set grows each day. */
    private List<StealCoin> pool(Box b) {
        String today = LocalDate.now().toString();
        if (!today.equals(b.poolDay)) {
            b.poolDay = today;
            b.pool.clear();
            for (int i = 0, n = (int) rule("steal_per_day", 3); i < n; i++) {
                StealCoin c = new StealCoin();
                c.id = nextId++;
                c.amount = between(rule("steal_min", 0.2), rule("steal_max", 1.5));
                b.pool.add(c);
            }
        }
        return b.pool;
    }

    /**
     * Moves one coin from owner to thief: at most what the owner has; a VIP owner's guard cat
     * halves it. Returns the amount moved (0 when the owner has nothing left).
     */
    private double steal(State.User thief, State.User owner, StealCoin c) {
        Box ob = box(owner.id);
        ob.pool.remove(c);
        double amt = Math.min(c.amount * (owner.is_vip == 1 ? 0.5 : 1), owner.bouns);
        amt = Math.floor(amt * 100) / 100;
        if (amt <= 0) return 0;
        owner.bouns = round(owner.bouns - amt);
        thief.bouns = round(thief.bouns + amt);
        Box tb = box(thief.id);
        tb.coinSteal = round(tb.coinSteal + amt);
        log(thief.id, owner.id, amt);
        return amt;
    }

    private Object stealOne(State.User u, int coinId) {
        for (Map.Entry<Integer, Box> e : boxes.entrySet()) {
            for (StealCoin c : pool(e.getValue())) {
                if (c.id != coinId) continue;
                if (e.getKey() == u.id) return m("error", 1, "message", "不能偷自己的魔豆哦");
                State.User owner = st.users.get(e.getKey());
                if (owner == null) break;
                double amt = steal(u, owner, c);
                if (amt <= 0) return m("error", 1, "message", "TA的魔豆已经被偷光了");
                return m("error", 0, "message", "偷取成功，获得" + fmt(amt) + "魔豆");
            }
        }
        return m("error", 1, "message", "下手慢了，这颗魔豆已经被偷走了");
    }

    /** Steals every coin the thief can take from owner; the total. */
    private double stealFrom(State.User u, State.User owner) {
        double sum = 0;
        for (StealCoin c : new ArrayList<>(pool(box(owner.id)))) sum += steal(u, owner, c);
        return round(sum);
    }

    private Object stealAll(State.User u) {
        if (u.is_vip != 1) return m("message", "开通VIP后才能一键偷取魔豆哦");
        double sum = 0;
        for (State.User o : new ArrayList<>(st.users.values())) {
            if (o.id != u.id) sum += stealFrom(u, o);
        }
        return m("message", sum > 0 ? "一键偷取成功，共偷得" + fmt(sum) + "魔豆" : "暂时没有可偷取的魔豆，明天再来吧");
    }

    private Object detailSteal(State.User u, int userId) {
        State.User o = st.users.get(userId);
        if (o == null) throw new StandInServer.Fail("用户不存在");
        if (o.id == u.id) return m("error", 1, "message", "不能偷自己的魔豆哦");
        if (pool(box(o.id)).isEmpty()) return m("error", 1, "message", "TA今天的魔豆已经被偷光了，明天再来吧");
        double sum = stealFrom(u, o);
        if (sum <= 0) return m("error", 1, "message", "TA的魔豆已经被偷光了");
        return m("error", 0, "message", "偷取成功，获得" + fmt(sum) + "魔豆");
    }

    private State.User userOrMe(State.User me, int id) {
        if (id <= 0) return me;
        State.User o = st.users.get(id);
        if (o == null) throw new StandInServer.Fail("用户不存在");
        return o;
    }

    private Object stealInfo(State.User u, int otherId) {
        State.User o = userOrMe(u, otherId);
        List<StealCoin> pool = pool(box(o.id));
        List<Object> coins = new ArrayList<>();
        for (StealCoin c : pool) coins.add(m("id", c.id));
        boolean self = o.id == u.id;
        Map<String, Object> d = m(
                "coin_click_type", !self && !pool.isEmpty() && o.bouns > 0 ? 1 : 0,
                "click_type", self ? 0 : 1,
                "follow_status", self ? 1 : (follows(u, o) ? 1 : 0),
                "vip_cat", o.is_vip == 1 ? 1 : 0,
                "user_info", m("id", o.id, "name", name(o), "portrait", o.portrait, "bouns", fmt(o.bouns), "power", String.valueOf(o.power)),
                "coin", coins);
        if (o.is_vip == 1) {
            Users us = Users.of(st);
            JsonObject lv = us != null ? us.vipLevel(o) : new JsonObject();
            d.put("vip_data", m("image_identify", str(lv, "image_identify"), "power_speed", str(lv, "power_speed"),
                    "cats", Play.cats(st, o.id)));
        }
        return m("error", 0, "data", d);
    }

    /** The owner's coin log: a date row (user_id 0) where the day changes, 15 entries a page. */
    private Object stealLog(State.User u, int userId, int page) {
        State.User o = userOrMe(u, userId);
        List<Log> mine = new ArrayList<>();
        for (int i = logs.size() - 1; i >= 0; i--) {
            Log l = logs.get(i);
            if (l.owner == o.id || l.actor == o.id) mine.add(l);
        }
        List<Object> rows = new ArrayList<>();
        int from = Math.max(0, (page - 1) * 15);
        for (int i = from; i < Math.min(mine.size(), from + 15); i++) {
            Log l = mine.get(i);
            String day = l.at.toLocalDate().toString();
            if (i == from || !day.equals(mine.get(i - 1).at.toLocalDate().toString())) {
                rows.add(m("user_id", 0, "user_name", "", "desc", "", "date", day));
            }
            State.User actor = st.users.get(l.actor);
            State.User owner = st.users.get(l.owner);
            String desc = l.actor == l.owner ? "收取了" + fmt(l.amount) + "魔豆"
                    : "偷走了" + (l.owner == o.id ? "" : name(owner) + "的") + fmt(l.amount) + "魔豆";
            rows.add(m("user_id", l.actor, "user_name", actor == null ? "" : name(actor), "desc", desc,
                    "date", l.at.toLocalTime().withNano(0).toString()));
        }
        return m("error", 0, "data", rows);
    }

    // ------------------------------------------------------------------ rankings

    private Object top(int page, State.User me, ToDoubleFunction<State.User> key, String field, boolean fellow) {
        List<State.User> list = fellow ? fellows(me) : new ArrayList<>(st.users.values());
        sort(list, key);
        List<Object> rows = new ArrayList<>();
        int p = Math.max(1, page);
        for (int i = (p - 1) * 50; i < Math.min(list.size(), p * 50); i++) {
            State.User x = list.get(i);
            Object v = field.equals("bouns") ? (Object) round(x.bouns) : fellow ? (Object) String.valueOf(x.power) : (Object) x.power;
            rows.add(m("id", x.id, "name", name(x), field, v));
        }
        return m("error", 0, "data", m("current_page", p, "data", rows));
    }

    private static void sort(List<State.User> list, ToDoubleFunction<State.User> key) {
        list.sort(Comparator.comparingDouble(key).reversed().thenComparingInt(x -> x.id));
    }

    /** The user and everyone the user follows. */
    private List<State.User> fellows(State.User me) {
        List<State.User> list = new ArrayList<>();
        for (State.User x : st.users.values()) if (x.id == me.id || follows(me, x)) list.add(x);
        return list;
    }

    /** Whether a follows b; the follow list belongs to the Users area. */
    private boolean follows(State.User a, State.User b) {
        Users us = Users.of(st);
        return us != null && us.followStatus(a.id, b.id) > 0;
    }

    // ------------------------------------------------------------------ sign-in

    /** sign_rewards entry of a weekday: {week, bouns, power}, week 0 = Sunday. */
    private JsonObject reward(int week) {
        for (JsonElement e : arr("sign_rewards")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("week").getAsInt() == week) return o;
        }
        JsonObject o = new JsonObject();
        o.addProperty("week", week);
        o.addProperty("bouns", 1);
        o.addProperty("power", 5);
        return o;
    }

    private static int week(LocalDate d) {
        return d.getDayOfWeek().getValue() % 7;
    }

    private static LocalDate monday() {
        return LocalDate.now().with(DayOfWeek.MONDAY);
    }

    /** Whether all seven days of this week are signed and the week gift is still waiting. */
    private boolean weekGiftReady(Box b) {
        if (b.weekClaimed.contains(monday().toString())) return false;
        for (int i = 0; i < 7; i++) if (!b.signDays.contains(monday().plusDays(i).toString())) return false;
        return true;
    }

    /** type 1 signs today, 3 takes the week gift, 2 only reads the state; sign_type echoes it. */
    private Object sign(State.User u, int type) {
        Box b = box(u.id);
        String today = LocalDate.now().toString();
        String bouns, power;
        if (type == 1) {
            if (b.signDays.contains(today)) throw new StandInServer.Fail("今天已经签到过了，明天再来吧");
            JsonObject r = reward(week(LocalDate.now()));
            b.signDays.add(today);
            u.bouns = round(u.bouns + r.get("bouns").getAsDouble());
            u.power += r.get("power").getAsInt();
            Play.missionDone(st, u, 4);
            bouns = fmt(r.get("bouns").getAsDouble());
            power = r.get("power").getAsString();
        } else if (type == 3) {
            if (!weekGiftReady(b)) {
                throw new StandInServer.Fail(b.weekClaimed.contains(monday().toString()) ? "本周签到礼包已经领取过了" : "本周签满7天才能领取签到礼包");
            }
            JsonObject r = rules().has("sign_week_reward") ? rules().getAsJsonObject("sign_week_reward") : reward(0);
            b.weekClaimed.add(monday().toString());
            u.bouns = round(u.bouns + r.get("bouns").getAsDouble());
            u.power += r.get("power").getAsInt();
            bouns = fmt(r.get("bouns").getAsDouble());
            power = r.get("power").getAsString();
        } else {
            JsonObject r = reward(week(LocalDate.now()));
            bouns = fmt(r.get("bouns").getAsDouble());
            power = r.get("power").getAsString();
        }
        boolean signed = b.signDays.contains(today);
        int status = !signed ? 1 : weekGiftReady(b) ? 3 : 2;
        String msg = status == 1 ? "签到" : status == 3 ? "领取周礼包" : "已签到";
        return m("error", 0, "data", m("sign_type", type, "status", status, "finished", signed,
                "msg", msg, "bouns", bouns, "power", power));
    }

    private Object signList(State.User u) {
        Box b = box(u.id);
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate d = monday().plusDays(i);
            JsonObject r = reward(week(d));
            days.add(m("bouns", (int) r.get("bouns").getAsDouble(), "power", r.get("power").getAsInt(),
                    "create_at", d.toString(), "week", week(d), "sign_status", b.signDays.contains(d.toString()) ? 1 : 0));
        }
        return days;
    }

    // ------------------------------------------------------------------ lucky draw

    private boolean freeLeft(Box b) {
        return rule("free_per_day", 1) > 0 && !LocalDate.now().toString().equals(b.freeDay);
    }

    private Object hasPrized(State.User u) {
        return m("error", 0, "data", m("prize_status", freeLeft(box(u.id)) ? 0 : 1));
    }

    /** Billing stand-in: nothing is ever paid, so pay_status is 1 only while the free draw is left. */
    private Object payStatus(State.User u) {
        boolean free = freeLeft(box(u.id));
        return m("error", 0, "data", m("pay_status", free ? 1 : 0, "is_free_ed", free ? 0 : 1,
                "free_times_desc", free ? "今日剩余免费抽奖次数：1次" : "今日免费次数已用完，每次抽奖消耗" + fmt(rule("prize_price", 10)) + "魔豆"));
    }

    private Object draw(State.User u, int times) {
        Box b = box(u.id);
        JsonArray prizes = arr("prizes");
        if (prizes.size() == 0) return m("error", 1, "message", "奖池暂未开放");
        if (times == 1 && freeLeft(b)) {
            b.freeDay = LocalDate.now().toString();
        } else {
            double cost = times == 1 ? rule("prize_price", 10) : rule("prize_ten_price", 90);
            if (u.bouns < cost) return m("error", 1, "message", "魔豆不足，抽奖需要" + fmt(cost) + "魔豆");
            u.bouns = round(u.bouns - cost);
        }
        List<Object> got = new ArrayList<>();
        for (int i = 0; i < times; i++) {
            JsonObject p = pick(prizes);
            int from = p.get("from").getAsInt();
            double amount = p.has("amount") ? p.get("amount").getAsDouble() : 0;
            if (from == 1) {
                u.bouns = round(u.bouns + amount);
                b.coinPrize = round(b.coinPrize + amount);
            } else if (from == 2) {
                u.power += (int) amount;
            }
            b.prizes.addFirst(m("prize_name", str(p, "prize_name"), "create_at", LocalDateTime.now().format(TIME),
                    "from", from, "status", from == 3 ? 0 : 1, "goods_id", p.has("goods_id") ? p.get("goods_id").getAsInt() : 0));
            got.add(m("image", str(p, "image"), "prize_name", str(p, "prize_name")));
            String notice = "恭喜 " + name(u) + " 抽中了 " + str(p, "prize_name");
            notices.addFirst(notice);
            while (notices.size() > 20) notices.removeLast();
            Live live = Live.of(st);
            if (live != null) {
                JsonObject n = new JsonObject();
                n.addProperty("type", "prize");
                n.addProperty("notify", notice);
                live.broadcast(n);
            }
        }
        return m("error", 0, "message", "抽奖成功", "data", got);
    }

    private JsonObject pick(JsonArray prizes) {
        double total = 0;
        for (JsonElement e : prizes) total += weight(e);
        double r = rnd.nextDouble() * total;
        for (JsonElement e : prizes) {
            r -= weight(e);
            if (r < 0) return e.getAsJsonObject();
        }
        return prizes.get(prizes.size() - 1).getAsJsonObject();
    }

    private static double weight(JsonElement e) {
        JsonObject o = e.getAsJsonObject();
        return o.has("weight") ? o.get("weight").getAsDouble() : 1;
    }

    /** The lucky-draw notices, newest first. */
    List<String> notices() {
        return new ArrayList<>(notices);
    }

    private Object prizeNotify() {
        List<Object> list = new ArrayList<>();
        for (String n : notices) list.add(m("notify", n));
        return m("data", list);
    }

    private Object prizeList(State.User u, int page) {
        List<Map<String, Object>> all = box(u.id).prizes;
        int p = Math.max(1, page);
        List<Object> rows = new ArrayList<>();
        for (int i = (p - 1) * 15; i < Math.min(all.size(), p * 15); i++) rows.add(all.get(i));
        return m("data", m("current_page", p, "data", rows));
    }

    // ------------------------------------------------------------------ invite activities

    private int invitedCount(State.User u) {
        int n = 0;
        for (State.User x : st.users.values()) if (x.invited_by == u.id) n++;
        return n;
    }

    /** An activity with the user's progress; a reached goal pays its reward once. */
    private Map<String, Object> activity(State.User u, JsonObject a) {
        Box b = box(u.id);
        int id = a.get("id").getAsInt(), need = a.get("invite_num").getAsInt(), have = invitedCount(u);
        if (have >= need && b.inviteDone.add(id)) {
            u.bouns = round(u.bouns + a.get("reward_bouns").getAsDouble());
        }
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : a.entrySet()) m.put(e.getKey(), e.getValue());
        m.put("invited_num", have);
        m.put("status", b.inviteDone.contains(id) ? 1 : 0);
        return m;
    }

    private Object activityList(State.User u) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : arr("invite_activities")) list.add(activity(u, e.getAsJsonObject()));
        return m("error", 0, "data", list);
    }

    private Object activityDetail(State.User u, String id) {
        for (JsonElement e : arr("invite_activities")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return m("error", 0, "data", activity(u, e.getAsJsonObject()));
        }
        throw new StandInServer.Fail("活动不存在");
    }

    private Object inviteActivity(State.User u) {
        List<Object> friends = new ArrayList<>();
        for (State.User x : st.users.values()) {
            if (x.invited_by == u.id) friends.add(m("id", x.id, "name", name(x), "portrait", x.portrait));
        }
        List<Object> acts = new ArrayList<>();
        for (JsonElement e : arr("invite_activities")) acts.add(activity(u, e.getAsJsonObject()));
        return m("error", 0, "data", m("invite_code", u.invite_code, "invite_count", friends.size(),
                "invite_users", friends, "activities", acts));
    }

    // ------------------------------------------------------------------ helpers

    private Box box(int userId) {
        Box b = boxes.get(userId);
        if (b == null) boxes.put(userId, b = new Box());
        return b;
    }

    private void log(int actor, int owner, double amount) {
        Log l = new Log();
        l.at = LocalDateTime.now();
        l.actor = actor;
        l.owner = owner;
        l.amount = amount;
        logs.add(l);
    }

    private JsonObject rules() {
        return st.data.has("coin_rules") ? st.data.getAsJsonObject("coin_rules") : new JsonObject();
    }

    private double rule(String key, double def) {
        JsonObject r = rules();
        return r.has(key) ? r.get(key).getAsDouble() : def;
    }

    private JsonArray arr(String key) {
        return st.data.has(key) && st.data.get(key).isJsonArray() ? st.data.getAsJsonArray(key) : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private double between(double lo, double hi) {
        return Math.round((lo + rnd.nextDouble() * (hi - lo)) * 100) / 100.0;
    }

    private static double round(double v) {
        return new BigDecimal(v).setScale(3, RoundingMode.HALF_UP).doubleValue();
    }

    /** 12.5 -> "12.5", 3.0 -> "3" */
    private static String fmt(double v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static String name(State.User u) {
        if (u.name != null && !u.name.isEmpty()) return u.name;
        String m = u.mobile == null ? "" : u.mobile;
        return "用户" + (m.length() > 4 ? m.substring(m.length() - 4) : m);
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
