/*
 * Reads data/main.json once, while the view model is built, parses it with Gson into a MainModel
 * and exposes it read-only as LiveData.
 */
package com.anychart.chartopedia

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.anychart.chartopedia.utilities.JsonUtils
import com.google.gson.Gson
import org.jetbrains.anko.doAsyncResult

class MainViewModel(private val context: Context) : ViewModel() {

    private val mainModelLiveData = MutableLiveData<MainModel>()

    init {
        // get() blocks init until the background read returns, so the file is read off-thread but
        // construction still waits for it.
        val data = doAsyncResult {
            JsonUtils.loadJSONFromAssets(context, "data/main.json")
        }.get()

        mainModelLiveData.postValue(Gson().fromJson(data, MainModel::class.java))
    }


    val mainModel: LiveData<MainModel>
        get() = mainModelLiveData
}
