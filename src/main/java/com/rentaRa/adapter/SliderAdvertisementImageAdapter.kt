/*
 * Feeds a ViewPager one page per PhotosModel in itemList. Each page inflates raw_slider, shows a
 * placeholder drawable, and loads imgUrl into a SimpleDraweeView when the URL is non-empty.
 * instantiateItem adds the page to the container and returns the view itself as the page key.
 * isViewFromObject matches that key by identity, and destroyItem removes the same view.
 */
package com.rentaRa.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.facebook.drawee.view.SimpleDraweeView
import com.rentaRa.R
import com.rentaRa.model.PhotosModel

class SliderAdvertisementImageAdapter(
    val context: Context,
    var itemList: List<PhotosModel>
) : PagerAdapter() {

    private var pos: Int = 0
    var mLayoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return itemList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // This identity check holds only because instantiateItem returns the inflated view as its
        // key object.
        return view === `object` as View
    }

    /**
     * Pages are filled from their position; the internal counter only counts the pages
     * created.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val holder = ViewHolder()
        val itemView = mLayoutInflater.inflate(R.layout.raw_slider, container, false)
        holder.itemImage = itemView.findViewById<View>(R.id.imgSlider) as SimpleDraweeView

        // The counter wraps back to the first item
        pos = if (pos > itemList.size - 1) {
            0
        } else {
            pos
        }


        holder.sliderItemModel = itemList[position]

        // The placeholder stays visible when imgUrl is empty, and also until the remote image has
        // loaded.
        holder.itemImage.setActualImageResource(R.drawable.ic_dummy_profile)

        if (holder.sliderItemModel.imgUrl.isNotEmpty()) {
            holder.itemImage.setImageURI(holder.sliderItemModel.imgUrl)
        }

        (container as ViewPager).addView(itemView)

        // Nothing reads pos to choose content. For a list of three, pos goes 0, 1, 2 and then
        // wraps to 0 on the fourth page created.
        pos++
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast requires the root of raw_slider to be a RelativeLayout. Otherwise a
        // ClassCastException is thrown here.
        container.removeView(obj as RelativeLayout)
    }

    class ViewHolder {
        lateinit var itemImage: SimpleDraweeView
        lateinit var sliderItemModel: PhotosModel
    }

    /**
     * This is the older PagerAdapter overload that takes a View. It removes the page from the
     * ViewPager by treating the key as that page's view.
     */
    override fun destroyItem(view: View, position: Int, `object`: Any) {
        (view as ViewPager).removeView(`object` as View)

    }
}
