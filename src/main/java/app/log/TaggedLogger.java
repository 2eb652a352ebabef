/*
 * Formats log messages for one tag. The constructor builds a bracketed prefix from the extra tags
 * and finds the lowest level Log.isLoggable accepts for the tag. formatMessage applies
 * String.format with Locale.US and then the prefix, and the prepare methods run it, the debug and
 * verbose ones only when isLoggable passes for their level. reportThrowable and reportWtf write
 * through Log.wtf.
 */
package app.log;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import com.google.android.gms.common.internal.GmsLogger;
import app.meta.Tagged;

@Tagged
public class TaggedLogger {
    public final String prefix;
    public final String tag;
    public final GmsLogger logTag;
    /**
     * Lowest level Log.isLoggable accepts for the tag, or 8 (one past Log.ASSERT) when none is;
     * isLoggable compares against it.
     */
    public final int minLevel;

    @Tagged
    public TaggedLogger(@NonNull String tag, @NonNull String... tags) {
        int size = tags.length;
        // With no extra tags the prefix is empty; otherwise tags {"a", "b"} give "[a,b] ".
        if (size == 0) {
            prefix = "";
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append('[');
            for (int i = 0; i < size; i++) {
                // A length above 1 means something follows the '[', so a comma goes before each
                // later tag; an empty first tag adds nothing, so {"", "b"} gives "[b] ".
                if (builder.length() > 1) {
                    builder.append(",");
                }
                builder.append(tags[i]);
            }
            builder.append("] ");
            prefix = builder.toString();
        }
        this.tag = tag;
        logTag = new GmsLogger(tag);
        // first level from VERBOSE upwards that is loggable; ends past ASSERT if none is
        int level = 2;
        while (true) {
            if (level > Log.ASSERT || Log.isLoggable(tag, level)) {
                break;
            } else {
                level++;
            }
        }
        minLevel = level;
    }

    @Tagged
    public void prepare(@NonNull String msg, @Nullable Object... args) {
        formatMessage(msg, args);
    }

    @Tagged
    public void prepareDebug(@NonNull String msg, @Nullable Object... args) {
        if (isLoggable(Log.DEBUG)) {
            formatMessage(msg, args);
        }
    }

    @Tagged
    public void prepareVerbose(@NonNull String msg, @Nullable Object... args) {
        if (isLoggable(Log.VERBOSE)) {
            formatMessage(msg, args);
        }
    }

    @Tagged
    public void prepareVerboseWithCause(@NonNull String msg, @NonNull Throwable requester, @Nullable Object... args) {
        if (isLoggable(Log.VERBOSE)) {
            formatMessage(msg, args);
        }
    }

    @Tagged
    public void prepareAlways(@NonNull String msg, @Nullable Object... args) {
        formatMessage(msg, args);
    }

    @Tagged
    public void prepareUnchecked(@NonNull String msg, @Nullable Object... args) {
        formatMessage(msg, args);
    }

    @Tagged
    public void prepareWithCause(@NonNull String msg, @NonNull Throwable requester, @Nullable Object... args) {
        formatMessage(msg, args);
    }

    @Tagged
    public void reportThrowable(@NonNull Throwable ex) {
        Log.wtf(tag, ex);
    }

    @Tagged
    public void reportWtf(@NonNull String msg, @NonNull Throwable requester, @Nullable Object... args) {
        // The formatted, prefixed message goes to Log.wtf with the throwable attached.
        msg = formatMessage(msg, args);
        Log.wtf(tag, msg, requester);
    }

    @NonNull
    @Tagged
    public String getTag() {
        return tag;
    }

    @Tagged
    public boolean isLoggable(int level) {
        // With minLevel 4 (INFO), DEBUG (3) is rejected and WARN (5) accepted.
        return minLevel <= level;
    }

    @NonNull
    @Tagged
    public String formatMessage(@NonNull String msg, @Nullable Object... args) {
        // Without args the message is used as is, so a '%' in it is never interpreted; with args,
        // a malformed format makes String.format throw.
        if (args != null && args.length > 0) {
            msg = String.format(Locale.US, msg, args);
        }
        // The prefix always goes first, even when it is empty.
        msg = prefix.concat(msg);
        return msg;
    }
}
