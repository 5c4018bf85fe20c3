/*
 * Shows a bottom sheet describing one GeofenceItem. newInstance puts the item into the arguments
 * Bundle, onCreate reads it back, and onViewCreated fills the view from it. The address and phone
 * become tappable only when they are non-empty, and the content view is hidden when empty. The
 * primary button opens maps from the shape's center coordinates, and the secondary button
 * dismisses the sheet. The hosting context must implement OnFragmentInteractionListener, or
 * attaching throws.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.hospital_office_info

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import dagger.android.support.AndroidSupportInjection

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BottomSheetFragmentOfficeInfoBinding
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.geofence.Hours
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.openMapsIntent
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.ContactsUtils
import io.dalnorio.rightcar.utils.adapters.OfficeInfoAdapter

class OfficeInfoBottomDialogFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetFragmentOfficeInfoBinding

    interface OnFragmentInteractionListener


    /**
     * Set in onAttach from the host context and cleared in onDetach, so it is non-null only while
     * attached.
     */
    var listener: OnFragmentInteractionListener? = null

    /**
     * Read from the arguments in onCreate and cleared in onDismiss. openMaps reads this field on
     * every click, so a click that reaches it after dismissal shows the toast instead of opening
     * maps.
     */
    private var mGeofenceItem: GeofenceItem? = null

    private var myAdapter: OfficeInfoAdapter? = null

    companion object {
        private const val EXTRA_GEOFENCE_ITEM = "geofence_item"

        fun newInstance(geofenceItem: GeofenceItem): OfficeInfoBottomDialogFragment {
            val args = Bundle()
            args.putParcelable(EXTRA_GEOFENCE_ITEM, geofenceItem)
            val fragment = OfficeInfoBottomDialogFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, the order AndroidSupportInjection expects for
        // fragments.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // A host without the interface fails here at attach time instead of later.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        mGeofenceItem = null
        super.onDismiss(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mGeofenceItem = arguments?.let {
            // On API 33 and above the typed overload is used. Below that, the untyped getter is
            // cast with as?, which yields null if the stored value is not a GeofenceItem.
            if (BuildConfigUtils.isAtLeastT33()) {
                it.getParcelable(EXTRA_GEOFENCE_ITEM, GeofenceItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(EXTRA_GEOFENCE_ITEM) as? GeofenceItem
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog adds the returned root to its container itself.
        binding = BottomSheetFragmentOfficeInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setInitExpandedState(binding.root, true)
        // If the arguments were missing or not a GeofenceItem, initView returns early and the
        // layout keeps its defaults.
        initView(mGeofenceItem)
    }

    /**
     * The parameter shadows the field, so the click lambdas below capture this non-null item
     * rather than the field that onDismiss clears.
     */
    private fun initView(mGeofenceItem: GeofenceItem?) {
        if (mGeofenceItem == null)
            return

        // The adapter is installed even when hours is null; it then receives an empty list.
        initList(mGeofenceItem.hours)

        binding.layout_2.officeTitle.text = mGeofenceItem.titleGeofence
        // An empty or null address leaves the view's layout text and gives it no click action. The
        // phone below is handled the same way.
        if (!mGeofenceItem.address.isNullOrEmpty()) {
            binding.layout_2.officeAddress.apply {
                text = mGeofenceItem.address
                setOnClickListener {
                    openMaps()
                }
            }
        }
        if (!mGeofenceItem.phone.isNullOrEmpty()) {
            binding.layout_2.officePhone.apply {
                text = mGeofenceItem.phone
                setOnClickListener {
                    ContactsUtils.openPhoneApp(context, mGeofenceItem.phone)
                }
            }
        }
        if (!mGeofenceItem.content.isNullOrEmpty()) {
            binding.layout_2.officeContent.text = mGeofenceItem.content
        } else {
            binding.layout_2.officeContent.changeVisibility(false)
        }
        // Always wired. openMaps decides at click time whether coordinates exist.
        binding.layout_2.primaryButton.setOnClickListener { openMaps() }

        binding.layout_2.secondaryButton.setOnClickListener { closeDialog() }
    }

    private fun initList(data: List<Hours>?) {
        myAdapter = OfficeInfoAdapter()
        binding.layout_2.recyclerView.adapter = myAdapter
        myAdapter?.updateData(data ?: emptyList())
    }

    // Opens the maps app at the geofence center, or shows a toast when coordinates are missing
    private fun openMaps() {
        val center = mGeofenceItem?.shape?.center
        // At least two entries are needed, with index 0 as latitude and index 1 as longitude. For
        // example, [54.5, 36.2] opens maps, while [54.5], an empty list or a missing shape shows
        // the toast.
        if (!center.isNullOrEmpty() && center.size > 1) {
            activity?.openMapsIntent(
                latitude = center[0],
                lontitude = center[1]
            )
        } else {
            Toast.makeText(
                binding.root.context,
                resources.getString(R.string.coordinates_not_found),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun closeDialog() {
        dismiss()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
