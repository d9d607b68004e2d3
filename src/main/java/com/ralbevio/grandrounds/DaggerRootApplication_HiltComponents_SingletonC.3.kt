/*
 * Builds the application's singleton object graph for Hilt. The nested holder keeps the
 * application-context and Auth0 modules plus a set of lateinit fields, and exposes factory methods
 * that assemble repositories, use cases, pagers, initializers, interceptors, deep-link processors
 * and navigation-graph builders. Calls run downward: a use-case method calls a repository method,
 * which calls get() on the client, dispatcher, DAO or session fields, so every field on that path
 * must already be assigned. Methods that call a constructor directly return a new object on each
 * call, so two use cases built through the same repository method hold different repository
 * instances.
 */
package com.ralbevio.grandrounds

import accountdata.MigrationStatusRepository
import session.SessionDataRepository
import actioncenter.GetActionCenterSectionsUseCaseImpl
import actioncenter.MarkActionCenterCardReadUseCaseImpl
import analytics.AnalyticsTracker
import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.navigation.NavGraphBuilder
import appstyle.AppBrush
import b5.l1_2
import b5.q2_2
import b5.r2_2
import b5.z_2
import badges.GetBadgeCountUseCase
import badging.GetBadgeCountUseCaseImpl
import benefits.BenefitByUseCaseImpl
import benefits.FeatureOptionFromBenefitUseCaseImpl
import benefits.HasBenefitsUseCase
import benefits.PopulationIdUseCaseImpl
import billing.PatientInvoiceRepositoryImpl
import billing.PaymentMethodRepositoryImpl
import careteam.CareTeamActivePractitionersUseCaseImpl
import careteam.CareTeamAvailabilityUseCase
import careteam.CareTeamPhoneNumberUseCase
import careteam.CareTeamSupportUseCaseImpl
import careteam.CareTeamUseCaseProvider
import careteamdata.CareTeamRepository
import careteamsupport.CareTeamSupportRepository
import com.ralbevio.core.network.common.interceptors.LoggingInterceptor
import com.ralbevio.core.network.graphql.interceptors.GraphqlHeadersInterceptor
import com.ralbevio.core.network.graphql.opentelemetry.GraphQlAttributesExtractor
import com.ralbevio.grandrounds.care.domain.useCase.GetActiveCasesUseCaseImpl
import com.ralbevio.grandrounds.care.domain.useCase.GetCareServiceTilesUseCaseImpl
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.di.deeplink.DeepLinkProcessorImpl
import com.ralbevio.grandrounds.di.deeplink.HomeDeepLinksModule_HomeDeepLinkFactory
import com.ralbevio.grandrounds.di.deeplink.HomeDeepLinksModule_MeReEnrollmentDeepLinkFactory
import com.ralbevio.grandrounds.di.modules.Auth0Module
import com.ralbevio.grandrounds.di.modules.Auth0Module_ProvideWebAuthProviderLogoutBuilderFactory
import com.ralbevio.grandrounds.features.insurance.di.InsuranceFeatureNavigationModule_ProvideInsuranceNavGraphBuilderFactory
import com.ralbevio.grandrounds.helpers.SessionManager
import com.ralbevio.grandrounds.homePage.data.repository.HomePageRepositoryImpl
import com.ralbevio.grandrounds.homePage.domain.useCase.GetHomeRecommendationsUseCaseImpl
import com.ralbevio.grandrounds.initializers.GooglePlacesInitializer
import com.ralbevio.grandrounds.initializers.InstallReferrerInitializer
import com.ralbevio.grandrounds.initializers.InternetAvailabilityCheckerInitializer
import com.ralbevio.grandrounds.initializers.OpenFeatureInitializer
import com.ralbevio.core.feature.deeplink.DeepLinkProcessor
import dispatchers.DispatcherProvider
import familysettings.CurrentLassoPhaseUseCaseImpl
import familysettings.FamilyMembersUseCaseImpl
import familysettings.FamilySettingsMembersByCareStatusUseCaseImpl
import featureflags.FeatureFlagClient
import featureflags.LaunchDarklyFlagProvider
import flowcontrol.NextFlowControlUseCase
import flowcontrol.ScreenFlowForUUIDUseCaseImpl
import config.AppConfig
import core.AppKeys
import core.CoreFoundationSessionManager
import core.DeviceInfo
import foundation.EnvironmentInfo
import labopenorders.OpenOrdersPager
import labopenordersdb.LabOpenOrdersDao
import laborders.GetLabOrdersDetailUseCase
import laborders.LabOrdersResultsOverviewUseCaseImpl
import laborders.LabResultDetailsUseCase
import labordersdata.LabOpenOrdersRepositoryImpl
import labordersdata.LabOrdersDetailRepositoryImpl
import labordersdata.LabOrdersResultsOverviewRepositoryImpl
import labordersdata.LabResultDetailsRepositoryImpl
import labresults.LabResultSummaryPager
import labresultsdb.LabResultSummaryDao
import medicinecabinet.FamilyMedicineCabinetUseCaseImpl
import medicinecabinet.FetchMedicationDetailsUseCaseImpl
import medicinecabinet.MarkPrescriptionInactiveUseCaseImpl
import medicinecabinet.PharmacyFAQItemsUseCaseImpl
import medicinecabinetdata.MedicineCabinetRepositoryImpl
import memberinfo.MemberInfoRepository
import messaging.MessagingServiceRepositoryImpl
import migration.MigrationStatusUseCaseImpl
import migrationservice.MigrationStatusService
import navigation.ActionCenterNavBuilder
import notificationsettings.GetPreferencesUseCaseImpl
import notificationsettingsdata.NotificationSettingsRepository
import nudgemanager.NudgeEnablementManagerImpl
import nudges.EnablementNudgeCoreConfigUseCaseImpl
import nudges.EnablementNudgesListUseCaseImpl
import nudges.LastEnablementNudgeInfoUseCaseImpl
import openenrollment.OpenEnrollmentRepositoryImpl
import paymentmanager.PaymentManagerImpl
import payments.BraintreeTokenUseCaseImpl
import payments.UserPaymentMethodDetailsUseCaseImpl
import prescriptions.PrescriptionDetailsUseCaseImpl
import prescriptions.PrescriptionsSummaryUseCaseImpl
import prescriptionsdata.PrescriptionDetailsRepositoryImpl
import prescriptionsdata.PrescriptionsSummaryRepositoryImpl
import prescriptionsdb.PrescriptionSummaryDao
import prescriptionsummary.PrescriptionSummaryPagerImpl
import providermatch.CurrentProvidersUseCaseImpl
import providermatch.OpenEnrollmentUIUseCaseImpl
import providermatch.ProviderLocationsUseCaseImpl
import signup.PostSignUpTokenRefreshUseCase
import preferences.CoreSPHelper
import telemetry.OpenTelemetryRumBuilderProviderImpl
import telemetry.OtelLoggerComponent
import telemetry.OtelNetworkConfig
import otel.OtelProvider
import telemetry.OtelResourceComponent
import telemetry.OtelTracerComponent
import videocall.GetVideoCallUseCase
import visits.EmoPageUseCaseImpl
import visits.GetVisitDetailUseCase
import visits.UpcomingVisitsUseCaseImpl
import visits.VisitCostRefreshUseCaseImpl
import visits.VisitsListingUseCaseImpl
import wizard.MedicalTermsUseCaseImpl

