package com.ralbevio.feature.wizard.presentation

import androidx.fragment.app.Fragment
import com.ralbevio.feature.wizard.presentation.addallergydetailspage.AddAllergyDetailsPageFragment
import com.ralbevio.feature.wizard.presentation.addcustomallergydetailspage.AddCustomAllergyDetailsPageFragment
import com.ralbevio.feature.wizard.presentation.allergylistpage.AllergyListPageFragment
import com.ralbevio.feature.wizard.presentation.allergysearchpage.AllergySearchPageFragment
import com.ralbevio.feature.wizard.presentation.editallergydetailspage.EditAllergyDetailsPageFragment
import com.ralbevio.feature.wizard.presentation.noexistingallergiespage.NoExistingAllergiesPageFragment
import com.ralbevio.feature.wizard.presentation.medicationlistpage.MedicationListPageFragment
import com.ralbevio.feature.wizard.presentation.medicationssearchpage.MedicationsSearchPageFragment
import com.ralbevio.feature.wizard.presentation.addmedicationdetailspage.AddMedicationDetailsPageFragment
import com.ralbevio.feature.wizard.presentation.addcustommedicationpage.AddCustomMedicationPageFragment
import com.ralbevio.feature.wizard.presentation.editmedicationdetailspage.EditMedicationDetailsPageFragment
import com.ralbevio.feature.wizard.presentation.reportmedicationspage.ReportMedicationsPageFragment
import com.ralbevio.feature.wizard.presentation.medicaloverview.MedicalOverviewFragment
import com.ralbevio.feature.wizard.presentation.sexpage.SexPageFragment
import com.ralbevio.feature.wizard.presentation.genderidentity.GenderIdentityFragment
import com.ralbevio.feature.wizard.presentation.usstatepage.UsStatePageFragment
import com.ralbevio.feature.wizard.presentation.addresspage.AddressPageFragment
import com.ralbevio.feature.wizard.presentation.addlocalphysicianpage.AddLocalPhysicianPageFragment
import com.ralbevio.feature.wizard.presentation.phoneverificationpage.PhoneVerificationPageFragment
import com.ralbevio.feature.wizard.presentation.accountrecoverypage.AccountRecoveryPageFragment
import com.ralbevio.feature.wizard.presentation.tokenrefreshpage.TokenRefreshPageFragment
import com.ralbevio.feature.wizard.presentation.migrationstatuspage.MigrationStatusPageFragment
import com.ralbevio.feature.wizard.presentation.patientselectionpage.PatientSelectionPageFragment
import com.ralbevio.feature.wizard.presentation.returningpatient.ReturningPatientFragment
import com.ralbevio.feature.wizard.presentation.freetextpage.FreeTextPageFragment
import com.ralbevio.feature.wizard.presentation.genericerrorpage.GenericErrorPageFragment
import com.ralbevio.feature.wizard.presentation.medicalreleaseformpage.MedicalReleaseFormPageFragment
import com.ralbevio.feature.wizard.presentation.phonenumberpage.PhoneNumberPageFragment
import com.ralbevio.feature.wizard.presentation.chiefconcernpage.ChiefConcernPageFragment
import com.ralbevio.feature.wizard.presentation.chiefconcernconfirmationpage.ChiefConcernConfirmationPageFragment
import com.ralbevio.feature.wizard.presentation.emergency.EmergencyFragment
import com.ralbevio.feature.wizard.presentation.howareyoufeeling.HowAreYouFeelingFragment
import com.ralbevio.feature.wizard.presentation.multichoicepage.MultiChoicePageFragment
import com.ralbevio.feature.wizard.presentation.checkboxpage.CheckBoxPageFragment
import com.ralbevio.feature.wizard.presentation.promptpage.PromptPageFragment
import com.ralbevio.feature.wizard.presentation.taskpromptpage.TaskPromptPageFragment
import com.ralbevio.feature.wizard.presentation.infopage.InfoPageFragment
import com.ralbevio.feature.wizard.presentation.redirectpage.RedirectPageFragment
import com.ralbevio.feature.wizard.presentation.complete.CompleteFragment
import com.ralbevio.feature.wizard.presentation.disclaimerpage.DisclaimerPageFragment
import com.ralbevio.feature.wizard.presentation.keyvaluecardpage.KeyValueCardPageFragment
import com.ralbevio.feature.wizard.presentation.sliderpage.SliderPageFragment
import com.ralbevio.feature.wizard.presentation.colorscalesliderpage.ColorScaleSliderPageFragment
import com.ralbevio.feature.wizard.presentation.intentgatheringpage.IntentGatheringPageFragment
import com.ralbevio.feature.wizard.presentation.presentationallayout.PresentationalLayoutFragment
import com.ralbevio.feature.wizard.presentation.genericfieldspage.GenericFieldsPageFragment
import com.ralbevio.feature.wizard.presentation.symptoms.SymptomsFragment
import com.ralbevio.feature.wizard.presentation.symptomslistpage.SymptomsListPageFragment
import com.ralbevio.feature.wizard.presentation.checkboxpage2.CheckBoxPage2Fragment
import com.ralbevio.feature.wizard.presentation.hasconsultedpcp2.HasConsultedPCP2Fragment
import com.ralbevio.feature.wizard.presentation.alreadyseenaspecialist2.AlreadySeenASpecialist2Fragment
import com.ralbevio.feature.wizard.presentation.confirminsurance.ConfirmInsuranceFragment
import com.ralbevio.feature.wizard.presentation.appointmentconfirmationpage.AppointmentConfirmationPageFragment
import com.ralbevio.feature.payment.presentation.paymentmethod.wizard.WizardPaymentMethodFragment
import com.ralbevio.feature.wizard.presentation.benefitsoverviewpage.BenefitsOverviewPageFragment
import com.ralbevio.feature.wizard.presentation.bytimecalendarpage.ByTimeCalendarPageFragment
import com.ralbevio.feature.wizard.presentation.confirmlabpage.ConfirmLabPageFragment
import com.ralbevio.feature.wizard.presentation.confirmpharmacypage.ConfirmPharmacyPageFragment
import com.ralbevio.feature.wizard.presentation.devicekitdeliveryaddresspage.DeviceKitDeliveryAddressPageFragment
import com.ralbevio.feature.wizard.presentation.devicekitofferpage.DeviceKitOfferPageFragment
import com.ralbevio.feature.wizard.presentation.emptypharmacyresultspage.EmptyPharmacyResultsPageFragment
import com.ralbevio.feature.wizard.presentation.labdetailspage.LabDetailsPageFragment
import com.ralbevio.feature.wizard.presentation.labsearchpage.LabSearchPageFragment
import com.ralbevio.feature.wizard.presentation.labsearchresultspage.LabSearchResultsPageFragment
import com.ralbevio.feature.wizard.presentation.labweeklyhourspage.LabWeeklyHoursPageFragment
import com.ralbevio.feature.wizard.presentation.mtmschedulingsplashscreen.MtmSchedulingSplashScreenFragment
import com.ralbevio.feature.wizard.presentation.pharmacycostconfirmation.PharmacyCostConfirmationFragment
import com.ralbevio.feature.wizard.presentation.pharmacycostreviewmedication.PharmacyCostReviewMedicationFragment
import com.ralbevio.feature.wizard.presentation.pharmacycostsplashscreen.PharmacyCostSplashScreenFragment
import com.ralbevio.feature.wizard.presentation.pharmacycostswitchmedication.PharmacyCostSwitchMedicationFragment
import com.ralbevio.feature.wizard.presentation.pharmacyresultspage.PharmacyResultsPageFragment
import com.ralbevio.feature.wizard.presentation.pharmacysearchpage.PharmacySearchPageFragment
import com.ralbevio.feature.wizard.presentation.pickappointmentduration.PickAppointmentDurationFragment
import com.ralbevio.feature.wizard.presentation.pickproviderlocation.PickProviderLocationFragment
import com.ralbevio.feature.wizard.presentation.preferredappointmenttimes.PreferredAppointmentTimesFragment
import com.ralbevio.feature.wizard.presentation.practitionerlistv2.PractitionerListV2Fragment
import com.ralbevio.feature.wizard.presentation.practitionerstatus.PractitionerStatusFragment
import com.ralbevio.feature.wizard.presentation.preferredlabsavedpage.PreferredLabSavedPageFragment
import com.ralbevio.feature.wizard.presentation.providerpreferences.ProviderPreferencesFragment
import com.ralbevio.feature.wizard.presentation.sponsorselectionpage.SponsorSelectionPageFragment
import com.ralbevio.feature.wizard.presentation.urgentcareselectionpage.UrgentCareSelectionPageFragment
import com.ralbevio.feature.wizard.presentation.videopreviewpage.VideoPreviewPageFragment
import com.ralbevio.feature.wizard.presentation.walmartwellnesslanding.WalmartWellnessLandingFragment
import com.ralbevio.feature.wizard.presentation.benefitsselectionpage.BenefitsSelectionPageFragment
import com.ralbevio.feature.wizard.presentation.practitionerdetail.PractitionerDetailFragment
import com.ralbevio.feature.wizard.presentation.insuranceinfocollectionpage.InsuranceInfoCollectionPageFragment
import ic.PageType

