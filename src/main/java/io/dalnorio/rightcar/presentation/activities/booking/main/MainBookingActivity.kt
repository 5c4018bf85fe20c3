/*
 * Runs the booking screen: a map with a bottom sheet, a side drawer and bottom dialogs, fed by
 * four activity-scoped view models. LiveData and flow observers registered in onCreate turn
 * view-model state into fragment show and hide calls on the navigation controller. Hosted
 * fragments call back through the listener interfaces, and this activity forwards those calls to
 * the controller or a view model. Location runs as a chain: the permission check leads to the
 * permission result, then to the location-enabled check. The enabled state then enables and
 * centers the map location and starts server notifications. Push dialogs arrive as an intent
 * extra, both at creation (delayed) and through onNewIntent.
 */
package io.dalnorio.rightcar.presentation.activities.booking.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.constants.GPS_REQUEST_ENABLE
import io.dalnorio.rightcar.databinding.ActivityMainBookingBinding
import io.dalnorio.rightcar.domain.models.Command
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.inner.DialogSimpleModel
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.inner.modelInfo.ModelShowedInfo
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeCoords
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummaryView
import io.dalnorio.rightcar.domain.models.stations.StationInnerCommonData
import io.dalnorio.rightcar.domain.models.stations.StationItem
import io.dalnorio.rightcar.extensions.changeEnabledState
import io.dalnorio.rightcar.extensions.initDrawerMenu
import io.dalnorio.rightcar.extensions.isActiveState
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.presentation.activities.main_kick.FreeState
import io.dalnorio.rightcar.presentation.activities.main_kick.InitState
import io.dalnorio.rightcar.presentation.activities.main_kick.ManageState
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationBookingController
import io.dalnorio.rightcar.presentation.fragments.barcode.qr_find.QrCodeScannerFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.cluster_objects.ClusterItemsBottomDialogFragmentNew
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.invoices.InvoicesNotPaidErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.BankCardErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAccountErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAutoFillUpErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models.FilterModelsBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.hospital_office_info.OfficeInfoBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.pre_rent_finish.KickSharingPreRentFinishBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.qr_input.QrCodeInputBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.rent_result.RentResultBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.map.map_booking.MapMultiFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_kick_sharing.ObjectsMultiRentFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.booking.ObjectBookingSelectedInfoFragment
import io.dalnorio.rightcar.presentation.viewmodels.server_notifications.ServerNotificationsViewModel
import io.dalnorio.rightcar.presentation.viewmodels.server_notifications.ServerNotificationsViewModelFactory
import io.dalnorio.rightcar.presentation.viewmodels.stations.StationInfoLoadingViewModel
import io.dalnorio.rightcar.presentation.viewmodels.stations.StationInfoLoadingViewModelFactory
import io.dalnorio.rightcar.presentation.viewmodels.support_contacts.SupportContactsLoadingViewModel
import io.dalnorio.rightcar.presentation.viewmodels.support_contacts.SupportContactsLoadingViewModelFactory
import io.dalnorio.rightcar.pushes.DataPushDialogInfo
import io.dalnorio.rightcar.receivers.location_and_network.GpsUtils
import io.dalnorio.rightcar.receivers.location_and_network.LocationStateManager
import io.dalnorio.rightcar.receivers.location_and_network.isLocationEnabled
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.adapters.menu.MenuDrawerAdapter
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffFullInfo
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import io.dalnorio.rightcar.utils.map.PushDialogsMapper
import io.dalnorio.rightcar.utils.performance.PerformanceUtils
import io.dalnorio.rightcar.utils.permissions.Permission
import io.dalnorio.rightcar.utils.permissions.PermissionState
import io.dalnorio.rightcar.utils.permissions.getCameraPermissionSettingsIntent
import io.dalnorio.rightcar.utils.permissions.isLocationPermissionFineGranted
import io.dalnorio.rightcar.utils.permissions.launchMultiplePermissionForLocation
import io.dalnorio.rightcar.utils.permissions.registerPermission
import io.dalnorio.rightcar.utils.request_contracts.KickSharingFinishRentCameraActivityContract
import io.dalnorio.rightcar.utils.request_contracts.KickSharingFinishRentCameraActivityInputSettings
import io.dalnorio.rightcar.utils.request_contracts.KickSharingRentStartActivityContract
import io.dalnorio.rightcar.utils.request_contracts.KickSharingRentStartActivityInputSettings
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Each listener interface lets a hosted fragment reach this activity. Many overrides below only
 * forward to navigationController or viewModel, so a new fragment callback usually needs just a
 * forwarding method here.
 */
