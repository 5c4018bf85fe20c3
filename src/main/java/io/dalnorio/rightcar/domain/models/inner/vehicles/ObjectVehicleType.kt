/*
 * Models vehicle kinds as parcelable sealed cases, each pairing a default lowercase name, used
 * when parsing, with a fixed ordinal.
 */
package io.dalnorio.rightcar.domain.models.inner.vehicles

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each case sets its own ordinal, which does not follow declaration order: Scooter is 0 though
 * declared fourth, and Undefined is 10.
 */
sealed class ObjectVehicleType(open val name: String, val ordinal: Int) : Parcelable {
    @Parcelize
    data class Car(override val name: String = "car") : ObjectVehicleType(name, 1)

    @Parcelize
    data class Bicycle(override val name: String = "bicycle") : ObjectVehicleType(name, 2)

    @Parcelize
    data class Boat(override val name: String = "boat") : ObjectVehicleType(name, 3)

    @Parcelize
    data class Scooter(override val name: String = "scooter") : ObjectVehicleType(name, 0)

    @Parcelize
    data class Undefined(override val name: String = "") : ObjectVehicleType(name, 10)
}
