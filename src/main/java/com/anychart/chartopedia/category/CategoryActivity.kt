/*
 * Shows one chart category as a three-column grid of its chart types, above an HTML description
 * that expands when tapped. The category id and the ordered list of chart ids arrive as intent
 * extras. The id selects the category JSON through CategoryViewModel. The chart ids are matched
 * against every chart held by MainViewModel inside CategoryAdapter. Both view models are observed
 * with this activity as lifecycle owner, so each view refreshes whenever its LiveData emits.
 */
package com.anychart.chartopedia.category

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.anychart.chartopedia.MainActivity
import com.anychart.chartopedia.MainViewModel
import com.anychart.chartopedia.MainViewModelFactory
import com.anychart.chartopedia.R
import kotlinx.android.synthetic.main.activity_category.*

class CategoryActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The id picks which category file is loaded; chartsId decides which charts the grid shows
        // and in what order.
        val id = intent.getStringExtra("id")
        val chartsId = intent.getStringArrayListExtra("chartsId")

        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.setHasFixedSize(true)

        val mainModel = ViewModelProviders.of(this, MainViewModelFactory(this.applicationContext)).get(MainViewModel::class.java).mainModel
        mainModel.observe(this, Observer {
            // A new adapter is built on every emission, so the grid always reflects the latest
            // chart list.
            recyclerView.adapter = CategoryAdapter(chartsId, it.charts, this)
        })

        val categoryViewModel = ViewModelProviders.of(this, CategoryViewModelFactory(this.applicationContext, id)).get(CategoryViewModel::class.java)
        categoryViewModel.categoryModel.observe(this, Observer {
            // The description is stored as a list of HTML fragments; they are concatenated with no
            // separator before parsing.
            val description = it.description.joinToString("")

            // The fromHtml overload that takes a mode flag exists only from API 24, so older
            // devices use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvDescription.text = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
            } else {
                tvDescription.text = Html.fromHtml(description)
            }

            tvDescription.setOnClickListener {
                // Animates maxLines over 200 ms between a two-line preview and up to 20 lines: at
                // 2 it grows to 20, and at any other value it collapses to 2.
                ObjectAnimator.ofInt(tvDescription, "maxLines", if (tvDescription.maxLines == 2) 20 else 2).setDuration(200).start()
            }
        })
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu, menu)
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The menu's own home item returns to MainActivity; CLEAR_TOP closes the activities
            // above an existing MainActivity instead of stacking a new one.
            R.id.home -> {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                true
            }
            // The action-bar up arrow enabled in onCreate simply goes back to the previous screen.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
