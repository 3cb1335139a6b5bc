/*
 * Shows category names as a list of text rows, one per CategoryModel, and sends every row tap to
 * the single listener passed in by the caller. The caller fills the list through addData, which
 * replaces all content and redraws. Each row's text view carries its position as its tag, so the
 * shared listener can tell which category was tapped.
 */
package com.rentaRa.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.rentaRa.R
import com.rentaRa.model.CategoryModel

class ChooseCategoryAdapter(var context: Context, var onClickListener: View.OnClickListener, var isFrom: Int) : RecyclerView.Adapter<ChooseCategoryAdapter.MyHolder>() {

    var objList = arrayListOf<CategoryModel>()

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtCategory: AppCompatTextView

        init {
            txtCategory = itemView.findViewById(R.id.txtCategory)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(LayoutInflater.from(parent.context).inflate(R.layout.raw_category_list, parent, false))
    }

    override fun getItemCount(): Int {
        return objList.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {

        holder.txtCategory.text = objList[position].category
        // The tag is the position at bind time; the listener reads it back as an Int to index
        // objList.
        holder.txtCategory.tag = position
        holder.txtCategory.setOnClickListener(onClickListener)
    }

    fun addData(mObjList: ArrayList<CategoryModel>) {
        // The adapter keeps its own list, so adding or removing items in the caller's list does
        // not change what is shown until addData runs again. The CategoryModel objects themselves
        // are shared.
        objList = arrayListOf()
        objList.addAll(mObjList)
        notifyDataSetChanged()
    }
}
