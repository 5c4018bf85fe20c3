/*
 * Drives the rental inspection screen: it binds the layout, forwards clicks, badge toggles and
 * comments to ObjectRentInspectionViewModel, and renders that view model's LiveData and its three
 * UI-state flows. Taking a photo runs a chain: the view model raises a permission check, the
 * fragment asks for camera and then storage permission, success asks the view model for an
 * open-camera event, and the camera result goes back through handlePhotoFromCamera. Network
 * results for rating, accept, rent-stop validation and rent stop end in either a restart of the
 * shared rent timer or an error snackbar with a retry. The host activity must implement
 * OnFragmentInteractionListener, which shows dialogs and navigates.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.inspection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.databinding.FragmentObjectRentInspectionBinding
import io.dalnorio.rightcar.domain.models.AcceptanceStatement
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.inspection.PhotoInspectionInfo
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummary
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.presentation.activities.main_carsharing.MainRentViewModel
import io.dalnorio.rightcar.presentation.activities.main_carsharing.MainRentViewModelFactory
import io.dalnorio.rightcar.presentation.customview.CustomPhotosAddingView
import io.dalnorio.rightcar.presentation.viewmodels.rental.RentSummaryViewModel
import io.dalnorio.rightcar.presentation.viewmodels.rental.RentSummaryViewModelFactory
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.adapters.InspectionBadgeAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import io.dalnorio.rightcar.utils.camera.CameraPermissionHelper
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import io.dalnorio.rightcar.utils.permissions.PermissionState
import io.dalnorio.rightcar.utils.permissions.getCameraPermissionSettingsIntent
import io.dalnorio.rightcar.utils.permissions.getStoragePermissionSettingsIntent
import io.dalnorio.rightcar.utils.permissions.isCameraPermissionGranted
import io.dalnorio.rightcar.utils.permissions.isStoragePermissionsGranted
import io.dalnorio.rightcar.utils.permissions.launchSinglePermissionForCamera
import io.dalnorio.rightcar.utils.permissions.launchSinglePermissionForStorageNew
import io.dalnorio.rightcar.utils.permissions.registerPermission
import io.dalnorio.rightcar.utils.request_contracts.CameraActivityContract
import io.dalnorio.rightcar.utils.request_contracts.CameraActivityInputSettings
import javax.inject.Inject

class ObjectCarSharingRentInspectionFragment: DaggerFragment() {

	/**
	 * Set in onAttach and cleared in onDetach; every use goes through ?. so calls that arrive
	 * while the fragment is detached do nothing.
	 */
	private var listener: OnFragmentInteractionListener? = null
	private lateinit var mainRentViewModel: MainRentViewModel
	private lateinit var rentSummaryViewModel: RentSummaryViewModel
	private lateinit var viewModel: ObjectRentInspectionViewModel
	/**
	 * Not private because the UI-state collectors in this package write to the views through it;
	 * it is valid only after onCreateView.
	 */
	lateinit var binding: FragmentObjectRentInspectionBinding
	/**
	 * Created in initViews; BadgesUiStateCollector pushes items into it, so the badge flow must
	 * not be collected before initViews has run.
	 */
	internal lateinit var inspectionBadgeAdapter: InspectionBadgeAdapter

	@Inject
	lateinit var mainRentViewModelFactory: MainRentViewModelFactory

	@Inject
	lateinit var rentSummaryViewModelFactory: RentSummaryViewModelFactory

	@Inject
	lateinit var viewModelFactory: ObjectRentInspectionViewModelFactory


	/**
	 * Both settings launchers re-run the whole permission check on return, because the user may
	 * have changed either permission in system settings.
	 */
	private val cameraPermissionSettingsResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		checkAndRequestPermissions()
	}

	private val storagePermissionSettingsResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		checkAndRequestPermissions()
	}

	/**
	 * Camera permission is the first step; on grant it moves on to storage. A plain denial shows a
	 * dialog that asks again, and a permanent denial shows one that opens app settings.
	 */
	private val cameraPermission = registerPermission { state ->
		when (state) {
			PermissionState.Granted -> {
				// permission granted
				listener?.showCameraPermissionDialog(true)
				launchStoragePermission()
			}

			PermissionState.Denied -> {
				// permission denied
				listener?.showCameraPermissionDialog(
					isPermissionGranted = false,
					onClickListener = View.OnClickListener { launchCameraPermission() },
					isCancelableDialog = true
				)
			}

			PermissionState.PermanentlyDenied -> {
				// permission permanently denied
				listener?.showCameraPermissionDialog(
					isPermissionGranted = false,
					onClickListener = View.OnClickListener { cameraPermissionSettingsResult.launch(
						getCameraPermissionSettingsIntent()
					) },
					isPermanentlyDenied = true,
					isCancelableDialog = true
				)
			}
		}
	}

	/**
	 * Second step of the chain; on grant it reports success to the view model, which then raises
	 * the open-camera event.
	 */
	private val storagePermission = registerPermission { state ->
		when (state) {
			PermissionState.Granted -> {
				// permission granted
				listener?.showStoragePermissionDialog(true)
				handlePermissionsSuccessCase()
			}

			PermissionState.Denied -> {
				// permission denied
				listener?.showStoragePermissionDialog(
					isPermissionGranted = false,
					onClickListener = View.OnClickListener { launchStoragePermission() },
					isCancelableDialog = true
				)
			}

			PermissionState.PermanentlyDenied -> {
				// permission permanently denied
				listener?.showStoragePermissionDialog(
					isPermissionGranted = false,
					onClickListener = View.OnClickListener { storagePermissionSettingsResult.launch(
						getStoragePermissionSettingsIntent()
					) },
					isPermanentlyDenied = true,
					isCancelableDialog = true
				)
			}
		}
	}

	/**
	 * The result pair holds the photo position and the file name. The photo is passed on only with
	 * a non-blank name and a position other than -1: (2, "x.jpg") reaches handlePhotoFromCamera(2,
	 * path of the x.jpg image file), while (-1, "x.jpg") or (2, null) is dropped.
	 */
	private val cameraLauncher = registerForActivityResult(CameraActivityContract()) { pair ->
		val photoPosition = pair.first
		val photoFileName = pair.second
		if (photoFileName != null && photoFileName.isNotBlank() && photoPosition != -1) {
			val imageFile = CameraPermissionHelper.getOrCreateImageFile(requireContext(), photoFileName)
			viewModel.handlePhotoFromCamera(photoPosition, imageFile.absolutePath)
		}
	}

	/**
	 * Entry point of the permission chain. With both permissions granted it goes straight to
	 * success; otherwise it asks for camera first, or for storage only when camera is already
	 * granted.
	 */
	private fun checkAndRequestPermissions() {
		val activity = requireActivity()
		if (activity.isCameraPermissionGranted() && activity.isStoragePermissionsGranted()) {
			handlePermissionsSuccessCase()
		} else {
			if (!activity.isCameraPermissionGranted()) {
				launchCameraPermission()
			} else {
				launchStoragePermission()
			}
		}
	}

	private fun launchCameraPermission(): Unit = cameraPermission.launchSinglePermissionForCamera()

	/**
	 * The lambda passed here runs the same success steps as the Granted branch of
	 * storagePermission.
	 */
	private fun launchStoragePermission(): Unit = storagePermission.launchSinglePermissionForStorageNew {
		listener?.showStoragePermissionDialog(true)
		handlePermissionsSuccessCase()
	}

	private fun handlePermissionsSuccessCase() {
		viewModel.createOpenChangePhotoDialogIntentSingleEvent()
	}

	/**
	 * Fails with a RuntimeException when the host does not implement the listener, since all
	 * dialogs and navigation go through it.
	 */
	override fun onAttach(context: Context) {
		super.onAttach(context)
		listener =
			if (context is OnFragmentInteractionListener) {
				context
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
	): View {
		binding = FragmentObjectRentInspectionBinding.inflate(inflater)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// initViews runs before initViewModel because the collectors started there use
		// inspectionBadgeAdapter, which initViews creates. The click lambdas read viewModel only
		// when they fire, after initViewModel has set it.
		initViews()
		initViewModel()
	}

	private fun initViews() {
		binding.photosAddingView.setClickListener(object : CustomPhotosAddingView.Listener {
			override fun useCamera() {
				// null asks for a new photo; useCameraForUpdate passes the existing photo that is
				// to be replaced.
				viewModel.useCamera(null)
			}

			override fun useCameraForUpdate(photoInfo: PhotoInspectionInfo) {
				viewModel.useCamera(photoInfo)
			}

			override fun deletePhoto(photoInfo: PhotoInspectionInfo) {
				viewModel.deletePhoto(photoInfo)
			}
		})

		inspectionBadgeAdapter = InspectionBadgeAdapter { switchInfo ->
			viewModel.updateSwitchItemInfo(switchInfo)
		}

		binding.checkboxesRV.apply {
			adapter = inspectionBadgeAdapter
			addItemDecoration(
				MySpaceItemDecoration(
					spaceSize = 4.toDp(binding.root.context),
					orientation = MySpaceItemDecoration.Orientation.HORIZONTAL
				)
			)
			isNestedScrollingEnabled = false
		}

		binding.objectInfoBtnActionPrimary.setOnClickListener {
			viewModel.handlePrimaryAction()
		}

		binding.helperLayout.helperSupport.setOnClickListener {
			// Does nothing until objectInfo has a value, since the support screen needs the object
			// id.
			viewModel.objectInfo.value?.let { objectInfo ->
				listener?.openSupportBottomFragment(objectInfo.id)
			}
		}

		binding.helperLayout.helperDocuments.setOnClickListener {
			openAcceptanceDocument()
		}

		binding.objectInfoBtnActionSecondary.setOnClickListener {
			showCancelDialog()
		}

		binding.userCommentTextView.setOnCommentChangedListener { comment ->
			viewModel.handleUserComment(comment)
		}

	}

	private fun initViewModel() {
		// The inspection view model is scoped to this fragment, while the rent and summary view
		// models below are scoped to the activity and so are shared with the other fragments of
		// that activity.
		viewModel = ViewModelProvider(this, viewModelFactory)[ObjectRentInspectionViewModel::class.java]

		val activity = activity ?: throw Exception("Invalid Activity")

		mainRentViewModel = ViewModelProvider(activity, mainRentViewModelFactory)[MainRentViewModel::class.java]
		rentSummaryViewModel = ViewModelProvider(activity, rentSummaryViewModelFactory)[RentSummaryViewModel::class.java]

		// Each new rented-object value from the activity is fed into this fragment's view model.
		mainRentViewModel.rentedObjectInfo.observe(viewLifecycleOwner) {
			viewModel.initObjectInfoData(it)
		}

		viewModel.materialErrorDialogText.observe(viewLifecycleOwner) {
			val text = it?.getText(binding.root.context)
			if (!text.isNullOrBlank()) {
				MaterialDialogsHelper.createAndShowAlertDialog(
					context = binding.root.context,
					message = text,
					positiveButtonText = binding.root.context.resources.getString(
						R.string.action_ok
					)
				)
				// Clearing after showing keeps the dialog from appearing again when the observer
				// receives the same value once more, for example after the view is recreated.
				viewModel.clearMaterialErrorDialog()
			}
		}

		viewModel.progressDialogText.observe(viewLifecycleOwner) {
			val text = it?.getText(binding.root.context)
			// Null or blank text hides the progress dialog; any other text shows it.
			if (!text.isNullOrBlank()) {
				listener?.showProgressDialog(text)
			} else {
				listener?.hideProgressDialog()
			}
		}

		viewModel.checkPermissionsSingleEvent.observe(viewLifecycleOwner) { isNeedCheckPermissions ->
			if (isNeedCheckPermissions == true) {
				// The event is cleared before the check starts, so each request triggers the check
				// only once.
				viewModel.clearSelectedPhotoItemPermissionsIntent()
				checkAndRequestPermissions()
			}
		}

		viewModel.openCameraIntentSingleEvent.observe(viewLifecycleOwner) {
			it?.let { item ->
				val photoFileName = item.fileName
				val position = item.innerPosition
				val photoMaxSize = item.photoMaxSize
				// The front camera is chosen for either selfie kind.
				val isFrontCamera = item.isItSelfieGesture || item.isItSelfiePassport
				val selfieGesture = item.selfieGesture
				cameraLauncher.launch(
					CameraActivityInputSettings(
						pictureName = photoFileName,
						requestCode = position,
						isCameraFront = isFrontCamera,
						gestureLink = selfieGesture,
						fileMaxSize = photoMaxSize,
						userLatLng = viewModel.getUserLastLatLng()
					)
				)
				// Cleared after launch so that a re-delivered value does not open the camera a
				// second time.
				viewModel.clearOpenChangePhotoDialogIntentSingleEvent()
			}
		}

		viewModel.isNeedOpenRentStopPhotosFragment().observe(viewLifecycleOwner) {
			if (it == true) {
				// Cleared before navigating, so the move to the rent-stop screen happens once.
				viewModel.clearIsNeedOpenRentStopPhotosFragment()
				listener?.moveToRentStopFragment()
			}
		}

		viewModel.acceptanceLiveData.observe(viewLifecycleOwner) {
			updateUiAfterMakeRate(it)
		}

		viewModel.rentStopValidateLiveData.observe(viewLifecycleOwner) {
			handleRentStopValidateResult(it)
		}

		viewModel.rentStopLiveData.observe(viewLifecycleOwner) {
			updateRentStopState(it)
		}

		viewModel.acceptLiveData.observe(viewLifecycleOwner) {
			updateUiAfterAccept(it)
		}

		viewModel.timeLiveData.observe(viewLifecycleOwner) {
			if (it == null) return@observe
			binding.stateTimer.changeText(it)
		}

		viewModel.objectInfo.observe(viewLifecycleOwner) {
			if (it == null) return@observe

			// isRate takes precedence when both flags are set; when neither is set, the button
			// text and the document link keep their previous state.
			if (it.isRate) {
				binding.helperLayout.helperDocuments.changeVisibility(false)
				binding.objectInfoBtnActionPrimary.setText(R.string.action_continue)
			} else if (it.isRated) {
				binding.helperLayout.helperDocuments.changeVisibility(true)
				binding.objectInfoBtnActionPrimary.setText(R.string.action_act_continue)
			}
		}

		viewModel.initSetupData(null)

		// Each flow is collected in its own coroutine, because collect suspends while the flow
		// keeps emitting and would block any collection placed after it in the same block.
		launchWhenAtLeastLifecycleStateStarted {
			viewModel.photosUiState.collect(PhotosUiStateCollector(this@ObjectCarSharingRentInspectionFragment))
		}

		launchWhenAtLeastLifecycleStateStarted {
			viewModel.badgesUiState.collect(BadgesUiStateCollector(this@ObjectCarSharingRentInspectionFragment))
		}

		launchWhenAtLeastLifecycleStateStarted {
			viewModel.commentUiState.collect(CommentUiStateCollector(this@ObjectCarSharingRentInspectionFragment))
		}
	}

	/**
	 * Handles the result of sending the rate. Null, meaning no result yet, is ignored. Success
	 * restarts the shared rent timer; an invalid token goes through tokenInvalidateStrategy; other
	 * failures hide progress and show a snackbar whose retry calls sendRateToServer.
	 */
	private fun updateUiAfterMakeRate(result: NetworkResultNew<AcceptanceStatement>?) {
		result ?: return

		if (result.isSuccess) {
			mainRentViewModel.startTimerForUpdates()
		} else {
			if (result.isTokenInvalidate) {
				tokenInvalidateStrategy()
			} else {
				listener?.hideProgressDialog()
				BottomDialogsHelper.showErrorCauseDialogSnackBar(
					result = result,
					view = binding.root,
					activity = activity,
					onClickListenerUpdate = { viewModel.sendRateToServer() }
				)
			}
		}
	}

	private fun handleRentStopValidateResult(result: NetworkResultNew<Message>?) {
		result ?: return

		// There is no success branch here: any result with a valid token is passed to
		// showErrorCauseDialogSnackBar, with checkRentStopValidate as the retry.
		if (result.isTokenInvalidate) {
			tokenInvalidateStrategy()
		} else {
			BottomDialogsHelper.showErrorCauseDialogSnackBar(
				result = result,
				view = binding.root,
				activity = activity,
				onClickListenerUpdate = {
					viewModel.checkRentStopValidate()
				}
			)
		}
	}

	private fun updateRentStopState(result: NetworkResultNew<RentSummary>?) {
		result ?: return

		if (result.isSuccess) {
			// Success hands the summary to the activity-scoped summary view model, null if the
			// result has no data, before restarting the timer.
			rentSummaryViewModel.setRentSummary(result.data?.toRentSummaryView())
			mainRentViewModel.startTimerForUpdates()
		} else {
			if (result.isTokenInvalidate) {
				tokenInvalidateStrategy()
			} else {
				BottomDialogsHelper.showErrorCauseDialogSnackBar(
					result = result,
					view = binding.root,
					activity = activity,
					onClickListenerUpdate = {
						viewModel.sendRentStop()
					}
				)
			}
		}
	}

	private fun updateUiAfterAccept(result: NetworkResultNew<Message>?) {
		result ?: return

		if (result.isSuccess) {
			// In the BroTaxi build the server message is shown in a non-cancelable dialog, and the
			// timer restarts only when OK is pressed; other builds restart it at once.
			if (BuildConfigUtils.isApplicationBroTaxi()) {
				MaterialDialogsHelper.createAndShowAlertDialog(
					context = binding.root.context,
					message = result.data?.message,
					positiveButtonText = resources.getString(R.string.action_ok),
					isDialogCancelable = false,
					onDialogPositiveClick = {
						mainRentViewModel.startTimerForUpdates()
					}
				)
			} else {
				mainRentViewModel.startTimerForUpdates()
			}
		} else {
			if (result.isTokenInvalidate) {
				tokenInvalidateStrategy()
			} else {
				BottomDialogsHelper.showErrorCauseDialogSnackBar(
					result = result,
					view = binding.root,
					activity = activity,
					onClickListenerUpdate = {
						viewModel.sendAcceptAct()
					}
				)
			}
		}
	}

	private fun showCancelDialog() {
		// The context check keeps requireContext from throwing when the fragment is not attached.
		// Confirming starts rent-stop validation, whose result arrives through
		// rentStopValidateLiveData.
		context?.let {
			MaterialDialogsHelper.createAndShowAlertDialog(
				context = requireContext(),
				message = resources.getString(R.string.finish_rent_title_dialog),
				positiveButtonText = resources.getString(R.string.action_yes),
				negativeButtonText = resources.getString(R.string.action_no),
				isDialogCancelable = true,
				onDialogPositiveClick = { viewModel.checkRentStopValidate() }
			)
		}
	}

	private fun openAcceptanceDocument() {
		// With no objectInfo loaded, both the title and the text passed on are null.
		val objectInfo = viewModel.objectInfo.value
		mainRentViewModel.putAcceptanceStatementRentData(
			AcceptanceStatement(objectInfo?.receiptTitle, objectInfo?.receiptText)
		)
	}

	/**
	 * Shared handling of an invalid token: hides any progress dialog and restarts the rent timer.
	 */
	private fun tokenInvalidateStrategy() {
		listener?.hideProgressDialog()
		mainRentViewModel.startTimerForUpdates()
	}

	companion object {
		/**
		 * Arguments are set to an empty Bundle; the fragment reads none of them.
		 */
		fun newInstance(): ObjectCarSharingRentInspectionFragment {
			val args = Bundle()
			val fragment = ObjectCarSharingRentInspectionFragment()
			fragment.arguments = args
			return fragment
		}
	}

	/**
	 * Implemented by the host activity and checked in onAttach.
	 */
	interface OnFragmentInteractionListener {

		fun showProgressDialog(message: String?)
		fun hideProgressDialog()

		/**
		 * isPermissionGranted true reports success; otherwise onClickListener is the retry or
		 * open-settings action, and isPermanentlyDenied marks the settings case.
		 */
		fun showCameraPermissionDialog(
			isPermissionGranted: Boolean,
			onClickListener: View.OnClickListener? = null,
			isPermanentlyDenied: Boolean = false,
			isCancelableDialog: Boolean = false
		)

		fun showStoragePermissionDialog(
			isPermissionGranted: Boolean,
			onClickListener: View.OnClickListener? = null,
			isPermanentlyDenied: Boolean = false,
			isCancelableDialog: Boolean = false
		)

		/**
		 * Receives the id of the current objectInfo.
		 */
		fun openSupportBottomFragment(objectId: Long)
		fun moveToRentStopFragment()
	}
}
