/*
 * Forwards each region given to this listener to the fragment's mapButtonsViewModel.changeRegion.
 */
package io.dalnorio.rightcar.presentation.fragments.map.multi_rent_kick

import io.dalnorio.rightcar.domain.models.region.Region

class MapMultiFragmentRegionListener(
		private val owner: MapMultiFragment
) : (Region) -> Unit {
		override fun invoke(region: Region) {
				owner.mapButtonsViewModel.changeRegion(region)
		}
}
