/*
 * Chart detail data that Gson parses from an asset JSON file.
 */
package com.anychart.chartopedia.chartdetail

data class ChartDetailModel(val docsLinks : List<DocLinkModel>,
                            val pgLinks : List<String>,
                            val description : List<String>)
