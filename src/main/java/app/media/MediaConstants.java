/*
 * Gathers shared constants: request codes, string keys, sizes, durations, flags, result codes and
 * state codes. Each is a static final primitive or string, so Java inlines it into callers at
 * compile time, and a changed value only takes effect where callers are recompiled.
 */
package app.media;

/**
 * The request codes below all hold different values, from 4 up to 5003, so a result handler can
 * tell them apart by value alone.
 */
public class MediaConstants {
    //请求码
    public static final int REQUEST_CODE_VIDEO = 5001;
    public static final int REQUEST_CODE_IMAGE = 5002;
    public static final int REQUEST_CODE_SCAN = 5003;
    public static final int REQUEST_CODE_CAMERA = 4001;
    public static final int REQUEST_CODE_CROP = 4002;
    public static final int REQUEST_CODE_SHARE = 4003;
    public static final int REQUEST_CODE_ROTATE = 4004;
    public static final int REQUEST_CODE_FILTER = 4005;
    public static final int REQUEST_CODE_SAVE = 4006;
    public static final int REQUEST_CODE_CONFIRM = 4007;
    public static final int REQUEST_CODE_PREVIEW = 4008;
    public static final int REQUEST_CODE_EDIT = 2004;
    public static final int REQUEST_CODE_TRIM = 2003;
    public static final int REQUEST_CODE_CLIP = 2005;
    public static final int REQUEST_CODE_PERMISSION = 1001;
    public static final int REQUEST_CODE_MUSIC = 4;
    public static final String SELECT_MUSIC_FROM_KEY = "select_music_from";//选择音乐来源
    public static final String SELECT_MEDIA_FROM_KEY = "select_media_from";//选择媒体来源
    public static final String MIDDLE_OPERATION_HEIGHT_KEY = "middleOperationHeight";//中间操作区域高度
    public static final String PLAY_BAR_VISIBLE_KEY = "playBarVisible";//播放条可见
    public static final String EXTRA_KEY = "extra";//额外数据
    public static final String EXTRA_LAST_KEY = "extra_last";//最终额外数据
    public static final String RATIO_KEY = "ratio";//比例
    public static final float DEFAULT_RADIUS = 30f;
    public static final int MAX_SPAN_COUNT = 5;
    public static final int MAX_COLUMNS = 4;
    public static final float CORNER_RADIUS = 8f;
    public static final float MIN_DIMENSION = 10f;
    public static final int DEFAULT_DURATION = 30;
    public static final int DEFAULT_PERIOD = 30;
    public static final boolean ENABLE_FLAG = true;
    public static final boolean DISABLE_FLAG = false;
    public static final boolean AUTO_PLAY_FLAG = true;
    public static final int MAX_ITEM_COUNT = 5;
    /**
     * These equal Android's Activity.RESULT_CANCELED (0) and RESULT_OK (-1), so success is the
     * negative value, not 1.
     */
    public static final int RESULT_FAILURE = 0;
    public static final int RESULT_SUCCESS = -1;
    /**
     * 1000 × 1000 = 1,000,000 microseconds, so 2.5 s × MICROS_PER_SECOND = 2,500,000 µs; the two
     * constants after it hold the same value.
     */
    public static final long MICROS_PER_SECOND = 1000L * 1000L;
    public static final long MICROS_PER_SECOND_ALT = 1000L * 1000L;
    public static final long MICROS_PER_SECOND_SECONDARY = 1000L * 1000L;
    public static final double SCALE_FACTOR = 10d;//缩放比例
    public static final int OFFSET_NEGATIVE = -30;//负偏移量
    /**
     * STATE_ACTIVE, STATE_READY and STATE_RUNNING are all 1, and STATE_NONE and STATE_IDLE are
     * both 0, so a check against one also matches the others.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_ACTIVE = 1;

    public static final int STATE_READY = 1;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_IDLE = 0;

    /**
     * TYPE_MIXED and SOURCE_LOCAL share the value 2, TYPE_IMAGE and SOURCE_REMOTE share 3, and
     * SIZE_SMALL equals MIN_SIZE_LARGE.
     */
    public static final int TYPE_IMAGE = 3;
    public static final int TYPE_MIXED = 2;
    public static final int SOURCE_LOCAL = 2;
    public static final int SOURCE_REMOTE = 3;
    public static final int LIMIT_SINGLE = 1;
    public static final int SIZE_SMALL = 200;
    public static final int MIN_SIZE_LARGE = 200;

    public static final float MAX_HEIGHT = 360f;
    public static final int NO_VALUE = -1;
}
