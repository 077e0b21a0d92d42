// Stands in for the app's backend: the goods endpoints (categories, search, banners, details, comments, freight, collects, cart).
package com.solroza.mhxc.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.solroza.mhxc.server.StubServer.arr;
import static com.solroza.mhxc.server.StubServer.fail;
import static com.solroza.mhxc.server.StubServer.find;
import static com.solroza.mhxc.server.StubServer.money;
import static com.solroza.mhxc.server.StubServer.msg;
import static com.solroza.mhxc.server.StubServer.now;
import static com.solroza.mhxc.server.StubServer.page;
import static com.solroza.mhxc.server.StubServer.time;

class GoodsApi {
    static void register(StubServer s) {
        JSONObject c = s.seed.getJSONObject("goods");
        build(c);
        s.on("shop/page/banner", r -> c.getJSONArray("banners"));
        s.on("shop/page/newKey", r -> keys(c.getJSONArray("newKeys")));
        s.on("shop/page/realTimeKey", r -> {
            JSONObject n = searches(c);
            List<Object> k = new ArrayList<>(n.keySet());
            k.sort(Comparator.comparing(x -> -n.getIntValue((String) x)));
            for (Object h : c.getJSONArray("hotKeys")) if (!k.contains(h)) k.add(h);
            return keys(k);
        });
        s.on("goods/category/titleGoods", r -> page(cards(c, inCat(r.str("goodsCategoryId")), null), r));
        s.on("goods/category/goodsPage", r -> page(cards(c, inCat(r.str("parentId")), sort(r)), r));
        s.on("goods/category/twoLevel", r -> c.getJSONArray("subCategories").stream()
                .filter(x -> ((JSONObject) x).getString("parentId").equals(r.str("parentId"))).collect(Collectors.toList()));
        s.on("page/goods/isActive", r -> page(cards(c, inCat(r.str("goodsCategoryId", "0").equals("0") ? null : r.str("goodsCategoryId")),
                Comparator.comparing((JSONObject g) -> "0".equals(g.getString("isActive"))).thenComparing(g -> -g.getIntValue("sales"))), r));
        s.on("shop/page/hotGoods", r -> page(cards(c, g -> true, Comparator.comparing(g -> -g.getIntValue("sales"))), r));
        s.on("shop/page/limitGoods", r -> cards(c, g -> "1".equals(g.getString("isActive")) && g.getLongValue("endAt") > System.currentTimeMillis(),
                Comparator.comparing(g -> g.getLongValue("endAt"))));
        s.on("shop/page/goodsOrder", r -> {
            String name = r.str("name", "").trim();
            if (!name.isEmpty() && r.num("page", 1) == 1) searches(c).put(name, searches(c).getIntValue(name) + 1);
            return page(cards(c, g -> g.getString("name").toLowerCase().contains(name.toLowerCase()), sort(r)), r);
        });
        s.on("video/goods/info", r -> {
            JSONObject g = goods(c, r.str("id")), u = r.userOrNull();
            if (u != null) {
                JSONArray h = arr(u, "history");
                h.removeIf(e -> g.getString("id").equals(((JSONObject) e).getString("id")));
                JSONObject e = new JSONObject(true);
                for (String k : new String[]{"id", "name", "image", "oldPrice"}) e.put(k, g.get(k));
                e.put("time", now().substring(0, 10));
                h.add(e);
            }
            return info(g, u);
        });
        s.on("video/goods/goodsShare", r -> {
            JSONObject g = goods(c, r.str("goodsId")), o = new JSONObject();
            o.put("names", String.format(c.getString("share"), g.getString("name"), g.getString("minPrice"), g.getString("shareUrl")));
            return o;
        });
        s.on("video/goods/getGoodsFreight", r -> {
            JSONObject g = goods(c, r.str("goodsId")), u = r.userOrNull();
            return money(freight(c, g, spec(g, r.str("specification")), Math.max(1, r.num("number", 1)), u == null ? null : find(arr(u, "addresses"), "id", r.str("region"))));
        });
        s.on("video/goods/evaluateList", r -> page(goods(c, r.str("goodsId")).getJSONArray("comments"), r));
        s.on("video/goods/goodsAward", r -> arr(r.user(), "orders").isEmpty() ? c.getIntValue("firstOrderAward") : c.getIntValue("doubleAward"));
        s.on("sys/browse/goods", r -> {
            JSONObject u = r.user();
            String key = now().substring(0, 10) + ":" + goods(c, r.str("goodsId")).getString("id");
            if (arr(u, "browsedGoods").contains(key)) return msg("今日已领取该商品的浏览奖励", 0);
            arr(u, "browsedGoods").add(key);
            MainApi.coins(u, c.getIntValue("browseReward"), "浏览商品奖励");
            return msg("浏览奖励+" + c.getIntValue("browseReward") + "美币", c.getIntValue("browseReward"));
        });
        s.on("collect/saveCancelGoods", r -> {
            JSONArray col = arr(r.user(), "collectGoods");
            String id = goods(c, r.str("goodsId")).getString("id");
            if (col.remove(id)) return msg("已取消收藏", 0);
            col.add(0, id);
            return msg("收藏成功", 1);
        });
        s.on("collect/goodsPage", r -> {
            JSONObject u = r.user();
            return page(arr(u, "collectGoods").stream().map(id -> info(goods(c, (String) id), u)).collect(Collectors.toList()), r);
        });
        s.on("shop/car/addSopCar", r -> {
            JSONObject g = goods(c, r.str("goodsId")), sp = spec(g, r.str("specificationId"));
            int n = r.num("goodsCount", 1);
            if (n < 1) throw fail("请选择购买数量");
            JSONArray cart = arr(r.user(), "cart");
            JSONObject row = null;
            for (Object o : cart) if (((JSONObject) o).getString("specificationId").equals(sp.getString("id"))) row = (JSONObject) o;
            if (row == null) {
                row = new JSONObject(true);
                row.put("id", String.valueOf(s.nextId()));
                row.put("goodsId", g.getString("id"));
                row.put("specificationId", sp.getString("id"));
                cart.add(0, row);
            }
            if (row.getIntValue("goodsCount") + n > sp.getIntValue("specificationNum")) throw fail("库存不足");
            row.put("goodsCount", row.getIntValue("goodsCount") + n);
            return msg("加入购物车成功", null);
        });
        s.on("shop/car/findSopCar", r -> page(arr(r.user(), "cart").stream().map(o -> {
            JSONObject row = (JSONObject) o, g = goods(c, row.getString("goodsId")), sp = spec(g, row.getString("specificationId")), v = new JSONObject(true);
            v.putAll(row);
            for (String k : new String[]{"name", "image"}) v.put(k, g.get(k));
            v.put("afterPrice", sp.getBigDecimal("price"));
            v.put("specificationName", sp.getString("specificationName"));
            return v;
        }).collect(Collectors.toList()), r));
        s.on("shop/car/addShopCarCount", r -> {
            JSONObject row = cartRow(r), sp = spec(goods(c, row.getString("goodsId")), row.getString("specificationId"));
            if (row.getIntValue("goodsCount") >= sp.getIntValue("specificationNum")) throw fail("库存不足");
            row.put("goodsCount", row.getIntValue("goodsCount") + 1);
            return row.getIntValue("goodsCount");
        });
        s.on("shop/car/minShopCarCount", r -> {
            JSONObject row = cartRow(r);
            if (row.getIntValue("goodsCount") <= 1) throw fail("数量不能少于1件");
            row.put("goodsCount", row.getIntValue("goodsCount") - 1);
            return row.getIntValue("goodsCount");
        });
        s.on("shop/car/delSopCarById", r -> {
            arr(r.user(), "cart").remove(cartRow(r));
            return msg("删除成功", null);
        });
    }

