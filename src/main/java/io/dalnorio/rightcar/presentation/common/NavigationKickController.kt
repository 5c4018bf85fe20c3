/*
 * Routes the kick-sharing main activity between its screens. It starts other activities, opens
 * bottom-sheet dialogs, and swaps fragments in the activity's containers, all through the
 * activity's supportFragmentManager. Most show/open methods first look up a fixed tag and create a
 * fragment only when none is found, so repeated taps don't stack duplicates. Hide/close methods
 * find the same tag and dismiss or hide that fragment. The selected-object and multi-rent
 * fragments share `R.id.bottom_container` and the activity's bottomSheetBehavior, configuring its
 * peek height, hideability and state. isFirstOpenFragment links
 * showOrUpdateBottomMultiRentFragment to updateBottomSheetPeekHeight so the sheet expands once
 * after the multi-rent fragment is created.
 */
package io.dalnorio.rightcar.presentation.common

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentManager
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
import io.dalnorio.rightcar.presentation.activities.instructions.InstructionsActivity
import io.dalnorio.rightcar.presentation.activities.insurance.InsuranceActivity
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity
import io.dalnorio.rightcar.presentation.activities.main_kick.MainKickActivity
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
import io.dalnorio.rightcar.presentation.fragments.map.multi_rent_kick.MapMultiFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_kick_sharing.ObjectsMultiRentFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectKickSharingSelectedInfoFragment
import io.dalnorio.rightcar.presentation.fragments.tariffs.full_info.TariffFullInfoBottomDialogFragment
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffFullInfo
import javax.inject.Inject

/**
 * The activity is handed both to BaseNavigationController and kept here as a property, because
 * several methods read its bottomSheetBehavior and use it as the context for intents.
 */
class NavigationKickController @Inject constructor(val activity: MainKickActivity) : BaseNavigationController(activity) {
    /**
     * Captured once at construction; every tag lookup and transaction below goes through this
     * manager, so they only see the activity's own fragments, not child fragments nested inside
     * them.
     */
    private val mFragmentManager: FragmentManager = activity.supportFragmentManager
    /**
     * Non-null while a tariff web sheet is open and used as the duplicate guard, since this sheet
     * is not shown through the fragment manager and cannot be found by tag.
     */
    private var bottomSheetWebView: BottomSheetWebView? = null
    /**
     * Set to true only when the multi-rent fragment is first created, and cleared by the next
     * updateBottomSheetPeekHeight call, which expands the sheet in response.
     */
    private var isFirstOpenFragment: Boolean = false


    /**
     * Takes an explicit Activity rather than using the injected one, so it can be launched from
     * whichever activity the caller holds; the slide pair is applied right after the start call.
     */
    fun moveToPaymentsActivityAddingCard(activity: Activity) {
        activity.startActivity(PaymentsActivity.newInstanceForAddCard(activity))
        activity.addAnimationTransition(R.anim.slide_in_right_300, R.anim.slide_out_left_300)
    }

    /**
     * With isFinishThis true, the passed activity is finished after the login screen is started,
     * so Back from login does not return to it; the default false leaves it on the back stack.
     */
    fun moveToLoginActivity(activity: Activity, isFinishThis: Boolean = false) {
        activity.startActivity(LoginActivity.getLoginActivityIntent(activity))

        if (isFinishThis) {
            activity.finish()
        }

    }

    fun openBottomSingleTariffInfo(tariffContent: String) {
        //Prevent open several instances of dialog
        if (bottomSheetWebView == null) {
            // The callback clears the field only when its Boolean argument is true; until that
            // happens, every later call to this method is ignored because the field is still
            // non-null.
            bottomSheetWebView = BottomSheetWebView(activity) {
                if (it) {
                    bottomSheetWebView = null
                }
            }
            // The tariff text is handed over as a string, so callers pass the content itself, not
            // a location to load it from.
            bottomSheetWebView?.showMobileContentFromString(tariffContent)
        }
    }

