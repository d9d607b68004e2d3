/*
 * Supplies the DeepLinkProcessor from NegativeFeedbackSurveyModule.INSTANCE through one shared
 * factory instance. Both get() and the static method ask the module on every call, so whether the
 * same processor comes back depends on the module.
 */
package com.ralbevio.grandrounds.survey.negativefeedback;

import com.ralbevio.core.feature.deeplink.DeepLinkProcessor;

import rn.t;

import vz.d;

public final class NegativeFeedbackSurveyModule_FeedbackSurveyDeepLinkProcessorFactory implements d {
  @Override
  public DeepLinkProcessor get() {
    return feedbackSurveyDeepLinkProcessor();
  }

  public static NegativeFeedbackSurveyModule_FeedbackSurveyDeepLinkProcessorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkProcessor feedbackSurveyDeepLinkProcessor() {
    DeepLinkProcessor processor = NegativeFeedbackSurveyModule.INSTANCE.feedbackSurveyDeepLinkProcessor();
    // The processor is passed to t.c and then returned as the same reference.
    t.c(processor);
    return processor;
  }

  public static final class InstanceHolder {
    static final NegativeFeedbackSurveyModule_FeedbackSurveyDeepLinkProcessorFactory INSTANCE = new NegativeFeedbackSurveyModule_FeedbackSurveyDeepLinkProcessorFactory();

    private InstanceHolder() {}
  }
}
