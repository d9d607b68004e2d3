/*
 * Hosts the add-insurance navigation graph and picks its first screen from the InsuranceEntryArgs
 * carried in the launching intent's extras. The companion factories build those extras for three
 * entry points: a plain or custodial entry, a provider-based visit and a referral.
 * configureNavGraph reads the extras back and passes the same bundle to the start screen.
 */
package com.solrador.android.patient.flow.profile.insurance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.PricingSegment

open class InsuranceActivity : BaseActivity2() {

    // Its own graph: insurance_nav_graph starts at the member's insurances, whose screen is another host.
    override fun getNavGraphId(): Int = R.navigation.add_insurance_nav_graph

    /**
     * The extras go through unchanged, so whatever a factory packed into InsuranceEntryArgs
     * reaches the start fragment as its navArgs.
     */
    override fun getStartDestinationFragmentBundle(): Bundle? = intent.extras

    override fun configureNavGraph(navHostFragment: NavHostFragment, graph: NavGraph) {
        // The entry starts when a payer is handed over. A fresh copy: the controller goes to the start of a graph
        // only when it differs from the one it has.
        val adding = navHostFragment.navController.navInflater.inflate(getNavGraphId())
        // An intent without extras is read as an empty bundle. With no selectedPayer, the graph
        // starts at payer search. The factories below never set a payer, so their intents always
        // start at search.
        adding.setStartDestination(if (InsuranceEntryArgs.fromBundle(intent.extras ?: Bundle()).selectedPayer != null)
            R.id.insuranceEntryFragment else R.id.searchInsuranceFragment)
        // The extras are given to setGraph as start arguments, so the chosen start screen gets the
        // same arguments either way.
        navHostFragment.navController.setGraph(adding, getStartDestinationFragmentBundle())
    }

    companion object {

        @JvmStatic
        fun makeIntent(context: Context?, custodialID: Int = -1, isUpdatingInsurance: Boolean = false): Intent {
            val intent = Intent(context, InsuranceActivity::class.java)
            val args = InsuranceEntryArgs(isUpdatingInsurance = isUpdatingInsurance, custodialId = custodialID)
            return intent.putExtras(args.toBundle())
        }

        @JvmStatic
        fun makeIntentForProvider(
            context: Context, segment: PricingSegment?, selectedProviderId: Int,
            careType: CareType, selectedChild: Int
        ): Intent {
            // finishActivity and isUpdatingInsurance are both false here, so
            // SearchInsuranceFragment.navigateNext falls through to the careType branch. It starts
            // the visit intake for this provider and child.
            val intent = Intent(context, InsuranceActivity::class.java)
            val args = InsuranceEntryArgs(
                segment = segment,
                isUpdatingInsurance = false,
                finishActivity = false,
                custodialId = selectedChild,
                selectedProviderId = selectedProviderId,
                careType = careType
            )
            return intent.putExtras(args.toBundle())
        }

        @JvmStatic
        fun makeIntentForReferral(
            context: Context, isUpdatingInsurance: Boolean, openReferralActivity: Boolean,
            finishActivity: Boolean, selectedProviderId: Int
        ): Intent {
            // When openReferralActivity is true, the search screen scrolls to the account's last
            // payer once its view is laid out.
            val intent = Intent(context, InsuranceActivity::class.java)
            val args = InsuranceEntryArgs(
                isUpdatingInsurance = isUpdatingInsurance,
                finishActivity = finishActivity,
                selectedProviderId = selectedProviderId,
                openReferralActivity = openReferralActivity
            )
            return intent.putExtras(args.toBundle())
        }
    }
}
