/*
 * Shows chart tags as a RecyclerView list. Each tag is a chart id that is looked up in charts to
 * show that chart's name. A tap passes the id and the name to the listener. Rows use the view_tag
 * layout and the shared category ViewHolder.
 */
package com.anychart.chartopedia.chartdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.anychart.chartopedia.R
import com.anychart.chartopedia.category.ViewHolder
import com.anychart.chartopedia.charttype.ChartTypeModel

class TagsAdapter(private val tags: ArrayList<String>,
                  private val charts: ArrayList<ChartTypeModel>,
                  private val context: Context,
                  private val listener: OnClickListener)
    : RecyclerView.Adapter<ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.view_tag, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // single throws unless exactly one chart has this tag's id, so every tag needs exactly one
        // matching chart.
        val chart = charts.single { item -> item.id == tags[position] }
        holder.tvName.text = chart.name
        holder.cardView.setOnClickListener { listener.onClick(tags[position], chart.name) }
    }

    override fun getItemCount(): Int = tags.size

    interface OnClickListener {
        fun onClick(id : String, name : String)
    }

}
