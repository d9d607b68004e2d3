/*
 * Declares the one hook a component implements so it can fill in a UcSoftLandingBottomSheetModal's
 * injected fields.
 */
package com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings;

public interface UcSoftLandingBottomSheetModal_GeneratedInjector {
  void injectUcSoftLandingBottomSheetModal(
      UcSoftLandingBottomSheetModal ucSoftLandingBottomSheetModal);
}
