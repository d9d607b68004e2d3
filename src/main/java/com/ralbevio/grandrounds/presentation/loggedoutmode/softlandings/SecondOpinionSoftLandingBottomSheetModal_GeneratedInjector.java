/*
 * Declares the single call Hilt_SecondOpinionSoftLandingBottomSheetModal.inject makes on its cast
 * component to inject the modal.
 */
package com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings;

public interface SecondOpinionSoftLandingBottomSheetModal_GeneratedInjector {
  void injectSecondOpinionSoftLandingBottomSheetModal(
      SecondOpinionSoftLandingBottomSheetModal secondOpinionSoftLandingBottomSheetModal);
}
