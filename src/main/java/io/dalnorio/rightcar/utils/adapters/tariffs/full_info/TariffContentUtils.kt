/*
 * Builds TariffFullInfo display models, each made of a title, an ordered list of detail rows and a
 * benefits list, for three stages of a tariff screen: before reserving, a compact view after
 * reserving, and a full view after reserving. Each builder reads preformatted strings from a
 * Tariffs or Tariff object and its tariff data, then passes every candidate row through one of two
 * private helpers that drop null or blank values. Rows appear in the order the helper calls are
 * made, and only for values that are present. Mileage rows are gated: the over-limit amount row
 * can only appear when the mileage limit string is non-blank. No state is shared, because every
 * call builds a fresh mutable list, so builders can be called in any order without affecting each
 * other.
 */
package io.dalnorio.rightcar.utils.adapters.tariffs.full_info

import io.dalnorio.rightcar.domain.models.tariffs.AmountInfo
import io.dalnorio.rightcar.domain.models.tariffs.Tariff
import io.dalnorio.rightcar.domain.models.tariffs.TariffConstructorMileage
import io.dalnorio.rightcar.domain.models.tariffs.TariffConstructorTime
import io.dalnorio.rightcar.domain.models.tariffs.TariffData
import io.dalnorio.rightcar.domain.models.tariffs.Tariffs

/**
 * Groups the row builders by stage in nested objects. BeforeReserve builders take a Tariffs, while
 * AfterReserveMini and AfterReserve builders take a Tariff. The two private helpers at the top are
 * the only way rows get added, so every builder applies the same blank filter.
 */
object TariffContentUtils {

    /**
     * Appends a plain TariffDefaultDetailData row only when detailUnits has visible text. For
     * example, null, "" and "   " add nothing, while "5 km" adds one row. Duplicates are not
     * checked, so calling this twice with the same detailType adds two rows.
     */
    private fun addTariffDetailSealedDataIfNotNull(
        list: MutableList<TariffDetailSealedData>,
        detailType: TariffDetailsEnum,
        detailUnits: String?
    ) {
        // isNullOrBlank carries a Kotlin contract, so inside this branch detailUnits is smart-cast
        // to a non-null String and can be passed to the constructor directly.
        if (!detailUnits.isNullOrBlank()) {
            list.add(
                TariffDetailSealedData.TariffDefaultDetailData(
                    detailType = detailType,
                    detailUnits = detailUnits
                )
            )
        }
    }

    /**
     * Same blank filter as the helper above, but it builds a TariffStartDetailData that also
     * stores the subscription flag. When detailValue is blank, no row is added and the flag is
     * discarded.
     */
    private fun addTariffDetailSealedDataWithSubscriptionIfNotNull(
        list: MutableList<TariffDetailSealedData>,
        detailType: TariffDetailsEnum,
        detailValue: String?,
        isSubscriptionActive: Boolean
    ) {
        if (!detailValue.isNullOrBlank()) {
            list.add(
                TariffDetailSealedData.TariffStartDetailData(
                    detailType = detailType,
                    detailUnits = detailValue,
                    isSubscriptionActive = isSubscriptionActive
                )
            )
        }
    }

    /**
     * Builders for the screen shown before a reservation. They read from Tariffs, or, for the
     * tariff constructor, from the user's chosen time and mileage variants.
     */
    object BeforeReserve {

