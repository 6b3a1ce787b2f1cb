/*
 * Exercises CategoryActivity with the composition category, whose chart ids are pie then bar. It
 * covers the description, a three-column grid in chartsId order with loaded icons, and a
 * description that toggles between 2 and 20 lines on tap. It also covers a card tap opening
 * ChartDetailActivity and the two toolbar actions.
 */
package com.anychart.chartopedia.category

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.anychart.chartopedia.*
import com.anychart.chartopedia.chartdetail.ChartDetailActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CategoryActivityTest {

    /**
     * JUnit builds a new test instance per method, so each test starts its own activity.
     */
    private val activity = start(CategoryActivity::class.java, "id" to "composition", "chartsId" to arrayListOf("pie", "bar"))
    private val grid = activity.findViewById<RecyclerView>(R.id.recyclerView)
    private val description = activity.findViewById<TextView>(R.id.tvDescription)

    @Test
    fun showsDescriptionAndGridInChartsIdOrder() {
        assertEquals("Charts that show the parts that make up a whole.", description.text.toString().trim())
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("Pie Chart", "Bar Chart"), names(grid))
        // Icons load asynchronously, so this polls up to 20 times, sleeping 50 ms and draining the
        // looper, until the second card has a drawable, before asserting both.
        repeat(20) { if (grid.getChildAt(1).findViewById<ImageView>(R.id.ivIcon).drawable == null) { Thread.sleep(50); idle() } }
        for (i in 0..1) assertNotNull(grid.getChildAt(i).findViewById<ImageView>(R.id.ivIcon).drawable)
    }

    @Test
    fun descriptionTapTogglesBetweenTwoAndTwentyLines() {
        assertEquals(2, description.maxLines)
        description.performClick()
        idle()
        assertEquals(20, description.maxLines)
        description.performClick()
        idle()
        assertEquals(2, description.maxLines)
    }

    @Test
    fun cardTapOpensChartDetail() {
        grid.getChildAt(1).performClick()
        val next = started(activity, ChartDetailActivity::class.java)
        assertEquals("bar", next.getStringExtra("id"))
        assertEquals("Bar Chart", next.getStringExtra("name"))
    }

    @Test
    fun homeReturnsToMainAndUpFinishes() {
        // R.id.home is the app's own menu item, distinct from android.R.id.home used below. It
        // must relaunch MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
        shadowOf(activity).clickMenuItem(R.id.home)
        val next = started(activity, MainActivity::class.java)
        // The flag is masked out of the intent's flags, so other flags may also be set.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)

        // The Up button only finishes this activity and starts nothing.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing)
    }
}
