package cn.jpush.android.api;

/**
 * Stand-in for the JPush push SDK (a service that is not rebuilt here): the result of an alias
 * operation. The stand-in completes no alias operation, so it never hands one out.
 */
public class JPushMessage {
    private String alias;

    public String getAlias() {
        return alias;
    }

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "'}";
    }
}
