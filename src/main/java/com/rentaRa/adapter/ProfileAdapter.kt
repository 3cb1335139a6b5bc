/*
 * Supplies profile cards to an AdapterView through the BaseAdapter convert-view pattern. Each card
 * shows the name, title and profile picture of a DashboardModel. The card's report button carries
 * the card position in its tag and sends taps to the shared click listener. addData copies the
 * given list and calls notifyDataSetChanged so the hosting view rebuilds.
 */
package com.rentaRa.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.appcompat.widget.AppCompatTextView

import com.facebook.drawee.view.SimpleDraweeView
import com.rentaRa.R
import com.rentaRa.model.DashboardModel

class ProfileAdapter(
    private val context: Context, var clickListener: View.OnClickListener
) : BaseAdapter() {
    var objList: ArrayList<DashboardModel> = ArrayList<DashboardModel>()
    override fun getCount(): Int {
        return objList.size
    }

    /**
     * A position outside objList throws IndexOutOfBoundsException, as ArrayList.get does.
     */
    override fun getItem(position: Int): Any {
        return objList.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {


        var view: View? = view
        // A passed-in view is reused and only a missing one is inflated. Every field below is then
        // rebound, so data left from an earlier card is overwritten.
        if (view == null) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.tinder_swipe_view, parent, false)
        }


        view.findViewById<AppCompatTextView>(R.id.txtName).text = objList[position].name
        view.findViewById<AppCompatTextView>(R.id.txtHobby).text = objList[position].title
        // An empty profilePic falls back to the placeholder drawable instead of a URL load.
        if (objList.get(position).profilePic.length > 0)
            view.findViewById<SimpleDraweeView>(R.id.profileImageView) .setImageURI(objList.get(position).profilePic)
        else
        view.findViewById<SimpleDraweeView>(R.id.profileImageView) .setActualImageResource(R.drawable.ic_dummy_profile)
        view.findViewById<AppCompatTextView>(R.id.btnReport).tag = position
        view.findViewById<AppCompatTextView>(R.id.btnReport)
            .setOnClickListener(clickListener)

        return view
    }


    fun addData(mObjList: ArrayList<DashboardModel>) {
        objList = ArrayList<DashboardModel>()
        objList.addAll(mObjList)
        notifyDataSetChanged()
    }

}
