package io.dalnorio.rightcar.presentation.fragments.payments.wallet.secure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.getFullUrlV1
import io.dalnorio.rightcar.databinding.FragmentBankCardAddingBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import javax.inject.Inject

/**
 * 3-D Secure confirmation of a wallet packet purchase: the bank's page is shown in a web view, and
 * once it sends the user back to the billing result the screen closes, so the wallet reloads its
 * accounts on resume.
 */
class Billing3dsFragment : DaggerFragment() {

    companion object {
        private const val EXTRA_REDIRECT_URL = "redirect_url"

        fun newInstance(redirectUrl: String) = Billing3dsFragment().apply {
            arguments = Bundle().apply { putString(EXTRA_REDIRECT_URL, redirectUrl) }
        }
    }

    // The payment page has the same parts as the card-adding page: toolbar and a web view.
    lateinit var binding: FragmentBankCardAddingBinding

    @Inject
    lateinit var viewModelFactory: Billing3dsViewModelFactory

    lateinit var viewModel: Billing3dsViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBankCardAddingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initWebView()
        initViewModel()
    }

    private fun initViews() {
        binding.toolbarMain.toolbarInner.apply {
            toolbarTitle.changeVisibility(true)
            toolbarTitle.setText(R.string.title_billing_3ds)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener {
                activity?.onBackPressed()
            }
        }
        // The page is driven by the bank; pulling it to refresh would restart the confirmation.
        binding.swipeRefresh.isEnabled = false
    }

    private fun initWebView() {
        binding.webview.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = requireContext().resources.getBoolean(R.bool.webview_dom_storage_enabled)
        }
        binding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return handleUrl(request?.url?.toString())
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return handleUrl(url)
            }
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[Billing3dsViewModel::class.java]
        viewModel.redirectUrl.observe(viewLifecycleOwner) { url ->
            if (!url.isNullOrBlank() && binding.webview.url == null) {
                binding.webview.loadUrl(url)
            }
        }
        val redirectUrl = arguments?.getString(EXTRA_REDIRECT_URL)
        if (redirectUrl.isNullOrBlank()) {
            activity?.onBackPressed()
            return
        }
        viewModel.setRedirectUrl(redirectUrl)
    }

    /**
     * The bank's pages load in the web view; the return to the billing result (API v1 base or the
     * billing path) ends the confirmation and closes the screen.
     */
    private fun handleUrl(url: String?): Boolean {
        if (!url.isNullOrBlank() && (url.startsWith(getFullUrlV1())
                    || url.startsWith("https://app.example/billing/"))) {
            activity?.onBackPressed()
            return true
        }
        return false
    }
}
