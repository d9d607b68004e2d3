/*
 * Builds each application-wide object in the dependency graph from a small integer id.
 * SingletonCImpl keeps one lateinit provider field per binding, and SwitchingProvider maps its id
 * to a constructor or module factory call. That call fetches every dependency by calling get() on
 * those fields and casting the result, so building one object can set off get() on several other
 * fields in turn. Every field a branch reads must be assigned before that branch runs. Ids 0
 * through 65 are handled, and any other id raises AssertionError.
 */
package com.ralbevio.grandrounds

import android.content.Context
import android.os.Build
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.b0_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralbevio.core.feature.utils.DownloadUtilImpl
import com.ralbevio.core.network.common.model.NetworkConfigData
import com.ralbevio.core.network.common.model.NetworkConfigDataImpl
import com.ralbevio.core.network.common.okhttp.OkHttpModule_DefaultOkHttpClientBuilderFactory
import com.ralbevio.core.network.common.okhttp.OkHttpModule_DefaultOkHttpClientFactory
import com.ralbevio.core.network.graphql.GraphqlModule_GraphQlCallFactoryFactory
import com.ralbevio.core.network.graphql.GraphqlModule_GraphQlOkHttpClientFactory
import com.ralbevio.core.network.graphql.GraphqlModule_ProvideApolloClientFactory
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.local.LocalRepoImpl
import com.ralbevio.grandrounds.data.remote.RemoteRepoImpl
import com.ralbevio.grandrounds.data.repositories.CareTeamRepo
import com.ralbevio.grandrounds.data.repositories.LocalRepo
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.room.IhAppDatabase
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.di.modules.AppInternalModule_Companion_AppKeysFactory
import com.ralbevio.grandrounds.di.modules.AppModule_AmplitudeHelperFactory
import com.ralbevio.grandrounds.di.modules.AppModule_AppContextFactory
import com.ralbevio.grandrounds.di.modules.AppModule_ProcessLifecycleOwnerFactory
import com.ralbevio.grandrounds.di.modules.AppModule_ProvideActiveVisitManagerFactory
import com.ralbevio.grandrounds.di.modules.AppModule_ProvideAppLevelDataFactory
import com.ralbevio.grandrounds.di.modules.RoomDatabaseModule_ProvideIhAppDatabaseFactory
import com.ralbevio.grandrounds.di.modules.RoomModule_ProvideBadgeCountDaoFactory
import com.ralbevio.grandrounds.di.modules.RoomModule_ProvideDocumentSummaryDaoFactory
import com.ralbevio.grandrounds.di.modules.RoomModule_ProvideLabOpenOrdersDaoFactory
import com.ralbevio.grandrounds.di.modules.RoomModule_ProvideLabResultSummaryDaoFactory
import com.ralbevio.grandrounds.di.modules.RoomModule_ProvidePrescriptionSummaryDaoFactory
import com.ralbevio.grandrounds.di.modules.RoomModule_ProvideVitalsDetailsDaoFactory
import com.ralbevio.grandrounds.di.modules.SPModule_ProvideSPHelperFactory
import com.ralbevio.grandrounds.di.modules.SessionModule_ProvideSessionManagerFactory
import com.ralbevio.grandrounds.helpers.DeeplinkHelper
import com.ralbevio.grandrounds.helpers.RefreshTokenWorker
import com.ralbevio.grandrounds.helpers.RefreshTokenWorker_AssistedFactory
import com.ralbevio.grandrounds.helpers.UnifiedAppHelper
import com.ralbevio.grandrounds.initializers.AppInitializerProvider_ProvideAppInitializersFactory
import com.ralbevio.grandrounds.insurance.data.repository.InsuranceRepositoryImpl
import java.time.Clock
import chat.ButtonDefaults
import chat.ChatClient
import chat.ChatConversationRepository
import chat.ChatRepositoryImpl
import chat.ErrorState
import chat.ConversationParticipantMapper
import snowplow.SnowplowHelper
import foundation.AppBrand
import config.AppConfig
import foundation.AppEnvironment
import core.CoreFoundationSessionManager
import core.DeviceInfoImpl
import foundation.EnvironmentInfo
import chatconnection.ChatClientConnectionStateManager
import rn.t
import dispatchers.DispatcherProvider
import dispatchers.DispatcherProviderImpl
import navigation.AppNavGraphBuilder
import preferences.CoreSPHelper
import preferences.CoreSPHelperImpl
import storage.SharedPreferencesWrapper
import storage.SpStorage
import repositories.MigrationStatusRepositoryImpl
import session.SessionDataRepositoryImpl
import session.SessionDataRepository
import sessionmanager.SessionManagerImpl
import appsession.AppSession
import appsession.AppSessionImpl
import analytics.Ampli
import analytics.AmpliHolder
import member.MemberInfoFetcher
import documents.DocumentsSummaryTracker
import rendering.RenderingMetricsCollector
import rendering.RenderingMetricsReporter
import monitoring.Severity
import metrics.Metrics
import otel.OpenTelemetry
import otel.OtelEndpoints
import otel.RumBuilderProviderImpl
import featureflags.FeatureFlagClient
import featureflags.FeatureFlagClientImpl
import featureflags.FeatureFlagConfig
import featureflags.FeatureFlagSdkHolder
import profile.ProfileDataSource
import profile.ProfileRepositoryImpl
import sessionsync.SessionSyncRepositoryImpl
import insets.GlobalInsetsListener

