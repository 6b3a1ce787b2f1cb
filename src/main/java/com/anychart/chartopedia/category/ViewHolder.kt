/*
 * Holds the name text, icon and card of one grid cell, looked up once when the holder is created
 * so each binding reuses them.
 */
package com.anychart.chartopedia.category

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.anychart.chartopedia.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val tvName = view.findViewById<TextView>(R.id.tvName)
    val ivIcon = view.findViewById<ImageView>(R.id.ivIcon)
    val cardView = view.findViewById<CardView>(R.id.cardView)
}
