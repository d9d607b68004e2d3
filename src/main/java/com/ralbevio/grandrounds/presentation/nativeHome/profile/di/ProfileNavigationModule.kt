/*
 * Adds to a Hilt singleton set of navigation graph builders one builder that registers
 * ProfileActivity as the activity destination for ProfileNavArgs.route.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.profile.di

import androidx.navigation.NavGraphBuilder
import androidx.navigation.activity
import com.ralbevio.grandrounds.presentation.nativeHome.profile.ProfileActivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import navdestinations.ProfileNavArgs

@Module
@InstallIn(SingletonComponent::class)
object ProfileNavigationModule {
    /**
     * JvmSuppressWildcards keeps wildcards out of the lambda's Java type, so the binding matches
     * an injected set of these builder lambdas.
     */
    @Provides
    @IntoSet
    fun provideProfileFeatureNavGraph(): @JvmSuppressWildcards NavGraphBuilder.() -> Unit {
        return {
            // The route launches ProfileActivity
            activity(ProfileNavArgs.route) { activityClass = ProfileActivity::class }
        }
    }
}
