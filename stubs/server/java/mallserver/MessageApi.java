// Stand-in for the mall's server (test code, not part of the app): the message centre. Messages
// are kept per user by type (1 logistics, 2 account, 3 after-sale, 4 from a friend); reading a
// list marks it read.
package mallserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MessageApi {
    private MessageApi() {
    }

    static final int LOGISTICS = 1, ACCOUNT = 2, AFTER_SALE = 3, FRIEND = 4;

    static void register(MallServer.Routes r, State s) {
        r.user("notices/news_num", q -> J.ok(J.obj("count", unread(s, q.user, 0) - unread(s, q.user, FRIEND),
                "messageCount", unread(s, q.user, FRIEND))));
        // The message tab reads this as MessageTotalBean; "type"/"news_num" serve older screens
        // that read data as a one-item list (fastjson wraps the object).
        r.user("notices/types", q -> J.ok(J.obj("type", 0, "news_num", unread(s, q.user, 0),
                "redbag", J.obj("news_num", unread(s, q.user, FRIEND), "notice_arr", J.map(
                        J.slice(of(s, q.user, FRIEND), 1, 3), m -> J.obj("name", m.title, "image", s.img(m.image),
                                "money", m.money > 0 ? J.money(m.money) : "", "created_at", State.time(m.created), "content", m.content))),
                "logistics", J.obj("news_num", unread(s, q.user, LOGISTICS), "new_notice", latest(s, q.user, LOGISTICS)),
                "account_notice", J.obj("news_num", unread(s, q.user, ACCOUNT), "new_notice", latest(s, q.user, ACCOUNT)),
                "after_sale_notice", J.obj("news_num", unread(s, q.user, AFTER_SALE), "new_notice", latest(s, q.user, AFTER_SALE)))));
        r.user("notices/account", q -> J.ok(J.page(read(s, q.user, ACCOUNT), q, 10, m -> row(s, m))));
        r.user("notices/after_sale", q -> J.ok(J.page(read(s, q.user, AFTER_SALE), q, 10, m -> row(s, m))));
        r.user("notices/noticeCenterList", q -> J.ok(J.page(read(s, q.user, LOGISTICS), q, 10, m -> row(s, m))));
        r.user("notices/latestMessageList", q -> {
            Map<Integer, List<State.Message>> byFriend = new LinkedHashMap<>();
            for (State.Message m : of(s, q.user, FRIEND)) byFriend.computeIfAbsent(m.from_user_id, k -> new ArrayList<>()).add(m);
            List<Object> lists = new ArrayList<>();
            for (Map.Entry<Integer, List<State.Message>> e : byFriend.entrySet()) {
                State.Message last = e.getValue().get(0);
                State.User f = s.user(e.getKey());
                int unread = State.filter(e.getValue(), m -> m.read == 0).size();
                lists.add(J.obj("id", last.id, "from_user_id", String.valueOf(e.getKey()), "count", unread,
                        "nickname", f == null ? last.title : f.nickname, "imgpath", f == null ? "" : s.img(f.imgpath),
                        "title", last.content, "created_at", State.time(last.created),
                        "url", s.base + "/chat?from=" + e.getKey()));
            }
            return J.ok(J.obj("lists", lists));
        });
        r.user("notices/messageRead", q -> {
            int from = q.num("fromUserId", 0);
            for (State.Message m : of(s, q.user, FRIEND)) if (m.from_user_id == from) m.read = 1;
            return J.ok(null);
        });
        r.user("notices/clearAll", q -> {
            for (State.Message m : of(s, q.user, 0)) m.read = 1;
            return J.ok("已全部标为已读", null);
        });
        r.user("leave_messages/store", q -> { // the text, the phone to answer on and the pictures (their URLs, comma-joined)
            String text = q.str("message", "").trim();
            if (text.isEmpty()) return J.fail("请输入反馈内容");
            State.Feedback f = new State.Feedback();
            f.id = s.newId();
            f.user_id = q.user.id;
            f.message = text;
            f.phone = q.str("phone", "").trim();
            f.images = q.str("images", "");
            f.created = State.now();
            s.db.feedback.add(f);
            int pictures = f.images.isEmpty() ? 0 : f.images.split(",").length;
            s.notify(q.user, ACCOUNT, "意见反馈已收到", "感谢您的反馈：" + text + (pictures > 0 ? "（图片" + pictures + "张）" : "")
                    + (f.phone.isEmpty() ? "" : "，我们会通过 " + f.phone + " 联系您"), 0, "");
            return J.ok("提交成功", null);
        });
    }

    /** The user's messages of a type (0: all), newest first. */
    static List<State.Message> of(State s, State.User u, int type) {
        List<State.Message> list = State.filter(s.db.messages, m -> m.user_id == u.id && (type == 0 || m.type == type));
        list.sort((a, b) -> Long.compare(b.created, a.created));
        return list;
    }

    static List<State.Message> read(State s, State.User u, int type) {
        List<State.Message> list = of(s, u, type);
        for (State.Message m : list) m.read = 1;
        return list;
    }

    static int unread(State s, State.User u, int type) {
        return State.filter(of(s, u, type), m -> m.read == 0).size();
    }

    static Object latest(State s, State.User u, int type) {
        List<State.Message> list = of(s, u, type);
        return list.isEmpty() ? null : row(s, list.get(0));
    }

    /** A message row; an account message's type is what it is about (1 payment, 2 refund, 3 after-sale, 4 red bag). */
    static Map<String, Object> row(State s, State.Message m) {
        State.AfterSale a = s.afterSale(m.return_id);
        return J.obj("id", m.id, "type", m.type == ACCOUNT ? m.kind : m.type, "title", m.title, "content", m.content, "memo", m.content,
                "describes", m.content, "full_describes", m.content, "image", s.img(m.image), "order_id", m.order_id,
                "return_id", a == null ? 0 : a.id, "return_type", a == null ? 0 : a.return_type, "redbag_id", m.redbag_id,
                "money", m.money > 0 ? J.money(m.money) : "", "is_read", m.read, "created_at", State.time(m.created),
                "addtime", m.created / 1000);
    }
}
