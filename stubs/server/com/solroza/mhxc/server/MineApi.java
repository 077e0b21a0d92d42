// Stands in for the app's backend: the "mine" area (profile, addresses, coupons, history, invite, wallet, messages, service).
package com.solroza.mhxc.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static com.solroza.mhxc.server.StubServer.arr;
import static com.solroza.mhxc.server.StubServer.fail;
import static com.solroza.mhxc.server.StubServer.find;
import static com.solroza.mhxc.server.StubServer.msg;
import static com.solroza.mhxc.server.StubServer.now;

class MineApi {
    private static final String[] PROFILE = {"userId", "userName", "telPhone", "headImage", "isAuth", "signature", "sex", "birthday", "city", "company"};

    static void register(StubServer s) {
        JSONObject m = s.seed.getJSONObject("mine");

        // profile
        s.on("sys/user/info", r -> {
            JSONObject u = r.user(), o = new JSONObject(true);
            for (String k : PROFILE) o.put(k, u.get(k));
            return o;
        });
        s.on("sys/user/update", r -> {
            JSONObject u = r.user();
            if (r.p.containsKey("userName") && r.str("userName", null) == null) throw fail("请输入昵称");
            if (r.p.containsKey("sex") && !r.str("sex", "").matches("[01]")) throw fail("请选择性别");
            for (String k : new String[]{"userName", "signature", "sex", "city", "company"}) if (r.p.containsKey(k)) u.put(k, r.str(k));
            return msg("保存成功", null);
        });
        s.on("sys/user/updateBirth", r -> set(r.user(), "birthday", r.str("birthday", null)));
        s.on("sys/user/updateHead", r -> set(r.user(), "headImage", r.str("headImage", null)));

        // addresses
        s.on("user/address/list", r -> arr(r.user(), "addresses"));
        s.on("user/address/save", r -> {
            JSONObject u = r.user(), a = address(new JSONObject(true), r);
            a.put("id", String.valueOf(s.nextId()));
            arr(u, "addresses").add(a);
            if ("1".equals(a.getString("isDefault")) || arr(u, "addresses").size() == 1) makeDefault(u, a);
            return msg("添加成功", a);
        });
        s.on("user/address/update", r -> {
            JSONObject u = r.user(), a = address(findAddress(u, r.str("id")), r);
            if ("1".equals(a.getString("isDefault"))) makeDefault(u, a);
            return msg("修改成功", a);
        });
        s.on("user/address/delete", r -> {
            JSONObject u = r.user(), a = findAddress(u, r.str("id"));
            arr(u, "addresses").remove(a);
            JSONArray rest = arr(u, "addresses");
            if ("1".equals(a.getString("isDefault")) && !rest.isEmpty()) makeDefault(u, rest.getJSONObject(0));
            return msg("删除成功", null);
        });
        s.on("user/address/updDefault", r -> {
            JSONObject u = r.user();
            makeDefault(u, findAddress(u, r.str("id")));
            return msg("设置成功", null);
        });

        // coupons
        s.on("user/coupon/info", r -> {
            JSONArray out = new JSONArray();
            for (Object o : arr(r.user(), "coupons")) {
                JSONObject c = (JSONObject) ((JSONObject) o).clone();
                c.put("isTimeOut", timedOut(c) ? 1 : 0);
                out.add(c);
            }
            return out;
        });
        s.on("user/coupon/count", r -> {
            int n = 0;
            for (Object o : arr(r.user(), "coupons")) if (!timedOut((JSONObject) o)) n++;
            return n;
        });

        // browsing history (entries are added by the goods browse endpoint)
        s.on("sys/user/goodsInfoHistory", r -> {
            JSONArray days = new JSONArray();
            List<Object> h = new ArrayList<>(arr(r.user(), "history"));
            java.util.Collections.reverse(h);
            for (Object o : h) {
                JSONObject e = (JSONObject) o, day = days.isEmpty() ? null : days.getJSONObject(days.size() - 1);
                if (day == null || !day.getString("time").equals(e.getString("time"))) {
                    days.add(day = new JSONObject(true));
                    day.put("time", e.getString("time"));
                }
                arr(day, "dateList").add(e);
            }
            return days;
        });
        s.on("sys/user/historyNumber", r -> arr(r.user(), "history").size());
        s.on("sys/user/delHistory", r -> {
            arr(r.user(), "history").clear();
            return msg("清除成功", null);
        });

        // activity centre
        s.on("sys/banner/activePage", r -> m.getJSONArray("activeBanners"));
        s.on("sys/banner/info", r -> find(m.getJSONArray("activeBanners"), "id", r.str("id"), "活动不存在"));
        s.on("sys/browse/newUserIsComplete", r -> Math.max(0, s.seed.getJSONObject("main").getIntValue("newUserAds") - r.user().getIntValue("adsWatched")));

        // invite and friends
        s.on("sys/app/shareUrl", r -> m.getString("shareUrl") + r.user().getString("userId"));
        s.on("sys/user/awardRule", r -> m.getJSONObject("awardRule"));
        s.on("sys/user/myFriendEnd", r -> friends(s, r.user()));
        s.on("sys/user/myIncomeNew", r -> {
            int all = 0, got = 0;
            JSONArray f = friends(s, r.user());
            for (Object o : f) {
                all += ((JSONObject) o).getIntValue("allCash");
                got += ((JSONObject) o).getIntValue("alreadyCash");
            }
            JSONObject o = new JSONObject(true);
            o.put("inviteeNum", f.size());
            o.put("allIncome", got);
            o.put("income", all - got);
            return o;
        });

        // wallet and withdrawals
        s.on("user/withdraw/cashList", r -> month(arr(r.user(), "cashLog"), r.str("createTime")));
        s.on("user/balance/consumer", r -> month(arr(r.user(), "coinLog"), r.str("createTime")));
        s.on("user/withdraw/isEmpower", r -> r.user().getJSONObject("accounts").containsKey(r.str("type", "0")) ? 1 : 0);
        s.on("user/withdraw/findIsCash", r -> cashOf(r.user()).compareTo(amount(r)) >= 0 ? 1 : 0);
        s.on("user/withdraw/cashWithdraw", r -> {
            JSONObject u = r.user();
            BigDecimal money = amount(r);
            if (cashOf(u).compareTo(money) < 0) throw fail("您的金额不足");
            String way = r.str("type", "0");
            if (r.str("account", null) != null) u.getJSONObject("accounts").put(way, r.str("account"));
            MainApi.cash(u, money.negate(), "提现");
            JSONObject w = new JSONObject(true);
            w.put("createTime", now());
            w.put("state", 0);
            w.put("money", money.doubleValue());
            w.put("way", way);
            arr(u, "withdrawals").add(w);
            return msg("提现申请已提交，金额" + StubServer.money(money) + "元", null);
        });
        s.on("user/withdraw/recordCash", r -> withdrawals(r.user()));

        // messages
        s.on("sys/message/messageList", r -> {
            JSONArray out = new JSONArray();
            for (Object o : m.getJSONArray("messages")) out.add(message(r.user(), (JSONObject) o));
            return out;
        });
        s.on("sys/message/messageInfo", r -> read(r.user(), m, r.num("messageId", 0)));
        s.on("sys/message/read", r -> read(r.user(), m, r.num("id", 0)));
        s.on("sys/message/isShow", r -> {
            JSONObject u = r.user(), o = new JSONObject(true);
            o.put("isShow", 0);
            for (Object x : m.getJSONArray("messages")) {
                JSONObject msg = (JSONObject) x;
                if (msg.getIntValue("notice") == 1 && !arr(u, "read").contains(msg.getIntValue("id"))) {
                    o.put("isShow", 1);
                    o.put("message", message(u, msg));
                    break;
                }
            }
            return o;
        });

        // customer service and feedback
        s.on("sys/customer/cus", r -> m.getJSONArray("customers"));
        s.on("sys/customer/explain", r -> m.getJSONObject("explain"));
        s.on("sys/feedback/save", r -> {
            String content = r.str("content", null);
            if (content == null) throw fail("请输入反馈内容");
            JSONObject f = new JSONObject(true);
            f.put("userId", r.user().getString("userId"));
            f.put("content", content);
            f.put("createTime", now());
            arr(m, "feedback").add(f);
            return msg("提交成功", null);
        });
    }

