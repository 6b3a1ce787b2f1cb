/*
 * Builds ChartDetailViewModel with the context and chart id that a ViewModelProvider cannot
 * supply. create ignores modelClass and casts without a check.
 */
package com.anychart.chartopedia.chartdetail

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChartDetailViewModelFactory(private val context: Context, private val id : String) : ViewModelProvider.NewInstanceFactory() {

    override fun<T : ViewModel> create(modelClass: Class<T>): T =
            ChartDetailViewModel(context, id) as T
}
