package com.ralbevio.grandrounds.presentation.claimsSupport

import com.ralbevio.grandrounds.helpers.WorkflowScreenFragmentProvider
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.disallowedDependents.ClaimsSupportDisallowedDependentsFragment
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.medicalRelease.ClaimsSupportMedicalReleaseFragment
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.uploadDocuments.ClaimsSupportUploadDocumentsFragment
import com.ralbevio.grandrounds.presentation.workflow.BaseWorkflowScreen
import workflow.ScreenTag

/** The screens of the claims intake workflow, by the tag of the step the server asks for; null for a tag without one. */
class ClaimsSupportWorkflowScreenProvider : WorkflowScreenFragmentProvider {
    override fun fragmentForScreen(screen: ScreenTag, showSilentEnrollmentFailureInterstitial: Boolean): BaseWorkflowScreen? =
        when (screen) {
            ScreenTag.SIGN_MEDICAL_RELEASE -> ClaimsSupportMedicalReleaseFragment()
            ScreenTag.UPLOAD_DOCUMENTS -> ClaimsSupportUploadDocumentsFragment()
            ScreenTag.DEPENDENT_NOT_ALLOWED -> ClaimsSupportDisallowedDependentsFragment()
            else -> null
        }
}
