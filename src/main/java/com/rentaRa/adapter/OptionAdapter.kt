/*
 * Shows LookingForModel options as tappable text chips, with selected ones on a different
 * background. addData copies the caller's list and redraws every row. Each bound chip stores its
 * row position in its tag and shares one click listener, which can read that tag to find the
 * tapped option.
 */
package com.rentaRa.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.rentaRa.R
import com.rentaRa.model.LookingForModel

class OptionAdapter(var context: Context, var onClickListener: View.OnClickListener) :
    RecyclerView.Adapter<OptionAdapter.MyHolder>() {

    var objList: ArrayList<LookingForModel> = ArrayList<LookingForModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.raw_option_list, parent, false)
        return MyHolder(view)
    }

    override fun getItemCount(): Int {
        return objList.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.txtAnswer.text = objList[position].title
        // Only an isSelected value of exactly 1 gets the highlighted background; 0 or any other
        // value falls back to the light gray one.
        holder.txtAnswer.setBackgroundResource(
            if (objList[position].isSelected == 1)
                R.drawable.dr_rounded_button
            else
                R.drawable.dr_rounded_light_gray_button
        )

        // The tag is reset on every bind because a recycled view would otherwise still carry an
        // earlier row's position.
        holder.txtAnswer.tag = position
        holder.txtAnswer.setOnClickListener(onClickListener)
    }

    fun addData(mObjList: ArrayList<LookingForModel>) {
        objList = ArrayList<LookingForModel>()
        objList.addAll(mObjList)
        notifyDataSetChanged()
    }

    class MyHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtAnswer: AppCompatTextView = itemView.findViewById(R.id.txtAnswer)
    }
}
