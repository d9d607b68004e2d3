/*
 * Assembles, in a single method, a lookup table that maps fully qualified class names to Boolean
 * values and hands it back wrapped in MapProviderFactory. Control runs straight through. A builder
 * is created with a fixed size, then filled by one put call per entry in a fixed order, then built
 * once and wrapped. Two kinds of entry feed the same builder: string literals naming classes under
 * com.ralbevio.feature, each paired with true, and entries whose key and value both come from
 * generated key-module classes imported from com.ralbevio.grandrounds packages. No state is kept
 * between calls, so every call starts from a new builder.
 */
package com.ralbevio.grandrounds

import collections.MapBuilder
import collections.MapBuilderFactory
import com.ralbevio.grandrounds.features.insurance.presentation.spending.RxSpendingViewmodel_HiltModules
import com.ralbevio.grandrounds.features.insurance.presentation.spending.RxSpendingViewmodel_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.benefits.BenefitsVM_HiltModules
import com.ralbevio.grandrounds.presentation.benefits.BenefitsVM_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.ClaimsSupportCaseLandingViewModel_HiltModules
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.ClaimsSupportCaseLandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.caseDetails.ClaimsSupportCaseDetailsViewModel_HiltModules
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.caseDetails.ClaimsSupportCaseDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.uploadDocuments.ClaimsSupportUploadDocumentsViewModel_HiltModules
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.uploadDocuments.ClaimsSupportUploadDocumentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.coaching.CoachingFocusAreasViewModel_HiltModules
import com.ralbevio.grandrounds.presentation.coaching.CoachingFocusAreasViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.communities.dataCollection.CommunityMemberIntakeVM_HiltModules
import com.ralbevio.grandrounds.presentation.communities.dataCollection.CommunityMemberIntakeVM_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.coverage.CoverageDetailsViewModel_HiltModules
import com.ralbevio.grandrounds.presentation.coverage.CoverageDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.coverage.CoverageViewModel_HiltModules
import com.ralbevio.grandrounds.presentation.coverage.CoverageViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.deepLinkHandler.DeepLinkViewModel_HiltModules
import com.ralbevio.grandrounds.presentation.deepLinkHandler.DeepLinkViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.findCareInterview.FindCareInterviewVM_HiltModules
import com.ralbevio.grandrounds.presentation.findCareInterview.FindCareInterviewVM_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.findCareRecommendation.FindCareRecommendationVM_HiltModules
import com.ralbevio.grandrounds.presentation.findCareRecommendation.FindCareRecommendationVM_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.findcare.FindCareSearchViewModel_HiltModules
import com.ralbevio.grandrounds.presentation.findcare.FindCareSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.findcare.FindCareViewModel_HiltModules
import com.ralbevio.grandrounds.presentation.findcare.FindCareViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.findcare.results.CostEstimateViewModel_HiltModules
import com.ralbevio.grandrounds.presentation.findcare.results.CostEstimateViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareProviderDetailsViewModel_HiltModules
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareProviderDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareResultsViewModel_HiltModules
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareResultsViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.customerSelection.WorkflowCustomerSelectionViewModel_HiltModules
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.customerSelection.WorkflowCustomerSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.insurance.WorkflowInsuranceSelectionViewModel_HiltModules
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.insurance.WorkflowInsuranceSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.insurance.InsuranceCardViewModel_HiltModules
import com.ralbevio.grandrounds.presentation.insurance.InsuranceCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.maintanance.MaintenanceViewModel_HiltModules
import com.ralbevio.grandrounds.presentation.maintanance.MaintenanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.memberForms.MemberFormsVM_HiltModules
import com.ralbevio.grandrounds.presentation.memberForms.MemberFormsVM_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.migration.MigrationViewModel_HiltModules
import com.ralbevio.grandrounds.presentation.migration.MigrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.nativeHome.NativeHomeVM_HiltModules
import com.ralbevio.grandrounds.presentation.nativeHome.NativeHomeVM_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.nativeHome.family.FamilySettingsOverviewViewModel_HiltModules
import com.ralbevio.grandrounds.presentation.nativeHome.family.FamilySettingsOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.nativeHome.family.addMemberSuccess.WorkflowAddMemberSuccessViewModel_HiltModules
import com.ralbevio.grandrounds.presentation.nativeHome.family.addMemberSuccess.WorkflowAddMemberSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.nativeHome.family.addmember.AddFamilyMemberViewModel_HiltModules
import com.ralbevio.grandrounds.presentation.nativeHome.family.addmember.AddFamilyMemberViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.nativeHome.family.caregiver.SelfAttestCaregiverViewModel_HiltModules
import com.ralbevio.grandrounds.presentation.nativeHome.family.caregiver.SelfAttestCaregiverViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.nativeHome.family.editmember.EditFamilyMemberViewModel_HiltModules
import com.ralbevio.grandrounds.presentation.nativeHome.family.editmember.EditFamilyMemberViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.NotificationSettingsViewModel_HiltModules
import com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.NotificationSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.nativeHome.profile.ProfileVM_HiltModules
import com.ralbevio.grandrounds.presentation.nativeHome.profile.ProfileVM_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.MeViewModel_HiltModules
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.MeViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.NativeActivityViewModel_HiltModules
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.NativeActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.CareTeamViewModel_HiltModules
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.CareTeamViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.HomeViewModel_HiltModules
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.openenrollment.OpenEnrollmentVM_HiltModules
import com.ralbevio.grandrounds.presentation.openenrollment.OpenEnrollmentVM_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.signup.PostAuthenticationStepsViewModel_HiltModules
import com.ralbevio.grandrounds.presentation.signup.PostAuthenticationStepsViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.splash.SplashVM_HiltModules
import com.ralbevio.grandrounds.presentation.splash.SplashVM_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.universalLogin.UniversalWebAuthViewModel_HiltModules
import com.ralbevio.grandrounds.presentation.universalLogin.UniversalWebAuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.ralbevio.grandrounds.presentation.workflow.WorkflowViewModel_HiltModules
import com.ralbevio.grandrounds.presentation.workflow.WorkflowViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import keymaps.MapProviderFactory

