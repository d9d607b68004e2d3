/*
 * Supplies the fragment-level member-injection entry points for a Hilt component: each override
 * receives one fragment, dialog or bottom sheet and either forwards it unchanged to a same-named
 * helper ending in 2 or does nothing. Hilt's fragment base classes call the matching method while
 * the fragment attaches, so whatever a helper sets is in place before the fragment's own onCreate
 * logic reads it. FragmentCImpl keeps no fields, so every call works only on the instance passed
 * in, and calls for different fragments share no state here. Which branch a type takes is fixed in
 * this class, so giving an empty-bodied fragment an injected member requires its body here to
 * change too.
 */
package com.ralbevio.grandrounds

import com.ralbevio.feature.actioncenter.overflow.OverflowPageFragment
import com.ralbevio.feature.messaging.presentation.devmenu.MessagingDeveloperMenuFragment
import com.ralbevio.feature.messaging.presentation.inbox.InboxFragment
import com.ralbevio.feature.payment.presentation.paymentmethod.settings.PaymentMethodFragment
import com.ralbevio.feature.pharmacy.medicinecabinet.presentation.details.MedicineDetailsFragment
import com.ralbevio.feature.pharmacy.medicinecabinet.presentation.main.MedicineCabinetOverviewFragment
import com.ralbevio.feature.postvisit.laborders.presentation.main.LabOrdersOverviewFragment
import com.ralbevio.feature.postvisit.laborders.presentation.main.details.results.LabResultDetailsFragment
import com.ralbevio.feature.postvisit.laborders.presentation.main.details.results.LabResultWebViewFragment
import com.ralbevio.feature.postvisit.laborders.presentation.main.details.summary.LabOrderDetailsFragment
import com.ralbevio.feature.postvisit.laborders.presentation.main.details.summary.LabOrderTestListFragment
import com.ralbevio.feature.postvisit.laborders.presentation.main.orders.LabAllOpenOrdersFragment
import com.ralbevio.feature.postvisit.laborders.presentation.main.results.LabResultAllResultsFragment
import com.ralbevio.feature.postvisit.prescriptions.presentation.details.PrescriptionDetailsFragment
import com.ralbevio.feature.postvisit.prescriptions.presentation.fullhistory.PrescriptionsFullHistoryFragment
import com.ralbevio.feature.postvisit.prescriptions.presentation.main.PrescriptionsOverviewFragment
import com.ralbevio.feature.providerchoice.openenrollment.comparison.OpenEnrollmentPlanComparisonFragment
import com.ralbevio.feature.providerchoice.openenrollment.landing.OpenEnrollmentLandingFragment
import com.ralbevio.feature.screennavigation.presentation.location.LocationFragment
import com.ralbevio.feature.user.enablementnudge.ui.EnablementNudgeBottomSheetDialog
import com.ralbevio.feature.videocall.presentation.permissions.PermissionsCheckFragment
import com.ralbevio.feature.visits.presentation.emo.ExpertOpinionSummaryFragment
import com.ralbevio.feature.wizard.presentation.exitintakepage.ExitIntakePageFragment
import com.ralbevio.feature.wizard.presentation.feedbackpage.FeedbackPageFragment
import com.ralbevio.feature.wizard.presentation.freetextpage.FreeTextPageFragment
import com.ralbevio.feature.wizard.presentation.genderidentity.GenderIdentityFragment
import com.ralbevio.feature.wizard.presentation.genericerrorpage.GenericErrorPageFragment
import com.ralbevio.feature.wizard.presentation.genericfieldspage.GenericFieldsPageFragment
import com.ralbevio.feature.wizard.presentation.hasconsultedpcp2.HasConsultedPCP2Fragment
import com.ralbevio.feature.wizard.presentation.howareyoufeeling.HowAreYouFeelingFragment
import com.ralbevio.feature.wizard.presentation.infopage.InfoPageFragment
import com.ralbevio.feature.wizard.presentation.insuranceinfocollectionpage.InsuranceInfoCollectionPageFragment
import com.ralbevio.feature.wizard.presentation.intentgatheringpage.IntentGatheringPageFragment
import com.ralbevio.feature.wizard.presentation.keyvaluecardpage.KeyValueCardPageFragment
import com.ralbevio.feature.wizard.presentation.labdetailspage.LabDetailsPageFragment
import com.ralbevio.feature.wizard.presentation.labsearchpage.LabSearchPageFragment
import com.ralbevio.feature.wizard.presentation.labsearchresultspage.LabSearchResultsPageFragment
import com.ralbevio.feature.wizard.presentation.labweeklyhourspage.LabWeeklyHoursPageFragment
import com.ralbevio.feature.wizard.presentation.medicaloverview.MedicalOverviewFragment
import com.ralbevio.feature.wizard.presentation.medicalrecordslocation.MedicalRecordsLocationFragment
import com.ralbevio.feature.wizard.presentation.medicalreleaseformpage.MedicalReleaseFormPageFragment
import com.ralbevio.feature.wizard.presentation.medicationlistpage.MedicationListPageFragment
import com.ralbevio.feature.wizard.presentation.medicationssearchpage.MedicationsSearchPageFragment
import com.ralbevio.feature.wizard.presentation.migrationstatuspage.MigrationStatusPageFragment
import com.ralbevio.feature.wizard.presentation.mtmschedulingsplashscreen.MtmSchedulingSplashScreenFragment
import com.ralbevio.feature.wizard.presentation.multichoicepage.MultiChoicePageFragment
import com.ralbevio.feature.wizard.presentation.noexistingallergiespage.NoExistingAllergiesPageFragment
import com.ralbevio.feature.wizard.presentation.patientselectionpage.PatientSelectionPageFragment
import com.ralbevio.feature.wizard.presentation.pharmacycostconfirmation.PharmacyCostConfirmationFragment
import com.ralbevio.feature.wizard.presentation.pharmacycostreviewmedication.PharmacyCostReviewMedicationFragment
import com.ralbevio.feature.wizard.presentation.pharmacycostsplashscreen.PharmacyCostSplashScreenFragment
import com.ralbevio.feature.wizard.presentation.pharmacycostswitchmedication.PharmacyCostSwitchMedicationFragment
import com.ralbevio.feature.wizard.presentation.pharmacyresultspage.PharmacyResultsPageFragment
import com.ralbevio.feature.wizard.presentation.pharmacysearchpage.PharmacySearchPageFragment
import com.ralbevio.feature.wizard.presentation.phonenumberpage.PhoneNumberPageFragment
import com.ralbevio.feature.wizard.presentation.phoneverificationpage.PhoneVerificationPageFragment
import com.ralbevio.feature.wizard.presentation.pickappointmentduration.PickAppointmentDurationFragment
import com.ralbevio.feature.wizard.presentation.pickproviderlocation.PickProviderLocationFragment
import com.ralbevio.feature.wizard.presentation.practitionerdetail.PractitionerDetailFragment
import com.ralbevio.feature.wizard.presentation.practitionerlist.PractitionerListFragment
import com.ralbevio.feature.wizard.presentation.practitionerlistv2.PractitionerListV2Fragment
import com.ralbevio.feature.wizard.presentation.practitionerstatus.PractitionerStatusFragment
import com.ralbevio.feature.wizard.presentation.preferredappointmenttimes.PreferredAppointmentTimesFragment
import com.ralbevio.feature.wizard.presentation.preferredlabsavedpage.PreferredLabSavedPageFragment
import com.ralbevio.feature.wizard.presentation.presentationallayout.PresentationalLayoutFragment
import com.ralbevio.feature.wizard.presentation.promptpage.PromptPageFragment
import com.ralbevio.feature.wizard.presentation.providerpreferences.ProviderPreferencesFragment
import com.ralbevio.feature.wizard.presentation.redirectpage.RedirectPageFragment
import com.ralbevio.grandrounds.presentation.base.FeedbackDialogFragment
import com.ralbevio.grandrounds.presentation.communities.dataCollection.fragments.GenderFragment
import com.ralbevio.grandrounds.presentation.communities.dataCollection.fragments.LanguageSpeakingFragment
import com.ralbevio.grandrounds.presentation.communities.dataCollection.fragments.LanguageWritingFragment
import com.ralbevio.grandrounds.presentation.communities.dataCollection.fragments.PersonalizeCareFragment
import com.ralbevio.grandrounds.presentation.communities.dataCollection.fragments.PronounsFragment
import com.ralbevio.grandrounds.presentation.deepLinkHandler.RedirectToWebBottomSheet
import com.ralbevio.grandrounds.presentation.feedback.FeedbackSurveyDialog
import com.ralbevio.grandrounds.presentation.findcare.FindCareFragment
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareResultsListFragment
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareResultsMapFragment
import com.ralbevio.grandrounds.presentation.findcare.results.InsuranceStatusDialogFragment
import com.ralbevio.grandrounds.presentation.findcare.results.InsuranceStatusFragment
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.insurance.InsuranceSearchDialogFragment
import com.ralbevio.grandrounds.presentation.loggedoutmode.LoggedOutActivityFragment
import com.ralbevio.grandrounds.presentation.loggedoutmode.LoggedOutHomeFragment
import com.ralbevio.grandrounds.presentation.loggedoutmode.LoggedOutMeFragment
import com.ralbevio.grandrounds.presentation.loggedoutmode.LoggedOutMessagesFragment
import com.ralbevio.grandrounds.presentation.nativeHome.family.FamilySettingsOverviewFragment
import com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.NotificationSettingsFragment
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.MeFragment
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.NativeActivityFragment
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.HomeFragment
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.HomeRedesignFragment
import com.ralbevio.grandrounds.presentation.openenrollment.OpenEnrollmentInfoHelpFragment
import com.ralbevio.grandrounds.presentation.openenrollment.OpenEnrollmentInfoLandingFragment

