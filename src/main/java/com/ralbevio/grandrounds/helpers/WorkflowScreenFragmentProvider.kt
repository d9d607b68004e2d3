/*
 * Declares one lookup that maps a ScreenTag and an interstitial flag to a workflow screen, or
 * null.
 */
package com.ralbevio.grandrounds.helpers

import com.ralbevio.grandrounds.presentation.workflow.BaseWorkflowScreen
import workflow.ScreenTag

interface WorkflowScreenFragmentProvider {
    fun fragmentForScreen(screen: ScreenTag, showSilentEnrollmentFailureInterstitial: Boolean): BaseWorkflowScreen?
}
