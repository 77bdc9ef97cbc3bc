/*
 * Binds a list of place group entries to rows of a pop-up list, showing each entry's name over a
 * background filled with its selected or normal color resource. The first row has its first two
 * corner arguments rounded and the last row its final two, so only the ends of the list are
 * rounded. Rows are recycled through a holder kept in the view tag, and a click hands the bound
 * entry to the optional callback.
 */
package com.torvolia.debug.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.torvolia.debug.R
import com.torvolia.debug.bean.DebugPopWindowData
import com.torvolia.debug.util.DebugViewUtilKt

/**
 * 聚合pop adapter
 */
internal class PlaceGroupPopAdapter(
    val context: Context,
    val placeGroupDataList: List<DebugPopWindowData.PlaceGroupData>,
    val itemClickCallback: ((placeGroupData: DebugPopWindowData.PlaceGroupData) -> Unit)? = null
) : BaseAdapter() {

    /**
     * Caches the name TextView so a recycled row skips findViewById; it lives in the row's tag.
     */
    internal inner class PlaceGroupViewHolder {
        var groupNameView: TextView? = null
    }

    override fun getCount(): Int {
        return placeGroupDataList.size
    }

    override fun getItem(position: Int): Any {
        return placeGroupDataList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A non-null convertView must have been inflated here, because its tag is cast to
     * PlaceGroupViewHolder with no check.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val placeGroupViewHolder: PlaceGroupViewHolder
        var empView: View? = convertView
        if (empView == null) {
            empView = LayoutInflater.from(context).inflate(
                R.layout.torvolia_debug_item_dialog_group_info,
                parent, false
            )
            placeGroupViewHolder = PlaceGroupViewHolder()
            placeGroupViewHolder.groupNameView =
                empView.findViewById(R.id.torvolia_debug_tv_group_name)
            empView.tag = placeGroupViewHolder
        } else {
            placeGroupViewHolder = empView.tag as PlaceGroupViewHolder
        }
        val placeGroupData = placeGroupDataList[position]
        placeGroupViewHolder.groupNameView?.text = placeGroupData.name
        // The listener is replaced on every bind, so a recycled row reports the entry at its
        // current position rather than the one it first showed.
        empView.setOnClickListener {
            handleItemClick(
                placeGroupData,
                empView
            )
        }
        // This picks a color resource id that becomes the row's background fill, not its text
        // color.
        val textColorId: Int = if (placeGroupData.isSelected) {
            placeGroupData.selectedColorRes
        } else {
            placeGroupData.normalColorRes
        }
        // Only the end rows get a radius: with three entries, positions 0 and 2 get 6 and position
        // 1 gets 0.
        val radiusPx = if (position == 0 || position == placeGroupDataList.size - 1) 6.0f else 0.0f
        val solidColor: Int = context.resources.getColor(textColorId)
        if (position == 0) {
            // A one-entry list is both first and last, so it uses the single-radius call instead
            // of rounding only the first two corner arguments.
            if (placeGroupDataList.size > 1) {
                DebugViewUtilKt.setCornerBackground(empView, solidColor, radiusPx, radiusPx, 0.0f, 0.0f)
            } else {
                DebugViewUtilKt.setCornerBackground(empView, solidColor, radiusPx)
            }
        } else if (position == placeGroupDataList.size - 1) {
            DebugViewUtilKt.setCornerBackground(empView, solidColor, 0.0f, 0.0f, radiusPx, radiusPx)
        } else {
            DebugViewUtilKt.setCornerBackground(empView, solidColor, 0.0f, 0.0f, 0.0f, 0.0f)
        }
        return empView
    }

    /**
     * item click
     *
     * @param placeGroupData
     * @param view
     */
    private fun handleItemClick(
        placeGroupData: DebugPopWindowData.PlaceGroupData,
        view: View?
    ) {
        // Only the data entry is forwarded; with no callback set, a click does nothing.
        itemClickCallback?.invoke(placeGroupData)
    }
}
