/*
 * Assembles the application's root dependency graph: a Builder collects optional module instances,
 * gives every unset module except the application context module a no-argument default, and passes
 * all sixteen to SingletonCImpl. SingletonCImpl keeps the modules and, while it is being
 * constructed, fills its provider fields batch by batch. Each provider starts as a
 * SwitchingProvider that holds a reference back to the component and an integer id, and many of
 * them are passed through vz.a_2.b before being stored. Callers must set the application context
 * module before calling build(). The provider fields can be read only after the init block has
 * assigned them.
 */
package com.ralbevio.grandrounds

import com.ralbevio.grandrounds.di.analytics.AnalyticsHandlerModule
import com.ralbevio.grandrounds.di.benefits.BenefitsNavigationModule
import com.ralbevio.grandrounds.di.coveragedetails.CoverageDetailsNavigationModule
import com.ralbevio.grandrounds.di.familysettings.FamilySettingsNavigationModule
import com.ralbevio.grandrounds.di.findcare.FindCareNavigationModule
import com.ralbevio.grandrounds.di.flexibleRegistration.FlexRegNavigationModule
import com.ralbevio.grandrounds.di.insurance.InsuranceNavigationModule
import com.ralbevio.grandrounds.di.modules.AppModule
import com.ralbevio.grandrounds.di.modules.Auth0Module
import com.ralbevio.grandrounds.di.modules.RoomModule
import com.ralbevio.grandrounds.di.modules.SPModule
import com.ralbevio.grandrounds.di.modules.SessionModule
import auth0core.Auth0CoreModule
import rn.t
import corefeature.CoreFeatureNavigationModule
import videocall.SecurityModule
import vz.d
import vz.e_2

/**
 * The private constructor stops this outer class from being instantiated anywhere else. It only
 * groups Builder and SingletonCImpl, and builder() is the entry point.
 */
class DaggerRootApplication_HiltComponents_SingletonC private constructor() {
  companion object {
    /**
     * Returns a new Builder on every call, so modules set on one builder never carry over to a
     * component made from another.
     */
    fun builder(): Builder = Builder()
  }

  /**
   * Mutable holder for the modules. Every field starts null and each setter overwrites one field.
   * build() writes its defaults back into these same fields, so calling build() twice on one
   * Builder hands the second component the same default module instances the first call created.
   */
  class Builder {
    /**
     * The only module that gets no default in build(). It must be set through
     * applicationContextModule(), or build() cannot complete.
     */
    private var applicationContextModule: sz.a_2? = null

    private var auth0CoreModule: Auth0CoreModule? = null

    private var sPModule: SPModule? = null

    private var appModule: AppModule? = null

    private var sessionModule: SessionModule? = null

    private var roomModule: RoomModule? = null

    private var benefitsNavigationModule: BenefitsNavigationModule? = null

    private var coreFeatureNavigationModule: CoreFeatureNavigationModule? = null

    private var coverageDetailsNavigationModule: CoverageDetailsNavigationModule? = null

    private var familySettingsNavigationModule: FamilySettingsNavigationModule? = null

    private var findCareNavigationModule: FindCareNavigationModule? = null

    private var flexRegNavigationModule: FlexRegNavigationModule? = null

    private var insuranceNavigationModule: InsuranceNavigationModule? = null

    private var auth0Module: Auth0Module? = null

    private var analyticsHandlerModule: AnalyticsHandlerModule? = null

    /**
     * The field is named videoCallZoomModule although its type is SecurityModule. The setter and
     * the default in build() keep the same pairing.
     */
    private var videoCallZoomModule: SecurityModule? = null

    /**
     * Like every setter here, it stores the argument and returns this same Builder through apply,
     * so calls can be chained. A second call replaces the first value, and nothing is checked
     * until build().
     */
    fun applicationContextModule(applicationContextModule: sz.a_2): Builder = apply {
      this.applicationContextModule = applicationContextModule
    }

    fun auth0CoreModule(auth0CoreModule: Auth0CoreModule): Builder = apply {
      this.auth0CoreModule = auth0CoreModule
    }

    fun sPModule(sPModule: SPModule): Builder = apply {
      this.sPModule = sPModule
    }

