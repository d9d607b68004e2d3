/*
 * Builds DeepLinkViewModel instances. get reads the dispatcher provider on every call and passes
 * the result to newInstance, so each call returns a new view model. Since the constructor is
 * private, create is the only way to obtain this factory.
 */
package com.ralbevio.grandrounds.presentation.deepLinkHandler;

import dispatchers.DispatcherProvider;

import dagger.internal.Provider;

public final class DeepLinkViewModel_Factory implements Provider<DeepLinkViewModel> {
    private final Provider<DispatcherProvider> dispatcherProvider;

    private DeepLinkViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public DeepLinkViewModel get() {
        return newInstance(dispatcherProvider.get());
    }

    public static DeepLinkViewModel_Factory create(
            Provider<DispatcherProvider> dispatcherProvider) {
        return new DeepLinkViewModel_Factory(dispatcherProvider);
    }

    public static DeepLinkViewModel newInstance(DispatcherProvider dispatcherProvider) {
        return new DeepLinkViewModel(dispatcherProvider);
    }
}
