/*
 * Shows the rental panel for a user's kick-sharing objects inside a bottom sheet: a header list of
 * rented objects on top and, below it, the details of whichever object the view model marks as
 * selected. The arguments set through newInstance seed the view model once, and later lists arrive
 * through updateViewPagerData. After that the fragment sends clicks to the view model and observes
 * its LiveData and flows. Each selected-object change redraws the whole panel, and navigation
 * events go to the host activity through OnFragmentInteractionListener. Most one-shot events are
 * cleared in the view model once handled, because LiveData hands its last value to every new
 * observer and an uncleared event would fire again when the view is recreated.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_kick_sharing

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BottomSheetLayoutRentedKickBinding
import io.dalnorio.rightcar.domain.models.Command
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.additionalCommands.RentCommand
import io.dalnorio.rightcar.domain.models.inner.amount.AmountCurrencyData
import io.dalnorio.rightcar.domain.models.objects.my.CanAddRentalData
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.domain.models.objects.my.ObjectsMyInfoData
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummaryView
import io.dalnorio.rightcar.domain.models.reserve.RentDetails
import io.dalnorio.rightcar.domain.models.tariffs.Tariff
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.delayOnLifecycle
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateResumed
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.MaterialResourceUtils
import io.dalnorio.rightcar.utils.adapters.CommandsPopupAdapter
import io.dalnorio.rightcar.utils.adapters.MultiRentHeadersAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffContentUtils
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffDetailsAdapterForCard
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffFullInfo
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.SnackBarUtils
import io.dalnorio.rightcar.utils.glide.GlideUtils
import io.dalnorio.rightcar.utils.rental.vehicles.VehicleUtils
import javax.inject.Inject
import kotlin.math.abs

/**
 * Dagger-injected fragment. The host must implement OnFragmentInteractionListener, because every
 * screen change outside this panel is delegated to it.
 */
class ObjectsMultiRentFragment : DaggerFragment() {

