/*
 * Shows one care kit page taken from the hosting activity, which must implement VHPFlowView. The
 * page's button hands its click back to that activity through onNext.
 */
package com.solrador.android.patient.flow.onboarding.vhp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.flow.onboarding.vhp.view.VHPFlowView

/** A step of the care kit's flow: the kit's page (its title, subtitle and points); its button goes on. */
class BaseProfilePromptFragment : BaseFragment2() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_care_kit_prompt, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the host activity is not a VHPFlowView.
        val host = requireActivity() as VHPFlowView
        val careKit = host.getCareKit()
        view.findViewById<TextView>(R.id.care_kit_title).text = careKit.title
        view.findViewById<TextView>(R.id.care_kit_subtitle).text = careKit.subtitle
        // Each bullet goes on its own line after a bullet mark, so [A, B] gives two lines; null
        // bullets give empty text.
        view.findViewById<TextView>(R.id.care_kit_bullets).text = careKit.bullets.orEmpty().joinToString("\n") { "• $it" }
        view.findViewById<TextView>(R.id.care_kit_button).apply {
            text = careKit.buttonLabel
            setOnClickListener { host.onNext() }
        }
    }
}
