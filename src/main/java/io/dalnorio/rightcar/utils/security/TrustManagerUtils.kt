package io.dalnorio.rightcar.utils.security

import android.app.Activity
import java.security.KeyStore
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Gives the trust manager that the card-adding web view checks the server's certificate chain
 * against: the device's trusted certificate authorities.
 */
class TrustManagerUtils(private val activity: Activity) {

    /**
     * Null when the device offers no X.509 trust manager; then no certificate can be trusted.
     */
    fun initTrustStore(): X509TrustManager? {
        val trustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        return trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().firstOrNull()
    }
}
