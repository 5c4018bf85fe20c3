package io.dalnorio.rightcar.presentation.activities.history.invoices;

import dagger.internal.Factory;

import io.dalnorio.rightcar.data.repositories.Repository;

import javax.inject.Provider;

/**
 * Each get() returns a new InvoicesViewModelFactory. The Repository is resolved through the
 * provider on every call, not held here.
 */
public final class InvoicesViewModelFactory_Factory implements Factory<InvoicesViewModelFactory> {
    private final Provider<Repository> repositoryProvider;

    public InvoicesViewModelFactory_Factory(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public InvoicesViewModelFactory get() {
        return newInstance(repositoryProvider.get());
    }

    public static InvoicesViewModelFactory_Factory create(Provider<Repository>
                                                               repositoryProvider) {
        return new InvoicesViewModelFactory_Factory(repositoryProvider);
    }

    public static InvoicesViewModelFactory newInstance(Repository repository) {
        return new InvoicesViewModelFactory(repository);
    }
}
