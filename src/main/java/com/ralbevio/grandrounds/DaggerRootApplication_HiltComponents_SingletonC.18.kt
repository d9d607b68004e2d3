/*
 * Wires dependencies for one activity and for the views and fragments created under it, with
 * Hilt-style component classes that each hold references to the singleton and activity-retained
 * components. ActivityCImpl keeps the activity and builds activity-level objects; its
 * SwitchingProvider builds one binding per integer id when get() is called, reading the singleton
 * component and the activity's own lateinit fields. ViewCImpl fills ContactCareCardView with a new
 * view model, and FragmentCImpl has one method per screen type that assigns that screen's fields,
 * mostly from singleton providers. The activity's lateinit fields must be assigned before any id
 * that reads them is requested.
 */
package com.ralbevio.grandrounds

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralbevio.feature.conciergereferrals.ConciergeReferralsDetailsFragment
import com.ralbevio.feature.messaging.presentation.conversation.ConversationErrorDialog
import com.ralbevio.feature.messaging.presentation.conversation.ConversationFragment
import com.ralbevio.feature.postvisit.documents.presentation.main.DocumentsOverviewFragment
import com.ralbevio.feature.providerchoice.openenrollment.currentproviders.CurrentProvidersFragment
import com.ralbevio.feature.user.enablementnudge.ui.EnablementNudgeBottomSheetDialog
import com.ralbevio.feature.wizard.presentation.exitintakepage.ExitIntakePageFragment
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.repositories.CareTeamRepo
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.deeplink.DeepLinkManagerImpl
import com.ralbevio.grandrounds.features.appupdate.AppUpdateManagerImpl
import com.ralbevio.grandrounds.helpers.SessionManager
import com.ralbevio.grandrounds.presentation.activecare.ActiveCareFragment
import com.ralbevio.grandrounds.presentation.activecare.ActiveCareFragment_MembersInjector
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.ClaimsSupportContactFragment
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.ClaimsSupportCaseLandingFragment
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.ClaimsSupportCaseLandingFragment_MembersInjector
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.uploadDocuments.ClaimsSupportUploadDocumentsFragment
import com.ralbevio.grandrounds.presentation.deepLinkHandler.DeepLinkHandler
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.customerSelection.CustomerSearchDialogFragment
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.customerSelection.CustomerSearchDialogFragment_MembersInjector
import com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings.BHSoftLandingBottomSheetModal
import com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings.BHSoftLandingBottomSheetModal_MembersInjector
import com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings.ConciergeSoftLandingBottomSheetModal
import com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings.ConciergeSoftLandingBottomSheetModal_MembersInjector
import com.ralbevio.grandrounds.presentation.nativeHome.family.editmember.EditFamilyMemberFragment
import com.ralbevio.grandrounds.presentation.nativeHome.family.editmember.EditFamilyMemberFragment_MembersInjector
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.BrowserFragment
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.BrowserFragment_MembersInjector
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.DashboardBaseFragment_MembersInjector
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.dialogs.CareServiceBottomSheetDialog
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.dialogs.CareServiceBottomSheetDialog_MembersInjector
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.dialogs.CareTeamBottomSheetDialog
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.dialogs.CareTeamBottomSheetDialog_MembersInjector
import com.ralbevio.grandrounds.presentation.signup.SignupFlowHandler
import com.ralbevio.grandrounds.presentation.workflow.BaseWorkflowScreenFragment
import com.ralbevio.grandrounds.presentation.workflow.BaseWorkflowScreenFragment_MembersInjector
import com.ralbevio.grandrounds.views.ContinueToWebBottomSheetFragment
import com.ralbevio.grandrounds.views.ContinueToWebBottomSheetFragment_MembersInjector
import com.ralbevio.grandrounds.views.contactCareTeamCard.ContactCareCardView
import com.ralbevio.grandrounds.views.contactCareTeamCard.ContactCareCardView_MembersInjector
import com.ralbevio.grandrounds.views.contactCareTeamCard.ContactCareTeamVM

import java.time.Clock

import analytics.Ampli
import chat.ChatClientConnectionStateManager
import config.AppConfig
import core.CoreSessionManager
import core.DeviceInfo
import credentials.SecureCredentialManager
import deeplinks.DeepLinkManager
import dispatchers.DispatcherProvider
import edgetoedge.EdgeToEdgeActivityLifecyclePlugin
import featureflags.FeatureFlagClient
import l70.e0_2
import preferences.CoreSPHelper
import review.AppReviewImpl
import rn.t
import utils.ContextUtils
import visits.VisitsLinkProcessor

