// Stand-in: the path table of the backend stand-in (see ../README.md); each answer is computed from
// what was sent and the in-memory state kept in Backend.
package backend;

import static backend.Backend.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

@SuppressWarnings("unchecked")
final class Routes {
    static final Map<String, H> TABLE = new HashMap<>();

    /** Courier companies by ps_company_id, and their freight: base yuan, yuan per km past 3 km, range in km. */
    static final String[] PS = {"", "蜂鸟", "达达", "美团", "顺丰", "点我达", "闪送", "UU跑腿", "爱跑腿", "快服务", "达达优质"};
    static final double[][] RATE = {{0, 0, 0}, {5, 1, 3}, {4.5, 1.2, 15}, {5.5, 1, 10}, {8, 1.5, 30}, {5, 1.1, 15},
            {10, 2, 50}, {6, 1.3, 30}, {6.5, 1.2, 20}, {5.8, 1, 20}, {7, 1.3, 15}};
    static final String[] COUPON_KEY = {"", "fn", "dada", "mt", "sf", "dwd", "ss", "uu", "ai", "kfw", "dada2"};
    static final String[] BRANDS = {"佳博云打印机", "中午云打印机", "飞鹅云打印机", "易联云打印机", "映美云打印机", "芯烨云打印机"};
    static final String[] STYLE = {"goods_name_font_style", "goods_price_font_style", "deliver_msg_font_style",
            "user_phone_font_style", "shop_font_style", "remark_font_style", "order_id_font_style",
            "order_time_font_style", "discount_font_style", "info_font_style"};
    static final String[] VOICE = {"", "new_order", "order_taking", "successed_order", "error_order", "confirm_order"};
    static final String[][] TYPES = {{"餐饮美食", "中餐", "快餐小吃", "甜品饮品", "烧烤夜宵"}, {"生鲜果蔬", "水果", "蔬菜", "肉禽蛋"},
            {"商超便利", "超市", "便利店"}, {"鲜花绿植", "鲜花", "绿植"}, {"医药健康", "药店"}};

    static void on(H h, String... paths) { for (String p : paths) TABLE.put(p, h); }

    static Fail fail(String msg) { return new Fail(FAIL, msg); }

