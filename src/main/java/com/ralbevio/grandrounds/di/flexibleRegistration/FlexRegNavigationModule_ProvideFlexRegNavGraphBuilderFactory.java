/*
 * Supplies the flexible-registration navigation graph builder, a NavGraphBuilder-to-Unit function,
 * by calling the FlexRegNavigationModule held since create(). get() delegates to the static
 * method, which fetches the function from the module and runs it through t.c before returning it.
 */
package com.ralbevio.grandrounds.di.flexibleRegistration;

import androidx.navigation.NavGraphBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rn.t;

import vz.d;

public final class FlexRegNavigationModule_ProvideFlexRegNavGraphBuilderFactory implements d {
  private final FlexRegNavigationModule module;

  @Override
  public Function1<NavGraphBuilder, Unit> get() {
    return provideFlexRegNavGraphBuilder(module);
  }

  private FlexRegNavigationModule_ProvideFlexRegNavGraphBuilderFactory(
      FlexRegNavigationModule module) {
    this.module = module;
  }

  public static FlexRegNavigationModule_ProvideFlexRegNavGraphBuilderFactory create(
      FlexRegNavigationModule module) {
    return new FlexRegNavigationModule_ProvideFlexRegNavGraphBuilderFactory(module);
  }

  public static Function1<NavGraphBuilder, Unit> provideFlexRegNavGraphBuilder(
      FlexRegNavigationModule instance) {
    Function1<NavGraphBuilder, Unit> navGraphBuilder = instance.provideFlexRegNavGraphBuilder();
    // Nothing is cached here, so repeated get() calls each reach the module.
    t.c(navGraphBuilder);
    return navGraphBuilder;
  }
}
