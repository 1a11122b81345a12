/*
 * Starts the program as a device would: App from the manifest, then the class the package's launch
 * intent names, driven through the full Robolectric lifecycle. After the main looper idles, it
 * prints every visible non-blank text in the window. It then draws the decor view into a PNG under
 * native graphics mode. AvmMobileStandIn is started first and holdInfiniteAnimations is called
 * before the activity is built.
 */
package by.syvetia.transport

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The program's start (README): App from the manifest, then the launcher activity; prints the
 * texts on the screen and writes target/screenshots/main-window.png. Run with -Dtest=RunApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {

    @Test
    fun start() {
        // the app's gRPC channel (BuildConfig.GRPC_HOST/GRPC_PORT) reaches this stand-in on localhost
        stubs.AvmMobileStandIn.ensureStarted()
        println("RunApp: stand-in v1.AvmMobile server on localhost:${BuildConfig.GRPC_PORT}")
        val app = ApplicationProvider.getApplicationContext<App>()
        println("RunApp: started ${app.javaClass.name}, label '${app.applicationInfo.loadLabel(app.packageManager)}'")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val name = launch.component!!.className
        // A launcher class absent from the classpath ends the run early with a message rather than
        // failing the test.
        val activityClass = try {
            Class.forName(name).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            println("RunApp: the launcher activity $name is not in the build yet (build-excluded.txt)")
            return
        }
        by.syvetia.transport.presentation.ui.holdInfiniteAnimations()
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        // Runs whatever the activity posted during setup, so that the printed texts and the
        // drawing show the settled screen.
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        println("RunApp: started $name, title '${activity.title}'")
        println("RunApp: texts on screen = ${texts(root)}")
        // maxOf keeps the bitmap at least 1x1, because createBitmap rejects a zero width or
        // height, which a root that was never laid out would report.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screenshots/main-window.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("RunApp: wrote ${out.absolutePath} (${bitmap.width}x${bitmap.height})")
    }

    /**
     * Collects texts depth-first in child order; a view that is not VISIBLE hides its whole
     * subtree, and views that are neither TextView nor ViewGroup contribute nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
