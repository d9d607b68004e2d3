/*
 * Hilt_BHSoftLandingBottomSheetModal casts its component to this type before injecting the modal.
 */
package com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings;

public interface BHSoftLandingBottomSheetModal_GeneratedInjector {
  void injectBHSoftLandingBottomSheetModal(
      BHSoftLandingBottomSheetModal bHSoftLandingBottomSheetModal);
}
