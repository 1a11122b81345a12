/*
 * Supplies the activity's default view model creation extras each time it is invoked, read from
 * the activity on every call rather than cached.
 */
package app.handlers

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ComponentActivityExtrasSupplier(
    private val index: Int,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    fun getExtras(): CreationExtras = activity.defaultViewModelCreationExtras

    override fun invoke(): CreationExtras = getExtras()
}
