package customface.factory;

import com.elvivan.module.customface.adapter.UserFaceDataAdapter;

import dagger.internal.I1iiIlIlIIl1l_2;
import dagger.internal.IIilllilIiliiili_2;
import dagger.internal.IlIiI1iIIliii1I_2;
import dagger.internal.l11iI1ii1ii_2;

@l11iI1ii1ii_2
@IIilllilIiliiili_2
@I1iiIlIlIIl1l_2
public final class UserFaceDataAdapterFactory implements IlIiI1iIIliii1I_2<UserFaceDataAdapter> {
    @Override
    public UserFaceDataAdapter get() {
        // Each call builds a fresh adapter through provideAdapter, so nothing is cached here.
        return provideAdapter();
    }

    public static UserFaceDataAdapter provideAdapter() {
        return new UserFaceDataAdapter();
    }

    /**
     * Always returns the one shared factory held by InstanceHolder, never a new factory.
     */
    public static UserFaceDataAdapterFactory create() {
        return InstanceHolder.getInstance();
    }

    public static final class InstanceHolder {
        public static final UserFaceDataAdapterFactory INSTANCE = new UserFaceDataAdapterFactory();

        public static UserFaceDataAdapterFactory getInstance() {
            return INSTANCE;
        }
    }}
