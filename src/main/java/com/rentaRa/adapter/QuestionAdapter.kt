/*
 * Lists QuestionModel entries as numbered questions with action icons whose visibility depends on
 * isFrom. addData copies the caller's list and redraws. Every bind sets the number, the text and
 * the icons, tags each icon with the row position and routes all taps to one shared listener.
 * Because all icons of a row carry the same tag, the listener has to tell edit from delete by the
 * clicked view itself.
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
import com.rentaRa.model.QuestionModel

class QuestionAdapter(var context: Context, var onClickListener: View.OnClickListener,var isFrom:Int) :
    RecyclerView.Adapter<QuestionAdapter.MyHolder>() {

    var objList: ArrayList<QuestionModel> = ArrayList<QuestionModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.raw_question_list, parent, false)
        return MyHolder(view)
    }

    override fun getItemCount(): Int {
        return objList.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
            // Numbering is one-based: position 0 shows "Q1." and position 4 shows "Q5.".
            holder.txtQueNo.text = "Q${position+1}."
            holder.txtQuestion.text = objList[position].question
            // An isFrom of 1 shows only imgDelete. Any other value shows btnEdit and btnDelete and
            // hides imgDelete.
            holder.imgDelete.visibility = if(isFrom==1)View.VISIBLE else View.GONE
            holder.btnEdit.visibility = if(isFrom==1)View.GONE else View.VISIBLE
            holder.btnDelete.visibility = if(isFrom==1)View.GONE else View.VISIBLE
            holder.btnEdit.tag = position
            holder.btnEdit.setOnClickListener(onClickListener)


        // This runs after the default visibility rules, so for isFrom 3 it overrides them and
        // hides all three icons, leaving only the number and the question text.
        if(isFrom==3){   holder.btnDelete.visibility = View.GONE
            holder.imgDelete.visibility = View.GONE
            holder.btnEdit.visibility = View.GONE}


            holder.btnDelete.tag = position
            holder.btnDelete.setOnClickListener(onClickListener)
            holder.imgDelete.tag = position
            holder.imgDelete.setOnClickListener(onClickListener)
    }

    fun addData(mObjList: ArrayList<QuestionModel>) {
        objList = ArrayList<QuestionModel>()
        objList.addAll(mObjList)
        notifyDataSetChanged()
    }

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtQueNo: AppCompatTextView = itemView.findViewById(R.id.txtQueNo)
        var txtQuestion: AppCompatTextView = itemView.findViewById(R.id.txtQuestion)
        var btnEdit: AppCompatImageView = itemView.findViewById(R.id.btnEdit)
        var btnDelete: AppCompatImageView = itemView.findViewById(R.id.btnDelete)
        var imgDelete: AppCompatImageView = itemView.findViewById(R.id.imgDelete)
    }
}
