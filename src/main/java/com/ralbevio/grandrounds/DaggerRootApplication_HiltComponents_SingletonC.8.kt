/*
 * Builds the table that this view model component returns from getHiltViewModelAssistedMap, which
 * pairs each view model's class-name key with an object read from its own provider field.
 * ViewModelComponentImpl's only state is 149 lateinit provider fields of type d. The method reads
 * these fields one after another with get(), passes each key and result to builder.b on the object
 * that d1_2.b returns, calls builder.a() once at the end, and returns that value wrapped in c_2.
 * Every field is read on each call, so all of them must be assigned before the method runs. Most
 * keys are fully qualified class names written as string literals; view models under this file's
 * own package tree read their keys from imported LazyMapKey holders. Entries run in ascending
 * order of simple class name, and the field suffixes follow that order.
 */
package com.ralbevio.grandrounds

import b5.c1_2
import b5.d1_2
import b5.q2_2
import com.ralbevio.grandrounds.features.insurance.presentation.spending.RxSpendingViewmodel_HiltModules_BindsModule_Bind_LazyMapKey
import com.ralbevio.grandrounds.presentation.findCareInterview.FindCareInterviewVM_HiltModules_BindsModule_Bind_LazyMapKey
import com.ralbevio.grandrounds.presentation.insurance.InsuranceCardViewModel_HiltModules_BindsModule_Bind_LazyMapKey
import com.ralbevio.grandrounds.presentation.maintanance.MaintenanceViewModel_HiltModules_BindsModule_Bind_LazyMapKey
import com.ralbevio.grandrounds.presentation.migration.MigrationViewModel_HiltModules_BindsModule_Bind_LazyMapKey
import com.ralbevio.grandrounds.presentation.nativeHome.family.FamilySettingsOverviewViewModel_HiltModules_BindsModule_Bind_LazyMapKey
import com.ralbevio.grandrounds.presentation.nativeHome.family.addMemberSuccess.WorkflowAddMemberSuccessViewModel_HiltModules_BindsModule_Bind_LazyMapKey
import com.ralbevio.grandrounds.presentation.nativeHome.family.addmember.AddFamilyMemberViewModel_HiltModules_BindsModule_Bind_LazyMapKey
import com.ralbevio.grandrounds.presentation.nativeHome.family.caregiver.SelfAttestCaregiverViewModel_HiltModules_BindsModule_Bind_LazyMapKey
import com.ralbevio.grandrounds.presentation.nativeHome.family.editmember.EditFamilyMemberViewModel_HiltModules_BindsModule_Bind_LazyMapKey
import com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.NotificationSettingsViewModel_HiltModules_BindsModule_Bind_LazyMapKey
import com.ralbevio.grandrounds.presentation.signup.PostAuthenticationStepsViewModel_HiltModules_BindsModule_Bind_LazyMapKey
import vz.c_2
import vz.d

/**
 * The outer class holds nothing but ViewModelComponentImpl. ViewModelComponentImpl is declared as
 * a nested class, not an inner one, so it keeps no reference to an outer instance and can be
 * created without one, under the name
 * DaggerRootApplication_HiltComponents_SingletonC.ViewModelComponentImpl.
 */
class DaggerRootApplication_HiltComponents_SingletonC {

  // factoryProvider93 to factoryProvider99 are declared after factoryProvider92 in this class.
  class ViewModelComponentImpl : RootApplication_HiltComponents.ViewModelC() {
    /**
     * Every provider field is lateinit, and nothing in this class assigns one, so whoever creates
     * the component must set all 149 before getHiltViewModelAssistedMap is called. Reading a field
     * that is still unassigned throws UninitializedPropertyAccessException. The method reads the
     * fields in sequence, so one missed field stops the whole map from being built. This first
     * field backs the AccountRecoveryPageViewModel entry, the first name in the sorted order.
     */
    internal lateinit var factoryProvider: d

    internal lateinit var factoryProvider2: d

    internal lateinit var factoryProvider3: d

    internal lateinit var factoryProvider4: d

    internal lateinit var factoryProvider5: d

    /**
     * factoryProvider6 backs the AddFamilyMemberViewModel entry, whose key comes from a LazyMapKey
     * holder, yet it sits between the literal-keyed fields 5 and 7. A field's number comes from
     * where its view model's simple name falls in the sort: "AddFamilyMember" follows
     * "AddCustomMedication" and comes before "AddLocalPhysician". The key style has no effect on
     * the number.
     */
    internal lateinit var factoryProvider6: d

    internal lateinit var factoryProvider7: d

    internal lateinit var factoryProvider8: d

    internal lateinit var factoryProvider9: d

    internal lateinit var factoryProvider10: d

    internal lateinit var factoryProvider11: d

