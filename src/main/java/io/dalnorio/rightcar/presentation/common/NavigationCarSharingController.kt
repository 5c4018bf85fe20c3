/*
 * Routes the car-sharing main screen between map, bottom-panel fragments, bottom-sheet dialogs and
 * other activities, using the activity's support FragmentManager as the record of what is on
 * screen. Most show methods first look up their fragment by a fixed tag and do nothing if it is
 * already there, so repeated calls do not stack duplicates; the matching hide methods look up the
 * same tag and dismiss or hide it. The selected-object, selected-rent, inspection and rent-stop
 * panels take turns in bottom_container, each replacing whatever is there. When it creates its
 * fragment, each panel sets the activity's bottomSheetBehavior before the transaction; the
 * selected-object panel does so on every call. The location, camera and storage permission dialogs
 * all reuse LocationRequiredBottomFragment under different tags and texts, and their show or hide
 * path is chosen from a granted flag.
 */
package io.dalnorio.rightcar.presentation.common

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.Command
import io.dalnorio.rightcar.domain.models.contacts.Contacts
import io.dalnorio.rightcar.domain.models.filters.CompaniesResponse
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.inner.SelectedObject
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.inner.modelInfo.ModelShowedInfo
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectRentFlowType
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeCoords
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummaryView
import io.dalnorio.rightcar.domain.models.reserve.RentDetails
import io.dalnorio.rightcar.extensions.addAnimationTransition
import io.dalnorio.rightcar.extensions.isActiveState
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity
import io.dalnorio.rightcar.presentation.activities.main_carsharing.MainCarSharingActivity
import io.dalnorio.rightcar.presentation.activities.payments.PaymentsActivity
import io.dalnorio.rightcar.presentation.activities.reader.ReaderActivity
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.barcode.qr_find.QrCodeScannerFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.cluster_objects.ClusterItemsBottomDialogFragmentNew
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.debtor.RentalDebtorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models.FilterModelsBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.hospital_office_info.OfficeInfoBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.location.LocationRequiredBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.modelInfo.ModelInfoBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.overrun.OverrunInfoBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.qr_input.QrCodeInputBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.rent_result.RentResultBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.tariff_info.BottomSheetWebView
import io.dalnorio.rightcar.presentation.fragments.map.multi_rent_cars.MapFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.inspection.ObjectCarSharingRentInspectionFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.stop_photos.ObjectCarSharingRentStopFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.selected_rent.ObjectCarSharingSelectedRentFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectCarSharingSelectedInfoFragment
import io.dalnorio.rightcar.presentation.fragments.tariffs.full_info.TariffFullInfoBottomDialogFragment
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffFullInfo
import javax.inject.Inject

/**
 * Needs the concrete MainCarSharingActivity, not only a base activity, because it reads
 * bottomSheetBehavior and calls updateRentStopPhotosMode on it; the same instance is handed to
 * BaseNavigationController.
 */
