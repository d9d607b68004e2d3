/*
 * Builds the app's view models, or factories for them, from a single integer id, taking every
 * dependency from the singleton component or from the enclosing view-model component.
 * ViewModelCImpl keeps a reference to SingletonCImpl and to itself. Each SwitchingProvider it
 * creates carries both references plus a fixed id. When get0 runs, a when on that id picks one
 * branch. Ids 0 through 27 construct a finished view model at once, while ids 28 through 99 return
 * an object whose create(state) builds the view model later from a state the caller supplies; any
 * other id ends in an AssertionError.
 */
package com.ralbevio.grandrounds

import accountrecoverypage.AccountRecoveryPageState
import actioncenter.ActionCenterState
import addallergydetailspage.AddAllergyDetailsPageState
import addcustomallergydetailspage.AddCustomAllergyDetailsPageState
import addcustommedicationpage.AddCustomMedicationPageState
import addlocalphysicianpage.AddLocalPhysicianPageState
import addmedicationdetailspage.AddMedicationDetailsPageState
import addresspage.AddressPageState
import allergylistpage.AllergyListPageState
import allergysearchpage.ActionClickListener
import alreadyseenaspecialist2.AlreadySeenASpecialist2State
import appointmentconfirmationpage.AppointmentConfirmationPageState
import benefitsoverviewpage.BenefitsOverviewPageState
import benefitsselectionpage.ClickListener
import billingdetails.BillingDetailsState
import billinghistory.BillingHistoryState
import bytimecalendarpage.ByTimeCalendarPageState
import checkboxpage.CheckBoxPageState
import checkboxpage2.CheckBoxPage2State
import chiefconcernconfirmationpage.ChiefConcernConfirmationPageState
import chiefconcernpage.ChiefConcernPageState
import claimdetails.ClaimDetailsState
import claimhistory.ClaimHistoryState
import colorscalesliderpage.ColorScaleSliderPageState
import com.ralbevio.feature.actioncenter.ui.ActionCenterViewModel
import com.ralbevio.feature.claimhistory.presentation.details.ClaimDetailsViewModel
import com.ralbevio.feature.claimhistory.presentation.eob.EobWebViewViewModel
import com.ralbevio.feature.claimhistory.presentation.history.ClaimHistoryViewModel
import com.ralbevio.feature.conciergereferrals.ConciergeReferralsDetailsViewModel
import com.ralbevio.feature.messaging.presentation.conversation.viewmodel.ConversationViewModel
import com.ralbevio.feature.messaging.presentation.inbox.InboxViewModel
import com.ralbevio.feature.payment.presentation.billingdetails.BillingDetailsViewModel
import com.ralbevio.feature.payment.presentation.billinghistory.BillingHistoryViewModel
import com.ralbevio.feature.postvisit.documents.presentation.details.DocumentDetailsWebViewViewModel
import com.ralbevio.feature.postvisit.documents.presentation.main.DocumentsOverviewViewModel
import com.ralbevio.feature.postvisit.laborders.presentation.main.LabOrdersOverviewViewModel
import com.ralbevio.feature.postvisit.laborders.presentation.main.details.results.LabResultDetailsViewModel
import com.ralbevio.feature.postvisit.laborders.presentation.main.details.results.LabResultWebViewViewModel
import com.ralbevio.feature.postvisit.laborders.presentation.main.details.summary.LabOrderDetailsViewModel
import com.ralbevio.feature.postvisit.laborders.presentation.main.orders.LabAllOpenOrdersViewModel
import com.ralbevio.feature.postvisit.laborders.presentation.main.results.LabResultAllResultsViewModel
import com.ralbevio.feature.providerchoice.openenrollment.currentproviders.CurrentProvidersViewModel
import com.ralbevio.feature.visits.presentation.appointments.detail.costrefresh.CostRefreshViewModel
import com.ralbevio.feature.visits.presentation.emo.EmoViewModel
import com.ralbevio.feature.wizard.presentation.accountrecoverypage.AccountRecoveryPageViewModel
import com.ralbevio.feature.wizard.presentation.addallergydetailspage.AddAllergyDetailsPageViewModel
import com.ralbevio.feature.wizard.presentation.addcustomallergydetailspage.AddCustomAllergyDetailsPageViewModel
import com.ralbevio.feature.wizard.presentation.addcustommedicationpage.AddCustomMedicationPageViewModel
import com.ralbevio.feature.wizard.presentation.addlocalphysicianpage.AddLocalPhysicianPageViewModel
import com.ralbevio.feature.wizard.presentation.addmedicationdetailspage.AddMedicationDetailsPageViewModel
import com.ralbevio.feature.wizard.presentation.addresspage.AddressPageViewModel
import com.ralbevio.feature.wizard.presentation.allergylistpage.AllergyListPageViewModel
import com.ralbevio.feature.wizard.presentation.allergysearchpage.AllergySearchPageViewModel
import com.ralbevio.feature.wizard.presentation.alreadyseenaspecialist2.AlreadySeenASpecialist2ViewModel
import com.ralbevio.feature.wizard.presentation.appointmentconfirmationpage.AppointmentConfirmationPageViewModel
import com.ralbevio.feature.wizard.presentation.benefitsoverviewpage.BenefitsOverviewPageViewModel
import com.ralbevio.feature.wizard.presentation.benefitsselectionpage.BenefitsSelectionPageViewModel
import com.ralbevio.feature.wizard.presentation.bytimecalendarpage.ByTimeCalendarPageViewModel
import com.ralbevio.feature.wizard.presentation.checkboxpage.CheckBoxPageViewModel
import com.ralbevio.feature.wizard.presentation.checkboxpage2.CheckBoxPage2ViewModel
import com.ralbevio.feature.wizard.presentation.chiefconcernconfirmationpage.ChiefConcernConfirmationPageViewModel
import com.ralbevio.feature.wizard.presentation.chiefconcernpage.ChiefConcernPageViewModel
import com.ralbevio.feature.wizard.presentation.colorscalesliderpage.ColorScaleSliderPageViewModel
import com.ralbevio.feature.wizard.presentation.complete.CompleteViewModel
import com.ralbevio.feature.wizard.presentation.confirminsurance.ConfirmInsuranceViewModel
import com.ralbevio.feature.wizard.presentation.confirmlabpage.ConfirmLabPageViewModel
import com.ralbevio.feature.wizard.presentation.confirmpharmacypage.ConfirmPharmacyPageViewModel
import com.ralbevio.feature.wizard.presentation.devicekitdeliveryaddresspage.DeviceKitDeliveryAddressPageViewModel
import com.ralbevio.feature.wizard.presentation.devicekitofferpage.DeviceKitOfferPageViewModel
import com.ralbevio.feature.wizard.presentation.disclaimerpage.DisclaimerPageViewModel
import com.ralbevio.feature.wizard.presentation.editallergydetailspage.EditAllergyDetailsPageViewModel
import com.ralbevio.feature.wizard.presentation.editmedicationdetailspage.EditMedicationDetailsPageViewModel
import com.ralbevio.feature.wizard.presentation.emergency.EmergencyViewModel
import com.ralbevio.feature.wizard.presentation.emptypharmacyresultspage.EmptyPharmacyResultsPageViewModel
import com.ralbevio.feature.wizard.presentation.exitintakepage.ExitIntakePageViewModel
import com.ralbevio.feature.wizard.presentation.feedbackpage.FeedbackPageViewModel
import com.ralbevio.feature.wizard.presentation.freetextpage.FreeTextPageViewModel
import com.ralbevio.feature.wizard.presentation.genderidentity.GenderIdentityViewModel
import com.ralbevio.feature.wizard.presentation.genericerrorpage.GenericErrorPageViewModel
import com.ralbevio.feature.wizard.presentation.genericfieldspage.GenericFieldsPageViewModel
import com.ralbevio.feature.wizard.presentation.hasconsultedpcp2.HasConsultedPCP2ViewModel
import com.ralbevio.feature.wizard.presentation.howareyoufeeling.HowAreYouFeelingViewModel
import com.ralbevio.feature.wizard.presentation.infopage.InfoPageViewModel
import com.ralbevio.feature.wizard.presentation.insuranceinfocollectionpage.InsuranceInfoCollectionPageViewModel
import com.ralbevio.feature.wizard.presentation.intentgatheringpage.IntentGatheringPageViewModel
import com.ralbevio.feature.wizard.presentation.keyvaluecardpage.KeyValueCardPageViewModel
import com.ralbevio.feature.wizard.presentation.labdetailspage.LabDetailsPageViewModel
import com.ralbevio.feature.wizard.presentation.labsearchpage.LabSearchPageViewModel
import com.ralbevio.feature.wizard.presentation.labsearchresultspage.LabSearchResultsPageViewModel
import com.ralbevio.feature.wizard.presentation.labweeklyhourspage.LabWeeklyHoursPageViewModel
import com.ralbevio.grandrounds.presentation.benefits.BenefitsVM
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.ClaimsSupportCaseLandingViewModel
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.caseDetails.ClaimsSupportCaseDetailsViewModel
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.uploadDocuments.ClaimsSupportUploadDocumentsViewModel
import com.ralbevio.grandrounds.presentation.coaching.CoachingFocusAreasViewModel
import com.ralbevio.grandrounds.presentation.communities.dataCollection.CommunityMemberIntakeVM
import com.ralbevio.grandrounds.presentation.coverage.CoverageDetailsViewModel
import com.ralbevio.grandrounds.presentation.coverage.CoverageViewModel
import com.ralbevio.grandrounds.presentation.deepLinkHandler.DeepLinkViewModel
import com.ralbevio.grandrounds.presentation.findCareInterview.FindCareInterviewVM
import com.ralbevio.grandrounds.presentation.findCareInterview.FindCareInterviewViewEffect
import com.ralbevio.grandrounds.presentation.findCareRecommendation.FindCareRecommendationVM
import com.ralbevio.grandrounds.presentation.findcare.FindCareSearchViewModel
import com.ralbevio.grandrounds.presentation.findcare.FindCareViewModel
import com.ralbevio.grandrounds.presentation.findcare.results.CostEstimateViewModel
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareProviderDetailsViewModel
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareResultsViewModel
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.customerSelection.WorkflowCustomerSelectionViewModel
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.insurance.WorkflowInsuranceSelectionViewModel
import com.ralbevio.grandrounds.presentation.insurance.InsuranceCardViewModel
import com.ralbevio.grandrounds.presentation.memberForms.MemberFormsVM
import com.ralbevio.grandrounds.presentation.nativeHome.NativeHomeVM
import com.ralbevio.grandrounds.presentation.nativeHome.family.FamilySettingsOverviewViewModel
import com.ralbevio.grandrounds.presentation.nativeHome.family.addmember.AddFamilyMemberViewModel
import com.ralbevio.grandrounds.presentation.nativeHome.family.editmember.EditFamilyMemberViewModel
import com.ralbevio.grandrounds.presentation.nativeHome.profile.ProfileVM
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.MeViewModel
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.NativeActivityViewModel
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.CareTeamViewModel
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.HomeViewModel
import com.ralbevio.grandrounds.presentation.nativeHome.virtualcare.VirtualCareManager
import com.ralbevio.grandrounds.presentation.openenrollment.OpenEnrollmentVM
import com.ralbevio.grandrounds.presentation.splash.SplashVM
import com.ralbevio.grandrounds.presentation.universalLogin.UniversalWebAuthViewModel
import com.ralbevio.grandrounds.presentation.workflow.WorkflowViewModel
import complete.CompleteState
import conciergereferrals.ConciergeReferralsDetailsState
import confirminsurance.ConfirmInsuranceState
import confirmlabpage.ConfirmLabPageState
import confirmpharmacypage.ConfirmPharmacyPageState
import conversation.ConversationState
import costestimate.CostEstimateState
import costrefresh.CostRefreshState
import currentproviders.CurrentProvidersState
import devicekitdeliveryaddresspage.DeviceKitDeliveryAddressPageState
import devicekitofferpage.DeviceKitOfferPageState
import disclaimerpage.DisclaimerPageState
import documentdetails.DocumentDetailsWebViewState
import documentsoverview.DocumentsOverviewState
import editallergydetailspage.EditAllergyDetailsPageState
import editmedicationdetailspage.EditMedicationDetailsPageState
import emergency.EmergencyState
import emo.EmoState
import emptypharmacyresultspage.EmptyPharmacyResultsPageState
import eob.EobWebViewState
import exitintakepage.ExitIntakePageState
import feedbackpage.FeedbackPageState
import freetextpage.FreeTextPageState
import genderidentity.GenderIdentityState
import genericerrorpage.GenericErrorPageState
import genericfieldspage.GenericFieldsPageState
import hasconsultedpcp2.HasConsultedPCP2State
import howareyoufeeling.HowAreYouFeelingState
import inbox.InboxState
import infopage.InfoPageState
import insuranceinfocollectionpage.InsuranceInfoCollectionPageState
import intentgatheringpage.IntentGatheringPageState
import keyvaluecardpage.KeyValueCardPageState
import laballresults.LabResultAllResultsState
import labdetailspage.LabDetailsPageState
import labopenorders.LabAllOpenOrdersState
import laborderdetails.LabOrderDetailsState
import labordersoverview.LabOrdersOverviewState
import labresultdetails.LabResultDetailsState
import labresultdetails.LabResultWebViewState
import labsearchpage.LabSearchPageState
import labsearchresultspage.LabSearchResultsPageState
import labweeklyhourspage.LabWeeklyHoursPageState
import rn.t
import viewmodel.AssistedViewModelFactory
import viewmodel.StateViewModel

