/*
 * Pushes each emitted string into the fragment's booking calendar label through changeText, so a
 * String flow drives that text.
 */
package io.dalnorio.rightcar.presentation.fragments.map.map_booking

import io.dalnorio.rightcar.extensions.changeText
import kotlinx.coroutines.flow.FlowCollector

internal class BookingCalendarTextCollector(
    private val fragment: MapMultiFragment
) : FlowCollector<String> {
    override suspend fun emit(state: String) {
        fragment.binding.bookingCalendarText.changeText(state)
    }
}
