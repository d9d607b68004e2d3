package com.solrador.android.patient.settings.promotion

import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2

class RegistrationPromotionActivity: BaseActivity2() {
    companion object {}

    /**
     * The launching intent's extras become the start destination's arguments, which is where
     * PromotionArgs is read from.
     */
    override fun getStartDestinationFragmentBundle(): Bundle? = intent.extras

    override fun getNavGraphId() = R.navigation.promotion_graph
}
