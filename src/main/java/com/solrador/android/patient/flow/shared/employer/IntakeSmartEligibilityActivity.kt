/*
 * Adds care-type routing to the smart-eligibility screen: its next() override sends the user on to
 * the intake flow that matches the care type in the launching intent. createIntent writes three
 * extras, and the lazy properties read them back under the same keys. A missing or wrongly typed
 * extra falls back to CareType.UNKNOWN, VisitType.Unknown or provider id 0. next() hands the three
 * known care types to the session's intake navigator, with this class as the caller, and passes
 * every other care type to FlowRouter.
 */
package com.solrador.android.patient.flow.shared.employer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.misc.FlowRouter
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType

class IntakeSmartEligibilityActivity: SmartEligibilityActivity() {
    /**
     * The value is read lazily from the intent on first use; the safe cast gives UNKNOWN when the
     * extra is absent or is not a CareType.
     */
    private val careType:       CareType    by lazy { intent.getSerializableExtra("care_type")  as? CareType ?: CareType.UNKNOWN}
    private val visitType:      VisitType   by lazy { intent.getSerializableExtra("visit_type") as? VisitType ?: VisitType.Unknown }
    /**
     * A missing extra yields 0, which is then forwarded unchanged to the navigator or FlowRouter.
     */
    private val selectedProviderId: Int     by lazy { intent.getIntExtra("selectedProviderId", 0) }

    override fun next() {
        when (careType) {
            CareType.ON_DEMAND_VISIT        -> IntakeNavigator.AppSessionHolder.instance().openOnDemand(this, IntakeSmartEligibilityActivity::class.java)
            CareType.MEDICAL_APPOINTMENT    -> IntakeNavigator.AppSessionHolder.instance().openMedical(this, IntakeSmartEligibilityActivity::class.java, selectedProviderId)
            // Only the behavioral branch forwards visitType; the on-demand branch sends no
            // provider id either.
            CareType.BH_APPOINTMENT         -> IntakeNavigator.AppSessionHolder.instance().openBehavioral(this, IntakeSmartEligibilityActivity::class.java, selectedProviderId, visitType)
            else                            -> FlowRouter.route(this, dataStoreHelper, mixpanel, selectedProviderId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as DoDApplication).appComponent.inject(this)
    }

    companion object IntentFactory {
        @JvmStatic
        fun createIntent(context: Context, careType: CareType, visitType: VisitType, selectedProviderId: Int): Intent {
            val intent = Intent(context, IntakeSmartEligibilityActivity::class.java)
            // These keys must match the ones read by the lazy properties above, or the defaults
            // silently take over.
            intent.putExtra("care_type", careType)
            intent.putExtra("visit_type", visitType)
            intent.putExtra("selectedProviderId", selectedProviderId)
            return intent
        }
    }
}
