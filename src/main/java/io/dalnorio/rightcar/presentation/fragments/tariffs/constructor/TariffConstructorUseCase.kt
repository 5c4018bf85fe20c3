/*
 * Wraps two suspend calls to GatewayNew for the tariff constructor screen: pricing a chosen time
 * and mileage combination, and reserving an object with those choices. Each method forwards its
 * arguments by name to the gateway and returns the gateway's NetworkResultNew unchanged, so errors
 * and success states are shaped entirely by GatewayNew.
 */
package io.dalnorio.rightcar.presentation.fragments.tariffs.constructor

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.AmountDataInfo
import io.dalnorio.rightcar.domain.models.CarReserveContract

import javax.inject.Inject

class TariffConstructorUseCase @Inject constructor(
    val gatewayNew: GatewayNew,
) {

    suspend fun calculateTariffConstructorAmount(
        objectId: Long,
        tariffId: Long,
        timeId: Long,
        mileageId: Long
    ): NetworkResultNew<AmountDataInfo> = gatewayNew.calculateTariffConstructorAmount(
        objectId = objectId,
        tariffId = tariffId,
        timeId = timeId,
        mileageId = mileageId
    )

    /**
     * Time and mileage ids and coordinates default to null, so a plain reservation can omit them.
     * Arguments are passed by name, so the gateway's parameter order does not need to match this
     * one.
     */
    suspend fun reserveObjectWithConfirmC(
        objectId: String,
        tariffId: Int,
        rentType: String,
        tariffConstructorTimeId: Long? = null,
        tariffConstructorMileageId: Long? = null,
        confirm: Int,
        insuranceId: String?,
        lat: String? = null,
        lon: String? = null
    ): NetworkResultNew<CarReserveContract> = gatewayNew.reserveObjectsWithConfirm(
        objectId = objectId,
        tariffId = tariffId,
        rentType = rentType,
        confirm = confirm,
        insuranceId = insuranceId,
        lat = lat,
        lon = lon,
        tariffConstructorTimeId = tariffConstructorTimeId,
        tariffConstructorMileageId = tariffConstructorMileageId
    )

}
