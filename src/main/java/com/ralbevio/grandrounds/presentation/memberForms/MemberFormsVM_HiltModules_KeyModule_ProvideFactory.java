/*
 * Supplies a Boolean by passing the call to MemberFormsVM_HiltModules.KeyModule.provide(). The
 * holder idiom means every create() returns one shared instance, built when InstanceHolder is
 * first loaded.
 */
package com.ralbevio.grandrounds.presentation.memberForms;

import dagger.internal.Provider;

public final class MemberFormsVM_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide() to satisfy Provider<Boolean>.
    return provide();
  }

  public static MemberFormsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MemberFormsVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Class initialisation runs once under the JVM's own locking, so this single instance needs no
     * explicit synchronisation.
     */
    static final MemberFormsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberFormsVM_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
