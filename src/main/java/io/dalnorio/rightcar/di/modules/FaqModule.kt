/*
 * Makes the FAQ and help fragments injectable; Dagger reads each abstract method only as a
 * declaration whose return type names the fragment it will inject.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.about_service.faq.FaqFragment
import io.dalnorio.rightcar.presentation.fragments.about_service.help.HelpFragment

@Module
abstract class FaqModule {
    @ContributesAndroidInjector
    abstract fun bindFaqFragment(): FaqFragment

    @ContributesAndroidInjector
    abstract fun bindHelpFragment(): HelpFragment
}
