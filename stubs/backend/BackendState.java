package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The backend replacement's state, in memory: users (tourists of a device until they bind a mobile),
 * their tokens, the SMS codes sent, orders and the ring-back membership orders.
 */
public final class BackendState {
    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000;

    /** A user: the user.json template with this user's own fields. */
    public static final class User {
        public final long id;
        /** Empty for a tourist until a mobile is bound. */
        public volatile String mobile;
        public volatile String token;
        public final JsonObject info;
        /** What the server has recorded for this user: popups shown, rewards received, links opened. */
        public final Set<String> marks = ConcurrentHashMap.newKeySet();

        User(long id, String mobile) {
            this.id = id;
            this.mobile = mobile;
            this.info = BackendServer.data("user.json").getAsJsonObject();
            info.addProperty("id", id);
            info.addProperty("mobile", mobile);
            info.addProperty("username", mobile.isEmpty() ? "游客" + id : "用户" + mobile.substring(mobile.length() - 4));
            info.addProperty("is_tourist", mobile.isEmpty() ? 1 : 0);
            info.addProperty("invite_code", Long.toString(100000 + id));
            info.addProperty("createtime", System.currentTimeMillis() / 1000);
        }

        /** The user's info as the app reads it, with the current token and the ring-back eligibility of its mobile. */
        public JsonObject view() {
            JsonObject copy = info.deepCopy();
            copy.addProperty("token", token);
            copy.addProperty("is_subscribable_ringback_music", AlriTiaApi.serves(mobile) ? 1 : 0);
            return copy;
        }
    }

    /** A ring-back membership order: 10 pending until the carrier's page opens it (30) or fails it (40). */
    public static final class RingbackOrder {
        public final String orderNo;
        public final User user;
        public final String deviceNo;
        public volatile int status = 10;

        RingbackOrder(String orderNo, User user, String deviceNo) {
            this.orderNo = orderNo;
            this.user = user;
            this.deviceNo = deviceNo;
        }
    }

    private static final class SentCode {
        final String code;
        final long sentAt;

        SentCode(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    /**
     * An order of a user: a membership package or upgrade (days of membership, -1 for life) or the
     * wallpaper unlock (days 0), bought with a pay platform (wxpay, alipay). It is unpaid until the
     * platform reports it paid.
     */
    public static final class Order {
        public final String orderNo;
        public final User user;
        public final String platform;
        public final long goodsId;
        public final String amount;
        public final int days;
        public volatile boolean paid;
        /** The app has been told how the order ended (Alipay signs are polled until then). */
        public volatile boolean reported;
        /** The equity code the order is bought with (its package at the code's price), 0 for none. */
        public volatile long equityCodeId;

        Order(String orderNo, User user, String platform, long goodsId, String amount, int days) {
            this.orderNo = orderNo;
            this.user = user;
            this.platform = platform;
            this.goodsId = goodsId;
            this.amount = amount;
            this.days = days;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final AtomicLong nextId = new AtomicLong(10001);
    private final Map<String, User> usersByMobile = new ConcurrentHashMap<>();
    private final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    private final Map<String, SentCode> codes = new ConcurrentHashMap<>();
    private final Map<String, RingbackOrder> ringbackOrders = new ConcurrentHashMap<>();
    private final AtomicLong nextOrder = new AtomicLong(1);
    private final Map<String, Order> orders = new ConcurrentHashMap<>();

    public String newCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, new SentCode(code, System.currentTimeMillis()));
        return code;
    }

    /** True once for the code last sent to this mobile, within its lifetime. */
    public boolean useCode(String mobile, String code) {
        SentCode sent = codes.get(mobile);
        if (sent == null || !sent.code.equals(code) || System.currentTimeMillis() - sent.sentAt > CODE_LIFETIME_MS) {
            return false;
        }
        codes.remove(mobile);
        return true;
    }

    /** Signs the user of this mobile in (registering a new one), with a fresh token. */
    public User signIn(String mobile) {
        User user = usersByMobile.computeIfAbsent(mobile, m -> new User(nextId.getAndIncrement(), m));
        if (user.token != null) {
            usersByToken.remove(user.token);
        }
        user.token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(user.token, user);
        return user;
    }

    public User userByToken(String token) {
        return token == null || token.isEmpty() ? null : usersByToken.get(token);
    }

    public User userByMobile(String mobile) {
        return usersByMobile.get(mobile);
    }

    /** Signs a new tourist of this device in: an account with no mobile, with a fresh token. */
    public User signInTourist(String device) {
        User user = new User(nextId.getAndIncrement(), "");
        user.info.addProperty("tourist_device", device);
        user.token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(user.token, user);
        return user;
    }

    /** Binds a mobile to a tourist's account; false when the mobile has an account already. */
    public synchronized boolean bindMobile(User user, String mobile) {
        if (usersByMobile.putIfAbsent(mobile, user) != null) {
            return false;
        }
        user.mobile = mobile;
        user.info.addProperty("mobile", mobile);
        user.info.addProperty("username", "用户" + mobile.substring(mobile.length() - 4));
        user.info.addProperty("is_tourist", 0);
        return true;
    }

    /** A new unpaid order, numbered by date and sequence (e.g. 20250101120000000001). */
    public Order newOrder(User user, String platform, long goodsId, String amount, int days) {
        String orderNo = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date())
                + String.format(Locale.ROOT, "%06d", nextOrder.getAndIncrement());
        Order order = new Order(orderNo, user, platform, goodsId, amount, days);
        orders.put(orderNo, order);
        return order;
    }

