package by.syvetia.transport.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import d9.Intrinsics;

import app.preferences.flow.PreferenceStore;

import za.FlowFactory;
import za.ListFlow;

/**
 * destinationFlow and selectedDestinationFlow are the same object, so anything emitted on one
 * appears on the other.
 */
public final class ScheduleDestinationViewModel extends ViewModel {
    public final PreferenceStore preferences;
    public final ListFlow destinationFlow;
    public final ListFlow selectedDestinationFlow;

    public ScheduleDestinationViewModel(PreferenceStore preferences) {
        super();
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
        this.destinationFlow = FlowFactory.createSharedFlow(0, 0, null, 7);
        this.selectedDestinationFlow = this.destinationFlow;
    }
}
