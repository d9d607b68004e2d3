/*
 * Supplies the coverage-details navigation-graph builder, a Function1 from NavGraphBuilder to
 * Unit, taken from a CoverageDetailsNavigationModule. The create method wraps a module in a new
 * factory, and get delegates to the static provideCoverageDetailsNavGraphBuilder. That method
 * hands the function to t.c and then returns it unchanged.
 */
package com.ralbevio.grandrounds.di.coveragedetails;

import androidx.navigation.NavGraphBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rn.t;

import vz.d;

public final class CoverageDetailsNavigationModule_ProvideCoverageDetailsNavGraphBuilderFactory implements d {
  private final CoverageDetailsNavigationModule module;

  private CoverageDetailsNavigationModule_ProvideCoverageDetailsNavGraphBuilderFactory(
      CoverageDetailsNavigationModule module) {
    // The module is set once and the field is final, so every get on this factory reads from the
    // same module instance.
    this.module = module;
  }

  @Override
  public Function1<NavGraphBuilder, Unit> get() {
    return provideCoverageDetailsNavGraphBuilder(module);
  }

  public static CoverageDetailsNavigationModule_ProvideCoverageDetailsNavGraphBuilderFactory create(
      CoverageDetailsNavigationModule module) {
    return new CoverageDetailsNavigationModule_ProvideCoverageDetailsNavGraphBuilderFactory(module);
  }

  public static Function1<NavGraphBuilder, Unit> provideCoverageDetailsNavGraphBuilder(
      CoverageDetailsNavigationModule module) {
    Function1<NavGraphBuilder, Unit> function = module.provideCoverageDetailsNavGraphBuilder();
    t.c(function);
    return function;
  }
}