    static {
        // ---- accounts, SMS codes and tokens ----
        on(r -> { sendSms(phone(r.p("user_phone") != null ? r.p("user_phone") : r.need("phone"))); return null; }, "/user/sms");
        on(r -> accounts.containsKey(phone(r.need("phone"))) ? new Out(10005, "手机号已注册", null)
                : new Out(10019, "手机号未注册", null), "/user/phone/check");
        on(r -> {
            String ph = phone(r.need("phone"));
            if (accounts.containsKey(ph)) throw fail("手机号已注册");
            String pwd = pwd(r.need("password"), r.p("repeatpwd"));
            checkSms(ph, r.need("code"));
            newAccount(ph, pwd);
            return new Out(200, "注册成功", null);
        }, "/user/register");
        on(r -> {
            Account a = account(r.need("phone"));
            if (!a.pwd.equals(r.need("pwd"))) throw fail("密码错误");
            return login(a);
        }, "/user/pwd/login");
        // A number with no account gets one on its first code login, its password the number's last six digits.
        on(r -> {
            String ph = phone(r.need("phone"));
            checkSms(ph, r.need("code"));
            return login(accounts.containsKey(ph) ? accounts.get(ph) : newAccount(ph, ph.substring(5)));
        }, "/user/code/login");
        on(r -> {
            Account a = r.user();
            String pwd = pwd(r.need("pwd"), r.p("pwdRepeat"));
            checkSms(a.phone, r.need("code"));
            a.pwd = pwd;
            return new Out(200, "密码修改成功", null);
        }, "/user/updatePwd");
        on(r -> {
            Account a = account(r.need("phone"));
            String pwd = pwd(r.need("pwd"), r.p("pwdRepeat"));
            checkSms(a.phone, r.need("code"));
            a.pwd = pwd;
            return new Out(200, "密码重置成功", null);
        }, "/user/modify/pwd");
        on(r -> {
            Account a = r.user();
            return m("gmt_created", a.created, "id", String.valueOf(a.id), "name", a.name, "nickname", a.nickname,
                    "phone", a.phone, "status", "1");
        }, "/user/detail");
        on(r -> { r.user().nickname = r.need("nickname"); return null; }, "/user/edit/nickname");
        on(r -> m("id", String.valueOf(r.user().id), "user_id", String.valueOf(r.user().id), "switch", r.user().set.get("switch")), "/user/get/switch");

        // ---- account managers: one phone per shop ----
        on(r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> s : myShops(r.user())) {
                String ph = (String) s.get("_manager");
                Account mgr = ph == null ? null : accounts.get(ph);
                l.add(m("name", mgr != null ? mgr.nickname : ph, "phone", ph, "shop_name", s.get("shop_name"), "shop_id", s.get("shop_id")));
            }
            return l;
        }, "/user/get/super");
        on(r -> { shop(r).put("_manager", phone(r.need("phone"))); return null; }, "/user/bind/super");

        // ---- own couriers (UU with an SMS code, 闪送 with an authorization page) ----
        on(r -> m("status", "1".equals(r.user().set.get("switch")), "user_id", String.valueOf(r.user().id)), "/user/own/company/status");
        on(r -> {
            List<Object> l = new ArrayList<>();
            for (Integer id : r.user().own.keySet()) l.add(m("company_name", PS[id], "icon_url", r.base() + "/icon/ps" + id + ".png", "ps_id", id));
            return l;
        }, "/user/get/own/bind/company");
        on(r -> m("auth_url", authUrl(r, m("_phone", r.user().phone, "_what", "ss"))), "/ss/auth");
        on(r -> { if (r.user().own.remove(6) == null) throw fail("未绑定闪送"); return null; }, "/ss/auth/cancel");
        on(r -> { r.user(); sendSms(phone(r.need("phone"))); return null; }, "/uu/auth/sms");
        on(r -> {
            Account a = r.user();
            String ph = phone(r.need("phone"));
            r.need("city_name");
            checkSms(ph, r.need("validate_code"));
            a.own.put(7, ph);
            return new Out(200, "UU跑腿绑定成功", null);
        }, "/uu/auth/bind");
        on(r -> { if (r.user().own.remove(7) == null) throw fail("未绑定UU跑腿"); return null; }, "/uu/auth/unbind");
        on(r -> {
            Map<String, Object> k = authKeys.remove(r.need("key"));
            if (k == null) throw fail("授权链接已失效");
            if ("ss".equals(k.get("_what"))) accounts.get((String) k.get("_phone")).own.put(6, (String) k.get("_phone"));
            else bind(shops.get((String) k.get("_shop")), (String) k.get("_what"), 10032);
            // Opening the link completes the binding at once, whether it was made for 闪送 or for a
            // shop platform; no login or consent page of that platform is shown, unlike a real
            // platform authorization.
            return new Raw("text/html; charset=utf-8", "<html><body><h3>授权成功</h3></body></html>".getBytes(StandardCharsets.UTF_8));
        }, "/auth/page");
        on(r -> {
            r.user();
            Map<String, String> c = new LinkedHashMap<>();
            for (String k : new String[]{"name", "phone", "region", "msg"}) c.put(k, r.p(k));
            r.need("name"); phone(r.need("phone"));
            consults.add(c);
            log("agent consult " + c);
            return null;
        }, "/other/agent/consult");

        // ---- money: balance, frozen money, coupons, pay requests (they stay unpaid), records, report ----
        on(r -> {
            Account a = r.user();
            double c = 0;
            for (Map<String, Object> cp : a.coupons) for (int l = 1; l <= 3; l++) c += dbl(cp.get("coupon_level_" + l)) * new int[]{0, 1, 2, 4}[l];
            return m("coupons_money", money(c), "freeze_money", money(a.freeze), "surplus_money", money(a.surplus));
        }, "/money/info");
        on(r -> {
            Account a = r.user();
            long fen;
            try { fen = Long.parseLong(r.need("payment")); } catch (NumberFormatException e) { throw fail("充值金额不正确"); }
            if (fen <= 0) throw fail("充值金额不正确");
            String type = "2".equals(r.p("pay_type")) ? "2" : "1";
            String no = "P" + stamp() + (++seq);
            a.pays.add(0, m("pay_no", no, "pay_status", "0", "pay_time", now(), "pay_type", type, "payment", money(fen / 100.0)));
            String nonce = UUID.randomUUID().toString().replace("-", "");
            String ts = String.valueOf(System.currentTimeMillis() / 1000);
            // The pay_sign here is a SHA-256 hex of appid, nonce, pay number and time with no
            // merchant key, unlike WeChat Pay, whose app-pay sign is MD5 or HMAC-SHA256 over the
            // sorted parameters joined with the merchant key, so the WeChat SDK cannot open a real
            // payment from this reply.
            if (type.equals("2"))
                return m("appid", "wxstandin0000000", "nonce_str", nonce, "partnerid", 1000001, "prepay_id", "wx" + no,
                        "time_stamp", ts, "pay_sign", sha("wxstandin0000000" + nonce + no + ts));
            // Alipay expects the order string signed with RSA2 and the sign Base64-encoded; here
            // sign is a SHA-256 hex of the string, so the Alipay SDK cannot pay it, and the record
            // added to pays keeps pay_status 0.
            String order = "app_id=standin&method=alipay.trade.app.pay&biz_content={\"out_trade_no\":\"" + no
                    + "\",\"total_amount\":\"" + money(fen / 100.0) + "\"}&timestamp=" + ts;
            return m("resp", order + "&sign=" + sha(order));
        }, "/app/pay");
        on(r -> page(r.user().pays, r), "/app/pay/record");
        on(r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : myOrders(r.user())) if (Integer.valueOf(5).equals(o.get("status")))
                l.add(m("source_day_no", o.get("source_day_no"), "order_no", o.get("order_no"), "order_source_id", o.get("order_source_id"),
                        "order_date", o.get("finish_time"), "freight", o.get("freight"), "tips", o.get("tips")));
            return page(l, r);
        }, "/statistic/order/record");
        on(r -> {
            List<Object> l = new ArrayList<>();
            long t = System.currentTimeMillis();
            for (Map<String, Object> c : r.user().coupons)
                if (ms(c.get("expire_time")) > t && (dbl(c.get("coupon_level_1")) + dbl(c.get("coupon_level_2")) + dbl(c.get("coupon_level_3"))) > 0) l.add(c);
            return page(l, r);
        }, "/coupon/list");
        on(r -> {
            Account a = r.user();
            int level = level(r.need("coupon_level"));
            coupon(a, r.need("coupon_id"), level);
            Map<Integer, Double> q = (Map<Integer, Double>) session(a, r.need("order_no")).get("_quotes");
            Map<String, Object> d = new LinkedHashMap<>();
            q.forEach((pid, f) -> d.put(COUPON_KEY[pid] + "_coupon", money(reduce(level, f))));
            return d;
        }, "/freight/use/coupon");
        on(r -> {
            int total = 0, ok = 0, going = 0, cancel = 0;
            double tips = 0, freight = 0;
            String from = r.p("start_time"), to = r.p("end_time");
            for (Map<String, Object> o : myOrders(r.user())) {
                String day = String.valueOf(o.get("gmt_created")).substring(0, 10);
                if (from != null && day.compareTo(from) < 0 || to != null && day.compareTo(to) > 0) continue;
                if (r.p("order_source_id") != null && !r.p("order_source_id").equals(o.get("order_source_id"))) continue;
                if (r.p("ps_company_id") != null && !r.p("ps_company_id").equals(o.get("ps_company_id"))) continue;
                int st = (Integer) o.get("status");
                total++;
                if (st == 5) { ok++; tips += dbl(o.get("tips")); freight += dbl(o.get("freight")); }
                if (st >= 2 && st <= 4) going++;
                if (st == 6) cancel++;
            }
            return m("cancel_num", String.valueOf(cancel), "ongoing_num", String.valueOf(going), "success_num", String.valueOf(ok),
                    "total_freight", money(freight), "total_num", String.valueOf(total), "total_tips", money(tips));
        }, "/statistic/report");

        // ---- settings ----
        on(r -> { r.user().set.put("is_auto", flag(r.need("is_auto"))); return null; }, "/shop/auto/set");
        on(r -> m("id", String.valueOf(r.user().id), "user_id", String.valueOf(r.user().id), "is_auto", r.user().set.get("is_auto")), "/shop/get/auto");
        on(r -> { r.user().set.put("deliver_is_auto", flag(r.need("is_auto"))); return null; }, "/shop/deliver/auto/set");
        on(r -> m("deliver_is_auto", r.user().set.get("deliver_is_auto"), "id", r.user().id, "user_id", r.user().id), "/shop/get/deliver/auto");
        on(r -> {
            if (r.p("is_auto_confirm") == null) return r.user().set.get("is_auto_confirm");
            r.user().set.put("is_auto_confirm", flag(r.p("is_auto_confirm")));
            return null;
        }, "/other/auto/confirm");
        on(r -> {
            if (r.p("status") == null) return "1".equals(r.user().set.get("voice_switch"));
            r.user().set.put("voice_switch", flag(r.p("status")));
            return null;
        }, "/other/voice/switch");
        on(r -> {
            Account a = r.user();
            for (int k = 1; k <= 5; k++) if (r.p(VOICE[k]) != null) {
                if (!r.p(VOICE[k]).matches("\\d{1,2}")) throw fail("提醒次数不正确");
                a.set.put(VOICE[k], r.p(VOICE[k]));
            }
            return null;
        }, "/other/voice/set");
        on(r -> {
            Account a = r.user();
            Map<String, Object> v = m("id", String.valueOf(a.id), "user_id", String.valueOf(a.id), "gmt_created", a.created);
            for (int k = 1; k <= 5; k++) v.put(VOICE[k], a.set.get(VOICE[k]));
            return v;
        }, "/other/get/voice/set");
        on(r -> {
            Account a = r.user();
            int k = num(r.need("key"));
            if (k < 1 || k > 5) throw fail("key不正确");
            for (Map<String, Object> o : myOrders(a))   // a call no rider took within 10 minutes
                if (Integer.valueOf(2).equals(o.get("status")) && o.get("_late") == null
                        && System.currentTimeMillis() - (Long) o.get("_called") > 10 * 60_000) { o.put("_late", true); a.voice[2]++; }
            if (a.voice[k] == 0 || !"1".equals(a.set.get("voice_switch"))) return "0";
            a.voice[k] = 0;
            return a.set.get(VOICE[k]);
        }, "/other/voice/tip");

        // ---- shops, their platform bindings and Meituan courier applications ----
        on(r -> {
            Account a = r.user();
            Map<String, Object> s = m("_owner", a.phone, "shop_id", String.valueOf(++seq), "id", String.valueOf(seq),
                    "user_id", String.valueOf(a.id), "gmt_created", now(), "approval_status", "1",
                    "is_default", myShops(a).isEmpty() ? "1" : "0");
            fillShop(s, r);
            shops.put((String) s.get("shop_id"), s);
            for (Map<String, String> f : new ArrayList<>(pendingOrders))
                if (a.phone.equals(f.get("phone"))) { pendingOrders.remove(f); addPlatformOrder(f); }
            return new Out(200, "添加成功", null);
        }, "/shop/add");
        on(r -> { fillShop(shop(r), r); return null; }, "/shop/update");
        on(r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> s : myShops(r.user())) l.add(shopView(s, r));
            return l;
        }, "/shop/list", "/shop/list_2");
        on(r -> shopView(shop(r), r), "/shop/detail");
        on(r -> Long.valueOf((String) shop(r).get("shop_id")), "/shop/info");
        on(r -> {
            Map<String, Object> s = shop(r);
            for (Map<String, Object> x : myShops(r.user())) x.put("is_default", x == s ? "1" : "0");
            return null;
        }, "/shop/update_default", "/shop/check/default");
        on(r -> {
            Map<String, Object> s = shop(r);
            shops.remove(s.get("shop_id"));
            for (Map<String, Object> p : printers.values()) ((List<String>) p.get("_shops")).remove(s.get("shop_id"));
            List<Map<String, Object>> rest = myShops(r.user());
            if ("1".equals(s.get("is_default")) && !rest.isEmpty()) rest.get(0).put("is_default", "1");
            return null;
        }, "/shop/delete", "/shop/del");
        on(r -> m("auth_url", authUrl(r, m("_shop", shop(r).get("shop_id"), "_what", "mt"))), "/shop/mt_bind", "/mt/upper/auth");
        on(r -> {
            Map<String, Object> s = shop(r);
            s.put("_elm_id", r.need("elm_shop_id"));
            if (state(s, "elm") != 10032) bind(s, "elm", 10041);
            return m("auth_url", authUrl(r, m("_shop", s.get("shop_id"), "_what", "elm")));
        }, "/shop/ele_auth", "/elm/upper/auth");
        on(r -> {
            Map<String, Object> s = shop(r);
            s.put("_eb_id", r.need("eb_shop_id"));
            if (state(s, "eb") != 10032) bind(s, "eb", 10041);
            return new Out(200, "饿百店铺id已提交", null);
        }, "/shop/eb_bind", "/eb/upper/add");
        for (String[] p : new String[][]{{"mt", "/shop/mt_bind_result", "/mt/upper/auth/status"},
                {"elm", "/shop/ele_bind_result", "/elm/upper/auth/status"}, {"eb", "/shop/eb_bind_result", "/eb/upper/auth/status"}})
            on(r -> {
                int st = state(shop(r), p[0]);
                return new Out(st, st == 10032 ? "已授权" : st == 10041 ? "已提交店铺id,等待授权" : "未授权", null);
            }, p[1], p[2]);
        on(r -> {
            r.user();
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < TYPES.length; i++) {
                List<Object> child = new ArrayList<>();
                for (int j = 1; j < TYPES[i].length; j++) child.add(m("two_type_code", (i + 1) + "0" + j, "two_type_name", TYPES[i][j]));
                l.add(m("child", child, "one_type_code", String.valueOf(i + 1), "one_type_name", TYPES[i][0]));
            }
            return l;
        }, "/auth/get/type", "/zhiliao/get_industry");
        on(r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> s : myShops(r.user()))
                l.add(m("phone", s.get("shop_phone"), "shop_address", s.get("shop_address"), "shop_id", Long.valueOf((String) s.get("shop_id")),
                        "shop_name", s.get("shop_name"), "status", s.getOrDefault("_apply", 0), "type", "美团跑腿", "reject_reason", s.get("_reject")));
            return l;
        }, "/auth/mtps/list", "/zhiliao/get_shop");
        on(r -> {
            Map<String, Object> s = shop(r);
            int st = (Integer) s.getOrDefault("_apply", 0);
            if (st != 0) throw fail(st == 1 ? "该店铺已通过审核" : st == 3 ? "申请被驳回,请重新申请" : "该店铺正在审核中");
            s.put("_apply", 2);
            s.put("_apply_form", new LinkedHashMap<>(r.p));
            return new Out(200, "申请已提交,等待审核", null);
        }, "/auth/apply/mt/ps", "/zhiliao/doShopinfo");
        on(r -> {
            Map<String, Object> s = shop(r);
            if ((Integer) s.getOrDefault("_apply", 0) == 1) throw fail("该店铺已通过审核");
            s.put("_apply", 0);
            s.put("_reject", null);
            return null;
        }, "/auth/mtps/reset/apply", "/zhiliao/doShopinfo_again");
        on(r -> { r.user(); return null; }, "/auth/mtps/demand", "/zhiliao/get_log");

        // ---- printers ----
        on(r -> {
            r.user();
            List<Object> l = new ArrayList<>();
            for (String b : BRANDS) l.add(m("brand", b));
            return l;
        }, "/printer/get/brand");
        on(r -> {
            Account a = r.user();
            String brand = r.need("brand"), sn = r.need("printer_sn_num");
            if (!List.of(BRANDS).contains(brand)) throw fail("不支持的打印机品牌");
            for (Map<String, Object> p : printers.values()) if (p.get("printer_sn_num").equals(sn)) throw fail("该打印机已被添加");
            Map<String, Object> p = m("_owner", a.phone, "_shops", new ArrayList<String>(), "brand", brand, "create_time", now(),
                    "printer_id", String.valueOf(++seq), "printer_name", r.need("printer_name"), "printer_sn_num", sn,
                    "printer_status", true, "secret_key", r.need("secret_key"));
            style(p, null);
            printers.put((String) p.get("printer_id"), p);
            return new Out(200, "添加成功", null);
        }, "/printer/add");
        on(r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> p : printers.values()) if (p.get("_owner").equals(r.user().phone)) l.add(printerView(p));
            return l;
        }, "/printer/get");
        on(r -> printerStatus(printer(r)), "/printer/get/status");
        on(r -> {
            Map<String, Object> p = printer(r);
            p.put("printer_status", !(Boolean) p.get("printer_status"));
            return printerStatus(p);
        }, "/printer/change/status");
        on(r -> {
            Map<String, Object> p = printer(r);
            List<Object> l = new ArrayList<>();
            for (String id : (List<String>) p.get("_shops"))
                l.add(m("printer_id", p.get("printer_id"), "shop_id", id, "shop_name", shops.get(id).get("shop_name")));
            return l;
        }, "/printer/get/bind/shop");
        on(r -> {
            Map<String, Object> p = printer(r);
            List<String> ids = new ArrayList<>();
            for (String id : r.p("shop_ids") != null && !r.p("shop_ids").isEmpty() ? r.p("shop_ids").split(",") : new String[0]) {
                Map<String, Object> s = shops.get(id.trim());
                if (s == null || !s.get("_owner").equals(r.user().phone)) throw fail("店铺不存在: " + id);
                ids.add(id.trim());
            }
            p.put("_shops", ids);
            return new Out(200, "绑定成功", null);
        }, "/printer/shop/bind");
        on(r -> {
            Map<String, Object> p = printer(r);
            Map<String, Object> d = m("brand", p.get("brand"), "create_time", p.get("create_time"), "printer_name", p.get("printer_name"),
                    "printer_sn_num", p.get("printer_sn_num"), "secret_key", p.get("secret_key"), "shop_id", printerView(p).get("shop_id"));
            d.putAll((Map<String, Object>) p.get("_style"));
            return d;
        }, "/printer/get/detail");
        on(r -> { style(printer(r), r); return new Out(200, "保存成功", null); }, "/printer/set");
        on(r -> {
            Map<String, Object> p = printer(r);
            if (!(Boolean) p.get("printer_status")) throw fail("打印机已关闭");
            // Like every print here, the test page is only a log line; nothing reaches the brand's
            // cloud printing service.
            log("print on " + p.get("printer_name") + " (" + p.get("brand") + " " + p.get("printer_sn_num") + "): 打印测试页");
            return new Out(200, "测试页已发送", null);
        }, "/printer/test");
        on(r -> { printers.remove(printer(r).get("printer_id")); return new Out(200, "已删除", null); }, "/printer/unbind");
        on(r -> {
            Map<String, Object> o = order(r);
            if (print(o, "补打小票") == 0) throw fail("该店铺没有可用的打印机");
            return new Out(200, "已发送打印", null);
        }, "/printer/afresh/order");

        // ---- orders ----
        on(r -> {
            Account a = r.user();
            Map<String, Object> o = newOrder(a, shop(r), receiver(r));
            o.put("appointed_time", r.need("appointed_time"));
            o.put("status", 7);
            return new Out(200, "预约单创建成功", null);
        }, "/order/deliver/create");
        on(r -> {
            Account a = r.user();
            Map<String, Object> s = m("_owner", a.phone, "_quotes", new LinkedHashMap<Integer, Double>(), "source_day_no", r.p("source_day_no"));
            if (r.p("order_no") != null) s.put("order_no", order(r).get("order_no"));
            else s.put("order_no", stamp() + (++seq));
            freights.put(r.need("shop_token"), s);
            return null;
        }, "/freight/create");
        for (String[] f : new String[][]{{"1", "/fn/freight"}, {"2", "/dada/freight"}, {"3", "/mt/freight"}, {"4", "/sf/freight"},
                {"5", "/dwd/freight"}, {"6", "/ss/freight"}, {"7", "/uu/freight"}, {"8", "/ai/freight"}, {"9", "/kfw/freight"},
                {"10", "/dada2/freight"}, {"-7", "/uu/own/freight"}})
            on(r -> freight(r, Integer.parseInt(f[0])), f[1]);
        on(r -> {
            Account a = r.user();
            String no = r.need("order_no"), type = r.p("order_type") == null ? "1" : r.p("order_type");
            String ids = r.need("ps_company_ids");
            Map<String, Object> o = orders.get(no);
            if (o != null && !o.get("_owner").equals(a.phone)) throw fail("订单不存在");
            if (type.equals("0") || o != null) {
                if (o == null) throw fail("订单不存在");
                int st = (Integer) o.get("status");
                if (st != 1 && st != 7) throw fail("订单当前状态不能发单");
            } else {
                session(a, no);
                if (type.equals("2")) {
                    Map<String, Object> old = orders.get(r.need("old_order_no"));
                    if (old == null || !old.get("_owner").equals(a.phone)) throw fail("原订单不存在");
                    Map<String, String> f = new HashMap<>();
                    for (String k : new String[]{"receiver_name", "receiver_phone", "receiver_address", "receiver_lat", "receiver_lng", "remark", "source_day_no"})
                        f.put(k, (String) old.get(k));
                    o = newOrder(a, shops.get((String) old.get("shop_id")), f, no);
                    o.put("order_source_id", old.get("order_source_id"));
                    o.put("order_source_no", old.get("order_source_no"));
                    icons(o, r.base());
                } else o = newOrder(a, shop(r), receiver(r), no);
            }
            o.put("select_ps_company", ids);
            if (r.p("goods_type") != null) { o.put("_goods_type", r.p("goods_type")); o.put("_weight", r.p("weight")); }
            if (r.p("coupon_id") != null && o.get("_coupon") == null) {
                int level = level(r.need("coupon_level"));
                Map<String, Object> c = coupon(a, r.p("coupon_id"), level);
                c.put("coupon_level_" + level, String.valueOf((int) dbl(c.get("coupon_level_" + level)) - 1));
                o.put("_coupon", level);
                o.put("_coupon_id", r.p("coupon_id"));
                o.put("discount_name", new String[]{"", "95折抵扣券", "9折抵扣券", "8折抵扣券"}[level]);
            }
            return m("order_no", no);
        }, "/order/create", "/order/own/create");
        for (String[] f : new String[][]{{"1", "/order/fn/release"}, {"2", "/order/dada/release"}, {"3", "/order/mt/release"},
                {"4", "/order/sf/release"}, {"5", "/order/dwd/release"}, {"6", "/order/ss/release"}, {"7", "/order/uu/release"},
                {"8", "/order/apt/release"}, {"9", "/order/kfw/release"}, {"10", "/order/dada2/release"}, {"-7", "/order/own/uu/release"}})
            on(r -> { release(r, order(r), Integer.parseInt(f[0])); return new Out(200, "发单成功", null); }, f[1]);
        on(r -> {
            Map<String, Object> o = order(r);
            for (String id : r.need("ps_company_ids").split(",")) release(r, o, Integer.parseInt(id.trim()));
            return new Out(200, "发单成功", null);
        }, "/order/ensure/release");
        on(r -> m("api_status", shop(r).getOrDefault("_api_status", "0")), "/order/get/ensure/set");
        on(r -> {
            Account a = r.user();
            for (Map<String, Object> o : myOrders(a))
                if (Integer.valueOf(8).equals(o.get("status")) && o.get("order_source_no").equals(r.need("source_order_no"))
                        && o.get("order_source_id").equals(r.need("source_order_id")) && o.get("shop_id").equals(r.need("shop_id"))) {
                    o.put("status", 1);
                    print(o, "新订单");
                    return new Out(200, "接单成功", null);
                }
            throw fail("订单不存在或已接单");
        }, "/order/confirm");
        on(r -> {
            Map<String, Object> o = order(r);
            if (!List.of(1, 2, 3, 7, 8).contains(o.get("status"))) throw fail("订单当前状态不能取消");
            cancel(o, "商家取消");
            return new Out(200, "订单已取消", null);
        }, "/order/cancel");
        on(r -> {
            Map<String, Object> o = order(r);
            if (!List.of(5, 6).contains(o.get("status"))) throw fail("只能删除已完成或已取消的订单");
            orders.remove(o.get("order_no"));
            return null;
        }, "/order/delete");
        on(r -> {
            Account a = r.user();
            Map<String, Object> o = order(r);
            if (!Integer.valueOf(2).equals(o.get("status"))) throw fail("只有待接单的订单可以加小费");
            double tip = dbl(r.need("tip"));
            if (tip <= 0) throw fail("小费金额不正确");
            if (o.get("_own") == null) { hold(a, o, tip); o.put("_freeze", (Double) o.get("_freeze") + tip); }
            o.put("tips", money(dbl(o.get("tips")) + tip));
            return new Out(200, "小费已添加", null);
        }, "/order/add/tip");
        on(r -> orderView(order(r), r), "/order/detail");
        on(r -> { Map<String, Object> o = order(r); return m("order_no", o.get("order_no"), "deliver_time", o.get("deliver_time")); }, "/order/deliver/times");
        on(r -> {
            Map<String, Object> o = order(r);
            return m("order_no", o.get("order_no"), "ps_lat", o.get("ps_lat"), "ps_lng", o.get("ps_lng"), "distance", riderKm(o));
        }, "/order/rider/msg/get");
        on(r -> m("order_no", order(r).get("order_no"), "distance", riderKm(order(r))), "/order/rider/distance");
        on(r -> {
            int st = num(r.need("status"));
            String times = r.p("times") != null ? r.p("times") : st == 5 || st == 6 ? "1" : null;
            long since = times == null ? 0 : times.equals("1") ? todayStart() : System.currentTimeMillis() - (times.equals("2") ? 7L : 30L) * 86_400_000L;
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : myOrders(r.user()))
                if (o.get("status").equals(st) && (Long) o.get("_created") >= since) l.add(orderView(o, r));
            return page(l, r);
        }, "/order/today/search");
        on(r -> {
            String k = r.p("keyword") == null ? "" : r.p("keyword"), st = r.p("status");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : myOrders(r.user())) {
                if (st != null && !st.equals("0") && !String.valueOf(o.get("status")).equals(st)) continue;
                for (String f : new String[]{"order_no", "order_source_no", "source_day_no", "receiver_name", "receiver_phone", "receiver_address"})
                    if (o.get(f) != null && String.valueOf(o.get(f)).contains(k)) { l.add(orderView(o, r)); break; }
            }
            return page(l, r);
        }, "/order/search");

        // ---- address text recognition, app version, the update package, icons ----
        on(r -> { r.user(); return recognise(r.need("text")); }, "/address/info/by/text");
        on(r -> Long.valueOf(appVersion), "/admin/oa/app/version");
        on(r -> new Raw("application/vnd.android.package-archive", apk()), "/files/app.apk");
        // Each icon is a plain 48×48 square whose hue comes from the file name's hash, so a given
        // name always gets the same colour, but no platform or courier logo is drawn.
        on(r -> {
            String name = r.path.substring(r.path.lastIndexOf('/') + 1).replace(".png", "");
            BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
            Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.6f, 0.85f);
            for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, c.getRGB());
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            ImageIO.write(img, "png", b);
            return new Raw("image/png", b.toByteArray());
        }, "/icon/*");
    }

    // ---- accounts and codes ----

    static String phone(String p) {
        if (!p.matches("1\\d{10}")) throw fail("手机号格式不正确");
        return p;
    }

    static String pwd(String pwd, String repeat) {
        if (repeat != null && !repeat.equals(pwd)) throw fail("两次输入的密码不一致");
        if (!pwd.matches("[0-9A-Za-z]{8,20}")) throw fail("密码为8~20位数字或字母");
        return pwd;
    }

    static Account account(String phone) {
        Account a = accounts.get(phone(phone));
        if (a == null) throw fail("手机号未注册");
        return a;
    }

    static void sendSms(String phone) {
        String code = String.format("%04d", RND.nextInt(10000));
        sms.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + 10 * 60_000)});
        // The code reaches only this log line and Backend.lastSmsCode; no text message is sent,
        // unlike a real SMS gateway, so a test or the console's sms command has to read it from
        // there.
        log("SMS to " + phone + ": 您的验证码是" + code + ",10分钟内有效");
    }

    static void checkSms(String phone, String code) {
        String[] c = sms.get(phone);
        if (c == null || Long.parseLong(c[1]) < System.currentTimeMillis()) throw fail("请先获取验证码");
        if (!c[0].equals(code)) throw fail("验证码错误");
        sms.remove(phone);
    }

    static Account newAccount(String ph, String pwd) {
        Account a = new Account();
        a.id = ++seq; a.phone = ph; a.pwd = pwd; a.name = ph; a.nickname = "用户" + ph.substring(7); a.created = now();
        for (String k : new String[]{"is_auto", "is_auto_confirm", "deliver_is_auto"}) a.set.put(k, "0");
        for (int k = 1; k <= 5; k++) a.set.put(VOICE[k], "1");
        a.set.put("voice_switch", "1");
        a.set.put("switch", "1");
        accounts.put(ph, a);
        return a;
    }

    static Map<String, Object> login(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a.phone);
        return m("name", a.name, "phone", a.phone, "status", 1, "token", token, "user_id", a.id);
    }

    static int num(String v) {
        try { return Integer.parseInt(v); } catch (NumberFormatException e) { throw fail("参数不正确: " + v); }
    }

    static String flag(String v) {
        if (!v.equals("0") && !v.equals("1")) throw fail("参数不正确");
        return v;
    }

    static String stamp() { return now().replaceAll("\\D", ""); }

    static String sha(String s) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
        return b.toString();
    }

    static String authUrl(Req r, Map<String, Object> what) {
        String key = UUID.randomUUID().toString().replace("-", "");
        authKeys.put(key, what);
        return r.base() + "/auth/page/?key=" + key;
    }

    // ---- coupons: level 1 is 95折 (at most 1 yuan off), 2 is 9折 (2 yuan), 3 is 8折 (4 yuan) ----

    static int level(String l) {
        if (!l.matches("[123]")) throw fail("优惠券等级不正确");
        return Integer.parseInt(l);
    }

    static double reduce(int level, double freight) {
        double r = Math.min(freight * new double[]{0, 0.05, 0.1, 0.2}[level], new double[]{0, 1, 2, 4}[level]);
        return Math.round(r * 100) / 100.0;
    }

    static Map<String, Object> coupon(Account a, String id, int level) {
        for (Map<String, Object> c : a.coupons)
            if (String.valueOf(c.get("id")).equals(id) && dbl(c.get("coupon_level_" + level)) > 0 && ms(c.get("expire_time")) > System.currentTimeMillis()) return c;
        throw fail("优惠券不可用");
    }

    /** The coupons a top-up of this amount brings, as the app's top-up screen lists them. */
    static void award(Account a, double yuan) {
        int[][] table = yuan >= 5000 ? new int[][]{{3, 40}, {2, 270}, {1, 300}} : yuan >= 2000 ? new int[][]{{3, 20}, {2, 85}, {1, 100}}
                : yuan >= 1000 ? new int[][]{{2, 45}, {1, 55}} : yuan >= 500 ? new int[][]{{2, 20}, {1, 30}} : yuan >= 200 ? new int[][]{{1, 20}} : new int[0][];
        for (int[] t : table) {
            Map<String, Object> c = m("coupon_level_1", "0", "coupon_level_2", "0", "coupon_level_3", "0", "coupon_status", "0",
                    "expire_time", time(System.currentTimeMillis() + 90L * 86_400_000L), "gmt_created", now(), "id", ++seq, "user_id", a.id);
            c.put("coupon_level_" + t[0], String.valueOf(t[1]));
            a.coupons.add(c);
        }
    }

    // ---- shops ----

    static List<Map<String, Object>> myShops(Account a) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> s : shops.values()) if (s.get("_owner").equals(a.phone)) l.add(s);
        return l;
    }

    static Map<String, Object> shop(Req r) {
        String id = r.p("shop_id") != null ? r.p("shop_id") : r.need("id");
        Map<String, Object> s = shops.get(id);
        if (s == null || !s.get("_owner").equals(r.user().phone)) throw fail("店铺不存在");
        return s;
    }

    static void fillShop(Map<String, Object> s, Req r) {
        String lat = r.need("shop_lat"), lng = r.need("shop_lng");
        if (!(lat + "," + lng).matches("-?[\\d.]+,-?[\\d.]+")) throw fail("店铺坐标不正确");
        s.put("shop_name", r.need("shop_name"));
        s.put("shop_phone", r.need("phone"));
        for (String k : new String[]{"province", "city", "district", "address"}) s.put(k, r.need(k));
        s.put("first_type", r.p("first_type"));
        s.put("second_type", r.p("second_type"));
        s.put("shop_address", "" + s.get("province") + s.get("city") + s.get("district") + s.get("address"));
        s.put("shop_detailed_address", r.p("address_detailed") != null ? r.p("address_detailed") : s.get("address"));
        s.put("shop_lat", lat);
        s.put("shop_lng", lng);
    }

    static int state(Map<String, Object> s, String platform) { return (Integer) s.getOrDefault("_" + platform, 10031); }

    static void bind(Map<String, Object> s, String platform, int state) {
        s.put("_" + platform, state);
        log("shop " + s.get("shop_id") + " " + platform + " binding " + state);
    }

    static Map<String, Object> shopView(Map<String, Object> s, Req r) {
        Map<String, Object> v = pub(s);
        List<String> icons = new ArrayList<>();
        for (String p : new String[]{"mt", "elm", "eb", "jd", "dy"}) if (state(s, p) == 10032) icons.add(r.base() + "/icon/" + p + "up.png");
        v.put("upper_platform_icon", icons);
        return v;
    }

    // ---- printers ----

    static Map<String, Object> printer(Req r) {
        Map<String, Object> p = printers.get(r.need("printer_id"));
        if (p == null || !p.get("_owner").equals(r.user().phone)) throw fail("打印机不存在");
        return p;
    }

    static Map<String, Object> printerView(Map<String, Object> p) {
        Map<String, Object> v = pub(p);
        List<String> ids = (List<String>) p.get("_shops");
        v.put("shop_id", ids.isEmpty() ? "" : ids.get(0));
        return v;
    }

    static Map<String, Object> printerStatus(Map<String, Object> p) {
        boolean on = (Boolean) p.get("printer_status");
        return m("msg", on ? "在线" : "已关闭", "printer_id", p.get("printer_id"), "status", on);
    }

    /** default_style "0" (or no request) sets the standard style; "1" takes the fields sent. */
    static void style(Map<String, Object> p, Req r) {
        Map<String, Object> st = m("default_style", "0", "printer_mark", "1", "print_num_font_style", "1");
        for (String k : STYLE) st.put(k, "2");
        if (r != null && "1".equals(r.p("default_style"))) {
            st.put("default_style", "1");
            for (String k : st.keySet().toArray(new String[0])) if (r.p(k) != null) st.put(k, r.p(k));
            if (!String.valueOf(st.get("print_num_font_style")).matches("[1-9]")) throw fail("打印份数为1~9");
        }
        p.put("_style", st);
    }

    /** Sends an order to the enabled printers bound to its shop (the cloud printers log it); returns their number. */
    static int print(Map<String, Object> o, String title) {
        int n = 0;
        for (Map<String, Object> p : printers.values())
            if ((Boolean) p.get("printer_status") && ((List<String>) p.get("_shops")).contains(o.get("shop_id"))) {
                int copies = Integer.parseInt((String) ((Map<String, Object>) p.get("_style")).get("print_num_font_style"));
                // Printing here writes one log line per printer; no printer brand's cloud API is
                // called, so the count returned is of enabled bound printers, not of tickets
                // printed.
                log("print on " + p.get("printer_name") + " x" + copies + ": " + title + " #" + o.get("source_day_no") + " " + o.get("order_no")
                        + " " + o.get("receiver_name") + " " + o.get("receiver_phone") + " " + o.get("receiver_address") + " " + o.get("remark"));
                n++;
            }
        return n;
    }

    // ---- orders ----

    static List<Map<String, Object>> myOrders(Account a) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> o : orders.values()) if (o.get("_owner").equals(a.phone)) l.add(o);
        l.sort(Comparator.comparing((Map<String, Object> o) -> (Long) o.get("_created"))
                .thenComparing(o -> Long.parseLong((String) o.get("id"))).reversed());
        return l;
    }

    static Map<String, Object> order(Req r) {
        Map<String, Object> o = orders.get(r.need("order_no"));
        if (o == null || !o.get("_owner").equals(r.user().phone)) throw fail("订单不存在");
        return o;
    }

    static Map<String, String> receiver(Req r) {
        Map<String, String> f = new HashMap<>();
        for (String k : new String[]{"name", "phone", "address", "lat", "lng"}) f.put("receiver_" + k, r.need("to_" + k));
        f.put("remark", r.p("remark"));
        f.put("source_day_no", r.p("source_day_no"));
        return f;
    }

    static Map<String, Object> newOrder(Account a, Map<String, Object> shop, Map<String, String> f) { return newOrder(a, shop, f, stamp() + (++seq)); }

    static Map<String, Object> newOrder(Account a, Map<String, Object> shop, Map<String, String> f, String no) {
        long t = System.currentTimeMillis();
        int today = 1;
        for (Map<String, Object> o : myOrders(a)) if ((Long) o.get("_created") >= todayStart()) today++;
        Map<String, Object> o = m("_owner", a.phone, "_created", t, "_freeze", 0.0, "id", String.valueOf(++seq), "order_no", no,
                "shop_id", shop.get("shop_id"), "source_day_no", f.get("source_day_no") != null ? f.get("source_day_no") : String.valueOf(today),
                "order_source_id", "6", "order_source_no", no, "order_time", time(t), "gmt_created", time(t),
                "send_name", shop.get("shop_name"), "send_phone", shop.get("shop_phone"),
                "send_address", "" + shop.get("province") + shop.get("city") + shop.get("district") + shop.get("shop_detailed_address"),
                "send_lat", shop.get("shop_lat"), "send_lng", shop.get("shop_lng"), "remark", f.get("remark") == null ? "" : f.get("remark"),
                "tips", "0.00", "freight", "0.00", "freeze_money", "0.00", "status", 1);
        for (String k : new String[]{"name", "phone", "address", "lat", "lng"}) o.put("receiver_" + k, f.get("receiver_" + k));
        if (o.get("receiver_lat") != null) {
            double d = km(o.get("send_lat"), o.get("send_lng"), o.get("receiver_lat"), o.get("receiver_lng"));
            o.put("order_distance", money(d));
            o.put("send_time", time(t + (long) ((30 + 4 * d) * 60_000)));
            o.put("deliver_time", o.get("send_time"));
        }
        icons(o, "https://user.api.example");
        orders.put(no, o);
        return o;
    }

    static void icons(Map<String, Object> o, String base) {
        o.put("order_source_icon", base + "/icon/source" + o.get("order_source_id") + ".png");
        if (o.get("ps_company_id") != null) o.put("ps_company_round_icon", base + "/icon/ps" + o.get("ps_company_id") + ".png");
    }

    static Map<String, Object> orderView(Map<String, Object> o, Req r) {
        Map<String, Object> v = pub(o);
        v.put("pa_compay_id", o.get("ps_company_id"));
        v.putIfAbsent("ps_company_round_icon", "");   // no courier yet: the rows read an empty icon
        v.put("order_distance_34", riderKm(o));
        return v;
    }

    static String riderKm(Map<String, Object> o) {
        int st = (Integer) o.get("status");
        if (o.get("ps_lat") == null || (st != 3 && st != 4)) return null;
        String to = st == 3 ? "send_" : "receiver_";
        return money(km(o.get("ps_lat"), o.get("ps_lng"), o.get(to + "lat"), o.get(to + "lng")));
    }

    static long todayStart() { return ms(now().substring(0, 10) + " 00:00:00"); }

    /** The order's latest freight session (freights keep the order they were made in). */
    static Map<String, Object> session(Account a, String orderNo) {
        Map<String, Object> found = null;
        for (Map<String, Object> s : freights.values()) if (orderNo.equals(s.get("order_no")) && a.phone.equals(s.get("_owner"))) found = s;
        if (found == null) throw fail("请先获取运费");
        return found;
    }

    /** A quote computed from the distance between the shop and the receiver (and the weight); pid < 0 is an own courier. */
    static Object freight(Req r, int pid) {
        Account a = r.user();
        Map<String, Object> s = freights.get(r.need("shop_token"));
        if (s == null || !a.phone.equals(s.get("_owner"))) throw fail("请先创建运费单");
        Map<String, Object> shop = shop(r);
        int id = Math.abs(pid);
        if (pid < 0 && !a.own.containsKey(id)) throw fail("未绑定" + PS[id]);
        double d = km(shop.get("shop_lat"), shop.get("shop_lng"), r.need("to_lat"), r.need("to_lng"));
        if (d > RATE[id][2]) throw fail(PS[id] + "超出配送范围(" + (int) RATE[id][2] + "公里)");
        double fr = RATE[id][0] + RATE[id][1] * Math.max(0, Math.ceil(d) - 3) + Math.max(0, dbl(r.p("weight")) - 5);
        fr = Math.round(fr * 100) / 100.0;
        ((Map<Integer, Double>) s.get("_quotes")).put(pid, fr);
        return m("order_no", s.get("order_no"), "ps_company_ids", String.valueOf(id), "name", PS[id], "freight", fr,
                "distance", String.valueOf(Math.round(d * 1000)), "account_balance", money(a.surplus));
    }

    /** Freezes more of the balance for an order; a balance too small refuses. */
    static void hold(Account a, Map<String, Object> o, double more) {
        if (more > a.surplus + 1e-9) throw fail("余额不足,请充值");
        a.surplus -= more;
        a.freeze += more;
        o.put("freeze_money", money((Double) o.get("_freeze") + more));
    }

    static void release(Req r, Map<String, Object> o, int pid) {
        Account a = r.user();
        int st = (Integer) o.get("status");
        if (st != 1 && st != 2 && st != 7) throw fail("订单当前状态不能发单");
        Double q = ((Map<Integer, Double>) session(a, (String) o.get("order_no")).get("_quotes")).get(pid);
        if (q == null) throw fail(PS[Math.abs(pid)] + "没有报价,请重新获取运费");
        Map<Integer, Double> sent = (Map<Integer, Double>) o.computeIfAbsent("_released", k -> new LinkedHashMap<Integer, Double>());
        if (pid < 0) o.put("_own", true);
        else {
            double max = q;
            for (double x : sent.values()) max = Math.max(max, x);
            Integer level = (Integer) o.get("_coupon");
            double need = max - (level == null ? 0 : reduce(level, max)) + dbl(o.get("tips"));
            if (need > (Double) o.get("_freeze")) { hold(a, o, need - (Double) o.get("_freeze")); o.put("_freeze", need); }
        }
        sent.put(pid, q);
        o.put("freight", money(q));
        o.put("status", 2);
        o.putIfAbsent("_called", System.currentTimeMillis());
        log("order " + o.get("order_no") + " released to " + PS[Math.abs(pid)] + " at " + money(q));
    }

    static int courierStep(String no) {
        Map<String, Object> o = orders.get(no);
        if (o == null) throw new IllegalArgumentException("no order " + no);
        Account a = accounts.get((String) o.get("_owner"));
        int st = (Integer) o.get("status");
        long t = System.currentTimeMillis();
        if (st == 2) {
            Map<Integer, Double> sent = (Map<Integer, Double>) o.get("_released");
            int pid = 0;
            for (Map.Entry<Integer, Double> e : sent.entrySet()) if (pid == 0 || e.getValue() < sent.get(pid)) pid = e.getKey();
            int id = Math.abs(pid);
            Integer level = (Integer) o.get("_coupon");
            double fr = sent.get(pid), off = level == null || pid < 0 ? 0 : reduce(level, fr);
            o.put("ps_company_id", String.valueOf(id));
            o.put("ps_company_no", "PS" + no);
            o.put("ps_name", PS[id] + "骑手" + (seq % 90 + 10));
            o.put("ps_phone", String.format("1390000%04d", ++seq % 10000));
            o.put("freight", money(fr));
            o.put("discount_price", money(off));
            o.put("receive_order_time", time(t));
            // Here the rider is placed 0.01 degrees north and east of the shop when the order is
            // taken, then moved to the shop at pickup and to the receiver at delivery; no position
            // is reported in between, unlike a courier platform's live rider location.
            o.put("ps_lat", String.format("%.6f", dbl(o.get("send_lat")) + 0.01));
            o.put("ps_lng", String.format("%.6f", dbl(o.get("send_lng")) + 0.01));
            double d = dbl(o.get("order_distance"));
            o.put("send_time", time(t + (long) ((15 + 4 * d) * 60_000)));
            o.put("deliver_time", o.get("send_time"));
            icons(o, "https://user.api.example");
            a.voice[3]++;
        } else if (st == 3) {
            o.put("ps_lat", o.get("send_lat"));
            o.put("ps_lng", o.get("send_lng"));
        } else if (st == 4) {
            o.put("ps_lat", o.get("receiver_lat"));
            o.put("ps_lng", o.get("receiver_lng"));
            o.put("finish_time", time(t));
            double cost = dbl(o.get("freight")) - dbl(o.get("discount_price")) + dbl(o.get("tips"));
            o.put("payment_price", money(cost));
            if (o.get("_own") == null) {
                a.freeze -= (Double) o.get("_freeze");
                a.surplus += (Double) o.get("_freeze") - cost;
                o.put("account_money", money(a.surplus));
            }
            o.put("_freeze", 0.0);
            o.put("freeze_money", "0.00");
        } else throw new IllegalStateException("order " + no + " in status " + st + " is not with a courier");
        o.put("status", st + 1);
        log("courier: order " + no + " now status " + (st + 1));
        return st + 1;
    }

    static void cancel(Map<String, Object> o, String source) {
        Account a = accounts.get((String) o.get("_owner"));
        double f = (Double) o.get("_freeze");
        a.freeze -= f;
        a.surplus += f;
        if (o.get("_coupon") != null)
            for (Map<String, Object> c : a.coupons) if (String.valueOf(c.get("id")).equals(o.get("_coupon_id"))) {
                String k = "coupon_level_" + o.get("_coupon");
                c.put(k, String.valueOf((int) dbl(c.get(k)) + 1));
            }
        o.put("_freeze", 0.0);
        o.put("freeze_money", "0.00");
        o.put("status", 6);
        o.put("cancel_time", now());
        o.put("cancel_source", source);
    }

    /** Pulls an 11-digit phone, a short name and the address (split into region and the rest) out of free text. */
    static Map<String, Object> recognise(String text) {
        String phone = null;
        Matcher pm = Pattern.compile("(?<!\\d)1\\d{10}(?!\\d)").matcher(text);
        if (pm.find()) { phone = pm.group(); text = text.substring(0, pm.start()) + " " + text.substring(pm.end()); }
        text = text.replaceAll("(收货人|收件人|联系人|姓名|手机号码|手机号|手机|电话|详细地址|收货地址|地址)[:：]?", " ");
        String name = null;
        StringBuilder addr = new StringBuilder();
        for (String part : text.split("[\\s,，;；、]+")) {
            if (part.isEmpty()) continue;
            if (name == null && part.length() <= 4 && part.matches("[\\u4e00-\\u9fa5A-Za-z·]+") && !part.matches(".*[省市区县路街道号镇村弄巷楼].*")) name = part;
            else addr.append(part);
        }
        Matcher rm = Pattern.compile("^((?:[^省市]{2,7}?(?:省|自治区))?(?:[^市区县]{2,7}?(?:市|自治州|州|盟))?(?:[^区县]{1,7}?(?:区|县|旗|市))?)(.*)$").matcher(addr);
        rm.matches();
        return m("address", rm.group(1), "address_detail", rm.group(2), "name", name, "phone", phone, "phone_zone", phone == null ? null : "86");
    }

    /**
     * The package is a zip holding only META-INF/VERSION, with no AndroidManifest.xml or
     * signature, so Android's package installer cannot install it, unlike a real update apk.
     */
    static byte[] apk() throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(b)) {
            z.putNextEntry(new ZipEntry("META-INF/VERSION"));
            z.write(("stand-in update package, version " + appVersion + "\n").getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
        }
        return b.toByteArray();
    }
}
