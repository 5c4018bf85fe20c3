/*
 * Makes the three fines fragments injectable, one method per fragment; Dagger reads these abstract
 * methods only as declarations and does not call them.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner.FineInnerDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer.FineOuterDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.fines.list.FinesListFragment

@Module
abstract class FinesModule {
    /**
     * Only the return type counts: it names the fragment that gets its own subcomponent and
     * injector factory.
     */
    @ContributesAndroidInjector
    abstract fun bindFineInnerDetailFragment(): FineInnerDetailFragment

    @ContributesAndroidInjector
    abstract fun bindFineOuterDetailFragment(): FineOuterDetailFragment

    @ContributesAndroidInjector
    abstract fun bindFinesListFragment(): FinesListFragment
}
