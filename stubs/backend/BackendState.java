package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The backend replacement's state, in memory: users, their tokens, the SMS codes sent and the
 * ring-back membership orders.
 */
public final class BackendState {
    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000;

    /** A user: the user.json template with this user's own fields. */
    public static final class User {
        public final long id;
        public final String mobile;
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
            info.addProperty("username", "用户" + mobile.substring(mobile.length() - 4));
            info.addProperty("invite_code", Long.toString(100000 + id));
            info.addProperty("createtime", System.currentTimeMillis() / 1000);
        }

        /** The user's info as the app reads it, with the current token. */
        public JsonObject view() {
            JsonObject copy = info.deepCopy();
            copy.addProperty("token", token);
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

    private final SecureRandom random = new SecureRandom();
    private final AtomicLong nextId = new AtomicLong(10001);
    private final Map<String, User> usersByMobile = new ConcurrentHashMap<>();
    private final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    private final Map<String, SentCode> codes = new ConcurrentHashMap<>();
    private final Map<String, RingbackOrder> ringbackOrders = new ConcurrentHashMap<>();
    private final AtomicLong nextOrder = new AtomicLong(1);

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
