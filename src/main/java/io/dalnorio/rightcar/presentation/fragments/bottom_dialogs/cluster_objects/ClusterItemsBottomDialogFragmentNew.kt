/*
 * Shows the objects of one map cluster in a bottom sheet and reports the user's choice back to the
 * host activity. newInstance puts the cluster into the arguments, and onViewCreated reads it back,
 * keeps it and fills a list sorted by an energy comparator. Tapping a row sends the object and its
 * cluster to showObjectFromCluster and dismisses the sheet. Every other dismissal ends in
 * onDialogDismiss from onDetach, and isDismissHandled tells the two paths apart.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.cluster_objects

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DefaultItemAnimator

import dagger.android.support.AndroidSupportInjection

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BottomSheetFragmentClusterObjectsBinding
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeCoords
import io.dalnorio.rightcar.extensions.changeElevation
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.extensions.toDpFloat
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.Comparators
import io.dalnorio.rightcar.utils.adapters.ClusterItemsAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration

class ClusterItemsBottomDialogFragmentNew(
) : BaseBottomSheetDialogFragment(), ClusterItemsAdapter.SelectObjectListener {

    var listener: OnFragmentInteractionListener? = null
    /**
     * True only after a row was picked, so onDetach skips onDialogDismiss for that dismissal; the
     * close button sets it back to false.
     */
    private var isDismissHandled = false

    private lateinit var binding: BottomSheetFragmentClusterObjectsBinding
    private lateinit var clusterItemsAdapter: ClusterItemsAdapter
    private lateinit var clusterInfo: FreeMarker.FreeObjectsCluster

    override fun onAttach(context: Context) {
        // Members are injected before super.onAttach runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The host context must implement the listener, or attaching throws RuntimeException.
        if (context is OnFragmentInteractionListener) {
            this.listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetFragmentClusterObjectsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From API 33 the typed getParcelable overload is used, and older versions fall back to
        // the untyped call with a safe cast. Missing arguments or a value of another type make the
        // method return here, so the list is never built.
        val clusterInfo = arguments?.let {
            if (BuildConfigUtils.isAtLeastT33()) it.getParcelable(EXTRA_CLUSTER_INFO, FreeMarker.FreeObjectsCluster::class.java)
            else it.getParcelable<Parcelable>(EXTRA_CLUSTER_INFO) as? FreeMarker.FreeObjectsCluster
        } ?: return
        // Kept because onSelectObjectFromList hands the cluster back together with the chosen
        // object.
        this.clusterInfo = clusterInfo
        initViews(clusterInfo)
    }

    private fun initViews(clusterInfo: FreeMarker.FreeObjectsCluster) = binding.apply {
        val defElevation = 0.toDpFloat(root.context)
        val defShadowElevation = 2.toDpFloat(root.context)

        dialogClose.setOnClickListener {
            isDismissHandled = false
            dismiss()
        }

        clusterItemsAdapter = ClusterItemsAdapter()
        clusterItemsAdapter.setSelectObjectListener(this@ClusterItemsBottomDialogFragmentNew)


        val space = 4.toDp(root.context)
        val itemDecoration = MySpaceItemDecoration(space, MySpaceItemDecoration.Orientation.VERTICAL)

        clusterObjectsRv.apply {
            setHasFixedSize(true)
            adapter = clusterItemsAdapter
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(itemDecoration)
        }

        // Header gets a shadow once the list is scrolled away from the top
        nestedScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY == 0) {
                // The header has 0dp elevation at the very top and 2dp once scrollY is above zero.
                innerTopLayout.changeElevation(defElevation)
            } else {
                innerTopLayout.changeElevation(defShadowElevation)
            }
        })

        // Rows appear in the order set by objectInfoEnergyComparator, not in the cluster's own
        // order.
        clusterItemsAdapter.updateData(clusterInfo.objectsList.sortedWith(Comparators.objectInfoEnergyComparator))

    }

    override fun onSelectObjectFromList(objectsFreeCoords: ObjectsFreeCoords) {
        listener?.showObjectFromCluster(objectsFreeCoords, clusterInfo)
        // The flag is set before dismiss, so the onDetach that follows does not also report a
        // plain dismissal.
        isDismissHandled = true
        dismiss()
    }

    override fun onDetach() {
        if (!isDismissHandled) listener?.onDialogDismiss()
        super.onDetach()
        // Cleared after detaching so no later callback reaches the old activity.
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun onDialogDismiss()
        fun showObjectFromCluster(objectsFreeCoords: ObjectsFreeCoords, clusterInfo: FreeMarker.FreeObjectsCluster)
    }

    companion object {
        private const val EXTRA_CLUSTER_INFO = "cluster_info"

        /**
         * The cluster is passed through the arguments Bundle, so it is still there when the
         * framework recreates the fragment.
         */
        fun newInstance(clusterInfo: FreeMarker.FreeObjectsCluster) = ClusterItemsBottomDialogFragmentNew().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_CLUSTER_INFO, clusterInfo)
            }
        }
    }
}
