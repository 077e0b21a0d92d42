// Stands in for the app's backend: launch, login, version, task centre, ads, pop-ups and upload endpoints.
package com.solroza.mhxc.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.UUID;

import static com.solroza.mhxc.server.StubServer.arr;
import static com.solroza.mhxc.server.StubServer.fail;
import static com.solroza.mhxc.server.StubServer.find;
import static com.solroza.mhxc.server.StubServer.msg;
import static com.solroza.mhxc.server.StubServer.now;

class MainApi {
    private static final Random RND = new Random();

    static void register(StubServer s) {
        JSONObject m = s.seed.getJSONObject("main");
        for (Object u : m.getJSONArray("users")) addUser(s, (JSONObject) u);

        // launch and login
        s.on("sys/phonecode/sendNew", r -> {
            String phone = r.str("mobile");
            if (phone == null || !phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
            String code = String.format("%06d", RND.nextInt(1000000));
            s.smsCodes.put(phone, code);
            return msg("验证码已发送", null);
        });
        s.on("login/vCode", r -> {
            String phone = r.str("mobile", null), code = r.str("code", null);
            if (phone == null || code == null) throw fail("请输入手机号和验证码");
            if (!code.equals(s.smsCodes.get(phone))) throw fail("验证码错误");
            s.smsCodes.remove(phone);
            return msg("登录成功", login(s, phone));
        });
        s.on("sys/version/getNoAll", r -> m.getJSONObject("version"));
        s.on("download/app.apk", r -> StubServer.raw("application/vnd.android.package-archive", "not a signed apk".getBytes(StandardCharsets.UTF_8)));
        s.on("upload/imagesUpload", r -> uploaded(r));
        s.on("upload/videoUpload", r -> uploaded(r));

        // agreements and web pages
        s.on("sys/agreement/infoThree", r -> m.getJSONObject("agreement"));
        s.on("sys/app/lotteryUrl", r -> m.getString("lotteryUrl"));
        s.on("sys/app/bigWheelUrl", r -> m.getString("bigWheelUrl"));
        s.on("page/lottery", r -> page("幸运抽奖", "<p>每日一次免费抽奖</p>"));
        s.on("page/bigwheel", r -> page("大转盘", "<p>转动转盘赢美币</p>"));
        s.on("share/register", r -> page("注册", "<p>邀请码 " + r.str("code", "") + "</p>"));

        // task centre
        s.on("sys/task/findTask", r -> tasks(s, r.user(), r.num("isHuawei", 0) == 1));
        s.on("user/balance/info", r -> new JSONObject().fluentPut("redPacketBalance", r.user().getString("redPacketBalance")));
        s.on("user/withdraw/myCash", r -> new JSONObject().fluentPut("cashBalance", r.user().getString("cashBalance")));
        s.on("sys/user/usualAward", r -> {
            JSONObject u = r.user(), t = find(m.getJSONObject("tasks").getJSONArray("usualTasklist"), "id", "28", "no task 28");
            if (done(u, 28) >= t.getIntValue("allNum")) throw fail("今日奖励已领取");
            progress(u, 28);
            coins(u, t.getIntValue("award"), t.getString("taskName"));
            return t.getIntValue("award");
        });

        // ads and the chest
        s.on("sys/browse/advertOrder", r -> {
            JSONObject u = r.user();
            JSONArray order = m.getJSONArray("adOrder");
            int n = u.getIntValue("adOrderIndex");
            u.put("adOrderIndex", n + 1);
            return order.getIntValue(n % order.size());
        });
        s.on("user/advert/password", r -> {
            String code = String.valueOf(100000 + RND.nextInt(900000));
            arr(r.user(), "adCodes").add(code);
            return msg(code, null);
        });
        s.on("user/advert/priceFour", r -> {
            JSONObject u = r.user();
            useCode(u, r.str("requestCode"));
            int reward = m.getIntValue("videoReward");
            coins(u, reward, "看视频奖励");
            progress(u, 25);
            u.put("adsWatched", u.getIntValue("adsWatched") + 1);
            return reward;
        });
        s.on("user/advert/cashFour", r -> {
            JSONObject u = r.user(), chest = m.getJSONObject("chest");
            useCode(u, r.str("requestCode"));
            if (chestState(u, chest) != 1) throw fail("宝箱暂不可开启");
            u.put("chestUsed", u.getIntValue("chestUsed") + 1);
            u.put("chestAt", System.currentTimeMillis());
            cash(u, new BigDecimal(chest.getString("cash")), "宝箱奖励");
            return msg(chest.getString("cash"), null);
        });
        s.on("user/advert/isClickAdvert", r -> {
            JSONObject u = r.user();
            int state = chestState(u, m.getJSONObject("chest"));
            u.put("guided", true);
            return state;
        });
        s.on("user/advert/clickNum", r -> new JSONObject().fluentPut("number", Math.max(0, m.getJSONObject("chest").getIntValue("times") - r.user().getIntValue("chestUsed"))));
        s.on("user/advert/isMark", r -> r.user().getBooleanValue("guided") ? 1 : 0);
        s.on("author/teachVideo", r -> m.getJSONObject("teachVideo"));

        // start-up pop-ups
        s.on("app/award/isDrawAward", r -> {
            r.user();
            return m.getJSONObject("award");
        });
        s.on("app/award/isDraw", r -> r.user().getBooleanValue("redPacketDrawn") ? 1 : 0);
        s.on("app/award/getCash", r -> {
            JSONObject u = r.user();
            if (!u.getBooleanValue("redPacketDrawn")) cash(u, new BigDecimal(m.getString("redPacket")), "新人红包");
            u.put("redPacketDrawn", true);
            return m.getString("redPacket");
        });
        s.on("sys/user/invited", r -> r.user().getString("inviterId") != null ? 1 : 0);
    }

    static JSONObject login(StubServer s, String phone) {
        JSONObject u = null;
        for (JSONObject x : s.users.values()) if (phone.equals(x.getString("telPhone"))) u = x;
        if (u == null) {
            u = new JSONObject();
            u.put("userId", String.valueOf(s.nextId()));
            u.put("telPhone", phone);
            u.put("userName", "用户" + phone.substring(phone.length() - 4));
            addUser(s, u);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, u.getString("userId"));
        JSONObject o = new JSONObject(true);
        o.put("token", token);
        o.put("userId", u.getString("userId"));
        o.put("userName", u.getString("userName"));
        o.put("telPhone", phone);
        return o;
    }

    private static void addUser(StubServer s, JSONObject seed) {
        JSONObject u = (JSONObject) seed.clone();
        for (String k : new String[]{"headImage", "isAuth", "signature", "sex", "birthday", "city", "company"}) u.putIfAbsent(k, "");
        u.putIfAbsent("redPacketBalance", "0");
        u.putIfAbsent("cashBalance", "0.00");
        u.putIfAbsent("accounts", new JSONObject());
        JSONArray coupons = new JSONArray();
        for (Object c : s.seed.getJSONObject("mine").getJSONArray("coupons")) coupons.add(((JSONObject) c).clone());
        u.putIfAbsent("coupons", coupons);
        s.users.put(u.getString("userId"), u);
    }

    private static Object uploaded(StubServer.Req r) {
        if (r.str("file") == null) throw fail("没有文件");
        return r.str("file");
    }

    private static StubServer.Raw page(String title, String body) {
        return StubServer.raw("text/html;charset=UTF-8", ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static int done(JSONObject u, int id) {
        JSONObject n = u.getJSONObject("taskNum");
        return n == null ? 0 : n.getIntValue(String.valueOf(id));
    }

    private static void progress(JSONObject u, int id) {
        if (u.getJSONObject("taskNum") == null) u.put("taskNum", new JSONObject());
        u.getJSONObject("taskNum").put(String.valueOf(id), done(u, id) + 1);
    }

    /** The task lists with this user's progress: invites and orders are counted, the rest as done. */
    private static JSONObject tasks(StubServer s, JSONObject u, boolean huawei) {
        JSONObject out = new JSONObject(true);
        for (String list : new String[]{"goodsTasklist", "usualTasklist"}) {
            JSONArray a = new JSONArray();
            for (Object o : s.seed.getJSONObject("main").getJSONObject("tasks").getJSONArray(list)) {
                JSONObject t = (JSONObject) ((JSONObject) o).clone();
                int id = t.getIntValue("id"), all = t.getIntValue("allNum");
                int num = id == 3 ? MineApi.friends(s, u).size() : id == 27 ? arr(u, "orders").size() : done(u, id);
                t.put("num", all > 0 ? Math.min(num, all) : num);
                t.put("isComplete", all > 0 && num >= all ? 1 : 0);
                t.put("isClick", all > 0 && num >= all ? 0 : 1);
                if (huawei && t.getIntValue("isHuaweiShow") == 0) t.put("isShow", 0);
                t.remove("award");
                a.add(t);
            }
            out.put(list, a);
        }
        return out;
    }

    private static void useCode(JSONObject u, String code) {
        if (code == null || !arr(u, "adCodes").remove(code)) throw fail("无效的请求码");
    }

    /** 1 ad ready, 0 cooling down, 2 none left today, 3 not yet guided. */
    private static int chestState(JSONObject u, JSONObject chest) {
        if (!u.getBooleanValue("guided")) return 3;
        if (u.getIntValue("chestUsed") >= chest.getIntValue("times")) return 2;
        return System.currentTimeMillis() - u.getLongValue("chestAt") < chest.getIntValue("cooldownSeconds") * 1000L ? 0 : 1;
    }

    static void coins(JSONObject u, int n, String why) {
        u.put("redPacketBalance", String.valueOf(Integer.parseInt(u.getString("redPacketBalance")) + n));
        JSONObject e = new JSONObject(true);
        e.put("createTime", now());
        e.put("statusName", why);
        e.put("nums", String.valueOf(n));
        arr(u, "coinLog").add(e);
    }

    static void cash(JSONObject u, BigDecimal n, String why) {
        u.put("cashBalance", StubServer.money(new BigDecimal(u.getString("cashBalance")).add(n)));
        JSONObject e = new JSONObject(true);
        e.put("createTime", now());
        e.put("stateName", why);
        e.put("money", StubServer.money(n));
        arr(u, "cashLog").add(e);
    }
}
