/*
 * Shows the launch screen while the view model decides which screen comes next, then opens
 * registration, how-to-use, login or the main screen and closes itself. onCreate inflates the
 * layout, starts two performance traces, passes deep-link flags to the view model and subscribes
 * to its navigation and error LiveData. Each navigation handler clears its event, records the
 * chosen next step on the trace and routes through startActivityIntentWithDelay. Boolean resources
 * pick the look: a looping raw video on a SurfaceView, a Glide-loaded background, or a logo. The
 * MediaPlayer is created when the surface appears and released in onStop and onDestroy, and also
 * in onPause when BuildConfigUtils.isLessThanN24() is true.
 */
package io.dalnorio.rightcar.presentation.activities.splash

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.perf.FirebasePerformance
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ActivitySplashScreenBinding
import io.dalnorio.rightcar.domain.models.inner.analitics.generateSplashOpenedEvent
import io.dalnorio.rightcar.extensions.addAnimationTransition
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.initForLoading
import io.dalnorio.rightcar.extensions.isDeepLinkPayments
import io.dalnorio.rightcar.extensions.isDeepLinkPushes
import io.dalnorio.rightcar.presentation.activities.how_to_use.HowToUseActivity
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationBetweenActivities
import io.dalnorio.rightcar.presentation.common.NavigationSplashScreenController
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.glide.GlideUtils
import io.dalnorio.rightcar.utils.performance.PerformanceUtils
import io.dalnorio.rightcar.utils.performance.SplashScreenTraceFromCreateToNextStep
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

/**
 * Implements the surface and prepared callbacks itself, so the video player is bound to this
 * activity's SurfaceView and lifecycle.
 */
