/*
 * Shows one video page of the guide: a title and text over a background, with a looping video from
 * the app's raw resources. onCreate reads GuideItemVideoData from the arguments, builds an
 * android.resource URI from its linkToFile, and reports both as a non-fatal Crashlytics event.
 * onViewCreated fills the text. onResume sets up and starts the video again each time the fragment
 * returns. Playback pauses in onPause below API 24 and in onStop from API 24 on, and onDestroyView
 * stops it before the view goes away.
 */
package io.dalnorio.rightcar.presentation.fragments.how_to_use

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.GuideViewVideoFragmentBinding
import io.dalnorio.rightcar.domain.models.inner.guides.GuideItemVideoData
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.glide.GlideUtils

internal class GuideVideoFragment : Fragment() {

    private lateinit var binding: GuideViewVideoFragmentBinding

    var mCurrentData: GuideItemVideoData? = null

    private var mCurrentVideoPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCurrentData = when {
            BuildConfigUtils.isAtLeastT33() -> arguments?.getParcelable(EXTRA_DATA, GuideItemVideoData::class.java)
            else -> arguments?.getParcelable<Parcelable>(
                EXTRA_DATA
            ) as? GuideItemVideoData
        }

        val packageName = requireActivity().application.packageName
        // The string is built even when the data or linkToFile is null; the template then inserts
        // the text null, so after onCreate the path is never empty.
        mCurrentVideoPath = "android.resource://$packageName/raw/${mCurrentData?.linkToFile}"
        CrashlyticsUtils.sendThrowableNonFatal("VideoViewInfo data = $mCurrentData... pathToFile = $mCurrentVideoPath")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GuideViewVideoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showContent()
    }

    override fun onPause() {
        // Below API 24 the pause happens here; from API 24 on it waits for onStop, so the two
        // branches never both pause.
        if (BuildConfigUtils.isLessThanN24()) binding.guideVideo.pause()
        super.onPause()
    }

    override fun onResume() {
        // Runs on every resume, so the URI and all listeners are set again after each pause or
        // stop.
        showVideo()
        super.onResume()
    }

    override fun onStop() {
        if (!BuildConfigUtils.isLessThanN24()) binding.guideVideo.pause()
        super.onStop()
    }

    override fun onDestroyView() {
        binding.guideVideo.stopPlayback()
        super.onDestroyView()
    }

    private fun showContent() {
        // Title and content must both be non-empty; otherwise no text or backgrounds are set at
        // all.
        if (!mCurrentData?.content.isNullOrEmpty() && !mCurrentData?.title.isNullOrEmpty()) {
            binding.guideTitle.text = mCurrentData?.title
            binding.guideContent.text = mCurrentData?.content
            GlideUtils.setDrawableToViewGroupBackground(
                R.drawable.how_to_use_image_02,
                binding.root
            )
            GlideUtils.setDrawableToViewGroupBackground(
                R.drawable.how_to_use_video_text_background,
                binding.guideTextContainer
            )
        }
    }

    private fun showVideo() {
        // The activity check skips setup while the fragment is detached.
        if (!mCurrentVideoPath.isNullOrEmpty() && activity != null) {
            val videoView = binding.guideVideo
            val videoUri = Uri.parse(mCurrentVideoPath)
            videoView.setVideoURI(videoUri)
            videoView.setMediaController(null)
            videoView.setOnErrorListener { player: MediaPlayer, what: Int, extra: Int ->
                CrashlyticsUtils.sendThrowableNonFatal("VideoView OnErrorListener player = $player, what = $what, extra = $extra")
                // Returning true marks the error as handled, so VideoView does not call the
                // completion listener for it and the loop below does not restart after a failure.
                true
            }
            videoView.requestFocus()
            // start() is called before the file is prepared; VideoView defers playback until
            // preparation ends, and the prepared listener set next then seeks to the 1 ms
            // position.
            videoView.start()
            // 1 - костыль и иначе и не назовешь.
            videoView.setOnPreparedListener { videoView.seekTo(1) }
            // Restarting on completion makes the video loop for as long as the view lives.
            videoView.setOnCompletionListener { binding.guideVideo.start() }
        }
    }

    companion object {
        const val EXTRA_DATA = "data"

        /**
         * Mirrors GuidePictureFragment.newInstance: the data goes into the arguments under
         * EXTRA_DATA, so it is read back in onCreate, and a null argument gives a page with no
         * text and a path ending in null.
         */
        fun newInstance(data: GuideItemVideoData? = null): GuideVideoFragment {
            val fragment = GuideVideoFragment()

            val args = Bundle()

            args.putParcelable(EXTRA_DATA, data)

            fragment.arguments = args

            return fragment
        }
    }
}
