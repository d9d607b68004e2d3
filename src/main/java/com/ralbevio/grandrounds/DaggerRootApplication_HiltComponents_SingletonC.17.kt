/*
 * Implements RootApplication_HiltComponents.ActivityC by answering its per-activity inject calls
 * and by assembling two objects from dependencies reached through the shared singletonCImpl. All
 * but two inject overrides forward their activity to a same-named method with a 2 suffix, and
 * those two have empty bodies. mapOfDeepLinkKeyAndDeepLinkProcessor pairs path keys with
 * DeepLinkProcessor values taken from four sources: singletonCImpl methods, static module factory
 * methods, DeepLinkProcessorFactory built from an integer, and this class's own
 * visitsLinkProcessor. homeAnalyticsEvents combines two singleton providers. Nothing here stores a
 * result, so every call repeats its construction.
 */
package com.ralbevio.grandrounds

import b5.d1_2
import com.ralbevio.core.feature.activity.help.HelpActivity
import com.ralbevio.core.feature.navigation.presentation.AppNavProxyActivity
import com.ralbevio.feature.actioncenter.overflow.OverflowPageActivity
import com.ralbevio.feature.claimhistory.presentation.ClaimsActivity
import com.ralbevio.feature.conciergereferrals.ConciergeReferralsDetailsActivity
import com.ralbevio.feature.conciergereferrals.ConciergeReferralsLandingActivity
import com.ralbevio.feature.messaging.presentation.main.MessagingActivity
import com.ralbevio.feature.payment.presentation.main.PaymentActivity
import com.ralbevio.feature.pharmacy.medicinecabinet.presentation.main.MedicineCabinetActivity
import com.ralbevio.feature.postvisit.documents.presentation.main.DocumentsActivity
import com.ralbevio.feature.postvisit.laborders.presentation.main.LabOrdersActivity
import com.ralbevio.feature.postvisit.prescriptions.presentation.main.PrescriptionsActivity
import com.ralbevio.feature.postvisit.vitals.presentation.main.VitalsActivity
import com.ralbevio.feature.providerchoice.openenrollment.OpenEnrollmentActivity
import com.ralbevio.feature.screennavigation.presentation.main.ScreenNavigationActivity
import com.ralbevio.feature.servicedeliverylist.ServiceDeliveryListActivity
import com.ralbevio.feature.videocall.presentation.VideoCallActivity
import com.ralbevio.feature.visits.presentation.main.VisitsActivity
import com.ralbevio.feature.wizard.presentation.WizardActivity
import com.ralbevio.grandrounds.di.deeplink.DeepLinkProcessorFactory
import com.ralbevio.grandrounds.di.deeplink.HomeDeepLinksModule_ClaimsSupportDeepLinkProcessorFactory
import com.ralbevio.grandrounds.di.deeplink.HomeDeepLinksModule_FindCareDeepLinkProcessorFactory
import com.ralbevio.grandrounds.di.deeplink.HomeDeepLinksModule_MeDeepLinkFactory
import com.ralbevio.grandrounds.di.deeplink.HomeDeepLinksModule_MeInitialEnrollmentFactory
import com.ralbevio.grandrounds.di.deeplink.HomeDeepLinksModule_MessagesTabDeepLinkProcessorFactory
import com.ralbevio.grandrounds.di.deeplink.HomeDeepLinksModule_ScreenFlowDeepLinkProcessorFactory
import com.ralbevio.grandrounds.di.deeplink.HomeDeepLinksModule_UniversalWebAuthDeepLinkProcessorFactory
import com.ralbevio.grandrounds.di.signup.PostAuthenticationStepsDeepLinkModule_PostSignupStepsDeepLinkProcessorFactory
import com.ralbevio.grandrounds.features.insurance.presentation.InsuranceActivity
import com.ralbevio.grandrounds.presentation.activecare.ActiveCareActivity
import com.ralbevio.grandrounds.presentation.appreview.AppReviewActivity
import com.ralbevio.grandrounds.presentation.appreview.InAppReviewActivity
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import com.ralbevio.grandrounds.presentation.benefits.BenefitsActivity
import com.ralbevio.grandrounds.presentation.blocker.BaseBlockerActivity
import com.ralbevio.grandrounds.presentation.blocker.BlockerWithBiometricActivity
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.ClaimsSupportCaseLandingActivity
import com.ralbevio.grandrounds.presentation.communities.CommunitiesLearnMoreActivity
import com.ralbevio.grandrounds.presentation.communities.dataCollection.MemberDataCollectionActivity
import com.ralbevio.grandrounds.presentation.coverage.CoverageActivity
import com.ralbevio.grandrounds.presentation.coverage.CoverageDetailActivity
import com.ralbevio.grandrounds.presentation.deepLinkHandler.DeepLinkActivity
import com.ralbevio.grandrounds.presentation.developerMenu.DeveloperMenuActivity
import com.ralbevio.grandrounds.presentation.findCareInterview.FindCareInterviewActivity
import com.ralbevio.grandrounds.presentation.findCareRecommendation.FindCareRecommendationActivity
import com.ralbevio.grandrounds.presentation.findcare.FindCareSearchActivity
import com.ralbevio.grandrounds.presentation.findcare.getStarted.GetStartActivity
import com.ralbevio.grandrounds.presentation.findcare.results.CostEstimateActivity
import com.ralbevio.grandrounds.presentation.findcare.results.CostFAQActivity
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareProviderDetailsActivity
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareResultsActivity
import com.ralbevio.grandrounds.presentation.findcare.results.ReasonVisitActivity
import com.ralbevio.grandrounds.presentation.insurance.InsuranceCardActivity
import com.ralbevio.grandrounds.presentation.loggedoutmode.LoggedOutActivity
import com.ralbevio.grandrounds.presentation.maintanance.MaintenanceActivity
import com.ralbevio.grandrounds.presentation.memberForms.MemberFormsActivity
import com.ralbevio.grandrounds.presentation.migration.MigrationActivity
import com.ralbevio.grandrounds.presentation.nativeHome.BrowserActivity
import com.ralbevio.grandrounds.presentation.nativeHome.NativeHomeActivity
import com.ralbevio.grandrounds.presentation.nativeHome.family.FamilySettingsActivity
import com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.NotificationSettingsActivity
import com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.deeplink.NotificationSettingsDeeplinkModule_NotificationSettingsDeeplinkProcessorFactory
import com.ralbevio.grandrounds.presentation.nativeHome.profile.ProfileActivity
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.analytics.HomeAnalyticsEvents
import com.ralbevio.grandrounds.presentation.nativeLogin.ExternalClinicUserActivity
import com.ralbevio.grandrounds.presentation.nurseHotline.NurseHotlineActivity
import com.ralbevio.grandrounds.presentation.onboardingNWelcome.OnboardingActivity
import com.ralbevio.grandrounds.presentation.openenrollment.OpenEnrollmentInfoActivity
import com.ralbevio.grandrounds.presentation.signup.PostAuthenticationStepsActivity
import com.ralbevio.grandrounds.presentation.signup.SignupSuccessActivity
import com.ralbevio.grandrounds.presentation.splash.SplashActivity
import com.ralbevio.grandrounds.presentation.universalLogin.UniversalWebAuthActivity
import com.ralbevio.grandrounds.presentation.workflow.WorkflowActivity
import com.ralbevio.grandrounds.survey.negativefeedback.NegativeFeedbackSurveyActivity
import com.ralbevio.grandrounds.survey.negativefeedback.NegativeFeedbackSurveyModule_FeedbackSurveyDeepLinkProcessorFactory
import deeplink.DeepLinkKey
import com.ralbevio.core.feature.deeplink.DeepLinkProcessor
import deeplink.PathDeepLinkKey

