package com.ralbevio.grandrounds.di.signup

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import com.ralbevio.grandrounds.presentation.signup.PostAuthenticationStepsActivity
import deeplinks.DeepLinkHandler
import deeplinks.DeepLinkKey2

@Module
@InstallIn(SingletonComponent::class)
object PostAuthenticationStepsDeepLinkModule {

    @Provides @IntoMap @DeepLinkKey2(["/post-signup-steps(.*)"])
    fun postSignupStepsDeepLinkProcessor(): DeepLinkHandler {
        // The link data is ignored, so every link opens the same activity with the same fixed
        // flags.
        return DeepLinkHandler { context, _ ->
            context.startActivity(
                PostAuthenticationStepsActivity.getIntent(context, false, true)
            )
        }
    }
}
