/*
 * Opens the booking screen's other activities, its bottom-sheet dialogs and its fragments, all
 * inside the injected MainBookingActivity. Most dialog methods first look up a tag in the
 * activity's fragment manager and show a new instance only when nothing is registered under that
 * tag, so repeated calls do not stack copies. The matching hide and close methods look up the same
 * tag and act only if the fragment found has the expected type. The selected-object panel and the
 * multi-rent panel share R.id.bottom_container and the activity's bottomSheetBehavior, so each one
 * reconfigures the sheet when it is put in place. isFirstOpenFragment links
 * showOrUpdateBottomMultiRentFragment to updateBottomSheetPeekHeight, so the sheet expands once
 * after the multi-rent panel is first created.
 */
package io.dalnorio.rightcar.presentation.common

import android.app.Activity
import android.content.Intent
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.Command
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.contacts.Contacts
import io.dalnorio.rightcar.domain.models.filters.CompaniesResponse
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.inner.DialogSimpleModel
import io.dalnorio.rightcar.domain.models.inner.SelectedObject
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.inner.modelInfo.ModelShowedInfo
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectRentFlowType
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.domain.models.objects.my.ObjectsMyInfoData
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummaryView
import io.dalnorio.rightcar.domain.models.stations.StationInnerCommonData
import io.dalnorio.rightcar.extensions.addAnimationTransition
import io.dalnorio.rightcar.extensions.changeState
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.presentation.activities.booking.calendarFilter.BookingCalendarFilterActivity
import io.dalnorio.rightcar.presentation.activities.booking.main.MainBookingActivity
import io.dalnorio.rightcar.presentation.activities.instructions.InstructionsActivity
import io.dalnorio.rightcar.presentation.activities.insurance.InsuranceActivity
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity
import io.dalnorio.rightcar.presentation.activities.payments.PaymentsActivity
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
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.pre_rent_finish.KickSharingPreRentFinishBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.qr_input.QrCodeInputBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.rent_result.RentResultBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.reserve.TariffWarningBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.reserve_agreements.AgreementsBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.StationInfoBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.tariff_info.BottomSheetWebView
import io.dalnorio.rightcar.presentation.fragments.map.map_booking.MapMultiFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_kick_sharing.ObjectsMultiRentFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.booking.ObjectBookingSelectedInfoFragment
import io.dalnorio.rightcar.presentation.fragments.tariffs.full_info.TariffFullInfoBottomDialogFragment
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffFullInfo

import javax.inject.Inject

/**
 * The same activity is handed to BaseNavigationController, and its fragment manager and
 * bottomSheetBehavior are used by nearly every method below, so tags only need to be unique within
 * this one activity.
 */
class NavigationBookingController @Inject constructor(val activity: MainBookingActivity) : BaseNavigationController(activity) {

    /**
     * The fragment manager is read once, at construction, and every tag lookup and transaction
     * below goes through it.
     */
    private val mFragmentManager = activity.supportFragmentManager
    /**
     * Holds the tariff web sheet that is currently open, or null when none is open; only that
     * sheet's own callback sets it back to null.
     */
    private var bottomSheetWebView: BottomSheetWebView? = null
    /**
     * Set to true when the multi-rent fragment is first created, and cleared by the next
     * updateBottomSheetPeekHeight call, which expands the sheet at that moment.
     */
    private var isFirstOpenFragment: Boolean = false

    /**
     * The parameter shadows the injected activity, so both the launch and the slide animation run
     * on whichever activity the caller passes in.
     */
    fun moveToPaymentsActivityAddingCard(activity: Activity) {
        activity.startActivity(PaymentsActivity.newInstanceForAddCard(activity))
        activity.addAnimationTransition(R.anim.slide_in_right_300, R.anim.slide_out_left_300)
    }

    /**
     * isFinishThis defaults to false, which leaves the current activity on the back stack under
     * the login screen; when it is true, the activity finishes right after starting login.
     */
    fun moveToLoginActivity(activity: Activity, isFinishThis: Boolean = false) {
        activity.startActivity(LoginActivity.getLoginActivityIntent(activity))
        if (isFinishThis)
            activity.finish()
    }

    /**
     * The guard is this field, not a fragment tag. A second call while a sheet is open does
     * nothing, even if its content differs. The callback clears the field only when its Boolean is
     * true, so later calls keep being ignored until then.
     */
    fun openBottomSingleTariffInfo(tariffContent: String) {
        if (bottomSheetWebView == null) {
            bottomSheetWebView = BottomSheetWebView(activity) {
                if (it)
                    bottomSheetWebView = null
            }
            // Content is loaded only into a sheet created just above, so an already open sheet
            // never has its content replaced.
            bottomSheetWebView!!.showMobileContentFromString(tariffContent)
        }
    }