    private static Object set(JSONObject u, String k, String v) {
        if (v == null) throw fail("参数不能为空");
        u.put(k, v);
        return msg("保存成功", v);
    }

    private static JSONObject address(JSONObject a, StubServer.Req r) {
        for (String k : new String[]{"userName", "linkPhone", "address", "province", "detailsAddress"}) if (r.str(k) != null) a.put(k, r.str(k));
        if (a.getString("linkPhone") == null || a.getString("linkPhone").length() != 11) throw fail("请填写正确的收货人手机号");
        a.put("isDefault", r.str("isDefault", a.getString("isDefault") == null ? "0" : a.getString("isDefault")));
        return a;
    }

    private static JSONObject findAddress(JSONObject u, String id) {
        return find(arr(u, "addresses"), "id", id, "地址不存在");
    }

    private static void makeDefault(JSONObject u, JSONObject a) {
        for (Object o : arr(u, "addresses")) ((JSONObject) o).put("isDefault", o == a ? "1" : "0");
    }

    private static boolean timedOut(JSONObject c) {
        return c.getString("dateOut").compareTo(now().substring(0, 10)) < 0;
    }

    /** Users invited by u, as friend rows. */
    static JSONArray friends(StubServer s, JSONObject u) {
        JSONArray out = new JSONArray();
        for (JSONObject f : s.users.values()) {
            if (!u.getString("userId").equals(f.getString("inviterId"))) continue;
            JSONObject row = new JSONObject(true), cash = f.getJSONObject("friendCash");
            row.put("headImage", f.getString("headImage"));
            row.put("userName", f.getString("userName"));
            row.put("telPhone", f.getString("telPhone"));
            row.put("allCash", cash == null ? s.seed.getJSONObject("mine").getJSONObject("awardRule").getIntValue("allAward") : cash.getIntValue("allCash"));
            row.put("alreadyCash", cash == null ? 0 : cash.getIntValue("alreadyCash"));
            row.put("state", cash == null ? 0 : cash.getIntValue("state"));
            out.add(row);
        }
        return out;
    }

