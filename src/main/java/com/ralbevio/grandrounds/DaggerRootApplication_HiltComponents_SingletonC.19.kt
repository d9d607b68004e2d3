/*
 * Fills already-constructed fragments, dialogs and modals with their dependencies. Each private
 * method receives an instance, sets its fields with objects taken from the singleton-level
 * component or the activity-level component, and returns that same instance. Most values come from
 * singletonCImpl, either by calling get() on one of its provider fields or by calling one of its
 * factory-style methods; only the app-review object and the deep-link manager come from
 * activityCImpl. Some targets are filled through per-class injector objects, others by assigning
 * their properties directly. Every method reads at least one of the two component references, so
 * both must be set before any inject method runs.
 */
package com.ralbevio.grandrounds

import com.ralbevio.feature.messaging.presentation.conversation.visitconfirmation.ScheduledVisitConfirmationModal
import com.ralbevio.feature.payment.presentation.paymentmethod.settings.PaymentMethodFragment
import com.ralbevio.feature.postvisit.laborders.presentation.main.LabOrdersOverviewFragment
import com.ralbevio.feature.postvisit.laborders.presentation.main.orders.LabAllOpenOrdersFragment
import com.ralbevio.feature.postvisit.laborders.presentation.main.results.LabResultAllResultsFragment
import com.ralbevio.feature.postvisit.prescriptions.presentation.fullhistory.PrescriptionsFullHistoryFragment
import com.ralbevio.feature.postvisit.prescriptions.presentation.main.PrescriptionsOverviewFragment
import com.ralbevio.feature.providerchoice.openenrollment.comparison.OpenEnrollmentPlanComparisonFragment
import com.ralbevio.feature.providerchoice.openenrollment.landing.OpenEnrollmentLandingFragment
import com.ralbevio.feature.servicedeliverylist.ServiceDeliveryListFragment
import com.ralbevio.feature.videocall.presentation.permissions.PermissionsCheckFragment
import com.ralbevio.grandrounds.presentation.base.FeedbackDialogFragment
import com.ralbevio.grandrounds.presentation.base.FeedbackDialogFragment_MembersInjector
import com.ralbevio.grandrounds.presentation.feedback.FeedbackSurveyDialog
import com.ralbevio.grandrounds.presentation.feedback.FeedbackSurveyDialog_MembersInjector
import com.ralbevio.grandrounds.presentation.findcare.FindCareFragment
import com.ralbevio.grandrounds.presentation.findcare.FindCareFragment_MembersInjector
import com.ralbevio.grandrounds.presentation.findcare.SearchOptionLocationDialogFragment
import com.ralbevio.grandrounds.presentation.findcare.SearchOptionLocationDialogFragment_MembersInjector
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareResultsListFragment
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareResultsListFragment_MembersInjector
import com.ralbevio.grandrounds.presentation.findcare.results.InsuranceStatusDialogFragment
import com.ralbevio.grandrounds.presentation.findcare.results.InsuranceStatusDialogFragment_MembersInjector
import com.ralbevio.grandrounds.presentation.findcare.results.InsuranceStatusFragment
import com.ralbevio.grandrounds.presentation.findcare.results.InsuranceStatusFragment_MembersInjector
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.insurance.InsuranceSearchDialogFragment
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.insurance.InsuranceSearchDialogFragment_MembersInjector
import com.ralbevio.grandrounds.presentation.loggedoutmode.LoggedOutActivityFragment
import com.ralbevio.grandrounds.presentation.loggedoutmode.LoggedOutActivityFragment_MembersInjector
import com.ralbevio.grandrounds.presentation.loggedoutmode.LoggedOutHomeFragment
import com.ralbevio.grandrounds.presentation.loggedoutmode.LoggedOutHomeFragment_MembersInjector
import com.ralbevio.grandrounds.presentation.loggedoutmode.LoggedOutMeFragment
import com.ralbevio.grandrounds.presentation.loggedoutmode.LoggedOutMeFragment_MembersInjector
import com.ralbevio.grandrounds.presentation.loggedoutmode.LoggedOutMessagesFragment
import com.ralbevio.grandrounds.presentation.loggedoutmode.LoggedOutMessagesFragment_MembersInjector
import com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings.SecondOpinionSoftLandingBottomSheetModal
import com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings.SecondOpinionSoftLandingBottomSheetModal_MembersInjector
import com.ralbevio.grandrounds.presentation.nativeHome.family.FamilySettingsOverviewFragment
import com.ralbevio.grandrounds.presentation.nativeHome.family.FamilySettingsOverviewFragment_MembersInjector
import com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.NotificationSettingsFragment
import com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.NotificationSettingsFragment_MembersInjector
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.DashboardBaseFragment_MembersInjector
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.MeFragment
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.MeFragment_MembersInjector
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.NativeActivityFragment
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.NativeActivityFragment_MembersInjector
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.HomeFragment
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.HomeFragment_MembersInjector
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.HomeRedesignFragment
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.HomeRedesignFragment_MembersInjector
import com.ralbevio.grandrounds.presentation.openenrollment.OpenEnrollmentInfoHelpFragment
import com.ralbevio.grandrounds.presentation.openenrollment.OpenEnrollmentInfoHelpFragment_MembersInjector
import com.ralbevio.grandrounds.presentation.openenrollment.OpenEnrollmentInfoLandingFragment
import com.ralbevio.grandrounds.presentation.openenrollment.OpenEnrollmentInfoLandingFragment_MembersInjector

