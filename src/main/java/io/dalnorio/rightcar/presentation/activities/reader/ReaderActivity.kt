package io.dalnorio.rightcar.presentation.activities.reader

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.fragments.reader.reader_single_fragment.ReaderOfflineWebViewFragment
import io.dalnorio.rightcar.presentation.fragments.reader.reader_webview.ReaderWebViewFragment

/**
 * Activity display document
 * [ReaderWebViewFragment] view document by url
 *  [ReaderOfflineWebViewFragment] view document from a string
 * options for starting this activity, see {@link ReaderActivity#getReaderActivityIntentPdfWebView(Context,String,String)}
 *         {@link ReaderActivity#getReaderActivityIntentStringWebView(Context, String, String)}
 */
class ReaderActivity : BaseActivity(), ReaderWebViewFragment.OnFragmentInteractionListener {

    /**
     * VIEW_TYPE decides which fragment onCreate adds, and the two FRAGMENT_ tags keep that
     * fragment from being added twice.
     */
    companion object {
        const val VIEW_TYPE = "view_type"
        const val VIEW_TYPE_WEBVIEW_PDF = "view_type_webview_pdf"
        const val FRAGMENT_READER_PDF_WEB_VIEW = "fragment_reader_pdf_web_view"
        const val FRAGMENT_READER_OFFLINE_TEXT_WEB_VIEW = "fragment_reader_offline_text_web_view"
        const val VIEW_TYPE_WEBVIEW_STRING = "view_type_webview_string"
        /**
         * These keys are private, so intents carrying a document must come from the two factory
         * methods below.
         */
        private const val DOCUMENT_URL = "document_url"
        private const val DOCUMENT_TITLE = "document_title"
        private const val DOCUMENT_CONTENT_TEXT = "document_content_text"

        /**
         * To view a document in  [ReaderWebViewFragment]
         * @param context current context
         * @param url link pdf document
         * @param titleOfDocument title pdf documents
         * @return target intent
         */
        fun getReaderActivityIntentPdfWebView(context: Context, url: String, titleOfDocument: String): Intent {
            val intent = Intent(context, ReaderActivity::class.java)
            intent.putExtra(VIEW_TYPE, VIEW_TYPE_WEBVIEW_PDF)
            intent.putExtra(DOCUMENT_URL, url)
            intent.putExtra(DOCUMENT_TITLE, titleOfDocument)
            return intent
        }


        /**
         * To view a document in  [ReaderOfflineWebViewFragment]
         * @param context current context
         * @param titleOfDocument title
         * @param contentOfDocument string content document
         * @return target intent
         */
        fun getReaderActivityIntentStringWebView(context: Context, titleOfDocument: String, contentOfDocument: String): Intent {
            // No DOCUMENT_URL is put here, so mPath stays null for this view type.
            val intent = Intent(context, ReaderActivity::class.java)
            intent.putExtra(VIEW_TYPE, VIEW_TYPE_WEBVIEW_STRING)
            intent.putExtra(DOCUMENT_TITLE, titleOfDocument)
            intent.putExtra(DOCUMENT_CONTENT_TEXT, contentOfDocument)
            return intent
        }
    }

    /**
     * Link in string format to pdf document
     */
    private var mPath: String? = null
    /**
     * Title document
     */
    private var mTitleOfDocument: String? = null

    /**
     * {@see Activity#onCreate(Bundle) }
     * Receive data from Intent, create and add a fragment
     * To view the pdf document fragment  [ReaderWebViewFragment].
     * To view a document from a string  [ReaderOfflineWebViewFragment].
     * @param savedInstanceState the data it most recently supplied in {@link Activity#onSaveInstanceState} if there is no data, null
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // getting data from Intent
        if (intent != null && intent.getStringExtra(DOCUMENT_URL) != null) {
            mPath = intent.getStringExtra(DOCUMENT_URL)
        }
        // A missing title becomes "" instead of null, and so does missing content on the next
        // line.
        mTitleOfDocument = intent.getStringExtra(DOCUMENT_TITLE) ?: ""
        val documentTextContent = intent.getStringExtra(DOCUMENT_CONTENT_TEXT) ?: ""
        // creating a fragment
        if (intent != null && !intent.getStringExtra(VIEW_TYPE).isNullOrEmpty()) {
            when (intent.getStringExtra(VIEW_TYPE)) {
                VIEW_TYPE_WEBVIEW_PDF -> openReaderPdfWebViewFragment(mPath, mTitleOfDocument)
                VIEW_TYPE_WEBVIEW_STRING -> openReaderOfflineWebViewFragment(mTitleOfDocument ?: "", documentTextContent)
            }
        }
    }

    /**
     * Adding fragment [ReaderWebViewFragment]
     * @param url link pdf document
     * @param nameOfDocument title pdf documents
     */
    private fun openReaderPdfWebViewFragment(url: String?, nameOfDocument: String?) {
        // After recreation the fragment manager restores the fragment under this tag, so this
        // check stops a second copy being stacked on top of it.
        if (supportFragmentManager.findFragmentByTag(
                FRAGMENT_READER_PDF_WEB_VIEW
            ) == null) {
            val readerWebViewFragment: Fragment =
                ReaderWebViewFragment.newInstance(url, nameOfDocument)
            // commit() is asynchronous: the fragment attaches later, not before this method
            // returns.
            supportFragmentManager.beginTransaction()
                .add(R.id.container, readerWebViewFragment, FRAGMENT_READER_PDF_WEB_VIEW).commit()
        }
    }

    /**
     * Adding a fragment [ReaderOfflineWebViewFragment]
     * @param nameOfDocument title
     * @param contentOfDocument content document
     */
    private fun openReaderOfflineWebViewFragment(nameOfDocument: String, contentOfDocument: String?) {
        // Same tag guard as the PDF fragment, so recreating the activity does not add a duplicate.
        if (supportFragmentManager.findFragmentByTag(
                FRAGMENT_READER_OFFLINE_TEXT_WEB_VIEW
            ) == null) {
            val readerWebViewFragment: Fragment =
                ReaderOfflineWebViewFragment.newInstance(nameOfDocument, contentOfDocument)
            supportFragmentManager.beginTransaction()
                .add(R.id.container, readerWebViewFragment, FRAGMENT_READER_OFFLINE_TEXT_WEB_VIEW).commit()
        }
    }


}
