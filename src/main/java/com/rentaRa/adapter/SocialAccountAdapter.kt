/*
 * Lists a user's social links as rows showing the link text, an icon chosen from the type, and a
 * delete button. addData copies the given list and redraws all rows. The caller's single click
 * listener is attached to every delete button. Each button's tag carries the bound position, so
 * the listener can tell which link to remove.
 */
package com.rentaRa.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.rentaRa.R
import com.rentaRa.model.UserModel

class SocialAccountAdapter(var context: Context, var onClickListener: View.OnClickListener) : RecyclerView.Adapter<SocialAccountAdapter.MyHolder>() {

    var objList: ArrayList<UserModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(LayoutInflater.from(parent.context).inflate(R.layout.raw_social_account, parent, false))
    }

    override fun getItemCount(): Int = objList.size

    override fun onBindViewHolder(holder: MyHolder, position: Int) {

        holder.lblUrl.text = objList[position].link
        // "1" maps to the Facebook icon and "2" to the Snapchat icon. Every other type, whether
        // missing or unknown, shows the Instagram icon.
        holder.imgSocialAccount.setImageResource(
                when (objList[position].type) {
                    "1" -> {
                        R.drawable.ic_facebook
                    }
                    "2" -> {
                        R.drawable.ic_blue_snapchat
                    }
                    else -> {
                        R.drawable.ic_blue_instagram
                    }
                })
        // The position is stored in the tag because one listener object serves all rows.
        holder.btnDelete.tag = position
        holder.btnDelete.setOnClickListener(onClickListener)
    }

    fun addData(mObjList: ArrayList<UserModel>) {
        // Copying into a new list keeps the adapter's rows independent of later edits to the
        // caller's list until the next addData.
        objList = ArrayList()
        objList.addAll(mObjList)
        notifyDataSetChanged()
    }

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var lblUrl: AppCompatTextView = itemView.findViewById(R.id.lblUrl)
        var imgSocialAccount: AppCompatImageView = itemView.findViewById(R.id.imgSocialAccount)
        var btnDelete: AppCompatImageView = itemView.findViewById(R.id.btnDelete)
    }


}