/**
 * Serves here only as an enclosing scope: it declares no members, and FragmentCImpl is a nested
 * class rather than an inner one, so FragmentCImpl instances hold no reference to an outer object.
 */
class DaggerRootApplication_HiltComponents_SingletonC {

  // Fragments without injected members get an empty inject method.
  class FragmentCImpl : RootApplication_HiltComponents.FragmentC() {

    /**
     * Dialogs take the same path as fragments: the instance goes unchanged to
     * injectEnablementNudgeBottomSheetDialog2 and nothing is returned, so any effect is a change
     * to the dialog object itself.
     */
    override fun injectEnablementNudgeBottomSheetDialog(dialog: EnablementNudgeBottomSheetDialog) {
      injectEnablementNudgeBottomSheetDialog2(dialog)
    }

    /**
     * Among the wizard pages listed here this is the only one that forwards; every other page from
     * the wizard presentation package, FeedbackPageFragment through RedirectPageFragment, has an
     * empty body, so do not assume wizard pages share injected setup.
     */
    override fun injectExitIntakePageFragment(fragment: ExitIntakePageFragment) {
      injectExitIntakePageFragment2(fragment)
    }

    /**
     * An empty body makes the call a no-op, so ExpertOpinionSummaryFragment keeps whatever its
     * fields are initialised to. If a lateinit property were added there for injection, it would
     * stay unset and the first read would throw UninitializedPropertyAccessException unless this
     * body is changed to forward.
     */
    override fun injectExpertOpinionSummaryFragment(fragment: ExpertOpinionSummaryFragment) {}

