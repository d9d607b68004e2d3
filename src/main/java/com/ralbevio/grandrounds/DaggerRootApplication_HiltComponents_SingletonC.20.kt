/*
 * Supplies dependencies to fragments, dialogs and bottom sheets inside a Hilt dependency graph.
 * FragmentCImpl is a fragment-level component: it holds the singleton and activity components and
 * answers the members-injection call for each screen type. Each public inject override either has
 * an empty body, when the screen takes nothing from this component, or hands the instance to a
 * private helper whose name ends in 2. The helpers in this class take every dependency from a
 * provider or factory method on singletonCImpl, cast it to the declared type and assign it, either
 * directly or through a MembersInjector. Factory lookups are forwarded to the activity component,
 * and careTeamHelper builds a helper over the care team repository.
 */
package com.ralbevio.grandrounds

import analytics.Ampli
import com.ralbevio.feature.actioncenter.ui.ActionCenter2Fragment
import com.ralbevio.feature.claimhistory.presentation.details.ClaimsDetailsFragment
import com.ralbevio.feature.claimhistory.presentation.eob.EOBWebViewFragment
import com.ralbevio.feature.claimhistory.presentation.history.ClaimsHistoryFragment
import com.ralbevio.feature.conciergereferrals.ConciergeReferralsDetailsFragment
import com.ralbevio.feature.messaging.presentation.conversation.ConversationErrorDialog
import com.ralbevio.feature.messaging.presentation.conversation.ConversationFragment
import com.ralbevio.feature.payment.presentation.billingdetails.BillingDetailsFragment
import com.ralbevio.feature.payment.presentation.billinghistory.BillingHistoryFragment
import com.ralbevio.feature.payment.presentation.paymentmethod.wizard.WizardPaymentMethodFragment
import com.ralbevio.feature.postvisit.documents.presentation.details.DocumentDetailsWebViewFragment
import com.ralbevio.feature.postvisit.documents.presentation.main.DocumentsOverviewFragment
import com.ralbevio.feature.providerchoice.openenrollment.currentproviders.CurrentProvidersFragment
import com.ralbevio.feature.visits.presentation.appointments.detail.VisitDetailFragment
import com.ralbevio.feature.visits.presentation.appointments.detail.costestimate.CostEstimateExplanationFragment
import com.ralbevio.feature.wizard.presentation.accountrecoverypage.AccountRecoveryPageFragment
import com.ralbevio.feature.wizard.presentation.addallergydetailspage.AddAllergyDetailsPageFragment
import com.ralbevio.feature.wizard.presentation.addcustomallergydetailspage.AddCustomAllergyDetailsPageFragment
import com.ralbevio.feature.wizard.presentation.addcustommedicationpage.AddCustomMedicationPageFragment
import com.ralbevio.feature.wizard.presentation.addlocalphysicianpage.AddLocalPhysicianPageFragment
import com.ralbevio.feature.wizard.presentation.addmedicationdetailspage.AddMedicationDetailsPageFragment
import com.ralbevio.feature.wizard.presentation.addresspage.AddressPageFragment
import com.ralbevio.feature.wizard.presentation.allergylistpage.AllergyListPageFragment
import com.ralbevio.feature.wizard.presentation.allergysearchpage.AllergySearchPageFragment
import com.ralbevio.feature.wizard.presentation.alreadyseenaspecialist2.AlreadySeenASpecialist2Fragment
import com.ralbevio.feature.wizard.presentation.appointmentconfirmationpage.AppointmentConfirmationPageFragment
import com.ralbevio.feature.wizard.presentation.benefitsoverviewpage.BenefitsOverviewPageFragment
import com.ralbevio.feature.wizard.presentation.benefitsselectionpage.BenefitsSelectionPageFragment
import com.ralbevio.feature.wizard.presentation.bytimecalendarpage.ByTimeCalendarPageFragment
import com.ralbevio.feature.wizard.presentation.checkboxpage.CheckBoxPageFragment
import com.ralbevio.feature.wizard.presentation.checkboxpage2.CheckBoxPage2Fragment
import com.ralbevio.feature.wizard.presentation.chiefconcernconfirmationpage.ChiefConcernConfirmationPageFragment
import com.ralbevio.feature.wizard.presentation.chiefconcernpage.ChiefConcernPageFragment
import com.ralbevio.feature.wizard.presentation.colorscalesliderpage.ColorScaleSliderPageFragment
import com.ralbevio.feature.wizard.presentation.complete.CompleteFragment
import com.ralbevio.feature.wizard.presentation.confirminsurance.ConfirmInsuranceFragment
import com.ralbevio.feature.wizard.presentation.confirmlabpage.ConfirmLabPageFragment
import com.ralbevio.feature.wizard.presentation.confirmpharmacypage.ConfirmPharmacyPageFragment
import com.ralbevio.feature.wizard.presentation.devicekitdeliveryaddresspage.DeviceKitDeliveryAddressPageFragment
import com.ralbevio.feature.wizard.presentation.devicekitofferpage.DeviceKitOfferPageFragment
import com.ralbevio.feature.wizard.presentation.disclaimerpage.DisclaimerPageFragment
import com.ralbevio.feature.wizard.presentation.editallergydetailspage.EditAllergyDetailsPageFragment
import com.ralbevio.feature.wizard.presentation.editmedicationdetailspage.EditMedicationDetailsPageFragment
import com.ralbevio.feature.wizard.presentation.emergency.EmergencyFragment
import com.ralbevio.feature.wizard.presentation.emptypharmacyresultspage.EmptyPharmacyResultsPageFragment
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.repositories.CareTeamRepo
import com.ralbevio.grandrounds.helpers.CareTeamHelper
import com.ralbevio.grandrounds.presentation.activecare.ActiveCareFragment
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.ClaimsSupportContactFragment
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.ClaimsSupportCaseLandingFragment
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.caseDetails.ClaimsSupportDetailsFragment
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.disallowedDependents.ClaimsSupportDisallowedDependentsFragment
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.uploadDocuments.ClaimsSupportDeleteDocumentBottomSheetFragment
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.uploadDocuments.ClaimsSupportUploadDocumentsFragment
import com.ralbevio.grandrounds.presentation.coaching.CoachingFocusAreasFragment
import com.ralbevio.grandrounds.presentation.communities.dataCollection.fragments.DescribeYourselfFragment
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.WorkflowScreenVerificationFieldsFragment
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.WorkflowScreenVerificationFieldsFragment_MembersInjector
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.benefits.WorkflowScreenBenefitsFragment
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.benefits.WorkflowScreenBenefitsFragment_MembersInjector
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.customerSelection.CustomerSearchDialogFragment
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.insurance.WorkflowScreenInsuranceSelectionFragment
import com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings.BHSoftLandingBottomSheetModal
import com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings.ConciergeSoftLandingBottomSheetModal
import com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings.UcSoftLandingBottomSheetModal
import com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings.UcSoftLandingBottomSheetModal_MembersInjector
import com.ralbevio.grandrounds.presentation.nativeHome.family.addMemberSuccess.WorkflowAddMemberSuccessFragment
import com.ralbevio.grandrounds.presentation.nativeHome.family.addmember.AddFamilyMemberFragment
import com.ralbevio.grandrounds.presentation.nativeHome.family.editmember.EditFamilyMemberFragment
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.BrowserFragment
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.dialogs.CareServiceBottomSheetDialog
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.dialogs.CareTeamBottomSheetDialog
import com.ralbevio.grandrounds.presentation.workflow.BaseWorkflowScreenFragment
import com.ralbevio.grandrounds.presentation.workflow.BaseWorkflowScreenFragment_MembersInjector
import com.ralbevio.grandrounds.views.ContinueToWebBottomSheetFragment
import config.AppConfig
import core.DeviceInfo
import featureflags.FeatureFlagClient