/**
 * Outer holder for ViewModelCImpl. Singleton-level dependencies used below are reached through the
 * SingletonCImpl reference that ViewModelCImpl holds, not through members of this class.
 */
public class DaggerRootApplication_HiltComponents_SingletonC {
  /**
   * View-model-level component. In Hilt a ViewModelComponent backs one ViewModel's lifetime, so
   * the savedStateHandle read from it in many branches below belongs to the view model being built
   * and not to the whole app.
   */
  public class ViewModelCImpl : RootApplication_HiltComponents.ViewModelC {
    /**
     * Self-reference stored as a field so that code inside SwitchingProvider can name this
     * component as viewModelCImpl, in the same way it names singletonCImpl. Branches use it to
     * reach savedStateHandle, feedbackSurveyParamsHelper(), findCareAnalyticsHelper() and
     * homeAnalyticsEvents().
     */
    private val viewModelCImpl: ViewModelCImpl = this

    /**
     * App-wide component. Every provider .get() and every factory-style method call below, such as
     * remoteRepoProvider.get() or fetchInsurancePlanUseCaseImpl(), goes through this reference.
     */
    private val singletonCImpl: SingletonCImpl

    /**
     * One provider class serves every binding in this component, and the id chosen at construction
     * decides which branch of get0 runs. Adding a view model here therefore means adding a new id
     * and a new when branch, not a new provider class.
     */
    public class SwitchingProvider : vz.d {
      /**
       * Source of the app-wide providers and use-case methods. Every branch of get0 that needs an
       * injected dependency reads it from here.
       */
      private val singletonCImpl: SingletonCImpl

      /**
       * The owning view-model component. Branches read savedStateHandle and the view-model-level
       * helpers through it, so those values come from this component rather than from the
       * singleton.
       */
      private val viewModelCImpl: ViewModelCImpl

      /**
       * Fixed selector for get0. Being a val, it cannot change after construction, so a given
       * provider always takes the same branch. Only 0 through 99 have branches; any other value
       * reaches the AssertionError.
       */
      private val id: Int

