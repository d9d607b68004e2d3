/*
 * Shows the flow's final care kit page, whose done button asks the hosting VHPFlowView activity to
 * finish the flow.
 */
package com.solrador.android.patient.flow.onboarding.vhp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.flow.onboarding.vhp.view.VHPFlowView

/** The care kit's last page: the kit is ordered; its button ends the flow. */
class PrimaryCareKitFragment : BaseFragment2() {

    /**
     * Inflated without attaching; the container only supplies layout params.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_primary_care_kit, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Casting at click time requires the host activity to implement VHPFlowView; otherwise the
        // click throws.
        view.findViewById<View>(R.id.care_kit_done_button).setOnClickListener { (requireActivity() as VHPFlowView).finishFlow() }
    }
}
