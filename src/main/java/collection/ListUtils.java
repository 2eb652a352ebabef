package collection;

import java.util.List;

/**
 * List checks of CaptionTemplate.
 */
public final class ListUtils {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /** Whether index is a position of list; false for a null list. */
    public static boolean isInRange(int index, List<?> list) {
        return list != null && index >= 0 && index < list.size();
    }
}
