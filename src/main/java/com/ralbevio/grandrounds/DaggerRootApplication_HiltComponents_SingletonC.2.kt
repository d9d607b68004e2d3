/*
 * Builds and holds the application-wide object graph for a Hilt singleton component. initialize3
 * and initialize4 fill the lateinit Provider fields, mostly by wrapping SwitchingProvider
 * instances in DoubleCheck, so each wrapped binding is created on its first get and then reused.
 * Most factory methods call a constructor directly and assemble a new object on every call from
 * those providers and from one another. For example, callRepositoryImpl builds a new callService,
 * which reads provideApolloClientProvider. The override methods expose single values through the
 * SingletonC interface. The providers must be assigned before any factory method runs, and
 * initialize3 must run before initialize4, because initialize4 wraps
 * conversationManagerImplProvider, which initialize3 assigns.
 */
package com.ralbevio.grandrounds

import android.content.Context
import androidx.navigation.NavGraphBuilder
import b5.l1_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralbevio.core.network.graphql.interceptors.BrandedExperienceInterceptor
import com.ralbevio.core.network.utils.DownloadManagerImpl
import com.ralbevio.grandrounds.authentication.AuthenticationStateActivityLifecyclePlugin
import com.ralbevio.grandrounds.care.data.repository.CareRepositoryImpl
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.di.analytics.AnalyticsHandlerModule
import com.ralbevio.grandrounds.di.benefits.BenefitsNavigationModule
import com.ralbevio.grandrounds.di.coveragedetails.CoverageDetailsNavigationModule
import com.ralbevio.grandrounds.di.deeplink.DeeplinkReferralsFactory
import com.ralbevio.grandrounds.di.familysettings.FamilySettingsNavigationModule
import com.ralbevio.grandrounds.di.findcare.FindCareModule_Companion_ProviderFeedbackSurveyAnalyticsHelperFactory
import com.ralbevio.grandrounds.di.findcare.FindCareNavigationModule
import com.ralbevio.grandrounds.di.flexibleRegistration.FlexRegNavigationModule
import com.ralbevio.grandrounds.di.insurance.InsuranceNavigationModule
import com.ralbevio.grandrounds.di.modules.AppModule
import com.ralbevio.grandrounds.di.modules.Auth0Module
import com.ralbevio.grandrounds.di.modules.RoomModule
import com.ralbevio.grandrounds.di.modules.SPModule
import com.ralbevio.grandrounds.di.modules.SessionModule
import com.ralbevio.grandrounds.fcm.AppBadgingFCMProcessor
import com.ralbevio.grandrounds.helpers.ActiveVisitManager
import com.ralbevio.grandrounds.helpers.FeedbackSurveyAnalyticsHelper
import com.ralbevio.grandrounds.helpers.SessionManager
import com.ralbevio.grandrounds.initializers.AccessibilityHelperInitializer
import com.ralbevio.grandrounds.initializers.AmplitudeInitializer
import com.ralbevio.grandrounds.initializers.AppLifecycleAnalyticsInitializer
import com.ralbevio.grandrounds.initializers.AppsFlyerInitializer
import com.ralbevio.grandrounds.initializers.CareTeamSupportInitializer
import com.ralbevio.grandrounds.initializers.CoilInitializer
import com.ralbevio.grandrounds.initializers.FirebaseInitializer
import com.ralbevio.grandrounds.insurance.domain.repository.InsuranceRepository
import com.ralbevio.grandrounds.insurance.domain.usecase.FetchInsurancePlanUseCaseImpl
import com.ralbevio.grandrounds.presentation.appreview.AppReviewModule_AppReviewDeepLinkProcessorFactory
import java.time.Clock
import accountverification.AccountVerificationRepositoryImpl
import actioncenterdata.ActionCenterRepositoryImpl
import actioncenterdomain.ActionCenterExecuteSecondaryActionUseCaseImpl
import actioncenterdomain.ActionCenterOverflowPageSectionsUseCaseImpl
import analytics.Ampli
import analytics.AnalyticsTracker
import analytics.AppSession
import analytics.AssignedFeatureFlagLoggingHook
import analytics.FirebaseAnalyticsActivityLifecyclePlugin
import appcore.ActivityManagerInitializer
import config.AppConfig
import core.AppKeys
import core.CoreFoundationSessionManager
import core.DeviceInfo
import authcore.Auth0CoreModule
import badgecount.BadgeCountDao
import badging.AppBadgingRepositoryImpl
import calllocation.EndUserLocationForCallUseCaseImpl
import calls.CallRepositoryImpl
import callservice.CallService
import claims.ClaimsRepository
import claimsservice.ClaimsService
import conciergemessaging.CreateMessagingConversationForServiceDeliveryUseCaseImpl
import conciergereferrals.ConciergeReferralsRepositoryImpl
import corefeature.CoreFeatureNavigationModule
import preferences.CoreSPHelper
import crashreporting.CrashReportingInitializer
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import debuglogging.DebugLoggerInitializer
import com.ralbevio.core.feature.deeplink.DeepLinkProcessor
import dispatchers.DispatcherProvider
import documents.DocumentsSummaryRepositoryImpl
import documentsdb.DocumentSummaryDao
import enablementnudge.EnablementNudgeLDRepositoryImpl
import experiments.ExperimentHookPlugin
import familysettings.FamilySettingsRepositoryImpl
import featureflags.FeatureFlagClient
import findcare.FetchMatchedPCPUseCaseImpl
import findcare.FindCareProviderDetailsExtrasUseCaseImpl
import flowcontrol.FlowControlRepositoryImpl
import flowcontrolservice.FlowControlService
import interceptors.AuthInterceptor
import k2.b_2
import kotlinx.coroutines.CoroutineScope
import navbuilders.ActionCenterNavBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import paymentmethods.DeletePaymentMethodUseCaseImpl
import rn.t
import security.SecurityModule
import session.SessionDataRepository
import videocalls.CancelCallUseCase
import visits.CancelVisitUseCaseImpl
import wizard.AlignWizardUseCase
import wizard.CompleteWizardStepUseCase

