/*
 * Shows every category from the shared main model as a one-column list and opens the category
 * screen on a tap. onCreate builds the RecyclerView in code and gets MainViewModel through
 * MainViewModelFactory. It installs a fresh UsedForAdapter each time the model's LiveData emits,
 * and the adapter calls back onClick, which hands off to openCategory.
 */
package com.anychart.chartopedia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.anychart.chartopedia.category.CategoryActivity
import com.anychart.chartopedia.chartdetail.UsedForAdapter
import com.anychart.chartopedia.usagetype.CategoryModel

class MainActivity : AppCompatActivity(), UsedForAdapter.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val recyclerView = RecyclerView(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        setContentView(recyclerView)

        // Passing the application context keeps this activity out of the view model, which stores
        // the context it is given.
        val mainModel = ViewModelProviders.of(this, MainViewModelFactory(this.applicationContext)).get(MainViewModel::class.java).mainModel
        mainModel.observe(this, Observer {
            recyclerView.adapter = UsedForAdapter(it.categories, this, this)
        })
    }


    override fun onClick(category: CategoryModel) = openCategory(this, category)
}


/**
 * Sends the category's id and its chart ids, in stored order, as the extras "id" and "chartsId".
 * ChartDetailActivity calls it too.
 */
fun openCategory(context: Context, category: CategoryModel) {
    val intent = Intent(context, CategoryActivity::class.java)
    intent.putExtra("id", category.id)
    intent.putStringArrayListExtra("chartsId", category.chartsId)
    context.startActivity(intent)
}
