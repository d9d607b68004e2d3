/*
 * Builds GetHomeRecommendationsUseCaseImpl objects around a HomePageRepository: each get() reads
 * the stored d and passes the repository to newInstance, which creates a new use case.
 */
package com.ralbevio.grandrounds.homePage.domain.useCase;

import com.ralbevio.grandrounds.homePage.domain.repository.HomePageRepository;

import vz.d;

public final class GetHomeRecommendationsUseCaseImpl_Factory implements d<GetHomeRecommendationsUseCaseImpl> {
  /**
   * Typed by the HomePageRepository interface, so whatever d is supplied decides which
   * implementation the use case receives.
   */
  private final d<HomePageRepository> repoProvider;

  private GetHomeRecommendationsUseCaseImpl_Factory(d<HomePageRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetHomeRecommendationsUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static GetHomeRecommendationsUseCaseImpl_Factory create(
      d<HomePageRepository> repoProvider) {
    return new GetHomeRecommendationsUseCaseImpl_Factory(repoProvider);
  }

  public static GetHomeRecommendationsUseCaseImpl newInstance(HomePageRepository repo) {
    return new GetHomeRecommendationsUseCaseImpl(repo);
  }
}
