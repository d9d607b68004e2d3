/*
 * Supplies the boolean returned by
 * FindCareProviderDetailsViewModel_HiltModules.KeyModule.provide() through one shared factory
 * object, which create() returns.
 */
package com.ralbevio.grandrounds.presentation.findcare.results;

public final class FindCareProviderDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements vz.d<Boolean> {
    @Override
    public Boolean get() {
        // Boxes the primitive result into a Boolean on each call.
        return provide();
    }

    public static FindCareProviderDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return FindCareProviderDetailsViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * INSTANCE is built when this holder class is first initialized, which happens on the first
     * create() call. The JVM runs that initialization only once.
     */
    public static final class InstanceHolder {
        static final FindCareProviderDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindCareProviderDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }
}
