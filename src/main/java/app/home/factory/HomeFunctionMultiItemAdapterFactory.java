/*
 * Supplies HomeFunctionMultiItemAdapter instances to Dagger through its Factory interface. One
 * shared factory instance comes from the nested holder, while every get call builds a new adapter,
 * so nothing is cached between calls.
 */
package app.home.factory;

import com.bralevex.action.home.adapter.HomeFunctionMultiItemAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class HomeFunctionMultiItemAdapterFactory implements Factory<HomeFunctionMultiItemAdapter> {
    @Override
    public HomeFunctionMultiItemAdapter get() {
        // Delegates to the static creator so injection and direct callers construct adapters
        // identically.
        return createHomeFunctionMultiItemAdapter();
    }

    public static HomeFunctionMultiItemAdapterFactory create() {
        return InstanceHolder.getInstance();
    }

    public static HomeFunctionMultiItemAdapter createHomeFunctionMultiItemAdapter() {
        return new HomeFunctionMultiItemAdapter();
    }

    // Lazily initialized singleton of the factory.
    public static final class InstanceHolder {
        public static final HomeFunctionMultiItemAdapterFactory INSTANCE = new HomeFunctionMultiItemAdapterFactory();

        public static HomeFunctionMultiItemAdapterFactory getInstance() {
            return INSTANCE;
        }
    }
}
