/*
 * Shows the question text of each ChatMessageModel as one raw_chat_question_list row in a
 * RecyclerView. addData swaps in a copy of the given list and redraws, and each row passes taps to
 * the shared onClickListener with its position in the view's tag.
 */
package com.rentaRa.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.rentaRa.R
import com.rentaRa.model.ChatMessageModel

class ChatQuestionAdapter(var context: Context,var onClickListener: View.OnClickListener) : RecyclerView.Adapter<ChatQuestionAdapter.MyHolder>() {
    var objList = ArrayList<ChatMessageModel>()



    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtQuestion = itemView.findViewById<AppCompatTextView>(R.id.txtQuestion)
        var rlQuestionView = itemView.findViewById<RelativeLayout>(R.id.rlQuestionView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.raw_chat_question_list, parent, false
            )
        )
    }

    override fun getItemCount() = objList.size

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.txtQuestion.text = objList[position].question

        // The tag gives the shared listener the index into objList of the tapped question.
        holder.rlQuestionView.tag = position
        holder.rlQuestionView.setOnClickListener(onClickListener)
    }


    /**
     * Copies mObjList into a fresh list, so later changes by the caller only show after another
     * addData call.
     */
    fun addData(mObjList: ArrayList<ChatMessageModel>) {
        objList=ArrayList()
        objList.addAll(mObjList)
        notifyDataSetChanged()

    }



}
