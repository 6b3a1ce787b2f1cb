/*
 * Builds MainViewModel with the given context whatever class is requested, so callers must only
 * ask for MainViewModel.
 */
package com.anychart.chartopedia

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MainViewModelFactory(private val context: Context) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return (MainViewModel(context) as T)
    }
}
