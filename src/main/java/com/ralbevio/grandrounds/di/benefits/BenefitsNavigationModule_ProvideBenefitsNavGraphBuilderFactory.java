/*
 * Supplies the benefits navigation-graph builder, a Function1 from NavGraphBuilder to Unit, by
 * asking a BenefitsNavigationModule for it. An instance made through create holds the module, and
 * get forwards to the static provideBenefitsNavGraphBuilder. That method passes the module's
 * result to t.c before returning it.
 */
package com.ralbevio.grandrounds.di.benefits;

import androidx.navigation.NavGraphBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rn.t;

import vz.d;

public final class BenefitsNavigationModule_ProvideBenefitsNavGraphBuilderFactory implements d {
  private final BenefitsNavigationModule module;

  private BenefitsNavigationModule_ProvideBenefitsNavGraphBuilderFactory(
      BenefitsNavigationModule module) {
    this.module = module;
  }

  @Override
  public Function1<NavGraphBuilder, Unit> get() {
    return provideBenefitsNavGraphBuilder(module);
  }

  public static BenefitsNavigationModule_ProvideBenefitsNavGraphBuilderFactory create(
      BenefitsNavigationModule module) {
    return new BenefitsNavigationModule_ProvideBenefitsNavGraphBuilderFactory(module);
  }

  public static Function1<NavGraphBuilder, Unit> provideBenefitsNavGraphBuilder(
      BenefitsNavigationModule module) {
    // Nothing is cached here, so each get call asks the module again.
    Function1<NavGraphBuilder, Unit> function = module.provideBenefitsNavGraphBuilder();
    t.c(function);
    return function;
  }
}