    /**
     * Example: if two rent results arrive while the first summary is still showing, only the first
     * data set is shown; the second call is dropped rather than updating the dialog.
     */
    fun showRentSummaryBottomDialog(data: RentSummaryView) {
        if (mFragmentManager.findFragmentByTag(TAG_RENT_RESULT_FRAGMENT_BOTTOM) == null) {
            RentResultBottomFragment.newInstance(data).show(mFragmentManager, TAG_RENT_RESULT_FRAGMENT_BOTTOM)
        }
    }

    /**
     * isPermanentlyDenied changes only the button text, and isIllustrationNeed adds the location
     * drawable instead of null. The listener is passed by name so the fifth parameter keeps its
     * default; the camera dialog passes isCancelableDialog in that position.
     */
    fun showLocationPermissionDialog(onClickListener: View.OnClickListener, isPermanentlyDenied: Boolean = false, isIllustrationNeed: Boolean = false) {
        // The camera permission dialog uses its own tag, see showCameraPermissionDialog.
        if (mFragmentManager.findFragmentByTag("bottom-location-required_permission") == null) {
            LocationRequiredBottomFragment.newInstance(
                    R.string.bottom_dialog_location_permission_title,
                    R.string.bottom_dialog_location_permission_content,
                    if (isPermanentlyDenied) R.string.bottom_dialog_location_permission_denied_btn_text else R.string.bottom_dialog_location_permission_btn_text,
                    if (isIllustrationNeed) R.drawable.ic_for_location else null,
                    onClickListener = onClickListener).show(mFragmentManager, "bottom-location-required_permission")
        }
    }

    /**
     * Does nothing when no dialog is shown or when the fragment under this tag is of another type.
     */
    fun hideLocationPermissionDialog() {
        val fragment = mFragmentManager.findFragmentByTag("bottom-location-required_permission")
        if (fragment is LocationRequiredBottomFragment)
            fragment.dismiss()
    }

    /**
     * Uses the same fragment class as the permission dialog but with the enable-location strings
     * and a separate tag, so both location dialogs can be on screen at once.
     */
    fun showLocationEnableDialog(onClickListener: View.OnClickListener, isIllustrationNeed: Boolean = false) {
        if (mFragmentManager.findFragmentByTag("bottom-location-required_enabled") == null) {
            val f = LocationRequiredBottomFragment.newInstance(
                    R.string.bottom_dialog_location_enable_title,
                    R.string.bottom_dialog_location_enable_content,
                    R.string.bottom_dialog_location_enable_btn_text,
                    if (isIllustrationNeed) R.drawable.ic_for_location else null,
                    onClickListener = onClickListener)
            // Only this dialog's show is wrapped: a failure is reported to Crashlytics as
            // non-fatal and the dialog is simply not shown, with no retry.
            try {
                f.show(mFragmentManager, "bottom-location-required_enabled")
            } catch (e: Exception) {
                CrashlyticsUtils.sendThrowableNonFatal(e)
            }

        }
    }

    /**
     * Counterpart of showLocationEnableDialog, using the same tag and the same type check.
     */
    fun hideLocationEnableDialog() {
        val fragment = mFragmentManager.findFragmentByTag("bottom-location-required_enabled")
        if (fragment is LocationRequiredBottomFragment)
            fragment.dismiss()
    }

    /**
     * Reuses LocationRequiredBottomFragment with the camera strings and no image. The null and
     * isCancelableDialog are passed by position as the fourth and fifth arguments, and the dialog
     * is not cancelable by default.
     */
    fun showCameraPermissionDialog(onClickListener: View.OnClickListener, isPermanentlyDenied: Boolean = false, isCancelableDialog: Boolean = false) {
        // This uses its own tag, so it can coexist with the location permission dialog.
        if (mFragmentManager.findFragmentByTag("bottom-camera-required_permission") == null) {
            LocationRequiredBottomFragment.newInstance(
                    R.string.bottom_dialog_camera_permission_title,
                    R.string.bottom_dialog_camera_permission_content,
                    if (isPermanentlyDenied) R.string.bottom_dialog_camera_permission_denied_btn_text else R.string.bottom_dialog_camera_permission_btn_text,
                    null, isCancelableDialog,
                    onClickListener).show(mFragmentManager, "bottom-camera-required_permission")
        }
    }

