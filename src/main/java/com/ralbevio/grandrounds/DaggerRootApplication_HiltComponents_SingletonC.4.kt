/*
 * Builds the application-wide object graph for Hilt. SingletonCImpl holds lateinit providers for
 * shared objects and has factory methods that build services, repositories, use cases,
 * initializers and navigation graph builders from them. Data moves one way: a provider lookup,
 * cast to the expected type, feeds a service, the service feeds a repository, and the repository
 * feeds a use case. A factory method builds a new chain on every call unless the value comes from
 * a provider. Every provider field must be assigned before any factory method or override runs,
 * because reading an unassigned lateinit field throws UninitializedPropertyAccessException.
 */
package com.ralbevio.grandrounds

import activitynav.ActivityNavGraphBuilder
import analytics.Ampli
import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavGraphBuilder
import config.AppConfig
import core.AppKeys
import core.CoreFoundationSessionManager
import core.DeviceInfo
import b5.l1_2
import badgingdomain.UpdateFirebaseRegistrationUseCase
import badgingdomain.UpdateFirebaseRegistrationUseCaseImpl
import callflow.StartCallFlowUseCase
import com.ralbevio.core.network.common.interceptors.UserAgentInterceptor
import com.ralbevio.core.network.rest.RESTModule_ProvideOkHttpClientFactory
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.di.benefits.BenefitsNavigationModule
import com.ralbevio.grandrounds.di.benefits.BenefitsNavigationModule_ProvideBenefitsNavGraphBuilderFactory
import com.ralbevio.grandrounds.di.coveragedetails.CoverageDetailsNavigationModule
import com.ralbevio.grandrounds.di.coveragedetails.CoverageDetailsNavigationModule_ProvideCoverageDetailsNavGraphBuilderFactory
import com.ralbevio.grandrounds.di.deeplink.HomeDeepLinksModule_ReferralDeepLinkFactory
import com.ralbevio.grandrounds.di.familysettings.FamilySettingsNavigationModule
import com.ralbevio.grandrounds.di.familysettings.FamilySettingsNavigationModule_ProvideFamilySettingsNavGraphBuilderFactory
import com.ralbevio.grandrounds.di.fcm.FCMPushProcessor
import com.ralbevio.grandrounds.di.fcm.FcmPushProcessorProvider_ProvideAppInitializersFactory
import com.ralbevio.grandrounds.di.findcare.FindCareNavigationModule
import com.ralbevio.grandrounds.di.findcare.FindCareNavigationModule_ProvideFindCareDeatailsNavGraphBuilderFactory
import com.ralbevio.grandrounds.di.flexibleRegistration.FlexRegNavigationModule
import com.ralbevio.grandrounds.di.flexibleRegistration.FlexRegNavigationModule_ProvideFlexRegNavGraphBuilderFactory
import com.ralbevio.grandrounds.di.insurance.InsuranceNavigationModule
import com.ralbevio.grandrounds.di.insurance.InsuranceNavigationModule_ProvideInsuranceFormsNavGraphBuilderFactory
import com.ralbevio.grandrounds.di.insurance.InsuranceNavigationModule_ProvideInsuranceNavGraphBuilderFactory
import com.ralbevio.grandrounds.di.modules.Auth0Module
import com.ralbevio.grandrounds.di.modules.Auth0Module_ProvideWebAuthProviderLoginBuilderFactory
import com.ralbevio.grandrounds.di.navigation.IHAppNavigationModule_ProvideClaimsNavGraphBuilderFactory
import com.ralbevio.grandrounds.di.notificationSettings.NotificationSettingsNavigationModule_ProvideNotificationSettingsNavGraphBuilderFactory
import com.ralbevio.grandrounds.initializers.QualtricsInitializer
import com.ralbevio.grandrounds.initializers.RealmInitializer
import com.ralbevio.grandrounds.initializers.SFMCPushNotificationsInitializer
import com.ralbevio.grandrounds.initializers.SendBirdInitializer
import com.ralbevio.grandrounds.initializers.SharedPreferencesInitializer
import com.ralbevio.grandrounds.initializers.SnowplowInitializer
import com.ralbevio.grandrounds.initializers.WebViewInitializer
import com.ralbevio.grandrounds.presentation.nativeHome.profile.di.ProfileNavigationModule_ProvideProfileFeatureNavGraphFactory
import com.ralbevio.grandrounds.providermatch.data.repository.ProviderMatchFinancialRepoImpl
import corefeaturenav.CoreFeatureNavigationModule
import preferences.CoreSPHelper
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import com.ralbevio.grandrounds.ServiceComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import com.ralbevio.core.feature.deeplink.DeepLinkProcessor
import dispatchers.DispatcherProvider
import enablementnudge.SetLastEnablementNudgeInfoUseCase
import featureflags.FeatureFlagClient
import kotlinx.coroutines.CoroutineScope
import navfeatures.NavGraphBuilderSix
import navgraphs.ContextNavGraphBuilder
import navmodules.NavGraphBuilderSeven
import notificationdomain.UpdateBadgeCountSilentlyUseCaseImpl
import notificationdomain.UpdatePreferenceUseCaseImpl
import okhttp3.OkHttpClient
import otel.OtelComponent
import otel.OtelInitComponent
import paymentdomain.UpdatePaymentMethodUseCase
import providermatchdata.ProviderMatchRepoImpl
import providersearch.SearchProvidersUseCaseImpl
import relatedmembersdata.RelatedMemberRepositoryImpl
import relatedmembersdomain.RelatedMembersUseCaseImpl
import rn.t
import sessionnav.SessionNavGraphBuilder
import shakedetection.NavGraphBuilderTwo
import shakedetection.ShakeDetector2
import snowplow.SnowplowHelper
import startupnav.StartupNavGraphBuilder
import videocalldata.VideoCallRepositoryImpl
import videocalldomain.StartCallUseCase
import videocalldomain.UpdateMemberReadyUseCase
import videocallservice.VideoCallService
import visitsdata.VisitsRepositoryImpl
import visitsservice.VisitsService
import vitalsdata.VitalsDetailsListRepository
import vitalsdata.VitalsOverviewRepositoryImpl
import vitalsdb.VitalsDetailsDao
import wizarddata.WizardRepositoryImpl
import wizarddomain.StartBenefitsWizardUseCase
import wizarddomain.StartWizardLaunchUseCase
import wizarddomain.StartWizardProtoUseCase
import wizarddomain.StartWizardUseCase
import wizardservice.WizardService
import workflowdata.WorkflowRepositoryImpl
import workflowdomain.StartWorkflowUseCase
import workflowdomain.SubmitWorkflowUseCase
import workflowservice.WorkflowService

