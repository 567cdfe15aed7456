// Stand-in for the mall's server (test code, not part of the app): the "mine" pages: profile
// settings, addresses, order counts, balances, credit and shopping-gold history, bank cards.
package mallserver;

import java.util.ArrayList;
import java.util.List;

final class MineApi {
    private MineApi() {
    }

    static void register(MallServer.Routes r, State s) {
        // ---- profile and privacy ----
        r.user("user/set_userinfo", q -> {
            State.User u = q.user;
            if (q.str("nickname") != null) {
                String n = q.str("nickname").trim();
                if (n.isEmpty() || n.length() > 20) return J.fail("昵称长度为1到20个字");
                u.nickname = n;
            }
            if (q.str("imgpath") != null) u.imgpath = q.str("imgpath");
            if (q.str("birthday") != null) u.birthday = q.str("birthday");
            if (q.str("sex") != null) u.sex = q.num("sex", u.sex);
            return J.ok("修改成功", null);
        });
        r.user("user/contacts_show_order_details", q -> {
            q.user.contacts_show_order_details = 1 - q.user.contacts_show_order_details;
            return J.ok("设置成功", privacy(q.user));
        });
        r.user("user/may_show_order_details", q -> {
            q.user.may_show_order_details = 1 - q.user.may_show_order_details;
            return J.ok("设置成功", privacy(q.user));
        });

        // ---- addresses ----
        r.user("user/get_address", q -> J.ok(J.map(s.addresses(q.user), a -> address(a))));
        r.user("user/create_address", q -> saveAddress(s, q));
        r.user("user/del_address", q -> {
            State.Address a = s.address(q.num("address_id", 0));
            if (a == null || a.user_id != q.user.id) return J.fail("地址不存在");
            s.db.addresses.remove(a);
            if (a.isdefault == 1 && s.defaultAddress(q.user) != null) s.defaultAddress(q.user).isdefault = 1;
            return J.ok("删除成功", null);
        });
        r.user("user/set_default_address", q -> {
            State.Address a = s.address(q.num("address_id", 0));
            if (a == null || a.user_id != q.user.id) return J.fail("地址不存在");
            for (State.Address x : s.addresses(q.user)) x.isdefault = 0;
            a.isdefault = 1;
            return J.ok("设置成功", null);
        });
        r.pub("address/get_hot", q -> J.ok(J.map(s.db.hot_cities, id -> region(s, s.region(id)))));

        // ---- counts and summaries ----
        r.user("user/get_order_number", q -> {
            List<State.Order> orders = s.orders(q.user);
            int pay = 0, get = 0, remark = 0;
            for (State.Order o : orders) {
                if (o.state == 1) pay++;
                if (o.state == 2 || o.state == 3) get++;
                if (o.state == 4 && OrderApi.toReview(o)) remark++;
            }
            int service = State.filter(s.db.aftersales, a -> a.user_id == q.user.id && AfterSaleApi.open(a)).size();
            return J.ok(J.obj("pay", pay, "get", get, "remark", remark, "service", service,
                    "bank", q.user.bank_cards.size()));
        });
        r.user("order/sendedOrderLastInfo", q -> {
            State.Order o = State.find(s.orders(q.user), x -> x.state == 3);
            if (o == null) return J.ok("暂无物流信息", null);
            State.Express e = s.express(o.express_com);
            return J.ok(J.obj("id", o.id, "thumbnail", s.img(o.items.get(0).image),
                    "send_info", J.obj("logcode", o.express_com, "logname", e == null ? o.express_name : e.name,
                            "number", o.express_no),
                    "kuaidi", OrderApi.tracking(s, o)));
        });
        r.user("order/get_order_number", q -> {
            String trade = q.str("trade_no", "");
            return J.ok(J.map(State.filter(s.orders(q.user), o -> trade.equals(o.trade_no)),
                    o -> J.obj("order_number", o.order_sn, "order_id", o.id)));
        });
        r.user("bank/cards", q -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < q.user.bank_cards.size(); i++) {
                State.BankCard c = q.user.bank_cards.get(i);
                list.add(J.obj("id", c.id, "is_default", i == 0 ? 1 : 0, "bank_name", c.bank_name,
                        "card_no", "**** " + c.card_no.substring(Math.max(0, c.card_no.length() - 4)),
                        "card_type", c.card_type, "logo", s.img(c.logo)));
            }
            return J.ok(list);
        });

        // ---- credit ----
        r.user("user/creditHead", q -> {
            State.User u = q.user;
            double received = 0, pending = 0;
            for (State.RedBag b : State.filter(s.db.redbags, b -> b.user_id == u.id)) {
                if (b.is_receive == 1) received += b.bounty;
            }
            for (State.Order o : State.filter(s.orders(u), o -> o.state == 2 || o.state == 3)) {
                State.RedBag b = s.redBagOfOrder(o.id);
                if (b != null) pending += b.credit;
            }
            int needHelp = State.filter(s.db.redbags, b -> b.user_id == u.id && RedBagApi.needsHelp(b)).size();
            return J.ok(J.obj("user", J.obj("credit", J.money(u.credit), "credit1", J.money(RedBagApi.lockedCredit(s, u))),
                    "redbagMoney", J.money(received), "guoduCredit", J.money(pending), "count", needHelp));
        });
        r.user("user/creditLog", q -> J.ok(J.page(s.ledger(q.user, "credit"), q, 10, l -> J.obj(
                "created", State.time(l.created), "typeData", l.title, "credit", signed(l.amount),
                "new_credit", J.money(l.after), "image", s.img("credit_log")))));
        r.user("order/guoduCreditList", q -> J.ok(J.page(State.filter(s.orders(q.user),
                o -> (o.state == 2 || o.state == 3) && s.redBagOfOrder(o.id) != null), q, 10, o -> {
            State.RedBag b = s.redBagOfOrder(o.id);
            return J.obj("addtime", State.time(o.paid > 0 ? o.paid : o.created), "products", products(s, o),
                    "active", J.obj("redbags", J.money(b.bounty), "red_money", J.money(b.bounty)),
                    "guoduCredit", J.money(b.credit));
        })));
        r.user("order/zhanyongCreditList", q -> J.ok(J.page(State.filter(s.db.redbags,
                b -> b.user_id == q.user.id && b.status == 1 && b.is_receive == 0), q, 10, b -> {
            State.Order o = s.order(b.order_id);
            return J.obj("addtime", State.time(b.created), "products", o == null ? new ArrayList<>() : products(s, o),
                    "redbag", J.obj("credit1", J.money(b.credit + b.used_credit), "money", J.money(b.bounty),
                            "room", J.obj("base_total", J.money(b.base_total))),
                    "total", o == null ? "0.00" : J.money(State.total(o)));
        })));

        // ---- shopping gold (lock money) and balance ----
        r.user("pay/user_lockmoney_credit", q -> J.ok(J.obj("list", J.map(s.db.topups, t -> J.obj(
                "lockmoney", J.money(t.lockmoney), "credit", t.credit, "recommend", t.recommend)))));
        r.user("user/get_lock_money", q -> J.ok(J.page(s.ledger(q.user, "lock_money"), q, 10, l -> J.obj(
                "title", l.title, "addtime", State.time(l.created), "money", signed(l.amount),
                "lock_money", J.money(l.after)))));
        r.user("user/check_pay_error", q -> {
            if (q.user.pay_password == null || q.user.pay_password.isEmpty()) return J.fail("请先设置支付密码");
            return PayApi.payErrors(q.user) >= PayApi.MAX_PAY_ERRORS
                    ? J.with(J.fail("输入错误次数过多，已被限制"), "data", J.obj("num", q.user.pay_errors))
                    : J.ok("可以输入", J.obj("num", q.user.pay_errors,
                    "surplus", PayApi.MAX_PAY_ERRORS - q.user.pay_errors));
        });
        // The balance's movements (BalanceDetailsBean rows): pay_mode 2 red bag (trade_no is its code),
        // 3 after-sale refund, 8 withdrawal, 1 shopping; price without sign, money_now the balance after it.
        r.user("user/get_money", q -> J.ok(J.page(s.ledger(q.user, "money"), q, 10, l -> {
            State.Order o = s.order(l.order_id);
            State.RedBag b = s.redBagOfOrder(l.order_id);
            int mode = "红包到账".equals(l.title) ? 2 : "售后退款".equals(l.title) ? 3 : "余额提现".equals(l.title) ? 8 : 1;
            String trade = mode == 2 && b != null ? b.code : o == null || o.trade_no == null ? "" : o.trade_no;
            return J.obj("trade_no", trade, "pay_mode", mode, "addtime", l.created / 1000,
                    "price", J.money(Math.abs(l.amount)), "money_now", J.money(l.after));
        })));
    }

    static Object privacy(State.User u) {
        return J.obj("contacts_show_order_details", u.contacts_show_order_details,
                "may_show_order_details", u.may_show_order_details);
    }

    /** SelectAddressBean.DataBean */
    static Object address(State.Address a) {
        if (a == null) return null;
        return J.obj("id", a.id, "name", a.name, "phone", a.phone, "province", a.province, "city", a.city,
                "area", a.area, "address", a.address, "province_id", a.province_id, "city_id", a.city_id,
                "area_id", a.area_id, "isdefault", a.isdefault,
                "full_address", a.full());
    }

    static Object region(State s, State.Region r) {
        if (r == null) return null;
        return J.obj("id", r.id, "fid", r.fid, "name", r.name, "agency_id", "", "area", "",
                "leiid", String.valueOf(r.fid == 0 ? 1 : s.region(r.fid) != null && s.region(r.fid).fid == 0 ? 2 : 3),
                "region_type", r.fid == 0 ? "1" : "2", "show", "1", "sort", "0", "initial", "");
    }

    private static Object saveAddress(State s, Req q) {
        String phone = q.str("phone", "");
        if (!phone.matches("1\\d{10}")) return J.fail(45011, "手机号码有误");
        String name = q.str("name", "").trim(), street = q.str("address", "").trim();
        if (name.isEmpty() || street.isEmpty()) return J.fail("请填写完整的收货信息");
        // Province, city and area must be one line of the region data.
        State.Region province = s.region(q.num("province", 0)), city = s.region(q.num("city", 0)), area = s.region(q.num("area", 0));
        if (province == null || province.fid != 0 || city == null || city.fid != province.id || area == null || area.fid != city.id) {
            return J.fail("请选择完整的所在地区");
        }
        int id = q.num("addressId", 0);
        State.Address a = id > 0 ? s.address(id) : null;
        if (a != null && a.user_id != q.user.id) return J.fail("地址不存在");
        if (a == null) {
            a = new State.Address();
            a.id = s.newId();
            a.user_id = q.user.id;
            s.db.addresses.add(a);
        }
        a.name = name;
        a.phone = phone;
        a.address = street;
        a.province = province.name;
        a.city = city.name;
        a.area = area.name;
        a.province_id = province.id;
        a.city_id = city.id;
        a.area_id = area.id;
        boolean first = s.addresses(q.user).size() == 1;
        if (q.num("isdefault", 0) == 1 || first) {
            for (State.Address x : s.addresses(q.user)) x.isdefault = 0;
            a.isdefault = 1;
        } else {
            a.isdefault = 0;
        }
        return J.ok("保存成功", J.obj("id", a.id));
    }

    /** Products of an order as the credit pages show them. */
    static List<Object> products(State s, State.Order o) {
        return J.map(o.items, i -> J.obj("pname", i.name, "image", s.img(i.image), "price_real", J.money(i.price),
                "num", String.valueOf(i.num)));
    }

    static String signed(double v) {
        return (v >= 0 ? "+" : "") + J.money(v);
    }
}
