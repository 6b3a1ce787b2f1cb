/*
 * Gson fills these two lists from the top-level fields of data/main.json.
 */
package com.anychart.chartopedia

import com.anychart.chartopedia.charttype.ChartTypeModel
import com.anychart.chartopedia.usagetype.CategoryModel

data class MainModel(val charts: ArrayList<ChartTypeModel>, val categories: ArrayList<CategoryModel>)
