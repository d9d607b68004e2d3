package navigation

import androidx.navigation.NavGraphBuilder
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds

/** Declares the set of destinations the features register into the app's graph (it may be empty). */
@Module
@InstallIn(SingletonComponent::class)
interface AppNavGraphModule {
    @Multibinds
    fun navGraphContributions(): Set<@JvmSuppressWildcards Function1<NavGraphBuilder, Unit>>
}
