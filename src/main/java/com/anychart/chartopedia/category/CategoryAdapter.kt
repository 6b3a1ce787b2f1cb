/*
 * Binds each chart id from the given list to a card with that chart's name and icon, and opens
 * ChartDetailActivity for it on tap. The id list sets order and count, while the chart list only
 * supplies the matching details.
 */
package com.anychart.chartopedia.category

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.anychart.chartopedia.R
import com.anychart.chartopedia.chartdetail.ChartDetailActivity
import com.anychart.chartopedia.charttype.ChartTypeModel
import com.squareup.picasso.Picasso
import java.util.ArrayList

class CategoryAdapter(private val chartsId: ArrayList<String>, private val charts: ArrayList<ChartTypeModel>, private val context: Context) : RecyclerView.Adapter<ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.view_chart_type, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // single requires exactly one chart with this id, so a missing or duplicated id throws
        // during binding.
        charts.single { it.id == chartsId[position] }.apply {
            holder.tvName.text = this.name

            // Icons are found by chart id under assets/images/chart-type and scaled to 300 by 300
            // pixels.
            Picasso.get()
                .load("file:///android_asset/images/chart-type/${chartsId[position]}.png")
                .resize(300, 300)
                .into(holder.ivIcon)

            holder.cardView.setOnClickListener {
                val intent = Intent(it.context, ChartDetailActivity::class.java)
                intent.putExtra("id", this.id)
                intent.putExtra("name", this.name)
                // SINGLE_TOP stops a repeated tap from stacking a second detail screen when one is
                // already on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                ContextCompat.startActivity(it.context, intent, null)
            }
        }
    }


    /**
     * Counts ids rather than charts, so charts may hold entries that never appear.
     */
    override fun getItemCount() = chartsId.size
}
