/*
 * Models each wizard page the server sends as a Parcelable subclass of the sealed PageData, read
 * from the page's JSON by fromJson. fromJson takes the enum constant named in "supportedPage",
 * turns it into that PageType's dataName, loads the nested class of that simple name by
 * reflection, and lets one shared Gson fill the fields from JSON keys of the same names.
 * supportedPage makes the same match in the other direction, from the runtime class's simple name
 * back to its PageType. A class's name, its PageType entry and its property names must therefore
 * stay in step with the JSON.
 */
package com.ralbevio.data.wizard.domain.model

import android.os.Parcelable
import com.ralbevio.data.wizard.domain.model.addallergydetailspage.AddAllergyDetailsPageContext
import com.ralbevio.data.wizard.domain.model.addcustomallergydetailspage.AddCustomAllergyDetailsPageContext
import com.ralbevio.data.wizard.domain.model.allergylistpage.AllergyListPageContext
import com.ralbevio.data.wizard.domain.model.allergysearchpage.AllergySearchPageContext
import com.ralbevio.data.wizard.domain.model.editallergydetailspage.EditAllergyDetailsPageContext
import com.ralbevio.data.wizard.domain.model.addcustommedicationpage.AddCustomMedicationPageContext
import com.ralbevio.data.wizard.domain.model.addmedicationdetailspage.AddMedicationDetailsPageContext
import com.ralbevio.data.wizard.domain.model.editmedicationdetailspage.EditMedicationDetailsPageContext
import com.ralbevio.data.wizard.domain.model.medicaloverview.MedicalOverviewContext
import com.ralbevio.data.wizard.domain.model.medicationlistpage.MedicationListPageContext
import com.ralbevio.data.wizard.domain.model.medicationssearchpage.MedicationsSearchPageContext
import com.ralbevio.data.wizard.domain.model.reportmedicationspage.ReportMedicationsPageContext
import com.ralbevio.data.wizard.domain.model.accountrecoverypage.AccountRecoveryPageContext
import com.ralbevio.data.wizard.domain.model.addlocalphysicianpage.AddLocalPhysicianPageContext
import com.ralbevio.data.wizard.domain.model.addresspage.AddressPageContext
import com.ralbevio.data.wizard.domain.model.addresspage.AddressPageForm
import com.ralbevio.data.wizard.domain.model.genderidentity.GenderIdentityContext
import com.ralbevio.data.wizard.domain.model.migrationstatuspage.MigrationStatusPageContext
import com.ralbevio.data.wizard.domain.model.patientselectionpage.PatientSelectionPageContext
import com.ralbevio.data.wizard.domain.model.phoneverificationpage.PhoneVerificationPageContext
import com.ralbevio.data.wizard.domain.model.returningpatient.ReturningPatientContext
import com.ralbevio.data.wizard.domain.model.sexpage.SexPageContext
import com.ralbevio.data.wizard.domain.model.usstatepage.UsStatePageContext
import com.ralbevio.data.wizard.domain.model.usstatepage.UsStatePageForm
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ralbevio.data.wizard.domain.model.freetextpage.FreeTextPageContext
import com.ralbevio.data.wizard.domain.model.freetextpage.FreeTextPageForm
import com.ralbevio.data.wizard.domain.model.genericerrorpage.GenericErrorPageContext
import com.ralbevio.data.wizard.domain.model.medicalreleaseformpage.MedicalReleaseFormPageForm
import com.ralbevio.data.wizard.domain.model.phonenumberpage.PhoneNumberPageContext
import com.ralbevio.data.wizard.domain.model.phonenumberpage.PhoneNumberPageForm
import com.ralbevio.data.wizard.domain.model.benefitsoverviewpage.BenefitsOverviewPageContext
import com.ralbevio.data.wizard.domain.model.benefitsselectionpage.BenefitsSelectionPageContext
import com.ralbevio.data.wizard.domain.model.practitionerdetail.PractitionerDetailContext
import com.ralbevio.data.wizard.domain.model.insuranceinfocollectionpage.InsuranceInfoCollectionPageContext
import com.ralbevio.data.wizard.domain.model.insuranceinfocollectionpage.WizardPageError
import com.google.gson.annotations.SerializedName
import com.ralbevio.data.wizard.domain.model.bytimecalendarpage.ByTimeCalendarPageContext
import com.ralbevio.data.wizard.domain.model.confirmlabpage.ConfirmLabPageContext
import com.ralbevio.data.wizard.domain.model.confirmpharmacypage.ConfirmPharmacyPageContext
import com.ralbevio.data.wizard.domain.model.devicekitdeliveryaddresspage.DeviceKitDeliveryAddressPageContext
import com.ralbevio.data.wizard.domain.model.confirminsurance.ConfirmInsuranceContext
import com.ralbevio.data.wizard.domain.model.appointmentconfirmationpage.AppointmentConfirmationPageContext
import com.ralbevio.data.wizard.domain.model.devicekitofferpage.DeviceKitOfferPageContext
import com.ralbevio.data.wizard.domain.model.labsearchpage.LabSearchPageContext
import com.ralbevio.data.wizard.domain.model.labdetailspage.SelectLabInfoOptionsData
import com.ralbevio.data.wizard.domain.model.labsearchresultspage.LabSearchResultsPageContext
import com.ralbevio.data.wizard.domain.model.managepaymentmethodpage.ManagePaymentMethodPageContext
import com.ralbevio.data.wizard.domain.model.urgentcareselectionpage.UrgentCareSelectionPageContext
import com.ralbevio.data.wizard.domain.model.mtmschedulingsplashscreen.MtmSchedulingSplashScreenContext
import com.ralbevio.data.wizard.domain.model.practitionerlistv2.PractitionerListV2Context
import com.ralbevio.data.wizard.domain.model.providerpreferences.ProviderPreferencesContext
import com.ralbevio.data.wizard.domain.model.practitionerstatus.PractitionerSubscription
import com.ralbevio.data.wizard.domain.model.videopreviewpage.VideoPreviewPageContext
import com.ralbevio.data.wizard.domain.model.walmartwellnesslanding.WalmartWellnessLandingContext
import com.ralbevio.data.wizard.domain.model.pharmacysearchpage.PharmacySearchPageContext
import com.ralbevio.data.wizard.domain.model.pharmacyresultspage.PharmacyResultsPageContext
import com.ralbevio.data.wizard.domain.model.emptypharmacyresultspage.EmptyPharmacyResultsPageContext
import com.ralbevio.data.wizard.domain.model.sponsorselectionpage.SponsorSelectionPageContext
import com.ralbevio.data.wizard.domain.model.sponsorselectionpage.SponsorSelectionPageForm
import com.ralbevio.data.wizard.domain.model.pickappointmentduration.PickAppointmentDurationContext
import com.ralbevio.data.wizard.domain.model.pickproviderlocation.PickProviderLocationContext
import com.ralbevio.data.wizard.domain.model.preferredappointmenttimes.PreferredAppointmentTimesContext
import com.ralbevio.data.wizard.domain.model.labweeklyhourspage.LabWeeklyHoursPageContext
import com.ralbevio.data.wizard.domain.model.preferredlabsavedpage.PreferredLabSavedPageContext
import com.ralbevio.data.wizard.domain.model.pharmacycost.PharmacyCostSplashScreenContext
import com.ralbevio.data.wizard.domain.model.pharmacycost.PharmacyCostReviewMedicationContext
import com.ralbevio.data.wizard.domain.model.pharmacycost.PharmacyCostSwitchMedicationContext
import com.ralbevio.data.wizard.domain.model.pharmacycost.PharmacyCostConfirmationContext
import com.ralbevio.data.wizard.domain.model.chiefconcernconfirmationpage.ChiefConcernConfirmationModel
import com.ralbevio.data.wizard.domain.model.chiefconcernpage.ChiefConcernPageContext
import com.ralbevio.data.wizard.domain.model.checkboxpage.CheckBoxPageContext
import com.ralbevio.data.wizard.domain.model.complete.CompleteContext
import com.ralbevio.data.wizard.domain.model.disclaimerpage.DisclaimerPageContext
import com.ralbevio.data.wizard.domain.model.emergency.EmergencyContext
import com.ralbevio.data.wizard.domain.model.howareyoufeeling.HowAreYouFeelingContext
import com.ralbevio.data.wizard.domain.model.howareyoufeeling.HowAreYouFeelingForm
import com.ralbevio.data.wizard.domain.model.infopage.InfoPageContext
import com.ralbevio.data.wizard.domain.model.keyvaluecardpage.FhirBundleKeysConfig
import com.ralbevio.data.wizard.domain.model.multichoicepage.MultiChoicePageContext
import com.ralbevio.data.wizard.domain.model.promptpage.PromptPageContext
import com.ralbevio.data.wizard.domain.model.promptpage.PromptPageForm
import com.ralbevio.data.wizard.domain.model.redirectpage.RedirectPageContext
import com.ralbevio.data.wizard.domain.model.taskpromptpage.TaskPromptPageContext
import com.ralbevio.data.wizard.domain.model.checkboxpage2.CheckBoxPage2Context
import com.ralbevio.data.wizard.domain.model.checkboxpage2.CheckBoxPage2Form
import com.ralbevio.data.wizard.domain.model.hasconsultedpcp2.HasConsultedPcp2Context
import com.ralbevio.data.wizard.domain.model.symptoms.SymptomsContext
import com.ralbevio.data.wizard.domain.model.symptoms.SymptomsForm
import com.ralbevio.data.wizard.domain.model.symptomslistpage.SymptomsListPageContext
import com.ralbevio.data.wizard.domain.model.colorscalesliderpage.ColorScaleSliderPageContext
import com.ralbevio.data.wizard.domain.model.colorscalesliderpage.ColorScaleSliderPageForm
import com.ralbevio.data.wizard.domain.model.genericfieldspage.GenericFieldsPageContext
import com.ralbevio.data.wizard.domain.model.genericfieldspage.GenericFieldsPageForm
import com.ralbevio.data.wizard.domain.model.intentgatheringpage.IntentGatheringPageContext
import com.ralbevio.data.wizard.domain.model.intentgatheringpage.IntentGatheringPageForm
import com.ralbevio.data.wizard.domain.model.presentationallayout.PresentationalLayoutContext
import com.ralbevio.data.wizard.domain.model.sliderpage.SliderPageContext
import com.ralbevio.data.wizard.domain.model.sliderpage.SliderPageForm
import ic.PageType
import specialist.AlreadySeenASpecialist2Options
import kotlinx.parcelize.Parcelize

