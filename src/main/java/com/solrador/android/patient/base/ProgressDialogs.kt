package com.solrador.android.patient.base

import androidx.fragment.app.Fragment

/**
 * Base of the employer eligibility check's steps: fragments on their host's back stack, whose
 * host (a ProgressDialogHelper) shows the progress dialog; told of Back once the host popped a step.
 */
open class ProgressDialogs : Fragment() {

    open fun onBackPressed() {}
}