    /** Expands the seed's compact goods tuples [name, price, sales, {overrides}] into goods.list (ids 1.. in category order). */
    private static void build(JSONObject c) {
        JSONArray list = arr(c, "list"), subs = arr(c, "subCategories"), specs = c.getJSONArray("specs"), com = c.getJSONArray("comments");
        long now = System.currentTimeMillis();
        for (Object co : c.getJSONArray("categories")) {
            JSONObject cat = (JSONObject) co;
            JSONArray sub = cat.getJSONArray("subs");
            for (Object x : sub) {
                JSONObject o = new JSONObject(true);
                o.put("id", ((JSONArray) x).getString(0));
                o.put("name", ((JSONArray) x).getString(1));
                o.put("image", "{host}img/category_" + o.getString("id") + ".png");
                o.put("parentId", cat.getString("id"));
                subs.add(o);
            }
            for (Object t : cat.getJSONArray("goods")) {
                JSONArray a = (JSONArray) t;
                JSONObject more = a.size() > 3 ? a.getJSONObject(3) : new JSONObject(), g = new JSONObject(true);
                String id = String.valueOf(list.size() + 1);
                BigDecimal price = a.getBigDecimal(1);
                g.put("id", id);
                g.put("name", a.getString(0));
                g.put("cat", cat.getString("id"));
                g.put("sub", sub.getJSONArray(list.size() % sub.size()).getString(0));
                g.put("image", "{host}img/goods" + id + ".png");
                g.put("images", new JSONArray());
                for (int i = 1; i <= 3; i++) g.getJSONArray("images").add("{host}img/goods" + id + "_" + i + ".png");
                g.put("minPrice", money(price));
                g.put("oldPrice", money(price.multiply(new BigDecimal("1.3")).setScale(0, RoundingMode.UP)));
                g.put("goodsPrice", money(price.divide(new BigDecimal(2))));
                g.put("solrozaPrice", meibi(price).toPlainString());
                g.put("isDeduction", "1");
                g.put("isShelf", "1");
                g.put("sales", a.getString(2));
                g.put("isActive", more.getString("isActive") == null ? "0" : more.getString("isActive"));
                g.put("activeBuyNum", more.getString("activeBuyNum") == null ? "" : more.getString("activeBuyNum"));
                g.put("isLimitAward", more.getIntValue("isLimitAward"));
                g.put("startAt", now + more.getLongValue("startIn") * 1000);
                g.put("endAt", now + more.getLongValue("endIn") * 1000);
                g.put("freight", more.containsKey("freight") ? more.getBigDecimal("freight") : c.getBigDecimal("freight"));
                g.put("address", c.getString("from"));
                g.put("videoId", "");
                g.put("shareUrl", "{host}share/goods?id=" + id);
                g.put("detailsImage", "<p>" + a.getString(0) + "</p><p><img src=\"{host}img/goods" + id + "_details.png\" width=\"100%\"/></p>");
                g.put("specificationImage", "<p><img src=\"{host}img/goods" + id + "_spec.png\" width=\"100%\"/></p>");
                JSONArray vos = new JSONArray();
                for (int k = 0; k < specs.size(); k++) {
                    JSONArray sp = specs.getJSONArray(k);
                    JSONObject v = new JSONObject(true);
                    v.put("id", id + (k + 1));
                    v.put("specificationName", sp.getString(0));
                    v.put("specificationNum", more.containsKey("stock") ? more.getJSONArray("stock").getString(k) : sp.getString(2));
                    v.put("price", money(price.add(sp.getBigDecimal(1))));
                    vos.add(v);
                }
                g.put("goodsSpecificationVos", vos);
                JSONArray cm = new JSONArray();
                for (int k = 0; k < com.size() - Integer.parseInt(id) % 4; k++) {
                    JSONArray t2 = com.getJSONArray(k);
                    JSONObject e = new JSONObject(true);
                    e.put("headImage", "{host}img/comment_head" + (k + 1) + ".png");
                    e.put("userName", t2.getString(0));
                    e.put("createTime", time(now - (k + 1) * 86400000L * 3));
                    e.put("content", t2.getString(1));
                    e.put("replyContent", t2.getString(2));
                    e.put("image", t2.getString(3));
                    cm.add(e);
                }
                g.put("comments", cm);
                list.add(g);
            }
        }
    }