/** Where a page stands in its wizard's run: the run, the page's number in it, and whether the member may go back. */
@Parcelize
data class WizardPageContext(
    val wizardId: String,
    val executionId: String,
    val currentPage: Int,
    val backAllowed: Boolean = true,
    val analyticsEvents: List<WizardAnalyticsEvent>? = null,
) : Parcelable

/** An analytics event that a page declares: the page asks for it by [eventName]. */
@Parcelize
data class WizardAnalyticsEvent(val eventName: String, val properties: Map<String, String>? = null) : Parcelable

/**
 * One wizard page as the server sends it: its place in the run and its own context (and the answer
 * given before, if any). Each kind of page is a class nested here, named by its [PageType.dataName].
 */
sealed class PageData : Parcelable {
    /**
     * Every subclass overrides this with a nullable constructor property, so Gson leaves it null
     * when the page JSON has no "wizardPageContext" key, and analyticsEvents below then reads as
     * null too.
     */
    abstract val wizardPageContext: WizardPageContext?

    /** The kind of page this is; null for a class that no [PageType] names. */
    val supportedPage: PageType?
        get() = PageType.entries.firstOrNull { it.dataName == javaClass.simpleName }

    /**
     * A computed getter with no backing field, so Gson neither reads nor writes it and Parcelize
     * does not store it; supportedPage above works the same way.
     */
    val analyticsEvents: List<WizardAnalyticsEvent>?
        get() = wizardPageContext?.analyticsEvents

