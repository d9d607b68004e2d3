/*
 * Supplies the main insurance navigation graph builder, a NavGraphBuilder-to-Unit function, from
 * the InsuranceNavigationModule passed to create(). get() calls the static method, which obtains
 * the function from the module and hands it to t.c before returning it.
 */
package com.ralbevio.grandrounds.di.insurance;

import androidx.navigation.NavGraphBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rn.t;

import vz.d;

public final class InsuranceNavigationModule_ProvideInsuranceNavGraphBuilderFactory implements d {
  private final InsuranceNavigationModule module;

  @Override
  public Function1<NavGraphBuilder, Unit> get() {
    return provideInsuranceNavGraphBuilder(module);
  }

  private InsuranceNavigationModule_ProvideInsuranceNavGraphBuilderFactory(
      InsuranceNavigationModule module) {
    this.module = module;
  }

  public static InsuranceNavigationModule_ProvideInsuranceNavGraphBuilderFactory create(
      InsuranceNavigationModule module) {
    return new InsuranceNavigationModule_ProvideInsuranceNavGraphBuilderFactory(module);
  }

  public static Function1<NavGraphBuilder, Unit> provideInsuranceNavGraphBuilder(
      InsuranceNavigationModule instance) {
    Function1<NavGraphBuilder, Unit> navGraphBuilder = instance.provideInsuranceNavGraphBuilder();
    // Each get() repeats the module call, because this class holds no result.
    t.c(navGraphBuilder);
    return navGraphBuilder;
  }
}
