/*
 * Registers the profile and change-email fragments with Dagger Android, which generates one
 * injector subcomponent for each fragment class.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.profile_kt.change_email.ChangeEmailFragment
import io.dalnorio.rightcar.presentation.fragments.profile_kt.profile.ProfileFragment

@Module
abstract class ProfileModule {
    @ContributesAndroidInjector
    abstract fun bindProfileFragment(): ProfileFragment

    @ContributesAndroidInjector
    abstract fun bindChangeEmailFragment(): ChangeEmailFragment
}
