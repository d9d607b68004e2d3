package com.solrador.android.patient.flow.visitation.call

import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2

/**
 * After a visit: rating the provider, the ROI question, the finish screen (post_call_flow_graph);
 * the visit's call id, call type and lab order id (the intent's extras) are the rating's arguments.
 */
open class BaseCallFlowActivity : BaseActivity2() {
    override fun getNavGraphId(): Int = R.navigation.post_call_flow_graph

    override fun getStartDestinationFragmentBundle(): Bundle? = intent.extras
}
