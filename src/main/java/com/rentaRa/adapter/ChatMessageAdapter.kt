/*
 * Renders a chat thread in a RecyclerView. Each ChatMessageModel becomes a bubble on the right
 * when its fromUserId matches the stored PREF_USER_ID, and on the left otherwise. Every row
 * inflates one layout that holds every bubble kind (text, image, contact, social link);
 * onBindViewHolder hides them all, then shows the one that msgType picks. conversationType is
 * fixed at construction; it changes the left-side point badge, and for type 3 it makes addData
 * drop every row whose isquestion is not "0". Clicks and long clicks go to the caller's shared
 * listeners, which read the row position from each view's tag.
 */
package com.rentaRa.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.rentaRa.R
import com.rentaRa.model.ChatMessageModel
import com.rentaRa.utils.Pref

/**
 * Both listeners are shared by all rows, so a handler must read the clicked view's tag, set to the
 * position at bind time, to find its message in objList.
 */
class ChatMessageAdapter(var context: Context, var onClickListener: View.OnClickListener,  var conversationType: Int,var onLongClickListener: View.OnLongClickListener) : RecyclerView.Adapter<ChatMessageAdapter.MyHolder>() {
    /**
     * Rows currently shown; addData replaces this with a new list each time, so references held
     * elsewhere go stale.
     */
    var objList = ArrayList<ChatMessageModel>()
    /**
     * Unfiltered copy of the last list given to addData when conversationType is 3; for other
     * types it is left empty.
     */
    var tempList= ArrayList<ChatMessageModel>()

    /**
     * Looks up every bubble view once per inflated row; the !! makes construction fail at once if
     * raw_chat_message_list lacks any of these ids.
     */
    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rlMessageLeft = itemView.findViewById<RelativeLayout>(R.id.rlMessageLeft)!!
        val txtMessageLeft = itemView.findViewById<AppCompatTextView>(R.id.txtMessageLeft)!!
        val rlMessageRight = itemView.findViewById<RelativeLayout>(R.id.rlMessageRight)!!
        val txtMessageRight = itemView.findViewById<AppCompatTextView>(R.id.txtMessageRight)!!
        val tickMsg = itemView.findViewById<AppCompatImageView>(R.id.tickMsg)!!
        val rlPointView = itemView.findViewById<RelativeLayout>(R.id.rlPointView)!!
        val imgPlus = itemView.findViewById<AppCompatImageView>(R.id.imgPlus)!!
        val txtPoint = itemView.findViewById<AppCompatTextView>(R.id.txtPoint)!!

        // varible from image
        val rlImgRight = itemView.findViewById<RelativeLayout>(R.id.rlImgRight)!!
        val imgMessageRight = itemView.findViewById<SimpleDraweeView>(R.id.imgMessageRight)!!
        val imgMessageLeft = itemView.findViewById<SimpleDraweeView>(R.id.imgMessageLeft)!!
        val tickImg = itemView.findViewById<AppCompatImageView>(R.id.tickImg)!!

        // varible from contact
        val rlContactNoRight = itemView.findViewById<RelativeLayout>(R.id.rlContactNoRight)!!
        val rlContactNoLeft = itemView.findViewById<RelativeLayout>(R.id.rlContactNoLeft)!!
        val txtContactNoRight = itemView.findViewById<AppCompatTextView>(R.id.txtContactNoRight)!!
        val txtContactNoLeft = itemView.findViewById<AppCompatTextView>(R.id.txtContactNoLeft)!!
        val tickContact = itemView.findViewById<AppCompatImageView>(R.id.tickContact)!!