    /**
     * freeTextPageForm holds an answer sent before; from JSON it is null whenever the key is
     * absent, and the Kotlin default gives the same for pages built in code.
     */
    @Parcelize
    data class FreeTextPageData(
        override val wizardPageContext: WizardPageContext?,
        val freeTextPageContext: FreeTextPageContext,
        val freeTextPageForm: FreeTextPageForm? = null,
    ) : PageData()

    /** An error page: the server's, or the app's own when a step fails (then without [wizardPageContext]). */
    @Parcelize
    data class GenericErrorPageData(
        override val wizardPageContext: WizardPageContext?,
        val genericErrorPageContext: GenericErrorPageContext,
    ) : PageData()

    // ---- medical history and the member's details ----

    @Parcelize
    data class AllergyListPageData(
        override val wizardPageContext: WizardPageContext?,
        val allergyListPageContext: AllergyListPageContext,
    ) : PageData()

    /**
     * fromJson finds this class only by name: a dataName of "AllergySearchPageData" becomes
     * PageData's binary name plus "$AllergySearchPageData", so renaming the class without changing
     * its PageType entry makes Class.forName throw.
     */
    @Parcelize
    data class AllergySearchPageData(
        override val wizardPageContext: WizardPageContext?,
        val allergySearchPageContext: AllergySearchPageContext,
    ) : PageData()

    @Parcelize
    data class AddAllergyDetailsPageData(
        override val wizardPageContext: WizardPageContext?,
        val addAllergyDetailsPageContext: AddAllergyDetailsPageContext,
    ) : PageData()

    /**
     * The context is non-null in Kotlin, but Gson sets fields by reflection without checking that,
     * so the page JSON must carry "addCustomAllergyDetailsPageContext" or the property holds null.
     */
    @Parcelize
    data class AddCustomAllergyDetailsPageData(
        override val wizardPageContext: WizardPageContext?,
        val addCustomAllergyDetailsPageContext: AddCustomAllergyDetailsPageContext,
    ) : PageData()

    @Parcelize
    data class EditAllergyDetailsPageData(
        override val wizardPageContext: WizardPageContext?,
        val editAllergyDetailsPageContext: EditAllergyDetailsPageContext,
    ) : PageData()

    /** No allergies on file: the page's texts are the app's own. */
    @Parcelize
    data class NoExistingAllergiesPageData(override val wizardPageContext: WizardPageContext?) : PageData()

    /**
     * There is no form property, so no earlier answer is read for this page, only
     * "medicationListPageContext" and the run's place.
     */
    @Parcelize
    data class MedicationListPageData(
        override val wizardPageContext: WizardPageContext?,
        val medicationListPageContext: MedicationListPageContext,
    ) : PageData()