// Generated Dagger component. FragmentCImpl holds the fragment member injectors, which
// assign dependencies from the singleton and activity components onto fragments,
// modals and dialogs.
class DaggerRootApplication_HiltComponents_SingletonC {
  /**
   * Implements the FragmentC interface. Its inject methods are private, so they are reachable only
   * from inside this class. Each one mutates its argument in place and hands back the same
   * reference, so a call can be used as an expression.
   */
  class FragmentCImpl : RootApplication_HiltComponents.FragmentC {
    /**
     * Lateinit, so reading it before assignment throws UninitializedPropertyAccessException. Every
     * inject method except the one for ScheduledVisitConfirmationModal reads it, so it has to be
     * set before those run.
     */
    private lateinit var singletonCImpl: SingletonCImpl

    /**
     * Source of the only two activity-scoped dependencies used here, appReviewProvider and
     * deepLinkManagerProvider. It is read only when injecting FeedbackDialogFragment,
     * HomeFragment, HomeRedesignFragment and ScheduledVisitConfirmationModal; those four throw if
     * it was never assigned.
     */
    private lateinit var activityCImpl: ActivityCImpl

    /**
     * Sets a single field, the feature-flag client. No other state on the fragment is touched, and
     * the argument itself is returned.
     */
    private fun injectFamilySettingsOverviewFragment2(instance: FamilySettingsOverviewFragment): FamilySettingsOverviewFragment {
      FamilySettingsOverviewFragment_MembersInjector.injectFfClient(instance, singletonCImpl.featureFlagClientProvider.get())
      return instance
    }

    /**
     * Draws on both components. The app-review object comes from activityCImpl, while the two SP
     * helpers, app config and feature flags come from singletonCImpl. This dialog therefore needs
     * both references set, not just the singleton one.
     */
    private fun injectFeedbackDialogFragment2(instance: FeedbackDialogFragment):
        FeedbackDialogFragment {
      // Two different preference helpers are injected: provideSPHelperProvider here and
      // provideCoreSPHelperProvider on the next call. They are separate bindings, so swapping one
      // for the other changes which helper the dialog actually holds.
      FeedbackDialogFragment_MembersInjector.injectSpHelper(instance,
          singletonCImpl.provideSPHelperProvider.get())
      FeedbackDialogFragment_MembersInjector.injectCoreSPHelper(instance,
          singletonCImpl.provideCoreSPHelperProvider.get())
      FeedbackDialogFragment_MembersInjector.injectAppReview(instance,
          activityCImpl.appReviewProvider.get())
      FeedbackDialogFragment_MembersInjector.injectAppConfig(instance,
          singletonCImpl.appConfigProvider.get())
      FeedbackDialogFragment_MembersInjector.injectFeatureFlags(instance,
          singletonCImpl.featureFlagClientProvider.get())
      return instance
    }

    /**
     * Only the app keys are set; no analytics, preferences or feature flags reach this dialog
     * through this method.
     */
    private fun injectFeedbackSurveyDialog2(instance: FeedbackSurveyDialog): FeedbackSurveyDialog {
      FeedbackSurveyDialog_MembersInjector.injectAppKeys(instance,
          singletonCImpl.appKeysProvider.get())
      return instance
    }

