/*
 * Maps each data-layer interface to its implementation class, so anything that asks Dagger for a
 * repository or gateway interface receives the matching Impl. The module only declares aliases, so
 * Dagger must still know how to build every Impl. The bindings exist only in a component that
 * installs this module, which AppModule does through its includes list.
 */
package io.dalnorio.rightcar.di.commonmodules

import dagger.Binds
import dagger.Module

import io.dalnorio.rightcar.data.repositories.NotificationRepository
import io.dalnorio.rightcar.data.repositories.NotificationRepositoryImpl
import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.data.repositories.ProfileRepositoryImpl
import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository
import io.dalnorio.rightcar.data.repositories.RentalHistoryRepositoryImpl
import io.dalnorio.rightcar.data.repositories.RentalRepository
import io.dalnorio.rightcar.data.repositories.RentalRepositoryImpl
import io.dalnorio.rightcar.data.repositories.StationsRepository
import io.dalnorio.rightcar.data.repositories.StationsRepositoryImpl
import io.dalnorio.rightcar.data.repositories.SupportRepository
import io.dalnorio.rightcar.data.repositories.SupportRepositoryImpl
import io.dalnorio.rightcar.data.repositories.UserLocationRepository
import io.dalnorio.rightcar.data.repositories.UserLocationRepositoryImpl
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.GatewayNewImpl
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGatewayImpl

@Module
interface AppBindModule {

    @Binds
    fun bindStationsRepositoryImpl_to_StationsRepository(
        stationsRepositoryImpl: StationsRepositoryImpl
    ): StationsRepository

    @Binds
    fun bindUserLocationRepositoryImpl_to_UserLocationRepository(
        userLocationRepositoryImpl: UserLocationRepositoryImpl
    ): UserLocationRepository

    @Binds
    fun bindRestGatewayImpl_to_RestGateway(
        restGatewayImpl: RestGatewayImpl
    ): RestGateway

    @Binds
    fun bindRentalHistoryRepositoryImpl_to_RentalHistoryRepository(
        rentalHistoryRepositoryImpl: RentalHistoryRepositoryImpl
    ): RentalHistoryRepository

    @Binds
    fun bindProfileRepositoryImpl_to_ProfileRepository(
        profileRepositoryImpl: ProfileRepositoryImpl
    ): ProfileRepository

    @Binds
    fun bindNotificationRepositoryImpl_to_NotificationRepository(
        notificationRepositoryImpl: NotificationRepositoryImpl
    ): NotificationRepository

    @Binds
    fun bindSupportRepositoryImpl_to_SupportRepository(
        supportRepositoryImpl: SupportRepositoryImpl
    ): SupportRepository

    @Binds
    fun bindRentalRepositoryImpl_to_RentalRepository(
        rentalRepositoryImpl: RentalRepositoryImpl
    ): RentalRepository

    /**
     * Each interface may be bound only once across the installed graph. A second binding for
     * GatewayNew, or for any other type listed here, in this or another installed module fails at
     * compile time.
     */
    @Binds
    fun bindGatewayNewImpl_to_GatewayNew(
        gatewayNewImpl: GatewayNewImpl
    ): GatewayNew

}
