// Stand-in for the mall's server (test code, not part of the app): the in-memory state, seeded
// from seed.json, that every answer is computed from and every call changes.
package mallserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

final class State {
    // ---- seeded entities (field names are the seed file's keys) ----
    static final class Category {
        int id, fid, sort;
        String name, image, show_type = "1";
    }

    static final class Brand {
        int id, shop_id, category_id;
        String name, logo, keyword;
    }

    static final class Shop {
        int id;
        String name, logo, phone, province, city, area, address, notice;
        /** The courier company (Express.com) the shop sends and takes back parcels with. */
        String express;
    }

    static final class SpecValue {
        int id;
        String name;
    }

    static final class Spec {
        int id;
        String name;
        List<SpecValue> values = new ArrayList<>();
    }

    static final class Sku {
        int id, stock;
        List<Integer> attrs = new ArrayList<>();
        double price, reference_price;
        String image;
    }

    static final class Goods {
        int id, category_id, brand_id, shop_id, salenum;
        String shopcode, name, title, image, video, unit = "件";
        List<String> images = new ArrayList<>(), detail_images = new ArrayList<>(), labels = new ArrayList<>(),
                tags = new ArrayList<>();
        double price, reference_price, bounty, freight;
        /** The most one order may buy (0: no limit). */
        int buy_limit;
        boolean onsale = true;
        List<Spec> specs = new ArrayList<>();
        List<Sku> skus = new ArrayList<>();
    }

    static final class Address {
        int id, user_id, isdefault;
        String name, phone, province, city, area, address;
        int province_id, city_id, area_id;

        /** The whole address as one line: province, city, area and the street address. */
        String full() {
            return province + city + area + address;
        }
    }

    static final class BankCard {
        int id;
        String bank_name, card_no, card_type, logo;
    }

    /** A bank the card binding knows, by the first digits (bin) of its card numbers. */
    static final class Bank {
        String bin, name, card_type, logo;
    }

    static final class User {
        int id, sex, is_auth, contacts_show_order_details, may_show_order_details, allow_others_view,
                redbag_receive = 1, pay_errors;
        String phone, nickname, imgpath, birthday, openid, real_name, idcode, pay_password, device_token;
        double money, lock_money, credit;
        long pay_error_time;
        boolean closed;
        List<Integer> collections = new ArrayList<>();
        List<BankCard> bank_cards = new ArrayList<>();
    }

    static final class OrderItem {
        int id, goods_id, sku_id, num, evaluated, return_id;
        String name, attr, image;
        double price;
    }

    static final class Order {
        int id, user_id, shop_id, state, address_id, address_edited, redbag_id, is_return, prolonged;
        String order_sn, remark, pay_way, trade_no, express_com, express_name, express_no, cancel_reason;
        double freight, lock_money_used;
        long created, paid, shipped, received;
        boolean deleted;
        Address address;
        List<OrderItem> items = new ArrayList<>();
    }

    static final class CartLine {
        int id, user_id, sku_id, num, checked = 1;
        long created;
    }

    static final class AfterSale {
        int id, user_id, order_id, detail_id, return_type, because_id, num, status, return_method, address_id, is_baihui;
        double money, freight;
        String note, phone, person, images, video, waybill_no, waybill_company, waybill_code;
        /** The merchant's note on the last review. */
        String note_supplier;
        /** The exchange's new parcel: courier company (Express.com) and waybill number. */
        String resend_com, resend_no;
        /** When the goods went back (waybill entered or picked up) and when the new parcel left. */
        long created, updated, sent, resent;
    }

    /** A courier pickup booked for an after-sale return; the fee is billed once the courier has the parcel. */
    static final class CourierOrder {
        int id, return_id, order_status, pay_status;
        String com, courier, courier_mobile, waybill_no;
        double money;
        long booked, picked;
    }

    static final class Review {
        int id, user_id, goods_id, order_id, detail_id, score_product, score_deliver, score_pace, anonymous;
        String note, imgs, video, attr;
        long created;
    }

    static final class RedBag {
        int id, user_id, order_id, need_help_person, is_receive, status, seen_helps;
        String code;
        double bounty, base_total, credit, used_credit;
        List<Integer> helpers = new ArrayList<>();
        long created;
    }

