/*
 * Hosts the segment-length navigation graph and passes the launching intent's extras unchanged to
 * its start destination as arguments. createIntent wraps the provider id, call and entry point in
 * a CallArgsViewModel and turns it into a bundle with toBundle, so the start fragment can read the
 * values back through the same arguments class.
 */
package com.solrador.android.patient.flow.visitation.appointment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2
import com.solrador.android.patient.model.call.CallV2

class DecoupledSelectSegmentLengthActivity : BaseActivity2() {
    override fun getStartDestinationFragmentBundle(): Bundle? {
        // This is null when the intent carries no extras.
        val bundle = intent.extras
        return bundle
    }

    override fun getNavGraphId() = R.navigation.select_segment_length_graph

    companion object Launcher {
        @JvmStatic
        fun createIntent(
            context: Context,
            selectedProviderId: Int,
            call: CallV2,
            entryPoint: String
        ): Intent {
            val callArgsViewModel =
                CallArgsViewModel(
                    selectedProviderId,
                    call,
                    entryPoint
                )

            return Intent(
                context,
                DecoupledSelectSegmentLengthActivity::class.java
            ).putExtras(callArgsViewModel.toBundle())
        }
    }
}
