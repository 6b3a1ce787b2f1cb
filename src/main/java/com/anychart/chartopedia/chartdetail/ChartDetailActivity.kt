/*
 * Shows one chart type's detail screen, with the chart id and title taken from intent extras.
 * Related chart types and the categories holding the chart come from the shared MainViewModel.
 * Description and links come from a ChartDetailViewModel keyed by the id. Tapping a tag reopens
 * this screen for that chart, and tapping a category goes through openCategory.
 */
package com.anychart.chartopedia.chartdetail

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.anychart.chartopedia.MainViewModel
import com.anychart.chartopedia.MainViewModelFactory
import com.anychart.chartopedia.R
import com.anychart.chartopedia.openCategory
import com.anychart.chartopedia.usagetype.CategoryModel

class ChartDetailActivity : AppCompatActivity(), TagsAdapter.OnClickListener, UsedForAdapter.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chart_detail)

        val id = intent.getStringExtra("id")
        title = intent.getStringExtra("name")

        val tvDescription = findViewById<TextView>(R.id.tvDescription)
        val tvLinks = findViewById<TextView>(R.id.tvLinks)
        val rvTags = findViewById<RecyclerView>(R.id.rvTags)
        val rvUsedFor = findViewById<RecyclerView>(R.id.rvUsedFor)
        rvTags.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvUsedFor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // LinkMovementMethod makes the anchors built below tappable, and a tap starts a view
        // intent for that anchor's href.
        tvLinks.movementMethod = LinkMovementMethod.getInstance()

        val mainModel = ViewModelProviders.of(this, MainViewModelFactory(this.applicationContext)).get(MainViewModel::class.java).mainModel
        mainModel.observe(this, Observer {
            // single throws unless exactly one chart has this id. The tags it yields are chart
            // ids, shown here in their stored order.
            rvTags.adapter = TagsAdapter(it.charts.single { chart -> chart.id == id }.tags, it.charts, this, this)
            // Keeps only the categories whose chartsId contains this chart. For example, "pie"
            // yields just Composition in the app's data.
            rvUsedFor.adapter = UsedForAdapter(ArrayList(it.categories.filter { category -> id in category.chartsId }), this, this)
        })

        val chartDetailViewModel = ViewModelProviders.of(this, ChartDetailViewModelFactory(this.applicationContext, id)).get(ChartDetailViewModel::class.java)
        chartDetailViewModel.chartDetailModel.observe(this, Observer {
            tvDescription.text = Html.fromHtml(it.description.joinToString(""), Html.FROM_HTML_MODE_LEGACY)
            // Docs links show their name and playground links show the raw address. The docs links
            // come first, joined by <br>, so bar shows "Bar chart" above its Wikipedia address.
            val links = it.docsLinks.map { doc -> "<a href=\"${doc.link}\">${doc.name}</a>" } + it.pgLinks.map { link -> "<a href=\"$link\">$link</a>" }
            tvLinks.text = Html.fromHtml(links.joinToString("<br>"), Html.FROM_HTML_MODE_LEGACY)
        })
    }


    override fun onClick(id: String, name: String) {
        val intent = Intent(this, ChartDetailActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("name", name)
        startActivity(intent)
    }


    override fun onClick(category: CategoryModel) = openCategory(this, category)
}