    fun appModule(appModule: AppModule): Builder = apply {
      this.appModule = appModule
    }

    fun sessionModule(sessionModule: SessionModule): Builder = apply {
      this.sessionModule = sessionModule
    }

    fun roomModule(roomModule: RoomModule): Builder = apply {
      this.roomModule = roomModule
    }

    fun benefitsNavigationModule(benefitsNavigationModule: BenefitsNavigationModule): Builder = apply {
      this.benefitsNavigationModule = benefitsNavigationModule
    }

    fun coreFeatureNavigationModule(coreFeatureNavigationModule: CoreFeatureNavigationModule):
        Builder = apply {
      this.coreFeatureNavigationModule = coreFeatureNavigationModule
    }

    fun coverageDetailsNavigationModule(coverageDetailsNavigationModule:
        CoverageDetailsNavigationModule): Builder = apply {
      this.coverageDetailsNavigationModule = coverageDetailsNavigationModule
    }

    fun familySettingsNavigationModule(familySettingsNavigationModule:
        FamilySettingsNavigationModule): Builder = apply {
      this.familySettingsNavigationModule = familySettingsNavigationModule
    }

    fun findCareNavigationModule(findCareNavigationModule: FindCareNavigationModule): Builder =
        apply {
      this.findCareNavigationModule = findCareNavigationModule
    }

    fun flexRegNavigationModule(flexRegNavigationModule: FlexRegNavigationModule): Builder = apply {
      this.flexRegNavigationModule = flexRegNavigationModule
    }

    fun insuranceNavigationModule(insuranceNavigationModule: InsuranceNavigationModule): Builder =
        apply {
      this.insuranceNavigationModule = insuranceNavigationModule
    }

    fun auth0Module(auth0Module: Auth0Module): Builder = apply {
      this.auth0Module = auth0Module
    }

    fun analyticsHandlerModule(analyticsHandlerModule: AnalyticsHandlerModule): Builder = apply {
      this.analyticsHandlerModule = analyticsHandlerModule
    }

    fun videoCallZoomModule(videoCallZoomModule: SecurityModule): Builder = apply {
      this.videoCallZoomModule = videoCallZoomModule
    }

    /**
     * Resolves every module to a non-null instance and then constructs the component. Each module
     * is either the one the caller set or a newly constructed default. The one exception is
     * applicationContextModule, which has no default.
     */
    fun build(): RootApplication_HiltComponents.SingletonC {
      // Each null check creates a default only when the caller set nothing, so an explicitly set
      // module always wins. For example, after appModule(m) the AppModule check is skipped and m
      // itself reaches SingletonCImpl.
      if (analyticsHandlerModule == null) {
        this.analyticsHandlerModule = AnalyticsHandlerModule()
      }
      if (appModule == null) {
        this.appModule = AppModule()
      }
      // applicationContextModule gets no fallback. It is handed to t.b together with its class
      // before the remaining defaults are created. If it were still null past this point, the !!
      // in the constructor call below would throw NullPointerException.
      t.b(applicationContextModule, sz.a_2::class.java)
      if (auth0CoreModule == null) {
        this.auth0CoreModule = Auth0CoreModule()
      }
      if (auth0Module == null) {
        this.auth0Module = Auth0Module()
      }
      if (benefitsNavigationModule == null) {
        this.benefitsNavigationModule = BenefitsNavigationModule()
      }
      if (coreFeatureNavigationModule == null) {
        this.coreFeatureNavigationModule = CoreFeatureNavigationModule()
      }
      if (coverageDetailsNavigationModule == null) {
        this.coverageDetailsNavigationModule = CoverageDetailsNavigationModule()
      }
      if (familySettingsNavigationModule == null) {
        this.familySettingsNavigationModule = FamilySettingsNavigationModule()
      }
      if (findCareNavigationModule == null) {
        this.findCareNavigationModule = FindCareNavigationModule()
      }
      if (flexRegNavigationModule == null) {
        this.flexRegNavigationModule = FlexRegNavigationModule()
      }
      if (insuranceNavigationModule == null) {
        this.insuranceNavigationModule = InsuranceNavigationModule()
      }
      if (roomModule == null) {
        this.roomModule = RoomModule()
      }
      if (sPModule == null) {
        this.sPModule = SPModule()
      }
      if (sessionModule == null) {
        this.sessionModule = SessionModule()
      }
      if (videoCallZoomModule == null) {
        this.videoCallZoomModule = SecurityModule()
      }
      // By this point every field has been given a value, so the !! operators only unwrap the
      // nullable var types. The arguments follow SingletonCImpl's parameter list, which is sorted
      // by name. All sixteen parameter types differ, so passing the arguments in the wrong order
      // fails to compile.
      return DaggerRootApplication_HiltComponents_SingletonC.SingletonCImpl(analyticsHandlerModule!!,
          appModule!!, applicationContextModule!!, auth0CoreModule!!, auth0Module!!,
          benefitsNavigationModule!!, coreFeatureNavigationModule!!,
          coverageDetailsNavigationModule!!, familySettingsNavigationModule!!,
          findCareNavigationModule!!, flexRegNavigationModule!!, insuranceNavigationModule!!,
          roomModule!!, sPModule!!, sessionModule!!, videoCallZoomModule!!)
    }
  }

