/*
 * Checks a TLS peer against the host name. It takes the first peer certificate and gathers its DNS
 * and IP alternative names in lower case. It falls back to the subject's CN only when there are
 * none. A failure to read the certificates rejects the connection.
 */
package app.channel

import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

/**
 * Accepts the server when its certificate names the host the channel connects to: a DNS or IP
 * subject alternative name equal to it (a "*." name covers one label), or, without alternative
 * names, the common name.
 */
class ChannelHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String, session: SSLSession): Boolean {
        val certificate = runCatching { session.peerCertificates.firstOrNull() as? X509Certificate }.getOrNull()
            ?: return false
        val host = hostname.lowercase(Locale.ROOT)
        val altNames = certificate.subjectAlternativeNames
            ?.filter { it.size >= 2 && (it[0] == DNS_NAME || it[0] == IP_ADDRESS) }
            ?.map { it[1].toString().lowercase(Locale.ROOT) }
            .orEmpty()
        // Once any alternative name is present the CN is ignored, even when none of them match.
        if (altNames.isNotEmpty()) {
            return altNames.any { matches(host, it) }
        }
        val commonName = certificate.subjectX500Principal.getName("RFC2253")
            .split(',').map { it.trim() }
            .firstOrNull { it.startsWith("CN=", ignoreCase = true) }
            ?.substring(3)?.lowercase(Locale.ROOT)
        return commonName != null && matches(host, commonName)
    }

    private fun matches(host: String, pattern: String): Boolean =
        if (pattern.startsWith("*.")) {
            val suffix = pattern.substring(1)
            // The first dot of host must begin the suffix, so exactly one label comes before it:
            // "*.a.com" matches "x.a.com" but neither "y.x.a.com" nor "a.com".
            host.endsWith(suffix) && host.indexOf('.') == host.length - suffix.length
        } else {
            host == pattern
        }

    private companion object {
        const val DNS_NAME = 2
        const val IP_ADDRESS = 7
    }
}
