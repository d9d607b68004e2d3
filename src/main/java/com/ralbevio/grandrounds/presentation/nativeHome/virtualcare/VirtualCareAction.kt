package com.ralbevio.grandrounds.presentation.nativeHome.virtualcare

import android.content.Intent

/** Where a virtual-care request leads: the screen's [intent] to start. */
sealed class VirtualCareAction {
    abstract val intent: Intent

    /** The intake wizard of a virtual-care service. */
    data class GoToWizard(override val intent: Intent) : VirtualCareAction()

    /** The cancer-support landing page. */
    data class GoToCancerSupport(override val intent: Intent) : VirtualCareAction()
}