// Builds the view-model key map for the activity component: every view-model class name is
// registered with a flag, and the lazy-map key modules supply their own entries.
public class DaggerRootApplication_HiltComponents_SingletonC {
  /**
   * ActivityCImpl overrides getViewModelKeys from RootApplication_HiltComponents.ActivityC and
   * declares no fields of its own. The map it returns therefore depends only on the entries
   * written into that method.
   */
  class ActivityCImpl : RootApplication_HiltComponents.ActivityC() {
    /**
     * The result is built from scratch on each call. newMapBuilder creates the builder, each entry
     * is added by its own put, build produces the map, and MapProviderFactory wraps it. Nothing
     * here caches the map, so each call builds its own map, with the same literal entries every
     * time.
     */
    override fun getViewModelKeys(): MutableMap<Class<*>, Boolean> {
      // The 177 passed in equals the number of put calls that follow, counted from the code below:
      // 137 string-literal entries plus 40 entries drawn from key modules. When an entry is added
      // or removed, this number should move with it so the builder's size matches its contents.
      // Keys are typed as String rather than Class, so view models are identified by their names
      // as text.
      val mapBuilder: MapBuilder<String, Boolean> = MapBuilderFactory.newMapBuilder(177)
      // Each literal entry uses a view model's fully qualified name as the key and true as the
      // value. Because the name is only a string, this file holds no compile-time reference to
      // that class. If the class is renamed or moved to another package, this code still compiles
      // and the old name stays in the map, so such strings must be edited by hand to match.
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.accountrecoverypage.AccountRecoveryPageViewModel", true)
      // Entries are ordered by the simple class name after the last dot, not by package.
      // ActionCenterViewModel from actioncenter sits between two wizard pages because
      // "AccountRecovery" < "ActionCenter" < "AddAllergy" in character order. Keeping this order
      // makes a missing or doubled entry easy to spot.
      mapBuilder.put("com.ralbevio.feature.actioncenter.ui.ActionCenterViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.addallergydetailspage.AddAllergyDetailsPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.addcustomallergydetailspage.AddCustomAllergyDetailsPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.addcustommedicationpage.AddCustomMedicationPageViewModel", true)
      // Module entries take the key from the matching ..._LazyMapKey.lazyClassKeyName and the
      // value from the same view model's KeyModule.provide(), instead of a literal true. Both
      // halves of each pair must belong to the same view model; mixing the key of one with the
      // provide() of another would attach the wrong value to a name. Their position still follows
      // the view model's simple name, so AddFamilyMemberViewModel sits between
      // AddCustomMedicationPage and AddLocalPhysicianPage.
      mapBuilder.put(
          AddFamilyMemberViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          AddFamilyMemberViewModel_HiltModules.KeyModule.`provide`())
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.addlocalphysicianpage.AddLocalPhysicianPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.addmedicationdetailspage.AddMedicationDetailsPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.addresspage.AddressPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.allergylistpage.AllergyListPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.allergysearchpage.AllergySearchPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.alreadyseenaspecialist2.AlreadySeenASpecialist2ViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.appointmentconfirmationpage.AppointmentConfirmationPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.benefitsoverviewpage.BenefitsOverviewPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.benefitsselectionpage.BenefitsSelectionPageViewModel", true)
      // BenefitsVM sorts after BenefitsSelectionPageViewModel because "BenefitsS" comes before
      // "BenefitsV". It sorts before BillingDetailsViewModel because "Be" precedes "Bi". Its key
      // name and value are read from the generated classes imported from presentation.benefits at
      // the moment this put runs.
      mapBuilder.put(
          BenefitsVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          BenefitsVM_HiltModules.KeyModule.`provide`())
      // Payment entries (BillingDetails and BillingHistory here, PaymentMethod and
      // WizardPaymentMethod further down) are spread through the list by simple name rather than
      // grouped by package. Searching by package name is the reliable way to find every entry of
      // one feature.
      mapBuilder.put("com.ralbevio.feature.payment.presentation.billingdetails.BillingDetailsViewModel", true)
      mapBuilder.put("com.ralbevio.feature.payment.presentation.billinghistory.BillingHistoryViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.bytimecalendarpage.ByTimeCalendarPageViewModel", true)
      mapBuilder.put(
          CareTeamViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          CareTeamViewModel_HiltModules.KeyModule.`provide`())
      // Ordering example: CheckBoxPage2ViewModel comes before CheckBoxPageViewModel. After the
      // shared prefix "CheckBoxPage", the character '2' has a lower code than 'V'.
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.checkboxpage2.CheckBoxPage2ViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.checkboxpage.CheckBoxPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.chiefconcernconfirmationpage.ChiefConcernConfirmationPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.chiefconcernpage.ChiefConcernPageViewModel", true)
      // ClaimDetailsViewModel and ClaimHistoryViewModel come from claimhistory, while their
      // neighbours come from wizard. The three module entries that follow start with
      // "ClaimsSupport", which sorts after both because lowercase 's' has a higher code than 'D'
      // and 'H'.
      mapBuilder.put("com.ralbevio.feature.claimhistory.presentation.details.ClaimDetailsViewModel", true)
      mapBuilder.put("com.ralbevio.feature.claimhistory.presentation.history.ClaimHistoryViewModel", true)
      // The three ClaimsSupport module entries come from three packages: caseLanding.caseDetails,
      // caseLanding and uploadDocuments. Each pair still reads both halves from one view model's
      // generated classes. "CaseDetails" precedes "CaseLanding" by name, even though caseDetails
      // is nested inside caseLanding.
      mapBuilder.put(
          ClaimsSupportCaseDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ClaimsSupportCaseDetailsViewModel_HiltModules.KeyModule.`provide`())
      mapBuilder.put(
          ClaimsSupportCaseLandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ClaimsSupportCaseLandingViewModel_HiltModules.KeyModule.`provide`())
      mapBuilder.put(
          ClaimsSupportUploadDocumentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ClaimsSupportUploadDocumentsViewModel_HiltModules.KeyModule.`provide`())
      mapBuilder.put(
          CoachingFocusAreasViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          CoachingFocusAreasViewModel_HiltModules.KeyModule.`provide`())
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.colorscalesliderpage.ColorScaleSliderPageViewModel", true)
      mapBuilder.put(
          CommunityMemberIntakeVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          CommunityMemberIntakeVM_HiltModules.KeyModule.`provide`())
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.complete.CompleteViewModel", true)
      mapBuilder.put("com.ralbevio.feature.conciergereferrals.ConciergeReferralsDetailsViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.confirminsurance.ConfirmInsuranceViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.confirmlabpage.ConfirmLabPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.confirmpharmacypage.ConfirmPharmacyPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.messaging.presentation.conversation.viewmodel.ConversationViewModel", true)
      // Two different classes share the simple name CostEstimateViewModel. This literal names the
      // one under feature.visits.presentation.appointments.detail.costestimate. The module entry
      // below comes from the one imported from presentation.findcare.results. Only the full
      // package in this key tells which of the two it means, so the key must keep the whole
      // qualified name.
      mapBuilder.put("com.ralbevio.feature.visits.presentation.appointments.detail.costestimate.CostEstimateViewModel", true)
      mapBuilder.put(
          CostEstimateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          CostEstimateViewModel_HiltModules.KeyModule.`provide`())
      mapBuilder.put("com.ralbevio.feature.visits.presentation.appointments.detail.costrefresh.CostRefreshViewModel", true)
      // CoverageDetailsViewModel precedes CoverageViewModel because, after "Coverage", 'D' sorts
      // before 'V'. The same rule later puts MigrationStatusPageViewModel before
      // MigrationViewModel.
      mapBuilder.put(
          CoverageDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          CoverageDetailsViewModel_HiltModules.KeyModule.`provide`())
      mapBuilder.put(
          CoverageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          CoverageViewModel_HiltModules.KeyModule.`provide`())
      // CurrentProvidersViewModel belongs to providerchoice.openenrollment, the same package
      // family as the two OpenEnrollment entries further down. It still sits here, placed by its
      // simple name.
      mapBuilder.put("com.ralbevio.feature.providerchoice.openenrollment.currentproviders.CurrentProvidersViewModel", true)
      mapBuilder.put(
          DeepLinkViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          DeepLinkViewModel_HiltModules.KeyModule.`provide`())
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.devicekitdeliveryaddresspage.DeviceKitDeliveryAddressPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.devicekitofferpage.DeviceKitOfferPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.disclaimerpage.DisclaimerPageViewModel", true)
      // The two documents entries come from different postvisit.documents subpackages (details and
      // main). "DocumentDetails" precedes "DocumentsOverview" because 'D' has a lower code than
      // 's'.
      mapBuilder.put("com.ralbevio.feature.postvisit.documents.presentation.details.DocumentDetailsWebViewViewModel", true)
      mapBuilder.put("com.ralbevio.feature.postvisit.documents.presentation.main.DocumentsOverviewViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.editallergydetailspage.EditAllergyDetailsPageViewModel", true)
      mapBuilder.put(
          EditFamilyMemberViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          EditFamilyMemberViewModel_HiltModules.KeyModule.`provide`())
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.editmedicationdetailspage.EditMedicationDetailsPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.emergency.EmergencyViewModel", true)
      mapBuilder.put("com.ralbevio.feature.visits.presentation.emo.EmoViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.emptypharmacyresultspage.EmptyPharmacyResultsPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.claimhistory.presentation.eob.EobWebViewViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.exitintakepage.ExitIntakePageViewModel", true)
      mapBuilder.put(
          FamilySettingsOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          FamilySettingsOverviewViewModel_HiltModules.KeyModule.`provide`())
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.feedbackpage.FeedbackPageViewModel", true)
      // Six FindCare module entries run back to back in the order Interview, ProviderDetails,
      // Recommendation, Results, Search, then FindCareViewModel. "Rec" precedes "Res" because 'c'
      // sorts before 's'. They are imported from three packages: findCareInterview,
      // findCareRecommendation, and findcare with its results subpackage.
      mapBuilder.put(
          FindCareInterviewVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          FindCareInterviewVM_HiltModules.KeyModule.`provide`())
      mapBuilder.put(
          FindCareProviderDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          FindCareProviderDetailsViewModel_HiltModules.KeyModule.`provide`())
      mapBuilder.put(
          FindCareRecommendationVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          FindCareRecommendationVM_HiltModules.KeyModule.`provide`())
      mapBuilder.put(
          FindCareResultsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          FindCareResultsViewModel_HiltModules.KeyModule.`provide`())
      mapBuilder.put(
          FindCareSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          FindCareSearchViewModel_HiltModules.KeyModule.`provide`())
      mapBuilder.put(
          FindCareViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          FindCareViewModel_HiltModules.KeyModule.`provide`())
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.freetextpage.FreeTextPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.genderidentity.GenderIdentityViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.genericerrorpage.GenericErrorPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.genericfieldspage.GenericFieldsPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.hasconsultedpcp2.HasConsultedPCP2ViewModel", true)
      mapBuilder.put(
          HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          HomeViewModel_HiltModules.KeyModule.`provide`())
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.howareyoufeeling.HowAreYouFeelingViewModel", true)
      mapBuilder.put("com.ralbevio.feature.messaging.presentation.inbox.InboxViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.infopage.InfoPageViewModel", true)
      mapBuilder.put(
          InsuranceCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          InsuranceCardViewModel_HiltModules.KeyModule.`provide`())
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.insuranceinfocollectionpage.InsuranceInfoCollectionPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.intentgatheringpage.IntentGatheringPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.keyvaluecardpage.KeyValueCardPageViewModel", true)
      // Lab entries interleave postvisit.laborders and wizard packages strictly by name: LabA,
      // LabD, LabO, LabR, LabS, then LabW.
      mapBuilder.put("com.ralbevio.feature.postvisit.laborders.presentation.main.orders.LabAllOpenOrdersViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.labdetailspage.LabDetailsPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.postvisit.laborders.presentation.main.details.summary.LabOrderDetailsViewModel", true)
      mapBuilder.put("com.ralbevio.feature.postvisit.laborders.presentation.main.LabOrdersOverviewViewModel", true)
      mapBuilder.put("com.ralbevio.feature.postvisit.laborders.presentation.main.results.LabResultAllResultsViewModel", true)
      mapBuilder.put("com.ralbevio.feature.postvisit.laborders.presentation.main.details.results.LabResultDetailsViewModel", true)
      mapBuilder.put("com.ralbevio.feature.postvisit.laborders.presentation.main.details.results.LabResultWebViewViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.labsearchpage.LabSearchPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.labsearchresultspage.LabSearchResultsPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.labweeklyhourspage.LabWeeklyHoursPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.screennavigation.presentation.location.LocationViewModel", true)
      mapBuilder.put(
          MaintenanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          MaintenanceViewModel_HiltModules.KeyModule.`provide`())
      // MeViewModel comes before MedicalOverviewViewModel. After "Me", uppercase 'V' has a lower
      // character code than lowercase 'd'. So the order is case-sensitive character order, not a
      // dictionary order that ignores case.
      mapBuilder.put(
          MeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          MeViewModel_HiltModules.KeyModule.`provide`())
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.medicaloverview.MedicalOverviewViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.medicalrecordslocation.MedicalRecordsLocationViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.medicalreleaseformpage.MedicalReleaseFormPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.medicationlistpage.MedicationListPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.medicationssearchpage.MedicationsSearchPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.pharmacy.medicinecabinet.presentation.main.MedicineCabinetOverviewViewModel", true)
      mapBuilder.put("com.ralbevio.feature.pharmacy.medicinecabinet.presentation.details.MedicineDetailsViewModel", true)
      mapBuilder.put(
          MemberFormsVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          MemberFormsVM_HiltModules.KeyModule.`provide`())
      // MessagingDeveloperMenuViewModel is registered with true like every other literal. This
      // method has no branch, so every entry is added on every call, whatever the runtime state.
      mapBuilder.put("com.ralbevio.feature.messaging.presentation.devmenu.MessagingDeveloperMenuViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.migrationstatuspage.MigrationStatusPageViewModel", true)
      mapBuilder.put(
          MigrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          MigrationViewModel_HiltModules.KeyModule.`provide`())
      // MtmSchedulingSplashScreenViewModel precedes MultiChoicePageViewModel because 't' sorts
      // before 'u'.
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.mtmschedulingsplashscreen.MtmSchedulingSplashScreenViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.multichoicepage.MultiChoicePageViewModel", true)
      mapBuilder.put(
          NativeActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          NativeActivityViewModel_HiltModules.KeyModule.`provide`())
      mapBuilder.put(
          NativeHomeVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          NativeHomeVM_HiltModules.KeyModule.`provide`())
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.noexistingallergiespage.NoExistingAllergiesPageViewModel", true)
      mapBuilder.put(
          NotificationSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          NotificationSettingsViewModel_HiltModules.KeyModule.`provide`())
      // Keys are matched as exact text, so the lowercase "m" in OpenEnrollmentLandingViewmodel and
      // OpenEnrollmentPlanComparisonViewmodel must be kept as written; any change of case gives a
      // different key. The OpenEnrollmentVM module entry follows them because "OpenEnrollmentL" <
      // "OpenEnrollmentP" < "OpenEnrollmentV".
      mapBuilder.put("com.ralbevio.feature.providerchoice.openenrollment.landing.OpenEnrollmentLandingViewmodel", true)
      mapBuilder.put("com.ralbevio.feature.providerchoice.openenrollment.comparison.OpenEnrollmentPlanComparisonViewmodel", true)
      mapBuilder.put(
          OpenEnrollmentVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          OpenEnrollmentVM_HiltModules.KeyModule.`provide`())
      mapBuilder.put("com.ralbevio.feature.actioncenter.overflow.OverflowPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.patientselectionpage.PatientSelectionPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.payment.presentation.paymentmethod.settings.PaymentMethodViewModel", true)
      mapBuilder.put("com.ralbevio.feature.videocall.presentation.permissions.PermissionsCheckViewModel", true)
      // The four PharmacyCost wizard pages are ordered by the word after "PharmacyCost":
      // Confirmation, ReviewMedication, SplashScreen, then SwitchMedication. "Sp" precedes "Sw".
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.pharmacycostconfirmation.PharmacyCostConfirmationViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.pharmacycostreviewmedication.PharmacyCostReviewMedicationViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.pharmacycostsplashscreen.PharmacyCostSplashScreenViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.pharmacycostswitchmedication.PharmacyCostSwitchMedicationViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.pharmacyresultspage.PharmacyResultsPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.pharmacysearchpage.PharmacySearchPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.phonenumberpage.PhoneNumberPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.phoneverificationpage.PhoneVerificationPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.pickappointmentduration.PickAppointmentDurationViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.pickproviderlocation.PickProviderLocationViewModel", true)
      mapBuilder.put(
          PostAuthenticationStepsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          PostAuthenticationStepsViewModel_HiltModules.KeyModule.`provide`())
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.practitionerdetail.PractitionerDetailViewModel", true)
      // PractitionerListV2ViewModel precedes PractitionerListViewModel. After "PractitionerListV",
      // the digit '2' sorts before the letter 'i'.
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.practitionerlistv2.PractitionerListV2ViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.practitionerlist.PractitionerListViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.practitionerstatus.PractitionerStatusViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.preferredappointmenttimes.PreferredAppointmentTimesViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.preferredlabsavedpage.PreferredLabSavedPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.postvisit.prescriptions.presentation.details.PrescriptionDetailsViewModel", true)
      mapBuilder.put("com.ralbevio.feature.postvisit.prescriptions.presentation.fullhistory.PrescriptionsFullHistoryViewModel", true)
      mapBuilder.put("com.ralbevio.feature.postvisit.prescriptions.presentation.main.PrescriptionsOverviewViewModel", true)
      // PresentationalLayoutViewModel follows the three Prescription entries. Both start with
      // "Pres", and the next character 'c' in "Prescription" sorts before 'e' in "Presentational".
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.presentationallayout.PresentationalLayoutViewModel", true)
      mapBuilder.put(
          ProfileVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ProfileVM_HiltModules.KeyModule.`provide`())
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.promptpage.PromptPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.providerpreferences.ProviderPreferencesViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.redirectpage.RedirectPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.reportmedicationspage.ReportMedicationsPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.returningpatient.ReturningPatientViewModel", true)
      // The RxSpendingViewmodel module pair is imported from
      // features.insurance.presentation.spending. Its generated class names keep the lowercase
      // "model" spelling, so the imports must match that exact spelling.
      mapBuilder.put(
          RxSpendingViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          RxSpendingViewmodel_HiltModules.KeyModule.`provide`())
      mapBuilder.put("com.ralbevio.feature.messaging.presentation.conversation.visitconfirmation.ScheduledVisitConfirmationViewModel", true)
      mapBuilder.put("com.ralbevio.feature.screennavigation.presentation.main.ScreenNavigationViewModel", true)
      mapBuilder.put(
          SelfAttestCaregiverViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          SelfAttestCaregiverViewModel_HiltModules.KeyModule.`provide`())
      // ServiceDeliveryListActivityViewModel and ServiceDeliveryListViewModel share a package and
      // differ only after "ServiceDeliveryList". There 'A' sorts before 'V', which fixes their
      // order.
      mapBuilder.put("com.ralbevio.feature.servicedeliverylist.ServiceDeliveryListActivityViewModel", true)
      mapBuilder.put("com.ralbevio.feature.servicedeliverylist.ServiceDeliveryListViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.sexpage.SexPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.sliderpage.SliderPageViewModel", true)
      // SplashVM sits between SliderPage and SponsorSelectionPage. "Sl" precedes "Sp", and "Spl"
      // precedes "Spo" because 'l' sorts before 'o'.
      mapBuilder.put(
          SplashVM_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          SplashVM_HiltModules.KeyModule.`provide`())
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.sponsorselectionpage.SponsorSelectionPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.symptomslistpage.SymptomsListPageViewModel", true)
      // SymptomsListPageViewModel precedes SymptomsViewModel: both are wizard entries, and after
      // "Symptoms" 'L' sorts before 'V'.
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.symptoms.SymptomsViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.taskpromptpage.TaskPromptPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.tokenrefreshpage.TokenRefreshPageViewModel", true)
      mapBuilder.put(
          UniversalWebAuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          UniversalWebAuthViewModel_HiltModules.KeyModule.`provide`())
      // UrgentCareSelectionPage comes before UsStatePage because 'r' precedes 's'.
      // UniversalWebAuth sits just before them, which shows that module and literal entries share
      // one sequence.
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.urgentcareselectionpage.UrgentCareSelectionPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.usstatepage.UsStatePageViewModel", true)
      // The three video entries sort as VideoCall, VideoPreviewPage (from the wizard package),
      // then Video. After "Video", 'C' < 'P' < 'V'.
      mapBuilder.put("com.ralbevio.feature.videocall.presentation.VideoCallViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.videopreviewpage.VideoPreviewPageViewModel", true)
      mapBuilder.put("com.ralbevio.feature.videocall.presentation.video.VideoViewModel", true)
      mapBuilder.put("com.ralbevio.feature.visits.presentation.appointments.detail.VisitDetailViewModel", true)
      mapBuilder.put("com.ralbevio.feature.visits.presentation.listing.VisitsListingViewModel", true)
      mapBuilder.put("com.ralbevio.feature.visits.presentation.main.VisitsViewModel", true)
      mapBuilder.put("com.ralbevio.feature.postvisit.vitals.presentation.details.VitalsDetailsListViewModel", true)
      mapBuilder.put("com.ralbevio.feature.postvisit.vitals.presentation.main.VitalsOverviewViewModel", true)
      mapBuilder.put("com.ralbevio.feature.videocall.presentation.waitingroom.WaitingRoomViewModel", true)
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.walmartwellnesslanding.WalmartWellnessLandingViewModel", true)
      mapBuilder.put("com.ralbevio.feature.messaging.presentation.conversation.wellnessonboarding.WellnessOnboardingViewModel", true)
      mapBuilder.put("com.ralbevio.feature.payment.presentation.paymentmethod.wizard.WizardPaymentMethodViewModel", true)
      // WizardPaymentMethodViewModel from payment precedes WizardViewModel from wizard, because
      // 'P' sorts before 'V'.
      mapBuilder.put("com.ralbevio.feature.wizard.presentation.WizardViewModel", true)
      // The last four entries are Workflow module pairs from four packages, ordered "WorkflowA" <
      // "WorkflowC" < "WorkflowI" < "WorkflowV". Any entry added past them still counts toward the
      // builder size given at the top.
      mapBuilder.put(
          WorkflowAddMemberSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          WorkflowAddMemberSuccessViewModel_HiltModules.KeyModule.`provide`())
      mapBuilder.put(
          WorkflowCustomerSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          WorkflowCustomerSelectionViewModel_HiltModules.KeyModule.`provide`())
      mapBuilder.put(
          WorkflowInsuranceSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          WorkflowInsuranceSelectionViewModel_HiltModules.KeyModule.`provide`())
      mapBuilder.put(
          WorkflowViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          WorkflowViewModel_HiltModules.KeyModule.`provide`())
      // build() is called only after every put has run, so all 177 entries are in the map passed
      // to MapProviderFactory. The builder is a local variable and is not touched after this line.
      return MapProviderFactory(mapBuilder.build())
    }
  }
}