/**
 * Acts here only as the enclosing scope of ActivityCImpl. ActivityCImpl is declared without the
 * inner modifier, so it holds no reference to an instance of this outer class and reaches every
 * shared dependency through the singletonCImpl it is given.
 */
class DaggerRootApplication_HiltComponents_SingletonC {

  /**
   * The only state is the private singletonCImpl passed to the constructor. It is read by
   * mapOfDeepLinkKeyAndDeepLinkProcessor and homeAnalyticsEvents. The inject overrides never touch
   * it directly, so an instance must be created with the singleton it belongs to before either of
   * those two methods is used.
   */
  class ActivityCImpl(
      private val singletonCImpl: SingletonCImpl
  ) : RootApplication_HiltComponents.ActivityC() {


    // Deep link path patterns mapped to the processors that handle them.
    fun mapOfDeepLinkKeyAndDeepLinkProcessor(): Map<DeepLinkKey, @JvmSuppressWildcards
        DeepLinkProcessor> {
        // The 26 passed here equals the number of mapBuilder.b calls that follow. Every call of
        // this method runs all of those lines again, including each singletonCImpl and module
        // factory call, because the finished map is not kept in any field.
        val mapBuilder = d1_2.b<DeepLinkKey, DeepLinkProcessor>(26)
        // Several entries pass a DeepLinkProcessorFactory constructed from an integer instead of a
        // dedicated processor class. Each such entry in this method uses a different integer (9,
        // 11, 12, 13, 14, 15, 16, 17), so the number is the only thing telling these entries
        // apart. Copy the exact value when moving or duplicating one.
        mapBuilder.b(PathDeepLinkKey(arrayOf("/action-center/overflow")),
            DeepLinkProcessorFactory(13))
        // Processors for concierge referrals, app review, referral, re-enrollment, home and new
        // chat come from methods on singletonCImpl. Because they are called while the map is
        // built, their cost and any objects they create are incurred on every call of this method.
        mapBuilder.b(PathDeepLinkKey(arrayOf("/concierge-referrals(.*)")),
            singletonCImpl.conciergeReferralsLanding())
        mapBuilder.b(PathDeepLinkKey(arrayOf("/app-review(.*)")),
            singletonCImpl.appReviewDeepLinkProcessor())
        // Entries such as post-signup steps, find care, claims support, login, messages tab,
        // screen flow, feedback survey and notification settings use static factory methods on
        // module classes. They take no argument from this component and need no state from
        // singletonCImpl.
        mapBuilder.b(PathDeepLinkKey(arrayOf("/post-signup-steps(.*)")),
            PostAuthenticationStepsDeepLinkModule_PostSignupStepsDeepLinkProcessorFactory.postSignupStepsDeepLinkProcessor())
        mapBuilder.b(PathDeepLinkKey(arrayOf("/referral(.*)")),
            singletonCImpl.referralDeepLink())
        mapBuilder.b(PathDeepLinkKey(arrayOf("/findcare(.*)")),
            HomeDeepLinksModule_FindCareDeepLinkProcessorFactory.findCareDeepLinkProcessor())
        mapBuilder.b(PathDeepLinkKey(arrayOf("/claims-support(.*)")),
            HomeDeepLinksModule_ClaimsSupportDeepLinkProcessorFactory.claimsSupportDeepLinkProcessor())
        mapBuilder.b(PathDeepLinkKey(arrayOf("/login(.*)")),
            HomeDeepLinksModule_UniversalWebAuthDeepLinkProcessorFactory.universalWebAuthDeepLinkProcessor())
        // This key holds two strings in one array, "/chat" and "/member/chat", so both paths share
        // a single key and a single processor instance. The new-chat and group-channel keys below
        // express the same optional prefix as ^(/member)? inside one string instead.
        mapBuilder.b(PathDeepLinkKey(arrayOf("/chat", "/member/chat")),
            HomeDeepLinksModule_MessagesTabDeepLinkProcessorFactory.messagesTabDeepLinkProcessor())
        // "/me" and its two sub-paths "/me/coverage-enrollment" and "/me/initial-enrollment" are
        // three separate keys with three different processors from three different sources.
        // Editing one entry leaves the other two untouched.
        mapBuilder.b(PathDeepLinkKey(arrayOf("/me")),
            HomeDeepLinksModule_MeDeepLinkFactory.meDeepLink())
        mapBuilder.b(PathDeepLinkKey(arrayOf("/me/coverage-enrollment")),
            singletonCImpl.meReEnrollmentDeepLink())
        mapBuilder.b(PathDeepLinkKey(arrayOf("/me/initial-enrollment")),
            HomeDeepLinksModule_MeInitialEnrollmentFactory.meInitialEnrollment())
        // "/home" is a separate key from "/home/open_enrollment" further down, which uses
        // DeepLinkProcessorFactory(16). A change to the home processor does not carry over to that
        // open-enrollment path.
        mapBuilder.b(PathDeepLinkKey(arrayOf("/home")),
            singletonCImpl.homeDeepLink())
        // Unlike most patterns here, this one requires a slash before the (.*) group, so its text
        // is "/screenflow/" followed by the group rather than "/screenflow" directly followed by
        // it. The vitals, visits and appointments sub-path keys below are written the same way.
        mapBuilder.b(PathDeepLinkKey(arrayOf("/screenflow/(.*)")),
            HomeDeepLinksModule_ScreenFlowDeepLinkProcessorFactory.screenFlowDeepLinkProcessor())
        mapBuilder.b(PathDeepLinkKey(arrayOf("/health/labs")),
            DeepLinkProcessorFactory(9))
        // This and the group-channel key start with ^ and an optional (/member) group. They are
        // the only keys in this method written with that prefix form.
        mapBuilder.b(PathDeepLinkKey(arrayOf("^(/member)?/chat/new(.*)")),
            singletonCImpl.newChatDeepLinkProcessor())
        mapBuilder.b(PathDeepLinkKey(arrayOf("^(/member)?/chat/sendbird_group_channel(.*)")),
            DeepLinkProcessorFactory(11))
        mapBuilder.b(PathDeepLinkKey(arrayOf("/feedback-survey(.*)")),
            NegativeFeedbackSurveyModule_FeedbackSurveyDeepLinkProcessorFactory.feedbackSurveyDeepLinkProcessor())
        mapBuilder.b(PathDeepLinkKey(arrayOf("/notification-settings(.*)")),
            NotificationSettingsDeeplinkModule_NotificationSettingsDeeplinkProcessorFactory.notificationSettingsDeeplinkProcessor())
        mapBuilder.b(PathDeepLinkKey(arrayOf("/health/prescriptions")),
            DeepLinkProcessorFactory(12))
        mapBuilder.b(PathDeepLinkKey(arrayOf("/open-enrollment/plan-comparison(.*)")),
            DeepLinkProcessorFactory(17))
        mapBuilder.b(PathDeepLinkKey(arrayOf("/home/open_enrollment")),
            DeepLinkProcessorFactory(16))
        // "/health/vitals" and "/health/vitals/(.*)" are two keys with different factory integers,
        // 14 and 15. The bare path and its sub-paths are therefore handled by separately
        // configured processors.
        mapBuilder.b(PathDeepLinkKey(arrayOf("/health/vitals")),
            DeepLinkProcessorFactory(14))
        mapBuilder.b(PathDeepLinkKey(arrayOf("/health/vitals/(.*)")),
            DeepLinkProcessorFactory(15))
        // visitsLinkProcessor is a member of this class and is called once for each of the two
        // keys, visits and appointments. The two keys therefore each receive the result of their
        // own call rather than one shared reference taken beforehand.
        mapBuilder.b(PathDeepLinkKey(arrayOf("/health/visits/(.*)")),
            visitsLinkProcessor())
        mapBuilder.b(PathDeepLinkKey(arrayOf("/health/appointments/(.*)")),
            visitsLinkProcessor())
        // The result of mapBuilder.a() is returned as the declared Map type. It reflects all 26
        // pairs added above in the order they were added.
        return mapBuilder.a()
      }

    /**
     * Every inject override that has a body follows this pattern: it passes the same activity,
     * unchanged, to the matching method whose name ends in 2 and returns nothing. To change how an
     * activity is set up, edit that 2 method rather than the override.
     */
    override fun injectActiveCareActivity(activity: ActiveCareActivity) {
      injectActiveCareActivity2(activity)
    }

    override fun injectAppNavProxyActivity(activity: AppNavProxyActivity) {
      injectAppNavProxyActivity2(activity)
    }

    override fun injectAppReviewActivity(activity: AppReviewActivity) {
      injectAppReviewActivity2(activity)
    }

    override fun injectBaseActivity(activity: BaseActivity) {
      injectBaseActivity2(activity)
    }

    override fun injectBaseBlockerActivity(activity: BaseBlockerActivity) {
      injectBaseBlockerActivity2(activity)
    }

    override fun injectBenefitsActivity(activity: BenefitsActivity) {
      injectBenefitsActivity2(activity)
    }

    override fun injectBlockerWithBiometricActivity(activity: BlockerWithBiometricActivity) {
      injectBlockerWithBiometricActivity2(activity)
    }

    override fun injectBrowserActivity(activity: BrowserActivity) {
      injectBrowserActivity2(activity)
    }

    override fun injectClaimsActivity(activity: ClaimsActivity) {
      injectClaimsActivity2(activity)
    }

    override fun injectClaimsSupportCaseLandingActivity(activity: ClaimsSupportCaseLandingActivity) {
      injectClaimsSupportCaseLandingActivity2(activity)
    }

    override fun injectCommunitiesLearnMoreActivity(activity: CommunitiesLearnMoreActivity) {
      injectCommunitiesLearnMoreActivity2(activity)
    }

    override fun injectConciergeReferralsDetailsActivity(activity: ConciergeReferralsDetailsActivity) {
      injectConciergeReferralsDetailsActivity2(activity)
    }

    /**
     * The body is empty, so a call for a ConciergeReferralsLandingActivity leaves the activity
     * exactly as it was. This differs from the ConciergeReferralsDetailsActivity override just
     * above, which forwards to its 2 method.
     */
    override
        fun injectConciergeReferralsLandingActivity(activity: ConciergeReferralsLandingActivity) {
    }

    override fun injectCostEstimateActivity(activity: CostEstimateActivity) {
      injectCostEstimateActivity2(activity)
    }

    override fun injectCostFAQActivity(activity: CostFAQActivity) {
      injectCostFAQActivity2(activity)
    }

    override fun injectCoverageActivity(activity: CoverageActivity) {
      injectCoverageActivity2(activity)
    }

    override fun injectCoverageDetailActivity(activity: CoverageDetailActivity) {
      injectCoverageDetailActivity2(activity)
    }

    override fun injectDeepLinkActivity(activity: DeepLinkActivity) {
      injectDeepLinkActivity2(activity)
    }

    override fun injectDeveloperMenuActivity(activity: DeveloperMenuActivity) {
      injectDeveloperMenuActivity2(activity)
    }

    override fun injectDocumentsActivity(activity: DocumentsActivity) {
      injectDocumentsActivity2(activity)
    }

    override fun injectExternalClinicUserActivity(activity: ExternalClinicUserActivity) {
      injectExternalClinicUserActivity2(activity)
    }

    override fun injectFamilySettingsActivity(activity: FamilySettingsActivity) {
      injectFamilySettingsActivity2(activity)
    }

    override fun injectFindCareInterviewActivity(activity: FindCareInterviewActivity) {
      injectFindCareInterviewActivity2(activity)
    }

    override fun injectFindCareProviderDetailsActivity(activity: FindCareProviderDetailsActivity) {
      injectFindCareProviderDetailsActivity2(activity)
    }

    override fun injectFindCareRecommendationActivity(activity: FindCareRecommendationActivity) {
      injectFindCareRecommendationActivity2(activity)
    }

    override fun injectFindCareResultsActivity(activity: FindCareResultsActivity) {
      injectFindCareResultsActivity2(activity)
    }

    override fun injectFindCareSearchActivity(activity: FindCareSearchActivity) {
      injectFindCareSearchActivity2(activity)
    }

    override fun injectGetStartActivity(activity: GetStartActivity) {
      injectGetStartActivity2(activity)
    }

    override fun injectHelpActivity(activity: HelpActivity) {
      injectHelpActivity2(activity)
    }

    override fun injectInAppReviewActivity(activity: InAppReviewActivity) {
      injectInAppReviewActivity2(activity)
    }

    override fun injectInsuranceActivity(activity: InsuranceActivity) {
      injectInsuranceActivity2(activity)
    }

    override fun injectInsuranceCardActivity(activity: InsuranceCardActivity) {
      injectInsuranceCardActivity2(activity)
    }

    override fun injectLabOrdersActivity(activity: LabOrdersActivity) {
      injectLabOrdersActivity2(activity)
    }

    override fun injectLoggedOutActivity(activity: LoggedOutActivity) {
      injectLoggedOutActivity2(activity)
    }

    /**
     * The body is empty, so a call for a MaintenanceActivity makes no change to the activity.
     * Apart from the concierge referrals landing override, this is the only override in this class
     * that does not forward.
     */
    override fun injectMaintenanceActivity(activity: MaintenanceActivity) {
    }

    override fun injectMedicineCabinetActivity(activity: MedicineCabinetActivity) {
      injectMedicineCabinetActivity2(activity)
    }

    override fun injectMemberDataCollectionActivity(activity: MemberDataCollectionActivity) {
      injectMemberDataCollectionActivity2(activity)
    }

    override fun injectMemberFormsActivity(activity: MemberFormsActivity) {
      injectMemberFormsActivity2(activity)
    }

    override fun injectMessagingActivity(activity: MessagingActivity) {
      injectMessagingActivity2(activity)
    }

    override fun injectMigrationActivity(activity: MigrationActivity) {
      injectMigrationActivity2(activity)
    }

    override fun injectNativeHomeActivity(activity: NativeHomeActivity) {
      injectNativeHomeActivity2(activity)
    }

    override fun injectNegativeFeedbackSurveyActivity(activity: NegativeFeedbackSurveyActivity) {
      injectNegativeFeedbackSurveyActivity2(activity)
    }

    override fun injectNotificationSettingsActivity(activity: NotificationSettingsActivity) {
      injectNotificationSettingsActivity2(activity)
    }

    override fun injectNurseHotlineActivity(activity: NurseHotlineActivity) {
      injectNurseHotlineActivity2(activity)
    }

    override fun injectOnboardingActivity(activity: OnboardingActivity) {
      injectOnboardingActivity2(activity)
    }

    override fun injectOpenEnrollmentActivity(activity: OpenEnrollmentActivity) {
      injectOpenEnrollmentActivity2(activity)
    }

    override fun injectOpenEnrollmentInfoActivity(activity: OpenEnrollmentInfoActivity) {
      injectOpenEnrollmentInfoActivity2(activity)
    }

    override fun injectOverflowPageActivity(activity: OverflowPageActivity) {
      injectOverflowPageActivity2(activity)
    }

    override fun injectPaymentActivity(activity: PaymentActivity) {
      injectPaymentActivity2(activity)
    }

    /**
     * The brace sits on its own line only because the signature is long. The body forwards to
     * injectPostAuthenticationStepsActivity2 like the others.
     */
    override fun injectPostAuthenticationStepsActivity(activity: PostAuthenticationStepsActivity)
        {
      injectPostAuthenticationStepsActivity2(activity)
    }

    override fun injectPrescriptionsActivity(activity: PrescriptionsActivity) {
      injectPrescriptionsActivity2(activity)
    }

    override fun injectProfileActivity(activity: ProfileActivity) {
      injectProfileActivity2(activity)
    }

    override fun injectReasonVisitActivity(activity: ReasonVisitActivity) {
      injectReasonVisitActivity2(activity)
    }

    override fun injectScreenNavigationActivity(activity: ScreenNavigationActivity) {
      injectScreenNavigationActivity2(activity)
    }

    override fun injectServiceDeliveryListActivity(activity: ServiceDeliveryListActivity) {
      injectServiceDeliveryListActivity2(activity)
    }

    override fun injectSignupSuccessActivity(activity: SignupSuccessActivity) {
      injectSignupSuccessActivity2(activity)
    }

    override fun injectSplashActivity(activity: SplashActivity) {
      injectSplashActivity2(activity)
    }

    override fun injectUniversalWebAuthActivity(activity: UniversalWebAuthActivity) {
      injectUniversalWebAuthActivity2(activity)
    }

    override fun injectVideoCallActivity(activity: VideoCallActivity) {
      injectVideoCallActivity2(activity)
    }

    override fun injectVisitsActivity(activity: VisitsActivity) {
      injectVisitsActivity2(activity)
    }

    override fun injectVitalsActivity(activity: VitalsActivity) {
      injectVitalsActivity2(activity)
    }

    override fun injectWizardActivity(activity: WizardActivity) {
      injectWizardActivity2(activity)
    }

    override fun injectWorkflowActivity(activity: WorkflowActivity) {
      injectWorkflowActivity2(activity)
    }

    /**
     * Each call constructs a new HomeAnalyticsEvents. The first argument comes from
     * singletonCImpl.provideAmpliProvider and the second from
     * singletonCImpl.featureFlagClientProvider, and both get() calls run again every time. The
     * argument order must match the HomeAnalyticsEvents constructor.
     */
    fun homeAnalyticsEvents(): HomeAnalyticsEvents =
      HomeAnalyticsEvents(singletonCImpl.provideAmpliProvider.get(),
        singletonCImpl.featureFlagClientProvider.get())
  }
}
