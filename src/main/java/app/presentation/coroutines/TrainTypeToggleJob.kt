package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.TimetableRWViewModel
import by.syvetia.transport.utils.types.TrainTypes

/**
 * Inverts the saved checked flag for this train type, then asks the provider to rebuild its type
 * list from preferences.
 */
internal suspend fun TrainTypeToggleJob(model: TimetableRWViewModel, trainTypes: TrainTypes) {
    val provider = model.routeTypesProviderTrain
    val id = trainTypes.id
    // Flips the stored checked flag of this train type (checked by default)
    val key = "TRAIN_TYPE$id"
    provider.preferences.putBoolean(key, !provider.preferences.getBoolean(key, true))
    provider.updateTypes()
}
