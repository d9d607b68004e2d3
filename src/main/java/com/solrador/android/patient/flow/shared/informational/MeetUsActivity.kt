/*
 * Shows the meet-us screens by giving its base class a navigation graph resource and no arguments
 * for the start destination. buildIntent creates the explicit launch intent.
 */
package com.solrador.android.patient.flow.shared.informational

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2
import kotlin.jvm.JvmStatic

class MeetUsActivity :
        BaseActivity2() {

    override fun getNavGraphId(): Int = R.navigation.meet_us_graph

    /**
     * Null means the graph's start destination gets no arguments.
     */
    override fun getStartDestinationFragmentBundle(): Bundle? {
        return null
    }

    companion object {
        @JvmStatic
        fun buildIntent(context: Context?): Intent {
            return Intent(context, MeetUsActivity::class.java)
        }
    }
}
