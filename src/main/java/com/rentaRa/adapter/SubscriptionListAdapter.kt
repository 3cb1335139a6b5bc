/*
 * Shows SubscriptionModel plans as cards with title, price, duration and description. addData
 * copies the list and redraws. The whole card is the click target and uses the caller's shared
 * listener. The card's tag holds the bound position, so the listener can find the chosen plan in
 * objList.
 */
package com.rentaRa.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.rentaRa.R
import com.rentaRa.model.SubscriptionModel

class SubscriptionListAdapter(var context: Context, var onClickListener: View.OnClickListener) : RecyclerView.Adapter<SubscriptionListAdapter.MyHolder>() {

    var objList: ArrayList<SubscriptionModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(LayoutInflater.from(parent.context).inflate(R.layout.raw_subscriptin, parent, false))
    }

    override fun getItemCount(): Int = objList.size

    override fun onBindViewHolder(holder: MyHolder, position: Int) {

        // The first $ is a literal dollar sign and the ${} that follows inserts the price. A price
        // of 9.99 therefore displays as "$9.99".
        holder.lblPrice.text = "$${objList[position].price}"
        holder.lblDuration.text = objList[position].duration
        holder.lblTitle.text = objList[position].title
        holder.lblDescription.text = objList[position].description
        // The tag and listener are reset on every bind, so a recycled card always reports the
        // position it now shows.
        holder.cvSubscriptionView.tag = position
        holder.cvSubscriptionView.setOnClickListener(onClickListener)

    }

    fun addData(mObjList: ArrayList<SubscriptionModel>) {
        // A fresh copy is taken so edits to the passed list do not change the adapter's rows
        // without another addData call.
        objList = ArrayList()
        objList.addAll(mObjList)
        notifyDataSetChanged()
    }

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var lblTitle: AppCompatTextView = itemView.findViewById(R.id.lblTitle)
        var lblPrice: AppCompatTextView = itemView.findViewById(R.id.lblPrice)
        var lblDuration: AppCompatTextView = itemView.findViewById(R.id.lblDuration)
        var lblDescription: AppCompatTextView = itemView.findViewById(R.id.lblDescription)
        var cvSubscriptionView: CardView = itemView.findViewById(R.id.cvSubscriptionView)
    }
}
