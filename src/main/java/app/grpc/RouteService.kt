/*
 * Builds one TLS gRPC channel to the host and port from build configuration and wraps it with
 * ConfigInterceptor, which holds a shared ClientConfig. It also exposes suspend wrappers for the
 * remote calls. The init block either trusts a certificate read from the app assets or uses a
 * default TLS context, depending on USE_CERTIFICATE. Each fetch method builds a protobuf request
 * from a default instance, calls the stub, and turns any exception into null or an empty list, so
 * a failure looks the same to callers as an empty answer. fetchScoreboard changes the level on the
 * config object that the interceptor was given before it makes its call.
 */
package app.grpc

import android.content.Context
import android.util.Log

import app.channel.ChannelHostnameVerifier
import app.channel.ChannelSettings
import app.channel.ClientConfig
import app.channel.ConfigInterceptor


import io.grpc.ClientInterceptors
import io.grpc.ManagedChannelBuilder
import io.grpc.okhttp.OkHttpChannelBuilder

import by.syvetia.transport.BuildConfig

import java.io.InputStream
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

import kotlinx.coroutines.channels.toList

import messages.AvmMobileClient
import messages.Detail
import messages.EmptyMessage
import messages.LongIdsMessage
import messages.RecordListMessage
import messages.RecordMessage
import messages.RoutesRequest
import messages.MediaConfig
import messages.OptimumRouteProto
import messages.Snapshot
import messages.IntLongMessage

class GrpcModule(context: Context, intParser: ChannelSettings) {
    /**
     * Assigned once, at the end of init, after one of the two channel branches has produced a
     * channel.
     */
    lateinit var stub: AvmMobileClient
    /**
     * The interceptor receives this same instance, so setLevel changes the object it holds; the
     * level starts at 1.
     */
    val config = ClientConfig().also {
        it.level = 1 // default
    }
    init {
        val port = BuildConfig.GRPC_PORT.toInt()
        val useCertificate = BuildConfig.USE_CERTIFICATE
        // The asset is opened only when certificates are enabled; otherwise the stream is null.
        val certStream: InputStream? = if (useCertificate) {
            context.assets.open("trby_cert_pem.pem")
        } else {null}
        val channel = if (useCertificate) {
            val builder = ManagedChannelBuilder.forAddress(BuildConfig.GRPC_HOST, port).maxInboundMessageSize(16777216)
            if (certStream != null) {
                // The cast requires forAddress to have returned the OkHttp builder; any other
                // builder type throws here, which makes construction of GrpcModule fail.
                val okHttpBuilder = builder as OkHttpChannelBuilder
                okHttpBuilder.useTransportSecurity()
                // Trust only the certificate bundled in the assets
                val sslContext = SSLContext.getInstance("TLS")
                val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
                // Loading with null creates an empty key store, so the bundled certificate becomes
                // its only trusted entry.
                keyStore.load(null)
                val certificate = CertificateFactory.getInstance("X.509")
                    .generateCertificate(certStream) as X509Certificate
                keyStore.setCertificateEntry(certificate.subjectX500Principal.getName("RFC2253"), certificate)
                val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                trustManagerFactory.init(keyStore)
                // No key managers are passed, so the client presents no certificate of its own;
                // server trust comes only from keyStore.
                sslContext.init(null, trustManagerFactory.trustManagers, null)
                okHttpBuilder.sslSocketFactory(sslContext.socketFactory)
                okHttpBuilder.hostnameVerifier(ChannelHostnameVerifier())
            } else {
                builder.useTransportSecurity()
            }
            builder.build()
        } else {
            val channelBuilder = OkHttpChannelBuilder.forAddress(BuildConfig.GRPC_HOST, port)
            channelBuilder.maxInboundMessageSize(16777216)
            val sslContext = SSLContext.getInstance("TLS")
            // Null trust managers leave the platform's default trust sources in place for this
            // branch.
            sslContext.init(null, null, SecureRandom())
            channelBuilder.useTransportSecurity()
                .sslSocketFactory(sslContext.socketFactory)
                .hostnameVerifier(ChannelHostnameVerifier())
            channelBuilder.build()
        }
        // Every call made through the stub passes through ConfigInterceptor on the way to the
        // channel.
        stub = AvmMobileClient(ClientInterceptors.intercept(channel, ConfigInterceptor(config)))
    }

    fun setLevel(level: Int) {
        // Writes only when the value differs, so repeating the same level leaves config untouched.
        if (level != config.level) {
            config.level = level
        }
    }
    suspend fun fetchTrainingData(): RecordListMessage? {
        return try {
            val request = EmptyMessage.getDefaultInstance().toBuilder().build()
            stub.getDictionaryVersions(request)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    /**
     * The time value travels in the request's id field and the level in its level field.
     */
    suspend fun fetchStatus(level: Int, time: Long): RecordListMessage? {
        return try {
            val request = IntLongMessage.getDefaultInstance().toBuilder()
                .setId(time)
                .setLevel(level).build()
            stub.getDirectoryVersionByRegion(request)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    suspend fun fetchSchedule(
        latStart: Double,
        lngStart: Double,
        latEnd: Double,
        lngEnd: Double,
        ids: List<Int>,
        radius: Boolean,
        distance: Int
    ): List<OptimumRouteProto> {
        val start = Detail.getDefaultInstance().toBuilder()
            .setLatitude(latStart)
            .setLongitude(lngStart).build()
        val end = Detail.getDefaultInstance().toBuilder()
            .setLatitude(latEnd)
            .setLongitude(lngEnd).build()

        val snapShotBuilder = Snapshot.getDefaultInstance().toBuilder()
            .setStartValue(start)
            .setEndValue(end)
            .addAllValues(ids)
        // For example, radius true with distance 500 sets startIndex to 500 and leaves length at
        // its default; radius false sets length to 500 instead.
        if (radius) {
            snapShotBuilder.startIndex = distance
        } else { snapShotBuilder.length = distance}
        val request: Snapshot = snapShotBuilder.build()
        return try {
            // toList gathers every streamed result. An exception at any point drops the items
            // already received and returns an empty list.
            stub.getOptimumRoutes(request).toList()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }
    suspend fun fetchRoutes(id: Long): List<RecordMessage> {
        return try {
            val request = RoutesRequest.getDefaultInstance().toBuilder()
                .setPlaceId(id).build()
            stub.getAllRoutesByPlace(request).toList()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }
    suspend fun fetchRouteDetails(id: Long): List<RecordMessage> {
        return try {
            val request = RoutesRequest.getDefaultInstance().toBuilder()
                .setPlaceId(id).build()
            stub.getRoutesInfoByRegions(request).toList()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("GrpcModule", "ERROR: ${e.localizedMessage}")
            emptyList()
        }
    }
    suspend fun fetchScoreboard(level: Int, id: Long): List<MediaConfig> {
        return try {
            // The level is changed inside the try, so it stays changed even if the call then
            // fails.
            setLevel(level)
            val request = LongIdsMessage.getDefaultInstance().toBuilder()
                .setValue(id).build()
            stub.getScoreboard(request).toList()
        } catch (e: Exception) {
            // Unlike the other methods, this one logs only the exception text and prints no stack
            // trace.
            Log.e("GrpcModule", "getScoreboardForFavorites error: $e")
            emptyList()
        }
    }
}
