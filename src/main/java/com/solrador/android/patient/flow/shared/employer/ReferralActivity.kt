/*
 * Hosts the employer referral navigation graph and hands the launching intent's extras to its
 * start destination as arguments. createIntent packs the provider id and care type through
 * ReferralArgs.toBundle, so that ReferralFragment can read them back with navArgs.
 */
package com.solrador.android.patient.flow.shared.employer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2
import com.solrador.android.patient.model.CareType

class ReferralActivity : BaseActivity2() {

    /**
     * These extras are the ReferralArgs bundle built in createIntent; returning them unchanged
     * lets the start fragment parse them.
     */
    override fun getStartDestinationFragmentBundle(): Bundle? = intent.extras

    override fun getNavGraphId(): Int = R.navigation.referral_employer_graph

    companion object IntentFactory {
        @JvmStatic
        fun createIntent(context: Context, selectedProviderId: Int, careType: CareType): Intent {
            val intent = Intent(context, ReferralActivity::class.java)
            val bundle: Bundle = ReferralArgs(selectedProviderId, careType).toBundle()
            intent.putExtras(bundle)
            return intent
        }
    }

}