    fun hideCameraPermissionDialog() {
        // This dismisses only the camera permission dialog, which has its own tag.
        val fragment = mFragmentManager.findFragmentByTag("bottom-camera-required_permission")
        // A fragment of any other type found under this tag is left as it is.
        if (fragment is LocationRequiredBottomFragment)
            fragment.dismiss()
    }

    /**
     * The scanner is added over R.id.container, not replaced into it, so the view beneath stays
     * attached. Because it goes on the back stack under its own tag, Back pops it using the last
     * two animations.
     */
    fun openQrFinderScannerFragment() {
        if (mFragmentManager.findFragmentByTag(FRAGMENT_QR_SCAN) == null) {
            val qrCodeScannerFragment = QrCodeScannerFragment.newInstance()
            // In setCustomAnimations the first pair runs when the scanner is added and the second
            // pair runs when the back stack pops it.
            mFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(
                            R.anim.fragment_slide_left_enter,
                            R.anim.fragment_slide_left_exit,
                            R.anim.fragment_slide_right_enter,
                            R.anim.fragment_slide_right_exit)
                    .add(R.id.container, qrCodeScannerFragment, FRAGMENT_QR_SCAN)
                    .addToBackStack(FRAGMENT_QR_SCAN)
                    .commit()
        }
    }

    /**
     * Passes manually typed QR text to the scanner; the value is dropped if the scanner fragment
     * is not currently attached.
     */
    fun sendQrCode(value: String) {
        val fragment = mFragmentManager.findFragmentByTag(FRAGMENT_QR_SCAN)
        if (fragment is QrCodeScannerFragment)
            fragment.setQrFromInput(value)
    }

    /**
     * Forwards the close event to the scanner fragment, which is looked up by its tag; nothing
     * happens if no scanner is present.
     */
    fun onCloseQrDialog() {
        val fragment = mFragmentManager.findFragmentByTag(FRAGMENT_QR_SCAN)
        if (fragment is QrCodeScannerFragment)
            fragment.onCloseQrDialog()
    }

    /**
     * A null qrValue becomes an empty string through orEmpty, so the input dialog always receives
     * a non-null value.
     */
    fun openBottomInputQRDialog(qrValue: String?) {
        if (mFragmentManager.findFragmentByTag(FRAGMENT_QR_INPUT) == null)
            QrCodeInputBottomFragment.newInstance(qrValue.orEmpty()).show(mFragmentManager, FRAGMENT_QR_INPUT)
    }

    fun closeBottomInputQRDialog() {
        val fragment = mFragmentManager.findFragmentByTag(FRAGMENT_QR_INPUT)
        if (fragment is QrCodeInputBottomFragment)
            fragment.dismiss()
    }

    /**
     * A tap on another cluster while this dialog is open is ignored; the open dialog keeps its
     * original cluster.
     */
    fun openClusterItemsBottomFragment(clusterInfo: FreeMarker.FreeObjectsCluster) {
        if (mFragmentManager.findFragmentByTag(TAG_CLUSTER_ITEMS_BOTTOM) == null) {
            ClusterItemsBottomDialogFragmentNew.newInstance(clusterInfo)
                    .show(mFragmentManager, TAG_CLUSTER_ITEMS_BOTTOM)
        }
    }

    /**
     * Has its own tag, separate from the station info dialog, so both station dialogs can be open
     * together.
     */
    fun openStationObjectsInfoBottomDialog(stationInnerCommonData: StationInnerCommonData) {
        if (mFragmentManager.findFragmentByTag(TAG_STATION_OBJECTS_BOTTOM) == null) {
            StationObjectsBottomDialogFragment.newInstance(stationInnerCommonData)
                    .show(mFragmentManager, TAG_STATION_OBJECTS_BOTTOM)
        }
    }

    fun openStationInfoBottomDialog(stationInnerCommonData: StationInnerCommonData) {
        if (mFragmentManager.findFragmentByTag(TAG_STATION_INFO_BOTTOM) == null) {
            StationInfoBottomDialogFragment.newInstance(stationInnerCommonData)
                    .show(mFragmentManager, TAG_STATION_INFO_BOTTOM)
        }
    }

    /**
     * Uses an early return, but the effect is the same as the tag checks elsewhere: an existing
     * dialog blocks a new one.
     */
    fun showOfficeInfoBottomDialogFragment(geofenceItem: GeofenceItem) {
        if (mFragmentManager.findFragmentByTag(TAG_OFFICE_INFO_BOTTOM) != null) return
        OfficeInfoBottomDialogFragment.newInstance(geofenceItem).show(mFragmentManager, TAG_OFFICE_INFO_BOTTOM)
    }

