/*
 * Creates LocalizationViewModelFactory objects, which take no constructor arguments. get and
 * newInstance each build a new one.
 */
package io.dalnorio.rightcar.presentation.activities.localization;

import dagger.internal.Factory;

public final class LocalizationViewModelFactory_Factory implements Factory<LocalizationViewModelFactory> {

    /**
     * The JVM initializes this holder only when create first reads INSTANCE, giving one lazily
     * built, shared factory without explicit locking.
     */
    private static final class InstanceHolder {
        private static final LocalizationViewModelFactory_Factory INSTANCE =
                new LocalizationViewModelFactory_Factory();
    }

    @Override
    public LocalizationViewModelFactory get() {
        return newInstance();
    }

    public static LocalizationViewModelFactory_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LocalizationViewModelFactory newInstance() {
        return new LocalizationViewModelFactory();
    }
}
