// Stand-in for the mall's server (test code, not part of the app): sign-in by SMS code, tokens,
// the user's profile and settings. No SMS is sent: a code is printed on the console and kept.
package mallserver;

import java.util.List;

final class AccountApi {
    private AccountApi() {
    }

    /** The bucket of the object-storage key; uploads land under /<bucket>/ on this server. */
    static final String OSS_BUCKET = "mall-uploads";

    static void register(MallServer.Routes r, MallServer server) {
        State s = server.state;
        r.pub("send_sms", q -> sendCode(s, q.str("mobile")));
        r.pub("login", q -> login(s, q));
        r.pub("wechatLogin", q -> {
            String openid = q.str("openid");
            State.User u = openid == null ? null : State.find(s.db.users, x -> openid.equals(x.openid));
            return u == null ? J.fail("请先绑定手机号") : J.ok("登录成功", token(s, u)); // LoginActivity opens the bind screen on this text
        });
        r.pub("logout", q -> {
            if (q.token != null) s.tokens.remove(q.token);
            return J.ok("退出成功", null);
        });
        r.user("user/get_userinfo", q -> J.ok(userInfo(s, q.user, q.ip)));
        r.user("user/bind_mobile_note_vcode", q -> sendCode(s, q.str("mobile")));
        r.user("user/check_mobile_verify", q -> checkCode(s, q.str("mobile"), q.str("verify"), false)
                ? J.ok("验证成功", null) : J.fail("验证码错误"));
        r.user("user/change_bind_phone", q -> {
            String mobile = q.str("mobile");
            if (!checkCode(s, mobile, q.str("verify_code"), true)) return J.fail("验证码错误");
            State.User other = State.find(s.db.users, x -> mobile.equals(x.phone));
            if (other != null && other != q.user) return J.fail("该手机号已被绑定");
            q.user.phone = mobile;
            return J.ok("修改成功", null);
        });
        r.user("user/wechatBind", q -> {
            String openid = q.str("openid");
            if (openid == null || openid.isEmpty()) return J.fail("微信授权失败");
            State.User other = State.find(s.db.users, x -> openid.equals(x.openid));
            if (other != null && other != q.user) return J.fail("该微信已绑定其他账号");
            q.user.openid = openid;
            if (q.user.nickname == null || q.user.nickname.isEmpty()) q.user.nickname = q.str("nickname");
            return J.ok("绑定成功", null);
        });
        // ---- files: the object-storage key (uploads then PUT to this server) and direct uploads ----
        r.user("oss/authorize", q -> J.ok(J.obj("bucket", OSS_BUCKET, "endpoint", s.base,
                "bucket_domain", s.base + "/" + OSS_BUCKET, "AccessKeyId", "STS.standin." + q.user.id,
                "AccessKeySecret", s.newToken(), "SecurityToken", s.newToken(), "Expiration", State.time(State.now() + 3600000L),
                "callbackUrl", "", "callbackBody", "", "callbackContentType", "")));
        r.user("upload", q -> {
            Req.Part file = q.files.isEmpty() ? null : q.files.values().iterator().next();
            if (file == null || file.data.length == 0) return J.fail("请选择文件");
            String name = file.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            return J.ok("上传成功", server.store("/files/" + s.newId() + "/" + name, file.data, file.contentType));
        });
        r.user("ym/set_ym_info", q -> {
            q.user.device_token = q.str("deviceToken");
            return J.ok(null);
        });
    }

    private static boolean validMobile(String m) {
        return m != null && m.matches("1\\d{10}");
    }

    /** Makes a 6-digit code for the phone, prints it and keeps it. Nothing is sent. */
    static Object sendCode(State s, String mobile) {
        if (!validMobile(mobile)) return J.fail("请输入正确的手机号");
        String code = String.format("%06d", s.random.nextInt(1000000));
        s.smsCodes.put(mobile, code);
        System.out.println("mallserver SMS code for " + mobile + ": " + code);
        return J.ok("验证码已发送", null);
    }

    static boolean checkCode(State s, String mobile, String code, boolean use) {
        String kept = mobile == null ? null : s.smsCodes.get(mobile);
        boolean ok = kept != null && kept.equals(code);
        if (ok && use) s.smsCodes.remove(mobile);
        return ok;
    }

    private static Object login(State s, Req q) {
        String mobile = q.str("mobile");
        if (!validMobile(mobile)) return J.fail("请输入正确的手机号");
        if (!checkCode(s, mobile, q.str("verify_code"), true)) return J.fail("验证码错误或已过期");
        State.User u = State.find(s.db.users, x -> mobile.equals(x.phone));
        if (u != null && u.closed) return J.fail("该账号已注销");
        if (u == null) { // a new phone number signs up
            u = new State.User();
            u.id = s.newId();
            u.phone = mobile;
            u.nickname = "用户" + mobile.substring(7);
            u.redbag_receive = 0;
            s.db.users.add(u);
        }
        String openid = q.str("openid");
        if (openid != null && !openid.isEmpty()) { // binding a phone to a WeChat sign-in
            u.openid = openid;
            if (q.str("nickname") != null) u.nickname = q.str("nickname");
            if (q.str("imgpath") != null) u.imgpath = q.str("imgpath");
        }
        return J.ok("登录成功", token(s, u));
    }

    private static String token(State s, State.User u) {
        String t = s.newToken();
        s.tokens.put(t, u.id);
        return t;
    }

    /** UserInfoBean.DataBean */
    static Object userInfo(State s, State.User u, String ip) {
        List<State.RedBag> bags = RedBagApi.open(s, u);
        double received = 0;
        for (State.RedBag b : bags) {
            if (b.is_receive == 1) received += b.bounty;
        }
        double lockedCredit = RedBagApi.lockedCredit(s, u);
        int helped = State.filter(s.db.redbags, b -> b.helpers.contains(u.id)).size();
        return J.obj(
                "id", u.id,
                "phone", u.phone,
                "nickname", u.nickname,
                "imgpath", s.img(u.imgpath),
                "openid", u.openid == null ? "" : u.openid,
                "birthday", u.birthday == null ? "" : u.birthday,
                "sex", u.sex,
                "is_auth", u.is_auth,
                "ip", ip,
                "real_name", u.real_name == null ? "" : u.real_name,
                "idcode", u.idcode == null ? "" : u.idcode,
                "bank_num", String.valueOf(u.bank_cards.size()),
                "bank_count", u.bank_cards.size(),
                "money", J.money(u.money),
                "lock_money", J.money(u.lock_money),
                "noLockmoney", u.lock_money > 0 ? "1" : "0",
                "credit", J.money(u.credit),
                "credit1", J.money(lockedCredit),
                "creditByRedbags", J.money(Math.max(0, u.credit - lockedCredit)),
                "creditPopup", u.redbag_receive == 1 ? "1" : "0",
                "redbagReceive", u.redbag_receive,
                "redbagMoney", J.money(received),
                "redbag_count", bags.size(),
                "redbagHelp", helped,
                "orderCount", String.valueOf(s.orders(u).size()),
                "collection", u.collections.size(),
                "contacts_show_order_details", u.contacts_show_order_details,
                "may_show_order_details", u.may_show_order_details,
                "AllowOthersViewRecords", u.allow_others_view,
                "PayPassword", u.pay_password == null || u.pay_password.isEmpty() ? "" : State.digest(u.pay_password));
    }
}
