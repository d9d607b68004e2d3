/*
 * Adapts the delegate factory to the PostAuthenticationStepsViewModel.Factory interface, so
 * callers pass only a UiState and the delegate supplies the other dependencies. Both static
 * methods build a new adapter around the delegate and wrap it in a vz.b_2. One returns that as
 * g60.a_2, the other as d of the Factory interface.
 */
package com.ralbevio.grandrounds.presentation.signup;

import vz.d;

public final class PostAuthenticationStepsViewModel_Factory_Impl implements PostAuthenticationStepsViewModel.Factory {
  private final PostAuthenticationStepsViewModel_Factory delegateFactory;

  public PostAuthenticationStepsViewModel_Factory_Impl(
      PostAuthenticationStepsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PostAuthenticationStepsViewModel create(PostAuthenticationStepsViewModel.UiState uiState) {
    return delegateFactory.get(uiState);
  }

  /**
   * Same body as createFactoryProvider; only the declared return type differs.
   */
  public static g60.a_2 create(
      PostAuthenticationStepsViewModel_Factory delegateFactory) {
    return new vz.b_2(new PostAuthenticationStepsViewModel_Factory_Impl(delegateFactory));
  }

  public static d<PostAuthenticationStepsViewModel.Factory> createFactoryProvider(
      PostAuthenticationStepsViewModel_Factory delegateFactory) {
    return new vz.b_2(new PostAuthenticationStepsViewModel_Factory_Impl(delegateFactory));
  }
}
