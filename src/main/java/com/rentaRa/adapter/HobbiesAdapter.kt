/*
 * Shows hobbies as selectable chips. When an item's isSelect is exactly "1", its chip gets a
 * filled rounded background, a cancel icon and white text. Any other value gives a gray border, a
 * plus icon and dark gray text. Tapping a chip's background sends its position tag to the shared
 * listener. The adapter never changes isSelect itself, so a chip changes its look only after the
 * model changes and the adapter is notified, for example through addData.
 */
package com.rentaRa.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rentaRa.R
import com.rentaRa.model.HobbiesModel

class HobbiesAdapter(var context: Context, var onClickListener: View.OnClickListener) : RecyclerView.Adapter<HobbiesAdapter.MyHolder>() {

    var objList = arrayListOf<HobbiesModel>()

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtHobbies: AppCompatTextView
        var llHobbiesBackground: RelativeLayout
        var imgPlus: AppCompatImageView

        init {
            txtHobbies = itemView.findViewById(R.id.txtHobbies)
            llHobbiesBackground = itemView.findViewById(R.id.llHobbiesBackground)
            imgPlus = itemView.findViewById(R.id.imgPlus)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(LayoutInflater.from(parent.context).inflate(R.layout.raw_hobbies_list, parent, false))
    }

    override fun getItemCount(): Int {
        return objList.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {

        holder.txtHobbies.text = objList[position].hobbies
        // Background, icon and text color are all set on every bind from the same "1" test. This
        // keeps them in agreement and clears styling left over in a recycled holder.
        holder.llHobbiesBackground.setBackgroundResource(if (objList[position].isSelect == "1") R.drawable.dr_rounded_button else R.drawable.dr_rounded_gray_border)
        holder.imgPlus.setImageResource(if (objList[position].isSelect == "1") R.drawable.ic_cancel else R.drawable.ic_plus_tran_gray)
        holder.txtHobbies.setTextColor(ContextCompat.getColor(context, if (objList[position].isSelect == "1")R.color.white else R.color.colorDarkGray))

        // Only the background layout is clickable here, and its tag is the position into objList.
        holder.llHobbiesBackground.tag = position
        holder.llHobbiesBackground.setOnClickListener(onClickListener)

    }

    /**
     * Replaces the list with a copy of the given items and redraws all chips, which is how changed
     * selections become visible.
     */
    fun addData(mObjList: ArrayList<HobbiesModel>) {
        objList = arrayListOf()
        objList.addAll(mObjList)
        notifyDataSetChanged()
    }
}