/**
 * Outer holder whose only member here is the component implementation class.
 */
class DaggerRootApplication_HiltComponents_SingletonC {
  /**
   * Implements the SingletonC contract, so the override methods below answer the interface, while
   * the public non-override methods are factories that other parts of the graph call to build
   * objects on demand.
   */
  class SingletonCImpl : RootApplication_HiltComponents.SingletonC {
    /**
     * Each field is a Provider<*> whose get returns Any?, so every read below casts with as. A
     * value of the wrong type throws ClassCastException, and a null result fails the cast to a
     * non-null type. Reading a field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var amplitudeHelperProvider: Provider<*>
    internal lateinit var appConfigProvider: Provider<*>
    internal lateinit var appContextProvider: Provider<*>
    internal lateinit var appKeysProvider: Provider<*>
    internal lateinit var appNavGraphBuilderProvider: Provider<*>
    internal lateinit var appSessionProvider: Provider<*>
    /**
     * Names ending in ImplProvider hold a raw SwitchingProvider, and the matching bind or provide
     * field holds its DoubleCheck wrapper. Code that wants one shared instance for the whole
     * component must read the wrapper, not the raw field.
     */
    internal lateinit var authenticationPreferencesRepositoryImplProvider: Provider<*>
    internal lateinit var bindAuthenticationPreferencesRepositoryProvider: Provider<*>
    internal lateinit var bindCareTeamRepositoryProvider: Provider<*>
    internal lateinit var bindCareTeamSupportRepositoryProvider: Provider<*>
    internal lateinit var bindChatClientConnectionStateManagerProvider: Provider<*>
    internal lateinit var bindChatClientProvider: Provider<*>
    internal lateinit var bindConversationManagerProvider: Provider<*>
    internal lateinit var bindConversationParticipantMapperProvider: Provider<*>
    internal lateinit var bindDownloadUtilProvider: Provider<*>
    internal lateinit var bindMessageManagerProvider: Provider<*>
    internal lateinit var bindMigrationStatusRepositoryProvider: Provider<*>
    internal lateinit var bindSessionManagerProvider: Provider<*>
    internal lateinit var bindSessionRepositoryProvider: Provider<*>
    internal lateinit var careTeamRepoProvider: Provider<*>
    internal lateinit var careTeamRepositoryImplProvider: Provider<*>
    internal lateinit var careTeamSupportRepositoryImplProvider: Provider<*>
    internal lateinit var chatClientConnectionStateManagerImplProvider: Provider<*>
    internal lateinit var conversationManagerImplProvider: Provider<*>
    internal lateinit var conversationParticipantMapperImplProvider: Provider<*>
    internal lateinit var deeplinkHelperProvider: Provider<*>
    internal lateinit var defaultOkHttpClientProvider: Provider<*>
    internal lateinit var deviceInfoProvider: Provider<*>
    internal lateinit var dispatcherProvider: Provider<*>
    internal lateinit var documentsSummaryPagerImplProvider: Provider<*>
    internal lateinit var downloadUtilImplProvider: Provider<*>
    internal lateinit var featureFlagClientProvider: Provider<*>
    internal lateinit var firebaseAnalyticsProvider: Provider<*>
    internal lateinit var firebaseCrashlyticsProvider: Provider<*>
    internal lateinit var insuranceRepositoryImplProvider: Provider<*>
    internal lateinit var messageManagerImplProvider: Provider<*>
    internal lateinit var migrationStatusRepositoryImplProvider: Provider<*>
    internal lateinit var processLifecycleOwnerProvider: Provider<*>
    internal lateinit var provideActiveVisitManagerProvider: Provider<*>
    internal lateinit var provideAmpliProvider: Provider<*>
    internal lateinit var provideApolloClientProvider: Provider<*>
    internal lateinit var provideAppCoroutineScopeProvider: Provider<*>
    internal lateinit var provideAppInitializersProvider: Provider<*>
    internal lateinit var provideAppLevelDataProvider: Provider<*>
    internal lateinit var provideBadgeCountDaoProvider: Provider<*>
    internal lateinit var provideCoreSPHelperProvider: Provider<*>
    internal lateinit var provideDocumentSummaryDaoProvider: Provider<*>
    internal lateinit var provideIhAppDatabaseProvider: Provider<*>
    internal lateinit var provideInsuranceRepoProvider: Provider<*>
    internal lateinit var provideLabOpenOrdersDaoProvider: Provider<*>
    internal lateinit var provideLabResultSummaryDaoProvider: Provider<*>
    internal lateinit var providePrescriptionSummaryDaoProvider: Provider<*>
    internal lateinit var provideSPHelperProvider: Provider<*>
    internal lateinit var provideSessionManagerProvider: Provider<*>
    internal lateinit var provideSnowplowHelperProvider: Provider<*>
    internal lateinit var provideVitalsDetailsDaoProvider: Provider<*>
    internal lateinit var sendbirdChatClientProvider: Provider<*>
    internal lateinit var snowplowHelperProvider: Provider<*>
    internal lateinit var unifiedAppHelperProvider: Provider<*>
    /**
     * Reference to this same component, handed to each SwitchingProvider created in the initialize
     * methods so that each one is tied back to this instance.
     */
    private val singletonCImpl: SingletonCImpl = this
    /**
     * Hilt module carrying the application context; coilInitializer and downloadManagerImpl read
     * its applicationContext directly instead of going through appContextProvider.
     */
    private val applicationContextModule: ApplicationContextModule

