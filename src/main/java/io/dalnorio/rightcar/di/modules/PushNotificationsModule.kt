/*
 * Asks Dagger to give both push notification fragments injectors, each through its own
 * subcomponent and class-keyed map entry.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.detail.PushNotificationDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list.PushNotificationsListFragment

@Module
abstract class PushNotificationsModule {
    /**
     * Never called: Dagger uses only the return type to choose the fragment that gets an injector.
     */
    @ContributesAndroidInjector
    abstract fun bindPushNotificationDetailFragment(): PushNotificationDetailFragment

    @ContributesAndroidInjector
    abstract fun bindPushNotificationsListFragment(): PushNotificationsListFragment
}
