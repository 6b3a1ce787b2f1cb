package com.anychart.chartopedia.category

import java.util.ArrayList

/**
 * Category JSON shape: a name plus description fragments joined for display.
 */
data class CategoryModel(val name: String, val description: ArrayList<String>)