// This file holds one slice of a large generated component class: the provider fields of the
// singleton component and the switching provider that builds each bound object from its id.
// Members used here that are declared in other slices:
// applicationContextModule, appModule, roomModule, spModule, sessionModule,
// rESTQualifierOkHttpClient(), snowplowHelper(), graphqlQualifierSetOfInterceptor(),
// commonNetworkingSetOfInterceptor(), graphQlAttributesExtractor(),
// openTelemetryRumBuilderProviderImpl(), setOfOtelComponent(), messagingServiceRepositoryImpl(),
// documentsSummaryRepositoryImpl(), migrationStatusService(), setOfFunction1OfNavGraphBuilderAndUnit(),
// crashReportingInitializer(), debugLoggerInitializer(), activityManagerInitializer(),
// openFeatureInitializer(), internetAvailabilityCheckerInitializer(),
// appLifecycleAnalyticsInitializer(), realmInitializer(), sFMCPushNotificationsInitializer(),
// amplitudeInitializer(), sendBirdInitializer(), snowplowInitializer(), googlePlacesInitializer(),
// accessibilityHelperInitializer(), webViewInitializer(), sharedPreferencesInitializer(),
// careTeamSupportInitializer(), installReferrerInitializer(), qualtricsInitializer(),
// coilInitializer(), firebaseInitializer(), appsFlyerInitializer()
class DaggerRootApplication_HiltComponents_SingletonC {
  /**
   * Root component that owns the provider fields. The nested SwitchingProvider instances receive
   * it and read those fields to resolve their dependencies.
   */
  class SingletonCImpl internal constructor() : RootApplication_HiltComponents.SingletonC()
      {
    /**
     * Self-reference under the name SwitchingProvider uses, so the component can hand itself to
     * each provider it creates.
     */
    private val singletonCImpl: SingletonCImpl = this

    /**
     * Each provider field is lateinit. If a branch of SwitchingProvider.get() reads a field that
     * has not yet been assigned, Kotlin throws UninitializedPropertyAccessException instead of
     * returning null.
     */
    internal lateinit var defaultOkHttpClientProvider: vz.d<Any?>

    internal lateinit var defaultOkHttpClientBuilderProvider: vz.d<Any?>

    internal lateinit var graphQlOkHttpClientProvider: vz.d<Any?>

    /**
     * Read by the Apollo client branch, which casts the result to NetworkConfigData.
     */
    internal lateinit var networkConfigDataProvider: vz.d<Any?>

    /**
     * Read by many branches and always cast to SpStorage. The auth0 branch further requires the
     * object to be a SharedPreferencesWrapper.
     */
    internal lateinit var provideSPStorageProvider: vz.d<Any?>

