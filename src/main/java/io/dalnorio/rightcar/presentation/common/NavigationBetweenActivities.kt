/*
 * Chooses which main activity intent to start by checking conditions in order. The booking-mode
 * flag wins first. Next comes a non-blank selectedType matching the car-sharing or kick-sharing
 * name, then the multi-rent flag, and otherwise car sharing.
 */
package io.dalnorio.rightcar.presentation.common

import android.content.Context
import android.content.Intent

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectRentFlowType
import io.dalnorio.rightcar.presentation.activities.booking.main.MainBookingActivity
import io.dalnorio.rightcar.presentation.activities.main_carsharing.MainCarSharingActivity
import io.dalnorio.rightcar.presentation.activities.main_kick.MainKickActivity

class NavigationBetweenActivities {

    companion object {
        fun getIntentForMainActivity(
            context: Context,
            selectedType: String = "",
        ): Intent {
            // Example: booking off, selectedType empty and use_multi_rent_activity true gives the
            // kick-sharing intent. The same flags with selectedType equal to CarSharing().name
            // give car sharing, because the type checks come before the multi-rent flag.
            return when {
                context.resources.getBoolean(R.bool.is_booking_mode_enabled) -> getBookingActivityIntent(
                    context)
                // A blank type skips both name comparisons and falls through to the resource
                // flags; each comparison builds a fresh instance just to read its name.
                selectedType.isNotBlank() && ObjectRentFlowType.CarSharing().name == selectedType -> {
                    getCarSharingActivityIntent(context)
                }
                selectedType.isNotBlank() && ObjectRentFlowType.KickSharing().name == selectedType -> {
                    getKickSharingActivityIntent(context)
                }
                context.resources.getBoolean(R.bool.use_multi_rent_activity) -> getKickSharingActivityIntent(
                    context)
                else -> getCarSharingActivityIntent(context)
            }
        }

        private fun getCarSharingActivityIntent(
            context: Context,
        ): Intent {
            return MainCarSharingActivity.newAuthorizedInstance(context)
        }


        private fun getKickSharingActivityIntent(
            context: Context,
        ): Intent {
            return MainKickActivity.newAuthorizedInstance(context)
        }

        private fun getBookingActivityIntent(
            context: Context,
        ): Intent {
            return MainBookingActivity.newAuthorizedInstance(context)
        }

    }
}
