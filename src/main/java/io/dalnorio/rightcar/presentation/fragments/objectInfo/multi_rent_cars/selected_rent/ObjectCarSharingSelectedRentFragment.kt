/*
 * Shows the bottom-sheet card for the car the user currently has reserved or rented, and turns
 * taps on it into requests or navigation. Data comes from the activity-scoped MainRentViewModel's
 * rentedObjectInfo, passes into the fragment-scoped ObjectSelectedRentViewModel, and returns as
 * objectInfo, which updateSelectedObjectInfo spreads over the state, tariff, debt, hold, button,
 * helper, route, timer and cost views. Button taps call the view model, which replies with
 * one-shot LiveData events that the fragment hands to the host through
 * OnFragmentInteractionListener and then clears. initViews must run before initViewModels, the
 * host must call setInteractionListener, and binding is only valid between onCreateView and
 * onDestroyView.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.selected_rent

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.databinding.BottomSheetLayoutRentedCarBinding
import io.dalnorio.rightcar.domain.models.AcceptanceStatement
import io.dalnorio.rightcar.domain.models.Command
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.additionalCommands.RentCommand
import io.dalnorio.rightcar.domain.models.inner.amount.AmountCurrencyData
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummary
import io.dalnorio.rightcar.domain.models.reserve.RentDetails
import io.dalnorio.rightcar.domain.models.tariffs.Tariff
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.openMapsIntent
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.presentation.activities.main_carsharing.MainRentViewModel
import io.dalnorio.rightcar.presentation.activities.main_carsharing.MainRentViewModelFactory
import io.dalnorio.rightcar.presentation.viewmodels.rental.RentSummaryViewModel
import io.dalnorio.rightcar.presentation.viewmodels.rental.RentSummaryViewModelFactory
import io.dalnorio.rightcar.utils.MaterialResourceUtils
import io.dalnorio.rightcar.utils.adapters.CommandMiniAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.MyOuterHorizontalSpaceItemDecoration
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffContentUtils
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffDetailsAdapterForCard
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffFullInfo
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import javax.inject.Inject
import kotlin.math.abs

class ObjectCarSharingSelectedRentFragment : DaggerFragment() {

    /**
     * Fragment-scoped model created in initViewModels; it holds the current object, the rent
     * timer, request results and the one-shot navigation events this fragment observes.
     */
    lateinit var viewModel: ObjectSelectedRentViewModel
    @Inject
    lateinit var mViewModelFactory: ObjectSelectedRentViewModelFactory

    /**
     * Activity-scoped, so every fragment of the activity shares this instance; it supplies
     * rentedObjectInfo, and startTimerForUpdates is called on it after successful state changes
     * and debt payments.
     */
    private lateinit var mainRentViewModel: MainRentViewModel
    @Inject
    lateinit var mainRentViewModelFactory: MainRentViewModelFactory

    /**
     * Activity-scoped; it receives the rent summary when cancelling a reserve or finishing a rent
     * succeeds.
     */
    private lateinit var rentSummaryViewModel: RentSummaryViewModel
    @Inject
    lateinit var rentSummaryViewModelFactory: RentSummaryViewModelFactory

    /**
     * Stays null until setInteractionListener is called; every host call below goes through ?. and
     * is dropped silently while it is null.
     */
    private var listener: OnFragmentInteractionListener? = null

    private var _binding: BottomSheetLayoutRentedCarBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. Observers are registered with
     * viewLifecycleOwner, so none of them runs once _binding is cleared.
     */
    private val binding: BottomSheetLayoutRentedCarBinding get() = _binding!!

    /**
     * Both adapters are lateinit and are assigned in initViews. The objectInfo observer uses them,
     * so they must exist before the first emission.
     */
    private lateinit var tariffDetailsAdapter: TariffDetailsAdapterForCard
    private lateinit var commandsAdapter: CommandMiniAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = BottomSheetLayoutRentedCarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: subscribing in initViewModels can deliver a stored objectInfo at
        // once, and its handler touches both lateinit adapters; in the reverse order it would
        // throw UninitializedPropertyAccessException.
        initViews()
        initViewModels()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding on
        // to destroyed views.
        _binding = null
    }

    private fun initViewModels() {
        // The activity is null only when the fragment is detached; the two shared models cannot be
        // created then.
        val activity = activity ?: throw Exception("Invalid Activity")
        // The activity is the owner, so this returns the same instance that other fragments of the
        // activity use.
        mainRentViewModel = ViewModelProvider(activity, mainRentViewModelFactory)
            .get(MainRentViewModel::class.java)
        rentSummaryViewModel = ViewModelProvider(activity, rentSummaryViewModelFactory)
            .get(RentSummaryViewModel::class.java)
        // The fragment is the owner, so this model lives until the fragment itself is destroyed,
        // not just its view.
        viewModel = ViewModelProvider(this, mViewModelFactory)
            .get(ObjectSelectedRentViewModel::class.java)
        // Each new rented object from the shared model is pushed into the local model, which then
        // emits it back through objectInfo.
        mainRentViewModel.rentedObjectInfo.observe(viewLifecycleOwner) {
            viewModel.initObjectInfoData(it)
        }

        viewModel.progressDialogText.observe(viewLifecycleOwner) {
            // The progress text is a resource-like value resolved against the view context. Null
            // or blank text hides the host's progress dialog, and any other text shows it.
            val message = it?.getText(binding.root.context)

            if (message.isNullOrBlank()) {
                listener?.hideProgressDialog()
            } else {
                listener?.showProgressDialog(message)
            }
        }

        // LiveData replays its latest value to a new observer, for example after the view is
        // recreated. The event is therefore cleared once handled, and the null check skips the
        // cleared state, so the screen does not reopen. The observers below follow the same
        // pattern.
        viewModel.openTariffScreenIntent.observe(viewLifecycleOwner) {
            if (it != null) {
                listener?.openBottomSingleTariffInfo(it)
                viewModel.clearOpenTariffOldScreenIntent()
            }
        }

        viewModel.openTariffFullInfoNewScreenEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                listener?.openTariffFullBottomScreen(it)
                viewModel.clearOpenTariffFullInfoNewScreenEvent()
            }
        }

        viewModel.openProblemsScreenIntent.observe(viewLifecycleOwner) {
            if (it != null) {
                listener?.openSupportBottomFragment(it)
                viewModel.clearOpenProblemsScreenIntent()
            }
        }

        viewModel.openOverrunScreenIntent.observe(viewLifecycleOwner) {
            if (it != null) {
                listener?.openOverrunInfoBottomFragment(it)
                viewModel.clearOpenOverrunIntent()
            }
        }

        viewModel.openAnotherMapAppIntent.observe(viewLifecycleOwner) {
            if (it != null) {
                // Hands the coordinates to an external maps app through the activity; a null
                // activity skips the call but the event is still cleared.
                this.activity?.openMapsIntent(it.latitude, it.longitude)
                viewModel.clearOpenAnotherMapAppIntent()
            }
        }

        viewModel.openBottomSheetCommandScreenIntent.observe(viewLifecycleOwner) {
            if (it != null) {
                // The pair carries the object info first and the command second, so they are
                // swapped to match the listener's (command, objectInfo) order.
                listener?.showBottomDialogWithObjectCommand(it.second, it.first)
                viewModel.clearOpenBottomSheetCommandScreenIntent()
            }
        }

        viewModel.objectRentCancelLiveData.observe(viewLifecycleOwner) {
            updateAfterCancelReserve(it)
        }

        // Null values are skipped. formatElapsedTime renders seconds as MM:SS, or H:MM:SS from one
        // hour on, so 75 shows as "01:15". Only the reserved-state timer turns red when the limit
        // is exceeded; the rented-state timer keeps its color.
        viewModel.objectRentTimerLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            binding.rentInfoLayout.objectReservedState.reservedStateTimerTV.run {
                text = DateUtils.formatElapsedTime(it.currentTimeInSeconds)
                if (it.isLimitExceeded) {
                    setTextColor(MaterialResourceUtils.getColorFromResource(this, R.color.color_red))
                } else {
                    setTextColor(MaterialResourceUtils.getColorFromResource(this, R.color.color_text_primary))
                }
            }
            binding.rentInfoLayout.objectRentedState.rentedStateTimerTV.run {
                text = DateUtils.formatElapsedTime(it.currentTimeInSeconds)
            }
        }

        // On success, the debtor dialog restarts polling of the shared model both on click and on
        // dismiss. On failure, supported reasons get a snackbar; otherwise a non-blank error text
        // opens the debtor dialog, whose button retries the payment, and anything else falls back
        // to the snackbar.
        viewModel.rentalDebtorPayRequestResult.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            if (it.isSuccess) {
                listener?.openRentalDebtorBottomDialogFragment(onClickListener = {
                        mainRentViewModel.startTimerForUpdates()
                    },
                    onDialogDismissListener = {
                        mainRentViewModel.startTimerForUpdates()
                    }
                )
            } else {
                val errorText = it.failure?.errorMessageText

                if (BottomDialogsHelper.isReasonsContainsSupportedItems(it.failure?.reasons)) {
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(it, binding.root, this.activity)
                } else {
                    if (!errorText.isNullOrBlank()) {
                        listener?.openRentalDebtorBottomDialogFragment(errorText, onClickListener = {
                            viewModel.payRentalDebtor()
                        }, onDialogDismissListener = null)
                    } else {
                        BottomDialogsHelper.showErrorCauseDialogSnackBar(it, binding.root, this.activity)
                    }
                }
            }

            // The result is cleared after every branch, so a replay does not show the dialog or
            // snackbar a second time.
            viewModel.clearRentalDebtorPayRequestResult()
        }

        viewModel.rentStopValidateLiveData.observe(viewLifecycleOwner) {
            updateScreenAfterCheckRentStop(it)
        }

        viewModel.objectInfo.observe(viewLifecycleOwner) {
            updateSelectedObjectInfo(it)
        }

        // The flag is cleared before navigating, so a replay of true after the move does not open
        // the photos screen twice.
        viewModel.isNeedOpenRentStopPhotosFragment.observe(viewLifecycleOwner) {
            if (it == true) {
                viewModel.clearIsNeedOpenRentStopPhotosFragment()
                listener?.moveToRentStopFragment()
            }
        }

        viewModel.objectStateChangeLiveData.observe(viewLifecycleOwner) {
            updateUiAfterChangeState(it)
        }

        viewModel.receiptRequestResultEvent.observe(viewLifecycleOwner) {
            updateUiAfterGetReceiptAcceptance(it)
        }
    }

    private fun initViews() {
        // The 8 dp vertical gap between tariff detail rows is converted to pixels with the view
        // context.
        val defaultSpacingForTariff = toDp(8, binding.root.context)
        val verticalDecoration = MySpaceItemDecoration(
            defaultSpacingForTariff, MySpaceItemDecoration.Orientation.VERTICAL
        )

        tariffDetailsAdapter = TariffDetailsAdapterForCard()
        binding.rentInfoLayout.objectTariffInfoCard.tariffDetailsRV.apply {
            adapter = tariffDetailsAdapter
            addItemDecoration(verticalDecoration)
        }

        binding.rentInfoLayout.objectTariffInfoCard.tariffInfoIcon.setOnClickListener {
            viewModel.startOpenTariffScreenIntent()
        }

        binding.rentInfoLayout.additionalHelpersLayout.helperSupport.setOnClickListener {
            viewModel.startOpenProblemsScreenIntent()
        }

        binding.rentInfoLayout.additionalHelpersLayout.helperDocuments.setOnClickListener {
            viewModel.openAcceptanceStatement()
        }

        binding.rentInfoLayout.objectRentStateDebtorCard.debtorPayAction.setOnClickListener {
            viewModel.payRentalDebtor()
        }

        binding.rentInfoLayout.objectGetDirectionInfoCard.setOnClickListener {
            viewModel.startOpenAnotherMapAppIntent()
        }

        // Commands get 8-unit spacing between items and 16-unit spacing at the outer edges of the
        // horizontal list.
        val defaultOuterSpacing = binding.root.context.resources.getDimensionPixelSize(R.dimen.spacing_8)
        val beforeAfterRiderSpacing = binding.root.context.resources.getDimensionPixelSize(R.dimen.spacing_16)
        val outsideHorizontalDecorationCommand = MyOuterHorizontalSpaceItemDecoration(
            defaultOuterSpacing,
            beforeAfterRiderSpacing
        )
        // Only server commands open the command sheet; taps on any other RentCommand type are
        // ignored.
        commandsAdapter = CommandMiniAdapter { command ->
            if (command is RentCommand.ServerCommand) {
                viewModel.startOpenBottomSheetCommandScreenIntent(command.command)
            }
        }

        binding.rentInfoLayout.commandRV.apply {
            addItemDecoration(outsideHorizontalDecorationCommand)
            adapter = commandsAdapter
            // The command list does not take part in nested scrolling, so the enclosing scroll
            // container keeps the gesture.
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Every show* method receives the possibly null object and decides for itself whether to hide
     * its views or leave them untouched. Timer and cost need a non-null object and run only after
     * the early return below.
     */
    private fun updateSelectedObjectInfo(objectInfo: ObjectInfo?) {
        showObjectInformation(objectInfo)
        showCommandsInformation(objectInfo?.onlyServerCommands)
        showRentalDebtorInformation(objectInfo?.rental?.getRentalDebtorInfo())
        showHoldInformation(objectInfo?.isReserved == true,
            objectInfo?.tariffRentalInfo?.getTariffData()?.getFullHoldValue(true))
        showTariffInformation(objectInfo?.tariffRentalInfo,
            objectInfo?.rental?.isPacketType() == true)
        showButtonsInformation(objectInfo)
        showHelpersInformation(objectInfo)
        showDirectionsRoute(objectInfo)

        // With a null object the running timer is left as it is and the cost label keeps its
        // previous text.
        objectInfo ?: return

        initTime(objectInfo.rental, objectInfo.isReserved)
        initCost(objectInfo.rental)
    }

    private fun showCommandsInformation(commandList: List<RentCommand.ServerCommand>?) {
        // A null list becomes empty, so the adapter is cleared and the list is hidden rather than
        // left showing old commands.
        commandsAdapter.updateData(commandList.orEmpty())
        binding.rentInfoLayout.commandRV.changeVisibility(!commandList.isNullOrEmpty())
    }

    private fun showObjectInformation(objectInfo: ObjectInfo?) {
        binding.rentInfoLayout.run {
            // This return exits showObjectInformation itself, since run is inline, so a null
            // object leaves the car view and both state blocks as they were.
            objectInfo ?: return
            objectInfoCarView.setObjectInfo(objectInfo)
            objectInfoCarView.changeVisibility(true)

            if (objectInfo.isReserved) {
                objectRentedState.root.changeVisibility(false)
                objectReservedState.root.changeVisibility(true)

                // The reserved description is filled with the free reserve limit in minutes and
                // the paid reserve value from the tariff.
                objectReservedState.reservedStateDescriptionTV.text = binding.root.context.resources.getString(
                    R.string.object_info_rented_reserved_state_description_cost_pattern,
                    objectInfo.rental?.limits?.getFreeReserveLimitAsMinutes(),
                    objectInfo.tariffRentalInfo?.getTariffData()?.getFullReservePaidValue())
            } else {
                objectRentedState.root.changeVisibility(true)
                objectReservedState.root.changeVisibility(false)

                objectRentedState.rentedStateDistanceTV.changeText(
                    objectInfo.rentalMileageNonZeroFullValue)
                // A taken object gets the "taken" label; any other non-reserved object gets the
                // "park" label.
                objectRentedState.rentedStateNameTV.changeText(
                    if (objectInfo.isTaken()) {
                        root.context.resources.getString(
                            R.string.object_info_rented_taken_state_current_label)
                    } else root.context.resources.getString(
                        R.string.object_info_rented_park_state_current_label))

                val mileageLimits = objectInfo.rental?.prepareTextsForMileageLimits(root.context)
                // The mileage limit line is shown only when the rental produces non-blank text for
                // it.
                if (mileageLimits.isNullOrBlank()) {
                    objectRentedState.rentedStateMileageLimitText.changeVisibility(false)
                } else {
                    objectRentedState.rentedStateMileageLimitText.changeText(mileageLimits)
                    objectRentedState.rentedStateMileageLimitText.changeVisibility(true)
                }
            }
        }

    }

    private fun showRentalDebtorInformation(rentalDebtorInfo: AmountCurrencyData?) {
        // The debt card is shown only when the rental reports debt info, with its currency and
        // amount; otherwise it is hidden.
        if (rentalDebtorInfo != null) {
            binding.rentInfoLayout.objectRentStateDebtorCard.run {
                root.changeVisibility(true)

                debtorUnits.changeText(rentalDebtorInfo.getCurrency())
                debtorValue.changeText(rentalDebtorInfo.getAmount())
            }
        } else {
            binding.rentInfoLayout.objectRentStateDebtorCard.root.changeVisibility(false)
        }
    }

    private fun showHoldInformation(isObjectReservedNow: Boolean, holdInfo: String?) {
        binding.rentInfoLayout.reservedStateHoldDescription.run {
            // The hold text needs both the reserved state and a non-blank hold value; the caller
            // passes the hold value with a true flag to getFullHoldValue.
            if (isObjectReservedNow && !holdInfo.isNullOrBlank()) {
                changeText(
                    resources.getString(
                        R.string.object_info_rented_reserved_state_hold_description_text_pattern,
                        holdInfo))
                changeVisibility(true)
            } else {
                changeVisibility(false)
            }
        }
    }

    private fun showTariffInformation(tariffInfo: Tariff?, isPacketRent: Boolean) {
        // Without a tariff the card is hidden and the adapter keeps its previous rows.
        if (tariffInfo == null) {
            binding.rentInfoLayout.objectTariffInfoCard.root.changeVisibility(false)
            return
        }

        // Packet rentals and per-minute rentals use different generators for the short tariff
        // summary shown after a reservation.
        val tariffFullInfo = if (isPacketRent) {
            TariffContentUtils.AfterReserveMini
                .generateMiniTariffInfoForPacketCarSharing(tariffInfo)
        } else {
            TariffContentUtils.AfterReserveMini
                .generateMiniTariffInfoForMinutesCarSharing(tariffInfo)
        }

        binding.rentInfoLayout.objectTariffInfoCard.tariffLabel.changeText(
            tariffFullInfo.getTariffNameWithPattern(binding.root.context))
        // The label is always set, but the card is visible only when there is at least one detail
        // row.
        binding.rentInfoLayout.objectTariffInfoCard.root.changeVisibility(
            tariffFullInfo.tariffDetails.isEmpty().not())
        tariffDetailsAdapter.updateData(tariffFullInfo.tariffDetails)
    }

    /**
     * The four branches cover reserved, taken, parked and any other state. Each branch sets the
     * visibility of all six buttons, so no button from the previous state stays visible. Click
     * listeners are replaced on every update and capture the object from that update.
     */
    private fun showButtonsInformation(objectInfo: ObjectInfo?) {
        if (objectInfo?.isReserved == true) {
            binding.rentInfoLayout.apply {
                reservedStateCancelReserveBnt.apply {
                    changeVisibility(true)
                    setOnClickListener {
                        // Cancelling a reserve and finishing a rent share one confirmation dialog,
                        // whose texts depend on isReserved.
                        openRentCancelConfirmationDialog()
                    }
                }

                reservedStateGoRentBnt.apply {
                    changeVisibility(true)
                    setOnClickListener {
                        viewModel.reservedToRate()
                    }
                }

                rentedTakenStateGoParkBnt.changeVisibility(false)
                rentedTakenStateRentCompleteBnt.changeVisibility(false)
                rentedParkStateGoTakenBnt.changeVisibility(false)
                rentedParkStateRentCompleteBnt.changeVisibility(false)
            }
        } else if (objectInfo?.isTaken() == true) {
            binding.rentInfoLayout.apply {
                reservedStateCancelReserveBnt.changeVisibility(false)
                reservedStateGoRentBnt.changeVisibility(false)
                rentedParkStateGoTakenBnt.changeVisibility(false)
                rentedParkStateRentCompleteBnt.changeVisibility(false)

                rentedTakenStateRentCompleteBnt.apply {
                    changeVisibility(true)
                    setOnClickListener {
                        openRentCancelConfirmationDialog()
                    }
                }

                // The first parking command in the list drives the "go park" button; without one
                // the button is hidden.
                val goParkCommand = objectInfo.commandList?.firstOrNull { it.isCommandParking() }
                rentedTakenStateGoParkBnt.run {
                    if (goParkCommand == null) {
                        changeVisibility(false)
                    } else {
                        // The lock description text is written onto the command object itself
                        // before the host opens the command sheet with it.
                        goParkCommand.dialogTextDescriptionForLock =
                            this@ObjectCarSharingSelectedRentFragment.resources.getString(
                                R.string.object_info_rented_state_rental_mechanic_lock_code_text_pattern)
                        changeVisibility(true)
                        setOnClickListener {
                            listener?.showBottomDialogWithObjectCommand(goParkCommand, objectInfo)
                        }
                    }
                }
            }
        } else if (objectInfo?.isPark() == true) {
            binding.rentInfoLayout.apply {
                reservedStateCancelReserveBnt.changeVisibility(false)
                reservedStateGoRentBnt.changeVisibility(false)
                rentedTakenStateGoParkBnt.changeVisibility(false)
                rentedTakenStateRentCompleteBnt.changeVisibility(false)

                rentedParkStateRentCompleteBnt.apply {
                    changeVisibility(true)
                    setOnClickListener {
                        openRentCancelConfirmationDialog()
                    }
                }

                // The first open command in the list drives the "go taken" button in the parked
                // state, mirroring the taken branch above.
                val openCommand = objectInfo.commandList?.firstOrNull { it.isCommandOpen() }
                rentedParkStateGoTakenBnt.run {
                    if (openCommand == null) {
                        changeVisibility(false)
                    } else {
                        openCommand.dialogTextDescriptionForLock =
                            this@ObjectCarSharingSelectedRentFragment.resources.getString(
                                R.string.object_info_rented_state_rental_mechanic_lock_code_text_pattern)
                        changeVisibility(true)
                        setOnClickListener {
                            listener?.showBottomDialogWithObjectCommand(
                                openCommand, objectInfo)
                        }
                    }
                }
            }
        } else {
            binding.rentInfoLayout.apply {
                reservedStateCancelReserveBnt.changeVisibility(false)
                reservedStateGoRentBnt.changeVisibility(false)
                rentedTakenStateGoParkBnt.changeVisibility(false)
                rentedTakenStateRentCompleteBnt.changeVisibility(false)
                rentedParkStateGoTakenBnt.changeVisibility(false)
                rentedParkStateRentCompleteBnt.changeVisibility(false)
            }
        }
    }

    private fun showHelpersInformation(objectInfo: ObjectInfo?) {
        // A null object leaves the documents helper as it was; otherwise it is visible only for
        // taken or parked objects.
        objectInfo?.run {
            binding.rentInfoLayout.additionalHelpersLayout.helperDocuments
                .changeVisibility(isTaken() || isPark())
        }
    }

    private fun showDirectionsRoute(objectInfo: ObjectInfo?) {
        val address = objectInfo?.address

        // A null object hides the direction card. For a non-null object, the card is shown only
        // when the address is not blank.
        if (objectInfo == null) {
            binding.rentInfoLayout.objectGetDirectionInfoCard.changeVisibility(false)
            return
        }

        binding.rentInfoLayout.run {
            if (address.isNullOrBlank().not()) {
                objectGetDirectionInfoCard.changeVisibility(true)
                objectGetDirectionInfoAddress.text = address.orEmpty()
            } else {
                objectGetDirectionInfoCard.changeVisibility(false)
            }
        }

    }

    /**
     * Reserves count against the free reserve limit, packet rentals against the packet limit, and
     * per-minute rentals start from the taken time alone. Each branch restarts the timer only when
     * isDifference reports drift, so a routine poll does not reset a timer that is already
     * correct.
     */
    private fun initTime(rental: RentDetails?, isReserve: Boolean = false) {
        rental ?: return

        if (isReserve) {
            // In this branch isReserve is true, so the drift check compares against the reserve
            // time and the free reserve limit.
            if (!isDifference(rental, isReserve)) return
            // A missing free reserve limit shows 00:00. Both timer views get the limit before the
            // restart, so the reserved view never keeps a stale value from a previous object.
            val freeReserveSeconds = rental.limits?.freeReserve ?: 0L
            binding.rentInfoLayout.objectReservedState.reservedStateTimerTV.run {
                text = DateUtils.formatElapsedTime(freeReserveSeconds)
            }
            binding.rentInfoLayout.objectRentedState.rentedStateTimerTV.run {
                text = DateUtils.formatElapsedTime(freeReserveSeconds)
            }

            viewModel.startTimer(
                rental.time?.reserve,
                rental.limits?.freeReserve
            )
        } else {
            if (rental.isPacketType()) {
                if (!isDifference(rental, isReserve)) return
                viewModel.startTimer(
                    rental.time?.taken,
                    rental.limits?.packet
                )
            } else {
                if (!isDifference(rental, isReserve)) return
                viewModel.startTimer(
                    rental.time?.taken
                )
            }
        }

    }

    // True when the running timer drifts from the server rental time by more than a few seconds
    private fun isDifference(rental: RentDetails?, isReserve: Boolean = false): Boolean {
        // A missing rental or a timer with no value yet counts as drift, so the first update
        // always starts the timer.
        if (rental == null) return true
        val timeInSeconds = viewModel.objectRentTimerLiveData.value?.currentTimeInSeconds
        timeInSeconds ?: return true

        val minutesForLimitInSeconds = if (isReserve) {
            rental.limits?.freeReserve
        } else {
            // Per-minute rentals use a limit of 0, so the computed value below is minus the taken
            // time and its absolute value is the elapsed taken time.
            if (rental.isPacketType()) rental.limits?.packet
            else 0L
        }
        minutesForLimitInSeconds ?: return true

        // The reserved branch uses the reserve time and the other branches use the taken time.
        // A missing time forces a restart.
        val rentedTimeInSeconds = (if (isReserve) rental.time?.reserve else rental.time?.taken) ?: return true

        // For a reserve with freeReserve 600 and reserve time 120, this gives 480. A timer showing
        // 478 differs by 2, which is within tolerance, so there is no restart; a timer showing 470
        // differs by 10, which forces a restart. For a per-minute rental taken 300 seconds ago,
        // this gives -300, and the absolute value is 300.
        val computedTimeInSeconds = minutesForLimitInSeconds - rentedTimeInSeconds
        val computedTimeInSecondsAbs = if (computedTimeInSeconds < 0) {
            rentedTimeInSeconds - minutesForLimitInSeconds
        } else computedTimeInSeconds

        // The tolerance is 3 seconds, and the comparison is strict, so a gap of exactly 3 does not
        // restart the timer.
        val secondsDifference = 3

        return abs(computedTimeInSecondsAbs - timeInSeconds) > secondsDifference
    }

    /**
     * A null rental fills the amount pattern with an empty string, not a cost.
     */
    private fun initCost(rental: RentDetails?) {
        binding.rentInfoLayout.currentRentSumTV.changeText(
            binding.root.context.resources.getString(
                R.string.object_info_rented_state_rental_amount_label_pattern,
                rental?.getFullAmountCost() ?: "")
        )
    }

    /**
     * Only failures are handled here: the snackbar's update action re-sends the rent-stop
     * validation. A success changes nothing on this screen.
     */
    private fun updateScreenAfterCheckRentStop(result: NetworkResultNew<Message>?) {
        result ?: return

        if (!result.isSuccess) {
            BottomDialogsHelper.showErrorCauseDialogSnackBar(result, binding.root, activity,
                onClickListenerUpdate = {
                    sendRentStopValidateRequest()
                })
        }
    }

    /**
     * On success the summary is converted and handed to the activity-scoped summary model. On
     * failure, the snackbar's update action re-sends the cancel request.
     */
    private fun updateAfterCancelReserve(result: NetworkResultNew<RentSummary>?) {
        result ?: return

        if (result.isSuccess) {
            rentSummaryViewModel.setRentSummary(result.data?.toRentSummaryView())
        } else {
            BottomDialogsHelper.showErrorCauseDialogSnackBar(result, binding.root, activity,
                onClickListenerUpdate = {
                    viewModel.sendCancelRentObjectRequest()
                })
        }
    }

    /**
     * Separate wrapper used as the retry action of the rent-stop validation snackbar.
     */
    private fun sendRentStopValidateRequest() {
        viewModel.checkRentStopValidate()
    }

    private fun openRentCancelConfirmationDialog() {
        // The dialog does nothing until the model holds an object, because the texts depend on its
        // state.
        val objectInfo = viewModel.objectInfo.value ?: return
        // Throws if the fragment is detached; it can only be reached from button clicks while the
        // view exists.
        val context = requireContext()

        val titleDialog = if (objectInfo.isReserved)
            resources.getString(R.string.cancel_reserve_title_dialog)
        else
            resources.getString(R.string.finish_rent_title_dialog)
        val actionNegativeText = if (objectInfo.isReserved)
            resources.getString(R.string.cancel_reserve_action_negative)
        else
            resources.getString(R.string.finish_rent_action_negative)
        val actionPositiveText = if (objectInfo.isReserved)
            resources.getString(R.string.cancel_reserve_action_positive)
        else
            resources.getString(R.string.finish_rent_action_positive)

        // In both the reserve and the rent case, the positive button sends the same cancel
        // request. The outcome comes back through objectRentCancelLiveData.
        MaterialDialogsHelper.createAndShowAlertDialog(
            context,
            titleDialog,
            positiveButtonText = actionPositiveText,
            negativeButtonText = actionNegativeText,
            isDialogCancelable = true,
            onDialogPositiveClick = {
                viewModel.sendCancelRentObjectRequest()
            }
        )
    }

    private fun updateUiAfterChangeState(result: NetworkResultNew<Message>?) {
        result ?: return

        if (result.isSuccess) {
            // A successful state change restarts polling of the shared model, so the new state
            // reaches this screen through rentedObjectInfo.
            mainRentViewModel.startTimerForUpdates()
        } else {
            BottomDialogsHelper.showErrorCauseDialogSnackBar(result, binding.root, activity)
        }
    }

    private fun updateUiAfterGetReceiptAcceptance(result: NetworkResultNew<AcceptanceStatement>?) {
        result ?: return

        if (result.isSuccess) {
            // The event is cleared in both branches before it is handled, so a replay does not
            // hand over the statement or show the error again.
            viewModel.clearReceiptRequestResultEvent()
            // The acceptance statement is stored in the activity-scoped model, where other parts
            // of the activity can read it.
            mainRentViewModel.putAcceptanceStatementRentData(result.data)
        } else {
            viewModel.clearReceiptRequestResultEvent()
            BottomDialogsHelper.showErrorCauseDialogSnackBar(result, binding.root, activity)
        }
    }

    /**
     * Implemented by the host. Every call from this fragment is optional and is skipped while no
     * listener is set.
     */
    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()

        fun openBottomSingleTariffInfo(tariffContent: String)
        fun openTariffFullBottomScreen(tariffFullInfo: TariffFullInfo)
        fun openSupportBottomFragment(objectId: Long)
        fun openOverrunInfoBottomFragment(rental: RentDetails)

        fun showBottomDialogWithObjectCommand(command: Command, objectInfo: ObjectInfo)
        fun moveToRentStopFragment()
        /**
         * messageError defaults to null, which the payment success path relies on when it opens
         * the dialog without error text.
         */
        fun openRentalDebtorBottomDialogFragment(messageError: String? = null,
                                                 onClickListener: View.OnClickListener,
                                                 onDialogDismissListener: View.OnClickListener?)
    }

    companion object {
        /**
         * The arguments bundle is empty; all data reaches the fragment through the activity-scoped
         * view model, not through arguments.
         */
        fun newInstance(): ObjectCarSharingSelectedRentFragment {
            val args = Bundle()

            return ObjectCarSharingSelectedRentFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Keeps the given host as the target of all navigation and dialog calls; it stays set across
     * view recreation, since onDestroyView does not clear it.
     */
    fun setInteractionListener(listener: OnFragmentInteractionListener) {
        this.listener = listener
    }

}
