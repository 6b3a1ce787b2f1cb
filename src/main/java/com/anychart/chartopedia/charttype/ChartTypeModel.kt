package com.anychart.chartopedia.charttype

/**
 * tags holds the ids of related chart types.
 */
data class ChartTypeModel(val id: String, val name: String, val tags: ArrayList<String>)
