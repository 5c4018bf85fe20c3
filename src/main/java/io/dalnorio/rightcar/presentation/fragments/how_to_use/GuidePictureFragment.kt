/*
 * Shows one picture page of the how-to guide. newInstance puts a GuideItemPictureData into the
 * arguments bundle, and onCreate reads it back into mCurrentData. onViewCreated then fills the
 * title, the text and the images from it, after the binding exists. If no data was passed, or the
 * stored object is of another type, the view stays as the layout inflated it.
 */
package io.dalnorio.rightcar.presentation.fragments.how_to_use

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.GuideViewPictureFragmentBinding
import io.dalnorio.rightcar.domain.models.inner.guides.GuideItemPictureData
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.glide.GlideUtils

internal class GuidePictureFragment : Fragment() {

    private lateinit var binding: GuideViewPictureFragmentBinding

    /**
     * Null when the arguments hold no data, or when the stored object is not a
     * GuideItemPictureData, because the safe cast yields null.
     */
    private var mCurrentData: GuideItemPictureData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the typed getParcelable overload on API 33 and above, and an untyped read plus a
        // cast below that.
        mCurrentData = when {
            BuildConfigUtils.isAtLeastT33() -> arguments?.getParcelable(EXTRA_DATA, GuideItemPictureData::class.java)
            else -> arguments?.getParcelable<Parcelable>(EXTRA_DATA) as? GuideItemPictureData
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned only here, so showData must not run before onCreateView, and
        // onViewCreated ensures that order.
        binding = GuideViewPictureFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showData()
    }

    private fun showData() {
        mCurrentData?.let {
            binding.guideTitle.text = it.title
            binding.guideContent.text = it.content
            // The page background is optional, while the text container background is set whenever
            // data is present.
            it.backgroundDrawable?.let { backgroundResId ->
                GlideUtils.setDrawableResToImageView(binding.mainBackground, backgroundResId)
            }
            GlideUtils.setDrawableToViewGroupBackground(
                R.drawable.how_to_use_picture_text_background,
                binding.guideTextContainer
            )
        }
    }

    companion object {
        const val EXTRA_DATA = "data"

        fun newInstance(data: GuideItemPictureData? = null): GuidePictureFragment {
            val fragment = GuidePictureFragment()

            val args = Bundle()

            // A null data argument is stored as null, which gives a fragment with empty text.
            args.putParcelable(EXTRA_DATA, data)

            fragment.arguments = args

            return fragment
        }
    }
}