    /**
     * The plural "Medications" is part of the class name, so the PageType dataName must spell it
     * the same way for both lookups to match.
     */
    @Parcelize
    data class MedicationsSearchPageData(
        override val wizardPageContext: WizardPageContext?,
        val medicationsSearchPageContext: MedicationsSearchPageContext,
    ) : PageData()

    /**
     * The page JSON also carries "supportedPage", which has no field here; Gson skips keys without
     * a matching field.
     */
    @Parcelize
    data class AddMedicationDetailsPageData(
        override val wizardPageContext: WizardPageContext?,
        val addMedicationDetailsPageContext: AddMedicationDetailsPageContext,
    ) : PageData()

    /**
     * If the nested context fails to parse, gson.fromJson throws and fromJson passes the exception
     * on to its caller.
     */
    @Parcelize
    data class AddCustomMedicationPageData(
        override val wizardPageContext: WizardPageContext?,
        val addCustomMedicationPageContext: AddCustomMedicationPageContext,
    ) : PageData()

    /**
     * Gson reads EditMedicationDetailsPageContext by the same field-name rule, so its own
     * properties must match the keys of the nested object.
     */
    @Parcelize
    data class EditMedicationDetailsPageData(
        override val wizardPageContext: WizardPageContext?,
        val editMedicationDetailsPageContext: EditMedicationDetailsPageContext,
    ) : PageData()

    /**
     * The value under "reportMedicationsPageContext" must be a JSON object; a string or array
     * there makes Gson throw JsonSyntaxException.
     */
    @Parcelize
    data class ReportMedicationsPageData(
        override val wizardPageContext: WizardPageContext?,
        val reportMedicationsPageContext: ReportMedicationsPageContext,
    ) : PageData()

    /**
     * Named without "Page", so its dataName must be "MedicalOverviewData"; fromJson appends the
     * dataName as it stands and adds no suffix.
     */
    @Parcelize
    data class MedicalOverviewData(
        override val wizardPageContext: WizardPageContext?,
        val medicalOverviewContext: MedicalOverviewContext,
    ) : PageData()

    /**
     * Written on one line but read like the others: Gson fills wizardPageContext and
     * sexPageContext from keys of those names.
     */
    @Parcelize
    data class SexPageData(override val wizardPageContext: WizardPageContext?, val sexPageContext: SexPageContext) : PageData()

    /**
     * Both lookups compare the whole simple name exactly, case included, so "GenderIdentityData"
     * must appear in PageType unchanged.
     */
    @Parcelize
    data class GenderIdentityData(
        override val wizardPageContext: WizardPageContext?,
        val genderIdentityContext: GenderIdentityContext,
    ) : PageData()

    /** The states to pick from, and the one given before ([UsStatePageForm.state] empty for none). */
    @Parcelize
    data class UsStatePageData(
        override val wizardPageContext: WizardPageContext?,
        val usStatePageContext: UsStatePageContext,
        val usStatePageForm: UsStatePageForm,
    ) : PageData()

    /**
     * addressPageForm is null when the JSON lacks the key or holds JSON null; the default covers
     * only instances built in code.
     */
    @Parcelize
    data class AddressPageData(
        override val wizardPageContext: WizardPageContext?,
        val addressPageContext: AddressPageContext,
        val addressPageForm: AddressPageForm? = null,
    ) : PageData()

    /**
     * As a data class it can be copied with a new context while keeping wizardPageContext, and so
     * its place in the run.
     */
    @Parcelize
    data class AddLocalPhysicianPageData(
        override val wizardPageContext: WizardPageContext?,
        val addLocalPhysicianPageContext: AddLocalPhysicianPageContext,
    ) : PageData()

    /**
     * Being Parcelable, the page can be put whole into a Bundle, and its context type therefore
     * has to be parcelable as well.
     */
    @Parcelize
    data class PhoneVerificationPageData(
        override val wizardPageContext: WizardPageContext?,
        val phoneVerificationPageContext: PhoneVerificationPageContext,
    ) : PageData()

    /**
     * Gson builds this class without running its constructor, so no init code or default value
     * runs when it comes from JSON.
     */
    @Parcelize
    data class AccountRecoveryPageData(
        override val wizardPageContext: WizardPageContext?,
        val accountRecoveryPageContext: AccountRecoveryPageContext,
    ) : PageData()

    /** A step after sign-up that renews the member's session; it has no content of its own. */
    @Parcelize
    data class TokenRefreshPageData(override val wizardPageContext: WizardPageContext?) : PageData()

    /**
     * It overrides wizardPageContext as a constructor property, which is how both Gson and
     * Parcelize reach that value.
     */
    @Parcelize
    data class MigrationStatusPageData(
        override val wizardPageContext: WizardPageContext?,
        val migrationStatusPageContext: MigrationStatusPageContext,
    ) : PageData()