    override fun injectFamilySettingsOverviewFragment(fragment: FamilySettingsOverviewFragment) {
      injectFamilySettingsOverviewFragment2(fragment)
    }

    /**
     * FeedbackDialogFragment and FeedbackSurveyDialog are separate types with separate helpers,
     * while FeedbackPageFragment between them is empty; editing one of these paths has no effect
     * on the others.
     */
    override fun injectFeedbackDialogFragment(fragment: FeedbackDialogFragment) {
      injectFeedbackDialogFragment2(fragment)
    }

    override fun injectFeedbackPageFragment(fragment: FeedbackPageFragment) {}

    override fun injectFeedbackSurveyDialog(dialog: FeedbackSurveyDialog) {
      injectFeedbackSurveyDialog2(dialog)
    }

    /**
     * The find-care screens split: FindCareFragment and FindCareResultsListFragment forward, but
     * FindCareResultsMapFragment does nothing, so the map view gets no members from this call even
     * though it sits beside the list.
     */
    override fun injectFindCareFragment(fragment: FindCareFragment) {
      injectFindCareFragment2(fragment)
    }

    override fun injectFindCareResultsListFragment(fragment: FindCareResultsListFragment) {
      injectFindCareResultsListFragment2(fragment)
    }

    override fun injectFindCareResultsMapFragment(fragment: FindCareResultsMapFragment) {}

