/*
 * Hosts a navigation graph for choosing a BH provider type. createIntent packs the schedule
 * request UUID into the intent extras, and those extras become the start fragment's arguments. The
 * remote flag "Android_47" decides which of two graphs is loaded.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2
import com.solrador.android.patient.misc.RemoteConfig as FeatureFlagProvider

class SelectBHProviderTypeActivity : BaseActivity2() {

    companion object {

        @JvmStatic
        fun createIntent(
                context: Context,
                scheduleRequestUuid: String?
        ): Intent {
            return Intent(context, SelectBHProviderTypeActivity::class.java)
                    .apply { putExtras(ScheduleRequestBundle(scheduleRequestUuid).toBundle()) }
        }
    }

    /**
     * Returns the extras set by createIntent unchanged, or null when the intent has no extras.
     */
    override fun getStartDestinationFragmentBundle(): Bundle? {
        return intent.extras
    }

    override fun getNavGraphId(): Int =
            if (FeatureFlagProvider.getInstance().isEnabled("Android_47")) {
                R.navigation.select_bh_provider_type_v2_nav_graph
            } else {
                R.navigation.select_bh_provider_type_graph
            }

}
