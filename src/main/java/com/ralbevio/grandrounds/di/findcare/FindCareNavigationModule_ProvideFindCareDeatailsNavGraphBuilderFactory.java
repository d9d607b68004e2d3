/*
 * Supplies the find-care details navigation graph builder, a function over NavGraphBuilder
 * returning Unit, from the FindCareNavigationModule given to create(). get() forwards to the
 * static method, which calls the module and passes the function to t.c before returning it.
 */
package com.ralbevio.grandrounds.di.findcare;

import androidx.navigation.NavGraphBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rn.t;

import vz.d;

public final class FindCareNavigationModule_ProvideFindCareDeatailsNavGraphBuilderFactory implements d {
  private final FindCareNavigationModule module;

  @Override
  public Function1<NavGraphBuilder, Unit> get() {
    return provideFindCareDeatailsNavGraphBuilder(module);
  }

  private FindCareNavigationModule_ProvideFindCareDeatailsNavGraphBuilderFactory(
      FindCareNavigationModule module) {
    this.module = module;
  }

  public static FindCareNavigationModule_ProvideFindCareDeatailsNavGraphBuilderFactory create(
      FindCareNavigationModule module) {
    return new FindCareNavigationModule_ProvideFindCareDeatailsNavGraphBuilderFactory(module);
  }

  public static Function1<NavGraphBuilder, Unit> provideFindCareDeatailsNavGraphBuilder(
      FindCareNavigationModule instance) {
    // The module is called on every get(), since this class stores no result between calls.
    Function1<NavGraphBuilder, Unit> navGraphBuilder = instance.provideFindCareDeatailsNavGraphBuilder();
    t.c(navGraphBuilder);
    return navGraphBuilder;
  }
}
