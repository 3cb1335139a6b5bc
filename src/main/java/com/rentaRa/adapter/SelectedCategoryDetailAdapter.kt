/*
 * Shows chosen categories as a list of text rows built from CategoryModel. addData copies the
 * given list into a fresh ArrayList and redraws. Each row's text view holds its position in its
 * tag and passes taps to the shared click listener, which can read that tag to find the tapped
 * category.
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

class SelectedCategoryDetailAdapter(
    var context: Context ,
    var onClickListener: View.OnClickListener
) :
    RecyclerView.Adapter<SelectedCategoryDetailAdapter.MyHolder>() {

    var objList: ArrayList<CategoryModel> = ArrayList<CategoryModel>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.raw_selected_category_list,parent,false)
        return MyHolder(view)
    }

    override fun getItemCount(): Int {
        return objList.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.txtCategory.text = objList[position].category

        holder.txtCategory.tag = position
        holder.txtCategory.setOnClickListener(onClickListener)
    }

    /**
     * Because the list is copied, later changes to the caller's list do not reach the adapter
     * until addData is called again. An empty list leaves no rows.
     */
    fun addData(mObjList: ArrayList<CategoryModel>) {
        objList = ArrayList<CategoryModel>()
        objList.addAll(mObjList)
        notifyDataSetChanged()
    }

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtCategory: AppCompatTextView = itemView.findViewById(R.id.txtCategory)
    }
}