    /**
     * Always opens the filter with the KickSharing flow type, whatever the caller's current flow
     * is.
     */
    fun showFilterModelsBottomDialogFragment(companiesResponse: CompaniesResponse) {
        if (mFragmentManager.findFragmentByTag(TAG_FILTER_BOTTOM) == null) {
            FilterModelsBottomDialogFragment.getInstance(companiesResponse, ObjectRentFlowType.KickSharing())
                    .show(mFragmentManager, TAG_FILTER_BOTTOM)
        }
    }

    fun showAgreementBottomDialogFragment() {
        if (mFragmentManager.findFragmentByTag(TAG_AGREEMENTS_BOTTOM) == null) {
            AgreementsBottomDialogFragment.getInstance().show(mFragmentManager, TAG_AGREEMENTS_BOTTOM)
        }
    }

    /**
     * While a warning is showing, a later warning with a different model is dropped and not
     * queued.
     */
    fun showTariffWarningBottomDialogFragment(dialogSimpleModel: DialogSimpleModel) {
        if (mFragmentManager.findFragmentByTag(TAG_RESERVE_TARIFF_WARNING_BOTTOM) == null) {
            TariffWarningBottomDialogFragment.getInstance(dialogSimpleModel)
                    .show(mFragmentManager, TAG_RESERVE_TARIFF_WARNING_BOTTOM)
        }
    }

    /**
     * Checks the type, not just whether something exists: a fragment of another type under this
     * tag does not block a new command sheet.
     */
    fun openCommandSenderBottomFragment(command: Command, objectInfo: ObjectInfo) {
        if (mFragmentManager.findFragmentByTag(TAG_COMMAND_SENDER_BOTTOM) is CommandBottomSheetFragment) return
        CommandBottomSheetFragment.getInstance(objectInfo, command)
                .show(mFragmentManager, TAG_COMMAND_SENDER_BOTTOM)
    }

