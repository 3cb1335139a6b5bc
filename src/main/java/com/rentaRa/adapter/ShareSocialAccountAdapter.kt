/*
 * Shows a list of ChatMessageModel entries as rows, each with a title, an icon chosen from the
 * entry's type and a checkbox set from isSelected. addData copies the given list and redraws every
 * row. Every checkbox shares the one click listener passed in, and its tag carries the bound
 * position so the click can be traced back to an entry.
 */
package com.rentaRa.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.rentaRa.R
import com.rentaRa.model.ChatMessageModel

class ShareSocialAccountAdapter(var context: Context, var onClickListener: View.OnClickListener) : RecyclerView.Adapter<ShareSocialAccountAdapter.MyHolder>() {

    var objList: ArrayList<ChatMessageModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(LayoutInflater.from(parent.context).inflate(R.layout.raw_share_social_account, parent, false))
    }

    override fun getItemCount(): Int = objList.size

    override fun onBindViewHolder(holder: MyHolder, position: Int) {

        holder.txtSocialMediaName.text = objList[position].title
        // A type of "1" picks the Facebook icon and "2" the Snapchat icon. Any other value falls
        // through to the Instagram icon.
        holder.socialMediaImg.setImageResource(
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

        // Only an isSelected of exactly 1 checks the box, and any other value unchecks it. Because
        // both cases are set, a recycled holder never keeps the previous row's state.
        holder.checkSocialMedia.isChecked = objList[position].isSelected == 1
        // The tag holds the adapter position at bind time and is read back by the shared listener.
        holder.checkSocialMedia.tag = position
        holder.checkSocialMedia.setOnClickListener(onClickListener)
    }

    fun addData(mObjList: ArrayList<ChatMessageModel>) {
        // A fresh list is filled instead of keeping the caller's reference, so later changes to
        // the caller's list show up only after addData is called again.
        objList = ArrayList()
        objList.addAll(mObjList)
        notifyDataSetChanged()
    }

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rlSocialAcc: RelativeLayout = itemView.findViewById(R.id.rlSocialAcc)
        var socialMediaImg: AppCompatImageView = itemView.findViewById(R.id.SocialMediaImg)
        var txtSocialMediaName: AppCompatTextView = itemView.findViewById(R.id.txtSocialMediaName)
        var checkSocialMedia: AppCompatCheckBox = itemView.findViewById(R.id.checkSocialMedia)
    }


}
