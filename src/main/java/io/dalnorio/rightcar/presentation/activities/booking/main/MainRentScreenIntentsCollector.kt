/*
 * Turns each UI-state emission into at most one navigation action on the activity. The when block
 * checks the intents in a fixed order and acts only on the first one that is set. It then calls
 * the view model's matching clear method so the same intent is not handled again on a later
 * emission. For example, a state with both the QR intent true and an office-info intent present
 * opens only the QR scanner this time.
 */
package io.dalnorio.rightcar.presentation.activities.booking.main

import io.dalnorio.rightcar.presentation.ui_states.MainRentScreenIntentsUiState

import kotlinx.coroutines.flow.FlowCollector

class MainRentScreenIntentsCollector(private val activity: MainBookingActivity) :
    FlowCollector<MainRentScreenIntentsUiState> {

    override suspend fun emit(state: MainRentScreenIntentsUiState) {
        when {
            state.openDriverNavigationIntent == true -> {
                activity.openDrawer()
                activity.viewModel.clearOpenDriverIntent()
            }

            state.openQrScannerIntent == true -> {
                activity.navigationController.openQrFinderScannerFragment()
                activity.viewModel.clearOpenQrFinderScannerIntent()
            }

            // The !! after this null check is needed because the intent is a property of another
            // class, so Kotlin cannot smart-cast it.
            state.openOfficeInfoFragmentIntent != null -> {
                activity.navigationController.showOfficeInfoBottomDialogFragment(
                    state.openOfficeInfoFragmentIntent!!
                )
                activity.viewModel.clearShowOfficeInfoBottomFragment()
            }

            state.openStationInfoFragmentIntent != null -> {
                activity.openStationInfoFragment(state.openStationInfoFragmentIntent!!)
                activity.viewModel.clearShowStationInfoBottomDialogFragmentIntent()
            }

            state.openClusterItemsFragmentIntent != null -> {
                activity.navigationController.openClusterItemsBottomFragment(
                    state.openClusterItemsFragmentIntent!!
                )
                activity.viewModel.clearShowClusterItemsBottomDialogIntent()
            }

            state.filterOpenIntentLiveData != null -> {
                activity.navigationController.showFilterModelsBottomDialogFragment(
                    state.filterOpenIntentLiveData!!
                )
                activity.viewModel.clearFilterOpenIntent()
            }
        }
    }
}
