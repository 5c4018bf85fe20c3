/*
 * Asks Dagger to give the three subscription fragments injectors, each through its own
 * subcomponent and class-keyed map entry.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm.SubscriptionConfirmBuyBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm_cancelation.SubscriptionConfirmProlongationCancelBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionFragment

@Module
abstract class SubscriptionModule {
    /**
     * The method is never called; its return type alone picks the fragment that gets an injector,
     * and the same holds for the two methods below.
     */
    @ContributesAndroidInjector
    abstract fun bindSubscriptionConfirmBuyBottomSheetFragment(): SubscriptionConfirmBuyBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun bindSubscriptionConfirmProlongationCancelBottomSheetFragment(): SubscriptionConfirmProlongationCancelBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun bindSubscriptionFragment(): SubscriptionFragment
}
