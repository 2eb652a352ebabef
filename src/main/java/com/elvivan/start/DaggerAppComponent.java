package com.elvivan.start;

/**
 * The application component as Hilt_App names it: Dagger generates it from
 * {@link HiltComponents.SingletonC} as DaggerHiltComponents_SingletonC.
 */
final class DaggerAppComponent {
    private DaggerAppComponent() {
    }

    static DaggerHiltComponents_SingletonC.Builder builder() {
        return DaggerHiltComponents_SingletonC.builder();
    }
}
