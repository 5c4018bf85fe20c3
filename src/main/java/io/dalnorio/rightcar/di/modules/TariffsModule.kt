/*
 * Asks Dagger to give TariffConstructorFragment an injector through its own subcomponent and map
 * entry.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.tariffs.constructor.TariffConstructorFragment

@Module
abstract class TariffsModule {
    @ContributesAndroidInjector
    abstract fun bindTariffConstructorFragment(): TariffConstructorFragment
}
