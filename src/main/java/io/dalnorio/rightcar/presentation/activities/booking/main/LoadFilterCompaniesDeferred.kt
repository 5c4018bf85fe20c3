/*
 * Suspends to fetch filtered companies through the view model's useCase and returns that result.
 */
package io.dalnorio.rightcar.presentation.activities.booking.main

internal suspend fun MainBookingRentViewModel.loadFilterCompaniesDeferred() =
        useCase.getCompaniesWithFilter()