    fun showRentSummaryBottomDialog(data: RentSummaryView) {
        // The tag lookup keeps a second rent summary from opening while one is already attached; a
        // repeat call with new data is dropped, not applied to the open dialog.
        if (mFragmentManager.findFragmentByTag(TAG_RENT_RESULT_FRAGMENT_BOTTOM) == null) {
            val dialog = RentResultBottomFragment.newInstance(data)
            dialog.show(mFragmentManager, TAG_RENT_RESULT_FRAGMENT_BOTTOM)
        }
    }

    /**
     * isPermanentlyDenied switches only the button text, and isIllustrationNeed chooses between
     * the location drawable and null. The tag literal must match the one in
     * hideLocationPermissionDialog, or hiding will not find this dialog.
     */
    fun showLocationPermissionDialog(onClickListener: View.OnClickListener,
                                     isPermanentlyDenied: Boolean = false,
                                     isIllustrationNeed: Boolean = false) {
        if (mFragmentManager.findFragmentByTag("bottom-location-required_permission") == null) {
            val dialog = LocationRequiredBottomFragment.newInstance(R.string.bottom_dialog_location_permission_title,
                    R.string.bottom_dialog_location_permission_content,
                    if (isPermanentlyDenied) R.string.bottom_dialog_location_permission_denied_btn_text
                    else R.string.bottom_dialog_location_permission_btn_text,
                    if (isIllustrationNeed) R.drawable.ic_for_location else null,
                    onClickListener = onClickListener)
            dialog.show(mFragmentManager, "bottom-location-required_permission")
        }
    }

    /**
     * The safe cast makes this a no-op when no fragment carries the tag or it is another type, so
     * it can be called whether or not the dialog is open.
     */
    fun hideLocationPermissionDialog() {
        (mFragmentManager.findFragmentByTag("bottom-location-required_permission") as? LocationRequiredBottomFragment)?.dismiss()
    }

    /**
     * Same dialog class as the permission prompt but with enable-location strings and no denied
     * variant; the tag is shared with hideLocationEnableDialog.
     */
    fun showLocationEnableDialog(onClickListener: View.OnClickListener,
                                 isIllustrationNeed: Boolean = false) {
        if (mFragmentManager.findFragmentByTag("bottom-location-required_enabled") == null) {
            val dialog = LocationRequiredBottomFragment.newInstance(R.string.bottom_dialog_location_enable_title,
                    R.string.bottom_dialog_location_enable_content,
                    R.string.bottom_dialog_location_enable_btn_text,
                    if (isIllustrationNeed) R.drawable.ic_for_location else null,
                    onClickListener = onClickListener)

            // DialogFragment.show commits a fragment transaction, which throws
            // IllegalStateException once the activity has saved its state; the exception is
            // reported as non-fatal and the dialog is simply not shown.
            try {
                dialog.show(mFragmentManager, "bottom-location-required_enabled")
            } catch (e: Exception) {
                CrashlyticsUtils.sendThrowableNonFatal(e)
            }
        }
    }

    fun hideLocationEnableDialog() {
        (mFragmentManager.findFragmentByTag("bottom-location-required_enabled") as? LocationRequiredBottomFragment)?.dismiss()
    }

    /**
     * Reuses LocationRequiredBottomFragment with camera strings and no illustration (null).
     * isCancelableDialog is passed through, and the tag must stay equal to the one in
     * hideCameraPermissionDialog.
     */
    fun showCameraPermissionDialog(onClickListener: View.OnClickListener,
                                   isPermanentlyDenied: Boolean = false,
                                   isCancelableDialog: Boolean = false) {
        if (mFragmentManager.findFragmentByTag("bottom-camera-required_permission") == null) {
            val dialog = LocationRequiredBottomFragment.newInstance(R.string.bottom_dialog_camera_permission_title,
                    R.string.bottom_dialog_camera_permission_content,
                    if (isPermanentlyDenied) R.string.bottom_dialog_camera_permission_denied_btn_text
                    else R.string.bottom_dialog_camera_permission_btn_text,
                    null,
                    isCancelableDialog = isCancelableDialog,
                    onClickListener = onClickListener)
            dialog.show(mFragmentManager, "bottom-camera-required_permission")
        }
    }