    override fun injectFreeTextPageFragment(fragment: FreeTextPageFragment) {}

    override fun injectGenderFragment(fragment: GenderFragment) {}

    override fun injectGenderIdentityFragment(fragment: GenderIdentityFragment) {}

    override fun injectGenericErrorPageFragment(fragment: GenericErrorPageFragment) {}

    override fun injectGenericFieldsPageFragment(fragment: GenericFieldsPageFragment) {}

    override fun injectHasConsultedPCP2Fragment(fragment: HasConsultedPCP2Fragment) {}

    /**
     * HomeFragment and HomeRedesignFragment each forward to their own helper with no shared path,
     * so a dependency added to one home screen has to be wired through that screen's helper alone.
     */
    override fun injectHomeFragment(fragment: HomeFragment) {
      injectHomeFragment2(fragment)
    }

    override fun injectHomeRedesignFragment(fragment: HomeRedesignFragment) {
      injectHomeRedesignFragment2(fragment)
    }

    override fun injectHowAreYouFeelingFragment(fragment: HowAreYouFeelingFragment) {}

    override fun injectInboxFragment(fragment: InboxFragment) {}

    override fun injectInfoPageFragment(fragment: InfoPageFragment) {}

    override fun injectInsuranceInfoCollectionPageFragment(fragment: InsuranceInfoCollectionPageFragment) {}

    /**
     * All three insurance types, the search dialog and both status screens, forward to separate
     * helpers, while InsuranceInfoCollectionPageFragment above is a wizard page with an empty
     * body.
     */
    override fun injectInsuranceSearchDialogFragment(fragment: InsuranceSearchDialogFragment) {
      injectInsuranceSearchDialogFragment2(fragment)
    }

    override fun injectInsuranceStatusDialogFragment(fragment: InsuranceStatusDialogFragment) {
      injectInsuranceStatusDialogFragment2(fragment)
    }

    override fun injectInsuranceStatusFragment(fragment: InsuranceStatusFragment) {
      injectInsuranceStatusFragment2(fragment)
    }

    override fun injectIntentGatheringPageFragment(fragment: IntentGatheringPageFragment) {}

    override fun injectKeyValueCardPageFragment(fragment: KeyValueCardPageFragment) {}

    /**
     * In the lab-orders feature only the list-level screens forward: LabAllOpenOrdersFragment,
     * LabOrdersOverviewFragment and LabResultAllResultsFragment. The detail screens,
     * LabOrderDetailsFragment, LabOrderTestListFragment, LabResultDetailsFragment and
     * LabResultWebViewFragment, have empty bodies.
     */
    override fun injectLabAllOpenOrdersFragment(fragment: LabAllOpenOrdersFragment) {
      injectLabAllOpenOrdersFragment2(fragment)
    }

    override fun injectLabDetailsPageFragment(fragment: LabDetailsPageFragment) {}

    override fun injectLabOrderDetailsFragment(fragment: LabOrderDetailsFragment) {}

    override fun injectLabOrderTestListFragment(fragment: LabOrderTestListFragment) {}

    override fun injectLabOrdersOverviewFragment(fragment: LabOrdersOverviewFragment) {
      injectLabOrdersOverviewFragment2(fragment)
    }

    override fun injectLabResultAllResultsFragment(fragment: LabResultAllResultsFragment) {
      injectLabResultAllResultsFragment2(fragment)
    }

    override fun injectLabResultDetailsFragment(fragment: LabResultDetailsFragment) {}

    override fun injectLabResultWebViewFragment(fragment: LabResultWebViewFragment) {}

    override fun injectLabSearchPageFragment(fragment: LabSearchPageFragment) {}

    override fun injectLabSearchResultsPageFragment(fragment: LabSearchResultsPageFragment) {}

    override fun injectLabWeeklyHoursPageFragment(fragment: LabWeeklyHoursPageFragment) {}

