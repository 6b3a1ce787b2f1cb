/*
 * Drives ChartDetailActivity through start with the id and name extras it reads. Against the app's
 * data for the bar and pie charts, it checks the title, description, link text, link taps, tag
 * taps and the Used For list.
 */
package com.anychart.chartopedia.chartdetail

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.anychart.chartopedia.*
import com.anychart.chartopedia.category.CategoryActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChartDetailActivityTest {

    /**
     * Both extras are Strings, so start puts them with putExtra.
     */
    private fun open(id: String, name: String) = start(ChartDetailActivity::class.java, "id" to id, "name" to name)

    @Test
    fun showsTitleDescriptionAndLinks() {
        val activity = open("bar", "Bar Chart")
        assertEquals("Bar Chart", activity.title)
        assertEquals("Bars sized by value.", activity.findViewById<TextView>(R.id.tvDescription).text.toString().trim())
        // Html.fromHtml turns the <br> into a newline and drops anchor markup, leaving only the
        // link texts.
        assertEquals("Bar chart\nhttps://en.wikipedia.org/wiki/Histogram", activity.findViewById<TextView>(R.id.tvLinks).text.toString())
    }

    @Test
    fun linkTapViewsItsAddress() {
        val activity = open("bar", "Bar Chart")
        val links = activity.findViewById<TextView>(R.id.tvLinks)
        // Aims two pixels above the bottom of the second text line, offset by the top padding, so
        // the touch lands on the playground link rather than the docs link.
        val y = links.totalPaddingTop + links.layout.getLineBottom(1) - 2f
        // A down then an up at the same point is what LinkMovementMethod treats as a click on the
        // span there.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            links.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10f, y, 0))
        }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals(Uri.parse("https://en.wikipedia.org/wiki/Histogram"), next.data)
    }

    @Test
    fun tagTapOpensThatChartType() {
        val activity = open("bar", "Bar Chart")
        val tags = activity.findViewById<RecyclerView>(R.id.rvTags)
        // Bar's tags resolve to chart names in their stored order, and the second one, pie, is
        // tapped.
        assertEquals(listOf("Line Chart", "Pie Chart"), names(tags))
        tags.getChildAt(1).performClick()
        val next = started(activity, ChartDetailActivity::class.java)
        assertEquals("pie", next.getStringExtra("id"))
        assertEquals("Pie Chart", next.getStringExtra("name"))
    }

    @Test
    fun usedForListsOnlyCategoriesHoldingTheChartAndTapOpensOne() {
        val activity = open("pie", "Pie Chart")
        val usedFor = activity.findViewById<RecyclerView>(R.id.rvUsedFor)
        // Only Composition lists pie, so Comparison is filtered out.
        assertEquals(listOf("Composition"), names(usedFor))
        usedFor.getChildAt(0).performClick()
        val next = started(activity, CategoryActivity::class.java)
        assertEquals("composition", next.getStringExtra("id"))
        assertEquals(arrayListOf("pie", "bar"), next.getStringArrayListExtra("chartsId"))
    }
}
