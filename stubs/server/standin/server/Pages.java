/*
 * Registers GET routes that build small HTML pages from the loaded data, each with links in a
 * custom scheme that the app's web views intercept. The story handler is bound to three paths and
 * also marks a mission done for a logged-in user. Text taken from the data is HTML-escaped before
 * it is written into a page. The final regex route answers any request for a picture file with a
 * single 8x8 PNG, which `png` and `chunk` build once when the class loads.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * The H5 pages the app's WebViews load (tiny plain HTML). Each page carries one
 * huaiworldurl link for each path its activity handles in shouldOverrideUrlLoading.
 * Also answers any other GET of a picture (.png/.jpg/...) with a tiny valid PNG, so image loads
 * of paths named in replies do not fail; that route is registered last of all.
 */
final class Pages {

    private static final String HTML = "text/html; charset=utf-8";
    /** huaiworldurl://app/paycenter: Uri.getPath() is "/paycenter", and the legacy endsWith checks hold */
    private static final String LINK = "huaiworldurl://app";
    private static final byte[] PNG = png(8, 8, 0xCC, 0xCC, 0xCC);

    static void register(StandInServer s) {
        // BuyGoldActivity (buying 金豆): /paycenter?type=2 (voucher centre's 金豆 tab, type 4), /goback
        s.route("GET", "mobile/coin", req -> {
            StringBuilder b = new StringBuilder("<p>金豆按期计息，可提取为实物金豆，也可兑换魔豆。</p>");
            b.append(goods(obj(s, "recharge_center_goods"), "money_goods"));
            return page("金豆中心", b + link("/paycenter?type=2", "购买金豆") + link("/goback", "返回"));
        });
        // DistributionH5Activity: /paycenter (invite friends), /goback
        s.route("GET", "mobile/distribute", req -> {
            State.User u = s.state.userByToken(req.token);
            JsonObject rule = obj(s, "distribute_rule");
            StringBuilder b = new StringBuilder("<p>").append(esc(str(rule, "desc"))).append("</p>");
            if (u != null) {
                b.append("<p>我的邀请码：").append(esc(u.invite_code)).append("　可提现：￥").append(Money.fmt(u.cash)).append("</p>");
            }
            return page("分销中心", b + link("/paycenter", "邀请好友赚返佣") + link("/goback", "返回"));
        });
        // VipCenterActivity: /paycenter (voucher centre), /goback
        s.route("GET", "mobile/vip", req -> {
            State.User u = s.state.userByToken(req.token);
            StringBuilder b = new StringBuilder();
            if (u != null) b.append("<p>").append(u.is_vip == 1 ? "会员有效期至 " + esc(u.vip_end_time) : "您还不是会员").append("</p>");
            JsonObject center = obj(s, "recharge_center_goods");
            for (String k : new String[]{"vip_goods", "svip_goods"}) b.append(goods(center, k));
            return page("会员中心", b + link("/paycenter", "开通会员") + link("/goback", "返回"));
        });
        // PrizePoolActivity consumes every link and handles no huaiworldurl path: no links here.
        s.route("GET", "mobile/prize", req -> {
            StringBuilder b = new StringBuilder("<p>奖池奖品：</p>");
            for (JsonElement e : arr(s, "prizes")) {
                JsonObject p = e.getAsJsonObject();
                b.append("<p><img src=\"/").append(esc(str(p, "image"))).append("\" width=\"24\"> ").append(esc(str(p, "prize_name"))).append("</p>");
            }
            // the live draws, as the draw dialog's notices list them
            Coins coins = Coins.of(s.state);
            if (coins != null) for (String n : coins.notices()) b.append("<p><small>").append(esc(n)).append("</small></p>");
            return page("幸运奖池", b.toString());
        });
        // the goods share page behind ProductDetailsActivity's QR code (opened in any browser)
        s.route("GET", "mobile/share/goods/{id}", req -> {
            String id = req.str("id");
            for (JsonElement e : arr(s, "goods")) {
                JsonObject g = e.getAsJsonObject();
                if (str(g, "id").equals(id)) {
                    return page(str(g, "goods_name"), "<p><img src=\"/" + esc(str(g, "original_img")) + "\" width=\"160\"></p><p>"
                            + esc(str(g, "goods_subname")) + "</p><p>￥" + esc(str(g, "shop_price"))
                            + ("0".equals(str(g, "coin")) || str(g, "coin").isEmpty() ? "" : " 或 " + esc(str(g, "coin")) + "魔豆")
                            + "</p><p>下载槐界APP购买</p>");
                }
            }
            return page("商品不存在", "<p>该商品不存在或已下架</p>");
        });
        // FictionActivity loads <base>web/index/ : /paycenter, /recharge, /goback; onNewIntent calls callBack()
        StandInServer.Handler story = req -> {
            State.User u = s.state.userByToken(req.token);
            if (u != null) Play.missionDone(s.state, u, 7);
            JsonObject sp = obj(s, "story_page");
            StringBuilder b = new StringBuilder("<p>").append(esc(str(sp, "intro"))).append("</p>");
            for (JsonElement e : arr(s, "official_articles")) {
                JsonObject a = e.getAsJsonObject();
                b.append("<p>").append(esc(str(a, "title"))).append("<br><small>").append(esc(str(a, "subtitle"))).append("</small></p>");
            }
            b.append(link("/paycenter", "充值中心")).append(link("/recharge", "充值粮票")).append(link("/goback", "返回"));
            b.append("<script>function callBack(){location.reload();}</script>");
            return page(str(sp, "title").isEmpty() ? "槐界故事" : str(sp, "title"), b.toString());
        };
        s.route("GET", "web/index/", story);
        s.route("GET", "web/index", story);
        s.route("GET", "web/", story);
        // any other picture: the route path is a regex, so this catches e.g. /static/pet/cat_1.png
        s.route("GET", "(?i).+\\.(?:png|jpe?g|gif|webp|bmp)", req -> new StandInServer.Raw("image/png", PNG));
    }