    override fun injectLanguageSpeakingFragment(fragment: LanguageSpeakingFragment) {}

    override fun injectLanguageWritingFragment(fragment: LanguageWritingFragment) {}

    override fun injectLocationFragment(fragment: LocationFragment) {}

    /**
     * The four logged-out tabs, activity, home, me and messages, all forward, one helper each.
     */
    override fun injectLoggedOutActivityFragment(fragment: LoggedOutActivityFragment) {
      injectLoggedOutActivityFragment2(fragment)
    }

    override fun injectLoggedOutHomeFragment(fragment: LoggedOutHomeFragment) {
      injectLoggedOutHomeFragment2(fragment)
    }

    override fun injectLoggedOutMeFragment(fragment: LoggedOutMeFragment) {
      injectLoggedOutMeFragment2(fragment)
    }

    override fun injectLoggedOutMessagesFragment(fragment: LoggedOutMessagesFragment) {
      injectLoggedOutMessagesFragment2(fragment)
    }

    /**
     * MeFragment forwards like its logged-out counterpart LoggedOutMeFragment, but the two are
     * different types and go through different helpers, so a change to one leaves the other
     * untouched.
     */
    override fun injectMeFragment(fragment: MeFragment) {
      injectMeFragment2(fragment)
    }

    override fun injectMedicalOverviewFragment(fragment: MedicalOverviewFragment) {}

    override fun injectMedicalRecordsLocationFragment(fragment: MedicalRecordsLocationFragment) {}

    override fun injectMedicalReleaseFormPageFragment(fragment: MedicalReleaseFormPageFragment) {}

    override fun injectMedicationListPageFragment(fragment: MedicationListPageFragment) {}

    override fun injectMedicationsSearchPageFragment(fragment: MedicationsSearchPageFragment) {}

    /**
     * Both medicine-cabinet screens are no-ops, as are MessagingDeveloperMenuFragment below and
     * InboxFragment earlier, the two messaging screens here.
     */
    override fun injectMedicineCabinetOverviewFragment(fragment: MedicineCabinetOverviewFragment) {}

    override fun injectMedicineDetailsFragment(fragment: MedicineDetailsFragment) {}

    override fun injectMessagingDeveloperMenuFragment(fragment: MessagingDeveloperMenuFragment) {}

    override fun injectMigrationStatusPageFragment(fragment: MigrationStatusPageFragment) {}

    override fun injectMtmSchedulingSplashScreenFragment(fragment: MtmSchedulingSplashScreenFragment) {}

    override fun injectMultiChoicePageFragment(fragment: MultiChoicePageFragment) {}

    override fun injectNativeActivityFragment(fragment: NativeActivityFragment) {
      injectNativeActivityFragment2(fragment)
    }

    override fun injectNoExistingAllergiesPageFragment(fragment: NoExistingAllergiesPageFragment) {}

    /**
     * NotificationSettingsFragment forwards, as do FamilySettingsOverviewFragment and the tab
     * fragments from the same native home area.
     */
    override fun injectNotificationSettingsFragment(fragment: NotificationSettingsFragment) {
      injectNotificationSettingsFragment2(fragment)
    }

    /**
     * The four open-enrollment screens come from two packages, the info help and info landing
     * screens from the app and the landing and plan comparison screens from the provider-choice
     * feature; all four forward, each to its own helper.
     */
    override fun injectOpenEnrollmentInfoHelpFragment(fragment: OpenEnrollmentInfoHelpFragment) {
      injectOpenEnrollmentInfoHelpFragment2(fragment)
    }

    override fun injectOpenEnrollmentInfoLandingFragment(fragment: OpenEnrollmentInfoLandingFragment) {
      injectOpenEnrollmentInfoLandingFragment2(fragment)
    }

    override fun injectOpenEnrollmentLandingFragment(fragment: OpenEnrollmentLandingFragment) {
      injectOpenEnrollmentLandingFragment2(fragment)
    }

    override fun injectOpenEnrollmentPlanComparisonFragment(fragment: OpenEnrollmentPlanComparisonFragment) {
      injectOpenEnrollmentPlanComparisonFragment2(fragment)
    }

