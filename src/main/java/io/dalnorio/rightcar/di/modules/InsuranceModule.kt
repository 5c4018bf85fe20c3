/*
 * Makes the three insurance info fragments injectable; each abstract method only declares a
 * fragment type, and Dagger gives that type its own subcomponent and class-keyed injector factory.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.insurance.InsurancePreReserveInfoFragment
import io.dalnorio.rightcar.presentation.fragments.insurance.InsuranceRentalCurrentInfoFragment
import io.dalnorio.rightcar.presentation.fragments.insurance.InsuranceRentalHistoryInfoFragment

@Module
abstract class InsuranceModule {
    /**
     * Each fragment gets a separate subcomponent, so they share only bindings visible from the
     * component that installs this module.
     */
    @ContributesAndroidInjector
    abstract fun bindInsurancePreReserveInfoFragment(): InsurancePreReserveInfoFragment

    @ContributesAndroidInjector
    abstract fun bindInsuranceRentalCurrentInfoFragment(): InsuranceRentalCurrentInfoFragment

    @ContributesAndroidInjector
    abstract fun bindInsuranceRentalHistoryInfoFragment(): InsuranceRentalHistoryInfoFragment
}
