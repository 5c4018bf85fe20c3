/*
 * Asks Dagger to give RegistrationFragment an injector via its own subcomponent and map entry.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.registration.complex.RegistrationFragment

@Module
abstract class RegistrationModule {
    @ContributesAndroidInjector
    abstract fun bindRegistrationFragment(): RegistrationFragment
}