/**
 * Serves only as a namespace for the nested holder class and declares no state or methods of its
 * own.
 */
class DaggerRootApplication_HiltComponents_SingletonC {
  /**
   * Only a few methods use the two constructor modules directly: the context from
   * applicationContextModule and the auth0Module for the logout builder. Everything else comes
   * from the lateinit fields or from other factory methods in this class. Members marked override
   * fill in the SingletonC contract, and the rest are plain public factory methods.
   */
  class SingletonComponentImplHolder(
    private val applicationContextModule: sz.a_2,
    private val auth0Module: Auth0Module
  ) : RootApplication_HiltComponents.SingletonC() {
    /**
     * No method here assigns the lateinit fields. Each one must be set before the first method
     * that calls get() on it runs, or Kotlin throws UninitializedPropertyAccessException at that
     * read.
     */
    internal lateinit var amplitudeHelperProvider: vz.d<AnalyticsTracker>

    internal lateinit var appConfigProvider: vz.d<AppConfig>

    internal lateinit var appContextProvider: vz.d<Context>

    internal lateinit var appKeysProvider: vz.d<AppKeys>

    /**
     * Star-projected, so its element type is not visible here. This class never calls get() on it
     * and only passes the field itself to logoutBuilder.
     */
    internal lateinit var auth0Provider: vz.d<*>

    internal lateinit var bindCareTeamRepositoryProvider: vz.d<CareTeamRepository>

    internal lateinit var bindCareTeamSupportRepositoryProvider: vz.d<CareTeamSupportRepository>

    internal lateinit var bindMigrationStatusRepositoryProvider: vz.d<MigrationStatusRepository>

    /**
     * Supplies the core-foundation session manager used for GraphQL attribute extraction, the lab
     * results overview, OpenFeature setup and post-sign-up token refresh. It has a different type
     * from provideSessionManagerProvider, which only homeDeepLink reads.
     */
    internal lateinit var bindSessionManagerProvider: vz.d<CoreFoundationSessionManager>

    internal lateinit var bindSessionRepositoryProvider: vz.d<SessionDataRepository>

    internal lateinit var deviceInfoProvider: vz.d<DeviceInfo>

    internal lateinit var dispatcherProvider: vz.d<DispatcherProvider>

    internal lateinit var environmentInfoProvider: vz.d<EnvironmentInfo>

    internal lateinit var featureFlagClientProvider: vz.d<FeatureFlagClient>

    internal lateinit var launchDarklyProvider: vz.d<LaunchDarklyFlagProvider>

    internal lateinit var memberInfoRepositoryImplProvider: vz.d<MemberInfoRepository>

    internal lateinit var otelNetworkConfigProvider: vz.d<OtelNetworkConfig>

    internal lateinit var otelProvider: vz.d<OtelProvider>

    /**
     * Nearly every repository and service method here reads this with get().
     * homePageRepositoryImpl is the exception: it receives the field object itself.
     */
    internal lateinit var provideApolloClientProvider: vz.d<k2.b_2>

    /**
     * The application coroutine scope from this field goes to NudgeEnablementManagerImpl,
     * OpenFeatureInitializer and PaymentManagerImpl.
     */
    internal lateinit var provideAppCoroutineScopeProvider: vz.d<l70.e0_2>

    /**
     * Star-projected like auth0Provider. It is never read with get() and only reaches
     * getAppInitializers through vz.a_2.a.
     */
    internal lateinit var provideAppInitializersProvider: vz.d<*>

    internal lateinit var provideAppLevelDataProvider: vz.d<AppLevelData>

    internal lateinit var provideCoreSPHelperProvider: vz.d<CoreSPHelper>

    /**
     * Each of the three DAO fields feeds exactly one repository method, which pairs the DAO with
     * the client and dispatcher fields.
     */
    internal lateinit var provideLabOpenOrdersDaoProvider: vz.d<LabOpenOrdersDao>

    internal lateinit var provideLabResultSummaryDaoProvider: vz.d<LabResultSummaryDao>

    internal lateinit var providePrescriptionSummaryDaoProvider: vz.d<PrescriptionSummaryDao>

    internal lateinit var provideSessionManagerProvider: vz.d<SessionManager>

    /**
     * Star-projected. The only use is as the value stored in the worker map built by
     * mapOfStringAndProviderOfWorkerAssistedFactoryOf.
     */
    internal lateinit var refreshTokenWorker_AssistedFactoryProvider: vz.d<*>

    fun getActionCenterSectionsUseCaseImpl(): GetActionCenterSectionsUseCaseImpl =
        GetActionCenterSectionsUseCaseImpl(actionCenterRepositoryImpl())

    /**
     * Pairs a repository from careRepositoryImpl() with the app-level data field.
     * getCareServiceTilesUseCaseImpl calls careRepositoryImpl() separately for its own repository.
     */
    fun getActiveCasesUseCaseImpl(): GetActiveCasesUseCaseImpl =
        GetActiveCasesUseCaseImpl(careRepositoryImpl(), provideAppLevelDataProvider.get())

    /**
     * Does not call get() on provideAppInitializersProvider. It hands the field itself to vz.a_2.a
     * and returns that call's result.
     */
    override fun getAppInitializers(): jz.a_2<*> = vz.a_2.a(provideAppInitializersProvider)

    /**
     * Meets the interface method by delegating to getBadgeCountUseCaseImpl(), so each call
     * produces a new GetBadgeCountUseCaseImpl.
     */
    override fun getBadgeCountUseCase(): GetBadgeCountUseCase = getBadgeCountUseCaseImpl()

    fun getBadgeCountUseCaseImpl(): GetBadgeCountUseCaseImpl =
        GetBadgeCountUseCaseImpl(appBadgingRepositoryImpl())

    /**
     * Also used indirectly: getFeatureOptionFromBenefitUseCaseImpl builds one of these as its only
     * argument.
     */
    fun getBenefitByUseCaseImpl(): BenefitByUseCaseImpl =
        BenefitByUseCaseImpl(memberInfoRepositoryImplProvider.get())

    fun getBraintreeTokenUseCaseImpl(): BraintreeTokenUseCaseImpl =
        BraintreeTokenUseCaseImpl(paymentMethodRepositoryImpl())

    fun getCareServiceTilesUseCaseImpl(): GetCareServiceTilesUseCaseImpl =
        GetCareServiceTilesUseCaseImpl(careRepositoryImpl())

    /**
     * Each care-team method from here pairs one repository field with the dispatcher field. The
     * active-practitioners and care-team methods read bindCareTeamRepositoryProvider, while
     * availability, phone number and support read bindCareTeamSupportRepositoryProvider.
     */
    fun getCareTeamActivePractitionersUseCaseImpl(): CareTeamActivePractitionersUseCaseImpl =
        CareTeamActivePractitionersUseCaseImpl(bindCareTeamRepositoryProvider.get(), dispatcherProvider.get())

    fun getCareTeamAvailabilityUseCaseImpl(): CareTeamAvailabilityUseCase =
        CareTeamAvailabilityUseCase(bindCareTeamSupportRepositoryProvider.get(), dispatcherProvider.get())

    fun getCareTeamPhoneNumberUseCaseImpl(): CareTeamPhoneNumberUseCase =
        CareTeamPhoneNumberUseCase(bindCareTeamSupportRepositoryProvider.get(), dispatcherProvider.get())

    fun getCareTeamSupportUseCaseImpl(): CareTeamSupportUseCaseImpl =
        CareTeamSupportUseCaseImpl(bindCareTeamSupportRepositoryProvider.get(), dispatcherProvider.get())

    fun getCareTeamUseCaseImpl(): CareTeamUseCaseProvider =
        CareTeamUseCaseProvider(bindCareTeamRepositoryProvider.get(), dispatcherProvider.get())

    /**
     * Built on conciergeReferralsRepositoryImpl(), as getExternalReferralDeliveryUseCaseImpl is,
     * with one call to it per use case.
     */
    fun getChatByServiceDeliveryIdUseCaseImpl(): ChatByServiceDeliveryIdUseCaseImpl =
        ChatByServiceDeliveryIdUseCaseImpl(conciergeReferralsRepositoryImpl())

    fun getCurrentLassoPhaseUseCaseImpl(): CurrentLassoPhaseUseCaseImpl {
      // The repository is still built, but the use case takes no arguments.
      familySettingsRepositoryImpl()
      return CurrentLassoPhaseUseCaseImpl()
    }

    fun getCurrentProvidersUseCaseImpl(): CurrentProvidersUseCaseImpl =
        CurrentProvidersUseCaseImpl(openEnrollmentRepositoryImpl())

    @Suppress("UNCHECKED_CAST")
    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
      // Reads a static of the set class; the value itself is unused.
      val setClassField = l1_2.f
      // The cast is unchecked, so at runtime only the Set type is checked and its elements are
      // not.
      return r2_2.m as Set<Boolean>
    }

