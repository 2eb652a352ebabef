package multitype;

import android.util.SparseIntArray;

/**
 * Gives a list's item its type, and each type its row layout.
 */
public abstract class ItemTypeSelector<T> {
    private final SparseIntArray layouts = new SparseIntArray();

    public abstract int getItemType(T item);

    public ItemTypeSelector<T> registerItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }

    public int getLayoutId(int type) {
        return layouts.get(type);
    }
}
