package com.ralbevio.grandrounds.presentation.workflow

import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A workflow step's screen, as a screen provider hands it to [WorkflowActivity]. */
interface BaseWorkflowScreen

/** A workflow step shown as a bottom sheet over the current screen. */
abstract class BaseWorkflowBottomSheetFragment : BottomSheetDialogFragment(), BaseWorkflowScreen {
    protected val workflowViewModel: WorkflowViewModel by activityViewModels()
}
