/*
 * Hilt_ConciergeSoftLandingBottomSheetModal.inject reaches this method by casting its generated
 * component to this interface.
 */
package com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings;

public interface ConciergeSoftLandingBottomSheetModal_GeneratedInjector {
  void injectConciergeSoftLandingBottomSheetModal(
      ConciergeSoftLandingBottomSheetModal conciergeSoftLandingBottomSheetModal);
}
