/*
 * Makes the rental list, rental detail and both rental invoice fragments injectable; each abstract
 * method is a declaration only, and its return type picks the fragment class that gets an injector
 * subcomponent.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.history.rentals.list.RentalsListFragment
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail.RentalDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail.RentalInvoiceDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list.RentalInvoicesListFragment

@Module
abstract class InvoicesModule {
    /**
     * To make another fragment injectable here, add one more such method; Dagger ignores method
     * order, but each fragment class may appear only once.
     */
    @ContributesAndroidInjector
    abstract fun bindRentalDetailFragment(): RentalDetailFragment

    @ContributesAndroidInjector
    abstract fun bindRentalInvoiceDetailFragment(): RentalInvoiceDetailFragment

    @ContributesAndroidInjector
    abstract fun bindRentalInvoicesListFragment(): RentalInvoicesListFragment

    @ContributesAndroidInjector
    abstract fun bindRentalsListFragment(): RentalsListFragment
}
