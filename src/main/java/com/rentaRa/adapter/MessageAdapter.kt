/*
 * Shows chat conversations in a RecyclerView, one row per ChatModel, with picture, name, last
 * message, time and an unread-count badge. addData replaces the whole list and rebinds every row.
 * The row, its picture and its delete button all report clicks to the single listener given to the
 * constructor. Each of those views carries the row's position in its tag, and the listener gets
 * the clicked view itself.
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

class MessageAdapter(var context: Context, var onClickListener: View.OnClickListener) : RecyclerView.Adapter<MessageAdapter.MyHolder>() {
    var objList = ArrayList<ChatModel>()

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // The placeholder goes on first so a reused row whose item has no picture does not keep
        // the previous chat's image. A non-empty profilePic then replaces it.
        holder.imgProfile.setActualImageResource(R.drawable.ic_dummy_profile)
        if(objList[position].profilePic.isNotEmpty()){
            holder.imgProfile.setImageURI(objList[position].profilePic)
        }
        holder.txtUsername.setText(objList[position].name)
        holder.txtMessage.setText(objList[position].message)
        holder.txtTime.setText(objList[position].createdAt)
        holder.lblMsgCount.setText(objList[position].msgCount)
        // The badge shows only for a non-empty count above zero. For example, "3" shows it, while
        // "0" or "" hides it.
        if(objList[position].msgCount.isNotEmpty() && (objList[position].msgCount).toInt() > 0) {
            holder.lblMsgCount.visibility=View.VISIBLE
        } else{
            holder.lblMsgCount.visibility=View.GONE
        }
        // Tags and listeners are set again on every bind because holders are reused across
        // positions.
        holder.rlMessageList.tag = position
        holder.rlMessageList.setOnClickListener(onClickListener)
        holder.imgProfile.tag = position
        holder.imgProfile.setOnClickListener(onClickListener)
        holder.btnDelete.tag = position
        holder.btnDelete.setOnClickListener(onClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.raw_messages_list, parent, false)
        return MyHolder(view)
    }

    override fun getItemCount(): Int {
        return objList.size
    }

    fun addData(mObjList: ArrayList<ChatModel>) {
        // The items are copied into a new list, so later changes to the caller's list do not reach
        // the adapter until addData runs again.
        objList = ArrayList()
        objList.addAll(mObjList)
        notifyDataSetChanged()
    }


    /**
     * Views are looked up once per holder. The `!!` makes a layout missing any id fail when the
     * holder is created.
     */
    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgProfile = itemView.findViewById<SimpleDraweeView>(R.id.imgProfile)!!
        var txtUsername = itemView.findViewById<AppCompatTextView>(R.id.txtUsername)!!
        var lblMsgCount = itemView.findViewById<AppCompatTextView>(R.id.lblMsgCount)!!
        var txtMessage = itemView.findViewById<AppCompatTextView>(R.id.txtMessage)!!
        var txtTime = itemView.findViewById<AppCompatTextView>(R.id.txtTime)!!
        var btnDelete = itemView.findViewById<AppCompatTextView>(R.id.btnDelete)!!
        var rlMessageList = itemView.findViewById<RelativeLayout>(R.id.rlMessageList)!!
    }

}
