/*
 * ListView adapter that draws each FoldListData entry as a FoldListView. Each row is created once
 * and then reused through a holder kept in the view tag. Every row forwards clicks and long clicks
 * to the adapter's listener as it stands at click time, so setting or clearing it later also
 * affects rows already on screen. The data list starts empty and setDataList replaces it without
 * notifying, so callers must call notifyDataSetChanged afterwards.
 */
package com.torvolia.debug.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.torvolia.debug.bean.FoldItem;
import com.torvolia.debug.bean.FoldListData;
import com.torvolia.debug.util.DebugLog;
import com.torvolia.debug.view.FoldListView;
import com.torvolia.debug.view.listener.FoldItemViewClickListener;

import java.util.List;

public final class FoldListAdapter extends BaseAdapter {
   private final Context context;
   private List<FoldListData> dataList;
   private FoldItemViewClickListener itemClickListener;

   public FoldListAdapter(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.dataList = CollectionsKt.emptyList();
   }

   /**
    * Static accessor that lets the row listeners read the private listener field of this adapter.
    */
   public static final FoldItemViewClickListener getItemClickListener(FoldListAdapter adapter) {
      return adapter.itemClickListener;
   }

   public final Context getContext() {
      return this.context;
   }

   public final List<FoldListData> getDataList() {
      return this.dataList;
   }

   public final void setDataList(List<FoldListData> dataList) {
      Intrinsics.checkNotNullParameter(dataList, "<set-?>");
      this.dataList = dataList;
   }

   @Override
   public int getCount() {
      return this.dataList.size();
   }

   @Override
   public FoldListData getItem(int position) {
      return this.dataList.get(position);
   }

   @Override
   public long getItemId(int position) {
      // Ids follow the position, not the item, so they are not stable when the data changes.
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      DebugLog.Companion.d("FoldListAdapter", "getView() >>> position: " + position + ", convertView: " + convertView);
      FoldListAdapter.BasicItemViewHolder holder;
      if (convertView == null) {
         FoldListView foldListView = new FoldListView(this.context, null, 0, 6, null);
         convertView = foldListView;
         foldListView.setOnItemClickListener(new FoldItemViewClickListener() {
            @Override
            public void onItemClick(View view, FoldItem item) {
               // The listener is read on each click rather than captured, so a null listener just
               // ignores the click.
               FoldItemViewClickListener listener = FoldListAdapter.getItemClickListener(FoldListAdapter.this);
               if (listener != null) {
                  listener.onItemClick(view, item);
               }

            }

            @Override
            public boolean onItemLongClick(View view, FoldItem item) {
               FoldItemViewClickListener listener = FoldListAdapter.getItemClickListener(FoldListAdapter.this);
               // With no listener the long click returns false, so it is not consumed.
               return listener != null ? listener.onItemLongClick(view, item) : false;
            }
         });
         holder = new FoldListAdapter.BasicItemViewHolder();
         holder.setFoldListView(foldListView);
         convertView.setTag(holder);
      } else {
         // A reused view whose tag is not a holder gives a null holder. Such a row is returned
         // without being bound to the new data.
         Object tag = convertView.getTag();
         if (tag instanceof FoldListAdapter.BasicItemViewHolder) {
            holder = (FoldListAdapter.BasicItemViewHolder) tag;
         } else {
            holder = null;
         }
      }

      // Throws if the position is out of range for the current list, for example if the list
      // shrank without a notify.
      FoldListData data = this.dataList.get(position);
      if (holder != null) {
         FoldListView foldListView = holder.getFoldListView();
         if (foldListView != null) {
            foldListView.setFoldListDataAndInitView(data);
         }
      }

      return convertView;
   }

   public final void setItemClickListener(FoldItemViewClickListener itemClickListener) {
      this.itemClickListener = itemClickListener;
   }

   /**
    * Holds the row's FoldListView so reused rows skip creating a new view.
    */
   public final class BasicItemViewHolder {
      private FoldListView foldListView;

      public final FoldListView getFoldListView() {
         return this.foldListView;
      }

      public final void setFoldListView(FoldListView foldListView) {
         this.foldListView = foldListView;
      }
   }
}
