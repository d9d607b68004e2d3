/*
 * Fills the injectable fields of a DeepLinkActivity from seventeen providers. The private
 * constructor is reached only through create, which stores the providers. injectMembers then reads
 * one value from each provider and writes it into the activity. The first twelve values go through
 * BaseActivity_MembersInjector's static setters and the last five through this class's own static
 * setters. The database provider is the one exception: it is wrapped in a lazy holder instead of
 * being read during injection.
 */
package com.ralbevio.grandrounds.presentation.deepLinkHandler;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.sp.SPHelper;
import com.ralbevio.grandrounds.features.appupdate.AppUpdateManager;
import com.ralbevio.grandrounds.helpers.SessionManager;
import com.ralbevio.grandrounds.presentation.base.BaseActivity_MembersInjector;
import com.ralbevio.grandrounds.presentation.signup.SignupFlowHandler;

import analytics.Ampli;

import config.AppConfig;
import core.AppKeys;
import core.CoreFoundationSessionManager;
import core.DeviceInfo;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import deeplink.DeepLinkManager;

import dispatchers.DispatcherProvider;

import featureflags.FeatureFlagClient;

import session.SessionDataRepository;

import snowplow.SnowplowHelper;

public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
    /**
     * Each provider is fixed at construction and read again on every injectMembers call. Whether
     * two activities receive the same object or different ones depends only on the provider that
     * was passed in.
     */
    private final Provider<SPHelper> spHelperBaseProvider;

    private final Provider<AppLevelData> appLevelDataProvider;

    private final Provider<SessionDataRepository> sessionDataRepositoryProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<CoreFoundationSessionManager> coreFoundationSessionManagerProvider;

    private final Provider<AppConfig> appConfigProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    // Raw because the database is only handed on lazily
    private final Provider roomDbProvider;

    private final Provider<Ampli> ampliProvider;

    private final Provider<DeviceInfo> deviceInfoProvider;

    private final Provider<AppKeys> appKeysProvider;

    private final Provider<FeatureFlagClient> ffClientProvider;

    private final Provider<DeepLinkManager> deepLinkManagerProvider;

    private final Provider<AppUpdateManager> appUpdateManagerProvider;

    private final Provider<SignupFlowHandler> signupFlowHandlerProvider;

    private final Provider<DeepLinkHandler.Factory> deepLinkHandlerFactoryProvider;

    private final Provider<SnowplowHelper> snowplowHelperProvider;

    /**
     * The constructor stores each reference as given, with no null checks, so a null provider
     * fails only when injectMembers calls get on it.
     */
    private DeepLinkActivity_MembersInjector(Provider<SPHelper> spHelperBaseProvider,
            Provider<AppLevelData> appLevelDataProvider,
            Provider<SessionDataRepository> sessionDataRepositoryProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<CoreFoundationSessionManager> coreFoundationSessionManagerProvider,
            Provider<AppConfig> appConfigProvider, Provider<DispatcherProvider> dispatcherProvider,
            Provider roomDbProvider, Provider<Ampli> ampliProvider, Provider<DeviceInfo> deviceInfoProvider,
            Provider<AppKeys> appKeysProvider, Provider<FeatureFlagClient> ffClientProvider,
            Provider<DeepLinkManager> deepLinkManagerProvider,
            Provider<AppUpdateManager> appUpdateManagerProvider,
            Provider<SignupFlowHandler> signupFlowHandlerProvider,
            Provider<DeepLinkHandler.Factory> deepLinkHandlerFactoryProvider,
            Provider<SnowplowHelper> snowplowHelperProvider) {
        this.spHelperBaseProvider = spHelperBaseProvider;
        this.appLevelDataProvider = appLevelDataProvider;
        this.sessionDataRepositoryProvider = sessionDataRepositoryProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.coreFoundationSessionManagerProvider = coreFoundationSessionManagerProvider;
        this.appConfigProvider = appConfigProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.roomDbProvider = roomDbProvider;
        this.ampliProvider = ampliProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.appKeysProvider = appKeysProvider;
        this.ffClientProvider = ffClientProvider;
        this.deepLinkManagerProvider = deepLinkManagerProvider;
        this.appUpdateManagerProvider = appUpdateManagerProvider;
        this.signupFlowHandlerProvider = signupFlowHandlerProvider;
        this.deepLinkHandlerFactoryProvider = deepLinkHandlerFactoryProvider;
        this.snowplowHelperProvider = snowplowHelperProvider;
    }

    @Override
    public void injectMembers(DeepLinkActivity activity) {
        // Values are read and written one at a time, in this order. If a provider throws partway,
        // the fields set before it stay set and the remaining fields keep their old values.
        BaseActivity_MembersInjector.injectSpHelperBase(activity, spHelperBaseProvider.get());
        BaseActivity_MembersInjector.injectAppLevelData(activity, appLevelDataProvider.get());
        BaseActivity_MembersInjector.injectSessionDataRepository(activity, sessionDataRepositoryProvider.get());
        BaseActivity_MembersInjector.injectSessionManager(activity, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectCoreFoundationSessionManager(activity,
                coreFoundationSessionManagerProvider.get());
        BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
        BaseActivity_MembersInjector.injectDispatcherProvider(activity, dispatcherProvider.get());
        // DoubleCheck.lazy does not touch the provider here. It calls get on the first Lazy.get
        // and returns that same instance on every later call, so opening the database is deferred
        // until first use.
        BaseActivity_MembersInjector.injectRoomDb(activity, DoubleCheck.lazy(roomDbProvider));
        BaseActivity_MembersInjector.injectAmpli(activity, ampliProvider.get());
        BaseActivity_MembersInjector.injectDeviceInfo(activity, deviceInfoProvider.get());
        BaseActivity_MembersInjector.injectAppKeys(activity, appKeysProvider.get());
        BaseActivity_MembersInjector.injectFfClient(activity, ffClientProvider.get());
        // These five fields use the static setters declared below. Each setter can also be called
        // on its own to set a single field.
        injectDeepLinkManager(activity, deepLinkManagerProvider.get());
        injectAppUpdateManager(activity, appUpdateManagerProvider.get());
        injectSignupFlowHandler(activity, signupFlowHandlerProvider.get());
        injectDeepLinkHandlerFactory(activity, deepLinkHandlerFactoryProvider.get());
        injectSnowplowHelper(activity, snowplowHelperProvider.get());
    }

    /**
     * Arguments are forwarded in the same order as the constructor parameters. Because
     * roomDbProvider is a raw Provider, its element type is not checked at compile time.
     */
    public static MembersInjector<DeepLinkActivity> create(Provider<SPHelper> spHelperBaseProvider,
            Provider<AppLevelData> appLevelDataProvider,
            Provider<SessionDataRepository> sessionDataRepositoryProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<CoreFoundationSessionManager> coreFoundationSessionManagerProvider,
            Provider<AppConfig> appConfigProvider, Provider<DispatcherProvider> dispatcherProvider,
            Provider roomDbProvider, Provider<Ampli> ampliProvider, Provider<DeviceInfo> deviceInfoProvider,
            Provider<AppKeys> appKeysProvider, Provider<FeatureFlagClient> ffClientProvider,
            Provider<DeepLinkManager> deepLinkManagerProvider,
            Provider<AppUpdateManager> appUpdateManagerProvider,
            Provider<SignupFlowHandler> signupFlowHandlerProvider,
            Provider<DeepLinkHandler.Factory> deepLinkHandlerFactoryProvider,
            Provider<SnowplowHelper> snowplowHelperProvider) {
        return new DeepLinkActivity_MembersInjector(spHelperBaseProvider, appLevelDataProvider,
                sessionDataRepositoryProvider, sessionManagerProvider, coreFoundationSessionManagerProvider,
                appConfigProvider, dispatcherProvider, roomDbProvider, ampliProvider, deviceInfoProvider,
                appKeysProvider, ffClientProvider, deepLinkManagerProvider, appUpdateManagerProvider,
                signupFlowHandlerProvider, deepLinkHandlerFactoryProvider, snowplowHelperProvider);
    }

    /**
     * Each static setter assigns the value straight to the activity's field, null included. The
     * field therefore has to be reachable from this package.
     */
    public static void injectAppUpdateManager(DeepLinkActivity activity, AppUpdateManager appUpdateManager) {
        activity.appUpdateManager = appUpdateManager;
    }

    public static void injectDeepLinkHandlerFactory(DeepLinkActivity activity,
            DeepLinkHandler.Factory deepLinkHandlerFactory) {
        activity.deepLinkHandlerFactory = deepLinkHandlerFactory;
    }

    public static void injectDeepLinkManager(DeepLinkActivity activity, DeepLinkManager deepLinkManager) {
        activity.deepLinkManager = deepLinkManager;
    }

    public static void injectSignupFlowHandler(DeepLinkActivity activity, SignupFlowHandler signupFlowHandler) {
        activity.signupFlowHandler = signupFlowHandler;
    }

    public static void injectSnowplowHelper(DeepLinkActivity activity, SnowplowHelper snowplowHelper) {
        activity.snowplowHelper = snowplowHelper;
    }
}
