/*
 * Gives YandexTaxometrFragment a generated Dagger Android injector so it can receive dependencies.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.profile_kt.taxometr.YandexTaxometrFragment

@Module
abstract class TaxometerModule {
    @ContributesAndroidInjector
    abstract fun bindYandexTaxometerFragment(): YandexTaxometrFragment
}