        // varible to show social media link
        val rlSocialMediaLinkRight = itemView.findViewById<RelativeLayout>(R.id.rlSocialMediaLinkRight)!!
        val imgSocialMediaRight = itemView.findViewById<AppCompatImageView>(R.id.imgSocialMediaRight)!!
        val txtSocialMediaRight = itemView.findViewById<AppCompatTextView>(R.id.txtSocialMediaRight)!!
        val rlSocialMediaLinkLeft = itemView.findViewById<RelativeLayout>(R.id.rlSocialMediaLinkLeft)!!
        val imgSocialMediaLeft = itemView.findViewById<AppCompatImageView>(R.id.imgSocialMediaLeft)!!
        val txtSocialMediaLeft = itemView.findViewById<AppCompatTextView>(R.id.txtSocialMediaLeft)!!
        val tickSocialMedia = itemView.findViewById<AppCompatImageView>(R.id.tickSocialMedia)!!


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.raw_chat_message_list, parent, false
            )
        )
    }

    override fun getItemCount() = objList.size

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // Each side's branch sets only its own bubbles, so the other side's start hidden.
        for (v in listOf(holder.rlMessageLeft, holder.imgMessageLeft, holder.rlContactNoLeft, holder.rlSocialMediaLinkLeft, holder.rlMessageRight, holder.rlImgRight, holder.rlContactNoRight, holder.rlSocialMediaLinkRight)) v.visibility = View.GONE
        // Case-insensitive match of the logged-in id against the sender, so "abc" and "ABC" both
        // count as the user's own message and go to the right side.
        if (Pref.getStringValue("PREF_USER_ID", "").equals(objList[position].fromUserId, true)) {
            holder.rlMessageRight.visibility = if (objList[position].msgType == "0") View.VISIBLE else View.GONE
            holder.rlImgRight.visibility = if (objList[position].msgType == "1") View.VISIBLE else View.GONE
            holder.rlContactNoRight.visibility = if (objList[position].msgType == "2") View.VISIBLE else View.GONE
            // Types "3", "4" and "5" share one social-link bubble, and only the icon set next
            // tells them apart.
            holder.rlSocialMediaLinkRight.visibility = if (objList[position].msgType == "3" || objList[position].msgType == "4" || objList[position].msgType == "5") View.VISIBLE else View.GONE
            // "3" picks ic_fb, "4" picks ic_snap and any other value picks ic_instagram; for
            // non-social types this has no visible effect because the bubble is hidden.
            holder.imgSocialMediaRight.setImageResource(if (objList[position].msgType == "3") R.drawable.ic_fb else if (objList[position].msgType == "4") R.drawable.ic_snap else R.drawable.ic_instagram)
            // The read state goes onto all four right-side tick views at once, since only the
            // visible bubble's tick is seen: zero gives the unread icon and any other value the
            // read icon.
            if(objList[position].isRead.toInt()==0) {
                holder.tickMsg.setImageResource(R.drawable.ic_send_unread)
                holder.tickImg.setImageResource(R.drawable.ic_send_unread)
                holder.tickContact.setImageResource(R.drawable.ic_send_unread)
                holder.tickSocialMedia.setImageResource(R.drawable.ic_send_unread)

            }else{
                holder.tickMsg.setImageResource(R.drawable.ic_send_read)
                holder.tickImg.setImageResource(R.drawable.ic_send_read)
                holder.tickContact.setImageResource(R.drawable.ic_send_read)
                holder.tickSocialMedia.setImageResource(R.drawable.ic_send_read)
            }


        }
        else
        {
            // In conversation type 2 the point badge is always shown on left rows, and a tap on it
            // reaches onClickListener.
            if (conversationType == 2) {

                holder.txtMessageLeft.setMinimumWidth(context.resources.getDimensionPixelSize(R.dimen._50sdp))
                // points is compared as text, lexicographically: "5" and "10" are greater than
                // "0", so they show the number on a blue badge, while "0" or "-3" are not, so they
                // show the plus icon on an orange badge.
                holder.imgPlus.visibility=if(objList[position].points.compareTo("0")>0)View.GONE else View.VISIBLE
                holder.rlPointView.setBackgroundResource(if(objList[position].points.compareTo("0")>0)R.drawable.dr_rounded_blue else R.drawable.dr_rounded_orange)
                holder.txtPoint.visibility=if(objList[position].points.compareTo("0")>0)View.VISIBLE else View.GONE
                holder.txtPoint.text = objList[position].points
                holder.rlPointView.visibility = View.VISIBLE
                holder.rlPointView.tag = position
                holder.rlPointView.setOnClickListener(onClickListener)
            } else {

                // Other conversation types always use the orange badge, and it is visible only for
                // type 1 rows whose isAnswered is 0.
                holder.rlPointView.setBackgroundResource(R.drawable.dr_rounded_orange)
                holder.rlPointView.visibility = if (conversationType == 1 && objList[position].isAnswered == 0) View.VISIBLE else View.GONE
                holder.txtMessageLeft.setPadding(context.resources.getDimensionPixelSize(R.dimen._5sdp),
                    context.resources.getDimensionPixelSize(R.dimen._10sdp),
                    context.resources.getDimensionPixelSize(R.dimen._10sdp),
                    context.resources.getDimensionPixelSize(R.dimen._10sdp))
                holder.rlPointView.tag = position
                holder.rlPointView.setOnClickListener(onClickListener)
            }
            // Left images have no wrapper layout, so the SimpleDraweeView itself is shown or
            // hidden.
            holder.rlMessageLeft.visibility = if (objList[position].msgType == "0") View.VISIBLE else View.GONE
            holder.imgMessageLeft.visibility = if (objList[position].msgType == "1") View.VISIBLE else View.GONE
            holder.rlContactNoLeft.visibility = if (objList[position].msgType == "2") View.VISIBLE else View.GONE
            holder.rlSocialMediaLinkLeft.visibility = if (objList[position].msgType == "3" || objList[position].msgType == "4" || objList[position].msgType == "5") View.VISIBLE else View.GONE
            holder.imgSocialMediaLeft.setImageResource(if (objList[position].msgType == "3") R.drawable.ic_fb else if (objList[position].msgType == "4") R.drawable.ic_snap else R.drawable.ic_instagram)

        }
        if (conversationType == 3) {
            if (objList[position].isquestion == "1") {

            }
        }

        // Text and image source are written into every bubble whatever the type; hidden bubbles
        // just hold unused values, and a recycled row never keeps an earlier message's text.
        holder.txtMessageLeft.text = objList[position].msg
        holder.txtMessageRight.text = objList[position].msg
        holder.txtContactNoRight.text = objList[position].msg
        holder.txtContactNoLeft.text = objList[position].msg
        holder.txtSocialMediaRight.text = objList[position].msg
        holder.txtSocialMediaLeft.text = objList[position].msg
        holder.imgMessageRight.setImageURI(objList[position].imgUrl)
        holder.imgMessageLeft.setImageURI(objList[position].imgUrl)

        // set click listeners
        holder.txtMessageRight.tag = position
        // Each bubble carries its position as its tag, so the single long-click listener can tell
        // which message was pressed; the tag holds the position from the last bind and changes
        // only when the row is bound again.
        holder.txtMessageRight.setOnLongClickListener(onLongClickListener)
        holder.txtContactNoRight.tag = position
        holder.txtContactNoRight.setOnLongClickListener(onLongClickListener)
        holder.txtSocialMediaRight.tag = position
        holder.txtSocialMediaRight.setOnLongClickListener(onLongClickListener)
        holder.imgMessageRight.tag = position
        holder.imgMessageRight.setOnLongClickListener(onLongClickListener)
        holder.txtMessageLeft.tag = position
        holder.txtMessageLeft.setOnLongClickListener(onLongClickListener)
        holder.txtContactNoLeft.tag = position
        holder.txtContactNoLeft.setOnLongClickListener(onLongClickListener)
        holder.txtSocialMediaLeft.tag = position
        holder.txtSocialMediaLeft.setOnLongClickListener(onLongClickListener)
        holder.imgMessageLeft.tag = position
        holder.imgMessageLeft.setOnLongClickListener(onLongClickListener)


    }


    /**
     * Replaces the data with fresh lists, so later changes to mObjList do not reach the adapter,
     * then redraws every row.
     */
    fun addData(mObjList: ArrayList<ChatMessageModel>) {
        tempList = ArrayList()
        objList=ArrayList()
        // For conversation type 3, only rows whose isquestion is "0" are kept: given isquestion
        // values "0", "1", "0", objList gets the first and third messages while tempList keeps all
        // three.
        if(conversationType==3)
        {
            tempList.addAll(mObjList)
            for (i in 0 until tempList.size) {
                if(tempList.get(i).isquestion=="0")
                {
                    objList.add(tempList.get(i))
                }
            }
        }else{
            objList.addAll(mObjList)
        }
        notifyDataSetChanged()

    }



}
