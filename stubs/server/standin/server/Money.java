/*
 * Keeps each user's money state in a weak map keyed by the user object; the state is created on
 * first use and seeded once with trial gold-bean orders from the loaded data. `register` binds
 * HTTP routes to handlers that read or change that state and reply with `{error, message, data}`
 * maps, with lists cut into pages by the request's page number. Other areas call `record` and
 * `rebate` to add asset records and to credit an inviter's cash. The pay routes store an unpaid
 * recharge order and reply with a fixed notice, so no money moves. Bean withdrawals lower an
 * order's remaining count and log the move, and card routes check card numbers and keep one
 * default card per type.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Predicate;
import java.util.regex.Pattern;

/**
 * Money area of the stand-in server: wallet and asset records, gold-bean orders and their
 * withdrawals, recharge goods (billing stand-in: nothing is ever paid), distribution (rebates and
 * Alipay withdrawal of State.User.cash) and oil cards.
 * data.json keys: recharge_goods, recharge_center_goods, money_gold, distribute_rule.
 */
public class Money {

    private static final int PAGE_SIZE = 10;
    private static final String NOT_PAID = "微信支付暂未开通（测试服务器），本次未扣款";

    /** Per-user money records, keyed by the user object (ids may repeat across servers). */
    private static final Map<State.User, Acct> ACCTS = new WeakHashMap<>();

    private final StandInServer s;
    private int nextCardId = 1;

    private Money(StandInServer s) {
        this.s = s;
    }

    /** One user's money state. */
    static class Acct {
        final List<Map<String, Object>> records = new ArrayList<>();   // asset records, newest first
        final List<GoldOrder> orders = new ArrayList<>();
        final List<Map<String, Object>> beanCash = new ArrayList<>();  // gold/magic bean withdrawals
        final List<Map<String, Object>> distCash = new ArrayList<>();  // Alipay withdrawals
        final List<Map<String, Object>> buys = new ArrayList<>();      // distribution rebates earned
        final List<Map<String, Object>> recharges = new ArrayList<>(); // recharge orders (unpaid)
        final List<Map<String, Object>> oilRecharges = new ArrayList<>(); // stays empty: never paid
        final List<Card> cards = new ArrayList<>();
        double rebateSum;
        boolean seeded;
    }

    /** A gold-bean order; left = beans that can still be withdrawn. */
    static class GoldOrder {
        String order_sn, goods_name, sum_money, sum_profit, create_at, days, name, rate, profit, subname;
        int number, left;
        final List<Map<String, Object>> log = new ArrayList<>();
    }

    static class Card {
        int id, type, is_default;
        String code, code_name, name, id_card;
    }

    // ---- hooks for other areas -------------------------------------------------------------

    /** Adds an asset record (coins/power/cash move) shown in the asset and coin lists. */
    public static void record(State.User u, String desc, double amount) {
        record(u, desc, "", amount);
    }

