package featureflags

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds
import dev.openfeature.sdk.FeatureProvider
import dev.openfeature.sdk.Hook
import dev.openfeature.sdk.OpenFeatureAPI
import memberinfo.MemberInfoFetcher
import memberinfo.MemberInfoRepository

/** What OpenFeatureInitializer is built with: the SDK, its providers and hooks, member info. */
@Module
@InstallIn(SingletonComponent::class)
interface FeatureFlagModule {
    @Binds
    fun memberInfoRepository(fetcher: MemberInfoFetcher): MemberInfoRepository

    @Multibinds
    fun featureFlagHooks(): Set<Hook<*>>

    companion object {
        @Provides
        fun featureFlagSdk(): OpenFeatureAPI = OpenFeatureAPI

        /** The one provider, the feature-flag service's; a new list on each call. */
        @Provides
        fun featureFlagProviders(launchDarkly: LaunchDarklyFlagProvider): List<FeatureProvider> = listOf(launchDarkly)
    }
}
