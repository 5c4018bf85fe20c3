/*
 * On true, asks the activity's view model to enable map location and center the map; false is
 * ignored.
 */
package io.dalnorio.rightcar.presentation.activities.main_carsharing

internal class LocationEnabledListener(private val activity: MainCarSharingActivity) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        if (isEnabled) {
            activity.mainRentViewModel.enableGoogleMapLocationWithCenterMap()
        }
    }
}