/** The fragment that shows each kind of page: the intake, generic, medical history and details pages, then the rest. */
internal val wizardPageFragments: Map<PageType, Class<out Fragment>> = mapOf(
    PageType.FREE_TEXT_PAGE to FreeTextPageFragment::class.java,
    PageType.GENERIC_ERROR_PAGE to GenericErrorPageFragment::class.java,
    // medical history and the member's details
    PageType.ALLERGY_LIST_PAGE to AllergyListPageFragment::class.java,
    PageType.ALLERGY_SEARCH_PAGE to AllergySearchPageFragment::class.java,
    PageType.ADD_ALLERGY_DETAILS_PAGE to AddAllergyDetailsPageFragment::class.java,
    PageType.ADD_CUSTOM_ALLERGY_DETAILS_PAGE to AddCustomAllergyDetailsPageFragment::class.java,
    PageType.EDIT_ALLERGY_DETAILS_PAGE to EditAllergyDetailsPageFragment::class.java,
    PageType.NO_EXISTING_ALLERGIES_PAGE to NoExistingAllergiesPageFragment::class.java,
    PageType.MEDICATION_LIST_PAGE to MedicationListPageFragment::class.java,
    PageType.MEDICATIONS_SEARCH_PAGE to MedicationsSearchPageFragment::class.java,
    PageType.ADD_MEDICATION_DETAILS_PAGE to AddMedicationDetailsPageFragment::class.java,
    PageType.ADD_CUSTOM_MEDICATION_PAGE to AddCustomMedicationPageFragment::class.java,
    PageType.EDIT_MEDICATION_DETAILS_PAGE to EditMedicationDetailsPageFragment::class.java,
    PageType.REPORT_MEDICATIONS_PAGE to ReportMedicationsPageFragment::class.java,
    PageType.MEDICAL_OVERVIEW to MedicalOverviewFragment::class.java,
    PageType.SEX_PAGE to SexPageFragment::class.java,
    PageType.GENDER_IDENTITY to GenderIdentityFragment::class.java,
    PageType.US_STATE_PAGE to UsStatePageFragment::class.java,
    PageType.ADDRESS_PAGE to AddressPageFragment::class.java,
    PageType.ADD_LOCAL_PHYSICIAN_PAGE to AddLocalPhysicianPageFragment::class.java,
    PageType.PHONE_VERIFICATION_PAGE to PhoneVerificationPageFragment::class.java,
    PageType.ACCOUNT_RECOVERY_PAGE to AccountRecoveryPageFragment::class.java,
    PageType.TOKEN_REFRESH_PAGE to TokenRefreshPageFragment::class.java,
    PageType.MIGRATION_STATUS_PAGE to MigrationStatusPageFragment::class.java,
    PageType.PATIENT_SELECTION_PAGE to PatientSelectionPageFragment::class.java,
    PageType.RETURNING_PATIENT to ReturningPatientFragment::class.java,
    PageType.CHIEF_CONCERN_PAGE to ChiefConcernPageFragment::class.java,
    PageType.CHIEF_CONCERN_CONFIRMATION_PAGE to ChiefConcernConfirmationPageFragment::class.java,
    PageType.EMERGENCY to EmergencyFragment::class.java,
    PageType.HOW_ARE_YOU_FEELING to HowAreYouFeelingFragment::class.java,
    PageType.MULTI_CHOICE_PAGE to MultiChoicePageFragment::class.java,
    PageType.CHECK_BOX_PAGE to CheckBoxPageFragment::class.java,
    PageType.PROMPT_PAGE to PromptPageFragment::class.java,
    PageType.TASK_PROMPT_PAGE to TaskPromptPageFragment::class.java,
    PageType.INFO_PAGE to InfoPageFragment::class.java,
    PageType.REDIRECT_PAGE to RedirectPageFragment::class.java,
    PageType.COMPLETE to CompleteFragment::class.java,
    PageType.DISCLAIMER_PAGE to DisclaimerPageFragment::class.java,
    PageType.KEY_VALUE_CARD_PAGE to KeyValueCardPageFragment::class.java,
    PageType.SLIDER_PAGE to SliderPageFragment::class.java,
    PageType.COLOR_SCALE_SLIDER_PAGE to ColorScaleSliderPageFragment::class.java,
    PageType.INTENT_GATHERING_PAGE to IntentGatheringPageFragment::class.java,
    PageType.PRESENTATIONAL_LAYOUT to PresentationalLayoutFragment::class.java,
    PageType.GENERIC_FIELDS_PAGE to GenericFieldsPageFragment::class.java,
    PageType.SYMPTOMS to SymptomsFragment::class.java,
    PageType.SYMPTOMS_LIST_PAGE to SymptomsListPageFragment::class.java,
    PageType.CHECK_BOX_PAGE_2 to CheckBoxPage2Fragment::class.java,
    PageType.HAS_CONSULTED_PCP_2 to HasConsultedPCP2Fragment::class.java,
    PageType.ALREADY_SEEN_A_SPECIALIST_2 to AlreadySeenASpecialist2Fragment::class.java,
    PageType.MEDICAL_RELEASE_FORM_PAGE to MedicalReleaseFormPageFragment::class.java,
    PageType.PHONE_NUMBER_PAGE to PhoneNumberPageFragment::class.java,
    // the other pages: scheduling, pharmacy and lab, benefits, device kit, video preview, payment
    PageType.URGENT_CARE_SELECTION_PAGE to UrgentCareSelectionPageFragment::class.java,
    PageType.BY_TIME_CALENDAR_PAGE to ByTimeCalendarPageFragment::class.java,
    PageType.PHARMACY_SEARCH_PAGE to PharmacySearchPageFragment::class.java,
    PageType.PHARMACY_RESULTS_PAGE to PharmacyResultsPageFragment::class.java,
    PageType.EMPTY_PHARMACY_RESULTS_PAGE to EmptyPharmacyResultsPageFragment::class.java,
    PageType.CONFIRM_PHARMACY_PAGE to ConfirmPharmacyPageFragment::class.java,
    PageType.LAB_SEARCH_PAGE to LabSearchPageFragment::class.java,
    PageType.LAB_SEARCH_RESULTS_PAGE to LabSearchResultsPageFragment::class.java,
    PageType.LAB_DETAILS_PAGE to LabDetailsPageFragment::class.java,
    PageType.CONFIRM_LAB_PAGE to ConfirmLabPageFragment::class.java,
    PageType.DEVICE_KIT_OFFER_PAGE to DeviceKitOfferPageFragment::class.java,
    PageType.DEVICE_KIT_DELIVERY_ADDRESS_PAGE to DeviceKitDeliveryAddressPageFragment::class.java,
    PageType.BENEFITS_OVERVIEW_PAGE to BenefitsOverviewPageFragment::class.java,
    PageType.BENEFITS_SELECTION_PAGE to BenefitsSelectionPageFragment::class.java,
    PageType.PRACTITIONER_DETAIL to PractitionerDetailFragment::class.java,
    PageType.INSURANCE_INFO_COLLECTION_PAGE to InsuranceInfoCollectionPageFragment::class.java,
    PageType.SPONSOR_SELECTION_PAGE to SponsorSelectionPageFragment::class.java,
    PageType.PICK_APPOINTMENT_DURATION to PickAppointmentDurationFragment::class.java,
    PageType.PICK_PROVIDER_LOCATION to PickProviderLocationFragment::class.java,
    PageType.PREFERRED_APPOINTMENT_TIMES to PreferredAppointmentTimesFragment::class.java,
    PageType.LAB_WEEKLY_HOURS_PAGE to LabWeeklyHoursPageFragment::class.java,
    PageType.PREFERRED_LAB_SAVED_PAGE to PreferredLabSavedPageFragment::class.java,
    PageType.PHARMACY_COST_SPLASH_SCREEN to PharmacyCostSplashScreenFragment::class.java,
    PageType.PHARMACY_COST_REVIEW_MEDICATION to PharmacyCostReviewMedicationFragment::class.java,
    PageType.PHARMACY_COST_SWITCH_MEDICATION to PharmacyCostSwitchMedicationFragment::class.java,
    PageType.PHARMACY_COST_CONFIRMATION to PharmacyCostConfirmationFragment::class.java,
    PageType.MANAGE_PAYMENT_METHOD_PAGE to WizardPaymentMethodFragment::class.java,
    PageType.VIDEO_PREVIEW_PAGE to VideoPreviewPageFragment::class.java,
    PageType.WALMART_WELLNESS_LANDING to WalmartWellnessLandingFragment::class.java,
    PageType.PRACTITIONER_LIST_V2 to PractitionerListV2Fragment::class.java,
    PageType.PRACTITIONER_STATUS to PractitionerStatusFragment::class.java,
    PageType.MTM_SCHEDULING_SPLASH_SCREEN to MtmSchedulingSplashScreenFragment::class.java,
    PageType.PROVIDER_PREFERENCES to ProviderPreferencesFragment::class.java,
    PageType.CONFIRM_INSURANCE to ConfirmInsuranceFragment::class.java,
    PageType.APPOINTMENT_CONFIRMATION_PAGE to AppointmentConfirmationPageFragment::class.java,
)
