package com.ralbevio.grandrounds.features.insurance.di

import android.content.Context
import androidx.navigation.ActivityNavigator
import androidx.navigation.ActivityNavigatorDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.a_2
import androidx.navigation.fragment.fragment
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.features.insurance.presentation.InsuranceActivity
import com.ralbevio.grandrounds.features.insurance.presentation.spending.SpendingFragment
import destinations.InsuranceDestination
import destinations.SpendingDestination
import navextensions.navArgs

/**
 * Supplies the graph entries for the insurance feature: the activity and its spending fragment,
 * each keyed by its destination's route.
 */
object InsuranceFeatureNavigationModule {
    /**
     * Returns a lambda, so nothing is registered until a NavGraphBuilder runs it. The context is
     * captured for the spending title string.
     */
    fun provideInsuranceNavGraphBuilder(context: Context): NavGraphBuilder.() -> Unit = {
        val builder = this
        val insuranceDestination = InsuranceDestination
        val activityBuilder = ActivityNavigatorDestinationBuilder(
            builder.provider.getNavigator(ActivityNavigator::class.java),
            insuranceDestination.route
        )
        activityBuilder.activityClass = InsuranceActivity::class
        activityBuilder.navArgs(insuranceDestination.arguments)
        a_2.u(activityBuilder, insuranceDestination.route, null, builder, activityBuilder)

        val spendingDestination = SpendingDestination
        builder.fragment<SpendingFragment>(spendingDestination.route) {
            navArgs(spendingDestination.arguments)
            a_2.v(this, spendingDestination.route, null, context, R.string.spending)
        }
    }
}
