/*
 * Builds the nested dependency components for fragments, views inside fragments, services, view
 * models, standalone views, activities and activity-retained scopes. Each builder collects one or
 * two runtime objects through chained setters. In build(), it hands them, together with the parent
 * components it was created with, to a new component instance. FragmentCImpl does the most: it
 * supplies the builder for views within a fragment, forwards several fragment and modal types to
 * matching inject...2 methods, and assembles a ScreenTag-keyed map of analytics handlers from the
 * singleton's analytics module. Setters must run before build(), because build() dereferences each
 * stored value with !! and throws if it was never set.
 */
package com.ralbevio.grandrounds

import android.app.Activity
import android.app.Service
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import b5.c1_2
import b5.d1_2
import com.ralbevio.feature.messaging.presentation.conversation.visitconfirmation.ScheduledVisitConfirmationModal
import com.ralbevio.feature.messaging.presentation.conversation.wellnessonboarding.WellnessOnboardingModal
import com.ralbevio.feature.payment.presentation.paymentmethod.wizard.WizardPaymentMethodFragment
import com.ralbevio.feature.postvisit.vitals.presentation.details.VitalDetailsListFragment
import com.ralbevio.feature.postvisit.vitals.presentation.main.VitalsOverviewFragment
import com.ralbevio.feature.servicedeliverylist.ServiceDeliveryListFragment
import com.ralbevio.feature.videocall.presentation.video.VideoFragment
import com.ralbevio.feature.videocall.presentation.waitingroom.WaitingRoomFragment
import com.ralbevio.feature.visits.presentation.appointments.detail.VisitDetailFragment
import com.ralbevio.feature.visits.presentation.listing.VisitsListingFragment
import com.ralbevio.feature.wizard.presentation.reportmedicationspage.ReportMedicationsPageFragment
import com.ralbevio.feature.wizard.presentation.returningpatient.ReturningPatientFragment
import com.ralbevio.feature.wizard.presentation.sexpage.SexPageFragment
import com.ralbevio.feature.wizard.presentation.sliderpage.SliderPageFragment
import com.ralbevio.feature.wizard.presentation.sponsorselectionpage.SponsorSearchDialogFragment
import com.ralbevio.feature.wizard.presentation.sponsorselectionpage.SponsorSelectionPageFragment
import com.ralbevio.feature.wizard.presentation.symptoms.SymptomsFragment
import com.ralbevio.feature.wizard.presentation.symptomslistpage.SymptomsListPageFragment
import com.ralbevio.feature.wizard.presentation.taskpromptpage.TaskPromptPageFragment
import com.ralbevio.feature.wizard.presentation.tokenrefreshpage.TokenRefreshPageFragment
import com.ralbevio.feature.wizard.presentation.urgentcareselectionpage.UrgentCareSelectionPageFragment
import com.ralbevio.feature.wizard.presentation.usstatepage.UsStatePageFragment
import com.ralbevio.feature.wizard.presentation.videopreviewpage.VideoPreviewPageFragment
import com.ralbevio.feature.wizard.presentation.walmartwellnesslanding.WalmartWellnessLandingFragment
import com.ralbevio.grandrounds.analytics.AnalyticsHandler
import com.ralbevio.grandrounds.di.analytics.AnalyticsHandlerModule_ProvideEnrollBenefitsDisplayAnalyticsHelperProviderFactory
import com.ralbevio.grandrounds.di.analytics.AnalyticsHandlerModule_ProvideEnrollCoverNotVerifiedAnalyticsHelperProviderFactory
import com.ralbevio.grandrounds.di.analytics.AnalyticsHandlerModule_ProvideEnrollExistAnalyticsHelperProviderFactory
import com.ralbevio.grandrounds.di.analytics.AnalyticsHandlerModule_ProvideEnrollPromptAnalyticsHelperProviderFactory
import com.ralbevio.grandrounds.di.analytics.AnalyticsHandlerModule_ProvideEnrollRetryVerifyAnalyticsHelperProviderFactory
import com.ralbevio.grandrounds.di.analytics.AnalyticsHandlerModule_ProvideEnrollSelectionAnalyticsHelperProviderFactory
import com.ralbevio.grandrounds.di.analytics.AnalyticsHandlerModule_ProvideEnrollUpdateCoveredBenefitsDisplayAnalyticsHelperProviderFactory
import com.ralbevio.grandrounds.di.analytics.AnalyticsHandlerModule_ProvideEnrollUpdateRetailBenefitsDisplayAnalyticsHelperProviderFactory
import com.ralbevio.grandrounds.di.analytics.AnalyticsHandlerModule_ProvideEnrollVerificationAnalyticsHelperProviderFactory
import com.ralbevio.grandrounds.di.analytics.AnalyticsHandlerModule_ProvideSignUpDoBAnalyticsHelperProviderFactory
import com.ralbevio.grandrounds.di.analytics.AnalyticsHandlerModule_ProvideSignUpNameAnalyticsHelperProviderFactory
import com.ralbevio.grandrounds.di.analytics.AnalyticsHandlerModule_ProvideSignUpPhoneAnalyticsHelperProviderFactory
import com.ralbevio.grandrounds.di.analytics.AnalyticsHandlerModule_ProvideSignUpPronounAnalyticsHelperProviderFactory
import com.ralbevio.grandrounds.features.insurance.presentation.spending.SpendingFragment
import com.ralbevio.grandrounds.presentation.communities.dataCollection.fragments.SexualOrientationsFragment
import com.ralbevio.grandrounds.presentation.findcare.SearchOptionDependentsDialogFragment
import com.ralbevio.grandrounds.presentation.findcare.SearchOptionInsuranceDialogFragment
import com.ralbevio.grandrounds.presentation.findcare.SearchOptionLocationDialogFragment
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.WorkflowScreenVerificationFieldsFragment
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.benefits.WorkflowScreenBenefitsFragment
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.insurance.WorkflowScreenInsuranceSelectionFragment
import com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings.SecondOpinionSoftLandingBottomSheetModal
import com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings.UcSoftLandingBottomSheetModal
import com.ralbevio.grandrounds.presentation.nativeHome.family.addMemberSuccess.WorkflowAddMemberSuccessFragment
import com.ralbevio.grandrounds.presentation.nativeHome.family.caregiver.SelfAttestCaregiverBottomSheetFragment
import rn.t
import workflow.ScreenTag

