package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Play area: the answer game (games, questions), the pets (levels, upgrade, transfer), the
 * missions and the story articles (official chapters and the user's own continuations).
 * Catalogue from data.json: games, questions, pets, pet_rules, missions, official_articles.
 * Per-user state is kept here: game houses, pet levels, finished missions, articles.
 */
final class Play {

    private static final Map<State, Play> AREAS = Collections.synchronizedMap(new WeakHashMap<State, Play>());
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int PAGE = 10;
    /** article states as ArticleActivity reads them: only 0 may be edited */
    static final int DRAFT = 0, SUBMITTED = 1, APPROVED = 2;

    private final State st;
    private int nextHouse = 1, nextArticle = 1001;
    private final Map<Integer, House> houses = new HashMap<>();
    /** user -> cats_id -> {level index, exp} */
    private final Map<Integer, Map<Integer, int[]>> pets = new HashMap<>();
    /** user -> coins won in the answer game (UserIdInfoBean.coin_game) */
    private final Map<Integer, Double> gameCoins = new HashMap<>();
    /** user -> mission id -> day it was finished */
    private final Map<Integer, Map<Integer, String>> done = new HashMap<>();
    private final Map<Integer, Article> articles = new LinkedHashMap<>();

    /** One round of the answer game. */
    static class House {
        int id, user, game, right;
        final List<JsonObject> questions = new ArrayList<>();
        final Map<Integer, Integer> answers = new HashMap<>();
        Map<String, Object> result;
    }

    static class Article {
        int id, user, state;
        String title, body, pic = "", update_at;
    }

    private Play(State st) {
        this.st = st;
    }

    static Play of(State s) {
        return AREAS.get(s);
    }

    /** For other areas: marks a mission finished (e.g. Coins' daily sign = mission 4) and pays its award once per period. */
    static void missionDone(State s, State.User u, int missionId) {
        Play p = of(s);
        if (p != null) p.finish(u, missionId);
    }

    /** For the profile: coins the user won in the answer game. */
    static double gameCoins(State s, int userId) {
        Play p = of(s);
        return p == null ? 0 : p.gameCoins.getOrDefault(userId, 0.0);
    }

    /** For the profile and VIP data: the user's pets, those raised at least once, as cat icons (image_thumb). */
    static List<Object> cats(State s, int userId) {
        Play p = of(s);
        List<Object> cats = new ArrayList<>();
        if (p == null) return cats;
        Map<Integer, int[]> mine = p.pets.getOrDefault(userId, Collections.emptyMap());
        for (JsonElement e : p.arr("pets")) {
            JsonObject pet = e.getAsJsonObject();
            int[] raised = mine.get(i(pet, "cats_id", 0));
            if (raised != null && (raised[0] > 0 || raised[1] > 0)) cats.add(m("image_thumb", s(pet, "image")));
        }
        return cats;
    }

    static void register(StandInServer s) {
        Play p = new Play(s.state);
        AREAS.put(s.state, p);
        // --- answer game
        s.route("GET", "api/games/list", req -> p.gameList());
        s.route("GET", "api/games/{id}/start", req -> p.start(req.user(), req.num("id", -1)));
        s.route("GET", "api/games/house/{house_id}/question/list", req -> p.questionList(req.user(), req.num("house_id", -1)));
        s.route("GET", "api/games/house/{house_id}/submit/{bank_id}/{que_id}",
                req -> p.submit(req.user(), req.num("house_id", -1), req.num("bank_id", -1), req.num("que_id", -1)));
        s.route("GET", "api/games/house/{house_id}/finished", req -> p.finished(req.user(), req.num("house_id", -1)));
        // --- pets
        s.route("POST", "api/pet/cats/list", req -> p.catList(req.user()));
        s.route("POST", "api/pet/cats/upgrade", req -> p.upgrade(req.user(), req.num("type", 1), req.num("cats_id", -1)));
        // --- missions
        s.route("GET", "api/mission/get/{id}", req -> p.mission(req.user(), req.num("id", -1)));
        s.route("GET", "api/mission/list/new", req -> p.missionList(req.user()));
        s.route("GET", "api/mission/finish/{id}", req -> p.finishMission(req.user(), req.num("id", -1)));
        // --- articles
        s.route("POST", "api/articles/official/list", req -> p.officialList(req.num("page", 1), req.str("sort")));
        s.route("POST", "api/articles/list", req -> p.myList(req.user(), req.num("page", 1)));
        s.route("POST", "api/articles/create", req -> p.create(req.user(), req.str("title"), req.str("body")));
        s.route("POST", "api/articles/{id}/delete", req -> p.delete(req.user(), req.num("id", -1)));
        s.route("POST", "api/articles/{id}/update", req -> p.update(req.user(), req.num("id", -1), req.str("title"), req.str("body")));
        s.route("POST", "api/articles/{id}/submit", req -> p.submitArticle(req.user(), req.num("id", 0), req.str("title"), req.str("body")));
        s.route("GET", "api/articles/{id}/info", req -> p.info(req, req.num("id", -1)));
    }

    // ------------------------------------------------------------------ helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private JsonArray arr(String key) {
        JsonElement e = st.data.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject byId(JsonArray a, String key, int id) {
        for (JsonElement e : a) if (e.getAsJsonObject().get(key).getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private static int i(JsonObject o, String k, int def) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : def;
    }

    private static String s(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    private static void addBouns(State.User u, double amount, String desc, String sub) {
        if (amount == 0) return;
        u.bouns = round(u.bouns + amount);
        Money.record(u, desc, sub, amount);
    }

    // ------------------------------------------------------------------ answer game

    private Object gameList() {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : arr("games")) {
            JsonObject g = e.getAsJsonObject();
            rows.add(m("game_id", i(g, "game_id", 0), "names", s(g, "names"), "url", s(g, "url"), "message", s(g, "message")));
        }
        return m("error", 0, "data", rows);
    }

    /** Opens a house with up to 10 random questions; a game with cost_power takes that power. */
    private Object start(State.User u, int gameId) {
        JsonObject g = byId(arr("games"), "game_id", gameId);
        if (g == null) throw new StandInServer.Fail("游戏不存在");
        int cost = i(g, "cost_power", 0);
        if (u.power < cost) throw new StandInServer.Fail("魔力不足，进入游戏需要" + cost + "魔力");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : arr("questions")) all.add(e.getAsJsonObject());
        if (all.isEmpty()) throw new StandInServer.Fail("题库为空");
        u.power -= cost;
        Collections.shuffle(all);
        House h = new House();
        h.id = nextHouse++;
        h.user = u.id;
        h.game = gameId;
        h.questions.addAll(all.subList(0, Math.min(10, all.size())));
        houses.put(h.id, h);
        return m("error", 0, "message", "游戏开始", "data", m("house_id", h.id, "game_id", gameId, "total", h.questions.size()));
    }

    private House house(State.User u, int id) {
        House h = houses.get(id);
        if (h == null || h.user != u.id) throw new StandInServer.Fail("游戏房间不存在");
        return h;
    }

    private Object questionList(State.User u, int houseId) {
        House h = house(u, houseId);
        List<Object> rows = new ArrayList<>();
        for (JsonObject q : h.questions) {
            List<Object> opts = new ArrayList<>();
            for (JsonElement e : q.getAsJsonArray("options")) {
                JsonObject o = e.getAsJsonObject();
                opts.add(m("id", i(o, "id", 0), "bank_id", i(q, "id", 0), "option", s(o, "option"), "is_right", i(o, "is_right", 0)));
            }
            rows.add(m("question", s(q, "question"), "options", opts));
        }
        return m("data", rows);
    }

    /**
     * status = chosen option right; que_id = the right option's id (AnswerActivity marks it). An ended game or an
     * answered question is refused with error 1, on which AnswerActivity returns to the game's entry.
     */
    private Object submit(State.User u, int houseId, int bankId, int queId) {
        House h = house(u, houseId);
        if (h.result != null) return m("error", 1, "message", "本局游戏已结束");
        JsonObject q = null;
        for (JsonObject x : h.questions) if (i(x, "id", 0) == bankId) q = x;
        if (q == null) throw new StandInServer.Fail("题目不存在");
        if (h.answers.containsKey(bankId)) return m("error", 1, "message", "这道题已经答过了");
        JsonObject chosen = byId(q.getAsJsonArray("options"), "id", queId);
        if (chosen == null) throw new StandInServer.Fail("选项不存在");
        int rightId = 0;
        for (JsonElement e : q.getAsJsonArray("options")) {
            if (i(e.getAsJsonObject(), "is_right", 0) == 1) rightId = i(e.getAsJsonObject(), "id", 0);
        }
        boolean ok = queId == rightId;
        h.answers.put(bankId, queId);
        if (ok) h.right++;
        return m("error", 0, "data", m("status", ok, "que_id", rightId));
    }

    /** Settles the house once: bouns_per_right per right answer, + bouns_all_right if all right; repeats answer the same. */
    private Object finished(State.User u, int houseId) {
        House h = house(u, houseId);
        if (h.result == null) {
            JsonObject g = byId(arr("games"), "game_id", h.game);
            int total = h.questions.size();
            int reward = h.right * i(g, "bouns_per_right", 0) + (h.right == total ? i(g, "bouns_all_right", 0) : 0);
            addBouns(u, reward, "答题奖励", s(g, "names"));
            gameCoins.merge(u.id, (double) reward, Double::sum);
            finish(u, 219);
            h.result = m("error", 0, "message", "答对" + h.right + "题，获得" + reward + "魔豆",
                    "data", m("house_id", h.id, "game_id", h.game, "right", h.right, "total", total,
                            "score", total == 0 ? 0 : h.right * 100 / total, "bouns", reward));
        }
        Map<String, Object> r = new LinkedHashMap<>(h.result);
        r.put("user_bouns", u.bouns);
        return r;
    }

    // ------------------------------------------------------------------ pets

    private JsonObject rules() {
        JsonElement e = st.data.get("pet_rules");
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private List<JsonObject> levels() {
        List<JsonObject> l = new ArrayList<>();
        JsonArray a = rules().has("levels") ? rules().getAsJsonArray("levels") : new JsonArray();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        if (l.isEmpty()) {
            JsonObject one = new JsonObject();
            one.addProperty("step", 1);
            one.addProperty("exp", 0);
            l.add(one);
        }
        return l;
    }

    /** {level index, exp} of the user's pet */
    private int[] pet(State.User u, int catsId) {
        return pets.computeIfAbsent(u.id, k -> new HashMap<>()).computeIfAbsent(catsId, k -> new int[]{0, 0});
    }

    private static boolean isMax(List<JsonObject> L, int[] p) {
        return p[0] >= L.size() - 1;
    }

    /** exp is full and the next level must be reached by a transfer (type 3) */
    private static boolean atGate(List<JsonObject> L, int[] p) {
        return !isMax(L, p) && L.get(p[0] + 1).has("transfer") && p[1] >= i(L.get(p[0] + 1), "exp", 0);
    }

    /** Adds one unit of exp; false when nothing can be added (full level or waiting for a transfer). */
    private static boolean grow(List<JsonObject> L, int[] p, int exp) {
        if (isMax(L, p) || atGate(L, p)) return false;
        p[1] += exp;
        while (!isMax(L, p)) {
            JsonObject next = L.get(p[0] + 1);
            int need = i(next, "exp", 0);
            if (p[1] < need) break;
            if (next.has("transfer")) {
                p[1] = need;
                break;
            }
            p[0]++;
        }
        if (isMax(L, p)) p[1] = Math.min(p[1], i(L.get(p[0]), "exp", 0));
        return true;
    }

    private Object catList(State.User u) {
        List<JsonObject> L = levels();
        JsonObject once = rules().has("once") ? rules().getAsJsonObject("once") : new JsonObject();
        int costOnce = i(once, "power", 10), times = i(rules(), "ten_times", 10);
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : arr("pets")) {
            JsonObject pet = e.getAsJsonObject();
            int[] p = pet(u, i(pet, "cats_id", 0));
            JsonObject lv = L.get(p[0]);
            boolean max = isMax(L, p);
            int now = max && p[0] > 0 ? i(L.get(p[0] - 1), "exp", 0) : i(lv, "exp", 0);
            int next = max ? i(lv, "exp", 0) : i(L.get(p[0] + 1), "exp", 0);
            int userExp = max ? Math.max(p[1], next) : p[1];
            List<Object> buttons = new ArrayList<>();
            if (max) {
                buttons.add(m("type", 5, "field", "已满级", "res", ""));
            } else if (atGate(L, p)) {
                JsonObject t = L.get(p[0] + 1).getAsJsonObject("transfer");
                buttons.add(m("type", 3, "field", "转职为" + s(t, "title_name"), "res", "消耗" + i(t, "bouns", 0) + "魔豆"));
            } else if (u.power < costOnce) {
                buttons.add(m("type", 4, "field", "魔力不足", "res", "去获取魔力"));
            } else {
                buttons.add(m("type", 1, "field", "升级一次", "res", "消耗" + costOnce + "魔力"));
                buttons.add(m("type", 2, "field", "升级" + times + "次", "res", "消耗" + costOnce * times + "魔力"));
            }
            rows.add(m("cats_id", i(pet, "cats_id", 0), "user_step", String.valueOf(i(lv, "step", p[0] + 1)),
                    "user_exp", String.valueOf(userExp), "now_exp", String.valueOf(now), "next_exp", String.valueOf(next),
                    "star", i(lv, "star", 1), "desc", s(pet, "desc"), "intro", s(pet, "intro"),
                    "privilege_exp_intro", s(lv, "privilege_exp_intro"), "image", s(pet, "image"),
                    "intro_image", s(pet, "intro_image"), "button_data", buttons));
        }
        return m("data", rows);
    }

    private static Map<String, Object> upError(String msg) {
        return m("error", 1, "message", msg);
    }

    /** type 1 once, 2 ten times (stops at a transfer gate, pays only what was used), 3 transfer with bouns. */
    private Object upgrade(State.User u, int type, int catsId) {
        if (byId(arr("pets"), "cats_id", catsId) == null) return upError("宠物不存在");
        List<JsonObject> L = levels();
        int[] p = pet(u, catsId);
        if (type == 3) {
            if (!atGate(L, p)) return upError(isMax(L, p) ? "已满级" : "经验未满，还不能转职");
            JsonObject t = L.get(p[0] + 1).getAsJsonObject("transfer");
            int cost = i(t, "bouns", 0);
            if (u.bouns < cost) return upError("魔豆不足，转职需要" + cost + "魔豆");
            addBouns(u, -cost, "宠物转职", s(t, "title_name"));
            p[0]++;
            int step = i(L.get(p[0]), "step", p[0] + 1);
            return m("error", 0, "message", "转职成功", "data",
                    m("button_data", Collections.singletonList(m("user_step", step, "title_name", s(t, "title_name")))));
        }
        if (type != 1 && type != 2) return upError("参数错误");
        if (isMax(L, p)) return upError("已满级");
        if (atGate(L, p)) return upError("请先转职");
        JsonObject once = rules().has("once") ? rules().getAsJsonObject("once") : new JsonObject();
        int costOnce = i(once, "power", 10), exp = i(once, "exp", 10);
        int want = type == 2 ? i(rules(), "ten_times", 10) : 1;
        int[] trial = p.clone();
        int units = 0;
        while (units < want && grow(L, trial, exp)) units++;
        int cost = units * costOnce;
        if (u.power < cost) return upError("魔力不足，升级需要" + cost + "魔力");
        u.power -= cost;
        p[0] = trial[0];
        p[1] = trial[1];
        JsonObject lv = L.get(p[0]);
        return m("error", 0, "message", "升级成功", "data",
                m("button_data", Collections.singletonList(m("user_step", i(lv, "step", p[0] + 1), "title_name", ""))));
    }

    // ------------------------------------------------------------------ missions

    private JsonObject missionDef(int id) {
        for (JsonElement g : arr("missions")) {
            JsonObject m = byId(g.getAsJsonObject().getAsJsonArray("data"), "id", id);
            if (m != null) {
                JsonObject c = m.deepCopy();
                c.addProperty("daily", g.getAsJsonObject().has("daily") && g.getAsJsonObject().get("daily").getAsBoolean());
                return c;
            }
        }
        return null;
    }

    /** Records the mission finished for today (daily) or for good, paying its award the first time. */
    private void finish(State.User u, int id) {
        JsonObject def = missionDef(id);
        if (def == null || isDone(u, id, def.get("daily").getAsBoolean())) return;
        done.computeIfAbsent(u.id, k -> new HashMap<>()).put(id, LocalDate.now().toString());
        if (i(def, "award_type", 0) == 1) u.power += i(def, "power", 0);
        else if (i(def, "award_type", 0) == 2) addBouns(u, i(def, "bouns", 0), "任务奖励", s(def, "title"));
    }

    private boolean isDone(State.User u, int id, boolean daily) {
        String day = done.getOrDefault(u.id, Collections.emptyMap()).get(id);
        return day != null && (!daily || day.equals(LocalDate.now().toString()));
    }

    /** Missions whose condition is read from the user's state. */
    private void checkDerived(State.User u) {
        for (State.User o : st.users.values()) {
            if (o.invited_by == u.id && o != u) {
                finish(u, 3);
                break;
            }
        }
        if (u.name != null && !u.name.isEmpty()) finish(u, 1);
        if (u.alipay != null && !u.alipay.isEmpty()) finish(u, 2);
    }

    private JsonObject missionRow(State.User u, JsonObject def, boolean daily) {
        JsonObject r = def.deepCopy();
        r.remove("daily");
        r.addProperty("finished", isDone(u, i(def, "id", 0), daily));
        return r;
    }

    private Object mission(State.User u, int id) {
        JsonObject def = missionDef(id);
        if (def == null) throw new StandInServer.Fail("任务不存在");
        checkDerived(u);
        return m("error", 0, "data", missionRow(u, def, def.get("daily").getAsBoolean()));
    }

    /** The finish button: the award is paid when the condition is met, so this only confirms it. */
    private Object finishMission(State.User u, int id) {
        JsonObject def = missionDef(id);
        if (def == null) throw new StandInServer.Fail("任务不存在");
        checkDerived(u);
        if (!isDone(u, id, def.get("daily").getAsBoolean())) return m("error", 1, "message", "任务尚未完成");
        return m("error", 0, "message", "任务已完成");
    }

    private Object missionList(State.User u) {
        checkDerived(u);
        List<Object> groups = new ArrayList<>();
        for (JsonElement e : arr("missions")) {
            JsonObject g = e.getAsJsonObject();
            boolean daily = g.has("daily") && g.get("daily").getAsBoolean();
            List<Object> rows = new ArrayList<>();
            for (JsonElement d : g.getAsJsonArray("data")) rows.add(missionRow(u, d.getAsJsonObject(), daily));
            groups.add(m("name", s(g, "name"), "data", rows));
        }
        return m("error", 0, "data", groups);
    }

    // ------------------------------------------------------------------ articles

    private static <T> List<T> page(List<T> all, int page) {
        int from = (Math.max(page, 1) - 1) * PAGE;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    /** plain text start of an HTML body */
    private static String subtitle(String body) {
        String t = body == null ? "" : body.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").trim();
        return t.length() > 30 ? t.substring(0, 30) + "…" : t;
    }

    private Object officialList(int page, String sort) {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : arr("official_articles")) {
            JsonObject a = e.getAsJsonObject();
            String sub = s(a, "subtitle");
            rows.add(m("id", i(a, "id", 0), "title", s(a, "title"), "subtitle", sub.isEmpty() ? subtitle(s(a, "body")) : sub,
                    "update_at", s(a, "update_at")));
        }
        if (!"asc".equalsIgnoreCase(sort)) Collections.reverse(rows);
        return m("error", 0, "data", m("current_page", Math.max(page, 1), "data", page(rows, page)));
    }

    private Map<String, Object> row(Article a, boolean withBody) {
        Map<String, Object> r = m("id", a.id, "title", a.title, "subtitle", subtitle(a.body));
        if (withBody) r.put("body", a.body);
        r.put("pic", a.pic);
        r.put("update_at", a.update_at);
        r.put("state", a.state);
        return r;
    }

    private Object myList(State.User u, int page) {
        List<Object> rows = new ArrayList<>();
        List<Article> mine = new ArrayList<>();
        for (Article a : articles.values()) if (a.user == u.id) mine.add(a);
        Collections.reverse(mine); // newest first
        for (Article a : mine) rows.add(row(a, false));
        return m("error", 0, "data", m("current_page", Math.max(page, 1), "data", page(rows, page)));
    }

    private Article mine(State.User u, int id) {
        Article a = articles.get(id);
        if (a == null || a.user != u.id) throw new StandInServer.Fail("文章不存在");
        return a;
    }

    private static String title(String t) {
        return t == null || t.trim().isEmpty() ? "未命名" : t.trim();
    }

    private Article newArticle(State.User u, String title, String body) {
        Article a = new Article();
        a.id = nextArticle++;
        a.user = u.id;
        a.title = title(title);
        a.body = body;
        a.update_at = now();
        articles.put(a.id, a);
        return a;
    }

    private Object create(State.User u, String title, String body) {
        if (body == null || body.trim().isEmpty()) return m("error", 1, "message", "内容不能为空");
        Article a = newArticle(u, title, body);
        return m("error", 0, "message", "保存成功", "data", m("article_id", a.id));
    }

    private Object delete(State.User u, int id) {
        articles.remove(mine(u, id).id);
        return m("error", 0, "message", "删除成功");
    }

    private Object update(State.User u, int id, String title, String body) {
        Article a = articles.get(id);
        if (a == null || a.user != u.id) return m("error", 1, "message", "文章不存在");
        if (a.state != DRAFT) return m("error", 1, "message", "文章已提交，不能再编辑");
        if (body == null || body.trim().isEmpty()) return m("error", 1, "message", "内容不能为空");
        a.title = title(title);
        a.body = body;
        a.update_at = now();
        return m("error", 0, "message", "保存成功");
    }

    /** id 0 = a new article never saved as a draft: created and submitted at once. */
    private Object submitArticle(State.User u, int id, String title, String body) {
        String t = title(title);
        if (body == null || body.trim().isEmpty() || "待编辑".equals(body.trim()) || "未命名".equals(t)) {
            throw new StandInServer.Fail("提交内容不能为空");
        }
        Article a = id == 0 ? newArticle(u, t, body) : mine(u, id);
        if (a.state != DRAFT) throw new StandInServer.Fail("文章已提交，请等待审核");
        a.title = t;
        a.body = body;
        a.state = SUBMITTED;
        a.update_at = now();
        finish(u, 6);
        return m("error", 0, "message", "提交成功，等待平台审核", "data", m("article_id", a.id, "state", a.state));
    }

    /** Official chapters for anyone (state 2, published); own articles for their author. */
    private Object info(StandInServer.Req req, int id) {
        JsonObject o = byId(arr("official_articles"), "id", id);
        if (o != null) {
            return m("error", 0, "data", m("id", id, "title", s(o, "title"), "body", s(o, "body"), "pic", s(o, "pic"),
                    "update_at", s(o, "update_at"), "state", APPROVED));
        }
        return m("error", 0, "data", row(mine(req.user(), id), true));
    }
}