    internal lateinit var provideApolloClientProvider: vz.d<Any?>

    internal lateinit var remoteRepoProvider: vz.d<Any?>

    internal lateinit var bindSessionRepositoryProvider: vz.d<Any?>

    internal lateinit var appContextProvider: vz.d<Any?>

    internal lateinit var appConfigProvider: vz.d<Any?>

    internal lateinit var provideCoreSPHelperProvider: vz.d<Any?>

    internal lateinit var provideSPHelperProvider: vz.d<Any?>

    internal lateinit var localRepoProvider: vz.d<Any?>

    /**
     * Read by most branches that start background work, including RumBuilderProviderImpl,
     * RenderingMetricsReporter, the chat classes and SnowplowHelper. Each casts the result to
     * l70.e0_2.
     */
    internal lateinit var provideAppCoroutineScopeProvider: vz.d<Any?>

    internal lateinit var dispatcherProvider: vz.d<Any?>

    internal lateinit var provideAppLevelDataProvider: vz.d<Any?>

    internal lateinit var bindSessionManagerProvider: vz.d<Any?>

    internal lateinit var auth0Provider: vz.d<Any?>

    /**
     * Cast to c3.f by RemoteRepoImpl and SessionManagerImpl. c3.f is the same type that id 16
     * constructs.
     */
    internal lateinit var provideSecureCredentialManagerProvider: vz.d<Any?>

    internal lateinit var otelProvider: vz.d<Any?>

    internal lateinit var graphQlCallFactoryProvider: vz.d<Any?>

    internal lateinit var environmentInfoProvider: vz.d<Any?>

    internal lateinit var featureFlagClientProvider: vz.d<Any?>

    internal lateinit var appSessionProvider: vz.d<Any?>

    internal lateinit var metricsProvider: vz.d<Any?>

    internal lateinit var provideAmpliProvider: vz.d<Any?>

    internal lateinit var provideIhAppDatabaseProvider: vz.d<Any?>

    internal lateinit var renderingMetricsCollectorProvider: vz.d<Any?>

    internal lateinit var bindChatClientConnectionStateManagerProvider: vz.d<Any?>

    internal lateinit var bindChatClientProvider: vz.d<Any?>

    /**
     * Shared by ChatConversationRepository and ErrorState, which both cast it to
     * ConversationParticipantMapper.
     */
    internal lateinit var bindConversationParticipantMapperProvider: vz.d<Any?>