    /**
     * supportedPage returns, for this class, the PageType entry whose dataName is
     * "PatientSelectionPageData".
     */
    @Parcelize
    data class PatientSelectionPageData(
        override val wizardPageContext: WizardPageContext?,
        val patientSelectionPageContext: PatientSelectionPageContext,
    ) : PageData()

    /**
     * The class says ReturningPatientPageData, but the property is returningPatientContext without
     * "Page"; the JSON key follows the property, not the class.
     */
    @Parcelize
    data class ReturningPatientPageData(
        override val wizardPageContext: WizardPageContext?,
        val returningPatientContext: ReturningPatientContext,
    ) : PageData()

    // ---- intake and generic pages ----

    @Parcelize
    data class ChiefConcernPageData(
        override val wizardPageContext: WizardPageContext?,
        val chiefConcernPageContext: ChiefConcernPageContext,
    ) : PageData()

    /**
     * The property is confirmationModel rather than a context, and nullable, so a page JSON
     * without that key still reads, with the model null.
     */
    @Parcelize
    data class ChiefConcernConfirmationPageData(
        override val wizardPageContext: WizardPageContext?,
        val confirmationModel: ChiefConcernConfirmationModel? = null,
    ) : PageData()

    /**
     * pageType below returns the PageType whose dataName is "PromptPageData", found by scanning
     * PageType.entries on every read; it is null if no entry has that name.
     */
    @Parcelize
    data class PromptPageData(
        override val wizardPageContext: WizardPageContext?,
        val promptPageContext: PromptPageContext,
        val promptPageForm: PromptPageForm? = null,
    ) : PageData() {
        /** The page kind its answer is sent as. */
        val pageType: PageType? get() = supportedPage
    }

    /**
     * Nothing here checks the choices; the class only carries what Gson read from
     * "multiChoicePageContext".
     */
    @Parcelize
    data class MultiChoicePageData(
        override val wizardPageContext: WizardPageContext?,
        val multiChoicePageContext: MultiChoicePageContext,
    ) : PageData()

    /**
     * Separate from CheckBoxPage2Data: each has its own class name, so each needs its own PageType
     * entry.
     */
    @Parcelize
    data class CheckBoxPageData(
        override val wizardPageContext: WizardPageContext?,
        val checkBoxPageContext: CheckBoxPageContext,
    ) : PageData()

    /**
     * Read only from "infoPageContext"; wizardPageContext may still be null, as it may on any
     * subclass.
     */
    @Parcelize
    data class InfoPageData(
        override val wizardPageContext: WizardPageContext?,
        val infoPageContext: InfoPageContext,
    ) : PageData()

    @Parcelize
    data class DisclaimerPageData(
        override val wizardPageContext: WizardPageContext?,
        val disclaimerPageContext: DisclaimerPageContext,
    ) : PageData()

    /**
     * CompleteData is the simple name that both lookups use; the page's content comes from
     * "completeContext".
     */
    @Parcelize
    data class CompleteData(
        override val wizardPageContext: WizardPageContext?,
        val completeContext: CompleteContext,
    ) : PageData()

    @Parcelize
    data class EmergencyData(
        override val wizardPageContext: WizardPageContext?,
        val emergencyContext: EmergencyContext,
    ) : PageData()

    /**
     * The form is optional, so a JSON with no "howAreYouFeelingForm" reads as a page with no
     * earlier answer.
     */
    @Parcelize
    data class HowAreYouFeelingData(
        override val wizardPageContext: WizardPageContext?,
        val howAreYouFeelingContext: HowAreYouFeelingContext,
        val howAreYouFeelingForm: HowAreYouFeelingForm? = null,
    ) : PageData()

    @Parcelize
    data class TaskPromptPageData(
        override val wizardPageContext: WizardPageContext?,
        val taskPromptPageContext: TaskPromptPageContext,
    ) : PageData()

    /** Cards of the member's record ([fhirBundleKeysConfig]); the button goes back. */
    @Parcelize
    data class KeyValueCardPageData(
        override val wizardPageContext: WizardPageContext?,
        val title: String,
        val description: String? = null,
        val buttonText: String? = null,
        val fhirBundleKeysConfig: FhirBundleKeysConfig? = null,
    ) : PageData()

    @Parcelize
    data class RedirectPageData(
        override val wizardPageContext: WizardPageContext?,
        val redirectPageContext: RedirectPageContext,
    ) : PageData()

    /**
     * sliderPageForm is nullable with a null default, unlike GenericFieldsPageForm below, which
     * the JSON must always carry.
     */
    @Parcelize
    data class SliderPageData(
        override val wizardPageContext: WizardPageContext?,
        val sliderPageContext: SliderPageContext,
        val sliderPageForm: SliderPageForm? = null,
    ) : PageData()

