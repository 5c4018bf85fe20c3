/*
 * Runs the main kick-sharing screen. It builds four activity-scoped view models, observes their
 * LiveData and flows, and turns each emission into a call on NavigationKickController, which
 * opens, updates or hides the map, bottom sheets and dialogs. Hosted fragments call back through
 * the listener interfaces, and most of those callbacks forward to the controller or to
 * MainRentViewModel. Location is handled as a chain: first the permission check, then the GPS
 * state check, and only with GPS on does the map centre on the user and server notifications
 * start. Rent start and rent finish run in separate activities whose results refresh the object
 * list. Data-push dialogs are read from the launching intent or from a new intent and are shown
 * over the map.
 */
package io.dalnorio.rightcar.presentation.activities.main_kick

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.constants.GPS_REQUEST_ENABLE
import io.dalnorio.rightcar.databinding.ActivityMainScooterBinding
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
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationKickController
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
import io.dalnorio.rightcar.presentation.fragments.map.multi_rent_kick.MapMultiFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_kick_sharing.ObjectsMultiRentFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectKickSharingSelectedInfoFragment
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
 * Implements the listener interfaces of the fragments and bottom dialogs it hosts, so each of them
 * calls back into this activity, which routes the request to the navigation controller or to a
 * view model.
 */