    /**
     * One class serves every binding. Each instance is fixed to a single id and keeps no result of
     * its own, so every call to get() runs that id's branch again.
     */
    class SwitchingProvider internal constructor(
      private val singletonCImpl: SingletonCImpl,
      private val id: Int,
    ) : vz.d<Any?> {
      // Picks the branch for id. Every dependency is fetched at call time through get() and an
      // unchecked cast, so a field bound to the wrong type fails here with ClassCastException, not
      // earlier.
      public override fun `get`(): Any? = when (id) {
        // Returns a factory object rather than a worker. RemoteRepo is fetched inside create(), so
        // it is resolved on each worker creation and not when the factory is built.
        0 -> object : RefreshTokenWorker_AssistedFactory {
          override fun create(context: Context, `params`: WorkerParameters): RefreshTokenWorker =
              RefreshTokenWorker(context, `params`,
              singletonCImpl.remoteRepoProvider.get() as RemoteRepo,)
        }
        // RemoteRepoImpl draws on ten dependencies. Two of them, the REST client and the Snowplow
        // helper, come from component methods rather than provider fields.
        1 -> RemoteRepoImpl(singletonCImpl.provideApolloClientProvider.get() as k2.b_2,
            singletonCImpl.rESTQualifierOkHttpClient(), singletonCImpl.auth0Provider.get() as
            a3.a_2, singletonCImpl.snowplowHelper(),
            singletonCImpl.provideSPHelperProvider.get() as SPHelper,
            singletonCImpl.appContextProvider.get() as Context, singletonCImpl.provideAppLevelDataProvider.get()
            as AppLevelData, singletonCImpl.appConfigProvider.get() as AppConfig,
            singletonCImpl.bindSessionRepositoryProvider.get() as SessionDataRepository,
            singletonCImpl.provideSecureCredentialManagerProvider.get() as c3.f,)
        // The application context is passed through t.c before use. The GraphQL client and call
        // factory come from separate fields, even though the call factory branch itself reads the
        // GraphQL client field again.
        2 -> GraphqlModule_ProvideApolloClientFactory.provideApolloClient(singletonCImpl.applicationContextModule.a.also { t.c(it) },
            singletonCImpl.networkConfigDataProvider.get() as NetworkConfigData,
            singletonCImpl.graphQlOkHttpClientProvider.get() as n80.k0_2,
            singletonCImpl.graphQlCallFactoryProvider.get() as n80.i)
        // Network settings are read through the core preferences helper, so its field must be
        // resolvable first.
        3 -> NetworkConfigDataImpl(singletonCImpl.provideCoreSPHelperProvider.get() as CoreSPHelper)
        // The storage is assigned through a property after construction, not through the
        // constructor.
        4 -> {
          val storage = singletonCImpl.provideSPStorageProvider.get() as SpStorage
          // The app config is fetched but not kept by the helper.
          singletonCImpl.appConfigProvider.get() as AppConfig
          CoreSPHelperImpl().apply {
            this.storage = storage
          }
        }
        // Wraps the application context as a storage object. Other branches expect the SpStorage
        // type.
        5 -> SharedPreferencesWrapper(singletonCImpl.applicationContextModule.a.also { t.c(it) })
        // Builds the version information from the installed package entry for this app's own
        // package name, with flags 0.
        6 -> {
          val context = singletonCImpl.applicationContextModule.a
          t.c(context)
          val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
              ?: throw IllegalArgumentException("Unexpected null PackageInfo")
          val brand = AppBrand.DOCTOR_ON_DEMAND
          val versionName = packageInfo.versionName
              ?: throw IllegalArgumentException("Unexpected null versionName")
          val longVersionCode = packageInfo.longVersionCode
          AppConfig(versionName, longVersionCode)
        }
        // The GraphQL client is derived from the default builder field plus the GraphQL-specific
        // interceptor set.
        7 -> GraphqlModule_GraphQlOkHttpClientFactory.graphQlOkHttpClient(singletonCImpl.defaultOkHttpClientBuilderProvider.get() as n80.k0_2,
            singletonCImpl.graphqlQualifierSetOfInterceptor())
        // The builder starts from the default client field plus the common interceptor set. The
        // chain is default client, then builder, then GraphQL client.
        8 -> OkHttpModule_DefaultOkHttpClientBuilderFactory.defaultOkHttpClientBuilder(singletonCImpl.defaultOkHttpClientProvider.get() as n80.k0_2,
            singletonCImpl.commonNetworkingSetOfInterceptor())
        // The root of the HTTP chain. It takes no dependencies.
        9 -> OkHttpModule_DefaultOkHttpClientFactory.defaultOkHttpClient()
        10 -> SessionDataRepositoryImpl()
        // Combines the GraphQL client with OpenTelemetry and an attributes extractor to produce
        // the call factory that the Apollo client branch reads.
        11 -> GraphqlModule_GraphQlCallFactoryFactory.graphQlCallFactory(singletonCImpl.graphQlOkHttpClientProvider.get() as n80.k0_2,
            singletonCImpl.otelProvider.get() as OpenTelemetry,
            singletonCImpl.graphQlAttributesExtractor())
        // Most arguments are resolved with get(). bindSessionManagerProvider is the exception: the
        // field itself is passed to vz.a_2.a as is.
        12 -> RumBuilderProviderImpl(singletonCImpl.provideSPStorageProvider.get() as SpStorage,
            singletonCImpl.provideAppCoroutineScopeProvider.get() as l70.e0_2,
            singletonCImpl.dispatcherProvider.get() as DispatcherProvider,
            singletonCImpl.openTelemetryRumBuilderProviderImpl(), vz.a_2.a(singletonCImpl.bindSessionManagerProvider),
            singletonCImpl.setOfOtelComponent(),
            singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient,
            singletonCImpl.appSessionProvider.get() as AppSession,)
        // Uses the process-wide lifecycle owner, whose scope is tied to the app process rather
        // than to any single activity or screen.
        13 -> ProcessLifecycleOwner.get().lifecycleScope.also { t.c(it) }
        14 -> DispatcherProviderImpl()
        // The session manager depends on the session data repository and the credential object of
        // type c3.f.
        15 -> SessionManagerImpl(singletonCImpl.bindSessionRepositoryProvider.get() as
            SessionDataRepository, singletonCImpl.provideSecureCredentialManagerProvider.get() as
            c3.f,)
        // Builds the c3.f credential object from the context, the auth0Provider result and an
        // m3.c0_2 storage created with the arguments shown.
        16 -> {
          val context = singletonCImpl.applicationContextModule.a
          t.c(context)
          val auth0 = singletonCImpl.auth0Provider.get() as a3.a_2
          val storage = m3.c0_2(context, 1)
          c3.f(context, auth0, storage)
        }
        // Chooses one of three pairs of string resources for the client id and domain, then passes
        // the pair to b0_2.h.
        17 -> {
          val context = singletonCImpl.applicationContextModule.a
          t.c(context)
          val spStorage = singletonCImpl.provideSPStorageProvider.get() as SpStorage
          // The stored base URL selects which Auth0 client and domain are used.
          val url = (spStorage as SharedPreferencesWrapper).getString("grand_round_url", "https://app.example")
          // When no URL has been stored, getString returns the default value, so this first branch
          // with the prod strings is taken.
          if (url == "https://app.example") {
            val clientId = context.getString(com.solrador.android.patient.R.string.included_health_com_auth0_client_id_prod)
            val domain = context.getString(com.solrador.android.patient.R.string.included_health_com_auth0_domain_oauth_prod)
            b0_2.h(clientId, domain)
          } else if (url == "https://app.uat.example") {
            val clientId = context.getString(com.solrador.android.patient.R.string.included_health_com_auth0_client_id_uat)
            val domain = context.getString(com.solrador.android.patient.R.string.included_health_com_auth0_domain_oauth_uat)
            b0_2.h(clientId, domain)
          } else {
            val clientId = context.getString(com.solrador.android.patient.R.string.com_auth0_client_id)
            val domain = context.getString(com.solrador.android.patient.R.string.com_auth0_domain)
            b0_2.h(clientId, domain)
          }
        }
        18 -> OtelEndpoints()
        // Device information is backed by the same SpStorage field that the other storage users
        // read.
        19 -> DeviceInfoImpl(singletonCImpl.provideSPStorageProvider.get() as SpStorage)
        // Only two environments can result. Anything that isUat() does not report as UAT is
        // treated as production.
        20 -> {
          val coreSPHelper = singletonCImpl.provideCoreSPHelperProvider.get() as CoreSPHelper
          val environment = when {
            (coreSPHelper as CoreSPHelperImpl).isUat() -> AppEnvironment.UAT
            else -> AppEnvironment.PRODUCTION
          }
          // Example: SDK level 34 with isUat() false gives EnvironmentInfo(34, PRODUCTION).
          EnvironmentInfo(Build.VERSION.SDK_INT, environment)
        }
        // Takes the client from the holder's lazyClient value rather than from a provider field.
        21 -> FeatureFlagClientImpl(FeatureFlagSdkHolder.lazyClient.value)
        22 -> AppSessionImpl()
        // The app-level preferences helper is built by the module from the SpStorage field.
        23 -> SPModule_ProvideSPHelperFactory.provideSPHelper(singletonCImpl.spModule,
            singletonCImpl.provideSPStorageProvider.get() as SpStorage)
        24 -> AppModule_AppContextFactory.appContext(singletonCImpl.appModule,
            singletonCImpl.applicationContextModule.a.also { t.c(it) })
        // App-level data depends on the local repo, the preferences helper, the app scope and the
        // dispatchers, so all four fields must be assigned first.
        25 -> AppModule_ProvideAppLevelDataFactory.provideAppLevelData(singletonCImpl.appModule,
            singletonCImpl.localRepoProvider.get() as LocalRepo, singletonCImpl.provideSPHelperProvider.get()
            as SPHelper, singletonCImpl.provideAppCoroutineScopeProvider.get() as l70.e0_2,
            singletonCImpl.dispatcherProvider.get() as DispatcherProvider)
        26 -> LocalRepoImpl()
        // Every initializer method is called here, in the order shown, when this id is resolved.
        // The session manager is fetched alongside them and passed in as well.
        27 -> AppInitializerProvider_ProvideAppInitializersFactory.provideAppInitializers(singletonCImpl.crashReportingInitializer(),
            singletonCImpl.debugLoggerInitializer(), singletonCImpl.activityManagerInitializer(),
            singletonCImpl.bindSessionManagerProvider.get() as CoreFoundationSessionManager,
            singletonCImpl.openFeatureInitializer(),
            singletonCImpl.internetAvailabilityCheckerInitializer(),
            singletonCImpl.appLifecycleAnalyticsInitializer(), singletonCImpl.realmInitializer(),
            singletonCImpl.sFMCPushNotificationsInitializer(),
            singletonCImpl.amplitudeInitializer(), singletonCImpl.sendBirdInitializer(),
            singletonCImpl.snowplowInitializer(), singletonCImpl.googlePlacesInitializer(),
            singletonCImpl.accessibilityHelperInitializer(), singletonCImpl.webViewInitializer(),
            singletonCImpl.sharedPreferencesInitializer(), singletonCImpl.careTeamSupportInitializer(),
            singletonCImpl.installReferrerInitializer(), singletonCImpl.qualtricsInitializer(),
            singletonCImpl.coilInitializer(), singletonCImpl.firebaseInitializer(),
            singletonCImpl.appsFlyerInitializer(),)
        // Returns the Crashlytics instance from its static accessor, passed through t.c.
        28 -> FirebaseCrashlytics.getInstance().also { t.c(it) }
        29 -> GlobalInsetsListener()
        // The outer null check skips the lock once the instance exists. The inner re-check stops
        // two threads that both saw null from each calling getInstance.
        30 -> {
          // Lazily creates the shared analytics instance under a lock.
          if (l5.a_2.a == null) {
            synchronized(l5.a_2.b) {
              if (l5.a_2.a == null) {
                val app = i5.h.c()
                app.a()
                l5.a_2.a = FirebaseAnalytics.getInstance(app.a)
              }
            }
          }
          l5.a_2.a!!
        }
        // The reporter gets the collector, a fixed Severity(2) value, the app scope, the
        // dispatchers, storage and feature flags.
        31 -> RenderingMetricsReporter(singletonCImpl.renderingMetricsCollectorProvider.get() as
            RenderingMetricsCollector, Severity(2),
            singletonCImpl.provideAppCoroutineScopeProvider.get() as l70.e0_2,
            singletonCImpl.dispatcherProvider.get() as DispatcherProvider,
            singletonCImpl.provideSPStorageProvider.get() as SpStorage,
            singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient,)
        // The collector wraps the Metrics object read from metricsProvider.
        32 -> RenderingMetricsCollector(singletonCImpl.metricsProvider.get() as Metrics)
        // Returns the shared Metrics instance instead of constructing one.
        33 -> Metrics.instance
        // Feature flag configuration needs the environment, the context and the version
        // information. This links id 34 to the branches behind those three fields.
        34 -> FeatureFlagConfig(singletonCImpl.environmentInfoProvider.get() as EnvironmentInfo,
            singletonCImpl.appContextProvider.get() as Context, singletonCImpl.appConfigProvider.get()
            as AppConfig,)
        // Returns the instance held by AmpliHolder, passed through t.c.
        35 -> AmpliHolder.ampli.also { t.c(it) }
        // Member information is fetched through the Apollo client, within the app scope, using the
        // session manager.
        36 -> MemberInfoFetcher(singletonCImpl.provideAppCoroutineScopeProvider.get() as
            l70.e0_2, singletonCImpl.provideApolloClientProvider.get() as
            k2.b_2, singletonCImpl.bindSessionManagerProvider.get() as
            CoreFoundationSessionManager, singletonCImpl.dispatcherProvider.get() as DispatcherProvider,)
        // These two bindings come directly from their modules and take no provider fields.
        37 -> SessionModule_ProvideSessionManagerFactory.provideSessionManager(singletonCImpl.sessionModule)
        38 -> AppModule_ProvideActiveVisitManagerFactory.provideActiveVisitManager(singletonCImpl.appModule)
        // Every DAO branch reads the same database field, so one database configuration serves all
        // DAOs.
        39 -> RoomModule_ProvideBadgeCountDaoFactory.provideBadgeCountDao(singletonCImpl.roomModule,
            singletonCImpl.provideIhAppDatabaseProvider.get() as IhAppDatabase)
        // The Room database is built from the Context stored in appContextProvider, not from
        // applicationContextModule directly.
        40 -> RoomDatabaseModule_ProvideIhAppDatabaseFactory.provideIhAppDatabase(singletonCImpl.appContextProvider.get()
            as Context)
        // App keys come from a companion factory with no dependencies.
        41 -> AppInternalModule_Companion_AppKeysFactory.appKeys()
        42 -> ProfileRepositoryImpl(singletonCImpl.provideApolloClientProvider.get() as k2.b_2,
            singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient)
        43 -> AppModule_ProcessLifecycleOwnerFactory.processLifecycleOwner(singletonCImpl.appModule)
        // The navigation builder gets the whole set of graph-building functions at construction.
        44 -> AppNavGraphBuilder(singletonCImpl.setOfFunction1OfNavGraphBuilderAndUnit())
        45 -> AppModule_AmplitudeHelperFactory.amplitudeHelper(singletonCImpl.appModule)
        // The insurance repository reads the Apollo client, the context and the app-level data.
        46 -> InsuranceRepositoryImpl(singletonCImpl.provideApolloClientProvider.get() as
            k2.b_2, singletonCImpl.appContextProvider.get() as Context,
            singletonCImpl.provideAppLevelDataProvider.get() as AppLevelData,)
        47 -> UnifiedAppHelper(singletonCImpl.provideAppLevelDataProvider.get() as AppLevelData,
            singletonCImpl.provideSPHelperProvider.get() as SPHelper,)
        48 -> DeeplinkHelper()
        // The care team repository reads only RemoteRepo.
        49 -> CareTeamRepo(singletonCImpl.remoteRepoProvider.get() as RemoteRepo)
        // The chat repository combines the chat client field with the messaging service repository
        // built by a component method.
        50 -> ChatRepositoryImpl(singletonCImpl.bindChatClientProvider.get() as ChatClient,
            singletonCImpl.messagingServiceRepositoryImpl(), singletonCImpl.bindSessionManagerProvider.get()
            as CoreFoundationSessionManager,
            singletonCImpl.provideAppCoroutineScopeProvider.get() as l70.e0_2,
            singletonCImpl.dispatcherProvider.get() as DispatcherProvider,)
        // The chat client is built with a fixed ButtonDefaults(0) argument and takes no provider
        // fields.
        51 -> ChatClient(ButtonDefaults(0))
        52 -> ProfileDataSource(singletonCImpl.provideApolloClientProvider.get() as k2.b_2)
        53 -> MigrationStatusRepositoryImpl(singletonCImpl.migrationStatusService())
        // Ten dependencies are passed, including a UTC system clock created on each call, so
        // timestamps from this repository are in UTC.
        54 -> ChatConversationRepository(singletonCImpl.bindChatClientProvider.get() as ChatClient,
            singletonCImpl.bindChatClientConnectionStateManagerProvider.get() as
            ChatClientConnectionStateManager, singletonCImpl.messagingServiceRepositoryImpl(),
            singletonCImpl.bindConversationParticipantMapperProvider.get() as ConversationParticipantMapper,
            singletonCImpl.bindSessionManagerProvider.get() as CoreFoundationSessionManager,
            singletonCImpl.provideAppCoroutineScopeProvider.get() as l70.e0_2,
            singletonCImpl.dispatcherProvider.get() as DispatcherProvider, Clock.systemUTC().also { t.c(it) },
            singletonCImpl.provideSPStorageProvider.get() as SpStorage,
            singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient,)
        // The participant mapper reads the chat client field, so building it resolves that field.
        55 -> ConversationParticipantMapper(singletonCImpl.messagingServiceRepositoryImpl(),
            singletonCImpl.bindChatClientProvider.get() as ChatClient)
        // Session sync uses storage, the session manager and the app scope.
        56 -> SessionSyncRepositoryImpl(singletonCImpl.provideSPStorageProvider.get() as SpStorage,
            singletonCImpl.bindSessionManagerProvider.get() as CoreFoundationSessionManager,
            singletonCImpl.provideAppCoroutineScopeProvider.get() as l70.e0_2,)
        57 -> DownloadUtilImpl(singletonCImpl.appContextProvider.get() as Context)
        // ErrorState draws on the chat client, messaging, session, Snowplow, the participant
        // mapper, the scope, the dispatchers and storage.
        58 -> ErrorState(singletonCImpl.bindChatClientProvider.get() as ChatClient,
            singletonCImpl.messagingServiceRepositoryImpl(), singletonCImpl.bindSessionManagerProvider.get()
            as CoreFoundationSessionManager, singletonCImpl.snowplowHelper(),
            singletonCImpl.bindConversationParticipantMapperProvider.get() as ConversationParticipantMapper,
            singletonCImpl.provideAppCoroutineScopeProvider.get() as l70.e0_2,
            singletonCImpl.dispatcherProvider.get() as DispatcherProvider,
            singletonCImpl.provideSPStorageProvider.get() as SpStorage,)
        // The tracker pairs the documents summary repository with the Ampli object from
        // provideAmpliProvider.
        59 -> DocumentsSummaryTracker(singletonCImpl.documentsSummaryRepositoryImpl(),
            singletonCImpl.provideAmpliProvider.get() as Ampli)
        60 -> RoomModule_ProvideDocumentSummaryDaoFactory.provideDocumentSummaryDao(singletonCImpl.roomModule,
            singletonCImpl.provideIhAppDatabaseProvider.get() as IhAppDatabase)
        // The Snowplow helper takes the application context directly, passed through t.c, while
        // the other values come from provider fields.
        61 -> SnowplowHelper(singletonCImpl.provideCoreSPHelperProvider.get() as CoreSPHelper,
            singletonCImpl.bindSessionManagerProvider.get() as CoreFoundationSessionManager,
            singletonCImpl.appConfigProvider.get() as AppConfig,
            singletonCImpl.provideAppCoroutineScopeProvider.get() as l70.e0_2,
            singletonCImpl.applicationContextModule.a.also { t.c(it) })
        62 -> RoomModule_ProvideLabOpenOrdersDaoFactory.provideLabOpenOrdersDao(singletonCImpl.roomModule,
            singletonCImpl.provideIhAppDatabaseProvider.get() as IhAppDatabase)
        63 -> RoomModule_ProvideLabResultSummaryDaoFactory.provideLabResultSummaryDao(singletonCImpl.roomModule,
            singletonCImpl.provideIhAppDatabaseProvider.get() as IhAppDatabase)
        64 -> RoomModule_ProvidePrescriptionSummaryDaoFactory.providePrescriptionSummaryDao(singletonCImpl.roomModule,
            singletonCImpl.provideIhAppDatabaseProvider.get() as IhAppDatabase)
        // The last handled id. Any id above 65 or below 0 reaches the else branch, for example
        // AssertionError(66).
        65 -> RoomModule_ProvideVitalsDetailsDaoFactory.provideVitalsDetailsDao(singletonCImpl.roomModule,
            singletonCImpl.provideIhAppDatabaseProvider.get() as IhAppDatabase)
        else -> throw AssertionError(id)
      }
    }
  }
}