    /**
     * Assigns the first group of providers shown here. None of the module parameters are read in
     * this body, and no provider is invoked, so it only wires objects and creates no dependencies
     * yet.
     */
    private fun initialize3(
      analyticsHandlerModule: AnalyticsHandlerModule, appModule: AppModule,
      applicationContextModule: ApplicationContextModule, auth0CoreModule: Auth0CoreModule,
      auth0Module: Auth0Module, benefitsNavigationModule: BenefitsNavigationModule,
      coreFeatureNavigationModule: CoreFeatureNavigationModule,
      coverageDetailsNavigationModule: CoverageDetailsNavigationModule,
      familySettingsNavigationModule: FamilySettingsNavigationModule,
      findCareNavigationModule: FindCareNavigationModule,
      flexRegNavigationModule: FlexRegNavigationModule,
      insuranceNavigationModule: InsuranceNavigationModule, roomModule: RoomModule,
      spModule: SPModule, sessionModule: SessionModule, securityModule: SecurityModule) {
      // DoubleCheck.provider makes the first get create the value under a lock, and later gets
      // return that same object. The ids need not run in ascending order, such as 40 before 39,
      // because nothing calls get at this point.
      this.provideIhAppDatabaseProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 40))
      this.provideBadgeCountDaoProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 39))
      this.appKeysProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 41))
      // The raw provider is stored first because the next line passes this lateinit field to
      // DoubleCheck. Swapping the two lines would read an unset field and throw.
      this.careTeamSupportRepositoryImplProvider = SwitchingProvider(singletonCImpl, 42)
      this.bindCareTeamSupportRepositoryProvider = DoubleCheck.provider(careTeamSupportRepositoryImplProvider)
      this.processLifecycleOwnerProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 43))
      // Left without a DoubleCheck wrapper, so this component adds no caching to the initializer
      // collection. Whether repeated gets share a value depends only on the SwitchingProvider
      // itself.
      this.provideAppInitializersProvider = SwitchingProvider(singletonCImpl, 27)
      this.appNavGraphBuilderProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 44))
      this.amplitudeHelperProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 45))
      this.insuranceRepositoryImplProvider = SwitchingProvider(singletonCImpl, 46)
      this.provideInsuranceRepoProvider = DoubleCheck.provider(insuranceRepositoryImplProvider)
      this.unifiedAppHelperProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 47))
      this.deeplinkHelperProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 48))
      this.careTeamRepoProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 49))
      // Same two-step pattern as above: id 51 is stored raw and then wrapped as
      // bindChatClientProvider, before id 50 is handled the same way for the connection state
      // manager.
      this.sendbirdChatClientProvider = SwitchingProvider(singletonCImpl, 51)
      this.bindChatClientProvider = DoubleCheck.provider(sendbirdChatClientProvider)
      this.chatClientConnectionStateManagerImplProvider = SwitchingProvider(singletonCImpl, 50)
      this.bindChatClientConnectionStateManagerProvider = DoubleCheck.provider(chatClientConnectionStateManagerImplProvider)
      this.careTeamRepositoryImplProvider = SwitchingProvider(singletonCImpl, 52)
      this.bindCareTeamRepositoryProvider = DoubleCheck.provider(careTeamRepositoryImplProvider)
      this.migrationStatusRepositoryImplProvider = SwitchingProvider(singletonCImpl, 53)
      this.bindMigrationStatusRepositoryProvider = DoubleCheck.provider(migrationStatusRepositoryImplProvider)
      // Here too the raw field must be set before the wrapper line that follows, or the
      // DoubleCheck call would read an unassigned lateinit field.
      this.conversationParticipantMapperImplProvider = SwitchingProvider(singletonCImpl, 55)
      this.bindConversationParticipantMapperProvider = DoubleCheck.provider(conversationParticipantMapperImplProvider)
      // Stored here but wrapped only at the start of initialize4. Running initialize4 first would
      // read this field while unset and throw UninitializedPropertyAccessException.
      this.conversationManagerImplProvider = SwitchingProvider(singletonCImpl, 54)
    }

    /**
     * Continues the wiring begun in initialize3 and depends on it having run, because its first
     * line reads conversationManagerImplProvider. Like initialize3, it only stores providers and
     * triggers no construction.
     */
    private fun initialize4(
      analyticsHandlerModule: AnalyticsHandlerModule, appModule: AppModule,
      applicationContextModule: ApplicationContextModule, auth0CoreModule: Auth0CoreModule,
      auth0Module: Auth0Module, benefitsNavigationModule: BenefitsNavigationModule,
      coreFeatureNavigationModule: CoreFeatureNavigationModule,
      coverageDetailsNavigationModule: CoverageDetailsNavigationModule,
      familySettingsNavigationModule: FamilySettingsNavigationModule,
      findCareNavigationModule: FindCareNavigationModule,
      flexRegNavigationModule: FlexRegNavigationModule,
      insuranceNavigationModule: InsuranceNavigationModule, roomModule: RoomModule,
      spModule: SPModule, sessionModule: SessionModule, securityModule: SecurityModule) {
      // Completes the pair opened at the end of initialize3, giving conversation manager consumers
      // one cached instance.
      this.bindConversationManagerProvider = DoubleCheck.provider(conversationManagerImplProvider)
      this.authenticationPreferencesRepositoryImplProvider = SwitchingProvider(singletonCImpl, 56)
      this.bindAuthenticationPreferencesRepositoryProvider = DoubleCheck.provider(authenticationPreferencesRepositoryImplProvider)
      this.downloadUtilImplProvider = SwitchingProvider(singletonCImpl, 57)
      this.bindDownloadUtilProvider = DoubleCheck.provider(downloadUtilImplProvider)
      this.messageManagerImplProvider = SwitchingProvider(singletonCImpl, 58)
      this.bindMessageManagerProvider = DoubleCheck.provider(messageManagerImplProvider)
      // The document summary DAO is cached here, so the pager built from id 59 and
      // documentsSummaryRepositoryImpl both receive the same DAO instance through this wrapper.
      this.provideDocumentSummaryDaoProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 60))
      this.documentsSummaryPagerImplProvider = SwitchingProvider(singletonCImpl, 59)
      // The raw snowplow provider and its cached wrapper both stay reachable. Reading
      // snowplowHelperProvider directly bypasses the shared instance kept by
      // provideSnowplowHelperProvider.
      this.snowplowHelperProvider = SwitchingProvider(singletonCImpl, 61)
      this.provideSnowplowHelperProvider = DoubleCheck.provider(snowplowHelperProvider)
      // The lab, prescription and vitals DAOs are each cached once for the component, in the same
      // way as the badge count and document summary DAOs.
      this.provideLabOpenOrdersDaoProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 62))
      this.provideLabResultSummaryDaoProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 63))
      this.providePrescriptionSummaryDaoProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 64))
      this.provideVitalsDetailsDaoProvider = DoubleCheck.provider(SwitchingProvider(singletonCImpl, 65))
    }

    /**
     * Sets the worker factory on an existing application object and returns that same instance, so
     * a caller can chain on the result.
     */
    private fun injectRootApplication2(instance: RootApplication): RootApplication {
      RootApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory())
      return instance
    }

    /**
     * Builds a new initializer per call. The context comes from appContextProvider, not from
     * applicationContextModule.
     */
    fun accessibilityHelperInitializer(): AccessibilityHelperInitializer =
        AccessibilityHelperInitializer(appContextProvider.get() as Context)

    /**
     * Each call gives a new repository, but the client it wraps comes from
     * provideApolloClientProvider, so repeated repositories share whatever that provider returns.
     */
    fun accountVerificationRepositoryImpl(): AccountVerificationRepositoryImpl =
        AccountVerificationRepositoryImpl(provideApolloClientProvider.get() as b_2)

    /**
     * Builds a fresh action center repository for each use case instance instead of sharing one.
     */
    fun actionCenterExecuteSecondaryActionUseCaseImpl(): ActionCenterExecuteSecondaryActionUseCaseImpl =
        ActionCenterExecuteSecondaryActionUseCaseImpl(actionCenterRepositoryImpl())

    /**
     * The returned value is itself a function that takes a NavGraphBuilder. The context is read
     * once here and captured, and the constant 15 is passed to the constructor as it stands.
     */
    fun actionCenterNavBuilder(): (NavGraphBuilder) -> Unit {
      val context = appContextProvider.get() as Context
      return ActionCenterNavBuilder(context, 15)
    }

    fun actionCenterRepositoryImpl(): ActionCenterRepositoryImpl =
        ActionCenterRepositoryImpl(provideApolloClientProvider.get() as b_2)

    /**
     * Receives whatever set setOfActivityLifecycleCallbacks returns at the moment of this call,
     * together with the application context.
     */
    fun activityManagerInitializer(): ActivityManagerInitializer =
        ActivityManagerInitializer(appContextProvider.get() as Context, setOfActivityLifecycleCallbacks())

    /**
     * Builds a separate wizard repository for this use case via wizardRepositoryImpl.
     */
    fun alignWizardUseCaseImpl(): AlignWizardUseCase = AlignWizardUseCase(wizardRepositoryImpl())

    /**
     * Pulls ten dependencies, and any one of them that is unassigned or of the wrong type makes
     * construction fail before the initializer exists. SPHelper, CoreSPHelper and AppKeys come
     * from separate providers here.
     */
    fun amplitudeInitializer(): AmplitudeInitializer =
        AmplitudeInitializer(appContextProvider.get() as Context,
            provideSPHelperProvider.get() as SPHelper, appConfigProvider.get() as AppConfig,
            deviceInfoProvider.get() as DeviceInfo, provideAppLevelDataProvider.get() as AppLevelData,
            provideAppCoroutineScopeProvider.get() as CoroutineScope,
            dispatcherProvider.get() as DispatcherProvider, provideAmpliProvider.get() as Ampli,
            appKeysProvider.get() as AppKeys, featureFlagClientProvider.get() as FeatureFlagClient)

    /**
     * The update use case is rebuilt on every call, while the coroutine scope comes from the
     * app-wide scope provider.
     */
    fun appBadgingFCMProcessor(): AppBadgingFCMProcessor =
        AppBadgingFCMProcessor(updateBadgeCountSilentlyUseCaseImpl(),
            provideAppCoroutineScopeProvider.get() as CoroutineScope)

    /**
     * The BadgeCountDao comes from the DoubleCheck wrapper set in initialize3, so every repository
     * built here shares one DAO instance even though the repository itself is new each time.
     */
    fun appBadgingRepositoryImpl(): AppBadgingRepositoryImpl =
        AppBadgingRepositoryImpl(provideApolloClientProvider.get() as b_2,
            dispatcherProvider.get() as DispatcherProvider,
            provideBadgeCountDaoProvider.get() as BadgeCountDao)

    /**
     * Each override here only reads its provider and casts it to the declared return type; the
     * override adds no caching of its own.
     */
    override fun appConfig(): AppConfig = appConfigProvider.get() as AppConfig

    override fun appCoroutineScope(): CoroutineScope =
        provideAppCoroutineScopeProvider.get() as CoroutineScope

    override fun appLevelData(): AppLevelData = provideAppLevelDataProvider.get() as AppLevelData

    /**
     * Uses provideSessionManagerProvider cast to SessionManager, a different provider from the
     * bindSessionManagerProvider used by the plugins and initializers below.
     */
    fun appLifecycleAnalyticsInitializer(): AppLifecycleAnalyticsInitializer =
        AppLifecycleAnalyticsInitializer(provideSessionManagerProvider.get() as SessionManager,
            provideActiveVisitManagerProvider.get() as ActiveVisitManager,
            appContextProvider.get() as Context)

    /**
     * Delegates construction to the module factory, giving it the cached amplitude helper typed as
     * AnalyticsTracker, and returns the result as a DeepLinkProcessor.
     */
    fun appReviewDeepLinkProcessor(): DeepLinkProcessor =
        AppReviewModule_AppReviewDeepLinkProcessorFactory.appReviewDeepLinkProcessor(
            amplitudeHelperProvider.get() as AnalyticsTracker)

    /**
     * Needs only the context and AppKeys, both from providers; the AppKeys provider is
     * DoubleCheck-wrapped in initialize3, so all initializers share one instance.
     */
    fun appsFlyerInitializer(): AppsFlyerInitializer =
        AppsFlyerInitializer(appContextProvider.get() as Context, appKeysProvider.get() as AppKeys)

    fun assignedFeatureFlagLoggingHook(): AssignedFeatureFlagLoggingHook =
        AssignedFeatureFlagLoggingHook(provideAppCoroutineScopeProvider.get() as CoroutineScope,
            provideAmpliProvider.get() as Ampli)

    /**
     * The session repository is fetched when the interceptor is constructed, so each interceptor
     * keeps the instance the provider returned at that moment.
     */
    fun authInterceptor(): AuthInterceptor =
        AuthInterceptor(bindSessionRepositoryProvider.get() as SessionDataRepository)

    /**
     * Takes the session manager through bindSessionManagerProvider, typed as
     * CoreFoundationSessionManager, plus the SPHelper from provideSPHelperProvider.
     */
    fun authenticationStateActivityLifecyclePlugin():
        AuthenticationStateActivityLifecyclePlugin = AuthenticationStateActivityLifecyclePlugin(
        bindSessionManagerProvider.get() as CoreFoundationSessionManager,
        provideSPHelperProvider.get() as SPHelper)

    /**
     * Reads AppConfig once at construction; a later change to what appConfigProvider returns does
     * not reach an interceptor already built.
     */
    fun brandedExperienceInterceptor(): BrandedExperienceInterceptor =
        BrandedExperienceInterceptor(appConfigProvider.get() as AppConfig)

    /**
     * Each repository gets its own CallService, built by callService on the line below.
     */
    fun callRepositoryImpl(): CallRepositoryImpl = CallRepositoryImpl(callService())

    fun callService(): CallService = CallService(provideApolloClientProvider.get() as b_2)

    /**
     * Wraps a new video call repository per use case.
     */
    fun cancelCallUseCaseImpl(): CancelCallUseCase = CancelCallUseCase(videoCallRepositoryImpl())

    fun cancelVisitUseCaseImpl(): CancelVisitUseCaseImpl =
        CancelVisitUseCaseImpl(visitsRepositoryImpl())

    /**
     * Receives the provider itself rather than a client, so the repository obtains the client by
     * calling get when it needs one, while the flag client is read at once.
     */
    fun careRepositoryImpl(): CareRepositoryImpl =
        CareRepositoryImpl(provideApolloClientProvider, featureFlagClientProvider.get() as FeatureFlagClient)

    /**
     * DoubleCheck.lazy defers creating the care team support repository until the initializer
     * first calls get. Because the wrapped provider is already a DoubleCheck, that get yields the
     * component-wide instance.
     */
    fun careTeamSupportInitializer(): CareTeamSupportInitializer =
        CareTeamSupportInitializer(DoubleCheck.lazy(bindCareTeamSupportRepositoryProvider),
            bindSessionManagerProvider.get() as CoreFoundationSessionManager,
            provideAppCoroutineScopeProvider.get() as CoroutineScope,
            dispatcherProvider.get() as DispatcherProvider)

    fun claimsRepositoryImpl(): ClaimsRepository = ClaimsRepository(claimsService())

    fun claimsService(): ClaimsService = ClaimsService(provideApolloClientProvider.get() as b_2)

    /**
     * The context is taken straight from the module field, passed to t.c, and the same context is
     * then handed to the initializer together with the default OkHttp client.
     */
    fun coilInitializer(): CoilInitializer {
      val context = applicationContextModule.applicationContext
      t.c(context)
      val okHttpClient = defaultOkHttpClientProvider.get() as OkHttpClient
      return CoilInitializer(context, okHttpClient)
    }

    /**
     * Builds a new set on each call from three freshly built interceptors, so every set has its
     * own AuthInterceptor rather than sharing one.
     */
    fun commonNetworkingSetOfInterceptor(): Set<Interceptor> =
        l1_2.j(3, userAgentInterceptor(), loggingInterceptor(), authInterceptor())

    fun completeWizardStepUseCaseImpl(): CompleteWizardStepUseCase =
        CompleteWizardStepUseCase(wizardRepositoryImpl())

    /**
     * Returns a DeeplinkReferralsFactory typed as DeepLinkProcessor, built from the flag client
     * read at call time and the constant 1.
     */
    fun conciergeReferralsLanding(): DeepLinkProcessor {
      val featureFlagClient = featureFlagClientProvider.get() as FeatureFlagClient
      return DeeplinkReferralsFactory(featureFlagClient, 1)
    }

    fun conciergeReferralsRepositoryImpl(): ConciergeReferralsRepositoryImpl =
        ConciergeReferralsRepositoryImpl(provideApolloClientProvider.get() as b_2)

    override fun coreSpHelper(): CoreSPHelper = provideCoreSPHelperProvider.get() as CoreSPHelper

    /**
     * Combines the cached Crashlytics instance with session, device and app-session data. All six
     * dependencies must be assigned, or construction throws.
     */
    fun crashReportingInitializer(): CrashReportingInitializer =
        CrashReportingInitializer(provideAppCoroutineScopeProvider.get() as CoroutineScope,
            dispatcherProvider.get() as DispatcherProvider,
            firebaseCrashlyticsProvider.get() as FirebaseCrashlytics,
            bindSessionManagerProvider.get() as CoreFoundationSessionManager,
            deviceInfoProvider.get() as DeviceInfo, appSessionProvider.get() as AppSession)

    /**
     * Each use case gets a new referrals repository built by conciergeReferralsRepositoryImpl.
     */
    fun createMessagingConversationForServiceDeliveryUseCaseImpl():
        CreateMessagingConversationForServiceDeliveryUseCaseImpl =
        CreateMessagingConversationForServiceDeliveryUseCaseImpl(conciergeReferralsRepositoryImpl())

    fun debugLoggerInitializer(): DebugLoggerInitializer =
        DebugLoggerInitializer(appConfigProvider.get() as AppConfig)

    fun deletePaymentMethodUseCaseImpl(): DeletePaymentMethodUseCaseImpl =
        DeletePaymentMethodUseCaseImpl(paymentMethodRepositoryImpl())

    override fun deviceInfo(): DeviceInfo = deviceInfoProvider.get() as DeviceInfo

    /**
     * Like the badging repository, it pairs a per-call repository with the shared DAO cached in
     * initialize4.
     */
    fun documentsSummaryRepositoryImpl(): DocumentsSummaryRepositoryImpl =
        DocumentsSummaryRepositoryImpl(provideApolloClientProvider.get() as b_2,
            dispatcherProvider.get() as DispatcherProvider,
            provideDocumentSummaryDaoProvider.get() as DocumentSummaryDao)

    /**
     * Receives two separate OkHttp clients: the one from defaultOkHttpClientProvider and the one
     * returned by rESTQualifierOkHttpClient at call time. The context again comes from the module
     * field after passing through t.c.
     */
    fun downloadManagerImpl(): DownloadManagerImpl {
      val context = applicationContextModule.applicationContext
      t.c(context)
      val dispatchers = dispatcherProvider.get() as DispatcherProvider
      val defaultOkHttpClient = defaultOkHttpClientProvider.get() as OkHttpClient
      val restOkHttpClient = rESTQualifierOkHttpClient()
      return DownloadManagerImpl(context, dispatchers, defaultOkHttpClient, restOkHttpClient)
    }

    /**
     * Both dependencies are read once, when the repository is built.
     */
    fun enablementNudgeLDRepositoryImpl(): EnablementNudgeLDRepositoryImpl =
        EnablementNudgeLDRepositoryImpl(provideCoreSPHelperProvider.get() as CoreSPHelper,
            featureFlagClientProvider.get() as FeatureFlagClient)

    fun endUserLocationForCallUseCaseImpl(): EndUserLocationForCallUseCaseImpl =
        EndUserLocationForCallUseCaseImpl(callRepositoryImpl())

    /**
     * A new UTC system clock is created on each call, so the plugin reads time in UTC no matter
     * what the device time zone is.
     */
    fun experimentHookPlugin(): ExperimentHookPlugin {
      val deviceInfo = deviceInfoProvider.get() as DeviceInfo
      val clock = Clock.systemUTC()
      t.c(clock)
      val ampli = provideAmpliProvider.get() as Ampli
      return ExperimentHookPlugin(deviceInfo, clock, ampli)
    }

    /**
     * Mixes the shared client, dispatchers, AppConfig and CoreSPHelper; all are read at
     * construction.
     */
    fun familySettingsRepositoryImpl(): FamilySettingsRepositoryImpl =
        FamilySettingsRepositoryImpl(provideApolloClientProvider.get() as b_2,
            dispatcherProvider.get() as DispatcherProvider, appConfigProvider.get() as AppConfig,
            provideCoreSPHelperProvider.get() as CoreSPHelper)

    /**
     * Delegates to the find care module factory with the helper from snowplowHelper, rather than
     * reading provideSnowplowHelperProvider here.
     */
    fun feedbackSurveyAnalyticsHelper(): FeedbackSurveyAnalyticsHelper =
        FindCareModule_Companion_ProviderFeedbackSurveyAnalyticsHelperFactory.providerFeedbackSurveyAnalyticsHelper(
            snowplowHelper())

    /**
     * Reads provideInsuranceRepoProvider, the cached wrapper set in initialize3, so every use case
     * built here shares one insurance repository.
     */
    fun fetchInsurancePlanUseCaseImpl(): FetchInsurancePlanUseCaseImpl =
        FetchInsurancePlanUseCaseImpl(provideInsuranceRepoProvider.get() as InsuranceRepository)

    /**
     * Calls providerMatchRepoImpl on every call instead of reusing a stored repository.
     */
    fun fetchMatchedPCPUseCaseImpl(): FetchMatchedPCPUseCaseImpl =
        FetchMatchedPCPUseCaseImpl(providerMatchRepoImpl())

    /**
     * Takes the client and a provider match repository from providerMatchRepoImpl, called anew on
     * each invocation.
     */
    fun findCareProviderDetailsExtrasUseCaseImpl(): FindCareProviderDetailsExtrasUseCaseImpl =
        FindCareProviderDetailsExtrasUseCaseImpl(provideApolloClientProvider.get() as b_2,
            providerMatchRepoImpl())

    /**
     * The FirebaseAnalytics instance comes from its provider at construction and stays fixed for
     * the life of the plugin.
     */
    fun firebaseAnalyticsActivityLifecyclePlugin(): FirebaseAnalyticsActivityLifecyclePlugin =
        FirebaseAnalyticsActivityLifecyclePlugin(firebaseAnalyticsProvider.get() as FirebaseAnalytics)

    /**
     * Builds a fresh registration use case each time, while the session manager, scope and config
     * come from the providers.
     */
    fun firebaseInitializer(): FirebaseInitializer =
        FirebaseInitializer(bindSessionManagerProvider.get() as CoreFoundationSessionManager,
            provideAppCoroutineScopeProvider.get() as CoroutineScope,
            dispatcherProvider.get() as DispatcherProvider, updateFirebaseRegistrationUseCaseImpl(),
            appConfigProvider.get() as AppConfig, deviceInfoProvider.get() as DeviceInfo)

    /**
     * Each repository gets its own FlowControlService, built on the line below from the client
     * provider.
     */
    fun flowControlRepositoryImpl(): FlowControlRepositoryImpl =
        FlowControlRepositoryImpl(flowControlService())

    fun flowControlService(): FlowControlService =
        FlowControlService(provideApolloClientProvider.get() as b_2)

    /**
     * Like the secondary action use case, it builds its own action center repository rather than
     * sharing one.
     */
    fun getActionCenterOverflowPageSectionsUseCaseImpl(): ActionCenterOverflowPageSectionsUseCaseImpl =
        ActionCenterOverflowPageSectionsUseCaseImpl(actionCenterRepositoryImpl())
  }
}
