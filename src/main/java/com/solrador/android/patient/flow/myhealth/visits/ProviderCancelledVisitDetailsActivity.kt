/*
 * Hosts the cancelled-visit details navigation graph. buildIntent packs the call id and type into
 * the intent extras, which then serve as the arguments of the graph's start destination.
 */
package com.solrador.android.patient.flow.myhealth.visits

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2
import com.solrador.android.patient.model.CallType

class ProviderCancelledVisitDetailsActivity : BaseActivity2() {

	companion object {
		@JvmStatic
		fun buildIntent(context: Context?, callId: Int, callType: CallType): Intent {
			val intent = Intent(context, ProviderCancelledVisitDetailsActivity::class.java)
			// Only the call id and type are set; other arguments keep their defaults.
			val args = VisitDetailsArgs(callId, callType = callType)
			intent.putExtras(args.toBundle())
			return intent
		}
	}

	override fun getNavGraphId(): Int = R.navigation.provider_cancelled_visit_details_graph

	/**
	 * Passes the extras through unchanged, or null if the intent carries none.
	 */
	override fun getStartDestinationFragmentBundle(): Bundle? = intent.extras

}