/**
 * This type declares no members of its own and only holds the component and builder classes below.
 */
class DaggerRootApplication_HiltComponents_SingletonC {
  /**
   * Component for a single fragment, created by FragmentComponentBuilderImpl.build() with the
   * singleton, activity-retained and activity components that sit above it.
   */
  class FragmentCImpl(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val activityCImpl: ActivityCImpl,
    fragment: Fragment,
  ) : RootApplication_HiltComponents.FragmentC {
    /**
     * Self-reference under the same name the child builders take, so
     * viewWithFragmentComponentBuilder can pass this component on as the fragment-level parent.
     */
    private val fragmentCImpl: FragmentCImpl = this

    /**
     * Returns a fresh builder on each call, and views built from it receive references to this
     * same fragment component and its three ancestors.
     */
    override fun viewWithFragmentComponentBuilder(): pz.g_2 =
        ViewWithFragmentComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl,
        fragmentCImpl)

    /**
     * Like most inject methods in this class, the body is empty, so calling it leaves the fragment
     * as it was; only the overrides that call an ...2 counterpart do anything.
     */
    override fun injectSliderPageFragment(fragment: SliderPageFragment) {
    }

    override fun injectUsStatePageFragment(fragment: UsStatePageFragment) {
    }

    override fun injectSexPageFragment(fragment: SexPageFragment) {
    }

    override fun injectSexualOrientationsFragment(fragment: SexualOrientationsFragment) {
    }

    override fun injectReportMedicationsPageFragment(fragment: ReportMedicationsPageFragment) {
    }

    override fun injectSymptomsFragment(fragment: SymptomsFragment) {
    }

    override fun injectSymptomsListPageFragment(fragment: SymptomsListPageFragment) {
    }

    override fun injectSpendingFragment(fragment: SpendingFragment) {
    }

    override fun injectUrgentCareSelectionPageFragment(fragment: UrgentCareSelectionPageFragment) {
    }

