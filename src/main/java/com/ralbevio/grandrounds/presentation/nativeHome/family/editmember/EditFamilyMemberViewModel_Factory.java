/*
 * Builds EditFamilyMemberViewModel objects that need a UiState chosen by the caller plus three
 * dependencies held as stored sources. create captures the three sources once. get(initialState)
 * reads each source and passes everything to newInstance, which calls the view model constructor.
 * newInstance can also be called directly when the dependencies are already at hand.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family.editmember;

import com.ralbevio.grandrounds.data.repositories.RemoteRepo;

import vz.d;

import familysettings.FamilySettingsMembersUseCase;

import dispatchers.DispatcherProvider;

public final class EditFamilyMemberViewModel_Factory {
  private final d<RemoteRepo> remoteRepoProvider;

  private final d<FamilySettingsMembersUseCase> getFamilySettingsMembersByCareStatusUseCaseProvider;

  private final d<DispatcherProvider> dispatcherProvider;

  /**
   * Private, so instances come only from create. The three sources are kept unread until get is
   * called.
   */
  private EditFamilyMemberViewModel_Factory(d<RemoteRepo> remoteRepoProvider,
      d<FamilySettingsMembersUseCase> getFamilySettingsMembersByCareStatusUseCaseProvider,
      d<DispatcherProvider> dispatcherProvider) {
    this.remoteRepoProvider = remoteRepoProvider;
    this.getFamilySettingsMembersByCareStatusUseCaseProvider = getFamilySettingsMembersByCareStatusUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static EditFamilyMemberViewModel_Factory create(d<RemoteRepo> remoteRepoProvider,
      d<FamilySettingsMembersUseCase> getFamilySettingsMembersByCareStatusUseCaseProvider,
      d<DispatcherProvider> dispatcherProvider) {
    return new EditFamilyMemberViewModel_Factory(remoteRepoProvider, getFamilySettingsMembersByCareStatusUseCaseProvider, dispatcherProvider);
  }

  /**
   * The argument order must match the EditFamilyMemberViewModel constructor: initial state, remote
   * repo, members use case, then dispatcher.
   */
  public static EditFamilyMemberViewModel newInstance(EditFamilyMemberViewModel.UiState initialState, RemoteRepo remoteRepo,
      FamilySettingsMembersUseCase getFamilySettingsMembersByCareStatusUseCase,
      DispatcherProvider dispatcher) {
    return new EditFamilyMemberViewModel(initialState, remoteRepo, getFamilySettingsMembersByCareStatusUseCase, dispatcher);
  }

  /**
   * The sources are read on every call. For example, get(a) and then get(b) yield two separate
   * view models with initial states a and b, each built from whatever the three sources return at
   * that time.
   */
  public EditFamilyMemberViewModel get(EditFamilyMemberViewModel.UiState initialState) {
    return newInstance(initialState, remoteRepoProvider.get(), getFamilySettingsMembersByCareStatusUseCaseProvider.get(), dispatcherProvider.get());
  }
}
