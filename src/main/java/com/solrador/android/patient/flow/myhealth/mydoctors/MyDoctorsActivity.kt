/*
 * Hosts the my-doctors navigation graph and starts it with the arguments built for the doctors
 * list fragment.
 */
package com.solrador.android.patient.flow.myhealth.mydoctors

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2

class MyDoctorsActivity : BaseActivity2() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context?): Intent = Intent(context, MyDoctorsActivity::class.java)
    }

    /**
     * Arguments come from MyDoctorsListFragment.newArguments, so that fragment decides what the
     * start destination receives.
     */
    override fun getStartDestinationFragmentBundle(): Bundle? {
        return MyDoctorsListFragment.newArguments()
    }

    override fun getNavGraphId(): Int = R.navigation.my_doctors_graph
}
