/*
 * Gathers an attestation token and a reCAPTCHA result before sign-up, so that sign-up only starts
 * once the required results are present. Setup comes from initSetupDate and
 * updateAttestationNonce, and results come back through the update methods. Each call to
 * prepareDataAndStartSignUp fires exactly one callback: fetch a server nonce, run attestation for
 * a valid nonce, run reCAPTCHA, or hand both results to sign-up. Calling it again after each
 * missing piece is supplied moves the flow to the next step.
 */
package io.dalnorio.rightcar.utils.managers

import io.dalnorio.rightcar.domain.models.setup.captcha.AttestationServerNonceData

class AttestationAndCaptchaManager(
    private val onServerNonceUpdateNeed: () -> Unit,
    private val onAttestationAppResultUpdateNeed: (nonce: String) -> Unit,
    private val onReCaptchaUpdateNeed: (serverCaptchaKey: String) -> Unit,
    private val onSignUpAttestationFullReady: (fullAttestationResultForServer: ResultWithErrorData?,captchaResultForServer: ResultWithErrorData?) -> Unit
) {
    private var attestationAppData: InnerAttestationAppData? = null
    private var captchaData: InnerCaptchaData? = null
    private var isAttestationEnabled: Boolean = false

    fun initSetupDate(
        reCaptchaKey: String?,
        isAttestationEnabled: Boolean
    ) {
        this.isAttestationEnabled = isAttestationEnabled
        // A null or blank key skips the captcha step entirely, and a later blank key leaves any
        // earlier captcha holder in place.
        if (reCaptchaKey?.isNotBlank() == true) {
            captchaData = InnerCaptchaData(reCaptchaKey)
        }
    }

    fun updateAttestationNonce(attestationServerNonceData: AttestationServerNonceData?) {
        // The holder is replaced only when the nonce data is not equal to the current one, so a
        // repeated identical nonce keeps collected results, while a new nonce drops them; null
        // with no holder stays null.
        if (attestationServerNonceData != attestationAppData?.getAttestationNonceData()) {
            attestationAppData = InnerAttestationAppData(attestationServerNonceData)
        }
    }

    fun updateAttestationAppResult(
        requestHash: String,
        resultToken: String? = null,
        errorMessage: String? = null
    ) {
        // A non-blank token takes precedence over an error, and if both are blank nothing is
        // recorded; updates arriving before any nonce holder exists are dropped.
        if (resultToken?.isNotBlank() == true) {
            attestationAppData?.updateAttestationAppResult(requestHash, resultToken)
        } else if (errorMessage?.isNotBlank() == true) {
            attestationAppData?.updateAttestationAppError(requestHash, errorMessage)
        }
    }

    fun updateCaptchaAppResult(captchaValue: String?) {
        // A null value becomes an empty string, which the captcha holder treats as no result.
        captchaData?.updateCaptchaResult(captchaValue.orEmpty())
    }

    fun updateCaptchaAppErrorMessage(errorMessage: String) {
        captchaData?.updateCaptchaErrorMessage(errorMessage)
    }

    fun clearCaptchaResult() {
        captchaData?.clearValue()
    }

    fun clearAttestationAppResult() {
        attestationAppData?.clearAttestationAppResult()
    }

    fun prepareDataAndStartSignUp() {
        val attestationNonce = attestationAppData?.getAttestationNonceData()?.getNonceIfNotExpired()
        val attestationResult = attestationAppData?.getFullAttestationResultForServer()
        val captchaResult = captchaData?.getResultForServer()
        // Attestation is checked before captcha. For example, if attestation is enabled, there is
        // no result and the nonce has expired, the next branch asks the server for a new nonce.
        if (isAttestationEnabled && attestationResult == null) {
            if (attestationNonce?.isNotBlank() == true) {
                onAttestationAppResultUpdateNeed(attestationNonce)
            } else {
                // Discards a token left from the expired nonce so that only a fresh result counts.
                clearAttestationAppResult()
                onServerNonceUpdateNeed()
            }
        } else if (captchaData != null && captchaResult == null) {
            onReCaptchaUpdateNeed(captchaData!!.serverCaptchaKey)
        } else {
            // Either argument may be null, because attestation may be disabled and captcha may be
            // unset.
            onSignUpAttestationFullReady(attestationResult,captchaResult)
        }
    }
}
