/*
 * Contributes one lambda to a Hilt multibound set of NavGraphBuilder extensions. When the lambda
 * runs against a graph builder, it adds an activity destination for InsuranceActivity and a
 * fragment destination for SpendingFragment, and each one declares the arguments listed on its
 * destination object.
 */
package com.ralbevio.grandrounds.features.insurance.di

import android.content.Context
import androidx.navigation.NavGraphBuilder
import androidx.navigation.activity
import androidx.navigation.fragment.fragment
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.features.insurance.presentation.InsuranceActivity
import com.ralbevio.grandrounds.features.insurance.presentation.spending.SpendingFragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import destinations.InsuranceDestination
import destinations.SpendingDestination

@Module
@InstallIn(SingletonComponent::class)
object InsuranceFeatureNavigationModule {
    @Provides @IntoSet
    fun provideInsuranceNavGraphBuilder(@ApplicationContext context: Context): @JvmSuppressWildcards NavGraphBuilder.() -> Unit = {
        activity(InsuranceDestination.route) {
            activityClass = InsuranceActivity::class
            InsuranceDestination.arguments.forEach { argument(it.name, it.argument) }
        }
        fragment<SpendingFragment>(SpendingDestination.route) {
            SpendingDestination.arguments.forEach { argument(it.name, it.argument) }
            // The label is read from the application context when the lambda runs.
            label = context.getString(R.string.spending)
        }
    }
}
