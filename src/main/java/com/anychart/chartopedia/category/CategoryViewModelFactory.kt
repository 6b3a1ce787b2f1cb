/*
 * Builds a CategoryViewModel with a context and a category id, which a no-argument constructor
 * cannot supply.
 */
package com.anychart.chartopedia.category

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CategoryViewModelFactory(private val context: Context, private val id: String) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked; every request gets a CategoryViewModel.
        return (CategoryViewModel(context, id) as T)
    }
}
