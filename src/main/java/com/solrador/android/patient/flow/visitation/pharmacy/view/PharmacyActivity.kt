package com.solrador.android.patient.flow.visitation.pharmacy.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2
import com.solrador.android.patient.flow.visitation.pharmacy.FlowType

/**
 * The pharmacy screens' host: in a visit's intake the patient's pharmacy is looked up first (then
 * confirmed, or picked on the map); elsewhere the member's pharmacies are listed.
 */
class PharmacyActivity : BaseActivity2() {

    private val args by lazy { PharmacyListArgs.fromBundle(intent.extras ?: Bundle()) }

    override fun getNavGraphId(): Int = when (args.flowType) {
        FlowType.INTAKE_CONFIRM_PHARMACY, FlowType.INTAKE_EMPTY_STATE -> R.navigation.pharmacy_intake_graph
        else -> R.navigation.pharmacy_list_graph
    }

    override fun getStartDestinationFragmentBundle(): Bundle = args.toBundle()

    companion object {
        @JvmStatic
        fun getIntent(context: Context?, flowType: FlowType): Intent =
            Intent(context, PharmacyActivity::class.java).putExtras(PharmacyListArgs(flowType).toBundle())
    }
}
