/*
 * Shows the bottom sheet for one selected rental vehicle: its details, tariffs, subscription
 * banner, insurance option and the reserve or registration button. onViewCreated fetches three
 * activity-scoped view models and then wires the views, in that order, because the click listeners
 * and the switch's starting state read the view models. ObjectSelectedInfoViewModel LiveData and
 * MainRentViewModel's subscription flow feed the render methods. Each one-shot event is cleared on
 * the view model and handed to the host activity through OnFragmentInteractionListener. updateData
 * resets the view model and loads another selected object into the same sheet.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.select

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.NetworkResult
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.databinding.BottomSheetLayoutSelectKickBinding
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
import io.dalnorio.rightcar.presentation.activities.main_kick.MainRentViewModel
import io.dalnorio.rightcar.presentation.activities.main_kick.MainRentViewModelFactory
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity
import io.dalnorio.rightcar.presentation.fragments.map.multi_rent_kick.MapSharedViewModel
import io.dalnorio.rightcar.presentation.fragments.map.multi_rent_kick.MapSharedViewModelFactory
import io.dalnorio.rightcar.utils.adapters.TariffMiniAdapterNew
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffFullInfo
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.exceptions.InnerAppException
import io.dalnorio.rightcar.utils.rental.vehicles.VehicleUtils
import io.dalnorio.rightcar.utils.request_contracts.InsurancePreReserveContract
import io.dalnorio.rightcar.utils.request_contracts.InsurancePreReserveInputSettings
import io.dalnorio.rightcar.utils.MaterialResourceUtils
import javax.inject.Inject

/**
 * Use the [ObjectKickSharingSelectedInfoFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class ObjectKickSharingSelectedInfoFragment : DaggerFragment() {
    /**
     * Kept as a field because the same instance is given both to the tariff adapter and to the
     * RecyclerView.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Set in onAttach and nulled in onDetach; every use goes through ?. so an event that arrives
     * while detached is dropped rather than crashing.
     */
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Assigned in onCreateView; every observer and click handler below reads it, so none of them
     * may run before the view exists.
     */
    lateinit var binding: BottomSheetLayoutSelectKickBinding
    /**
     * Obtained in initViewModel from the activity's ViewModelProvider, so updateData called before
     * onViewCreated would throw UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ObjectSelectedInfoViewModel

    @Inject
    lateinit var viewModelFactory: ObjectSelectedInfoViewModelFactory

    /**
     * Only receives direction routes from updateDirectionsNew.
     */
    lateinit var mMapSharedViewModel: MapSharedViewModel

    @Inject
    lateinit var mapSharedViewModelFactory: MapSharedViewModelFactory

    private lateinit var tariffMiniAdapter: TariffMiniAdapterNew

    /**
     * Supplies the subscription flow, the back-to-list button visibility and the selected-object
     * update after object info loads.
     */
    lateinit var mainRentViewModel: MainRentViewModel
    @Inject
    lateinit var mainRentViewModelFactory: MainRentViewModelFactory


    /**
     * Registered in a property initializer, so registration happens during construction, as the
     * Activity Result API requires. The callback copies the insurance screen's answer into both
     * the switch and the view model.
     */
    private val insurancePreReserveLauncher = registerForActivityResult(InsurancePreReserveContract()) { settings ->
        // синхронизируем переключатель с результатом экрана страховки
        binding.insuranceSwitch.isChecked = settings.isInsuranceActive
        viewModel.handleInsuranceCheckedState(settings.isInsuranceActive)
    }

    /**
     * The host activity is the only supported listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context

        } else {
            // Fails at attach time, so a host that forgets the interface is caught at once instead
            // of silently losing every navigation event.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = BottomSheetLayoutSelectKickBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must precede initViews: the switch default, the click handlers and the adapter callback
        // all call viewModel.
        initViewModel()
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the registration, subscription and
        // insurance screens.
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
            // The stored default is applied before the listener is attached, so it is not reported
            // back to the view model as a user change.
            isChecked = viewModel.getDefaultInsuranceSwitchState()
            setOnCheckedChangeListener { _, isChecked ->
                viewModel.handleInsuranceCheckedState(isChecked)
            }
        }

        // Horizontal and not reversed, so tariffs scroll left to right.
        linearLayoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        // Clicks report both the tariff and its adapter position; the view model keeps that
        // position as selectedTariffsPosition, which showTariffsData passes back on each refresh.
        tariffMiniAdapter = TariffMiniAdapterNew(linearLayoutManager) { tariffInfo, position ->
            viewModel.onTariffAdapterClick(tariffInfo, position)
        }
        // 8 is converted to pixels for the current screen density before it is used as the gap
        // between tariff items.
        val spaceItemDecoration = MySpaceItemDecoration(8.toDp(binding.root.context), MySpaceItemDecoration.Orientation.HORIZONTAL)
        with(binding.tariffsRV){
            adapter = tariffMiniAdapter
            // Tells the RecyclerView that adapter updates never change its own size, so it can
            // skip re-measuring.
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            addItemDecoration(spaceItemDecoration)
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        binding.modelInfoButton.setOnClickListener {
            viewModel.handleOnModelInfoClickListener()
        }

    }

    private fun initViewModel() {
        // A fragment without an activity cannot share view models with it, so this fails fast.
        val parentActivity = activity ?: throw Exception("Invalid Activity")
        // Keyed on the activity, so the same instance survives recreation of this fragment and is
        // shared with anything else in that activity that asks for the same class.
        mMapSharedViewModel = ViewModelProvider(parentActivity, mapSharedViewModelFactory).get(MapSharedViewModel::class.java)
            ?: throw Exception("Invalid Activity")
        mainRentViewModel = ViewModelProvider(parentActivity, mainRentViewModelFactory).get(MainRentViewModel::class.java)
            ?: throw Exception("Invalid Activity")
            viewModel = ViewModelProvider(parentActivity, viewModelFactory).get(ObjectSelectedInfoViewModel::class.java)
            ?: throw Exception("Invalid Activity")
        // Must run before the observers below are registered, because it configures how the
        // reserve flow handles agreements.
        viewModel.initSettings(resources.getBoolean(R.bool.reserve_agreements_enable))
        viewModel.objectInfoResponseLiveData.observe(viewLifecycleOwner) {
            handleObjectInfoResponse(it)
        }
        viewModel.objectDirectionsNewLiveData.observe(viewLifecycleOwner) {
            updateDirectionsNew(it)
        }
        viewModel.modelInfoShowEvent.observe(viewLifecycleOwner) {
            it?.let {
                // LiveData redelivers its last value to new observers, so the event is cleared
                // first; otherwise recreating the view would reopen the model info sheet.
                viewModel.clearModelInfoShowEvent()
                listener?.openModelInfoBottomFragment(it)
            }

        }


        launchWhenAtLeastLifecycleStateResumed {
            // Only the first element of each emission is read; an empty emission leaves the banner
            // as it was.
            mainRentViewModel.allSubscriptionsSetupFlow.collect { observedSubscriptionsData ->
                observedSubscriptionsData.firstOrNull()?.let { subscriptionsInfo ->
                    viewModel.updateSubscriptionInfo(subscriptionsInfo.subscriptionsBought?.firstOrNull())
                    // The first bought subscription drives the banner. With none and
                    // subscriptionsInServiceEnabled true, the buy banner is shown on the
                    // subscription-colored background. With none and the service off, both banners
                    // are hidden and swipe is shown. With one, the active banner shows its
                    // valid-to date.
                    val currentSubscription = subscriptionsInfo.subscriptionsBought?.firstOrNull()
                    if (currentSubscription == null) {
                        if (subscriptionsInfo.subscriptionsInServiceEnabled) {
                            binding.apply {
                                subscriptionContentLayout.background =
                                    MaterialResourceUtils.getDrawableFromResources(
                                        binding.root, R.drawable.bottom_background_corners_top_subscription_color_24
                                    )
                                subscriptionActiveLayout.root.changeVisibility(false)
                                swipe.changeVisibility(false)

                                subscriptionForBuyLayout.apply {
                                    subscriptionLabel.text = root.context.resources.getString(
                                        R.string.object_info_subscription_label_non_active_pattern_text
                                    )
                                    root.changeVisibility(true)
                                }
                            }
                        } else {
                            binding.apply {
                                subscriptionForBuyLayout.root.changeVisibility(false)
                                subscriptionActiveLayout.root.changeVisibility(false)
                                swipe.changeVisibility(true)
                            }
                        }
                    } else {
                        // Both branches set the same background, visibilities and label, so the
                        // banner looks the same whether isActiveJustNow returns true or false.
                        if (currentSubscription.isActiveJustNow()) {
                            binding.apply {
                                subscriptionContentLayout.background =
                                    MaterialResourceUtils.getDrawableFromResources(
                                        binding.root, R.drawable.bottom_background_corners_top_background_color_24
                                    )
                                subscriptionForBuyLayout.root.changeVisibility(false)
                                swipe.changeVisibility(false)
                                subscriptionActiveLayout.apply {
                                    subscriptionLabel.text =
                                        root.context.resources.getString(
                                            R.string.object_info_subscription_label_active_data_until_pattern_text,
                                            currentSubscription.getDateOfValidTo()
                                        )
                                    root.changeVisibility(true)
                                }
                            }
                        } else {
                            binding.apply {
                                subscriptionContentLayout.background =
                                    MaterialResourceUtils.getDrawableFromResources(
                                        binding.root, R.drawable.bottom_background_corners_top_background_color_24
                                    )
                                subscriptionForBuyLayout.root.changeVisibility(false)
                                swipe.changeVisibility(false)
                                subscriptionActiveLayout.apply {
                                    subscriptionLabel.text =
                                        root.context.resources.getString(
                                            R.string.object_info_subscription_label_active_data_until_pattern_text,
                                            currentSubscription.getDateOfValidTo()
                                        )
                                    root.changeVisibility(true)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Rendering happens on each object emission, including null, which still refreshes the
        // back-to-list and gallery buttons.
        viewModel.objectInfoLiveData.observe(viewLifecycleOwner) {
            showObjectInformation(it)
        }
        viewModel.objectTariffsData.observe(viewLifecycleOwner) {
            showTariffsData(it)
        }
        // A null value hides the insurance card. Otherwise the card shows the product label and
        // cost, and its "more" action opens the pre-reserve insurance screen. The click listener
        // is replaced on every emission.
        viewModel.currentReserveStateInfo.selectedInsuranceInfoLiveData.observe(viewLifecycleOwner) {
            if (it == null) {
                binding.insuranceCard.changeVisibility(false)
            } else {
                binding.apply {
                    insuranceLabel.changeText(it.getProductCostLabel(root.context))
                    insuranceCard.changeVisibility(true)
                    insuranceCost.text = it.getClearAmountWithCurrency()
                    insuranceCheckMore.setOnClickListener {
                        viewModel.showInsurancePreReserveFragment()
                    }
                }

            }

        }
        // Only failures reach the user; both outcomes end with the LiveData cleared inside
        // handleObjectReserveResponse.
        viewModel.objectReserveErrorResponseLiveData.observe(viewLifecycleOwner) {
            handleObjectReserveResponse(it)
        }
        viewModel.requestUpdateStateWithObjectIdAfterReserveObject.observe(viewLifecycleOwner){
            // Null or blank ids are ignored, so the host list is refreshed only for a real object
            // id.
            if(!it.isNullOrBlank()){
                listener?.updateMyObjectsList(it)
            }
        }

        viewModel.openProblemsScreenIntent.observe(viewLifecycleOwner) { objectId ->
            objectId?.let {
                listener?.openSupportBottomFragment(it)
                // Cleared after the call so the support sheet is not reopened when observers are
                // registered again.
                viewModel.clearOpenProblemsScreenIntent()
            }
        }
        viewModel.eventShowEmptyObjectIdError.observe(viewLifecycleOwner) { messageIdRes ->
            messageIdRes?.let {
                // The string resource is wrapped as an InnerAppException in a NetworkResult, so
                // the shared error snack bar helper can show a local error like a network one.
                val errorResult = NetworkResult<Any>(InnerAppException(getString(messageIdRes)))
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    errorResult,
                    binding.root,
                    activity
                )
            }
        }

        viewModel.openTariffInfoWebViewBottomDialogEvent.observe(viewLifecycleOwner) { tariffContentText ->
            if (!tariffContentText.isNullOrBlank()) {
                listener?.openBottomSingleTariffInfo(tariffContentText)
                viewModel.clearOpenTariffInfoWebViewBottomDialogEvent()
            }
        }
        viewModel.openTariffFullInfoNewScreenEvent.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.clearOpenTariffFullInfoNewScreenEvent()
                listener?.openTariffFullBottomScreen(it)

            }
        }
        viewModel.eventShowPreReservedAgreementsBottomDialog.observe(viewLifecycleOwner) {
            // Written as true == it so a null Boolean counts as false.
            if (true == it) {
                viewModel.clearEventShowPreviewReservedBottomDialog()
                listener?.openPreviewReservedBottomDialog()
            }
        }
        viewModel.showInsurancePreReserveFragmentEvent.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.clearEventShowPreviewInsuranceReservedBottomDialog()
                // The pair's first and second values become the insurance screen's input; its
                // answer comes back through insurancePreReserveLauncher.
                insurancePreReserveLauncher.launch(InsurancePreReserveInputSettings(it.first, it.second))
            }
        }

        viewModel.openReserveTariffWarningDialog.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.clearOpenReserveTariffWarningDialogEvent()

                listener?.openTariffWarningBottomDialogFragment(it)
            }
        }
        viewModel.progressDialogText.observe(viewLifecycleOwner) {
            // One LiveData drives both states: resolved text that is not blank shows the dialog
            // with it, while null or blank text hides it.
            val text = it?.getText(binding.root.context)
            if (!text.isNullOrBlank()) {
                listener?.showProgressDialog(text)
            } else {
                listener?.hideProgressDialog()
            }
        }
        viewModel.localProgressShow.observe(viewLifecycleOwner) {
            // Null counts as false and hides the local progress.
            if (true == it) {
                showLocalProgress()
            } else {
                hideLocalProgress()
            }
        }
        viewModel.openRegistrationNewEvent.observe(viewLifecycleOwner) {
            it?.let {
                listener?.openRegistrationScreen(it)
                viewModel.clearOpenRegistrationNewEvent()
            }
        }
        viewModel.registrationSetupRequestErrorSingleData.observe(viewLifecycleOwner){
            // Null and successful results are ignored; on failure the snack bar's retry action
            // reruns objectRegistrationClick.
            if(it != null && !it.isSuccess){
                //обрабатываем,что не смогли загрузить данные
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    it,
                    binding.root,
                    activity,
                    onClickListenerUpdate = { viewModel.objectRegistrationClick() }
                )
            }
        }

    }

    private fun showObjectInformation(objectInfo: ObjectInfo?) {
        // Updated on every call, even when objectInfo is null, because the button depends on
        // MainRentViewModel rather than on the object.
        binding.goBackToObjectsListBtn.root.changeVisibility(mainRentViewModel.isGoBackToObjectListButtonNeedShow())
        if (objectInfo != null) {
            val objectScooterView = binding.objectInfoScooterView
            val objectBicycleView = binding.objectInfoBicycleView
            val objectBoatView = binding.objectInfoBoatView
            val objectCarView = binding.objectInfoCarView
            // The object and its four type-specific views are passed to VehicleUtils, which
            // decides how they are shown.
            VehicleUtils.handleShowingViewForKickSharing(
                objectInfo,
                objectScooterView,
                objectBicycleView,
                objectBoatView,
                objectCarView
            )
            showButtons(objectInfo)
        }
        // Refreshed on every call, independent of whether objectInfo is null.
        showVehicleGalleryBtn(viewModel.isVehicleGalleryShow)

    }

    /**
     * Exactly one of the two buttons ends up visible. needRegister wins over needDocuments: with
     * both true, the registration button shows the action_registration_start text. Only when both
     * are false is the reserve button shown.
     */
    private fun showButtons(objectResponse: ObjectInfo) {
        if (objectResponse.needRegister) {
            binding.btnObjectRegistrationStart.apply {
                changeText(resources.getString(R.string.action_registration_start))
                changeVisibility(true)
            }
            binding.btnObjectReserveStart.changeVisibility(false)

        } else if (objectResponse.needDocuments) {
            binding.btnObjectRegistrationStart.apply {
                changeText(resources.getString(R.string.action_registration_required_start))
                changeVisibility(true)
            }
            binding.btnObjectReserveStart.changeVisibility(false)
        } else {
            binding.btnObjectRegistrationStart.changeVisibility(false)
            binding.btnObjectReserveStart.changeVisibility(true)
        }
    }



    /**
     * Null is skipped. On success the loaded objectInfo, possibly null, is pushed into
     * MainRentViewModel. On failure the snack bar's retry action calls loadObjectInfo again.
     */
    private fun handleObjectInfoResponse(result: NetworkResultNew<ObjectInfoData>?) {
        result ?: return
        if (result.isSuccess) {
            mainRentViewModel.updateSelectedObjectWithObjectInfo(result.data?.objectInfo)
        } else {
            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                result,
                binding.root,
                activity,
                onClickListenerUpdate = {
                    viewModel.loadObjectInfo()
                }
            )
        }
    }

    /**
     * On failure the snack bar offers two actions: opening RegistrationActivity and retrying the
     * reservation. The LiveData is cleared in both outcomes so a redelivered value cannot show the
     * error again.
     */
    private fun handleObjectReserveResponse(result: NetworkResultNew<CarReserveContract>?) {
        result ?: return
        if (result.isSuccess) {
            viewModel.clearObjectReserveErrorResponseLiveData()
        } else {
            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                result,
                binding.root,
                activity,
                onClickListener = {
                    activity?.let {
                        it.startActivity(RegistrationActivity.newInstance(requireActivity()))
                    }
                },
                onClickListenerUpdate = {
                    viewModel.onReserveObjectClick()
                }
            )
            viewModel.clearObjectReserveErrorResponseLiveData()
        }
    }


    /**
     * A null or empty list disables reserving and hides the tariff label and list. Otherwise the
     * first tariff's full start value fills the active subscription amount; for example, with two
     * tariffs whose first has a blank start value, the amount is hidden.
     */
    private fun showTariffsData(list: List<Tariffs>?) {


        if(!list.isNullOrEmpty()) {
            binding.btnObjectReserveStart.isEnabled = true
            binding.tariffsLabel.changeVisibility(true)
            binding.tariffsRV.changeVisibility(true)
            // Cannot be null here because the list is non-empty; getOrNull only guards the access.
            val firstTariff = list.getOrNull(0)
            val firstTariffDataFullStartValue = firstTariff?.getTariffData()?.getFullStartTripValue()
            if (!firstTariffDataFullStartValue.isNullOrBlank()) {
                binding.subscriptionActiveLayout.subscriptionAmount.text =
                    binding.root.context.resources.getString(
                        R.string.object_info_subscription_label_active_start_rent_pattern_text, firstTariffDataFullStartValue
                    )
                binding.subscriptionActiveLayout.subscriptionAmount.changeVisibility(true)
            } else {
                binding.subscriptionActiveLayout.subscriptionAmount.changeVisibility(false)
            }
        } else {
            binding.btnObjectReserveStart.isEnabled = false
            binding.tariffsLabel.changeVisibility(false)
            binding.tariffsRV.changeVisibility(false)
        }
        // The adapter is refreshed only with a non-empty list, so an empty result keeps the
        // previous items in it while the list is hidden.
        if (!list.isNullOrEmpty()) {
            // Passing the stored selected position keeps the same tariff highlighted after a
            // refresh.
            tariffMiniAdapter.updateData(list, viewModel.selectedTariffsPosition)
        }

    }


    private fun showVehicleGalleryBtn(isShow: Boolean) {
        binding.modelInfoCard.changeVisibility(isShow)
    }

    private fun updateDirectionsNew(result: NetworkResultNew<GoogleDirectionsResponse>?) {
        result ?: return
        // Failures and empty route lists are ignored without any message; only a non-empty route
        // list reaches the map.
        if (result.isSuccess && result.data?.routes?.isNotEmpty() == true) {
            mMapSharedViewModel.setDirectionRoute(result.data?.routes)
        }
    }

    /**
     * The host activity implements these, and onAttach enforces that. Each method is called in
     * response to one view model event or click above.
     */
    interface OnFragmentInteractionListener {
        fun openPreviewReservedBottomDialog()
        fun openRegistrationScreen(profileRegistrationInfo: ProfileRegistrationInfo)
        fun openBottomSingleTariffInfo(tariffContent: String)
        fun openTariffFullBottomScreen(tariffFullInfo: TariffFullInfo)
        fun openTariffWarningBottomDialogFragment(dialogSimpleModel: DialogSimpleModel)
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun openSupportBottomFragment(objectId: Long)
        fun updateMyObjectsList(objectId: String)
        fun openSubscriptionsActivity()
        fun openModelInfoBottomFragment(modelShowedInfo: ModelShowedInfo)
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment ObjectKickSharingSelectedInfoFragment.
         */
        fun newInstance() =
            ObjectKickSharingSelectedInfoFragment().apply {
                // The bundle carries no values; the selected object arrives later through
                // updateData.
                arguments = Bundle().apply {
                }
            }
    }

    private fun showLocalProgress() {
        binding.apply {
            // While loading, the subscription content is hidden by changeVisibilityInvisible and
            // the progress bar is shown; hideLocalProgress reverses both.
            subscriptionContentLayout.changeVisibilityInvisible()
            progressBar.changeVisibility(true)
        }
    }

    private fun hideLocalProgress() {
        binding.apply {
            subscriptionContentLayout.changeVisibility(true)
            progressBar.changeVisibility(false)
        }
    }


    private fun clearViewModelData() {
        viewModel.resetObjectData()
    }

    /**
     * Reset comes before init so the previous object's data is cleared before the new object is
     * loaded. This needs viewModel, so it works only after onViewCreated.
     */
    fun updateData(selectedObject: SelectedObject) {
        clearViewModelData()
        viewModel.initSelectedObjectInfo(selectedObject)
    }

}
