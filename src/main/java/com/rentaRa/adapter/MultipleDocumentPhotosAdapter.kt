/*
 * Shows a grid of photo and video tiles from MediaModel items, where an item with id "-1" is an
 * "add" tile. The first two positions are half the screen width square and the rest a quarter,
 * with larger margins taken off when hosted in AddMoreProfilePhotosActivity. Type "0" loads imgUrl
 * and type "1" loads videoUrl with a play overlay. Tapping a tile plays the video or previews the
 * image. The add tile and remove buttons forward clicks to the context, so the context must
 * implement View.OnClickListener or the cast throws.
 */
package com.rentaRa.adapter

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.makeramen.roundedimageview.RoundedImageView
import com.rentaRa.AddMoreProfilePhotosActivity
import com.rentaRa.R
import com.rentaRa.model.MediaModel
import com.rentaRa.utils.Util

class MultipleDocumentPhotosAdapter(var context: Context) : RecyclerView.Adapter<MultipleDocumentPhotosAdapter.MyHolder>() {
    var objList = ArrayList<MediaModel>()


    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // Sizes come from the system display metrics in pixels, not from the parent view's width.
        val deviceWidth: Int = Resources.getSystem().displayMetrics.widthPixels
        val deviceHeight: Int = Resources.getSystem().displayMetrics.heightPixels
        // With a 1080 px width, the first two tiles are 470 px (1080/2−70) in
        // AddMoreProfilePhotosActivity or 510 px elsewhere. The others are 240 px or 260 px.
        if (position == 0 || position == 1) {
            holder.rlMainRoot.layoutParams = if (context is AddMoreProfilePhotosActivity) RelativeLayout.LayoutParams(deviceWidth / 2 - 70, deviceWidth / 2 - 70) else RelativeLayout.LayoutParams(deviceWidth / 2 - 30, deviceWidth / 2 - 30)
        } else {
            holder.rlMainRoot.layoutParams = if (context is AddMoreProfilePhotosActivity) RelativeLayout.LayoutParams(deviceWidth / 4 - 30, deviceWidth / 4 - 30) else RelativeLayout.LayoutParams(deviceWidth / 4 - 10, deviceWidth / 4 - 10)
        }
        // The add tile shows only the plus icon and loads nothing remote.
        if (objList[position].id == "-1") {
            holder.imgPost.setImageResource(R.drawable.ic_plus_gray)
        } else {
            // The placeholder is set before the Glide load so a reused tile does not show the old
            // image while loading or when the URL is empty.
            if (objList[position].type == "0") {
                holder.imgPost.setImageResource(R.drawable.ic_dummy_profile)
                if (objList[position].imgUrl.isNotEmpty()) {
                    try {
                        Glide.with(context.applicationContext).load(objList[position].imgUrl).into(holder.imgPost)
                    } catch (e: IllegalArgumentException) {
                        // the image load is skipped
                    }
                }
            } else if (objList[position].type == "1") {
                holder.imgPost.setImageResource(R.drawable.ic_dummy_profile)
                if (objList[position].videoUrl.isNotEmpty()) {
                    val requestOptions = RequestOptions()
                    // Both the main request and the thumbnail request load the same videoUrl.
                    // requestOptions is empty, so Glide's defaults apply.
                    Glide.with(context.applicationContext).load(objList[position].videoUrl).apply(requestOptions).thumbnail(Glide.with(context.applicationContext).load(objList[position].videoUrl)).into(holder.imgPost)
                }
            }
        }
        holder.imgPost.tag = position
        if (objList[position].id == "-1") {
            // Clicks on the add tile go to the host context, which reads the tag to learn the
            // position.
            holder.imgPost.setOnClickListener(context as View.OnClickListener)
        } else {
            holder.imgPost.tag = position
            // The position is read from the tag at click time rather than captured, so a rebind to
            // a new position updates which item opens.
            holder.imgPost.setOnClickListener {
                if (objList[holder.imgPost.tag as Int].type == "1") {
                    if (objList[holder.imgPost.tag as Int].videoUrl.isNotEmpty()) {
                        val uri = Uri.parse(objList[holder.imgPost.tag as Int].videoUrl)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        // setDataAndType replaces the data set by the constructor, so it names
                        // videoUrl again along with the type.
                        intent.setDataAndType(uri, "video/*")
                        context.startActivity(intent)
                    }
                } else {
                    // Any type other than "1" opens the image preview with the placeholder as a
                    // fallback.
                    Util.showImagePreview(context, objList[holder.imgPost.tag as Int].imgUrl, R.drawable.ic_dummy_profile)
                }
            }
        }

        // Remove is hidden at position 0 and on the add tile. For example, position 0 never shows
        // it, and position 2 shows it unless its id is "-1".
        holder.btnRemove.visibility = if (position != 0 && objList[position].id != "-1") View.VISIBLE else View.GONE
        holder.btnRemove.tag = position
        holder.btnRemove.setOnClickListener(context as View.OnClickListener)
        // The play overlay appears only on video items.
        holder.btnPlay.visibility = if (objList[position].type == "1") View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.raw_photo_gallery, parent, false)
        return MyHolder(view)
    }

    override fun getItemCount(): Int {
        return objList.size
    }

    fun addData(mObjList: ArrayList<MediaModel>) {
        objList = ArrayList()
        objList.addAll(mObjList)
        notifyDataSetChanged()
    }


    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgPost = itemView.findViewById<RoundedImageView>(R.id.imgPost)!!
        var rlMainRoot = itemView.findViewById<RelativeLayout>(R.id.rlMainRoot)!!
        var btnRemove = itemView.findViewById<AppCompatImageView>(R.id.btnRemove)!!
        var btnPlay = itemView.findViewById<AppCompatImageView>(R.id.btnPlay)!!
    }

}
