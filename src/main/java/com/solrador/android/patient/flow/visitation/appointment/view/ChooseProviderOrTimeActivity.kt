/*
 * Hosts the choose_provider_or_time navigation graph and hands its intent extras to the graph's
 * start destination as arguments. The companion object builds the launch intents: both packs a
 * VisitArgs bundle into the extras, which the start fragment then receives unchanged.
 */
package com.solrador.android.patient.flow.visitation.appointment.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2
import com.solrador.android.patient.flow.visitation.appointment.VisitArgs
import com.solrador.android.patient.model.CareType
import kotlin.jvm.JvmStatic

class ChooseProviderOrTimeActivity : BaseActivity2() {
    /**
     * Returns null when the intent carries no extras.
     */
    override fun getStartDestinationFragmentBundle(): Bundle? = this.intent.extras
    override fun getNavGraphId(): Int = R.navigation.choose_provider_or_time_graph

    companion object IntentFactory {

        /**
         * Passes -1 as the provider id.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            careType: CareType
        ): Intent = createIntentForProvider(context, careType, -1)

        @JvmStatic
        fun createIntentForProvider(
            context: Context,
            careType: CareType,
            providerId: Int
        ): Intent = Intent(context, ChooseProviderOrTimeActivity::class.java).apply {
            // These extras are what getStartDestinationFragmentBundle returns.
            putExtras(VisitArgs(careType, providerId).toBundle())
        }
    }
}
