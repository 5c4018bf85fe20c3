/*
 * Displays a document whose HTML and name are passed in the fragment arguments. The back arrow
 * hands back navigation to the activity. newInstance stores both strings in a Bundle, and
 * onViewCreated reads them back from there, so the values come back when the system recreates the
 * fragment. A missing value is read as an empty string.
 */
package io.dalnorio.rightcar.presentation.fragments.reader.reader_single_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.databinding.FragmentReaderOfflineWebviewBinding
import io.dalnorio.rightcar.extensions.changeVisibility

/**
 * Shows a document given as an HTML string, with its name in the toolbar.
 */
class ReaderOfflineWebViewFragment : DaggerFragment() {

    private lateinit var binding: FragmentReaderOfflineWebviewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReaderOfflineWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarMain.toolbarInner.apply {
            // A null or missing name gives an empty title rather than a null text.
            toolbarTitle.text = arguments?.getString(ARG_NAME_OF_DOCUMENT).orEmpty()
            toolbarTitle.changeVisibility(true)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener {
                // onBackPressed is deprecated; the warning is silenced and back navigation is left
                // to the activity.
                @Suppress("DEPRECATION")
                activity?.onBackPressed()
            }
        }

        // With a null base URL, relative links and images in the HTML resolve against about:blank;
        // the last null leaves the history URL at its default. Null content becomes an empty page.
        binding.webView.loadDataWithBaseURL(
            null,
            arguments?.getString(ARG_CONTENT_OF_DOCUMENT).orEmpty(),
            MIME_TYPE_HTML,
            ENCODING_UTF_8,
            null
        )
    }

    companion object {
        private const val ARG_NAME_OF_DOCUMENT = "name_of_document"
        private const val ARG_CONTENT_OF_DOCUMENT = "content_of_document"
        private const val MIME_TYPE_HTML = "text/html"
        private const val ENCODING_UTF_8 = "UTF-8"

        /**
         * contentOfDocument may be null; it is stored as null and later shown as an empty page.
         */
        fun newInstance(nameOfDocument: String, contentOfDocument: String?): ReaderOfflineWebViewFragment {
            return ReaderOfflineWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_NAME_OF_DOCUMENT, nameOfDocument)
                    putString(ARG_CONTENT_OF_DOCUMENT, contentOfDocument)
                }
            }
        }
    }
}
