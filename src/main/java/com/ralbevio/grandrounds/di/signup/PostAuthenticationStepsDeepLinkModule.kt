/*
 * Adds a deep-link processor to a Hilt map under a path-pattern key; when invoked, it starts
 * PostAuthenticationStepsActivity and ignores its second parameter.
 */
package com.ralbevio.grandrounds.di.signup

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import com.ralbevio.grandrounds.presentation.signup.PostAuthenticationStepsActivity
import com.ralbevio.core.feature.deeplink.DeepLinkProcessor
import deeplink.DeepLinkKey

@Module
@InstallIn(SingletonComponent::class)
object PostAuthenticationStepsDeepLinkModule {

    /**
     * The "(.*)" part of the key accepts any text after "/post-signup-steps".
     */
    @Provides @IntoMap @DeepLinkKey(["/post-signup-steps(.*)"])
    fun postSignupStepsDeepLinkProcessor(): DeepLinkProcessor {
        return DeepLinkProcessor { context, _ ->
            context.startActivity(
                PostAuthenticationStepsActivity.getIntent(context, false, true)
            )
        }
    }
}
