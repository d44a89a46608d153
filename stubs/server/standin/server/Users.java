package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;

/**
 * Users area of the stand-in server: captcha + login (phone and WeChat), profile edits, invite
 * codes, characters (wardrobe bought with coins), follows, likes and the user's messages.
 * Per-user data the other areas don't share is kept here in {@link Extra}, keyed by user id.
 */
public class Users {

    /** What this area keeps per user beyond State.User. */
    static class Extra {
        String quotations = "";
        int personId;
        int clothesId, hairstyleId, shoesId;
        final Set<Integer> owned = new LinkedHashSet<>();
        /** ids this user follows / has liked */
        final Set<Integer> follows = new LinkedHashSet<>();
        final Set<Integer> likes = new LinkedHashSet<>();
        String vipIdentify = "vip";
        final List<Msg> messages = new ArrayList<>();
        /** redeem codes this user has used */
        final Set<String> redeemed = new LinkedHashSet<>();
    }

    static class Msg {
        final long time;
        final String content;

        Msg(String content, long time) {
            this.content = content;
            this.time = time;
        }
    }

    private static final Map<State, Users> BY_STATE = new WeakHashMap<>();
    private static final int PAGE = 15;
    private static final Random RND = new Random();

    final State st;
    final Map<Integer, Extra> extras = new HashMap<>();
    /** openid -> the WeChat profile last sent with it (nickname, headimgurl) */
    final Map<String, JsonObject> wechatProfiles = new HashMap<>();

    private Users(State st) {
        this.st = st;
    }

    /** This area's state for a server's State (for other areas: follows, messages). */
    public static Users of(State s) {
        return BY_STATE.get(s);
    }

    /** 0 a doesn't follow b, 1 a follows b, 2 mutual. */
    public int followStatus(int a, int b) {
        if (!ex(a).follows.contains(b)) return 0;
        return ex(b).follows.contains(a) ? 2 : 1;
    }

    /** Adds a line to the user's message list (api/user/message). */
    public void message(int userId, String content) {
        message(userId, content, System.currentTimeMillis());
    }

    /** Adds a message sent at the given time, keeping the list newest first. */
    public void message(int userId, String content, long time) {
        List<Msg> list = ex(userId).messages;
        int at = 0;
        while (at < list.size() && list.get(at).time > time) at++;
        list.add(at, new Msg(content, time));
    }

    /**
     * The users whose set (likes or follows) holds the caller, a page of them, each with status 1
     * when the caller's own set holds them back.
     */
    private Object backList(StandInServer.Req req, State st, Function<Extra, Set<Integer>> set) {
        State.User u = req.user();
        List<Object> rows = new ArrayList<>();
        for (State.User o : st.users.values())
            if (set.apply(ex(o.id)).contains(u.id))
                rows.add(m("friend_id", o.id, "name", o.name, "portrait", o.portrait,
                        "status", set.apply(ex(u.id)).contains(o.id) ? 1 : 0));
        int p = Math.max(1, req.num("page", 1));
        return m("current_page", p, "data", page(rows, p));
    }

    Extra ex(int id) {
        return extras.computeIfAbsent(id, k -> new Extra());
    }

    // ---- helpers ----

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Map<String, Object> ok(String message) {
        return m("error", 0, "message", message);
    }

    JsonArray arr(String key) {
        JsonElement e = st.data.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static String s(JsonObject o, String k, String def) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : def;
    }