class MainKickActivity : BaseActivity(),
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
    ObjectKickSharingSelectedInfoFragment.OnFragmentInteractionListener,
    KickSharingPreRentFinishBottomFragment.OnFragmentInteractionListener,
    RentResultBottomFragment.OnFragmentInteractionListener,
    MapMultiFragment.OnFragmentInteractionListener {

    /**
     * The injected factories must be set before onCreate reads them, or the lateinit access
     * throws. Each view model is created with ViewModelProvider(this, factory), so it is scoped to
     * this activity.
     */
    @Inject
    lateinit var mainRentViewModelFactory: MainRentViewModelFactory

    @Inject
    lateinit var serverNotificationsViewModelFactory: ServerNotificationsViewModelFactory

    /**
     * Internal rather than private, so code in the same module can reach it. It is assigned in
     * onCreate.
     */
    internal lateinit var serverNotificationsViewModel: ServerNotificationsViewModel

    /**
     * Shows, hides and opens the screen's fragments and dialogs. The activity itself only looks up
     * the map fragment by tag, in onBackPressed.
     */
    @Inject
    lateinit var navigationController: NavigationKickController

    @Inject
    lateinit var stationInfoLoadingViewModelFactory: StationInfoLoadingViewModelFactory

    @Inject
    lateinit var supportContactsViewModelFactory: SupportContactsLoadingViewModelFactory

    /**
     * Created in initNavigationView and refilled by updateMenuDrawer. A call to updateMenuDrawer
     * before initNavigationView would hit the uninitialized lateinit.
     */
    private lateinit var menuDrawerAdapter: MenuDrawerAdapter
    private lateinit var stationInfoLoadingViewModel: StationInfoLoadingViewModel
    private lateinit var supportContactsViewModel: SupportContactsLoadingViewModel

    /**
     * Bound to binding.bottomContainer in initBottomSheet. The InitState branch of the rent-state
     * observer collapses it.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    lateinit var binding: ActivityMainScooterBinding
    /**
     * Holds the rent state, the selected object and the personal objects, which decide what the
     * bottom container shows.
     */
    internal lateinit var viewModel: MainRentViewModel
    private lateinit var myLocationStateManager: LocationStateManager

    /**
     * After returning from the settings screen the permission check runs again, whatever the
     * result, so a grant made there is picked up.
     */
    private val locationPermissionSettingsResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkAndRequestPermission()
        }

    /**
     * The finish-rent camera activity may return a rent summary, which is shown in a bottom dialog
     * when present. The list refresh runs in both cases, including a null result.
     */
    private val rentalFinishCameraLauncher =
        registerForActivityResult(KickSharingFinishRentCameraActivityContract()) {
            it?.let { response ->
                showRentSummaryBottomDialog(response)
            }
            updateObjectsList()
        }

    /**
     * Only an explicit true refreshes the list; false or null leaves it as it is.
     */
    private val rentStartActivityLauncher =
        registerForActivityResult(KickSharingRentStartActivityContract()) {
            if (it == true) {
                updateObjectsList()
            }
        }

    /**
     * The steps run in this order on purpose. The binding is inflated before anything uses it. The
     * view models exist before initNavigationView reads viewModel.isPaymentsWalletEnabled. The
     * location chain starts only after the map fragment is initialized.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainScooterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        PerformanceUtils.addTraceForTheFirstFrameDoneRendering(binding.root, "main_kick_activity")

        viewModel =
            ViewModelProvider(this, mainRentViewModelFactory).get(MainRentViewModel::class.java)
        serverNotificationsViewModel = ViewModelProvider(
            this,
            serverNotificationsViewModelFactory
        )
            .get(ServerNotificationsViewModel::class.java)

        supportContactsViewModel = ViewModelProvider(
            this,
            supportContactsViewModelFactory
        )
            .get(SupportContactsLoadingViewModel::class.java)

        stationInfoLoadingViewModel = ViewModelProvider(
            this,
            stationInfoLoadingViewModelFactory
        )
            .get(StationInfoLoadingViewModel::class.java)
        // Set up before the observers, because the InitState branch changes
        // bottomSheetBehavior.state.
        initBottomSheet()

        // Each rent state decides which bottom fragments stay. InitState collapses the sheet and
        // hides both fragments. FreeState hides the multi-rent list and keeps the selected-object
        // card only in selected mode. ManageState hides the selected-object card. The when has no
        // else branch, so any other state type changes nothing here.
        viewModel.currentRentStateLiveData.observe(this) { state ->
            when (state) {
                is InitState -> {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    navigationController.hideSelectedObjectInfoFragment()
                    navigationController.hideBottomMultiRentFragment()
                }

                is FreeState -> {
                    navigationController.hideBottomMultiRentFragment()
                    if (!state.isSelectedMode) {
                        navigationController.hideSelectedObjectInfoFragment()
                    }
                }

                is ManageState -> {
                    navigationController.hideSelectedObjectInfoFragment()
                }
            }
        }

        viewModel.progressDialogText.observe(this) { data ->
            handleProgressDialogText(data)
        }

        // In the pair, first is the user name and second is the phone. A null value leaves the
        // header text unchanged.
        viewModel.profileNamePhoneLiveData.observe(this) { data ->
            data?.apply {
                binding.menuHeaderLayout.apply {
                    menuHeaderUserName.text = first
                    menuHeaderUserPhone.text = second
                }
            }
        }

        // Each error is cleared by its request tag before it is handled, so the same error is not
        // handled again. An invalidated token logs the user out. Any other failure shows a
        // snackbar whose action re-runs the callback stored under that same tag.
        viewModel.currentRequestError.observe(this) { data ->
            data?.let { error ->
                viewModel.clearCurrentError(error.requestTag)
                if (error.failure.isTokenInvalidate()) {
                    logout()
                } else {
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(
                        error.failureAsNetworkResult,
                        binding.root,
                        this,
                        onClickListener = { viewModel.applyRequestErrorCallback(error.requestTag) }
                    )
                }
            }
        }

        // Only failures are reported. A null or successful result shows nothing, and a failure
        // shows a snackbar without a retry action.
        viewModel.filterCompaniesResponseLiveData.observe(this) { result ->
            if (result == null) return@observe

            if (!result.isSuccess) {
                BottomDialogsHelper.showErrorCauseDialogSnackBar(result, binding.root, this)
            }
        }

        // A result with null objects is ignored. An empty list hides the multi-rent fragment. A
        // non-empty list shows it or refreshes it; with two rented objects, for example, it stays
        // visible with both.
        viewModel.personalObjectsLiveData.observe(this) { result ->
            if (result?.objects == null) return@observe

            if (result.objects.isEmpty()) {
                navigationController.hideBottomMultiRentFragment()
            } else {
                navigationController.showOrUpdateBottomMultiRentFragment(result)
            }
        }

        // A null selection hides the selected-object card; any other value shows the card or
        // updates it.
        viewModel.selectedObjectInfo.observe(this) {
            if (it == null) {
                navigationController.hideSelectedObjectInfoFragment()
            } else {
                navigationController.showOrUpdateSelectedObjectInfoFragment(it)
            }
        }

        // Intents from mainRentScreenIntentsUiState go to MainRentIntentsCollector, which gets
        // this activity to act on each one. The collection is started through
        // launchWhenAtLeastLifecycleStateStarted.
        launchWhenAtLeastLifecycleStateStarted {
            viewModel.mainRentScreenIntentsUiState.collect(MainRentIntentsCollector(this@MainKickActivity))
        }

        // The event is cleared before navigating, so one true value opens the subscriptions screen
        // only once.
        serverNotificationsViewModel.openSubscriptionsActivityIntent.observe(this) {
            if (it == true) {
                serverNotificationsViewModel.clearOpenSubscriptionsActivityIntent()
                openSubscriptionsActivity()
            }
        }

        // Only the first notification of the list is shown for each emission, and a null or empty
        // list shows nothing.
        serverNotificationsViewModel.serverNotificationsList.observe(this) { list ->
            if (list.isNullOrEmpty()) return@observe
            val item = list.first()

            // The dialog gets the main button text and no left button text. Both action objects
            // receive the same item, so either button can act on that notification.
            MaterialDialogsHelper.apply {
                val leftStr: String?
                val rightStr = binding.root.context.resources.getString(
                    R.string.server_notification_subscription_dialog_button_main_text
                )

                leftStr = null
                createAndShowServerNotificationDialog(
                    binding.root.context,
                    item.message,
                    leftStr,
                    rightStr,
                    false,
                    true,
                    ShowServerNotificationTrueAction(this@MainKickActivity, item),
                    ShowServerNotificationFalseAction(this@MainKickActivity, item)
                )
            }
        }

        // Non-blank text shows the progress dialog, and null or blank text hides it. The dialog is
        // the same one the other progress observers drive.
        supportContactsViewModel.progressDialogText.observe(this) { data ->
            val text = data?.getText(context = this)

            if (!text.isNullOrBlank()) {
                showProgressDialog(text)
            } else {
                hideProgressDialog()
            }
        }

        // Opens the support dialog with the loaded contacts, then clears the event so the dialog
        // does not open again from the same value.
        supportContactsViewModel.getOpenSupportBottomDialogEvent().observe(this) { data ->
            data?.let {
                navigationController.openSupportBottomDialog(it)
                supportContactsViewModel.clearOpenSupportBottomDialogEvent()
            }
        }

        // The snackbar offers a retry that reloads the contacts. The error is cleared and the
        // selected object id is reset to null right away, so the retry runs with the id already
        // null.
        supportContactsViewModel.getSupportContactsLoadingErrors().observe(this) { data ->
            if (data != null) {
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    data,
                    binding.root,
                    this,
                    onClickListener = { supportContactsViewModel.loadSupportContactsInfo() }
                )

                supportContactsViewModel.clearSupportContactsLoadingErrors()
                supportContactsViewModel.setupSelectedObjectId(null)
            }
        }

        // Same rule as the support loader: non-blank text shows the progress dialog, and null or
        // blank text hides it.
        stationInfoLoadingViewModel.progressDialogText.observe(this) { data ->
            val text = data?.getText(context = this)

            if (!text.isNullOrBlank()) {
                showProgressDialog(text)
            } else {
                hideProgressDialog()
            }
        }

        // Opens the station objects dialog, then clears the event. A null value, including the one
        // set by clearing, is ignored.
        stationInfoLoadingViewModel.openStationFullInfoBottomFragment.observe(this) {
            if (it == null) return@observe

            navigationController.openStationObjectsInfoBottomDialog(it)
            stationInfoLoadingViewModel.clearOpenStationFullInfoBottomFragmentEvent()
        }

        // The snackbar's update action reloads objects for the station already stored through
        // setupSelectedStationItem. The error is cleared by its tag after the snackbar is shown.
        stationInfoLoadingViewModel.currentRequestError.observe(this) { data ->
            if (data != null) {
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    data.failureAsNetworkResult,
                    binding.root,
                    this,
                    onClickListenerUpdate = {
                        stationInfoLoadingViewModel.loadStationObjectsData()
                    }
                )

                stationInfoLoadingViewModel.clearCurrentError(data.requestTag)
            }
        }

        // Runs after all observers exist. The location chain can call
        // serverNotificationsViewModel.startShowingNotifications, so that view model must already
        // be created.
        initNavigationView()
        navigationController.initMapFragment()
        checkAndRequestPermission()
        initLocationManager()

        // A deep-link start jumps straight to payments or to the push history. When both flags are
        // set, payments wins.
        if (viewModel.isPaymentsDeeplinkStart) {
            navigationController.moveToPaymentsMainScreen(this)
        } else if (viewModel.isPushesDeeplinkStart) {
            navigationController.moveToThePushNotificationsHistoryFragment(this)
        }

        // On creation the push dialog opens after a delay, because withDelay is true. onNewIntent
        // passes no flag, so there it opens at once.
        handleDataPushDialog(intent, true)
    }

    /**
     * Only the push-dialog data is read from the new intent. super.onNewIntent does not replace
     * the activity's intent property, so getIntent still returns the one that created the
     * activity.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        handleDataPushDialog(intent)
    }

    private fun initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomContainer)
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {

            // Collapsed and hidden both count as hidden for the view model. Every other state, and
            // every slide offset, is ignored.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED,
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        viewModel.bottomSheetIsHidden()
                    }
                    else -> {
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    /**
     * Granted hides the permission dialog and moves on to the GPS check. Denied shows a dialog
     * whose button asks again. Permanently denied shows a dialog whose button opens the settings
     * screen, because the system no longer shows the request prompt; the result then re-runs the
     * check through locationPermissionSettingsResult.
     */
    private fun onLocationPermissionResult(state: PermissionState) {
        when (state) {
            is PermissionState.Granted -> {
                showLocationPermissionDialog(true)
                checkAndRequestLocationEnable()
            }

            is PermissionState.Denied -> {
                showLocationPermissionDialog(false, { launchLocationPermission() }, false)
            }

            is PermissionState.PermanentlyDenied -> {
                showLocationPermissionDialog(
                    false,
                    { locationPermissionSettingsResult.launch(getCameraPermissionSettingsIntent()) },
                    true
                )
            }
        }
    }

    /**
     * locationPermission is declared further down, but property initializers run at construction,
     * so the launcher is registered before any call reaches this method.
     */
    private fun launchLocationPermission() {
        locationPermission.launchMultiplePermissionForLocation()
    }

    /**
     * Starts the location chain. It runs from onCreate and again after returning from settings.
     * When fine location is already granted, the prompt is skipped and the GPS check runs
     * directly.
     */
    private fun checkAndRequestPermission() {
        if (isLocationPermissionFineGranted()) {
            showLocationPermissionDialog(true)
            checkAndRequestLocationEnable()
        } else {
            launchLocationPermission()
        }
    }

    /**
     * Button action of the GPS dialog. The completion callback passed to turnGPSOn is empty, so
     * the dialog is updated through onActivityResult or the LocationStateManager callback.
     */
    private val onLocationEnableClickListener: View.OnClickListener = View.OnClickListener {
        GpsUtils(this).turnGPSOn { }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts.
     * Each result goes to onLocationPermissionResult.
     */
    private val locationPermission = registerPermission {
        onLocationPermissionResult(it)
    }

    /**
     * Each location state change reported by the manager re-runs showLocationEnableDialog. If GPS
     * is turned off later, the dialog appears again.
     */
    private fun initLocationManager() {
        myLocationStateManager = LocationStateManager(
            this,
            this,
            { isLocationEnable ->
                showLocationEnableDialog(isLocationEnable, onLocationEnableClickListener)
            }
        )
    }

    /**
     * Проверяем текущее состояние GPS и отображаем соответствующий диалог
     */
    fun checkAndRequestLocationEnable() {
        // Both branches pass the same listener and differ only in the flag, so this is the same as
        // passing isLocationEnabled() directly.
        if (this.isLocationEnabled()) {
            showLocationEnableDialog(true, onLocationEnableClickListener)
        } else {
            showLocationEnableDialog(false, onLocationEnableClickListener)
        }
    }

    /**
     * A granted permission always hides the dialog. Otherwise the dialog is shown only while the
     * lifecycle is active. In that case a listener is required, because the non-null assertion
     * throws on null. The illustration flag comes from a boolean resource.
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
                onClickListener!!,
                isPermanentlyDenied,
                resources.getBoolean(R.bool.bottom_dialog_for_location_show_illustration)
            )
        }
    }

    /**
     * With GPS on, this hides the dialog, enables the map location layer centred on the user and
     * starts server notifications. It can run many times, once for each check and each reported
     * state change.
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
                resources.getBoolean(R.bool.bottom_dialog_for_location_show_illustration)
            )
        }
    }

    /**
     * Same pattern as the location permission dialog, but without the lifecycle check. A listener
     * is required whenever permission is not granted, because of the non-null assertion.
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
     * Looks the drawer up by id and returns without action when the layout has none.
     */
    internal fun openDrawer(open: Boolean = true) {
        val drawerLayout =
            findViewById<DrawerLayout>(R.id.drawer_layout) ?: return
        if (open) {
            /**
             * START for LTR languages. In RTL languages START == RIGHT and END == LEFT
             */
            drawerLayout.openDrawer(Gravity.START)
        } else {
            drawerLayout.closeDrawer(Gravity.START)
        }
    }

    private fun initNavigationView() {
        menuDrawerAdapter = MenuDrawerAdapter()
        binding.apply {
            menuRecyclerView.adapter = menuDrawerAdapter
            menuHeaderLayout.apply {
                root.changeEnabledState(true)
                // The header is disabled on click and re-enabled after 2000 ms on the main looper,
                // so quick repeated taps open the profile screen only once.
                root.setOnClickListener {
                    it.changeEnabledState(false)
                    navigationController.openProfileActivity(this@MainKickActivity)
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            it.changeEnabledState(true)
                        },
                        2000
                    )
                }
            }
        }

        // The drawer starts with subscriptions disabled and inactive until updateMenuDrawer is
        // called with other values.
        updateMenuDrawer(
            isSubscriptionsEnabled = false,
            isSubscriptionsActive = false
        )
    }

    /**
     * Rebuilds the whole menu list on each call from the controller, the wallet flag and both
     * subscription flags.
     */
    override fun updateMenuDrawer(
        isSubscriptionsEnabled: Boolean,
        isSubscriptionsActive: Boolean
    ) =
        menuDrawerAdapter.updateData(
            initDrawerMenu(
                navigationController,
                viewModel.isPaymentsWalletEnabled,
                isSubscriptionsEnabled,
                isSubscriptionsActive
            )
        )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code GPS_REQUEST_ENABLE is handled. A result other than RESULT_OK re-runs the location
            // check, so the enable dialog matches the current GPS state; other codes only reach
            // super.
            GPS_REQUEST_ENABLE -> if (resultCode != RESULT_OK) {
                checkAndRequestLocationEnable()
            }
        }
    }

    override fun openInputQRDialog(qrValue: String) =
        navigationController.openBottomInputQRDialog(qrValue)

    override fun closeInputQRDialog() = navigationController.closeBottomInputQRDialog()

    /**
     * Runs the same back handling as the back button first: it closes the drawer, clears a free
     * selection, or pops the top entry. Then it selects the given object in the view model.
     */
    override fun openObjectSelectedInfoFragment(objectInfo: ObjectInfo) {
        onBackPressed()
        viewModel.updateSelectedObjectWithObjectInfo(objectInfo)
    }

    private fun showRentSummaryBottomDialog(rentSummaryView: RentSummaryView) {
        navigationController.showRentSummaryBottomDialog(rentSummaryView)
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
     * Диалог закрыт
     */
    override fun onDialogDismiss() {
        // Makes the same call the back handler makes in the free-selected state.
        viewModel.onMapClick()
    }

    override fun openStationInfoBottomDialog(stationInnerCommonData: StationInnerCommonData) =
        navigationController.openStationInfoBottomDialog(stationInnerCommonData)

    override fun showObjectFromCluster(
        objectsFreeCoords: ObjectsFreeCoords,
        clusterInfo: FreeMarker.FreeObjectsCluster
    ) {
        viewModel.showObjectFromCluster(objectsFreeCoords, clusterInfo)
    }

    override fun showObjectFromStation(objectsFreeCoords: ObjectsFreeCoords, stationId: Long) {
        viewModel.showObjectFromStation(objectsFreeCoords, stationId)
    }

    /**
     * An explicit refresh and a filter change both map to restarting the view model's update
     * timer.
     */
    override fun updateObjectsList() = viewModel.startTimerForUpdates()

    override fun updateFilters() = updateObjectsList()

    override fun openModelInfoBottomFragment(modelShowedInfo: ModelShowedInfo) =
        navigationController.openModelInfoBottomFragment(modelShowedInfo)

    override fun sendQrCode(value: String) = navigationController.sendQrCode(value)

    override fun onCloseQrDialog() = navigationController.onCloseQrDialog()

    /**
     * Only selectedObjectId is passed on; mObjects is not read.
     */
    override fun updateMapPersonalObjects(mObjects: MutableList<ObjectInfo>, selectedObjectId: Long) {
        viewModel.changeActivePersonalObjectId(selectedObjectId)
    }

    /**
     * The summary dialog appears only for a non-null summary, but the list refresh always runs.
     */
    override fun updateRentStates(rentSummaryView: RentSummaryView?) {
        rentSummaryView?.let {
            showRentSummaryBottomDialog(it)
        }

        updateObjectsList()
    }

    /**
     * Stores the station before loading, so both the load and any retry from the error snackbar
     * read this station.
     */
    internal fun openStationInfoFragment(stationItem: StationItem) {
        stationInfoLoadingViewModel.setupSelectedStationItem(stationItem)
        stationInfoLoadingViewModel.loadStationObjectsData()
    }

    /**
     * Sets the object id before loading, so the load reads it. An error later resets the id to
     * null.
     */
    override fun openSupportBottomFragment(objectId: Long) {
        supportContactsViewModel.setupSelectedObjectId(objectId)
        supportContactsViewModel.loadSupportContactsInfo()
    }

    /**
     * objectId is not read. The state switches to ManageState, which hides the selected-object
     * card.
     */
    override fun updateMyObjectsList(objectId: String) {
        viewModel.updateCurrentRentState(ManageState())
    }

    override fun openPreviewReservedBottomDialog() =
        navigationController.showAgreementBottomDialogFragment()

    override fun openTariffWarningBottomDialogFragment(dialogSimpleModel: DialogSimpleModel) =
        navigationController.showTariffWarningBottomDialogFragment(dialogSimpleModel)

    override fun openRegistrationScreen(profileRegistrationInfo: ProfileRegistrationInfo) {
        navigationController.openRegistrationScreen(profileRegistrationInfo)
    }

    override fun openRentStartActivity(objectInfo: ObjectInfo) {
        rentStartActivityLauncher.launch(KickSharingRentStartActivityInputSettings(objectInfo))
    }

    override fun openRentStopActivity(objectInfo: ObjectInfo) {
        // The two literal arguments are passed to the camera contract unchanged. The user's last
        // known position travels along with the object.
        rentalFinishCameraLauncher.launch(
            KickSharingFinishRentCameraActivityInputSettings(
                "finish_rent",
                666,
                objectInfo,
                viewModel.getUserLastLatLng()
            )
        )
    }

    override fun openPreRentFinishBottomDialog(objectInfo: ObjectInfo) {
        navigationController.openPreRentFinishBottomDialog(objectInfo)
    }

    override fun addMoreObjectToRent() {
        // FreeState with selected mode off also hides the selected-object card and the multi-rent
        // list through the rent-state observer.
        viewModel.updateCurrentRentState(FreeState(isSelectedMode = false, hasPersonalObjects = true))
    }

    override fun openBottomSingleTariffInfo(tariffContent: String) =
        navigationController.openBottomSingleTariffInfo(tariffContent)

    override fun openTariffFullBottomScreen(tariffFullInfo: TariffFullInfo) =
        navigationController.openBottomFullTariffScreen(tariffFullInfo)

    override fun showBottomDialogWithObjectCommand(command: Command, objectInfo: ObjectInfo) =
        navigationController.openCommandSenderBottomFragment(command, objectInfo)

    override fun showInsuranceRentalCurrentFragment(insuranceInfo: InsuranceInfo) =
        navigationController.showInsuranceRentalCurrentFragment(insuranceInfo)

    override fun openInstructionsScreen(objectInfo: ObjectInfo, isRentFinishShow: Boolean) =
        navigationController.openInstructionsScreen(objectInfo, isRentFinishShow)

    override fun openRentalDebtorBottomDialogFragment(
        messageError: String?,
        onClickListener: View.OnClickListener,
        onDialogDismissListener: View.OnClickListener?
    ) {
        navigationController.openBottomDialogRentalDebtor(
            messageError,
            onClickListener,
            onDialogDismissListener
        )
    }

    override fun updateBottomSheetPeekHeight(peekHeight: Int) {
        navigationController.updateBottomSheetPeekHeight(peekHeight)
    }

    override fun setExpandedObjectMultiRentFragment() {
        navigationController.setExpandedObjectMultiRentFragment()
    }

    fun logout() {
        // Auth is cleared before the login screen opens, so the login screen starts without a
        // session.
        viewModel.clearAuth()
        navigationController.moveToLoginActivity(this, true)
    }

    /**
     * The drawer is handled first: if it is open, the back press only closes it. Next, when the
     * map fragment is present and a free object is selected, the back press only clears that
     * selection, as a map tap would. Otherwise the default handling runs, which pops the back
     * stack or finishes the activity.
     */
    override fun onBackPressed() {
        val drawerLayout =
            findViewById<DrawerLayout>(R.id.drawer_layout)

        when {
            drawerLayout.isDrawerOpen(GravityCompat.START) -> {
                drawerLayout.closeDrawer(GravityCompat.START)
            }
            supportFragmentManager.findFragmentByTag(NavigationKickController.TAG_MAP) != null -> {
                if (viewModel.isCurrentStateFreeSelected()) {
                    viewModel.onMapClick()
                } else {
                    super.onBackPressed()
                }
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun openSubscriptionsActivity() {
        // Passes this activity to the controller, which starts the subscriptions screen from it.
        this@MainKickActivity.navigationController.moveToSubscriptionActivity(this)
    }

    /**
     * Reads the extra with the typed getParcelableExtra on Android 13 and later, and with the
     * deprecated untyped call followed by a safe cast on older versions. A null intent, a missing
     * extra or a push the mapper cannot convert does nothing.
     */
    private fun handleDataPushDialog(intent: Intent?, withDelay: Boolean = false) {
        intent?.apply {
            val data: DataPushDialogInfo? = if (BuildConfigUtils.isAtLeastT33()) {
                getParcelableExtra(DataPushDialogInfo.tag, DataPushDialogInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelableExtra<Parcelable>(DataPushDialogInfo.tag) as? DataPushDialogInfo
            }

            if (data != null) {
                Timber.e("data = $data")

                val model = with(PushDialogsMapper) { data.getDataPushDialogOrNull() } ?: return

                /**
                 * Закрываем все другие открытые динамические диалоги,
                 * чтобы не было накладок
                 */
                navigationController.onCloseQrDialog()
                // Before the push dialog opens, the QR dialog is closed and the drawer is shut, so
                // neither covers it.
                val drawerLayout: DrawerLayout = binding.drawerLayout

                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START)
                }

                if (withDelay) {
                    // The delay runs in lifecycleScope, so if the activity is destroyed within the
                    // 3000 ms the coroutine is cancelled and the dialog never opens.
                    lifecycleScope.launch {
                        delay(3000)
                        navigationController.openDataPushDialog(model)
                    }
                } else {
                    navigationController.openDataPushDialog(model)
                }
            }
        }
    }

    companion object {
        /**
         * Builds a plain intent with no extras.
         */
        fun newAuthorizedInstance(context: Context): Intent =
            Intent(context, MainKickActivity::class.java)

        /**
         * The push info is attached under DataPushDialogInfo.tag only when it is non-null.
         * handleDataPushDialog reads it back under the same key.
         */
        fun newInstance(context: Context, dataPushDialogInfo: DataPushDialogInfo? = null): Intent {
            val intent = Intent(context, MainKickActivity::class.java)
            if (dataPushDialogInfo != null) intent.putExtra(DataPushDialogInfo.tag, dataPushDialogInfo)
            return intent
        }
    }
}
