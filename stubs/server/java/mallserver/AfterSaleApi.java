// Stand-in for the mall's server (test code, not part of the app): after-sale service (refunds,
// returns, exchanges), the reasons their pickers offer, refunds before shipping, return waybills
// and customer-service intervention, and courier pickups of returns. The stand-in is also the
// merchant and the courier: once a review, pickup or warehouse period is over the next step
// happens (the app asks through aftersale/timeout). The merchant refuses a return or exchange for
// the buyer's own reason on goods without "七天无理由". Refunds go back to the mall's own money the
// order was paid with, a red-bag order's to the shopping gold less the bag that came off its price;
// the pickup fee is billed like every courier payment (it never gets paid).
package mallserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class AfterSaleApi {
    private AfterSaleApi() {
    }

    // status_supplier values the after-sale screens switch on
    static final int PENDING = 1, DONE = 2, CLOSED = 3, RETURN_GOODS = 11, WAREHOUSE = 12, REFUSED = 20,
            RESEND = 31, RESEND_WAREHOUSE = 32, RESENT = 35, CANCELLED = -1;
    // return types: 1 return and refund, 2 exchange, 3 refund only, 5 refund before shipping
    static final int RETURN = 1, EXCHANGE = 2, REFUND = 3, UNSHIPPED = 5;
    /** Minutes the merchant takes to review a request or to check returned goods. */
    static final int REVIEW_MINUTES = 5;
    /** Days the buyer has to send goods back, or to edit a refused request. */
    static final int SEND_BACK_DAYS = 7;
    /** The label of goods the merchant takes back for any reason. */
    static final String ANY_REASON = "七天无理由";

    static void register(MallServer.Routes r, State s) {
        r.user("aftersale/products", q -> J.ok(J.page(requests(s, q.user), q, 20, // the list reads pages of 20
                a -> itemWithReturn(s, s.order(a.order_id), State.item(s.order(a.order_id), a.detail_id), a))));
        r.user("aftersale/order_products", q -> {
            State.Order o = s.order(q.user, q.num("order_id", 0));
            if (o == null) return J.fail("该订单不存在");
            List<Object> returns = new ArrayList<>(), unreturns = new ArrayList<>();
            for (State.OrderItem i : o.items) {
                (s.afterSaleOfItem(i.id) != null ? returns : unreturns).add(itemWithReturn(s, o, i, s.afterSaleOfItem(i.id)));
            }
            return J.ok(J.obj("returns", returns, "unreturns", unreturns));
        });
        r.user("aftersale/page_data", q -> {
            State.Order o = s.orderOfItem(q.num("details_id", 0));
            if (o == null || o.user_id != q.user.id) return J.fail("商品不存在");
            return J.ok(pageData(s, o, State.item(o, q.num("details_id", 0)), null));
        });
        r.user("aftersale/update_page_data", q -> {
            State.AfterSale a = own(s, q, "return_id");
            if (a == null) return J.fail("服务单不存在");
            State.Order o = s.order(a.order_id);
            return J.ok(pageData(s, o, State.item(o, a.detail_id), a));
        });
        r.user("aftersale/accept_money_from_because", q -> {
            State.Order o = s.orderOfItem(q.num("details_id", 0));
            if (o == null || o.user_id != q.user.id) return J.fail("商品不存在");
            State.OrderItem i = State.item(o, q.num("details_id", 0));
            int num = Math.max(1, Math.min(i.num, q.num("num", i.num)));
            boolean withFreight = o.state == 2 || num == State.count(o);
            double whole = i.price * num + (withFreight ? o.freight : 0);
            double red = redShare(s, o, whole);
            double money = whole - red;
            return J.ok(J.obj("money", J.money(money), "money_real", J.money(money), "price_real", J.money(i.price * num),
                    "redMoney_real", J.money(red), "total_freight", withFreight ? o.freight : 0.0));
        });
        r.user("aftersale/apply", q -> apply(s, q));
        r.user("aftersale/change_apply", q -> {
            State.AfterSale a = own(s, q, "return_id");
            if (a == null) return J.fail("服务单不存在");
            if (a.status != PENDING && a.status != REFUSED) return J.fail("服务单当前状态不能修改");
            fill(a, q);
            cap(s, a);
            a.status = PENDING;
            a.updated = State.now();
            return J.ok("修改成功", J.obj("return_id", a.id));
        });
        r.user("aftersale/details", q -> {
            State.AfterSale a = own(s, q, "return");
            return a == null ? J.fail("服务单不存在") : J.ok(details(s, a));
        });
        r.user("aftersale/detail_to_order", q -> {
            State.Order o = s.order(q.user, q.num("order_id", 0));
            State.AfterSale a = o == null ? null : latestOfOrder(s, o);
            if (a == null) return J.fail("暂无退款信息");
            return J.ok(J.obj("return_id", a.id, "order_id", o.id, "order_number", o.order_sn,
                    "product_id", String.valueOf(o.items.get(0).goods_id), "code_number", code(a), "money", J.money(a.money),
                    "pay_way", toGold(o) ? "3" : "4", "is_baihui", a.is_baihui, "callback", a.status == CANCELLED ? 1 : 0,
                    "status_supplier", statusOf(a), "auto_confirm_Time", deadline(a) / 1000, "current_time", State.now() / 1000,
                    "time_returns", State.time(a.created), "update_time", State.time(a.updated),
                    "products", J.map(o.items, i -> OrderApi.itemRow(s, o, i))));
        });
        r.user("aftersale/reverse_back", q -> {
            State.AfterSale a = own(s, q, "return_id");
            if (a == null) return J.fail("服务单不存在");
            if (!open(a)) return J.fail("服务单已结束");
            a.status = CANCELLED;
            a.updated = State.now();
            reopenOrder(s, a);
            return J.ok("已撤销申请", null);
        });
        r.user("aftersale/timeout", q -> {
            State.AfterSale a = own(s, q, "return_id");
            if (a == null) return J.fail("服务单不存在");
            advance(s, a);
            return J.ok(J.obj("callback", a.status == CANCELLED ? 1 : 0, "status_supplier", statusOf(a), "is_baihui", a.is_baihui,
                    "return_type", a.return_type, "residue_time", residue(a)));
        });
        r.user("aftersale/set_return_goods_waybill_page", q -> {
            State.AfterSale a = own(s, q, "return");
            if (a == null) return J.fail("服务单不存在");
            State.Order o = s.order(a.order_id);
            State.OrderItem i = State.item(o, a.detail_id);
            return J.ok(J.obj("return_code_number", code(a), "time_returns", State.time(a.created),
                    "thumbnail", s.img(i.image), "pname", i.name, "attrs", attrs(i), "return_num", a.num,
                    "return_goods_waybill_code_number", a.waybill_no, "return_goods_waybill_logistics", a.waybill_company,
                    "supplier_id", o.shop_id));
        });
        r.user("aftersale/set_return_goods_waybill", q -> {
            State.AfterSale a = own(s, q, "return_id");
            if (a == null) return J.fail("服务单不存在");
            if (a.status != RETURN_GOODS && a.status != RESEND && a.status != WAREHOUSE && a.status != RESEND_WAREHOUSE) {
                return J.fail("当前不需要填写退货单号");
            }
            String no = q.str("waybill_code_number", "").trim();
            if (no.isEmpty()) return J.fail("请输入快递单号");
            s.db.courier_orders.remove(courierOrder(s, a)); // sent by the buyer: no pickup
            a.return_method = 1;
            a.waybill_no = no;
            a.waybill_company = q.str("waybill_logistics", "");
            a.waybill_code = q.str("waybill_logistics_code", "");
            a.status = a.return_type == EXCHANGE ? RESEND_WAREHOUSE : WAREHOUSE;
            a.updated = a.sent = State.now();
            return J.ok("提交成功", null);
        });
        r.user("aftersale/createKuaidiOrder", q -> { // a courier picks the goods up from the buyer's address
            State.AfterSale a = own(s, q, "return_id");
            if (a == null) return J.fail("服务单不存在");
            if (a.status != RETURN_GOODS && a.status != RESEND) return J.fail("当前不需要寄回商品");
            if (courierOrder(s, a) != null) return J.fail("已预约上门取件");
            State.CourierOrder c = book(s, a);
            if (c == null) return J.fail("商家暂未开通上门取件");
            return J.ok("预约成功", kuaidiOrder(s, a));
        });
        r.user("aftersale/cancelKuaidiOrder", q -> {
            State.AfterSale a = own(s, q, "return_id");
            if (a == null) return J.fail("服务单不存在");
            State.CourierOrder c = courierOrder(s, a);
            if (c == null) return J.fail("该服务单没有预约上门取件");
            if (c.picked > 0) return J.fail("快递员已揽收，不能取消");
            s.db.courier_orders.remove(c);
            a.return_method = 1;
            a.waybill_code = a.waybill_company = null;
            return J.ok("已取消上门取件", null);
        });
        r.user("aftersale/show_info_no_shiped", q -> {
            State.Order o = s.order(q.user, q.num("order_id", 0));
            if (o == null) return J.fail("该订单不存在");
            return J.ok(J.obj("money", J.money(State.total(o)), "money_real", J.money(s.pay(o)), "redMoney_real", redShare(s, o, State.total(o)),
                    "total_freight", J.money(o.freight), "refund_type", toGold(o) ? 1 : 0));
        });
        r.user("aftersale/order_refund", q -> { // refund a paid order that has not shipped
            State.Order o = s.order(q.user, q.num("order_id", 0));
            if (o == null) return J.fail("该订单不存在");
            if (o.state != 2) return J.fail("订单已发货，请申请售后");
            State.AfterSale a = newAfterSale(s, q.user, o, o.items.get(0), UNSHIPPED, q.num("because_id", 0), State.count(o));
            a.money = s.pay(o);
            refund(s, a);
            return J.ok("退款成功", J.obj("return_id", a.id));
        });
        r.user("aftersale/order_sent_refund", q -> {
            State.Order o = s.order(q.user, q.num("order_id", 0));
            if (o == null) return J.fail("该订单不存在");
            if (o.state != 3 && o.state != 4) return J.fail("订单当前状态不能申请退款");
            if (latestOpen(s, o) != null) return J.fail("该订单已在售后中");
            State.AfterSale a = newAfterSale(s, q.user, o, o.items.get(0), REFUND, q.num("because_id", 0), State.count(o));
            a.money = s.pay(o);
            return J.ok("申请成功", J.obj("return_id", a.id));
        });
        r.user("aftersale/update_order_sent_refund", q -> {
            State.AfterSale a = own(s, q, "return_id");
            if (a == null || a.status != PENDING) return J.fail("服务单当前状态不能修改");
            a.because_id = q.num("because_id", a.because_id);
            a.updated = State.now();
            return J.ok("修改成功", J.obj("return_id", a.id));
        });
        r.user("customer_service/get_intervenes", q -> {
            State.AfterSale a = own(s, q, "returns_id");
            if (a == null) return J.fail("服务单不存在");
            a.is_baihui = 1;
            s.notify(q.user, 3, "客服已介入", "服务单 " + code(a) + " 已由客服介入处理", a.order_id, "").return_id = a.id;
            return J.ok("客服已介入", J.obj("returns_id", a.id));
        });
        r.pub("aftersale/because_list", q -> { // the reasons a picker of this request type offers
            int type = q.num("type", 1);
            return J.ok(J.map(State.filter(s.db.reasons, x -> reasonFits(x.type, type)), x -> J.obj("id", x.id, "name", x.name)));
        });
        r.user("get_logistics", q -> J.ok(J.map(s.db.express, e -> J.obj("logid", s.db.express.indexOf(e) + 1,
                "name", e.name, "code", e.com))));
    }

    // ---- model ----

    /**
     * Whether a seed reason (type 0 cancelling an order, 1 refunds without sending goods back,
     * 2 goods sent back) fits a picker's request type (1 return and refund, 2 exchange, 3 refund
     * of goods not received, 4 cancelling an order, 5 refund before shipping, 6 after shipping).
     */
    static boolean reasonFits(int reasonType, int requestType) {
        switch (requestType) {
            case 4:
                return reasonType == 0;
            case 1:
                return reasonType == 1 || reasonType == 2;
            case 2:
                return reasonType == 2;
            default:
                return reasonType == 1;
        }
    }

    /** Whether the request is still running (a refused one may still be edited or taken to customer service). */
    static boolean open(State.AfterSale a) {
        return a.status != DONE && a.status != CLOSED && a.status != CANCELLED && a.status != RESENT;
    }

    /** Whether refund() pays back to the shopping gold (refund screens' 3, refund_type 1) or the balance (4, 0). */
    static boolean toGold(State.Order o) {
        return "D2".equals(o.pay_way) || o.redbag_id > 0;
    }

    /** The part of the order's red bag, which came off its price, that comes off a refund of this much of its amount. */
    static double redShare(State s, State.Order o, double money) {
        return State.round((State.total(o) - s.pay(o)) * money / State.total(o));
    }

    static int statusOf(State.AfterSale a) {
        return a.status == CANCELLED ? CLOSED : a.status;
    }

    static String code(State.AfterSale a) {
        return "SH" + a.id;
    }

    static State.AfterSale own(State s, Req q, String param) {
        State.AfterSale a = s.afterSale(q.num(param, 0));
        return a != null && a.user_id == q.user.id ? a : null;
    }

    static State.AfterSale latestOfOrder(State s, State.Order o) {
        State.AfterSale last = null;
        for (State.AfterSale a : s.db.aftersales) if (a.order_id == o.id) last = a;
        return last;
    }

    static State.AfterSale latestOpen(State s, State.Order o) {
        return State.find(s.db.aftersales, a -> a.order_id == o.id && open(a));
    }

    /** The latest return, exchange or refund request of each of the user's goods, newest first. */
    static List<State.AfterSale> requests(State s, State.User u) {
        List<State.AfterSale> out = new ArrayList<>();
        for (State.AfterSale a : s.db.aftersales) {
            if (a.user_id != u.id || a.return_type == UNSHIPPED || s.order(a.order_id) == null) continue;
            out.removeIf(x -> x.detail_id == a.detail_id);
            out.add(a);
        }
        out.sort((x, y) -> Long.compare(y.created, x.created));
        return out;
    }

    static List<String> attrs(State.OrderItem i) {
        return i.attr == null || i.attr.isEmpty() ? new ArrayList<>() : Arrays.asList(i.attr.split(" "));
    }

    /** When the current step ends on its own. */
    static long deadline(State.AfterSale a) {
        boolean buyersTurn = a.status == RETURN_GOODS || a.status == RESEND || a.status == REFUSED;
        return a.updated + (buyersTurn ? SEND_BACK_DAYS * 86400000L : REVIEW_MINUTES * 60000L);
    }

    static long residue(State.AfterSale a) {
        return open(a) ? Math.max(0, (deadline(a) - State.now()) / 1000) : 0;
    }

    static void advanceAll(State s) {
        for (State.AfterSale a : new ArrayList<>(s.db.aftersales)) advance(s, a);
    }

    /** The merchant's (or the courier's) next step once the current one's time is over. */
    static void advance(State s, State.AfterSale a) {
        if (!open(a)) return;
        State.CourierOrder c = courierOrder(s, a);
        if (c != null && c.picked == 0 && (a.status == RETURN_GOODS || a.status == RESEND)
                && State.now() >= c.booked + REVIEW_MINUTES * 60000L) {
            pickUp(s, a, c);
            return;
        }
        if (State.now() < deadline(a)) return;
        a.updated = State.now();
        switch (a.status) {
            case PENDING:
                review(s, a);
                break;
            case WAREHOUSE:
                refund(s, a);
                break;
            case RESEND_WAREHOUSE:
                resend(s, a);
                reopenOrder(s, a);
                break;
            case RETURN_GOODS:
            case RESEND:
                a.status = CLOSED;
                a.note_supplier = "超时未寄回商品";
                reopenOrder(s, a);
                break;
            case REFUSED:
                a.status = CLOSED; // neither edited nor taken further in time
                reopenOrder(s, a);
                break;
            default:
                break;
        }
    }

    /**
     * The merchant's review: a return or exchange for the buyer's own reason is refused unless the
     * goods carry "七天无理由"; the rest is agreed (a pickup asked for with the request is booked).
     */
    static void review(State s, State.AfterSale a) {
        State.Order o = s.order(a.order_id);
        State.OrderItem i = State.item(o, a.detail_id);
        State.Goods g = s.goods(i.goods_id);
        State.Reason why = s.reason(a.because_id);
        if (a.return_type != REFUND && why != null && why.buyer == 1 && (g == null || !g.labels.contains(ANY_REASON))) {
            a.status = REFUSED;
            a.note_supplier = "该商品不支持" + ANY_REASON + "退换，非质量问题不予退换";
            State.User u = s.user(a.user_id);
            if (u != null) s.notify(u, 3, "售后申请未通过", i.name + " 的售后申请未通过：" + a.note_supplier, o.id, i.image).return_id = a.id;
            return;
        }
        a.note_supplier = a.return_type == REFUND ? "同意退款" : a.return_type == EXCHANGE ? "同意换货，请寄回商品" : "同意退货，请寄回商品";
        if (a.return_type == REFUND) {
            refund(s, a);
            return;
        }
        a.status = a.return_type == EXCHANGE ? RESEND : RETURN_GOODS;
        if (a.return_method == 2) book(s, a);
    }

    static State.CourierOrder courierOrder(State s, State.AfterSale a) {
        return State.find(s.db.courier_orders, c -> c.return_id == a.id);
    }

    /** The courier company the shop of the request's order works with. */
    static State.Express courier(State s, State.AfterSale a) {
        State.Shop shop = s.shop(s.order(a.order_id).shop_id);
        return s.express(shop == null ? null : shop.express);
    }

    /** The pickup fee the buyer pays: a parcel's price when the reason is the buyer's own, else nothing. */
    static double pickupFee(State s, State.AfterSale a) {
        State.Express e = courier(s, a);
        State.Reason why = s.reason(a.because_id);
        return e == null || why == null || why.buyer != 1 ? 0 : e.freight;
    }

    /** Books the shop's courier to pick the goods up; its fee is billed at once (unpaid, or nothing to pay). */
    static State.CourierOrder book(State s, State.AfterSale a) {
        State.Express e = courier(s, a);
        if (e == null) return null;
        State.CourierOrder c = new State.CourierOrder();
        c.id = s.newId();
        c.return_id = a.id;
        c.com = e.com;
        c.courier = e.courier;
        c.courier_mobile = e.courier_mobile;
        c.money = pickupFee(s, a);
        c.order_status = c.money > 0 ? 1 : 2;
        c.pay_status = c.money > 0 ? 0 : 4;
        c.booked = State.now();
        s.db.courier_orders.add(c);
        a.return_method = 2;
        a.waybill_code = e.com;
        a.waybill_company = e.name;
        return c;
    }

    /** The courier has the parcel: its waybill goes to the request, which waits for the warehouse. */
    static void pickUp(State s, State.AfterSale a, State.CourierOrder c) {
        State.Express e = s.express(c.com);
        c.picked = State.now();
        c.waybill_no = (e == null ? "" : e.code) + c.id;
        a.waybill_no = c.waybill_no;
        a.status = a.return_type == EXCHANGE ? RESEND_WAREHOUSE : WAREHOUSE;
        a.updated = a.sent = c.picked;
    }

    /** The warehouse has the exchanged goods: the shop's courier takes the new ones to the buyer. */
    static void resend(State s, State.AfterSale a) {
        State.Express e = courier(s, a);
        a.status = RESENT;
        a.resent = State.now();
        a.resend_com = e == null ? "" : e.com;
        a.resend_no = (e == null ? "" : e.code) + s.newId();
    }

    /** Pays the refund back to the mall money the order was paid with (a red-bag order's: shopping gold); closes the request. */
    static void refund(State s, State.AfterSale a) {
        State.Order o = s.order(a.order_id);
        State.User u = s.user(a.user_id);
        String kind = toGold(o) ? "lock_money" : "money";
        if (o.paid > 0 && u != null) s.book(u, kind, a.money, "售后退款", o.id);
        a.status = DONE;
        a.updated = State.now();
        State.OrderItem item = State.item(o, a.detail_id);
        if (u != null) s.notify(u, 3, "退款成功", (item == null ? "" : item.name + " ") + "退款 " + J.money(a.money) + " 元已到账", o.id,
                item == null ? "" : item.image).return_id = a.id;
        double refunded = 0;
        for (State.AfterSale x : s.db.aftersales) if (x.order_id == o.id && x.status == DONE) refunded += x.money;
        if (refunded + 0.001 >= State.goodsTotal(o) - redShare(s, o, State.goodsTotal(o))) o.state = 6;
        else reopenOrder(s, a);
    }

    static void reopenOrder(State s, State.AfterSale a) {
        State.Order o = s.order(a.order_id);
        if (o != null && latestOpen(s, o) == null && o.state != 6) o.is_return = 0;
    }

    static State.AfterSale newAfterSale(State s, State.User u, State.Order o, State.OrderItem i, int type, int because, int num) {
        State.AfterSale a = new State.AfterSale();
        a.id = s.newId();
        a.user_id = u.id;
        a.order_id = o.id;
        a.detail_id = i.id;
        a.return_type = type;
        a.because_id = because;
        a.num = num;
        a.status = PENDING;
        a.return_method = 1;
        a.created = a.updated = State.now();
        a.person = o.address == null ? u.nickname : o.address.name;
        a.phone = o.address == null ? u.phone : o.address.phone;
        s.db.aftersales.add(a);
        o.is_return = 1;
        i.return_id = a.id;
        s.notify(u, 3, "售后申请已提交", i.name + " 的售后申请已提交，等待商家审核", o.id, i.image).return_id = a.id;
        return a;
    }

    static void fill(State.AfterSale a, Req q) {
        a.because_id = q.num("because_id", a.because_id);
        a.money = q.dbl("money", a.money);
        a.note = q.str("note", a.note);
        a.phone = q.str("phone", a.phone);
        a.person = q.str("person", a.person);
        a.images = q.str("images", a.images);
        a.video = q.str("video", a.video);
    }

    /** Holds the request's amount to what its count of goods may refund, less their part of the bag; an exchange refunds nothing. */
    static void cap(State s, State.AfterSale a) {
        State.Order o = s.order(a.order_id);
        double max = State.item(o, a.detail_id).price * a.num + (a.num == State.count(o) ? o.freight : 0);
        max -= redShare(s, o, max);
        if (a.money <= 0 || a.money > max) a.money = a.return_type == EXCHANGE ? 0 : max;
    }

    private static Object apply(State s, Req q) {
        State.Order o = s.orderOfItem(q.num("details_id", 0));
        if (o == null || o.user_id != q.user.id) return J.fail("商品不存在");
        if (o.state < 2 || o.state > 5) return J.fail("订单当前状态不能申请售后");
        State.OrderItem i = State.item(o, q.num("details_id", 0));
        if (s.afterSaleOfItem(i.id) != null && open(s.afterSaleOfItem(i.id))) return J.fail("该商品已在售后中");
        if (s.reason(q.num("because_id", 0)) == null) return J.fail("请选择售后原因");
        int type = q.num("return_type", RETURN);
        int num = Math.max(1, Math.min(i.num, q.num("num", 1)));
        State.AfterSale a = newAfterSale(s, q.user, o, i, type, q.num("because_id", 0), num);
        fill(a, q);
        cap(s, a);
        // 1 the buyer sends the goods, 2 a courier picks them up; a refund only sends nothing (1: no pickup).
        a.return_method = type == REFUND ? 1 : q.num("return_method", 1);
        a.address_id = q.num("addressId", 0);
        return J.ok("申请成功", J.obj("return_id", a.id));
    }

    // ---- answers ----

    /** An order item with an after-sale request or none (AllAfterSaleGoodsBean / AfterSaleOrderGoodsListBean rows). */
    static Object itemWithReturn(State s, State.Order o, State.OrderItem i, State.AfterSale a) {
        Map<String, Object> row = OrderApi.itemRow(s, o, i);
        row.put("product_id", i.goods_id);
        row.put("attr", attrs(i));
        row.put("return_info", a == null ? null : returnInfo(s, a, o));
        return row;
    }

    static Map<String, Object> returnInfo(State s, State.AfterSale a, State.Order o) {
        State.Address ad = o.address; // where the exchange's new goods go
        State.Express resend = s.express(a.resend_com);
        return J.obj("return_id", a.id, "details_id", a.detail_id, "return_type", a.return_type,
                "return_status_supplier", statusOf(a), "return_code_number", code(a), "return_num", a.num, "is_baihui", a.is_baihui,
                "return_callback", a.status == CANCELLED ? 1 : 0, "saleTimeout", OrderApi.saleTimeout(o),
                "return_update_time", State.time(a.updated), "residue_time", residue(a),
                "time_returns", State.time(a.created), "return_method", a.return_method,
                "replace_goods_resend_logistics", resend == null ? "" : resend.name,
                "replace_goods_resend_waybill_code_number", a.resend_no == null ? "" : a.resend_no,
                "replace_goods_resend_waybill_logistics_code", a.resend_com == null ? "" : a.resend_com,
                "replace_goods_address", ad == null ? "" : ad.address,
                "replace_goods_address_details", ad == null ? "" : ad.full(),
                "replace_goods_province_name", ad == null ? "" : ad.province,
                "replace_goods_city_name", ad == null ? "" : ad.city,
                "replace_goods_area_name", ad == null ? "" : ad.area,
                "return_goods_waybill_logistics", a.waybill_company, "return_goods_waybill_code_number", a.waybill_no,
                "return_goods_waybill_logistics_code", a.waybill_code, "kuaidiOrder", kuaidiOrder(s, a));
    }

    /** KuaidiOrderBean: the request's courier pickup, or null where none was booked. */
    static Object kuaidiOrder(State s, State.AfterSale a) {
        State.CourierOrder c = courierOrder(s, a);
        return c == null ? null : J.obj("id", c.id, "money", J.money(c.money), "order_status", c.order_status,
                "pay_status", c.pay_status, "courierName", c.courier, "courierMobile", c.courier_mobile,
                "kuaidinum", c.waybill_no == null ? "" : c.waybill_no);
    }

    /** Where the goods are picked up: the address given with the request, else the order's. */
    static State.Address pickupAddress(State s, State.AfterSale a) {
        State.Address ad = s.address(a.address_id);
        return ad != null && ad.user_id == a.user_id ? ad : s.order(a.order_id).address;
    }

    /** AfterSaleInfoBean.DataBean: the apply page for an item (with a request's values when editing). */
    static Object pageData(State s, State.Order o, State.OrderItem i, State.AfterSale a) {
        State.Address ad = o.address;
        State.Reason why = a == null ? null : s.reason(a.because_id);
        double money = a != null ? a.money : i.price * i.num + (o.items.size() == 1 ? o.freight : 0);
        if (a == null) money -= redShare(s, o, money);
        return J.obj("details_id", i.id, "thumbnail", s.img(i.image), "pname", i.name, "price_real", J.money(i.price),
                "num", String.valueOf(a == null ? i.num : a.num), "attrs", attrs(i), "person", ad == null ? "" : ad.name,
                "phone", ad == null ? "" : ad.phone, "province", ad == null ? "" : String.valueOf(ad.province_id),
                "city", ad == null ? "" : String.valueOf(ad.city_id), "area", ad == null ? "" : String.valueOf(ad.area_id),
                "provinceName", ad == null ? "" : ad.province, "cityName", ad == null ? "" : ad.city,
                "areaName", ad == null ? "" : ad.area, "address", ad == null ? "" : ad.address,
                "user_address_id", ad == null ? "" : String.valueOf(ad.id),
                "refund_type", toGold(o) ? 1 : 0,
                "return_because_id", a == null ? 0 : a.because_id, "return_reason", why == null ? "" : why.name,
                "return_note_returns", a == null || a.note == null ? "" : a.note,
                "return_images", a == null || a.images == null ? "" : a.images,
                "return_video", a == null || a.video == null ? "" : a.video,
                "accept_money", J.obj("money", J.money(money), "total_freight", o.items.size() == 1 ? o.freight : 0.0));
    }

    /** AfterSaleDetailsBean.DataBean */
    static Object details(State s, State.AfterSale a) {
        State.Order o = s.order(a.order_id);
        State.OrderItem i = State.item(o, a.detail_id);
        State.Shop shop = s.shop(o.shop_id);
        State.Reason why = s.reason(a.because_id);
        State.Express e = s.express(a.waybill_code), shopCourier = courier(s, a), resend = s.express(a.resend_com);
        State.Address from = pickupAddress(s, a);
        return J.obj("id", a.id, "order_id", o.id, "type", a.return_type == UNSHIPPED ? REFUND : a.return_type,
                "status_supplier", statusOf(a), "callback", a.status == CANCELLED ? 1 : 0, "is_baihui", a.is_baihui,
                "return_method", a.return_method, "refund_type", toGold(o) ? 1 : 0, "duty", 0,
                "residue_time", residue(a), "money", J.money(a.money), "thumbnail", s.img(i.image), "pname", i.name,
                "attrs", attrs(i), "return_num", a.num, "price_real", J.money(i.price), "return_code_number", code(a),
                "time_returns", State.time(a.created), "reason", why == null ? "" : why.name,
                "note_returns", a.note == null ? "" : a.note,
                "note_supplier", a.note_supplier == null ? "" : a.note_supplier,
                "person", a.person, "phone", a.phone, // the sender of a pickup, at the address below
                "return_province", from == null ? "" : from.province, "return_city", from == null ? "" : from.city,
                "return_area", from == null ? "" : from.area, "return_address_info", from == null ? "" : from.address,
                "return_goods_waybill_code_number", a.waybill_no, "return_goods_waybill_logistics", a.waybill_company,
                "return_goods_waybill_logistics_code", a.waybill_code,
                "replace_goods_resend_logistics", resend == null ? "" : resend.name,
                "replace_goods_resend_waybill_code_number", a.resend_no == null ? "" : a.resend_no,
                "replace_goods_resend_waybill_logistics_code", a.resend_com == null ? "" : a.resend_com,
                "replace_goods_address_details", o.address == null ? "" : o.address.full(),
                "returnLogistics", e == null ? null : J.obj("name", e.name, "logo", s.img("express_" + e.com)),
                "returnFeeData", J.obj("fee", J.num(pickupFee(s, a)), "freight", shopCourier == null ? 0 : J.num(shopCourier.freight),
                        "weight_freight", shopCourier == null ? 0 : J.num(shopCourier.weight_freight)),
                "return_waybill", J.obj("provinceName", shop == null ? "" : shop.province, "cityName", shop == null ? "" : shop.city,
                        "areaName", shop == null ? "" : shop.area, "address", shop == null ? "" : shop.address,
                        "contacts", shop == null ? "" : shop.name, "phone", shop == null ? "" : shop.phone),
                "kuaidiOrder", kuaidiOrder(s, a));
    }

    /** Tracking of a return parcel, from the buyer's city (sent or picked up) to the shop's warehouse. */
    static Object returnTracking(State s, State.AfterSale a) {
        List<Map<String, Object>> steps = new ArrayList<>();
        State.Address ad = pickupAddress(s, a);
        State.Shop shop = s.shop(s.order(a.order_id).shop_id);
        String from = ad == null ? "" : ad.city, to = shop == null ? "" : shop.city;
        String company = a.waybill_company == null ? "快递" : a.waybill_company;
        State.CourierOrder c = courierOrder(s, a);
        OrderApi.addStep(steps, a.sent, "已揽收", 1, "【" + from + "】" + company
                + (c == null ? "" : " 快递员" + c.courier) + " 已揽收退货包裹", from);
        OrderApi.addStep(steps, a.sent + 8 * 3600000L, "运输中", 0, "退货包裹已从【" + from + "】发出，发往【" + to + "】", from);
        boolean in = a.status == DONE || a.status == RESENT;
        if (in) OrderApi.addStep(steps, a.status == RESENT ? a.resent : a.updated, "已签收", 3, "【" + to + "】商家仓库已签收退货包裹", to);
        return J.obj("state", in ? "3" : "0", "status", in ? 3 : 0, "com", a.waybill_code,
                "nu", a.waybill_no, "trailUrl", "", "data", steps);
    }

    /** Tracking of an exchange's new parcel, from the shop to the buyer. */
    static Object resendTracking(State s, State.AfterSale a) {
        List<Map<String, Object>> steps = new ArrayList<>();
        State.Address ad = s.order(a.order_id).address;
        State.Shop shop = s.shop(s.order(a.order_id).shop_id);
        State.Express e = s.express(a.resend_com);
        String from = shop == null ? "" : shop.city, to = ad == null ? "" : ad.city;
        OrderApi.addStep(steps, a.resent, "已揽收", 1, "【" + from + "】" + (e == null ? "快递" : e.name) + " 已揽收换货商品", from);
        OrderApi.addStep(steps, a.resent + 8 * 3600000L, "运输中", 0, "快件已从【" + from + "】发出，发往【" + to + "】", from);
        OrderApi.addStep(steps, a.resent + 20 * 3600000L, "派件中", 5, "【" + to + "】快递员正在为您派件", to);
        return J.obj("state", "0", "status", 0, "com", a.resend_com, "nu", a.resend_no, "trailUrl", "", "data", steps);
    }
}
