/*
 * Produces a new SignupFlowHandler on each get by reading an Activity from the held d and passing
 * it to the handler's constructor. create wraps the source, and newInstance builds a handler from
 * an Activity already in hand.
 */
package com.ralbevio.grandrounds.presentation.signup;

import android.app.Activity;

import vz.d;

public final class SignupFlowHandler_Factory implements d<SignupFlowHandler> {
  private final d<Activity> passedActivityProvider;

  private SignupFlowHandler_Factory(d<Activity> passedActivityProvider) {
    this.passedActivityProvider = passedActivityProvider;
  }

  @Override
  public SignupFlowHandler get() {
    return newInstance(passedActivityProvider.get());
  }

  public static SignupFlowHandler_Factory create(d<Activity> passedActivityProvider) {
    return new SignupFlowHandler_Factory(passedActivityProvider);
  }

  public static SignupFlowHandler newInstance(Activity passedActivity) {
    return new SignupFlowHandler(passedActivity);
  }
}
