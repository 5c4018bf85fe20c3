/*
 * Confirms and sends one command for one object. The object and command are read from the fragment
 * arguments. The sheet shows the command's title and description, plus a lock-code line for
 * mechanic locks. The right button asks CommandViewModel to send the command. The view model's
 * result LiveData leads to a snackbar and dismissal on success, or an error snackbar with retry on
 * failure. Its progress-text LiveData toggles the send button and the host's progress dialog. The
 * hosting context must implement OnFragmentInteractionListener and is asked to refresh its objects
 * on dismiss after a successful send.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BottomSheetFragmentCommandSenderBinding
import io.dalnorio.rightcar.domain.models.Command
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.getSpannableTextForMechanicLock
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.SnackBarUtils
import javax.inject.Inject

class CommandBottomSheetFragment : BaseBottomSheetDialogFragment() {
    var objectInfo: ObjectInfo? = null
    var command: Command? = null
    /**
     * Set only after a successful send and reset by the cancel button; onDismiss reads it to
     * decide whether the host refreshes its object list.
     */
    private var isUpdateObjectsNeed: Boolean = false

    var listener: OnFragmentInteractionListener? = null

    @Inject
    lateinit var mViewModelFactory: CommandViewModelFactory
    lateinit var viewModel: CommandViewModel

    lateinit var binding: BottomSheetFragmentCommandSenderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33+ the typed getParcelable is used; older versions use the untyped call with a
        // safe cast, so a missing or wrong-typed entry leaves the field null instead of throwing.
        arguments?.let { arguments ->
            objectInfo = if (BuildConfigUtils.isAtLeastT33()) {
                arguments.getParcelable(EXTRA_OBJECT_INFO, ObjectInfo::class.java)
            } else {
                arguments.getParcelable<Parcelable>(EXTRA_OBJECT_INFO) as? ObjectInfo
            }

            command = if (BuildConfigUtils.isAtLeastT33()) {
                arguments.getParcelable(EXTRA_COMMAND, Command::class.java)
            } else {
                arguments.getParcelable<Parcelable>(EXTRA_COMMAND) as? Command
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetFragmentCommandSenderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initViews()
    }

    override fun onAttach(context: Context) {
        // Fills mViewModelFactory, which initViewModel needs later in onViewCreated.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // A host that does not implement the listener fails at attach time; listener still becomes
        // null after detach, hence the safe calls elsewhere.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The refresh callback runs before super.onDismiss, and only if a send succeeded and the
        // cancel button has not since reset the flag.
        if(isUpdateObjectsNeed) listener?.updateObjectsList()
        super.onDismiss(dialog)
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, mViewModelFactory)[CommandViewModel::class.java]
        // A null value is ignored; the stored result is cleared in both branches before the UI
        // reacts to it.
        viewModel.commandSendingRequestSingleData.observe(viewLifecycleOwner, Observer { result ->
            result ?: return@Observer
            if (result.isSuccess) {
                result.data?.message?.let { message ->
                    if (message.isNotBlank()) {
                        // The snackbar goes on the activity content view when there is one, so it
                        // outlives this sheet, which is dismissed right after; otherwise it falls
                        // back to the sheet's root.
                        val rootView = activity?.findViewById<View>(android.R.id.content) ?: binding.root
                        SnackBarUtils.showSnackBar(rootView, message)
                    }
                }

                isUpdateObjectsNeed = true

                viewModel.clearCommandSendingRequestSingleData()
                dismiss()
            } else {
                // On failure the sheet stays open, and the snackbar's retry action reruns
                // sendCommandRequest with the same object and command.
                viewModel.clearCommandSendingRequestSingleData()
                // Offer a retry of the same command from the error snackbar
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result,
                    binding.root,
                    activity,
                    onClickListenerUpdate = { sendCommandRequest() }
                )
            }
        })
        // Non-blank progress text disables the send button and asks the host to show a progress
        // dialog, which keeps a second send from starting meanwhile; null or blank text re-enables
        // the button and hides the dialog.
        viewModel.progressDialogText.observe(viewLifecycleOwner, { progressDialogText ->
            val text = progressDialogText?.getText(binding.root.context)
            if(!text.isNullOrBlank()) {
                binding.bottomDialogButtonRight.isEnabled = false
                listener?.showProgressDialog(text)
            } else {
                binding.bottomDialogButtonRight.isEnabled = true
                listener?.hideProgressDialog()
            }
        })
    }

    private fun initViews() {
        binding.bottomDialogTitle.text = command?.dialogTitle
        binding.bottomDialogContent.text = command?.description
        // The lock-code line is visible only when an object is present and reports a mechanic
        // lock; it is hidden for other lock types and when objectInfo is null.
        objectInfo?.let { objectInfo ->
            if(objectInfo.isLockTypeMechanic()) {
                binding.bottomDialogContentForLock.apply {
                    text = getTextForLock()
                    changeVisibility(true)
                }
            } else {
                binding.bottomDialogContentForLock.changeVisibility(false)
            }
        } ?: let {
            binding.bottomDialogContentForLock.changeVisibility(false)
        }
        binding.bottomDialogButtonLeft.setOnClickListener {
            // Resetting the flag means a cancel never triggers the host refresh in onDismiss.
            isUpdateObjectsNeed = false
            dismiss()
        }
        binding.bottomDialogButtonRight.apply {
            text = command?.title
            setOnClickListener { sendCommandRequest() }
        }
    }

    private fun sendCommandRequest() {
        val objectInfo = this.objectInfo
        val command = this.command
        // If either argument is missing, the state is reported as a non-fatal, a short error toast
        // is shown, and no request is sent.
        if(objectInfo == null || command == null) {
            CrashlyticsUtils.sendThrowableNonFatal("sendCommandRequestRequest objectInfo = $objectInfo, command = $command")
            Toast.makeText(requireContext(), resources.getString(R.string.error_title), Toast.LENGTH_SHORT).show()
            return
        }

        // A null command string is sent as an empty string.
        viewModel.sendCommand(objectInfo.id, command.command ?: "")
    }

    private fun getTextForLock(): SpannableString {
        // A missing lock code becomes an empty string, used both in the text pattern and as the
        // part passed to getSpannableTextForMechanicLock, with the 20-size dimension in pixels.
        val code = objectInfo?.lockCode ?: ""
        val textSize = resources.getDimensionPixelSize(R.dimen.text_size_20)
        val mainText = getString(R.string.object_info_rented_state_rental_mechanic_lock_code_text_pattern, code)
        return mainText.getSpannableTextForMechanicLock(code, textSize)
    }


    /**
     * Host contract: show and hide a progress dialog while sending, and refresh objects after a
     * successful send.
     */
    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun updateObjectsList()
    }

    companion object {
        private const val EXTRA_COMMAND = "command"
        private const val EXTRA_OBJECT_INFO = "object_info"

        /**
         * Packs the object and command into the arguments bundle, where onCreate reads them back,
         * including after the fragment is recreated.
         */
        fun getInstance(objectInfo: ObjectInfo, command: Command) = CommandBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_OBJECT_INFO, objectInfo)
                putParcelable(EXTRA_COMMAND, command)
            }
        }
    }
}