    /**
     * The instance first goes through DashboardBaseFragment_MembersInjector, which sets Firebase
     * analytics on it. FindCareFragment_MembersInjector then fills six more fields: SP helper,
     * Snowplow helper, app-level data, session repository, unified app helper and feature flags.
     */
    private fun injectFindCareFragment2(instance: FindCareFragment): FindCareFragment {
      DashboardBaseFragment_MembersInjector.injectFirebaseAnalytics(instance,
          singletonCImpl.firebaseAnalyticsProvider.get())
      FindCareFragment_MembersInjector.injectSpHelper(instance,
          singletonCImpl.provideSPHelperProvider.get())
      // snowplowHelper() is a method call on singletonCImpl rather than get() on a provider field.
      // What instance it hands back is decided inside that method at each call.
      FindCareFragment_MembersInjector.injectSnowplowHelper(instance,
          singletonCImpl.snowplowHelper())
      FindCareFragment_MembersInjector.injectAppLevelData(instance,
          singletonCImpl.provideAppLevelDataProvider.get())
      FindCareFragment_MembersInjector.injectSessionDataRepository(instance,
          singletonCImpl.bindSessionRepositoryProvider.get())
      FindCareFragment_MembersInjector.injectUnifiedAppHelper(instance,
          singletonCImpl.unifiedAppHelperProvider.get())
      FindCareFragment_MembersInjector.injectFfClient(instance,
          singletonCImpl.featureFlagClientProvider.get())
      return instance
    }

    /**
     * Receives Ampli and the feature-flag client only, both from singleton providers.
     */
    private fun injectFindCareResultsListFragment2(instance: FindCareResultsListFragment):
        FindCareResultsListFragment {
      FindCareResultsListFragment_MembersInjector.injectAmpli(instance,
          singletonCImpl.provideAmpliProvider.get())
      FindCareResultsListFragment_MembersInjector.injectFfClient(instance,
          singletonCImpl.featureFlagClientProvider.get())
      return instance
    }

    /**
     * Combines three sources. Analytics, SP helper, app-level data, Snowplow and feature flags
     * come from singletonCImpl. The care-team helper comes from this class's own careTeamHelper().
     * The deep-link manager comes from activityCImpl.
     */
    private fun injectHomeFragment2(instance: HomeFragment): HomeFragment {
      DashboardBaseFragment_MembersInjector.injectFirebaseAnalytics(instance,
          singletonCImpl.firebaseAnalyticsProvider.get())
      HomeFragment_MembersInjector.injectSpHelper(instance,
          singletonCImpl.provideSPHelperProvider.get())
      HomeFragment_MembersInjector.injectAppLevelData(instance,
          singletonCImpl.provideAppLevelDataProvider.get())
      HomeFragment_MembersInjector.injectSnowplowHelper(instance, singletonCImpl.snowplowHelper())
      // careTeamHelper() is called on FragmentCImpl itself, not on singletonCImpl, so how that
      // helper is obtained is controlled by this class.
      HomeFragment_MembersInjector.injectCareTeamHelper(instance, careTeamHelper())
      HomeFragment_MembersInjector.injectFfClient(instance,
          singletonCImpl.featureFlagClientProvider.get())
      HomeFragment_MembersInjector.injectDeepLinkManager(instance,
          activityCImpl.deepLinkManagerProvider.get())
      return instance
    }

    /**
     * Compared with HomeFragment, this adds app config, Ampli and the dispatcher provider. It
     * drops the Snowplow helper and the feature-flag client. It keeps base analytics, SP helper,
     * app-level data, the care-team helper and the activity's deep-link manager.
     */
    private fun injectHomeRedesignFragment2(instance: HomeRedesignFragment): HomeRedesignFragment {
      DashboardBaseFragment_MembersInjector.injectFirebaseAnalytics(instance,
          singletonCImpl.firebaseAnalyticsProvider.get())
      HomeRedesignFragment_MembersInjector.injectSpHelper(instance,
          singletonCImpl.provideSPHelperProvider.get())
      HomeRedesignFragment_MembersInjector.injectAppLevelData(instance,
          singletonCImpl.provideAppLevelDataProvider.get())
      HomeRedesignFragment_MembersInjector.injectAppConfig(instance,
          singletonCImpl.appConfigProvider.get())
      HomeRedesignFragment_MembersInjector.injectCareTeamHelper(instance, careTeamHelper())
      HomeRedesignFragment_MembersInjector.injectAmpli(instance,
          singletonCImpl.provideAmpliProvider.get())
      HomeRedesignFragment_MembersInjector.injectDispatcherProvider(instance,
          singletonCImpl.dispatcherProvider.get())
      HomeRedesignFragment_MembersInjector.injectDeepLinkManager(instance,
          activityCImpl.deepLinkManagerProvider.get())
      return instance
    }

