package com.anychart.chartopedia

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's start: `mvn -q test -Dtest=Start` prints what the main screen shows. */
@RunWith(RobolectricTestRunner::class)
class Start {

    @Test
    fun main() {
        texts(start(MainActivity::class.java).window.decorView).filter { it.isNotBlank() }.forEach(::println)
    }
}
