// Stand-in for the mall's server (test code, not part of the app): chat between users. A message
// sent is kept as a friend message (MessageApi.FRIEND) of the receiver, so it shows in the
// receiver's conversation list (notices/latestMessageList); a conversation is both users' messages.
package mallserver;

import java.util.Comparator;
import java.util.List;

final class ChatApi {
    private ChatApi() {
    }

    static void register(MallServer.Routes r, State s) {
        r.user("notices/sendMessage", q -> {
            State.User to = s.user(q.num("toUserId", 0));
            if (to == null || to.closed || to == q.user) return J.fail("聊天对象不存在");
            String text = q.str("content", "").trim();
            if (text.isEmpty() || text.length() > 500) return J.fail("请输入消息内容");
            s.notify(to, MessageApi.FRIEND, q.user.nickname, text, 0, "");
            State.Message m = s.db.messages.get(0);
            m.from_user_id = q.user.id;
            return J.ok("发送成功", row(m, q.user));
        });
        // The conversation with fromUserId, oldest first.
        r.user("notices/chatMessages", q -> {
            State.User friend = s.user(q.num("fromUserId", 0));
            if (friend == null) return J.fail("聊天对象不存在");
            int me = q.user.id;
            List<State.Message> list = State.filter(s.db.messages, m -> m.type == MessageApi.FRIEND
                    && (m.user_id == me && m.from_user_id == friend.id || m.user_id == friend.id && m.from_user_id == me));
            list.sort(Comparator.<State.Message>comparingLong(m -> m.created).thenComparingInt(m -> m.id));
            return J.ok(J.obj("nickname", friend.nickname, "imgpath", s.img(friend.imgpath),
                    "lists", J.map(list, m -> row(m, q.user))));
        });
    }

    private static Object row(State.Message m, State.User me) {
        return J.obj("id", m.id, "mine", m.from_user_id == me.id ? 1 : 0, "content", m.content,
                "created_at", State.time(m.created));
    }
}
