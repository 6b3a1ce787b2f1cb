/*
 * Loads one chart type's detail JSON from the app assets, parses it with Gson into a
 * ChartDetailModel, and exposes it as read-only LiveData. The load happens once, when the view
 * model is constructed.
 */
package com.anychart.chartopedia.chartdetail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.anychart.chartopedia.utilities.JsonUtils
import com.google.gson.Gson
import org.jetbrains.anko.doAsyncResult

class ChartDetailViewModel(private val context: Context, private val id: String) : ViewModel() {

    private val chartDetailModelLiveData = MutableLiveData<ChartDetailModel>()

    /**
     * Observers get a read-only view, so only this class can post values.
     */
    val chartDetailModel: LiveData<ChartDetailModel>
        get()= chartDetailModelLiveData

    init {
        chartDetailModelLiveData.postValue(
                Gson().fromJson(
                        doAsyncResult {
                            JsonUtils.loadJSONFromAssets(context, "data/chart-type/$id.json")
                        }.get(),
                        ChartDetailModel::class.java
                )
        )
    }

}