class SplashScreenActivity : BaseActivity(), SurfaceHolder.Callback,
    MediaPlayer.OnPreparedListener {

    @Inject
    lateinit var viewModelInnerFactory: SplashScreenViewModelFactory.Factory

    /**
     * Assigned in initViewModel during onCreate, so every observer and the refresh callback rely
     * on onCreate having run first.
     */
    lateinit var viewModel: SplashScreenViewModel

    @Inject
    lateinit var navigationController: NavigationSplashScreenController

    lateinit var binding: ActivitySplashScreenBinding

    /**
     * Non-null only from surfaceCreated until releaseMediaPlayer, which releases it and sets it
     * back to null.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var surfaceHolder: SurfaceHolder? = null
    /**
     * Filled from resources in initViews; the two Glide flags below are forced false whenever
     * video is on.
     */
    private var isUseVideoAtThisScreen: Boolean = false
    private var isUseLogoWithGlideAtThisScreen: Boolean = false
    private var isUseBackgroundWithGlideAtThisScreen: Boolean = false

    /**
     * Started in onCreate, tagged with the next screen by each navigation observer, and stopped in
     * startActivityIntentWithDelay.
     */
    private val splashScreenTraceNS = SplashScreenTraceFromCreateToNextStep()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Measures only the body of onCreate and is stopped as its last step.
        val customTraceMetric = FirebasePerformance.startTrace("splashOnCreate")
        super.onCreate(savedInstanceState)
        splashScreenTraceNS.startTrace()
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        PerformanceUtils.addTraceForTheFirstFrameDoneRendering(
            binding.root,
            "splash_measure_frame_draw"
        )
        sendCustomEvent(generateSplashOpenedEvent())

        initViewModel()
        initViews()
        customTraceMetric.stop()
    }

    override fun onResume() {
        initSurface()

        super.onResume()
    }

    override fun onPause() {
        if (BuildConfigUtils.isLessThanN24()) {
            releaseMediaPlayer()
        }

        super.onPause()
    }

    override fun onStop() {
        releaseMediaPlayer()

        super.onStop()
    }

    override fun onDestroy() {
        releaseMediaPlayer()

        super.onDestroy()
    }

    private fun initViewModel() {
        val factoryAtActivityWithCustomParams = viewModelInnerFactory.create(
            resources.getBoolean(R.bool.menu_item_how_to_use_is_visible)
        )

        viewModel = ViewModelProvider(
            this,
            factoryAtActivityWithCustomParams
        ).get(SplashScreenViewModel::class.java)

        // A payments deep link takes precedence, and the pushes flag is reported only when the
        // intent is not a payments link.
        if (intent != null && intent.isDeepLinkPayments) {
            viewModel.updateIsPaymentsDeeplinkStart(true)
        } else if (intent != null && intent.isDeepLinkPushes) {
            viewModel.updateIsPushNotificationsDeeplinkStart(true)
        }

        // The snackbar's retry action replays the failed request by its tag, and the error is
        // cleared right after showing so a re-attached observer does not show it again.
        viewModel.currentRequestError.observe(this) { error ->
            if (error != null) {
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    error.failureAsNetworkResult,
                    binding.root,
                    this,
                    onClickListenerUpdate = {
                        viewModel.applyRequestErrorCallback(error.requestTag)
                    }
                )
                viewModel.clearCurrentError(error.requestTag)
            }
        }

        // The handler clears the event before navigating, so a re-delivered value, for example
        // after rotation, does not open the screen twice.
        viewModel.getStartRegistrationActivityEvent().observe(this) { event ->
            if (event == true) {
                viewModel.clearStartRegistrationActivityEvent()
                splashScreenTraceNS.setNextStateRegistration()
                startActivityIntentWithDelay(
                    RegistrationActivity.newInstance(
                        binding.root.context,
                        isLoginBack = true
                    )
                )
            }
        }
        viewModel.getStartHowToUseActivityEvent().observe(this) { event ->
            if (event == true) {
                viewModel.clearStartHowToUseActivityEvent()
                splashScreenTraceNS.setNextStateHowToUse()
                startActivityIntentWithDelay(HowToUseActivity.newInstanceFromStart(this))
            }
        }
        viewModel.getStartLoginActivityEvent().observe(this) { event ->
            if (event == true) {
                viewModel.clearStartLoginActivityEvent()
                splashScreenTraceNS.setNextStateLogin()
                startActivityIntentWithDelay(LoginActivity.getLoginActivityIntent(this, true))
            }
        }
        // Unlike the other events this one carries a value, and any non-null payload is passed on
        // to build the main activity intent.
        viewModel.getStartMainActivityEvent().observe(this) { event ->
            if (event != null) {
                viewModel.clearStartMainActivityEvent()
                splashScreenTraceNS.setNextStateMain()
                startActivityIntentWithDelay(
                    NavigationBetweenActivities.getIntentForMainActivity(
                        this,
                        event
                    )
                )
            }
        }
    }

    private fun initViews() {
        isUseVideoAtThisScreen = resources.getBoolean(R.bool.use_video_for_splash_screen)
        isUseLogoWithGlideAtThisScreen =
            resources.getBoolean(R.bool.use_logo_with_glide_for_splash_screen) && !isUseVideoAtThisScreen
        isUseBackgroundWithGlideAtThisScreen =
            resources.getBoolean(R.bool.use_background_with_glide_for_splash_screen) && !isUseVideoAtThisScreen
        // Branch order sets priority: video, then background, then logo; if both Glide flags are
        // true, only the background shows, and with all flags false no visibility is changed.
        when {
            isUseVideoAtThisScreen -> {
                binding.splashScreenSurface.changeVisibility(true)
                binding.splashScreenLogo.changeVisibility(false)
                binding.mainBackground.changeVisibility(false)

                surfaceHolder = binding.splashScreenSurface.holder
                surfaceHolder?.addCallback(this)
            }
            isUseBackgroundWithGlideAtThisScreen -> {
                GlideUtils.setDrawableResToImageView(binding.mainBackground, R.drawable.splash_screen)

                binding.splashScreenSurface.changeVisibility(false)
                binding.splashScreenLogo.changeVisibility(false)
                binding.mainBackground.changeVisibility(true)
            }
            isUseLogoWithGlideAtThisScreen -> {
                binding.splashScreenSurface.changeVisibility(false)
                binding.splashScreenLogo.changeVisibility(true)
                binding.mainBackground.changeVisibility(false)
            }
        }
        // Pull-to-refresh asks the view model to retry its work.
        binding.swipeRefresh.initForLoading {
            viewModel.handleRefreshButtonEvent()
        }
    }

    /**
     * The next activity starts at once, and only finishing this one waits delayMillis (500 ms by
     * default) on the main looper, which gives the slide transition time to run.
     */
    private fun startActivityIntentWithDelay(
        intent: Intent,
        delayMillis: Long = 500L
    ) {
        startActivity(intent)
        addAnimationTransition(R.anim.slide_in_right, R.anim.slide_out_left, true)

        Handler(Looper.getMainLooper()).postDelayed({
            finish()
        }, delayMillis)
        // Runs right after finish is scheduled, so the trace ends before this activity actually
        // finishes.
        splashScreenTraceNS.stopTrace()
    }

    // Surface callbacks methods

    private fun initSurface() {
        // Called from every onResume, so the surface callback is registered again after the player
        // was released in onPause or onStop.
        if (isUseVideoAtThisScreen) {
            binding.splashScreenSurface.changeVisibility(true)
            surfaceHolder = binding.splashScreenSurface.holder
            surfaceHolder?.addCallback(this)
        } else {
            binding.splashScreenSurface.changeVisibility(false)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        if (isUseVideoAtThisScreen) {
            // A new player is built on each surface creation; the previous one must already have
            // been released through releaseMediaPlayer.
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setDisplay(holder)

            try {
                val splashVideoUri =
                    "android.resource://" + application.packageName + "/" + R.raw.splash_video
                mediaPlayer?.setDataSource(this, Uri.parse(splashVideoUri))
                // prepare() blocks until the player is ready; an IOException from the data source
                // or prepare is only logged, and the player stays assigned so it is still released
                // later.
                mediaPlayer?.prepare()
                mediaPlayer?.isLooping = true
                mediaPlayer?.setOnPreparedListener(this)
            } catch (exception: IOException) {
                Timber.e(exception)
            }
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {

    }

    /**
     * Starts playback only in video mode, using the player handed to the callback rather than the
     * field.
     */
    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        if (isUseVideoAtThisScreen) {
            mediaPlayer?.start()
        }
    }

    /**
     * Guarded by the video flag, since the image modes never create a player.
     */
    private fun releaseMediaPlayer() {
        if (isUseVideoAtThisScreen) {
            if (mediaPlayer != null) {
                mediaPlayer?.release()
                mediaPlayer = null
            }
        }
    }

    companion object {
        /**
         * Builds a plain explicit intent with no extras, so no deep-link flags reach
         * initViewModel.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, SplashScreenActivity::class.java)
        }
    }


}
