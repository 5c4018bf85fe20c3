/*
 * Shows a bottom sheet before a kick-sharing rental ends: it reads an ObjectInfo from its
 * arguments, builds a view model for it through the injected factory, and draws the view model's
 * UI state. Clicks go to the view model, which answers through observed values; the fragment calls
 * the matching clear method after it handles each value. Showing progress and opening the
 * rent-stop screen are passed to the host, which must implement OnFragmentInteractionListener.
 * Build the sheet with newInstance so the ObjectInfo argument is present.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.pre_rent_finish

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import dagger.android.support.AndroidSupportInjection

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BottomSheetFragmentKickSharingRentPreFinishBinding
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.extensions.changeEnabledState
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.SnackBarUtils
import io.dalnorio.rightcar.utils.glide.GlideUtils

import javax.inject.Inject

class KickSharingPreRentFinishBottomFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetFragmentKickSharingRentPreFinishBinding

    private lateinit var viewModel: KickSharingPreRentFinishViewModel

    /**
     * Injected in onAttach; its create(objectInfo) gives the ViewModelProvider factory used in
     * initViewModels.
     */
    @Inject
    lateinit var viewModelInnerFactory: KickSharingPreRentFinishViewModelFactory.Factory

    /**
     * Set from the host context in onAttach and cleared in onDetach, so the null-safe calls below
     * do nothing while detached.
     */
    var listener: OnFragmentInteractionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            BottomSheetFragmentKickSharingRentPreFinishBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click listeners read viewModel only when tapped, so they can be set before
        // initViewModels assigns it.
        initViews()
        initViewModels()
    }

    private fun initViews() {
        binding.bottomDialogAction.setOnClickListener {
            viewModel.startOpenRentStopScreenIntent()
        }

        // Disabling the card stops a second lock-open command from being sent while the first is
        // pending.
        binding.objectOpenLockCommandCard.setOnClickListener {
            viewModel.sendCommandLockOpenToServer()
            // Re-enabled once the command request result arrives
            it.changeEnabledState(false)
        }

        binding.bottomDialogClose.setOnClickListener {
            this@KickSharingPreRentFinishBottomFragment.dismiss()
        }
    }

    private fun initViewModels() {
        val objectInfo: ObjectInfo? = arguments?.let {
            // On API 33 and later the typed getParcelable overload is used; older releases use the
            // deprecated one with a safe cast, so an object of the wrong type gives null.
            if (BuildConfigUtils.isAtLeastT33()) {
                it.getParcelable(EXTRA_OBJECT_INFO, ObjectInfo::class.java)
            } else {
                @Suppress("DEPRECATION") (it.getParcelable<Parcelable>(EXTRA_OBJECT_INFO) as? ObjectInfo)
            }
        }

        // With no argument, the problem is reported as non-fatal and the sheet closes; the return
        // skips all observers, so viewModel stays unassigned.
        if (objectInfo == null) {
            CrashlyticsUtils.sendThrowableNonFatal("KickSharingPreRentFinishBottomFragment initViewModel ObjectInfo is null")
            this@KickSharingPreRentFinishBottomFragment.dismiss()
            return
        }

        val viewModelFactory = viewModelInnerFactory.create(objectInfo)
        // The provider is scoped to this fragment, so the same view model survives configuration
        // changes, and the factory is used only on first creation.
        viewModel = ViewModelProvider(this, viewModelFactory)[KickSharingPreRentFinishViewModel::class.java]

        viewModel.progressDialogText.observe(viewLifecycleOwner) { progressText ->
            val text = progressText?.getText(binding.root.context)
            // A null progressText gives null text, which hides the dialog, as does a blank string
            // such as "  ".
            if (text.isNullOrBlank()) {
                listener?.hideProgressDialog()
            } else {
                listener?.showProgressDialog(text)
            }
        }

        launchWhenAtLeastLifecycleStateStarted {
            // Each emitted state redraws the description, the lock-code card and the command card
            // together.
            viewModel.screenUiState.collect { uiState ->
                binding.bottomDialogContent.changeText(binding.root.context.resources.getString(uiState.descriptionDialogStringRes))

                val mechanicLockCode = uiState.mechanicLockCode
                // A blank code hides the card just as null does; otherwise the code is put into
                // the pattern string.
                if (mechanicLockCode.isNullOrBlank()) {
                    binding.objectMechanicLockInfoCard.changeVisibility(false)
                } else {
                    binding.objectMechanicLockCodeText.changeText(
                        binding.root.context.resources.getString(
                            R.string.object_info_rented_state_rental_mechanic_lock_code_text_pattern,
                            mechanicLockCode
                        )
                    )
                    binding.objectMechanicLockInfoCard.changeVisibility(true)
                }

                val lockOpenCommand = uiState.lockOpenCommand
                if (lockOpenCommand == null) {
                    binding.objectOpenLockCommandCard.changeVisibility(false)
                } else {
                    binding.objectCommandText.changeText(lockOpenCommand.title)
                    // A null icon URL is passed as an empty string, with ic_commands_default given
                    // as the default drawable.
                    GlideUtils.loadInnerServerImageWithDefaultDrawable(
                        binding.objectCommandImage,
                        lockOpenCommand.iconUrl ?: "",
                        R.drawable.ic_commands_default
                    )
                    binding.objectOpenLockCommandCard.changeVisibility(true)
                }

            }
        }

        viewModel.lockOpenCommandRequestSingleData.observe(viewLifecycleOwner) {
            // Null means the result was already handled and cleared.
            if (it == null) return@observe

            if (it.isSuccess) {
                it.data?.message?.let { msg ->
                    if (msg.isNotBlank()) {
                        SnackBarUtils.showSnackBar(binding.root, msg)
                    }
                }
                // LiveData gives its latest value to each new observer, so clearing here stops the
                // snack bar from showing again when the view is recreated.
                viewModel.clearLockOpenCommandRequestSingleData()
                binding.objectOpenLockCommandCard.changeEnabledState(true)
            } else {
                // Cleared before the error dialog for the same reason, and the card is enabled
                // again so the user can retry.
                viewModel.clearLockOpenCommandRequestSingleData()
                BottomDialogsHelper.showErrorCauseDialogSnackBar(it, binding.root, activity)
                binding.objectOpenLockCommandCard.changeEnabledState(true)
            }
        }

        viewModel.openRentStopScreenIntent.observe(viewLifecycleOwner) { objInfo ->
            if (objInfo != null) {
                // Cleared first so that an observer on a recreated view does not open the
                // rent-stop screen a second time; the sheet then closes itself.
                viewModel.clearOpenRentStopScreenIntent()
                listener?.openRentStopActivity(objInfo)
                this@KickSharingPreRentFinishBottomFragment.dismiss()
            }
        }
    }

    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun openRentStopActivity(objectInfo: ObjectInfo)
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so viewModelInnerFactory is set before the view
        // is built.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // A host that does not implement the interface fails at attach time rather than later.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    companion object {
        const val TAG_KICK_PRE_RENT_FINISH_DIALOG = "bottom-kick_sharing_pre_rent_finish_dialog"

        private const val EXTRA_OBJECT_INFO = "object_info"

        /**
         * Puts in the only argument that initViewModels reads; a sheet made without it dismisses
         * itself.
         */
        fun newInstance(
            objectInfo: ObjectInfo
        ): KickSharingPreRentFinishBottomFragment {
            val args = Bundle()

            args.putParcelable(EXTRA_OBJECT_INFO, objectInfo)

            val fragment = KickSharingPreRentFinishBottomFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
