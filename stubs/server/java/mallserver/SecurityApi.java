// Stand-in for the mall's server (test code, not part of the app): the account's own security
// settings: the pay password (set or replaced with the SMS code of the bound phone, which also
// lifts the lock after too many wrong tries), the real name, and closing the account.
package mallserver;

final class SecurityApi {
    private SecurityApi() {
    }

    static void register(MallServer.Routes r, State s) {
        r.user("user/set_pay_password", q -> {
            State.User u = q.user;
            String password = q.str("password", "");
            if (!password.matches("\\d{6}")) return J.fail("请输入6位数字支付密码");
            if (!password.equals(q.str("rePassword"))) return J.fail("两次输入的密码不一致");
            if (!AccountApi.checkCode(s, u.phone, q.str("verify_code"), true)) return J.fail("验证码错误或已过期");
            u.pay_password = password;
            u.pay_errors = 0;
            return J.ok("支付密码设置成功", null);
        });
        r.user("user/real_name", q -> {
            State.User u = q.user;
            if (u.is_auth == 1) return J.fail("您已完成实名认证");
            String name = q.str("real_name", "").trim(), id = q.str("idcode", "").trim().toUpperCase();
            if (name.isEmpty() || name.length() > 20) return J.fail("请输入真实姓名");
            if (!id.matches("\\d{17}[0-9X]")) return J.fail("请输入正确的18位身份证号");
            if (State.find(s.db.users, x -> x.is_auth == 1 && id.equals(x.idcode)) != null) return J.fail("该身份证号已被认证");
            u.real_name = name;
            u.idcode = id;
            u.is_auth = 1;
            return J.ok("认证成功", null);
        });
        // Closing the account: its tokens end, its phone no longer logs in (AccountApi.login)
        // and its WeChat sign-in is let go. Not while an order or after-sale is under way.
        r.user("user/cancel_account", q -> {
            State.User u = q.user;
            boolean busy = State.find(s.orders(u), o -> o.state >= 1 && o.state <= 3) != null
                    || State.find(s.db.aftersales, a -> a.user_id == u.id && AfterSaleApi.open(a)) != null;
            if (busy) return J.fail("账号中有未完成的订单或售后服务，暂不能注销");
            u.closed = true;
            u.openid = null;
            s.tokens.values().removeIf(id -> id == u.id);
            return J.ok("注销成功", null);
        });
    }
}
