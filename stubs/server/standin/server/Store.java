/*
 * Builds a Store for a server in register, keeps it in a weak map so that of returns it (null
 * before register), and adds that server's store routes, each a lambda over the shared State.
 * Goods are read on each call from the JSON catalogue, while carts, addresses, orders and coin
 * payments live only in this object's lists and maps. Creating an order checks stock and then
 * removes the chosen cart lines, but no route lowers a goods' goods_number. markPaid and ship are
 * the only code outside the money and coin routes that changes an order's pay or shipping status.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The store area: catalogue (data.json "categories", "goods", "goods_attrs", "ads", "index_active",
 * "pay_tools"), the cart, orders, delivery addresses and the pay calls. Goods variants are separate
 * goods sharing "spu" (the id of the family's main goods); each variant lists its "rules" (rule ids,
 * unique over all attributes), so a rule selection alone names a variant. Paying orders with money
 * is a billing stand-in (always unpaid); paying an order or a scanned shop order with coins moves User.bouns.
 */
public class Store {

    private static final Map<StandInServer, Store> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<StandInServer, Store>());
    private static final String[] PAY_NAMES = {"现金", "魔豆", "现金/魔豆", "现金+魔豆"};
    private static final int PAGE = 10;

    final State state;
    final JsonObject data;
    final Map<Integer, List<Cart>> carts = new LinkedHashMap<>();
    final Map<Integer, List<Address>> addresses = new LinkedHashMap<>();
    final List<Order> orders = new ArrayList<>();
    /** order_sn of scanned shop orders already paid with coins -> the payment reply */
    final Map<String, Map<String, Object>> scanPays = new LinkedHashMap<>();

    static class Cart {
        int cart_id, goods_id, number;
    }

    static class Address {
        int id, is_default;
        String consignee, mobile, address_info;
    }

    /** An order; pay_status 0 unpaid / 2 paid, shipping_status 0 none / 2 shipped / 3 received. */
    public static class Order {
        public int id, user_id, order_status, pay_status, shipping_status, pay_type, pay_id;
        public String order_sn, consignee, mobile, address, order_amount, coin_amount, create_at, pay_time = "";
        public String company = "", waybill = "";
        final List<int[]> lines = new ArrayList<>();        // {goods_id, number}
        final List<Map<String, Object>> logistics = new ArrayList<>();
    }

    Store(StandInServer s) {
        this.state = s.state;
        this.data = s.state.data;
    }

    /** The store state of a running server (for tests that ship an order, etc.). */
    public static Store of(StandInServer s) {
        return BY_SERVER.get(s);
    }

    static void register(StandInServer s) {
        final Store st = new Store(s);
        BY_SERVER.put(s, st);

        // ---- catalogue ----
        s.route("POST", "api/goods/list", req -> {
            int page = Math.max(1, req.num("page", 1));
            List<Object> groups = new ArrayList<>();
            for (JsonElement c : st.arr("categories")) {
                JsonObject cat = c.getAsJsonObject();
                List<Object> rows = new ArrayList<>();
                for (JsonObject g : page(st.listed(i(cat, "id")), page, PAGE)) rows.add(st.row(g));
                groups.add(m("category_name", s(cat, "name"), "data", rows));
            }
            return m("error", 0, "data", groups);
        });
        s.route("GET", "api/goods/{id}/info", req -> {
            JsonObject g = st.needGoods(req.num("id", -1));
            return m("error", 0, "data", m("id", i(g, "id"), "goods_name", s(g, "goods_name"),
                    "goods_subname", s(g, "goods_subname"), "goods_sn", s(g, "goods_sn"),
                    "goods_number", i(g, "goods_number"), "shop_price", s(g, "shop_price"), "coin", s(g, "coin"),
                    "pay_type", i(g, "pay_type"), "attr_status", rules(g).isEmpty() ? 1 : 0,
                    "goods_desc", s(g, "goods_desc"), "original_img", s(g, "original_img"),
                    "images", g.has("images") ? g.get("images") : new JsonArray(),
                    "default_attr_data", st.defaultAttr(g)));
        });
        s.route("POST", "api/goods/list/category", req -> {
            int page = Math.max(1, req.num("page", 1));
            int cat = req.num("cat_id", 0);
            List<Object> rows = new ArrayList<>();
            for (JsonObject g : page(st.listed(cat), page, PAGE)) rows.add(st.row(g));
            JsonArray ads = st.arr("ads");
            Object banner = ads.size() > 0 ? ads.get(0) : m();
            return m("error", 0, "data", m("goods", m("current_page", page, "data", rows), "banner", banner));
        });
        s.route("POST", "api/goods/recommend/list", req -> m("error", 0, "data", st.recommended()));
        s.route("POST", "api/goods/attr/list", req -> {
            JsonObject g = st.needGoods(req.num("goods_id", -1));
            Set<Integer> used = new HashSet<>();
            for (JsonObject v : st.family(g)) used.addAll(rules(v));
            List<Object> attrs = new ArrayList<>();
            for (JsonElement a : st.arr("goods_attrs")) {
                JsonObject attr = a.getAsJsonObject();
                List<Object> ruleData = new ArrayList<>();
                for (JsonElement r : attr.getAsJsonArray("rules")) {
                    if (used.contains(i(r.getAsJsonObject(), "rule_id"))) {
                        ruleData.add(m("rule_id", i(r.getAsJsonObject(), "rule_id"), "rule_name", s(r.getAsJsonObject(), "rule_name")));
                    }
                }
                if (!ruleData.isEmpty()) attrs.add(m("attr_id", i(attr, "attr_id"), "attr_name", s(attr, "attr_name"), "rule_data", ruleData));
            }
            return m("error", 0, "data", m("goods_detail", st.detail(g, false), "default_attr_data", st.defaultAttr(g), "attr_data", attrs));
        });
        s.route("POST", "api/goods/by/attr", req -> {
            Set<Integer> want = new HashSet<>();
            for (JsonElement e : jsonArray(req, "attr_data")) want.add(i(e.getAsJsonObject(), "rule_id"));
            if (want.isEmpty()) throw new StandInServer.Fail("请选择商品规格");
            JsonObject found = null;
            for (JsonElement e : st.arr("goods")) {
                JsonObject g = e.getAsJsonObject();
                Set<Integer> have = new HashSet<>(rules(g));
                if (have.containsAll(want) && (found == null || have.size() == want.size())) found = g;
            }
            if (found == null) return m("error", 0, "data", m("default_attr_data", new ArrayList<>()));   // no such variant: no goods_detail
            return m("error", 0, "data", m("goods_detail", st.detail(found, true), "default_attr_data", st.defaultAttr(found)));
        });
        s.route("GET", "api/index/list/new", req -> {
            List<Object> byCat = new ArrayList<>();
            List<Object> titles = new ArrayList<>();
            titles.add(m("id", 0, "name", "精选"));     // category 0: all goods, under the banner
            for (JsonElement c : st.arr("categories")) {
                JsonObject cat = c.getAsJsonObject();
                List<Object> rows = new ArrayList<>();
                for (JsonObject g : page(st.listed(i(cat, "id")), 1, 4)) rows.add(st.row(g));
                byCat.add(m("category_name", s(cat, "name"), "data", rows));
                titles.add(m("id", i(cat, "id"), "name", s(cat, "name")));
            }
            return m("error", 0, "data", m("goods_list", byCat, "recommend_goods", st.recommended(),
                    "ad_list", st.arr("ads"), "goods_title_list", titles, "index_active", st.arr("index_active")));
        });

        // ---- cart ----
        s.route("POST", "api/cart/add/goods", req -> {
            State.User u = req.user();
            JsonObject g = st.needGoods(req.num("goods_id", -1));
            int n = req.num("goods_number", 1);
            if (n < 1) throw new StandInServer.Fail("购买数量有误");
            List<Cart> cart = st.cart(u);
            Cart line = null;
            for (Cart c : cart) if (c.goods_id == i(g, "id")) line = c;
            int total = n + (line == null ? 0 : line.number);
            if (total > i(g, "goods_number")) return m("error", 1, "message", "该商品库存不足");
            if (line == null) {
                line = new Cart();
                line.cart_id = st.state.nextId();
                line.goods_id = i(g, "id");
                cart.add(line);
            }
            line.number = total;
            return m("error", 0, "message", "加入购物车成功");
        });
        s.route("POST", "api/cart/goods/list", req -> {
            List<Cart> cart = st.cart(req.user());
            List<Object> groups = new ArrayList<>();
            for (int t = 0; t < PAY_NAMES.length; t++) {
                List<Object> rows = new ArrayList<>();
                for (Cart c : cart) {
                    JsonObject g = st.goods(c.goods_id);
                    if (g == null || i(g, "pay_type") != t) continue;
                    rows.add(m("cart_id", c.cart_id, "goods_id", c.goods_id, "pay_type", t,
                            "goods_name", s(g, "goods_name"), "original_img", s(g, "original_img"),
                            "attr_data", st.attrText(g), "shop_price", s(g, "shop_price"), "coin", s(g, "coin"),
                            "cart_goods_number", String.valueOf(c.number), "goods_number", String.valueOf(i(g, "goods_number"))));
                }
                groups.add(m("pay_type", t, "pay_name", PAY_NAMES[t], "cart_data", rows));
            }
            return m("error", 0, "data", groups);
        });
        s.route("POST", "api/cart/goods/number", req -> {
            int count = 0;
            for (Cart c : st.cart(req.user())) count += c.number;
            return m("error", 0, "data", m("count", count));
        });
        s.route("POST", "api/cart/save/number", req -> {
            Cart c = st.needCart(req.user(), req.num("cart_id", -1));
            int type = req.num("type", 0);
            JsonObject g = st.needGoods(c.goods_id);
            if (type == 1) {
                if (c.number + 1 > i(g, "goods_number")) return m("error", 1, "message", "该商品超出库存");
                c.number++;
            } else if (type == 2) {
                if (c.number <= 1) return m("error", 1, "message", "商品数量不能小于1");
                c.number--;
            } else {
                throw new StandInServer.Fail("参数错误 type");
            }
            return m("error", 0, "message", "修改成功");
        });
        s.route("POST", "api/cart/goods/del", req -> {
            List<Cart> cart = st.cart(req.user());
            List<Integer> ids = new ArrayList<>();
            for (JsonElement e : jsonArray(req, "cart_id")) ids.add(e.getAsInt());
            if (ids.isEmpty()) throw new StandInServer.Fail("请选择需要删除的商品");
            List<Integer> gone = new ArrayList<>();
            for (Iterator<Cart> it = cart.iterator(); it.hasNext(); ) {
                Cart c = it.next();
                if (ids.contains(c.cart_id)) {
                    gone.add(c.cart_id);
                    it.remove();
                }
            }
            if (gone.isEmpty()) throw new StandInServer.Fail("购物车商品不存在");
            return m("cart_id", gone);
        });
        s.route("POST", "api/cart/goods/price/sum", req -> {
            req.user();
            BigDecimal[] sum = st.sum(st.lines(jsonArray(req, "goods"), false));
            return m("pay_type", req.num("pay_type", 0), "price", price(sum[0]), "coin", coin(sum[1]));
        });

        // ---- orders ----
        s.route("POST", "api/cart/order/create", req -> st.createOrder(req, true));
        s.route("POST", "api/order/create", req -> st.createOrder(req, false));
        s.route("POST", "api/order/list", req -> {
            State.User u = req.user();
            int page = Math.max(1, req.num("page", 1));
            List<Order> mine = new ArrayList<>();
            for (int k = st.orders.size() - 1; k >= 0; k--) if (st.orders.get(k).user_id == u.id) mine.add(st.orders.get(k));
            List<Object> rows = new ArrayList<>();
            for (Order o : page(mine, page, PAGE)) {
                Map<String, Object> row = m("id", o.id, "order_sn", o.order_sn, "order_status", o.order_status,
                        "pay_status", o.pay_status, "shipping_status", o.shipping_status, "status_text", statusText(o)[0],
                        "pay_type", o.pay_type, "pay_id", o.pay_id, "order_amount", o.order_amount,
                        "coin_amount", o.coin_amount, "create_at", o.create_at);
                row.put("goods", st.orderGoods(o));
                rows.add(row);
            }
            return m("error", 0, "data", m("current_page", page, "data", rows));
        });
        s.route("POST", "api/order/detail", req -> {
            Order o = st.needOrder(req.user(), req.need("order_sn"));
            String[] text = statusText(o);
            Map<String, Object> d = m("order_info", m("order_status", text[0], "message", text[1]),
                    "goods", st.orderGoods(o), "order_status", o.order_status, "pay_status", o.pay_status,
                    "shipping_status", o.shipping_status, "order_sn", o.order_sn, "create_at", o.create_at,
                    "pay_time", o.pay_time, "consignee", o.consignee, "mobile", o.mobile);
            d.putAll(m("address", o.address, "order_amount", o.order_amount, "coin_amount", o.coin_amount,
                    "pay_id", o.pay_id, "id", o.id, "pay_type", o.pay_type));
            return m("error", 0, "data", d);
        });
        s.route("POST", "api/order/finish", req -> {
            Order o = st.needOrder(req.user(), req.need("order_sn"));
            if (o.pay_status != 2 || (o.shipping_status != 2 && o.shipping_status != 4)) {
                throw new StandInServer.Fail("订单尚未发货，不能确认收货");
            }
            o.shipping_status = 3;
            o.order_status = 1;
            o.logistics.add(0, m("title", "已签收", "accept_time", now(), "remark", "您已确认收货，感谢您的购买", "opcode", 3));
            return m("error", 0, "message", "确认收货成功");
        });
        s.route("POST", "api/order/logistics", req -> {
            State.User u = req.user();
            int id = req.num("order_id", -1);
            Order o = null;
            for (Order x : st.orders) if (x.id == id && x.user_id == u.id) o = x;
            if (o == null) throw new StandInServer.Fail("订单不存在");
            if (o.shipping_status < 2) return m("error", 1, "message", "该订单暂无物流信息");
            return m("error", 0, "data", m("company", o.company, "waybill", o.waybill, "logistics", o.logistics));
        });

        // ---- paying ----
        s.route("POST", "api/order/pay/list/new", req -> {
            Order o = st.needOrder(req.user(), req.need("order_sn"));
            List<Object> tools = new ArrayList<>();
            for (JsonElement e : st.arr("pay_tools")) {
                JsonObject t = e.getAsJsonObject();
                if (toolFits(t, o.pay_type)) tools.add(m("id", i(t, "id"), "pay_name", s(t, "pay_name")));
            }
            return m("data", m("payment", tools));
        });
        s.route("POST", "api/order/pay/new", req -> {
            Order o = st.needOrder(req.user(), req.need("order_sn"));
            if (o.pay_status == 2) throw new StandInServer.Fail("订单已支付");
            int payId = req.num("pay_id", 0);
            JsonObject tool = null;
            for (JsonElement e : st.arr("pay_tools")) if (i(e.getAsJsonObject(), "id") == payId) tool = e.getAsJsonObject();
            if (tool == null || !toolFits(tool, o.pay_type)) throw new StandInServer.Fail("请选择支付方式");
            o.pay_id = payId;
            if ("coin".equals(s(tool, "kind"))) {
                // coins (魔豆) are the app's own currency: the server moves them and the order is paid
                State.User u = req.user();
                BigDecimal amount = dec(o.coin_amount);
                if (BigDecimal.valueOf(u.bouns).compareTo(amount) < 0) {
                    return m("error", 2, "message", "魔豆不足，请先充值", "order_sn", o.order_sn, "pay_status", 0);
                }
                u.bouns = BigDecimal.valueOf(u.bouns).subtract(amount).doubleValue();
                o.pay_status = 2;
                o.pay_time = now();
                for (int[] l : o.lines) {   // the buyer's inviter earns the distribution rebate on the goods' price
                    JsonObject g = st.goods(l[0]);
                    if (g != null) Money.rebate(s, u, s(g, "goods_name"), dec(s(g, "shop_price")).doubleValue() * l[1], l[1]);
                }
                return m("error", 0, "message", "支付成功", "order_sn", o.order_sn, "pay_status", 2);
            }
            // billing stand-in: nothing is charged, the order stays unpaid
            return m("error", 1, "message", "支付未完成，订单仍待付款", "order_sn", o.order_sn, "pay_status", 0);
        });
        s.route("POST", "api/shop/pay", req -> {
            State.User u = req.user();
            JsonObject g = st.needGoods(req.num("goods_id", -1));
            int n = req.num("goods_number", 1);
            if (n < 1 || n > i(g, "goods_number")) throw new StandInServer.Fail("购买数量有误或库存不足");
            st.needAddress(u, req.num("address_id", -1));
            // billing stand-in: nothing is charged
            return m("error", 1, "message", "支付未完成，未扣款");
        });
        s.route("POST", "api/order/pay/create", req -> {
            State.User u = req.user();
            String sn = req.str("order_sn");
            String storeName = req.str("store_name");
            if (sn == null || sn.trim().isEmpty()) return m("error", 1, "message", "订单号不能为空");
            BigDecimal amount;
            try {
                amount = new BigDecimal(req.need("coin"));
            } catch (NumberFormatException e) {
                return m("error", 1, "message", "支付金额有误");
            }
            if (amount.signum() <= 0) return m("error", 1, "message", "支付金额有误");
            if (st.scanPays.containsKey(sn)) return m("error", 1, "message", "该订单已支付");
            if (BigDecimal.valueOf(u.bouns).compareTo(amount) < 0) return m("error", 2, "message", "魔豆不足，请先充值");
            u.bouns = BigDecimal.valueOf(u.bouns).subtract(amount).doubleValue();
            Map<String, Object> d = m("store_name", storeName == null ? "" : storeName, "coins", coin(amount),
                    "discount", "0", "coins_paid", coin(amount), "add_time", now(), "order_sn", sn);
            d.put("store_id", req.str("store_id"));
            d.put("staff_id", req.str("staff_id"));
            d.put("user_id", u.id);
            st.scanPays.put(sn, d);
            return m("error", 0, "message", "支付成功", "data", d);
        });

        // ---- addresses ----
        s.route("POST", "api/user/address", req -> {
            List<Address> list = new ArrayList<>(st.addressList(req.user()));
            Collections.sort(list, (a, b) -> a.is_default != b.is_default ? b.is_default - a.is_default : b.id - a.id);
            int page = Math.max(1, req.num("page", 1));
            List<Object> rows = new ArrayList<>();
            for (Address a : page(list, page, PAGE)) {
                rows.add(m("id", a.id, "consignee", a.consignee, "mobile", a.mobile, "address_info", a.address_info, "is_default", a.is_default));
            }
            return m("data", m("current_page", page, "data", rows));
        });
        s.route("POST", "api/user/address/create", req -> {
            List<Address> list = st.addressList(req.user());
            Address a = new Address();
            a.id = st.state.nextId();
            st.fillAddress(a, req, list.isEmpty());
            list.add(a);
            st.oneDefault(list, a);
            return m("error", 0, "message", "添加成功", "data", m("address_id", a.id));
        });
        s.route("POST", "api/user/address/{id}/update", req -> {
            State.User u = req.user();
            Address a = st.needAddress(u, req.num("id", -1));
            st.fillAddress(a, req, a.is_default == 1);
            st.oneDefault(st.addressList(u), a);
            return m("error", 0, "message", "修改成功", "data", m("address_id", a.id));
        });
        s.route("POST", "api/user/address/{id}/delete", req -> {
            State.User u = req.user();
            Address a = st.needAddress(u, req.num("id", -1));
            List<Address> list = st.addressList(u);
            list.remove(a);
            if (a.is_default == 1 && !list.isEmpty()) list.get(list.size() - 1).is_default = 1;
            return m("error", 0, "message", "删除成功");
        });
    }

    // ---------------------------------------------------------------- orders

    private Object createOrder(StandInServer.Req req, boolean fromCart) {
        State.User u = req.user();
        if (req.json == null) throw new StandInServer.Fail("参数错误");
        Address a = addressList(u).isEmpty() ? null : findAddress(u, req.num("address_id", -1));
        if (a == null) throw new StandInServer.Fail("请选择收货地址");
        List<Integer> cartIds = new ArrayList<>();
        for (JsonElement e : jsonArray(req, "cart_id")) cartIds.add(e.getAsInt());
        List<Cart> cart = cart(u);
        for (Integer id : cartIds) needCart(u, id);
        if (fromCart && cartIds.isEmpty()) throw new StandInServer.Fail("请选择要结算的商品");
        List<int[]> lines = lines(jsonArray(req, "goods"), true);
        if (lines.isEmpty() && fromCart) {      // no goods list: take the chosen cart lines
            for (Cart c : cart) if (cartIds.contains(c.cart_id)) lines.add(new int[]{c.goods_id, c.number});
        }
        if (lines.isEmpty()) throw new StandInServer.Fail("请选择商品");
        int payType = -1;
        for (int[] l : lines) {
            JsonObject g = goods(l[0]);
            if (l[1] > i(g, "goods_number")) throw new StandInServer.Fail(s(g, "goods_name") + " 库存不足");
            if (payType != -1 && payType != i(g, "pay_type")) throw new StandInServer.Fail("不同支付方式的商品请分开结算");
            payType = i(g, "pay_type");
        }
        if (req.num("pay_type", payType) != payType) throw new StandInServer.Fail("支付方式与商品不符");
        BigDecimal[] sum = sum(lines);
        Order o = new Order();
        o.id = state.nextId();
        o.user_id = u.id;
        o.order_sn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.id;
        o.pay_type = payType;
        o.pay_id = req.num("pay_id", 0);
        o.lines.addAll(lines);
        o.consignee = a.consignee;
        o.mobile = a.mobile;
        o.address = a.address_info;
        o.order_amount = payType == 1 ? "0.00" : price(sum[0]);
        o.coin_amount = payType == 0 ? "0" : coin(sum[1]);
        o.create_at = now();
        orders.add(o);
        for (Iterator<Cart> it = cart.iterator(); it.hasNext(); ) if (cartIds.contains(it.next().cart_id)) it.remove();
        return m("error", 0, "message", "下单成功", "data", m("order_id", o.id, "order_sn", o.order_sn,
                "order_amount", o.order_amount, "coin_amount", o.coin_amount, "pay_type", o.pay_type));
    }

    private List<Object> orderGoods(Order o) {
        List<Object> rows = new ArrayList<>();
        for (int[] l : o.lines) {
            JsonObject g = goods(l[0]);
            if (g == null) continue;
            rows.add(m("goods_name", s(g, "goods_name"), "pay_type", i(g, "pay_type"), "goods_price", s(g, "shop_price"),
                    "coin", s(g, "coin"), "attr", attrText(g), "goods_number", l[1], "original_img", s(g, "original_img")));
        }
        return rows;
    }

    /** {title, message} shown on the order detail. */
    private static String[] statusText(Order o) {
        if (o.pay_status < 2) return new String[]{"待付款", "请尽快完成支付"};
        if (o.shipping_status == 2 || o.shipping_status == 4) return new String[]{"待收货", "商品已发出，请注意查收"};
        if (o.shipping_status == 3) return new String[]{"已完成", "交易已完成，感谢您的购买"};
        return new String[]{"待发货", "商家正在备货"};
    }

    private Order needOrder(State.User u, String sn) {
        for (Order o : orders) if (o.order_sn.equals(sn) && o.user_id == u.id) return o;
        throw new StandInServer.Fail("订单不存在");
    }

    /** Test hook: marks an order paid (as a real payment would). */
    public Order markPaid(String orderSn) {
        for (Order o : orders) {
            if (o.order_sn.equals(orderSn)) {
                o.pay_status = 2;
                o.pay_time = now();
                return o;
            }
        }
        return null;
    }

    /** Test hook: ships a paid order, giving it tracking data. */
    public Order ship(String orderSn, String company, String waybill) {
        Order o = markPaid(orderSn);
        if (o == null) return null;
        o.shipping_status = 2;
        o.company = company;
        o.waybill = waybill;
        o.logistics.add(0, m("title", "已发货", "accept_time", now(), "remark", "商家已发货，" + company + " 运单号 " + waybill, "opcode", 1));
        return o;
    }

    // ---------------------------------------------------------------- catalogue helpers

    JsonArray arr(String key) {
        return data.has(key) ? data.getAsJsonArray(key) : new JsonArray();
    }

    public JsonObject goods(int id) {
        for (JsonElement e : arr("goods")) if (i(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        return null;
    }

    JsonObject needGoods(int id) {
        JsonObject g = goods(id);
        if (g == null) throw new StandInServer.Fail("商品不存在");
        return g;
    }

    private static int spu(JsonObject g) {
        return g.has("spu") ? i(g, "spu") : i(g, "id");
    }

    /** The goods shown in lists (one per family), of one category or of all (cat 0). */
    List<JsonObject> listed(int cat) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (spu(g) == i(g, "id") && (cat == 0 || i(g, "cat_id") == cat)) out.add(g);
        }
        return out;
    }

    List<JsonObject> family(JsonObject g) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("goods")) if (spu(e.getAsJsonObject()) == spu(g)) out.add(e.getAsJsonObject());
        return out;
    }

    List<Object> recommended() {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : arr("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.has("recommend") && g.get("recommend").getAsBoolean()) out.add(row(g));
        }
        return out;
    }

    Map<String, Object> row(JsonObject g) {
        return m("id", i(g, "id"), "goods_name", s(g, "goods_name"), "goods_son_name", s(g, "goods_subname"),
                "shop_price", s(g, "shop_price"), "coin", s(g, "coin"), "original_img", s(g, "original_img"),
                "pay_type", String.valueOf(i(g, "pay_type")));
    }

    Map<String, Object> detail(JsonObject g, boolean full) {
        Map<String, Object> d = m("pay_type", i(g, "pay_type"), "shop_price", s(g, "shop_price"), "coin", s(g, "coin"),
                "original_img", s(g, "original_img"), "goods_sn", s(g, "goods_sn"));
        if (full) {
            d.put("goods_id", i(g, "id"));
            d.put("goods_number", i(g, "goods_number"));
        }
        return d;
    }

    static List<Integer> rules(JsonObject g) {
        List<Integer> out = new ArrayList<>();
        if (g.has("rules")) for (JsonElement e : g.getAsJsonArray("rules")) out.add(e.getAsInt());
        return out;
    }

    /** {attr, rule} objects of a rule id, or null. */
    JsonObject[] rule(int ruleId) {
        for (JsonElement a : arr("goods_attrs")) {
            for (JsonElement r : a.getAsJsonObject().getAsJsonArray("rules")) {
                if (i(r.getAsJsonObject(), "rule_id") == ruleId) return new JsonObject[]{a.getAsJsonObject(), r.getAsJsonObject()};
            }
        }
        return null;
    }

    /** The chosen attribute/rule pairs of a goods variant; a goods without attributes has one "默认" entry. */
    List<Object> defaultAttr(JsonObject g) {
        List<Object> out = new ArrayList<>();
        for (int id : rules(g)) {
            JsonObject[] ar = rule(id);
            if (ar != null) out.add(m("attr_id", i(ar[0], "attr_id"), "rule_id", id, "rule_name", s(ar[1], "rule_name"), "goods_id", i(g, "id")));
        }
        if (out.isEmpty()) out.add(m("attr_id", 0, "rule_id", 0, "rule_name", "默认", "goods_id", i(g, "id")));
        return out;
    }

    String attrText(JsonObject g) {
        StringBuilder sb = new StringBuilder();
        for (int id : rules(g)) {
            JsonObject[] ar = rule(id);
            if (ar == null) continue;
            if (sb.length() > 0) sb.append(',');
            sb.append(s(ar[1], "rule_name"));
        }
        return sb.toString();
    }

    /** {goods_id, number} lines from a JSON goods array; every goods must exist. */
    List<int[]> lines(JsonArray goods, boolean positive) {
        List<int[]> out = new ArrayList<>();
        for (JsonElement e : goods) {
            JsonObject o = e.getAsJsonObject();
            int id = i(o, "goods_id");
            int n = i(o, "goods_number");
            needGoods(id);
            if (positive && n < 1) throw new StandInServer.Fail("购买数量有误");
            out.add(new int[]{id, Math.max(0, n)});
        }
        return out;
    }

    /** {cash, coin} totals of lines at catalogue prices. */
    BigDecimal[] sum(List<int[]> lines) {
        BigDecimal cash = BigDecimal.ZERO, coin = BigDecimal.ZERO;
        for (int[] l : lines) {
            JsonObject g = needGoods(l[0]);
            BigDecimal n = BigDecimal.valueOf(l[1]);
            cash = cash.add(dec(s(g, "shop_price")).multiply(n));
            coin = coin.add(dec(s(g, "coin")).multiply(n));
        }
        return new BigDecimal[]{cash, coin};
    }

    static boolean toolFits(JsonObject tool, int payType) {
        boolean coinTool = "coin".equals(s(tool, "kind"));
        if (payType == 1) return coinTool;
        if (payType == 0 || payType == 3) return !coinTool;   // type 3: cash part paid with the coins
        return true;
    }

    // ---------------------------------------------------------------- cart and address helpers

    List<Cart> cart(State.User u) {
        List<Cart> c = carts.get(u.id);
        if (c == null) carts.put(u.id, c = new ArrayList<>());
        return c;
    }

    Cart needCart(State.User u, int cartId) {
        for (Cart c : cart(u)) if (c.cart_id == cartId) return c;
        throw new StandInServer.Fail("购物车商品不存在");
    }

    List<Address> addressList(State.User u) {
        List<Address> l = addresses.get(u.id);
        if (l == null) addresses.put(u.id, l = new ArrayList<>());
        return l;
    }

    Address findAddress(State.User u, int id) {
        for (Address a : addressList(u)) if (a.id == id) return a;
        return null;
    }

    Address needAddress(State.User u, int id) {
        Address a = findAddress(u, id);
        if (a == null) throw new StandInServer.Fail("收货地址不存在");
        return a;
    }

    void fillAddress(Address a, StandInServer.Req req, boolean defaultIfUnset) {
        String consignee = req.need("consignee");
        String info = req.need("address_info");
        String mobile = req.need("mobile");
        if (!mobile.matches("1\\d{10}")) throw new StandInServer.Fail("手机号格式不正确");
        a.consignee = consignee;
        a.address_info = info;
        a.mobile = mobile;
        a.is_default = req.num("is_default", defaultIfUnset ? 1 : 0) == 1 ? 1 : 0;
    }

    /** Keeps at most one default address: a is it if it is marked. */
    void oneDefault(List<Address> list, Address a) {
        if (a.is_default == 1) for (Address x : list) if (x != a) x.is_default = 0;
    }

    // ---------------------------------------------------------------- small generic helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int k = 0; k + 1 < kv.length; k += 2) map.put((String) kv[k], kv[k + 1]);
        return map;
    }

    static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static int i(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    static JsonArray jsonArray(StandInServer.Req req, String key) {
        if (req.json == null || !req.json.has(key) || !req.json.get(key).isJsonArray()) return new JsonArray();
        return req.json.getAsJsonArray(key);
    }

    static <T> List<T> page(List<T> list, int page, int size) {
        int from = (page - 1) * size;
        if (from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static BigDecimal dec(String v) {
        try {
            return v == null || v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String price(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String coin(BigDecimal v) {
        BigDecimal x = v.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return x.scale() < 0 ? x.setScale(0).toPlainString() : x.toPlainString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
