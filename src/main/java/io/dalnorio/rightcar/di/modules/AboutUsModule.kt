/*
 * Registers the contacts and app info fragments with Dagger Android so each of them can be
 * injected.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.about_service.about_app.AppInfoFragment
import io.dalnorio.rightcar.presentation.fragments.about_service.contacts.ContactsFragment

@Module
abstract class AboutUsModule {
    /**
     * Dagger uses only the return type, so this method's name has no effect on which fragment gets
     * bound.
     */
    @ContributesAndroidInjector
    abstract fun bindContactsScooterFragment(): ContactsFragment

    @ContributesAndroidInjector
    abstract fun bindAppInfoFragment(): AppInfoFragment
}
