/*
 * Supplies the family-settings navigation graph builder, a function that takes a NavGraphBuilder
 * and returns Unit, by delegating to the FamilySettingsNavigationModule captured at construction.
 * Outside code builds instances through create() because the constructor is private. get() then
 * forwards to the static method, which can also be called directly with any module instance.
 */
package com.ralbevio.grandrounds.di.familysettings;

import androidx.navigation.NavGraphBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rn.t;

import vz.d;

public final class FamilySettingsNavigationModule_ProvideFamilySettingsNavGraphBuilderFactory implements d {
  private final FamilySettingsNavigationModule module;

  @Override
  public Function1<NavGraphBuilder, Unit> get() {
    return provideFamilySettingsNavGraphBuilder(module);
  }

  private FamilySettingsNavigationModule_ProvideFamilySettingsNavGraphBuilderFactory(
      FamilySettingsNavigationModule module) {
    this.module = module;
  }

  public static FamilySettingsNavigationModule_ProvideFamilySettingsNavGraphBuilderFactory create(
      FamilySettingsNavigationModule module) {
    return new FamilySettingsNavigationModule_ProvideFamilySettingsNavGraphBuilderFactory(module);
  }

  public static Function1<NavGraphBuilder, Unit> provideFamilySettingsNavGraphBuilder(
      FamilySettingsNavigationModule instance) {
    Function1<NavGraphBuilder, Unit> navGraphBuilder = instance.provideFamilySettingsNavGraphBuilder();
    // The function goes through t.c before it is returned. This class caches nothing, so each
    // get() asks the module again.
    t.c(navGraphBuilder);
    return navGraphBuilder;
  }
}
