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
        /** The auth page as a dialog of width x height dp, moved by offsetX/offsetY, at the bottom or centred. */
        public Builder setDialogTheme(int width, int height, int offsetX, int offsetY, boolean isBottom) {
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