    /**
     * Only the feature-flag client is set on the insurance search dialog.
     */
    private fun injectInsuranceSearchDialogFragment2(instance: InsuranceSearchDialogFragment):
        InsuranceSearchDialogFragment {
      InsuranceSearchDialogFragment_MembersInjector.injectFfClient(instance,
          singletonCImpl.featureFlagClientProvider.get())
      return instance
    }

    /**
     * The dialog's globalInsets field is filled from the edge-to-edge lifecycle plugin provider.
     * The two open-enrollment fragments further down get the same provider, but by direct property
     * assignment instead of an injector object.
     */
    private fun injectInsuranceStatusDialogFragment2(instance: InsuranceStatusDialogFragment):
        InsuranceStatusDialogFragment {
      InsuranceStatusDialogFragment_MembersInjector.injectGlobalInsets(instance,
          singletonCImpl.edgeToEdgeActivityLifecyclePluginProvider.get())
      return instance
    }

    /**
     * feedbackSurveyAnalyticsHelper() is a method on singletonCImpl, in contrast to Ampli on the
     * next call, which comes from a provider field's get().
     */
    private fun injectInsuranceStatusFragment2(instance: InsuranceStatusFragment):
        InsuranceStatusFragment {
      InsuranceStatusFragment_MembersInjector.injectFeedbackSurveyAnalyticsHelper(instance,
          singletonCImpl.feedbackSurveyAnalyticsHelper())
      InsuranceStatusFragment_MembersInjector.injectAmpli(instance,
          singletonCImpl.provideAmpliProvider.get())
      return instance
    }

    /**
     * This fragment and four others get the same pair, Ampli and the dispatcher provider: the lab
     * orders overview, lab results, and both prescriptions fragments. All of them receive it by
     * plain property assignment, so these properties must have setters visible from this package.
     */
    private fun injectLabAllOpenOrdersFragment2(instance: LabAllOpenOrdersFragment):
        LabAllOpenOrdersFragment {
      instance.ampli = singletonCImpl.provideAmpliProvider.get()
      instance.dispatcherProvider = singletonCImpl.dispatcherProvider.get()
      return instance
    }

    /**
     * Same two dependencies as the open-orders fragment, assigned directly in the same order.
     */
    private fun injectLabOrdersOverviewFragment2(instance: LabOrdersOverviewFragment):
        LabOrdersOverviewFragment {
      instance.ampli = singletonCImpl.provideAmpliProvider.get()
      instance.dispatcherProvider = singletonCImpl.dispatcherProvider.get()
      return instance
    }

    /**
     * Again Ampli then the dispatcher provider, set as plain properties.
     */
    private fun injectLabResultAllResultsFragment2(instance: LabResultAllResultsFragment):
        LabResultAllResultsFragment {
      instance.ampli = singletonCImpl.provideAmpliProvider.get()
      instance.dispatcherProvider = singletonCImpl.dispatcherProvider.get()
      return instance
    }

    /**
     * Each of the four logged-out fragments (activity, home, me, messages) receives only the app
     * config, each through its own injector object.
     */
    private fun injectLoggedOutActivityFragment2(instance: LoggedOutActivityFragment):
        LoggedOutActivityFragment {
      LoggedOutActivityFragment_MembersInjector.injectAppConfig(instance,
          singletonCImpl.appConfigProvider.get())
      return instance
    }

    /**
     * App config only, mirroring the logged-out activity fragment.
     */
    private fun injectLoggedOutHomeFragment2(instance: LoggedOutHomeFragment): LoggedOutHomeFragment {
      LoggedOutHomeFragment_MembersInjector.injectAppConfig(instance,
          singletonCImpl.appConfigProvider.get())
      return instance
    }

