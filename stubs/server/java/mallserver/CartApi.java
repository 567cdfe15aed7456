// Stand-in for the mall's server (test code, not part of the app): the shopping cart.
package mallserver;

import java.util.List;

final class CartApi {
    private CartApi() {
    }

    static void register(MallServer.Routes r, State s) {
        r.user("shopping/get_cart", q -> J.ok(J.obj("data", J.map(s.cart(q.user), c -> line(s, c)),
                "count", count(s, q.user))));
        r.user("shopping/cartCount", q -> J.ok(J.obj("count", count(s, q.user))));
        r.user("goods/create_shop_cart", q -> {
            int skuId = q.num("extend_id", 0), num = Math.max(1, q.num("num", 1));
            State.Goods g = s.goodsOfSku(skuId);
            State.Sku sku = State.sku(g, skuId);
            if (sku == null || !g.onsale) return J.fail("商品已下架");
            State.CartLine c = State.find(s.db.cart, x -> x.user_id == q.user.id && x.sku_id == skuId);
            int want = (c == null ? 0 : c.num) + num;
            if (want > sku.stock) return J.fail("库存不足");
            if (c == null) {
                c = new State.CartLine();
                c.id = s.newId();
                c.user_id = q.user.id;
                c.sku_id = skuId;
                s.db.cart.add(c);
            }
            c.num = want;
            c.created = State.now();
            return J.ok("加入购物车成功", J.obj("cart_id", c.id, "count", count(s, q.user)));
        });
        r.user("shopping/edit_cart", q -> {
            State.CartLine c = line(s, q.user, q.num("cart_id", 0));
            if (c == null) return J.fail("购物车商品不存在");
            State.Goods g = s.goodsOfSku(c.sku_id);
            State.Sku sku = State.sku(g, c.sku_id);
            int type = q.num("type", 0);
            int want = type == 1 ? c.num + 1 : type == 2 ? c.num - 1 : q.num("num", c.num);
            if (want < 1) return J.fail("数量最少为1");
            if (sku != null && want > sku.stock) return J.fail("库存不足");
            c.num = want;
            return J.ok("修改成功", J.obj("num", c.num));
        });
        r.user("shopping/del_cart", q -> {
            int n = remove(s, q.user, q.ints("cart_id"));
            return n > 0 ? J.ok("删除成功", null) : J.fail("请选择要删除的商品");
        });
        r.user("shopping/edit_collection", q -> { // move the lines to the collection
            List<Integer> ids = q.ints("cart_id");
            for (int id : ids) {
                State.CartLine c = line(s, q.user, id);
                State.Goods g = c == null ? null : s.goodsOfSku(c.sku_id);
                if (g != null && !q.user.collections.contains(g.id)) q.user.collections.add(0, g.id);
            }
            return remove(s, q.user, ids) > 0 ? J.ok("已移入收藏", null) : J.fail("请选择商品");
        });
    }

    static State.CartLine line(State s, State.User u, int id) {
        return State.find(s.db.cart, c -> c.id == id && c.user_id == u.id);
    }

    static int remove(State s, State.User u, List<Integer> ids) {
        int before = s.db.cart.size();
        s.db.cart.removeIf(c -> c.user_id == u.id && ids.contains(c.id));
        return before - s.db.cart.size();
    }

    static int count(State s, State.User u) {
        int n = 0;
        for (State.CartLine c : s.cart(u)) n += c.num;
        return n;
    }

    /** ShopGoodsBean.DataBean: one cart line with its product. */
    static Object line(State s, State.CartLine c) {
        State.Goods g = s.goodsOfSku(c.sku_id);
        State.Sku sku = State.sku(g, c.sku_id);
        return J.obj("id", c.id, "num", c.num, "extendid", c.sku_id, "productid", g == null ? 0 : g.id,
                "supplierid", g == null ? 0 : g.shop_id, "dancixianling", g == null ? "" : CatalogApi.buyLimit(g),
                "product", g == null ? null : CatalogApi.product(s, g, sku));
    }
}
