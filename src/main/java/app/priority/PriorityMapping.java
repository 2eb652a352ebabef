/*
 * Maps between Priority values and integers in both directions, using tables filled once in the
 * static initializer. fromValue and toValue each throw when their input has no entry.
 */
package app.priority;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.HashMap;

import com.google.android.datatransport.Priority;

public final class PriorityMapping {

    public static SparseArray<Priority> valueToPriority = new SparseArray<>();
    public static HashMap<Priority, Integer> priorityToValue = new HashMap<>();

    static {
        // The forward map holds DEFAULT=0, VERY_LOW=1 and HIGHEST=2.
        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);
        // Build the reverse lookup from the forward map.
        for (Priority key : priorityToValue.keySet()) {
            // HashMap iteration order is not sorted, and SparseArray.append falls back to an
            // ordinary insert when a key is smaller than the last one.
            valueToPriority.append(priorityToValue.get(key), key);
        }
    }

    @NonNull
    public static Priority fromValue(int value) {
        // Any int without an entry, for example 3 or -1, gives null here and leads to
        // IllegalArgumentException.
        Priority priority = valueToPriority.get(value);
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priority;
    }

    public static int toValue(@NonNull Priority priority) {
        // Null means the enum constant has no entry in priorityToValue.
        Integer value = priorityToValue.get(priority);
        if (value == null) {
            throw new IllegalStateException(
                "PriorityMapping is missing known Priority value " + priority
            );
        }
        return value;
    }
}
