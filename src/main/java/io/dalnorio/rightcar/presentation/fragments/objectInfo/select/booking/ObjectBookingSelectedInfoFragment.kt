/*
 * Shows a bottom-sheet panel for one selected rental object: its vehicle view, a horizontal tariff
 * list, a subscription banner, an insurance card and either a reserve or a registration button.
 * The host activity must implement OnFragmentInteractionListener, and all three view models are
 * scoped to that activity, so their state is shared with the activity's other screens. User clicks
 * go to ObjectSelectedInfoViewModel, whose LiveData results come back through the observers set up
 * in initViewModel. One-shot events are cleared on the view model around forwarding them to the
 * listener. Object info and routes are passed on to MainBookingRentViewModel and
 * MapSharedViewModel, and updateData feeds in a new SelectedObject from outside.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.select.booking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.NetworkResult
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.databinding.BottomSheetLayoutSelectBookingBinding
import io.dalnorio.rightcar.domain.models.CarReserveContract
import io.dalnorio.rightcar.domain.models.google.GoogleDirectionsResponse
import io.dalnorio.rightcar.domain.models.inner.DialogSimpleModel
import io.dalnorio.rightcar.domain.models.inner.SelectedObject
import io.dalnorio.rightcar.domain.models.inner.modelInfo.ModelShowedInfo
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfoData
import io.dalnorio.rightcar.domain.models.tariffs.Tariffs
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.changeVisibilityInvisible
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateResumed
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.presentation.activities.booking.main.MainBookingRentViewModel
import io.dalnorio.rightcar.presentation.activities.booking.main.MainBookingRentViewModelFactory
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity
import io.dalnorio.rightcar.presentation.fragments.map.multi_rent_kick.MapSharedViewModel
import io.dalnorio.rightcar.presentation.fragments.map.multi_rent_kick.MapSharedViewModelFactory
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectSelectedInfoViewModel
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectSelectedInfoViewModelFactory
import io.dalnorio.rightcar.utils.MaterialResourceUtils
import io.dalnorio.rightcar.utils.adapters.TariffMiniAdapterNew
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffFullInfo
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.exceptions.InnerAppException
import io.dalnorio.rightcar.utils.rental.vehicles.VehicleUtils
import io.dalnorio.rightcar.utils.request_contracts.InsurancePreReserveContract
import io.dalnorio.rightcar.utils.request_contracts.InsurancePreReserveInputSettings
import javax.inject.Inject

class ObjectBookingSelectedInfoFragment : DaggerFragment() {

    /**
     * Created in initViews and given both to the adapter and to the RecyclerView, so the adapter
     * works with the same instance that lays out the list.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Assigned in onCreateView; every listener, observer and helper below reads it, so none of
     * them may run before the view exists.
     */
    lateinit var binding: BottomSheetLayoutSelectBookingBinding

    /**
     * Holds the host activity between onAttach and onDetach; every call uses ?. so callbacks that
     * arrive after detach are dropped.
     */
    private var listener: OnFragmentInteractionListener? = null

    private lateinit var tariffMiniAdapter: TariffMiniAdapterNew

    /**
     * All three view models are obtained with the activity as owner in initViewModel, so other
     * fragments of the same activity see the same instances.
     */
    lateinit var mMapSharedViewModel: MapSharedViewModel
    lateinit var viewModel: ObjectSelectedInfoViewModel
    lateinit var mainRentViewModel: MainBookingRentViewModel

    @Inject
    lateinit var mapSharedViewModelFactory: MapSharedViewModelFactory

    @Inject
    lateinit var mainRentViewModelFactory: MainBookingRentViewModelFactory

    @Inject
    lateinit var viewModelFactory: ObjectSelectedInfoViewModelFactory

    //for insurance pre-reserve launcher
    private val insurancePreReserveLauncher: ActivityResultLauncher<InsurancePreReserveInputSettings> =
        registerForActivityResult(InsurancePreReserveContract()) {
            // The result carries the insurance choice made on the pre-reserve screen; the switch
            // and the view model are both set to it. The launcher is a field initializer because
            // registerForActivityResult must be called before the fragment is created.
            binding.insuranceSwitch.isChecked = it.isInsuranceActive
            viewModel.handleInsuranceCheckedState(it.isInsuranceActive)
        }

    companion object {
        /**
         * The argument bundle stays empty; the object to show is supplied later through
         * updateData.
         */
        fun newInstance() = ObjectBookingSelectedInfoFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Callbacks the host activity must provide; the fragment opens other screens and dialogs only
     * through these.
     */
    interface OnFragmentInteractionListener {
        fun openPreviewReservedBottomDialog()

        fun updateMyObjectsList(objectId: String)

        fun openSubscriptionsActivity()

        fun openRegistrationScreen(profileRegistrationInfo: ProfileRegistrationInfo)

        fun showProgressDialog(message: String?)

        fun hideProgressDialog()

        fun openTariffWarningBottomDialogFragment(dialogSimpleModel: DialogSimpleModel)

        fun openTariffFullBottomScreen(tariffFullInfo: TariffFullInfo)

        fun openBottomSingleTariffInfo(tariffContent: String)

        fun openSupportBottomFragment(objectId: Long)

        fun openModelInfoBottomFragment(modelShowedInfo: ModelShowedInfo)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that does not implement the interface makes attachment fail at once with a
        // RuntimeException.
        if (context is OnFragmentInteractionListener) {
            this.listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = BottomSheetLayoutSelectBookingBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViewModel must come first: initViews reads viewModel for the default insurance state
        // and its click handlers use the view models, so the reverse order would hit uninitialized
        // lateinit properties.
        initViewModel()
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Forwards every resume to the view model, which is activity-scoped and does not follow
        // this fragment's lifecycle by itself.
        viewModel.onResume()
    }

    private fun initViews() {
        binding.btnObjectReserveStart.setOnClickListener {
            viewModel.onReserveObjectClick()
        }

        binding.btnObjectRegistrationStart.setOnClickListener {
            viewModel.objectRegistrationClick()
        }

        binding.subscriptionActiveLayout.root.setOnClickListener {
            listener?.openSubscriptionsActivity()
        }

        binding.subscriptionForBuyLayout.root.setOnClickListener {
            listener?.openSubscriptionsActivity()
        }

        binding.goBackToObjectsListBtn.root.setOnClickListener {
            mainRentViewModel.handleGoToObjectsListButtonClick()
        }

        binding.insuranceSwitch.apply {
            // The default state is set before the change listener is attached, so this initial
            // value is not reported back to the view model as a user change.
            isChecked = viewModel.getDefaultInsuranceSwitchState()

            setOnCheckedChangeListener { _, isChecked ->
                viewModel.handleInsuranceCheckedState(isChecked)
            }
        }

        //objectTariffs & tariffs switcher
        linearLayoutManager =
            LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        // The click lambda hands the tapped tariff and its position to the view model;
        // showTariffsData later passes viewModel.selectedTariffsPosition back into updateData.
        tariffMiniAdapter = TariffMiniAdapterNew(
            linearLayoutManager
        ) { tariffInfo, position ->
            viewModel.onTariffAdapterClick(tariffInfo, position)
        }

        //adding decorator to the tariffs list
        val itemDecorator = MySpaceItemDecoration(
            8.toDp(binding.root.context),
            MySpaceItemDecoration.Orientation.HORIZONTAL
        )

        val reservePeriodSwitcherRV = binding.tariffsRV

        // setHasFixedSize lets RecyclerView skip re-measuring itself when items change, and
        // OVER_SCROLL_NEVER removes the edge glow at the list ends.
        reservePeriodSwitcherRV.apply {
            adapter = tariffMiniAdapter
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            addItemDecoration(itemDecorator)
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        // The click result does not open anything here; it returns through modelInfoShowEvent,
        // which the observer in initViewModel forwards to the listener.
        binding.modelInfoButton.setOnClickListener {
            viewModel.handleOnModelInfoClickListener()
        }
    }

    private fun initViewModel() {
        // Each provider needs the host activity as its owner; if the fragment has no activity the
        // whole setup fails with an exception instead of running with missing view models.
        activity?.let {
            mMapSharedViewModel = ViewModelProvider(
                it,
                mapSharedViewModelFactory
            )[MapSharedViewModel::class.java]
        } ?: throw Exception("Invalid Activity")

        activity?.let {
            mainRentViewModel = ViewModelProvider(
                it,
                mainRentViewModelFactory
            )[MainBookingRentViewModel::class.java]
        } ?: throw Exception("Invalid Activity")

        activity?.let {
            viewModel =
                ViewModelProvider(
                    it,
                    viewModelFactory
                )[ObjectSelectedInfoViewModel::class.java]

            // Reads the reserve_agreements_enable resource flag and hands it to the view model on
            // every view creation, before any observer is attached.
            viewModel.initSettings(resources.getBoolean(R.bool.reserve_agreements_enable))
        } ?: throw Exception("Invalid Activity")

        // All observers use viewLifecycleOwner, so they stop with the view and a recreated view
        // registers fresh observers without leaving old ones behind.
        viewModel.objectInfoResponseLiveData.observe(viewLifecycleOwner) {
            handleObjectInfoResponse(it)
        }

        viewModel.objectDirectionsNewLiveData.observe(viewLifecycleOwner) {
            updateDirectionsNew(it)
        }

        viewModel.modelInfoShowEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                // LiveData delivers its latest value again to a newly registered observer, so the
                // event is cleared before opening the screen to keep a recreated view from opening
                // it twice.
                viewModel.clearModelInfoShowEvent()

                listener?.openModelInfoBottomFragment(it)
            }
        }

        //subscription info
        this.launchWhenAtLeastLifecycleStateResumed {
            // Only the first setup entry is used, and within it only the first bought
            // subscription; the view model is updated with that value even when it is null.
            mainRentViewModel.getAllSubscriptionsSetupFlow().collect {
                val subscriptionsData = it.firstOrNull()

                if (subscriptionsData != null) {
                    val subscription = subscriptionsData.subscriptionsBought?.firstOrNull()

                    viewModel.updateSubscriptionInfo(subscription)

                    // Three outcomes: no subscription with subscriptions enabled shows the
                    // purchase banner on the subscription-colored background; no subscription with
                    // subscriptions disabled hides both banners and shows the swipe view; a
                    // subscription present shows the active banner with its valid-to date.
                    if (subscription == null) {
                        //if non exist active one of them

                        //CHECK IF SUBSCRIPTIONS ENABLED AT ALL
                        if (subscriptionsData.subscriptionsInServiceEnabled) {
                            //UPDATE BACKGROUND DRAWABLE TO COLOR
                            binding.subscriptionContentLayout.background =
                                MaterialResourceUtils.getDrawableFromResources(
                                    binding.root,
                                    R.drawable.bottom_background_corners_top_subscription_color_24
                                )

                            binding.subscriptionActiveLayout.root.changeVisibility(false)

                            binding.swipe.changeVisibility(false)

                            with(binding.subscriptionForBuyLayout) {
                                subscriptionLabel.text = root.context.resources.getString(
                                    R.string.object_info_subscription_label_non_active_pattern_text
                                )
                                root.changeVisibility(true)
                            }
                        } else {
                            binding.subscriptionForBuyLayout.root.changeVisibility(false)
                            binding.subscriptionActiveLayout.root.changeVisibility(false)

                            binding.swipe.changeVisibility(true)
                        }
                    } else {
                        // Both branches set the same background, hide the purchase banner and
                        // swipe view, and fill the active banner with getDateOfValidTo, whatever
                        // isActiveJustNow returns.
                        if (subscription.isActiveJustNow()) {
                            //UPDATE BACKGROUND DRAWABLE TO COLOR
                            binding.subscriptionContentLayout.background =
                                MaterialResourceUtils.getDrawableFromResources(
                                    binding.root,
                                    R.drawable.bottom_background_corners_top_background_color_24
                                )

                            //NORMAL SUBSCRIPTION IS SHOWING HERE

                            //hide for buy
                            binding.subscriptionForBuyLayout.root.changeVisibility(false)
                            binding.swipe.changeVisibility(false)

                            with(binding.subscriptionActiveLayout) {
                                subscriptionLabel.text = root.context.resources.getString(
                                    R.string.object_info_subscription_label_active_data_until_pattern_text,
                                    subscription.getDateOfValidTo()
                                )
                                root.changeVisibility(true)
                            }
                        } else {
                            //UPDATE BACKGROUND DRAWABLE TO COLOR
                            binding.subscriptionContentLayout.background =
                                MaterialResourceUtils.getDrawableFromResources(
                                    binding.root,
                                    R.drawable.bottom_background_corners_top_background_color_24
                                )

                            //hide for buy
                            binding.subscriptionForBuyLayout.root.changeVisibility(false)
                            binding.swipe.changeVisibility(false)

                            with(binding.subscriptionActiveLayout) {
                                subscriptionLabel.text = root.context.resources.getString(
                                    R.string.object_info_subscription_label_active_data_until_pattern_text,
                                    subscription.getDateOfValidTo()
                                )
                                root.changeVisibility(true)
                            }
                        }
                    }
                }
            }
        }

        // Null values are passed through as well, because showObjectInformation still refreshes
        // the go-back and gallery buttons when there is no object.
        viewModel.objectInfoLiveData.observe(viewLifecycleOwner) { objectInfo ->
            showObjectInformation(objectInfo)
        }

        viewModel.objectTariffsData.observe(viewLifecycleOwner) { tariffs ->
            showTariffsData(tariffs)
        }

        //Insurance
        viewModel.currentReserveStateInfo.selectedInsuranceInfoLiveData.observe(viewLifecycleOwner) { insuranceInfo ->
            if (insuranceInfo == null) {
                // A null insurance offer hides the whole card, including the switch.
                binding.insuranceCard.changeVisibility(false)
            } else {
                binding.insuranceLabel.changeText(
                    insuranceInfo.getProductCostLabel(binding.root.context)
                )

                binding.insuranceCard.changeVisibility(true)

                binding.insuranceCost.text = insuranceInfo.getClearAmountWithCurrency()

                // The click listener is replaced on each emission, so only the latest offer's
                // handler is attached.
                binding.insuranceCheckMore.setOnClickListener {
                    viewModel.showInsurancePreReserveFragment()
                }
            }
        }

        viewModel.objectReserveErrorResponseLiveData.observe(viewLifecycleOwner) { event ->
            handleObjectReserveResponse(event)
        }

        viewModel.requestUpdateStateWithObjectIdAfterReserveObject.observe(viewLifecycleOwner) { objId ->
            if (!objId.isNullOrBlank()) {
                listener?.updateMyObjectsList(objId)
            }
        }

        viewModel.openProblemsScreenIntent.observe(viewLifecycleOwner) {
            if (it != null) {
                listener?.openSupportBottomFragment(it)

                viewModel.clearOpenProblemsScreenIntent()
            }
        }

        viewModel.eventShowEmptyObjectIdError.observe(viewLifecycleOwner) {
            if (it != null) {
                // The event holds a string resource id; it is resolved with getString and wrapped
                // in a NetworkResult with an InnerAppException so the shared error snackbar helper
                // can show it.
                val result = NetworkResult<Any>(
                    InnerAppException(
                        getString(it)
                    )
                )

                BottomDialogsHelper.showErrorCauseDialogSnackBar(result, binding.root, activity)
            }
        }

        viewModel.openTariffInfoWebViewBottomDialogEvent.observe(viewLifecycleOwner) {
            // The blank check comes first so the !! below never sees null, and an empty string
            // opens nothing.
            if (it.isNullOrBlank().not()) {
                listener?.openBottomSingleTariffInfo(it!!)

                viewModel.clearOpenTariffInfoWebViewBottomDialogEvent()
            }
        }

        viewModel.openTariffFullInfoNewScreenEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.clearOpenTariffFullInfoNewScreenEvent()

                listener?.openTariffFullBottomScreen(it)
            }
        }

        viewModel.eventShowPreReservedAgreementsBottomDialog.observe(viewLifecycleOwner) {
            // Comparing with true also skips a null Boolean, as well as false.
            if (it == true) {
                viewModel.clearEventShowPreviewReservedBottomDialog()

                listener?.openPreviewReservedBottomDialog()
            }
        }

        viewModel.showInsurancePreReserveFragmentEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.clearEventShowPreviewInsuranceReservedBottomDialog()

                // The event is destructured into the insurance offer and the current active flag;
                // the screen's answer comes back in the launcher callback defined with
                // insurancePreReserveLauncher.
                val (insuranceInfo, isInsuranceActive) = it

                insurancePreReserveLauncher.launch(
                    InsurancePreReserveInputSettings(
                        insuranceInfo,
                        isInsuranceActive
                    )
                )
            }
        }

        viewModel.openReserveTariffWarningDialog.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.clearOpenReserveTariffWarningDialogEvent()

                listener?.openTariffWarningBottomDialogFragment(it)
            }
        }

        viewModel.progressDialogText.observe(viewLifecycleOwner) {
            // The model resolves its text against the context; a null model or blank text hides
            // the progress dialog, so emitting null is how the view model closes it.
            val message = it?.getText(binding.root.context)

            if (message.isNullOrBlank().not()) {
                listener?.showProgressDialog(message!!)
            } else {
                listener?.hideProgressDialog()
            }
        }

        viewModel.localProgressShow.observe(viewLifecycleOwner) {
            // Anything other than true, including null, hides the local spinner.
            if (it == true) {
                showLocalProgress()
            } else {
                hideLocalProgress()
            }
        }

        viewModel.openRegistrationNewEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                listener?.openRegistrationScreen(it)

                viewModel.clearOpenRegistrationNewEvent()
            }
        }

        viewModel.registrationSetupRequestErrorSingleData.observe(viewLifecycleOwner) { error ->
            if (error != null && error.isSuccess.not()) {
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    error,
                    binding.root,
                    activity,
                    onClickListenerUpdate = {
                        viewModel.objectRegistrationClick()
                    })
            }
        }
    }

    private fun showObjectInformation(objectInfo: ObjectInfo?) {
        // Recomputed on every object emission, so the go-back button follows the main view model's
        // current answer.
        binding.goBackToObjectsListBtn.root.changeVisibility(
            mainRentViewModel.isGoBackToObjectListButtonNeedShow()
        )

        objectInfo?.let {
            // VehicleUtils receives the object together with the scooter, bicycle, boat and car
            // views and handles which of them is shown.
            VehicleUtils.handleShowingViewForKickSharing(
                it,
                binding.objectInfoScooterView,
                binding.objectInfoBicycleView,
                binding.objectInfoBoatView,
                binding.objectInfoCarView
            )

            showButtons(it)
        }

        // Uses the view model's flag on every call, including when objectInfo is null.
        showVehicleGalleryBtn(viewModel.isVehicleGalleryShow)
    }

    private fun showButtons(objectInfo: ObjectInfo) {
        // needRegister is checked before needDocuments, so an object with both set gets the
        // registration-start text. In each case exactly one of the two buttons is visible.
        if (objectInfo.needRegister) {
            binding.btnObjectRegistrationStart.changeText(
                binding.btnObjectRegistrationStart.resources.getString(R.string.action_registration_start)
            )

            binding.btnObjectRegistrationStart.changeVisibility(true)
            binding.btnObjectReserveStart.changeVisibility(false)
        } else {
            if (objectInfo.needDocuments) {
                binding.btnObjectRegistrationStart.changeText(
                    binding.btnObjectRegistrationStart.resources.getString(R.string.action_registration_required_start)
                )
                binding.btnObjectRegistrationStart.changeVisibility(true)
                binding.btnObjectReserveStart.changeVisibility(false)
            } else {
                binding.btnObjectRegistrationStart.changeVisibility(false)
                binding.btnObjectReserveStart.changeVisibility(true)
            }
        }
    }

    private fun handleObjectInfoResponse(event: NetworkResultNew<ObjectInfoData>?) {
        // A null value, such as the initial LiveData state, is ignored.
        event ?: return

        if (event.isSuccess) {
            // On success the object info, which may itself be null, goes to the main view model;
            // there is no local UI change here.
            mainRentViewModel.updateSelectedObjectWithObjectInfo(event.data?.objectInfo)

        } else {
            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                event,
                binding.root,
                activity,
                onClickListenerUpdate = View.OnClickListener {
                    // The snackbar's retry action reloads the object info, and a new result comes
                    // back through objectInfoResponseLiveData.
                    viewModel.loadObjectInfo()
                }
            )
        }
    }

    private fun handleObjectReserveResponse(event: NetworkResultNew<CarReserveContract>?) {
        event ?: return

        if (event.isSuccess) {
            // Success is only cleared here; follow-up actions arrive through
            // requestUpdateStateWithObjectIdAfterReserveObject.
            viewModel.clearObjectReserveErrorResponseLiveData()

        } else {
            // The snackbar offers two actions: onClickListener opens RegistrationActivity, and
            // onClickListenerUpdate retries the reservation. The event is cleared after showing it
            // so a re-registered observer does not show it again.
            BottomDialogsHelper.showErrorCauseDialogSnackBar(event, binding.root,
                activity,
                onClickListener = {
                    //action for NO RIGHT FOR RESERVE
                    activity?.startActivity(
                        RegistrationActivity.newInstance(
                            requireActivity()
                        )
                    )
                },
                onClickListenerUpdate = View.OnClickListener {
                    viewModel.onReserveObjectClick()
                })

            viewModel.clearObjectReserveErrorResponseLiveData()
        }
    }


    private fun showTariffsData(tariffs: List<Tariffs>?) {
        // A non-empty list enables the reserve button and shows the tariff list. For an empty or
        // null list the button is disabled and the list is hidden, and the adapter is not updated.
        if (tariffs.isNullOrEmpty().not()) {
            binding.btnObjectReserveStart.apply {
                isEnabled = true
            }

            binding.tariffsLabel.changeVisibility(true)
            binding.tariffsRV.changeVisibility(true)

            // Only the first tariff's start-trip price feeds the active-subscription amount; if it
            // is null or blank the amount line is hidden.
            val firstTariff = tariffs!!.first()
            //Update info in subscription tariff data
            val tariffData = firstTariff.getTariffData()

            val startTripPrice = tariffData?.getFullStartTripValue()

            if (startTripPrice.isNullOrBlank().not()) {
                with(binding.subscriptionActiveLayout.subscriptionAmount) {
                    text = binding.root.context.resources.getString(
                        R.string.object_info_subscription_label_active_start_rent_pattern_text,
                        startTripPrice
                    )
                    changeVisibility(true)
                }
            } else {
                binding.subscriptionActiveLayout.subscriptionAmount.changeVisibility(
                    false
                )
            }
        } else {
            binding.btnObjectReserveStart.apply {
                isEnabled = false
            }

            binding.tariffsLabel.changeVisibility(false)
            binding.tariffsRV.changeVisibility(false)
        }

        // The adapter receives the list together with the view model's selected position, so the
        // selection stays marked after new data arrives.
        if (tariffs.isNullOrEmpty().not()) {
            tariffMiniAdapter.updateData(
                tariffs!!,
                viewModel.selectedTariffsPosition
            )
        }
    }

    private fun showVehicleGalleryBtn(show: Boolean) {
        binding.modelInfoCard.changeVisibility(show)
    }

    private fun updateDirectionsNew(event: NetworkResultNew<GoogleDirectionsResponse>?) {
        // Null events and failures are dropped without any message; only a non-empty route list
        // reaches the shared map view model.
        event ?: return

        if (event.isSuccess) {
            val resultRoutes = event.data?.routes

            if (resultRoutes.isNullOrEmpty().not()) {
                mMapSharedViewModel.setDirectionRoute(resultRoutes!!)
            }
        }
    }

    //progress layout
    private fun showLocalProgress() {
        // hideLocalProgress reverses both steps, so the content and the spinner are never shown
        // together by these two methods.
        binding.subscriptionContentLayout.changeVisibilityInvisible()
        binding.progressBar.changeVisibility(true)
    }

    private fun hideLocalProgress() {
        binding.subscriptionContentLayout.changeVisibility(true)
        binding.progressBar.changeVisibility(false)
    }

    private fun clearViewModelData() {
        // Clears the view model's data for the previously shown object.
        viewModel.resetObjectData()
    }

    //external data updating
    fun updateData(selectedObject: SelectedObject) {
        // The old data is reset before the new object is set, so nothing from the previous object
        // is left over. The fragment's view must already be created, because viewModel is only
        // assigned in onViewCreated.
        clearViewModelData()
        viewModel.initSelectedObjectInfo(selectedObject)
    }
}