/**
 * Outer holder for the component implementation classes below; it has no state of its own, and
 * each nested class receives the parent components it needs through its constructor.
 */
class DaggerRootApplication_HiltComponents_SingletonC {

  /**
   * Activity-level component: it keeps the activity it was created for, so every object built here
   * that takes an activity gets this same instance.
   */
  class ActivityCImpl(
      singletonCImpl: SingletonCImpl,
      activityRetainedCImpl: ActivityRetainedCImpl,
      activity: Activity
  ) : RootApplication_HiltComponents.ActivityC {
    /**
     * Read by SwitchingProvider id 4 as the coroutine scope for AppUpdateManagerImpl; it must be
     * assigned before that id's get() runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    internal lateinit var activityCoroutineScopeProvider: vz.d<e0_2>
    /**
     * Read by SwitchingProvider id 2 to obtain the FragmentActivity passed to DeepLinkManagerImpl;
     * like the other lateinit fields it must be set before that id is used.
     */
    internal lateinit var provideFragmentActivityProvider: vz.d<FragmentActivity>
    /**
     * Read by SwitchingProvider id 0, which hands it to vz.a_2.a before building AppReviewImpl.
     */
    internal lateinit var reviewManagerProvider: vz.d<ReviewManager>
    /**
     * Self-reference passed to the builders and providers this component creates, so they can
     * reach activity-level members.
     */
    private val activityCImpl: ActivityCImpl = this
    private val singletonCImpl: SingletonCImpl = singletonCImpl
    private val activityRetainedCImpl: ActivityRetainedCImpl = activityRetainedCImpl
    private val activity: Activity = activity

    /**
     * Builds a new SignupFlowHandler around this component's activity on every call; nothing is
     * cached.
     */
    fun signupFlowHandler(): SignupFlowHandler {
      return SignupFlowHandler(activity)
    }

    /**
     * Returns a new builder on every call, carrying this component and its two parents so the view
     * component it builds can read singleton and activity bindings.
     */
    override fun viewComponentBuilder(): pz.e_2 {
      return ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0)
    }

    /**
     * The session manager comes from the singleton provider and is cast to CoreSessionManager; a
     * different bound type fails with ClassCastException here, not later.
     */
    fun visitsLinkProcessor(): VisitsLinkProcessor {
      return VisitsLinkProcessor(singletonCImpl.bindSessionManagerProvider.get() as CoreSessionManager)
    }

