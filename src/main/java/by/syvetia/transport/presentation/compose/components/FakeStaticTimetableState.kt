package by.syvetia.transport.presentation.compose.components

import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.StaticTimetableState

/** The static-timetable previews' state: a bus route timetable still loading. */
val fakeStaticTimetableState = StaticTimetableState.stub()
