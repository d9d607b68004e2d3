/*
 * Adapts EditFamilyMemberViewModel_Factory to the EditFamilyMemberViewModel.Factory interface.
 * create(initialState) forwards to the delegate's get, which reads the dependencies and builds the
 * view model.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family.editmember;

import g60.a_2;

import vz.b_2;
import vz.d;

public final class EditFamilyMemberViewModel_Factory_Impl implements EditFamilyMemberViewModel.Factory {
  private final EditFamilyMemberViewModel_Factory delegateFactory;

  public EditFamilyMemberViewModel_Factory_Impl(EditFamilyMemberViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditFamilyMemberViewModel create(EditFamilyMemberViewModel.UiState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both static builders make a fresh adapter around the delegate and wrap it in vz.b_2. They
   * differ only in declared return type: d here, g60.a_2 below.
   */
  public static d<EditFamilyMemberViewModel.Factory> createFactoryProvider(
      EditFamilyMemberViewModel_Factory delegateFactory) {
    return new b_2<>(new EditFamilyMemberViewModel_Factory_Impl(delegateFactory));
  }

  public static a_2<EditFamilyMemberViewModel.Factory> create(
      EditFamilyMemberViewModel_Factory delegateFactory) {
    return new b_2<>(new EditFamilyMemberViewModel_Factory_Impl(delegateFactory));
  }
}
