package com.ralbevio.grandrounds.di.signup

import com.ralbevio.grandrounds.presentation.signup.PostAuthenticationStepsActivity
import deeplinks.DeepLinkHandler
import deeplinks.DeepLinkKey2

object PostAuthenticationStepsDeepLinkModule {

    @DeepLinkKey2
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
