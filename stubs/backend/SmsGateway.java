package backend;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the SMS gateway the backend sends sign-in codes through (a service that is not
 * rebuilt here): it prints each message it would send and keeps the last one per number.
 */
public final class SmsGateway {
    private static final Map<String, String> OUTBOX = new ConcurrentHashMap<>();

    private SmsGateway() {
    }

    static void send(String mobile, String text) {
        OUTBOX.put(mobile, text);
        System.out.println("[sms to " + mobile + "] " + text);
    }

    /** The last message sent to this number, or null. */
    public static String lastMessage(String mobile) {
        return OUTBOX.get(mobile);
    }
}