    /**
     * Same shape as SliderPageData, with a nullable form that defaults to null, but a separate
     * class and PageType entry.
     */
    @Parcelize
    data class ColorScaleSliderPageData(
        override val wizardPageContext: WizardPageContext?,
        val colorScaleSliderPageContext: ColorScaleSliderPageContext,
        val colorScaleSliderPageForm: ColorScaleSliderPageForm? = null,
    ) : PageData()

    /** [isFormSubmittable]: false where the page's answer counts as skipped. */
    @Parcelize
    data class IntentGatheringPageData(
        override val wizardPageContext: WizardPageContext?,
        val intentGatheringPageContext: IntentGatheringPageContext,
        val intentGatheringPageForm: IntentGatheringPageForm,
        val isFormSubmittable: Boolean? = null,
    ) : PageData()

    /**
     * Named with "Data" but without "Page", so its dataName must be "PresentationalLayoutData"
     * exactly.
     */
    @Parcelize
    data class PresentationalLayoutData(
        override val wizardPageContext: WizardPageContext?,
        val presentationalLayoutContext: PresentationalLayoutContext,
    ) : PageData()

    /**
     * genericFieldsPageForm has no default and a non-null type; Gson does not enforce that, so a
     * page without the key yields a null form that fails on first access.
     */
    @Parcelize
    data class GenericFieldsPageData(
        override val wizardPageContext: WizardPageContext?,
        val genericFieldsPageContext: GenericFieldsPageContext,
        val genericFieldsPageForm: GenericFieldsPageForm,
    ) : PageData()

    /**
     * symptomsForm is optional here, while SymptomsListPageData below has no form at all.
     */
    @Parcelize
    data class SymptomsData(
        override val wizardPageContext: WizardPageContext?,
        val symptomsContext: SymptomsContext,
        val symptomsForm: SymptomsForm? = null,
    ) : PageData()

    @Parcelize
    data class SymptomsListPageData(
        override val wizardPageContext: WizardPageContext?,
        val symptomsListPageContext: SymptomsListPageContext,
    ) : PageData()

    /**
     * checkBoxPage2Form is required in the same way as GenericFieldsPageForm, and the "2" is part
     * of both the class name and the JSON keys.
     */
    @Parcelize
    data class CheckBoxPage2Data(
        override val wizardPageContext: WizardPageContext?,
        val checkBoxPage2Context: CheckBoxPage2Context,
        val checkBoxPage2Form: CheckBoxPage2Form,
    ) : PageData()

    /**
     * The class spells PCP2 in capitals while the property spells Pcp2; the dataName must match
     * the class, and the JSON key must match the property.
     */
    @Parcelize
    data class HasConsultedPCP2Data(
        override val wizardPageContext: WizardPageContext?,
        val hasConsultedPcp2Context: HasConsultedPcp2Context,
    ) : PageData()

    /** The specialist seen before ([previousProvider]) and why; [options] holds the page's texts and the kinds of specialist. */
    @Parcelize
    data class AlreadySeenASpecialist2Data(
        override val wizardPageContext: WizardPageContext?,
        val previousProvider: String? = null,
        val why: String? = null,
        val options: AlreadySeenASpecialist2Options,
    ) : PageData()

    /** The medical release form, signed on the page (its answer is the signature). */
    @Parcelize
    data class MedicalReleaseFormPageData(
        override val wizardPageContext: WizardPageContext?,
        val medicalReleaseFormPageForm: MedicalReleaseFormPageForm? = null,
    ) : PageData()

    /**
     * Like AddressPageData, a context with an optional form; a null form means the JSON sent none.
     */
    @Parcelize
    data class PhoneNumberPageData(
        override val wizardPageContext: WizardPageContext?,
        val phoneNumberPageContext: PhoneNumberPageContext,
        val phoneNumberPageForm: PhoneNumberPageForm? = null,
    ) : PageData()

    // ---- the wizard's other pages (scheduling, pharmacy, lab, benefits, device kit, video, payment) ----
    @Parcelize
    data class UrgentCareSelectionPageData(
        override val wizardPageContext: WizardPageContext?,
        val urgentCareSelectionPageContext: UrgentCareSelectionPageContext,
    ) : PageData()

    /**
     * fromJson returns this typed as PageData, so callers reach byTimeCalendarPageContext only
     * after a type check or a when branch.
     */
    @Parcelize
    data class ByTimeCalendarPageData(
        override val wizardPageContext: WizardPageContext?,
        val byTimeCalendarPageContext: ByTimeCalendarPageContext,
    ) : PageData()

    /**
     * LabSearchPageData and LabSearchResultsPageData are separate kinds, and supportedPage tells
     * them apart by class name.
     */
    @Parcelize
    data class LabSearchPageData(
        override val wizardPageContext: WizardPageContext?,
        val labSearchPageContext: LabSearchPageContext,
    ) : PageData()

    /**
     * Unlike most pages, its content is flat: "id" is a required String and
     * "selectLabInfoOptionsData" may be null, both read straight from the page JSON.
     */
    @Parcelize
    data class LabDetailsPageData(
        override val wizardPageContext: WizardPageContext?,
        val id: String,
        val selectLabInfoOptionsData: SelectLabInfoOptionsData?,
    ) : PageData()

