/*
 * Shows one row per ChatModel with a profile picture, a name, a score out of 100 and an
 * unread-message badge. Four views in each row share the one click listener: the row layout, the
 * delete button, the profile image and the next button. Each of them carries the row position as
 * its tag, so the listener must tell them apart by the clicked view and take the item index from
 * the tag. addData replaces the whole list and redraws.
 */
package com.rentaRa.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.rentaRa.R
import com.rentaRa.model.ChatModel

class GameQuestionAdapter(var context: Context, var onClickListener: View.OnClickListener) : RecyclerView.Adapter<GameQuestionAdapter.MyHolder>() {

    var objList = arrayListOf<ChatModel>()

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgProfile: SimpleDraweeView
        var txtUsername: AppCompatTextView
        var lblMsgCount: AppCompatTextView
        var txtMarks: AppCompatTextView
        var rlQuestionList: RelativeLayout
        var btnDelete: AppCompatTextView
        var btnNext: AppCompatTextView

        init {
            imgProfile = itemView.findViewById(R.id.imgProfile)
            txtUsername = itemView.findViewById(R.id.txtUsername)
            lblMsgCount = itemView.findViewById(R.id.lblMsgCount)
            txtMarks = itemView.findViewById(R.id.txtMarks)
            rlQuestionList = itemView.findViewById(R.id.rlQuestionList)
            btnDelete = itemView.findViewById(R.id.btnDelete)
            btnNext = itemView.findViewById(R.id.btnNext)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(LayoutInflater.from(parent.context).inflate(R.layout.raw_game_question_list, parent, false))
    }

    override fun getItemCount(): Int {
        return objList.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // Resetting to the placeholder first keeps a recycled row from showing another user's
        // photo when profilePic is empty.
        holder.imgProfile.setActualImageResource(R.drawable.ic_dummy_profile)
        if (objList[position].profilePic.isNotEmpty()) {
            holder.imgProfile.setImageURI(objList[position].profilePic)
        }
        holder.txtUsername.text = objList[position].name
        // The 100 is fixed text, not computed. For example, points of 45 shows as "45/100".
        holder.txtMarks.text = "${objList[position].points}/100"

        // The text is set even when the badge ends up hidden by the next line.
        holder.lblMsgCount.text = objList[position].msgCount
        // The && chain stops early, so toInt runs only on a non-empty string. For example, "3"
        // shows the badge, while "0" or "" hide it with GONE.
        holder.lblMsgCount.visibility = if (!objList[position].msgCount.isNullOrEmpty() && objList[position].msgCount.isNotEmpty() && objList[position].msgCount.toInt() > 0) View.VISIBLE else View.GONE

        holder.rlQuestionList.tag = position
        holder.rlQuestionList.setOnClickListener(onClickListener)

        // The delete button gets the same position tag as the row, so the listener can only tell a
        // delete tap from a row tap by which view was clicked.
        holder.btnDelete.tag = position
        holder.btnDelete.setOnClickListener(onClickListener)


        // Tapping the avatar also reaches the shared listener, with the same position.
        holder.imgProfile.tag = position
        holder.imgProfile.setOnClickListener(onClickListener)


        holder.btnNext.tag = position
        holder.btnNext.setOnClickListener(onClickListener)
    }

    /**
     * Copies the given items into a new list, so the caller's later list edits are not shown until
     * the next addData call.
     */
    fun addData(mObjList: ArrayList<ChatModel>) {
        objList = arrayListOf()
        objList.addAll(mObjList)
        notifyDataSetChanged()
    }
}
