/*
 * Shared Robolectric helpers. start launches an activity with extras and drains queued work,
 * started asserts the class of the next launched activity, and names and texts read what lists and
 * view trees display.
 */
package com.anychart.chartopedia

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts an activity after the host's part (Picasso's provider), with String or ArrayList extras. */
fun <T : Activity> start(cls: Class<T>, vararg extras: Pair<String, Any>): T {
    // Setting up the provider first lets Picasso initialise before any screen loads icons.
    Robolectric.setupContentProvider(PicassoProvider::class.java)
    val intent = Intent(RuntimeEnvironment.getApplication(), cls)
    // Any value that is not a String is cast to ArrayList<String>, so other extra types fail here
    // with a cast exception.
    for ((key, value) in extras) if (value is String) intent.putExtra(key, value) else intent.putStringArrayListExtra(key, value as ArrayList<String>)
    return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
}

/**
 * Runs main-looper work queued within 500 ms, such as the LiveData value posted by MainViewModel.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

fun started(activity: Activity, cls: Class<*>): Intent =
        shadowOf(activity).nextStartedActivity.also { assertEquals(cls.name, it.component?.className) }

/**
 * Each list child must contain a tvName TextView, and only children currently laid out are read.
 */
fun names(list: ViewGroup) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }

fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