    override fun injectVideoPreviewPageFragment(fragment: VideoPreviewPageFragment) {
    }

    override fun injectVitalDetailsListFragment(fragment: VitalDetailsListFragment) {
    }

    override fun injectVitalsOverviewFragment(fragment: VitalsOverviewFragment) {
    }

    override fun injectTokenRefreshPageFragment(fragment: TokenRefreshPageFragment) {
    }

    override fun injectWaitingRoomFragment(fragment: WaitingRoomFragment) {
    }

    override fun injectVideoFragment(fragment: VideoFragment) {
    }

    override fun injectWalmartWellnessLandingFragment(fragment: WalmartWellnessLandingFragment) {
    }

    override fun injectSponsorSelectionPageFragment(fragment: SponsorSelectionPageFragment) {
    }

    /**
     * Passes the same instance straight to injectSearchOptionLocationDialogFragment2, with no step
     * before or after that call.
     */
    override fun injectSearchOptionLocationDialogFragment(fragment: SearchOptionLocationDialogFragment) {
      injectSearchOptionLocationDialogFragment2(fragment)
    }

    /**
     * Of the three search-option dialogs, only the location one is forwarded; this insurance
     * variant and the dependents one below have empty bodies.
     */
    override fun injectSearchOptionInsuranceDialogFragment(fragment: SearchOptionInsuranceDialogFragment) {
    }

    override fun injectSearchOptionDependentsDialogFragment(fragment: SearchOptionDependentsDialogFragment) {
    }

    override fun injectReturningPatientFragment(fragment: ReturningPatientFragment) {
    }

    override fun injectTaskPromptPageFragment(fragment: TaskPromptPageFragment) {
    }

    override fun injectSelfAttestCaregiverBottomSheetFragment(fragment: SelfAttestCaregiverBottomSheetFragment) {
    }

    override fun injectSponsorSearchDialogFragment(fragment: SponsorSearchDialogFragment) {
    }

    override fun injectVisitsListingFragment(fragment: VisitsListingFragment) {
    }

    /**
     * Forwards the fragment unchanged; the three modals and the workflow screens that follow use
     * the same one-line forwarding pattern.
     */
    override fun injectVisitDetailFragment(fragment: VisitDetailFragment) {
      injectVisitDetailFragment2(fragment)
    }

    override fun injectScheduledVisitConfirmationModal(modal: ScheduledVisitConfirmationModal) {
      injectScheduledVisitConfirmationModal2(modal)
    }

    override fun injectUcSoftLandingBottomSheetModal(modal: UcSoftLandingBottomSheetModal) {
      injectUcSoftLandingBottomSheetModal2(modal)
    }

    override fun injectSecondOpinionSoftLandingBottomSheetModal(modal: SecondOpinionSoftLandingBottomSheetModal) {
      injectSecondOpinionSoftLandingBottomSheetModal2(modal)
    }

    override fun injectWizardPaymentMethodFragment(fragment: WizardPaymentMethodFragment) {
      injectWizardPaymentMethodFragment2(fragment)
    }

    override fun injectWorkflowScreenVerificationFieldsFragment(fragment: WorkflowScreenVerificationFieldsFragment) {
      injectWorkflowScreenVerificationFieldsFragment2(fragment)
    }

    override fun injectWorkflowScreenBenefitsFragment(fragment: WorkflowScreenBenefitsFragment) {
      injectWorkflowScreenBenefitsFragment2(fragment)
    }

    override fun injectWorkflowScreenInsuranceSelectionFragment(fragment:
        WorkflowScreenInsuranceSelectionFragment) {
      injectWorkflowScreenInsuranceSelectionFragment2(fragment)
    }

    override fun injectWorkflowAddMemberSuccessFragment(fragment: WorkflowAddMemberSuccessFragment) {
      injectWorkflowAddMemberSuccessFragment2(fragment)
    }

    /**
     * Of the four modal overrides, this is the only one with an empty body; the other three
     * forward to their ...2 methods.
     */
    override fun injectWellnessOnboardingModal(modal: WellnessOnboardingModal) {
    }

