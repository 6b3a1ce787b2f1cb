/*
 * Pairs a documentation link's display name with its link target.
 */
package com.anychart.chartopedia.chartdetail

data class DocLinkModel(val name : String, val link : String)
