/*
 * Makes the two login fragments injectable; Dagger only reads these abstract methods, using each
 * return type to pick the fragment it injects.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.login.phone.LoginPhoneFragment
import io.dalnorio.rightcar.presentation.fragments.login.sms.LoginCodeFragment

@Module
abstract class LoginModule {
    @ContributesAndroidInjector
    abstract fun bindLoginCodeFragment(): LoginCodeFragment

    @ContributesAndroidInjector
    abstract fun bindLoginPhoneFragment(): LoginPhoneFragment
}
