package com.ralbevio.grandrounds.presentation.workflow

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import workflow.ScreenTag

/** A workflow step's screen, as a screen provider hands it to [WorkflowActivity]. */
interface BaseWorkflowScreen

/**
 * A full-screen workflow step: it shares the workflow's view model with its host and reports its actions under its
 * screen tag.
 */
abstract class BaseWorkflowScreenFragment : Fragment(), BaseWorkflowScreen {
    protected val workflowViewModel: WorkflowViewModel by activityViewModels()

    /** The screen's tag in the workflow's analytics events. */
    abstract val eventScreenTagForAnalytic: ScreenTag

    /** True where the keyboard may cover the screen's content (the host then stops resizing it). */
    open val inputControlsShouldCoverContent: Boolean = false

    /** The button [action] of this screen was used (the host reports its toolbar's back and help this way). */
    fun submitActionEvent(@IdRes action: Int) {
        workflowViewModel.submitActionEvent(action, eventScreenTagForAnalytic)
    }
}

/** A workflow step shown as a bottom sheet over the current screen. */
abstract class BaseWorkflowBottomSheetFragment : BottomSheetDialogFragment(), BaseWorkflowScreen {
    protected val workflowViewModel: WorkflowViewModel by activityViewModels()
}
