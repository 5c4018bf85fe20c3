/*
 * Adds a bank card by loading a server-provided page in a WebView and catching the navigations
 * that carry the billing result. On view creation the toolbar and pull-to-refresh are set up, then
 * the WebView and its client, then the view model; the view model's request result comes back
 * through LiveData to updateUrl, which loads the page or offers a retry. Intercepted result URLs
 * are fetched with OkHttp, the parsed Message is shown, and the screen goes back two seconds
 * later. The mProgress field is shared by every request path: showProgress sets it and
 * hideProgress clears it.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.bank_cards.adding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.NetworkResult
import io.dalnorio.rightcar.data.repositories.remote.getFullUrlV1
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.databinding.FragmentBankCardAddingBinding
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.bankcards.RedirectUrl
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.initForLoading
import io.dalnorio.rightcar.presentation.customview.CheckServerTrustedWebViewClient
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.SnackBarUtils
import io.dalnorio.rightcar.utils.dialogs.kt.DialogUtilsKt
import io.dalnorio.rightcar.utils.exceptions.ResponseFailException
import io.dalnorio.rightcar.utils.security.TrustManagerUtils
import java.io.IOException
import javax.inject.Inject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class BankCardAddingFragment : DaggerFragment() {

    companion object {
        fun newInstance() = BankCardAddingFragment()
    }

    lateinit var binding: FragmentBankCardAddingBinding

    @Inject
    lateinit var viewModelFactory: BankCardAddingViewModelFactory

    lateinit var viewModel: BankCardAddingViewModel

    /**
     * Set by showProgress and cleared by hideProgress, both for the URL request and for the
     * intercepted billing request.
     */
    private var mProgress: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBankCardAddingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initWebView runs before initViewModel because initViewModel sends the first URL request,
        // and the page it loads must already go through the intercepting client.
        initViews()
        initWebView()
        initViewModel()
    }

    private fun initViews() {
        binding.toolbarMain.toolbarInner.apply {
            toolbarTitle.changeVisibility(true)
            toolbarTitle.setText(R.string.title_bank_card_adding)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener {
                activity?.onBackPressed()
            }
        }
        // The refresh callback uses viewModel, which is only assigned in initViewModel. updateUrl
        // turns the refresh indicator off.
        binding.swipeRefresh.initForLoading {
            sendGetUrlRequest()
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(BankCardAddingViewModel::class.java)
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.getRedirectUrlLiveData().observe(viewLifecycleOwner) { networkResult ->
            updateUrl(networkResult)
        }
        sendGetUrlRequest()
    }

    private fun initWebView() {
        binding.webview.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = requireContext().resources.getBoolean(R.bool.webview_dom_storage_enabled)
        }
        val tmu = TrustManagerUtils(requireActivity())
        // The client is built with the trust store from TrustManagerUtils. Both overloads below
        // share the same prefix check.
        binding.webview.webViewClient = object : CheckServerTrustedWebViewClient(tmu.initTrustStore()) {
            // Returning true stops the WebView from loading the URL and hands it to
            // processResponse. Returning false lets the page load as usual.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url.toString()
                if (isUrlNeedOverload(url)) {
                    processResponse(url)
                    return true
                }
                return false
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (!url.isNullOrBlank() && isUrlNeedOverload(url)) {
                    processResponse(url)
                    return true
                }
                return false
            }

            // Billing result URLs are requested directly and their JSON answer is shown to the user
            private fun processResponse(url: String) {
                showProgress()
                val request = Request.Builder()
                    .url(url)
                    .build()

                val call = OkHttpClient().newCall(request)
                // The call is queued asynchronously. Exactly one of onFailure and onResponse runs,
                // and each first hides the progress dialog that was opened above.
                FirebasePerfOkHttpClient.enqueue(call, object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // An IOException, such as no connection, shows the internet error. Unlike
                        // onResponse, this path does not navigate back.
                        hideProgress()
                        BottomDialogsHelper.showErrorCauseDialogSnackBar(
                            NetworkResult<Any>(ResponseFailException(getString(R.string.error_internet_connection))),
                            binding.webview, activity
                        )
                    }

                    override fun onResponse(call: Call, response: Response) {
                        hideProgress()
                        // There are three outcomes. isSuccess true shows the server message, or a
                        // default text if it is empty. Otherwise, the first errorMessages entry is
                        // shown. If neither applies, a generic server error is shown. For example,
                        // a Message with isSuccess false and errorMessages ["Card declined"] shows
                        // "Card declined".
                        if (response.isSuccessful) {
                            // An empty or non-JSON body reads as null and is shown as a server error.
                            val data = runCatching { Gson().fromJson(response.body?.string(), Message::class.java) }.getOrNull()
                            if (data?.isSuccess == true) {
                                val message = data.message
                                if (message.isNullOrEmpty()) {
                                    SnackBarUtils.showSnackBar(
                                        binding.webview,
                                        resources.getString(R.string.message_success_adding_card),
                                        length = 0
                                    )
                                } else {
                                    SnackBarUtils.showSnackBar(binding.webview, message, length = 0)
                                }

                            } else if (!data?.errorMessages.isNullOrEmpty()) {
                                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                                    NetworkResult<Any>(ResponseFailException(data?.errorMessages?.get(0))),
                                    binding.webview, activity
                                )
                            } else {
                                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                                    NetworkResult<Any>(ResponseFailException(getString(R.string.error_bad_server))),
                                    binding.webview, activity
                                )
                            }
                        } else {
                            // A non-2xx status is reported as a server error without reading the
                            // body.
                            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                                NetworkResult<Any>(ResponseFailException(getString(R.string.error_bad_server))),
                                binding.webview, activity
                            )
                        }
                        // Whatever the outcome, the screen goes back 2000 ms later on the main
                        // looper. If the fragment is detached by then, activity is null and
                        // nothing happens.
                        Handler(Looper.getMainLooper()).postDelayed({
                            activity?.onBackPressed()
                        }, 2000L)
                    }
                })
            }
        }
    }

    /**
     * The result does not return here. It arrives through the LiveData observer in updateUrl,
     * which hides the progress dialog again.
     */
    private fun sendGetUrlRequest() {
        showProgress()
        viewModel.getUrlForAddCard()
    }

    private fun updateUrl(networkResult: NetworkResultNew<RedirectUrl>?) {
        // A null emission returns before hideProgress, so the progress dialog stays open until a
        // non-null result arrives.
        networkResult ?: return
        hideProgress()
        binding.apply {
            swipeRefresh.isRefreshing = false
            if (networkResult.isSuccess) {
                // A successful result without a redirectUrl loads an empty string.
                binding.webview.loadUrl(networkResult.data?.redirectUrl ?: "")
            } else {
                // The error dialog's update action repeats the whole request, showing progress
                // again.
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    networkResult,
                    binding.root, activity, onClickListenerUpdate = {
                        sendGetUrlRequest()
                    })
            }
        }
    }

    internal fun showProgress() {
        mProgress = DialogUtilsKt.createProgressDialog(binding.swipeRefresh.context)
    }

    internal fun hideProgress() {
        DialogUtilsKt.safetyDismissDialog(mProgress)
        mProgress = null
    }

    internal fun isUrlNeedOverload(url: String?): Boolean {
        return !url.isNullOrBlank() && (url.startsWith(getFullUrlV1())
                || url.startsWith("https://app.example/billing/"))
    }
}
