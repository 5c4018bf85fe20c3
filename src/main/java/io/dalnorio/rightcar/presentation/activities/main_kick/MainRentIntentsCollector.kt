/*
 * Turns each emitted intents UI state into one navigation action on the activity, then asks the
 * view model to clear the intent it handled. The when-block checks intents in a fixed order, so if
 * several are set at once, only the first is acted on in that emission. Branches reach into the
 * activity's public viewModel and navigationController, so the activity must have both ready
 * before collection starts.
 */
package io.dalnorio.rightcar.presentation.activities.main_kick

import io.dalnorio.rightcar.presentation.ui_states.MainRentScreenIntentsUiState

import kotlinx.coroutines.flow.FlowCollector

class MainRentIntentsCollector(private val activity: MainKickActivity) :
    FlowCollector<MainRentScreenIntentsUiState> {

    override suspend fun emit(state: MainRentScreenIntentsUiState) {
        // Order sets priority: the driver drawer beats the QR scanner, which beats the office,
        // station, cluster and filter intents.
        when {
            state.openDriverNavigationIntent == true -> {
                activity.openDrawer()
                // Clearing right after acting stops the same intent from opening the drawer again
                // if the state is collected again.
                activity.viewModel.clearOpenDriverIntent()
            }
            state.openQrScannerIntent == true -> {
                activity.navigationController.openQrFinderScannerFragment()
                activity.viewModel.clearOpenQrFinderScannerIntent()
            }
            state.openOfficeInfoFragmentIntent != null -> {
                activity.navigationController.showOfficeInfoBottomDialogFragment(state.openOfficeInfoFragmentIntent)
                activity.viewModel.clearShowOfficeInfoBottomFragment()
            }
            state.openStationInfoFragmentIntent != null -> {
                activity.openStationInfoFragment(state.openStationInfoFragmentIntent)
                activity.viewModel.clearShowStationInfoBottomDialogFragmentIntent()
            }
            state.openClusterItemsFragmentIntent != null -> {
                activity.navigationController.openClusterItemsBottomFragment(
                    state.openClusterItemsFragmentIntent
                )
                activity.viewModel.clearShowClusterItemsBottomDialogIntent()
            }
            state.filterOpenIntentLiveData != null -> {
                activity.navigationController.showFilterModelsBottomDialogFragment(state.filterOpenIntentLiveData)
                activity.viewModel.clearFilterOpenIntent()
            }
        }
    }
}
