/*
 * Supplies MainTabAdapter instances to Dagger via Factory; the factory is a single shared object,
 * yet each get call constructs a separate adapter.
 */
package app.home.factory;

import com.bralevex.action.home.adapter.MainTabAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MainTabAdapterFactory implements Factory<MainTabAdapter> {
    @Override
    public MainTabAdapter get() {
        return createMainTabAdapter();
    }

    public static MainTabAdapterFactory create() {
        // Returns the same holder instance on every call rather than allocating a new factory.
        return InstanceHolder.getInstance();
    }

    public static MainTabAdapter createMainTabAdapter() {
        return new MainTabAdapter();
    }

    // Lazily initialized singleton of the factory.
    public static final class InstanceHolder {
        public static final MainTabAdapterFactory INSTANCE = new MainTabAdapterFactory();

        public static MainTabAdapterFactory getInstance() {
            return INSTANCE;
        }
    }
}
