/*
 * Supplies UserFaceDataAdapter objects through Dagger's Factory interface: get() delegates to the
 * static provideAdapter(), which builds a fresh adapter each time, and create() returns the one
 * factory stored in InstanceHolder.
 */
package customface.factory;

import com.elvivan.module.customface.adapter.UserFaceDataAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UserFaceDataAdapterFactory implements Factory<UserFaceDataAdapter> {
    @Override
    public UserFaceDataAdapter get() {
        // Two calls to get() yield two distinct adapters; nothing is cached here.
        return provideAdapter();
    }

    public static UserFaceDataAdapter provideAdapter() {
        return new UserFaceDataAdapter();
    }

    public static UserFaceDataAdapterFactory create() {
        return InstanceHolder.getInstance();
    }

    public static final class InstanceHolder {
        public static final UserFaceDataAdapterFactory INSTANCE = new UserFaceDataAdapterFactory();

        public static UserFaceDataAdapterFactory getInstance() {
            return INSTANCE;
        }
    }}
