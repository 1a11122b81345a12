/*
 * Carries one-shot destination signals for the schedule screen through an unbuffered shared flow.
 * resetDestination launches ScheduleDestinationCollector with this model on viewModelScope.
 */
package by.syvetia.transport.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.presentation.coroutines.ScheduleDestinationCollectorKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import app.preferences.flow.PreferenceStore;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ScheduleDestinationViewModel extends ViewModel {
    public final PreferenceStore preferences;
    public final MutableSharedFlow destinationFlow;
    public final MutableSharedFlow selectedDestinationFlow;

    public ScheduleDestinationViewModel(PreferenceStore preferences) {
        super();
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
        // No replay and no buffer, so a value emitted while nobody collects is dropped, and emit
        // waits for current collectors.
        this.destinationFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // Both fields hold the same flow object, so anything emitted through one reaches
        // collectors of the other.
        this.selectedDestinationFlow = this.destinationFlow;
    }

    /** Tells the schedule screen to go back to its first destination (MainActivity on a tab switch). */
    public final void resetDestination() {
        // Uses viewModelScope directly, so the work runs on its main dispatcher and is cancelled
        // when the model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ScheduleDestinationCollectorKt.ScheduleDestinationCollector(this, continuation));
    }
}
