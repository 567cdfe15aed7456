// Stand-in for the mall's server (test code, not part of the app): paying orders. The mall's own
// money (the balance "M2", checked with the pay password, and the shopping gold "D2") really pays:
// it is deducted and the orders are marked paid. WeChat Pay ("W2"), Alipay ("A2"), bank cards and
// the courier fee are outside billing services: the stand-in makes a trade for them that never
// gets paid, and their queries answer unpaid.
package mallserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class PayApi {
    private PayApi() {
    }

    /** Wrong pay passwords allowed in a day before check_pay_error refuses. */
    static final int MAX_PAY_ERRORS = 5;

    /** Wrong pay passwords so far; they are forgotten a day after the last one. */
    static int payErrors(State.User u) {
        if (u.pay_errors > 0 && State.now() - u.pay_error_time > 86400000L) u.pay_errors = 0;
        return u.pay_errors;
    }

    static void register(MallServer.Routes r, State s) {
        r.user("user/verifyPayPassword", q -> {
            State.User u = q.user;
            if (u.pay_password == null || u.pay_password.isEmpty()) return keyFail("请先设置支付密码");
            // A refused password goes with an HTTP error status: the cashier reads it in onError.
            if (payErrors(u) >= MAX_PAY_ERRORS) return refused("输入错误次数过多，已被限制");
            if (!u.pay_password.equals(q.str("password"))) {
                u.pay_errors++;
                u.pay_error_time = State.now();
                int left = MAX_PAY_ERRORS - u.pay_errors;
                return refused(left > 0 ? "支付密码错误，还可以输入" + left + "次" : "输入错误次数过多，已被限制");
            }
            u.pay_errors = 0;
            String key = s.newToken();
            s.payKeys.put(key, u.id);
            return J.ok("验证成功", J.obj("key", key));
        });
        r.user("pay/payment_list", q -> J.ok(J.obj("list", J.map(List.of(
                new String[]{"W2", "微信支付"}, new String[]{"A2", "支付宝支付"}, new String[]{"M2", "余额支付"},
                new String[]{"D2", "购物金支付"}), m -> J.obj("type", m[0], "name", m[1])),
                "money", J.money(q.user.money), "lock_money", J.money(q.user.lock_money))));
        r.user("pay/beforePayOrder_v1", q -> beforePay(s, q));
        r.user("pay/beforePayOrder", q -> beforePay(s, q));
        r.user("pay/pay_order_v1", q -> payOrders(s, q));
        r.user("pay/pay_order", q -> payOrders(s, q));
        r.user("pay/money_query", q -> query(s, q.str("out_trade_no")));
        r.user("pay/lock_money_query", q -> query(s, q.str("out_trade_no")));
        r.user("pay/wechat_query", q -> query(s, q.str("out_trade_no")));
        r.user("pay/alipay_query", q -> query(s, q.str("out_trade_no")));
        r.user("pay/kq_quick_pay", q -> unpaid("银行卡支付未完成"));
        r.user("pay/kuaidi100_pay", q -> {
            String type = q.str("type", "");
            if (!type.contains("W2") && !type.contains("A2")) return J.fail("请选择支付方式");
            return J.ok("下单成功", outside(s, type, "K"));
        });
        r.user("pay/kuaidi100_pay_query", q -> query(s, q.str("out_trade_no")));
        r.user("pay/user_money_pay", q -> { // buying shopping gold with WeChat Pay or Alipay
            String type = q.str("type", "");
            if (q.dbl("money", 0) <= 0) return J.fail("请选择充值金额");
            if (!type.contains("W2") && !type.contains("A2")) return J.fail("请选择支付方式");
            return J.ok("下单成功", outside(s, type, "R"));
        });
        r.user("pay/user_money_pay_query", q -> query(s, q.str("out_trade_no")));
    }

    private static Object keyFail(String msg) {
        return J.with(J.fail(msg), "data", J.obj("key", ""));
    }

    private static Object refused(String msg) {
        return J.with(J.httpFail(400, 400, msg), "data", J.obj("key", ""));
    }

    static Object unpaid(String msg) {
        return J.obj("status", false, "code", 400, "msg", msg, "data", null);
    }

    /** The user's unpaid orders among the ids the app sent ("[1, 2]", "1,2", ...). */
    static List<State.Order> unpaidOrders(State s, Req q, String param) {
        List<State.Order> out = new ArrayList<>();
        for (int id : q.ints(param)) {
            State.Order o = s.order(q.user, id);
            if (o != null && o.state == 1) out.add(o);
        }
        return out;
    }

    static double sum(State s, List<State.Order> orders) {
        double t = 0;
        for (State.Order o : orders) t += s.pay(o);
        return State.round(t);
    }

    /** BeforePayOrderBeanv1.Data / BeforePayOrderBean.Data: what the pay sheet shows. */
    private static Object beforePay(State s, Req q) {
        List<State.Order> orders = unpaidOrders(s, q, "order_id");
        if (orders.isEmpty()) return J.fail("订单已支付或已关闭");
        double total = 0, red = 0;
        for (State.Order o : orders) {
            State.RedBag b = o.redbag_id > 0 ? s.redBag(o.redbag_id) : null;
            if (b != null) red = Math.max(red, b.bounty);
            total += State.total(o);
        }
        State.RedBag grown = enlarged(s, q, orders);
        double add = grown == null ? 0 : grown.bounty;
        // price: what paying charges, the order amount (total) less its red bag (and the card's addRedbag)
        return J.ok(J.obj("total", J.money(total), "price", J.money(sum(s, orders) - add), "redbag", J.num(red + add), "old_redbag", J.num(red),
                "lock_money", q.user.lock_money, "money", J.money(q.user.money), "subCredit", 0,
                "order_ids", J.map(orders, o -> o.id)));
    }

    /**
     * The bag the red-bag card's credit toggle enlarges (膨胀): sent redbagUseCredit, as much free
     * 红包积分, and a bag of these orders that still waits for help and was not enlarged before.
     * It grows by addRedbag (its own amount, as the card adds it) and holds the credit until settled.
     */
    static State.RedBag enlarged(State s, Req q, List<State.Order> orders) {
        double use = q.dbl("redbagUseCredit", 0);
        if (use <= 0 || RedBagApi.freeCredit(s, q.user) < use) return null;
        for (State.Order o : orders) {
            State.RedBag b = s.redBagOfOrder(o.id);
            if (b != null && b.used_credit == 0 && RedBagApi.needsHelp(b)) return b;
        }
        return null;
    }

    /** At payment: the enlarged bag grows by addRedbag and holds the credit the card used. */
    private static void enlarge(State.RedBag b, Req q) {
        if (b == null) return;
        b.used_credit = q.dbl("redbagUseCredit", 0);
        b.bounty += b.bounty;
    }

    /**
     * Pays orders. "M2" (balance) needs the key verifyPayPassword handed out; "D2" pays from the
     * shopping gold; "W2"/"A2" only make an outside trade that stays unpaid.
     */
    private static Object payOrders(State s, Req q) {
        List<State.Order> orders = unpaidOrders(s, q, "order");
        if (orders.isEmpty()) return J.fail("订单已支付或已关闭");
        String type = q.str("type", "");
        State.RedBag grown = enlarged(s, q, orders);
        double total = State.round(sum(s, orders) - (grown == null ? 0 : grown.bounty));
        State.User u = q.user;
        if (type.contains("M2")) {
            Integer owner = s.payKeys.remove(q.str("key", ""));
            if (owner == null || owner != u.id) return J.fail("请先验证支付密码");
            if (u.money < total) return J.fail("余额不足");
            String trade = s.newTradeNo("M");
            s.book(u, "money", -total, "购物消费", orders.get(0).id);
            enlarge(grown, q);
            markPaid(s, u, orders, "M2", trade);
            s.trades.put(trade, true);
            return J.ok("支付成功", J.obj("trade_no", trade, "money", J.money(total)));
        }
        if (type.contains("D2")) {
            if (u.lock_money < total) return J.fail("购物金余额不足");
            String trade = s.newTradeNo("D");
            s.book(u, "lock_money", -total, "购物金支付", orders.get(0).id);
            enlarge(grown, q);
            for (State.Order o : orders) o.lock_money_used = s.pay(o);
            markPaid(s, u, orders, "D2", trade);
            s.trades.put(trade, true);
            return J.ok("支付成功", J.obj("trade_no", trade, "money", J.money(total)));
        }
        if (type.contains("W2") || type.contains("A2")) return J.ok("下单成功", outside(s, type, "P"));
        return J.fail("请选择支付方式");
    }

    /** An outside payment (WeChat Pay / Alipay) that the stand-in can never complete. */
    static Map<String, Object> outside(State s, String type, String prefix) {
        String trade = s.newTradeNo(prefix);
        s.trades.put(trade, false);
        Object sdk = type.contains("A2")
                ? "stand-in-alipay-order&out_trade_no=" + trade
                : J.obj("appid", "", "partnerid", "stand-in", "prepayid", "stand-in-" + trade,
                "noncestr", Long.toHexString(s.random.nextLong()), "timestamp", String.valueOf(State.now() / 1000),
                "package", "Sign=WXPay", "sign", "stand-in");
        return J.obj("trade_no", trade, "data", sdk);
    }

    static void markPaid(State s, State.User u, List<State.Order> orders, String way, String trade) {
        for (State.Order o : orders) {
            o.state = 2;
            o.paid = State.now();
            o.pay_way = way;
            o.trade_no = trade;
            State.Goods g = s.goods(o.items.get(0).goods_id);
            for (State.OrderItem i : o.items) {
                State.Goods gi = s.goods(i.goods_id);
                if (gi != null) gi.salenum += i.num;
            }
            s.notifyAccount(u, 1, "支付成功", "订单 " + o.order_sn + " 已支付 " + J.money(s.pay(o)) + " 元",
                    o.id, g == null ? "" : g.image, s.pay(o));
        }
    }

    /** PayQueryBean: paid (status true, code 200) only for trades the mall's own money paid. */
    static Object query(State s, String trade) {
        Boolean paid = trade == null ? null : s.trades.get(trade);
        if (paid == null) return unpaid("交易不存在");
        if (!paid) return unpaid("订单未支付");
        List<Integer> ids = new ArrayList<>();
        double money = 0;
        for (State.Order o : s.db.orders) {
            if (trade.equals(o.trade_no)) {
                ids.add(o.id);
                money += s.pay(o);
            }
        }
        return J.ok("订单已支付", J.obj("trade_no", trade, "order_ids", ids, "money", J.money(money)));
    }
}
