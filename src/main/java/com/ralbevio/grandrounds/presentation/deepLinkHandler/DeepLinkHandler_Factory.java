/*
 * Builds DeepLinkHandler instances by combining two per-call arguments, an Activity and a
 * ViewGroup, with four dependencies read from stored providers. Because of those call-time
 * arguments there is no no-argument get. Instead DeepLinkHandler_Factory_Impl wraps this class and
 * forwards its create(activity, container) calls to get.
 */
package com.ralbevio.grandrounds.presentation.deepLinkHandler;

import android.app.Activity;
import android.view.ViewGroup;

import remote.RemoteResultHelper;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.sp.SPHelper;
import com.ralbevio.grandrounds.helpers.SessionManager;

import dagger.internal.Provider;

public final class DeepLinkHandler_Factory {
    private final Provider<RemoteResultHelper> scmProvider;

    private final Provider<SPHelper> spHelperProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<AppLevelData> appLevelDataProvider;

    private DeepLinkHandler_Factory(Provider<RemoteResultHelper> scmProvider,
            Provider<SPHelper> spHelperProvider, Provider<SessionManager> sessionManagerProvider,
            Provider<AppLevelData> appLevelDataProvider) {
        this.scmProvider = scmProvider;
        this.spHelperProvider = spHelperProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.appLevelDataProvider = appLevelDataProvider;
    }

    public static DeepLinkHandler_Factory create(
            Provider<RemoteResultHelper> scmProvider,
            Provider<SPHelper> spHelperProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<AppLevelData> appLevelDataProvider) {
        return new DeepLinkHandler_Factory(scmProvider, spHelperProvider, sessionManagerProvider, appLevelDataProvider);
    }

    /**
     * This is the single construction point. All six arguments are passed to the DeepLinkHandler
     * constructor in the same order.
     */
    public static DeepLinkHandler newInstance(Activity themedActivity, ViewGroup androidContainer,
            RemoteResultHelper scm, SPHelper spHelper, SessionManager sessionManager,
            AppLevelData appLevelData) {
        return new DeepLinkHandler(themedActivity, androidContainer, scm, spHelper, sessionManager, appLevelData);
    }

    /**
     * All four providers are read on every call, so each call builds a new DeepLinkHandler with
     * whatever those providers return at that moment.
     */
    public DeepLinkHandler get(Activity themedActivity, ViewGroup androidContainer) {
        return newInstance(themedActivity, androidContainer, scmProvider.get(), spHelperProvider.get(), sessionManagerProvider.get(), appLevelDataProvider.get());
    }
}