    @Parcelize
    data class LabSearchResultsPageData(
        override val wizardPageContext: WizardPageContext?,
        val labSearchResultsPageContext: LabSearchResultsPageContext,
    ) : PageData()

    @Parcelize
    data class ConfirmLabPageData(
        override val wizardPageContext: WizardPageContext?,
        val confirmLabPageContext: ConfirmLabPageContext,
    ) : PageData()

    @Parcelize
    data class AppointmentConfirmationPageData(
        override val wizardPageContext: WizardPageContext?,
        val appointmentConfirmationPageContext: AppointmentConfirmationPageContext,
    ) : PageData()

    /**
     * Named ConfirmInsuranceData, while the insurance collection page further down is
     * InsuranceInfoCollectionPageData; each maps to its own PageType entry.
     */
    @Parcelize
    data class ConfirmInsuranceData(
        override val wizardPageContext: WizardPageContext?,
        val confirmInsuranceContext: ConfirmInsuranceContext,
    ) : PageData()

    /**
     * The V2 suffix is part of both the class name and the key "practitionerListV2Context", and
     * both lookups need it spelled exactly.
     */
    @Parcelize
    data class PractitionerListV2Data(
        override val wizardPageContext: WizardPageContext?,
        val practitionerListV2Context: PractitionerListV2Context,
    ) : PageData()

    /**
     * Its content is under "subscription", a PractitionerSubscription rather than a context, and
     * Parcelize needs that type to be parcelable too.
     */
    @Parcelize
    data class PractitionerStatusData(
        override val wizardPageContext: WizardPageContext?,
        val subscription: PractitionerSubscription,
    ) : PageData()

    @Parcelize
    data class MtmSchedulingSplashScreenData(
        override val wizardPageContext: WizardPageContext?,
        val mtmSchedulingSplashScreenContext: MtmSchedulingSplashScreenContext,
    ) : PageData()

    @Parcelize
    data class ProviderPreferencesData(
        override val wizardPageContext: WizardPageContext?,
        val providerPreferencesContext: ProviderPreferencesContext,
    ) : PageData()

    @Parcelize
    data class WalmartWellnessLandingData(
        override val wizardPageContext: WizardPageContext?,
        val walmartWellnessLandingContext: WalmartWellnessLandingContext,
    ) : PageData()

    @Parcelize
    data class ConfirmPharmacyPageData(
        override val wizardPageContext: WizardPageContext?,
        val confirmPharmacyPageContext: ConfirmPharmacyPageContext,
    ) : PageData()

    @Parcelize
    data class BenefitsSelectionPageData(
        override val wizardPageContext: WizardPageContext?,
        val benefitsSelectionPageContext: BenefitsSelectionPageContext,
    ) : PageData()

    @Parcelize
    data class PractitionerDetailData(
        override val wizardPageContext: WizardPageContext?,
        val practitionerDetailContext: PractitionerDetailContext,
    ) : PageData()

    /**
     * The JSON key "wizardPageErrors" is read into pageErrors, which leaves the name
     * wizardPageErrors free for the getter below; that getter has no backing field, so the two
     * never collide in Gson.
     */
    @Parcelize
    data class InsuranceInfoCollectionPageData(
        override val wizardPageContext: WizardPageContext?,
        val insuranceInfoCollectionPageContext: InsuranceInfoCollectionPageContext,
        @SerializedName("wizardPageErrors") val pageErrors: List<WizardPageError>? = null,
    ) : PageData() {
        /** The back end's errors about the page's last answer (none when it sent none). */
        val wizardPageErrors: List<WizardPageError> get() = pageErrors.orEmpty()
    }

    @Parcelize
    data class BenefitsOverviewPageData(
        override val wizardPageContext: WizardPageContext?,
        val benefitsOverviewPageContext: BenefitsOverviewPageContext,
    ) : PageData()

    @Parcelize
    data class DeviceKitOfferPageData(
        override val wizardPageContext: WizardPageContext?,
        val deviceKitOfferPageContext: DeviceKitOfferPageContext,
    ) : PageData()

    @Parcelize
    data class DeviceKitDeliveryAddressPageData(
        override val wizardPageContext: WizardPageContext?,
        val deviceKitDeliveryAddressPageContext: DeviceKitDeliveryAddressPageContext,
    ) : PageData()

    @Parcelize
    data class VideoPreviewPageData(
        override val wizardPageContext: WizardPageContext?,
        val videoPreviewPageContext: VideoPreviewPageContext,
    ) : PageData()

    @Parcelize
    data class ManagePaymentMethodPageData(
        override val wizardPageContext: WizardPageContext?,
        val managePaymentMethodPageContext: ManagePaymentMethodPageContext,
    ) : PageData()

