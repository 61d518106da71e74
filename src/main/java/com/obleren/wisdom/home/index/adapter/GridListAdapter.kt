/*
 * Binds each HotCity's name into one grid cell. A tap hands the cell's position and that city to
 * the InnerListener given to setInnerListener; while no listener is set, a tap does nothing.
 */
package com.obleren.wisdom.home.index.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obleren.wisdom.databinding.CpGridItemLayoutBinding
import com.obleren.wisdom.home.index.model.HotCity
import com.obleren.wisdom.home.index.model.InnerListener

/** The hot cities, one cell each; a tap picks that city through the picker's listener. */
class GridListAdapter(private val context: Context, private val data: List<HotCity>) :
    RecyclerView.Adapter<GridListAdapter.GridViewHolder>() {

    private var innerListener: InnerListener? = null

    class GridViewHolder(val binding: CpGridItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GridViewHolder(CpGridItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        val city = data[position]
        holder.binding.cpGirdItemName.text = city.name
        holder.binding.cpGridItemLayout.setOnClickListener {
            // adapterPosition is read at tap time, not at bind time, so it is the item's current
            // position; RecyclerView reports -1 (NO_POSITION) while the holder is being removed.
            innerListener?.dismiss(holder.adapterPosition, city)
        }
    }

    override fun getItemCount() = data.size

    fun setInnerListener(listener: InnerListener?) {
        innerListener = listener
    }
}
