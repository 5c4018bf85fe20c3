/*
 * Shows a selected car-sharing object in a bottom-sheet layout: an info card, a route-by-address
 * card, a horizontal tariff list and one action button whose label and click target follow view
 * model state. After inflating the binding, the fragment sets up the views and then subscribes to
 * ObjectSelectedInfoViewModel, obtained with the activity as owner and so shared with anything
 * else using that activity scope. Loaded object info and the first directions route are passed on
 * to MainRentViewModel. Navigation, list refresh and progress dialogs go to the host through
 * OnFragmentInteractionListener, and the host pushes each new object in through updateData.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.select

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.NetworkResult
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.databinding.BottomSheetLayoutSelectCarBinding
import io.dalnorio.rightcar.domain.models.CarReserveContract
import io.dalnorio.rightcar.domain.models.google.GoogleDirectionsResponse
import io.dalnorio.rightcar.domain.models.inner.SelectedObject
import io.dalnorio.rightcar.domain.models.inner.modelInfo.ModelShowedInfo
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfoData
import io.dalnorio.rightcar.domain.models.tariffs.Tariffs
import io.dalnorio.rightcar.extensions.changeEnabledState
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.changeVisibilityInvisible
import io.dalnorio.rightcar.extensions.openMapsIntent
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.presentation.activities.main_carsharing.MainRentViewModel
import io.dalnorio.rightcar.presentation.activities.main_carsharing.MainRentViewModelFactory
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity
import io.dalnorio.rightcar.utils.adapters.TariffMiniAdapterNew
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffFullInfo
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.exceptions.InnerAppException
import io.dalnorio.rightcar.utils.request_contracts.TariffConstructorActivityInputSettings
import javax.inject.Inject

class ObjectCarSharingSelectedInfoFragment : DaggerFragment() {

    /**
     * Set in onAttach and cleared in onDetach; every call goes through ?. so events arriving while
     * detached are dropped.
     */
    private var listener: OnFragmentInteractionListener? = null

    private lateinit var mainRentViewModel: MainRentViewModel
    /**
     * Assigned in onViewCreated, so onResume and updateData depend on the view having been created
     * first; an earlier call throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ObjectSelectedInfoViewModel

    @Inject
    lateinit var mainRentViewModelFactory: MainRentViewModelFactory
    @Inject
    lateinit var viewModelFactory: ObjectSelectedInfoViewModelFactory

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var tariffMiniAdapter: TariffMiniAdapterNew

    private lateinit var binding: BottomSheetLayoutSelectCarBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)


        // The host context must implement the interface; otherwise attaching fails with a
        // RuntimeException naming the context.
        listener = if (context is OnFragmentInteractionListener) {
            context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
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
        // Inflated with attachToParent false, because the fragment manager adds the returned root
        // to the container itself.
        binding = BottomSheetLayoutSelectCarBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views come first because the tariffs observer registered in initViewModel calls
        // tariffMiniAdapter, which must already be initialized.
        initViews()
        initViewModel()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    /**
     * Entry point for the host when another object is selected; the view model data is reset
     * before the new object is initialized, so the two steps must keep this order.
     */
    fun updateData(selectedObject: SelectedObject) {
        clearViewModelData()
        viewModel.initSelectedObjectInfo(selectedObject)
    }

    private fun initViews() {
        linearLayoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)

        // Tapping a tariff forwards it and its position to the view model, which keeps the
        // selection; showTariffsData reads it back through selectedTariffsPosition.
        tariffMiniAdapter = TariffMiniAdapterNew(linearLayoutManager)
            { selectedTariff, selectedPosition -> viewModel.onTariffAdapterClick(selectedTariff, selectedPosition) }

        // Spacing between tariff items is 8 passed through toDp with the view's context, applied
        // horizontally.
        val itemDecoration = MySpaceItemDecoration(8.toDp(binding.root.context), MySpaceItemDecoration.Orientation.HORIZONTAL)

        with (binding.tariffsRV) {
            adapter = tariffMiniAdapter
            // The list's own size does not depend on adapter contents, so item changes need not
            // trigger a full relayout.
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            addItemDecoration(itemDecoration)
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        binding.modelInfoButton.setOnClickListener { viewModel.handleOnModelInfoClickListener() }
    }

    private fun initViewModel() {
        // Using the activity as owner returns the same instance across fragment view recreation;
        // it throws if the fragment has no activity.
        viewModel = ViewModelProvider(activity ?: throw java.lang.Exception("Invalid Activity"), viewModelFactory)
            .get(ObjectSelectedInfoViewModel::class.java)

        mainRentViewModel = ViewModelProvider(activity ?: throw java.lang.Exception("Invalid Activity"), mainRentViewModelFactory)
            .get(MainRentViewModel::class.java)

        // Settings are pushed before any observer is registered; the reserve-agreements flag comes
        // from a boolean resource, while constructor support is always switched on here.
        viewModel.initSettings(resources.getBoolean(R.bool.reserve_agreements_enable))
        viewModel.initConstructorSupportedSetup(true)

        // All observers use viewLifecycleOwner, so they stop with the view and are registered
        // again when it is recreated.
        viewModel.objectInfoResponseLiveData.observe(viewLifecycleOwner, { response -> handleObjectInfoResponse(response) })
        viewModel.objectDirectionsNewLiveData.observe(viewLifecycleOwner, { directions -> updateDirectionsNew(directions) })
        viewModel.objectInfoLiveData.observe(viewLifecycleOwner, { objectInfo -> showObjectInformation(objectInfo) })
        viewModel.objectTariffsData.observe(viewLifecycleOwner, { tariffs -> showTariffsData(tariffs) })
        viewModel.objectReserveErrorResponseLiveData.observe(viewLifecycleOwner, { error -> handleObjectReserveResponse(error) })
        viewModel.requestUpdateStateAfterReserveObject.observe(viewLifecycleOwner, { update ->
            if (update == true) {
                listener?.updateMyObjectsList()
            }
        })
        // One-shot event: the value is cleared before navigating, and the null check skips the
        // cleared emission that follows.
        viewModel.modelInfoShowEvent.observe(viewLifecycleOwner, { modelShowedInfo ->
            modelShowedInfo?.let {
                viewModel.clearModelInfoShowEvent()
                listener?.openModelInfoBottomFragment(modelShowedInfo)
            }
        })
        // Observed without any action
        viewModel.requestOpenContractReserveObject.observe(viewLifecycleOwner, {
        })
        // Here navigation happens before clearing; the null check again ignores the cleared value.
        viewModel.openProblemsScreenIntent.observe(viewLifecycleOwner, { objectId ->
            if (objectId != null) {
                listener?.openSupportBottomFragment(objectId)
                viewModel.clearOpenProblemsScreenIntent()
            }
        })
        viewModel.eventShowEmptyObjectIdError.observe(viewLifecycleOwner, { messageRes ->
            messageRes?.let {
                // A string resource id is wrapped into a failed NetworkResult with
                // InnerAppException, so the shared error snackbar helper can display it.
                val result = NetworkResult<ObjectInfo>(InnerAppException(getString(it)))
                BottomDialogsHelper.showErrorCauseDialogSnackBar(result, binding.root, activity)
            }
        })
        // Null or blank content is treated as no event, which also covers the value after
        // clearing.
        viewModel.openTariffInfoWebViewBottomDialogEvent.observe(viewLifecycleOwner, { tariffContent ->
            if (!tariffContent.isNullOrBlank()) {
                viewModel.clearOpenTariffInfoWebViewBottomDialogEvent()
                listener?.openBottomSingleTariffInfo(tariffContent)
            }
        })
        viewModel.openTariffFullInfoNewScreenEvent.observe(viewLifecycleOwner, { tariffFullInfo ->
            tariffFullInfo?.let {
                viewModel.clearOpenTariffFullInfoNewScreenEvent()
                listener?.openTariffFullBottomScreen(it)
            }
        })
        // The text holder is resolved with the view context; non-blank text shows the host dialog,
        // while null or blank hides it.
        viewModel.progressDialogText.observe(viewLifecycleOwner, { text ->
            val inner = text?.getText(binding.root.context)
            if (!inner.isNullOrBlank()) {
                listener?.showProgressDialog(inner)
            } else {
                listener?.hideProgressDialog()
            }
        })
        // Only an explicit true shows the spinner; false or null restores the content.
        viewModel.localProgressShow.observe(viewLifecycleOwner, { show ->
            if (show == true) {
                showLocalProgress()
            } else {
                hideLocalProgress()
            }
        })
        viewModel.openRegistrationNewEvent.observe(viewLifecycleOwner, { info ->
            info?.let {
                listener?.openRegistrationScreen(it)
                viewModel.clearOpenRegistrationNewEvent()
            }
        })
        // Only failed results produce a snackbar, and its retry action repeats the registration
        // click.
        viewModel.registrationSetupRequestErrorSingleData.observe(viewLifecycleOwner, { result ->
            result?.let {
                if (!result.isSuccess) {
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(result, binding.root, activity, onClickListenerUpdate = { viewModel.objectRegistrationClick() })
                }
            }
        })
        // One button serves four variants; each branch replaces text, enabled state and click
        // handler. A variant matching none of the branches leaves the button unchanged.
        viewModel.displayButtonLiveData.observe(viewLifecycleOwner, { buttonVariant ->
            buttonVariant?.let {
                if (buttonVariant is ButtonReserve) {
                    with (binding.btnObjectReserveStart) {
                        changeText(context.resources.getString(R.string.action_reserve_object))
                        changeEnabledState(buttonVariant.isEnabled)
                        setOnClickListener { viewModel.onReserveObjectClick() }
                    }
                } else if (buttonVariant is ButtonConstructorStart) {
                    with (binding.btnObjectReserveStart) {
                        changeText(context.resources.getString(R.string.action_tariff_constructor_start))
                        changeEnabledState(buttonVariant.isEnabled)
                        setOnClickListener { viewModel.objectTariffConstructorOpenClick() }
                    }
                } else if (buttonVariant is ButtonRegistrationFull) {
                    with (binding.btnObjectReserveStart) {
                        changeText(resources.getString(R.string.action_registration_start))
                        changeEnabledState(buttonVariant.isEnabled)
                        setOnClickListener { viewModel.objectRegistrationClick() }
                    }
                } else if (buttonVariant is ButtonRegistrationResend) {
                    with (binding.btnObjectReserveStart) {
                        changeText(resources.getString(R.string.action_registration_required_start))
                        changeEnabledState(buttonVariant.isEnabled)
                        setOnClickListener { viewModel.objectRegistrationClick() }
                    }
                }
            }
        })
        viewModel.openTariffConstructorScreenIntent.observe(viewLifecycleOwner, { inputData ->
            inputData?.let {
                viewModel.clearOpenTariffConstructorScreenIntent()
                listener?.openTariffConstructorScreen(it)
            }
        })
    }


    /**
     * A null object is ignored; gallery button visibility is read from the view model at the
     * moment the info is shown.
     */
    private fun showObjectInformation(objectInfo: ObjectInfo?) {
        objectInfo?.let {
            binding.objectInfoCarView.setObjectInfo(objectInfo)
            showDirectionsRoute(objectInfo)
            showVehicleGalleryBtn(viewModel.isVehicleGalleryShow)
        }
    }

    /**
     * On success the object info, which may be null, is forwarded to MainRentViewModel; on failure
     * the snackbar's retry reloads the object info.
     */
    private fun handleObjectInfoResponse(result: NetworkResultNew<ObjectInfoData>?) {
        result ?: return
        if (result.isSuccess) {
            mainRentViewModel.updateSelectedObjectWithObjectInfo(result.data?.objectInfo)
        } else {
            BottomDialogsHelper.showErrorCauseDialogSnackBar(result, binding.root, activity,
                onClickListenerUpdate = { sendGetObjectInfoRequest() })
        }
    }

    /**
     * Three outcomes: success clears the stored response; isRentInvalidate with a contract present
     * also clears it without a message; any other failure shows a snackbar offering registration
     * and a reserve retry, then clears. Clearing keeps the same response from being handled again
     * when observers re-subscribe.
     */
    private fun handleObjectReserveResponse(result: NetworkResultNew<CarReserveContract>?) {
        result ?: return
        if (result.isSuccess) {
            viewModel.clearObjectReserveErrorResponseLiveData()
        } else if (result.isRentInvalidate && result.data?.contract != null) {
            viewModel.clearObjectReserveErrorResponseLiveData()
        } else {
            BottomDialogsHelper.showErrorCauseDialogSnackBar(result, binding.root, activity,
                onClickListener = {
                    activity?.startActivity(RegistrationActivity.newInstance(requireActivity()))
                },
                onClickListenerUpdate = { viewModel.onReserveObjectClick() })
            viewModel.clearObjectReserveErrorResponseLiveData()
        }
    }

    private fun showDirectionsRoute(objectInfo: ObjectInfo) {
        // Hidden for a null or blank address; otherwise the card opens a maps intent at the
        // object's lat and lon.
        if (objectInfo.address.isNullOrBlank()) {
            binding.routeByAddressCard.changeVisibility(false)
        } else {
            binding.routeByAddressCard.changeVisibility(true)
            binding.routeByAddressCard.setOnClickListener { activity?.let { it.openMapsIntent(objectInfo.lat, objectInfo.lon) } }
            binding.routeByAddressCardAddress.changeText(objectInfo.address)
        }
    }

    private fun showTariffsData(tariffs: List<Tariffs>?) {
        tariffs ?: return
        // An empty list disables the button and hides the list, but the adapter is still updated
        // so old items disappear. The enabled state set here and the one from
        // displayButtonLiveData overwrite each other, so whichever emits later wins.
        if (tariffs.isEmpty()) {
            binding.btnObjectReserveStart.isEnabled = false
            binding.tariffsRV.changeVisibility(false)
        } else {
            binding.tariffsRV.changeVisibility(true)
            binding.btnObjectReserveStart.isEnabled = true
        }
        tariffMiniAdapter.updateData(tariffs, viewModel.selectedTariffsPosition, true)
    }

    private fun showVehicleGalleryBtn(isShow: Boolean) {
        binding.modelInfoCard.changeVisibility(isShow)
    }

    private fun updateDirectionsNew(result: NetworkResultNew<GoogleDirectionsResponse>?) {
        result ?: return
        if (result.isSuccess) {
            // Failed results are ignored, and only the first route of a successful response is
            // passed to MainRentViewModel.
            result.data?.routes?.firstOrNull()?.let {
                mainRentViewModel.setDirectionRoute(it)
            }
        }
    }

    /**
     * Retry target for a failed object info request.
     */
    private fun sendGetObjectInfoRequest() {
        viewModel.loadObjectInfo()
    }

    private fun showLocalProgress() {
        with(binding.contentLayout) {
            // contentLayout uses changeVisibilityInvisible here, while hideLocalProgress shows it
            // again with changeVisibility(true).
            changeVisibilityInvisible()
        }
        with(binding.progressBar) {
            changeVisibility(true)
        }
    }

    private fun hideLocalProgress() {
        with(binding.contentLayout) {
            changeVisibility(true)
        }
        with(binding.progressBar) {
            changeVisibility(false)
        }
    }

    /**
     * Wraps the view model reset that updateData runs before loading a new object.
     */
    private fun clearViewModelData() {
        viewModel.resetObjectData()
    }

    /**
     * Callbacks the host activity must provide; onAttach enforces this, and every fragment call to
     * them is skipped while no host is attached.
     */
    interface OnFragmentInteractionListener {
        fun updateMyObjectsList()
        fun openModelInfoBottomFragment(modelShowedInfo: ModelShowedInfo)
        fun openSupportBottomFragment(objectId: Long)
        fun openBottomSingleTariffInfo(tariffContent: String)
        fun openTariffFullBottomScreen(tariffFullInfo: TariffFullInfo)
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun openTariffConstructorScreen(tariffConstructorInputData: TariffConstructorActivityInputSettings)
        fun openRegistrationScreen(profileRegistrationInfo: ProfileRegistrationInfo)
    }

    companion object {

        /**
         * Arguments are set to an empty bundle; the object to show arrives later through
         * updateData.
         */
        fun newInstance(): ObjectCarSharingSelectedInfoFragment {
            val fragment = ObjectCarSharingSelectedInfoFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
