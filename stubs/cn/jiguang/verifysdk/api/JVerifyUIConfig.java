package cn.jiguang.verifysdk.api;

/**
 * Stand-in for the JVerification one-key login SDK (a service that is not rebuilt here): the look
 * of the auth page. The stand-in opens no auth page, so the config holds nothing; add a setter to
 * the Builder when a caller sets one.
 */
public final class JVerifyUIConfig {
    private JVerifyUIConfig() {
    }

    public static final class Builder {
        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
