/*
 * RecyclerView adapter that shows each HobbiesModel as one chip inside its row's ChipGroup.
 * addData replaces the backing list and refreshes every row. Each chip's close icon reports to the
 * listener passed into the constructor.
 */
package com.rentaRa.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.rentaRa.R
import com.rentaRa.model.HobbiesModel

class CategoryListAdapter(val context: Context, var clickListener: View.OnClickListener)
    : RecyclerView.Adapter<CategoryListAdapter.MyHolder>() {

    /**
     * addData swaps this for a new list, so later changes to the caller's list stay hidden until
     * addData runs again.
     */
    var objList : ArrayList<HobbiesModel> = ArrayList()
    /**
     * Holds only the most recently bound chip, shared across all binds.
     */
    private lateinit var chipView : View

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {

        val v = LayoutInflater.from(parent.context).inflate(R.layout.raw_chip_view, parent, false)
        return MyHolder(v)
    }

    override fun getItemCount(): Int {
        return objList.size
    }


    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val chipGroup : ChipGroup = itemView.findViewById(R.id.chipGroup)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // Rows are recycled, so old chips are cleared first or they would pile up.
        holder.chipGroup.removeAllViews()

        chipView = LayoutInflater.from(this.context).inflate(R.layout.raw_chip_without_close_view,holder.chipGroup,false)

        (chipView as Chip).text = objList.get(position).name
        // The row position at bind time, e.g. the third row gets 2, lets the listener find the
        // item.
        chipView.tag =position
        // The given clickListener handles chip close clicks
        (chipView as Chip).setOnCloseIconClickListener(clickListener)
        holder.chipGroup.addView(chipView as Chip)
    }

    fun addData(mObjList : ArrayList<HobbiesModel>) {
        objList = ArrayList()
        objList.addAll(mObjList)
        // Rebinds every visible row.
        notifyDataSetChanged()
    }
}