    /** The most 美币 that may pay for this many yuan: half of it, at 100 美币 a yuan. */
    static BigDecimal meibi(BigDecimal yuan) {
        return yuan.multiply(new BigDecimal(50)).setScale(0, RoundingMode.DOWN);
    }

    static JSONObject goods(JSONObject c, String id) {
        return find(c.getJSONArray("list"), "id", id, "商品不存在");
    }

    /** The spec of g with this id, or its first spec when none is named. */
    static JSONObject spec(JSONObject g, String id) {
        JSONArray vos = g.getJSONArray("goodsSpecificationVos");
        return id == null || id.isEmpty() ? vos.getJSONObject(0) : find(vos, "id", id, "规格不存在");
    }

    /** The goods' freight (0 = free), free from freeOver yuan on, plus remoteFreight for a remote address. */
    static BigDecimal freight(JSONObject c, JSONObject g, JSONObject spec, int n, JSONObject a) {
        BigDecimal f = g.getBigDecimal("freight");
        if (spec.getBigDecimal("price").multiply(new BigDecimal(n)).compareTo(c.getBigDecimal("freeOver")) >= 0) f = BigDecimal.ZERO;
        String where = a == null ? "" : a.getString("address") + a.getString("detailsAddress");
        for (Object x : c.getJSONArray("remote")) if (where.contains((String) x)) return f.add(c.getBigDecimal("remoteFreight"));
        return f;
    }