      /**
       * Creates the view model, or the assisted view model factory, bound to this provider's id.
       */
      private fun get0(): Any {
        // Ids 0–27 return a constructed view model, and ids 28–99 return a factory object. Because
        // get0 is typed Any, the caller must already know which kind it asked for and cast the
        // result itself. For example, id 7 yields a findcare.results CostEstimateViewModel. Id 59
        // yields a factory whose create(CostEstimateState) builds the visits costestimate
        // CostEstimateViewModel. Id 100 throws AssertionError(100).
        when (id) {
          // BenefitsVM gets a VirtualCareManager constructed right here with no arguments. That
          // instance is not obtained from either component, so BenefitsVM shares no
          // VirtualCareManager with the view models built by ids 12 and 20; each of those
          // constructs its own.
          0 -> {
            val remoteRepo = singletonCImpl.remoteRepoProvider.get()
            // snowplowHelper() is a method on the singleton, not a provider field, so it is called
            // directly instead of through .get(). Branches 8, 9, 12, 13, 14, 15, 16, 18, 20 and 24
            // obtain it the same way.
            val snowplowHelper = singletonCImpl.snowplowHelper()
            val appLevelData = singletonCImpl.provideAppLevelDataProvider.get()
            val virtualCareManager = VirtualCareManager()
            return BenefitsVM(remoteRepo, snowplowHelper, appLevelData, virtualCareManager)
          }
          // Each dependency is fetched into a local in the order of CareTeamViewModel's parameters
          // and then passed positionally. If that constructor gains, loses or reorders a
          // parameter, the fetch list and the argument list must change together, or values of the
          // same type could land in the wrong slot.
          1 -> {
            val remoteRepo = singletonCImpl.remoteRepoProvider.get()
            val spHelper = singletonCImpl.provideSPHelperProvider.get()
            val appLevelData = singletonCImpl.provideAppLevelDataProvider.get()
            // unifiedAppHelperProvider is also used by ids 15, 16 and 20. Whether they all receive
            // the same object depends on how that provider is scoped in SingletonCImpl.
            val unifiedAppHelper = singletonCImpl.unifiedAppHelperProvider.get()
            val dispatcherProvider = singletonCImpl.dispatcherProvider.get()
            return CareTeamViewModel(remoteRepo, spHelper, appLevelData, unifiedAppHelper,
                dispatcherProvider)
          }
          // Needs only the remote repository and the dispatcher provider; the case-details screen
          // takes no session, app-level or analytics dependency here.
          2 -> {
            val remoteRepo = singletonCImpl.remoteRepoProvider.get()
            val dispatcherProvider = singletonCImpl.dispatcherProvider.get()
            return ClaimsSupportCaseDetailsViewModel(remoteRepo, dispatcherProvider)
          }
          // Like id 2 but also passes the app-level data holder, in the constructor order
          // repository, app data, dispatchers.
          3 -> {
            val remoteRepo = singletonCImpl.remoteRepoProvider.get()
            val appLevelData = singletonCImpl.provideAppLevelDataProvider.get()
            val dispatcherProvider = singletonCImpl.dispatcherProvider.get()
            return ClaimsSupportCaseLandingViewModel(remoteRepo, appLevelData, dispatcherProvider)
          }
          // Arguments are fetched inline instead of into locals. Kotlin evaluates call arguments
          // left to right, so the provider calls still run in parameter order, just as in the
          // branches that use locals.
          4 -> return ClaimsSupportUploadDocumentsViewModel(singletonCImpl.remoteRepoProvider.get(),
              singletonCImpl.provideAppLevelDataProvider.get(),
              singletonCImpl.dispatcherProvider.get())
          // Coaching focus areas are built from the same two dependencies as id 2: repository
          // first, then dispatcher provider.
          5 -> {
            val remoteRepo = singletonCImpl.remoteRepoProvider.get()
            val dispatcherProvider = singletonCImpl.dispatcherProvider.get()
            return CoachingFocusAreasViewModel(remoteRepo, dispatcherProvider)
          }
          // First branch to pass the feature-flag client. Many later branches also pass
          // featureFlagClientProvider.get(), usually as the last argument, but not always; id 11,
          // for example, passes it before fetchInsurancePlanUseCaseImpl.
          6 -> {
            val remoteRepo = singletonCImpl.remoteRepoProvider.get()
            val dispatcherProvider = singletonCImpl.dispatcherProvider.get()
            val featureFlagClient = singletonCImpl.featureFlagClientProvider.get()
            return CommunityMemberIntakeVM(remoteRepo, dispatcherProvider, featureFlagClient)
          }
          // This CostEstimateViewModel is the imported findcare.results class, not the visits
          // class built by id 59.
          7 -> {
            val remoteRepo = singletonCImpl.remoteRepoProvider.get()
            // The feedback-survey parameters helper comes from the view-model component, not from
            // the singleton, so it is obtained within the scope of the view model being built. Id
            // 13 uses the same helper.
            val feedbackSurveyParamsHelper = viewModelCImpl.feedbackSurveyParamsHelper()
            val featureFlagClient = singletonCImpl.featureFlagClientProvider.get()
            return CostEstimateViewModel(remoteRepo, feedbackSurveyParamsHelper, featureFlagClient)
          }
          // CoverageDetailsViewModel and CoverageViewModel (id 9) take the same four dependencies
          // in the same order. fetchInsurancePlanUseCaseImpl() is invoked separately for each, so
          // each view model gets whatever that call returns at its own creation.
          8 -> {
            val appLevelData = singletonCImpl.provideAppLevelDataProvider.get()
            val snowplowHelper = singletonCImpl.snowplowHelper()
            val featureFlagClient = singletonCImpl.featureFlagClientProvider.get()
            val fetchInsurancePlanUseCaseImpl = singletonCImpl.fetchInsurancePlanUseCaseImpl()
            return CoverageDetailsViewModel(appLevelData, snowplowHelper, featureFlagClient,
                fetchInsurancePlanUseCaseImpl)
          }
          // Same dependency list as id 8, in the same order. A change to one coverage constructor
          // does not update the other branch, so both must be kept in step by hand.
          9 -> {
            val appLevelData = singletonCImpl.provideAppLevelDataProvider.get()
            val snowplowHelper = singletonCImpl.snowplowHelper()
            val featureFlagClient = singletonCImpl.featureFlagClientProvider.get()
            val fetchInsurancePlanUseCaseImpl = singletonCImpl.fetchInsurancePlanUseCaseImpl()
            return CoverageViewModel(appLevelData, snowplowHelper, featureFlagClient,
                fetchInsurancePlanUseCaseImpl)
          }
          // DeepLinkViewModel depends on nothing but the dispatcher provider; it gets no
          // repository or session dependency here.
          10 -> {
            val dispatcherProvider = singletonCImpl.dispatcherProvider.get()
            return DeepLinkViewModel(dispatcherProvider)
          }
          // Provider details is one of the few direct-construction branches that reads
          // savedStateHandle. The other direct branch that does so is id 13; among the factory
          // branches it is common.
          11 -> {
            // providerMatchFinancialRepoImpl() and getProviderLocationsUseCaseImpl() are method
            // calls on the singleton, so each creation of this view model triggers one call of
            // each.
            val providerMatchFinancialRepoImpl = singletonCImpl.providerMatchFinancialRepoImpl()
            val spHelper = singletonCImpl.provideSPHelperProvider.get()
            val appLevelData = singletonCImpl.provideAppLevelDataProvider.get()
            val dispatcherProvider = singletonCImpl.dispatcherProvider.get()
            val providerLocationsUseCaseImpl = singletonCImpl.getProviderLocationsUseCaseImpl()
            // The handle read here belongs to this view-model component, so a new provider details
            // screen does not see the saved state of another screen's view model.
            val savedStateHandle = viewModelCImpl.savedStateHandle
            val featureFlagClient = singletonCImpl.featureFlagClientProvider.get()
            val fetchInsurancePlanUseCaseImpl = singletonCImpl.fetchInsurancePlanUseCaseImpl()
            return FindCareProviderDetailsViewModel(providerMatchFinancialRepoImpl, spHelper,
                appLevelData, dispatcherProvider, providerLocationsUseCaseImpl, savedStateHandle,
                featureFlagClient, fetchInsurancePlanUseCaseImpl)
          }
          // FindCareRecommendationVM takes the application context from appContextProvider. Ids 20
          // and 23, and the conversation factory, instead read the context from
          // applicationContextModule.
          12 -> {
            val remoteRepo = singletonCImpl.remoteRepoProvider.get()
            val context = singletonCImpl.appContextProvider.get()
            val appLevelData = singletonCImpl.provideAppLevelDataProvider.get()
            val spHelper = singletonCImpl.provideSPHelperProvider.get()
            // Both provideSessionManagerProvider (here and id 20) and bindSessionManagerProvider
            // (ids 16, 19 and several factories) exist on the singleton. Each constructor receives
            // the one its parameter list expects, so the two are not interchangeable when editing
            // a branch.
            val sessionManager = singletonCImpl.provideSessionManagerProvider.get()
            val snowplowHelper = singletonCImpl.snowplowHelper()
            // A fresh VirtualCareManager again, separate from those made for ids 0 and 20.
            val virtualCareManager = VirtualCareManager()
            val featureFlagClient = singletonCImpl.featureFlagClientProvider.get()
            return FindCareRecommendationVM(remoteRepo, context, appLevelData, spHelper,
                sessionManager, snowplowHelper, virtualCareManager, featureFlagClient)
          }
          // FindCareResultsViewModel takes eleven dependencies. It mixes singleton-level helpers,
          // such as feedbackSurveyAnalyticsHelper(), with view-model-level ones, such as
          // feedbackSurveyParamsHelper() and savedStateHandle.
          13 -> {
            val searchProvidersUseCaseImpl = singletonCImpl.searchProvidersUseCaseImpl()
            val spHelper = singletonCImpl.provideSPHelperProvider.get()
            val appLevelData = singletonCImpl.provideAppLevelDataProvider.get()
            val feedbackSurveyParamsHelper = viewModelCImpl.feedbackSurveyParamsHelper()
            val snowplowHelper = singletonCImpl.snowplowHelper()
            val dispatcherProvider = singletonCImpl.dispatcherProvider.get()
            val savedStateHandle = viewModelCImpl.savedStateHandle
            // The analytics helper comes from the singleton, while the parameters helper two lines
            // above comes from the view-model component. They are different objects from different
            // scopes.
            val feedbackSurveyAnalyticsHelper = singletonCImpl.feedbackSurveyAnalyticsHelper()
            val fetchInsurancePlanUseCaseImpl = singletonCImpl.fetchInsurancePlanUseCaseImpl()
            // fetchMatchedPCPUseCaseImpl() is also passed to InsuranceCardViewModel by the factory
            // at id 86.
            val fetchMatchedPCPUseCaseImpl = singletonCImpl.fetchMatchedPCPUseCaseImpl()
            val featureFlagClient = singletonCImpl.featureFlagClientProvider.get()
            return FindCareResultsViewModel(searchProvidersUseCaseImpl, spHelper, appLevelData,
                feedbackSurveyParamsHelper, snowplowHelper, dispatcherProvider, savedStateHandle,
                feedbackSurveyAnalyticsHelper, fetchInsurancePlanUseCaseImpl,
                fetchMatchedPCPUseCaseImpl, featureFlagClient)
          }
          // FindCareSearchViewModel receives the repository, both preference and analytics
          // helpers, app data and the dispatcher provider, with spHelper second and snowplowHelper
          // third.
          14 -> {
            val remoteRepo = singletonCImpl.remoteRepoProvider.get()
            val spHelper = singletonCImpl.provideSPHelperProvider.get()
            val snowplowHelper = singletonCImpl.snowplowHelper()
            val appLevelData = singletonCImpl.provideAppLevelDataProvider.get()
            val dispatcherProvider = singletonCImpl.dispatcherProvider.get()
            return FindCareSearchViewModel(remoteRepo, spHelper, snowplowHelper, appLevelData,
                dispatcherProvider)
          }
          // Inline construction of FindCareViewModel. The arguments are evaluated left to right,
          // so findCareAnalyticsHelper() is obtained from the view-model component after the
          // singleton dependencies listed before it.
          15 -> return FindCareViewModel(singletonCImpl.provideSPHelperProvider.get(),
              singletonCImpl.provideAppLevelDataProvider.get(),
              singletonCImpl.remoteRepoProvider.get(),
              singletonCImpl.unifiedAppHelperProvider.get(),
              singletonCImpl.snowplowHelper(), singletonCImpl.dispatcherProvider.get(),
              viewModelCImpl.findCareAnalyticsHelper(),
              singletonCImpl.featureFlagClientProvider.get())
          // HomeViewModel has eighteen parameters, each matched one-to-one by a local fetched
          // here. spHelper is fetched last only because it is the last parameter. Moving a local
          // does not change which argument it fills, but reordering the arguments in the call
          // does.
          16 -> {
            val context = singletonCImpl.appContextProvider.get()
            val appLevelData = singletonCImpl.provideAppLevelDataProvider.get()
            // The care-team availability and phone-number use cases are also used by the
            // conversation, inbox and lab order details factories. Each call to these methods
            // happens when that view model is built.
            val careTeamAvailabilityUseCaseImpl = singletonCImpl.getCareTeamAvailabilityUseCaseImpl()
            val careTeamPhoneNumberUseCaseImpl = singletonCImpl.getCareTeamPhoneNumberUseCaseImpl()
            val careTeamRepo = singletonCImpl.careTeamRepoProvider.get()
            val dispatcherProvider = singletonCImpl.dispatcherProvider.get()
            val unifiedAppHelper = singletonCImpl.unifiedAppHelperProvider.get()
            val snowplowHelper = singletonCImpl.snowplowHelper()
            val findCareAnalyticsHelper = viewModelCImpl.findCareAnalyticsHelper()
            // homeAnalyticsEvents() comes from the view-model component, like
            // findCareAnalyticsHelper() just above.
            val homeAnalyticsEvents = viewModelCImpl.homeAnalyticsEvents()
            val careTeamActivePractitionersUseCaseImpl =
                singletonCImpl.getCareTeamActivePractitionersUseCaseImpl()
            val homeRecommendationsUseCaseImpl = singletonCImpl.getHomeRecommendationsUseCaseImpl()
            val careServiceTilesUseCaseImpl = singletonCImpl.getCareServiceTilesUseCaseImpl()
            // The core session manager comes from bindSessionManagerProvider, not from
            // provideSessionManagerProvider, which ids 12 and 20 use.
            val coreSessionManager = singletonCImpl.bindSessionManagerProvider.get()
            val featureOptionFromBenefitUseCaseImpl =
                singletonCImpl.getFeatureOptionFromBenefitUseCaseImpl()
            val featureFlagClient = singletonCImpl.featureFlagClientProvider.get()
            // openEnrollmentRepositoryImpl() is a singleton method call, so it is invoked once per
            // HomeViewModel creation.
            val openEnrollmentRepositoryImpl = singletonCImpl.openEnrollmentRepositoryImpl()
            val spHelper = singletonCImpl.provideSPHelperProvider.get()
            return HomeViewModel(context, appLevelData, careTeamAvailabilityUseCaseImpl,
                careTeamPhoneNumberUseCaseImpl, careTeamRepo, dispatcherProvider, unifiedAppHelper,
                snowplowHelper, findCareAnalyticsHelper, homeAnalyticsEvents,
                careTeamActivePractitionersUseCaseImpl, homeRecommendationsUseCaseImpl,
                careServiceTilesUseCaseImpl, coreSessionManager, featureOptionFromBenefitUseCaseImpl,
                featureFlagClient, openEnrollmentRepositoryImpl, spHelper)
          }
          // MeViewModel takes the core preference helper (provideCoreSPHelperProvider) rather than
          // the spHelper that most other branches use. The two come from different provider
          // fields.
          17 -> {
            val appLevelData = singletonCImpl.provideAppLevelDataProvider.get()
            val remoteRepo = singletonCImpl.remoteRepoProvider.get()
            // getMigrationStatusUseCaseImpl() is used only in this branch among those shown.
            val migrationStatusUseCaseImpl = singletonCImpl.getMigrationStatusUseCaseImpl()
            val careTeamPhoneNumberUseCaseImpl = singletonCImpl.getCareTeamPhoneNumberUseCaseImpl()
            val dispatcherProvider = singletonCImpl.dispatcherProvider.get()
            val coreSPHelper = singletonCImpl.provideCoreSPHelperProvider.get()
            return MeViewModel(appLevelData, remoteRepo, migrationStatusUseCaseImpl,
                careTeamPhoneNumberUseCaseImpl, dispatcherProvider, coreSPHelper)
          }
          // MemberFormsVM needs only the repository, the app-level data and the analytics helper,
          // passed in that order.
          18 -> {
            val remoteRepo = singletonCImpl.remoteRepoProvider.get()
            val appLevelData = singletonCImpl.provideAppLevelDataProvider.get()
            val snowplowHelper = singletonCImpl.snowplowHelper()
            return MemberFormsVM(remoteRepo, appLevelData, snowplowHelper)
          }
          // NativeActivityViewModel adds vitalsOverviewRepositoryImpl(), called here, to the
          // repository, flag client and core session manager.
          19 -> {
            val appLevelData = singletonCImpl.provideAppLevelDataProvider.get()
            val remoteRepo = singletonCImpl.remoteRepoProvider.get()
            val vitalsOverviewRepositoryImpl = singletonCImpl.vitalsOverviewRepositoryImpl()
            val featureFlagClient = singletonCImpl.featureFlagClientProvider.get()
            val coreSessionManager = singletonCImpl.bindSessionManagerProvider.get()
            return NativeActivityViewModel(appLevelData, remoteRepo, vitalsOverviewRepositoryImpl,
                featureFlagClient, coreSessionManager)
          }
          // The context for NativeHomeVM is read from applicationContextModule and handed to t.c
          // before it is passed to the constructor. The same two steps appear in id 23 and in the
          // conversation factory.
          20 -> {
            val context = singletonCImpl.applicationContextModule.a
            t.c(context)
            val spHelper = singletonCImpl.provideSPHelperProvider.get()
            val unifiedAppHelper = singletonCImpl.unifiedAppHelperProvider.get()
            val appLevelData = singletonCImpl.provideAppLevelDataProvider.get()
            val remoteRepo = singletonCImpl.remoteRepoProvider.get()
            val sessionManager = singletonCImpl.provideSessionManagerProvider.get()
            // The active-visit manager and the bound conversation manager both come from singleton
            // providers. The conversation manager is also given to the conversation and inbox
            // factories.
            val activeVisitManager = singletonCImpl.provideActiveVisitManagerProvider.get()
            val conversationManager = singletonCImpl.bindConversationManagerProvider.get()
            val dispatcherProvider = singletonCImpl.dispatcherProvider.get()
            val sessionRepository = singletonCImpl.bindSessionRepositoryProvider.get()
            val careTeamSupportUseCaseImpl = singletonCImpl.getCareTeamSupportUseCaseImpl()
            val upcomingVisitsUseCaseImpl = singletonCImpl.getUpcomingVisitsUseCaseImpl()
            val activeCasesUseCaseImpl = singletonCImpl.getActiveCasesUseCaseImpl()
            // NativeHomeVM gets its own new VirtualCareManager, distinct from the ones made for
            // ids 0 and 12.
            val virtualCareManager = VirtualCareManager()
            val snowplowHelper = singletonCImpl.snowplowHelper()
            // getBadgeCountUseCaseImpl() is also called by id 24, so the home view model and the
            // web-auth view model each get their own call's result.
            val badgeCountUseCaseImpl = singletonCImpl.getBadgeCountUseCaseImpl()
            val deviceInfo = singletonCImpl.deviceInfoProvider.get()
            val authenticationPreferencesRepository =
                singletonCImpl.bindAuthenticationPreferencesRepositoryProvider.get()
            val featureFlagClient = singletonCImpl.featureFlagClientProvider.get()
            // The nineteen arguments follow the order of the locals fetched above. Any constructor
            // change must be mirrored in both places.
            return NativeHomeVM(context, spHelper, unifiedAppHelper, appLevelData, remoteRepo,
                sessionManager, activeVisitManager, conversationManager, dispatcherProvider,
                sessionRepository, careTeamSupportUseCaseImpl, upcomingVisitsUseCaseImpl,
                activeCasesUseCaseImpl, virtualCareManager, snowplowHelper, badgeCountUseCaseImpl,
                deviceInfo, authenticationPreferencesRepository, featureFlagClient)
          }
          // Open enrollment needs only the preference helper and the app-level data.
          21 -> {
            val spHelper = singletonCImpl.provideSPHelperProvider.get()
            val appLevelData = singletonCImpl.provideAppLevelDataProvider.get()
            return OpenEnrollmentVM(spHelper, appLevelData)
          }
          // ProfileVM receives the care-team repository as well as the general remote repository.
          // HomeViewModel (id 16) also takes careTeamRepoProvider.get().
          22 -> {
            val remoteRepo = singletonCImpl.remoteRepoProvider.get()
            val careTeamRepo = singletonCImpl.careTeamRepoProvider.get()
            val appLevelData = singletonCImpl.provideAppLevelDataProvider.get()
            val dispatcherProvider = singletonCImpl.dispatcherProvider.get()
            val featureFlagClient = singletonCImpl.featureFlagClientProvider.get()
            return ProfileVM(remoteRepo, careTeamRepo, appLevelData, dispatcherProvider,
                featureFlagClient)
          }
          // SplashVM takes the application coroutine scope from the singleton component. That same
          // provider also feeds id 24 and the conversation factory.
          23 -> {
            val context = singletonCImpl.applicationContextModule.a
            t.c(context)
            val appCoroutineScope = singletonCImpl.provideAppCoroutineScopeProvider.get()
            val dispatcherProvider = singletonCImpl.dispatcherProvider.get()
            val spHelper = singletonCImpl.provideSPHelperProvider.get()
            val coreSPHelper = singletonCImpl.provideCoreSPHelperProvider.get()
            val appLevelData = singletonCImpl.provideAppLevelDataProvider.get()
            // appConfigProvider supplies the app configuration. Id 24, id 27 and the concierge and
            // conversation factories use it too.
            val appConfig = singletonCImpl.appConfigProvider.get()
            return SplashVM(context, appCoroutineScope, dispatcherProvider, spHelper, coreSPHelper,
                appLevelData, appConfig)
          }
          // UniversalWebAuthViewModel takes seventeen arguments. They include web-auth and logout
          // builders, the secure credential manager, the session repository and a database handle
          // built from a provider.
          24 -> {
            val appCoroutineScope = singletonCImpl.provideAppCoroutineScopeProvider.get()
            val spHelper = singletonCImpl.provideSPHelperProvider.get()
            val coreSPHelper = singletonCImpl.provideCoreSPHelperProvider.get()
            // webAuthProviderBuilder() and logoutBuilder() are singleton methods invoked once for
            // each creation of this view model.
            val webAuthProviderBuilder = singletonCImpl.webAuthProviderBuilder()
            val logoutBuilder = singletonCImpl.logoutBuilder()
            val secureCredentialManager = singletonCImpl.provideSecureCredentialManagerProvider.get()
            val appLevelData = singletonCImpl.provideAppLevelDataProvider.get()
            val appConfig = singletonCImpl.appConfigProvider.get()
            val remoteRepo = singletonCImpl.remoteRepoProvider.get()
            val sessionRepository = singletonCImpl.bindSessionRepositoryProvider.get()
            // The database provider object itself, not the result of .get(), is passed to
            // vz.a_2.a, and that call's result is what the view model receives.
            val lazyIhAppDatabase = vz.a_2.a(singletonCImpl.provideIhAppDatabaseProvider)
            val dispatcherProvider = singletonCImpl.dispatcherProvider.get()
            val badgeCountUseCaseImpl = singletonCImpl.getBadgeCountUseCaseImpl()
            val snowplowHelper = singletonCImpl.snowplowHelper()
            val deviceInfo = singletonCImpl.deviceInfoProvider.get()
            val localRepo = singletonCImpl.localRepoProvider.get()
            // provideCoreSPHelperProvider.get() is called a second time and passed as a separate,
            // final argument. Whether it equals coreSPHelper depends on how that provider is
            // scoped.
            val secondCoreSPHelper = singletonCImpl.provideCoreSPHelperProvider.get()
            return UniversalWebAuthViewModel(appCoroutineScope, spHelper, coreSPHelper,
                webAuthProviderBuilder, logoutBuilder, secureCredentialManager, appLevelData,
                appConfig, remoteRepo, sessionRepository, lazyIhAppDatabase, dispatcherProvider,
                badgeCountUseCaseImpl, snowplowHelper, deviceInfo, localRepo, secondCoreSPHelper)
          }
          // The customer-selection step depends only on the feature-flag client.
          25 -> {
            val featureFlagClient = singletonCImpl.featureFlagClientProvider.get()
            return WorkflowCustomerSelectionViewModel(featureFlagClient)
          }
          // Same single dependency as id 25, for the insurance-selection step.
          26 -> {
            val featureFlagClient = singletonCImpl.featureFlagClientProvider.get()
            return WorkflowInsuranceSelectionViewModel(featureFlagClient)
          }
          // WorkflowViewModel is built inline. Its start and submit workflow use cases come from
          // two singleton method calls, evaluated in argument order between the repository and the
          // session repository.
          27 -> return WorkflowViewModel(singletonCImpl.provideAppLevelDataProvider.get(),
              singletonCImpl.provideSecureCredentialManagerProvider.get(),
              singletonCImpl.dispatcherProvider.get(),
              singletonCImpl.remoteRepoProvider.get(),
              singletonCImpl.startWorkflowUseCaseImpl(), singletonCImpl.submitWorkflowUseCaseImpl(),
              singletonCImpl.bindSessionRepositoryProvider.get(),
              singletonCImpl.appConfigProvider.get(),
              singletonCImpl.featureFlagClientProvider.get())
          // From here on, each branch returns a factory object instead of a view model. Nothing is
          // constructed until create(state) is called, and all dependencies are fetched inside
          // create, so every call fetches them again at that moment. create(Any) casts to the one
          // state type this id expects, so any other type throws ClassCastException.
          28 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as AccountRecoveryPageState)

            // The typed overload is the one that calls the constructor. Account recovery needs
            // only the state and the component's savedStateHandle.
            fun create(state: AccountRecoveryPageState): AccountRecoveryPageViewModel =
                AccountRecoveryPageViewModel(state, viewModelCImpl.savedStateHandle)
          }
          // ActionCenterViewModel gets three action-center use cases, for sections, secondary
          // actions and marking cards read, plus the dispatcher provider. It does not take
          // savedStateHandle.
          29 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as ActionCenterState)