/**
 * Serves only as a namespace for SingletonCImpl and declares no state or methods of its own.
 */
class DaggerRootApplication_HiltComponents_SingletonC {

    /**
     * Receives the module instances that the module factory calls below take as their first
     * argument, while applicationContextModule supplies a context to several factory methods.
     */
    class SingletonCImpl(
        private val applicationContextModule: ApplicationContextModule,
        private val coreFeatureNavigationModule: CoreFeatureNavigationModule,
        private val coverageDetailsNavigationModule: CoverageDetailsNavigationModule,
        private val familySettingsNavigationModule: FamilySettingsNavigationModule,
        private val findCareNavigationModule: FindCareNavigationModule,
        private val flexRegNavigationModule: FlexRegNavigationModule,
        private val insuranceNavigationModule: InsuranceNavigationModule,
        private val benefitsNavigationModule: BenefitsNavigationModule,
        private val auth0Module: Auth0Module
    ) : RootApplication_HiltComponents.SingletonC() {
        /**
         * Self-reference handed to the child component builders and used for calls such as
         * videoCallService(). It is the same object as this, so calls through it behave like
         * direct calls.
         */
        private val singletonCImpl: SingletonCImpl = this

        /**
         * Each provider field is typed Provider<*>, so every read casts get() to a concrete type.
         * A wrong type fails with ClassCastException at the reading call, not when the field is
         * assigned.
         */
        internal lateinit var remoteRepoProvider: Provider<*>
        internal lateinit var provideApolloClientProvider: Provider<*>
        internal lateinit var dispatcherProvider: Provider<*>
        internal lateinit var appContextProvider: Provider<*>
        internal lateinit var provideSPHelperProvider: Provider<*>
        internal lateinit var appKeysProvider: Provider<*>
        internal lateinit var appConfigProvider: Provider<*>
        internal lateinit var provideAppLevelDataProvider: Provider<*>
        internal lateinit var provideAmpliProvider: Provider<*>
        internal lateinit var provideAppCoroutineScopeProvider: Provider<*>
        internal lateinit var deviceInfoProvider: Provider<*>
        internal lateinit var featureFlagClientProvider: Provider<*>
        internal lateinit var processLifecycleOwnerProvider: Provider<*>
        internal lateinit var auth0Provider: Provider<*>
        internal lateinit var defaultOkHttpClientBuilderProvider: Provider<*>
        internal lateinit var provideVitalsDetailsDaoProvider: Provider<*>
        internal lateinit var bindSessionManagerProvider: Provider<*>
        internal lateinit var provideCoreSPHelperProvider: Provider<*>
        internal lateinit var edgeToEdgeActivityLifecyclePluginProvider: Provider<*>
        internal lateinit var activityRenderingPerformanceMonitorProvider2: Provider<*>

        /**
         * Casts the value from defaultOkHttpClientBuilderProvider to OkHttpClient and returns
         * whatever the REST module factory makes of it. Nothing is kept here, so each call runs
         * the factory again.
         */
        fun rESTQualifierOkHttpClient(): OkHttpClient = RESTModule_ProvideOkHttpClientFactory.provideOkHttpClient(
            this.defaultOkHttpClientBuilderProvider.get() as OkHttpClient,
        )

        /**
         * Parent-component entry point. Whether callers share one RemoteRepo depends on
         * remoteRepoProvider, not on this method.
         */
        override fun remoteRepo(): RemoteRepo = this.remoteRepoProvider.get() as RemoteRepo

        /**
         * Builds a new SnowplowHelper on each call from four provider lookups plus the module's
         * context. snowplowInitializer and sFMCPushNotificationsInitializer each call this method,
         * so each holds its own helper instance.
         */
        fun snowplowHelper(): SnowplowHelper {
            val coreSPHelper = this.provideCoreSPHelperProvider.get() as CoreSPHelper
            val sessionManager = this.bindSessionManagerProvider.get() as CoreFoundationSessionManager
            val appConfig = this.appConfigProvider.get() as AppConfig
            val coroutineScope = this.provideAppCoroutineScopeProvider.get() as CoroutineScope
            // The context is read from applicationContextModule rather than appContextProvider and
            // is passed through t.c before use. shakeDetectorImpl, qualtricsInitializer and the
            // prescriptions and vitals graph builders repeat this two-step pattern.
            val context = this.applicationContextModule.a
            t.c(context)
            return SnowplowHelper(coreSPHelper, sessionManager, appConfig, coroutineScope, context)
        }

        fun snowplowInitializer(): SnowplowInitializer = SnowplowInitializer(this.snowplowHelper())

        /**
         * The value from provideApolloClientProvider is cast to k2.b_2. Nothing is stored, so
         * searchProvidersUseCaseImpl gets a separate repository on every call.
         */
        fun providerMatchRepoImpl(): ProviderMatchRepoImpl = ProviderMatchRepoImpl(
            this.provideApolloClientProvider.get() as k2.b_2,
        )

        fun searchProvidersUseCaseImpl(): SearchProvidersUseCaseImpl = SearchProvidersUseCaseImpl(
            this.providerMatchRepoImpl(),
        )

        /**
         * Reads AppConfig at construction time, so the interceptor sees whatever config object the
         * provider hands back at that moment.
         */
        fun userAgentInterceptor(): UserAgentInterceptor = UserAgentInterceptor(
            this.appConfigProvider.get() as AppConfig,
        )

        /**
         * Combines the Apollo provider value, a REST OkHttpClient, app-level data and a context.
         * Because rESTQualifierOkHttpClient() is called inline, each construction also runs the
         * REST client factory.
         */
        fun providerMatchFinancialRepoImpl(): ProviderMatchFinancialRepoImpl = ProviderMatchFinancialRepoImpl(
            this.provideApolloClientProvider.get() as k2.b_2,
            this.rESTQualifierOkHttpClient(),
            this.provideAppLevelDataProvider.get() as AppLevelData,
            this.appContextProvider.get() as Context,
        )

        /**
         * First link of the wizard chain. The service is built over the shared Apollo provider
         * value.
         */
        fun wizardService(): WizardService = WizardService(
            this.provideApolloClientProvider.get() as k2.b_2,
        )

        /**
         * Calls wizardService() each time, so each of the four wizard use cases below ends up with
         * its own repository and service objects.
         */
        fun wizardRepositoryImpl(): WizardRepositoryImpl = WizardRepositoryImpl(this.wizardService())

        fun startWizardUseCaseImpl(): StartWizardUseCase = StartWizardUseCase(
            this.wizardRepositoryImpl(),
        )

        fun startWizardLaunchUseCaseImpl(): StartWizardLaunchUseCase = StartWizardLaunchUseCase(
            this.wizardRepositoryImpl(),
        )

        fun startWizardProtoUseCaseImpl(): StartWizardProtoUseCase = StartWizardProtoUseCase(
            this.wizardRepositoryImpl(),
        )

        /**
         * Visits chain works the same way as the wizard chain: a new service per call, wrapped by
         * visitsRepositoryImpl.
         */
        fun visitsService(): VisitsService = VisitsService(
            this.provideApolloClientProvider.get() as k2.b_2,
        )

        fun visitsRepositoryImpl(): VisitsRepositoryImpl = VisitsRepositoryImpl(
            this.visitsService(),
        )

        fun startCallFlowUseCaseImpl(): StartCallFlowUseCase = StartCallFlowUseCase(
            this.callRepositoryImpl(),
        )

        /**
         * Workflow chain. Both startWorkflowUseCaseImpl and submitWorkflowUseCaseImpl call
         * workflowRepositoryImpl(), so the two use cases never share a repository instance.
         */
        fun workflowService(): WorkflowService = WorkflowService(
            this.provideApolloClientProvider.get() as k2.b_2,
        )

        fun workflowRepositoryImpl(): WorkflowRepositoryImpl = WorkflowRepositoryImpl(
            this.workflowService(),
        )

        /**
         * Unlike the plain services, this repository also needs the DispatcherProvider, cast from
         * dispatcherProvider.
         */
        fun vitalsOverviewRepositoryImpl(): VitalsOverviewRepositoryImpl = VitalsOverviewRepositoryImpl(
            this.provideApolloClientProvider.get() as k2.b_2,
            this.dispatcherProvider.get() as DispatcherProvider,
        )

        /**
         * Pairs the network client with the VitalsDetailsDao from its own provider, so both must
         * be assigned before this is called.
         */
        fun vitalsDetailsListRepositoryImpl(): VitalsDetailsListRepository = VitalsDetailsListRepository(
            this.provideApolloClientProvider.get() as k2.b_2,
            this.provideVitalsDetailsDaoProvider.get() as VitalsDetailsDao,
        )

        /**
         * Goes through singletonCImpl to reach videoCallService(), which gives the same result as
         * calling it on this. updateMemberReadyUseCaseImpl and startCallUseCaseImpl each trigger a
         * separate call here.
         */
        fun videoCallRepositoryImpl(): VideoCallRepositoryImpl = VideoCallRepositoryImpl(
            this.singletonCImpl.videoCallService(),
        )

        fun videoCallService(): VideoCallService = VideoCallService(
            this.provideApolloClientProvider.get() as k2.b_2,
        )

        /**
         * Reuses the wizard chain, so this use case also gets its own new WizardRepositoryImpl and
         * WizardService.
         */
        fun startBenefitsWizardUseCaseImpl(): StartBenefitsWizardUseCase = StartBenefitsWizardUseCase(
            this.wizardRepositoryImpl(),
        )

        /**
         * Like the vitals overview repository, this needs both the Apollo value and the
         * DispatcherProvider.
         */
        fun relatedMemberRepositoryImpl(): RelatedMemberRepositoryImpl = RelatedMemberRepositoryImpl(
            this.provideApolloClientProvider.get() as k2.b_2,
            this.dispatcherProvider.get() as DispatcherProvider,
        )

        fun relatedMembersUseCaseImpl(): RelatedMembersUseCaseImpl = RelatedMembersUseCaseImpl(
            this.relatedMemberRepositoryImpl(),
        )

        fun updatePaymentMethodUseCaseImpl(): UpdatePaymentMethodUseCase = UpdatePaymentMethodUseCase(
            this.paymentMethodRepositoryImpl(),
        )

        /**
         * The Firebase registration and silent badge-count use cases both call
         * appBadgingRepositoryImpl() through singletonCImpl. Each construction calls it again.
         */
        fun updateFirebaseRegistrationUseCaseImpl(): UpdateFirebaseRegistrationUseCaseImpl = UpdateFirebaseRegistrationUseCaseImpl(
            this.singletonCImpl.appBadgingRepositoryImpl(),
        )

        fun setLastEnablementNudgeInfoUseCaseImpl(): SetLastEnablementNudgeInfoUseCase = SetLastEnablementNudgeInfoUseCase(
            this.enablementNudgeLDRepositoryImpl(),
        )

        fun updateBadgeCountSilentlyUseCaseImpl(): UpdateBadgeCountSilentlyUseCaseImpl = UpdateBadgeCountSilentlyUseCaseImpl(
            this.singletonCImpl.appBadgingRepositoryImpl(),
        )

        fun updateNotificationSettingsPreferenceUseCaseImpl(): UpdatePreferenceUseCaseImpl = UpdatePreferenceUseCaseImpl(
            this.notificationSettingsRepositoryImpl(),
        )

        fun updateMemberReadyUseCaseImpl(): UpdateMemberReadyUseCase = UpdateMemberReadyUseCase(
            this.videoCallRepositoryImpl(),
        )

        fun startCallUseCaseImpl(): StartCallUseCase = StartCallUseCase(
            this.videoCallRepositoryImpl(),
        )

        fun startWorkflowUseCaseImpl(): StartWorkflowUseCase = StartWorkflowUseCase(
            this.workflowRepositoryImpl(),
        )

        fun submitWorkflowUseCaseImpl(): SubmitWorkflowUseCase = SubmitWorkflowUseCase(
            this.workflowRepositoryImpl(),
        )

        /**
         * Makes a new ShakeDetector2 per call. qualtricsInitializer calls this directly, so every
         * Qualtrics initializer gets its own detector.
         */
        fun shakeDetectorImpl(): ShakeDetector2 {
            val context = this.applicationContextModule.a
            t.c(context)
            return ShakeDetector2(context)
        }

        /**
         * Resolves six dependencies in constructor-argument order. The processLifecycleOwner, app
         * coroutine scope, dispatcher and feature-flag providers must all be assigned first.
         */
        fun qualtricsInitializer(): QualtricsInitializer {
            val context = this.applicationContextModule.a
            t.c(context)
            val owner = this.processLifecycleOwnerProvider.get() as LifecycleOwner
            val coroutineScope = this.provideAppCoroutineScopeProvider.get() as CoroutineScope
            val dispatchers = this.dispatcherProvider.get() as DispatcherProvider
            val shakeDetector = this.shakeDetectorImpl()
            val featureFlagClient = this.featureFlagClientProvider.get() as FeatureFlagClient
            return QualtricsInitializer(context, owner, coroutineScope, dispatchers, shakeDetector, featureFlagClient)
        }

        /**
         * Realm and shared-preferences initializers take the same pair of inputs: the context from
         * appContextProvider and SPHelper from provideSPHelperProvider.
         */
        fun realmInitializer(): RealmInitializer = RealmInitializer(
            this.appContextProvider.get() as Context,
            this.provideSPHelperProvider.get() as SPHelper,
        )

        fun sharedPreferencesInitializer(): SharedPreferencesInitializer = SharedPreferencesInitializer(
            this.appContextProvider.get() as Context,
            this.provideSPHelperProvider.get() as SPHelper,
        )

        /**
         * The suppression covers the unchecked cast of remoteRepoProvider to Provider<RemoteRepo>.
         * DoubleCheck.lazy wraps it in a dagger Lazy, so the repository is first requested when
         * the initializer calls get(), and later calls return that same instance. A wrong provider
         * type would fail at that first get() rather than here.
         */
        @Suppress("UNCHECKED_CAST")
        fun sFMCPushNotificationsInitializer(): SFMCPushNotificationsInitializer = SFMCPushNotificationsInitializer(
            this.appContextProvider.get() as Context,
            this.provideAppLevelDataProvider.get() as AppLevelData,
            this.appConfigProvider.get() as AppConfig,
            DoubleCheck.lazy(this.remoteRepoProvider as Provider<RemoteRepo>),
            this.provideAmpliProvider.get() as Ampli,
            this.provideAppCoroutineScopeProvider.get() as CoroutineScope,
            this.dispatcherProvider.get() as DispatcherProvider,
            this.snowplowHelper(),
            this.getBadgeCountUseCaseImpl(),
            this.deviceInfoProvider.get() as DeviceInfo,
            this.featureFlagClientProvider.get() as FeatureFlagClient,
            this.provideCoreSPHelperProvider.get() as CoreSPHelper,
        )

        /**
         * The only initializer that needs AppKeys, in addition to the context and SPHelper used by
         * the Realm initializer.
         */
        fun sendBirdInitializer(): SendBirdInitializer = SendBirdInitializer(
            this.appContextProvider.get() as Context,
            this.provideSPHelperProvider.get() as SPHelper,
            this.appKeysProvider.get() as AppKeys,
        )

        fun webViewInitializer(): WebViewInitializer = WebViewInitializer(
            this.appConfigProvider.get() as AppConfig,
        )

        /**
         * Hands the single processor from appBadgingFCMProcessor() to the factory, which returns
         * the list the parent component exposes.
         */
        override fun pushProcessors(): List<FCMPushProcessor> =
            FcmPushProcessorProvider_ProvideAppInitializersFactory.provideAppInitializers(this.appBadgingFCMProcessor())

        /**
         * The child builders receive this component so that objects they create can reach the
         * singleton providers.
         */
        override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ActivityRetainedCBuilder(singletonCImpl, 0)

        override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceCBuilder(singletonCImpl, 0)

        /**
         * Exposes the use case through its interface type. Each call builds a new implementation
         * over a fresh badging repository lookup.
         */
        override fun updateFirebaseRegistrationUseCase(): UpdateFirebaseRegistrationUseCase = this.updateFirebaseRegistrationUseCaseImpl()

        override fun spHelper(): SPHelper = this.provideSPHelperProvider.get() as SPHelper

        /**
         * The referral deep-link processor reads SPHelper through the factory method. A new
         * processor object comes back from the factory on each call.
         */
        fun referralDeepLink(): DeepLinkProcessor = HomeDeepLinksModule_ReferralDeepLinkFactory.referralDeepLink(
            this.provideSPHelperProvider.get() as SPHelper,
        )

        /**
         * Passes auth0Provider itself rather than a resolved value, so the factory decides if and
         * when Auth0 is resolved. The module instance and a context from appContextProvider go
         * with it.
         */
        fun webAuthProviderBuilder(): e3.k = Auth0Module_ProvideWebAuthProviderLoginBuilderFactory.provideWebAuthProviderLoginBuilder(
            auth0Module,
            this.appContextProvider.get() as Context,
            this.auth0Provider,
        )

        /**
         * The messaging, payment, prescriptions, vitals and wizard builders are all
         * ContextNavGraphBuilder instances. They differ only in the integer argument and in where
         * the context comes from, which here is appContextProvider.
         */
        fun provideMessagingNavGraphBuilder(): (NavGraphBuilder) -> Unit {
            val context = this.appContextProvider.get() as Context
            return ContextNavGraphBuilder(context, 13)
        }

        fun providePaymentNavGraphBuilder(): (NavGraphBuilder) -> Unit {
            val context = this.appContextProvider.get() as Context
            return ContextNavGraphBuilder(context, 11)
        }

        /**
         * Unlike the messaging, payment and wizard builders, this one takes its context from
         * applicationContextModule via t.c. The vitals builder below does the same.
         */
        fun providePrescriptionsNavGraphBuilder(): (NavGraphBuilder) -> Unit {
            val context = this.applicationContextModule.a
            t.c(context)
            return ContextNavGraphBuilder(context, 2)
        }

        fun provideVitalsNavGraphBuilder(): (NavGraphBuilder) -> Unit {
            val context = this.applicationContextModule.a
            t.c(context)
            return ContextNavGraphBuilder(context, 3)
        }

        fun provideWizardNavGraphBuilder(): (NavGraphBuilder) -> Unit {
            val context = this.appContextProvider.get() as Context
            return ContextNavGraphBuilder(context, 12)
        }

        /**
         * Two callbacks come from providers, while firebaseAnalyticsActivityLifecyclePlugin() and
         * authenticationStateActivityLifecyclePlugin() are factory methods called on each
         * invocation.
         */
        fun setOfActivityLifecycleCallbacks(): Set<Application.ActivityLifecycleCallbacks> = l1_2.j(
            4,
            this.edgeToEdgeActivityLifecyclePluginProvider.get() as Application.ActivityLifecycleCallbacks,
            this.firebaseAnalyticsActivityLifecyclePlugin(),
            this.authenticationStateActivityLifecyclePlugin(),
            this.activityRenderingPerformanceMonitorProvider2.get() as Application.ActivityLifecycleCallbacks,
        )

        /**
         * Collects each feature's navigation-graph callback into one set. Six entries are passed
         * positionally and the rest through a spread array, which works only because l1_2.n takes
         * a vararg parameter. Module-backed entries use the instances given to the constructor,
         * and the others come from local factory methods or inline constructors with fixed
         * integers.
         */
        fun setOfFunction1OfNavGraphBuilderAndUnit(): Set<(NavGraphBuilder) -> Unit> {
            val actionCenterNavGraphBuilder = this.actionCenterNavBuilder()
            val benefitsNavGraphBuilder =
                BenefitsNavigationModule_ProvideBenefitsNavGraphBuilderFactory.provideBenefitsNavGraphBuilder(
                    benefitsNavigationModule,
                )
            // This claims builder comes from a local factory method. A second claims entry is
            // added later through the IHApp navigation module factory.
            val claimsNavGraphBuilder = this.provideClaimsNavGraphBuilder()
            val activityNavGraphBuilder = ActivityNavGraphBuilder(4)
            return l1_2.n(
                actionCenterNavGraphBuilder,
                benefitsNavGraphBuilder,
                claimsNavGraphBuilder,
                activityNavGraphBuilder,
                SessionNavGraphBuilder(15),
                CoverageDetailsNavigationModule_ProvideCoverageDetailsNavGraphBuilderFactory.provideCoverageDetailsNavGraphBuilder(
                    coverageDetailsNavigationModule,
                ),
                *arrayOf<(NavGraphBuilder) -> Unit>(
                    FamilySettingsNavigationModule_ProvideFamilySettingsNavGraphBuilderFactory.provideFamilySettingsNavGraphBuilder(
                        familySettingsNavigationModule,
                    ),
                    FindCareNavigationModule_ProvideFindCareDeatailsNavGraphBuilderFactory.provideFindCareDeatailsNavGraphBuilder(
                        findCareNavigationModule,
                    ),
                    FlexRegNavigationModule_ProvideFlexRegNavGraphBuilderFactory.provideFlexRegNavGraphBuilder(
                        flexRegNavigationModule,
                    ),
                    IHAppNavigationModule_ProvideClaimsNavGraphBuilderFactory.provideClaimsNavGraphBuilder(),
                    this.provideInsuranceNavGraphBuilder(),
                    InsuranceNavigationModule_ProvideInsuranceNavGraphBuilderFactory.provideInsuranceNavGraphBuilder(
                        insuranceNavigationModule,
                    ),
                    InsuranceNavigationModule_ProvideInsuranceFormsNavGraphBuilderFactory.provideInsuranceFormsNavGraphBuilder(
                        insuranceNavigationModule,
                    ),
                    this.medicineCabinetNavGraphBuilder(),
                    this.provideMessagingNavGraphBuilder(),
                    NotificationSettingsNavigationModule_ProvideNotificationSettingsNavGraphBuilderFactory.provideNotificationSettingsNavGraphBuilder(),
                    this.providePaymentNavGraphBuilder(),
                    this.provideDocumentsNavGraphBuilder(),
                    this.provideLabOrdersNavGraphBuilder(),
                    this.providePrescriptionsNavGraphBuilder(),
                    this.provideVitalsNavGraphBuilder(),
                    ProfileNavigationModule_ProvideProfileFeatureNavGraphFactory.provideProfileFeatureNavGraph(),
                    StartupNavGraphBuilder(1),
                    NavGraphBuilderTwo(2),
                    NavGraphBuilderSeven(7),
                    NavGraphBuilderSix(6),
                    androidx.room.d(27),
                    this.provideWizardNavGraphBuilder(),
                ),
            )
        }

        /**
         * The hook set holds two entries built fresh on each call: the feature-flag logging hook
         * and the experiment hook plugin.
         */
        fun setOfHookOfObject(): Set<wz.j<Any>> = l1_2.m(
            this.assignedFeatureFlagLoggingHook(),
            this.experimentHookPlugin(),
        )

        /**
         * Three telemetry components come from local factory methods, and a new OtelInitComponent
         * is created on every call.
         */
        fun setOfOtelComponent(): Set<OtelComponent> = l1_2.j(
            4,
            this.otelLoggerComponent(),
            this.otelResourceComponent(),
            this.otelTracerComponent(),
            OtelInitComponent(),
        )

        /**
         * Pairs an integer id with the owning component. The component reference is private, so
         * code outside this class reads it through getSingletonCImpl.
         */
        class SwitchingProvider<T>(
            private val singletonCImpl: SingletonCImpl,
            private val id: Int
        ) : Provider<T> {

            companion object {
                /**
                 * Static accessor for the private singletonCImpl field, so callers can reach the
                 * owning component from any SwitchingProvider instance.
                 */
                fun getSingletonCImpl(switchingProvider: SwitchingProvider<*>): SingletonCImpl = switchingProvider.singletonCImpl
            }
        }
    }
}
