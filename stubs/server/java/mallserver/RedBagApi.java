// Stand-in for the mall's server (test code, not part of the app): the red bags an order wins.
// A bag is made and opened with its order, whose price it comes off at payment; the credit it holds
// (积分占用) is given back when enough friends have helped (or credit was used instead).
package mallserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class RedBagApi {
    private RedBagApi() {
    }

    /** Friends a new bag needs. */
    static final int HELPERS = 3;
    /** Credit that stands in for one missing helper (redbags/useCredit). */
    static final double CREDIT_PER_HELPER = 10;
    /** Red-bag credit below which an order draws no bag (the app's 暂不可抢红包 and 直接购买). */
    static final double MIN_CREDIT = 30;

    static void register(MallServer.Routes r, State s) {
        r.user("redbags/beforeLottery", q -> {
            double red = 0;
            for (int id : q.ints("order_id")) {
                State.Order o = s.order(q.user, id);
                State.RedBag b = o == null ? null : s.redBag(o.redbag_id);
                if (b != null) red = Math.max(red, b.bounty);
            }
            return J.ok(J.obj("redbag", J.num(red), "agreement", 1));
        });
        r.user("redbags/lottery", q -> {
            State.RedBag bag = null;
            for (int id : q.ints("order_id")) {
                State.Order o = s.order(q.user, id);
                if (o == null) continue;
                if (o.state == 1 || o.state == 0) return J.fail("订单未支付，不能开红包");
                State.RedBag b = s.redBag(o.redbag_id);
                if (b != null && bag == null) bag = b;
            }
            if (bag == null) return J.fail("该订单没有红包");
            if (bag.status == 0) {
                bag.status = 1;
                bag.created = State.now();
            }
            return J.ok("开红包成功", J.obj("id", bag.id, "code", bag.code, "bounty", J.num(bag.bounty)));
        });
        r.user("redbags/detail", q -> detail(s, q));
        r.user("redbags/detail_v1", q -> detail(s, q));
        r.user("redbags/list", q -> {
            State.RedBag b = s.redBag(q.str("code"));
            if (b == null) return J.fail("红包不存在");
            List<Object> list = new ArrayList<>();
            for (int uid : b.helpers) list.add(helperRow(s, b, uid));
            if ("desc".equalsIgnoreCase(q.str("sort", ""))) java.util.Collections.reverse(list);
            double used = 0;
            for (int i = 0; i < Math.min(b.helpers.size(), b.need_help_person); i++) used += share(b, i);
            return J.ok(J.obj("group_info", J.obj("num", b.need_help_person, "used_num", b.helpers.size(),
                    "total_price", J.money(b.bounty), "used_price", J.money(used)),
                    "list", list));
        });
        r.user("redbags/mylist", q -> {
            List<State.RedBag> list = State.filter(mine(s, q.user), b -> b.status == 1
                    && (q.str("need_help_person") == null || b.need_help_person > 0)
                    && (q.str("is_help") == null || needsHelp(b)));
            Map<String, Object> page = J.page(list, q, 10, b -> bag(s, b, q.user));
            page.putAll(stats(s, q.user));
            return J.ok(page);
        });
        r.user("redbags/mystatistics", q -> J.ok(stats(s, q.user)));
        r.user("redbags/newHelpedMsg", q -> { // helps the owner has not been shown yet
            State.RedBag b = State.find(mine(s, q.user), x -> x.status == 1 && x.helpers.size() > x.seen_helps);
            if (b == null) return J.ok("暂无新的助力", null);
            List<Object> helps = new ArrayList<>();
            for (int i = b.seen_helps; i < b.helpers.size(); i++) helps.add(helperRow(s, b, b.helpers.get(i)));
            b.seen_helps = b.helpers.size(); // "best" keeps how many helps were shown
            // need_help_person: the helpers still missing (ZhuLiLookDialog's "还差N人").
            return J.ok(J.obj("id", b.id, "code", b.code, "helps", helps, "helped_person", b.helpers.size(),
                    "need_help_person", missing(b), "is_receive", b.is_receive, "addCredit", J.num(b.credit),
                    "nickname", q.user.nickname, "imgpath", s.img(q.user.imgpath)));
        });
        r.pub("redbags/winning", q -> {
            List<State.RedBag> list = State.filter(s.db.redbags, b -> b.is_receive == 1);
            list.sort((a, b) -> Long.compare(b.created, a.created));
            return J.ok(J.map(list, b -> {
                State.User u = s.user(b.user_id);
                return J.obj("id", b.id, "nickname", u == null ? "" : u.nickname, "user_img", u == null ? "" : s.img(u.imgpath),
                        "bounty", J.money(b.bounty), "current_time", b.created / 1000, "time", b.created / 1000);
            }));
        });
        r.user("redbags/helpByFriend", q -> { // helpUserId (the friend the screen names, else the caller) helps bag prizeId
            State.RedBag b = s.redBag(q.num("prizeId", 0));
            State.User helper = q.num("helpUserId", 0) > 0 ? s.user(q.num("helpUserId", 0)) : q.user;
            if (b == null || b.status == 0) return J.fail("红包不存在");
            if (helper == null) return J.fail("用户不存在");
            if (b.user_id == helper.id) return J.fail("不能为自己助力");
            if (b.helpers.contains(helper.id)) return J.fail("已经助力过了");
            if (!needsHelp(b)) return J.fail("该红包已完成助力");
            b.helpers.add(helper.id);
            State.User owner = s.user(b.user_id);
            if (owner != null) {
                State.Message m = s.notify(owner, 4, helper.nickname, helper.nickname + " 为您的红包助力了", b.order_id, helper.imgpath);
                m.from_user_id = helper.id;
                m.redbag_id = b.id;
                m.money = share(b, b.helpers.size() - 1);
            }
            settle(s, b);
            return J.ok("助力成功", J.obj("id", b.id, "helped_person", b.helpers.size()));
        });
        r.user("redbags/useCredit", q -> {
            State.RedBag b = s.redBag(q.num("id", 0));
            if (b == null || b.user_id != q.user.id) return J.fail("红包不存在");
            if (!needsHelp(b)) return J.fail("该红包不需要助力");
            double need = CREDIT_PER_HELPER * (b.need_help_person - b.helpers.size());
            double use = q.dbl("redbagUseCredit", need);
            if (use < need) return J.fail("积分不足以完成助力");
            if (q.user.credit < need) return J.fail("积分不足");
            s.book(q.user, "credit", -need, "积分代替助力", b.order_id);
            b.used_credit += need;
            b.need_help_person = b.helpers.size();
            settle(s, b);
            return J.ok("使用成功", null);
        });
        r.user("redbags/get_best", q -> {
            State.RedBag b = s.redBag(q.num("id", 0));
            if (b == null) return J.fail("红包不存在");
            if (b.user_id != q.user.id) return J.fail("只能领取自己的红包");
            if (b.is_receive == 1) return J.fail("红包已领取");
            if (needsHelp(b)) return J.fail("还需" + (b.need_help_person - b.helpers.size()) + "位好友助力");
            settle(s, b);
            return J.ok("领取成功", null);
        });
        r.user("redbags/friendRedBags", q -> { // bags of users who let their contacts see them
            List<State.RedBag> list = State.filter(s.db.redbags, b -> b.user_id != q.user.id && b.status == 1
                    && s.user(b.user_id) != null && s.user(b.user_id).contacts_show_order_details == 1);
            list.sort((a, b) -> Long.compare(b.created, a.created));
            return J.ok(J.page(list, q, 10, b -> {
                Map<String, Object> m = bag(s, b, q.user);
                State.User u = s.user(b.user_id);
                m.put("user", J.obj("id", b.user_id, "nickname", u == null ? "" : u.nickname,
                        "imgpath", u == null ? "" : s.img(u.imgpath)));
                m.put("is_helped", b.helpers.contains(q.user.id) ? 1 : 0);
                return m;
            }));
        });
        r.user("redbags/share_notice", q -> {
            State.RedBag b = s.redBag(q.num("id", 0));
            if (b == null) return J.fail("红包不存在");
            State.User owner = s.user(b.user_id);
            if (owner != null && owner != q.user) {
                State.Message m = s.notify(owner, 4, q.user.nickname, q.user.nickname + " 提醒您查看红包", b.order_id, q.user.imgpath);
                m.from_user_id = q.user.id;
                m.redbag_id = b.id;
            }
            return J.ok("已提醒", null);
        });
        r.user("home/mainNav", q -> J.ok(J.obj("needHelp",
                State.find(mine(s, q.user), RedBagApi::needsHelp) != null ? 1 : 0)));
        r.user("user/userInfo", q -> {
            State.User u = s.user(q.num("id", 0));
            if (u == null) return J.fail("用户不存在");
            List<State.RedBag> bags = open(s, u);
            double received = 0;
            for (State.RedBag b : bags) if (b.is_receive == 1) received += b.bounty;
            return J.ok(J.obj("id", u.id, "nickname", u.nickname, "imgpath", s.img(u.imgpath), "sex", u.sex,
                    "redbag_count", bags.size(), "redbagMoney", J.money(received),
                    "order_count", s.orders(u).size(), "redbagHelp",
                    String.valueOf(State.filter(s.db.redbags, b -> b.helpers.contains(u.id)).size())));
        });
    }

    /** Makes the red bag of a new order, opened: the app draws it as the order is made. */
    static State.RedBag create(State s, State.User u, State.Order o, int bounty) {
        State.RedBag b = new State.RedBag();
        b.id = s.newId();
        b.code = "RB" + b.id;
        b.user_id = u.id;
        b.order_id = o.id;
        b.bounty = bounty;
        b.base_total = bounty * 10;
        b.credit = bounty;
        b.need_help_person = HELPERS;
        b.status = 1;
        b.created = State.now();
        s.db.redbags.add(b);
        return b;
    }

    static List<State.RedBag> mine(State s, State.User u) {
        List<State.RedBag> list = State.filter(s.db.redbags, b -> b.user_id == u.id);
        list.sort((a, b) -> Long.compare(b.created, a.created));
        return list;
    }

    /** The user's bags that the lists show: all but those closed with their orders. */
    static List<State.RedBag> open(State s, State.User u) {
        return State.filter(mine(s, u), b -> b.status == 1);
    }

    static boolean needsHelp(State.RedBag b) {
        return b.status == 1 && b.is_receive == 0 && b.helpers.size() < b.need_help_person;
    }

    /** Helpers a bag still lacks (none once it is settled). */
    static int missing(State.RedBag b) {
        return needsHelp(b) ? b.need_help_person - b.helpers.size() : 0;
    }

    /** Credit held by opened bags that are not settled yet, with the credit their enlarging holds. */
    static double lockedCredit(State s, State.User u) {
        double c = 0;
        for (State.RedBag b : s.db.redbags) {
            if (b.user_id == u.id && b.status == 1 && b.is_receive == 0) c += b.credit + b.used_credit;
        }
        return c;
    }

    /** Credit free to enlarge a bag with: all but what lockedCredit holds. */
    static double freeCredit(State s, State.User u) {
        return u.credit - lockedCredit(s, u);
    }

    /** The i-th helper's share of the bag in whole cents; the cents left over go to the last (5.00: 1.66, 1.67, 1.67). */
    static double share(State.RedBag b, int i) {
        int n = Math.max(1, b.need_help_person);
        long cents = Math.round(b.bounty * 100);
        return (cents / n + (i >= n - cents % n ? 1 : 0)) / 100.0;
    }

    /**
     * Settles a fully helped bag, once: the credit it held is given back (it leaves lockedCredit).
     * Its money came off the order's price already.
     */
    static void settle(State s, State.RedBag b) {
        if (b.is_receive == 1 || b.helpers.size() < b.need_help_person) return;
        b.is_receive = 1;
        State.User owner = s.user(b.user_id);
        if (owner == null) return;
        s.notifyAccount(owner, 4, "完成助力", "本单已恢复" + J.money(b.credit) + "红包积分", b.order_id, "", 0).redbag_id = b.id;
    }

    static Object helperRow(State s, State.RedBag b, int uid) {
        State.User u = s.user(uid);
        double share = share(b, b.helpers.indexOf(uid));
        return J.obj("user_id", uid, "nickname", u == null ? "" : u.nickname, "imgpath", u == null ? "" : s.img(u.imgpath),
                "user_img", u == null ? "" : s.img(u.imgpath), "money", J.money(share),
                "bounty", J.money(share), "order_id", "",
                "created_at", State.time(b.created), "addtime", b.created / 1000);
    }

    static Map<String, Object> stats(State s, State.User u) {
        List<State.RedBag> bags = open(s, u);
        double got = 0, waiting = 0, best = 0;
        int gotN = 0, waitN = 0, helped = 0;
        for (State.RedBag b : bags) {
            best = Math.max(best, b.bounty);
            helped += b.helpers.size();
            if (b.is_receive == 1) {
                got += b.bounty;
                gotN++;
            } else {
                waiting += b.bounty;
                waitN++;
            }
        }
        int helpedOthers = State.filter(s.db.redbags, b -> b.helpers.contains(u.id)).size();
        int newHelps = 0;
        for (State.RedBag b : bags) newHelps += Math.max(0, b.helpers.size() - b.seen_helps);
        return J.obj("bounty", J.money(got + waiting), "best", J.money(best), "count", bags.size(),
                "receiveBounty", J.money(got), "receiveCount", gotN, "noReceiveBounty", J.money(waiting),
                "noReceiveCount", waitN, "help_count", helpedOthers, "helped_count", helped,
                "new_help_count", newHelps, "helps", helped, "credit", J.money(u.credit),
                "nickname", u.nickname, "imgpath", s.img(u.imgpath));
    }

    /** One bag as the lists show it (RedBagsMyListBean / NewRedBagsMyListBean / CreditListBean rows). */
    static Map<String, Object> bag(State s, State.RedBag b, State.User viewer) {
        State.Order o = s.order(b.order_id);
        return J.obj("id", b.id, "code", b.code, "bounty", J.money(b.bounty), "money", J.money(b.bounty),
                "credit", J.money(b.credit), "addCredit", J.money(b.credit), "base_total", J.money(b.base_total),
                "order_id", o == null ? "" : String.valueOf(o.id), "order_price", o == null ? "0.00" : J.money(State.total(o)),
                "need_help_person", String.valueOf(b.need_help_person), "helped_person", String.valueOf(b.helpers.size()),
                "help_count", b.helpers.size(), "is_help", needsHelp(b) ? 0 : 1, "is_receive", b.is_receive,
                "status", b.status, "addtime", b.created / 1000, "created_at", State.time(b.created),
                "updated_at", String.valueOf(b.created / 1000), "userid", String.valueOf(b.user_id),
                "help", J.map(b.helpers, uid -> helperRow(s, b, uid)),
                "products", o == null ? new ArrayList<>() : MineApi.products(s, o));
    }

    /** RedBagDetailsBean.Data / RedBagDetailsv1Bean.Data */
    private static Object detail(State s, Req q) {
        State.RedBag b = q.num("id", 0) > 0 ? s.redBag(q.num("id", 0)) : null;
        if (b == null) b = s.redBag(q.str("red_bag_code"));
        if (b == null) b = s.redBag(q.str("code"));
        if (b == null) return J.fail("红包不存在");
        State.User owner = s.user(b.user_id);
        State.Order o = s.order(b.order_id);
        boolean mineBag = q.user.id == b.user_id;
        int missing = missing(b);
        int canUseCredit = freeCredit(s, q.user) >= CREDIT_PER_HELPER * missing && missing > 0 ? 1 : 0;
        List<String> help = new ArrayList<>();
        for (int uid : b.helpers) {
            State.User h = s.user(uid);
            help.add(h == null ? "" : s.img(h.imgpath));
        }
        return J.ok(J.obj("id", b.id, "code", b.code, "user_id", String.valueOf(b.user_id),
                "nickname", owner == null ? "" : owner.nickname, "user_img", owner == null ? "" : s.img(owner.imgpath),
                "bounty", b.bounty, "base_bounty", b.bounty, "base_total", J.money(b.base_total), "money", b.bounty,
                "best", J.money(b.bounty), "fail_count", "0", "is_help", b.helpers.size() >= b.need_help_person || b.is_receive == 1 ? "1" : "0",
                "is_receive", String.valueOf(b.is_receive), "need_help_person", b.need_help_person,
                "helped_person", b.helpers.size(), "needHelpPersonCount", b.need_help_person,
                "helpedPersonCount", b.helpers.size(), "is_need", missing > 0 ? 1 : 0, "inviteCount", b.helpers.size(),
                "selfIsHelp", mineBag ? "1" : b.helpers.contains(q.user.id) ? "1" : "0",
                "helpStatus", b.helpers.contains(q.user.id) ? "1" : "0", "rule_code", "1", "status", b.status,
                "addCredit", b.credit, "canUseCredit", canUseCredit,
                "subCredit", 0, "redbagUseCredit", J.num(b.used_credit),
                "useCredit", J.obj("canUseCredit", canUseCredit,
                        "redbagUseCredit", (int) (CREDIT_PER_HELPER * missing), "needHelpPerson", missing,
                        "addRedbag", b.bounty),
                "user", J.obj("credit", q.user.credit, "lock_money", q.user.lock_money),
                "order_id", b.order_id, "order_price", o == null ? "0.00" : J.money(State.total(o)),
                "pay_way", o == null || o.pay_way == null ? 0 : o.pay_way.equals("M2") ? 3 : o.pay_way.equals("D2") ? 4 : 1,
                "order", o == null ? null : J.obj("order_state", String.valueOf(o.state), "pay_status", o.paid > 0 ? "1" : "0",
                        "person", o.address == null ? "" : o.address.name,
                        "address", o.address == null ? "" : o.address.full(),
                        "total", J.money(State.total(o))),
                "products", o == null ? new ArrayList<>() : J.map(o.items, i -> J.obj("productid", String.valueOf(i.goods_id),
                        "extendid", String.valueOf(i.sku_id), "pname", i.name, "price_real", J.money(i.price),
                        "num", String.valueOf(i.num), "image", s.img(i.image))),
                "help", help, "updated_at", b.created / 1000));
    }
}
