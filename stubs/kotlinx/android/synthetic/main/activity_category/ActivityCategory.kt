// Stand-in for Kotlin Android Extensions' synthetic views of activity_category (no Maven support).
package kotlinx.android.synthetic.main.activity_category

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.anychart.chartopedia.R

val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.tvDescription: TextView get() = findViewById(R.id.tvDescription)