class NavigationCarSharingController @Inject constructor(activity: MainCarSharingActivity) :
    BaseNavigationController(activity) {

    companion object {

        /**
         * Lookups go by these string values, not by the constant names, so two callers using the
         * same value share one slot in the manager.
         */
        private const val TAG_MAP = "map"
        private const val TAG_SUPPORT_BOTTOM = "support-bottom"
        /**
         * This tag is used for both ObjectCarSharingSelectedRentFragment and
         * ObjectCarSharingRentInspectionFragment, so whichever is showing occupies the slot and
         * the type check after each lookup decides which one a caller sees.
         */
        private const val FRAGMENT_SINGLE_RENT = "fragment_single_rent"
        private const val FRAGMENT_RENT_STOP = "fragment_multi_rent"
        private const val FRAGMENT_SELECT_OBJECT = "fragment_select_object"
        private const val FRAGMENT_QR_SCAN = "fragment_qr_scan"
        private const val FRAGMENT_QR_INPUT = "fragment_qr_input-bottom"
        private const val TAG_FILTER_BOTTOM = "filter_models-bottom"
        private const val TAG_OFFICE_INFO_BOTTOM = "office-info-bottom"
        private const val TAG_CLUSTER_ITEMS_BOTTOM = "cluster_items-bottom"
    }

    /**
     * Read once at construction; every dialog and panel here goes into the activity's own manager,
     * not a fragment's child manager.
     */
    private val fragmentManager: FragmentManager = activity.supportFragmentManager
    private val myActivity: MainCarSharingActivity = activity

    /**
     * Non-null only while the tariff web sheet is open; its close callback sets it back to null so
     * the next open builds a fresh sheet.
     */
    private var bottomSheetWebView: BottomSheetWebView? = null

    /**
     * The tag check keeps a second map from being added when the manager already holds one, for
     * example after it restored its fragments on recreation; add is used, so nothing else in
     * map_fragment is removed.
     */
    fun initNavigationWithMapFragment(rentFlowType: String) {
        if (fragmentManager.findFragmentByTag(TAG_MAP) == null) {
            val fragment = MapFragment.newInstance(rentFlowType)
            fragmentManager.beginTransaction()
                .add(R.id.map_fragment, fragment, TAG_MAP)
                .commit()
        }
    }

    /** Dialog: allow location permission */
    fun showLocationPermissionDialog(
        isPermissionGranted: Boolean,
        onClickListener: View.OnClickListener? = null,
        isPermanentlyDenied: Boolean = false
    ) {
        // When granted, any shown dialog is dismissed. Otherwise the dialog is shown only while
        // the lifecycle is in an active state, and onClickListener must then be non-null, since
        // the non-null assertion throws for null.
        if (isPermissionGranted) {
            hideLocationPermissionDialog()
        } else if (myActivity.lifecycle.isActiveState()) {
            // The illustration flag comes from a boolean resource, so it can differ by resource
            // qualifier without code changes.
            showLocationPermissionDialogInner(
                onClickListener!!,
                isPermanentlyDenied,
                myActivity.resources.getBoolean(R.bool.bottom_dialog_for_location_show_illustration)
            )
        }
    }

    /** Dialog: allow location enable */
    fun showLocationEnableDialog(
        isLocationEnable: Boolean,
        onClickListener: View.OnClickListener,
        onLocationEnableAction: (Boolean) -> Unit
    ) {
        // Only this branch calls onLocationEnableAction, and always with true; while location is
        // off the callback is not called at all.
        if (isLocationEnable) {
            hideLocationEnableDialog()
            onLocationEnableAction.invoke(isLocationEnable)
        } else {
            // This calls the private two-argument overload, not this method again, because the
            // parameter lists differ.
            showLocationEnableDialog(
                onClickListener,
                myActivity.resources.getBoolean(R.bool.bottom_dialog_for_location_show_illustration)
            )
        }
    }

    /**
     * The tag check stops a second permission dialog while one is open. The button text follows
     * isPermanentlyDenied: true picks the denied text, false the normal one; the icon is passed
     * only when isIllustrationNeed is true, else null.
     */
    private fun showLocationPermissionDialogInner(
        onClickListener: View.OnClickListener,
        isPermanentlyDenied: Boolean = false,
        isIllustrationNeed: Boolean = false
    ) {
        // The camera permission dialog uses its own tag, see showCameraPermissionDialog.
        if (fragmentManager.findFragmentByTag("bottom-location-required_permission") == null) {
            val bottomDialogFragment = LocationRequiredBottomFragment.newInstance(
                R.string.bottom_dialog_location_permission_title,
                R.string.bottom_dialog_location_permission_content,
                if (isPermanentlyDenied)
                    R.string.bottom_dialog_location_permission_denied_btn_text
                else
                    R.string.bottom_dialog_location_permission_btn_text,
                if (isIllustrationNeed) R.drawable.ic_for_location else null,
                onClickListener = onClickListener
            )
            // Unlike the enable dialog below, show here is not wrapped in a try, so an exception
            // from it reaches the caller.
            bottomDialogFragment.show(fragmentManager, "bottom-location-required_permission")
        }
    }

    private fun hideLocationPermissionDialog() {
        val fragment = fragmentManager.findFragmentByTag("bottom-location-required_permission")
        // A null lookup also fails the type check, so calling this with no dialog open does
        // nothing.
        if (fragment != null && fragment is LocationRequiredBottomFragment) {
            fragment.dismiss()
        }
    }

    private fun showLocationEnableDialog(
        onClickListener: View.OnClickListener,
        isIllustrationNeed: Boolean = false
    ) {
        // Separate tag from the permission dialog, so "permission missing" and "location disabled"
        // dialogs can be open at the same time.
        if (fragmentManager.findFragmentByTag("bottom-location-required_enabled") == null) {
            val bottomDialogFragment = LocationRequiredBottomFragment.newInstance(
                R.string.bottom_dialog_location_enable_title,
                R.string.bottom_dialog_location_enable_content,
                R.string.bottom_dialog_location_enable_btn_text,
                if (isIllustrationNeed) R.drawable.ic_for_location else null,
                onClickListener = onClickListener
            )
            // show commits a fragment transaction, which throws IllegalStateException after the
            // activity has saved its state; any exception is reported as non-fatal and the dialog
            // simply is not shown.
            try {
                bottomDialogFragment.show(fragmentManager, "bottom-location-required_enabled")
            } catch (e: Exception) {
                CrashlyticsUtils.sendThrowableNonFatal(e)
            }
        }
    }

    private fun hideLocationEnableDialog() {
        val fragment = fragmentManager.findFragmentByTag("bottom-location-required_enabled")
        if (fragment != null && fragment is LocationRequiredBottomFragment) {
            fragment.dismiss()
        }
    }

    /** Dialog: manual entry code. */
    fun openBottomInputQRDialog(qrValue: String?) {
        // A null qrValue is turned into an empty string before it reaches the input dialog.
        if (fragmentManager.findFragmentByTag(FRAGMENT_QR_INPUT) == null) {
            val bottomDialogFragment =
                QrCodeInputBottomFragment.newInstance(qrValue.orEmpty())
            bottomDialogFragment.show(fragmentManager, FRAGMENT_QR_INPUT)
        }
    }

    fun closeBottomInputQRDialog() {
        val fragment = fragmentManager.findFragmentByTag(FRAGMENT_QR_INPUT)
        if (fragment != null && fragment is QrCodeInputBottomFragment) {
            fragment.dismiss()
        }
    }

    /**
     * Both branches start the login activity; isFinishThis only decides whether the given activity
     * is finished afterwards and so leaves the back stack.
     */
    fun moveToLoginActivity(activity: Activity, isFinishThis: Boolean) {
        if (isFinishThis) {
            activity.startActivity(LoginActivity.getLoginActivityIntent(activity))
            activity.finish()
        } else {
            activity.startActivity(LoginActivity.getLoginActivityIntent(activity))
        }
    }

    /**
     * Returns true when the back press was consumed. With a selected object, the callback clears
     * it and true is returned. Otherwise, if the rent-stop panel exists, its photos mode is
     * switched off and false is still returned, so the caller goes on with its own back handling.
     */
    fun tryOnBackPressedMapExpandedSheet(
        isSelectedObjectNow: Boolean,
        onSelectedObjectClearCallback: (() -> Unit)
    ): Boolean {
        val fragment = fragmentManager.findFragmentByTag(FRAGMENT_RENT_STOP)
        // The safe cast yields null when the slot is empty or holds another type, and then the
        // photos-mode step is skipped.
        val fragmentStopRent = fragment as? ObjectCarSharingRentStopFragment
        return if (isSelectedObjectNow) {
            onSelectedObjectClearCallback.invoke()
            true
        } else {
            if (fragmentStopRent != null) {
                myActivity.updateRentStopPhotosMode(false)
            }
            false
        }
    }

    /** Objects bottom container. */
    fun showOrUpdateSelectedObjectInfoFragment(selectedObject: SelectedObject) {
        // The sheet is set up before the transaction: 260 dp peek, expanded and hideable, unlike
        // the rent panels, which are not hideable.
        with(myActivity.bottomSheetBehavior) {
            peekHeight = 260.toDp(myActivity)
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = false
            isHideable = true
        }
        val fragmentObject = fragmentManager.findFragmentByTag(FRAGMENT_SELECT_OBJECT)
        var fragmentSelectObject = fragmentObject as? ObjectCarSharingSelectedInfoFragment
        // commitNow runs the replace synchronously, so the fragment is added before updateData
        // below is called on it.
        if (fragmentSelectObject == null) {
            fragmentSelectObject = ObjectCarSharingSelectedInfoFragment.newInstance()
            fragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.fragment_slide_top_enter,
                    R.anim.fragment_slide_top_exit,
                    R.anim.fragment_slide_bottom_enter,
                    R.anim.fragment_slide_right_exit
                )
                .replace(R.id.bottom_container, fragmentSelectObject, FRAGMENT_SELECT_OBJECT)
                .commitNow()
        }
        // hideSelectedObjectInfoFragment only hides the fragment, so it is still in the manager
        // and is shown again here instead of being recreated.
        if (fragmentSelectObject.isHidden) {
            fragmentManager.beginTransaction().show(fragmentSelectObject).commit()
        }
        // Runs on every call, for a new or a reused fragment, so repeated calls just refresh the
        // shown object.
        fragmentSelectObject.updateData(selectedObject)
    }

    /**
     * hide keeps the fragment and its state in the manager; only
     * showOrUpdateSelectedObjectInfoFragment or a replace in bottom_container changes that.
     */
    fun hideSelectedObjectInfoFragment() {
        val fragmentObject = fragmentManager.findFragmentByTag(FRAGMENT_SELECT_OBJECT)
        val fragmentSelectObject = fragmentObject as? ObjectCarSharingSelectedInfoFragment
        if (fragmentSelectObject != null) {
            fragmentManager.beginTransaction().hide(fragmentSelectObject).commit()
        }
    }

    /**
     * Only the FRAGMENT_SINGLE_RENT slot is cleared, which may hold the selected-rent or the
     * inspection fragment; panels under other tags stay.
     */
    fun closeAllBottomFragments() {
        val fragmentObject = fragmentManager.findFragmentByTag(FRAGMENT_SINGLE_RENT)
        if (fragmentObject != null) {
            try {
                // Hide and remove are two separate commits; an exception from either is reported
                // as non-fatal and the fragment may stay in place.
                fragmentManager.beginTransaction().hide(fragmentObject).commit()
                fragmentManager.beginTransaction().remove(fragmentObject).commit()
            } catch (e: Exception) {
                CrashlyticsUtils.sendThrowableNonFatal(e)
            }
        }
    }

    /**
     * The sheet is reconfigured only when the fragment is created: 330 dp peek, collapsed and not
     * hideable, so it cannot be swiped away; a reused fragment keeps the current sheet settings.
     */
    fun updateSingleRentFragment() {
        val fragment = fragmentManager.findFragmentByTag(FRAGMENT_SINGLE_RENT)
        // If the slot holds the inspection fragment, this cast gives null and a new selected-rent
        // fragment replaces it.
        var fragmentRent = fragment as? ObjectCarSharingSelectedRentFragment
        if (fragmentRent == null) {
            with(myActivity.bottomSheetBehavior) {
                peekHeight = 330.toDp(myActivity)
                state = BottomSheetBehavior.STATE_COLLAPSED
                skipCollapsed = false
                isHideable = false
            }
            fragmentRent = ObjectCarSharingSelectedRentFragment.newInstance()
            // Plain commit runs asynchronously, so the fragment may not be added yet when the
            // listener is set below.
            fragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.fragment_slide_top_enter,
                    R.anim.fragment_slide_top_exit,
                    R.anim.fragment_slide_bottom_enter,
                    R.anim.fragment_slide_right_exit
                )
                .replace(R.id.bottom_container, fragmentRent, FRAGMENT_SINGLE_RENT)
                .commit()
        } else if (fragmentRent.isHidden) {
            fragmentManager.beginTransaction().show(fragmentRent).commit()
        }
        // The listener is set again on every call, including when the fragment already existed.
        fragmentRent.setInteractionListener(myActivity)
    }

    /** Document statement. */
    fun showAcceptanceStatementDocument(title: String?, text: String?) {
        // Nothing opens unless both title and text are non-empty; null or empty input is ignored
        // without notice.
        if (!title.isNullOrEmpty() && !text.isNullOrEmpty()) {
            val intent =
                ReaderActivity.getReaderActivityIntentStringWebView(myActivity, title, text)
            myActivity.startActivity(intent)
            // The transition is applied after startActivity, to the launching activity.
            myActivity.addAnimationTransition(R.anim.slide_in_right_300, R.anim.slide_out_left_300)
        }
    }

    /** Dialog: rent result. */
    fun showRentSummaryBottomDialog(data: RentSummaryView) {
        // Guard by tag: while a rent result dialog is open, new summary data is not shown.
        if (fragmentManager.findFragmentByTag("rent_result-bottom") == null) {
            val bottomDialogFragment = RentResultBottomFragment.newInstance(data)
            bottomDialogFragment.show(fragmentManager, "rent_result-bottom")
        }
    }

    /** Dialog: support contacts. */
    fun openSupportBottomDialog(contacts: Contacts) {
        // Same tag guard: contacts passed while the support dialog is open are ignored.
        if (fragmentManager.findFragmentByTag(TAG_SUPPORT_BOTTOM) == null) {
            val bottomDialogFragment = SupportBottomSheetFragment.newInstance(contacts)
            bottomDialogFragment.show(fragmentManager, TAG_SUPPORT_BOTTOM)
        }
    }

    /** Dialog: overrun info. */
    fun openOverrunInfoBottomFragment(rental: RentDetails) {
        // Here the guard is a type check, so a fragment of another type under this tag does not
        // block a new dialog.
        val bottomDialogFragment = fragmentManager.findFragmentByTag("bottom-overrun_info")
        if (bottomDialogFragment is OverrunInfoBottomFragment) return
        val fragment = OverrunInfoBottomFragment.newInstance(rental)
        fragment.show(fragmentManager, "bottom-overrun_info")
    }

    /** Bottom webView: single tariff info. */
    fun openBottomSingleTariffInfo(tariffContent: String) {
        // Guarded by the field rather than a tag, since this sheet is not looked up through the
        // manager; while it is open, new tariffContent is ignored.
        if (bottomSheetWebView == null) {
            // The callback clears the field only when it reports true.
            bottomSheetWebView = BottomSheetWebView(myActivity) { isClosed ->
                if (isClosed) bottomSheetWebView = null
            }
            bottomSheetWebView?.showMobileContentFromString(tariffContent)
        }
    }

    /** Bottom: full tariff info. */
    fun openBottomFullTariffScreen(tariffFullInfo: TariffFullInfo) {
        val bottomDialogFragment = fragmentManager.findFragmentByTag("bottom-tariff_full_info")
        // Type check guard, as for the overrun dialog: an existing full-info dialog makes this a
        // no-op.
        if (bottomDialogFragment is TariffFullInfoBottomDialogFragment) return
        val fragment = TariffFullInfoBottomDialogFragment.newInstance(tariffFullInfo)
        fragment.show(fragmentManager, "bottom-tariff_full_info")
    }

    /** Dialog: command sender. */
    fun openCommandSenderBottomFragment(command: Command, objectInfo: ObjectInfo) {
        val fragment = fragmentManager.findFragmentByTag("command_sender_bottom_dialog")
        if (fragment is CommandBottomSheetFragment) return

        // Note the argument order: objectInfo first, then command.
        val fragmentNew = CommandBottomSheetFragment.getInstance(objectInfo, command)
        fragmentNew.show(fragmentManager, "command_sender_bottom_dialog")
    }

    /** Screen: registration. */
    fun openRegistrationScreen(profileRegistrationInfo: ProfileRegistrationInfo) {
        // No guard, so each call starts another registration activity.
        myActivity.startActivity(
            RegistrationActivity.newInstanceRequired(myActivity, profileRegistrationInfo)
        )
    }

    /** Bottom: rent stop fragment. */
    fun showBottomRentStopFragment() {
        // Same 330 dp collapsed, non-hideable setup as the single-rent panel, but this replace
        // goes onto the back stack, so a back press reverses it and restores the previous
        // bottom_container fragment.
        val fragment = fragmentManager.findFragmentByTag(FRAGMENT_RENT_STOP)
        var fragmentRent = fragment as? ObjectCarSharingRentStopFragment
        if (fragmentRent == null) {
            with(myActivity.bottomSheetBehavior) {
                peekHeight = 330.toDp(myActivity)
                state = BottomSheetBehavior.STATE_COLLAPSED
                skipCollapsed = false
                isHideable = false
            }
            fragmentRent = ObjectCarSharingRentStopFragment.newInstance()
            fragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.fragment_slide_top_enter,
                    R.anim.fragment_slide_top_exit,
                    R.anim.fragment_slide_bottom_enter,
                    R.anim.fragment_slide_right_exit
                )
                .replace(R.id.bottom_container, fragmentRent, FRAGMENT_RENT_STOP)
                .addToBackStack(FRAGMENT_RENT_STOP)
                .commit()
        } else if (fragmentRent.isHidden) {
            fragmentManager.beginTransaction().show(fragmentRent).commit()
        }
    }

    /** Bottom: inspection fragment. */
    fun showBottomInspectionFragment() {
        // Shares FRAGMENT_SINGLE_RENT with the selected-rent fragment: if that one holds the slot,
        // the cast gives null and the inspection fragment replaces it, with a 300 dp peek instead
        // of 330.
        val fragment = fragmentManager.findFragmentByTag(FRAGMENT_SINGLE_RENT)
        var fragmentRent = fragment as? ObjectCarSharingRentInspectionFragment
        if (fragmentRent == null) {
            with(myActivity.bottomSheetBehavior) {
                peekHeight = 300.toDp(myActivity)
                state = BottomSheetBehavior.STATE_COLLAPSED
                skipCollapsed = false
                isHideable = false
            }
            fragmentRent = ObjectCarSharingRentInspectionFragment.newInstance()
            fragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.fragment_slide_top_enter,
                    R.anim.fragment_slide_top_exit,
                    R.anim.fragment_slide_bottom_enter,
                    R.anim.fragment_slide_right_exit
                )
                .replace(R.id.bottom_container, fragmentRent, FRAGMENT_SINGLE_RENT)
                .commit()
        } else if (fragmentRent.isHidden) {
            fragmentManager.beginTransaction().show(fragmentRent).commit()
        }
    }

    /** Screen: QR scanner. */
    fun openQrFinderScannerFragment() {
        // The scanner is added over the main container's current content, not replacing it, and
        // goes onto the back stack so a back press removes it.
        if (fragmentManager.findFragmentByTag(FRAGMENT_QR_SCAN) == null) {
            val newFragment = QrCodeScannerFragment.newInstance()
            fragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.fragment_slide_left_enter,
                    R.anim.fragment_slide_left_exit,
                    R.anim.fragment_slide_right_enter,
                    R.anim.fragment_slide_right_exit
                )
                .add(R.id.container, newFragment, FRAGMENT_QR_SCAN)
                .addToBackStack(FRAGMENT_QR_SCAN)
                .commit()
        }
    }

    /** Dialog: models filters. */
    fun showFilterModelsBottomDialogFragment(companiesResponse: CompaniesResponse) {
        if (fragmentManager.findFragmentByTag(TAG_FILTER_BOTTOM) == null) {
            // The flow type is fixed to CarSharing for every call here.
            FilterModelsBottomDialogFragment.getInstance(
                companiesResponse,
                ObjectRentFlowType.CarSharing()
            )
                .show(fragmentManager, TAG_FILTER_BOTTOM)
        }
    }

    /** Dialog: cluster items list.  */
    fun openClusterItemsBottomFragment(data: List<ObjectsFreeCoords>) {
        // The cluster is built before the tag check, so it is created and dropped when the dialog
        // is already open.
        val cluster = FreeMarker.FreeObjectsCluster(1L, null, null, objectsList = data)
        if (fragmentManager.findFragmentByTag(TAG_CLUSTER_ITEMS_BOTTOM) == null) {
            ClusterItemsBottomDialogFragmentNew.newInstance(cluster)
                .show(fragmentManager, TAG_CLUSTER_ITEMS_BOTTOM)
        }
    }

    /** Dialog: office info.  */
    fun showOfficeInfoBottomDialogFragment(geofenceItem: GeofenceItem) {
        // Tag guard: a second geofence item is not shown while one office dialog is open.
        if (fragmentManager.findFragmentByTag(TAG_OFFICE_INFO_BOTTOM) == null) {
            OfficeInfoBottomDialogFragment.newInstance(geofenceItem)
                .show(fragmentManager, TAG_OFFICE_INFO_BOTTOM)
        }
    }

    /** Screen: adding payment card. */
    fun moveToPaymentsActivityAddingCard(activity: Activity) {
        // Uses the given activity, not myActivity, for both the start and the transition.
        activity.startActivity(PaymentsActivity.newInstanceForAddCard(activity))
        activity.addAnimationTransition(R.anim.slide_in_right_300, R.anim.slide_out_left_300)
    }

    /**
     * Passes a manually entered code to the scanner fragment if one exists; otherwise the value is
     * dropped.
     */
    fun sendQrCode(value: String) {
        val fragmentObject = fragmentManager.findFragmentByTag(FRAGMENT_QR_SCAN)
        if (fragmentObject != null && fragmentObject is QrCodeScannerFragment) {
            fragmentObject.setQrFromInput(value)
        }
    }

    /**
     * Forwards the dialog close to the scanner only when it is in the manager; otherwise nothing
     * happens.
     */
    fun onCloseQrDialog() {
        val fragmentObject = fragmentManager.findFragmentByTag(FRAGMENT_QR_SCAN)
        if (fragmentObject != null && fragmentObject is QrCodeScannerFragment) {
            fragmentObject.onCloseQrDialog()
        }
    }

    /** Dialog: bottom rental debtor fragment. */
    fun openBottomDialogRentalDebtor(
        messageError: String? = null,
        onClickListener: View.OnClickListener?,
        onDialogDismissListener: View.OnClickListener? = null
    ) {
        // Both listeners go straight into the new fragment; if a debtor dialog is already open,
        // the new message and listeners are ignored.
        if (fragmentManager.findFragmentByTag("bottom_rental_debtor") == null) {
            val bottomDialogFragment = RentalDebtorBottomFragment.newInstance(
                messageError, onClickListener, onDialogDismissListener
            )
            bottomDialogFragment.show(fragmentManager, "bottom_rental_debtor")
        }
    }

    /** Dialog: camera permission. */
    fun showCameraPermissionDialog(
        onClickListener: View.OnClickListener,
        isPermanentlyDenied: Boolean = false,
        isCancelableDialog: Boolean = false
    ) {
        // This uses its own tag, so it can coexist with the location permission dialog.
        if (fragmentManager.findFragmentByTag("bottom-camera-required_permission") == null) {
            // Reuses the location dialog class with camera texts, no illustration and a
            // caller-chosen cancelable flag.
            val bottomDialogFragment = LocationRequiredBottomFragment.newInstance(
                R.string.bottom_dialog_camera_permission_title,
                R.string.bottom_dialog_camera_permission_content,
                if (isPermanentlyDenied)
                    R.string.bottom_dialog_camera_permission_denied_btn_text
                else
                    R.string.bottom_dialog_camera_permission_btn_text,
                null,
                isCancelableDialog = isCancelableDialog,
                onClickListener = onClickListener
            )
            bottomDialogFragment.show(fragmentManager, "bottom-camera-required_permission")
        }
    }

    /**
     * Granted dismisses the dialog; not granted shows it, and then onClickListener must be
     * non-null because of the non-null assertion.
     */
    fun manageCameraPermissionDialog(
        isPermissionGranted: Boolean,
        onClickListener: View.OnClickListener?,
        isPermanentlyDenied: Boolean,
        isCancelableDialog: Boolean
    ) {
        if (isPermissionGranted) {
            hideCameraPermissionDialog()
        } else {
            showCameraPermissionDialog(onClickListener!!, isPermanentlyDenied, isCancelableDialog)
        }
    }

    private fun hideCameraPermissionDialog() {
        // This dismisses only the camera permission dialog, which has its own tag.
        val fragment = fragmentManager.findFragmentByTag("bottom-camera-required_permission")
        if (fragment != null && fragment is LocationRequiredBottomFragment) {
            fragment.dismiss()
        }
    }

    /** Dialog: storage permission. */
    private fun showStoragePermissionDialog(
        onClickListener: View.OnClickListener,
        isPermanentlyDenied: Boolean = false,
        isCancelableDialog: Boolean = false
    ) {
        // Private, so it is reached only through manageStoragePermissionDialog; arguments are
        // positional here, with an empty lambda as the last one.
        if (fragmentManager.findFragmentByTag("bottom-location-required_storage_permission") == null) {
            val bottomDialogFragment = LocationRequiredBottomFragment.newInstance(
                R.string.bottom_dialog_storage_permission_title,
                R.string.bottom_dialog_storage_permission_content,
                if (isPermanentlyDenied)
                    R.string.bottom_dialog_storage_permission_denied_btn_text
                else
                    R.string.bottom_dialog_storage_permission_btn_text,
                null,
                isCancelableDialog,
                onClickListener,
                {}
            )
            bottomDialogFragment.show(fragmentManager, "bottom-location-required_storage_permission")
        }
    }

    /**
     * Same show-or-hide choice as the camera variant, with the same non-null requirement on
     * onClickListener when not granted.
     */
    fun manageStoragePermissionDialog(
        isPermissionGranted: Boolean,
        onClickListener: View.OnClickListener?,
        isPermanentlyDenied: Boolean,
        isCancelableDialog: Boolean
    ) {
        if (isPermissionGranted) {
            hideStoragePermissionDialog()
        } else {
            showStoragePermissionDialog(onClickListener!!, isPermanentlyDenied, isCancelableDialog)
        }
    }

    private fun hideStoragePermissionDialog() {
        // Uses the same tag as showStoragePermissionDialog, so only that dialog is dismissed.
        val fragment = fragmentManager.findFragmentByTag("bottom-location-required_storage_permission")
        if (fragment != null && fragment is LocationRequiredBottomFragment) {
            fragment.dismiss()
        }
    }

    /** Dialog: info about model. */
    fun openModelInfoBottomFragment(modelShowedInfo: ModelShowedInfo) {
        // Type check guard: an open model info dialog makes this a no-op, and the new
        // modelShowedInfo is not shown.
        val bottomDialogFragment = fragmentManager.findFragmentByTag("bottom-model_info")
        if (bottomDialogFragment is ModelInfoBottomFragment) return

        val fragment = ModelInfoBottomFragment.newInstance(modelShowedInfo)
        fragment.show(fragmentManager, "bottom-model_info")
    }
}
