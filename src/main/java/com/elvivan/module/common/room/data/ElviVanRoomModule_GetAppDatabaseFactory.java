/*
 * Supplies the Room database to the injection graph: the constructor and create() only store the
 * Application provider, and each get() pulls the Application and passes it through the static
 * getAppDatabase to the Kotlin module's singleton.
 */
package com.elvivan.module.common.room.data;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger's factory of ElviVanRoomModule.getAppDatabase (what dagger-compiler writes for a module,
 * written out: ElviVanRoomModule is Kotlin, which the Java annotation processor does not see).
 */
@DaggerGenerated
public final class ElviVanRoomModule_GetAppDatabaseFactory implements Factory<ElviVanRoomDatabase> {
    private final Provider<Application> applicationProvider;

    public ElviVanRoomModule_GetAppDatabaseFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ElviVanRoomDatabase get() {
        return getAppDatabase(applicationProvider.get());
    }

    public static ElviVanRoomModule_GetAppDatabaseFactory create(Provider<Application> applicationProvider) {
        return new ElviVanRoomModule_GetAppDatabaseFactory(applicationProvider);
    }

    public static ElviVanRoomDatabase getAppDatabase(Application application) {
        // checkNotNullFromProvides throws if the module returns null, so a consumer never receives
        // a null database.
        return Preconditions.checkNotNullFromProvides(ElviVanRoomModule.INSTANCE.getAppDatabase(application));
    }
}