        /**
         * Rows in order: HOLD, RENTAL_START (carrying the subscription flag), RENTAL_TAKEN_AMOUNT,
         * RENTAL_RESERVED_AMOUNT and RENTAL_PARK_AMOUNT. There are no mileage rows. For example,
         * with a null hold value and a start value of "10", the list begins with RENTAL_START.
         */
        fun generateFullTariffInfoForMinutesKickSharing(
            selectedTariff: Tariffs,
            isSubscriptionActive: Boolean
        ): TariffFullInfo {
            // A null benefits list becomes an empty list, so TariffFullInfo receives a non-null
            // list even when the tariff carries none.
            val benefits = selectedTariff.getTariffBenefits().orEmpty()

            // Each row below depends only on its own value. A missing value drops just that row
            // and leaves the rest in their relative order.
            val details = mutableListOf<TariffDetailSealedData>()

            // getTariffData() is read again for every row. When it returns null, the safe call
            // yields null and the helper skips the row. If tariff data is absent, every row is
            // skipped and details ends up empty.
            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.HOLD,
                detailUnits = selectedTariff.getTariffData()?.getFullHoldValue()
            )
            addTariffDetailSealedDataWithSubscriptionIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.RENTAL_START,
                detailValue = selectedTariff.getTariffData()?.getFullStartTripValue(),
                isSubscriptionActive = isSubscriptionActive
            )
            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.RENTAL_TAKEN_AMOUNT,
                detailUnits = selectedTariff.getTariffData()?.getFullTripValue()
            )
            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.RENTAL_RESERVED_AMOUNT,
                detailUnits = selectedTariff.getTariffData()?.getFullReservePaidValue()
            )
            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.RENTAL_PARK_AMOUNT,
                detailUnits = selectedTariff.getTariffData()?.getFullParkValue()
            )

            // The title is not filtered like the rows are: a null name becomes "", and that empty
            // title is still returned.
            val tariffNameValue = selectedTariff.getTariffName().orEmpty()

            return TariffFullInfo(
                nameOfTariff = tariffNameValue,
                tariffDetails = details,
                tariffBenefits = benefits
            )
        }

        /**
         * Same rows as the kick-sharing minutes builder except RENTAL_START, which is left out.
         * After the park row, it adds the mileage limit and the over-limit amount.
         */
        fun generateFullTariffInfoForMinutesCarSharing(
            selectedTariff: Tariffs
        ): TariffFullInfo {
            val benefits = selectedTariff.getTariffBenefits().orEmpty()

            val details = mutableListOf<TariffDetailSealedData>()

            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.HOLD,
                detailUnits = selectedTariff.getTariffData()?.getFullHoldValue()
            )
            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.RENTAL_TAKEN_AMOUNT,
                detailUnits = selectedTariff.getTariffData()?.getFullTripValue()
            )
            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.RENTAL_RESERVED_AMOUNT,
                detailUnits = selectedTariff.getTariffData()?.getFullReservePaidValue()
            )
            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.RENTAL_PARK_AMOUNT,
                detailUnits = selectedTariff.getTariffData()?.getFullParkValue()
            )

            // returnZeroAsNull = true here. The constructor minutes builder passes false, so the two
            // can format the same tariffData differently.
            val mileageLimit = selectedTariff.getTariffData()?.getFullMileageLimitValue(returnZeroAsNull = true)

            // Gate for both mileage rows. When the limit is null or blank, the over-limit amount
            // row is skipped even if getFullMileageOverAmountValue() would return text. For
            // example, a null limit and an amount of "12" produce no mileage rows.
            if (mileageLimit.isNullOrBlank().not()) {
                addTariffDetailSealedDataIfNotNull(
                    list = details,
                    detailType = TariffDetailsEnum.MILEAGE_LIMIT_MINUTES_VALUE,
                    detailUnits = mileageLimit
                )
                // Inside the gate, this value is still filtered on its own, so a limit row can
                // appear without a matching amount row.
                addTariffDetailSealedDataIfNotNull(
                    list = details,
                    detailType = TariffDetailsEnum.MILEAGE_LIMIT_AMOUNT,
                    detailUnits = selectedTariff.getTariffData()?.getFullMileageOverAmountValue()
                )
            }

            val tariffNameValue = selectedTariff.getTariffName().orEmpty()

            return TariffFullInfo(
                nameOfTariff = tariffNameValue,
                tariffDetails = details,
                tariffBenefits = benefits
            )
        }

        /**
         * Packet car sharing before reserving. The tariff name is used twice: as the
         * PACKET_DURATION row and as the title. The price comes from Tariffs itself rather than
         * from its tariff data.
         */
        fun generateFullTariffInfoForPacketCarSharing(
            selectedTariff: Tariffs
        ): TariffFullInfo {
            val benefits = selectedTariff.getTariffBenefits().orEmpty()

            val details = mutableListOf<TariffDetailSealedData>()

            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.HOLD,
                detailUnits = selectedTariff.getTariffData()?.getFullHoldValue()
            )
            // If the name is null or blank, this row is dropped, but the title further down still
            // becomes "".
            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.PACKET_DURATION,
                detailUnits = selectedTariff.getTariffName()
            )
            // The amount comes from getClearAmountWithCurrency() on Tariffs. The AfterReserve
            // packet builders use getFullPacketAmountValueForPacketRentType() on tariff data
            // instead, so the two screens may format the price differently.
            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.PACKET_AMOUNT,
                detailUnits = selectedTariff.getClearAmountWithCurrency()
            )

            // In packet builders the limit row is tagged MILEAGE_LIMIT_PACKET_VALUE, whereas
            // minutes builders tag the same string MILEAGE_LIMIT_MINUTES_VALUE.
            val mileageLimit = selectedTariff.getTariffData()?.getFullMileageLimitValue(returnZeroAsNull = true)

            if (mileageLimit.isNullOrBlank().not()) {
                addTariffDetailSealedDataIfNotNull(
                    list = details,
                    detailType = TariffDetailsEnum.MILEAGE_LIMIT_PACKET_VALUE,
                    detailUnits = mileageLimit
                )

                addTariffDetailSealedDataIfNotNull(
                    list = details,
                    detailType = TariffDetailsEnum.MILEAGE_LIMIT_AMOUNT,
                    detailUnits = selectedTariff.getTariffData()?.getFullMileageOverAmountValue()
                )
            }

            val tariffNameValue = selectedTariff.getTariffName().orEmpty()

            return TariffFullInfo(
                nameOfTariff = tariffNameValue,
                tariffDetails = details,
                tariffBenefits = benefits
            )
        }

        /**
         * Packet kick sharing before reserving: HOLD, PACKET_DURATION and PACKET_AMOUNT, with no
         * mileage rows. The row sources match the car-sharing packet builder.
         */
        fun generateFullTariffInfoForPacketKickSharing(
            selectedTariff: Tariffs
        ): TariffFullInfo {
            val benefits = selectedTariff.getTariffBenefits().orEmpty()

            val details = mutableListOf<TariffDetailSealedData>()

            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.HOLD,
                detailUnits = selectedTariff.getTariffData()?.getFullHoldValue()
            )
            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.PACKET_DURATION,
                detailUnits = selectedTariff.getTariffName()
            )
            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.PACKET_AMOUNT,
                detailUnits = selectedTariff.getClearAmountWithCurrency()
            )

            val tariffNameValue = selectedTariff.getTariffName().orEmpty()

            return TariffFullInfo(
                nameOfTariff = tariffNameValue,
                tariffDetails = details,
                tariffBenefits = benefits
            )
        }

        /**
         * Minutes view for a tariff from the constructor. It has no HOLD, RENTAL_START or
         * RENTAL_RESERVED_AMOUNT rows, only the trip and park amounts followed by the gated
         * mileage pair.
         */
        fun generateFullTariffInfoForMinutesFromTariffConstructor(
            selectedTariff: Tariffs
        ): TariffFullInfo {
            val benefits = selectedTariff.getTariffBenefits().orEmpty()

            val details = mutableListOf<TariffDetailSealedData>()

            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.RENTAL_TAKEN_AMOUNT,
                detailUnits = selectedTariff.getTariffData()?.getFullTripValue()
            )
            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.RENTAL_PARK_AMOUNT,
                detailUnits = selectedTariff.getTariffData()?.getFullParkValue()
            )

            // Unlike the other minutes builders, this one passes returnZeroAsNull = false.
            val mileageLimit = selectedTariff.getTariffData()?.getFullMileageLimitValue(returnZeroAsNull = false)

            // With returnZeroAsNull = false, a zero limit may come back as text rather than null,
            // in which case it passes this gate and both mileage rows can appear.
            if (mileageLimit.isNullOrBlank().not()) {
                addTariffDetailSealedDataIfNotNull(
                    list = details,
                    detailType = TariffDetailsEnum.MILEAGE_LIMIT_MINUTES_VALUE,
                    detailUnits = mileageLimit
                )
                addTariffDetailSealedDataIfNotNull(
                    list = details,
                    detailType = TariffDetailsEnum.MILEAGE_LIMIT_AMOUNT,
                    detailUnits = selectedTariff.getTariffData()?.getFullMileageOverAmountValue()
                )
            }

            val tariffNameValue = selectedTariff.getTariffName().orEmpty()

            return TariffFullInfo(
                nameOfTariff = tariffNameValue,
                tariffDetails = details,
                tariffBenefits = benefits
            )
        }

        /**
         * Only HOLD and the benefits come from selectedTariff. Duration, price and mileage come
         * from the chosen time variant, the chosen mileage variant and the precomputed AmountInfo.
         * Callers therefore have to pass a currentVariantsAmountInfo that matches the two chosen
         * variants, because nothing here cross-checks them.
         */
        fun generateFullTariffInfoForTariffConstructor(
            selectedTariff: Tariffs,
            selectedTimeVariant: TariffConstructorTime,
            selectedMileageVariant: TariffConstructorMileage,
            currentVariantsAmountInfo: AmountInfo
        ): TariffFullInfo {
            val benefits = selectedTariff.getTariffBenefits().orEmpty()

            val details = mutableListOf<TariffDetailSealedData>()

            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.HOLD,
                detailUnits = selectedTariff.getTariffData()?.getFullHoldValue()
            )
            // A null or blank timeLabel drops the duration row. The same label also drives the
            // title below, which then becomes "".
            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.PACKET_DURATION,
                detailUnits = selectedTimeVariant.timeLabel
            )
            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.PACKET_AMOUNT,
                detailUnits = currentVariantsAmountInfo.getAmountValueWithCurrency()
            )

            // The mileage label comes from the chosen mileage variant, not from tariff data, so
            // returnZeroAsNull plays no part here.
            val mileageLimit = selectedMileageVariant.getMileageLabel()

            if (mileageLimit.isNullOrBlank().not()) {
                addTariffDetailSealedDataIfNotNull(
                    list = details,
                    detailType = TariffDetailsEnum.MILEAGE_LIMIT_PACKET_VALUE,
                    detailUnits = mileageLimit
                )

                // getMileageOverAmountInfo() may be null. The safe call then yields null and the
                // amount row is skipped while the limit row stays.
                addTariffDetailSealedDataIfNotNull(
                    list = details,
                    detailType = TariffDetailsEnum.MILEAGE_LIMIT_AMOUNT,
                    detailUnits = selectedMileageVariant.getMileageOverAmountInfo()?.getAmountValueWithCurrency()
                )
            }

            // The title is the chosen time label, not selectedTariff.getTariffName().
            val tariffNameValue = selectedTimeVariant.timeLabel.orEmpty()

            return TariffFullInfo(
                nameOfTariff = tariffNameValue,
                tariffDetails = details,
                tariffBenefits = benefits
            )
        }
    }

    /**
     * Compact builders shown after a reservation. They take a Tariff, add no HOLD rows, and always
     * return an empty benefits list regardless of what the tariff carries.
     */
    object AfterReserveMini {
        /**
         * isSubscriptionActive defaults to false, so callers that omit it get a RENTAL_START row
         * whose flag is false. Rows in order: RENTAL_START, then RENTAL_TAKEN_AMOUNT.
         */
        fun generateMiniTariffInfoForMinutesKickSharing(
            selectedTariff: Tariff,
            isSubscriptionActive: Boolean = false
        ): TariffFullInfo {
            val details = mutableListOf<TariffDetailSealedData>()

            addTariffDetailSealedDataWithSubscriptionIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.RENTAL_START,
                detailValue = selectedTariff.getTariffData()?.getFullStartTripValue(),
                isSubscriptionActive = isSubscriptionActive
            )
            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.RENTAL_TAKEN_AMOUNT,
                detailUnits = selectedTariff.getTariffData()?.getFullTripValue()
            )

            val tariffNameValue = selectedTariff.getTariffName().orEmpty()

            return TariffFullInfo(
                nameOfTariff = tariffNameValue,
                tariffDetails = details,
                tariffBenefits = emptyList()
            )
        }

        /**
         * Compact minutes car-sharing view: the trip amount first, then the gated mileage limit
         * and over-limit amount.
         */
        fun generateMiniTariffInfoForMinutesCarSharing(
            selectedTariff: Tariff
        ): TariffFullInfo {

            val details = mutableListOf<TariffDetailSealedData>()

            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.RENTAL_TAKEN_AMOUNT,
                detailUnits = selectedTariff.getTariffData()?.getFullTripValue()
            )

            val mileageLimit = selectedTariff.getTariffData()?.getFullMileageLimitValue(returnZeroAsNull = true)

            if (mileageLimit.isNullOrBlank().not()) {
                addTariffDetailSealedDataIfNotNull(
                    list = details,
                    detailType = TariffDetailsEnum.MILEAGE_LIMIT_MINUTES_VALUE,
                    detailUnits = mileageLimit
                )
                addTariffDetailSealedDataIfNotNull(
                    list = details,
                    detailType = TariffDetailsEnum.MILEAGE_LIMIT_AMOUNT,
                    detailUnits = selectedTariff.getTariffData()?.getFullMileageOverAmountValue()
                )
            }

            val tariffNameValue = selectedTariff.getTariffName().orEmpty()

            return TariffFullInfo(
                nameOfTariff = tariffNameValue,
                tariffDetails = details,
                tariffBenefits = emptyList()
            )
        }

        /**
         * Compact packet car-sharing view, with rows in order PACKET_DURATION, PACKET_AMOUNT,
         * MILEAGE_LIMIT_PACKET_VALUE and TRIP_MINUTES_AFTER_PACKET. The mileage row therefore sits
         * between the price and the after-packet trip row.
         */
        fun generateMiniTariffInfoForPacketCarSharing(
            selectedTariff: Tariff
        ): TariffFullInfo {
            val details = mutableListOf<TariffDetailSealedData>()

            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.PACKET_DURATION,
                detailUnits = selectedTariff.getTariffName()
            )
            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.PACKET_AMOUNT,
                detailUnits = selectedTariff.getTariffData()?.getFullPacketAmountValueForPacketRentType()
            )

            val mileageLimit = selectedTariff.getTariffData()?.getFullMileageLimitValue(returnZeroAsNull = true)

            // Unlike the full packet builders, only the limit row is gated here. No over-limit
            // amount row is added in this compact view.
            if (mileageLimit.isNullOrBlank().not()) {
                addTariffDetailSealedDataIfNotNull(
                    list = details,
                    detailType = TariffDetailsEnum.MILEAGE_LIMIT_PACKET_VALUE,
                    detailUnits = mileageLimit
                )
            }

            // This is the same getFullTripValue() string that other builders show as
            // RENTAL_TAKEN_AMOUNT, but here it is tagged TRIP_MINUTES_AFTER_PACKET. It is added
            // regardless of the mileage gate above.
            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.TRIP_MINUTES_AFTER_PACKET,
                detailUnits = selectedTariff.getTariffData()?.getFullTripValue()
            )

            val tariffNameValue = selectedTariff.getTariffName().orEmpty()

            return TariffFullInfo(
                nameOfTariff = tariffNameValue,
                tariffDetails = details,
                tariffBenefits = emptyList()
            )
        }

        /**
         * Compact packet kick-sharing view: duration, price and after-packet trip rows, with no
         * mileage rows at all.
         */
        fun generateMiniTariffInfoForPacketKickSharing(
            selectedTariff: Tariff
        ): TariffFullInfo {
            val details = mutableListOf<TariffDetailSealedData>()

            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.PACKET_DURATION,
                detailUnits = selectedTariff.getTariffName()
            )
            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.PACKET_AMOUNT,
                detailUnits = selectedTariff.getTariffData()?.getFullPacketAmountValueForPacketRentType()
            )
            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.TRIP_MINUTES_AFTER_PACKET,
                detailUnits = selectedTariff.getTariffData()?.getFullTripValue()
            )

            val tariffNameValue = selectedTariff.getTariffName().orEmpty()

            return TariffFullInfo(
                nameOfTariff = tariffNameValue,
                tariffDetails = details,
                tariffBenefits = emptyList()
            )
        }
    }

    /**
     * Full builders shown after a reservation. They take a Tariff and keep its benefits, mirroring
     * the BeforeReserve builders except for the source of the packet price.
     */
    object AfterReserve {
        /**
         * Rows in order: HOLD, PACKET_DURATION, PACKET_AMOUNT, then the gated mileage limit and
         * over-limit amount. The title and the duration row both come from getTariffName().
         */
        fun generateFullTariffInfoForPacketCarSharing(
            selectedTariff: Tariff
        ): TariffFullInfo {
            val benefits = selectedTariff.getTariffBenefits().orEmpty()

            val details = mutableListOf<TariffDetailSealedData>()

            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.HOLD,
                detailUnits = selectedTariff.getTariffData()?.getFullHoldValue()
            )
            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.PACKET_DURATION,
                detailUnits = selectedTariff.getTariffName()
            )
            // The price comes from getFullPacketAmountValueForPacketRentType() on tariff data.
            // Both AfterReserve packet builders use this source, while BeforeReserve uses
            // getClearAmountWithCurrency().
            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.PACKET_AMOUNT,
                detailUnits = selectedTariff.getTariffData()?.getFullPacketAmountValueForPacketRentType()
            )

            val mileageLimit = selectedTariff.getTariffData()?.getFullMileageLimitValue(returnZeroAsNull = true)

            if (mileageLimit.isNullOrBlank().not()) {
                addTariffDetailSealedDataIfNotNull(
                    list = details,
                    detailType = TariffDetailsEnum.MILEAGE_LIMIT_PACKET_VALUE,
                    detailUnits = mileageLimit
                )

                addTariffDetailSealedDataIfNotNull(
                    list = details,
                    detailType = TariffDetailsEnum.MILEAGE_LIMIT_AMOUNT,
                    detailUnits = selectedTariff.getTariffData()?.getFullMileageOverAmountValue()
                )
            }

            val tariffNameValue = selectedTariff.getTariffName().orEmpty()

            return TariffFullInfo(
                nameOfTariff = tariffNameValue,
                tariffDetails = details,
                tariffBenefits = benefits
            )
        }

        /**
         * Rows in order: HOLD, RENTAL_TAKEN_AMOUNT, RENTAL_RESERVED_AMOUNT, RENTAL_PARK_AMOUNT,
         * then the gated mileage pair, matching the BeforeReserve minutes car-sharing builder row
         * for row.
         */
        fun generateFullTariffInfoForMinutesCarSharing(
            selectedTariff: Tariff
        ): TariffFullInfo {
            val benefits = selectedTariff.getTariffBenefits().orEmpty()

            val details = mutableListOf<TariffDetailSealedData>()

            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.HOLD,
                detailUnits = selectedTariff.getTariffData()?.getFullHoldValue()
            )
            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.RENTAL_TAKEN_AMOUNT,
                detailUnits = selectedTariff.getTariffData()?.getFullTripValue()
            )
            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.RENTAL_RESERVED_AMOUNT,
                detailUnits = selectedTariff.getTariffData()?.getFullReservePaidValue()
            )
            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.RENTAL_PARK_AMOUNT,
                detailUnits = selectedTariff.getTariffData()?.getFullParkValue()
            )

            val mileageLimit = selectedTariff.getTariffData()?.getFullMileageLimitValue(returnZeroAsNull = true)

            if (mileageLimit.isNullOrBlank().not()) {
                addTariffDetailSealedDataIfNotNull(
                    list = details,
                    detailType = TariffDetailsEnum.MILEAGE_LIMIT_MINUTES_VALUE,
                    detailUnits = mileageLimit
                )
                addTariffDetailSealedDataIfNotNull(
                    list = details,
                    detailType = TariffDetailsEnum.MILEAGE_LIMIT_AMOUNT,
                    detailUnits = selectedTariff.getTariffData()?.getFullMileageOverAmountValue()
                )
            }

            val tariffNameValue = selectedTariff.getTariffName().orEmpty()

            return TariffFullInfo(
                nameOfTariff = tariffNameValue,
                tariffDetails = details,
                tariffBenefits = benefits
            )
        }

        /**
         * Packet kick sharing after reserving: HOLD, PACKET_DURATION and PACKET_AMOUNT, with no
         * mileage rows and with the price read from tariff data.
         */
        fun generateFullTariffInfoForPacketKickSharing(
            selectedTariff: Tariff
        ): TariffFullInfo {
            val benefits = selectedTariff.getTariffBenefits().orEmpty()

            val details = mutableListOf<TariffDetailSealedData>()

            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.HOLD,
                detailUnits = selectedTariff.getTariffData()?.getFullHoldValue()
            )
            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.PACKET_DURATION,
                detailUnits = selectedTariff.getTariffName()
            )
            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.PACKET_AMOUNT,
                detailUnits = selectedTariff.getTariffData()?.getFullPacketAmountValueForPacketRentType()
            )

            val tariffNameValue = selectedTariff.getTariffName().orEmpty()

            return TariffFullInfo(
                nameOfTariff = tariffNameValue,
                tariffDetails = details,
                tariffBenefits = benefits
            )
        }

        /**
         * Same row order as the BeforeReserve kick-sharing minutes builder. Unlike the compact
         * variant, isSubscriptionActive has no default here, so every caller must pass it
         * explicitly.
         */
        fun generateFullTariffInfoForMinutesKickSharing(
            selectedTariff: Tariff,
            isSubscriptionActive: Boolean
        ): TariffFullInfo {
            val benefits = selectedTariff.getTariffBenefits().orEmpty()

            val details = mutableListOf<TariffDetailSealedData>()

            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.HOLD,
                detailUnits = selectedTariff.getTariffData()?.getFullHoldValue()
            )
            // The subscription flag travels only on this RENTAL_START row. The other rows are
            // plain TariffDefaultDetailData and carry no flag.
            addTariffDetailSealedDataWithSubscriptionIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.RENTAL_START,
                detailValue = selectedTariff.getTariffData()?.getFullStartTripValue(),
                isSubscriptionActive = isSubscriptionActive
            )
            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.RENTAL_TAKEN_AMOUNT,
                detailUnits = selectedTariff.getTariffData()?.getFullTripValue()
            )
            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.RENTAL_RESERVED_AMOUNT,
                detailUnits = selectedTariff.getTariffData()?.getFullReservePaidValue()
            )
            addTariffDetailSealedDataIfNotNull(
                list = details,
                detailType = TariffDetailsEnum.RENTAL_PARK_AMOUNT,
                detailUnits = selectedTariff.getTariffData()?.getFullParkValue()
            )

            // As in every builder here, a null name becomes an empty title rather than removing
            // the title.
            val tariffNameValue = selectedTariff.getTariffName().orEmpty()

            return TariffFullInfo(
                nameOfTariff = tariffNameValue,
                tariffDetails = details,
                tariffBenefits = benefits
            )
        }
    }
}