    static int i(JsonObject o, String k, int def) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : def;
    }

    static <T> List<T> page(List<T> all, int page) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * PAGE);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    static String mobile(StandInServer.Req req) {
        String mobile = req.str("mobile");
        if (mobile == null) mobile = req.str("phone");
        if (mobile == null || !mobile.trim().matches("\\d{11}")) throw new StandInServer.Fail("请输入正确的手机号");
        return mobile.trim();
    }

    State.User other(int id) {
        State.User o = st.users.get(id);
        if (o == null) throw new StandInServer.Fail("用户不存在");
        return o;
    }

    /** Checks (and uses up) the captcha issued to this mobile. */
    void checkCaptcha(String mobile, String captcha) {
        String issued = st.captchas.get(mobile);
        if (issued == null) throw new StandInServer.Fail("请先获取验证码");
        if (captcha == null || !issued.equals(captcha.trim())) throw new StandInServer.Fail("验证码错误");
        st.captchas.remove(mobile);
    }

    String newInviteCode() {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int k = 0; k < 6; k++) sb.append(abc.charAt(RND.nextInt(abc.length())));
            if (byInviteCode(sb.toString()) == null) return sb.toString();
        }
    }

    /** The inviter for this code, or Fail (unknown, own code, already invited). u may be null (new user). */
    State.User checkInvite(State.User u, String code) {
        if (code == null || code.trim().isEmpty()) throw new StandInServer.Fail("邀请码不能为空");
        State.User inviter = byInviteCode(code.trim());
        if (inviter == null) throw new StandInServer.Fail("邀请码不存在");
        if (u != null && inviter.id == u.id) throw new StandInServer.Fail("不能填写自己的邀请码");
        if (u != null && u.invited_by != 0) throw new StandInServer.Fail("已经填写过邀请码了");
        return inviter;
    }

    State.User byInviteCode(String code) {
        for (State.User u : st.users.values()) if (code.equalsIgnoreCase(u.invite_code)) return u;
        return null;
    }

    State.User create(String mobile) {
        State.User u = st.newUser(mobile);
        u.invite_code = newInviteCode();
        u.portrait = st.data.has("default_portrait") ? st.data.get("default_portrait").getAsString() : "";
        message(u.id, "欢迎来到槐界！");
        return u;
    }

    /** Applies an inviter's code for u: both get the coin reward. */
    void applyInvite(State.User u, String code) {
        State.User inviter = checkInvite(u, code);
        u.invited_by = inviter.id;
        JsonObject r = st.data.has("invite_reward") ? st.data.getAsJsonObject("invite_reward") : new JsonObject();
        int invitee = i(r, "invitee", 0), inv = i(r, "inviter", 0);
        u.bouns += invitee;
        inviter.bouns += inv;
        message(u.id, "填写邀请码成功，获得" + invitee + "魔豆");
        message(inviter.id, (u.name.isEmpty() ? "新用户" : u.name) + "填写了你的邀请码，获得" + inv + "魔豆");
    }

    void setName(State.User u, String name) {
        if (name == null || name.trim().isEmpty()) throw new StandInServer.Fail("昵称不能为空");
        if (name.trim().length() > 12) throw new StandInServer.Fail("昵称不能超过12个字");
        for (State.User o : st.users.values())
            if (o.id != u.id && name.trim().equals(o.name)) throw new StandInServer.Fail("昵称已被使用");
        u.name = name.trim();
        u.is_register = 1;
    }

    Map<String, Object> session(State.User u) {
        return m("token", st.login(u), "mobile", u.mobile, "id", u.id);
    }

    /** 1-based position of u when all users are sorted by the key, highest first. */
    int rank(State.User u, ToDoubleFunction<State.User> key) {
        List<State.User> all = new ArrayList<>(st.users.values());
        all.sort(Comparator.comparingDouble(key).reversed().thenComparingInt(x -> x.id));
        return all.indexOf(u) + 1;
    }

    int fans(int id) {
        int n = 0;
        for (Map.Entry<Integer, Extra> e : extras.entrySet()) if (e.getValue().follows.contains(id)) n++;
        return n;
    }

    int likesOf(int id) {
        int n = 0;
        for (Map.Entry<Integer, Extra> e : extras.entrySet()) if (e.getValue().likes.contains(id)) n++;
        return n;
    }

    JsonObject vipLevel(State.User u) {
        JsonObject levels = st.data.has("vip_levels") ? st.data.getAsJsonObject("vip_levels") : new JsonObject();
        String id = ex(u.id).vipIdentify;
        return u.is_vip == 1 && levels.has(id) ? levels.getAsJsonObject(id) : new JsonObject();
    }

    // ---- characters ----

    int gender(State.User u) {
        return u.gender_id == 1 ? 1 : 2;
    }

    JsonObject item(int id) {
        for (JsonElement e : arr("characters")) if (i(e.getAsJsonObject(), "id", -1) == id) return e.getAsJsonObject();
        return null;
    }

    List<JsonObject> items(State.User u, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("characters")) {
            JsonObject o = e.getAsJsonObject();
            if (type.equals(s(o, "type", "")) && i(o, "gender_id", 0) == gender(u)) out.add(o);
        }
        return out;
    }

    boolean owns(State.User u, JsonObject item) {
        return i(item, "is_payment", 0) == 0 || ex(u.id).owned.contains(i(item, "id", 0));
    }

    /** The item of this type the user wears: the chosen one if it fits the gender, else the first free one. */
    JsonObject worn(State.User u, String type) {
        Extra x = ex(u.id);
        int id = type.equals("clothes") ? x.clothesId : type.equals("hairstyle") ? x.hairstyleId : x.shoesId;
        List<JsonObject> list = items(u, type);
        for (JsonObject o : list) if (i(o, "id", 0) == id && owns(u, o)) return o;
        for (JsonObject o : list) if (i(o, "is_payment", 0) == 0) return o;
        return list.isEmpty() ? null : list.get(0);
    }

    Map<String, Object> itemView(State.User u, JsonObject o, boolean selected) {
        return m("id", i(o, "id", 0), "name", s(o, "name", ""), "coin", s(o, "coin", "0"),
                "image", s(o, "image", ""), "thumbnail_image", s(o, "thumbnail_image", ""),
                "status", selected ? 1 : 0, "is_payment", i(o, "is_payment", 0), "is_buy", owns(u, o) ? 1 : 0,
                "grade", i(o, "grade", 0), "is_new", i(o, "is_new", 0));
    }

    List<Object> itemList(State.User u, String type) {
        JsonObject w = worn(u, type);
        List<Object> out = new ArrayList<>();
        for (JsonObject o : items(u, type)) out.add(itemView(u, o, o == w));
        return out;
    }

    String image(JsonObject o) {
        return o == null ? "" : s(o, "image", "");
    }

    int id(JsonObject o) {
        return o == null ? 0 : i(o, "id", 0);
    }

    /** Item of the given type and the user's gender, or Fail. */
    JsonObject pick(State.User u, int id, String type) {
        JsonObject o = item(id);
        if (o == null || !type.equals(s(o, "type", "")) || i(o, "gender_id", 0) != gender(u))
            throw new StandInServer.Fail("装扮不存在");
        return o;
    }

    // ---- routes ----

    static void register(StandInServer s) {
        Users us = new Users(s.state);
        BY_STATE.put(s.state, us);
        us.seed();
        State st = s.state;

        s.route("POST", "api/user/captcha", req -> {
            String mobile = mobile(req);
            String code = String.format("%06d", RND.nextInt(1000000));
            st.captchas.put(mobile, code);
            // No SMS is sent here; the captcha is only printed to standard output, so it has to be
            // read from the server console to log in.
            System.out.println("SMS to " + mobile + ": " + code);
            return ok("验证码已发送");
        });

        s.route("POST", "api/login", req -> {
            String mobile = mobile(req);
            // a wrong code is a login answer (error 1), so the app re-enables its login button
            try {
                us.checkCaptcha(mobile, req.need("captcha"));
            } catch (StandInServer.Fail f) {
                return m("error", 1, "message", f.getMessage());
            }
            State.User u = st.userByMobile(mobile);
            if (u == null) u = us.create(mobile);
            Map<String, Object> data = us.session(u);
            data.put("is_register", u.is_register);
            data.put("is_choose_gender", u.gender_id != 0 ? 1 : 0);
            return m("error", 0, "code", 200, "message", "登录成功", "data", data);
        });

        s.route("POST", "api/logout", req -> {
            State.User u = req.user();
            st.tokens.remove(req.token);
            if (req.token.equals(u.token)) u.token = null;
            return m();
        });

        // name (NameBean, no fields) and editName (EditNameBean{error,message}) share this path
        s.route("POST", "api/user/edit/name", req -> {
            State.User u = req.user();
            us.setName(u, req.str("name"));
            Map<String, Object> r = ok("修改成功");
            r.put("is_choose_gender", u.gender_id != 0 ? 1 : 0);
            return r;
        });

        s.route("POST", "api/user/name/invitecode", req -> {
            State.User u = req.user();
            String code = req.str("invite_code");
            boolean invite = code != null && !code.trim().isEmpty();
            if (invite) us.checkInvite(u, code);
            us.setName(u, req.str("name"));
            if (invite) us.applyInvite(u, code);
            return m("is_choose_gender", u.gender_id != 0 ? 1 : 0);
        });

        s.route("POST", "api/wechat/login", req -> {
            if (req.json == null || !req.json.has("wechat_data") || !req.json.get("wechat_data").isJsonObject())
                throw new StandInServer.Fail("缺少参数 wechat_data");
            JsonObject w = req.json.getAsJsonObject("wechat_data");
            String openid = s(w, "openid", s(w, "unionid", ""));
            if (openid.isEmpty()) {
                // no openid from the auth stand-in: a stable one from the profile
                String nick = s(w, "nickname", "");
                if (nick.isEmpty()) throw new StandInServer.Fail("微信授权失败");
                openid = "wx" + md5(nick + "|" + s(w, "headimgurl", "")).substring(0, 26);
            }
            us.wechatProfiles.put(openid, w);
            State.User u = us.byOpenid(openid);
            if (u == null)
                return m("error", 0, "code", 202, "message", "请绑定手机号",
                        "data", m("id", 0, "token", "", "mobile", "", "is_choose_gender", 0, "openid", openid));
            Map<String, Object> data = us.session(u);
            data.put("is_choose_gender", u.gender_id != 0 ? 1 : 0);
            data.put("openid", openid);
            return m("error", 0, "code", 200, "data", data);
        });

        s.route("POST", "api/wechat/register", req -> {
            String mobile = mobile(req);
            String openid = req.need("openid");
            String name = req.str("name") != null ? req.str("name") : req.str("nickname");
            if (name == null || name.trim().isEmpty()) throw new StandInServer.Fail("昵称不能为空");
            String invite = req.str("invite_code");
            State.User u = st.userByMobile(mobile);
            if (u != null && u.openid != null && !u.openid.isEmpty() && !u.openid.equals(openid))
                throw new StandInServer.Fail("该手机号已绑定其他微信");
            if (us.byOpenid(openid) != null && us.byOpenid(openid) != u) throw new StandInServer.Fail("该微信已绑定其他手机号");
            boolean invited = invite != null && !invite.trim().isEmpty() && (u == null || u.invited_by == 0);
            if (invited) us.checkInvite(u, invite);
            for (State.User o : st.users.values())
                if (o != u && name.trim().equals(o.name)) throw new StandInServer.Fail("昵称已被使用");
            us.checkCaptcha(mobile, req.str("captcha") != null ? req.str("captcha") : req.str("code"));
            if (u == null) u = us.create(mobile);
            u.openid = openid;
            JsonObject w = us.wechatProfiles.get(openid);
            if (w != null && !s(w, "headimgurl", "").isEmpty()) u.portrait = s(w, "headimgurl", "");
            us.setName(u, name);
            if (invited) us.applyInvite(u, invite);
            Map<String, Object> data = us.session(u);
            data.put("is_have_person", u.gender_id != 0 ? 1 : 0);
            return m("error", 0, "message", "注册成功", "data", data);
        });

        // links the openid to an existing phone account (keys as wechat/register)
        // (RelevanceActivity reads a refusal from data: error and message)
        s.route("POST", "api/wechat/binding", req -> {
            try {
                String mobile = mobile(req);
                String openid = req.need("openid");
                State.User u = st.userByMobile(mobile);
                if (u == null) throw new StandInServer.Fail("该手机号未注册");
                if (u.openid != null && !u.openid.isEmpty() && !u.openid.equals(openid))
                    throw new StandInServer.Fail("该手机号已绑定其他微信");
                if (us.byOpenid(openid) != null && us.byOpenid(openid) != u) throw new StandInServer.Fail("该微信已绑定其他手机号");
                us.checkCaptcha(mobile, req.str("captcha") != null ? req.str("captcha") : req.str("code"));
                u.openid = openid;
                return m("error", 0, "message", "绑定成功", "data", us.session(u));
            } catch (StandInServer.Fail f) {
                return m("error", 1, "message", f.getMessage());
            }
        });

        s.route("POST", "api/user/jpush/ident", req -> {
            String id = req.str("registration_id");
            req.user().registration_id = id == null ? "" : id;
            return ok("保存成功");
        });

        s.route("POST", "api/user/jpush/ident/del", req -> {
            State.User u = req.user();
            String id = req.str("registration_id");
            if (id == null || id.equals(u.registration_id)) u.registration_id = "";
            return m("error", 0, "data", m("current_page", 1, "last_page", 1, "data", new ArrayList<>()));
        });

        s.route("GET", "api/user/info", req -> {
            State.User u = req.user();
            JsonObject lv = us.vipLevel(u);
            return m("error", 0, "data", m("id", u.id, "name", u.name, "portrait", u.portrait, "power", u.power,
                    "bouns", u.bouns, "real_name", u.real_name, "identity", u.identity, "mobile", u.mobile,
                    "alipay", u.alipay.isEmpty() ? "未填写" : u.alipay, "gender_id", u.gender_id, "person_id", us.ex(u.id).personId,
                    "rank", us.rank(u, x -> x.power), "bouns_rank", us.rank(u, x -> x.bouns),
                    // the user's place in the fellow ranking (the user and those followed, by power)
                    "fellow_rank", Coins.of(s.state) != null ? Coins.of(s.state).rank(u, "fellow") : 1,
                    "vip_data", m("is_vip", u.is_vip, "identify", u.is_vip == 1 ? us.ex(u.id).vipIdentify : "",
                            "image_identify", s(lv, "image_identify", ""), "end_time", u.vip_end_time,
                            "cats", Play.cats(s.state, u.id))));
        });

        s.route("GET", "api/user/{id}/info", req -> {
            State.User me = req.user();
            State.User o = us.other(req.num("id", 0));
            int friends = 0;
            for (int f : us.ex(o.id).follows) if (us.ex(f).follows.contains(o.id)) friends++;
            int owned = 0;
            for (JsonElement e : us.arr("characters")) {
                JsonObject it = e.getAsJsonObject();
                if (i(it, "gender_id", 0) == us.gender(o) && us.owns(o, it)) owned++;
            }
            boolean iLike = us.ex(me.id).likes.contains(o.id), heLikes = us.ex(o.id).likes.contains(me.id);
            // stealable coins and coin sources are kept by the coins area
            Coins coins = Coins.of(st);
            Map<String, Double> total = coins == null ? new HashMap<>() : coins.totals(o.id);
            return m("error", 0, "data", m("name", o.name, "sex", o.gender_id == 1 ? 1 : 2, "power", o.power,
                    "bouns", o.bouns, "fans_count", us.fans(o.id), "follow_count", us.ex(o.id).follows.size(),
                    "thumbs_up_count", us.likesOf(o.id), "steal_coin_count", coins == null ? 0 : coins.stealableCount(o.id),
                    "is_follow", me.id == o.id ? 0 : us.followStatus(me.id, o.id),
                    "is_thumbs_up", !iLike ? 0 : heLikes ? 2 : 1,
                    "coin_power", total.getOrDefault("coin_power", 0.0), "coin_steal", total.getOrDefault("coin_steal", 0.0),
                    // no recharge is ever paid (billing stand-in), so none brought coins
                    "coin_game", Play.gameCoins(st, o.id), "coin_recharge", 0.0, "coin_prize", total.getOrDefault("coin_prize", 0.0),
                    "cat_count", Play.cats(st, o.id).size(), "character_count", owned, "friend_count", friends,
                    "vip_data", m("is_vip", o.is_vip, "image_identify", s(us.vipLevel(o), "image_identify", ""))));
        });

        s.route("GET", "api/base/test/android/{code}", req -> m("isTest", 0));

        s.route("GET", "api/index/image", req -> m());

        s.route("POST", "api/user/edit/identity", req -> {
            State.User u = req.user();
            String name = req.need("real_name"), id = req.need("identity").toUpperCase();
            if (!id.matches("\\d{17}[\\dX]|\\d{15}")) throw new StandInServer.Fail("身份证号码格式不正确");
            u.real_name = name;
            u.identity = id;
            return m();
        });

        s.route("POST", "api/user/edit/alipay", req -> {
            String a = req.need("alipay");
            if (!a.matches("\\d{11}|[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return m("error", 1, "message", "请输入正确的支付宝账号");
            req.user().alipay = a;
            return m("error", 0, "message", "修改成功", "data", m("current_page", 1, "data", new ArrayList<>()));
        });

        s.route("POST", "api/user/quotations", req -> {
            String q = req.need("quotations");
            if (q.length() > 50) throw new StandInServer.Fail("语录不能超过50个字");
            us.ex(req.user().id).quotations = q;
            return ok("发布成功");
        });

        s.route("POST", "api/person/list", req -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : us.arr("persons")) list.add(m("id", i(e.getAsJsonObject(), "id", 0)));
            return m("error", 0, "data", list);
        });

        s.route("POST", "api/person/choose", req -> {
            State.User u = req.user();
            int id = req.num("id", 0);
            boolean found = false;
            for (JsonElement e : us.arr("persons")) found |= i(e.getAsJsonObject(), "id", 0) == id;
            if (!found) throw new StandInServer.Fail("人物不存在");
            us.ex(u.id).personId = id;
            return ok("选择成功");
        });

        s.route("POST", "api/user/gender/choose", req -> {
            State.User u = req.user();
            int g = req.num("gender_id", 0);
            boolean found = false;
            for (JsonElement e : us.arr("genders")) found |= i(e.getAsJsonObject(), "id", 0) == g;
            if (!found) throw new StandInServer.Fail("请选择性别");
            u.gender_id = g;
            return ok("选择成功");
        });

        s.route("GET", "api/personage/list", req -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : us.arr("personages")) list.add(m("image", s(e.getAsJsonObject(), "image", "")));
            return m("error", 0, "message", "", "data", list);
        });

        s.route("POST", "api/character/list", req -> {
            State.User u = req.user();
            JsonObject c = us.worn(u, "clothes"), h = us.worn(u, "hairstyle"), sh = us.worn(u, "shoes");
            return m("error", 0, "data", m("gender_id", us.gender(u), "clothes_id", us.id(c), "hairstyle_id", us.id(h),
                    "shoes_id", us.id(sh), "clothes", us.image(c), "hairstyle", us.image(h), "shoes", us.image(sh),
                    "quotations", us.ex(u.id).quotations,
                    "clothes_list", us.itemList(u, "clothes"), "hairstyle_list", us.itemList(u, "hairstyle"),
                    "shoes_list", us.itemList(u, "shoes")));
        });

        // saves the outfit; unbought items answer error 1 with the chosen items so the app offers to buy them
        s.route("POST", "api/user/charater/choose", req -> {
            State.User u = req.user();
            JsonObject c = us.pick(u, req.num("clothes_id", 0), "clothes");
            JsonObject h = us.pick(u, req.num("hairstyle_id", 0), "hairstyle");
            JsonObject sh = us.pick(u, req.num("shoes_id", 0), "shoes");
            if (!us.owns(u, c) || !us.owns(u, h) || !us.owns(u, sh))
                return m("error", 1, "message", "有未购买的装扮", "data", m(
                        "clothes_list", Collections.singletonList(us.itemView(u, c, true)),
                        "hairstyle_list", Collections.singletonList(us.itemView(u, h, true)),
                        "shoes_list", Collections.singletonList(us.itemView(u, sh, true))));
            Extra x = us.ex(u.id);
            x.clothesId = us.id(c);
            x.hairstyleId = us.id(h);
            x.shoesId = us.id(sh);
            return ok("保存成功");
        });

        // character_id: one id or several, comma-separated; paid with coins (bouns)
        s.route("POST", "api/user/character/buy", req -> {
            State.User u = req.user();
            List<JsonObject> toBuy = new ArrayList<>();
            double price = 0;
            for (String part : req.need("character_id").split(",")) {
                if (part.trim().isEmpty()) continue;
                JsonObject o;
                try {
                    o = us.item(Integer.parseInt(part.trim()));
                } catch (NumberFormatException e) {
                    o = null;
                }
                if (o == null) throw new StandInServer.Fail("装扮不存在");
                if (us.owns(u, o) || toBuy.contains(o)) continue;
                toBuy.add(o);
                price += Double.parseDouble(s(o, "coin", "0"));
            }
            if (toBuy.isEmpty()) throw new StandInServer.Fail("已拥有该装扮");
            if (u.bouns < price) throw new StandInServer.Fail("魔豆不足");
            u.bouns = Math.round((u.bouns - price) * 100) / 100.0;
            for (JsonObject o : toBuy) us.ex(u.id).owned.add(us.id(o));
            return ok("购买成功");
        });

        s.route("POST", "api/user/his/character", req -> {
            State.User me = req.user();
            State.User o = us.other(req.num("his_id", 0));
            JsonObject lv = us.vipLevel(o);
            return m("error", 0, "data", m("id", o.id, "name", o.name, "portrait", o.portrait,
                    "gender_id", us.gender(o), "bouns", o.bouns, "power", o.power, "quotations", us.ex(o.id).quotations,
                    "hairstyle", us.image(us.worn(o, "hairstyle")), "clothes", us.image(us.worn(o, "clothes")),
                    "shoes", us.image(us.worn(o, "shoes")), "fans", us.fans(o.id), "follow", us.ex(o.id).follows.size(),
                    "thumbsup", us.likesOf(o.id), "is_follow", us.ex(me.id).follows.contains(o.id) ? 1 : 0,
                    "is_thumbsup", us.ex(me.id).likes.contains(o.id) ? 1 : 0,
                    "vip_data", m("is_vip", o.is_vip, "image_identify", s(lv, "image_identify", ""),
                            "power_speed", s(lv, "power_speed", "1.0"), "cats", Play.cats(us.st, o.id))));
        });

        // an inviter's code, or a redeem code from the data file (coins, once per user)
        s.route("POST", "api/user/invitecode", req -> {
            State.User u = req.user();
            String code = req.str("invite_code");
            for (JsonElement e : us.arr("redeem_codes")) {
                JsonObject r = e.getAsJsonObject();
                if (code == null || !s(r, "code", "").equalsIgnoreCase(code.trim())) continue;
                if (!us.ex(u.id).redeemed.add(s(r, "code", ""))) throw new StandInServer.Fail("该兑换码已使用");
                double coins = r.get("bouns").getAsDouble();
                u.bouns += coins;
                us.message(u.id, "兑换码兑换成功，获得" + r.get("bouns").getAsString() + "魔豆");
                return ok("兑换成功");
            }
            us.applyInvite(u, code);
            return ok("兑换成功");
        });

        s.route("GET", "api/user/invitecode/get", req -> {
            State.User u = req.user();
            if (u.invite_code == null || u.invite_code.isEmpty()) u.invite_code = us.newInviteCode();
            int times = 0;
            for (State.User o : st.users.values()) if (o.invited_by == u.id) times++;
            return m("error", 0, "data", m("code", u.invite_code, "times", times));
        });

        s.route("POST", "api/user/thumbsup", req -> {
            State.User u = req.user();
            State.User o = us.other(req.num("thumbsup_id", 0));
            if (o.id == u.id) throw new StandInServer.Fail("不能给自己点赞");
            if (!us.ex(u.id).likes.add(o.id)) throw new StandInServer.Fail("已经赞过该用户了");
            us.message(o.id, (u.name.isEmpty() ? "有人" : u.name) + "赞了你");
            return m("error", 0, "message", "点赞成功", "data", m("status", us.ex(o.id).likes.contains(u.id) ? 2 : 1));
        });

        s.route("POST", "api/user/thumbsup/list", req -> us.backList(req, st, e -> e.likes));

        s.route("POST", "api/user/be/follow/list", req -> us.backList(req, st, e -> e.follows));

        s.route("POST", "api/user/follow/list", req -> {
            State.User u = req.user();
            List<Object> rows = new ArrayList<>();
            for (int id : us.ex(u.id).follows) {
                State.User o = st.users.get(id);
                if (o != null) rows.add(m("friend_id", o.id, "name", o.name, "portrait", o.portrait));
            }
            Collections.reverse(rows); // newest first
            int p = Math.max(1, req.num("page", 1));
            return m("current_page", p, "data", page(rows, p));
        });

        s.route("POST", "api/user/follow", req -> {
            State.User u = req.user();
            State.User o = us.other(req.num("follow_id", 0));
            if (o.id == u.id) throw new StandInServer.Fail("不能关注自己");
            Set<Integer> f = us.ex(u.id).follows;
            if (f.remove(o.id)) return m("error", 0, "message", "已取消关注", "data", m("status", 0));
            f.add(o.id);
            us.message(o.id, (u.name.isEmpty() ? "有人" : u.name) + "关注了你");
            return m("error", 0, "message", "关注成功", "data", m("status", us.followStatus(u.id, o.id)));
        });

        s.route("POST", "api/user/message", req -> {
            State.User u = req.user();
            List<Object> rows = new ArrayList<>();
            Calendar cal = Calendar.getInstance();
            for (Msg msg : us.ex(u.id).messages) {
                cal.setTimeInMillis(msg.time);
                rows.add(m("year", cal.get(Calendar.YEAR), "content", msg.content,
                        "created_at", String.format("%tF %<tT", cal)));
            }
            int p = Math.max(1, req.num("page", 1));
            int last = Math.max(1, (rows.size() + PAGE - 1) / PAGE);
            return m("error", 0, "data", m("current_page", p, "last_page", last, "data", page(rows, p)));
        });
    }

    State.User byOpenid(String openid) {
        for (State.User u : st.users.values()) if (openid.equals(u.openid)) return u;
        return null;
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Loads data.json "users" (other people to follow and visit) into state.users. */
    void seed() {
        Map<String, JsonArray> follows = new LinkedHashMap<>();
        for (JsonElement e : arr("users")) {
            JsonObject o = e.getAsJsonObject();
            State.User u = st.newUser(s(o, "mobile", ""));
            u.name = s(o, "name", "");
            u.portrait = s(o, "portrait", "");
            u.gender_id = i(o, "gender_id", 2);
            u.bouns = o.has("bouns") ? o.get("bouns").getAsDouble() : 0;
            u.power = i(o, "power", 0);
            u.is_register = 1;
            u.is_vip = i(o, "is_vip", 0);
            u.vip_end_time = s(o, "vip_end_time", "");
            u.invite_code = s(o, "invite_code", "");
            if (u.invite_code.isEmpty()) u.invite_code = newInviteCode();
            Extra x = ex(u.id);
            x.quotations = s(o, "quotations", "");
            x.vipIdentify = s(o, "vip_identify", "vip");
            if (o.has("follows")) follows.put(u.mobile, o.getAsJsonArray("follows"));
        }
        for (Map.Entry<String, JsonArray> e : follows.entrySet()) {
            State.User u = st.userByMobile(e.getKey());
            for (JsonElement f : e.getValue()) {
                State.User o = st.userByMobile(f.getAsString());
                if (o != null) ex(u.id).follows.add(o.id);
            }
        }
    }
}
