package com.ralbevio.grandrounds.survey.negativefeedback

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import deeplink.DeepLinkKey
import com.ralbevio.core.feature.deeplink.DeepLinkProcessor

/**
 * handle deeplink to the feedback survey activity
 *
 * no data is passed with this deeplink, so the feedback survey activity is simply started.
 */
@Module
@InstallIn(SingletonComponent::class)
object NegativeFeedbackSurveyModule {
    /**
     * This adds the processor to the deep-link map under DeepLinkKey. The second lambda argument
     * is ignored, so the link's data never reaches the activity.
     */
    @Provides @IntoMap @DeepLinkKey(["/feedback-survey(.*)"])
    fun feedbackSurveyDeepLinkProcessor(): DeepLinkProcessor =
        DeepLinkProcessor { context, _ ->
            context.startActivity(NegativeFeedbackSurveyActivity.getIntent(context))
        }
}