    /**
     * The sheet is expanded and made hideable before the fragment is found or created. The run
     * block uses only controller fields, even though it receives the behavior.
     */
    fun showOrUpdateSelectedObjectInfoFragment(selectedObject: SelectedObject) {
        activity.bottomSheetBehavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = false
            isHideable = true
        }.run {
            // Reuses the fragment already under this tag if there is one. Otherwise replace
            // removes whatever occupies bottom_container, including a multi-rent fragment, which
            // is then removed and not just hidden.
            val oldFragment = mFragmentManager.findFragmentByTag(FRAGMENT_SELECT_OBJECT)
            var objectBookingSelectedInfoFragment = oldFragment as? ObjectBookingSelectedInfoFragment
            if (objectBookingSelectedInfoFragment == null) {
                objectBookingSelectedInfoFragment = ObjectBookingSelectedInfoFragment.newInstance()
                // commitNow attaches the new fragment synchronously, so the updateData call below
                // reaches a fragment that is already added.
                mFragmentManager.beginTransaction()
                        .setCustomAnimations(
                                R.anim.fragment_slide_top_enter,
                                R.anim.fragment_slide_top_exit,
                                R.anim.fragment_slide_bottom_enter,
                                R.anim.fragment_slide_right_exit)
                        .replace(R.id.bottom_container, objectBookingSelectedInfoFragment, FRAGMENT_SELECT_OBJECT)
                        .commitNow()
            }
            // Brings back a panel hidden by hideSelectedObjectInfoFragment. That show is a plain
            // commit, so it is queued, while updateData below runs immediately.
            if (objectBookingSelectedInfoFragment!!.isHidden)
                mFragmentManager.beginTransaction().show(objectBookingSelectedInfoFragment).commit()
            // Runs on every call, so selecting a second object refreshes the same fragment instead
            // of creating a new one.
            objectBookingSelectedInfoFragment.updateData(selectedObject)
        }
    }

    /**
     * hide keeps the fragment and its state in the manager, so the next
     * showOrUpdateSelectedObjectInfoFragment reuses it; the bottom sheet state is not changed
     * here.
     */
    fun hideSelectedObjectInfoFragment() {
        (mFragmentManager.findFragmentByTag(FRAGMENT_SELECT_OBJECT) as? ObjectBookingSelectedInfoFragment)?.let {
            mFragmentManager.beginTransaction().hide(it).commit()
        }
    }

    /**
     * Like hideSelectedObjectInfoFragment, this keeps the fragment so that
     * showOrUpdateBottomMultiRentFragment can show it again with new data.
     */
    fun hideBottomMultiRentFragment() {
        (mFragmentManager.findFragmentByTag(FRAGMENT_MULTI_RENT) as? ObjectsMultiRentFragment)?.let {
            mFragmentManager.beginTransaction().hide(it).commit()
        }
    }

    /**
     * The sheet is set up only on first creation: a peek height of 100 converted by toDp,
     * collapsing allowed and hiding disabled. This is the opposite of the selected-object panel,
     * which makes the sheet hideable.
     */
    fun showOrUpdateBottomMultiRentFragment(objectsData: ObjectsMyInfoData) {
        val objectsList = objectsData.objects
        val oldFragment = mFragmentManager.findFragmentByTag(FRAGMENT_MULTI_RENT)
        var objectsMultiRentFragment = oldFragment as? ObjectsMultiRentFragment
        if (objectsMultiRentFragment == null) {
            // This flag is consumed by updateBottomSheetPeekHeight, which expands the sheet on its
            // next call.
            isFirstOpenFragment = true
            activity.bottomSheetBehavior.apply {
                peekHeight = 100.toDp(activity)
                skipCollapsed = false
                isHideable = false
            }.run {
                // canAddRentalData goes to the constructor here and again to updateViewPagerData
                // below, so a reused fragment also receives the current value.
                objectsMultiRentFragment = ObjectsMultiRentFragment.newInstance(objectsData, objectsData.canAddRentalData)
                mFragmentManager.beginTransaction()
                        .setCustomAnimations(
                                R.anim.fragment_slide_top_enter,
                                R.anim.fragment_slide_top_exit,
                                R.anim.fragment_slide_bottom_enter,
                                R.anim.fragment_slide_right_exit)
                        .replace(R.id.bottom_container, objectsMultiRentFragment!!, FRAGMENT_MULTI_RENT)
                        .commitNow()
            }
        }
        // The var is reassigned inside the run lambda, so Kotlin cannot smart-cast it to non-null,
        // which is why each use asserts it.
        if (objectsMultiRentFragment!!.isHidden)
            mFragmentManager.beginTransaction().show(objectsMultiRentFragment!!).commit()
        // A null objects list becomes an empty list, and the latest data is pushed on every call,
        // whether the fragment is new or reused.
        objectsMultiRentFragment!!.updateViewPagerData(objectsList.orEmpty(), objectsData.canAddRentalData)
    }

    /**
     * Expands the sheet only while the multi-rent fragment is attached; with any other bottom
     * panel, the call does nothing.
     */
    fun setExpandedObjectMultiRentFragment() {
        if (mFragmentManager.findFragmentByTag(FRAGMENT_MULTI_RENT) is ObjectsMultiRentFragment)
            activity.bottomSheetBehavior.changeState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * Starts registration on top of the booking activity without finishing it, so returning from
     * registration comes back to this screen.
     */
    fun openRegistrationScreen(profileRegistrationInfo: ProfileRegistrationInfo) {
        activity.startActivity(RegistrationActivity.newInstanceRequired(activity, profileRegistrationInfo))
    }

    fun initMapFragment() {
        if (mFragmentManager.findFragmentByTag(TAG_MAP) == null) {
            val fragment = MapMultiFragment.newInstance()
            mFragmentManager.beginTransaction().add(R.id.map_fragment, fragment, TAG_MAP).commit()
        }
    }

    fun openSupportBottomDialog(contacts: Contacts) {

        if (mFragmentManager.findFragmentByTag(TAG_SUPPORT_BOTTOM) == null) {
            SupportBottomSheetFragment.newInstance(contacts)
                    .show(mFragmentManager, TAG_SUPPORT_BOTTOM)
        }
    }

    /**
     * isRentFinishShow is passed through to InstructionsActivity; this controller does not read
     * it.
     */
    fun openInstructionsScreen(objectInfo: ObjectInfo, isRentFinishShow: Boolean) {
        activity.startActivity(InstructionsActivity.newInstance(activity, objectInfo, isRentFinishShow))
    }

    /**
     * The insurance intent is built by InsuranceActivity and launched from the injected activity,
     * with no transition animation.
     */
    fun showInsuranceRentalCurrentFragment(insuranceInfo: InsuranceInfo) {
        val intent: Intent = InsuranceActivity.startInsuranceRentalCurrentFragment(activity, insuranceInfo)
        activity.startActivity(intent)
    }

    /**
     * Uses an inline tag and not a companion constant, so anything else looking for this dialog
     * must use the same literal.
     */
    fun openPreRentFinishBottomDialog(objectInfo: ObjectInfo) {
        if (mFragmentManager.findFragmentByTag("bottom-kick_sharing_pre_rent_finish_dialog") == null) {
            KickSharingPreRentFinishBottomFragment.newInstance(objectInfo)
                    .show(mFragmentManager, "bottom-kick_sharing_pre_rent_finish_dialog")
        }
    }

    /**
     * messageError defaults to null, while the click listener has no default and must be passed,
     * even if it is null. Both listeners are handed to the fragment unchanged.
     */
    fun openBottomDialogRentalDebtor(
        messageError: String? = null,
        onClickListener: View.OnClickListener?,
        onDialogDismissListener: View.OnClickListener? = null
    ) {
        if (mFragmentManager.findFragmentByTag("bottom_rental_debtor") == null) {
            RentalDebtorBottomFragment.newInstance(messageError, onClickListener, onDialogDismissListener)
                .show(mFragmentManager, "bottom_rental_debtor")
        }
    }

    /**
     * Returns early if a full-tariff dialog is already open, so its content is not replaced.
     */
    fun openBottomFullTariffScreen(tariffFullInfo: TariffFullInfo) {
        val oldFragment = mFragmentManager.findFragmentByTag("bottom-tariff_full_info")
        if (oldFragment is TariffFullInfoBottomDialogFragment) return
        TariffFullInfoBottomDialogFragment.newInstance(tariffFullInfo)
                .show(mFragmentManager, "bottom-tariff_full_info")
    }

    /**
     * The peek height change is animated, because true is passed. Example: the multi-rent panel is
     * created and the flag becomes true; the next call here sets the peek height and expands the
     * sheet; later calls only change the peek height.
     */
    fun updateBottomSheetPeekHeight(peekHeight: Int) {
        activity.bottomSheetBehavior.apply {
            setPeekHeight(peekHeight, true)
            if (isFirstOpenFragment) {
                isFirstOpenFragment = false
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * An open model-info dialog blocks a new one, so information for a second model is dropped
     * until the first dialog is gone.
     */
    fun openModelInfoBottomFragment(modelShowedInfo: ModelShowedInfo) {
        val oldFragment = mFragmentManager.findFragmentByTag("bottom-model_info")
        if (oldFragment is ModelInfoBottomFragment) return
        ModelInfoBottomFragment.newInstance(modelShowedInfo)
                .show(mFragmentManager, "bottom-model_info")
    }

    /**
     * Starts the calendar filter screen from the injected activity, which stays on the back stack.
     */
    fun openBookingCalendarFilterScreen() {
        activity.startActivity(BookingCalendarFilterActivity.newInstance(activity))
    }

    /**
     * Fragment and dialog tags are used both for duplicate checks and for later lookups. The
     * concatenated ones are still compile-time constants, for example "office" + "-info" +
     * "-bottom" gives "office-info-bottom".
     */
    companion object {
        private const val TAG_SUPPORT_BOTTOM = "support-bottom"

        const val FRAGMENT_SELECT_OBJECT = "fragment_select_object"
        const val FRAGMENT_QR_SCAN = "fragment_qr_scan"
        const val FRAGMENT_QR_INPUT = "fragment_qr_input" + "-bottom"
        const val TAG_COMMAND_SENDER_BOTTOM = "command_sender_bottom_dialog"
        const val FRAGMENT_MULTI_RENT = "fragment_multi_rent"
        const val TAG_CLUSTER_ITEMS_BOTTOM = "cluster_items" + "-bottom"
        const val TAG_FILTER_BOTTOM = "filter_models" + "-bottom"
        const val TAG_AGREEMENTS_BOTTOM = "filter_agreement" + "-bottom"
        const val TAG_RESERVE_TARIFF_WARNING_BOTTOM = "reserve_tariff_warning" + "-bottom"
        const val TAG_MAP = "map"
        const val TAG_STATION_OBJECTS_BOTTOM = "station_objects" + "-bottom"
        const val TAG_STATION_INFO_BOTTOM = "station_info" + "-bottom"
        const val TAG_OFFICE_INFO_BOTTOM = "office" + "-info" + "-bottom"
        const val TAG_RENT_RESULT_FRAGMENT_BOTTOM = "rent_result-bottom"
    }
}