            fun create(state: ActionCenterState): ActionCenterViewModel =
                ActionCenterViewModel(state, singletonCImpl.getActionCenterSectionsUseCaseImpl(),
                    singletonCImpl.actionCenterExecuteSecondaryActionUseCaseImpl(),
                    singletonCImpl.markActionCenterCardReadUseCaseImpl(),
                    singletonCImpl.dispatcherProvider.get())
          }
          // This branch and ids 31, 32, 35, 37 and 38 all pass the same four arguments in the same
          // order: the state, the dispatcher provider, the Ampli provider's value and
          // savedStateHandle.
          30 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as AddAllergyDetailsPageState)

            fun create(state: AddAllergyDetailsPageState): AddAllergyDetailsPageViewModel =
                AddAllergyDetailsPageViewModel(state, singletonCImpl.dispatcherProvider.get(),
                    singletonCImpl.provideAmpliProvider.get(), viewModelCImpl.savedStateHandle)
          }
          // Custom allergy details follow the same four-argument pattern as id 30; only the state
          // type differs.
          31 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel =
                create(state as AddCustomAllergyDetailsPageState)

            fun create(state: AddCustomAllergyDetailsPageState): AddCustomAllergyDetailsPageViewModel =
                AddCustomAllergyDetailsPageViewModel(state, singletonCImpl.dispatcherProvider.get(),
                    singletonCImpl.provideAmpliProvider.get(), viewModelCImpl.savedStateHandle)
          }
          // Custom medication uses the same four-argument pattern as id 30.
          32 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as AddCustomMedicationPageState)

            fun create(state: AddCustomMedicationPageState): AddCustomMedicationPageViewModel =
                AddCustomMedicationPageViewModel(state, singletonCImpl.dispatcherProvider.get(),
                    singletonCImpl.provideAmpliProvider.get(), viewModelCImpl.savedStateHandle)
          }
          // Unlike most branches, this one implements AddFamilyMemberViewModel.Factory, and both
          // create methods are marked override. That Factory therefore declares the typed create
          // as well, and create(Any) forwards to it after the cast to
          // AddFamilyMemberViewModel.UiState.
          33 -> return object : AddFamilyMemberViewModel.Factory {
            override fun create(state: Any): StateViewModel =
                create(state as AddFamilyMemberViewModel.UiState)

            // The members-by-care-status use case is also passed by ids 68 and 75, so the add,
            // edit and overview family screens each receive their own call of it.
            override fun create(state: AddFamilyMemberViewModel.UiState): AddFamilyMemberViewModel =
                AddFamilyMemberViewModel(state, singletonCImpl.remoteRepoProvider.get(),
                    singletonCImpl.provideAppLevelDataProvider.get(),
                    singletonCImpl.bindSessionRepositoryProvider.get(),
                    singletonCImpl.getCareTeamPhoneNumberUseCaseImpl(),
                    singletonCImpl.getFamilySettingsMembersByCareStatusUseCaseImpl())
          }
          // AddLocalPhysicianPageViewModel takes nothing but the state, so create touches neither
          // component.
          34 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as AddLocalPhysicianPageState)

            fun create(state: AddLocalPhysicianPageState): AddLocalPhysicianPageViewModel =
                AddLocalPhysicianPageViewModel(state)
          }
          // Medication details use the same four-argument pattern as id 30.
          35 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as AddMedicationDetailsPageState)

            fun create(state: AddMedicationDetailsPageState): AddMedicationDetailsPageViewModel =
                AddMedicationDetailsPageViewModel(state, singletonCImpl.dispatcherProvider.get(),
                    singletonCImpl.provideAmpliProvider.get(), viewModelCImpl.savedStateHandle)
          }
          // The address page gets the dispatcher provider and savedStateHandle but, unlike the
          // allergy and medication pages, no Ampli value.
          36 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as AddressPageState)

            fun create(state: AddressPageState): AddressPageViewModel =
                AddressPageViewModel(state, singletonCImpl.dispatcherProvider.get(),
                    viewModelCImpl.savedStateHandle)
          }
          // Allergy list uses the same four-argument pattern as id 30.
          37 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as AllergyListPageState)

            fun create(state: AllergyListPageState): AllergyListPageViewModel =
                AllergyListPageViewModel(state, singletonCImpl.dispatcherProvider.get(),
                    singletonCImpl.provideAmpliProvider.get(), viewModelCImpl.savedStateHandle)
          }
          // The object given to create must be an allergysearchpage ActionClickListener. The
          // constructor receives it in the position where other factories pass a page state.
          38 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as ActionClickListener)

            fun create(state: ActionClickListener): AllergySearchPageViewModel =
                AllergySearchPageViewModel(state, singletonCImpl.dispatcherProvider.get(),
                    singletonCImpl.provideAmpliProvider.get(), viewModelCImpl.savedStateHandle)
          }
          // Here the state is the last constructor argument, after the medical-terms use case and
          // the dispatcher provider. An edit that assumes state comes first would not compile or
          // would pass the wrong value.
          39 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as AlreadySeenASpecialist2State)

            fun create(state: AlreadySeenASpecialist2State): AlreadySeenASpecialist2ViewModel =
                AlreadySeenASpecialist2ViewModel(singletonCImpl.getMedicalTermsUseCaseImpl(),
                    singletonCImpl.dispatcherProvider.get(), state)
          }
          // The appointment confirmation page receives the application context from
          // appContextProvider, between the state and the dispatcher provider.
          40 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel =
                create(state as AppointmentConfirmationPageState)

            fun create(state: AppointmentConfirmationPageState): AppointmentConfirmationPageViewModel =
                AppointmentConfirmationPageViewModel(state, singletonCImpl.appContextProvider.get(),
                    singletonCImpl.dispatcherProvider.get(), viewModelCImpl.savedStateHandle)
          }
          // The benefits overview page needs only its state.
          41 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as BenefitsOverviewPageState)

            fun create(state: BenefitsOverviewPageState): BenefitsOverviewPageViewModel =
                BenefitsOverviewPageViewModel(state)
          }
          // The cast target is benefitsselectionpage ClickListener. The view model receives it
          // together with savedStateHandle.
          42 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as ClickListener)

            fun create(state: ClickListener): BenefitsSelectionPageViewModel =
                BenefitsSelectionPageViewModel(state, viewModelCImpl.savedStateHandle)
          }
          // BillingDetailsViewModel takes a patient invoice repository and the bound download
          // utility. The savedStateHandle is passed last.
          43 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as BillingDetailsState)

            fun create(state: BillingDetailsState): BillingDetailsViewModel =
                BillingDetailsViewModel(state, singletonCImpl.patientInvoiceRepositoryImpl(),
                    singletonCImpl.dispatcherProvider.get(),
                    singletonCImpl.bindDownloadUtilProvider.get(), viewModelCImpl.savedStateHandle)
          }
          // Billing history also calls patientInvoiceRepositoryImpl(). That call is made
          // separately in id 43 and here, each time create runs.
          44 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as BillingHistoryState)

            fun create(state: BillingHistoryState): BillingHistoryViewModel =
                BillingHistoryViewModel(state, singletonCImpl.patientInvoiceRepositoryImpl(),
                    singletonCImpl.dispatcherProvider.get())
          }
          // The by-time calendar page is built from its state and savedStateHandle.
          45 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as ByTimeCalendarPageState)

            fun create(state: ByTimeCalendarPageState): ByTimeCalendarPageViewModel =
                ByTimeCalendarPageViewModel(state, viewModelCImpl.savedStateHandle)
          }
          // The second checkbox page takes only its state, like id 47.
          46 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as CheckBoxPage2State)

            fun create(state: CheckBoxPage2State): CheckBoxPage2ViewModel = CheckBoxPage2ViewModel(state)
          }
          // The checkbox page takes only its state.
          47 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as CheckBoxPageState)

            fun create(state: CheckBoxPageState): CheckBoxPageViewModel = CheckBoxPageViewModel(state)
          }
          // Chief-concern confirmation takes only its state, whereas the chief-concern page in id
          // 49 also receives savedStateHandle.
          48 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel =
                create(state as ChiefConcernConfirmationPageState)

            fun create(state: ChiefConcernConfirmationPageState): ChiefConcernConfirmationPageViewModel =
                ChiefConcernConfirmationPageViewModel(state)
          }
          // The chief-concern page is built from state and savedStateHandle.
          49 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as ChiefConcernPageState)

            fun create(state: ChiefConcernPageState): ChiefConcernPageViewModel =
                ChiefConcernPageViewModel(state, viewModelCImpl.savedStateHandle)
          }
          // ClaimDetailsViewModel receives the Ampli value right after the state, then the claims
          // repository, the dispatchers and a has-benefits use case.
          50 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as ClaimDetailsState)

            fun create(state: ClaimDetailsState): ClaimDetailsViewModel =
                ClaimDetailsViewModel(state, singletonCImpl.provideAmpliProvider.get(),
                    singletonCImpl.claimsRepositoryImpl(), singletonCImpl.dispatcherProvider.get(),
                    singletonCImpl.hasBenefitsUseCaseImpl())
          }
          // ClaimHistoryViewModel shares claimsRepositoryImpl() with id 50 but also takes the
          // application context, a benefit lookup use case, the Ampli value and the feature-flag
          // client.
          51 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as ClaimHistoryState)

            fun create(state: ClaimHistoryState): ClaimHistoryViewModel =
                ClaimHistoryViewModel(state, singletonCImpl.claimsRepositoryImpl(),
                    singletonCImpl.appContextProvider.get(), singletonCImpl.getBenefitByUseCaseImpl(),
                    singletonCImpl.provideAmpliProvider.get(),
                    singletonCImpl.featureFlagClientProvider.get())
          }
          // The color-scale slider page is built from state and savedStateHandle.
          52 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as ColorScaleSliderPageState)

            fun create(state: ColorScaleSliderPageState): ColorScaleSliderPageViewModel =
                ColorScaleSliderPageViewModel(state, viewModelCImpl.savedStateHandle)
          }
          // The completion page is built from state and savedStateHandle.
          53 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as CompleteState)

            fun create(state: CompleteState): CompleteViewModel =
                CompleteViewModel(state, viewModelCImpl.savedStateHandle)
          }
          // The concierge referral details screen takes three referral and messaging use cases:
          // external referral delivery, chat lookup by service delivery id, and conversation
          // creation. It also takes the core preference helper, app config, dispatchers and core
          // session manager.
          54 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel =
                create(state as ConciergeReferralsDetailsState)

            fun create(state: ConciergeReferralsDetailsState): ConciergeReferralsDetailsViewModel =
                ConciergeReferralsDetailsViewModel(state, singletonCImpl.provideCoreSPHelperProvider.get(),
                    singletonCImpl.appConfigProvider.get(),
                    singletonCImpl.getExternalReferralDeliveryUseCaseImpl(),
                    singletonCImpl.getChatByServiceDeliveryIdUseCaseImpl(),
                    singletonCImpl.createMessagingConversationForServiceDeliveryUseCaseImpl(),
                    singletonCImpl.dispatcherProvider.get(),
                    singletonCImpl.bindSessionManagerProvider.get())
          }
          // Insurance confirmation takes only its state.
          55 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as ConfirmInsuranceState)

            fun create(state: ConfirmInsuranceState): ConfirmInsuranceViewModel =
                ConfirmInsuranceViewModel(state)
          }
          // Lab confirmation passes state, the Ampli value and savedStateHandle, the same shape as
          // ids 57, 91, 97, 98 and 99.
          56 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as ConfirmLabPageState)

            fun create(state: ConfirmLabPageState): ConfirmLabPageViewModel =
                ConfirmLabPageViewModel(state, singletonCImpl.provideAmpliProvider.get(),
                    viewModelCImpl.savedStateHandle)
          }
          // Pharmacy confirmation uses the same three-argument shape as id 56.
          57 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as ConfirmPharmacyPageState)

            fun create(state: ConfirmPharmacyPageState): ConfirmPharmacyPageViewModel =
                ConfirmPharmacyPageViewModel(state, singletonCImpl.provideAmpliProvider.get(),
                    viewModelCImpl.savedStateHandle)
          }
          58 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as ConversationState)

            // This typed create fetches fifteen values into locals and passes them positionally.
            // Because the body runs on each create call, the context is read from
            // applicationContextModule and passed to t.c at that moment, not when the factory
            // object is made.
            fun create(state: ConversationState): ConversationViewModel {
              val companion: Any = ConversationViewModel.Companion
              val savedStateHandle = viewModelCImpl.savedStateHandle
              val appConfig = singletonCImpl.appConfigProvider.get()
              val coreSPHelper = singletonCImpl.provideCoreSPHelperProvider.get()
              val conversationManager = singletonCImpl.bindConversationManagerProvider.get()
              val messageManager = singletonCImpl.bindMessageManagerProvider.get()
              val coreSessionManager = singletonCImpl.bindSessionManagerProvider.get()
              val chatClientConnectionStateManager =
                  singletonCImpl.bindChatClientConnectionStateManagerProvider.get()
              // The care-team phone-number and availability use cases are fetched here, as in the
              // inbox factory at id 84.
              val careTeamPhoneNumberUseCaseImpl = singletonCImpl.getCareTeamPhoneNumberUseCaseImpl()
              val careTeamAvailabilityUseCaseImpl = singletonCImpl.getCareTeamAvailabilityUseCaseImpl()
              // findCareProviderDetailsExtrasUseCaseImpl() is shared in name with the
              // current-providers factory at id 61, but it is called anew for each creation.
              val providerDetailsExtrasUseCaseImpl =
                  singletonCImpl.findCareProviderDetailsExtrasUseCaseImpl()
              val dispatcherProvider = singletonCImpl.dispatcherProvider.get()
              // The application coroutine scope is the same provider used by ids 23 and 24.
              val appCoroutineScope = singletonCImpl.provideAppCoroutineScopeProvider.get()
              val context = singletonCImpl.applicationContextModule.a
              t.c(context)
              val featureFlagClient = singletonCImpl.featureFlagClientProvider.get()
              return ConversationViewModel(state, savedStateHandle, appConfig, coreSPHelper,
                  conversationManager, messageManager, coreSessionManager,
                  chatClientConnectionStateManager, careTeamPhoneNumberUseCaseImpl,
                  careTeamAvailabilityUseCaseImpl, providerDetailsExtrasUseCaseImpl,
                  dispatcherProvider, appCoroutineScope, context, featureFlagClient)
            }
          }
          // The return type and constructor are written with their full package.
          // CostEstimateViewModel is imported from findcare.results for id 7, and two classes with
          // the same simple name cannot both be imported unqualified.
          59 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as CostEstimateState)

            fun create(state: CostEstimateState):
                com.ralbevio.feature.visits.presentation.appointments.detail.costestimate.CostEstimateViewModel =
                com.ralbevio.feature.visits.presentation.appointments.detail.costestimate.CostEstimateViewModel(
                    state, singletonCImpl.visitsRepositoryImpl(), viewModelCImpl.savedStateHandle)
          }
          // CostRefreshViewModel receives the visit cost refresh use case, the care-team
          // phone-number use case, dispatchers and savedStateHandle, in that order.
          60 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as CostRefreshState)

            fun create(state: CostRefreshState): CostRefreshViewModel =
                CostRefreshViewModel(state, singletonCImpl.getVisitCostRefreshUseCaseImpl(),
                    singletonCImpl.getCareTeamPhoneNumberUseCaseImpl(),
                    singletonCImpl.dispatcherProvider.get(), viewModelCImpl.savedStateHandle)
          }
          // CurrentProvidersViewModel combines the current-providers use case, the provider
          // details extras use case, the population id use case and the Ampli value. No
          // savedStateHandle is passed.
          61 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as CurrentProvidersState)

            fun create(state: CurrentProvidersState): CurrentProvidersViewModel =
                CurrentProvidersViewModel(state, singletonCImpl.getCurrentProvidersUseCaseImpl(),
                    singletonCImpl.findCareProviderDetailsExtrasUseCaseImpl(),
                    singletonCImpl.getPopulationIdUseCaseImpl(),
                    singletonCImpl.provideAmpliProvider.get())
          }
          // The device kit delivery address page is built from state and savedStateHandle.
          62 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel =
                create(state as DeviceKitDeliveryAddressPageState)

            fun create(state: DeviceKitDeliveryAddressPageState): DeviceKitDeliveryAddressPageViewModel =
                DeviceKitDeliveryAddressPageViewModel(state, viewModelCImpl.savedStateHandle)
          }
          // The device kit offer page is built from state and savedStateHandle.
          63 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as DeviceKitOfferPageState)

            fun create(state: DeviceKitOfferPageState): DeviceKitOfferPageViewModel =
                DeviceKitOfferPageViewModel(state, viewModelCImpl.savedStateHandle)
          }
          // The disclaimer page takes only its state.
          64 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as DisclaimerPageState)

            fun create(state: DisclaimerPageState): DisclaimerPageViewModel = DisclaimerPageViewModel(state)
          }
          // Document details get downloadManagerImpl(), which ids 73 and 96 also call, plus the
          // Ampli value and savedStateHandle.
          65 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as DocumentDetailsWebViewState)

            fun create(state: DocumentDetailsWebViewState): DocumentDetailsWebViewViewModel =
                DocumentDetailsWebViewViewModel(state, singletonCImpl.downloadManagerImpl(),
                    singletonCImpl.provideAmpliProvider.get(), viewModelCImpl.savedStateHandle)
          }
          // The documents summary pager is passed as its provider field, not as a .get() result,
          // so the view model receives the provider object itself.
          66 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as DocumentsOverviewState)

            fun create(state: DocumentsOverviewState): DocumentsOverviewViewModel =
                DocumentsOverviewViewModel(state, singletonCImpl.documentsSummaryPagerImplProvider,
                    singletonCImpl.dispatcherProvider.get(), singletonCImpl.relatedMembersUseCaseImpl(),
                    singletonCImpl.bindSessionManagerProvider.get())
          }
          // Editing allergy details takes the dispatcher provider and savedStateHandle but no
          // Ampli value, unlike adding them in id 30.
          67 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as EditAllergyDetailsPageState)

            fun create(state: EditAllergyDetailsPageState): EditAllergyDetailsPageViewModel =
                EditAllergyDetailsPageViewModel(state, singletonCImpl.dispatcherProvider.get(),
                    viewModelCImpl.savedStateHandle)
          }
          // Implements EditFamilyMemberViewModel.Factory. The typed create here is not marked
          // override, unlike in ids 33 and 75, but create(Any) still reaches it after casting to
          // EditFamilyMemberViewModel.UiState.
          68 -> return object : EditFamilyMemberViewModel.Factory {
            override fun create(state: Any): StateViewModel =
                create(state as EditFamilyMemberViewModel.UiState)

            fun create(state: EditFamilyMemberViewModel.UiState): EditFamilyMemberViewModel =
                EditFamilyMemberViewModel(state, singletonCImpl.remoteRepoProvider.get(),
                    singletonCImpl.getFamilySettingsMembersByCareStatusUseCaseImpl(),
                    singletonCImpl.dispatcherProvider.get())
          }
          // Editing medication details has the same shape as id 67: state, dispatchers,
          // savedStateHandle.
          69 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel =
                create(state as EditMedicationDetailsPageState)

            fun create(state: EditMedicationDetailsPageState): EditMedicationDetailsPageViewModel =
                EditMedicationDetailsPageViewModel(state, singletonCImpl.dispatcherProvider.get(),
                    viewModelCImpl.savedStateHandle)
          }
          // The emergency page is built from state and savedStateHandle.
          70 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as EmergencyState)

            fun create(state: EmergencyState): EmergencyViewModel =
                EmergencyViewModel(state, viewModelCImpl.savedStateHandle)
          }
          // EmoViewModel takes three visit use cases (emo page, visit detail, cancel call), then
          // savedStateHandle, then the documents summary repository last.
          71 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as EmoState)

            fun create(state: EmoState): EmoViewModel =
                EmoViewModel(state, singletonCImpl.getEmoPageUseCaseImpl(),
                    singletonCImpl.getVisitDetailUseCaseImpl(), singletonCImpl.cancelCallUseCaseImpl(),
                    viewModelCImpl.savedStateHandle, singletonCImpl.documentsSummaryRepositoryImpl())
          }
          // The empty pharmacy results page is built from state and savedStateHandle.
          72 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel =
                create(state as EmptyPharmacyResultsPageState)

            fun create(state: EmptyPharmacyResultsPageState): EmptyPharmacyResultsPageViewModel =
                EmptyPharmacyResultsPageViewModel(state, viewModelCImpl.savedStateHandle)
          }
          // The EOB web view takes the download manager and savedStateHandle but, unlike ids 65
          // and 96, no Ampli value.
          73 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as EobWebViewState)

            fun create(state: EobWebViewState): EobWebViewViewModel =
                EobWebViewViewModel(state, singletonCImpl.downloadManagerImpl(),
                    viewModelCImpl.savedStateHandle)
          }
          // The exit-intake page gets the care-team phone-number use case between the dispatcher
          // provider and savedStateHandle.
          74 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as ExitIntakePageState)

            fun create(state: ExitIntakePageState): ExitIntakePageViewModel =
                ExitIntakePageViewModel(state, singletonCImpl.dispatcherProvider.get(),
                    singletonCImpl.getCareTeamPhoneNumberUseCaseImpl(), viewModelCImpl.savedStateHandle)
          }
          // Implements FamilySettingsOverviewViewModel.Factory with both create methods
          // overridden. The typed one builds the overview from state, app-level data and the
          // members-by-care-status use case.
          75 -> return object : FamilySettingsOverviewViewModel.Factory {
            override fun create(state: Any): StateViewModel =
                create(state as FamilySettingsOverviewViewModel.UiState)

            override fun create(state: FamilySettingsOverviewViewModel.UiState):
                FamilySettingsOverviewViewModel =
                FamilySettingsOverviewViewModel(state, singletonCImpl.provideAppLevelDataProvider.get(),
                    singletonCImpl.getFamilySettingsMembersByCareStatusUseCaseImpl())
          }
          // The feedback page takes only its state.
          76 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as FeedbackPageState)

            fun create(state: FeedbackPageState): FeedbackPageViewModel = FeedbackPageViewModel(state)
          }
          // FindCareInterviewVM.Factory casts its input to FindCareInterviewViewEffect rather than
          // to a state class. The typed create names that parameter effect and passes it first to
          // the constructor.
          77 -> return object : FindCareInterviewVM.Factory {
            override fun create(state: Any): StateViewModel = create(state as FindCareInterviewViewEffect)

            fun create(effect: FindCareInterviewViewEffect): FindCareInterviewVM =
                FindCareInterviewVM(effect, singletonCImpl.remoteRepoProvider.get(),
                    singletonCImpl.provideAppLevelDataProvider.get(),
                    singletonCImpl.provideSPHelperProvider.get(),
                    singletonCImpl.provideSnowplowHelperProvider.get(),
                    singletonCImpl.dispatcherProvider.get(), viewModelCImpl.savedStateHandle)
          }
          // Ids 78 through 83, as well as 85, 88 and 89, build their view models from the state
          // and savedStateHandle alone.
          78 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as FreeTextPageState)

            fun create(state: FreeTextPageState): FreeTextPageViewModel =
                FreeTextPageViewModel(state, viewModelCImpl.savedStateHandle)
          }
          // The gender identity page is built from state and savedStateHandle.
          79 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as GenderIdentityState)

            fun create(state: GenderIdentityState): GenderIdentityViewModel =
                GenderIdentityViewModel(state, viewModelCImpl.savedStateHandle)
          }
          // The generic error page is built from state and savedStateHandle.
          80 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as GenericErrorPageState)

            fun create(state: GenericErrorPageState): GenericErrorPageViewModel =
                GenericErrorPageViewModel(state, viewModelCImpl.savedStateHandle)
          }
          // The generic fields page is built from state and savedStateHandle.
          81 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as GenericFieldsPageState)

            fun create(state: GenericFieldsPageState): GenericFieldsPageViewModel =
                GenericFieldsPageViewModel(state, viewModelCImpl.savedStateHandle)
          }
          // The PCP consultation page is built from state and savedStateHandle.
          82 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as HasConsultedPCP2State)

            fun create(state: HasConsultedPCP2State): HasConsultedPCP2ViewModel =
                HasConsultedPCP2ViewModel(state, viewModelCImpl.savedStateHandle)
          }
          // The how-are-you-feeling page is built from state and savedStateHandle.
          83 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as HowAreYouFeelingState)

            fun create(state: HowAreYouFeelingState): HowAreYouFeelingViewModel =
                HowAreYouFeelingViewModel(state, viewModelCImpl.savedStateHandle)
          }
          // InboxViewModel takes nine arguments. These include the chat connection state manager,
          // the conversation manager and the core session manager that the conversation factory
          // also uses, and the application context comes last.
          84 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as InboxState)

            fun create(state: InboxState): InboxViewModel =
                InboxViewModel(state, singletonCImpl.featureFlagClientProvider.get(),
                    singletonCImpl.bindChatClientConnectionStateManagerProvider.get(),
                    singletonCImpl.bindConversationManagerProvider.get(),
                    singletonCImpl.dispatcherProvider.get(),
                    singletonCImpl.bindSessionManagerProvider.get(),
                    singletonCImpl.getCareTeamPhoneNumberUseCaseImpl(),
                    singletonCImpl.getCareTeamAvailabilityUseCaseImpl(),
                    singletonCImpl.appContextProvider.get())
          }
          // The info page is built from state and savedStateHandle.
          85 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as InfoPageState)

            fun create(state: InfoPageState): InfoPageViewModel =
                InfoPageViewModel(state, viewModelCImpl.savedStateHandle)
          }
          // InsuranceCardViewModel.Factory's typed create is not marked override. It passes only
          // the state and fetchMatchedPCPUseCaseImpl(), which FindCareResultsViewModel (id 13)
          // also receives.
          86 -> return object : InsuranceCardViewModel.Factory {
            override fun create(state: Any): StateViewModel =
                create(state as InsuranceCardViewModel.UiState)

            fun create(state: InsuranceCardViewModel.UiState): InsuranceCardViewModel =
                InsuranceCardViewModel(state, singletonCImpl.fetchMatchedPCPUseCaseImpl())
          }
          // Insurance info collection takes the dispatcher provider as well as savedStateHandle.
          87 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel =
                create(state as InsuranceInfoCollectionPageState)

            fun create(state: InsuranceInfoCollectionPageState): InsuranceInfoCollectionPageViewModel =
                InsuranceInfoCollectionPageViewModel(state, singletonCImpl.dispatcherProvider.get(),
                    viewModelCImpl.savedStateHandle)
          }
          // The intent-gathering page is built from state and savedStateHandle.
          88 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as IntentGatheringPageState)

            fun create(state: IntentGatheringPageState): IntentGatheringPageViewModel =
                IntentGatheringPageViewModel(state, viewModelCImpl.savedStateHandle)
          }
          // The key-value card page is built from state and savedStateHandle.
          89 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as KeyValueCardPageState)

            fun create(state: KeyValueCardPageState): KeyValueCardPageViewModel =
                KeyValueCardPageViewModel(state, viewModelCImpl.savedStateHandle)
          }
          // The open lab orders list gets a pager from labOpenOrdersPagerImpl() and the Ampli
          // value. It takes neither dispatchers nor savedStateHandle.
          90 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as LabAllOpenOrdersState)

            fun create(state: LabAllOpenOrdersState): LabAllOpenOrdersViewModel =
                LabAllOpenOrdersViewModel(state, singletonCImpl.labOpenOrdersPagerImpl(),
                    singletonCImpl.provideAmpliProvider.get())
          }
          // Lab details use the same state, Ampli and savedStateHandle shape as id 56.
          91 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as LabDetailsPageState)

            fun create(state: LabDetailsPageState): LabDetailsPageViewModel =
                LabDetailsPageViewModel(state, singletonCImpl.provideAmpliProvider.get(),
                    viewModelCImpl.savedStateHandle)
          }
          // LabOrderDetailsViewModel takes seven arguments: the lab order detail and care-team use
          // cases, both care-team phone and availability use cases, the Ampli value and the
          // feature-flag client.
          92 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as LabOrderDetailsState)

            fun create(state: LabOrderDetailsState): LabOrderDetailsViewModel =
                LabOrderDetailsViewModel(state, singletonCImpl.getLabOrdersDetailUseCaseImpl(),
                    singletonCImpl.getCareTeamUseCaseImpl(),
                    singletonCImpl.getCareTeamPhoneNumberUseCaseImpl(),
                    singletonCImpl.getCareTeamAvailabilityUseCaseImpl(),
                    singletonCImpl.provideAmpliProvider.get(),
                    singletonCImpl.featureFlagClientProvider.get())
          }
          // The lab orders overview uses relatedMembersUseCaseImpl() and the core session manager,
          // as the documents overview at id 66 does.
          93 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as LabOrdersOverviewState)

            fun create(state: LabOrdersOverviewState): LabOrdersOverviewViewModel =
                LabOrdersOverviewViewModel(state, singletonCImpl.getLabOrdersResultsOverviewUseCaseImpl(),
                    singletonCImpl.relatedMembersUseCaseImpl(), singletonCImpl.dispatcherProvider.get(),
                    singletonCImpl.provideAmpliProvider.get(),
                    singletonCImpl.bindSessionManagerProvider.get())
          }
          // All lab results are paged through labResultSummaryPagerImpl(), called on each create,
          // followed by the dispatchers and the Ampli value.
          94 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as LabResultAllResultsState)

            fun create(state: LabResultAllResultsState): LabResultAllResultsViewModel =
                LabResultAllResultsViewModel(state, singletonCImpl.labResultSummaryPagerImpl(),
                    singletonCImpl.dispatcherProvider.get(), singletonCImpl.provideAmpliProvider.get())
          }
          // Lab result details need only the result-details use case and the Ampli value besides
          // the state.
          95 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as LabResultDetailsState)

            fun create(state: LabResultDetailsState): LabResultDetailsViewModel =
                LabResultDetailsViewModel(state, singletonCImpl.labResultDetailsUseCaseImpl(),
                    singletonCImpl.provideAmpliProvider.get())
          }
          // The lab result web view mirrors id 65: download manager, Ampli value,
          // savedStateHandle.
          96 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as LabResultWebViewState)

            fun create(state: LabResultWebViewState): LabResultWebViewViewModel =
                LabResultWebViewViewModel(state, singletonCImpl.downloadManagerImpl(),
                    singletonCImpl.provideAmpliProvider.get(), viewModelCImpl.savedStateHandle)
          }
          // The lab search page uses the state, Ampli and savedStateHandle shape.
          97 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as LabSearchPageState)

            fun create(state: LabSearchPageState): LabSearchPageViewModel =
                LabSearchPageViewModel(state, singletonCImpl.provideAmpliProvider.get(),
                    viewModelCImpl.savedStateHandle)
          }
          // Lab search results use the same three-argument shape as id 97.
          98 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as LabSearchResultsPageState)

            fun create(state: LabSearchResultsPageState): LabSearchResultsPageViewModel =
                LabSearchResultsPageViewModel(state, singletonCImpl.provideAmpliProvider.get(),
                    viewModelCImpl.savedStateHandle)
          }
          // Last valid id. Any id above 99 or below 0 falls to the else branch and throws
          // AssertionError carrying that id, so a provider built with an unknown id fails on its
          // first get0 call.
          99 -> return object : AssistedViewModelFactory {
            override fun create(state: Any): StateViewModel = create(state as LabWeeklyHoursPageState)

            fun create(state: LabWeeklyHoursPageState): LabWeeklyHoursPageViewModel =
                LabWeeklyHoursPageViewModel(state, singletonCImpl.provideAmpliProvider.get(),
                    viewModelCImpl.savedStateHandle)
          }
          else -> throw AssertionError(id)
        }
      }
    }
  }
}
