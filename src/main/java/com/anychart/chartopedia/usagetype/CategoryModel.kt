package com.anychart.chartopedia.usagetype

/**
 * chartsId holds the ids of this category's chart types in grid order.
 */
data class CategoryModel(val id: String, val name: String, val chartsId: ArrayList<String>)
