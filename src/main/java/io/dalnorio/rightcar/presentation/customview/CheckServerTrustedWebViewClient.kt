package io.dalnorio.rightcar.presentation.customview

import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.ByteArrayInputStream
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager
import timber.log.Timber

/**
 * On an SSL error the page's certificate is checked against trustManager once more: the load goes
 * on only if the trust manager accepts it. Without a trust manager every such page is cancelled.
 */
open class CheckServerTrustedWebViewClient(private val trustManager: X509TrustManager?) : WebViewClient() {

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        val certificate = error?.certificate?.let { getX509Certificate(it) }

        if (trustManager == null || certificate == null || error?.hasError(SslError.SSL_IDMISMATCH) == true) {
            handler?.cancel()
            return
        }

        try {
            trustManager.checkServerTrusted(arrayOf(certificate), certificate.publicKey.algorithm)
            handler?.proceed()
        } catch (exception: CertificateException) {
            Timber.e(exception)
            handler?.cancel()
        }
    }

    private fun getX509Certificate(sslCertificate: SslCertificate): X509Certificate? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return sslCertificate.x509Certificate

        // Older releases keep the encoded certificate only in the saved state
        val bytes = SslCertificate.saveState(sslCertificate).getByteArray(KEY_X509_CERTIFICATE) ?: return null
        return try {
            CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(bytes)) as? X509Certificate
        } catch (exception: CertificateException) {
            Timber.e(exception)
            null
        }
    }

    companion object {
        private const val KEY_X509_CERTIFICATE = "x509-certificate"
    }
}
