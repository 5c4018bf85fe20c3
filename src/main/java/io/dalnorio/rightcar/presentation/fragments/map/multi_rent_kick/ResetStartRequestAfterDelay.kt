package io.dalnorio.rightcar.presentation.fragments.map.multi_rent_kick

import kotlinx.coroutines.delay

// Allows a new start request once the delay has passed
suspend fun resetStartRequestAfterDelay(owner: MapMultiFragment) {
		// Waits 3000 ms before clearing the flag. If the coroutine is cancelled during the wait,
		// the flag stays as it was.
		delay(3000)
		owner.isStartRequestAlreadySended = false
}
