package unnamed

import android.app.Application

/** The application base class; App adds its start-up work on top. */
open class BaseApplication : Application()
