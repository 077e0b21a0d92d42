// Stands in for the app's backend: the order endpoints (commit, pay, lists, details, cancel, refund, remind, confirm, comment, after-sale, logistics, counts).
package com.solroza.mhxc.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.stream.Collectors;

import static com.solroza.mhxc.server.StubServer.arr;
import static com.solroza.mhxc.server.StubServer.fail;
import static com.solroza.mhxc.server.StubServer.find;
import static com.solroza.mhxc.server.StubServer.money;
import static com.solroza.mhxc.server.StubServer.msg;
import static com.solroza.mhxc.server.StubServer.now;
import static com.solroza.mhxc.server.StubServer.page;
import static com.solroza.mhxc.server.StubServer.time;

class OrderApi {
    private static final long DAY = 86400000L;

    static void register(StubServer s) {
        JSONObject c = s.seed.getJSONObject("goods");
        for (Object x : c.getJSONArray("orders")) {
            JSONObject t = (JSONObject) x, u = s.users.get(t.getString("userId")), g = GoodsApi.goods(c, t.getString("goodsId"));
            JSONArray addrs = arr(u, "addresses");
            JSONObject o = create(s, c, u, g, g.getJSONArray("goodsSpecificationVos").getJSONObject(t.getIntValue("spec")), t.getIntValue("nums"),
                    addrs.isEmpty() ? null : addrs.getJSONObject(0), false, System.currentTimeMillis() - t.getIntValue("daysAgo") * DAY);
            for (String k : new String[]{"status", "orderPostSaleStatus", "type", "afterService", "refundReason", "request", "refundImage", "refuseCause"})
                if (t.containsKey(k)) o.put(k, t.get(k));
            if (o.getIntValue("status") >= 2) o.put("shipAt", o.getLongValue("createdAt") + DAY);
            arr(u, "orders").add(o);
        }
        s.on("order/orderinfo/commit", r -> {
            JSONObject u = r.user(), g = GoodsApi.goods(c, r.str("goodsId"));
            JSONObject o = commit(s, c, u, g, GoodsApi.spec(g, r.str("specificationId")), r.num("nums", 1), find(arr(u, "addresses"), "id", r.str("addressId")), r.num("isDeduction", 0) == 1);
            return msg("下单成功", o.getString("orderId"));
        });
        // a raw JSON array of {goodsId, goodsCount} (under "body"), or one such object: one unpaid order per cart goods, to the default address
        s.on("shop/car/orderShopCar", r -> {
            JSONObject u = r.user(), a = find(arr(u, "addresses"), "isDefault", "1");
            JSONArray items = r.p.get("body") instanceof JSONArray ? (JSONArray) r.p.get("body") : new JSONArray().fluentAdd(new JSONObject(r.p));
            JSONArray ids = new JSONArray();
            for (Object x : items) {
                JSONObject it = (JSONObject) x, row = null, g = GoodsApi.goods(c, it.getString("goodsId"));
                for (Object y : arr(u, "cart")) if (((JSONObject) y).getString("goodsId").equals(g.getString("id"))) row = (JSONObject) y;
                if (row == null) throw fail("-1", "购物车中没有该商品");
                ids.add(commit(s, c, u, g, GoodsApi.spec(g, row.getString("specificationId")), it.getIntValue("goodsCount"), a, false).getString("orderId"));
                arr(u, "cart").remove(row);
            }
            return msg("下单成功", ids);
        });
        s.on("sys/pay/orderThree", r -> {
            JSONObject o = order(r, "0"), p = new JSONObject(true);
            String nonce = Long.toHexString(Double.doubleToLongBits(Math.random())), ts = String.valueOf(System.currentTimeMillis() / 1000);
            o.put("payType", r.num("payType", 0));
            if (r.num("payType", 0) == 2) {
                String biz = "{\"out_trade_no\":\"" + o.getString("orderId") + "\",\"total_amount\":\"" + o.getString("needPayPrice")
                        + "\",\"subject\":\"" + o.getString("goodsName") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
                String str = "app_id=" + c.getString("alipayAppId") + "&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                        + now() + "&version=1.0";
                // The sign here is only the hex String.hashCode of the unsigned string. A real
                // Alipay app-pay order string, by contrast, carries an RSA2 (SHA256withRSA)
                // signature made with the merchant's private key over the sorted parameters.
                p.put("alipay", str + "&sign=" + Integer.toHexString(str.hashCode()));
            } else if (r.num("payType", 0) == 1) {
                JSONObject w = new JSONObject(true);
                w.put("appid", c.getString("wxAppId"));
                w.put("partnerid", c.getString("wxPartnerId"));
                // The prepayid is put together locally from the timestamp and the order id. Real
                // WeChat Pay issues the prepay id from its own unified-order call.
                w.put("prepayid", "wx" + ts + o.getString("orderId"));
                w.put("package", "Sign=WXPay");
                w.put("noncestr", nonce);
                w.put("timestamp", ts);
                // The sign is the upper-case hex String.hashCode of these fields' JSON text.
                // WeChat Pay's APP payment instead signs the key-sorted key=value parameters with
                // the merchant's API key, using MD5 or HMAC-SHA256.
                w.put("sign", Integer.toHexString(w.toJSONString().hashCode()).toUpperCase());
                p.put("wxPay", w);
            } else throw fail("不支持的支付方式");
            return p;
        });
        s.on("order/orderinfo/list", r -> page(arr(r.user(), "orders").stream().map(o -> view((JSONObject) o))
                .filter(o -> r.str("orderStatus", "").isEmpty() || r.str("orderStatus").equals(o.getString("status"))).collect(Collectors.toList()), r));
        s.on("order/orderinfo/saleList", r -> arr(r.user(), "orders").stream().map(o -> view((JSONObject) o))
                .filter(o -> o.getIntValue("orderPostSaleStatus") != 0).collect(Collectors.toList()));
        s.on("order/orderinfo/details", r -> view(order(r)));
        s.on("order/orderinfo/cancel", r -> {
            JSONObject o = order(r, "0");
            if (r.str("reason", "").isEmpty()) throw fail("请选择取消原因");
            o.put("status", "6");
            o.put("cancelReason", r.str("reason") + (r.str("request", "").isEmpty() ? "" : "，" + r.str("request")));
            giveBack(c, r.user(), o, "取消订单退回");
            return msg("订单已取消", null);
        });
        s.on("order/orderinfo/cancelOrderPay", r -> {
            JSONObject o = order(r, "1");
            if (r.str("reason", "").isEmpty()) throw fail("请选择退款原因");
            o.put("status", "7");
            o.put("orderPostSaleStatus", 2);
            o.put("type", 1);
            o.put("afterService", "退款");
            o.put("refundReason", r.str("reason"));
            o.put("request", r.str("reason") + (r.str("request", "").isEmpty() ? "" : "，" + r.str("request")));
            giveBack(c, r.user(), o, "订单退款退回");
            return msg("退款成功，美币已退回", null);
        });
        s.on("order/orderinfo/reminder", r -> {
            JSONObject o = order(r, "1");
            o.put("remindCount", o.getIntValue("remindCount") + 1);
            o.put("remindTime", now());
            return msg("已提醒卖家尽快发货", null);
        });
        s.on("order/orderinfo/confirm", r -> {
            order(r, "2").put("status", "3");
            return msg("收货成功", null);
        });
        s.on("order/orderinfo/evaluate", r -> {
            JSONObject o = order(r, "3"), u = r.user(), e = new JSONObject(true);
            if (r.str("content", "").trim().isEmpty()) throw fail("请输入评价内容");
            e.put("headImage", u.getString("headImage"));
            e.put("userName", u.getString("userName"));
            e.put("createTime", now());
            e.put("content", r.str("content"));
            e.put("replyContent", "");
            e.put("image", r.str("image", ""));
            GoodsApi.goods(c, o.getString("goodsId")).getJSONArray("comments").add(0, e);
            o.put("status", "4");
            return msg("评论成功", null);
        });
        s.on("order/orderinfo/refund", r -> {
            JSONObject o = order(r);
            if (!"234".contains(o.getString("status")) || o.getIntValue("orderPostSaleStatus") != 0) throw fail("该订单不能申请售后");
            if (r.str("refundReason", "").trim().isEmpty()) throw fail("请输入申请原因");
            o.put("status", "5");
            o.put("orderPostSaleStatus", 1);
            o.put("afterService", r.str("afterService", "退款"));
            o.put("type", "退款退货".equals(o.getString("afterService")) ? 2 : 1);
            o.put("refundReason", r.str("refundReason"));
            o.put("request", r.str("refundReason"));
            o.put("refundImage", r.str("refundImage", ""));
            return msg("申请提交成功", null);
        });
        s.on("order/orderinfo/logistic", r -> {
            JSONObject o = order(r), l = new JSONObject(true), lc = c.getJSONObject("logistic");
            JSONArray traces = new JSONArray(), tpl = lc.getJSONArray("traces");
            l.put("logisticName", o.containsKey("shipAt") ? lc.getString("name") : "暂未发货");
            l.put("traces", traces);
            if (!o.containsKey("shipAt")) return l;
            String to = o.getJSONObject("orderShipVo").getString("address");
            to = to.contains("市") ? to.substring(0, to.indexOf("市") + 1) : to;
            boolean received = !"2".equals(o.getString("status"));
            for (int k = 0; k < tpl.size(); k++) {
                long at = o.getLongValue("shipAt") + k * DAY / 3;
                if (k == tpl.size() - 1 ? !received : !received && at > System.currentTimeMillis()) break;
                JSONObject t = new JSONObject(true);
                t.put("acceptStation", String.format(tpl.getString(k), k < 2 ? c.getString("from") : to));
                t.put("acceptTime", time(at));
                traces.add(t);
            }
            return l;
        });
        s.on("order/orderinfo/state", r -> {
            int[] n = new int[5];
            for (Object x : arr(r.user(), "orders")) {
                JSONObject o = (JSONObject) x;
                if (o.getIntValue("status") < 4) n[o.getIntValue("status")]++;
                if (o.getIntValue("orderPostSaleStatus") == 1) n[4]++;
            }
            JSONObject o = new JSONObject(true);
            String[] k = {"payMent", "sendOut", "takeOut", "evaluate", "postSale"};
            for (int i = 0; i < 5; i++) o.put(k[i], n[i]);
            return o;
        });
    }