    /** The entries of yyyyMM (all when month is empty), newest first. */
    private static JSONArray month(JSONArray log, String month) {
        JSONArray out = new JSONArray();
        for (int i = log.size() - 1; i >= 0; i--) {
            JSONObject e = log.getJSONObject(i);
            if (month == null || month.isEmpty() || e.getString("createTime").replace("-", "").startsWith(month)) out.add(e);
        }
        return out;
    }

    private static BigDecimal cashOf(JSONObject u) { return new BigDecimal(u.getString("cashBalance")); }

    private static BigDecimal amount(StubServer.Req r) {
        BigDecimal m = new BigDecimal(r.str("money", "0"));
        if (m.signum() <= 0) throw fail("请选择金额");
        return m;
    }

    private static JSONObject withdrawals(JSONObject u) {
        JSONObject o = new JSONObject(true);
        o.put("name", "提现");
        o.put("list", month(arr(u, "withdrawals"), null));
        return o;
    }

    private static JSONObject message(JSONObject u, JSONObject msg) {
        JSONObject o = (JSONObject) msg.clone();
        o.remove("notice");
        o.put("isQuery", arr(u, "read").contains(msg.getIntValue("id")) ? 0 : 1);
        return o;
    }

    private static Object read(JSONObject u, JSONObject m, int id) {
        for (Object x : m.getJSONArray("messages")) {
            JSONObject msg = (JSONObject) x;
            if (msg.getIntValue("id") != id) continue;
            if (!arr(u, "read").contains(id)) arr(u, "read").add(id);
            return message(u, msg);
        }
        throw fail("消息不存在");
    }
}
