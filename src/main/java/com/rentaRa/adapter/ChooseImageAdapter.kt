/*
 * Shows image thumbnails in Fresco SimpleDraweeViews, each with a check mark that appears only for
 * items flagged as selected. Each bind first puts a placeholder drawable in the view. If the item
 * has a path, it then loads that path as a remote URL or as a local file. The row's root layout
 * carries the position tag and forwards taps to the shared click listener, which decides what a
 * tap does. addData swaps in a new list and redraws every row.
 */
package com.rentaRa.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.rentaRa.R
import com.rentaRa.model.ImageModel
import java.io.File

class ChooseImageAdapter(var context: Context, val clickListener: View.OnClickListener) : RecyclerView.Adapter<ChooseImageAdapter.MyHolder>() {

    var objList = arrayListOf<ImageModel>()

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image: SimpleDraweeView
        var llMainRoot: RelativeLayout
        var imgCheck: ImageView

        init {
            image = itemView.findViewById(R.id.image)
            llMainRoot = itemView.findViewById(R.id.llMainRoot)
            imgCheck = itemView.findViewById(R.id.imgCheck)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(LayoutInflater.from(parent.context).inflate(R.layout.raw_choose_image, parent, false))
    }

    override fun getItemCount(): Int {
        return objList.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // The placeholder is set on every bind, so a recycled row whose item has an empty imgUrl
        // shows the placeholder, not the previous item's picture.
        holder.image.setActualImageResource(R.drawable.ic_dummy_profile)
        if (objList[position].imgUrl.isNotEmpty()) {
            // Remote images load by URL, anything else is treated as a local file path
            if (objList[position].imgUrl.startsWith("http"))
                holder.image.setImageURI(Uri.parse(objList[position].imgUrl), context)
            else
                holder.image.setImageURI(Uri.fromFile(File(objList[position].imgUrl)), context)
        }

        // Only an isSelect of "1" shows the check. Any other value, including an empty string,
        // hides it with GONE so it takes no space.
        holder.imgCheck.visibility = if (objList[position].isSelect.equals("1", true)) View.VISIBLE else View.GONE
        // The position tag sits on llMainRoot, not on the image, so the listener must read it from
        // the clicked root layout.
        holder.llMainRoot.tag = position
        holder.llMainRoot.setOnClickListener(clickListener)
    }

    /**
     * Copies the items into a fresh list, so later edits to the caller's list are not seen until
     * addData is called again.
     */
    fun addData(mObjList: ArrayList<ImageModel>) {
        objList = arrayListOf()
        objList.addAll(mObjList)
        notifyDataSetChanged()
    }
}
