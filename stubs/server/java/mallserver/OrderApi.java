// Stand-in for the mall's server (test code, not part of the app): order confirmation, orders made
// from the cart or bought at once, their lists, details, cancelling, deleting, receiving, address
// change and parcel tracking.
package mallserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderApi {
    private OrderApi() {
    }

    /** Minutes an unpaid order waits for payment before it closes itself. */
    static final int PAY_MINUTES = 30;
    /** Minutes after payment before the merchant ships an order paid while the server runs. */
    static final int SHIP_MINUTES = 2;
    /** Days after shipping before receipt is confirmed automatically (extended once by prolong). */
    static final int RECEIVE_DAYS = 10;

    static void register(MallServer.Routes r, State s) {
        r.user("order/get_order", q -> confirm(s, q));
        r.user("order/creteOrderAndLotteryRedbag", q -> create(s, q));
        r.user("order/list", q -> {
            int type = q.num("type", 0);
            String key = q.str("keyWord", "").trim();
            List<State.Order> list = State.filter(s.orders(q.user), o -> inTab(s, o, type)
                    && (key.isEmpty() || o.order_sn.contains(key) || State.find(o.items, i -> i.name.contains(key)) != null));
            return J.ok(J.page(list, q, 10, o -> listItem(s, o)));
        });
        r.user("order/detail", q -> {
            State.Order o = q.num("type", 0) == 1
                    ? State.find(s.orders(q.user), x -> x.order_sn.equals(q.str("order_number")))
                    : s.order(q.user, q.num("order_id", 0));
            return o == null ? J.fail("该订单不存在") : J.ok(detail(s, o));
        });
        r.user("order/clean", q -> { // the buyer cancels an unpaid order
            State.Order o = s.order(q.user, q.num("order_id", 0));
            if (o == null) return J.fail("该订单不存在");
            if (o.state != 1) return J.fail("订单当前状态不能取消");
            State.Reason why = s.reason(q.num("because_id", 0));
            close(s, o, why == null ? "用户取消" : why.name);
            return J.ok("订单已取消", null);
        });
        r.user("order/cancel_order_callback", q -> { // the pay countdown ran out
            State.Order o = s.order(q.user, q.num("order_id", 0));
            return o != null && o.state == 0 ? J.ok("订单已超时取消", null) : J.fail("订单未超时");
        });
        r.user("order/delete", q -> {
            State.Order o = s.order(q.user, q.num("order_id", 0));
            if (o == null) return J.fail("该订单不存在");
            if (o.state != 0 && o.state != 4 && o.state != 5 && o.state != 6) return J.fail("进行中的订单不能删除");
            o.deleted = true;
            return J.ok("删除成功", null);
        });
        r.user("order/prolong", q -> {
            State.Order o = s.order(q.user, q.num("order_id", 0));
            if (o == null || o.state != 3) return J.fail("只有待收货的订单可以延长收货");
            if (o.prolonged == 1) return J.fail("每个订单只能延长一次");
            o.prolonged = 1;
            return J.ok("已延长收货时间", null);
        });
        r.user("order/confirm_receipt", q -> {
            State.Order o = s.order(q.user, q.num("order_id", 0));
            if (o == null || o.state != 3) return J.fail("订单当前状态不能确认收货");
            receive(s, o);
            return J.ok("确认收货成功", null);
        });
        r.user("order/editAddress", q -> {
            State.Order o = s.order(q.user, q.num("orderId", 0));
            State.Address a = s.address(q.num("userAddressId", 0));
            if (o == null || a == null || a.user_id != q.user.id) return J.fail("订单或地址不存在");
            if (o.state != 1 && o.state != 2) return J.fail("订单已发货，不能修改地址");
            if (o.address_edited == 1) return J.fail("收货地址只能修改一次");
            o.address = copy(a);
            o.address_id = a.id;
            o.address_edited = 1;
            return J.ok("修改地址成功", null);
        });
        r.pub("express_delivery_check", q -> { // by company and waybill number; else by the order (orderType 2: the return) id
            String com = q.str("com", ""), num = q.str("num", "").trim();
            if (!num.isEmpty()) {
                State.Order sent = State.find(s.db.orders, x -> num.equals(x.express_no) && (com.isEmpty() || com.equals(x.express_com)));
                if (sent != null && sent.shipped > 0) return J.ok(orderTracking(s, sent));
                State.AfterSale back = State.find(s.db.aftersales, x -> num.equals(x.waybill_no) && (com.isEmpty() || com.equals(x.waybill_code)));
                if (back != null && back.sent > 0) return J.ok(AfterSaleApi.returnTracking(s, back));
                State.AfterSale resent = State.find(s.db.aftersales, x -> num.equals(x.resend_no) && (com.isEmpty() || com.equals(x.resend_com)));
                if (resent != null) return J.ok(AfterSaleApi.resendTracking(s, resent));
            }
            State.Order o = q.num("orderType", 1) == 2 ? null : s.order(q.num("orderId", 0));
            State.AfterSale a = o == null ? s.afterSale(q.num("orderId", 0)) : null;
            if (o == null && a != null && a.sent > 0) return J.ok(AfterSaleApi.returnTracking(s, a));
            if (o == null || o.shipped == 0) return J.fail("暂无物流信息");
            return J.ok(orderTracking(s, o));
        });
    }

    // ---- tabs and states ----

    /** List tabs: 0 all, 1 awaiting payment, 2 awaiting delivery, 3 awaiting review, 4 after-sale. */
    static boolean inTab(State s, State.Order o, int type) {
        switch (type) {
            case 1:
                return o.state == 1;
            case 2:
                return o.state == 2 || o.state == 3;
            case 3:
                return o.state == 4 && toReview(o);
            case 4:
                return o.is_return > 0 || o.state == 6;
            default:
                return true;
        }
    }

    static boolean toReview(State.Order o) {
        return State.find(o.items, i -> i.evaluated == 0) != null;
    }

    /**
     * Moves orders on with time: unpaid ones close when their time to pay runs out; ones paid
     * while the server runs are shipped by the merchant; shipped ones are received in the end.
     */
    static void expire(State s) {
        long limit = State.now() - PAY_MINUTES * 60000L;
        for (State.Order o : s.db.orders) {
            if (o.state == 1 && o.created < limit) close(s, o, "超时未支付");
        }
        long ship = State.now() - SHIP_MINUTES * 60000L;
        for (State.Order o : s.db.orders) {
            if (o.state == 2 && o.is_return == 0 && o.paid > s.started && o.paid < ship) ship(s, o);
        }
        long auto = State.now() - RECEIVE_DAYS * 86400000L;
        for (State.Order o : s.db.orders) {
            if (o.state == 3 && o.shipped > 0 && o.shipped + o.prolonged * 3 * 86400000L < auto) receive(s, o);
        }
    }

    /** Cancels an unpaid order: stock goes back, state 0 (closed), its red bag goes with it. */
    static void close(State s, State.Order o, String reason) {
        o.state = 0;
        o.cancel_reason = reason;
        State.RedBag bag = s.redBagOfOrder(o.id);
        if (bag != null) bag.status = 0;
        for (State.OrderItem i : o.items) {
            State.Sku sku = State.sku(s.goods(i.goods_id), i.sku_id);
            if (sku != null) sku.stock += i.num;
        }
        State.User u = s.user(o.user_id);
        if (o.lock_money_used > 0 && u != null) {
            s.book(u, "lock_money", o.lock_money_used, "订单取消退回购物金", o.id);
            o.lock_money_used = 0;
        }
    }

    static void ship(State s, State.Order o) {
        State.Shop shop = s.shop(o.shop_id);
        State.Express e = s.express(shop == null ? null : shop.express);
        o.state = 3;
        o.shipped = o.paid + SHIP_MINUTES * 60000L;
        o.express_com = e == null ? "" : e.com;
        o.express_name = e == null ? "快递" : e.name;
        o.express_no = (e == null ? "" : e.code) + o.id;
        State.User u = s.user(o.user_id);
        if (u != null) s.notify(u, 1, "您的订单已发货", o.items.get(0).name + " 已由" + o.express_name + "发出，运单号 " + o.express_no,
                o.id, o.items.get(0).image);
    }

    /** Receipt confirmed: the order completes (awaiting review). */
    static void receive(State s, State.Order o) {
        o.state = 4;
        o.received = State.now();
        State.User u = s.user(o.user_id);
        if (u != null) s.notify(u, 1, "订单已签收", o.items.get(0).name + " 已签收，快去评价吧", o.id, o.items.get(0).image);
    }

    // ---- confirmation and creation ----

    /** A line of goods to buy: SKU and quantity. */
    static final class Line {
        final State.Goods goods;
        final State.Sku sku;
        int num;
        int cartId;

        Line(State.Goods goods, State.Sku sku, int num) {
            this.goods = goods;
            this.sku = sku;
            this.num = num;
        }
    }

    /** The lines a pay_id names: {"cart_id":"1,2"}, {"goods":"{extendid,num}"} or {extendid,num}. */
    static List<Line> lines(State s, State.User u, String payId) {
        List<Line> out = new ArrayList<>();
        JsonObject o = parseObject(payId);
        if (o == null) return out;
        if (o.has("cart_id")) {
            for (String id : o.get("cart_id").getAsString().split(",")) {
                State.CartLine c = id.trim().isEmpty() ? null : CartApi.line(s, u, Integer.parseInt(id.trim()));
                State.Goods g = c == null ? null : s.goodsOfSku(c.sku_id);
                if (g == null) continue;
                Line l = new Line(g, State.sku(g, c.sku_id), c.num);
                l.cartId = c.id;
                out.add(l);
            }
            return out;
        }
        if (o.has("goods")) o = parseObject(o.get("goods").isJsonPrimitive() ? o.get("goods").getAsString() : o.get("goods").toString());
        if (o == null || !o.has("extendid")) return out;
        int skuId = o.get("extendid").getAsInt();
        State.Goods g = s.goodsOfSku(skuId);
        if (g != null) out.add(new Line(g, State.sku(g, skuId), Math.max(1, o.has("num") ? o.get("num").getAsInt() : 1)));
        return out;
    }

    static JsonObject parseObject(String text) {
        try {
            JsonElement e = text == null ? null : JsonParser.parseString(text);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException ex) {
            return null;
        }
    }

    /** Lines grouped by shop (supplier), in first-seen order. */
    static Map<Integer, List<Line>> byShop(List<Line> lines) {
        Map<Integer, List<Line>> m = new LinkedHashMap<>();
        for (Line l : lines) m.computeIfAbsent(l.goods.shop_id, k -> new ArrayList<>()).add(l);
        return m;
    }

    static double freight(List<Line> group) {
        double f = 0;
        for (Line l : group) f = Math.max(f, l.goods.freight);
        return f;
    }

    static int bounty(List<Line> lines) {
        double b = 0;
        for (Line l : lines) b += l.goods.bounty * l.num;
        return (int) b;
    }

    /** GetOrderBean.Data: what the confirmation page shows before the order is made. */
    private static Object confirm(State s, Req q) {
        List<Line> lines = lines(s, q.user, q.str("pay_id"));
        State.Address a = s.address(q.num("address", 0));
        if (a == null || a.user_id != q.user.id) a = s.defaultAddress(q.user);
        if (lines.isEmpty()) { // the page reads data before it looks at status: keep its shape
            return J.with(J.fail("商品信息有误，请重新选择"), "data", J.obj("address", confirmAddress(a),
                    "detail", new ArrayList<>(), "fee", 0, "red_money", "0", "user_lock_money", "0.00",
                    "active", J.obj("red_money", "0", "redbags", "0", "red_money_min", "0", "red_money_max", "0")));
        }
        List<Object> detail = new ArrayList<>();
        double fee = 0, goods = 0;
        for (List<Line> group : byShop(lines).values()) {
            fee += freight(group);
            List<Object> items = new ArrayList<>();
            for (Line l : group) {
                goods += l.sku.price * l.num;
                Map<String, Object> p = CatalogApi.product(s, l.goods, l.sku);
                p.put("num", l.num);
                p.put("noSend", 0);
                p.put("cart_id", l.cartId);
                p.put("brand", CatalogApi.brand(s, s.brand(l.goods.brand_id)));
                items.add(p);
            }
            detail.add(items);
        }
        int red = bounty(lines);
        return J.ok(J.obj(
                "address", confirmAddress(a),
                "detail", detail,
                "fee", J.num(fee),
                "goods_price", J.money(goods),
                "total", J.money(goods + fee),
                "red_money", String.valueOf(red),
                "user_lock_money", J.money(q.user.lock_money),
                "user_money", J.money(q.user.money),
                // redbags equal to red_money: the bag is not limited (the app compares the two as text)
                "active", J.obj("red_money", String.valueOf(red), "redbags", String.valueOf(red),
                        "red_money_min", String.valueOf(red), "red_money_max", String.valueOf(red))));
    }

    /** GetOrderBean.Data.Address; with no address the app expects province "0" and id 0. */
    static Object confirmAddress(State.Address a) {
        if (a == null) {
            return J.obj("id", 0, "name", "", "phone", "", "province", "0", "city", "0", "area", "0", "address", "",
                    "provinceName", "", "cityName", "", "areaName", "");
        }
        return J.obj("id", a.id, "name", a.name, "phone", a.phone, "province", String.valueOf(a.province_id),
                "city", String.valueOf(a.city_id), "area", String.valueOf(a.area_id), "address", a.address,
                "provinceName", a.province, "cityName", a.city, "areaName", a.area);
    }

    /** Makes one order per shop from the "json" parameter, with a red bag when the goods carry one. */
    private static Object create(State s, Req q) {
        State.Address a = s.address(q.num("address", 0));
        if (a == null || a.user_id != q.user.id) return J.fail(40010, "请填写收货地址");
        JsonObject json = parseObject(q.str("json"));
        List<Line> lines = new ArrayList<>();
        if (json != null) {
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                if (!e.getValue().isJsonObject() || !e.getValue().getAsJsonObject().has("arr")) continue;
                for (JsonElement item : e.getValue().getAsJsonObject().getAsJsonArray("arr")) {
                    JsonObject it = item.getAsJsonObject();
                    int skuId = it.get("extendid").getAsInt();
                    State.Goods g = s.goodsOfSku(skuId);
                    if (g == null) return J.fail("商品不存在");
                    lines.add(new Line(g, State.sku(g, skuId), Math.max(1, it.has("num") ? it.get("num").getAsInt() : 1)));
                }
            }
        }
        if (lines.isEmpty()) lines = lines(s, q.user, q.str("pay_id"));
        if (lines.isEmpty()) return J.fail("请选择要购买的商品");
        for (Line l : lines) {
            if (!l.goods.onsale) return J.fail(l.goods.name + " 已下架");
            if (l.sku.stock < l.num) return J.fail(l.goods.name + " 库存不足");
        }
        JsonObject info = parseObject(q.str("info"));
        List<Integer> ids = new ArrayList<>();
        State.RedBag bag = null;
        int red = bounty(lines);
        for (Map.Entry<Integer, List<Line>> group : byShop(lines).entrySet()) {
            State.Order o = new State.Order();
            o.id = s.newId();
            o.order_sn = "MD" + o.id;
            o.user_id = q.user.id;
            o.shop_id = group.getKey();
            o.state = 1;
            o.created = State.now();
            o.address_id = a.id;
            o.address = copy(a);
            o.freight = freight(group.getValue());
            String key = String.valueOf(group.getKey());
            o.remark = info != null && info.has(key) ? info.get(key).getAsString() : "";
            for (Line l : group.getValue()) {
                State.OrderItem i = new State.OrderItem();
                i.id = s.newId();
                i.goods_id = l.goods.id;
                i.sku_id = l.sku.id;
                i.num = l.num;
                i.name = l.goods.name;
                i.attr = State.attrText(l.goods, l.sku);
                i.image = l.sku.image != null ? l.sku.image : l.goods.image;
                i.price = l.sku.price;
                o.items.add(i);
                l.sku.stock -= l.num;
            }
            if (red > 0 && bag == null && q.user.credit >= RedBagApi.MIN_CREDIT) bag = RedBagApi.create(s, q.user, o, red);
            if (bag != null) o.redbag_id = bag.id;
            s.db.orders.add(o);
            ids.add(o.id);
        }
        // Lines bought from the cart leave it.
        JsonObject pay = parseObject(q.str("pay_id"));
        if (pay != null && pay.has("cart_id")) {
            List<Integer> cartIds = new ArrayList<>();
            for (String id : pay.get("cart_id").getAsString().split(",")) {
                if (!id.trim().isEmpty()) cartIds.add(Integer.parseInt(id.trim()));
            }
            CartApi.remove(s, q.user, cartIds);
        }
        return J.ok("下单成功", J.obj("order_ids", ids, "price", J.money(totalOf(s, ids)),
                "redbag", bag == null ? J.obj("id", 0, "code", "") : J.obj("id", bag.id, "code", bag.code)));
    }

    static double totalOf(State s, List<Integer> ids) {
        double t = 0;
        for (int id : ids) {
            State.Order o = s.order(id);
            if (o != null) t += s.pay(o);
        }
        return State.round(t);
    }

    static State.Address copy(State.Address a) {
        State.Address c = new State.Address();
        c.id = a.id;
        c.user_id = a.user_id;
        c.name = a.name;
        c.phone = a.phone;
        c.province = a.province;
        c.city = a.city;
        c.area = a.area;
        c.address = a.address;
        c.province_id = a.province_id;
        c.city_id = a.city_id;
        c.area_id = a.area_id;
        return c;
    }

    // ---- answers ----

    /** A product row of an order (the list's, the details' and the after-sale pages' rows). */
    static Map<String, Object> itemRow(State s, State.Order o, State.OrderItem i) {
        State.Goods g = s.goods(i.goods_id);
        State.Shop shop = s.shop(o.shop_id);
        State.Brand b = g == null ? null : s.brand(g.brand_id);
        State.AfterSale after = s.afterSaleOfItem(i.id);
        double red = State.total(o) - s.pay(o); // the order's open bag, which came off its price
        return J.obj("details_id", i.id, "id", i.id, "order_id", o.id, "productid", i.goods_id, "extendid", i.sku_id,
                "shopcode", g == null ? "" : g.shopcode, "supplierid", o.shop_id,
                "brandid", g == null ? 0 : g.brand_id, "brand_id", g == null ? 0 : g.brand_id,
                "brand_name", b == null ? "" : b.name, "shop_name", shop == null ? "" : shop.name,
                "pname", i.name, "name", i.name, "attr", i.attr, "num", i.num,
                "price_real", J.money(i.price), "price", J.money(i.price), "total", J.money(i.price * i.num),
                "image", s.img(i.image), "thumbnail", s.img(i.image),
                "redbag", red > 0 ? J.money(red * i.price * i.num / State.goodsTotal(o)) : "0",
                "is_return", after == null || !AfterSaleApi.open(after) ? 0 : 1, "return_id", after == null ? 0 : after.id,
                "invalid", 0, "is_remark", i.evaluated, "url", s.base + "/goods/" + i.goods_id);
    }

    /** The red-bag block of an order (never null: the screens read it unconditionally). */
    static Map<String, Object> redBagOf(State s, State.Order o) {
        State.RedBag b = o.redbag_id > 0 ? s.redBag(o.redbag_id) : null;
        if (b == null || b.status == 0) { // none, or closed with its order
            return J.obj("id", "", "money", "0", "is_receive", "0", "is_help", 0, "need_help_person", 0,
                    "helped_person", 0, "addCredit", 0, "extraCredit", 0, "subCredit", 0, "room", null,
                    "room_num", "", "red_bag_code", "");
        }
        return J.obj("id", String.valueOf(b.id), "money", J.money(b.bounty), "is_receive", String.valueOf(b.is_receive),
                "is_help", b.helpers.size() >= b.need_help_person ? 1 : 0, "need_help_person", b.need_help_person,
                "helped_person", b.helpers.size(), "addCredit", J.num(b.credit), "extraCredit", 0, "subCredit", 0,
                "room", J.obj("base_total", J.money(b.base_total)), "room_num", b.code, "red_bag_code", b.code,
                "code", b.code, "status", b.status);
    }

    static Object returnInfo(State s, State.Order o) {
        State.AfterSale a = null;
        for (State.OrderItem i : o.items) {
            if (a == null) a = s.afterSaleOfItem(i.id);
        }
        if (a == null) return null;
        // callback 2: the request is answered (status_supplier 2 done, 40 refused, 3 closed); 1: withdrawn.
        int status = a.status == AfterSaleApi.DONE ? 2 : a.status == AfterSaleApi.REFUSED ? 40
                : a.status == AfterSaleApi.CLOSED ? 3 : AfterSaleApi.PENDING;
        return J.obj("id", a.id, "return_id", a.id, "status_supplier", status,
                "callback", a.status == AfterSaleApi.CANCELLED ? 1 : a.status == AfterSaleApi.REFUSED || !AfterSaleApi.open(a) ? 2 : 0);
    }

    /** OrderListBean.DataBeanX.DataBean */
    static Object listItem(State s, State.Order o) {
        State.Address a = o.address;
        Map<String, Object> m = J.obj("order_id", o.id, "id", o.id, "order_number", o.order_sn, "order_state", o.state,
                "ralemoney", J.money(s.pay(o)), "total", J.money(State.goodsTotal(o)),
                "total_freight", J.money(o.freight), "num", State.count(o),
                "addtime", o.created / 1000, "products", J.map(o.items, i -> itemRow(s, o, i)),
                "redBag", redBagOf(s, o), "turn_id", o.redbag_id, "redbag_code", o.redbag_id > 0 && s.redBag(o.redbag_id) != null ? s.redBag(o.redbag_id).code : "",
                "is_return", o.is_return, "return_info", returnInfo(s, o), "kuaidiOrder", kuaidiOrder(s, o),
                "send_logcode", o.express_com == null ? "" : o.express_com,
                "send_logname", o.express_name == null ? "" : o.express_name,
                "send_lognumber", o.express_no == null ? "" : o.express_no,
                "province_name", a == null ? "" : a.province, "city_name", a == null ? "" : a.city,
                "area_name", a == null ? "" : a.area, "address", a == null ? "" : a.address,
                "saleTimeout", saleTimeout(o), "supplierid", o.shop_id);
        return m;
    }

    /** A shipped order with a refund under way: the parcel is being stopped. */
    static boolean refunding(State s, State.Order o) {
        State.AfterSale a = AfterSaleApi.latestOpen(s, o);
        return o.state == 3 && a != null && a.return_type == AfterSaleApi.REFUND;
    }

    /** OrderListBean's kuaidiOrder: the pickup booked for the order's latest after-sale request, or null. */
    static Object kuaidiOrder(State s, State.Order o) {
        State.AfterSale a = AfterSaleApi.latestOfOrder(s, o);
        State.CourierOrder c = a == null ? null : AfterSaleApi.courierOrder(s, a);
        return c == null ? null : J.obj("order_status", c.order_status);
    }

    static int saleTimeout(State.Order o) {
        return o.received > 0 && State.now() - o.received > 15L * 86400000L ? 1 : 0;
    }

    /** OrderDetailsBean.DataBean */
    static Map<String, Object> detail(State s, State.Order o) {
        State.Address a = o.address;
        long now = State.now() / 1000;
        List<String> payForm = new ArrayList<>();
        if (o.pay_way != null) payForm.add(o.pay_way);
        State.Shop shop = s.shop(o.shop_id);
        return J.obj("order_id", o.id, "id", o.id, "order_number", o.order_sn, "order_state", o.state,
                "addtime", o.created / 1000, "current_time", now,
                "invalid_order", o.created / 1000 + PAY_MINUTES * 60,
                "pay_time", o.paid / 1000, "send_time", o.shipped / 1000,
                "auto_confirm_receipt_time", o.shipped == 0 ? 0
                        : o.shipped / 1000 + RECEIVE_DAYS * 86400L + o.prolonged * 3 * 86400L,
                "person", a == null ? "" : a.name, "phone", a == null ? "" : a.phone,
                "province_name", a == null ? "" : a.province, "city_name", a == null ? "" : a.city,
                "area_name", a == null ? "" : a.area, "address", a == null ? "" : a.address,
                "total", J.money(State.goodsTotal(o)), "total_freight", J.money(o.freight),
                "ralemoney", J.money(s.pay(o)),
                "coupon_money", J.money(o.lock_money_used), "use_coupon", o.lock_money_used > 0 ? 1 : 0,
                "pay_form", payForm, "is_pay", J.money(o.paid > 0 ? s.pay(o) : 0), // what was paid: the refund screen shows it
                "trade_no", o.trade_no == null ? "" : o.trade_no,
                "is_return", o.is_return, "refund_status", refunding(s, o) ? 1 : 0, "return_info", returnInfo(s, o),
                "isextend", o.prolonged, "close_type", o.state == 0 ? (o.cancel_reason != null && o.cancel_reason.contains("超时") ? 6 : 1)
                        : o.state == 6 ? 1 : 0,
                "because", o.cancel_reason == null ? "" : o.cancel_reason,
                "saleTimeout", saleTimeout(o), "addressEdit", o.address_edited,
                "remark", o.remark == null ? "" : o.remark,
                "send_logcode", o.express_com == null ? "" : o.express_com,
                "send_logname", o.express_name == null ? "" : o.express_name,
                "send_lognumber", o.express_no == null ? "" : o.express_no,
                "supplierid", o.shop_id, "shop_name", shop == null ? "" : shop.name,
                "turn_id", o.redbag_id, "red_bag_activity", o.redbag_id > 0, "subCredit", 0,
                "redbag", redBagOf(s, o),
                "products", J.map(o.items, i -> itemRow(s, o, i)));
    }

    // ---- parcel tracking, computed from the order's times ----

    static Object orderTracking(State s, State.Order o) {
        return J.obj("state", String.valueOf(trackState(o)), "status", trackState(o),
                "com", o.express_com, "nu", o.express_no, "trailUrl", "", "data", tracking(s, o));
    }

    static int trackState(State.Order o) {
        if (o.received > 0) return 3;
        return State.now() - o.shipped > 20 * 3600000L ? 5 : 0;
    }

    static List<Map<String, Object>> tracking(State s, State.Order o) {
        List<Map<String, Object>> steps = new ArrayList<>();
        if (o.shipped == 0) return steps;
        State.Shop shop = s.shop(o.shop_id);
        String from = shop == null ? "" : shop.city, to = o.address == null ? "" : o.address.city;
        String company = o.express_name == null ? "快递" : o.express_name;
        addStep(steps, o.shipped, "已揽收", 1, "【" + from + "】" + company + " 已揽收", from);
        addStep(steps, o.shipped + 8 * 3600000L, "运输中", 0, "快件已从【" + from + "】发出，发往【" + to + "】", from);
        addStep(steps, o.shipped + 20 * 3600000L, "派件中", 5, "【" + to + "】快递员正在为您派件", to);
        if (o.received > 0) addStep(steps, o.received, "已签收", 3, "【" + to + "】已签收，感谢使用" + company, to);
        return steps;
    }

    static void addStep(List<Map<String, Object>> steps, long time, String status, int code, String text, String where) {
        if (time > State.now()) return;
        steps.add(0, J.obj("time", State.time(time), "ftime", State.time(time), "status", status, "statusCode", code,
                "context", text, "location", where));
    }
}