    override fun injectOverflowPageFragment(fragment: OverflowPageFragment) {}

    override fun injectPatientSelectionPageFragment(fragment: PatientSelectionPageFragment) {}

    /**
     * PaymentMethodFragment and PermissionsCheckFragment below forward, each with its own helper,
     * while OverflowPageFragment and PatientSelectionPageFragment above are no-ops.
     */
    override fun injectPaymentMethodFragment(fragment: PaymentMethodFragment) {
      injectPaymentMethodFragment2(fragment)
    }

    override fun injectPermissionsCheckFragment(fragment: PermissionsCheckFragment) {
      injectPermissionsCheckFragment2(fragment)
    }

    /**
     * The community data-collection fragments, GenderFragment, LanguageSpeakingFragment,
     * LanguageWritingFragment, PersonalizeCareFragment and PronounsFragment, all have empty
     * bodies.
     */
    override fun injectPersonalizeCareFragment(fragment: PersonalizeCareFragment) {}

    /**
     * The four pharmacy-cost pages and the pharmacy search and results pages are all no-ops; none
     * of them receives members through this class.
     */
    override fun injectPharmacyCostConfirmationFragment(fragment: PharmacyCostConfirmationFragment) {}

    override fun injectPharmacyCostReviewMedicationFragment(fragment: PharmacyCostReviewMedicationFragment) {}

    override fun injectPharmacyCostSplashScreenFragment(fragment: PharmacyCostSplashScreenFragment) {}

    override fun injectPharmacyCostSwitchMedicationFragment(fragment: PharmacyCostSwitchMedicationFragment) {}

    override fun injectPharmacyResultsPageFragment(fragment: PharmacyResultsPageFragment) {}

    override fun injectPharmacySearchPageFragment(fragment: PharmacySearchPageFragment) {}

    override fun injectPhoneNumberPageFragment(fragment: PhoneNumberPageFragment) {}

    override fun injectPhoneVerificationPageFragment(fragment: PhoneVerificationPageFragment) {}

    override fun injectPickAppointmentDurationFragment(fragment: PickAppointmentDurationFragment) {}

    override fun injectPickProviderLocationFragment(fragment: PickProviderLocationFragment) {}

    override fun injectPractitionerDetailFragment(fragment: PractitionerDetailFragment) {}

    override fun injectPractitionerListFragment(fragment: PractitionerListFragment) {}

    override fun injectPractitionerListV2Fragment(fragment: PractitionerListV2Fragment) {}

    override fun injectPractitionerStatusFragment(fragment: PractitionerStatusFragment) {}

    override fun injectPreferredAppointmentTimesFragment(fragment: PreferredAppointmentTimesFragment) {}

    override fun injectPreferredLabSavedPageFragment(fragment: PreferredLabSavedPageFragment) {}

    /**
     * Within prescriptions the detail screen is empty while PrescriptionsFullHistoryFragment and
     * PrescriptionsOverviewFragment forward, matching the lab-orders split where list screens
     * forward and detail screens do not.
     */
    override fun injectPrescriptionDetailsFragment(fragment: PrescriptionDetailsFragment) {}

    override fun injectPrescriptionsFullHistoryFragment(fragment: PrescriptionsFullHistoryFragment) {
      injectPrescriptionsFullHistoryFragment2(fragment)
    }

    override fun injectPrescriptionsOverviewFragment(fragment: PrescriptionsOverviewFragment) {
      injectPrescriptionsOverviewFragment2(fragment)
    }

    override fun injectPresentationalLayoutFragment(fragment: PresentationalLayoutFragment) {}

    override fun injectPromptPageFragment(fragment: PromptPageFragment) {}

    override fun injectPronounsFragment(fragment: PronounsFragment) {}

    override fun injectProviderPreferencesFragment(fragment: ProviderPreferencesFragment) {}

    override fun injectRedirectPageFragment(fragment: RedirectPageFragment) {}

    /**
     * The last override takes a bottom sheet under the parameter name sheet and, like the other
     * no-ops, leaves it untouched; it is a different type from RedirectPageFragment above, which
     * is a wizard page.
     */
    override fun injectRedirectToWebBottomSheet(sheet: RedirectToWebBottomSheet) {}
  }
}
