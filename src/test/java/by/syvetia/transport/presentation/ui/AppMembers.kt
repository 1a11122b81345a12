/*
 * Setup helpers shared by the Robolectric screen tests. Before building an activity, a test calls
 * ensureAppMembers so that App's late-initialised members are set. It also calls
 * holdInfiniteAnimations so that windows made afterwards do not keep the paused looper busy; both
 * must run before Robolectric.buildActivity. ensureAppMembers also resets Compose's main
 * dispatcher by setting its private flags through reflection. idleUntil is the polling loop the
 * tests use when work finishes on other threads.
 */
package by.syvetia.transport.presentation.ui

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import app.preferences.AppPreferences
import app.preferences.flow.FeatureFlagsReader
import app.preferences.flow.PathPreferences
import app.preferences.flow.PreferenceStore
import by.syvetia.transport.App
import by.syvetia.transport.data.utils.theme.ThemeManager
import by.syvetia.transport.utils.network.NetworkReceiver
import kotlinx.coroutines.awaitCancellation
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The App members the activities read first (theme, feature flags, the saved camera, the network
 * receiver). The graph hands them to App; where it has not (yet), they are made here as the graph
 * makes them. Compose's main dispatcher is released first (an earlier test may have left it stuck).
 */
internal fun ensureAppMembers(app: App) {
    // Runs on every call, before any member check, so even a test whose members are already set
    // starts with a dispatcher that can post.
    releaseComposeDispatcher()
    try {
        // Reading an unset lateinit property throws UninitializedPropertyAccessException, and that
        // is the only signal used to decide whether to build the members.
        app.themeManager
    } catch (e: UninitializedPropertyAccessException) {
        // One store is shared by the three members, so they read and write the same preferences.
        // The three are set only when themeManager is unset.
        val store = PreferenceStore(app)
        app.themeManager = ThemeManager(AppPreferences(store))
        app.settingsPreferences = FeatureFlagsReader(store, app)
        app.pathPreferences = PathPreferences(store)
    }
    try {
        // Checked apart from the theme members, so a receiver is made even when those were already
        // set.
        app.networkReceiver
    } catch (e: UninitializedPropertyAccessException) {
        app.networkReceiver = NetworkReceiver()
    }
}

/**
 * Robolectric's paused looper idles until no frame is due, and an endless Compose animation (a
 * progress indicator) asks for a frame each frame: windows made after this call hold such
 * animations, as Compose's own test rule does.
 */
@OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
internal fun holdInfiniteAnimations() {
    // Replaces the global factory for window recomposers; it stays in place until set again, so it
    // affects windows made later in any test.
    WindowRecomposerPolicy.setFactory { view ->
        view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
            // Each infinite animation suspends here until its scope is cancelled instead of
            // running, so it never asks for another frame.
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        })
    }
}

/**
 * Compose's main-thread dispatcher (AndroidUiDispatcher.Main) is made once a JVM; a dispatch it
 * had posted when an earlier test ended went with that test's looper queue, and its flags say it
 * is still scheduled, so it never posts again and a screen's effects (its state collection) never
 * run: the flags are cleared and it is given a task.
 */
private fun releaseComposeDispatcher() {
    // AndroidUiDispatcher.Main is a coroutine context, and its ContinuationInterceptor element is
    // the dispatcher object itself.
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
        // Both private booleans are set to false through reflection, so the dispatcher no longer
        // considers a post pending.
        AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
    }
    // The empty task makes the dispatcher schedule itself again on the current main looper.
    dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
}

/** Runs the main looper (the database and the view models answer from other threads) until [done], 5 s at most. */
internal fun idleUntil(done: () -> Boolean) {
    // Uses a wall-clock deadline. On timeout the loop returns without failing, and the caller's
    // next assertion then reports the failure.
    val deadline = System.currentTimeMillis() + 5000
    while (!done() && System.currentTimeMillis() < deadline) {
        Thread.sleep(20)
        // Advances the paused looper by 100 ms each round, so delayed posts become due and run.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }
}