    internal lateinit var factoryProvider12: d

    internal lateinit var factoryProvider13: d

    internal lateinit var factoryProvider14: d

    internal lateinit var factoryProvider15: d

    internal lateinit var factoryProvider16: d

    internal lateinit var factoryProvider17: d

    internal lateinit var factoryProvider18: d

    internal lateinit var factoryProvider19: d

    internal lateinit var factoryProvider20: d

    internal lateinit var factoryProvider21: d

    internal lateinit var factoryProvider22: d

    internal lateinit var factoryProvider23: d

    internal lateinit var factoryProvider24: d

    internal lateinit var factoryProvider25: d

    internal lateinit var factoryProvider26: d

    internal lateinit var factoryProvider27: d

    internal lateinit var factoryProvider28: d

    internal lateinit var factoryProvider29: d

    internal lateinit var factoryProvider30: d

    internal lateinit var factoryProvider31: d

    internal lateinit var factoryProvider32: d

    internal lateinit var factoryProvider33: d

    internal lateinit var factoryProvider34: d

    internal lateinit var factoryProvider35: d

    internal lateinit var factoryProvider36: d

    internal lateinit var factoryProvider37: d

    internal lateinit var factoryProvider38: d

    internal lateinit var factoryProvider39: d

    internal lateinit var factoryProvider40: d

    internal lateinit var factoryProvider41: d

    internal lateinit var factoryProvider42: d

    internal lateinit var factoryProvider43: d

    internal lateinit var factoryProvider44: d

    internal lateinit var factoryProvider45: d

    internal lateinit var factoryProvider46: d

    internal lateinit var factoryProvider47: d

    internal lateinit var factoryProvider48: d

    internal lateinit var factoryProvider49: d

    /**
     * Backs FindCareInterviewVM, whose simple name ends in VM rather than ViewModel. Its place in
     * the order follows that actual name: "FindCareInterviewVM" falls between
     * "FeedbackPageViewModel" (49) and "FreeTextPageViewModel" (51), because "Fi" sorts after "Fe"
     * and before "Fr".
     */
    internal lateinit var factoryProvider50: d

    internal lateinit var factoryProvider51: d

    internal lateinit var factoryProvider52: d

    internal lateinit var factoryProvider53: d

    internal lateinit var factoryProvider54: d

    internal lateinit var factoryProvider55: d

    internal lateinit var factoryProvider56: d

    internal lateinit var factoryProvider57: d

    internal lateinit var factoryProvider58: d

    internal lateinit var factoryProvider59: d

    internal lateinit var factoryProvider60: d

    internal lateinit var factoryProvider61: d

    internal lateinit var factoryProvider62: d

    internal lateinit var factoryProvider63: d

    internal lateinit var factoryProvider64: d

    internal lateinit var factoryProvider65: d

    internal lateinit var factoryProvider66: d

    internal lateinit var factoryProvider67: d

    internal lateinit var factoryProvider68: d

    internal lateinit var factoryProvider69: d

    internal lateinit var factoryProvider70: d

    internal lateinit var factoryProvider71: d

    internal lateinit var factoryProvider72: d

    internal lateinit var factoryProvider73: d

    internal lateinit var factoryProvider74: d

    internal lateinit var factoryProvider75: d

    internal lateinit var factoryProvider76: d

    internal lateinit var factoryProvider77: d

    internal lateinit var factoryProvider78: d

    internal lateinit var factoryProvider79: d

    internal lateinit var factoryProvider80: d

    internal lateinit var factoryProvider81: d

    internal lateinit var factoryProvider82: d

    internal lateinit var factoryProvider83: d

    internal lateinit var factoryProvider84: d

    internal lateinit var factoryProvider85: d

    internal lateinit var factoryProvider86: d

    internal lateinit var factoryProvider87: d

    internal lateinit var factoryProvider88: d

    internal lateinit var factoryProvider89: d

    internal lateinit var factoryProvider90: d

    internal lateinit var factoryProvider91: d

    internal lateinit var factoryProvider92: d

    internal lateinit var factoryProvider93: d

    internal lateinit var factoryProvider94: d

    internal lateinit var factoryProvider95: d

    internal lateinit var factoryProvider96: d

    internal lateinit var factoryProvider97: d

    internal lateinit var factoryProvider98: d

    internal lateinit var factoryProvider99: d

    internal lateinit var factoryProvider100: d

    internal lateinit var factoryProvider101: d

    internal lateinit var factoryProvider102: d

    internal lateinit var factoryProvider103: d

    internal lateinit var factoryProvider104: d

    internal lateinit var factoryProvider105: d

    internal lateinit var factoryProvider106: d

    internal lateinit var factoryProvider107: d

    internal lateinit var factoryProvider108: d

