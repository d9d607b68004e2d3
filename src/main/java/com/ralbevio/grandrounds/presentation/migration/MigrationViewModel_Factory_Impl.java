/*
 * Adapts MigrationViewModel_Factory to the MigrationViewModel.Factory interface, with each
 * create(uiState) call handled by the delegate's get. Both static methods build a new adapter and
 * wrap it in an InstanceFactory that returns that same adapter on every get(). They differ only in
 * whether the result is typed as a Dagger provider or a javax.inject provider.
 */
package com.ralbevio.grandrounds.presentation.migration;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class MigrationViewModel_Factory_Impl implements MigrationViewModel.Factory {
  private final MigrationViewModel_Factory delegateFactory;

  public MigrationViewModel_Factory_Impl(MigrationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MigrationViewModel create(MigrationViewModel.UiState uiState) {
    // Nothing is cached; each call produces a new MigrationViewModel.
    return delegateFactory.get(uiState);
  }

  public static Provider<MigrationViewModel.Factory> createFactoryProvider(
      MigrationViewModel_Factory delegateFactory) {
    // A fresh adapter is built per call, so a single shared factory exists only if callers keep
    // the returned provider.
    return new InstanceFactory<>(new MigrationViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<MigrationViewModel.Factory> create(
      MigrationViewModel_Factory delegateFactory) {
    return new InstanceFactory<>(new MigrationViewModel_Factory_Impl(delegateFactory));
  }
}
