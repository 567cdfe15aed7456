// Stand-in for the mall's server (test code, not part of the app): categories, brands, the shop,
// goods lists (home tiles, hot, new, recommended, search), goods details and SKUs, collections,
// promise labels, hot keywords, delivery estimates and the customer-service link.
package mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CatalogApi {
    private CatalogApi() {
    }

    static void register(MallServer.Routes r, State s) {
        // ---- categories ----
        r.pub("category/get_category_v1", q -> J.ok(J.obj("tuijian", "推荐",
                "category", J.map(children(s, 0), c -> J.obj("id", c.id, "name", c.name, "image", s.img(c.image),
                        "product_list_show_type", c.show_type)))));
        r.pub("category/get_list", q -> {
            String fid = q.str("fid", "tuijian");
            boolean all = !fid.matches("\\d+");
            int id = all ? 0 : Integer.parseInt(fid);
            List<State.Category> leaves = State.filter(s.db.categories, c -> children(s, c.id).isEmpty()
                    && (all || s.categoryTree(id).contains(c.id)));
            Set<Integer> tree = all ? null : s.categoryTree(id);
            List<State.Brand> brands = State.filter(s.db.brands, b -> all || tree.contains(b.category_id));
            List<State.Banner> banners = State.filter(s.db.banners, b -> b.position == 1 && (all || tree.contains(
                    b.linktype == 1 && s.goods(b.target) != null ? s.goods(b.target).category_id
                            : s.brand(b.target) != null ? s.brand(b.target).category_id : -1)));
            return J.ok(J.obj(
                    "banner", J.map(banners, b -> J.obj("id", b.id, "imgpath", s.img(b.image), "linktype", b.linktype,
                            "productid", bannerTarget(s, b), "title", b.title)),
                    "brand", J.map(brands, b -> J.obj("id", b.id, "name", b.name, "logo", s.img(b.logo),
                            "image", s.img(b.logo))),
                    "category_list", J.map(leaves, c -> J.obj("id", c.id, "fid", c.fid, "name", c.name,
                            "image", s.img(c.image)))));
        });
        r.pub("category/get_brand_list", q -> {
            int cat = q.num("category", 0);
            Set<Integer> tree = cat > 0 ? s.categoryTree(cat) : null;
            Set<Integer> ids = new LinkedHashSet<>();
            for (State.Goods g : s.db.goods) {
                if (tree == null || tree.contains(g.category_id)) ids.add(g.brand_id);
            }
            return J.ok(J.map(new ArrayList<>(ids), id -> {
                State.Brand b = s.brand(id);
                return J.obj("brand_id", id, "brand_name", b == null ? "" : b.name, "logo", b == null ? "" : s.img(b.logo));
            }));
        });
        r.pub("goods/get_promise_label", q -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < s.db.promises.size(); i++) {
                list.add(J.obj("label_id", i + 1, "label_name", s.db.promises.get(i)));
            }
            return J.ok(list);
        });
        r.pub("shop/index", q -> {
            State.Brand b = s.brand(q.num("brandId", 0));
            State.Shop shop = b == null ? null : s.shop(b.shop_id);
            if (shop == null) return J.fail("店铺不存在");
            int sold = 0, count = 0, scores = 0, reviews = 0;
            for (State.Goods g : s.db.goods) {
                if (g.shop_id == shop.id) {
                    sold += g.salenum;
                    count++;
                }
            }
            for (State.Review v : s.db.reviews) { // the rating: the mean of its goods' review scores
                State.Goods g = s.goods(v.goods_id);
                if (g != null && g.shop_id == shop.id) {
                    scores += v.score_product + v.score_deliver + v.score_pace;
                    reviews += 3;
                }
            }
            return J.ok(J.obj("id", shop.id, "logo", s.img(shop.logo), "shop_name", shop.name,
                    "salenum", String.valueOf(sold), "count", count, "label", b.name, "label2", shop.notice,
                    "remark", reviews == 0 ? "暂无" : String.format(java.util.Locale.ROOT, "%.1f", (double) scores / reviews)));
        });
        r.pub("home/get_banner", q -> J.ok(J.map(State.filter(s.db.banners,
                b -> b.position == q.num("type", 1)), b -> banner(s, b))));

        // ---- goods lists ----
        r.pub("goods/daysaleOneFirst", q -> J.ok(J.pageList(s.goodsTagged("daysale"), q, 10, g -> card(s, g))));
        r.pub("goods/shiyibutieIndex", q -> J.ok(J.page(s.goodsTagged("butie"), q, 10, g -> card(s, g))));
        r.pub("goods/freethreeIndexList", q -> J.ok(J.page(s.goodsTagged("freethree"), q, 10, g -> card(s, g))));
        r.pub("seckill/goodsFirst", q -> J.ok(J.page(s.goodsTagged("seckill"), q, 10, g -> {
            Map<String, Object> m = card(s, g);
            m.put("num", State.stock(g));
            return m;
        })));
        r.pub("home/get_hot", q -> J.ok(J.page(sorted(s.goodsTagged("hot"), "salenum", "desc"), q, 10, g -> card(s, g))));
        r.pub("home/get_new_products", q -> J.ok(J.page(s.goodsTagged("new"), q, 10, g -> card(s, g))));
        r.pub("home/get_recommend", q -> {
            State.Goods self = s.goodsByCode(q.str("shopcode"));
            List<State.Goods> list = State.filter(s.db.goods, g -> g.onsale && g != self
                    && (self == null ? g.tags.contains("recommend") : g.category_id == self.category_id || g.tags.contains("recommend")));
            return J.ok(J.page(list, q, 10, g -> card(s, g)));
        });
        r.pub("goods/search", q -> J.ok(search(s, q)));
        r.pub("goods/list", q -> J.ok(search(s, q)));
        r.pub("goods/searchCandidate", q -> {
            String key = q.str("search", "").trim();
            Set<String> words = new LinkedHashSet<>();
            if (!key.isEmpty()) {
                for (String k : s.db.hot_keywords) if (k.contains(key)) words.add(k);
                for (State.Goods g : s.db.goods) if (g.name.contains(key)) words.add(g.name);
                for (State.Category c : s.db.categories) if (c.name.contains(key)) words.add(c.name);
            }
            List<String> list = new ArrayList<>(words);
            return J.ok(J.obj("data", J.map(list, w -> J.obj("id", list.indexOf(w) + 1, "name", w, "keyword", w))));
        });
        r.pub("goods/searchCategory", q -> { // the category row over a goods list: search={"product_name", "product_id"}
            JsonObject f = OrderApi.parseObject(q.str("search"));
            String key = f != null && f.has("product_name") ? f.get("product_name").getAsString().trim() : "";
            State.Goods first = f != null && f.has("product_id") ? s.goodsByCode(f.get("product_id").getAsString()) : null;
            State.Category top = first == null ? null : topCategory(s, first.category_id);
            Set<Integer> cats = new LinkedHashSet<>();
            for (State.Goods g : s.db.goods) {
                if (!g.onsale) continue;
                if (key.isEmpty() ? top == null || s.categoryTree(top.id).contains(g.category_id) : matches(s, g, key)) {
                    cats.add(g.category_id);
                }
            }
            return J.ok(J.obj("type", "category", "data", J.map(new ArrayList<>(cats), id -> {
                State.Category c = s.category(id);
                return J.obj("id", String.valueOf(id), "name", c == null ? "" : c.name);
            })));
        });
        r.pub("search/hot_keyword", q -> {
            List<Integer> last = q.ints("last");
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < s.db.hot_keywords.size(); i++) {
                if (!last.contains(i + 1)) list.add(J.obj("id", i + 1, "name", s.db.hot_keywords.get(i)));
            }
            if (list.isEmpty()) { // all shown already: start over
                for (int i = 0; i < s.db.hot_keywords.size(); i++) list.add(J.obj("id", i + 1, "name", s.db.hot_keywords.get(i)));
            }
            return J.ok(list);
        });

        // ---- goods details and SKUs ----
        r.pub("goods/details", q -> details(s, q, false));
        r.pub("seckill/goods_details", q -> details(s, q, true));
        r.pub("goods/product_details", q -> {
            State.Goods g = s.goodsByCode(q.str("shopcode"));
            if (g == null) return J.fail("商品不存在");
            State.Sku sku = State.skuByAttrs(g, q.ints("attrcur"));
            int cartId = q.num("cart_id", 0);
            if (cartId > 0 && q.user != null && sku != null) { // choosing other specs for a cart line
                State.CartLine c = CartApi.line(s, q.user, cartId);
                if (c != null && c.sku_id != sku.id) {
                    State.CartLine same = State.find(s.cart(q.user), x -> x.sku_id == sku.id && x != c);
                    if (same != null) {
                        same.num += c.num;
                        s.db.cart.remove(c);
                    } else {
                        c.sku_id = sku.id;
                    }
                }
            }
            return J.ok(skuInfo(s, g, sku));
        });
        r.pub("seckill/switch_attr", q -> {
            State.Goods g = s.goodsByCode(q.str("shopcode"));
            return g == null ? J.fail("商品不存在") : J.ok(skuInfo(s, g, State.skuByAttrs(g, q.ints("attrcur"))));
        });
        r.pub("evaluate/labels", q -> {
            String cid = q.str("classcid", "");
            List<State.Review> reviews = State.filter(s.db.reviews, v -> {
                State.Goods g = s.goods(v.goods_id);
                return g != null && (cid.isEmpty() || String.valueOf(g.category_id).equals(cid));
            });
            int good = 0, pics = 0;
            for (State.Review v : reviews) {
                if (v.score_product >= 4) good++;
                if (v.imgs != null && !v.imgs.isEmpty()) pics++;
            }
            List<String> labels = new ArrayList<>();
            if (!reviews.isEmpty()) labels.add("全部(" + reviews.size() + ")");
            if (good > 0) labels.add("好评(" + good + ")");
            if (pics > 0) labels.add("有图(" + pics + ")");
            return J.ok(labels);
        });
        r.pub("logistic/get_source_address", q -> {
            State.Goods g = s.goodsOfSku(q.num("extendid", 0));
            if (g == null) g = s.goods(q.num("productid", 0));
            State.Shop shop = g == null ? null : s.shop(g.shop_id);
            if (shop == null) return J.fail("商品不存在");
            return J.ok(J.obj("province", s.regionId(shop.province), "province_name", shop.province,
                    "city_name", shop.city, "free", g.freight));
        });
        r.pub("logistic/addressEstimate", q -> { // from the shop's province to the buyer's
            State.Region from = s.region(q.num("start_address_id", 0)), to = s.region(q.num("end_address_id", 0));
            if (from == null || to == null) return J.fail("暂无配送时效");
            int days = from.id == to.id ? 1 : 3;
            return J.ok(J.obj("days", days, "thetime", State.time(State.now() + days * 86400000L).substring(5, 10),
                    "from", from.name, "to", to.name));
        });
        r.pub("customer_service/getJiaxinConfig", q -> {
            State.Shop shop = s.shop(q.num("supplierId", 0));
            String name = shop == null ? "商城客服" : shop.name + "客服";
            return J.ok(J.obj("name", name, "url", s.base + "/kefu?shop=" + (shop == null ? 0 : shop.id)));
        });

        // ---- collections ----
        r.user("goods/set_collection", q -> {
            State.Goods g = s.goods(q.num("product_id", 0));
            if (g == null) return J.fail("商品不存在");
            List<Integer> c = q.user.collections;
            if (q.num("type", 1) == 1) {
                if (!c.contains(g.id)) c.add(0, g.id);
                return J.ok("收藏成功", null);
            }
            c.remove(Integer.valueOf(g.id));
            return J.ok("已取消收藏", null);
        });
        r.user("user/collected_products", q -> {
            List<State.Goods> list = new ArrayList<>();
            for (int id : q.user.collections) {
                if (s.goods(id) != null) list.add(s.goods(id));
            }
            return J.ok(J.page(list, q, 10, g -> {
                Map<String, Object> m = card(s, g);
                m.put("id", g.id);
                m.put("bounty", g.bounty);
                m.put("label3", "");
                m.put("onsale", g.onsale ? 1 : 0);
                return m;
            }));
        });
    }

    // ---- shapes ----

    static List<State.Category> children(State s, int fid) {
        List<State.Category> list = State.filter(s.db.categories, c -> c.fid == fid);
        list.sort(Comparator.comparingInt(c -> c.sort));
        return list;
    }

    static int defaultSku(State.Goods g) {
        if (g == null) return 0;
        State.Sku first = State.find(g.skus, k -> k.stock > 0);
        return first != null ? first.id : g.skus.isEmpty() ? 0 : g.skus.get(0).id;
    }

    static State.Sku defaultSkuOf(State.Goods g) {
        return State.sku(g, defaultSku(g));
    }

    /** What a banner opens: goods by their default SKU (extend id), a brand by its id. */
    static int bannerTarget(State s, State.Banner b) {
        return b.linktype == 1 ? defaultSku(s.goods(b.target)) : b.target;
    }

    static Object banner(State s, State.Banner b) {
        return J.obj("id", b.id, "imgpath", s.img(b.image), "linktype", String.valueOf(b.linktype),
                "productid", bannerTarget(s, b), "http", b.link == null ? "" : b.link, "title", b.title);
    }

    /** GoodsListBean.DataBeanX.Brand */
    static Object brand(State s, State.Brand b) {
        if (b == null) return null;
        State.Shop shop = s.shop(b.shop_id);
        return J.obj("id", b.id, "name", b.name, "shop_name", shop == null ? "" : shop.name,
                "describe", shop == null ? "" : shop.notice, "logo", s.img(b.logo));
    }

    /**
     * GoodsDetailsBean.DataBean.ProductBean.ActiveBean: sale price, price after the red bag, red
     * bag, and the viewer's red-bag credit and whether he may draw red bags (null: nobody logged
     * in, left out).
     */
    static Object active(State.Goods g, State.Sku sku, State.User viewer) {
        double price = sku == null ? g.price : sku.price;
        String red = String.valueOf((int) g.bounty);
        return J.obj("max", J.money(price), "min", J.money(Math.max(0, price - g.bounty)),
                "red_money", red, "red_money_min", red, "red_money_max", red, "redbags", red, // unlimited: same text
                "redbagReceive", viewer == null ? null : String.valueOf(viewer.redbag_receive),
                "credit", viewer == null ? null : J.money(viewer.credit));
    }

    /** GoodInfoBean: a goods tile in the lists. */
    static Map<String, Object> card(State s, State.Goods g) {
        State.Sku sku = defaultSkuOf(g);
        State.Brand b = s.brand(g.brand_id);
        State.Shop shop = s.shop(g.shop_id);
        State.Category c = s.category(g.category_id);
        List<Object> label3 = new ArrayList<>();
        for (String l : g.labels) label3.add(J.obj("name", l, "imgpath", s.img("label_" + Math.abs(l.hashCode()))));
        double price = sku == null ? g.price : sku.price;
        int reviews = State.filter(s.db.reviews, v -> v.goods_id == g.id).size();
        return J.obj("id", String.valueOf(g.id), "product_id", String.valueOf(g.id), "extend_id", defaultSku(g),
                "extendid", defaultSku(g), "shopcode", g.shopcode, "name", g.name, "product_name", g.name,
                "title", g.title, "image", s.img(g.image), "product_image", s.img(g.image),
                "lang_image", s.img(g.image), "saleprice", J.money(price), "real_total", J.money(price),
                "reference_price", J.money(sku == null ? g.reference_price : sku.reference_price),
                "bounty", String.valueOf((int) g.bounty), "salenum", String.valueOf(g.salenum),
                "shop_name", shop == null ? "" : shop.name, "brand_id", String.valueOf(g.brand_id),
                "brand_name", b == null ? "" : b.name, "brand", brand(s, b),
                "classcid", String.valueOf(g.category_id), "classcname", c == null ? "" : c.name,
                "evaluate_num", String.valueOf(reviews), "positive_ratio", positiveRatio(s, g),
                "dancixianling", buyLimit(g), "shiyibutie", g.tags.contains("butie") ? 1 : 0, "type", "1",
                "label3", label3, "active", active(g, sku, null));
    }

    /** The most one order may buy, as the app reads it: empty for no limit. */
    static String buyLimit(State.Goods g) {
        return g.buy_limit > 0 ? String.valueOf(g.buy_limit) : "";
    }

    /** The share of good reviews (4 stars or more) in percent, as a number: the app adds the "%". */
    static String positiveRatio(State s, State.Goods g) {
        List<State.Review> list = State.filter(s.db.reviews, v -> v.goods_id == g.id);
        if (list.isEmpty()) return "100";
        int good = State.filter(list, v -> v.score_product >= 4).size();
        return String.valueOf(good * 100 / list.size());
    }

    /** The product inside cart lines and order confirmation rows. */
    static Map<String, Object> product(State s, State.Goods g, State.Sku sku) {
        State.Shop shop = s.shop(g.shop_id);
        State.Brand b = s.brand(g.brand_id);
        double price = sku == null ? g.price : sku.price;
        List<String> group = new ArrayList<>();
        for (State.Spec sp : g.specs) {
            for (State.SpecValue v : sp.values) {
                if (sku != null && sku.attrs.contains(v.id)) group.add(v.name);
            }
        }
        return J.obj("productid", g.id, "extendid", sku == null ? 0 : sku.id, "shopcode", g.shopcode,
                "supplierid", g.shop_id, "name", g.name, "thumbnail", s.img(sku != null && sku.image != null ? sku.image : g.image),
                "image", s.img(g.image), "shop_name", shop == null ? "" : shop.name, "brand_id", g.brand_id,
                "brand_name", b == null ? "" : b.name, "attr", String.join(",", group), "attr_group", group,
                "label3", "", "onsale", g.onsale ? 1 : 0, "stock", sku == null ? 0 : sku.stock,
                "total", J.money(price), "real_total", J.money(price), "saleprice", J.money(price),
                "reference_price", J.money(sku == null ? g.reference_price : sku.reference_price),
                "salenum", String.valueOf(g.salenum), "active", active(g, sku, null));
    }

    /** DetailsSkuBean.DataBean: the SKU a choice of spec values names. */
    static Object skuInfo(State s, State.Goods g, State.Sku sku) {
        Map<String, Object> m = product(s, g, sku);
        m.put("extend_id", sku == null ? 0 : sku.id);
        List<String> ids = new ArrayList<>();
        if (sku != null) for (int a : sku.attrs) ids.add(String.valueOf(a));
        m.put("attrcur", ids);
        return m;
    }

    /** GoodsDetailsBean.DataBean */
    private static Object details(State s, Req q, boolean seckill) {
        int skuId = q.num("extendid", 0);
        State.Goods g = skuId > 0 ? s.goodsOfSku(skuId) : null;
        if (g == null) g = s.goodsByCode(q.str("shopcode"));
        if (g == null) return J.httpFail(404, 41111, "商品不存在"); // the details page reads this in onError
        State.Sku sku = State.sku(g, skuId);
        if (sku == null) sku = defaultSkuOf(g);
        State.Brand b = s.brand(g.brand_id);
        State.Category c = s.category(g.category_id);
        State.Category top = c == null ? null : s.category(c.fid);
        List<Object> attr = new ArrayList<>();
        for (State.Spec sp : g.specs) {
            List<Object> types = new ArrayList<>();
            for (State.SpecValue v : sp.values) {
                boolean any = State.find(g.skus, k -> k.attrs.contains(v.id) && k.stock > 0) != null;
                types.add(J.obj("openid", String.valueOf(v.id), "name", v.name, "state", 0, "stock", any ? 1 : 0));
            }
            attr.add(J.obj("id", sp.id, "name", sp.name, "type", types));
        }
        List<Object> attrmin = new ArrayList<>();
        if (sku != null) for (int a : sku.attrs) attrmin.add(J.obj("openid", String.valueOf(a)));
        double price = sku == null ? g.price : sku.price;
        long now = State.now() / 1000, end = (s.started + s.db.seckill_ends * 60000L) / 1000;
        boolean onSale = (seckill || g.tags.contains("seckill")) && now < end; // seckill only while the sale runs
        StringBuilder content = new StringBuilder();
        for (String img : g.detail_images) content.append("<p><img src=\"").append(s.img(img)).append("\"/></p>");
        List<String> images = new ArrayList<>();
        for (String img : g.images) images.add(s.img(img));
        Map<String, Object> product = J.obj("productid", g.id, "extendid", sku == null ? 0 : sku.id,
                "supplierid", g.shop_id, "shopcode", g.shopcode, "name", g.name, "title", g.title,
                "image", s.img(g.image), "thumbnail", s.img(sku != null && sku.image != null ? sku.image : g.image),
                "classcid", String.valueOf(g.category_id), "classfname", top == null ? "" : top.name,
                "label3", "", "salenum", String.valueOf(g.salenum), "stock", State.stock(g),
                "total", J.money(price), "real_total", J.money(price),
                "reference_price", J.money(sku == null ? g.reference_price : sku.reference_price),
                "dancixianling", buyLimit(g), "bounty", (int) g.bounty, "seckill", onSale ? 1 : 0,
                "newcomer", 0, "shiyibutie", g.tags.contains("butie") ? 1 : 0,
                "time_current", now, "time_end", onSale ? end : 0,
                "brand", brand(s, b), "details", J.obj("content", content.toString(), "images", images,
                        "video", g.video == null ? "" : g.video),
                "active", active(g, sku, q.user), "attr", attr, "attrmin", attrmin, "showattr", new ArrayList<>());
        List<Object> labelInfo = J.map(g.labels, l -> J.obj("name", l));
        List<Object> label3 = J.map(g.labels, l -> J.obj("name", l, "imgpath", s.img("label_" + Math.abs(l.hashCode()))));
        State.Goods gg = g;
        return J.ok(J.obj("product", product, "label_info", labelInfo, "label3", label3, "label2", g.labels,
                "collection", q.user != null && q.user.collections.contains(g.id),
                "remark", J.obj("count", State.filter(s.db.reviews, v -> v.goods_id == gg.id).size(),
                        "list", J.map(ReviewApi.of(s, gg.id, 1), v -> ReviewApi.review(s, v)))));
    }

    // ---- search ----

    private static Object search(State s, Req q) {
        JsonObject f = OrderApi.parseObject(q.str("search"));
        JsonObject sort = OrderApi.parseObject(q.str("sort"));
        List<State.Goods> list = new ArrayList<>();
        String name = f != null && f.has("product_name") ? f.get("product_name").getAsString().trim() : "";
        int cls = f != null && f.has("class_id") ? f.get("class_id").getAsInt() : 0;
        Set<Integer> tree = cls > 0 ? s.categoryTree(cls) : null;
        Set<Integer> brands = new LinkedHashSet<>();
        if (f != null && f.has("brand_id")) {
            JsonElement e = f.get("brand_id");
            if (e.isJsonArray()) for (JsonElement x : (JsonArray) e) brands.add(x.getAsInt());
            else brands.add(e.getAsInt());
        }
        int brandTop = q.num("brandTopId", 0);
        if (brandTop > 0) brands.add(brandTop);
        double max = f != null && f.has("money_max") ? f.get("money_max").getAsDouble() : 0;
        double min = f != null && f.has("money_min") ? f.get("money_min").getAsDouble() : 0;
        int label = f != null && f.has("label") ? f.get("label").getAsInt() : 0;
        boolean butie = f != null && f.has("shiyibutie") && f.get("shiyibutie").getAsInt() != 0;
        for (State.Goods g : s.db.goods) {
            if (!g.onsale) continue;
            if (!name.isEmpty() && !matches(s, g, name)) continue;
            if (tree != null && !tree.contains(g.category_id)) continue;
            if (!brands.isEmpty() && !brands.contains(g.brand_id)) continue;
            double price = State.minPrice(g);
            if (max > 0 && price > max) continue;
            if (min > 0 && price < min) continue;
            if (label > 0 && (label > s.db.promises.size() || !g.labels.contains(s.db.promises.get(label - 1)))) continue;
            if (butie && !g.tags.contains("butie")) continue;
            list.add(g);
        }
        if (sort != null) {
            for (String key : new String[]{"saleprice", "salenum", "bounty"}) {
                if (sort.has(key) && !sort.get(key).getAsString().isEmpty()) list = sorted(list, key, sort.get(key).getAsString());
            }
        }
        Map<String, Object> page = J.page(list, q, 10, g -> card(s, g));
        State.Category c = cls > 0 ? s.category(cls) : null;
        if (c != null) page.put("category", J.obj("id", c.id, "name", c.name, "image", s.img(c.image),
                "product_list_show_type", c.show_type));
        return page;
    }

    /** Whether a search text names the goods, its brand, its code or its category or one above it. */
    static boolean matches(State s, State.Goods g, String name) {
        State.Brand b = s.brand(g.brand_id);
        if (g.name.contains(name) || b != null && b.name.contains(name) || g.shopcode.equalsIgnoreCase(name)) return true;
        for (State.Category c = s.category(g.category_id); c != null; c = s.category(c.fid)) {
            if (c.name.contains(name)) return true;
        }
        return false;
    }

    static State.Category topCategory(State s, int id) {
        State.Category c = s.category(id);
        while (c != null && s.category(c.fid) != null) c = s.category(c.fid);
        return c;
    }

    static List<State.Goods> sorted(List<State.Goods> list, String key, String dir) {
        Comparator<State.Goods> cmp;
        switch (key) {
            case "saleprice":
                cmp = Comparator.comparingDouble(State::minPrice);
                break;
            case "bounty":
                cmp = Comparator.comparingDouble(g -> g.bounty);
                break;
            default:
                cmp = Comparator.comparingInt(g -> g.salenum);
        }
        List<State.Goods> out = new ArrayList<>(list);
        out.sort("asc".equalsIgnoreCase(dir) ? cmp : cmp.reversed());
        return out;
    }
}