    fun hideCameraPermissionDialog() {
        (mFragmentManager.findFragmentByTag("bottom-camera-required_permission") as? LocationRequiredBottomFragment)?.dismiss()
    }

    /**
     * The scanner is added on top of the content in `R.id.container`, not replaced, and pushed to
     * the back stack under its tag, so Back pops it and plays the second pair of animations, which
     * are the pop-enter and pop-exit.
     */
    fun openQrFinderScannerFragment() {
        if (mFragmentManager.findFragmentByTag(FRAGMENT_QR_SCAN) == null) {
            val fragment = QrCodeScannerFragment.newInstance()
            val transaction = mFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit,
                    R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit)
                    .add(R.id.container, fragment, FRAGMENT_QR_SCAN)
                    .addToBackStack(FRAGMENT_QR_SCAN)
                    .commit()
        }
    }

    /**
     * Forwards a manually typed code to an open scanner fragment; when the scanner is not attached
     * the value is silently dropped.
     */
    fun sendQrCode(value: String) {
        (mFragmentManager.findFragmentByTag(FRAGMENT_QR_SCAN) as? QrCodeScannerFragment)?.setQrFromInput(value)
    }

    /**
     * Relays closing of the input dialog to the scanner, if it is present, so the scanner can
     * react; nothing happens otherwise.
     */
    fun onCloseQrDialog() {
        (mFragmentManager.findFragmentByTag(FRAGMENT_QR_SCAN) as? QrCodeScannerFragment)?.onCloseQrDialog()
    }

    /**
     * A null qrValue becomes an empty string via orEmpty, so the input dialog always receives a
     * non-null prefill.
     */
    fun openBottomInputQRDialog(qrValue: String?) {
        if (mFragmentManager.findFragmentByTag(FRAGMENT_QR_INPUT) == null) {
            val dialog = QrCodeInputBottomFragment.newInstance(qrValue.orEmpty())
            dialog.show(mFragmentManager, FRAGMENT_QR_INPUT)
        }
    }

    fun closeBottomInputQRDialog() {
        (mFragmentManager.findFragmentByTag(FRAGMENT_QR_INPUT) as? QrCodeInputBottomFragment)?.dismiss()
    }

    /**
     * One cluster sheet at a time; a second tap on another cluster while one is open is ignored,
     * not reopened with the new cluster.
     */
    fun openClusterItemsBottomFragment(clusterInfo: FreeMarker.FreeObjectsCluster) {
        if (mFragmentManager.findFragmentByTag(TAG_CLUSTER_ITEMS_BOTTOM) == null) {
            val dialog = ClusterItemsBottomDialogFragmentNew.newInstance(clusterInfo)
            dialog.show(mFragmentManager, TAG_CLUSTER_ITEMS_BOTTOM)
        }
    }

    fun openStationObjectsInfoBottomDialog(stationInnerCommonData: StationInnerCommonData) {
        if (mFragmentManager.findFragmentByTag(TAG_STATION_OBJECTS_BOTTOM) == null) {
            val dialog = StationObjectsBottomDialogFragment.newInstance(stationInnerCommonData)
            dialog.show(mFragmentManager, TAG_STATION_OBJECTS_BOTTOM)
        }
    }

    fun openStationInfoBottomDialog(stationInnerCommonData: StationInnerCommonData) {
        if (mFragmentManager.findFragmentByTag(TAG_STATION_INFO_BOTTOM) == null) {
            val dialog = StationInfoBottomDialogFragment.newInstance(stationInnerCommonData)
            dialog.show(mFragmentManager, TAG_STATION_INFO_BOTTOM)
        }
    }

    fun showOfficeInfoBottomDialogFragment(geofenceItem: GeofenceItem) {
        if (mFragmentManager.findFragmentByTag(TAG_OFFICE_INFO_BOTTOM) == null) {
            val dialog = OfficeInfoBottomDialogFragment.newInstance(geofenceItem)
            dialog.show(mFragmentManager, TAG_OFFICE_INFO_BOTTOM)
        }
    }

    fun showFilterModelsBottomDialogFragment(companiesResponse: CompaniesResponse) {
        if (mFragmentManager.findFragmentByTag(TAG_FILTER_BOTTOM) == null) {
            // The filter sheet is always created with the KickSharing flow type, whatever
            // companies are passed.
            val dialog = FilterModelsBottomDialogFragment.getInstance(companiesResponse, ObjectRentFlowType.KickSharing())
            dialog.show(mFragmentManager, TAG_FILTER_BOTTOM)
        }
    }

    fun showAgreementBottomDialogFragment() {
        if (mFragmentManager.findFragmentByTag(TAG_AGREEMENTS_BOTTOM) == null) {
            val dialog = AgreementsBottomDialogFragment.getInstance()
            dialog.show(mFragmentManager, TAG_AGREEMENTS_BOTTOM)
        }
    }

    fun showTariffWarningBottomDialogFragment(dialogSimpleModel: DialogSimpleModel) {
        if (mFragmentManager.findFragmentByTag(TAG_RESERVE_TARIFF_WARNING_BOTTOM) == null) {
            val dialog = TariffWarningBottomDialogFragment.getInstance(dialogSimpleModel)
            dialog.show(mFragmentManager, TAG_RESERVE_TARIFF_WARNING_BOTTOM)
        }
    }

    /**
     * Same duplicate guard written as an early return: only an existing CommandBottomSheetFragment
     * under this tag blocks a new one; a fragment of another type under the tag would not.
     */
    fun openCommandSenderBottomFragment(command: Command, objectInfo: ObjectInfo) {
        (mFragmentManager.findFragmentByTag(TAG_COMMAND_SENDER_BOTTOM) as? CommandBottomSheetFragment)?.let { return }
        val dialog = CommandBottomSheetFragment.getInstance(objectInfo, command)
        dialog.show(mFragmentManager, TAG_COMMAND_SENDER_BOTTOM)
    }

    /**
     * The sheet is set expanded and hideable before the fragment is placed. replace clears
     * whatever occupies `R.id.bottom_container`, such as the multi-rent fragment. commitNow runs
     * synchronously so the new fragment is added before updateData is called on it.
     */
    fun showOrUpdateSelectedObjectInfoFragment(selectedObject: SelectedObject) {
        val bottomSheetBehaviour = activity.bottomSheetBehavior
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehaviour.skipCollapsed = false
        bottomSheetBehaviour.isHideable = true

        var selectedInfoFragment =
                mFragmentManager.findFragmentByTag(FRAGMENT_SELECT_OBJECT) as? ObjectKickSharingSelectedInfoFragment

        if (selectedInfoFragment == null) {
            selectedInfoFragment = ObjectKickSharingSelectedInfoFragment.newInstance()
            mFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.fragment_slide_top_enter, R.anim.fragment_slide_top_exit,
                            R.anim.fragment_slide_bottom_enter, R.anim.fragment_slide_right_exit)
                    .replace(R.id.bottom_container, selectedInfoFragment, FRAGMENT_SELECT_OBJECT)
                    .commitNow()
        }

        // A fragment hidden by hideSelectedObjectInfoFragment stays added with its state, so it is
        // shown again here rather than recreated; a freshly created one is not hidden and skips
        // this step.
        if (selectedInfoFragment.isHidden) {
            mFragmentManager.beginTransaction()
                    .show(selectedInfoFragment)
                    .commit()
        }
        selectedInfoFragment.updateData(selectedObject)
    }


    /**
     * Hiding keeps the fragment attached under its tag, which lets the next
     * showOrUpdateSelectedObjectInfoFragment reuse it instead of building a new one.
     */
    fun hideSelectedObjectInfoFragment() {
        (mFragmentManager.findFragmentByTag(FRAGMENT_SELECT_OBJECT)
                as? ObjectKickSharingSelectedInfoFragment)?.let {
            mFragmentManager.beginTransaction()
                    .hide(it)
                    .commit()
        }
    }

    /**
     * Same pattern as the selected-object hide: the multi-rent fragment stays attached and is
     * reused when shown again.
     */
    fun hideBottomMultiRentFragment() {
        (mFragmentManager.findFragmentByTag(FRAGMENT_MULTI_RENT)
                as? ObjectsMultiRentFragment)?.let {
            mFragmentManager.beginTransaction()
                    .hide(it)
                    .commit()
        }
    }

    /**
     * On first creation the sheet is configured for multi-rent: peek height of 100.toDp(activity),
     * collapsed state allowed, and not hideable so it cannot be swiped away. replace evicts the
     * selected-object fragment from the shared container.
     */
    fun showOrUpdateBottomMultiRentFragment(objectsData: ObjectsMyInfoData) {
        val objects = objectsData.objects
        var multiRentFragment =
                mFragmentManager.findFragmentByTag(FRAGMENT_MULTI_RENT) as? ObjectsMultiRentFragment
        if (multiRentFragment == null) {
            // Raised before the fragment exists so the first peek-height report from it triggers
            // the one-time expand in updateBottomSheetPeekHeight.
            isFirstOpenFragment = true
            val bottomSheetBehaviour = activity.bottomSheetBehavior
            bottomSheetBehaviour.peekHeight = 100.toDp(activity)
            bottomSheetBehaviour.skipCollapsed = false
            bottomSheetBehaviour.isHideable = false
            // canAddRentalData is passed both at creation and in updateViewPagerData below, so a
            // newly created fragment also receives the data twice.
            multiRentFragment = ObjectsMultiRentFragment.newInstance(objectsData, objectsData.canAddRentalData)
            mFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.fragment_slide_top_enter, R.anim.fragment_slide_top_exit,
                            R.anim.fragment_slide_bottom_enter, R.anim.fragment_slide_right_exit)
                    .replace(R.id.bottom_container, multiRentFragment, FRAGMENT_MULTI_RENT)
                    .commitNow()

        }
        if (multiRentFragment.isHidden) {
            mFragmentManager.beginTransaction()
                    .show(multiRentFragment)
                    .commit()
        }
        // A null objects list becomes an empty list, so the pager always receives a list, both on
        // first creation and on later updates.
        multiRentFragment.updateViewPagerData(objects.orEmpty(), objectsData.canAddRentalData)
    }

    /**
     * Expands the sheet only while the multi-rent fragment is attached; with the selected-object
     * fragment or nothing in the container, the state is left unchanged.
     */
    fun setExpandedObjectMultiRentFragment() {
        (mFragmentManager.findFragmentByTag(FRAGMENT_MULTI_RENT) as? ObjectsMultiRentFragment)?.let {
            activity.bottomSheetBehavior.changeState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    fun openRegistrationScreen(profileRegistrationInfo: ProfileRegistrationInfo) {
        activity.startActivity(RegistrationActivity.newInstanceRequired(activity, profileRegistrationInfo))
    }

    /**
     * The map is added once into `R.id.map_fragment`. After activity recreation the fragment
     * manager restores the tagged fragment, so the lookup stops a second map being stacked on it.
     */
    fun initMapFragment() {
        if (mFragmentManager.findFragmentByTag(TAG_MAP) == null) {
            val mapFragment = MapMultiFragment.newInstance()
            mFragmentManager.beginTransaction()
                    .add(R.id.map_fragment, mapFragment, TAG_MAP)
                    .commit()
        }
    }

    fun openSupportBottomDialog(contacts: Contacts) {
        if (mFragmentManager.findFragmentByTag(TAG_SUPPORT_BOTTOM) == null) {
            val dialog = SupportBottomSheetFragment.newInstance(contacts)
            dialog.show(mFragmentManager, TAG_SUPPORT_BOTTOM)
        }
    }

    fun openInstructionsScreen(objectInfo: ObjectInfo, isRentFinishShow: Boolean) {
        activity.startActivity(InstructionsActivity.newInstance(activity, objectInfo, isRentFinishShow))
    }

    fun showInsuranceRentalCurrentFragment(insuranceInfo: InsuranceInfo) {
        // The insurance intent is built by InsuranceActivity and started from this activity; no
        // transition animation is applied here.
        InsuranceActivity.startInsuranceRentalCurrentFragment(activity, insuranceInfo).run { activity.startActivity(this) }
    }

    /**
     * Uses an inline tag literal rather than a companion constant, so any other code looking this
     * dialog up must repeat the exact string.
     */
    fun openPreRentFinishBottomDialog(objectInfo: ObjectInfo) {
        if (mFragmentManager.findFragmentByTag("bottom-kick_sharing_pre_rent_finish_dialog") == null) {
            val dialog = KickSharingPreRentFinishBottomFragment.newInstance(objectInfo)
            dialog.show(mFragmentManager, "bottom-kick_sharing_pre_rent_finish_dialog")
        }
    }

    /**
     * messageError and both listeners go straight to the fragment. The listeners are nullable, so
     * callers may omit the dismiss callback.
     */
    fun openBottomDialogRentalDebtor(messageError: String? = null,
                                     onClickListener: View.OnClickListener?,
                                     onDialogDismissListener: View.OnClickListener? = null) {
        if (mFragmentManager.findFragmentByTag("bottom_rental_debtor") == null) {
            RentalDebtorBottomFragment.newInstance(messageError, onClickListener, onDialogDismissListener)
                    .show(mFragmentManager, "bottom_rental_debtor")
        }
    }

    /**
     * Same typed early-return guard as the command sheet; a second request while the tariff sheet
     * is open is ignored.
     */
    fun openBottomFullTariffScreen(tariffFullInfo: TariffFullInfo) {
        (mFragmentManager.findFragmentByTag("bottom-tariff_full_info") as? TariffFullInfoBottomDialogFragment)?.let { return }
        TariffFullInfoBottomDialogFragment.newInstance(tariffFullInfo)
                .show(mFragmentManager, "bottom-tariff_full_info")
    }

    /**
     * The peek change is animated (second argument true). Example: after
     * showOrUpdateBottomMultiRentFragment creates its fragment the flag is true, so the first call
     * here sets the peek and expands the sheet. Later calls only adjust the peek and leave the
     * state wherever the user dragged it.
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
     * Typed early-return guard as above; a fresh ModelInfoBottomFragment is created only when none
     * is attached under this tag.
     */
    fun openModelInfoBottomFragment(modelShowedInfo: ModelShowedInfo) {
        (mFragmentManager.findFragmentByTag("bottom-model_info") as? ModelInfoBottomFragment)?.let { return }
        ModelInfoBottomFragment.newInstance(modelShowedInfo).show(mFragmentManager, "bottom-model_info")
    }

    /**
     * These tags are the keys every lookup above relies on; renaming one changes which existing
     * fragment is found and can allow duplicates. All are public except TAG_SUPPORT_BOTTOM, so
     * other classes can look these fragments up too.
     */
    companion object {
        const val FRAGMENT_QR_SCAN = "fragment_qr_scan"
        const val FRAGMENT_SELECT_OBJECT = "fragment_select_object"
        const val FRAGMENT_MULTI_RENT = "fragment_multi_rent"
        /**
         * Despite the FRAGMENT_ prefix, this tag belongs to a bottom dialog shown with
         * DialogFragment.show, not to a container transaction.
         */
        const val FRAGMENT_QR_INPUT = "fragment_qr_input-bottom"
        const val TAG_MAP = "map"
        const val TAG_CLUSTER_ITEMS_BOTTOM = "cluster_items-bottom"
        const val TAG_STATION_OBJECTS_BOTTOM = "station_objects-bottom"
        const val TAG_STATION_INFO_BOTTOM = "station_info-bottom"
        const val TAG_FILTER_BOTTOM = "filter_models-bottom"
        const val TAG_COMMAND_SENDER_BOTTOM = "command_sender_bottom_dialog"
        const val TAG_OFFICE_INFO_BOTTOM = "office-info-bottom"
        const val TAG_AGREEMENTS_BOTTOM = "filter_agreement-bottom"
        const val TAG_RESERVE_TARIFF_WARNING_BOTTOM = "reserve_tariff_warning-bottom"
        const val TAG_RENT_RESULT_FRAGMENT_BOTTOM = "rent_result-bottom"
        private const val TAG_SUPPORT_BOTTOM = "support-bottom"

    }


}