    @Parcelize
    data class PharmacySearchPageData(
        override val wizardPageContext: WizardPageContext?,
        val pharmacySearchPageContext: PharmacySearchPageContext,
    ) : PageData()

    @Parcelize
    data class PharmacyResultsPageData(
        override val wizardPageContext: WizardPageContext?,
        val pharmacyResultsPageContext: PharmacyResultsPageContext,
    ) : PageData()

    /**
     * A class of its own rather than PharmacyResultsPageData with no results, so the page JSON
     * selects it through its own "supportedPage" value.
     */
    @Parcelize
    data class EmptyPharmacyResultsPageData(
        override val wizardPageContext: WizardPageContext?,
        val emptyPharmacyResultsPageContext: EmptyPharmacyResultsPageContext,
    ) : PageData()

    /**
     * The empty SponsorSelectionPageForm() default applies only to instances built in code; Gson
     * builds this class without its constructor, so from JSON the form is whatever the key holds,
     * or null if the key is absent.
     */
    @Parcelize
    data class SponsorSelectionPageData(
        override val wizardPageContext: WizardPageContext?,
        val sponsorSelectionPageContext: SponsorSelectionPageContext,
        val sponsorSelectionPageForm: SponsorSelectionPageForm = SponsorSelectionPageForm(),
    ) : PageData()

    /**
     * This and the next two classes hold only a context and are named with "Data" but without
     * "Page", which their dataNames must match.
     */
    @Parcelize
    data class PickAppointmentDurationData(
        override val wizardPageContext: WizardPageContext?,
        val pickAppointmentDurationContext: PickAppointmentDurationContext,
    ) : PageData()

    @Parcelize
    data class PickProviderLocationData(
        override val wizardPageContext: WizardPageContext?,
        val pickProviderLocationContext: PickProviderLocationContext,
    ) : PageData()

    @Parcelize
    data class PreferredAppointmentTimesData(
        override val wizardPageContext: WizardPageContext?,
        val preferredAppointmentTimesContext: PreferredAppointmentTimesContext,
    ) : PageData()

    @Parcelize
    data class LabWeeklyHoursPageData(
        override val wizardPageContext: WizardPageContext?,
        val labWeeklyHoursPageContext: LabWeeklyHoursPageContext,
    ) : PageData()

    @Parcelize
    data class PreferredLabSavedPageData(
        override val wizardPageContext: WizardPageContext?,
        val preferredLabSavedPageContext: PreferredLabSavedPageContext,
    ) : PageData()

    /**
     * The four PharmacyCost classes share one model package but are four separate pages, each with
     * its own class name and PageType entry.
     */
    @Parcelize
    data class PharmacyCostSplashScreenData(
        override val wizardPageContext: WizardPageContext?,
        val pharmacyCostSplashScreenContext: PharmacyCostSplashScreenContext,
    ) : PageData()

    @Parcelize
    data class PharmacyCostReviewMedicationData(
        override val wizardPageContext: WizardPageContext?,
        val pharmacyCostReviewMedicationContext: PharmacyCostReviewMedicationContext,
    ) : PageData()

    @Parcelize
    data class PharmacyCostSwitchMedicationData(
        override val wizardPageContext: WizardPageContext?,
        val pharmacyCostSwitchMedicationContext: PharmacyCostSwitchMedicationContext,
    ) : PageData()

    /**
     * A new page kind is added as another nested class here, plus a PageType entry whose dataName
     * is its simple name.
     */
    @Parcelize
    data class PharmacyCostConfirmationData(
        override val wizardPageContext: WizardPageContext?,
        val pharmacyCostConfirmationContext: PharmacyCostConfirmationContext,
    ) : PageData()


    /**
     * WizardRepository calls fromJson both for pages that launch or submit returns and for pages
     * that alignWizard reads back.
     */
    companion object {
        // One plain Gson serves all reads; it has no custom adapters, so each field is matched to
        // its JSON key by name, and a Gson instance may be shared across threads.
        private val gson = Gson()

        /**
         * Reads a page of the kind its "supportedPage" names; throws IllegalArgumentException for a
         * kind the app does not know.
         */
        fun fromJson(page: JsonObject): PageData {
            // page.get returns null when "supportedPage" is absent, and asString then throws
            // NullPointerException; a name that is no PageType constant makes valueOf throw
            // IllegalArgumentException. The value is matched against the enum constant's name,
            // which need not equal its dataName.
            val type = PageType.valueOf(page.get("supportedPage").asString)
            // Nested classes have binary names joined by '$', so a dataName of "SexPageData" loads
            // PageData's nested SexPageData; a dataName that names no nested class throws
            // ClassNotFoundException.
            val dataClass = Class.forName(PageData::class.java.name + "$" + type.dataName)
            // Gson reads the whole object into the loaded class, ignoring keys with no matching
            // field; the cast throws ClassCastException if that class is not a PageData subclass.
            return gson.fromJson(page, dataClass) as PageData
        }
    }
}
