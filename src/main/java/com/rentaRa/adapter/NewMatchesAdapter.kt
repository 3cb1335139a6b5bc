/*
 * Shows new matches as a RecyclerView of rows with a name and picture, backed by UserModel items.
 * addData replaces the list with a copy and rebinds every row. A click anywhere on a row goes to
 * the listener passed in, and the clicked view's tag holds the row's position.
 */
package com.rentaRa.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.rentaRa.R
import com.rentaRa.model.UserModel

class NewMatchesAdapter(var context: Context, var onClickListener: View.OnClickListener) : RecyclerView.Adapter<NewMatchesAdapter.MyHolder>() {
    var objList = ArrayList<UserModel>()

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.txtName.setText(objList[position].name)
        // A picture is requested only for a non-empty profilePic.
        if (objList[position].profilePic.isNotEmpty() && objList[position].profilePic != null) {
            holder.imgProfile.setImageURI(objList[position].profilePic)
        } else {
            // A recycled row without a URL must not keep the previous match's picture.
            holder.imgProfile.setImageURI(null as String?)
        }
        // The tag is set again on every bind because holders are reused across positions.
        holder.llMainProfile.tag = position
        holder.llMainProfile.setOnClickListener(onClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.raw_new_matches_list, parent, false)
        return MyHolder(view)
    }

    override fun getItemCount(): Int {
        return objList.size
    }

    fun addData(mObjList: ArrayList<UserModel>) {
        objList = ArrayList()
        objList.addAll(mObjList)
        notifyDataSetChanged()
    }


    /**
     * Views are looked up once per holder. The `!!` makes a layout missing any id fail when the
     * holder is created.
     */
    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtName = itemView.findViewById<AppCompatTextView>(R.id.txtName)!!
        var llMainProfile = itemView.findViewById<LinearLayout>(R.id.llMainProfile)!!
        var imgProfile = itemView.findViewById<SimpleDraweeView>(R.id.imgProfile)!!
    }

}