  /**
   * Component instance that keeps the sixteen modules as read-only properties and extends
   * RootApplication_HiltComponents.SingletonC. Construction first runs the initializer of
   * singletonCImpl and then the init block, which assigns the provider fields.
   */
  class SingletonCImpl(
    private val analyticsHandlerModule: AnalyticsHandlerModule,
    private val appModule: AppModule,
    private val applicationContextModule: sz.a_2,
    private val auth0CoreModule: Auth0CoreModule,
    private val auth0Module: Auth0Module,
    private val benefitsNavigationModule: BenefitsNavigationModule,
    private val coreFeatureNavigationModule: CoreFeatureNavigationModule,
    private val coverageDetailsNavigationModule: CoverageDetailsNavigationModule,
    private val familySettingsNavigationModule: FamilySettingsNavigationModule,
    private val findCareNavigationModule: FindCareNavigationModule,
    private val flexRegNavigationModule: FlexRegNavigationModule,
    private val insuranceNavigationModule: InsuranceNavigationModule,
    private val roomModule: RoomModule,
    private val sPModule: SPModule,
    private val sessionModule: SessionModule,
    private val videoCallZoomModule: SecurityModule,
  ) : RootApplication_HiltComponents.SingletonC() {
    /**
     * Self-reference passed to every SwitchingProvider. Kotlin runs property initializers and init
     * blocks in source order, so this line must stay above the init block. If it were moved below
     * it, the providers would receive null.
     */
    private val singletonCImpl: SingletonCImpl = this

    /**
     * The provider fields are lateinit because they are assigned in the initialize methods, not
     * where they are declared. Reading one before its assignment throws
     * UninitializedPropertyAccessException. When a raw SwitchingProvider has its own field, a
     * second field holds the vz.a_2.b-wrapped form built from it; for example,
     * sPStorageImplProvider feeds provideSPStorageProvider.
     */
    internal lateinit var refreshTokenWorker_AssistedFactoryProvider: d<Any>

    internal lateinit var localRepoImplProvider: d<Any>

    internal lateinit var localRepoProvider: d<Any>

    internal lateinit var provideSPStorageProvider: d<Any>

    internal lateinit var provideApolloClientProvider: d<Any>

    internal lateinit var appConfigProvider: d<Any>

    internal lateinit var defaultOkHttpClientProvider: d<Any>

    internal lateinit var defaultOkHttpClientBuilderProvider: d<Any>

    internal lateinit var graphQlOkHttpClientProvider: d<Any>

    internal lateinit var auth0Provider: d<Any>

    internal lateinit var networkConfigDataProvider: d<Any>

    internal lateinit var provideSPHelperProvider: d<Any>

    internal lateinit var coreSPHelperImplProvider: d<Any>

    internal lateinit var provideCoreSPHelperProvider: d<Any>

    internal lateinit var appContextProvider: d<Any>

    internal lateinit var provideAppLevelDataProvider: d<Any>

    internal lateinit var remoteRepoImplProvider: d<Any>

    internal lateinit var remoteRepoProvider: d<Any>

    internal lateinit var sessionDataRepositoryImplProvider: d<Any>

    internal lateinit var bindSessionRepositoryProvider: d<Any>

    internal lateinit var graphQlCallFactoryProvider: d<Any>

    internal lateinit var otelNetworkConfigProvider: d<Any>

    internal lateinit var otelProviderImplProvider: d<Any>

    internal lateinit var otelProvider: d<Any>

    internal lateinit var firebaseCrashlyticsProvider: d<Any>

    internal lateinit var edgeToEdgeActivityLifecyclePluginProvider: d<Any>

    internal lateinit var dispatcherProvider: d<Any>

    internal lateinit var firebaseAnalyticsProvider: d<Any>

    internal lateinit var renderingMetricsCollectorImplProvider: d<Any>

    internal lateinit var renderingMetricsCollectorProvider: d<Any>

    internal lateinit var metricsProvider: d<Any>

    internal lateinit var activityRenderingPerformanceMonitorProvider: d<Any>

    internal lateinit var activityRenderingPerformanceMonitorProvider2: d<Any>

    internal lateinit var launchDarklyProvider: d<Any>

    internal lateinit var provideAmpliProvider: d<Any>

    internal lateinit var memberInfoRepositoryImplProvider: d<Any>

    internal lateinit var provideSessionManagerProvider: d<Any>

    internal lateinit var provideActiveVisitManagerProvider: d<Any>

    internal lateinit var amplitudeHelperProvider: d<Any>

    internal lateinit var appKeysProvider: d<Any>

    internal lateinit var appNavGraphBuilderProvider: d<Any>

    internal lateinit var appSessionProvider: d<Any>

    internal lateinit var appSessionProviderImplProvider: d<Any>

    internal lateinit var authenticationPreferencesRepositoryImplProvider: d<Any>

    internal lateinit var bindAuthenticationPreferencesRepositoryProvider: d<Any>

    internal lateinit var bindCareTeamRepositoryProvider: d<Any>

    internal lateinit var bindCareTeamSupportRepositoryProvider: d<Any>

    internal lateinit var bindChatClientConnectionStateManagerProvider: d<Any>

    internal lateinit var bindChatClientProvider: d<Any>

    internal lateinit var bindConversationManagerProvider: d<Any>

    internal lateinit var bindConversationParticipantMapperProvider: d<Any>

    internal lateinit var bindDownloadUtilProvider: d<Any>

    internal lateinit var bindMessageManagerProvider: d<Any>

    internal lateinit var bindMigrationStatusRepositoryProvider: d<Any>

    internal lateinit var bindSessionManagerProvider: d<Any>

    internal lateinit var careTeamRepoProvider: d<Any>

    internal lateinit var careTeamRepositoryImplProvider: d<Any>

    internal lateinit var careTeamSupportRepositoryImplProvider: d<Any>

    internal lateinit var chatClientConnectionStateManagerImplProvider: d<Any>

    internal lateinit var conversationManagerImplProvider: d<Any>

    internal lateinit var conversationParticipantMapperImplProvider: d<Any>

    internal lateinit var deeplinkHelperProvider: d<Any>

    internal lateinit var deviceInfoImplProvider: d<Any>

    internal lateinit var deviceInfoProvider: d<Any>

    internal lateinit var documentsSummaryPagerImplProvider: d<Any>

    internal lateinit var downloadUtilImplProvider: d<Any>

    internal lateinit var environmentInfoProvider: d<Any>

    internal lateinit var featureFlagClientProvider: d<Any>

    internal lateinit var insuranceRepositoryImplProvider: d<Any>

    internal lateinit var messageManagerImplProvider: d<Any>

    internal lateinit var migrationStatusRepositoryImplProvider: d<Any>

    internal lateinit var networkConfigDataImplProvider: d<Any>

    internal lateinit var processLifecycleOwnerProvider: d<Any>

    internal lateinit var provideAppCoroutineScopeProvider: d<Any>

    internal lateinit var provideAppInitializersProvider: d<Any>

    internal lateinit var provideBadgeCountDaoProvider: d<Any>

    internal lateinit var provideDocumentSummaryDaoProvider: d<Any>

    internal lateinit var provideIhAppDatabaseProvider: d<Any>

    internal lateinit var provideInsuranceRepoProvider: d<Any>

    internal lateinit var provideLabOpenOrdersDaoProvider: d<Any>

    internal lateinit var provideLabResultSummaryDaoProvider: d<Any>

    internal lateinit var providePrescriptionSummaryDaoProvider: d<Any>

    internal lateinit var provideSecureCredentialManagerProvider: d<Any>

    internal lateinit var provideSnowplowHelperProvider: d<Any>

    internal lateinit var provideVitalsDetailsDaoProvider: d<Any>

    internal lateinit var sPStorageImplProvider: d<Any>

    internal lateinit var sendbirdChatClientProvider: d<Any>

    internal lateinit var sessionManagerImplProvider: d<Any>

    internal lateinit var snowplowHelperProvider: d<Any>

    internal lateinit var unifiedAppHelperProvider: d<Any>

    // Wires all providers of the component in several batches.
    init {
      // The batches run in this fixed order, so a field set in an earlier batch is already
      // assigned when a later batch runs. The same modules are passed to every batch.
      initialize(analyticsHandlerModule, appModule, applicationContextModule, auth0CoreModule,
          auth0Module, benefitsNavigationModule, coreFeatureNavigationModule,
          coverageDetailsNavigationModule, familySettingsNavigationModule, findCareNavigationModule,
          flexRegNavigationModule, insuranceNavigationModule, roomModule, sPModule, sessionModule,
          videoCallZoomModule)
      initialize2(analyticsHandlerModule, appModule, applicationContextModule, auth0CoreModule,
          auth0Module, benefitsNavigationModule, coreFeatureNavigationModule,
          coverageDetailsNavigationModule, familySettingsNavigationModule, findCareNavigationModule,
          flexRegNavigationModule, insuranceNavigationModule, roomModule, sPModule, sessionModule,
          videoCallZoomModule)
      initialize3(analyticsHandlerModule, appModule, applicationContextModule, auth0CoreModule,
          auth0Module, benefitsNavigationModule, coreFeatureNavigationModule,
          coverageDetailsNavigationModule, familySettingsNavigationModule, findCareNavigationModule,
          flexRegNavigationModule, insuranceNavigationModule, roomModule, sPModule, sessionModule,
          videoCallZoomModule)
      initialize4(analyticsHandlerModule, appModule, applicationContextModule, auth0CoreModule,
          auth0Module, benefitsNavigationModule, coreFeatureNavigationModule,
          coverageDetailsNavigationModule, familySettingsNavigationModule, findCareNavigationModule,
          flexRegNavigationModule, insuranceNavigationModule, roomModule, sPModule, sessionModule,
          videoCallZoomModule)
    }

    /**
     * First batch. For each provider it constructs SwitchingProvider(singletonCImpl, id) and
     * stores it raw, wrapped by vz.a_2.b, or in both forms. Ids are not assigned in numeric order:
     * this batch starts with 5, then 6, 4 and 3.
     */
    private fun initialize(analyticsHandlerModule: AnalyticsHandlerModule, appModule: AppModule,
        applicationContextModule: sz.a_2, auth0CoreModule: Auth0CoreModule,
        auth0Module: Auth0Module, benefitsNavigationModule: BenefitsNavigationModule,
        coreFeatureNavigationModule: CoreFeatureNavigationModule,
        coverageDetailsNavigationModule: CoverageDetailsNavigationModule,
        familySettingsNavigationModule: FamilySettingsNavigationModule,
        findCareNavigationModule: FindCareNavigationModule, flexRegNavigationModule:
        FlexRegNavigationModule, insuranceNavigationModule: InsuranceNavigationModule,
        roomModule: RoomModule, sPModule: SPModule, sessionModule: SessionModule,
        videoCallZoomModule: SecurityModule) {
      // The raw provider is stored before the next line reads sPStorageImplProvider. Swapping the
      // two lines would throw UninitializedPropertyAccessException, because the field is lateinit
      // and still unassigned. The same raw-then-wrapped order holds for every pair in both
      // batches.
      this.sPStorageImplProvider = SwitchingProvider<Any>(singletonCImpl, 5)
      this.provideSPStorageProvider = vz.a_2.b(sPStorageImplProvider)
      // Here the SwitchingProvider is wrapped inline and only the wrapped form is kept, so no
      // field holds the raw provider for id 6.
      this.appConfigProvider = vz.a_2.b(SwitchingProvider<Any>(singletonCImpl, 6))
      this.coreSPHelperImplProvider = SwitchingProvider<Any>(singletonCImpl, 4)
      this.provideCoreSPHelperProvider = vz.a_2.b(coreSPHelperImplProvider)
      this.networkConfigDataImplProvider = SwitchingProvider<Any>(singletonCImpl, 3)
      this.networkConfigDataProvider = vz.a_2.b(networkConfigDataImplProvider)
      // defaultOkHttpClientProvider (id 9) is wired before defaultOkHttpClientBuilderProvider (id
      // 8) and graphQlOkHttpClientProvider (id 7). None of these lines reads another field, so
      // their order does not matter here.
      this.defaultOkHttpClientProvider = vz.a_2.b(SwitchingProvider<Any>(singletonCImpl, 9))
      this.sessionDataRepositoryImplProvider = SwitchingProvider<Any>(singletonCImpl, 10)
      this.bindSessionRepositoryProvider = vz.a_2.b(sessionDataRepositoryImplProvider)
      this.defaultOkHttpClientBuilderProvider = vz.a_2.b(SwitchingProvider<Any>(singletonCImpl, 8))
      this.graphQlOkHttpClientProvider = vz.a_2.b(SwitchingProvider<Any>(singletonCImpl, 7))
      this.provideAppCoroutineScopeProvider = vz.a_2.b(SwitchingProvider<Any>(singletonCImpl, 13))
      this.dispatcherProvider = vz.a_2.b(SwitchingProvider<Any>(singletonCImpl, 14))
      // auth0Provider is stored as a bare SwitchingProvider with no vz.a_2.b wrapping, unlike most
      // fields in this batch.
      this.auth0Provider = SwitchingProvider<Any>(singletonCImpl, 17)
      this.provideSecureCredentialManagerProvider = vz.a_2.b(SwitchingProvider<Any>(singletonCImpl, 16))
      // Raw session manager provider (id 15). bindSessionManagerProvider on the next line wraps
      // this exact object, so both fields lead to id 15.
      this.sessionManagerImplProvider = SwitchingProvider<Any>(singletonCImpl, 15)
      this.bindSessionManagerProvider = vz.a_2.b(sessionManagerImplProvider)
      this.otelNetworkConfigProvider = vz.a_2.b(SwitchingProvider<Any>(singletonCImpl, 18))
      this.deviceInfoImplProvider = SwitchingProvider<Any>(singletonCImpl, 19)
      this.deviceInfoProvider = vz.a_2.b(deviceInfoImplProvider)
      this.environmentInfoProvider = vz.a_2.b(SwitchingProvider<Any>(singletonCImpl, 20))
      this.featureFlagClientProvider = vz.a_2.b(SwitchingProvider<Any>(singletonCImpl, 21))
      // appSessionProviderImplProvider is raw and appSessionProvider is its wrapped form. The
      // shorter name is the wrapped one, even though it ends in Provider like its raw counterpart.
      this.appSessionProviderImplProvider = SwitchingProvider<Any>(singletonCImpl, 22)
      this.appSessionProvider = vz.a_2.b(appSessionProviderImplProvider)
    }

    /**
     * Second batch, following the same pattern as initialize. It uses ids that initialize did not,
     * for example 2 for provideApolloClientProvider, 1 for remoteRepoImplProvider and values up to
     * 38.
     */
    private fun initialize2(analyticsHandlerModule: AnalyticsHandlerModule, appModule: AppModule,
        applicationContextModule: sz.a_2, auth0CoreModule: Auth0CoreModule,
        auth0Module: Auth0Module, benefitsNavigationModule: BenefitsNavigationModule,
        coreFeatureNavigationModule: CoreFeatureNavigationModule,
        coverageDetailsNavigationModule: CoverageDetailsNavigationModule,
        familySettingsNavigationModule: FamilySettingsNavigationModule,
        findCareNavigationModule: FindCareNavigationModule, flexRegNavigationModule:
        FlexRegNavigationModule, insuranceNavigationModule: InsuranceNavigationModule,
        roomModule: RoomModule, sPModule: SPModule, sessionModule: SessionModule,
        videoCallZoomModule: SecurityModule) {
      // otelProviderImplProvider (id 12) is raw and otelProvider wraps it. The wrapper must be
      // assigned after the raw field, for the same lateinit reason as in the first batch.
      this.otelProviderImplProvider = SwitchingProvider<Any>(singletonCImpl, 12)
      this.otelProvider = vz.a_2.b(otelProviderImplProvider)
      this.graphQlCallFactoryProvider = vz.a_2.b(SwitchingProvider<Any>(singletonCImpl, 11))
      this.provideApolloClientProvider = vz.a_2.b(SwitchingProvider<Any>(singletonCImpl, 2))
      this.provideSPHelperProvider = vz.a_2.b(SwitchingProvider<Any>(singletonCImpl, 23))
      this.appContextProvider = vz.a_2.b(SwitchingProvider<Any>(singletonCImpl, 24))
      // localRepoImplProvider (id 26) is assigned and wrapped before provideAppLevelDataProvider
      // (id 25). The two are wired independently, so their ids need not follow the order of the
      // lines.
      this.localRepoImplProvider = SwitchingProvider<Any>(singletonCImpl, 26)
      this.localRepoProvider = vz.a_2.b(localRepoImplProvider)
      this.provideAppLevelDataProvider = vz.a_2.b(SwitchingProvider<Any>(singletonCImpl, 25))
      this.remoteRepoImplProvider = SwitchingProvider<Any>(singletonCImpl, 1)
      this.remoteRepoProvider = vz.a_2.b(remoteRepoImplProvider)
      // The only provider in initialize and initialize2 passed through e_2.a instead of vz.a_2.b.
      // It uses id 0.
      this.refreshTokenWorker_AssistedFactoryProvider = e_2.a(SwitchingProvider<Any>(singletonCImpl, 0))
      this.firebaseCrashlyticsProvider = vz.a_2.b(SwitchingProvider<Any>(singletonCImpl, 28))
      this.edgeToEdgeActivityLifecyclePluginProvider = vz.a_2.b(SwitchingProvider<Any>(singletonCImpl, 29))
      this.firebaseAnalyticsProvider = vz.a_2.b(SwitchingProvider<Any>(singletonCImpl, 30))
      this.renderingMetricsCollectorImplProvider = SwitchingProvider<Any>(singletonCImpl, 32)
      this.renderingMetricsCollectorProvider = vz.a_2.b(renderingMetricsCollectorImplProvider)
      this.metricsProvider = vz.a_2.b(SwitchingProvider<Any>(singletonCImpl, 33))
      // In this pair only the suffix 2 tells the fields apart.
      // activityRenderingPerformanceMonitorProvider holds the raw provider for id 31, and
      // activityRenderingPerformanceMonitorProvider2 holds its vz.a_2.b-wrapped form. Code that
      // needs the wrapped form must read the second field.
      this.activityRenderingPerformanceMonitorProvider = SwitchingProvider<Any>(singletonCImpl, 31)
      this.activityRenderingPerformanceMonitorProvider2 = vz.a_2.b(activityRenderingPerformanceMonitorProvider)
      this.launchDarklyProvider = vz.a_2.b(SwitchingProvider<Any>(singletonCImpl, 34))
      this.provideAmpliProvider = vz.a_2.b(SwitchingProvider<Any>(singletonCImpl, 35))
      // Despite its Impl name, memberInfoRepositoryImplProvider holds a wrapped provider, whereas
      // every other Impl field assigned in these two batches holds a raw SwitchingProvider.
      this.memberInfoRepositoryImplProvider = vz.a_2.b(SwitchingProvider<Any>(singletonCImpl, 36))
      this.provideSessionManagerProvider = vz.a_2.b(SwitchingProvider<Any>(singletonCImpl, 37))
      // Last assignment of this batch. Id 38 is the highest id used in initialize and initialize2.
      this.provideActiveVisitManagerProvider = vz.a_2.b(SwitchingProvider<Any>(singletonCImpl, 38))
    }
  }
}
