/*
 * Connects a ListView to a FoldListAdapter held in a Lazy delegate built from AdapterFactory. The
 * constructor reads the adapter at once, gives it the supplied list and attaches it when a list
 * view is given. The adapter keeps that same list reference, so if the list is mutable, changes
 * show after notifyDataChanged. reset puts in an empty list, drops the click listener and attaches
 * the adapter again.
 */
package com.torvolia.debug.adapter;

import android.content.Context;
import android.widget.ListView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.torvavel.weather.Lazy;
import com.torvavel.weather.o1x7;
import com.torvolia.debug.bean.FoldListData;
import com.torvolia.debug.view.listener.FoldItemViewClickListener;

import java.util.List;

public final class FoldListViewAdapter {
   private final ListView listView;
   // Lazily created FoldListAdapter.
   private final Lazy adapter$delegate;
   private final List<FoldListData> foldDataList;

   public FoldListViewAdapter(Context context, ListView listView, List<FoldListData> foldListDataList) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(foldListDataList, "foldListDataList");
      this.listView = listView;
      this.foldDataList = foldListDataList;
      this.adapter$delegate = o1x7.S(new AdapterFactory(context));
      // The first getAdapter call creates the adapter, so it always exists once the constructor
      // returns.
      FoldListAdapter adapter = this.getAdapter();
      adapter.setDataList(foldListDataList);
      if (listView != null) {
         listView.setAdapter(adapter);
      }

   }

   private final FoldListAdapter getAdapter() {
      return (FoldListAdapter) this.adapter$delegate.getValue();
   }

   public final void setItemClickListener(FoldItemViewClickListener foldItemViewClickListener) {
      Intrinsics.checkNotNullParameter(foldItemViewClickListener, "foldItemViewClickListener");
      this.getAdapter().setItemClickListener(foldItemViewClickListener);
   }

   public final List<FoldListData> getFoldDataList() {
      return this.foldDataList;
   }

   public final ListView getListView() {
      return this.listView;
   }

   public final void notifyDataChanged() {
      this.getAdapter().notifyDataSetChanged();
   }

   /**
    * After reset, getFoldDataList still returns the original list, even though the adapter now
    * shows nothing.
    */
   public final void reset() {
      this.getAdapter().setDataList(CollectionsKt.emptyList());
      this.getAdapter().setItemClickListener((FoldItemViewClickListener) null);
      ListView listView = this.listView;
      if (listView != null) {
         // Setting the adapter again makes the ListView rebuild its rows against the empty data.
         listView.setAdapter(this.getAdapter());
      }

   }
}
