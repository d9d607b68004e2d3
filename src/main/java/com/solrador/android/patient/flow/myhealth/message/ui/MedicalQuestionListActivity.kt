/*
 * Hosts the medical_questions_graph navigation graph and hands the launching intent's extras to
 * its start destination as arguments.
 */
package com.solrador.android.patient.flow.myhealth.message.ui

import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2

class MedicalQuestionListActivity : BaseActivity2() {

    override fun getStartDestinationFragmentBundle(): Bundle? {
        return intent.extras
    }

    override fun getNavGraphId(): Int {
        return R.navigation.medical_questions_graph
    }

    companion object
}