    fun getEmoPageUseCaseImpl(): EmoPageUseCaseImpl =
        EmoPageUseCaseImpl(visitsRepositoryImpl())

    /**
     * The three enablement-nudge getters each call enablementNudgeLDRepositoryImpl() on their own
     * instead of sharing one result.
     */
    fun getEnablementNudgeCoreConfigUseCaseImpl(): EnablementNudgeCoreConfigUseCaseImpl =
        EnablementNudgeCoreConfigUseCaseImpl(enablementNudgeLDRepositoryImpl())

    fun getEnablementNudgesListUseCaseImpl(): EnablementNudgesListUseCaseImpl =
        EnablementNudgesListUseCaseImpl(enablementNudgeLDRepositoryImpl())

    fun getExternalReferralDeliveryUseCaseImpl(): ExternalReferralDeliveryUseCaseImpl =
        ExternalReferralDeliveryUseCaseImpl(conciergeReferralsRepositoryImpl())

    fun getFamilyMedicineCabinetUseCaseImpl(): FamilyMedicineCabinetUseCaseImpl =
        FamilyMedicineCabinetUseCaseImpl(medicineCabinetRepositoryImpl())

    fun getFamilyMembersUseCaseImpl(): FamilyMembersUseCaseImpl =
        FamilyMembersUseCaseImpl(familySettingsRepositoryImpl())

