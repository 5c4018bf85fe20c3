package io.dalnorio.rightcar.presentation.fragments.map.map_booking

import kotlinx.coroutines.delay

//сбрасывает флаг, что запрос на бронирование был отослан, через 3 секунды
internal suspend fun resetStartRequestFlag(fragment: MapMultiFragment) {
    // Suspends rather than blocks; if the coroutine is cancelled first, the flag stays set.
    delay(3000)
    fragment.isStartRequestAlreadySended = false
}
