/*
 * Runs the settings UI in Compose while acting as its own component holder. It builds an
 * ActivityComponentManager lazily and wraps the default view-model factory, so the view models the
 * screen asks for come from the graph. Unlike the Hilt_ bases it injects no fields; only view
 * models are drawn from the component.
 */
package by.syvetia.transport.presentation.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.currentComposer
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityComponentManager
import app.handlers.NavConfig
import by.syvetia.transport.App
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The settings screen, opened from the drawer (MainActivityAction 1, for result 555): the theme
 * root of NavConfig over the settings scaffold of NavKeys. Its view model comes from the app's
 * graph, as an @AndroidEntryPoint activity's do.
 */
class SettingsActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    /**
     * Lazy: the component is created on the first view-model request, not while the activity is
     * constructed.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Read on every access; view models the graph does not provide fall back to the activity's own
     * default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, the point by which the activity's theme must be
        // fixed.
        App.getInstance().themeManager.setTheme()
        super.onCreate(savedInstanceState)
        // Drawn edge to edge; the scaffold keeps clear of the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // NavConfig.defaultKey takes the composer and an int explicitly; currentComposer here is
        // the composer of this setContent block.
        setContent { NavConfig.defaultKey(currentComposer, 0) }
    }
}