    public static void record(State.User u, String desc, String subDesc, double amount) {
        synchronized (Money.class) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("desc", desc);
            r.put("sub_desc", subDesc == null ? "" : subDesc);
            double abs = Math.abs(amount);
            r.put("amount", (amount >= 0 ? "+" : "-") + (abs == Math.rint(abs) ? String.valueOf((long) abs) : fmt(abs)));
            r.put("create_at", now());
            acct0(u).records.add(0, r);
        }
    }

    /** A purchase by buyer: its inviter earns the distribution rebate (distribute_rule.rate) as cash. */
    public static void rebate(StandInServer s, State.User buyer, String goodsName, double goodsAmount, int number) {
        State.User inviter = s.state.users.get(buyer.invited_by);
        if (inviter == null || inviter == buyer) return;
        JsonObject rule = obj(s.state.data, "distribute_rule");
        double rate = rule.has("rate") ? rule.get("rate").getAsDouble() : 0.1;
        double cash = Math.round(goodsAmount * rate * 100) / 100.0;
        if (cash <= 0) return;
        synchronized (Money.class) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("goods_name", goodsName);
            b.put("goods_amount", fmt(goodsAmount));
            b.put("goods_number", number);
            b.put("user_name", buyer.name == null || buyer.name.isEmpty() ? mask(buyer.mobile) : buyer.name);
            b.put("cash_amount", fmt(cash));
            b.put("create_at", now());
            Acct a = acct0(inviter);
            a.buys.add(0, b);
            a.rebateSum += cash;
        }
        inviter.cash += cash;
        record(inviter, "分销返佣", goodsName, cash);
    }

    // ---- routes ----------------------------------------------------------------------------

    static void register(StandInServer s) {
        Money m = new Money(s);

        // wallet / gold beans
        s.route("POST", "api/money/user/coin/list", req -> bean("", page(m.acct(req).records, req, false)));
        s.route("POST", "api/money/user/profit", req -> m.profit(req.user()));
        s.route("POST", "api/money/user/order/list", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (GoldOrder o : m.acct(req).orders) rows.add(orderRow(o));
            return bean(null, page(rows, req, true));
        });
        s.route("POST", "api/money/user/order/detail", req -> m.orderDetail(req));
        s.route("POST", "api/money/user/cash/number", req -> {
            GoldOrder o = m.order(req);
            m.beanType(req);
            return bean(null, map("number", o.left));
        });
        s.route("POST", "api/money/user/cash", req -> m.cashBeans(req));
        s.route("POST", "api/money/user/cash/list", req -> bean(null, page(m.acct(req).beanCash, req, true)));

        // recharge (billing stand-in)
        s.route("GET", "api/recharge/goods/list", req -> bean(null, arr(s.state.data, "recharge_goods")));
        s.route("GET", "api/recharge/center/goods/list", req -> {
            JsonObject c = obj(s.state.data, "recharge_center_goods");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("alipay_status", c.has("alipay_status") ? c.get("alipay_status").getAsInt() : 0);
            for (String k : new String[]{"vip_goods", "svip_goods", "charge_goods", "rename_goods", "money_goods"}) {
                d.put(k, arr(c, k));
            }
            return bean("", d);
        });
        s.route("POST", "api/recharge/pay", m::pay);
        s.route("POST", "api/recharge/center/pay/new", m::pay);
        // RecordActivity loads more while a page holds 15 rows
        s.route("POST", "api/recharge/history/list", req -> bean(null, page(m.acct(req).recharges, req, false, 15)));

        // distribution
        s.route("POST", "api/distribute/info", req -> m.distInfo(req.user(), ""));
        s.route("POST", "api/distribute/cash/submit", m::distSubmit);
        s.route("POST", "api/distribute/cash/list", req -> bean(null, page(m.acct(req).distCash, req, false)));
        s.route("POST", "api/distribute/buy/list", req -> bean(null, page(m.acct(req).buys, req, false)));

        // oil cards
        s.route("POST", "api/card/recharge", req -> map("data", page(m.acct(req).oilRecharges, req, false)));
        s.route("POST", "api/card/list", req -> {
            int type = req.num("type", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Card c : m.acct(req).cards) {
                if (type != 0 && c.type != type) continue;
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", c.id);
                r.put("code_name", c.code_name);
                r.put("code", c.code);
                r.put("is_default", c.is_default);
                rows.add(r);
            }
            return bean(null, rows);
        });
        s.route("POST", "api/card/add", m::addCard);
        s.route("POST", "api/card/update", req -> {
            Card c = m.card(req);
            int def = req.num("is_default", 1) == 1 ? 1 : 0;
            if (def == 1) for (Card o : m.acct(req).cards) if (o.type == c.type) o.is_default = 0;
            c.is_default = def;
            return bean(null, null);
        });
        s.route("POST", "api/card/del", req -> {
            Card c = m.card(req);
            m.acct(req).cards.remove(c);
            return bean(null, null);
        });

        // asset records: all / expenses / income
        s.route("POST", "api/user/account/history", req -> bean(null, page(m.acct(req).records, req, false)));
        s.route("POST", "api/user/account/expend", req -> bean(null,
                page(filter(m.acct(req).records, r -> r.get("amount").toString().startsWith("-")), req, false)));
        s.route("POST", "api/user/account/income", req -> bean(null,
                page(filter(m.acct(req).records, r -> r.get("amount").toString().startsWith("+")), req, false)));
    }

    // ---- gold beans ------------------------------------------------------------------------

    private Map<String, Object> profit(State.User u) {
        double money = 0, profit = 0;
        int left = 0;
        for (GoldOrder o : acct(u).orders) {
            money += num(o.sum_money);
            profit += num(o.sum_profit);
            left += o.left;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("sum_money", fmt(money));
        d.put("sum_profit", fmt(profit));
        d.put("number", left);
        d.put("cash", fmt(u.cash));
        d.put("bouns", u.bouns);
        return d;
    }

    private Object orderDetail(StandInServer.Req req) {
        GoldOrder o = order(req);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("profit", map("sum_money", o.sum_money, "sum_profit", o.sum_profit, "number", String.valueOf(o.left)));
        d.put("other", map("days", o.days, "name", o.name, "rate", o.rate, "profit", o.profit, "subname", o.subname));
        d.put("order_detail", map("number", String.valueOf(o.number), "sum_money", o.sum_money,
                "order_time", o.create_at, "order_sn", o.order_sn));
        d.put("cash_log", o.log);
        return bean(null, d);
    }

    /** Withdraws gold beans (type 1: shipped as goods) or turns them into magic beans (type 2: bouns). */
    private Object cashBeans(StandInServer.Req req) {
        State.User u = req.user();
        GoldOrder o = order(req);
        int type = beanType(req);
        int n = req.num("number", 0);
        if (n <= 0) throw new StandInServer.Fail("请输入要提取的数量");
        if (n > o.left) throw new StandInServer.Fail("提取的数量超过了最大数量（最多 " + o.left + " 个）");
        JsonObject gold = obj(s.state.data, "money_gold");
        o.left -= n;
        String desc;
        Object data = null;
        if (type == 1) {
            desc = "提取金豆 " + n + " 个";
            JsonObject g = obj(gold, "gold_goods").deepCopy();
            g.addProperty("goods_number", n);
            g.addProperty("you_buy_number", n);
            if (!g.has("images")) g.add("images", new JsonArray());
            if (!g.has("default_attr_data")) g.add("default_attr_data", new JsonArray());
            data = g;
        } else {
            int per = gold.has("magic_per_bean") ? gold.get("magic_per_bean").getAsInt() : 5;
            u.bouns += n * per;   // 魔豆 are the user's bouns (魔力 is power)
            desc = "金豆转魔豆 " + n + " 个，得魔豆 " + (n * per);
            record(u, "金豆转魔豆", "订单 " + o.order_sn, n * per);
        }
        String t = now();
        o.log.add(0, map("order_sn", o.order_sn, "desc", desc, "create_at", t));
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("order_sn", o.order_sn);
        c.put("type", type);
        c.put("type_name", type == 1 ? "金豆" : "魔豆");
        c.put("number", n);
        c.put("desc", desc);
        c.put("status", 1);
        c.put("create_at", t);
        acct(u).beanCash.add(0, c);
        return bean(type == 1 ? "提取成功，请确认收货信息" : "转换成功", data);
    }

    private int beanType(StandInServer.Req req) {
        int type = req.num("type", 0);
        if (type != 1 && type != 2) throw new StandInServer.Fail("type 只能是 1（金豆）或 2（魔豆）");
        return type;
    }

    private GoldOrder order(StandInServer.Req req) {
        String id = req.need("order_id");
        for (GoldOrder o : acct(req).orders) if (o.order_sn.equals(id)) return o;
        throw new StandInServer.Fail("订单不存在");
    }

    private static Map<String, Object> orderRow(GoldOrder o) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("order_id", o.order_sn);
        r.put("order_sn", o.order_sn);
        r.put("goods_name", o.goods_name);
        r.put("number", o.number);
        r.put("left", o.left);
        r.put("sum_money", o.sum_money);
        r.put("sum_profit", o.sum_profit);
        r.put("create_at", o.create_at);
        return r;
    }

    // ---- recharge: billing stand-in --------------------------------------------------------

    /** Both pay paths: records an unpaid recharge order and answers a WXPayErrorBean-shaped reply. */
    private Object pay(StandInServer.Req req) {
        State.User u = s.state.userByToken(req.token);
        if (u == null) return payReply(201, "请先登录");
        JsonArray goods = req.json != null && req.json.has("goods") && req.json.get("goods").isJsonArray()
                ? req.json.getAsJsonArray("goods") : new JsonArray();
        if (goods.size() == 0) return payReply(0, "请选择充值商品");
        JsonObject line = goods.get(0).getAsJsonObject();
        int id = line.has("goods_id") ? line.get("goods_id").getAsInt() : 0;
        JsonObject g = rechargeGoods(id);
        if (g == null) return payReply(0, "充值商品不存在");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("order_sn", "R" + System.currentTimeMillis() + s.state.nextId());
        r.put("goods_id", id);
        r.put("goods_name", g.has("goods_name") ? g.get("goods_name").getAsString() : str(g, "coin") + "粮票");
        r.put("money", str(g, "shop_price"));
        r.put("coin", str(g, "coin"));
        r.put("pay_status", 0);
        r.put("status", "未支付");
        r.put("create_at", now());
        acct(u).recharges.add(0, r);
        return payReply(0, NOT_PAID);
    }

    private static StandInServer.Raw payReply(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        if (code != 0) o.addProperty("code", code);
        o.addProperty("message", message);
        JsonObject d = new JsonObject();
        d.addProperty("message", message);
        o.add("data", d);
        return new StandInServer.Raw("application/json; charset=utf-8", StandInServer.GSON.toJson(o));
    }

    private JsonObject rechargeGoods(int id) {
        List<JsonArray> lists = new ArrayList<>();
        lists.add(arr(s.state.data, "recharge_goods"));
        JsonObject c = obj(s.state.data, "recharge_center_goods");
        for (Map.Entry<String, JsonElement> e : c.entrySet()) if (e.getValue().isJsonArray()) lists.add(e.getValue().getAsJsonArray());
        for (JsonArray a : lists)
            for (JsonElement e : a)
                if (e.isJsonObject() && e.getAsJsonObject().has("id") && e.getAsJsonObject().get("id").getAsInt() == id)
                    return e.getAsJsonObject();
        return null;
    }

    // ---- distribution ----------------------------------------------------------------------

    private Object distInfo(State.User u, String message) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("user_cash", fmt(u.cash));
        d.put("user_sum_money", fmt(acct(u).rebateSum));
        return bean(message, d);
    }

    /** Withdraws all of State.User.cash to the bound Alipay account; a refusal is error 1, which closes the app's dialog. */
    private Object distSubmit(StandInServer.Req req) {
        State.User u = req.user();
        if (u.alipay == null || u.alipay.trim().isEmpty() || "未填写".equals(u.alipay.trim()))
            return map("error", 1, "message", "请先绑定支付宝账号");
        JsonObject rule = obj(s.state.data, "distribute_rule");
        double min = rule.has("min_cash") ? rule.get("min_cash").getAsDouble() : 0;
        double cash = Math.round(u.cash * 100) / 100.0;
        if (cash <= 0) return map("error", 1, "message", "暂无可提现金额");
        if (cash < min) return map("error", 1, "message", "满 " + fmt(min) + " 元才可提现");
        u.cash = 0;
        acct(u).distCash.add(0, map("money", fmt(cash), "create_at", now(), "status", 2));
        record(u, "提现", "支付宝 " + u.alipay, -cash);
        return distInfo(u, "提现申请已提交，请等待审核");
    }

    // ---- oil cards -------------------------------------------------------------------------

    private static final Pattern ID_CARD = Pattern.compile("\\d{17}[\\dXx]");

    private Object addCard(StandInServer.Req req) {
        Acct a = acct(req);
        String code = req.need("code").replace(" ", "");
        String name = req.need("name");
        String idCard = req.need("id_card");
        int type = req.num("type", 0);
        if (type == 1) {
            if (!code.matches("100011\\d{13}")) throw new StandInServer.Fail("中石化加油卡号应为以100011开头的19位数字");
        } else if (type == 2) {
            if (!code.matches("9\\d{15}")) throw new StandInServer.Fail("中石油加油卡号应为以9开头的16位数字");
        } else {
            throw new StandInServer.Fail("请选择加油卡类型");
        }
        if (!ID_CARD.matcher(idCard).matches()) throw new StandInServer.Fail("请输入18位身份证");
        for (Card c : a.cards) if (c.code.equals(code)) throw new StandInServer.Fail("该加油卡已添加");
        Card c = new Card();
        c.id = nextCardId++;
        c.type = type;
        c.code = code;
        c.code_name = type == 1 ? "中石化加油卡" : "中石油加油卡";
        c.name = name;
        c.id_card = idCard;
        boolean first = true;
        for (Card o : a.cards) if (o.type == type) first = false;
        c.is_default = req.num("is_default", 0) == 1 || first ? 1 : 0;
        if (c.is_default == 1) for (Card o : a.cards) if (o.type == type) o.is_default = 0;
        a.cards.add(c);
        return bean("添加成功", null);
    }

    private Card card(StandInServer.Req req) {
        int id = req.num("id", -1);
        for (Card c : acct(req).cards) if (c.id == id) return c;
        throw new StandInServer.Fail("加油卡不存在");
    }

    // ---- helpers ---------------------------------------------------------------------------

    private Acct acct(StandInServer.Req req) {
        return acct(req.user());
    }

    /** The user's account; seeded once with the trial gold-bean orders of data.json (money_gold.trial_orders). */
    private Acct acct(State.User u) {
        Acct a = acct0(u);
        if (!a.seeded) {
            a.seeded = true;
            for (JsonElement e : arr(obj(s.state.data, "money_gold"), "trial_orders")) {
                JsonObject t = e.getAsJsonObject();
                GoldOrder o = new GoldOrder();
                o.order_sn = "G" + u.id + String.format("%03d", a.orders.size() + 1);
                o.goods_name = str(t, "goods_name");
                o.number = t.has("number") ? t.get("number").getAsInt() : 0;
                o.left = o.number;
                o.sum_money = str(t, "sum_money");
                o.sum_profit = str(t, "sum_profit");
                o.days = str(t, "days");
                o.name = str(t, "name");
                o.rate = str(t, "rate");
                o.profit = str(t, "profit");
                o.subname = str(t, "subname");
                o.create_at = now();
                a.orders.add(o);
            }
        }
        return a;
    }

    private static Acct acct0(State.User u) {
        synchronized (Money.class) {
            Acct a = ACCTS.get(u);
            if (a == null) ACCTS.put(u, a = new Acct());
            return a;
        }
    }

    /** A bean of the app's {error:0, [message], [data]} kind. */
    private static Map<String, Object> bean(String message, Object data) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("error", 0);
        if (message != null) b.put("message", message);
        if (data != null) b.put("data", data);
        return b;
    }

    /** One page of a list: {current_page, [total,] data}. */
    private static Map<String, Object> page(List<Map<String, Object>> all, StandInServer.Req req, boolean withTotal) {
        return page(all, req, withTotal, PAGE_SIZE);
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, StandInServer.Req req, boolean withTotal, int size) {
        int p = Math.max(1, req.num("page", 1));
        int from = Math.min(all.size(), (p - 1) * size);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("current_page", p);
        if (withTotal) d.put("total", all.size());
        d.put("data", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        return d;
    }

    private static List<Map<String, Object>> filter(List<Map<String, Object>> all, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : all) if (p.test(r)) out.add(r);
        return out;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    private static JsonArray arr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static double num(String v) {
        try {
            return Double.parseDouble(v);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** "0" for zero (DrawMoneyActivity treats exactly "0" as nothing to withdraw), else two decimals. */
    static String fmt(double d) {
        return Math.abs(d) < 0.005 ? "0" : String.format("%.2f", d);
    }

    private static String mask(String mobile) {
        return mobile != null && mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : "用户";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
