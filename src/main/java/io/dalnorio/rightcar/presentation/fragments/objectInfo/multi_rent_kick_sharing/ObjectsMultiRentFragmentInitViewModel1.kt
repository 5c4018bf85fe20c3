package io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_kick_sharing

import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo

/**
 * Stateless singleton, so every caller shares this one no-op instance.
 */
internal object ObjectsMultiRentFragmentInitViewModel1 : (List<ObjectInfo>) -> Unit {
    // Updates of the objects list are deliberately ignored here
    override fun invoke(list: List<ObjectInfo>) {
    }
}
