/*
 * Declares the one method through which a CustomerSearchDialogFragment receives its injected
 * fields.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.customerSelection;

public interface CustomerSearchDialogFragment_GeneratedInjector {
  void injectCustomerSearchDialogFragment(
      CustomerSearchDialogFragment customerSearchDialogFragment);
}
