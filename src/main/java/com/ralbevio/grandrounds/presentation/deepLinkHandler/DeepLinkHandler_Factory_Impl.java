/*
 * Adapts DeepLinkHandler_Factory to the DeepLinkHandler.Factory interface by forwarding
 * create(activity, container) to the delegate's get. Both static methods wrap a single new adapter
 * in InstanceFactory, so every read of the returned provider yields that same adapter. The two
 * methods differ only in the declared Provider type they return.
 */
package com.ralbevio.grandrounds.presentation.deepLinkHandler;

import android.app.Activity;
import android.view.ViewGroup;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * @see DeepLinkHandler_Factory
 */
public final class DeepLinkHandler_Factory_Impl implements DeepLinkHandler.Factory {
    private final DeepLinkHandler_Factory delegateFactory;

    public DeepLinkHandler_Factory_Impl(DeepLinkHandler_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public DeepLinkHandler create(Activity themedActivity, ViewGroup androidContainer) {
        return delegateFactory.get(themedActivity, androidContainer);
    }

    public static javax.inject.Provider<DeepLinkHandler.Factory> create(
            DeepLinkHandler_Factory delegateFactory) {
        return InstanceFactory.create(new DeepLinkHandler_Factory_Impl(delegateFactory));
    }

    public static Provider<DeepLinkHandler.Factory> createFactoryProvider(
            DeepLinkHandler_Factory delegateFactory) {
        return InstanceFactory.create(new DeepLinkHandler_Factory_Impl(delegateFactory));
    }
}
