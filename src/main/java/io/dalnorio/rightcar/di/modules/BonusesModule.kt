/*
 * Each function declares a fragment injector; installing this module makes those fragments'
 * subcomponents children of the installing component, sharing its bindings.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.history.bonuses.list.BonusesListFragment
import io.dalnorio.rightcar.presentation.fragments.payments.bonuses.BonusesFragment

@Module
abstract class BonusesModule {
    @ContributesAndroidInjector
    abstract fun bindBonusesFragment(): BonusesFragment

    @ContributesAndroidInjector
    abstract fun bindBonusesListFragment(): BonusesListFragment
}