    companion object {
        const val EXTRA_OBJECTS = "personal_objects"
        const val EXTRA_CAN_ADD_MORE_DATA = "can_add_more_data"

        /**
         * Both values are stored as parcelables under the two keys above, and initViewModel reads
         * them back under the same keys. Later changes come through updateViewPagerData, not
         * through new arguments.
         */
        fun newInstance(objects: ObjectsMyInfoData, canAddRentalData: CanAddRentalData) =
            ObjectsMultiRentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_OBJECTS, objects)
                    putParcelable(EXTRA_CAN_ADD_MORE_DATA, canAddRentalData)
                }
            }
    }

    /**
     * Filled by injection when the fragment attaches. It is read only in initViewModel, which runs
     * after the view exists.
     */
    @Inject
    lateinit var viewModelFactory: ObjectsMultiRentViewModelFactory
    /**
     * Assigned in onCreateView. Every show and init method reads views through it, so they may run
     * only after that point.
     */
    lateinit var binding: BottomSheetLayoutRentedKickBinding
    /**
     * Assigned in initViewModel. The click lambdas set earlier in initViews read it only when
     * clicked, so they find it set. Calling updateViewPagerData before onViewCreated would throw,
     * because the property is still uninitialized.
     */
    lateinit var viewModel: ObjectsMultiRentViewModel

    private lateinit var titlesAdapter: MultiRentHeadersAdapter
    private lateinit var tariffDetailsAdapter: TariffDetailsAdapterForCard
    private lateinit var commandsPopupAdapter: CommandsPopupAdapter
    /**
     * Holds a popup only while one may be showing. dismissPopup dismisses it and sets the field
     * back to null.
     */
    private var commandsPopup: PopupWindow? = null
    /**
     * The host activity, set in onAttach and cleared in onDetach. Every call goes through ?. so
     * that events arriving while detached are dropped.
     */
    private var listener: OnFragmentInteractionListener? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = BottomSheetLayoutRentedKickBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must come before initViewModel. LiveData delivers its current value as soon as
        // an observer is added, and those observers call titlesAdapter and tariffDetailsAdapter,
        // which only initViews creates.
        initViews()
        initBottomSheet()
        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that does not implement the listener fails fast here, instead of silently
        // losing every navigation event.
        if (context is OnFragmentInteractionListener) listener = context
        else throw RuntimeException("$context must implement OnFragmentInteractionListener")
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroyView() {
        // The popup is anchored to a button inside this layout, so it is dismissed before that
        // view hierarchy is torn down.
        dismissPopup()
        super.onDestroyView()
    }

    /**
     * Entry point for the host to push a fresh object list. Here the can-add flag comes from a
     * non-null CanAddRentalData, unlike the nullable argument read at startup.
     */
    fun updateViewPagerData(objects: List<ObjectInfo>, canAddRentalData: CanAddRentalData) {
        viewModel.updateObjectsList(objects, canAddRentalData.canAddMoreKickRentFlow())
    }

    private fun initViews() {
        binding.root.context.run {
            // One spacing decoration for the tariff details list, sized as 8 passed through toDp
            // with this context. initViews runs once per created view, so the list gets it once.
            val spaceDecoration = MySpaceItemDecoration(8.toDp(this), MySpaceItemDecoration.Orientation.VERTICAL)

            tariffDetailsAdapter = TariffDetailsAdapterForCard()

            binding.rentInfoLayout.objectTariffInfoCard.apply {
                tariffDetailsRV.adapter = tariffDetailsAdapter
                tariffDetailsRV.addItemDecoration(spaceDecoration)
                tariffInfoIcon.setOnClickListener {
                    viewModel.startOpenTariffScreenIntent()
                }
            }

            binding.rentInfoLayout.additionalHelpersLayout.helperSupport.setOnClickListener {
                viewModel.startOpenProblemsScreenIntent()
            }
            binding.rentInfoLayout.additionalHelpersLayout.helperHowToRide.setOnClickListener {
                viewModel.startInstructionsScreenIntent()
            }



            // A header tap only informs the view model. The new selection comes back through
            // selectedObject, which redraws the panel.
            titlesAdapter = MultiRentHeadersAdapter { objectInfo ->
                viewModel.handleTitleAdapterOnClick(objectInfo)
            }

            binding.recyclerViewMultiRent.apply {
                adapter = titlesAdapter
            }

            // Closes the popup before forwarding the chosen command's inner command. This is the
            // same view-model entry point used by the main command button below.
            commandsPopupAdapter = CommandsPopupAdapter { command ->
                dismissPopup()
                viewModel.startOpenBottomSheetCommandScreenIntent(command.command)
            }

            // The popup list is read from the view model at click time, so it reflects the
            // commands current at that moment.
            binding.rentInfoLayout.showMoreCommandsBtn.setOnClickListener {
                showPopupMenu(
                    viewModel.additionalCommandsListForPopup,
                    binding.rentInfoLayout.showMoreCommandsBtn
                )
            }

            binding.rentInfoLayout.objectRentStateDebtorCard.debtorPayAction.setOnClickListener {
                viewModel.payRentalDebtor()
            }
        }
    }

    private fun initBottomSheet() {
        // Both the rent sum text and the info card ask the host to expand the bottom sheet. They
        // do not change any state here.
        binding.rentInfoLayout.currentRentSumTV
            .setOnClickListener {
                listener?.setExpandedObjectMultiRentFragment()
            }
        binding.rentInfoLayout.objectRentStateInfoCard
            .setOnClickListener {
                listener?.setExpandedObjectMultiRentFragment()
            }
    }

    private fun initViewModel() {
        // Scoped to this fragment, so the view model and its pending events outlive configuration
        // changes but not the fragment itself.
        viewModel = ViewModelProvider(this, viewModelFactory)[ObjectsMultiRentViewModel::class.java]

        val objectsList = arguments?.let {
            // The typed getParcelable overload exists only from API 33, so older versions use the
            // untyped call with a safe cast. A value of the wrong type becomes null in either
            // branch.
            if (BuildConfigUtils.isAtLeastT33()) it.getParcelable(EXTRA_OBJECTS, ObjectsMyInfoData::class.java)
            else it.getParcelable<Parcelable>(EXTRA_OBJECTS) as? ObjectsMyInfoData
        }

        val canAddMoreData = arguments?.let {
            if (BuildConfigUtils.isAtLeastT33()) it.getParcelable(EXTRA_CAN_ADD_MORE_DATA, CanAddRentalData::class.java)
            else it.getParcelable<Parcelable>(EXTRA_CAN_ADD_MORE_DATA) as? CanAddRentalData
        }

        // Missing arguments give a null list. A missing CanAddRentalData counts as not allowed to
        // add more, because only an exact true passes.
        viewModel.updateObjectsList(
            objectsList?.objects,
            canAddMoreData?.canAddMoreKickRentFlow() == true
        )

        viewModel.objectsInRent.observe(viewLifecycleOwner, Observer { })

        viewModel.listMultiRentTitles.observe(viewLifecycleOwner, Observer {
            // A null list is ignored, and the headers keep their previous data.
            it ?: return@Observer
            titlesAdapter.updateData(it)
        })

        // The settings flow is collected through the lifecycle helper named here, with a collector
        // that receives this fragment.
        launchWhenAtLeastLifecycleStateResumed {
            viewModel.allSubscriptionsSetupFlow.collect(ObjectsMultiRentSubscriptionCollector(this@ObjectsMultiRentFragment))
        }

        // The first command becomes the main button and the rest are meant for the popup. With 3
        // commands, the main button shows the first one and the more button is visible. With 1
        // command, only the main button shows. A null or empty list hides both.
        viewModel.rentedServerCommandsList.observe(viewLifecycleOwner, Observer { commands ->
            if (commands.isNullOrEmpty().not()) {
                val firstAdditionalCommand = commands.first()
                binding.rentInfoLayout.apply {
                    rentedMainCommandBnt.changeVisibility(true)
                    commandLayout.apply {
                        additionalFunctionalItemName.text = firstAdditionalCommand.title
                        // A missing image URL is passed as an empty string, together with the
                        // command's default drawable.
                        GlideUtils.loadInnerServerImageWithDefaultDrawable(
                            additionalFunctionalItemImage,
                            firstAdditionalCommand.urlDrawable ?: "",
                            firstAdditionalCommand.defaultDrawable
                        )
                        // The listener is replaced on every emission, so it always captures the
                        // current first command rather than an older one.
                        root.setOnClickListener {
                            viewModel.startOpenBottomSheetCommandScreenIntent(firstAdditionalCommand.command)
                        }
                    }
                    showMoreCommandsBtn.changeVisibility(commands.size > 1)
                }
            } else {
                binding.rentInfoLayout.apply {
                    rentedMainCommandBnt.changeVisibility(false)
                    showMoreCommandsBtn.changeVisibility(false)
                }
            }
        })

        // Fires for null as well. updateSelectedObject then hides the object-dependent cards
        // instead of skipping the redraw.
        viewModel.selectedObject.observe(viewLifecycleOwner, {
            updateSelectedObject(it)
        })

        // Both timer texts are updated whichever state card is visible. For example, 125 seconds
        // is shown as 02:05. Only the reserved timer turns red once the limit is exceeded, while
        // the rented timer keeps its color.
        viewModel.objectRentTimerLiveData.observe(viewLifecycleOwner, Observer { timer ->
            timer ?: return@Observer
            binding.rentInfoLayout.apply {
                objectReservedState.reservedStateTimerTV.apply {
                    text = DateUtils.formatElapsedTime(timer.currentTimeInSeconds)
                    if (timer.isLimitExceeded) setTextColor(
                        MaterialResourceUtils.getColorFromResource(this, R.color.color_red)
                    )
                    else setTextColor(
                        MaterialResourceUtils.getColorFromResource(this, R.color.color_text_primary)
                    )
                }
                objectRentedState.rentedStateTimerTV.text =
                    DateUtils.formatElapsedTime(timer.currentTimeInSeconds)
            }
        })

        viewModel.getReservedLightCommandRequestSingleData().observe(viewLifecycleOwner, Observer { result ->
            result ?: return@Observer
            // Success shows the server message only if it is non-blank. An invalidated token is
            // cleared silently. Any other failure is cleared first and then shown as an error
            // dialog or snackbar.
            if (result.isSuccess) {
                result.data?.message?.let {
                    if (it.isNotBlank()) SnackBarUtils.showSnackBar(binding.root, it)
                }
                viewModel.clearReservedLightCommandRequestSingleData()
            } else if (result.isTokenInvalidate) {
                viewModel.clearReservedLightCommandRequestSingleData()
            } else {
                viewModel.clearReservedLightCommandRequestSingleData()
                BottomDialogsHelper.showErrorCauseDialogSnackBar(result, binding.root, activity)
            }
        })

        viewModel.getRentCancelRequestResult().observe(viewLifecycleOwner, Observer { result ->
            result ?: return@Observer
            if (result.isSuccess) {
                viewModel.clearRentCancelRequestResult()
                // The response is converted into a summary for the host, or null when the result
                // carries no data.
                listener?.updateRentStates(result.data?.toRentSummaryView())
            } else {
                viewModel.clearRentCancelRequestResult()
                BottomDialogsHelper.showErrorCauseDialogSnackBar(result, binding.root, activity)
            }
        })

        viewModel.getRentStopValidateRequestResult().observe(viewLifecycleOwner, Observer { result ->
            result ?: return@Observer
            if (result.isSuccess) {
                // On success the result is only cleared, and this observer shows nothing.
                viewModel.clearRentStopValidateRequestResult()
            } else {
                viewModel.clearRentStopValidateRequestResult()
                BottomDialogsHelper.showErrorCauseDialogSnackBar(result, binding.root, activity)
            }
        })

        viewModel.rentStartLoadingErrors.observe(viewLifecycleOwner, Observer { error ->
            error ?: return@Observer
            viewModel.clearRentStartLoadingErrors()
            BottomDialogsHelper.showErrorCauseDialogSnackBar(error, binding.root, activity)
        })

        viewModel.getRentalDebtorPayRequestResult().observe(viewLifecycleOwner, Observer { result ->
            result ?: return@Observer
            if (result.isSuccess) {
                // After a successful debt payment, the debtor dialog's click and its dismissal
                // both ask the host to reload the objects list.
                listener?.openRentalDebtorBottomDialogFragment(onClickListener = { listener?.updateObjectsList() }, onDialogDismissListener = { listener?.updateObjectsList() })
            } else {
                // Failure routing: if the reasons include supported items, or the message is
                // blank, the standard error UI is shown. Otherwise the debtor dialog shows the
                // message, its button retries the payment, and it has no dismiss action.
                val errorCauseMessageText = result.failure?.errorMessageText
                if (BottomDialogsHelper.isReasonsContainsSupportedItems(result.failure?.reasons)) {
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(result, binding.root, activity)
                } else {
                    if (errorCauseMessageText.isNullOrBlank()) {
                        BottomDialogsHelper.showErrorCauseDialogSnackBar(result, binding.root, activity)
                    } else {
                        listener?.openRentalDebtorBottomDialogFragment(messageError = errorCauseMessageText, onClickListener = { viewModel.payRentalDebtor() }, onDialogDismissListener = null)
                    }
                }
            }
            // Unlike most observers here, this one clears the result after every branch has run.
            viewModel.clearRentalDebtorPayRequestResult()
        })

        viewModel.afterRentStartLoadingEvent.observe(viewLifecycleOwner, Observer { dummy ->
            if (dummy == true) {
                viewModel.clearAfterRentStartLoadingEvent()
                listener?.updateRentStates(null)
            }
        })

        viewModel.showRentStartActivityEvent.observe(viewLifecycleOwner, Observer { selectedObject ->
            selectedObject ?: return@Observer
            // Cleared before navigating, while the observers below clear after calling the host.
            // In both orders the event is consumed within the same callback.
            viewModel.clearShowRentStartActivityEvent()
            listener?.openRentStartActivity(selectedObject)
        })

        viewModel.getOpenRentStopScreenIntent().observe(viewLifecycleOwner, Observer { selectedObject ->
            selectedObject ?: return@Observer
            listener?.openRentStopActivity(selectedObject)
            viewModel.clearOpenRentStopScreenIntent()
        })

        viewModel.getOpenPreRentStopScreenDialogIntent().observe(viewLifecycleOwner, Observer { selectedObject ->
            selectedObject ?: return@Observer
            listener?.openPreRentFinishBottomDialog(selectedObject)
            viewModel.clearOpenPreRentStopScreenIntent()
        })

        viewModel.getAddMoreItemIntent().observe(viewLifecycleOwner, Observer { dummy ->
            dummy ?: return@Observer
            listener?.addMoreObjectToRent()
            viewModel.clearAddMoreItemIntent()
        })

        viewModel.getOpenInsuranceScreenIntent().observe(viewLifecycleOwner, Observer { insurance ->
            insurance ?: return@Observer
            listener?.showInsuranceRentalCurrentFragment(insurance)
            viewModel.clearOpenInsuranceScreenIntent()
        })

        viewModel.getOpenTariffScreenIntent().observe(viewLifecycleOwner, Observer { tariffContent ->
            tariffContent ?: return@Observer
            listener?.openBottomSingleTariffInfo(tariffContent)
            viewModel.clearOpenTariffOldScreenIntent()
        })

        viewModel.getOpenTariffFullInfoNewScreenEvent().observe(viewLifecycleOwner, Observer { tariffFullInfo ->
            tariffFullInfo ?: return@Observer
            listener?.openTariffFullBottomScreen(tariffFullInfo)
            viewModel.clearOpenTariffFullInfoNewScreenEvent()
        })

        viewModel.getOpenProblemsScreenIntent().observe(viewLifecycleOwner, Observer { objectId ->
            objectId ?: return@Observer
            listener?.openSupportBottomFragment(objectId)
            viewModel.clearOpenProblemsScreenIntent()
        })

        viewModel.getOpenInstructionsScreenIntent().observe(viewLifecycleOwner, Observer { objectInfo ->
            objectInfo ?: return@Observer
            listener?.openInstructionsScreen(objectInfo, false)
            viewModel.clearInstructionsScreenIntent()
        })

        viewModel.getOpenBottomCommandScreenIntent().observe(viewLifecycleOwner, Observer {
            it ?: return@Observer
            // The pair carries the command first and the object it applies to second.
            listener?.showBottomDialogWithObjectCommand(it.first, it.second)
            viewModel.clearOpenBottomSheetCommandScreenIntent()
        })

        viewModel.getShowedMapObjectsList().observe(viewLifecycleOwner, Observer {
            it ?: return@Observer
            if (it.first.isNullOrEmpty()) return@Observer
            // An empty or null list is dropped. So is a pair whose selected id is not in the list.
            if (it.first!!.none { objectInfo -> objectInfo.id == it.second }) return@Observer
            // toMutableList gives the host a new list, separate from the one held in the view
            // model.
            listener?.updateMapPersonalObjects(it.first!!.toMutableList(), it.second)
        })

        viewModel.progressDialogText.observe(viewLifecycleOwner, Observer {
            // The text is resolved with the view's context. A null or blank result hides the
            // progress dialog, and anything else shows it.
            val text = it?.getText(binding.root.context)
            if (text.isNullOrBlank()) listener?.hideProgressDialog()
            else listener?.showProgressDialog(text)
        })
    }

    /**
     * The show methods all run even for null, and with null input they hide the debtor, hold,
     * lock, tariff, button and insurance parts. showObjectInformation does nothing for null, so
     * the state cards keep their last content. Timer and cost are refreshed only for a real
     * object, so the cost text stays as it was on null.
     */
    private fun updateSelectedObject(selectedObject: ObjectInfo?) {
        showObjectInformation(selectedObject)
        showRentalDebtorInformation(selectedObject?.rental?.getRentalDebtorInfo())
        showHoldInformation(
            isObjectReservedNow = selectedObject?.isReserved ?: false,
            holdInfo = selectedObject?.tariffRentalInfo?.getTariffData()?.getFullHoldValue(true)
        )
        showMechanicLockNumberInformation(
            isObjectTakenOrParkingNow = selectedObject?.isTaken() == true || selectedObject?.isPark() == true,
            isMechanicLockType = selectedObject?.isLockTypeMechanic() == true,
            lockCode = selectedObject?.lockCode
        )
        showTariffInformation(
            tariffInfo = selectedObject?.tariffRentalInfo,
            isPacketRent = selectedObject?.rental?.isPacketType() == true
        )
        showButtonsInformation(selectedObject)
        showHelpersInformation(selectedObject?.rental?.insuranceInfo)

        selectedObject ?: return

        initTime(selectedObject.rental, selectedObject.isReserved)
        initCost(selectedObject.rental)
    }

    private fun showObjectInformation(objectInfo: ObjectInfo?) {
        binding.rentInfoLayout.apply {
            objectInfo?.let {
                // VehicleUtils receives the object and the four vehicle views, and decides from
                // the object how they are shown.
                VehicleUtils.handleShowingViewForKickSharing(
                    it,
                    objectInfoScooterView,
                    objectInfoBicycleView,
                    objectInfoBoatView,
                    objectInfoCarView
                )
                if (it.isReserved) {
                    objectRentedState.root.changeVisibility(false)
                    objectReservedState.root.changeVisibility(true)
                    // The reserved description is filled from two values: the free reserve limit
                    // in minutes and the full paid reserve value. Either may be null if the rental
                    // or tariff is missing.
                    objectReservedState.reservedStateDescriptionTV.text =
                        root.context.resources.getString(
                            R.string.object_info_rented_reserved_state_description_cost_pattern,
                            it.rental?.limits?.getFreeReserveLimitAsMinutes(),
                            it.tariffRentalInfo?.getTariffData()?.getFullReservePaidValue()
                        )
                    // The peek height is recomputed after every state switch, because the reserved
                    // and rented cards differ in size.
                    calculateViews(isReserved = true)

                    // Only the first command marked as the reserved light command counts here.
                    // Without one, the light button is hidden.
                    val reservedLightSoundCommand = it.commandList?.firstOrNull { it.isCommandReservedLight() }

                    objectReservedState.reservedStateCommandLightBtn.apply {
                        if (reservedLightSoundCommand == null) {
                            changeVisibility(false)
                        } else {
                            changeVisibility(true)
                            setOnClickListener {
                                viewModel.sendCommandLightToServer()
                            }
                        }
                    }
                } else {
                    objectRentedState.root.changeVisibility(true)
                    objectReservedState.root.changeVisibility(false)
                    // Any object that is not reserved and not taken gets the park label, so
                    // isTaken alone picks between the two labels.
                    objectRentedState.rentedStateDistanceTV.changeText(it.rentalMileageNonZeroFullValue)
                    val resources = root.context.resources
                    objectRentedState.rentedStateNameTV.changeText(
                        if (it.isTaken())
                            resources.getString(R.string.object_info_rented_taken_state_current_label)
                        else resources.getString(R.string.object_info_rented_park_state_current_label)
                    )
                    calculateViews(isReserved = false)
                }
            }
        }
    }

    private fun showHoldInformation(isObjectReservedNow: Boolean, holdInfo: String?) {
        binding.rentInfoLayout.reservedStateHoldDescription.apply {
            // Both conditions are required. A reserved object with a blank hold value hides the
            // description.
            if (isObjectReservedNow && holdInfo.isNullOrBlank().not()) {
                this.changeText(
                    context.resources.getString(
                        R.string.object_info_rented_reserved_state_hold_description_text_pattern,
                        holdInfo
                    )
                )
                changeVisibility(true)
            } else changeVisibility(false)
        }
    }

    private fun showMechanicLockNumberInformation(
        isObjectTakenOrParkingNow: Boolean,
        isMechanicLockType: Boolean,
        lockCode: String?
    ) {
        binding.rentInfoLayout.apply {
            // All three checks must pass: mechanic lock type, taken or parked, and a non-blank
            // code. Otherwise the whole card is hidden.
            if (isMechanicLockType && isObjectTakenOrParkingNow && lockCode.isNullOrBlank().not()) {
                objectMechanicLockInfoCard.changeVisibility(true)
                objectMechanicLockCodeText.changeText(
                    root.context.resources.getString(
                        R.string.object_info_rented_state_rental_mechanic_lock_code_text_pattern,
                        lockCode
                    )
                )
            } else objectMechanicLockInfoCard.changeVisibility(false)
        }
    }

    private fun showRentalDebtorInformation(rentalDebtorInfo: AmountCurrencyData?) {
        // A null debt hides the card. Otherwise the currency and the amount fill two separate text
        // views.
        if (rentalDebtorInfo == null) binding.rentInfoLayout.objectRentStateDebtorCard.root.changeVisibility(false)
        else {
            binding.rentInfoLayout.objectRentStateDebtorCard.apply {
                root.changeVisibility(true)
                debtorUnits.changeText(rentalDebtorInfo.getCurrency())
                debtorValue.changeText(rentalDebtorInfo.getAmount())
            }
        }
    }

    private fun showTariffInformation(
        tariffInfo: Tariff?,
        isPacketRent: Boolean
    ) {
        if (tariffInfo == null) binding.rentInfoLayout.objectTariffInfoCard.root.changeVisibility(false)
        else {
            // Packet rentals and per-minute rentals use different generators to build the mini
            // tariff content from the same tariff.
            val tariffMiniContentInfo = when (isPacketRent) {
                true -> TariffContentUtils.AfterReserveMini.generateMiniTariffInfoForPacketKickSharing(tariffInfo)
                false -> TariffContentUtils.AfterReserveMini.generateMiniTariffInfoForMinutesKickSharing(tariffInfo)
            }
            binding.rentInfoLayout.objectTariffInfoCard.tariffLabel.changeText(tariffMiniContentInfo.getTariffNameWithPattern(binding.root.context))
            binding.rentInfoLayout.objectTariffInfoCard.root.apply {
                // The label is always set, but the card is shown only when there are detail rows.
                // An empty details list hides the label as well.
                changeVisibility(tariffMiniContentInfo.tariffDetails.isNotEmpty())
                tariffDetailsAdapter.updateData(tariffMiniContentInfo.tariffDetails)
            }
        }
    }

    /**
     * In the reserved case, both timer texts are reset to the free reserve limit before the timer
     * restarts. For example, a freeReserve of 300 shows 05:00, because formatElapsedTime reads
     * seconds. The early return keeps the reserved case from also reaching the taken-time
     * branches.
     */
    private fun initTime(rental: RentDetails?, isReserve: Boolean = false) {
        rental ?: return
        if (isReserve) {
            // isDifference returns false while the running timer is within 3 seconds of the
            // expected value. In that case the texts and the timer are left untouched, so the
            // display does not jump back.
            if (!isDifference(rental, isReserve)) return
            binding.rentInfoLayout.apply {
                val freeReserve = rental.limits?.freeReserve ?: 0
                objectReservedState.reservedStateTimerTV.text = DateUtils.formatElapsedTime(freeReserve)
                objectRentedState.rentedStateTimerTV.text = DateUtils.formatElapsedTime(freeReserve)
            }
            viewModel.startTimer(rental.time?.reserve, rental.limits?.freeReserve)
            return
        }

        // A packet rental counts against the packet limit. Otherwise only the taken time is
        // passed, which matches isDifference using a limit of 0: for taken 200, the expected value
        // is |0 - 200| = 200.
        if (rental.isPacketType()) {
            if (isDifference(rental = rental)) viewModel.startTimer(rental.time?.taken, rental.limits?.packet)
            return
        }
        if (isDifference(rental)) viewModel.startTimer(rental.time?.taken)
    }

    /**
     * Decides whether the running timer must be restarted. With no rental, or no timer value yet,
     * it answers true. Otherwise the expected elapsed value is |limit - time|, where the limit is
     * freeReserve while reserved, packet for a packet rental and 0 otherwise, the time is
     * time.reserve while reserved and time.taken otherwise, and a
     * restart is needed only when that value is more than 3 seconds from the shown one. For
     * example, limit 600 and taken 200 give 400; a timer at 398 is 2 seconds off, so it keeps
     * running.
     */
    private fun isDifference(
        rental: RentDetails?,
        isReserve: Boolean = false
    ): Boolean {
        rental ?: return true
        var isDifference = true
        viewModel.objectRentTimerLiveData.value?.let { currentValue ->
            val limit = when {
                isReserve -> rental.limits?.freeReserve
                rental.isPacketType() -> rental.limits?.packet
                else -> 0L
            }
            val taken = if (isReserve) rental.time?.reserve else rental.time?.taken
            // A missing limit or time also leaves the answer true, so the timer is restarted
            // rather than kept.
            if (limit != null && taken != null) {
                var difference = (limit - taken)
                difference = if (difference < 0) taken - limit else difference
                val diff = abs(difference - currentValue.currentTimeInSeconds)
                isDifference = diff > 3
            }
        }
        return isDifference
    }

    private fun initCost(rental: RentDetails?) {
        // With no rental or no cost, an empty string is inserted into the amount pattern, so the
        // label still shows without a value.
        binding.rentInfoLayout.currentRentSumTV.changeText(
            binding.root.context.resources.getString(
                R.string.object_info_rented_state_rental_amount_label_pattern,
                rental?.getFullAmountCost() ?: ""
            )
        )
    }

    /**
     * The branches are tested in order. A reserved object takes the first branch even if isTaken
     * or isPark is also true. Each branch sets the visibility of all six buttons, so no button
     * from a previous state stays visible. The listeners are reattached on every call and capture
     * the current object.
     */
    private fun showButtonsInformation(objectInfo: ObjectInfo?) {
        when {
            objectInfo != null && objectInfo.isReserved -> {
                binding.rentInfoLayout.apply {
                    reservedStateCancelReserveBnt.changeVisibility(true)
                    reservedStateCancelReserveBnt.setOnClickListener {
                        openRentCancelConfirmationDialog(objectInfo.id)
                    }
                    reservedStateGoRentBnt.changeVisibility(true)
                    reservedStateGoRentBnt.setOnClickListener {
                        viewModel.checkSettingsAndStartRentInstructions(objectInfo)
                    }

                    rentedTakenStateGoParkBnt.changeVisibility(false)
                    rentedTakenStateRentCompleteBnt.changeVisibility(false)
                    rentedParkStateGoTakenBnt.changeVisibility(false)
                    rentedParkStateRentCompleteBnt.changeVisibility(false)
                }
            }
            objectInfo != null && objectInfo.isTaken() -> {
                binding.rentInfoLayout.apply {
                    reservedStateCancelReserveBnt.changeVisibility(false)
                    reservedStateGoRentBnt.changeVisibility(false)
                    rentedParkStateGoTakenBnt.changeVisibility(false)
                    rentedParkStateRentCompleteBnt.changeVisibility(false)
                    rentedTakenStateRentCompleteBnt.apply {
                        changeVisibility(true)
                        setOnClickListener {
                            viewModel.checkRentStopValidate(objectInfo.id)
                        }
                    }
                    val parkingCommand = objectInfo.commandList?.firstOrNull { it.isCommandParking() }
                    rentedTakenStateGoParkBnt.apply {
                        if (parkingCommand == null) {
                            changeVisibility(false)
                        } else {
                            // The command object itself is modified: the lock-code pattern string,
                            // unformatted, is stored on it before the host receives it in the
                            // dialog call below.
                            parkingCommand.dialogTextDescriptionForLock =
                                resources.getString(R.string.object_info_rented_state_rental_mechanic_lock_code_text_pattern)
                            changeVisibility(true)
                            setOnClickListener {
                                listener?.showBottomDialogWithObjectCommand(parkingCommand, objectInfo)
                            }
                        }
                    }
                }
            }
            objectInfo != null && objectInfo.isPark() -> {
                binding.rentInfoLayout.apply {
                    reservedStateCancelReserveBnt.changeVisibility(false)
                    reservedStateGoRentBnt.changeVisibility(false)
                    rentedTakenStateGoParkBnt.changeVisibility(false)
                    rentedTakenStateRentCompleteBnt.changeVisibility(false)
                    rentedParkStateRentCompleteBnt.apply {
                        changeVisibility(true)
                        setOnClickListener {
                            viewModel.checkRentStopValidate(objectInfo.id)
                        }
                    }
                    val openCommand = objectInfo.commandList?.firstOrNull { it.isCommandOpen() }
                    rentedParkStateGoTakenBnt.apply {
                        if (openCommand == null) {
                            changeVisibility(false)
                        } else {
                            // Same mutation as for the parking command, applied here to the open
                            // command shown while the object is parked.
                            openCommand.dialogTextDescriptionForLock =
                                resources.getString(R.string.object_info_rented_state_rental_mechanic_lock_code_text_pattern)
                            changeVisibility(true)
                            setOnClickListener {
                                listener?.showBottomDialogWithObjectCommand(openCommand, objectInfo)
                            }
                        }
                    }
                }
            }
            else -> {
                // A null object, or one in none of the three states, hides every action button.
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
    }

    /**
     * The insurance helper is shown only when the rental has insurance info, and its click only
     * asks the view model to raise the insurance event.
     */
    private fun showHelpersInformation(insurance: InsuranceInfo?) {
        binding.rentInfoLayout.additionalHelpersLayout.apply {
            if (insurance == null) helperInsurance.changeVisibility(false)
            else {
                helperInsurance.changeVisibility(true)
                helperInsurance.setOnClickListener {
                    viewModel.startOpenInsuranceScreenIntent()
                }
            }
        }
    }

    /**
     * The reserve is cancelled only after the positive button is pressed. The outcome comes back
     * through getRentCancelRequestResult.
     */
    private fun openRentCancelConfirmationDialog(objectId: Long) {
        MaterialDialogsHelper.createAndShowAlertDialog(
            context = requireContext(),
            title = resources.getString(R.string.cancel_reserve_title_dialog),
            positiveButtonText = resources.getString(R.string.cancel_reserve_action_positive),
            negativeButtonText = resources.getString(R.string.cancel_reserve_action_negative),
            isDialogCancelable = true,
            onDialogPositiveClick = { viewModel.cancelReserve(objectId) }
        )
    }

    private fun showPopupMenu(rentalCommands: List<RentCommand.ServerCommand>, anchor: View) {
        // Dismissing first keeps at most one popup on screen and in the field.
        dismissPopup()
        // The helper may return null. In that case nothing is shown and commandsPopup stays null.
        commandsPopup = MaterialDialogsHelper.createCommandsPopupWindow(
            rentalCommands,
            requireActivity(),
            commandsPopupAdapter
        )?.also { popup ->
            popup.isOutsideTouchable = true
            popup.isFocusable = true
            popup.showAsDropDown(anchor)
        }
    }

    /**
     * Dismisses only a popup that is still showing, and always drops the reference, so a popup the
     * user already closed is released too.
     */
    private fun dismissPopup() {
        if (commandsPopup != null) {
            if (commandsPopup!!.isShowing) commandsPopup?.dismiss()
            commandsPopup = null
        }
    }

    /**
     * The delay lets the new state lay out, so that the bottom values read are current. The peek
     * height is the header list's bottom plus the info card's bottom, plus 100 while reserved. For
     * example, 200 + 350 + 100 = 650.
     */
    private fun calculateViews(isReserved: Boolean) {
        binding.root.delayOnLifecycle(300) {
            listener?.updateBottomSheetPeekHeight(
                binding.recyclerViewMultiRent.bottom +
                    binding.rentInfoLayout.objectRentStateInfoCard.bottom +
                    if (isReserved) 100 else 0
            )
        }
    }

    /**
     * Contract the host activity must fulfil. Every screen, dialog and sheet change requested by
     * this panel goes through it.
     */
    interface OnFragmentInteractionListener {
        fun openBottomSingleTariffInfo(tariffContent: String)
        fun openTariffFullBottomScreen(tariffFullInfo: TariffFullInfo)
        fun openSupportBottomFragment(objectId: Long)
        fun openInstructionsScreen(objectInfo: ObjectInfo, isRentFinishShow: Boolean)
        fun setExpandedObjectMultiRentFragment()
        fun updateRentStates(data: RentSummaryView?)
        fun updateObjectsList()
        fun openRentStartActivity(objectInfo: ObjectInfo)
        fun openRentStopActivity(objectInfo: ObjectInfo)
        fun openPreRentFinishBottomDialog(objectInfo: ObjectInfo)
        fun addMoreObjectToRent()
        fun showInsuranceRentalCurrentFragment(insuranceInfo: InsuranceInfo)
        fun showBottomDialogWithObjectCommand(command: Command, objectInfo: ObjectInfo)
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun updateBottomSheetPeekHeight(peekHeight: Int)
        /**
         * messageError is null for the plain success dialog. A non-null onDialogDismissListener is
         * passed only from the success path.
         */
        fun openRentalDebtorBottomDialogFragment(messageError: String? = null, onClickListener: View.OnClickListener, onDialogDismissListener: View.OnClickListener?)
        fun updateMapPersonalObjects(mObjects: MutableList<ObjectInfo>, selectedObjectId: Long)
    }
}
