package io.dalnorio.rightcar.presentation.activities.booking.main

/**
 * Suspends to fetch common geofences through the view model's useCase and returns that result.
 */
internal suspend fun MainBookingRentViewModel.loadGeofencesDeferred() =
    useCase.loadCommonGeofences()
