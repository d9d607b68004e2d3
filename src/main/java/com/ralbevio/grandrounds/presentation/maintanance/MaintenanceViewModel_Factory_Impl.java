/*
 * Adapts MaintenanceViewModel_Factory to the MaintenanceViewModel.Factory interface by passing
 * each create(uiState) call to the delegate's get. The two static methods build one adapter each
 * and wrap it in an InstanceFactory. That wrapper returns the same adapter on every get(); one
 * version hands it out as a Dagger provider and the other as a javax.inject provider.
 */
package com.ralbevio.grandrounds.presentation.maintanance;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class MaintenanceViewModel_Factory_Impl implements MaintenanceViewModel.Factory {
  private final MaintenanceViewModel_Factory delegateFactory;

  public MaintenanceViewModel_Factory_Impl(MaintenanceViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MaintenanceViewModel create(MaintenanceViewModel.UiState uiState) {
    // No state is kept here; each call yields a fresh ViewModel from the delegate.
    return delegateFactory.get(uiState);
  }

  public static Provider<MaintenanceViewModel.Factory> createFactoryProvider(
      MaintenanceViewModel_Factory delegateFactory) {
    // Every call builds a new adapter, so callers that want one shared factory must keep the
    // returned provider.
    return new InstanceFactory<>(new MaintenanceViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<MaintenanceViewModel.Factory> create(
      MaintenanceViewModel_Factory delegateFactory) {
    return new InstanceFactory<>(new MaintenanceViewModel_Factory_Impl(delegateFactory));
  }
}