    /**
     * App config only.
     */
    private fun injectLoggedOutMeFragment2(instance: LoggedOutMeFragment): LoggedOutMeFragment {
      LoggedOutMeFragment_MembersInjector.injectAppConfig(instance,
          singletonCImpl.appConfigProvider.get())
      return instance
    }

    /**
     * App config only, the last of the four logged-out tab injections.
     */
    private fun injectLoggedOutMessagesFragment2(instance: LoggedOutMessagesFragment):
        LoggedOutMessagesFragment {
      LoggedOutMessagesFragment_MembersInjector.injectAppConfig(instance,
          singletonCImpl.appConfigProvider.get())
      return instance
    }

    /**
     * Seven fields are set. Base analytics goes first through the dashboard base injector. Then
     * come the SP helper, the unified app helper (set through injectAppHelper, whereas
     * FindCareFragment calls it injectUnifiedAppHelper), app-level data, Ampli, app config and
     * feature flags.
     */
    private fun injectMeFragment2(instance: MeFragment): MeFragment {
      DashboardBaseFragment_MembersInjector.injectFirebaseAnalytics(instance,
          singletonCImpl.firebaseAnalyticsProvider.get())
      MeFragment_MembersInjector.injectSpHelper(instance, singletonCImpl.provideSPHelperProvider.get())
      MeFragment_MembersInjector.injectAppHelper(instance, singletonCImpl.unifiedAppHelperProvider.get())
      MeFragment_MembersInjector.injectAppLevelData(instance,
          singletonCImpl.provideAppLevelDataProvider.get())
      MeFragment_MembersInjector.injectAmpli(instance, singletonCImpl.provideAmpliProvider.get())
      MeFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get())
      MeFragment_MembersInjector.injectFfClient(instance,
          singletonCImpl.featureFlagClientProvider.get())
      return instance
    }

    /**
     * The set matches MeFragment minus Ampli and app config: base analytics, SP helper, unified
     * app helper, app-level data and feature flags.
     */
    private fun injectNativeActivityFragment2(instance: NativeActivityFragment): NativeActivityFragment {
      DashboardBaseFragment_MembersInjector.injectFirebaseAnalytics(instance,
          singletonCImpl.firebaseAnalyticsProvider.get())
      NativeActivityFragment_MembersInjector.injectSpHelper(instance,
          singletonCImpl.provideSPHelperProvider.get())
      NativeActivityFragment_MembersInjector.injectAppHelper(instance,
          singletonCImpl.unifiedAppHelperProvider.get())
      NativeActivityFragment_MembersInjector.injectAppLevelData(instance,
          singletonCImpl.provideAppLevelDataProvider.get())
      NativeActivityFragment_MembersInjector.injectFfClient(instance,
          singletonCImpl.featureFlagClientProvider.get())
      return instance
    }

    /**
     * Receives the SP helper and Ampli, and no feature flags.
     */
    private fun injectNotificationSettingsFragment2(instance: NotificationSettingsFragment):
        NotificationSettingsFragment {
      NotificationSettingsFragment_MembersInjector.injectSpHelper(instance,
          singletonCImpl.provideSPHelperProvider.get())
      NotificationSettingsFragment_MembersInjector.injectAmpli(instance,
          singletonCImpl.provideAmpliProvider.get())
      return instance
    }

    /**
     * Only the SP helper is set on both open-enrollment info fragments, each through its own
     * injector object.
     */
    private fun injectOpenEnrollmentInfoHelpFragment2(instance: OpenEnrollmentInfoHelpFragment):
        OpenEnrollmentInfoHelpFragment {
      OpenEnrollmentInfoHelpFragment_MembersInjector.injectSpHelper(instance,
          singletonCImpl.provideSPHelperProvider.get())
      return instance
    }

    /**
     * Same single dependency as the help fragment above.
     */
    private fun
        injectOpenEnrollmentInfoLandingFragment2(instance: OpenEnrollmentInfoLandingFragment):
        OpenEnrollmentInfoLandingFragment {
      OpenEnrollmentInfoLandingFragment_MembersInjector.injectSpHelper(instance,
          singletonCImpl.provideSPHelperProvider.get())
      return instance
    }

