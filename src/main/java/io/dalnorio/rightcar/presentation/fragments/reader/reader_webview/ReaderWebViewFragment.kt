/*
 * Opens a document from a URL in a web view, with its name in the toolbar and a loader that stays
 * visible until the page finishes. The URL and name come from the arguments written by
 * newInstance. initToolbar runs before initWebView, so the loader is already visible when loading
 * starts, and the web view client hides it afterwards. getViewerUrl wraps the URL in the viewer
 * address when its path ends in .pdf; any other URL loads as given.
 */
package io.dalnorio.rightcar.presentation.fragments.reader.reader_webview

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.databinding.FragmentReaderWebviewBinding
import io.dalnorio.rightcar.extensions.changeVisibility

/**
 * Shows the document at a URL in a web view. A PDF goes through the Google Docs viewer, as a web
 * view cannot render PDF itself.
 */
class ReaderWebViewFragment : DaggerFragment() {

    private lateinit var binding: FragmentReaderWebviewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReaderWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null name becomes an empty title; the URL stays nullable and is checked in
        // initWebView.
        initToolbar(arguments?.getString(ARG_NAME_OF_DOCUMENT).orEmpty())
        initWebView(arguments?.getString(ARG_URL))
    }

    private fun initToolbar(nameOfDocument: String) {
        binding.toolbarMain.toolbarInner.apply {
            toolbarTitle.text = nameOfDocument
            toolbarTitle.changeVisibility(true)
            // Shown at once; it is hidden by onPageFinished or, when there is no URL, right away.
            toolbarLoaderRight.changeVisibility(true)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener {
                @Suppress("DEPRECATION")
                activity?.onBackPressed()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(url: String?) {
        binding.webPdfView.apply {
            // JavaScript is turned on for the loaded page, and the matching lint warning is
            // suppressed on this method.
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                // This can also fire for later navigations inside the view; hiding the loader
                // again changes nothing.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.toolbarMain.toolbarInner.toolbarLoaderRight.changeVisibility(false)
                }
            }
            // Without a URL there is nothing to show
            if (url.isNullOrBlank()) {
                // No page will load, so onPageFinished never runs and the loader has to be hidden
                // here.
                binding.toolbarMain.toolbarInner.toolbarLoaderRight.changeVisibility(false)
            } else {
                loadUrl(getViewerUrl(url))
            }
        }
    }

    /**
     * Only the path is checked, so a query string does not hide the extension: for
     * ".../doc.PDF?v=2" the path ends in "/doc.PDF", matches ignoring case, and goes to the
     * viewer. A path ending in ".pdf/" does not match, and a URL with no path loads as given.
     */
    private fun getViewerUrl(url: String): String =
        if (Uri.parse(url).path?.endsWith(PDF_EXTENSION, ignoreCase = true) == true) {
            // Uri.encode escapes characters such as ':', '/', '?' and '&', so the document URL
            // stays a single query value and its own query does not mix with the viewer's.
            PDF_VIEWER_URL + Uri.encode(url)
        } else {
            url
        }

    /**
     * Implemented by the host activity.
     */
    interface OnFragmentInteractionListener

    companion object {
        private const val ARG_URL = "url"
        private const val ARG_NAME_OF_DOCUMENT = "name_of_document"
        private const val PDF_EXTENSION = ".pdf"
        /**
         * Ends with "url=", so the encoded document address is appended to it directly.
         */
        private const val PDF_VIEWER_URL = "https://docs.google.com/gview?embedded=true&url="

        /**
         * Either argument may be null: a null name gives an empty title, and a null or blank URL
         * loads nothing and hides the loader.
         */
        fun newInstance(url: String?, nameOfDocument: String?): ReaderWebViewFragment {
            return ReaderWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                    putString(ARG_NAME_OF_DOCUMENT, nameOfDocument)
                }
            }
        }
    }
}
