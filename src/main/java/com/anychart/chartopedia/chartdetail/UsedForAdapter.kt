/*
 * Lists categories as tappable tags built from the view_tag layout. A tap passes the bound
 * CategoryModel to the listener.
 */
package com.anychart.chartopedia.chartdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.anychart.chartopedia.R
import com.anychart.chartopedia.category.ViewHolder
import com.anychart.chartopedia.usagetype.CategoryModel

class UsedForAdapter(private val categories: ArrayList<CategoryModel>, private val context: Context, private val listener: OnClickListener) :
        RecyclerView.Adapter<ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.view_tag, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // single searches for the category whose id matches the one at this position. It throws if
        // another category shares that id. Otherwise it returns the item at position.
        val category = categories.single { item -> item.id == categories[position].id }
        holder.tvName.text = category.name
        holder.cardView.setOnClickListener { listener.onClick(category) }
    }

    override fun getItemCount(): Int = categories.size

    interface OnClickListener {
        fun onClick(category: CategoryModel)
    }

}
