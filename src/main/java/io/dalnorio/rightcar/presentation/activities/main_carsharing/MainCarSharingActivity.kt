/*
 * Runs the car-sharing map screen: an activity that sets up three view models, a bottom sheet, a
 * navigation drawer and the location permission and enable flow, then turns view model output into
 * calls on NavigationCarSharingController that show or hide fragments and dialogs. Fragments talk
 * back through the listener interfaces it implements, and most of those callbacks forward straight
 * to the controller or to MainRentViewModel. Many observers treat their LiveData as one-shot
 * events: after acting they call the view model's matching clear method, so a re-delivered value
 * (for example to a new observer after recreation) does not fire again. Push-dialog data can
 * arrive in the launch intent or through onNewIntent, and both paths go through
 * handleDataPushDialog.
 */
package io.dalnorio.rightcar.presentation.activities.main_carsharing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ActivityMainCarsBinding
import io.dalnorio.rightcar.domain.entities.ProfileDataEntity
import io.dalnorio.rightcar.domain.models.AcceptanceStatement
import io.dalnorio.rightcar.domain.models.Command
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.inner.modelInfo.ModelShowedInfo
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectRentFlowType
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeCoords
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummaryView
import io.dalnorio.rightcar.domain.models.reserve.RentDetails
import io.dalnorio.rightcar.extensions.changeEnabledState
import io.dalnorio.rightcar.extensions.initDrawerMenu
import io.dalnorio.rightcar.presentation.activities.main_kick.FreeState
import io.dalnorio.rightcar.presentation.activities.main_kick.InitState
import io.dalnorio.rightcar.presentation.activities.main_kick.ManageState
import io.dalnorio.rightcar.presentation.activities.main_kick.RentFlowState
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationCarSharingController
import io.dalnorio.rightcar.presentation.fragments.barcode.qr_find.QrCodeScannerFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.cluster_objects.ClusterItemsBottomDialogFragmentNew
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.invoices.InvoicesNotPaidErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.BankCardErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAccountErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAutoFillUpErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models.FilterModelsBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.hospital_office_info.OfficeInfoBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.qr_input.QrCodeInputBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.rent_result.RentResultBottomFragment
import io.dalnorio.rightcar.presentation.fragments.map.multi_rent_cars.MapFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.inspection.ObjectCarSharingRentInspectionFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.stop_photos.ObjectCarSharingRentStopFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.selected_rent.ObjectCarSharingSelectedRentFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectCarSharingSelectedInfoFragment
import io.dalnorio.rightcar.presentation.viewmodels.rental.RentSummaryViewModel
import io.dalnorio.rightcar.presentation.viewmodels.rental.RentSummaryViewModelFactory
import io.dalnorio.rightcar.presentation.viewmodels.support_contacts.SupportContactsLoadingViewModel
import io.dalnorio.rightcar.presentation.viewmodels.support_contacts.SupportContactsLoadingViewModelFactory
import io.dalnorio.rightcar.pushes.DataPushDialogInfo
import io.dalnorio.rightcar.pushes.DataPushDialogSealed
import io.dalnorio.rightcar.receivers.location_and_network.GpsUtils
import io.dalnorio.rightcar.receivers.location_and_network.LocationStateManager
import io.dalnorio.rightcar.receivers.location_and_network.isLocationEnabled
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.adapters.menu.MenuDrawerAdapter
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffFullInfo
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.SnackBarUtils
import io.dalnorio.rightcar.utils.map.PushDialogsMapper
import io.dalnorio.rightcar.utils.permissions.Permission
import io.dalnorio.rightcar.utils.permissions.PermissionState
import io.dalnorio.rightcar.utils.permissions.getCameraPermissionSettingsIntent
import io.dalnorio.rightcar.utils.permissions.isLocationPermissionFineGranted
import io.dalnorio.rightcar.utils.permissions.launchMultiplePermissionForLocation
import io.dalnorio.rightcar.utils.permissions.registerPermission
import io.dalnorio.rightcar.utils.request_contracts.TariffConstructorActivityContract
import io.dalnorio.rightcar.utils.request_contracts.TariffConstructorActivityInputSettings
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Acts as the single host and listener for every fragment and bottom dialog of the car-sharing
 * flow. It also holds the view models they act on.
 */
