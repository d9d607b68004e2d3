package com.ralbevio.grandrounds.survey.negativefeedback

import dagger.Provides
import dagger.multibindings.IntoMap
import deeplink.DeepLinkKey
import com.ralbevio.core.feature.deeplink.DeepLinkProcessor

/**
 * handle deeplink to the feedback survey activity
 *
 * no data is passed with this deeplink, so the feedback survey activity is simply started.
 */
object NegativeFeedbackSurveyModule {
    /**
     * This adds the processor to the deep-link map under DeepLinkKey. The second lambda argument
     * is ignored, so the link's data never reaches the activity.
     */
    @Provides
    @IntoMap
    @DeepLinkKey
    fun feedbackSurveyDeepLinkProcessor(): DeepLinkProcessor =
        DeepLinkProcessor { context, _ ->
            context.startActivity(NegativeFeedbackSurveyActivity.getIntent(context))
        }
}
