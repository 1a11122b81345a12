package by.syvetia.transport.utils.mappers

/** The schedule screen's mapper; the graph hands it to ScheduleViewModel, which keeps it. */
class ScheduleMapper
