/*
 * Builds CareTeamHelper objects from a CareTeamRepo: get() asks the stored d for a repository and
 * passes it to newInstance, so every call yields a new helper.
 */
package com.ralbevio.grandrounds.helpers;

import com.ralbevio.grandrounds.data.repositories.CareTeamRepo;

import vz.d;

public final class CareTeamHelper_Factory implements d<CareTeamHelper> {
  private final d<CareTeamRepo> careTeamRepoProvider;

  private CareTeamHelper_Factory(d<CareTeamRepo> careTeamRepoProvider) {
    this.careTeamRepoProvider = careTeamRepoProvider;
  }

  @Override
  public CareTeamHelper get() {
    return newInstance(careTeamRepoProvider.get());
  }

  public static CareTeamHelper_Factory create(d<CareTeamRepo> careTeamRepoProvider) {
    return new CareTeamHelper_Factory(careTeamRepoProvider);
  }

  /**
   * Static path that skips d entirely; the caller supplies the repository itself.
   */
  public static CareTeamHelper newInstance(CareTeamRepo careTeamRepo) {
    return new CareTeamHelper(careTeamRepo);
  }
}
