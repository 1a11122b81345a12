package by.syvetia.transport

import android.app.Application

/** The base App extends, as Hilt's generated code names it. */
abstract class Hilt_App : Application()
