/*
 * Checks that the main screen lists the two categories from the app's data, and that tapping the
 * second passes its id and chart ids to CategoryActivity.
 */
package com.anychart.chartopedia

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.anychart.chartopedia.category.CategoryActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun listsCategoriesAndTapOpensOne() {
        val activity = start(MainActivity::class.java)
        // MainActivity sets the RecyclerView itself as content, so it is the content frame's first
        // child.
        val list = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        assertEquals(listOf("Comparison", "Composition"), names(list))

        list.getChildAt(1).performClick()
        val next = started(activity, CategoryActivity::class.java)
        assertEquals("composition", next.getStringExtra("id"))
        assertEquals(arrayListOf("pie", "bar"), next.getStringArrayListExtra("chartsId"))
    }
}
