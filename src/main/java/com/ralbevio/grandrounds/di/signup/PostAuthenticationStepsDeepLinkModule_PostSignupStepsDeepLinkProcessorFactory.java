/*
 * Supplies the post-signup-steps DeepLinkProcessor from the PostAuthenticationStepsDeepLinkModule
 * singleton, passing it through t.c. The factory has no fields, so create() returns one shared
 * instance kept in a nested holder class.
 */
package com.ralbevio.grandrounds.di.signup;

import com.ralbevio.core.feature.deeplink.DeepLinkProcessor;

import rn.t;

import vz.d;

public final class PostAuthenticationStepsDeepLinkModule_PostSignupStepsDeepLinkProcessorFactory implements d {
  @Override
  public DeepLinkProcessor get() {
    return postSignupStepsDeepLinkProcessor();
  }

  public static PostAuthenticationStepsDeepLinkModule_PostSignupStepsDeepLinkProcessorFactory create(
      ) {
    return PostSignupStepsDeepLinkProcessorFactoryHolder.INSTANCE;
  }

  /**
   * Called on each get(), so a new processor is requested from the module every time; this class
   * keeps none.
   */
  public static DeepLinkProcessor postSignupStepsDeepLinkProcessor() {
    DeepLinkProcessor processor = PostAuthenticationStepsDeepLinkModule.INSTANCE.postSignupStepsDeepLinkProcessor();
    t.c(processor);
    return processor;
  }

  /**
   * The instance is created by class initialisation the first time create() touches it.
   */
  public static final class PostSignupStepsDeepLinkProcessorFactoryHolder {
    static final PostAuthenticationStepsDeepLinkModule_PostSignupStepsDeepLinkProcessorFactory INSTANCE = new PostAuthenticationStepsDeepLinkModule_PostSignupStepsDeepLinkProcessorFactory();

    private PostSignupStepsDeepLinkProcessorFactoryHolder() {}
  }
}