    /** Checks and places an unpaid order: takes the stock and the 美币. */
    private static JSONObject commit(StubServer s, JSONObject c, JSONObject u, JSONObject g, JSONObject sp, int n, JSONObject a, boolean deduct) {
        long now = System.currentTimeMillis();
        if (a == null) throw fail("-1", "请选择收货地址");
        if (n < 1) throw fail("-1", "请选择购买数量");
        if (n > sp.getIntValue("specificationNum")) throw fail("-1", "库存不足");
        if ("1".equals(g.getString("isActive"))) {
            if (g.getLongValue("startAt") > now) throw fail("-1", "活动未开始");
            if (g.getLongValue("endAt") <= now) throw fail("-1", "活动已结束");
            if (n > g.getIntValue("activeBuyNum")) throw fail("-1", "该商品限购" + g.getString("activeBuyNum") + "件");
        }
        JSONObject o = create(s, c, u, g, sp, n, a, deduct, now);
        sp.put("specificationNum", String.valueOf(sp.getIntValue("specificationNum") - n));
        if (o.getIntValue("meibi") > 0) MainApi.coins(u, -o.getIntValue("meibi"), "购物抵扣");
        arr(u, "orders").add(0, o);
        return o;
    }

    /** A new order of n × spec of g to address a; with deduct, 美币 pay up to half the goods price (100 美币 = 1 元) within the balance. */
    private static JSONObject create(StubServer s, JSONObject c, JSONObject u, JSONObject g, JSONObject sp, int n, JSONObject a, boolean deduct, long at) {
        BigDecimal price = sp.getBigDecimal("price"), total = price.multiply(new BigDecimal(n)), freight = GoodsApi.freight(c, g, sp, n, a);
        int meibi = deduct ? Math.min(Integer.parseInt(u.getString("redPacketBalance")), GoodsApi.meibi(total).intValue()) : 0;
        BigDecimal deduction = new BigDecimal(meibi).movePointLeft(2);
        JSONObject o = new JSONObject(true), ship = new JSONObject(true);
        o.put("orderId", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(at)) + s.nextId());
        o.put("goodsId", g.getString("id"));
        o.put("goodsImage", g.getString("image"));
        o.put("goodsName", g.getString("name"));
        o.put("specificationId", sp.getString("id"));
        o.put("specificationName", sp.getString("specificationName"));
        o.put("nums", String.valueOf(n));
        o.put("price", money(price));
        o.put("deductionPrice", money(deduction));
        o.put("freightPrice", money(freight));
        o.put("needPayPrice", money(total.subtract(deduction).add(freight)));
        o.put("meibi", meibi);
        o.put("status", "0");
        o.put("createTime", time(at));
        o.put("createdAt", at);
        o.put("orderPostSaleStatus", 0);
        o.put("type", 0);
        for (String k : new String[]{"refundReason", "afterService", "refundImage", "request", "refuseCause"}) o.put(k, "");
        if (a != null) {
            ship.put("address", a.getString("address") + a.getString("detailsAddress"));
            ship.put("userName", a.getString("userName"));
            ship.put("linkPhone", a.getString("linkPhone"));
        }
        o.put("orderShipVo", ship);
        return o;
    }

    /** The order with its live countdowns: 30 minutes to pay, 10 days from shipping to automatic receipt. */
    private static JSONObject view(JSONObject o) {
        long now = System.currentTimeMillis();
        o.put("cancelOrderTime", "0".equals(o.getString("status")) ? Math.max(0, o.getLongValue("createdAt") + 1800000 - now) / 1000 : 0);
        o.put("autoReceiveTime", "2".equals(o.getString("status")) ? Math.max(0, o.getLongValue("shipAt") + 10 * DAY - now) / 1000 : 0);
        return o;
    }

    private static JSONObject order(StubServer.Req r) {
        return find(arr(r.user(), "orders"), "orderId", r.str("orderId"), "订单不存在");
    }

    /** The order, which must be in this status. */
    private static JSONObject order(StubServer.Req r, String status) {
        JSONObject o = order(r);
        if (!status.equals(o.getString("status"))) throw fail("订单状态已变更");
        return o;
    }

    /** Returns the order's 美币 and stock. */
    private static void giveBack(JSONObject c, JSONObject u, JSONObject o, String why) {
        JSONObject sp = GoodsApi.spec(GoodsApi.goods(c, o.getString("goodsId")), o.getString("specificationId"));
        sp.put("specificationNum", String.valueOf(sp.getIntValue("specificationNum") + o.getIntValue("nums")));
        if (o.getIntValue("meibi") > 0) MainApi.coins(u, o.getIntValue("meibi"), why);
    }
}