    static final class Message {
        int id, user_id, type, read, order_id, from_user_id;
        /** What an account message is about (1 payment, 2 refund, 3 after-sale, 4 red bag) and the ids and sum it names. */
        int kind, redbag_id, return_id;
        double money;
        String title, content, image;
        long created;
    }

    static final class Feedback {
        int id, user_id;
        String message, phone, images;
        long created;
    }

    static final class Reason {
        int id, type;
        /** 1: the buyer's own reason (not the goods' or the shop's fault). */
        int buyer;
        String name;
    }

    static final class Ledger {
        int id, user_id, order_id;
        String kind, title;
        double amount, after;
        long created;
    }

    /** A banner in a slot (position); linktype 1 opens goods, 3 a brand, 4 a link; target is that goods or brand id. */
    static final class Banner {
        int id, position, linktype, target;
        String image, title, link;
    }

    static final class Topup {
        double lockmoney;
        int credit, recommend;
    }

    static final class Region {
        int id, fid;
        String name;
    }

    static final class Express {
        String com, name, code, courier, courier_mobile;
        /** The price of a parcel up to 1 kg and of each further kg. */
        double freight, weight_freight;
    }

    /** The seed file's shape. */
    static final class Seed {
        List<Category> categories = new ArrayList<>();
        List<Brand> brands = new ArrayList<>();
        List<Shop> shops = new ArrayList<>();
        List<Goods> goods = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Address> addresses = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<CartLine> cart = new ArrayList<>();
        List<AfterSale> aftersales = new ArrayList<>();
        List<CourierOrder> courier_orders = new ArrayList<>();
        List<Feedback> feedback = new ArrayList<>();
        List<Review> reviews = new ArrayList<>();
        List<RedBag> redbags = new ArrayList<>();
        List<Message> messages = new ArrayList<>();
        List<Reason> reasons = new ArrayList<>();
        List<Ledger> ledger = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<Express> express = new ArrayList<>();
        List<Bank> banks = new ArrayList<>();
        List<String> hot_keywords = new ArrayList<>();
        List<Region> regions = new ArrayList<>();
        List<Topup> topups = new ArrayList<>();
        List<Integer> hot_cities = new ArrayList<>();
        List<String> promises = new ArrayList<>();
        /** Minutes after the start when the flash sale ends. */
        int seckill_ends;
    }

    final String base;
    final Seed db;
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    /** Pay keys handed out by verifyPayPassword: key -> user id. */
    final Map<String, Integer> payKeys = new HashMap<>();
    /** Trade numbers made by the pay calls: trade_no -> paid? */
    final Map<String, Boolean> trades = new HashMap<>();
    final Random random = new Random();
    /** When the server started: orders paid after it are shipped by the stand-in merchant. */
    final long started = System.currentTimeMillis();
    private int nextId = 100000;

    private State(String base, Seed seed) {
        this.base = base;
        this.db = seed;
    }

