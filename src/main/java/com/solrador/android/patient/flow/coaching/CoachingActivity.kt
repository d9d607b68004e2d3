package com.solrador.android.patient.flow.coaching

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseNavigationActivity

/**
 * Hosts the older app's coaching graph: the introduction (call a coach, or start), then the
 * member's first question, which finishes the screen with RESULT_OK once the coaching thread is
 * open. The launching intent's extras (CoachingArgs) are the introduction's arguments.
 */
class CoachingActivity : BaseNavigationActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context, args: CoachingArgs): Intent =
            Intent(context, CoachingActivity::class.java).putExtras(args.toBundle())
    }

    override fun getNavGraphId(): Int = R.navigation.older_coaching_graph

    override fun getStartDestinationFragmentBundle(): Bundle? = intent.extras
}