    /** Goods details as GoodsInfoBean reads them. */
    static JSONObject info(JSONObject g, JSONObject u) {
        JSONObject o = new JSONObject(true);
        o.putAll(g);
        for (String k : new String[]{"comments", "cat", "sub", "startAt", "endAt", "freight"}) o.remove(k);
        long now = System.currentTimeMillis();
        boolean timed = "1".equals(g.getString("isActive"));
        o.put("getStartTime", String.valueOf(timed ? Math.max(0, (g.getLongValue("startAt") - now) / 1000) : 0));
        o.put("getEndTime", String.valueOf(timed ? Math.max(0, (g.getLongValue("endAt") - now) / 1000) : 0));
        o.put("isCollect", u != null && arr(u, "collectGoods").contains(g.getString("id")) ? "1" : "0");
        o.put("allNum", g.getJSONArray("goodsSpecificationVos").stream().mapToInt(v -> ((JSONObject) v).getIntValue("specificationNum")).sum());
        return o;
    }

    /** The goods matching f, in order by (seed order when null), as grid cells (GoodsHotListBean / GoodsDataBean / GoodsLimitListBean). */
    private static List<JSONObject> cards(JSONObject c, Predicate<JSONObject> f, Comparator<JSONObject> by) {
        return c.getJSONArray("list").stream().map(o -> (JSONObject) o).filter(f).sorted(by == null ? (a, b) -> 0 : by).map(g -> {
            JSONObject o = new JSONObject(true);
            for (String k : new String[]{"id", "name", "image", "solrozaPrice", "goodsPrice", "isLimitAward", "activeBuyNum", "sales"}) o.put(k, g.get(k));
            o.put("afterPrice", g.getBigDecimal("minPrice"));
            o.put("oldPrice", g.getBigDecimal("oldPrice"));
            o.put("is_active", g.getIntValue("isActive"));
            o.put("isDiscount", 1);
            o.put("isDeduction", g.getIntValue("isDeduction"));
            return o;
        }).collect(Collectors.toList());
    }

    /** The sort a list asks for: type 2 by sales, 3 by price, each "asc" or else descending; type 1 (default) by id. */
    private static Comparator<JSONObject> sort(StubServer.Req r) {
        String type = r.str("type", "1");
        Comparator<JSONObject> by = "2".equals(type) ? Comparator.comparing(g -> g.getIntValue("sales"))
                : "3".equals(type) ? Comparator.comparing(g -> g.getBigDecimal("minPrice")) : Comparator.comparing(g -> g.getIntValue("id"));
        return "1".equals(type) || "asc".equals(r.str("order")) ? by : by.reversed();
    }

    private static Predicate<JSONObject> inCat(String id) {
        return g -> id == null || id.equals(g.getString("cat")) || id.equals(g.getString("sub"));
    }

    private static JSONObject searches(JSONObject c) {
        if (c.getJSONObject("searches") == null) c.put("searches", new JSONObject(true));
        return c.getJSONObject("searches");
    }

    private static List<JSONObject> keys(List<Object> words) {
        return words.stream().map(w -> new JSONObject().fluentPut("keyName", w)).collect(Collectors.toList());
    }

    private static JSONObject cartRow(StubServer.Req r) {
        return find(arr(r.user(), "cart"), "id", r.str("id"), "购物车中没有该商品");
    }
}
