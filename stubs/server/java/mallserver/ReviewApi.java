// Stand-in for the mall's server (test code, not part of the app): reviews of goods. A completed
// order's items can each be reviewed once; the goods pages list the reviews.
package mallserver;

import java.util.ArrayList;
import java.util.List;

final class ReviewApi {
    private ReviewApi() {
    }

    static void register(MallServer.Routes r, State s) {
        r.pub("goods/detail_evaluate_count", q -> {
            State.Goods g = s.goods(q.num("product_id", 0));
            if (g == null) return J.fail("商品不存在");
            List<State.Review> all = of(s, g.id, 1);
            return J.ok(J.obj("positive_ratio", CatalogApi.positiveRatio(s, g), "all", all.size(),
                    "good", State.filter(all, v -> v.score_product >= 4).size(), "image", of(s, g.id, 3).size()));
        });
        r.pub("goods/detail_evaluate_list", q -> J.ok(J.page(of(s, q.num("product_id", 0), q.num("type", 1)), q, 10,
                v -> review(s, v))));
        r.user("order/remark_list", q -> { // type 1: reviewed items, 2: items waiting for a review
            boolean done = q.num("type", 2) == 1;
            List<Object[]> items = new ArrayList<>();
            for (State.Order o : s.orders(q.user)) {
                if (o.state != 4 && o.state != 5) continue;
                for (State.OrderItem i : o.items) if ((i.evaluated == 1) == done) items.add(new Object[]{o, i});
            }
            return J.ok(J.page(items, q, 10, oi -> row(s, (State.Order) oi[0], (State.OrderItem) oi[1])));
        });
        r.user("order/remark_list_from_order", q -> {
            State.Order o = s.order(q.user, q.num("order_id", 0));
            if (o == null) return J.fail("该订单不存在");
            return J.ok(J.obj("order_id", o.id, "products", J.map(o.items, i -> row(s, o, i))));
        });
        r.user("order/remark_store", q -> {
            int detailId = q.num("details_id", 0);
            State.Order o = s.orderOfItem(detailId);
            if (o == null || o.user_id != q.user.id) return J.fail("商品不存在");
            if (o.state != 4 && o.state != 5) return J.fail("确认收货后才能评价");
            State.OrderItem i = State.item(o, detailId);
            if (i.evaluated == 1) return J.fail("该商品已评价");
            String note = q.str("score_note", "").trim();
            int score = q.num("score_product", 0);
            if (score < 1 || score > 5 || note.isEmpty()) return J.fail("请填写评价内容并打分");
            State.Review v = new State.Review();
            v.id = s.newId();
            v.user_id = q.user.id;
            v.goods_id = i.goods_id;
            v.order_id = o.id;
            v.detail_id = i.id;
            v.score_product = score;
            v.score_deliver = q.num("score_deliver", 5);
            v.score_pace = q.num("score_pace", 5);
            v.anonymous = q.num("anonymous", 0);
            v.note = note;
            v.imgs = q.str("imgs", "");
            v.video = q.str("video", "");
            v.attr = i.attr;
            v.created = State.now();
            s.db.reviews.add(0, v);
            i.evaluated = 1;
            return J.ok("评价成功", J.obj("id", v.id));
        });
    }

    /** Reviews of a goods, newest first: type 1 all, 2 the newest (all), 3 with pictures. */
    static List<State.Review> of(State s, int goodsId, int type) {
        List<State.Review> list = State.filter(s.db.reviews, v -> v.goods_id == goodsId
                && (type != 3 || v.imgs != null && !v.imgs.isEmpty()));
        list.sort((a, b) -> Long.compare(b.created, a.created));
        return list;
    }

    /** One review as the goods pages show it: the reviewer (hidden when anonymous), words and pictures. */
    static Object review(State s, State.Review v) {
        State.User u = s.user(v.user_id);
        List<String> images = new ArrayList<>();
        if (v.imgs != null) for (String i : v.imgs.split(",")) if (!i.trim().isEmpty()) images.add(s.img(i.trim()));
        String name = u == null ? "用户" : u.nickname;
        if (v.anonymous == 1 && name.length() > 1) name = name.charAt(0) + "**";
        return J.obj("id", v.id, "nickname", name, "imgpath", u == null || v.anonymous == 1 ? "" : s.img(u.imgpath),
                "content", v.note, "attr", v.attr == null ? "" : v.attr, "score", v.score_product,
                "created_at", State.time(v.created), "images", images, "video", v.video == null ? "" : v.video);
    }

    static Object row(State s, State.Order o, State.OrderItem i) {
        return J.obj("details_id", i.id, "order_id", o.id, "productid", i.goods_id, "pname", i.name, "attr", i.attr,
                "image", s.img(i.image), "thumbnail", s.img(i.image), "price_real", J.money(i.price), "num", i.num,
                "is_remark", i.evaluated);
    }
}
