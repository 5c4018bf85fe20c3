/*
 * Shows a bottom sheet listing documents passed in as arguments, and opens a tapped one in a
 * reader. newInstance wraps the list in a Files parcelable. onViewCreated builds the list adapter
 * and then the view model, which receives the unpacked Files and exposes the list that the adapter
 * observes. A tap builds a reader intent, logs an analytics event and hands the intent to the host
 * through the listener.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.documents

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import dagger.android.support.AndroidSupportInjection
import io.dalnorio.rightcar.data.repositories.remote.getFullDocumentPath
import io.dalnorio.rightcar.databinding.BottomSheetFragmentDocumentsBinding
import io.dalnorio.rightcar.domain.models.documents.File
import io.dalnorio.rightcar.domain.models.documents.Files
import io.dalnorio.rightcar.domain.models.inner.analitics.generateLoginPhoneOpenDocumentEvent
import io.dalnorio.rightcar.presentation.activities.reader.ReaderActivity
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.adapters.DocumentsAdapter
import java.net.MalformedURLException
import javax.inject.Inject
import timber.log.Timber

class DocumentsBottomDialogFragment : BaseBottomSheetDialogFragment() {
    @Inject
    lateinit var viewModelFactory: DocumentsBottomViewModelFactory
    lateinit var viewModel: DocumentsBottomViewModel

    /**
     * Resolved lazily on first use and null when the host is not a BaseActivity, in which case the
     * analytics event is skipped.
     */
    private val baseActivity: BaseActivity? by lazy { activity as? BaseActivity }

    private lateinit var binding: BottomSheetFragmentDocumentsBinding

    private lateinit var documentsAdapter: DocumentsAdapter

    var listener: OnFragmentInteractionListener? = null

    interface OnFragmentInteractionListener {
        fun openDocumentIntent(intent: Intent)
    }

    override fun onAttach(context: Context) {
        // Fills viewModelFactory before anything else runs, since initViewModel later reads it as
        // a lateinit field.
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
        // The host activity must implement the listener, or attaching fails with a
        // RuntimeException.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the host reference after detach means taps that arrive later open nothing.
        listener = null
    }

    companion object {

        private const val EXTRA_DOCUMENTS_LIST = "documents_list"

        fun newInstance(documentsList: List<File>) =
                DocumentsBottomDialogFragment().apply {
                    arguments = Bundle().apply {
                        // The list is wrapped in Files because a Bundle entry holds one
                        // Parcelable, and initViewModel reads it back under the same key.
                        putParcelable(EXTRA_DOCUMENTS_LIST, Files(documentsList))
                    }
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetFragmentDocumentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run first because the observer set up in initViewModel calls
        // documentsAdapter, which is a lateinit field.
        initViews()
        initViewModel()
    }

    private fun initViews(){
        documentsAdapter = DocumentsAdapter{ file ->
            try {
                // Only a MalformedURLException is caught; it is logged, and no intent is sent for
                // that tap.
                val url = getFullDocumentPath(binding.root.context, file.filenameValue)
                val intent = ReaderActivity.getReaderActivityIntentPdfWebView(binding.root.context, url, file.titleValue)
                // The intent data is set to the same URL that was passed to the reader intent
                // builder.
                intent.data = Uri.parse(url)
                baseActivity?.sendCustomEvent(generateLoginPhoneOpenDocumentEvent(file.titleValue))
                listener?.openDocumentIntent(intent)
            } catch (e: MalformedURLException) {
                Timber.e(e)
            }

        }

        with(binding){
            documentsRV.apply {
                setHasFixedSize(true)
                itemAnimator = DefaultItemAnimator()
                adapter = documentsAdapter
            }
        }
    }

    private fun initViewModel(){
        viewModel = ViewModelProvider(this, viewModelFactory).get(DocumentsBottomViewModel::class.java)

        // Typed getParcelable is only available from API 33
        val filesInfo = arguments?.let { args ->
            if (BuildConfigUtils.isAtLeastT33()) {
                args.getParcelable(EXTRA_DOCUMENTS_LIST, Files::class.java)
            } else {
                args.getParcelable<Parcelable>(EXTRA_DOCUMENTS_LIST) as? Files
            }
        }
        // A missing or wrongly typed argument is reported as a non-fatal error, and the view model
        // gets no documents, but the list is still observed.
        if (filesInfo != null) {
            viewModel.setLocalDocumentsData(filesInfo)
        } else {
            CrashlyticsUtils.sendThrowableNonFatal("arguments?.parcelable(EXTRA_DOCUMENTS_LIST) is null")
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // adapter is not touched afterwards.
        viewModel.getFilesList().observe(viewLifecycleOwner, Observer { filesList ->
            documentsAdapter.updateData(filesList)
        })
    }
}
