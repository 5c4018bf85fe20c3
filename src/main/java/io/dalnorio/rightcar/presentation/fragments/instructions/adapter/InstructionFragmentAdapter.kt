package io.dalnorio.rightcar.presentation.fragments.instructions.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.dalnorio.rightcar.domain.models.inner.instructions.ObjectInstructionsData

/** Pages are kept by the fragment that shows them, so they go with it when it is closed. */
class InstructionFragmentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private var dataList = arrayListOf<ObjectInstructionsData>()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun createFragment(position: Int): Fragment {
        return InstructionScreenFragment.newInstance(dataList[position])
    }

    fun setItems(objects: List<ObjectInstructionsData>) {
        // Copies the list so later changes to the caller's list don't change which data
        // createFragment reads by position.
        this.dataList = ArrayList(objects)
    }

}