class MainCarSharingActivity : BaseActivity(),
    BankCardErrorBottomFragment.OnFragmentInteractionListener,
    WalletAccountErrorBottomFragment.OnFragmentInteractionListener,
    WalletAutoFillUpErrorBottomFragment.OnFragmentInteractionListener,
    InvoicesNotPaidErrorBottomFragment.OnFragmentInteractionListener,
    ObjectCarSharingSelectedInfoFragment.OnFragmentInteractionListener,
    ObjectCarSharingSelectedRentFragment.OnFragmentInteractionListener,
    ObjectCarSharingRentInspectionFragment.OnFragmentInteractionListener,
    ObjectCarSharingRentStopFragment.OnFragmentInteractionListener,
    CommandBottomSheetFragment.OnFragmentInteractionListener,
    QrCodeScannerFragment.OnFragmentInteractionListener,
    QrCodeInputBottomFragment.OnFragmentInteractionListener,
    ClusterItemsBottomDialogFragmentNew.OnFragmentInteractionListener,
    FilterModelsBottomDialogFragment.OnFragmentInteractionListener,
    OfficeInfoBottomDialogFragment.OnFragmentInteractionListener,
    RentResultBottomFragment.OnFragmentInteractionListener,
    MapFragment.OnFragmentInteractionListener {

    companion object {

        /**
         * Puts the push-dialog data under DataPushDialogInfo.tag only when it is non-null.
         * handleDataPushDialog reads it back with the same key.
         */
        fun newInstance(context: Context, dataPushDialogInfo: DataPushDialogInfo? = null) =
            Intent(context, MainCarSharingActivity::class.java).apply {
                dataPushDialogInfo?.let { dataPush ->
                    putExtra(DataPushDialogInfo.tag, dataPush)
                }
            }

        /**
         * Builds an intent with no push extra, so handleDataPushDialog finds no data and opens no
         * dialog.
         */
        fun newAuthorizedInstance(context: Context) =
            Intent(context, MainCarSharingActivity::class.java)
    }

    /**
     * Reading any of these injected lateinit properties before it is assigned throws
     * UninitializedPropertyAccessException, and initViewModels in onCreate reads all three
     * factories.
     */
    @Inject
    lateinit var mainRentViewModelFactory: MainRentViewModelFactory

    @Inject
    lateinit var rentSummaryViewModelFactory: RentSummaryViewModelFactory

    @Inject
    lateinit var supportContactsViewModelFactory: SupportContactsLoadingViewModelFactory

    @Inject
    lateinit var navigationController: NavigationCarSharingController

    /**
     * Assigned in initViewModels. Every observer and most listener callbacks read it, so none of
     * them may run before onCreate.
     */
    internal lateinit var mainRentViewModel: MainRentViewModel
    private lateinit var rentSummaryViewModel: RentSummaryViewModel
    private lateinit var supportContactsViewModel: SupportContactsLoadingViewModel

    lateinit var binding: ActivityMainCarsBinding
    private lateinit var menuDrawerAdapter: MenuDrawerAdapter
    private lateinit var myLocationStateManager: LocationStateManager

    /**
     * Assigned in initBottomSheet, which runs after initViewModels. LiveData observers owned by
     * this activity are not called until it is at least STARTED, so the InitState branch that sets
     * this property always finds it assigned.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Registered while the activity is being built, as the result API requires. Whatever result
     * the settings screen returns, the whole permission check runs again, so a permission granted
     * there goes straight on to the location-enable check.
     */
    private val locationPermissionSettingsResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkAndRequestPermission()
        }

    /**
     * Maps each PermissionState to a call on the permission dialog. Granted passes true and then
     * checks whether location is switched on. Denied offers an action that asks for the permission
     * again. PermanentlyDenied offers an action that opens settings through
     * locationPermissionSettingsResult, so returning from settings re-runs
     * checkAndRequestPermission.
     */
    private val locationPermission: Permission =
        registerPermission { state ->
            when (state) {
                PermissionState.Granted -> {
                    navigationController.showLocationPermissionDialog(true)
                    checkAndRequestLocationEnable()
                }
                PermissionState.Denied -> navigationController.showLocationPermissionDialog(
                    false, { launchLocationPermission() }, false
                )
                PermissionState.PermanentlyDenied -> navigationController.showLocationPermissionDialog(
                    false, {
                        locationPermissionSettingsResult.launch(getCameraPermissionSettingsIntent())
                    }, isPermanentlyDenied = true
                )
            }
        }

    /**
     * The turnGPSOn callback is left empty. A change to location state is handled instead by the
     * LocationStateManager callback set up in initLocationManager.
     */
    private val onLocationEnableClickListener = View.OnClickListener {
        GpsUtils(this).turnGPSOn { }
    }

    /**
     * Only a result that equals true refreshes the objects. A false or null result leaves the
     * current state as it is.
     */
    private val tariffConstructorActivityLauncher: ActivityResultLauncher<TariffConstructorActivityInputSettings> =
        registerForActivityResult(TariffConstructorActivityContract()) { result ->
            if (result == true) {
                updateObjectsList()
            }
        }

    /**
     * A new intent delivered to a running instance opens its push dialog at once, because
     * isFirstOpen is false and so the 3-second delay is skipped.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleDataPushDialog(intent, false)
    }

    /**
     * The order matters: the binding must exist before views are used. initViewModels must run
     * before initNavigationView, whose updateMenuDrawer call reads mainRentViewModel. The map
     * fragment is set up with the CarSharing flow name before the permission check and the
     * location manager start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainCarsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViewModels()
        initBottomSheet()
        initNavigationView()
        navigationController.initNavigationWithMapFragment(ObjectRentFlowType.CarSharing().name)
        checkAndRequestPermission()
        initLocationManager()
        handleDataPushDialog(intent, isFirstOpen = true)
    }

    private fun initViewModels() {
        mainRentViewModel = ViewModelProvider(this, mainRentViewModelFactory)
            .get(MainRentViewModel::class.java)
        rentSummaryViewModel = ViewModelProvider(this, rentSummaryViewModelFactory)
            .get(RentSummaryViewModel::class.java)
        supportContactsViewModel = ViewModelProvider(this, supportContactsViewModelFactory)
            .get(SupportContactsLoadingViewModel::class.java)

        // A null or blank message hides the progress dialog and any other text shows it. The
        // support contacts view model drives the same dialog below, so the latest emission from
        // either one decides whether it is visible.
        mainRentViewModel.progressDialogText.observe(this) { textRes ->
            val progressMessage = textRes?.getText(this)
            if (progressMessage.isNullOrBlank()) {
                hideProgressDialog()
            } else {
                showProgressDialog(progressMessage)
            }
        }
        // A null profile is ignored, so the drawer header keeps whatever name and phone it last
        // showed.
        mainRentViewModel.profile.observe(this) { profile: ProfileDataEntity? ->
            profile?.run {
                binding.menuHeaderLayout.apply {
                    menuHeaderUserName.text = name
                    menuHeaderUserPhone.text = phoneNumber
                }
            }
        }
        // Only true opens the drawer. The intent is cleared right away so the drawer does not open
        // again when the value is re-delivered.
        mainRentViewModel.openDriverNavigationIntent.observe(this) { shouldOpen ->
            if (shouldOpen == true) {
                openDrawer()
                mainRentViewModel.clearOpenDriverIntent()
            }
        }
        // The emitted value itself is not used. Any change to the profile's vehicle types just
        // prompts the view model to refresh the map's vehicle types.
        mainRentViewModel.profileVehicleTypes.observe(this) {
            mainRentViewModel.updateMapVehicleTypes()
        }

        // InitState resets everything: it collapses the sheet, hides the selected-object card and
        // closes all bottom fragments. FreeState closes bottom fragments but keeps the card while
        // isSelectedMode is true. ManageState only hides the card and leaves bottom fragments to
        // the personalObjectsLiveData observer. Any other state changes nothing here.
        mainRentViewModel.currentRentStateLiveData.observe(
            this
        ) { state: RentFlowState ->
            when (state) {
                is InitState -> {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    navigationController.hideSelectedObjectInfoFragment()
                    closeAllBottomFragments()
                }
                is FreeState -> {
                    closeAllBottomFragments()
                    if (!state.isSelectedMode) navigationController.hideSelectedObjectInfoFragment()
                }
                is ManageState -> {
                    navigationController.hideSelectedObjectInfoFragment()
                }
                else -> {}
            }
        }
        // The card follows this value: null hides it, and a non-null object either creates the
        // card or updates the one already shown.
        mainRentViewModel.selectedObjectInfo.observe(this) { objectInfo ->
            if (objectInfo == null) {
                navigationController.hideSelectedObjectInfoFragment()
            } else {
                navigationController.showOrUpdateSelectedObjectInfoFragment(objectInfo)
            }
        }
        // Only the first personal object is looked at. A null or empty list closes all bottom
        // fragments. While rent-stop photos mode is on, a non-empty list changes nothing, so the
        // stop fragment is not replaced.
        mainRentViewModel.personalObjectsLiveData.observe(this) { list ->
            val firstObjectInfo = list?.firstOrNull()
            if (firstObjectInfo == null) {
                closeAllBottomFragments()
            } else if (!mainRentViewModel.isRentStopPhotosMode) {
                when {
                    // Rate flags take priority: an object with isRate or isRated opens the
                    // inspection fragment even when it is unavailable. Otherwise an unavailable
                    // object updates the single-rent fragment, and an available, unrated one
                    // changes nothing.
                    firstObjectInfo.isRate
                            || firstObjectInfo.isRated -> {
                        navigationController.showBottomInspectionFragment()
                    }
                    !firstObjectInfo.isAvailable -> {
                        navigationController.updateSingleRentFragment()
                    }
                    else -> {}
                }
            }
        }
        // Shows the error text once and then clears the event, so a re-delivered value does not
        // show the snackbar again.
        mainRentViewModel.snackbarShowErrorEvent.observe(this) { errorState ->
            errorState?.let {
                SnackBarUtils.showSnackBar(
                    binding.root,
                    errorState.getText(this)
                )
                mainRentViewModel.clearSnackBarShowErrorEvent()
            }
        }
        // The four request-error observers share one pattern. A null value is skipped. An
        // invalidated token logs out and clears the value. Any other failure shows the error
        // snackbar and clears it. A successful result is neither shown nor cleared.
        mainRentViewModel.geofencesErrorRequestSingleData.observe(this) { networkResultNew ->
            if (networkResultNew == null) return@observe
            if (networkResultNew.isTokenInvalidate) {
                logout()
                mainRentViewModel.clearGeofencesErrorRequestSingleData()
            } else if (!networkResultNew.isSuccess) {
                BottomDialogsHelper.showErrorCauseDialogSnackBar(networkResultNew, binding.root, this)
                mainRentViewModel.clearGeofencesErrorRequestSingleData()
            }
        }
        // Same handling as the geofences errors, applied to the free-objects request.
        mainRentViewModel.freeObjectsErrorRequestSingleData.observe(this) { networkResultNew ->
            if (networkResultNew == null) return@observe
            if (networkResultNew.isTokenInvalidate) {
                logout()
                mainRentViewModel.clearFreeObjectsErrorRequestSingleData()
            } else if (!networkResultNew.isSuccess) {
                BottomDialogsHelper.showErrorCauseDialogSnackBar(networkResultNew, binding.root, this)
                mainRentViewModel.clearFreeObjectsErrorRequestSingleData()
            }
        }
        // Same handling, applied to the personal-objects request.
        mainRentViewModel.personalObjectsErrorRequestSingleData.observe(this) { networkResultNew ->
            if (networkResultNew == null) return@observe
            if (networkResultNew.isTokenInvalidate) {
                logout()
                mainRentViewModel.clearPersonalObjectsErrorRequestSingleData()
            } else if (!networkResultNew.isSuccess) {
                BottomDialogsHelper.showErrorCauseDialogSnackBar(networkResultNew, binding.root, this)
                mainRentViewModel.clearPersonalObjectsErrorRequestSingleData()
            }
        }
        // Same handling, applied to the companies request.
        mainRentViewModel.companiesErrorRequestSingleData.observe(this) { networkResultNew ->
            if (networkResultNew == null) return@observe
            if (networkResultNew.isTokenInvalidate) {
                logout()
                mainRentViewModel.clearCompaniesErrorRequestSingleData()
            } else if (!networkResultNew.isSuccess) {
                BottomDialogsHelper.showErrorCauseDialogSnackBar(networkResultNew, binding.root, this)
                mainRentViewModel.clearCompaniesErrorRequestSingleData()
            }
        }
        // A missing title or text is shown as an empty string instead of being skipped. The data
        // is then closed so the document opens only once.
        mainRentViewModel.isShowAcceptanceRentData.observe(this) { data: AcceptanceStatement? ->
            if (data != null) {
                navigationController.showAcceptanceStatementDocument(
                    data.receiptTitle.orEmpty(),
                    data.receiptText.orEmpty()
                )
                mainRentViewModel.closeAcceptanceStatementRentData()
            }
        }
        // The summary is cleared before anything is shown, so it is handled once. Photos mode is
        // switched off, the summary dialog opens, and updateMyObjectsList then moves to
        // ManageState or restarts the update timer.
        rentSummaryViewModel.rentSummaryData.observe(this) { data: RentSummaryView? ->
            if (data != null) {
                rentSummaryViewModel.clearRentSummaryData()
                updateRentStopPhotosMode(false)
                showRentSummaryBottomDialog(data)
                updateMyObjectsList()
            }
        }
        mainRentViewModel
            .filterOpenIntentEvent
            .observe(this) { modelsInfo ->
                modelsInfo?.run {
                    navigationController.showFilterModelsBottomDialogFragment(this)
                    mainRentViewModel.clearFilterOpenIntentEvent()
                }
            }
        // A null or empty marker list is ignored and not cleared. Only a non-empty cluster opens
        // the bottom fragment.
        mainRentViewModel
            .openClusterItemsFragmentIntent
            .observe(this) { freeMarkers ->
                if (!freeMarkers.isNullOrEmpty()) {
                    navigationController.openClusterItemsBottomFragment(freeMarkers)
                    mainRentViewModel.clearShowClusterItemsBottomDialogIntent()
                }
            }
        mainRentViewModel
            .openOfficeInfoFragmentIntent
            .observe(this) { officeInfo ->
                officeInfo?.let {
                    navigationController.showOfficeInfoBottomDialogFragment(it)
                    mainRentViewModel.clearShowOfficeInfoBottomFragment()
                }
            }
        // Only true opens the QR scanner. The intent is then cleared so the scanner is not
        // reopened when the value is re-delivered.
        mainRentViewModel
            .openQrScannerIntent
            .observe(this) { shouldShow ->
                if (shouldShow == true) {
                    navigationController.openQrFinderScannerFragment()
                    mainRentViewModel.clearOpenQrFinderScannerIntent()
                }
            }
        // Shares the progress dialog with mainRentViewModel, using the same rule: blank or null
        // text hides it.
        supportContactsViewModel.progressDialogText.observe(this) { textRes ->
            val progressMessage = textRes?.getText(this)
            if (progressMessage.isNullOrBlank()) {
                hideProgressDialog()
            } else {
                showProgressDialog(progressMessage)
            }
        }
        // Opens the support dialog with the loaded contacts, then clears the event.
        supportContactsViewModel.getOpenSupportBottomDialogEvent().observe(this) { contactsInfo ->
            contactsInfo?.run {
                navigationController.openSupportBottomDialog(this)
                supportContactsViewModel.clearOpenSupportBottomDialogEvent()
            }
        }
        // Unlike the main view model's error observers, this one does not check for an invalid
        // token or for success. Every non-null result goes to the snackbar helper, whose update
        // action starts loadSupportContactsInfo. Afterwards the error and the selected object id
        // are both cleared.
        supportContactsViewModel.getSupportContactsLoadingErrors().observe(this) { networkResultNew ->
            if (networkResultNew == null) return@observe
            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                result = networkResultNew,
                view = binding.root,
                activity = this,
                onClickListenerUpdate = {
                    supportContactsViewModel.loadSupportContactsInfo()
                }
            )
            supportContactsViewModel.clearSupportContactsLoadingErrors()
            supportContactsViewModel.setupSelectedObjectId(null)
        }
        // Deeplink flags are checked once per onCreate. When both are set, the payments screen
        // wins and the push history screen is not opened.
        if (mainRentViewModel.isPaymentsDeeplinkStart) {
            navigationController.moveToPaymentsMainScreen(this)
        } else if (mainRentViewModel.isPushesDeeplinkStart) {
            navigationController.moveToThePushNotificationsHistoryFragment(this)
        }
    }

    // BottomSheet
    private fun initBottomSheet() {
        // BottomSheetBehavior.from throws IllegalArgumentException unless bottomContainer is a
        // child of a CoordinatorLayout with a bottom sheet behavior.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomContainer)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the hidden state is reported to the view model. Every other state and all
                // slide offsets are ignored.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    mainRentViewModel.bottomSheetIsHidden()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    private fun initNavigationView() {
        menuDrawerAdapter = MenuDrawerAdapter()
        binding.menuRecyclerView.adapter = menuDrawerAdapter
        binding.menuHeaderLayout.apply {
            // The header starts enabled. Each tap disables it for 2000 ms before the profile
            // screen opens, so a quick second tap cannot open the profile twice.
            root.changeEnabledState(true)
            root.setOnClickListener {
                it.changeEnabledState(false)
                navigationController.openProfileActivity(this@MainCarSharingActivity)
                Handler(Looper.getMainLooper()).postDelayed({
                    it.changeEnabledState(true)
                }, 2000)
            }
        }
        // The menu is first built with subscriptions disabled and inactive. Later calls to
        // updateMenuDrawer rebuild it with real values.
        updateMenuDrawer(false, false)
    }

    private fun openDrawer(openDrawer: Boolean = true) {
        // The function returns without doing anything when the layout has no drawer with this id.
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout) ?: return
        if (openDrawer) {
            drawerLayout.openDrawer(GravityCompat.START)
        } else {
            drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    //<editor-fold desc="LocationManager">
    private fun initLocationManager() {
        // The callback gets whether location is enabled. Re-enabling location re-centres the map.
        myLocationStateManager =
            LocationStateManager(this, this, { isLocationEnable ->
                navigationController.showLocationEnableDialog(
                    isLocationEnable,
                    onLocationEnableClickListener,
                    { isEnabled -> if (isEnabled) mainRentViewModel.enableGoogleMapLocationWithCenterMap() }
                )
            })
    }

    /**
     * With fine location granted, this goes the same way as the Granted callback. Otherwise it
     * asks for the permission. It runs at startup and again after returning from the settings
     * screen.
     */
    private fun checkAndRequestPermission() {
        if (isLocationPermissionFineGranted()) {
            navigationController.showLocationPermissionDialog(true)
            checkAndRequestLocationEnable()
        } else {
            launchLocationPermission()
        }
    }

    private fun launchLocationPermission() {
        locationPermission.launchMultiplePermissionForLocation()
    }

    /**
     * Passes the current location-enabled state to the dialog. Its callback centres the map only
     * when it reports true.
     */
    private fun checkAndRequestLocationEnable() {
        navigationController.showLocationEnableDialog(
            isLocationEnabled(),
            onLocationEnableClickListener,
            { if (it) mainRentViewModel.enableGoogleMapLocationWithCenterMap() }
        )
    }
    //</editor-fold>

    //<editor-fold desc="menu methods">
    override fun updateMenuDrawer(
        isSubscriptionsEnabled: Boolean,
        isSubscriptionsActive: Boolean
    ) {
        // Rebuilds the whole menu list on every call. The wallet flag is read from the view model
        // at the moment of the call, so a later change to it appears only after the next rebuild.
        menuDrawerAdapter.updateData(
            initDrawerMenu(
                navigationController,
                isPaymentsWalletEnabled = mainRentViewModel.isPaymentsWalletEnabled,
                isSubscriptionsEnabled = isSubscriptionsEnabled,
                isSubscriptionsActive = isSubscriptionsActive
            )
        )
    }

    override fun openSubscriptionsActivity() {
        navigationController.moveToSubscriptionActivity(this)
    }
    //</editor-fold>

    private fun logout() {
        // Auth is cleared before navigating. isFinishThis closes this activity, so Back from the
        // login screen does not return here.
        mainRentViewModel.clearAuth()
        navigationController.moveToLoginActivity(this, isFinishThis = true)
    }

    override fun openBottomSingleTariffInfo(tariffContent: String) {
        navigationController.openBottomSingleTariffInfo(tariffContent)
    }

    override fun openTariffFullBottomScreen(tariffFullInfo: TariffFullInfo) {
        navigationController.openBottomFullTariffScreen(tariffFullInfo)
    }

    override fun showBottomDialogWithObjectCommand(
        command: Command,
        objectInfo: ObjectInfo
    ) {
        navigationController.openCommandSenderBottomFragment(command, objectInfo)
    }

    override fun moveToRentStopFragment() {
        // Photos mode is switched on before the stop fragment is shown, so personal-objects
        // updates that follow do not replace it with the inspection or single-rent fragment.
        updateRentStopPhotosMode(true)
        navigationController.showBottomRentStopFragment()
    }

    override fun openOverrunInfoBottomFragment(rental: RentDetails) {
        navigationController.openOverrunInfoBottomFragment(rental)
    }

    override fun openRentalDebtorBottomDialogFragment(
        messageError: String?,
        onClickListener: View.OnClickListener,
        onDialogDismissListener: View.OnClickListener?
    ) {
        navigationController.openBottomDialogRentalDebtor(
            messageError = messageError,
            onClickListener = onClickListener,
            onDialogDismissListener = onDialogDismissListener
        )
    }

    override fun openSupportBottomFragment(objectId: Long) {
        // Stores the object id and then starts the load. The result comes back through the
        // support-dialog event or the error LiveData observed in initViewModels.
        supportContactsViewModel.setupSelectedObjectId(objectId = objectId)
        supportContactsViewModel.loadSupportContactsInfo()
    }

    override fun updateMyObjectsList() {
        // A null state also counts as not ManageState. For example, from FreeState this switches
        // to a new ManageState, which also makes the state observer hide the selected card. When
        // already in ManageState, it only restarts the update timer.
        if (mainRentViewModel.currentRentStateLiveData.value !is ManageState) {
            mainRentViewModel.updateCurrentRentState(ManageState())
        } else {
            mainRentViewModel.startTimerForUpdates()
        }
    }

    override fun openRegistrationScreen(profileRegistrationInfo: ProfileRegistrationInfo) {
        navigationController.openRegistrationScreen(profileRegistrationInfo)
    }

    override fun openTariffConstructorScreen(tariffConstructorInputData: TariffConstructorActivityInputSettings) {
        tariffConstructorActivityLauncher.launch(tariffConstructorInputData)
    }

    private fun showRentSummaryBottomDialog(data: RentSummaryView) {
        navigationController.showRentSummaryBottomDialog(data)
    }

    private fun closeAllBottomFragments() {
        // Photos mode is reset first, so later personal-objects updates can again choose the
        // inspection or single-rent fragment.
        updateRentStopPhotosMode(false)
        navigationController.closeAllBottomFragments()
    }

    fun updateRentStopPhotosMode(isEnabled: Boolean) {
        mainRentViewModel.updateRentStopPhotosMode(isEnabled)
    }

    /**
     * Refreshing the objects means the same as updateMyObjectsList: move to ManageState or restart
     * its timer.
     */
    override fun updateObjectsList() {
        updateMyObjectsList()
    }

    override fun openInputQRDialog(qrValue: String) {
        navigationController.openBottomInputQRDialog(qrValue)
    }

    override fun closeInputQRDialog() {
        navigationController.closeBottomInputQRDialog()
    }

    override fun openObjectSelectedInfoFragment(objectInfo: ObjectInfo) {
        // Goes through this activity's own onBackPressed. If the drawer is open, that step only
        // closes it; otherwise the controller's sheet handling or default back runs. The object is
        // selected afterwards.
        onBackPressed()
        mainRentViewModel.updateSelectedObjectWithObjectInfo(objectInfo)
    }

    override fun showCameraPermissionDialog(
        isPermissionGranted: Boolean,
        onClickListener: View.OnClickListener?,
        isPermanentlyDenied: Boolean,
        isCancelableDialog: Boolean
    ) {
        navigationController.manageCameraPermissionDialog(
            isPermissionGranted,
            onClickListener,
            isPermanentlyDenied,
            isCancelableDialog
        )
    }

    override fun showStoragePermissionDialog(
        isPermissionGranted: Boolean,
        onClickListener: View.OnClickListener?,
        isPermanentlyDenied: Boolean,
        isCancelableDialog: Boolean
    ) {
        navigationController.manageStoragePermissionDialog(
            isPermissionGranted,
            onClickListener,
            isPermanentlyDenied,
            isCancelableDialog
        )
    }

    /**
     * This activity needs no action when the dialog is dismissed.
     */
    override fun onDialogDismiss() {}

    override fun showObjectFromCluster(
        objectsFreeCoords: ObjectsFreeCoords,
        clusterInfo: FreeMarker.FreeObjectsCluster
    ) {
        // Only the tapped object's coordinates are used to select it. The view model's
        // selectedObjectInfo update then shows the card through its observer.
        mainRentViewModel.updateSelectedObjectWithObjectFreeCoords(objectsFreeCoords = objectsFreeCoords)
    }

    override fun openPaymentsHistoryActivity() {
        navigationController.moveToThePaymentsHistoryFragment(this)
    }

    override fun openPaymentsActivityAddingCard() {
        navigationController.moveToPaymentsActivityAddingCard(this)
    }

    override fun openPaymentsMainScreen() {
        navigationController.moveToPaymentsMainScreen(this)
    }

    /**
     * A filter change reloads the objects the same way as updateMyObjectsList.
     */
    override fun updateFilters() {
        updateMyObjectsList()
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
     * Back first closes an open drawer. Otherwise the controller may use it for the expanded map
     * sheet, and only when the controller returns false does the default back run.
     */
    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            // The selected-mode flag is true only for FreeState with isSelectedMode. ManageState
            // or a null state fails the as? cast and gives false. The lambda lets the controller
            // treat this back press like a map tap.
            if (!navigationController.tryOnBackPressedMapExpandedSheet(
                    (mainRentViewModel.currentRentStateLiveData.value as? FreeState)?.isSelectedMode == true
                ) {
                    mainRentViewModel.onMapClick()
                }
            ) {
                super.onBackPressed()
            }
        }
    }

    /*
        Push Dialog data
    */
    private fun handleDataPushDialog(intent: Intent?, isFirstOpen: Boolean) {
        intent?.let {
            // From API 33 the typed getParcelableExtra is used. Older versions use the deprecated
            // untyped call with a safe cast, so an extra of another type becomes null.
            val data: DataPushDialogInfo? = if (BuildConfigUtils.isAtLeastT33()) {
                it.getParcelableExtra(DataPushDialogInfo.tag, DataPushDialogInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra(DataPushDialogInfo.tag) as? DataPushDialogInfo
            }
            data?.run {
                Timber.e("data = $this")
                // The mapper may return null, and then this return leaves handleDataPushDialog
                // entirely, because run is inline.
                val resultDialog: DataPushDialogSealed = with(PushDialogsMapper) { getDataPushDialogOrNull() }
                    ?: return
                // An open drawer is closed first so it does not cover the push dialog.
                binding.drawerLayout.let { drawer ->
                    if (drawer.isDrawerOpen(GravityCompat.START)) {
                        drawer.closeDrawer(GravityCompat.START)
                    }
                }
                if (isFirstOpen) {
                    // On first open the dialog waits 3000 ms, giving the map and the start-up
                    // dialogs time to settle. lifecycleScope cancels this wait if the activity is
                    // destroyed first.
                    lifecycleScope.launch {
                        delay(3000)
                        navigationController.openDataPushDialog(resultDialog)
                    }
                } else navigationController.openDataPushDialog(resultDialog)
            }
        }
    }
}