    fun getFamilySettingsMembersByCareStatusUseCaseImpl(): FamilySettingsMembersByCareStatusUseCaseImpl =
        FamilySettingsMembersByCareStatusUseCaseImpl(familySettingsRepositoryImpl())

    /**
     * Builds a whole BenefitByUseCaseImpl first, so the member-info field is read once per call
     * through that nested method.
     */
    fun getFeatureOptionFromBenefitUseCaseImpl(): FeatureOptionFromBenefitUseCaseImpl =
        FeatureOptionFromBenefitUseCaseImpl(getBenefitByUseCaseImpl())

    fun getFetchMedicationDetailsUseCaseImpl(): FetchMedicationDetailsUseCaseImpl =
        FetchMedicationDetailsUseCaseImpl(medicineCabinetRepositoryImpl())

    fun getHomeRecommendationsUseCaseImpl(): GetHomeRecommendationsUseCaseImpl =
        GetHomeRecommendationsUseCaseImpl(homePageRepositoryImpl())

    fun getLabOrdersDetailUseCaseImpl(): GetLabOrdersDetailUseCase =
        GetLabOrdersDetailUseCase(labOrdersDetailRepositoryImpl())

    fun getLabOrdersResultsOverviewUseCaseImpl(): LabOrdersResultsOverviewUseCaseImpl =
        LabOrdersResultsOverviewUseCaseImpl(labOrdersResultsOverviewRepositoryImpl())