    // ------------------------------------------------------------------ helpers

    private static StandInServer.Raw page(String title, String body) {
        return new StandInServer.Raw(HTML, "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + esc(title) + "</title>"
                + "<style>body{background:#1D1074;color:#eee;font-family:sans-serif;padding:12px}a{display:block;color:#ffd35c;margin:10px 0}</style>"
                + "</head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>");
    }

    private static String link(String path, String text) {
        return "<a href=\"" + LINK + path + "\">" + esc(text) + "</a>";
    }

    /** One line per goods of the recharge centre's list: name, subname, price. */
    private static String goods(JsonObject center, String key) {
        if (!center.has(key)) return "";
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : center.getAsJsonArray(key)) {
            JsonObject g = e.getAsJsonObject();
            sb.append("<p>").append(esc(str(g, "goods_name"))).append("　").append(esc(str(g, "goods_subname")))
                    .append("　￥").append(esc(str(g, "shop_price"))).append("</p>");
        }
        return sb.toString();
    }

    private static com.google.gson.JsonArray arr(StandInServer s, String key) {
        JsonElement e = s.state.data.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new com.google.gson.JsonArray();
    }

    private static JsonObject obj(StandInServer s, String key) {
        JsonElement e = s.state.data.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static String esc(String t) {
        if (t == null) return "";
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A w x h PNG of one RGB colour. */
    static byte[] png(int w, int h, int r, int g, int b) {
        byte[] raw = new byte[h * (1 + 3 * w)];
        for (int y = 0, k = 0; y < h; y++) {
            raw[k++] = 0; // filter: none
            for (int x = 0; x < w; x++) {
                raw[k++] = (byte) r;
                raw[k++] = (byte) g;
                raw[k++] = (byte) b;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[256];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        d.end();
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.write(0x89);
        o.write("PNG\r\n\u001a\n".getBytes(StandardCharsets.ISO_8859_1), 0, 7);
        chunk(o, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(o, "IDAT", z.toByteArray());
        chunk(o, "IEND", new byte[0]);
        return o.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream o, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        o.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        o.write(t, 0, 4);
        o.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        o.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }
}