    static State load(Path seed, String base) throws IOException {
        try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            Seed s = new Gson().fromJson(r, Seed.class);
            State st = new State(base, s);
            long now = System.currentTimeMillis();
            // Seed times are given as minutes before the start ("created": 90 = an hour and a half ago).
            for (Order o : s.orders) {
                o.created = o.created > 0 ? now - o.created * 60000 : now;
                o.paid = o.paid > 0 ? now - o.paid * 60000 : 0;
                o.shipped = o.shipped > 0 ? now - o.shipped * 60000 : 0;
                o.received = o.received > 0 ? now - o.received * 60000 : 0;
                if (o.address == null) o.address = st.address(o.address_id);
            }
            for (Message m : s.messages) m.created = now - m.created * 60000;
            for (RedBag b : s.redbags) {
                b.created = now - b.created * 60000;
                Order o = st.order(b.order_id);
                if (o != null) o.redbag_id = b.id;
            }
            for (Review v : s.reviews) v.created = now - v.created * 60000;
            for (AfterSale a : s.aftersales) {
                a.updated = a.updated > 0 ? now - a.updated * 60000 : now - a.created * 60000;
                a.created = now - a.created * 60000;
                a.sent = a.sent > 0 ? now - a.sent * 60000 : 0;
                a.resent = a.resent > 0 ? now - a.resent * 60000 : 0;
                Order o = st.order(a.order_id);
                OrderItem i = o == null ? null : item(o, a.detail_id);
                if (i != null) i.return_id = a.id;
                if (o != null && AfterSaleApi.open(a)) o.is_return = 1;
            }
            for (CourierOrder c : s.courier_orders) {
                c.booked = now - c.booked * 60000;
                c.picked = c.picked > 0 ? now - c.picked * 60000 : 0;
            }
            for (Ledger l : s.ledger) l.created = now - l.created * 60000;
            for (CartLine c : s.cart) c.created = now - c.created * 60000;
            return st;
        }
    }

    int newId() {
        return ++nextId;
    }

    /** Absolute URL of a seed image name (served by this server), or the value itself if it is a URL. */
    String img(String name) {
        if (name == null || name.isEmpty()) return "";
        return name.startsWith("http") ? name : base + "/img/" + name + ".png";
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** How far MallServer.passTime has moved the clock on (one server runs at a time). */
    static volatile long clockOffset;

    static long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    // ---- lookups ----
    static <T> T find(List<T> list, Predicate<T> p) {
        for (T t : list) {
            if (p.test(t)) return t;
        }
        return null;
    }

    static <T> List<T> filter(List<T> list, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : list) {
            if (p.test(t)) out.add(t);
        }
        return out;
    }

    User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : user(id);
    }

    User user(int id) {
        return find(db.users, u -> u.id == id);
    }

    Goods goods(int id) {
        return find(db.goods, g -> g.id == id);
    }

    Goods goodsByCode(String code) {
        return code == null ? null : find(db.goods, g -> code.equals(g.shopcode) || code.equals(String.valueOf(g.id)));
    }

    /** The goods a SKU (extend id) belongs to. */
    Goods goodsOfSku(int skuId) {
        return find(db.goods, g -> sku(g, skuId) != null);
    }

    static Sku sku(Goods g, int skuId) {
        return g == null ? null : find(g.skus, s -> s.id == skuId);
    }

    /** The SKU whose spec values are exactly the given ones (any order), or the first. */
    static Sku skuByAttrs(Goods g, List<Integer> attrs) {
        Sku s = find(g.skus, k -> k.attrs.size() == attrs.size() && k.attrs.containsAll(attrs));
        return s != null ? s : g.skus.isEmpty() ? null : g.skus.get(0);
    }

    /** A SKU's spec values as text, e.g. "红色 M". */
    static String attrText(Goods g, Sku s) {
        List<String> names = new ArrayList<>();
        for (Spec sp : g.specs) {
            for (SpecValue v : sp.values) {
                if (s != null && s.attrs.contains(v.id)) names.add(v.name);
            }
        }
        return String.join(" ", names);
    }

    static int stock(Goods g) {
        int n = 0;
        for (Sku s : g.skus) n += s.stock;
        return n;
    }

    /** The lowest SKU price. */
    static double minPrice(Goods g) {
        double m = g.skus.isEmpty() ? g.price : Double.MAX_VALUE;
        for (Sku s : g.skus) m = Math.min(m, s.price);
        return m;
    }

    Shop shop(int id) {
        return find(db.shops, s -> s.id == id);
    }

    Brand brand(int id) {
        return find(db.brands, b -> b.id == id);
    }

    Category category(int id) {
        return find(db.categories, c -> c.id == id);
    }

    /** The category and all categories below it. */
    Set<Integer> categoryTree(int id) {
        Set<Integer> out = new LinkedHashSet<>();
        out.add(id);
        for (boolean grew = true; grew; ) {
            grew = false;
            for (Category c : db.categories) {
                if (out.contains(c.fid) && out.add(c.id)) grew = true;
            }
        }
        return out;
    }

    List<Goods> goodsTagged(String tag) {
        return filter(db.goods, g -> g.onsale && g.tags.contains(tag));
    }

    Address address(int id) {
        return find(db.addresses, a -> a.id == id);
    }

    List<Address> addresses(User u) {
        List<Address> list = filter(db.addresses, a -> a.user_id == u.id);
        list.sort((a, b) -> b.isdefault - a.isdefault);
        return list;
    }

    Address defaultAddress(User u) {
        List<Address> list = addresses(u);
        return list.isEmpty() ? null : list.get(0);
    }

    Order order(int id) {
        return find(db.orders, o -> o.id == id);
    }

    Order order(User u, int id) {
        return find(db.orders, o -> o.id == id && o.user_id == u.id && !o.deleted);
    }

    List<Order> orders(User u) {
        List<Order> list = filter(db.orders, o -> o.user_id == u.id && !o.deleted);
        list.sort((a, b) -> Long.compare(b.created, a.created));
        return list;
    }

    /** The order and item an order-detail id names. */
    Order orderOfItem(int detailId) {
        return find(db.orders, o -> find(o.items, i -> i.id == detailId) != null);
    }

    static OrderItem item(Order o, int detailId) {
        return find(o.items, i -> i.id == detailId);
    }

    static double goodsTotal(Order o) {
        double t = 0;
        for (OrderItem i : o.items) t += i.price * i.num;
        return t;
    }

    /** The order's amount: goods plus freight. */
    static double total(Order o) {
        return goodsTotal(o) + o.freight;
    }

    /** What the buyer pays for an order: its amount less the red bag made with it (unless closed with it), which comes off at payment. */
    double pay(Order o) {
        RedBag b = redBagOfOrder(o.id);
        return round(total(o) - (b == null || b.status == 0 ? 0 : b.bounty));
    }

    static int count(Order o) {
        int n = 0;
        for (OrderItem i : o.items) n += i.num;
        return n;
    }

    List<CartLine> cart(User u) {
        List<CartLine> list = filter(db.cart, c -> c.user_id == u.id);
        list.sort((a, b) -> Long.compare(b.created, a.created));
        return list;
    }

    RedBag redBag(int id) {
        return find(db.redbags, b -> b.id == id);
    }

    RedBag redBag(String code) {
        return code == null ? null : find(db.redbags, b -> code.equals(b.code));
    }

    RedBag redBagOfOrder(int orderId) {
        return find(db.redbags, b -> b.order_id == orderId);
    }

    AfterSale afterSale(int id) {
        return find(db.aftersales, a -> a.id == id);
    }

    AfterSale afterSaleOfItem(int detailId) {
        AfterSale last = null;
        for (AfterSale a : db.aftersales) {
            if (a.detail_id == detailId && a.status != AfterSaleApi.CANCELLED) last = a;
        }
        return last;
    }

    Reason reason(int id) {
        return find(db.reasons, r -> r.id == id);
    }

    Region region(int id) {
        return find(db.regions, r -> r.id == id);
    }

    int regionId(String name) {
        Region r = name == null ? null : find(db.regions, x -> name.equals(x.name));
        return r == null ? 0 : r.id;
    }

    Express express(String com) {
        return com == null ? null : find(db.express, e -> com.equals(e.com) || com.equals(e.code));
    }

    /** Changes a balance and records the change in the ledger. */
    void book(User u, String kind, double amount, String title, int orderId) {
        double after;
        switch (kind) {
            case "money":
                after = u.money = round(u.money + amount);
                break;
            case "lock_money":
                after = u.lock_money = round(u.lock_money + amount);
                break;
            default:
                after = u.credit = round(u.credit + amount);
        }
        Ledger l = new Ledger();
        l.id = newId();
        l.user_id = u.id;
        l.order_id = orderId;
        l.kind = kind;
        l.title = title;
        l.amount = amount;
        l.after = after;
        l.created = now();
        db.ledger.add(0, l);
    }

    List<Ledger> ledger(User u, String kind) {
        return filter(db.ledger, l -> l.user_id == u.id && l.kind.equals(kind));
    }

    Message notify(User u, int type, String title, String content, int orderId, String image) {
        Message m = new Message();
        m.id = newId();
        m.user_id = u.id;
        m.type = type;
        m.title = title;
        m.content = content;
        m.order_id = orderId;
        m.image = image;
        m.created = now();
        db.messages.add(0, m);
        return m;
    }

    /** An account message (type 2) about a payment, refund, after-sale or red bag (kind) and its sum. */
    Message notifyAccount(User u, int kind, String title, String content, int orderId, String image, double money) {
        Message m = notify(u, MessageApi.ACCOUNT, title, content, orderId, image);
        m.kind = kind;
        m.money = money;
        return m;
    }

    /** A one-way digest (hex MD5) of a secret, for answers that only tell whether it is set. */
    static String digest(String text) {
        return digest(text.getBytes(StandardCharsets.UTF_8));
    }

    static String digest(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    String newToken() {
        return Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(System.nanoTime());
    }

    String newTradeNo(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (1000 + random.nextInt(9000));
    }
}
