/*
 * Serves as the ViewModelProvider factory for the retained holder. Each create call pulls the
 * application component through Hilt's entry points and wraps a new retained component with a
 * fresh view-model holder.
 */
package app.di.factory

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.ActivityComponentHolder
import app.di.ComponentHolderViewModel
import app.di.ViewModelComponentHolder
import app.di2.ActivityRetainedComponent
import app.di2.AppComponent
import dagger.hilt.EntryPoints

/**
 * Makes the view model that keeps an activity's retained component across configuration changes:
 * a new ActivityRetainedComponent over the application's graph, made the first time the activity
 * asks for it.
 */
internal class HolderFactory(
    private val kind: Int,
    private val holder: ActivityComponentHolder,
    private val activity: ComponentActivity,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val appComponent = EntryPoints.get(activity.application, AppComponent::class.java)
        val viewModelHolder = ViewModelComponentHolder()
        // The extras of this request become the holder's builder. modelClass, kind and holder are
        // not read, so every call yields a ComponentHolderViewModel.
        viewModelHolder.builder = extras
        return ComponentHolderViewModel(ActivityRetainedComponent(appComponent), viewModelHolder) as T
    }
}