    /**
     * Direct assignment of the edge-to-edge lifecycle plugin to globalInsets, the same source
     * InsuranceStatusDialogFragment uses through its injector.
     */
    private fun injectOpenEnrollmentLandingFragment2(instance: OpenEnrollmentLandingFragment):
        OpenEnrollmentLandingFragment {
      instance.globalInsets = singletonCImpl.edgeToEdgeActivityLifecyclePluginProvider.get()
      return instance
    }

    /**
     * Identical wiring to the landing fragment: one direct globalInsets assignment.
     */
    private fun
        injectOpenEnrollmentPlanComparisonFragment2(instance: OpenEnrollmentPlanComparisonFragment):
        OpenEnrollmentPlanComparisonFragment {
      instance.globalInsets = singletonCImpl.edgeToEdgeActivityLifecyclePluginProvider.get()
      return instance
    }

    /**
     * paymentManager is filled by calling paymentManagerImpl() on singletonCImpl, not from a
     * provider field. The fragment holds whatever object that method returns.
     */
    private fun injectPaymentMethodFragment2(instance: PaymentMethodFragment): PaymentMethodFragment
        {
      instance.paymentManager = singletonCImpl.paymentManagerImpl()
      return instance
    }

    /**
     * Like the payment fragment, the single dependency comes from an implementation method on
     * singletonCImpl, nudgeEnablementManagerImpl(), assigned straight to the property.
     */
    private fun injectPermissionsCheckFragment2(instance: PermissionsCheckFragment):
        PermissionsCheckFragment {
      instance.nudgeEnablementManager = singletonCImpl.nudgeEnablementManagerImpl()
      return instance
    }

    /**
     * Ampli and the dispatcher provider, assigned directly in the same order as in the lab
     * fragments.
     */
    private fun injectPrescriptionsFullHistoryFragment2(instance: PrescriptionsFullHistoryFragment):
        PrescriptionsFullHistoryFragment {
      instance.ampli = singletonCImpl.provideAmpliProvider.get()
      instance.dispatcherProvider = singletonCImpl.dispatcherProvider.get()
      return instance
    }

    /**
     * Same pair as the full-history fragment.
     */
    private fun injectPrescriptionsOverviewFragment2(instance: PrescriptionsOverviewFragment):
        PrescriptionsOverviewFragment {
      instance.ampli = singletonCImpl.provideAmpliProvider.get()
      instance.dispatcherProvider = singletonCImpl.dispatcherProvider.get()
      return instance
    }

    /**
     * The one method here that never reads singletonCImpl. Its only dependency, the deep-link
     * manager, comes from activityCImpl, so an unset singleton reference does not make it throw.
     */
    private fun
        injectScheduledVisitConfirmationModal2(instance: ScheduledVisitConfirmationModal):
        ScheduledVisitConfirmationModal {
      instance.deepLinkManager = activityCImpl.deepLinkManagerProvider.get()
      return instance
    }

    /**
     * Two fields set through the injector: app-level data first, then the SP helper.
     */
    private fun
        injectSearchOptionLocationDialogFragment2(instance: SearchOptionLocationDialogFragment):
        SearchOptionLocationDialogFragment {
      SearchOptionLocationDialogFragment_MembersInjector.injectAppLevelData(instance,
          singletonCImpl.provideAppLevelDataProvider.get())
      SearchOptionLocationDialogFragment_MembersInjector.injectSpHelper(instance,
          singletonCImpl.provideSPHelperProvider.get())
      return instance
    }

    /**
     * App config is the only dependency, the same single field the logged-out tab fragments
     * receive.
     */
    private fun
        injectSecondOpinionSoftLandingBottomSheetModal2(instance: SecondOpinionSoftLandingBottomSheetModal):
        SecondOpinionSoftLandingBottomSheetModal {
      SecondOpinionSoftLandingBottomSheetModal_MembersInjector.injectAppConfig(instance,
          singletonCImpl.appConfigProvider.get())
      return instance
    }

    /**
     * Only Ampli is assigned, directly. Unlike the lab and prescription fragments, this one
     * receives no dispatcher provider.
     */
    private fun injectServiceDeliveryListFragment2(instance: ServiceDeliveryListFragment):
        ServiceDeliveryListFragment {
      instance.ampli = singletonCImpl.provideAmpliProvider.get()
      return instance
    }
  }
}
