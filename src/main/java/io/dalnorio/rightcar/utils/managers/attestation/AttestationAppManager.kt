/*
 * Requests Play Integrity tokens with the standard API. The constructor starts preparing a token
 * provider in the background, and startAttestation later uses that provider to ask for a token
 * bound to a request hash. The result goes back through one of three callbacks, and each callback
 * receives the request hash so the caller can match responses. If the provider is not ready yet,
 * or preparation failed, the request is reported as cancelled at once and the message includes the
 * stored init error.
 */
package io.dalnorio.rightcar.utils.managers.attestation

import android.content.Context
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import timber.log.Timber

class AttestationAppManager(appContext: Context) {

    /**
     * Stays null until preparation succeeds, and remains null for good if it fails.
     */
    private var integrityTokenProvider: StandardIntegrityManager.StandardIntegrityTokenProvider? = null
    /**
     * Used only in the message for a call made before the provider is ready. It is null until
     * preparation fails.
     */
    private var initError: String? = null

    init {
        val integrityManager = IntegrityManagerFactory.createStandard(appContext)
        // The resource must hold a plain number, because toLong throws NumberFormatException in
        // the constructor otherwise.
        val cloudProjectNumber = appContext.resources.getString(R.string.google_cloud_project_number).toLong()
        val prepareIntegrityTokenRequest = StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
                .setCloudProjectNumber(cloudProjectNumber)
                .build()

        // This call is asynchronous, so the constructor returns before either listener has run.
        integrityManager.prepareIntegrityToken(prepareIntegrityTokenRequest)
                .addOnSuccessListener { tokenProvider: StandardIntegrityManager.StandardIntegrityTokenProvider ->
                    Timber.e("AttestationAppManager prepareIntegrityToken addOnSuccessListener")
                    integrityTokenProvider = tokenProvider
                }
                .addOnFailureListener {
                    initError = it.message
                    Timber.e("AttestationAppManager prepareIntegrityToken addOnFailureListener error: ${it.message}")
                    Timber.e(it)
                }
    }

    fun startAttestation(
        requestHash: String,
        onSuccessListener: (requestHash: String, token: String) -> Unit,
        onCanceledListener: (requestHash: String, error: String) -> Unit,
        onFailureListener: (requestHash: String, error: String) -> Unit
    ) {
        // Each call has its own flag. The success, failure and cancel listeners set it, so the
        // completion listener can tell whether one of them already reported.
        var isAlreadyHandled = false

        // When the provider is null, every safe call in this chain gives null, and the elvis at
        // the end reports a cancellation right away. Before any failure, the message shows the
        // text "null" in place of initError.
        integrityTokenProvider
            ?.request(StandardIntegrityManager.StandardIntegrityTokenRequest.builder()
                .setRequestHash(requestHash)
                .build())
            ?.addOnSuccessListener { response: StandardIntegrityManager.StandardIntegrityToken ->
                val token = response.token()
                isAlreadyHandled = true
                Timber.e("AttestationAppManager startAttestation addOnSuccessListener")
                onSuccessListener.invoke(requestHash, token)
            }
            ?.addOnFailureListener { error: Exception ->
                isAlreadyHandled = true
                CrashlyticsUtils.sendThrowableNonFatal(error)
                // Falls back to fixed text when the exception has no message.
                val errorMessage = error.message ?: "attestation error"
                Timber.e("AttestationAppManager startAttestation addOnFailureListener error: $errorMessage")
                onFailureListener.invoke(requestHash, errorMessage)
            }
            ?.addOnCanceledListener {
                isAlreadyHandled = true
                Timber.e("AttestationAppManager startAttestation addOnCanceledListener")
                onCanceledListener.invoke(requestHash, "attestation was cancelled")
            }
            ?.addOnCompleteListener {
                Timber.e("AttestationAppManager startAttestation addOnCompleteListener")
                // If no specific listener set the flag, the task is reported as cancelled so the
                // caller still gets an answer.
                if (isAlreadyHandled.not()) {
                    onCanceledListener.invoke(requestHash, "attestation was cancelled")
                }
            }
            ?: onCanceledListener.invoke(requestHash, "attestation didn't init because - $initError")
    }
}
