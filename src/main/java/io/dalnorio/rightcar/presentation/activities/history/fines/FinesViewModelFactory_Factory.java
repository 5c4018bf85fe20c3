/*
 * Builds FinesViewModelFactory objects from a Repository supplied by a javax.inject provider. get
 * fetches the repository and delegates to newInstance, which calls the constructor, so each get
 * call yields a new FinesViewModelFactory. Callers that already hold a Repository can call the
 * static newInstance directly.
 */
package io.dalnorio.rightcar.presentation.activities.history.fines;

import dagger.internal.Factory;

import io.dalnorio.rightcar.data.repositories.Repository;

import javax.inject.Provider;

public final class FinesViewModelFactory_Factory implements Factory<FinesViewModelFactory> {
    private final Provider<Repository> repositoryProvider;

    public FinesViewModelFactory_Factory(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FinesViewModelFactory get() {
        return newInstance(repositoryProvider.get());
    }

    public static FinesViewModelFactory_Factory create(Provider<Repository>
                                                                repositoryProvider) {
        return new FinesViewModelFactory_Factory(repositoryProvider);
    }

    public static FinesViewModelFactory newInstance(Repository repository) {
        return new FinesViewModelFactory(repository);
    }
}
