package com.ralbevio.feature.wizard.presentation

import com.ralbevio.feature.wizard.presentation.confirminsurance.ConfirmInsuranceFragment
import com.ralbevio.feature.wizard.presentation.appointmentconfirmationpage.AppointmentConfirmationPageFragment
import androidx.fragment.app.Fragment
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

/** The fragments of the wizard's other pages (scheduling, pharmacy and lab, benefits, device kit, video preview, payment). */
internal val wizardPart2PageFragments: Map<PageType, Class<out Fragment>> = mapOf(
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
