package app.home.factory;

import com.bralevex.action.home.adapter.MainTabAdapter;

import dagger.internal.I1iiIlIlIIl1l_2;
import dagger.internal.IIilllilIiliiili_2;
import dagger.internal.IlIiI1iIIliii1I_2;
import dagger.internal.l11iI1ii1ii_2;

@I1iiIlIlIIl1l_2
@IIilllilIiliiili_2
@l11iI1ii1ii_2
public final class MainTabAdapterFactory implements IlIiI1iIIliii1I_2<MainTabAdapter> {
    @Override
    public MainTabAdapter get() {
        // Each call builds a new adapter; nothing is cached, so callers never share an instance.
        return createMainTabAdapter();
    }

    public static MainTabAdapterFactory create() {
        // Always hands back the one shared factory, which holds no state.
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