    /** Creates the activity-scoped binding selected by [id]. */
    class SwitchingProvider<T>(
        private val singletonCImpl: SingletonCImpl,
        private val activityRetainedCImpl: ActivityRetainedCImpl,
        private val activityCImpl: ActivityCImpl,
        private val id: Int
    ) : vz.d<T> {

      /**
       * Builds the object for this provider's id; results are cast to T without checks, so the
       * caller's expected type must match what the id's branch returns.
       */
      @Suppress("UNCHECKED_CAST")
      override fun get(): T {
        // Ids 0 through 6 are the only ones handled; any other id throws AssertionError carrying
        // that id, so a new binding needs both a new branch here and a matching id where the
        // provider is created.
        when (id) {
          // Id 0 builds the app review object from this activity, the review manager field and the
          // singleton AppConfig.
          0 -> {
            val activity = activityCImpl.activity
            val reviewManager = vz.a_2.a(activityCImpl.reviewManagerProvider)
            val appConfig = singletonCImpl.appConfigProvider.get() as AppConfig
            return AppReviewImpl(activity, reviewManager, appConfig) as T
          }
          // Id 1 creates a ReviewManager from the application context, not the activity, so the
          // manager is bound to the application context rather than to the activity instance.
          1 -> {
            // The application context is read from the singleton component's application context
            // module.
            val appContext: Context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a
            t.c(appContext)
            val manager = ReviewManagerFactory.create(appContext)
            t.c(manager)
            return manager as T
          }
          // Id 2 builds a DeepLinkManagerImpl; it needs provideFragmentActivityProvider to be
          // assigned first, and it builds the processor map anew on each get().
          2 -> {
            val activity = activityCImpl.provideFragmentActivityProvider.get()
            // The deep link processor map comes from this activity component, so processors are
            // chosen per activity, while session, config and preferences come from singleton
            // providers.
            val processors = activityCImpl.mapOfDeepLinkKeyAndDeepLinkProcessor()
            val sessionManager = singletonCImpl.bindSessionManagerProvider.get() as CoreSessionManager
            val appConfig = singletonCImpl.appConfigProvider.get() as AppConfig
            val coreSPHelper = singletonCImpl.provideCoreSPHelperProvider.get() as CoreSPHelper
            return DeepLinkManagerImpl(activity, processors, sessionManager, appConfig, coreSPHelper) as T
          }
          // Id 3 exposes the activity as a FragmentActivity.
          3 -> {
            val activity = activityCImpl.activity
            // A failed cast is rethrown as IllegalStateException that names the activity; for
            // example a plain Activity subclass reaches this branch and fails with "Expected
            // activity to be a FragmentActivity: " followed by the activity's toString().
            val fragmentActivity = try {
              activity as FragmentActivity
            } catch (e: ClassCastException) {
              throw IllegalStateException("Expected activity to be a FragmentActivity: $activity", e)
            }
            t.c(fragmentActivity)
            return fragmentActivity as T
          }
          // Id 4 builds AppUpdateManagerImpl; it reads activityCoroutineScopeProvider, so that
          // field must be assigned before this id is requested.
          4 -> {
            val activity = activityCImpl.activity
            val manager = activityCImpl.appUpdateManager()
            val appConfig = singletonCImpl.appConfigProvider.get() as AppConfig
            val scope = activityCImpl.activityCoroutineScopeProvider.get()
            val dispatcherProvider = singletonCImpl.dispatcherProvider.get() as DispatcherProvider
            // A new UTC system clock is created on each get() and handed to AppUpdateManagerImpl
            // as its time source.
            val clock = Clock.systemUTC()
            t.c(clock)
            val featureFlagClient = singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient
            return AppUpdateManagerImpl(activity, manager, appConfig, scope, dispatcherProvider, clock,
                featureFlagClient) as T
          }
          // Id 5 yields the lifecycle coroutine scope of the activity that
          // ContextUtils.findActivity returns for this component's activity.
          5 -> {
            val activity = activityCImpl.activity
            // The found activity is cast to AppCompatActivity without a guard, so an activity that
            // is not an AppCompatActivity fails here with ClassCastException instead of the
            // IllegalStateException used for id 3.
            val lifecycleScope = (ContextUtils.findActivity(activity) as AppCompatActivity).lifecycleScope
            t.c(lifecycleScope)
            return lifecycleScope as T
          }
          // Id 6 returns a factory, not a handler: the activity and view group come from the
          // caller of create, not from this component's activity.
          6 -> return object : DeepLinkHandler.Factory {
            // The four singleton dependencies are fetched on each create call, so each handler is
            // built from whatever those providers return at that moment.
            override fun create(activity: Activity, group: ViewGroup): DeepLinkHandler {
              return DeepLinkHandler(activity, group,
                  singletonCImpl.provideSecureCredentialManagerProvider.get() as SecureCredentialManager,
                  singletonCImpl.provideSPHelperProvider.get() as SPHelper,
                  singletonCImpl.provideSessionManagerProvider.get() as SessionManager,
                  singletonCImpl.provideAppLevelDataProvider.get() as AppLevelData)
            }
          } as T
          else -> throw AssertionError(id)
        }
      }
    }
  }

  /**
   * View-level component; the view passed in is not stored, and injection works on the object
   * handed to the inject method.
   */
  class ViewCImpl(
      private val singletonCImpl: SingletonCImpl,
      private val activityRetainedCImpl: ActivityRetainedCImpl,
      private val activityCImpl: ActivityCImpl,
      view: View
  ) : RootApplication_HiltComponents.ViewC() {
    private val viewCImpl: ViewCImpl = this

    /**
     * Sets the card's view model and returns the same view, so calls can be chained.
     */
    private fun injectContactCareCardView2(view: ContactCareCardView): ContactCareCardView {
      ContactCareCardView_MembersInjector.injectViewModel(view, contactCareTeamVM())
      return view
    }

    /**
     * Builds a new ContactCareTeamVM on each call from the application context, the care team
     * repository, app-level data and the feature flag client; two cards injected separately get
     * separate view models.
     */
    fun contactCareTeamVM(): ContactCareTeamVM {
      val appContext: Context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a
      t.c(appContext)
      val repo = singletonCImpl.careTeamRepoProvider.get() as CareTeamRepo
      val data = singletonCImpl.provideAppLevelDataProvider.get() as AppLevelData
      val featureFlagClient = singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient
      return ContactCareTeamVM(appContext, repo, data, featureFlagClient)
    }

    /**
     * Entry point for ContactCareCardView injection; it passes the view to the private method
     * above and ignores the returned instance.
     */
    override fun injectContactCareCardView(contactCareCardView: ContactCareCardView) {
      injectContactCareCardView2(contactCareCardView)
    }
  }

  /**
   * Fragment-level component; each inject method below writes a fixed set of fields on the
   * fragment it receives and returns that same fragment.
   */
  class FragmentCImpl(
      private val singletonCImpl: SingletonCImpl,
      private val activityRetainedCImpl: ActivityRetainedCImpl,
      private val activityCImpl: ActivityCImpl,
      fragment: Fragment
  ) : RootApplication_HiltComponents.FragmentC() {
    private val fragmentCImpl: FragmentCImpl = this

    /**
     * Fills the shared dashboard field (FirebaseAnalytics) first and then the fields specific to
     * ActiveCareFragment; the active cases use case is built by a singleton method call rather
     * than taken from a provider field.
     */
    private fun injectActiveCareFragment2(fragment: ActiveCareFragment): ActiveCareFragment {
      DashboardBaseFragment_MembersInjector.injectFirebaseAnalytics(fragment,
          singletonCImpl.firebaseAnalyticsProvider.get() as FirebaseAnalytics)
      ActiveCareFragment_MembersInjector.injectSpHelper(fragment,
          singletonCImpl.provideSPHelperProvider.get() as SPHelper)
      ActiveCareFragment_MembersInjector.injectAppLevelData(fragment,
          singletonCImpl.provideAppLevelDataProvider.get() as AppLevelData)
      ActiveCareFragment_MembersInjector.injectRemoteRepo(fragment,
          singletonCImpl.remoteRepoProvider.get() as RemoteRepo)
      ActiveCareFragment_MembersInjector.injectGetActiveCasesUseCase(fragment,
          singletonCImpl.getActiveCasesUseCaseImpl())
      ActiveCareFragment_MembersInjector.injectChatClientConnectionStateManager(fragment,
          singletonCImpl.bindChatClientConnectionStateManagerProvider.get() as ChatClientConnectionStateManager)
      ActiveCareFragment_MembersInjector.injectFfClient(fragment,
          singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient)
      return fragment
    }

    /**
     * Only the AppConfig field is set for this modal.
     */
    private fun injectBHSoftLandingBottomSheetModal2(
        modal: BHSoftLandingBottomSheetModal): BHSoftLandingBottomSheetModal {
      BHSoftLandingBottomSheetModal_MembersInjector.injectAppConfig(modal,
          singletonCImpl.appConfigProvider.get() as AppConfig)
      return modal
    }

    /**
     * Sets the four fields declared on the base workflow screen; the claims support contact and
     * upload documents methods below repeat the same four steps, so a field added to the base must
     * be added in all three places.
     */
    private fun injectBaseWorkflowScreenFragment2(
        fragment: BaseWorkflowScreenFragment): BaseWorkflowScreenFragment {
      BaseWorkflowScreenFragment_MembersInjector.injectAmpli(fragment,
          singletonCImpl.provideAmpliProvider.get() as Ampli)
      BaseWorkflowScreenFragment_MembersInjector.injectAppLevelData(fragment,
          singletonCImpl.provideAppLevelDataProvider.get() as AppLevelData)
      BaseWorkflowScreenFragment_MembersInjector.injectDeviceInfo(fragment,
          singletonCImpl.deviceInfoProvider.get() as DeviceInfo)
      // The analytics handler map is built by a method call on every injection, so each fragment
      // receives the map returned at that moment.
      BaseWorkflowScreenFragment_MembersInjector.injectAnalyticsHandlerMap(fragment,
          mapOfScreenTypesAndAnalyticsHandler())
      return fragment
    }

    /**
     * Sets the shared dashboard analytics field and then the RemoteRepo field of BrowserFragment.
     */
    private fun injectBrowserFragment2(fragment: BrowserFragment): BrowserFragment {
      DashboardBaseFragment_MembersInjector.injectFirebaseAnalytics(fragment,
          singletonCImpl.firebaseAnalyticsProvider.get() as FirebaseAnalytics)
      BrowserFragment_MembersInjector.injectRemoteRepo(fragment,
          singletonCImpl.remoteRepoProvider.get() as RemoteRepo)
      return fragment
    }

    /**
     * The home analytics events object comes from the activity component, not the singleton one.
     */
    private fun injectCareServiceBottomSheetDialog2(
        dialog: CareServiceBottomSheetDialog): CareServiceBottomSheetDialog {
      // homeAnalyticsEvents() is called once per injection, and its result is the value this
      // dialog receives.
      CareServiceBottomSheetDialog_MembersInjector.injectHomeAnalyticsEvents(dialog,
          activityCImpl.homeAnalyticsEvents())
      return dialog
    }

    /**
     * Fills three fields: the care team repository and app-level data from singleton providers,
     * and a helper built by this component.
     */
    private fun injectCareTeamBottomSheetDialog2(
        dialog: CareTeamBottomSheetDialog): CareTeamBottomSheetDialog {
      CareTeamBottomSheetDialog_MembersInjector.injectCareTeamRepo(dialog,
          singletonCImpl.careTeamRepoProvider.get() as CareTeamRepo)
      // careTeamHelper() is called on each injection, so every dialog instance receives the helper
      // returned by that call.
      CareTeamBottomSheetDialog_MembersInjector.injectCareTeamHelper(dialog, careTeamHelper())
      CareTeamBottomSheetDialog_MembersInjector.injectAppLevelData(dialog,
          singletonCImpl.provideAppLevelDataProvider.get() as AppLevelData)
      return dialog
    }

    /**
     * The nudge manager is obtained by calling a singleton method each time, not through a
     * provider field.
     */
    private fun injectClaimsSupportCaseLandingFragment2(
        fragment: ClaimsSupportCaseLandingFragment): ClaimsSupportCaseLandingFragment {
      ClaimsSupportCaseLandingFragment_MembersInjector.injectNudgeManager(fragment,
          singletonCImpl.nudgeEnablementManagerImpl())
      return fragment
    }

    /**
     * Same four base workflow fields as the base screen method above, applied to the claims
     * support contact screen.
     */
    private fun injectClaimsSupportContactFragment2(
        fragment: ClaimsSupportContactFragment): ClaimsSupportContactFragment {
      BaseWorkflowScreenFragment_MembersInjector.injectAmpli(fragment,
          singletonCImpl.provideAmpliProvider.get() as Ampli)
      BaseWorkflowScreenFragment_MembersInjector.injectAppLevelData(fragment,
          singletonCImpl.provideAppLevelDataProvider.get() as AppLevelData)
      BaseWorkflowScreenFragment_MembersInjector.injectDeviceInfo(fragment,
          singletonCImpl.deviceInfoProvider.get() as DeviceInfo)
      BaseWorkflowScreenFragment_MembersInjector.injectAnalyticsHandlerMap(fragment,
          mapOfScreenTypesAndAnalyticsHandler())
      return fragment
    }

    /**
     * Same four base workflow fields, applied to the upload documents screen.
     */
    private fun injectClaimsSupportUploadDocumentsFragment2(
        fragment: ClaimsSupportUploadDocumentsFragment): ClaimsSupportUploadDocumentsFragment {
      BaseWorkflowScreenFragment_MembersInjector.injectAmpli(fragment,
          singletonCImpl.provideAmpliProvider.get() as Ampli)
      BaseWorkflowScreenFragment_MembersInjector.injectAppLevelData(fragment,
          singletonCImpl.provideAppLevelDataProvider.get() as AppLevelData)
      BaseWorkflowScreenFragment_MembersInjector.injectDeviceInfo(fragment,
          singletonCImpl.deviceInfoProvider.get() as DeviceInfo)
      BaseWorkflowScreenFragment_MembersInjector.injectAnalyticsHandlerMap(fragment,
          mapOfScreenTypesAndAnalyticsHandler())
      return fragment
    }

    /**
     * Assigns the nudge manager property directly instead of going through an injector helper.
     */
    private fun injectConciergeReferralsDetailsFragment2(
        fragment: ConciergeReferralsDetailsFragment): ConciergeReferralsDetailsFragment {
      // A singleton method supplies the value, matching what the claims support case landing
      // screen receives.
      fragment.nudgeManager = singletonCImpl.nudgeEnablementManagerImpl()
      return fragment
    }

    /**
     * Only the AppConfig field is set for this modal, as for the behavioral health soft landing
     * modal.
     */
    private fun injectConciergeSoftLandingBottomSheetModal2(
        modal: ConciergeSoftLandingBottomSheetModal): ConciergeSoftLandingBottomSheetModal {
      ConciergeSoftLandingBottomSheetModal_MembersInjector.injectAppConfig(modal,
          singletonCImpl.appConfigProvider.get() as AppConfig)
      return modal
    }

    /**
     * Sets AppConfig on the bottom sheet through its injector helper.
     */
    private fun injectContinueToWebBottomSheetFragment2(
        fragment: ContinueToWebBottomSheetFragment): ContinueToWebBottomSheetFragment {
      ContinueToWebBottomSheetFragment_MembersInjector.injectAppConfig(fragment,
          singletonCImpl.appConfigProvider.get() as AppConfig)
      return fragment
    }

    /**
     * The feature flag client is written straight into the dialog's property.
     */
    private fun injectConversationErrorDialog2(dialog: ConversationErrorDialog): ConversationErrorDialog {
      dialog.featureFlagClient = singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient
      return dialog
    }

    /**
     * Assigns the edge-to-edge lifecycle plugin from the singleton provider; the current providers
     * screen below receives it from the same provider.
     */
    private fun injectConversationFragment2(fragment: ConversationFragment): ConversationFragment {
      fragment.edgeToEdgePlugin =
          singletonCImpl.edgeToEdgeActivityLifecyclePluginProvider.get() as EdgeToEdgeActivityLifecyclePlugin
      return fragment
    }

    private fun injectCurrentProvidersFragment2(fragment: CurrentProvidersFragment): CurrentProvidersFragment {
      fragment.edgeToEdgePlugin =
          singletonCImpl.edgeToEdgeActivityLifecyclePluginProvider.get() as EdgeToEdgeActivityLifecyclePlugin
      return fragment
    }

    /**
     * Only the feature flag client field is set for the customer search dialog.
     */
    private fun injectCustomerSearchDialogFragment2(
        fragment: CustomerSearchDialogFragment): CustomerSearchDialogFragment {
      CustomerSearchDialogFragment_MembersInjector.injectFfClient(fragment,
          singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient)
      return fragment
    }

    /**
     * Sets two properties directly: the analytics object and the dispatcher provider, both from
     * singleton providers.
     */
    private fun injectDocumentsOverviewFragment2(fragment: DocumentsOverviewFragment): DocumentsOverviewFragment {
      fragment.ampli = singletonCImpl.provideAmpliProvider.get() as Ampli
      fragment.dispatcherProvider = singletonCImpl.dispatcherProvider.get() as DispatcherProvider
      return fragment
    }

    /**
     * Sets AppConfig and the feature flag client, in that order, through the fragment's injector
     * helper.
     */
    private fun injectEditFamilyMemberFragment2(fragment: EditFamilyMemberFragment): EditFamilyMemberFragment {
      EditFamilyMemberFragment_MembersInjector.injectAppConfig(fragment,
          singletonCImpl.appConfigProvider.get() as AppConfig)
      EditFamilyMemberFragment_MembersInjector.injectFfClient(fragment,
          singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient)
      return fragment
    }

    /**
     * The dialog gets the core shared preferences helper from the singleton provider.
     */
    private fun injectEnablementNudgeBottomSheetDialog2(
        dialog: EnablementNudgeBottomSheetDialog): EnablementNudgeBottomSheetDialog {
      dialog.coreSPHelper = singletonCImpl.provideCoreSPHelperProvider.get() as CoreSPHelper
      return dialog
    }

    /**
     * The deep link manager is read from the activity component's provider, so it comes from that
     * activity's bindings rather than from the singleton component.
     */
    private fun injectExitIntakePageFragment2(fragment: ExitIntakePageFragment): ExitIntakePageFragment {
      // The provider's result is cast to DeepLinkManager; a different bound type fails here with
      // ClassCastException.
      fragment.deepLinkManager = activityCImpl.deepLinkManagerProvider.get() as DeepLinkManager
      return fragment
    }
  }
}
