/*
 * Reads the stored model filter for a rent flow and moves a fragment's host to the main activity
 * of another rent flow. A blank stored filter comes back as null. A switch starts the target main
 * activity and then finishes the current one, but only when the host is not already that
 * activity's type.
 */
package io.dalnorio.rightcar.utils.rental.rentFlows

import androidx.fragment.app.Fragment
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectRentFlowType
import io.dalnorio.rightcar.presentation.activities.main_carsharing.MainCarSharingActivity
import io.dalnorio.rightcar.presentation.activities.main_kick.MainKickActivity
import io.dalnorio.rightcar.presentation.common.NavigationBetweenActivities

object RentFlowUtils {

    /**
     * Car sharing and kick sharing read separate preference entries. An empty or whitespace-only
     * value such as "  " becomes null, and Undefined always gives null.
     */
    fun getFilterModelsFromPrefsByFlowType(objectRentFlowType: ObjectRentFlowType, preferences: PreferencesHelper): String? {
        return when (objectRentFlowType) {
            is ObjectRentFlowType.CarSharing ->
                preferences.getFilterCarSharingModels()
                    .run { if (this.isNullOrBlank()) null else this }
            is ObjectRentFlowType.KickSharing ->
                preferences.getFilterKickSharingModels()
                    .run { if (this.isNullOrBlank()) null else this }
            is ObjectRentFlowType.Undefined -> null
        }
    }

    /**
     * requireActivity and requireContext throw if the fragment is not attached, so call this only
     * while it is. Undefined does nothing.
     */
    fun Fragment.switchBetweenRentFlowTypes(newObjectRentFlowType: ObjectRentFlowType) {

        if (newObjectRentFlowType is ObjectRentFlowType.KickSharing) {
            // When the host already is MainKickActivity, choosing kick sharing again starts
            // nothing and keeps the current screen.
            if (requireActivity() !is MainKickActivity) {
                startActivity(NavigationBetweenActivities.getIntentForMainActivity(
                    requireContext(),
                    ObjectRentFlowType.KickSharing().name
                ))
                // Finishing after startActivity removes the old main screen once the new one has
                // been launched.
                requireActivity().finish()
            }
        }
        else if (newObjectRentFlowType is ObjectRentFlowType.CarSharing) {
            if (requireActivity() !is MainCarSharingActivity) {
                startActivity(NavigationBetweenActivities.getIntentForMainActivity(
                    requireContext(),
                    ObjectRentFlowType.CarSharing().name
                ))
                requireActivity().finish()
            }
        }
        else if (newObjectRentFlowType is ObjectRentFlowType.Undefined) {

        }
    }
}
