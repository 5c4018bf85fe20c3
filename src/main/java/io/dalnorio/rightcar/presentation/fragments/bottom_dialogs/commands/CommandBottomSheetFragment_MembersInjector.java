/*
 * Injects only a CommandViewModelFactory into a CommandBottomSheetFragment; no Android injector is
 * set, just one value from one provider. Each injectMembers call takes a value from that provider
 * with get and stores it through the static injectMViewModelFactory.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the mViewModelFactory field of a CommandBottomSheetFragment.
 */
public final class CommandBottomSheetFragment_MembersInjector implements MembersInjector<CommandBottomSheetFragment> {
  private final Provider<CommandViewModelFactory> mViewModelFactoryProvider;

  public CommandBottomSheetFragment_MembersInjector(
      Provider<CommandViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<CommandBottomSheetFragment> create(
      Provider<CommandViewModelFactory> mViewModelFactoryProvider) {
    return new CommandBottomSheetFragment_MembersInjector(
        mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CommandBottomSheetFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(CommandBottomSheetFragment instance, CommandViewModelFactory mViewModelFactory) {
    // This is a field write from outside the class, so mViewModelFactory cannot be private.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
