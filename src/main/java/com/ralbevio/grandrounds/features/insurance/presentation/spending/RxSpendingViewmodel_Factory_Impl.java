/*
 * Adapts RxSpendingViewmodel_Factory to the RxSpendingViewmodel.Factory interface by passing the
 * caller's UiState to its get method. Both static creators wrap a new adapter in vz.b_2 and differ
 * only in declared return type: g60.a_2 versus a d of the factory.
 */
package com.ralbevio.grandrounds.features.insurance.presentation.spending;

import vz.d;

public final class RxSpendingViewmodel_Factory_Impl implements RxSpendingViewmodel.Factory {
  private final RxSpendingViewmodel_Factory delegateFactory;

  public RxSpendingViewmodel_Factory_Impl(RxSpendingViewmodel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RxSpendingViewmodel create(RxSpendingViewmodel.UiState uiState) {
    return delegateFactory.get(uiState);
  }

  public static g60.a_2 create(RxSpendingViewmodel_Factory delegateFactory) {
    return new vz.b_2<>(new RxSpendingViewmodel_Factory_Impl(delegateFactory));
  }

  public static d<RxSpendingViewmodel.Factory> createFactoryProvider(
      RxSpendingViewmodel_Factory delegateFactory) {
    return new vz.b_2<>(new RxSpendingViewmodel_Factory_Impl(delegateFactory));
  }
}
