/*
 * Maps a workflow step's screen tag to a new fragment for that step. It covers the sign-up screens
 * (birth date, location, phone, pronouns, existing account) and the enrollment screens (customer
 * and insurance choice, verification and its retry, unverified coverage, the upcoming-care block,
 * benefits). It also covers the family caregiver screens. Each call builds a fresh fragment
 * through its newInstance factory, so nothing is shared between calls. Only the customer selection
 * screen takes the silent-enrollment flag, and every other branch ignores it. Any tag not listed
 * yields null.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens

import com.ralbevio.grandrounds.helpers.WorkflowScreenFragmentProvider
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.WorkflowScreenBlockEnrollmentUpcomingCareFragment
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.WorkflowScreenCoverageNotVerifiedFragment
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.WorkflowScreenRetryVerificationFragment
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.WorkflowScreenVerificationFieldsFragment
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.benefits.WorkflowScreenBenefitsFragment
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.customerSelection.WorkflowScreenCustomerSelectionFragment
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.insurance.WorkflowScreenInsuranceSelectionFragment
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.signup.WorkflowScreenDOBFragment
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.signup.WorkflowScreenLocationFragment
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.signup.WorkflowScreenPhoneFragment
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.signup.WorkflowScreenPronounsFragment
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.signup.account.WorkflowScreenAccountExistsFragment
import com.ralbevio.grandrounds.presentation.nativeHome.family.workflow.WorkflowScreenBecameCaregiverFragment
import com.ralbevio.grandrounds.presentation.nativeHome.family.workflow.WorkflowScreenCaregiverSelfAttestFragment
import com.ralbevio.grandrounds.presentation.nativeHome.family.workflow.WorkflowScreenMustBeLegalGuardianFragment
import com.ralbevio.grandrounds.presentation.workflow.BaseWorkflowScreen
import workflow.ScreenTag

/**
 * The screens of the sign-up and enrollment workflows (and of every workflow but claims intake), by the tag of the
 * step the server asks for; null for a tag without a screen here.
 */
class FlexibleRegistrationWorkflowScreenProvider : WorkflowScreenFragmentProvider {
    /**
     * The flag matters only for CUSTOMER_SELECTION. For example, DATE_OF_BIRTH with the flag set
     * to true still yields a plain date-of-birth fragment.
     */
    override fun fragmentForScreen(screen: ScreenTag, showSilentEnrollmentFailureInterstitial: Boolean): BaseWorkflowScreen? =
        when (screen) {
            // Sign-up steps, each built with no arguments.
            ScreenTag.DATE_OF_BIRTH -> WorkflowScreenDOBFragment.newInstance()
            ScreenTag.LOCATION -> WorkflowScreenLocationFragment.newInstance()
            ScreenTag.PHONE_NUMBER -> WorkflowScreenPhoneFragment.newInstance()
            ScreenTag.PRONOUNS -> WorkflowScreenPronounsFragment.newInstance()
            ScreenTag.ACCOUNT_ALREADY_EXISTS -> WorkflowScreenAccountExistsFragment.newInstance()
            // A silent enrollment's failure starts on the customer choice, as the migration check's flow does.
            ScreenTag.CUSTOMER_SELECTION -> WorkflowScreenCustomerSelectionFragment.newInstance(showSilentEnrollmentFailureInterstitial)
            // Enrollment steps that take no arguments: the insurer choice, verification, and its
            // retry and failure screens.
            ScreenTag.INSURANCE_SELECTION -> WorkflowScreenInsuranceSelectionFragment.newInstance()
            ScreenTag.VERIFICATION_FIELDS -> WorkflowScreenVerificationFieldsFragment.newInstance()
            ScreenTag.RETRY_VERIFICATION -> WorkflowScreenRetryVerificationFragment.newInstance()
            ScreenTag.COVERAGE_NOT_VERIFIED -> WorkflowScreenCoverageNotVerifiedFragment.newInstance()
            ScreenTag.BLOCK_ENROLLMENT_UPCOMING_CARE -> WorkflowScreenBlockEnrollmentUpcomingCareFragment.newInstance()
            // The four benefits display tags (initial and update, covered and retail) share one
            // fragment. The fragment receives no argument saying which tag opened it.
            ScreenTag.COVERED_BENEFITS_DISPLAY,
            ScreenTag.UPDATE_COVERED_BENEFITS_DISPLAY,
            ScreenTag.RETAIL_BENEFITS_DISPLAY,
            ScreenTag.UPDATE_RETAIL_BENEFITS_DISPLAY -> WorkflowScreenBenefitsFragment.newInstance()
            // The family caregiver screens live in the native home package but are served by this
            // provider too.
            ScreenTag.MUST_BE_LEGAL_GUARDIAN_DISPLAY -> WorkflowScreenMustBeLegalGuardianFragment.newInstance()
            ScreenTag.WORKFLOW_CAREGIVER_SELF_ATTEST -> WorkflowScreenCaregiverSelfAttestFragment.newInstance()
            ScreenTag.USER_BECAME_CAREGIVER -> WorkflowScreenBecameCaregiverFragment.newInstance()
            else -> null
        }
}
