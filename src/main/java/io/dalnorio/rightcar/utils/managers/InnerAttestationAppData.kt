/*
 * Holds one server nonce and the app's attestation outcome for it. Results and errors are accepted
 * only when the request hash equals the still-unexpired nonce. The stored token is joined with
 * that nonce to build the value sent to the server.
 */
package io.dalnorio.rightcar.utils.managers

import io.dalnorio.rightcar.domain.models.setup.captcha.AttestationServerNonceData
import io.dalnorio.rightcar.extensions.encodeBase64

data class InnerAttestationAppData(
    private var attestationServerNonceData: AttestationServerNonceData?,
    private var attestationAppResult: String? = null,
    private var attestationAppErrorMessage: String? = null,
) {
    fun updateAttestationAppResult(requestHash: String, resultToken: String) {
        if (attestationServerNonceData?.getNonceIfNotExpired() == requestHash) {
            // The token is stored Base64-encoded, not in its raw form.
            attestationAppResult = resultToken.encodeBase64()
        }
    }

    fun updateAttestationAppError(requestHash: String, errorMessage: String) {
        if (attestationServerNonceData?.getNonceIfNotExpired() == requestHash) {
            attestationAppErrorMessage = errorMessage
        }
    }

    fun getFullAttestationResultForServer(): ResultWithErrorData? {
        val nonce = attestationServerNonceData?.getNonceIfNotExpired()
        val resultError = attestationAppErrorMessage
        // For example, a stored "abc" and nonce "n1" give "abc.n1", while an expired nonce yields
        // no token even if one is stored.
        val resultToken = if (!nonce.isNullOrBlank() && !attestationAppResult.isNullOrBlank()) {
            "$attestationAppResult.$nonce"
        } else {
            null
        }
        // Returns null when neither part is present, which the manager treats as attestation still
        // pending.
        if (resultToken.isNullOrBlank() && resultError.isNullOrBlank()) return null
        return ResultWithErrorData(resultToken, resultError)
    }

    fun clearAttestationAppResult() {
        attestationAppResult = null
        attestationAppErrorMessage = null
    }
    fun getAttestationNonceData() = attestationServerNonceData
}
