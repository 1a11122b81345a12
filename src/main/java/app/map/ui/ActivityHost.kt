/*
 * Hosts a Compose screen in a fragment that owns a ScheduleDestinationViewModel. The view model is
 * resolved lazily through one shared owner lazy, and the content comes from ScreenContentLambda
 * bound to this fragment.
 */
package app.map.ui

import app.ui.ScreenContentLambda
import app.viewmodel.CreationExtrasLambda
import app.viewmodel.ProviderLambda
import app.viewmodel.ViewModelFactoryProvider2
import app.viewmodel.ViewModelStoreLambda
import by.syvetia.transport.presentation.viewmodel.ScheduleDestinationViewModel

class ActivityHost : ComposeFragment() {
    /**
     * Created without locking, so first access must happen on one thread; the store, extras and
     * factory below all read this same lazy.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE, ProviderLambda(CallbackAction(this, 1), 15))
    val viewModel: ScheduleDestinationViewModel by n6.e_2.W(
        this,
        ScheduleDestinationViewModel::class,
        ViewModelStoreLambda(ownerLazy, 15),
        CreationExtrasLambda(null, ownerLazy, 15),
        ViewModelFactoryProvider2(this, ownerLazy, 15),
    )

    override fun getComposableFunction(): Function2<z0.o_2, Int, Unit> = h1.d_2(-363094167, ScreenContentLambda(this, 24), true)
}