    /**
     * This is the last forwarding override in the class, and the fragment reaches
     * injectServiceDeliveryListFragment2 without any other step.
     */
    override fun injectServiceDeliveryListFragment(fragment: ServiceDeliveryListFragment) {
      injectServiceDeliveryListFragment2(fragment)
    }

    /**
     * Builds a new map on every call, with one AnalyticsHandler for each ScreenTag listed below.
     * Each value comes from a module factory method that is given the analytics module fetched
     * from singletonCImpl, so each call runs all thirteen provider methods again.
     */
    fun mapOfScreenTypesAndAnalyticsHandler(): Map<ScreenTag, AnalyticsHandler> {
      // The 13 passed here matches the thirteen b(...) calls that follow.
      val mapBuilder = d1_2.b<ScreenTag, AnalyticsHandler>(13)
      // Each key is a different ScreenTag constant, so no entry replaces an earlier one. The
      // module lookup through SingletonCImpl.getAnalyticsHandlerModule is repeated for every entry
      // rather than held in a local.
      mapBuilder.b(ScreenTag.NAMES,
          AnalyticsHandlerModule_ProvideSignUpNameAnalyticsHelperProviderFactory.provideSignUpNameAnalyticsHelperProvider(SingletonCImpl.getAnalyticsHandlerModule(singletonCImpl)))
      mapBuilder.b(ScreenTag.PRONOUNS,
          AnalyticsHandlerModule_ProvideSignUpPronounAnalyticsHelperProviderFactory.provideSignUpPronounAnalyticsHelperProvider(SingletonCImpl.getAnalyticsHandlerModule(singletonCImpl)))
      mapBuilder.b(ScreenTag.PHONE_NUMBER,
          AnalyticsHandlerModule_ProvideSignUpPhoneAnalyticsHelperProviderFactory.provideSignUpPhoneAnalyticsHelperProvider(SingletonCImpl.getAnalyticsHandlerModule(singletonCImpl)))
      mapBuilder.b(ScreenTag.DATE_OF_BIRTH,
          AnalyticsHandlerModule_ProvideSignUpDoBAnalyticsHelperProviderFactory.provideSignUpDoBAnalyticsHelperProvider(SingletonCImpl.getAnalyticsHandlerModule(singletonCImpl)))
      mapBuilder.b(ScreenTag.CUSTOMER_SELECTION,
          AnalyticsHandlerModule_ProvideEnrollSelectionAnalyticsHelperProviderFactory.provideEnrollSelectionAnalyticsHelperProvider(SingletonCImpl.getAnalyticsHandlerModule(singletonCImpl)))
      mapBuilder.b(ScreenTag.ENROLLMENT_PROMPT,
          AnalyticsHandlerModule_ProvideEnrollPromptAnalyticsHelperProviderFactory.provideEnrollPromptAnalyticsHelperProvider(SingletonCImpl.getAnalyticsHandlerModule(singletonCImpl)))
      mapBuilder.b(ScreenTag.RETRY_VERIFICATION,
          AnalyticsHandlerModule_ProvideEnrollRetryVerifyAnalyticsHelperProviderFactory.provideEnrollRetryVerifyAnalyticsHelperProvider(SingletonCImpl.getAnalyticsHandlerModule(singletonCImpl)))
      mapBuilder.b(ScreenTag.VERIFICATION_FIELDS,
          AnalyticsHandlerModule_ProvideEnrollVerificationAnalyticsHelperProviderFactory.provideEnrollVerificationAnalyticsHelperProvider(SingletonCImpl.getAnalyticsHandlerModule(singletonCImpl)))
      mapBuilder.b(ScreenTag.COVERAGE_NOT_VERIFIED,
          AnalyticsHandlerModule_ProvideEnrollCoverNotVerifiedAnalyticsHelperProviderFactory.provideEnrollCoverNotVerifiedAnalyticsHelperProvider(SingletonCImpl.getAnalyticsHandlerModule(singletonCImpl)))
      mapBuilder.b(ScreenTag.COVERED_BENEFITS_DISPLAY,
          AnalyticsHandlerModule_ProvideEnrollBenefitsDisplayAnalyticsHelperProviderFactory.provideEnrollBenefitsDisplayAnalyticsHelperProvider(SingletonCImpl.getAnalyticsHandlerModule(singletonCImpl)))
      mapBuilder.b(ScreenTag.ACCOUNT_ALREADY_EXISTS,
          AnalyticsHandlerModule_ProvideEnrollExistAnalyticsHelperProviderFactory.provideEnrollExistAnalyticsHelperProvider(SingletonCImpl.getAnalyticsHandlerModule(singletonCImpl)))
      mapBuilder.b(ScreenTag.UPDATE_COVERED_BENEFITS_DISPLAY,
          AnalyticsHandlerModule_ProvideEnrollUpdateCoveredBenefitsDisplayAnalyticsHelperProviderFactory.provideEnrollUpdateCoveredBenefitsDisplayAnalyticsHelperProvider(SingletonCImpl.getAnalyticsHandlerModule(singletonCImpl)))
      mapBuilder.b(ScreenTag.UPDATE_RETAIL_BENEFITS_DISPLAY,
          AnalyticsHandlerModule_ProvideEnrollUpdateRetailBenefitsDisplayAnalyticsHelperProviderFactory.provideEnrollUpdateRetailBenefitsDisplayAnalyticsHelperProvider(SingletonCImpl.getAnalyticsHandlerModule(singletonCImpl)))
      // The result is whatever a() yields once all thirteen entries are in, and callers see it as
      // a read-only Map<ScreenTag, AnalyticsHandler>.
      return mapBuilder.a()
    }
  }

  /**
   * Component for a view attached to a fragment. It receives all four parent components, whereas
   * ViewCImpl, built by ViewComponentBuilderImpl, is given no fragment.
   */
  class ViewWithFragmentCImpl(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val activityCImpl: ActivityCImpl,
    private val fragmentCImpl: FragmentCImpl,
    view: View,
  ) : RootApplication_HiltComponents.ViewWithFragmentC {
    /**
     * Self-reference of the same form as fragmentCImpl in FragmentCImpl; this class declares no
     * other members.
     */
    private val viewWithFragmentCImpl: ViewWithFragmentCImpl = this
  }

  /**
   * Builder for service components, which take only the singleton as parent, so a service gets no
   * activity-level or fragment-level component from here.
   */
  class ServiceComponentBuilderImpl(
    private val singletonCImpl: SingletonCImpl,
  ) : ServiceCBuilder {
    /**
     * Null until service(...) is called; build() depends on it having been set.
     */
    private var service: Service? = null

    /**
     * Returns this builder so calls can be chained, as in service(s).build().
     */
    override fun service(service: Service): ServiceComponentBuilderImpl {
      this.service = service
      return this
    }

    override fun build(): RootApplication_HiltComponents.ServiceC {
      // The stored value and its expected class go to t.b before construction. The !! on the next
      // line throws NullPointerException if service(...) was never called, so no ServiceCImpl is
      // created with a null service.
      t.b(service, Service::class.java)
      return ServiceCImpl(singletonCImpl, service!!)
    }
  }

  /**
   * Builder for view-model components, parented by the singleton and activity-retained components
   * but not by an activity component.
   */
  class ViewModelComponentBuilderImpl(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
  ) : ViewModelCBuilder {
    /**
     * Both fields start null and must each be set through their setter before build(); calling a
     * setter twice keeps only the last value.
     */
    private var savedStateHandle: SavedStateHandle? = null
    private var viewModelLifecycle: lz.b_2? = null

    override fun savedStateHandle(savedStateHandle: SavedStateHandle): ViewModelComponentBuilderImpl {
      this.savedStateHandle = savedStateHandle
      return this
    }

    override fun viewModelLifecycle(viewModelLifecycle: lz.b_2): ViewModelComponentBuilderImpl {
      this.viewModelLifecycle = viewModelLifecycle
      return this
    }

    /**
     * Both values pass through t.b before the constructor runs. The !! operators below throw
     * NullPointerException for any value left unset, and savedStateHandle is evaluated before
     * viewModelLifecycle.
     */
    override fun build(): RootApplication_HiltComponents.ViewModelC {
      t.b(savedStateHandle, SavedStateHandle::class.java)
      t.b(viewModelLifecycle, lz.b_2::class.java)
      return ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle!!,
          viewModelLifecycle!!)
    }
  }

  /**
   * Builder for views tied to an activity without a fragment. ViewWithFragmentComponentBuilderImpl
   * follows the same pattern but also carries a FragmentCImpl.
   */
  class ViewComponentBuilderImpl(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val activityCImpl: ActivityCImpl,
  ) : ViewCBuilder {
    /**
     * Holds the view between view(...) and build(). The builder never clears it, so calling
     * build() twice yields two components for the same view.
     */
    private var view: View? = null

    override fun view(view: View): ViewComponentBuilderImpl {
      this.view = view
      return this
    }

    /**
     * Same two-step pattern as the other builders: the value and View::class.java go to t.b, then
     * !! passes a non-null View to ViewCImpl.
     */
    override fun build(): RootApplication_HiltComponents.ViewC {
      t.b(view, View::class.java)
      return ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view!!)
    }
  }

  /**
   * Instances come from FragmentCImpl.viewWithFragmentComponentBuilder(), which supplies that
   * fragment component as fragmentCImpl.
   */
  class ViewWithFragmentComponentBuilderImpl(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val activityCImpl: ActivityCImpl,
    private val fragmentCImpl: FragmentCImpl,
  ) : ViewWithFragmentCBuilder {
    private var view: View? = null

    override fun view(view: View): ViewWithFragmentComponentBuilderImpl {
      this.view = view
      return this
    }

    /**
     * Passes the fragment component captured at construction rather than a new one, so every view
     * built from this builder shares one fragment-level parent.
     */
    override fun build(): RootApplication_HiltComponents.ViewWithFragmentC {
      t.b(view, View::class.java)
      return ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl,
          fragmentCImpl, view!!)
    }
  }

  /**
   * Builder for fragment components under one activity; each build() call creates a new
   * FragmentCImpl, even when given the same fragment again.
   */
  class FragmentComponentBuilderImpl(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val activityCImpl: ActivityCImpl,
  ) : FragmentCBuilder {
    /**
     * Null until fragment(...) runs, and build() dereferences it with !!.
     */
    private var fragment: Fragment? = null

    override fun fragment(fragment: Fragment): FragmentComponentBuilderImpl {
      this.fragment = fragment
      return this
    }

    /**
     * The fragment is handed to FragmentCImpl together with the three parents this builder was
     * constructed with.
     */
    override fun build(): RootApplication_HiltComponents.FragmentC {
      t.b(fragment, Fragment::class.java)
      return FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment!!)
    }
  }

  /**
   * Builder for activity components, taking the singleton and activity-retained parents; it holds
   * no fragment or view state.
   */
  class ActivityComponentBuilderImpl(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
  ) : ActivityCBuilder {
    private var activity: Activity? = null

    override fun activity(activity: Activity): ActivityComponentBuilderImpl {
      this.activity = activity
      return this
    }

    /**
     * The resulting ActivityCImpl is the kind of parent that ViewComponentBuilderImpl and
     * FragmentComponentBuilderImpl take as activityCImpl.
     */
    override fun build(): RootApplication_HiltComponents.ActivityC {
      t.b(activity, Activity::class.java)
      return ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity!!)
    }
  }

  /**
   * Needs only the singleton plus a saved-state holder. The ActivityRetainedCImpl it builds is the
   * type that the activity, fragment, view and view-model builders take as activityRetainedCImpl.
   */
  class ActivityRetainedComponentBuilderImpl(
    private val singletonCImpl: SingletonCImpl,
  ) : ActivityRetainedCBuilder {
    /**
     * Null until the setter runs, and build() requires it to be set.
     */
    private var savedStateHandleHolder: rz.l? = null

    override fun savedStateHandleHolder(savedStateHandleHolder: rz.l): ActivityRetainedComponentBuilderImpl {
      this.savedStateHandleHolder = savedStateHandleHolder
      return this
    }

    /**
     * As in every builder here, the value goes through t.b and is then unwrapped with !!, so
     * calling build() before savedStateHandleHolder(...) throws NullPointerException at the latest
     * at the !!.
     */
    override fun build(): RootApplication_HiltComponents.ActivityRetainedC {
      t.b(savedStateHandleHolder, rz.l::class.java)
      return ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder!!)
    }
  }
}
