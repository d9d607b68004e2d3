/*
 * Hosts a navigation-graph flow for choosing a segment length. createIntent packs the provider id
 * into extras through CallArgsViewModel, and those extras go unchanged to the graph's start
 * destination.
 */
package com.solrador.android.patient.flow.visitation.appointment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2

/**
 * Activity used to house the Select Segment Length flow.
 *
 */
class SelectSegmentLengthActivity : BaseActivity2() {
    companion object {
        @JvmStatic
        fun createIntent(context: Context, providerId: Int): Intent {
            val intent = Intent(context, SelectSegmentLengthActivity::class.java)
            val args = CallArgsViewModel(providerId = providerId)
            intent.putExtras(args.toBundle())
            return intent
        }
    }

    override fun getNavGraphId(): Int = R.navigation.select_segment_length_graph

    /**
     * Hands the intent's extras to the start fragment, so it receives the bundle built by
     * createIntent.
     */
    override fun getStartDestinationFragmentBundle(): Bundle? = this.intent.extras
}
