/*
 * Describes a named format entry with group, numeric codes, bit flags, description, type and mode,
 * along with class-wide constants and mutable static mode settings. The constructors chain upward:
 * the six-argument one calls the four-argument one, which calls the two-argument one to set name
 * and code, so each constructor adds only its own fields. All instances share the static fields,
 * and each new instance copies defaultMode into mode when it is created.
 */
package app.format;

import app.config.FormatType;

public class FormatConfig {

    public static final int FLAG_ONE = 1;
    public static final int FLAG_ONE_ALT = 1;
    public static final int FLAG_TWO = 2;
    public static final int FLAG_TWO_ALT = 2;
    public static final int FLAG_THREE = 3;
    public static final int FLAG_FOUR = 4;
    public static final int FLAG_FOUR_ALT = 4;
    public static final int FLAG_EIGHT = 8;
    public static final int FLAG_SIXTEEN = 16;
    /**
     * Equals 1+2+4+8+16, so it has each single-bit flag above set.
     */
    public static final int ALL_FLAGS = 31;
    public static int defaultMode = 2;
    public static final int FLAG_NONE = 0;
    public static final int FLAG_NONE_ALT = 0;
    public static int activeMode = 1;
    public static int selectedIndex = 0;
    public static int currentMode = 2;
    public static int lastMode = 1;
    public static int modeThree = 3;
    public static final int[] FLAG_VALUES = {FLAG_ONE, FLAG_TWO, FLAG_FOUR, 16, FLAG_EIGHT, ALL_FLAGS};
    public static final String[] RATIO_NAMES = {"16:9", "1:1", "9:16", "3:4", "4:3", "通用"};
    public static final int MODE_ONE = FLAG_ONE;
    public static final int MODE_TWO = FLAG_TWO;
    public static final int MODE_TWO_ALT = FLAG_TWO;
    public static final int MODE_THREE = FLAG_THREE;
    /**
     * MODE_FIVE is 4+1=5 and MODE_SIX is 2*3=6, both fixed at compile time.
     */
    public static final int MODE_FIVE = FLAG_FOUR + 1;
    public static final int MODE_SIX = FLAG_TWO * MODE_THREE;
    public boolean enabled = false;
    public String description;
    public String displayName;
    public int code;
    public int flags;
    public String group;
    public int groupCode;
    public int index;
    public String name;
    public FormatType type;
    /**
     * Read when an instance is created, so changing defaultMode affects only instances made
     * afterwards; with no change, mode starts at 2.
     */
    public int mode = defaultMode;

    public FormatConfig() {
    }

    public FormatType getType() {
        return this.type;
    }

    public void setType(FormatType type) {
        this.type = type;
    }

    public FormatConfig(String name) {
        this.name = name;
    }

    public FormatConfig(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public FormatConfig(String name, String group, int code, int groupCode) {
        this(name, code);
        this.group = group;
        this.groupCode = groupCode;
    }

    public FormatConfig(String name, String group, int code, int groupCode, int flags, String description) {
        this(name, group, code, groupCode);
        this.flags = flags;
        this.description = description;
    }
}