    fun getLastEnablementNudgeInfoUseCaseImpl(): LastEnablementNudgeInfoUseCaseImpl =
        LastEnablementNudgeInfoUseCaseImpl(enablementNudgeLDRepositoryImpl())

    fun getMedicalTermsUseCaseImpl(): MedicalTermsUseCaseImpl =
        MedicalTermsUseCaseImpl(wizardRepositoryImpl())

    /**
     * Reads the bound migration repository field. migrationStatusService builds its service
     * separately from the client and app config fields.
     */
    fun getMigrationStatusUseCaseImpl(): MigrationStatusUseCaseImpl =
        MigrationStatusUseCaseImpl(bindMigrationStatusRepositoryProvider.get())

    /**
     * Gets a new NotificationSettingsRepository on every call from
     * notificationSettingsRepositoryImpl(), which reads the client and dispatcher fields.
     */
    fun getNotificationSettingsPreferencesUseCaseImpl(): GetPreferencesUseCaseImpl =
        GetPreferencesUseCaseImpl(notificationSettingsRepositoryImpl())

    fun getOpenEnrollmentUIUseCaseImpl(): OpenEnrollmentUIUseCaseImpl =
        OpenEnrollmentUIUseCaseImpl(openEnrollmentRepositoryImpl())

    /**
     * Builds nothing itself and returns whatever the otelProvider field yields on each call.
     */
    override fun getOtelProvider(): OtelProvider = otelProvider.get()

    fun getPharmacyFAQItemsUseCaseImpl(): PharmacyFAQItemsUseCaseImpl =
        PharmacyFAQItemsUseCaseImpl(medicineCabinetRepositoryImpl())

    fun getPopulationIdUseCaseImpl(): PopulationIdUseCaseImpl =
        PopulationIdUseCaseImpl(memberInfoRepositoryImplProvider.get())

    fun getPrescriptionDetailsUseCaseImpl(): PrescriptionDetailsUseCaseImpl =
        PrescriptionDetailsUseCaseImpl(prescriptionDetailsRepositoryImpl())

    fun getPrescriptionsSummaryUseCaseImpl(): PrescriptionsSummaryUseCaseImpl =
        PrescriptionsSummaryUseCaseImpl(prescriptionsSummaryRepositoryImpl())

    /**
     * Same shape as the other single-repository use cases: one nested repository call, then one
     * constructor call.
     */
    fun getProviderLocationsUseCaseImpl(): ProviderLocationsUseCaseImpl =
        ProviderLocationsUseCaseImpl(providerMatchRepoImpl())

    fun getScreenFlowForUUIDUseCaseImpl(): ScreenFlowForUUIDUseCaseImpl =
        ScreenFlowForUUIDUseCaseImpl(flowControlRepositoryImpl())

    /**
     * The visit-related use cases from getEmoPageUseCaseImpl to getVisitsListingUseCaseImpl each
     * make their own call to visitsRepositoryImpl().
     */
    fun getUpcomingVisitsUseCaseImpl(): UpcomingVisitsUseCaseImpl =
        UpcomingVisitsUseCaseImpl(visitsRepositoryImpl())

    fun getUserPaymentMethodDetailsUseCaseImpl(): UserPaymentMethodDetailsUseCaseImpl =
        UserPaymentMethodDetailsUseCaseImpl(paymentMethodRepositoryImpl())

    fun getVideoCallUseCaseImpl(): GetVideoCallUseCase =
        GetVideoCallUseCase(videoCallRepositoryImpl())

    fun getVisitCostRefreshUseCaseImpl(): VisitCostRefreshUseCaseImpl =
        VisitCostRefreshUseCaseImpl(visitsRepositoryImpl())

    fun getVisitDetailUseCaseImpl(): GetVisitDetailUseCase =
        GetVisitDetailUseCase(visitsRepositoryImpl())

    fun getVisitsListingUseCaseImpl(): VisitsListingUseCaseImpl =
        VisitsListingUseCaseImpl(visitsRepositoryImpl())

    /**
     * Needs both the app context and app keys fields to be assigned before the first call.
     */
    fun googlePlacesInitializer(): GooglePlacesInitializer =
        GooglePlacesInitializer(appContextProvider.get(), appKeysProvider.get())