class MainBookingActivity : BaseActivity(),
    BankCardErrorBottomFragment.OnFragmentInteractionListener,
    WalletAccountErrorBottomFragment.OnFragmentInteractionListener,
    WalletAutoFillUpErrorBottomFragment.OnFragmentInteractionListener,
    InvoicesNotPaidErrorBottomFragment.OnFragmentInteractionListener,
    QrCodeScannerFragment.OnFragmentInteractionListener,
    QrCodeInputBottomFragment.OnFragmentInteractionListener,
    ObjectsMultiRentFragment.OnFragmentInteractionListener,
    ClusterItemsBottomDialogFragmentNew.OnFragmentInteractionListener,
    StationObjectsBottomDialogFragment.OnFragmentInteractionListener,
    FilterModelsBottomDialogFragment.OnFragmentInteractionListener,
    CommandBottomSheetFragment.OnFragmentInteractionListener,
    OfficeInfoBottomDialogFragment.OnFragmentInteractionListener,
    ObjectBookingSelectedInfoFragment.OnFragmentInteractionListener,
    KickSharingPreRentFinishBottomFragment.OnFragmentInteractionListener,
    RentResultBottomFragment.OnFragmentInteractionListener,
    MapMultiFragment.OnFragmentInteractionListener {

    /**
     * Fragment show and hide calls and moves to other screens go through this controller,
     * including the map, location and camera dialogs.
     */
    @Inject
    lateinit var navigationController: NavigationBookingController

    /**
     * Assigned first in onCreate. Reading it earlier throws UninitializedPropertyAccessException,
     * and every observer below reads binding.root.
     */
    lateinit var binding: ActivityMainBookingBinding

    private lateinit var menuDrawerAdapter: MenuDrawerAdapter

    private lateinit var myLocationStateManager: LocationStateManager

    /**
     * Built in initBottomSheet from binding.bottomContainer. The InitState branch of the
     * rent-state observer writes its state, so initBottomSheet must run before that observer is
     * registered.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    @Inject
    lateinit var mainRentViewModelFactory: MainBookingRentViewModelFactory
    /**
     * Obtained through ViewModelProvider with this activity as owner, so the same instance
     * survives configuration changes and is shared with anything else scoped to this activity.
     */
    internal lateinit var viewModel: MainBookingRentViewModel

    @Inject
    lateinit var serverNotificationsViewModelFactory: ServerNotificationsViewModelFactory
    internal lateinit var serverNotificationsViewModel: ServerNotificationsViewModel

    @Inject
    lateinit var supportContactsViewModelFactory: SupportContactsLoadingViewModelFactory
    private lateinit var supportContactsViewModel: SupportContactsLoadingViewModel

    @Inject
    lateinit var stationInfoLoadingViewModelFactory: StationInfoLoadingViewModelFactory
    private lateinit var stationInfoLoadingViewModel: StationInfoLoadingViewModel

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the activity reaches STARTED. The returned result is ignored, and the whole
     * permission check reruns because the user may have changed the permission in settings.
     */
    private val locationPermissionSettingsResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkAndRequestPermission()
        }

    /**
     * The permission outcome is delivered as a PermissionState to onLocationPermissionResult,
     * which picks the dialog variant.
     */
    private val locationPermission: Permission =
        registerPermission { state ->
            onLocationPermissionResult(state)
        }

    /**
     * A non-null result is shown as the rent summary. The object list refresh runs on every
     * return, including a cancelled or empty result.
     */
    private val rentalFinishCameraLauncher:
            ActivityResultLauncher<KickSharingFinishRentCameraActivityInputSettings> =
        registerForActivityResult(KickSharingFinishRentCameraActivityContract()) { result ->
            if (result != null) showRentSummaryBottomDialog(result)
            updateObjectsList()
        }

    /**
     * Only an explicit true result refreshes the objects. A false or null result leaves the list
     * as it was.
     */
    private val rentStartActivityLauncher:
            ActivityResultLauncher<KickSharingRentStartActivityInputSettings> =
        registerForActivityResult(KickSharingRentStartActivityContract()) { result ->
            if (result == true) updateObjectsList()
        }

    /**
     * The order matters. View models come before anything that observes them, the bottom sheet
     * comes before the rent-state observer, and the permission and location chain starts only
     * after the map fragment is initialized.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBookingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Records a performance trace under this key that ends when the first frame of the
        // inflated root finishes rendering.
        PerformanceUtils.addTraceForTheFirstFrameDoneRendering(
            binding.root,
            "main_booking_activity"
        )
        // All four factories are injected fields, so injection must be complete before this line
        // or the lateinit access throws.
        viewModel = ViewModelProvider(
            this,
            mainRentViewModelFactory
        ).get(MainBookingRentViewModel::class.java)

        serverNotificationsViewModel = ViewModelProvider(
            this,
            serverNotificationsViewModelFactory
        ).get(ServerNotificationsViewModel::class.java)

        supportContactsViewModel = ViewModelProvider(
            this,
            supportContactsViewModelFactory
        ).get(SupportContactsLoadingViewModel::class.java)

        stationInfoLoadingViewModel = ViewModelProvider(
            this,
            stationInfoLoadingViewModelFactory
        ).get(StationInfoLoadingViewModel::class.java)

        initBottomSheet()

        // For the rent state machine: InitState collapses the sheet and hides both fragments.
        // FreeState always hides the multi-rent fragment but keeps the selected-object fragment in
        // selected mode. ManageState hides only the selected-object fragment, leaving the
        // multi-rent one to the personal-objects observer.
        viewModel.currentRentStateLiveData.observe(this) {
            when (it) {
                is InitState -> {
                    bottomSheetBehavior.state = STATE_COLLAPSED
                    navigationController.hideSelectedObjectInfoFragment()
                    navigationController.hideBottomMultiRentFragment()
                }

                is FreeState -> {
                    navigationController.hideBottomMultiRentFragment()
                    if (!it.isSelectedMode) {
                        navigationController.hideSelectedObjectInfoFragment()
                    }
                }

                is ManageState -> {
                    navigationController.hideSelectedObjectInfoFragment()
                }
            }
        }

        viewModel.progressDialogText.observe(this) {
            handleProgressDialogText(it)
        }

        // A null pair is ignored, so the drawer header keeps the last name and phone shown.
        viewModel.profileNamePhoneLiveData.observe(this) {
            it?.let { pair ->
                binding.menuHeaderLayout.apply {
                    menuHeaderUserName.text = pair.first
                    menuHeaderUserPhone.text = pair.second
                }
            }
        }

        // The error is cleared by its tag before any other handling, so the logout path that
        // returns early still consumes it. An invalid token ends the session instead of showing a
        // snackbar.
        viewModel.currentRequestError.observe(this) { data ->
            if (data != null) {
                viewModel.clearCurrentError(data.requestTag)

                val failure = data.failure

                if (failure.isTokenInvalidate()) {
                    logout()
                    return@observe
                }

                val errorCause = data.failureAsNetworkResult
                // The snackbar's update action hands the request tag back to the view model, which
                // chooses what to re-run for that tag.
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = errorCause,
                    view = binding.root,
                    activity = this,
                    onClickListenerUpdate = { viewModel.applyRequestErrorCallback(data.requestTag) }
                )
            }
        }

        // Only failed responses produce a snackbar. Null and successful values are ignored, and
        // this value is not cleared here.
        viewModel.filterCompaniesResponseLiveData.observe(this) {
            if (it  == null) return@observe

            if (!it.isSuccess) {
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = it,
                    view = binding.root,
                    activity = this
                )
            }
        }

        // A null wrapper or null list changes nothing. An empty list hides the multi-rent
        // fragment, and a non-empty one creates or refreshes it with the whole wrapper.
        viewModel.personalObjectsLiveData.observe(this) {
            if (it?.objects == null) return@observe

            if (it.objects.isEmpty()) {
                navigationController.hideBottomMultiRentFragment()
            } else {
                navigationController.showOrUpdateBottomMultiRentFragment(it)
            }
        }

        // A null selection hides the selected-object fragment. Any object shows it or updates it
        // in place.
        viewModel.selectedObjectInfo.observe(this) {
            if (it == null) {
                navigationController.hideSelectedObjectInfoFragment()
            } else {
                navigationController.showOrUpdateSelectedObjectInfoFragment(it)
            }
        }

        // Each emitted UI intent is passed to MainRentScreenIntentsCollector, which receives this
        // activity to act on.
        launchWhenAtLeastLifecycleStateStarted {
            viewModel.mainRentScreenIntentsUiState.collect(MainRentScreenIntentsCollector(this@MainBookingActivity))
        }

        // Comparing against true treats a null Boolean as false. The flag is cleared before the
        // activity opens so the event fires once.
        serverNotificationsViewModel.openSubscriptionsActivityIntent.observe(this) {
            if (true == it) {
                serverNotificationsViewModel.clearOpenSubscriptionsActivityIntent()
                openSubscriptionsActivity()
            }
        }

        serverNotificationsViewModel.serverNotificationsList.observe(this) { it ->
            //only for one notification at same time
            if (!it.isNullOrEmpty()) {
                // Both dialog callbacks receive the notification that was shown, so they can act
                // on that single entry.
                val first = it.first()
                MaterialDialogsHelper.createAndShowServerNotificationDialog(
                    context = binding.root.context,
                    content = first.message,
                    buttonMainText = binding.root.context.resources.getString(R.string.server_notification_subscription_dialog_button_main_text),
                    isDialogNeedCloseWithButtonClick = true,
                    onDialogPositiveClick = ShowServerNotificationTrue(this, first),
                    onDialogNegativeClick = ShowServerNotificationFalse(this, first)
                )
            }
        }

        // Null text becomes an empty string through orEmpty and counts as blank, which hides the
        // progress dialog.
        supportContactsViewModel.progressDialogText.observe(this) {
            val text = it?.getText(this).orEmpty()
            if (text.isNotBlank()) {
                this.showProgressDialog(text)
            } else {
                this.hideProgressDialog()
            }
        }

        // The event is cleared right after the dialog opens so a later re-delivery of the same
        // value does nothing.
        supportContactsViewModel.getOpenSupportBottomDialogEvent().observe(this) {
            it?.let {
                navigationController.openSupportBottomDialog(it)
                supportContactsViewModel.clearOpenSupportBottomDialogEvent()
            }
        }

        // After the snackbar is shown, the error is cleared and the selected object id is reset to
        // null. The retry lambda runs later, so it reloads after that reset.
        supportContactsViewModel.getSupportContactsLoadingErrors().observe(this) { it ->
            it ?: return@observe

            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                result = it,
                view = binding.root,
                activity = this,
                onClickListenerUpdate = {
                    supportContactsViewModel.loadSupportContactsInfo()
                }
            )
            supportContactsViewModel.clearSupportContactsLoadingErrors()
            supportContactsViewModel.setupSelectedObjectId(null)
        }

        // Same blank-hides rule as the support-contacts progress text, applied to station loading.
        stationInfoLoadingViewModel.progressDialogText.observe(this) {
            val text = it?.getText(this).orEmpty()
            if (text.isNotBlank()) {
                this.showProgressDialog(text)
            } else {
                this.hideProgressDialog()
            }
        }

        // Cleared after opening so the station objects dialog is not reopened by the same value.
        stationInfoLoadingViewModel.openStationFullInfoBottomFragment.observe(this) {
            it?.let {
                navigationController.openStationObjectsInfoBottomDialog(it)
                stationInfoLoadingViewModel.clearOpenStationFullInfoBottomFragmentEvent()
            }
        }

        // Unlike the main view model's errors, this one is cleared after the snackbar is shown.
        // The retry reloads station objects for the item last set in openStationInfoFragment.
        stationInfoLoadingViewModel.currentRequestError.observe(this) { data ->
            if (data != null) {
                val errorCause = data.failureAsNetworkResult
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = errorCause,
                    view = binding.root,
                    activity = this,
                    onClickListenerUpdate = { stationInfoLoadingViewModel.loadStationObjectsData() }
                )
                stationInfoLoadingViewModel.clearCurrentError(data.requestTag)
            }
        }

        // The drawer is set up, then the map fragment, then the permission chain, which may lead
        // to GPS checks. The location state manager starts watching last.
        initNavigationView()
        navigationController.initMapFragment()
        checkAndRequestPermission()
        initLocationManager()

        // When both deep-link flags are set, the payments screen wins and the push history is not
        // opened.
        when {
            viewModel.isPaymentsDeeplinkStart -> navigationController.moveToPaymentsMainScreen(this)
            viewModel.isPushesDeeplinkStart -> navigationController.moveToThePushNotificationsHistoryFragment(this)
        }

        // The launch intent's push dialog is delayed, while onNewIntent shows one immediately.
        handleDataPushDialog(this.intent, withDelay = true)
    }

    /**
     * A new intent delivered to the running activity is only read for a push dialog. getIntent is
     * not replaced here, so this.intent still holds the first intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleDataPushDialog(intent)
    }

    /**
     * Both the hidden and collapsed states notify the view model. Expanded, dragging and settling
     * states are ignored, and slide offsets are unused.
     */
    private fun initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomContainer).apply {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == STATE_HIDDEN || newState == STATE_COLLAPSED) {
                        viewModel.bottomSheetIsHidden()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }

    /**
     * Granted hides the dialog and moves on to the location-enabled check. Denied shows a dialog
     * whose button asks again. Permanently denied shows a dialog whose button opens the settings
     * screen, whose return reruns checkAndRequestPermission.
     */
    private fun onLocationPermissionResult(state: PermissionState) {
        when (state) {
            PermissionState.Granted -> {
                showLocationPermissionDialog(isPermissionGranted = true)
                checkAndRequestLocationEnable()
            }
            PermissionState.Denied -> {
                showLocationPermissionDialog(
                    isPermissionGranted = false,
                    View.OnClickListener { launchLocationPermission() }
                )
            }
            PermissionState.PermanentlyDenied -> {
                showLocationPermissionDialog(
                    isPermissionGranted = false,
                    View.OnClickListener { locationPermissionSettingsResult.launch(getCameraPermissionSettingsIntent()) },
                    isPermanentlyDenied = true
                )
            }
        }
    }

    private fun launchLocationPermission() {
        locationPermission.launchMultiplePermissionForLocation()
    }

    /**
     * This is the entry point of the location chain. With fine location already granted it skips
     * the request and goes straight to the enabled check. Otherwise the request result returns
     * through onLocationPermissionResult.
     */
    private fun checkAndRequestPermission() {
        if (isLocationPermissionFineGranted()) {
            showLocationPermissionDialog(isPermissionGranted = true)
            checkAndRequestLocationEnable()
        } else {
            launchLocationPermission()
        }
    }

    /**
     * The callback feeds every on or off change of device location into showLocationEnableDialog,
     * so switching location off later brings the enable dialog back.
     */
    private fun initLocationManager() {
        myLocationStateManager = LocationStateManager(
            this,
            this,
            { isEnable ->
                showLocationEnableDialog(isEnable, onLocationEnableClickListener)
            }
        )
    }

    /**
     * A granted permission only hides the dialog. A denied permission shows it only while the
     * lifecycle is active, so results arriving in the background show nothing. onClickListener
     * must be non-null whenever isPermissionGranted is false, or the !! throws.
     */
    private fun showLocationPermissionDialog(
        isPermissionGranted: Boolean,
        onClickListener: View.OnClickListener? = null,
        isPermanentlyDenied: Boolean = false
    ) {
        if (isPermissionGranted) {
            navigationController.hideLocationPermissionDialog()
        } else if (lifecycle.isActiveState()) {
            navigationController.showLocationPermissionDialog(
                onClickListener = onClickListener!!,
                isPermanentlyDenied = isPermanentlyDenied,
                isIllustrationNeed = resources.getBoolean(R.bool.bottom_dialog_for_location_show_illustration)
            )
        }
    }

    /**
     * An enabled location hides the dialog, turns on and centers the map's location, and starts
     * server notifications. Notifications therefore begin only once location is on, and this may
     * run on each enabled report.
     */
    private fun showLocationEnableDialog(
        isLocationEnable: Boolean,
        onClickListener: View.OnClickListener
    ) {
        if (isLocationEnable) {
            navigationController.hideLocationEnableDialog()
            viewModel.enableGoogleMapLocationWithCenterMap()
            serverNotificationsViewModel.startShowingNotifications()
        } else {
            navigationController.showLocationEnableDialog(
                onClickListener,
                isIllustrationNeed = resources.getBoolean(R.bool.bottom_dialog_for_location_show_illustration)
            )
        }
    }

    /**
     * This is the same show and hide split as the location dialog, but without the lifecycle
     * check. A non-null listener is required whenever the permission is not granted.
     */
    override fun showCameraPermissionDialog(
        isPermissionGranted: Boolean,
        onClickListener: View.OnClickListener?,
        isPermanentlyDenied: Boolean,
        isCancelableDialog: Boolean
    ) {
        if (isPermissionGranted) {
            navigationController.hideCameraPermissionDialog()
        } else {
            navigationController.showCameraPermissionDialog(
                onClickListener!!,
                isPermanentlyDenied,
                isCancelableDialog
            )
        }
    }

    /**
     * The drawer is looked up by id each call, and a missing layout makes this a no-op. Passing
     * false closes it instead.
     */
    internal fun openDrawer(openDrawer: Boolean = true) {
        findViewById<DrawerLayout>(R.id.drawer_layout)?.let {
            if (openDrawer) {
                it.openDrawer(GravityCompat.START)
            } else {
                it.closeDrawer(GravityCompat.START)
            }
        }
    }

    /**
     * The header click disables itself, opens the profile and re-enables after 2000 ms on the main
     * looper, which blocks repeated taps from opening the profile twice. The initial menu is built
     * with subscriptions off.
     */
    private fun initNavigationView() {
        menuDrawerAdapter = MenuDrawerAdapter()
        binding.menuRecyclerView.adapter = menuDrawerAdapter
        binding.menuHeaderLayout.apply {
            root.changeEnabledState(true)
            root.setOnClickListener {
                it.changeEnabledState(false)
                navigationController.openProfileActivity(this@MainBookingActivity)
                Handler(Looper.getMainLooper()).postDelayed({
                    it.changeEnabledState(true)
                }, 2000)
            }
        }

        updateMenuDrawer(false, false)
    }

    /**
     * The whole menu list is rebuilt on each call, reading isPaymentsWalletEnabled from the view
     * model at that moment. The adapter then gets the complete new list.
     */
    override fun updateMenuDrawer(
        isSubscriptionsEnabled: Boolean,
        isSubscriptionsActive: Boolean,
    ) {
        val list = initDrawerMenu(
            navigationController = navigationController,
            isPaymentsWalletEnabled = viewModel.isPaymentsWalletEnabled,
            isSubscriptionsEnabled = isSubscriptionsEnabled,
            isSubscriptionsActive = isSubscriptionsActive
        )
        menuDrawerAdapter.updateData(list)
    }

    /**
     * A result for GPS_REQUEST_ENABLE other than RESULT_OK reruns checkAndRequestLocationEnable.
     * Other request codes are left to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // location enable request declined: ask again
            GPS_REQUEST_ENABLE -> {
                when (resultCode) {
                    RESULT_OK -> {}
                    else -> {
                        checkAndRequestLocationEnable()
                    }
                }
            }
        }
    }

    /**
     * As a property initializer this is set at construction, before onCreate reads it in
     * initLocationManager and checkAndRequestLocationEnable. The completion callback passed to
     * turnGPSOn does nothing.
     */
    private val onLocationEnableClickListener = View.OnClickListener {
        GpsUtils(this).turnGPSOn { }
    }

    /**
     * Both branches pass the same listener, and the enabled branch never uses it.
     */
    fun checkAndRequestLocationEnable() {
        if (isLocationEnabled()) {
            showLocationEnableDialog(true, onLocationEnableClickListener)
        } else {
            showLocationEnableDialog(false, onLocationEnableClickListener)
        }
    }

    override fun openInputQRDialog(qrValue: String) {
        navigationController.openBottomInputQRDialog(qrValue)
    }

    override fun closeInputQRDialog() {
        navigationController.closeBottomInputQRDialog()
    }

    /**
     * Back is handled first through the override below, which closes the drawer or leaves the
     * free-selected state. The new selection is then set in the view model, whose
     * selectedObjectInfo observer shows it.
     */
    override fun openObjectSelectedInfoFragment(objectInfo: ObjectInfo) {
        onBackPressed()
        viewModel.updateSelectedObjectWithObjectInfo(objectInfo)
    }

    private fun showRentSummaryBottomDialog(data: RentSummaryView) {
        navigationController.showRentSummaryBottomDialog(data)
    }

    override fun openPaymentsActivityAddingCard() {
        navigationController.moveToPaymentsActivityAddingCard(this)
    }

    override fun openPaymentsHistoryActivity() {
        navigationController.moveToThePaymentsHistoryFragment(this)
    }

    override fun openPaymentsMainScreen() {
        navigationController.moveToPaymentsMainScreen(this)
    }

    /**
     * Dismissing such a dialog is treated like a tap on the empty map.
     */
    override fun onDialogDismiss() {
        viewModel.onMapClick()
    }

    override fun openStationInfoBottomDialog(stationInnerCommonData: StationInnerCommonData) {
        navigationController.openStationInfoBottomDialog(stationInnerCommonData)
    }

    override fun showObjectFromCluster(
        objectsFreeCoords: ObjectsFreeCoords,
        clusterInfo: FreeMarker.FreeObjectsCluster
    ) {
        viewModel.showObjectFromCluster(objectsFreeCoords, clusterInfo)
    }

    override fun showObjectFromStation(
        objectsFreeCoords: ObjectsFreeCoords,
        stationId: Long
    ) {
        viewModel.showObjectFromStation(objectsFreeCoords, stationId)
    }

    /**
     * Every refresh path ends here. Both activity-result launchers, updateFilters and
     * updateRentStates call it, and it restarts the view model's update timer.
     */
    override fun updateObjectsList() {
        viewModel.startTimerForUpdates()
    }

    override fun updateFilters() {
        updateObjectsList()
    }

    override fun openModelInfoBottomFragment(modelShowedInfo: ModelShowedInfo) {
        navigationController.openModelInfoBottomFragment(modelShowedInfo)
    }

    override fun sendQrCode(value: String) {
        navigationController.sendQrCode(value)
    }

    override fun onCloseQrDialog() {
        navigationController.onCloseQrDialog()
    }

    /**
     * Only the selected id reaches the view model.
     */
    override fun updateMapPersonalObjects(
        mObjects: MutableList<ObjectInfo>,
        selectedObjectId: Long
    ) {
        viewModel.changeActivePersonalObjectId(selectedObjectId)
    }

    /**
     * A null summary skips the summary dialog, but the objects are refreshed either way.
     */
    override fun updateRentStates(data: RentSummaryView?) {
        data?.let {
            showRentSummaryBottomDialog(data)
        }
        updateObjectsList()
    }

    /**
     * The item is stored first so that loadStationObjectsData, and any retry from the error
     * snackbar, use it. Results arrive through the openStationFullInfoBottomFragment observer.
     */
    internal fun openStationInfoFragment(stationItem: StationItem?) {
        stationInfoLoadingViewModel.setupSelectedStationItem(stationItem)
        stationInfoLoadingViewModel.loadStationObjectsData()
    }

    /**
     * The id is stored before loading, and the result opens through the
     * getOpenSupportBottomDialogEvent observer. On error that observer resets the id to null.
     */
    override fun openSupportBottomFragment(objectId: Long) {
        supportContactsViewModel.setupSelectedObjectId(objectId)
        supportContactsViewModel.loadSupportContactsInfo()
    }

    /**
     * Switching to ManageState makes the rent-state observer hide the selected-object fragment.
     */
    override fun updateMyObjectsList(objectId: String) {
        viewModel.updateCurrentRentState(ManageState())
    }

    override fun openPreviewReservedBottomDialog() {
        navigationController.showAgreementBottomDialogFragment()
    }

    override fun openTariffWarningBottomDialogFragment(dialogSimpleModel: DialogSimpleModel) {
        navigationController.showTariffWarningBottomDialogFragment(dialogSimpleModel)
    }

    override fun openRegistrationScreen(profileRegistrationInfo: ProfileRegistrationInfo) {
        navigationController.openRegistrationScreen(profileRegistrationInfo)
    }

    override fun openRentStartActivity(objectInfo: ObjectInfo) {
        rentStartActivityLauncher.launch(KickSharingRentStartActivityInputSettings(objectInfo))
    }

    /**
     * The view model's last known user position goes with the object to the camera screen. The
     * picture name and request code are fixed values passed through the contract.
     */
    override fun openRentStopActivity(objectInfo: ObjectInfo) {
        val latlng = viewModel.userLastLatLng
        rentalFinishCameraLauncher.launch(
            KickSharingFinishRentCameraActivityInputSettings(
                pictureName = "finish_rent",
                requestCode = 666,
                objectInfo = objectInfo,
                userLatLng = latlng
            )
        )
    }

    override fun openPreRentFinishBottomDialog(objectInfo: ObjectInfo) {
        navigationController.openPreRentFinishBottomDialog(objectInfo)
    }

    /**
     * FreeState makes the rent-state observer hide the multi-rent fragment so the user can pick
     * another object on the map.
     */
    override fun addMoreObjectToRent() {
        viewModel.updateCurrentRentState(FreeState(hasPersonalObjects = true))
    }

    override fun openBottomSingleTariffInfo(tariffContent: String) {
        navigationController.openBottomSingleTariffInfo(tariffContent)
    }

    override fun openTariffFullBottomScreen(tariffFullInfo: TariffFullInfo) {
        navigationController.openBottomFullTariffScreen(tariffFullInfo)
    }

    override fun showBottomDialogWithObjectCommand(command: Command, objectInfo: ObjectInfo) {
        navigationController.openCommandSenderBottomFragment(command, objectInfo)
    }

    override fun showInsuranceRentalCurrentFragment(insuranceInfo: InsuranceInfo) {
        navigationController.showInsuranceRentalCurrentFragment(insuranceInfo)
    }

    override fun openInstructionsScreen(objectInfo: ObjectInfo, isRentFinishShow: Boolean) {
        navigationController.openInstructionsScreen(objectInfo, isRentFinishShow)
    }

    override fun openRentalDebtorBottomDialogFragment(
        messageError: String?,
        onClickListener: View.OnClickListener,
        onDialogDismissListener: View.OnClickListener?
    ) {
        navigationController.openBottomDialogRentalDebtor(
            messageError, onClickListener, onDialogDismissListener
        )
    }

    override fun updateBottomSheetPeekHeight(peekHeight: Int) {
        navigationController.updateBottomSheetPeekHeight(peekHeight)
    }

    override fun setExpandedObjectMultiRentFragment() {
        navigationController.setExpandedObjectMultiRentFragment()
    }

    /**
     * Auth is cleared before navigating, and this activity is finished so back cannot return to
     * the booking screen.
     */
    fun logout() {
        viewModel.clearAuth()
        navigationController.moveToLoginActivity(activity = this, isFinishThis = true)
    }

    /**
     * Back closes an open drawer first. With the map fragment present, a free-selected state is
     * left by simulating a map tap instead of leaving. In every other case default back handling
     * runs. The drawer is assumed to exist here, unlike in openDrawer.
     */
    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else if (supportFragmentManager.findFragmentByTag(NavigationBookingController.TAG_MAP) != null) {
            if (viewModel.isCurrentStateFreeSelected()) {
                viewModel.onMapClick()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun openSubscriptionsActivity() {
        navigationController.moveToSubscriptionActivity(this)
    }

    override fun openBookingCalendarFilterScreen() {
        navigationController.openBookingCalendarFilterScreen()
    }

    /**
     * On API 33 and above the typed getParcelableExtra is used, and older versions use the
     * deprecated call with a safe cast, so a wrong type yields null. A missing extra, or a mapper
     * result of null, shows nothing. Otherwise the QR dialog and drawer are closed first so the
     * push dialog is on top.
     */
    private fun handleDataPushDialog(
        intent: Intent?,
        withDelay: Boolean = false
    ) {
        intent?.let {
            val data: DataPushDialogInfo? =
                if (BuildConfigUtils.isAtLeastT33()) {
                    it.getParcelableExtra(
                        DataPushDialogInfo.tag,
                        DataPushDialogInfo::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra<Parcelable>(DataPushDialogInfo.tag) as? DataPushDialogInfo
                }
            data?.let {
                Timber.e("data = $it")

                val pushDialogModel = with(PushDialogsMapper) { it.getDataPushDialogOrNull() } ?: return@let

                navigationController.onCloseQrDialog()

                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                }

                // The 3000 ms delay runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed before it elapses.
                if (withDelay) {
                    lifecycleScope.launch {
                        delay(3000)
                        navigationController.openDataPushDialog(pushDialogModel)
                    }
                } else {
                    navigationController.openDataPushDialog(pushDialogModel)
                }
            }
        }
    }

    companion object {

        /**
         * The push extra is added only when given, so a null argument gives the same intent as
         * newAuthorizedInstance.
         */
        fun newInstance(
            context: Context,
            dataPushDialogInfo: DataPushDialogInfo? = null
        ): Intent {
            return Intent(
                context,
                MainBookingActivity::class.java
            ).apply {
                dataPushDialogInfo?.let {
                    putExtra(DataPushDialogInfo.tag, dataPushDialogInfo)
                }
            }
        }

        fun newAuthorizedInstance(context: Context): Intent {
            return Intent(context, MainBookingActivity::class.java)
        }
    }
}
