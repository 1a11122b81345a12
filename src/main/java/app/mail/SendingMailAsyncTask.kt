/*
 * Builds a MIME message from the mutable Builder and sends it on a shared single-thread executor.
 * It then posts the outcome to the main looper after the configured delay. The Builder is read
 * when the background task runs, not when send is called, so changing it after send can change the
 * mail. No outcome is posted when no BuilderSuccessError is set.
 */
package app.mail

import android.os.Handler
import android.os.Looper
import java.io.File
import java.util.Date
import java.util.Properties
import java.util.concurrent.Executors
import javax.mail.Authenticator
import javax.mail.Message
import javax.mail.PasswordAuthentication
import javax.mail.Session
import javax.mail.Transport
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeBodyPart
import javax.mail.internet.MimeMessage
import javax.mail.internet.MimeMultipart

/**
 * Sends one e-mail, as its [Builder] describes it, over SMTP (javax.mail) on a background thread,
 * then reports the outcome on the main thread through the builder's [BuilderSuccessError].
 */
class SendingMailAsyncTask private constructor(private val builder: Builder) {

    class Builder {
        /** Upgrades the connection with STARTTLS when the server offers it. */
        var isSSLEnabled: Boolean = false
        var pathHost: String = ""
        var pathPort: String = ""
        /** Also sends the mail to the sender (Bcc). */
        var isCreateCopy: Boolean = false
        var username: String = ""
        var password: String = ""
        /** "HTML" sends the body as text/html, anything else as text/plain. */
        var bodyMark: String = ""
        var to: String = ""
        var from: String = ""
        var replyTo: String = ""
        var attachPath: String? = null
        var attachPathList: ArrayList<String> = ArrayList()
        var subject: String = ""
        var body: String = ""
        var builderSuccessError: BuilderSuccessError? = null

        /**
         * Each call makes a new task over the same builder and queues it; tasks never run in
         * parallel because the executor has one thread.
         */
        fun send() = SendingMailAsyncTask(this).execute()
    }

    private fun execute() {
        executor.execute {
            // Any exception, whether from building the message or from sending it, becomes false;
            // it is printed and not rethrown.
            val sent = try {
                Transport.send(message())
                true
            } catch (exception: Exception) {
                exception.printStackTrace()
                false
            }
            // Without callbacks the outcome is dropped here, after the send has already been
            // attempted.
            val result = builder.builderSuccessError?.successError ?: return@execute
            Handler(Looper.getMainLooper()).postDelayed(
                { if (sent) result.callback() else result.fallback() },
                result.timeRepeat,
            )
        }
    }

    private fun message(): MimeMessage {
        val properties = Properties().apply {
            put("mail.smtp.host", builder.pathHost)
            put("mail.smtp.port", builder.pathPort)
            // Authentication is turned on only for a nonempty username; the authenticator then
            // supplies the username and password.
            put("mail.smtp.auth", builder.username.isNotEmpty().toString())
            put("mail.smtp.starttls.enable", builder.isSSLEnabled.toString())
            // Both timeouts are in milliseconds, so a stalled connect or read gives up after 15
            // seconds and reports failure.
            put("mail.smtp.connectiontimeout", "15000")
            put("mail.smtp.timeout", "15000")
        }
        val session = Session.getInstance(properties, object : Authenticator() {
            override fun getPasswordAuthentication() = PasswordAuthentication(builder.username, builder.password)
        })
        return MimeMessage(session).apply {
            setFrom(InternetAddress(builder.from))
            setRecipients(Message.RecipientType.TO, InternetAddress.parse(builder.to))
            // InternetAddress.parse takes comma-separated addresses, so to, replyTo and the Bcc
            // copy may each hold several. A malformed address throws, which ends as a reported
            // failure.
            if (builder.isCreateCopy) setRecipients(Message.RecipientType.BCC, InternetAddress.parse(builder.from))
            if (builder.replyTo.isNotEmpty()) replyTo = InternetAddress.parse(builder.replyTo)
            setSubject(builder.subject, "UTF-8")
            sentDate = Date()
            val content = MimeMultipart()
            content.addBodyPart(MimeBodyPart().apply {
                setText(builder.body, "UTF-8", if (builder.bodyMark == "HTML") "html" else "plain")
            })
            (listOfNotNull(builder.attachPath) + builder.attachPathList).forEach { path ->
                content.addBodyPart(MimeBodyPart().apply { attachFile(File(path)) })
            }
            setContent(content)
        }
    }

    private companion object {
        /** The mails go out one after another, off the main thread. */
        val executor = Executors.newSingleThreadExecutor()
    }
}