/**
 * Encloses the component implementations. Nested classes such as FragmentCImpl refer to
 * SingletonCImpl and ActivityCImpl by simple name.
 */
class DaggerRootApplication_HiltComponents_SingletonC {

    /**
     * Both constructor references are read-only vals and are never reassigned. Every injection
     * from one FragmentCImpl therefore draws from the same singleton graph and the same host
     * activity graph.
     */
    class FragmentCImpl(
        private val singletonCImpl: SingletonCImpl,

        private val activityCImpl: ActivityCImpl,
    ) : RootApplication_HiltComponents.FragmentC() {
        /**
         * Forwards the call to activityCImpl rather than building its own factory, so a fragment
         * gets whatever its host activity component returns. The qz.c_2 result passes through
         * unchanged.
         */
        override fun getHiltInternalFactoryFactory(): qz.c_2 = activityCImpl.getHiltInternalFactoryFactory()

        /**
         * Empty body: an AccountRecoveryPageFragment gets no members from this component, so the
         * call leaves the instance exactly as it was.
         */
        override fun injectAccountRecoveryPageFragment(accountRecoveryPageFragment: AccountRecoveryPageFragment) {
        }

        /**
         * Also a no-op. The action center screen receives nothing here, so any field it reads must
         * be set some other way or not at all.
         */
        override fun injectActionCenter2Fragment(actionCenter2Fragment: ActionCenter2Fragment) {
        }

        override fun injectActiveCareFragment(activeCareFragment: ActiveCareFragment) {
            // Delegates to injectActiveCareFragment2. This override returns Unit, so the helper's
            // returned instance is dropped and any effect lands on the object that was passed in.
            injectActiveCareFragment2(activeCareFragment)
        }

        /**
         * Every override from here through injectAppointmentConfirmationPageFragment has an empty
         * body. None of these screens receives members from this component.
         */
        override fun injectAddAllergyDetailsPageFragment(addAllergyDetailsPageFragment: AddAllergyDetailsPageFragment) {
        }

        override fun injectAddCustomAllergyDetailsPageFragment(addCustomAllergyDetailsPageFragment: AddCustomAllergyDetailsPageFragment) {
        }

        override fun injectAddCustomMedicationPageFragment(addCustomMedicationPageFragment: AddCustomMedicationPageFragment) {
        }

        /**
         * Empty, unlike injectEditFamilyMemberFragment further down, which delegates to a helper.
         * Adding a family member therefore gets no injection here, while editing one does.
         */
        override fun injectAddFamilyMemberFragment(addFamilyMemberFragment: AddFamilyMemberFragment) {
        }

        override fun injectAddLocalPhysicianPageFragment(addLocalPhysicianPageFragment: AddLocalPhysicianPageFragment) {
        }

        override fun injectAddMedicationDetailsPageFragment(addMedicationDetailsPageFragment: AddMedicationDetailsPageFragment) {
        }

        override fun injectAddressPageFragment(addressPageFragment: AddressPageFragment) {
        }

        override fun injectAllergyListPageFragment(allergyListPageFragment: AllergyListPageFragment) {
        }

        override fun injectAllergySearchPageFragment(allergySearchPageFragment: AllergySearchPageFragment) {
        }

        override fun injectAlreadySeenASpecialist2Fragment(alreadySeenASpecialist2Fragment: AlreadySeenASpecialist2Fragment) {
        }

        override fun injectAppointmentConfirmationPageFragment(appointmentConfirmationPageFragment: AppointmentConfirmationPageFragment) {
        }

        /**
         * Delegates to the BH soft-landing helper. The UC soft-landing helper below takes
         * AppConfig from the singleton graph.
         */
        override fun injectBHSoftLandingBottomSheetModal(bhSoftLandingBottomSheetModal: BHSoftLandingBottomSheetModal) {
            injectBHSoftLandingBottomSheetModal2(bhSoftLandingBottomSheetModal)
        }

        /**
         * Covers the base workflow type itself. The subclass helpers below each repeat the same
         * four base-class assignments before adding any members of their own.
         */
        override fun injectBaseWorkflowScreenFragment(baseWorkflowScreenFragment: BaseWorkflowScreenFragment) {
            injectBaseWorkflowScreenFragment2(baseWorkflowScreenFragment)
        }

        /**
         * The benefits overview and selection pages have empty bodies, so neither receives a
         * feature flag client. In contrast, WorkflowScreenBenefitsFragment gets one through its
         * helper.
         */
        override fun injectBenefitsOverviewPageFragment(benefitsOverviewPageFragment: BenefitsOverviewPageFragment) {
        }

        override fun injectBenefitsSelectionPageFragment(benefitsSelectionPageFragment: BenefitsSelectionPageFragment) {
        }

        /**
         * The billing details and billing history screens have empty bodies. Only the wizard
         * payment method screen gets a payment manager, through
         * injectWizardPaymentMethodFragment2.
         */
        override fun injectBillingDetailsFragment(billingDetailsFragment: BillingDetailsFragment) {
        }

        override fun injectBillingHistoryFragment(billingHistoryFragment: BillingHistoryFragment) {
        }

        /**
         * Delegates to injectBrowserFragment2. As with the other delegating overrides, the return
         * value is ignored.
         */
        override fun injectBrowserFragment(browserFragment: BrowserFragment) {
            injectBrowserFragment2(browserFragment)
        }

        override fun injectByTimeCalendarPageFragment(byTimeCalendarPageFragment: ByTimeCalendarPageFragment) {
        }

        /**
         * Both home bottom-sheet dialogs, for care service and care team, delegate to their own
         * helpers rather than sharing one.
         */
        override fun injectCareServiceBottomSheetDialog(careServiceBottomSheetDialog: CareServiceBottomSheetDialog) {
            injectCareServiceBottomSheetDialog2(careServiceBottomSheetDialog)
        }

        override fun injectCareTeamBottomSheetDialog(careTeamBottomSheetDialog: CareTeamBottomSheetDialog) {
            injectCareTeamBottomSheetDialog2(careTeamBottomSheetDialog)
        }

        /**
         * The check box pages, chief concern pages and the claims details and history screens all
         * have empty bodies.
         */
        override fun injectCheckBoxPage2Fragment(checkBoxPage2Fragment: CheckBoxPage2Fragment) {
        }

        override fun injectCheckBoxPageFragment(checkBoxPageFragment: CheckBoxPageFragment) {
        }

        override fun injectChiefConcernConfirmationPageFragment(chiefConcernConfirmationPageFragment: ChiefConcernConfirmationPageFragment) {
        }

        override fun injectChiefConcernPageFragment(chiefConcernPageFragment: ChiefConcernPageFragment) {
        }

        override fun injectClaimsDetailsFragment(claimsDetailsFragment: ClaimsDetailsFragment) {
        }

        override fun injectClaimsHistoryFragment(claimsHistoryFragment: ClaimsHistoryFragment) {
        }

        /**
         * Claims support screens are split. Case landing, contact and upload documents delegate to
         * helpers, while the delete-document sheet, details and disallowed-dependents screens have
         * empty bodies.
         */
        override fun injectClaimsSupportCaseLandingFragment(claimsSupportCaseLandingFragment: ClaimsSupportCaseLandingFragment) {
            injectClaimsSupportCaseLandingFragment2(claimsSupportCaseLandingFragment)
        }

        override fun injectClaimsSupportContactFragment(claimsSupportContactFragment: ClaimsSupportContactFragment) {
            injectClaimsSupportContactFragment2(claimsSupportContactFragment)
        }

        override fun injectClaimsSupportDeleteDocumentBottomSheetFragment(claimsSupportDeleteDocumentBottomSheetFragment: ClaimsSupportDeleteDocumentBottomSheetFragment) {
        }

        override fun injectClaimsSupportDetailsFragment(claimsSupportDetailsFragment: ClaimsSupportDetailsFragment) {
        }

        override fun injectClaimsSupportDisallowedDependentsFragment(claimsSupportDisallowedDependentsFragment: ClaimsSupportDisallowedDependentsFragment) {
        }

        override fun injectClaimsSupportUploadDocumentsFragment(claimsSupportUploadDocumentsFragment: ClaimsSupportUploadDocumentsFragment) {
            injectClaimsSupportUploadDocumentsFragment2(claimsSupportUploadDocumentsFragment)
        }

        /**
         * Coaching focus areas, the color scale slider and the completion page receive nothing
         * from this component.
         */
        override fun injectCoachingFocusAreasFragment(coachingFocusAreasFragment: CoachingFocusAreasFragment) {
        }

        override fun injectColorScaleSliderPageFragment(colorScaleSliderPageFragment: ColorScaleSliderPageFragment) {
        }

        override fun injectCompleteFragment(completeFragment: CompleteFragment) {
        }

        /**
         * Concierge referral details and the concierge soft-landing modal each delegate to a
         * helper.
         */
        override fun injectConciergeReferralsDetailsFragment(conciergeReferralsDetailsFragment: ConciergeReferralsDetailsFragment) {
            injectConciergeReferralsDetailsFragment2(conciergeReferralsDetailsFragment)
        }

        override fun injectConciergeSoftLandingBottomSheetModal(conciergeSoftLandingBottomSheetModal: ConciergeSoftLandingBottomSheetModal) {
            injectConciergeSoftLandingBottomSheetModal2(conciergeSoftLandingBottomSheetModal)
        }

        /**
         * The insurance, lab and pharmacy confirmation pages have empty bodies.
         */
        override fun injectConfirmInsuranceFragment(confirmInsuranceFragment: ConfirmInsuranceFragment) {
        }

        override fun injectConfirmLabPageFragment(confirmLabPageFragment: ConfirmLabPageFragment) {
        }

        override fun injectConfirmPharmacyPageFragment(confirmPharmacyPageFragment: ConfirmPharmacyPageFragment) {
        }

        /**
         * The continue-to-web sheet and both messaging screens, the error dialog and the
         * conversation, delegate to helpers.
         */
        override fun injectContinueToWebBottomSheetFragment(continueToWebBottomSheetFragment: ContinueToWebBottomSheetFragment) {
            injectContinueToWebBottomSheetFragment2(continueToWebBottomSheetFragment)
        }

        override fun injectConversationErrorDialog(conversationErrorDialog: ConversationErrorDialog) {
            injectConversationErrorDialog2(conversationErrorDialog)
        }

        override fun injectConversationFragment(conversationFragment: ConversationFragment) {
            injectConversationFragment2(conversationFragment)
        }

        override fun injectCostEstimateExplanationFragment(costEstimateExplanationFragment: CostEstimateExplanationFragment) {
        }

        /**
         * Current providers and customer search delegate. The cost estimate explanation above them
         * has an empty body.
         */
        override fun injectCurrentProvidersFragment(currentProvidersFragment: CurrentProvidersFragment) {
            injectCurrentProvidersFragment2(currentProvidersFragment)
        }

        override fun injectCustomerSearchDialogFragment(customerSearchDialogFragment: CustomerSearchDialogFragment) {
            injectCustomerSearchDialogFragment2(customerSearchDialogFragment)
        }

        /**
         * Every override from here through injectDocumentDetailsWebViewFragment has an empty body.
         */
        override fun injectDescribeYourselfFragment(describeYourselfFragment: DescribeYourselfFragment) {
        }

        override fun injectDeviceKitDeliveryAddressPageFragment(deviceKitDeliveryAddressPageFragment: DeviceKitDeliveryAddressPageFragment) {
        }

        override fun injectDeviceKitOfferPageFragment(deviceKitOfferPageFragment: DeviceKitOfferPageFragment) {
        }

        override fun injectDisclaimerPageFragment(disclaimerPageFragment: DisclaimerPageFragment) {
        }

        override fun injectDocumentDetailsWebViewFragment(documentDetailsWebViewFragment: DocumentDetailsWebViewFragment) {
        }

        /**
         * Documents overview delegates, while the document details web view above it and the EOB
         * web view below it receive nothing.
         */
        override fun injectDocumentsOverviewFragment(documentsOverviewFragment: DocumentsOverviewFragment) {
            injectDocumentsOverviewFragment2(documentsOverviewFragment)
        }

        override fun injectEOBWebViewFragment(eobWebViewFragment: EOBWebViewFragment) {
        }

        override fun injectEditAllergyDetailsPageFragment(editAllergyDetailsPageFragment: EditAllergyDetailsPageFragment) {
        }

        override fun injectEditFamilyMemberFragment(editFamilyMemberFragment: EditFamilyMemberFragment) {
            injectEditFamilyMemberFragment2(editFamilyMemberFragment)
        }

        /**
         * The last three overrides, for editing medication details, the emergency screen and empty
         * pharmacy results, all have empty bodies.
         */
        override fun injectEditMedicationDetailsPageFragment(editMedicationDetailsPageFragment: EditMedicationDetailsPageFragment) {
        }

        override fun injectEmergencyFragment(emergencyFragment: EmergencyFragment) {
        }

        override fun injectEmptyPharmacyResultsPageFragment(emptyPharmacyResultsPageFragment: EmptyPharmacyResultsPageFragment) {
        }

        /**
         * Sets AppConfig through the modal's MembersInjector. The provider result is cast with as,
         * so a provider that yields a different type throws ClassCastException here and no field
         * is set. Returns the same instance it was given.
         */
        private fun injectUcSoftLandingBottomSheetModal2(instance: UcSoftLandingBottomSheetModal): UcSoftLandingBottomSheetModal {
            UcSoftLandingBottomSheetModal_MembersInjector.injectAppConfig(instance, this.singletonCImpl.appConfigProvider.get() as AppConfig)
            return instance
        }

        /**
         * Writes three properties directly. Ampli and the feature flag client come from singleton
         * providers. The nudge enablement manager comes from calling nudgeEnablementManagerImpl()
         * at injection time, so whether instances are shared depends on that method. No assignment
         * reads another, so their order does not matter.
         */
        private fun injectVisitDetailFragment2(instance: VisitDetailFragment): VisitDetailFragment {
            instance.ampli = this.singletonCImpl.provideAmpliProvider.get() as Ampli
            instance.nudgeEnablementManager = this.singletonCImpl.nudgeEnablementManagerImpl()
            instance.ffClient = this.singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient
            return instance
        }

        /**
         * The payment manager comes from calling paymentManagerImpl() on the singleton component
         * each time this screen is injected, not from a provider field.
         */
        private fun injectWizardPaymentMethodFragment2(instance: WizardPaymentMethodFragment): WizardPaymentMethodFragment {
            instance.paymentManager = this.singletonCImpl.paymentManagerImpl()
            return instance
        }

        /**
         * Sets only the four base workflow members: Ampli, AppLevelData and DeviceInfo, each
         * fetched from a singleton provider and cast, plus the analytics handler map.
         */
        private fun injectWorkflowAddMemberSuccessFragment2(instance: WorkflowAddMemberSuccessFragment): WorkflowAddMemberSuccessFragment {
            BaseWorkflowScreenFragment_MembersInjector.injectAmpli(instance, this.singletonCImpl.provideAmpliProvider.get() as Ampli)
            BaseWorkflowScreenFragment_MembersInjector.injectAppLevelData(instance, this.singletonCImpl.provideAppLevelDataProvider.get() as AppLevelData)
            BaseWorkflowScreenFragment_MembersInjector.injectDeviceInfo(instance, this.singletonCImpl.deviceInfoProvider.get() as DeviceInfo)
            // Unlike the other three members, the handler map does not come from a singleton
            // provider. It is whatever mapOfScreenTypesAndAnalyticsHandler() returns on each
            // injection.
            BaseWorkflowScreenFragment_MembersInjector.injectAnalyticsHandlerMap(instance, mapOfScreenTypesAndAnalyticsHandler())
            return instance
        }

        /**
         * Runs the same four base assignments as the add-member helper, then adds one member
         * specific to the benefits screen.
         */
        private fun injectWorkflowScreenBenefitsFragment2(instance: WorkflowScreenBenefitsFragment): WorkflowScreenBenefitsFragment {
            BaseWorkflowScreenFragment_MembersInjector.injectAmpli(instance, this.singletonCImpl.provideAmpliProvider.get() as Ampli)
            BaseWorkflowScreenFragment_MembersInjector.injectAppLevelData(instance, this.singletonCImpl.provideAppLevelDataProvider.get() as AppLevelData)
            BaseWorkflowScreenFragment_MembersInjector.injectDeviceInfo(instance, this.singletonCImpl.deviceInfoProvider.get() as DeviceInfo)
            BaseWorkflowScreenFragment_MembersInjector.injectAnalyticsHandlerMap(instance, mapOfScreenTypesAndAnalyticsHandler())
            // The subclass member is set after all base members, following superclass-first
            // members injection. The flag client comes from the same singleton provider that
            // VisitDetailFragment uses.
            WorkflowScreenBenefitsFragment_MembersInjector.injectFfClient(instance, this.singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient)
            return instance
        }

        /**
         * Matches the add-member helper line for line. Like that helper, insurance selection
         * receives only the four base members and no feature flag client.
         */
        private fun injectWorkflowScreenInsuranceSelectionFragment2(instance: WorkflowScreenInsuranceSelectionFragment):
            WorkflowScreenInsuranceSelectionFragment {
            BaseWorkflowScreenFragment_MembersInjector.injectAmpli(instance, this.singletonCImpl.provideAmpliProvider.get() as Ampli)
            BaseWorkflowScreenFragment_MembersInjector.injectAppLevelData(instance, this.singletonCImpl.provideAppLevelDataProvider.get() as AppLevelData)
            BaseWorkflowScreenFragment_MembersInjector.injectDeviceInfo(instance, this.singletonCImpl.deviceInfoProvider.get() as DeviceInfo)
            BaseWorkflowScreenFragment_MembersInjector.injectAnalyticsHandlerMap(instance, mapOfScreenTypesAndAnalyticsHandler())
            return instance
        }

        /**
         * Mirrors the benefits helper: the four base members first, then a feature flag client
         * through the verification fields screen's own MembersInjector.
         */
        private fun injectWorkflowScreenVerificationFieldsFragment2(instance: WorkflowScreenVerificationFieldsFragment):
            WorkflowScreenVerificationFieldsFragment {
            BaseWorkflowScreenFragment_MembersInjector.injectAmpli(instance, this.singletonCImpl.provideAmpliProvider.get() as Ampli)
            BaseWorkflowScreenFragment_MembersInjector.injectAppLevelData(instance, this.singletonCImpl.provideAppLevelDataProvider.get() as AppLevelData)
            BaseWorkflowScreenFragment_MembersInjector.injectDeviceInfo(instance, this.singletonCImpl.deviceInfoProvider.get() as DeviceInfo)
            BaseWorkflowScreenFragment_MembersInjector.injectAnalyticsHandlerMap(instance, mapOfScreenTypesAndAnalyticsHandler())
            // Same provider and cast as in the benefits helper. If the value is not a
            // FeatureFlagClient, the cast fails after the four base members have already been set.
            WorkflowScreenVerificationFieldsFragment_MembersInjector.injectFfClient(instance, this.singletonCImpl.featureFlagClientProvider.get() as FeatureFlagClient)
            return instance
        }

        /**
         * Builds a new CareTeamHelper on every call, so helpers are never reused across calls.
         * Only the CareTeamRepo comes from the singleton provider, and whether two helpers share
         * one repository depends on that provider's scope.
         */
        fun careTeamHelper(): CareTeamHelper = CareTeamHelper(this.singletonCImpl.careTeamRepoProvider.get() as CareTeamRepo)
    }
}
