/*
 * Loads one category's JSON from assets by id, parses it with Gson and exposes it as read-only
 * LiveData.
 */
package com.anychart.chartopedia.category

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.anychart.chartopedia.utilities.JsonUtils
import com.google.gson.Gson
import org.jetbrains.anko.doAsyncResult

class CategoryViewModel(private val context: Context, private val id: String) : ViewModel() {

    private val categoryModelLiveData = MutableLiveData<CategoryModel>()

    /**
     * The read runs on a background thread, but get() blocks until it finishes, so construction
     * waits for the file.
     */
    init {
        val data = doAsyncResult {
            JsonUtils.loadJSONFromAssets(context, "data/categories/${id}.json")
        }.get()

        // postValue delivers the parsed model to observers on the main thread.
        categoryModelLiveData.postValue(Gson().fromJson(data, CategoryModel::class.java))
    }


    val categoryModel: LiveData<CategoryModel>
        get() = categoryModelLiveData
}
