package app.component;

/**
 * 应用常量
 */
public final class AppConstants {
    /**
     * 版本号
     */
    public static final int VERSION_CODE = 880;

    /**
     * 渠道号
     */
    public static final String CHANNEL = "vivo";

    /**
     * 应用ID
     */
    public static final String APPLICATION_ID = "com.duck.aiandroid.xiezhenguanacts";

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 是否调试构建
     */
    public static final boolean DEBUG = false;

    /**
     * 版本名
     */
    public static final String VERSION_NAME = "8.8.0";
}
