package by.syvetia.transport.data.utils.types

import by.syvetia.transport.utils.types.TrainTypes

/** The route types of the trains (TrainTypes' ids, 26-31): the filters let them through apart. */
val trainTypes: List<Int> = TrainTypes.values().map { it.id }