    internal lateinit var factoryProvider109: d

    internal lateinit var factoryProvider110: d

    internal lateinit var factoryProvider111: d

    internal lateinit var factoryProvider112: d

    internal lateinit var factoryProvider113: d

    internal lateinit var factoryProvider114: d

    internal lateinit var factoryProvider115: d

    internal lateinit var factoryProvider116: d

    internal lateinit var factoryProvider117: d

    internal lateinit var factoryProvider118: d

    internal lateinit var factoryProvider119: d

    internal lateinit var factoryProvider120: d

    /**
     * Backs the RxSpendingViewmodel entry. Holder-keyed entries have fields declared and typed
     * exactly like literal-keyed ones, so the choice of key style shows up only inside
     * getHiltViewModelAssistedMap, never in the field list.
     */
    internal lateinit var factoryProvider121: d

    internal lateinit var factoryProvider122: d

    internal lateinit var factoryProvider123: d

    internal lateinit var factoryProvider124: d

    internal lateinit var factoryProvider125: d

    internal lateinit var factoryProvider126: d

    internal lateinit var factoryProvider127: d

    internal lateinit var factoryProvider128: d

    internal lateinit var factoryProvider129: d

    internal lateinit var factoryProvider130: d

    internal lateinit var factoryProvider131: d

    internal lateinit var factoryProvider132: d

    internal lateinit var factoryProvider133: d

    internal lateinit var factoryProvider134: d

    internal lateinit var factoryProvider135: d

    internal lateinit var factoryProvider136: d

    internal lateinit var factoryProvider137: d

    internal lateinit var factoryProvider138: d

    internal lateinit var factoryProvider139: d

    internal lateinit var factoryProvider140: d

    internal lateinit var factoryProvider141: d

    /**
     * The suffixes jump from 141 to 143 here. From this field on, the nth declared field carries
     * suffix n+1; for example, the 142nd field is factoryProvider143 and the 149th is
     * factoryProvider150. So a suffix gives a field's place in the sort only up to 141, and a
     * lookup by number has to use the names as declared.
     */
    internal lateinit var factoryProvider143: d

    internal lateinit var factoryProvider144: d

    internal lateinit var factoryProvider145: d

    internal lateinit var factoryProvider146: d

    internal lateinit var factoryProvider147: d

    internal lateinit var factoryProvider148: d

    internal lateinit var factoryProvider149: d

    /**
     * The last field backs WorkflowAddMemberSuccessViewModel, the final entry. That name sorts
     * after WizardViewModel because "Wo" follows "Wi". A view model added after it in the sort
     * would take a field declared below this one.
     */
    internal lateinit var factoryProvider150: d

