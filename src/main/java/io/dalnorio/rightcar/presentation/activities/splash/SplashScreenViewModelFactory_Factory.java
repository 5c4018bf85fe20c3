/*
 * Builds SplashScreenViewModelFactory instances that mix one argument from the caller with two
 * repositories taken from providers. get takes the boolean, fetches both repositories, and passes
 * all three to newInstance. The static newInstance skips the providers for callers that already
 * hold the repositories.
 */
package io.dalnorio.rightcar.presentation.activities.splash;

import io.dalnorio.rightcar.data.repositories.NotificationRepository;
import io.dalnorio.rightcar.data.repositories.ProfileRepository;

import javax.inject.Provider;

/**
 * This does not implement Factory, because get needs the assisted isNeedOpenHowToUse from the
 * caller; profileRepository, notificationRepository come from providers.
 */
public final class SplashScreenViewModelFactory_Factory {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * The providers are stored, not queried, so no repository is created until get runs.
   */
  public SplashScreenViewModelFactory_Factory(Provider<ProfileRepository> profileRepositoryProvider, Provider<NotificationRepository> notificationRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  /**
   * For example get(true) yields new SplashScreenViewModelFactory(true,
   * profileRepositoryProvider.get(), notificationRepositoryProvider.get()); each call queries both
   * providers again.
   */
  public SplashScreenViewModelFactory get(boolean isNeedOpenHowToUse) {
    return newInstance(isNeedOpenHowToUse, profileRepositoryProvider.get(), notificationRepositoryProvider.get());
  }

  public static SplashScreenViewModelFactory_Factory create(Provider<ProfileRepository> profileRepositoryProvider, Provider<NotificationRepository> notificationRepositoryProvider) {
    return new SplashScreenViewModelFactory_Factory(profileRepositoryProvider, notificationRepositoryProvider);
  }

  /**
   * Passes the arguments straight to the constructor in its own order, with the boolean first.
   */
  public static SplashScreenViewModelFactory newInstance(boolean isNeedOpenHowToUse, ProfileRepository profileRepository, NotificationRepository notificationRepository) {
    return new SplashScreenViewModelFactory(isNeedOpenHowToUse, profileRepository, notificationRepository);
  }
}
