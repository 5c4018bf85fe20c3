/*
 * Lists the objects of a cluster, one row each. Binding hands the object together with the row's
 * scooter, bicycle, boat and car views to VehicleUtils.handleShowingViewForClusterView, and a tap
 * on the row forwards that object to the SelectObjectListener set through setSelectObjectListener.
 * updateData diffs the held list against the new one by id and by hashCode, keeps a copy of the
 * new list and dispatches the changes.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.ItemClusterObjectsListBinding
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeCoords
import io.dalnorio.rightcar.utils.rental.vehicles.VehicleUtils

class ClusterItemsAdapter :
    RecyclerView.Adapter<ClusterItemsAdapter.ClusterItemHolder>() {

    /**
     * Stays null until setSelectObjectListener is called; the click lambda reads it at tap time,
     * so taps before that do nothing and a listener set after binding still receives later taps.
     */
    private var mSelectObjectListener: SelectObjectListener? = null
    private var itemsList: List<ObjectsFreeCoords> = emptyList()

    inner class ClusterItemHolder(private val binding: ItemClusterObjectsListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(objectInfo: ObjectsFreeCoords) {
            val scooterView = binding.objectInfoScooterView
            val bicycleView = binding.objectInfoBicycleView
            val carView = binding.objectInfoCarView
            val boatView = binding.objectInfoBoatView

            // All four vehicle views are passed together with the object, so what each row shows
            // is decided inside VehicleUtils rather than here.
            VehicleUtils.handleShowingViewForClusterView(objectInfo, scooterView, bicycleView, boatView, carView)

            // The click listener is set again on every bind, so a recycled row reports the object
            // it currently shows, not the one it was first bound to.
            itemView.setOnClickListener {
                mSelectObjectListener?.onSelectObjectFromList(objectInfo)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClusterItemHolder {
        val binding = ItemClusterObjectsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClusterItemHolder(binding)
    }

    override fun getItemCount() = itemsList.size

    override fun onBindViewHolder(holder: ClusterItemHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    fun updateData(data: List<ObjectsFreeCoords>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = itemsList.size
            override fun getNewListSize() = data.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition].id == data[newItemPosition].id
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Rows with the same id count as unchanged when their hashCode values are equal,
                // so they are not rebound; a different hashCode makes the row rebind in place.
                return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
            }
        })

        // Replaced after the diff is computed and before dispatch, so the callbacks read the old
        // list and the rebinds read the new one.
        itemsList = data.toMutableList()
        diffResult.dispatchUpdatesTo(this)
    }

    fun setSelectObjectListener(selectObjectListener: SelectObjectListener) {
        mSelectObjectListener = selectObjectListener
    }

    /**
     * Implemented by the owner of the adapter to receive the object behind a tapped row.
     */
    interface SelectObjectListener {
        fun onSelectObjectFromList(objectsFreeCoords: ObjectsFreeCoords)
    }
}
