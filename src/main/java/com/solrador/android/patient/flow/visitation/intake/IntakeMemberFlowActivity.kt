/*
 * Starts the member intake flow from intent extras: it reads the care type (UNKNOWN if absent) and
 * the selected provider id (0 if absent), injects the helper, gives both values to it, then starts
 * the flow.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.os.Bundle
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.model.CareType
import javax.inject.Inject

class IntakeMemberFlowActivity : ProgressDialogHelper() {
    @Inject
    lateinit var intakeMemberFlowHelper: IntakeMemberFlowHelper

    private val careType by lazy { if (intent.hasExtra("care_type")) intent.extras?.get("care_type") as CareType else CareType.UNKNOWN }
    private val selectedProviderId by lazy { intent.getIntExtra("selectedProviderId", 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as DoDApplication).appComponent.inject(this)

        // Both values go to the helper before makeMemberIntakeFlow, which is called last.
        intakeMemberFlowHelper.setCareType(careType)
        intakeMemberFlowHelper.setSelectedProviderId(selectedProviderId)

        intakeMemberFlowHelper.makeMemberIntakeFlow(this, true)
    }
}