    fun graphQlAttributesExtractor(): GraphQlAttributesExtractor =
        GraphQlAttributesExtractor(bindSessionManagerProvider.get())

    /**
     * Combines app config with the CoreSPHelper field. graphqlQualifierSetOfInterceptor builds a
     * new one of these on every call.
     */
    fun graphqlHeadersInterceptor(): GraphqlHeadersInterceptor =
        GraphqlHeadersInterceptor(appConfigProvider.get(), provideCoreSPHelperProvider.get())

    /**
     * Builds both interceptors again on each call and passes them, headers interceptor first, to
     * l1_2.m, whose return value is the set.
     */
    fun graphqlQualifierSetOfInterceptor(): Set<n80.e0_2> =
        l1_2.m(graphqlHeadersInterceptor(), brandedExperienceInterceptor())

    fun hasBenefitsUseCaseImpl(): HasBenefitsUseCase =
        HasBenefitsUseCase(memberInfoRepositoryImplProvider.get())

    /**
     * HiltWorkerFactory picks an assisted factory by the worker's fully qualified class name, so
     * the map passed here decides which workers it can create. In this map that is only the
     * refresh-token worker.
     */
    fun hiltWorkerFactory(): HiltWorkerFactory =
        WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf())

    /**
     * Reads app-level data and the app SessionManager field, not the core-foundation session
     * manager used elsewhere.
     */
    fun homeDeepLink(): DeepLinkProcessor =
        HomeDeepLinksModule_HomeDeepLinkFactory.homeDeepLink(provideAppLevelDataProvider.get(),
            provideSessionManagerProvider.get())

    /**
     * Passes the client field itself instead of calling get(), so when the client is read is left
     * to the repository. Every other repository here receives the client object.
     */
    fun homePageRepositoryImpl(): HomePageRepositoryImpl =
        HomePageRepositoryImpl(provideApolloClientProvider)

    /**
     * Forwards the call and leaves all member injection of the application to
     * injectRootApplication2.
     */
    override fun injectRootApplication(application: RootApplication) {
      injectRootApplication2(application)
    }

    /**
     * Reads the context and device-info fields, so both must be set before the first call.
     */
    fun installReferrerInitializer(): InstallReferrerInitializer =
        InstallReferrerInitializer(appContextProvider.get(), deviceInfoProvider.get())

    fun internetAvailabilityCheckerInitializer(): InternetAvailabilityCheckerInitializer =
        InternetAvailabilityCheckerInitializer(appContextProvider.get())

    /**
     * Each call builds a new pager on a new LabOpenOrdersRepositoryImpl, which reads the client,
     * dispatcher and lab-open-orders DAO fields.
     */
    fun labOpenOrdersPagerImpl(): OpenOrdersPager =
        OpenOrdersPager(labOpenOrdersRepositoryImpl())

    fun labOpenOrdersRepositoryImpl(): LabOpenOrdersRepositoryImpl =
        LabOpenOrdersRepositoryImpl(provideApolloClientProvider.get(), dispatcherProvider.get(),
            provideLabOpenOrdersDaoProvider.get())

    fun labOrdersDetailRepositoryImpl(): LabOrdersDetailRepositoryImpl =
        LabOrdersDetailRepositoryImpl(provideApolloClientProvider.get())

    /**
     * Needs four fields: client, core session manager, dispatcher and the lab-result summary DAO.
     * labResultSummaryPagerImpl builds one of these through this method on every call.
     */
    fun labOrdersResultsOverviewRepositoryImpl(): LabOrdersResultsOverviewRepositoryImpl =
        LabOrdersResultsOverviewRepositoryImpl(provideApolloClientProvider.get(), bindSessionManagerProvider.get(),
            dispatcherProvider.get(), provideLabResultSummaryDaoProvider.get())

    fun labResultDetailsRepositoryImpl(): LabResultDetailsRepositoryImpl =
        LabResultDetailsRepositoryImpl(provideApolloClientProvider.get())

    fun labResultDetailsUseCaseImpl(): LabResultDetailsUseCase =
        LabResultDetailsUseCase(labResultDetailsRepositoryImpl())

    fun labResultSummaryPagerImpl(): LabResultSummaryPager =
        LabResultSummaryPager(labOrdersResultsOverviewRepositoryImpl())

    /**
     * Builds a new one-element list holding the launchDarklyProvider value on every call.
     * openFeatureInitializer receives this list as its feature-provider argument.
     */
    fun listOfFeatureProvider(): List<wz.d> {
      val launchDarkly = launchDarklyProvider.get()
      val list: List<wz.d> = listOf(launchDarkly)
      rn.t.c(list)
      return list
    }

    fun loggingInterceptor(): LoggingInterceptor =
        LoggingInterceptor(appConfigProvider.get())

    /**
     * Combines the auth0Module held from construction, the app context and the auth0Provider
     * field. That field is passed whole, not read through get().
     */
    fun logoutBuilder(): e3.l =
        Auth0Module_ProvideWebAuthProviderLogoutBuilderFactory.provideWebAuthProviderLogoutBuilder(auth0Module,
            appContextProvider.get(), auth0Provider)

    @Suppress("UNCHECKED_CAST")
    fun mapOfStringAndProviderOfWorkerAssistedFactoryOf(): Map<String, g60.a_2<*>> {
      // Keys and values share one flat array, with a key at an even index and its value right
      // after it, so length 2 holds one pair. The key must match the refresh-token worker's fully
      // qualified class name exactly, because HiltWorkerFactory looks workers up by that name.
      val keysAndValues = arrayOfNulls<Any>(2)
      keysAndValues[0] = "com.ralbevio.grandrounds.helpers.RefreshTokenWorker"
      // Stores the field object itself, not the result of get().
      keysAndValues[1] = refreshTokenWorker_AssistedFactoryProvider
      z_2.c("com.ralbevio.grandrounds.helpers.RefreshTokenWorker", keysAndValues[1])
      return q2_2.g(1, keysAndValues, null) as Map<String, g60.a_2<*>>
    }

    fun markActionCenterCardReadUseCaseImpl(): MarkActionCenterCardReadUseCaseImpl =
        MarkActionCenterCardReadUseCaseImpl(actionCenterRepositoryImpl())

    fun markPrescriptionInactiveUseCaseImpl(): MarkPrescriptionInactiveUseCaseImpl =
        MarkPrescriptionInactiveUseCaseImpl(medicineCabinetRepositoryImpl())

    /**
     * Unlike homeDeepLink, depends only on the feature-flag client field.
     */
    fun meReEnrollmentDeepLink(): DeepLinkProcessor =
        HomeDeepLinksModule_MeReEnrollmentDeepLinkFactory.meReEnrollmentDeepLink(featureFlagClientProvider.get())

    /**
     * Gets its context through appContextProvider, so that field must be set. Only the integer
     * argument sets it apart from provideClaimsNavGraphBuilder.
     */
    fun medicineCabinetNavGraphBuilder(): (NavGraphBuilder) -> Unit {
      val context = appContextProvider.get()
      return ActionCenterNavBuilder(context, 10)
    }

    fun medicineCabinetRepositoryImpl(): MedicineCabinetRepositoryImpl =
        MedicineCabinetRepositoryImpl(provideApolloClientProvider.get())

    /**
     * Needs four assigned fields: client, context, CoreSPHelper and app config.
     */
    fun messagingServiceRepositoryImpl(): MessagingServiceRepositoryImpl =
        MessagingServiceRepositoryImpl(provideApolloClientProvider.get(), appContextProvider.get(),
            provideCoreSPHelperProvider.get(), appConfigProvider.get())

    fun migrationStatusService(): MigrationStatusService =
        MigrationStatusService(provideApolloClientProvider.get(), appConfigProvider.get())

    fun newChatDeepLinkProcessor(): DeepLinkProcessor {
      // The analytics field is read before the processor is built, so it must already be assigned
      // or this call throws.
      amplitudeHelperProvider.get()
      return DeepLinkProcessorImpl(10)
    }

    fun nextFlowControlUseCaseImpl(): NextFlowControlUseCase =
        NextFlowControlUseCase(flowControlRepositoryImpl())

    fun notificationSettingsRepositoryImpl(): NotificationSettingsRepository =
        NotificationSettingsRepository(provideApolloClientProvider.get(), dispatcherProvider.get())

    /**
     * Builds the manager from three nudge getters, setLastEnablementNudgeInfoUseCaseImpl() and the
     * app scope. Because each getter calls enablementNudgeLDRepositoryImpl() on its own, one
     * manager build makes three separate calls to it.
     */
    fun nudgeEnablementManagerImpl(): NudgeEnablementManagerImpl =
        NudgeEnablementManagerImpl(getEnablementNudgesListUseCaseImpl(),
            getEnablementNudgeCoreConfigUseCaseImpl(), getLastEnablementNudgeInfoUseCaseImpl(),
            setLastEnablementNudgeInfoUseCaseImpl(), provideAppCoroutineScopeProvider.get())

    fun openEnrollmentRepositoryImpl(): OpenEnrollmentRepositoryImpl =
        OpenEnrollmentRepositoryImpl(provideApolloClientProvider.get())

    /**
     * Kotlin evaluates these arguments left to right, so the scope and dispatcher fields are read
     * before listOfFeatureProvider() and setOfHookOfObject() run. Every field named here must be
     * assigned. The feature-flag client field goes through vz.a_2.a rather than get().
     */
    fun openFeatureInitializer(): OpenFeatureInitializer = OpenFeatureInitializer(
        provideAppCoroutineScopeProvider.get(),
        dispatcherProvider.get(), listOfFeatureProvider(), setOfHookOfObject(),
        bindSessionRepositoryProvider.get(), bindSessionManagerProvider.get(),
        appConfigProvider.get(), deviceInfoProvider.get(),
        memberInfoRepositoryImplProvider.get(), wz.u.a, vz.a_2.a(featureFlagClientProvider))

    /**
     * Takes the context straight from applicationContextModule, so unlike the methods that read
     * appContextProvider it does not need that field to be assigned.
     */
    fun openTelemetryRumBuilderProviderImpl(): OpenTelemetryRumBuilderProviderImpl {
      val context = applicationContextModule.a
      rn.t.c(context)
      return OpenTelemetryRumBuilderProviderImpl(context)
    }

    /**
     * The logger and tracer components share otelNetworkConfigProvider, and the resource and
     * tracer components both read appConfigProvider.
     */
    fun otelLoggerComponent(): OtelLoggerComponent =
        OtelLoggerComponent(otelNetworkConfigProvider.get())

    fun otelResourceComponent(): OtelResourceComponent =
        OtelResourceComponent(appConfigProvider.get(), deviceInfoProvider.get(),
            environmentInfoProvider.get())

    fun otelTracerComponent(): OtelTracerComponent =
        OtelTracerComponent(appConfigProvider.get(), otelNetworkConfigProvider.get())

    fun patientInvoiceRepositoryImpl(): PatientInvoiceRepositoryImpl =
        PatientInvoiceRepositoryImpl(provideApolloClientProvider.get())

    /**
     * Each call builds a fresh Braintree token use case, and with it a fresh
     * PaymentMethodRepositoryImpl, plus a new AppBrush.
     */
    fun paymentManagerImpl(): PaymentManagerImpl = PaymentManagerImpl(appContextProvider.get(),
        getBraintreeTokenUseCaseImpl(), provideAppCoroutineScopeProvider.get(), dispatcherProvider.get(),
        AppBrush())

    fun paymentMethodRepositoryImpl(): PaymentMethodRepositoryImpl =
        PaymentMethodRepositoryImpl(provideApolloClientProvider.get())

    fun postSignUpTokenRefreshUseCaseImpl(): PostSignUpTokenRefreshUseCase =
        PostSignUpTokenRefreshUseCase(bindSessionManagerProvider.get())

    fun prescriptionDetailsRepositoryImpl(): PrescriptionDetailsRepositoryImpl =
        PrescriptionDetailsRepositoryImpl(provideApolloClientProvider.get())

    /**
     * Each call builds a new pager on a new PrescriptionsSummaryRepositoryImpl, which reads the
     * client, dispatcher and prescription-summary DAO fields.
     */
    fun prescriptionSummaryPagerImpl(): PrescriptionSummaryPagerImpl =
        PrescriptionSummaryPagerImpl(prescriptionsSummaryRepositoryImpl())

    fun prescriptionsSummaryRepositoryImpl(): PrescriptionsSummaryRepositoryImpl =
        PrescriptionsSummaryRepositoryImpl(provideApolloClientProvider.get(), dispatcherProvider.get(),
            providePrescriptionSummaryDaoProvider.get())

    fun provideClaimsNavGraphBuilder(): (NavGraphBuilder) -> Unit {
      val context = appContextProvider.get()
      return ActionCenterNavBuilder(context, 4)
    }

    /**
     * Uses the same context path as openTelemetryRumBuilderProviderImpl rather than
     * appContextProvider. Only the integer argument differs from provideLabOrdersNavGraphBuilder.
     */
    fun provideDocumentsNavGraphBuilder(): (NavGraphBuilder) -> Unit {
      val context = applicationContextModule.a
      rn.t.c(context)
      return ActionCenterNavBuilder(context, 1)
    }

    /**
     * Leaves the insurance graph to that module's factory and supplies only the context read from
     * appContextProvider.
     */
    fun provideInsuranceNavGraphBuilder(): (NavGraphBuilder) -> Unit =
        InsuranceFeatureNavigationModule_ProvideInsuranceNavGraphBuilderFactory.provideInsuranceNavGraphBuilder(
            appContextProvider.get())

    fun provideLabOrdersNavGraphBuilder(): (NavGraphBuilder) -> Unit {
      val context = applicationContextModule.a
      rn.t.c(context)
      return ActionCenterNavBuilder(context, 0)
    }
  }
}