    public Order order(String orderNo) {
        return orders.get(orderNo);
    }

    /** The user's orders, oldest first. */
    public List<Order> ordersOf(User user) {
        List<Order> list = new ArrayList<>();
        for (Order order : orders.values()) {
            if (order.user == user) {
                list.add(order);
            }
        }
        list.sort((a, b) -> a.orderNo.compareTo(b.orderNo));
        return list;
    }

    /**
     * The pay platform's notice that an order was paid (its server calls the merchant's; there is no
     * platform here, so only test code gives it): the order is paid and its user a member.
     */
    public synchronized Order notifyPaid(String orderNo) {
        Order order = orders.get(orderNo);
        if (order == null || order.paid) {
            return order;
        }
        order.paid = true;
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        long now = System.currentTimeMillis();
        if (CustomFaceApi.isCombo(order.goodsId)) {
            // a combo of custom templates: CustomFaceApi counts its templates from the paid order
            return order;
        }
        if (order.days == 0) {
            // a single purchase: of these, only the wallpaper unlock changes the user here
            long wallpaperUnlock = BackendServer.data("vip_packages.json").getAsJsonObject()
                    .getAsJsonObject("wallpaper_unlock").get("id").getAsLong();
            if (order.goodsId == wallpaperUnlock) {
                order.user.marks.add("wallpaper unlocked");
            }
            return order;
        }
        JsonObject info = order.user.info;
        info.addProperty("isMember", 1);
        info.addProperty("is_expired", 0);
        info.addProperty("start_date", day.format(new Date(now)));
        info.addProperty("end_date", order.days < 0 ? "" : day.format(new Date(now + order.days * 86_400_000L)));
        return order;
    }

    /** Deletes the user's account: its token stops working and the mobile signs in as a new user. */
    public void removeUser(User user) {
        usersByMobile.remove(user.mobile, user);
        if (user.token != null) {
            usersByToken.remove(user.token);
        }
    }

    /** A new pending ring-back membership order of this user. */
    public RingbackOrder newRingbackOrder(User user) {
        String orderNo = String.format("RB%d%06d", System.currentTimeMillis() / 1000, nextOrder.getAndIncrement());
        RingbackOrder order = new RingbackOrder(orderNo, user, UUID.randomUUID().toString().replace("-", ""));
        ringbackOrders.put(orderNo, order);
        return order;
    }

    public RingbackOrder ringbackOrder(String orderNo) {
        return orderNo == null ? null : ringbackOrders.get(orderNo);
    }
}
