package com.elvivan.module.common.room.data;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger's factory for {@link ElviVanRoomModule#getAppDatabase} (what dagger-compiler writes for a
 * module it compiles; the module is Kotlin, compiled before javac runs the processor, so it is
 * written out). The component wraps it in a DoubleCheck for the @Singleton scope.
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
    return Preconditions.checkNotNullFromProvides(ElviVanRoomModule.INSTANCE.getAppDatabase(application));
  }
}
