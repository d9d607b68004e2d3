/*
 * Hosts a single AssessmentStepFragment and passes it the launching intent's extras as its
 * arguments, so the keys written by the two factory methods are what that fragment receives.
 * createAssessmentIntent fills the extras for an assessment tied to a call, a set of flows and a
 * psychologist. createVisitIntent fills them for a visit of a given care type and visit type. Both
 * store the member under the same key.
 */
package com.solrador.android.patient.flow.visitation.assessments.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.flow.myhealth.assessment.AssessmentType
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType

class MemberAssessmentActivity : ProgressDialogHelper() {
    private lateinit var stepFragment: AssessmentStepFragment

    /**
     * The fragment is added into R.id.container, so the activity_member_assessments layout must
     * already be in place when this runs.
     */
    override fun setupFragment() {
        stepFragment = AssessmentStepFragment()
        stepFragment.arguments = intent.extras
        supportFragmentManager.beginTransaction().apply {
            add(R.id.container, stepFragment)
            commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_member_assessments)
    }

    companion object {

        @JvmStatic
        fun createAssessmentIntent(
                context: Context,
                assessmentType: AssessmentType,
                callId: Int,
                memberId: Int,
                flows: ArrayList<String>,
                psychologistId: Int
        ): Intent = Intent(context, MemberAssessmentActivity::class.java).apply {
            putExtra("assessment_type", assessmentType)
            putExtra("assessment_call_id", callId)
            putExtra("assessment_member_id", memberId)
            putExtra("psychologistId", psychologistId)
            putStringArrayListExtra("assessment_flows", flows)
        }

        @JvmStatic
        fun createVisitIntent(
                context: Context,
                careType: CareType,
                visitType: VisitType,
                memberId: Int,
                selectedProviderId: Int
        ): Intent = Intent(context, MemberAssessmentActivity::class.java).apply {
            putExtra("care_type", careType)
            putExtra("visit_type", visitType)
            putExtra("selectedProviderId", selectedProviderId)
            // This is the same key createAssessmentIntent uses, so the member id is read the same
            // way on both launch paths.
            putExtra("assessment_member_id", memberId)
        }
    }
}
