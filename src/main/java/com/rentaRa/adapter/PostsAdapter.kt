/*
 * Shows post photos loaded by URL through a Fresco SimpleDraweeView. addData copies the caller's
 * list and redraws everything. Each bound image stores its position in its tag and forwards taps
 * to the shared click listener, which can use that tag to look up the matching PhotosModel.
 */
package com.rentaRa.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.rentaRa.R
import com.rentaRa.model.PhotosModel

class PostsAdapter(
    var context: Context, val clickListener: View.OnClickListener, var isFrom: Int
) :
    RecyclerView.Adapter<PostsAdapter.MyHolder>() {

    var objList: ArrayList<PhotosModel> = ArrayList<PhotosModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostsAdapter.MyHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.post_item_container, parent, false)
        return MyHolder(view)
    }

    override fun onBindViewHolder(holder: PostsAdapter.MyHolder, position: Int) {
        // The placeholder is set first on every bind so a recycled view never keeps a previous
        // post's picture, and an empty imgUrl leaves the placeholder showing.
        holder.imagePost.setActualImageResource(R.drawable.ic_dummy_profile)
        if (objList.get(position).imgUrl.length > 0)
            holder.imagePost.setImageURI(objList.get(position).imgUrl)
        holder.imagePost.tag = position
        holder.imagePost.setOnClickListener(clickListener)
    }

    override fun getItemCount(): Int {
        return objList.size
    }


    fun addData(mObjList: ArrayList<PhotosModel>) {
        objList = ArrayList<PhotosModel>()
        objList.addAll(mObjList)
        notifyDataSetChanged()
    }

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imagePost: SimpleDraweeView = itemView.findViewById(R.id.imagePost)
    }
}
