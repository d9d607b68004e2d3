/*
 * Adds two activity destinations to the navigation graph: the insurance card screen and the member
 * forms screen. Each has its own provider method, and each method contributes a separate lambda to
 * the Set<NavGraphBuilder.() -> Unit> multibinding. When applied to a NavGraphBuilder, each lambda
 * builds one destination from its route and arguments.
 */
package com.ralbevio.grandrounds.di.insurance

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.multibindings.IntoSet
import androidx.navigation.ActivityNavigator
import androidx.navigation.ActivityNavigatorDestinationBuilder
import androidx.navigation.NavGraphBuilder
import com.ralbevio.grandrounds.presentation.insurance.InsuranceCardActivity
import com.ralbevio.grandrounds.presentation.memberForms.MemberFormsActivity
import destinations.InsuranceCardDestination
import destinations.MemberFormsDestination
import navargs.addArguments

@Module
@InstallIn(SingletonComponent::class)
class InsuranceNavigationModule {
    /**
     * Builds the insurance card destination: the route and arguments come from
     * InsuranceCardDestination, and the activity class is set before destination() builds the
     * entry.
     */
    @Provides @IntoSet
    fun provideInsuranceNavGraphBuilder(): NavGraphBuilder.() -> Unit = {
        val insuranceCard = InsuranceCardDestination.destination
        val insuranceCardBuilder = ActivityNavigatorDestinationBuilder(
            provider.getNavigator(ActivityNavigator::class.java),
            insuranceCard.route
        )
        insuranceCardBuilder.activityClass = InsuranceCardActivity::class
        insuranceCardBuilder.addArguments(insuranceCard.arguments)
        destination(insuranceCardBuilder)
    }

    @Provides @IntoSet
    fun provideInsuranceFormsNavGraphBuilder(): NavGraphBuilder.() -> Unit = {
        val memberForms = MemberFormsDestination.destination
        val memberFormsBuilder = ActivityNavigatorDestinationBuilder(
            provider.getNavigator(ActivityNavigator::class.java),
            memberForms.route
        )
        memberFormsBuilder.activityClass = MemberFormsActivity::class
        memberFormsBuilder.addArguments(memberForms.arguments)
        destination(memberFormsBuilder)
    }
}
