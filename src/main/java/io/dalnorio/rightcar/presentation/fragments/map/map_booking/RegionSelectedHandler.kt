/*
 * A function object that passes a selected region to the map buttons view model through
 * changeRegion.
 */
package io.dalnorio.rightcar.presentation.fragments.map.map_booking

import io.dalnorio.rightcar.domain.models.region.Region

internal class RegionSelectedHandler(
    private val fragment: MapMultiFragment
) : (Region) -> Unit {
    override fun invoke(region: Region) {
        fragment.mapButtonsViewModel.changeRegion(region)
    }
}
