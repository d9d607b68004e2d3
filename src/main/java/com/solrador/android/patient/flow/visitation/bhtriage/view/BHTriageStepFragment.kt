/*
 * Base for the triage steps: it inflates the shared step layout, and sets the title from the
 * subclass's string resource, styled through a title annotation. It also routes the primary button
 * to onContinue. Subclasses add their own views to content in onViewCreated after calling super,
 * and report failures through onError.
 */
package com.solrador.android.patient.flow.visitation.bhtriage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.util.AnnotationType
import com.solrador.android.util.addAnnotation
import com.solrador.android.util.toSpannableString

/** A step the triage's screens lead to: a title, its content and a Continue button (fragment_bh_triage_step). */
abstract class BHTriageStepFragment : BaseTriageFragment() {

    abstract fun title(): Int

    abstract fun onContinue()

    /**
     * Looked up on each access through requireView, so reading it before the view exists or after
     * it is destroyed throws.
     */
    protected val content: LinearLayout get() = requireView().findViewById(R.id.stepContentLayout)

    protected val onError: (Throwable) -> Unit = { ErrorHandler.reportError(this, it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_bh_triage_step, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.titleTextView).text =
            getString(title()).addAnnotation(AnnotationType.TITLE).toSpannableString(requireContext())
        view.findViewById<View>(R.id.primaryButton).setOnClickListener { onContinue() }
    }
}