    // Keys are view model class names, values their assisted factories.
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> {
      // d1_2.b receives 149. That equals the number of builder.b calls below and the number of
      // provider fields. Nothing in this method compares these three counts, and at present all
      // three stand at 149: 137 literal keys plus 12 holder keys.
      val builder: c1_2 = d1_2.b(149)
      // Each entry pairs a key with the result of get() on one provider field. get() runs on every
      // field on every call of this method, in the written order, not only on the one a caller
      // later wants. Literal keys use the dotted form that Class.getName() gives for a top-level
      // class; a nested view model class would be named with a $ before its own simple name.
      builder.b("com.ralbevio.feature.wizard.presentation.accountrecoverypage.AccountRecoveryPageViewModel",
          factoryProvider.get())
      builder.b("com.ralbevio.feature.actioncenter.ui.ActionCenterViewModel",
          factoryProvider2.get())
      builder.b("com.ralbevio.feature.wizard.presentation.addallergydetailspage.AddAllergyDetailsPageViewModel",
          factoryProvider3.get())
      builder.b("com.ralbevio.feature.wizard.presentation.addcustomallergydetailspage.AddCustomAllergyDetailsPageViewModel",
          factoryProvider4.get())
      builder.b("com.ralbevio.feature.wizard.presentation.addcustommedicationpage.AddCustomMedicationPageViewModel",
          factoryProvider5.get())
      // View models in com.ralbevio.grandrounds packages take their key from the imported
      // LazyMapKey holder's lazyClassKeyName instead of a literal. View models in
      // com.ralbevio.feature packages are written out as literals. A new entry should
      // follow the same split by package.
      builder.b(AddFamilyMemberViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName,
          factoryProvider6.get())
      // A literal key is never resolved against a real class in this method, so a misspelt package
      // or class name still compiles. Such a key just fails to equal any real class's name. The
      // IDE's rename tools also do not reach inside these strings.
      builder.b("com.ralbevio.feature.wizard.presentation.addlocalphysicianpage.AddLocalPhysicianPageViewModel",
          factoryProvider7.get())
      builder.b("com.ralbevio.feature.wizard.presentation.addmedicationdetailspage.AddMedicationDetailsPageViewModel",
          factoryProvider8.get())
      builder.b("com.ralbevio.feature.wizard.presentation.addresspage.AddressPageViewModel",
          factoryProvider9.get())
      builder.b("com.ralbevio.feature.wizard.presentation.allergylistpage.AllergyListPageViewModel",
          factoryProvider10.get())
      builder.b("com.ralbevio.feature.wizard.presentation.allergysearchpage.AllergySearchPageViewModel",
          factoryProvider11.get())
      builder.b("com.ralbevio.feature.wizard.presentation.alreadyseenaspecialist2.AlreadySeenASpecialist2ViewModel",
          factoryProvider12.get())
      builder.b("com.ralbevio.feature.wizard.presentation.appointmentconfirmationpage.AppointmentConfirmationPageViewModel",
          factoryProvider13.get())
      builder.b("com.ralbevio.feature.wizard.presentation.benefitsoverviewpage.BenefitsOverviewPageViewModel",
          factoryProvider14.get())
      builder.b("com.ralbevio.feature.wizard.presentation.benefitsselectionpage.BenefitsSelectionPageViewModel",
          factoryProvider15.get())
      builder.b("com.ralbevio.feature.payment.presentation.billingdetails.BillingDetailsViewModel",
          factoryProvider16.get())
      builder.b("com.ralbevio.feature.payment.presentation.billinghistory.BillingHistoryViewModel",
          factoryProvider17.get())
      builder.b("com.ralbevio.feature.wizard.presentation.bytimecalendarpage.ByTimeCalendarPageViewModel",
          factoryProvider18.get())
      // CheckBoxPage2ViewModel (19) comes before CheckBoxPageViewModel (20) because the sort
      // compares characters by code: after "CheckBoxPage", the digit '2' sorts before 'V'. A new
      // numbered variant of a page would be placed by the same rule.
      builder.b("com.ralbevio.feature.wizard.presentation.checkboxpage2.CheckBoxPage2ViewModel",
          factoryProvider19.get())
      builder.b("com.ralbevio.feature.wizard.presentation.checkboxpage.CheckBoxPageViewModel",
          factoryProvider20.get())
      builder.b("com.ralbevio.feature.wizard.presentation.chiefconcernconfirmationpage.ChiefConcernConfirmationPageViewModel",
          factoryProvider21.get())
      builder.b("com.ralbevio.feature.wizard.presentation.chiefconcernpage.ChiefConcernPageViewModel",
          factoryProvider22.get())
      // Package plays no part in the order. ClaimDetailsViewModel, from a claim history package,
      // sits between the wizard's ChiefConcernPageViewModel and its own package's
      // ClaimHistoryViewModel. "Chi" sorts before "Cla", and "ClaimD" before "ClaimH".
      builder.b("com.ralbevio.feature.claimhistory.presentation.details.ClaimDetailsViewModel",
          factoryProvider23.get())
      builder.b("com.ralbevio.feature.claimhistory.presentation.history.ClaimHistoryViewModel",
          factoryProvider24.get())
      builder.b("com.ralbevio.feature.wizard.presentation.colorscalesliderpage.ColorScaleSliderPageViewModel",
          factoryProvider25.get())
      builder.b("com.ralbevio.feature.wizard.presentation.complete.CompleteViewModel",
          factoryProvider26.get())
      builder.b("com.ralbevio.feature.conciergereferrals.ConciergeReferralsDetailsViewModel",
          factoryProvider27.get())
      builder.b("com.ralbevio.feature.wizard.presentation.confirminsurance.ConfirmInsuranceViewModel",
          factoryProvider28.get())
      builder.b("com.ralbevio.feature.wizard.presentation.confirmlabpage.ConfirmLabPageViewModel",
          factoryProvider29.get())
      builder.b("com.ralbevio.feature.wizard.presentation.confirmpharmacypage.ConfirmPharmacyPageViewModel",
          factoryProvider30.get())
      builder.b("com.ralbevio.feature.messaging.presentation.conversation.viewmodel.ConversationViewModel",
          factoryProvider31.get())
      builder.b("com.ralbevio.feature.visits.presentation.appointments.detail.costestimate.CostEstimateViewModel",
          factoryProvider32.get())
      builder.b("com.ralbevio.feature.visits.presentation.appointments.detail.costrefresh.CostRefreshViewModel",
          factoryProvider33.get())
      builder.b("com.ralbevio.feature.providerchoice.openenrollment.currentproviders.CurrentProvidersViewModel",
          factoryProvider34.get())
      builder.b("com.ralbevio.feature.wizard.presentation.devicekitdeliveryaddresspage.DeviceKitDeliveryAddressPageViewModel",
          factoryProvider35.get())
      builder.b("com.ralbevio.feature.wizard.presentation.devicekitofferpage.DeviceKitOfferPageViewModel",
          factoryProvider36.get())
      builder.b("com.ralbevio.feature.wizard.presentation.disclaimerpage.DisclaimerPageViewModel",
          factoryProvider37.get())
      builder.b("com.ralbevio.feature.postvisit.documents.presentation.details.DocumentDetailsWebViewViewModel",
          factoryProvider38.get())
      builder.b("com.ralbevio.feature.postvisit.documents.presentation.main.DocumentsOverviewViewModel",
          factoryProvider39.get())
      builder.b("com.ralbevio.feature.wizard.presentation.editallergydetailspage.EditAllergyDetailsPageViewModel",
          factoryProvider40.get())
      // Holder-keyed entries follow the same simple-name sort as literal ones.
      // EditFamilyMemberViewModel (41) lands between EditAllergyDetailsPageViewModel (40) and
      // EditMedicationDetailsPageViewModel (42), because 'F' falls between 'A' and 'M'.
      builder.b(EditFamilyMemberViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName,
          factoryProvider41.get())
      builder.b("com.ralbevio.feature.wizard.presentation.editmedicationdetailspage.EditMedicationDetailsPageViewModel",
          factoryProvider42.get())
      builder.b("com.ralbevio.feature.wizard.presentation.emergency.EmergencyViewModel",
          factoryProvider43.get())
      builder.b("com.ralbevio.feature.visits.presentation.emo.EmoViewModel",
          factoryProvider44.get())
      builder.b("com.ralbevio.feature.wizard.presentation.emptypharmacyresultspage.EmptyPharmacyResultsPageViewModel",
          factoryProvider45.get())
      builder.b("com.ralbevio.feature.claimhistory.presentation.eob.EobWebViewViewModel",
          factoryProvider46.get())
      builder.b("com.ralbevio.feature.wizard.presentation.exitintakepage.ExitIntakePageViewModel",
          factoryProvider47.get())
      builder.b(FamilySettingsOverviewViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName,
          factoryProvider48.get())
      builder.b("com.ralbevio.feature.wizard.presentation.feedbackpage.FeedbackPageViewModel",
          factoryProvider49.get())
      // This entry differs from its literal-keyed neighbours only in the key expression. The value
      // still comes from get() on a provider field, here factoryProvider50, so switching a view
      // model between key styles changes only the first argument of its builder.b call.
      builder.b(FindCareInterviewVM_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName,
          factoryProvider50.get())
      builder.b("com.ralbevio.feature.wizard.presentation.freetextpage.FreeTextPageViewModel",
          factoryProvider51.get())
      builder.b("com.ralbevio.feature.wizard.presentation.genderidentity.GenderIdentityViewModel",
          factoryProvider52.get())
      builder.b("com.ralbevio.feature.wizard.presentation.genericerrorpage.GenericErrorPageViewModel",
          factoryProvider53.get())
      builder.b("com.ralbevio.feature.wizard.presentation.genericfieldspage.GenericFieldsPageViewModel",
          factoryProvider54.get())
      builder.b("com.ralbevio.feature.wizard.presentation.hasconsultedpcp2.HasConsultedPCP2ViewModel",
          factoryProvider55.get())
      builder.b("com.ralbevio.feature.wizard.presentation.howareyoufeeling.HowAreYouFeelingViewModel",
          factoryProvider56.get())
      builder.b("com.ralbevio.feature.messaging.presentation.inbox.InboxViewModel",
          factoryProvider57.get())
      builder.b("com.ralbevio.feature.wizard.presentation.infopage.InfoPageViewModel",
          factoryProvider58.get())
      builder.b(InsuranceCardViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName,
          factoryProvider59.get())
      builder.b("com.ralbevio.feature.wizard.presentation.insuranceinfocollectionpage.InsuranceInfoCollectionPageViewModel",
          factoryProvider60.get())
      builder.b("com.ralbevio.feature.wizard.presentation.intentgatheringpage.IntentGatheringPageViewModel",
          factoryProvider61.get())
      builder.b("com.ralbevio.feature.wizard.presentation.keyvaluecardpage.KeyValueCardPageViewModel",
          factoryProvider62.get())
      builder.b("com.ralbevio.feature.postvisit.laborders.presentation.main.orders.LabAllOpenOrdersViewModel",
          factoryProvider63.get())
      builder.b("com.ralbevio.feature.wizard.presentation.labdetailspage.LabDetailsPageViewModel",
          factoryProvider64.get())
      // In the comparison, upper-case letters sort before lower-case ones. So
      // "LabOrderDetailsViewModel" (65) precedes "LabOrdersOverviewViewModel" (66): at the first
      // difference, 'D' sorts before 's'. The lab-result entries come next, since "LabR" follows
      // "LabO".
      builder.b("com.ralbevio.feature.postvisit.laborders.presentation.main.details.summary.LabOrderDetailsViewModel",
          factoryProvider65.get())
      builder.b("com.ralbevio.feature.postvisit.laborders.presentation.main.LabOrdersOverviewViewModel",
          factoryProvider66.get())
      builder.b("com.ralbevio.feature.postvisit.laborders.presentation.main.results.LabResultAllResultsViewModel",
          factoryProvider67.get())
      builder.b("com.ralbevio.feature.postvisit.laborders.presentation.main.details.results.LabResultDetailsViewModel",
          factoryProvider68.get())
      builder.b("com.ralbevio.feature.postvisit.laborders.presentation.main.details.results.LabResultWebViewViewModel",
          factoryProvider69.get())
      builder.b("com.ralbevio.feature.wizard.presentation.labsearchpage.LabSearchPageViewModel",
          factoryProvider70.get())
      builder.b("com.ralbevio.feature.wizard.presentation.labsearchresultspage.LabSearchResultsPageViewModel",
          factoryProvider71.get())
      builder.b("com.ralbevio.feature.wizard.presentation.labweeklyhourspage.LabWeeklyHoursPageViewModel",
          factoryProvider72.get())
      builder.b("com.ralbevio.feature.screennavigation.presentation.location.LocationViewModel",
          factoryProvider73.get())
      builder.b(MaintenanceViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName,
          factoryProvider74.get())
      builder.b("com.ralbevio.feature.wizard.presentation.medicaloverview.MedicalOverviewViewModel",
          factoryProvider75.get())
      builder.b("com.ralbevio.feature.wizard.presentation.medicalrecordslocation.MedicalRecordsLocationViewModel",
          factoryProvider76.get())
      builder.b("com.ralbevio.feature.wizard.presentation.medicalreleaseformpage.MedicalReleaseFormPageViewModel",
          factoryProvider77.get())
      builder.b("com.ralbevio.feature.wizard.presentation.medicationlistpage.MedicationListPageViewModel",
          factoryProvider78.get())
      builder.b("com.ralbevio.feature.wizard.presentation.medicationssearchpage.MedicationsSearchPageViewModel",
          factoryProvider79.get())
      builder.b("com.ralbevio.feature.pharmacy.medicinecabinet.presentation.main.MedicineCabinetOverviewViewModel",
          factoryProvider80.get())
      builder.b("com.ralbevio.feature.pharmacy.medicinecabinet.presentation.details.MedicineDetailsViewModel",
          factoryProvider81.get())
      builder.b("com.ralbevio.feature.messaging.presentation.devmenu.MessagingDeveloperMenuViewModel",
          factoryProvider82.get())
      builder.b("com.ralbevio.feature.wizard.presentation.migrationstatuspage.MigrationStatusPageViewModel",
          factoryProvider83.get())
      builder.b(MigrationViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName,
          factoryProvider84.get())
      builder.b("com.ralbevio.feature.wizard.presentation.mtmschedulingsplashscreen.MtmSchedulingSplashScreenViewModel",
          factoryProvider85.get())
      builder.b("com.ralbevio.feature.wizard.presentation.multichoicepage.MultiChoicePageViewModel",
          factoryProvider86.get())
      builder.b("com.ralbevio.feature.wizard.presentation.noexistingallergiespage.NoExistingAllergiesPageViewModel",
          factoryProvider87.get())
      builder.b(NotificationSettingsViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName,
          factoryProvider88.get())
      // This key and the next spell Viewmodel with a lower-case m. String keys compare
      // case-sensitively, so "...OpenEnrollmentLandingViewmodel" and
      // "...OpenEnrollmentLandingViewModel" are different keys. A literal has to copy the class's
      // own spelling exactly, whatever most other names use.
      builder.b("com.ralbevio.feature.providerchoice.openenrollment.landing.OpenEnrollmentLandingViewmodel",
          factoryProvider89.get())
      builder.b("com.ralbevio.feature.providerchoice.openenrollment.comparison.OpenEnrollmentPlanComparisonViewmodel",
          factoryProvider90.get())
      builder.b("com.ralbevio.feature.actioncenter.overflow.OverflowPageViewModel",
          factoryProvider91.get())
      builder.b("com.ralbevio.feature.wizard.presentation.patientselectionpage.PatientSelectionPageViewModel",
          factoryProvider92.get())
      builder.b("com.ralbevio.feature.payment.presentation.paymentmethod.settings.PaymentMethodViewModel",
          factoryProvider93.get())
      builder.b("com.ralbevio.feature.videocall.presentation.permissions.PermissionsCheckViewModel",
          factoryProvider94.get())
      builder.b("com.ralbevio.feature.wizard.presentation.pharmacycostconfirmation.PharmacyCostConfirmationViewModel",
          factoryProvider95.get())
      builder.b("com.ralbevio.feature.wizard.presentation.pharmacycostreviewmedication.PharmacyCostReviewMedicationViewModel",
          factoryProvider96.get())
      builder.b("com.ralbevio.feature.wizard.presentation.pharmacycostsplashscreen.PharmacyCostSplashScreenViewModel",
          factoryProvider97.get())
      builder.b("com.ralbevio.feature.wizard.presentation.pharmacycostswitchmedication.PharmacyCostSwitchMedicationViewModel",
          factoryProvider98.get())
      builder.b("com.ralbevio.feature.wizard.presentation.pharmacyresultspage.PharmacyResultsPageViewModel",
          factoryProvider99.get())
      builder.b("com.ralbevio.feature.wizard.presentation.pharmacysearchpage.PharmacySearchPageViewModel",
          factoryProvider100.get())
      builder.b("com.ralbevio.feature.wizard.presentation.phonenumberpage.PhoneNumberPageViewModel",
          factoryProvider101.get())
      builder.b("com.ralbevio.feature.wizard.presentation.phoneverificationpage.PhoneVerificationPageViewModel",
          factoryProvider102.get())
      builder.b("com.ralbevio.feature.wizard.presentation.pickappointmentduration.PickAppointmentDurationViewModel",
          factoryProvider103.get())
      builder.b("com.ralbevio.feature.wizard.presentation.pickproviderlocation.PickProviderLocationViewModel",
          factoryProvider104.get())
      builder.b(PostAuthenticationStepsViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName,
          factoryProvider105.get())
      builder.b("com.ralbevio.feature.wizard.presentation.practitionerdetail.PractitionerDetailViewModel",
          factoryProvider106.get())
      // PractitionerListV2ViewModel (107) comes before PractitionerListViewModel (108). After
      // "PractitionerListV", the digit '2' sorts before 'i'. The same rule places CheckBoxPage2
      // ahead of CheckBoxPage further up.
      builder.b("com.ralbevio.feature.wizard.presentation.practitionerlistv2.PractitionerListV2ViewModel",
          factoryProvider107.get())
      builder.b("com.ralbevio.feature.wizard.presentation.practitionerlist.PractitionerListViewModel",
          factoryProvider108.get())
      builder.b("com.ralbevio.feature.wizard.presentation.practitionerstatus.PractitionerStatusViewModel",
          factoryProvider109.get())
      builder.b("com.ralbevio.feature.wizard.presentation.preferredappointmenttimes.PreferredAppointmentTimesViewModel",
          factoryProvider110.get())
      builder.b("com.ralbevio.feature.wizard.presentation.preferredlabsavedpage.PreferredLabSavedPageViewModel",
          factoryProvider111.get())
      builder.b("com.ralbevio.feature.postvisit.prescriptions.presentation.details.PrescriptionDetailsViewModel",
          factoryProvider112.get())
      builder.b("com.ralbevio.feature.postvisit.prescriptions.presentation.fullhistory.PrescriptionsFullHistoryViewModel",
          factoryProvider113.get())
      builder.b("com.ralbevio.feature.postvisit.prescriptions.presentation.main.PrescriptionsOverviewViewModel",
          factoryProvider114.get())
      builder.b("com.ralbevio.feature.wizard.presentation.presentationallayout.PresentationalLayoutViewModel",
          factoryProvider115.get())
      builder.b("com.ralbevio.feature.wizard.presentation.promptpage.PromptPageViewModel",
          factoryProvider116.get())
      builder.b("com.ralbevio.feature.wizard.presentation.providerpreferences.ProviderPreferencesViewModel",
          factoryProvider117.get())
      builder.b("com.ralbevio.feature.wizard.presentation.redirectpage.RedirectPageViewModel",
          factoryProvider118.get())
      builder.b("com.ralbevio.feature.wizard.presentation.reportmedicationspage.ReportMedicationsPageViewModel",
          factoryProvider119.get())
      builder.b("com.ralbevio.feature.wizard.presentation.returningpatient.ReturningPatientViewModel",
          factoryProvider120.get())
      builder.b(RxSpendingViewmodel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName,
          factoryProvider121.get())
      builder.b("com.ralbevio.feature.messaging.presentation.conversation.visitconfirmation.ScheduledVisitConfirmationViewModel",
          factoryProvider122.get())
      builder.b("com.ralbevio.feature.screennavigation.presentation.main.ScreenNavigationViewModel",
          factoryProvider123.get())
      builder.b(SelfAttestCaregiverViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName,
          factoryProvider124.get())
      // Both service delivery list entries share a package. ServiceDeliveryListActivityViewModel
      // (125) comes first because 'A' sorts before 'V' after "ServiceDeliveryList".
      builder.b("com.ralbevio.feature.servicedeliverylist.ServiceDeliveryListActivityViewModel",
          factoryProvider125.get())
      builder.b("com.ralbevio.feature.servicedeliverylist.ServiceDeliveryListViewModel",
          factoryProvider126.get())
      builder.b("com.ralbevio.feature.wizard.presentation.sexpage.SexPageViewModel",
          factoryProvider127.get())
      builder.b("com.ralbevio.feature.wizard.presentation.sliderpage.SliderPageViewModel",
          factoryProvider128.get())
      builder.b("com.ralbevio.feature.wizard.presentation.sponsorselectionpage.SponsorSelectionPageViewModel",
          factoryProvider129.get())
      builder.b("com.ralbevio.feature.wizard.presentation.symptomslistpage.SymptomsListPageViewModel",
          factoryProvider130.get())
      builder.b("com.ralbevio.feature.wizard.presentation.symptoms.SymptomsViewModel",
          factoryProvider131.get())
      builder.b("com.ralbevio.feature.wizard.presentation.taskpromptpage.TaskPromptPageViewModel",
          factoryProvider132.get())
      builder.b("com.ralbevio.feature.wizard.presentation.tokenrefreshpage.TokenRefreshPageViewModel",
          factoryProvider133.get())
      builder.b("com.ralbevio.feature.wizard.presentation.urgentcareselectionpage.UrgentCareSelectionPageViewModel",
          factoryProvider134.get())
      builder.b("com.ralbevio.feature.wizard.presentation.usstatepage.UsStatePageViewModel",
          factoryProvider135.get())
      // VideoCallViewModel sits directly under a videocall presentation package, while
      // VideoPreviewPageViewModel sits in a wizard package. Only the simple names decide the
      // order: "VideoC" comes before "VideoP", which comes before "VideoV".
      builder.b("com.ralbevio.feature.videocall.presentation.VideoCallViewModel",
          factoryProvider136.get())
      builder.b("com.ralbevio.feature.wizard.presentation.videopreviewpage.VideoPreviewPageViewModel",
          factoryProvider137.get())
      builder.b("com.ralbevio.feature.videocall.presentation.video.VideoViewModel",
          factoryProvider138.get())
      builder.b("com.ralbevio.feature.visits.presentation.appointments.detail.VisitDetailViewModel",
          factoryProvider139.get())
      builder.b("com.ralbevio.feature.visits.presentation.listing.VisitsListingViewModel",
          factoryProvider140.get())
      builder.b("com.ralbevio.feature.visits.presentation.main.VisitsViewModel",
          factoryProvider141.get())
      // This entry reads factoryProvider143 straight after the entry for factoryProvider141. No
      // entry reads a suffix-142 field, and each of the 149 declared fields is read by exactly one
      // entry.
      builder.b("com.ralbevio.feature.postvisit.vitals.presentation.details.VitalsDetailsListViewModel",
          factoryProvider143.get())
      builder.b("com.ralbevio.feature.postvisit.vitals.presentation.main.VitalsOverviewViewModel",
          factoryProvider144.get())
      builder.b("com.ralbevio.feature.videocall.presentation.waitingroom.WaitingRoomViewModel",
          factoryProvider145.get())
      builder.b("com.ralbevio.feature.wizard.presentation.walmartwellnesslanding.WalmartWellnessLandingViewModel",
          factoryProvider146.get())
      builder.b("com.ralbevio.feature.messaging.presentation.conversation.wellnessonboarding.WellnessOnboardingViewModel",
          factoryProvider147.get())
      builder.b("com.ralbevio.feature.payment.presentation.paymentmethod.wizard.WizardPaymentMethodViewModel",
          factoryProvider148.get())
      builder.b("com.ralbevio.feature.wizard.presentation.WizardViewModel",
          factoryProvider149.get())
      // Closes the twelve holder-keyed entries; each of the twelve imported LazyMapKey holders
      // supplies exactly one key. Together with 137 literal keys, that makes the 149 entries
      // counted at the top of the method.
      builder.b(WorkflowAddMemberSuccessViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName,
          factoryProvider150.get())
      // builder.a() runs exactly once, after the last builder.b call, so all 149 entries have been
      // added by the time it is called.
      val map: q2_2 = builder.a()
      // The declared return type is Map<Class<*>, Any>, while every key handed to builder.b above
      // is a String. Callers get the c_2 value built from map, not map itself, so what they
      // receive is whatever c_2 presents.
      return c_2(map)
    }
  }
}
