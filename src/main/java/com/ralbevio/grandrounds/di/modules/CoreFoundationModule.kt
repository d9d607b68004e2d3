/*
 * Supplies process-wide infrastructure objects, through interface bindings on the module and
 * concrete providers in its companion object. Storage is the base: SpStorage feeds the device
 * info, the core preferences helper and the telemetry provider. The shared CoroutineScope feeds
 * the event tracker and telemetry. Dagger builds each singleton on its first request, so objects
 * are created in the order the dependency graph demands, not the order written here.
 */
package com.ralbevio.grandrounds.di.modules

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import analytics.Ampli
import analytics.AmpliHolder
import analytics.AppSession
import analytics.AppSessionImpl
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import config.AppConfig
import core.CoreFoundationSessionManager
import core.DeviceInfo
import core.DeviceInfoImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds
import dev.openfeature.sdk.OpenFeatureAPI
import dispatchers.DispatcherProvider
import dispatchers.DispatcherProviderImpl
import featureflags.FeatureFlagClient
import featureflags.FeatureFlagClientImpl
import insets.GlobalInsets
import insets.GlobalInsetsListener
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import otel.OtelInstrumentation
import otel.OtelProvider
import preferences.CoreSPHelper
import preferences.CoreSPHelperImpl
import session.SessionDataRepository
import session.SessionDataRepositoryImpl
import session.SessionManagerImpl
import snowplow.SnowplowHelper
import storage.SharedPreferencesWrapper
import storage.SpStorage

/**
 * The shared foundation's objects, one per process: storage, the app's version, its coroutine
 * scope and dispatchers, the device id, feature flags, analytics and telemetry.
 */
@Module
@InstallIn(SingletonComponent::class)
interface CoreFoundationModule {
    /**
     * Declares the set even when no module adds an element to it, so otelProvider below still
     * receives an empty set instead of failing the graph.
     */
    @Multibinds
    fun otelInstrumentations(): Set<OtelInstrumentation>

    /** The edge-to-edge plugin: every activity's insets, for screens that draw under the bars. */
    @Binds
    @IntoSet
    fun edgeToEdgeActivityLifecyclePlugin(listener: GlobalInsetsListener): Application.ActivityLifecycleCallbacks

    /**
     * Aliases the same listener: globalInsetsListener is a singleton, so the insets reader and the
     * lifecycle plugin are one object.
     */
    @Binds
    fun globalInsets(listener: GlobalInsetsListener): GlobalInsets

    @Binds
    @Singleton
    fun appSession(appSession: AppSessionImpl): AppSession

    /**
     * An unscoped alias, so sharing depends on SessionManagerImpl's own scope.
     */
    @Binds
    fun sessionManager(sessionManager: SessionManagerImpl): CoreFoundationSessionManager

    companion object {
        @Provides
        @Singleton
        fun provideSPStorage(@ApplicationContext context: Context): SpStorage = SharedPreferencesWrapper(context)

        @Provides
        @Singleton
        fun provideAppConfig(@ApplicationContext context: Context): AppConfig {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // A null versionName becomes an empty string, so AppConfig always gets a non-null
            // name; flag 0 asks for no extra package data.
            return AppConfig(packageInfo.versionName ?: "", packageInfo.longVersionCode)
        }

        /** The process lifecycle never reaches DESTROYED, so this scope lives as long as the app. */
        @Provides
        @Singleton
        fun provideAppCoroutineScope(): CoroutineScope = ProcessLifecycleOwner.get().lifecycleScope

        @Provides
        @Singleton
        fun globalInsetsListener(): GlobalInsetsListener = GlobalInsetsListener()

        @Provides
        @Singleton
        fun dispatcherProvider(): DispatcherProvider = DispatcherProviderImpl()

        @Provides
        @Singleton
        fun deviceInfo(spStorage: SpStorage): DeviceInfo = DeviceInfoImpl(spStorage)

        @Provides
        @Singleton
        fun provideCoreSPHelper(spStorage: SpStorage): CoreSPHelper = CoreSPHelperImpl().apply { storage = spStorage }

        /**
         * Wraps a client of OpenFeature's global API, so flag values depend on the provider
         * registered with that API.
         */
        @Provides
        @Singleton
        fun featureFlagClient(): FeatureFlagClient = FeatureFlagClientImpl(OpenFeatureAPI.getClient())

        @Provides
        @Singleton
        fun provideAmpli(): Ampli = AmpliHolder.ampli

        @Provides
        @Singleton
        fun sessionDataRepository(): SessionDataRepository = SessionDataRepositoryImpl()

        @Provides
        @Singleton
        fun snowplowHelper(
            @ApplicationContext context: Context,
            coreSpHelper: CoreSPHelper,
            sessionManager: CoreFoundationSessionManager,
            appConfig: AppConfig,
            appCoroutineScope: CoroutineScope,
        ): SnowplowHelper = SnowplowHelper(context, coreSpHelper, sessionManager, appConfig, appCoroutineScope)

        /**
         * Left unscoped because getInstance already returns the library's single instance.
         */
        @Provides
        fun firebaseCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

        @Provides
        @Singleton
        fun firebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

        @Provides
        @Singleton
        fun otelProvider(
            spStorage: SpStorage,
            appCoroutineScope: CoroutineScope,
            instrumentations: Set<@JvmSuppressWildcards OtelInstrumentation>,
        ): OtelProvider = OtelProvider(spStorage, appCoroutineScope, instrumentations)
    }
}
