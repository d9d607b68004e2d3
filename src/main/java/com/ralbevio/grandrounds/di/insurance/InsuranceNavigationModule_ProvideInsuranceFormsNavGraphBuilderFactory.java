/*
 * Supplies the insurance-forms navigation graph builder, a function that takes a NavGraphBuilder
 * and returns Unit, from the InsuranceNavigationModule stored at construction. get() forwards to
 * the static method, which asks the module for the function and passes it to t.c before returning
 * it.
 */
package com.ralbevio.grandrounds.di.insurance;

import androidx.navigation.NavGraphBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rn.t;

import vz.d;

public final class InsuranceNavigationModule_ProvideInsuranceFormsNavGraphBuilderFactory implements d {
  private final InsuranceNavigationModule module;

  @Override
  public Function1<NavGraphBuilder, Unit> get() {
    return provideInsuranceFormsNavGraphBuilder(module);
  }

  private InsuranceNavigationModule_ProvideInsuranceFormsNavGraphBuilderFactory(
      InsuranceNavigationModule module) {
    this.module = module;
  }

  public static InsuranceNavigationModule_ProvideInsuranceFormsNavGraphBuilderFactory create(
      InsuranceNavigationModule module) {
    return new InsuranceNavigationModule_ProvideInsuranceFormsNavGraphBuilderFactory(module);
  }

  public static Function1<NavGraphBuilder, Unit> provideInsuranceFormsNavGraphBuilder(
      InsuranceNavigationModule instance) {
    Function1<NavGraphBuilder, Unit> navGraphBuilder = instance.provideInsuranceFormsNavGraphBuilder();
    // Runs on every get(); the factory keeps no copy of the function between calls.
    t.c(navGraphBuilder);
    return navGraphBuilder;
  }
}
