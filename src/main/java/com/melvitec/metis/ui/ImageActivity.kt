package com.melvitec.metis.ui

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide

/**
 * Shows the pictures of a feedback (AdviseFragment) full screen: "extra_result_selection_path"
 * holds them (the empty "add" entry is left out), POSITION_KEY the tapped one, which shows first;
 * the user swipes between them and goes back. It returns nothing.
 */
class ImageActivity : AppCompatActivity() {
    companion object {
        /** The position of the tapped picture cell. */
        const val POSITION_KEY = "extra_position"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val images = intent.getParcelableArrayListExtra<Uri>("extra_result_selection_path").orEmpty()
            .filter { it.toString().isNotEmpty() }
        val pager = ViewPager2(this)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = images.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val image = ImageView(parent.context)
                image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                return object : RecyclerView.ViewHolder(image) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                Glide.with(holder.itemView).load(images[position]).into(holder.itemView as ImageView)
            }
        }
        setContentView(pager)
        pager.setCurrentItem(intent.getIntExtra(POSITION_KEY, 0), false)
    }
}
