package by.syvetia.transport.utils.fileUtils

import android.content.Context
import by.syvetia.transport.utils.model.Operators
import com.google.gson.Gson

/** Reads the app's JSON assets. */
object JsonHelper {

    /** The transport operators the feedback form can write to, from the operators.json asset. */
    fun getOperators(context: Context): List<Operators> =
        context.assets.open("operators.json").bufferedReader().use { reader ->
            Gson().fromJson(reader, Array<Operators>::class.java).toList()
        }
}
