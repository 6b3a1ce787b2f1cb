/*
 * Reads a whole asset file as text, and use closes the stream even when reading fails.
 */
package com.anychart.chartopedia.utilities

import android.content.Context

object JsonUtils {

    fun loadJSONFromAssets(context: Context, path: String): String =
            context.assets.open(path).bufferedReader().use { it.readText() }
}
