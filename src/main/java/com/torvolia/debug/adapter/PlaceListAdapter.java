/*
 * ListView adapter for a fixed list of OnlinePlcInfo.PlcData. Each row shows the entry's name as
 * the title and its ad source id, formatted through a string resource, as the subtitle. A new row
 * is a vertical LinearLayout wrapping an inflated title layout, with a PlaceViewHolder in its tag.
 * Each bind sets a click listener that passes the row and that position's data to the callback
 * from setClickCallback. A FoldDividerView is kept as the second child of every row except the
 * last, so reused rows gain or lose it as their position changes.
 */
package com.torvolia.debug.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.torvolia.debug.R;
import com.torvolia.debug.bean.OnlinePlcInfo;
import com.torvolia.debug.util.DebugCommonUtilKt;
import com.torvolia.debug.util.DebugLog;
import com.torvolia.debug.view.FoldDividerView;

import java.util.List;

public final class PlaceListAdapter extends BaseAdapter {
   private final Context context;
   private Function2<? super View, ? super OnlinePlcInfo.PlcData, Unit> clickCallback;
   private final List<OnlinePlcInfo.PlcData> placeList;

   public PlaceListAdapter(Context context, List<OnlinePlcInfo.PlcData> placeDataList) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(placeDataList, "placeDataList");
      this.context = context;
      this.placeList = placeDataList;
   }

   // Called by the generated item click listener.
   public static void onItemClick(PlaceListAdapter adapter, View tempView, OnlinePlcInfo.PlcData plcData, View view) {
      getView$lambda$0(adapter, tempView, plcData, view);
   }

   public final Context getContext() {
      return this.context;
   }

   public final List<OnlinePlcInfo.PlcData> getPlaceList() {
      return this.placeList;
   }

   @Override
   public int getCount() {
      return this.placeList.size();
   }

   @Override
   public Object getItem(int position) {
      return this.placeList.get(position);
   }

   @Override
   public long getItemId(int position) {
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      View itemView = convertView;
      // Data is read before the view is handled, so a position out of range throws here.
      OnlinePlcInfo.PlcData plcData = this.placeList.get(position);
      DebugLog log = DebugLog.Companion;
      log.d(log.getONLINE_TAG(), "getView() >>> position: " + position + ", plcData: " + plcData + ", convertView: " + convertView);
      ViewGroup itemGroup = null;
      PlaceListAdapter.PlaceViewHolder holder;
      if (convertView == null) {
         // Inflated with the parent only for layout params and not attached, because it is added
         // to the wrapper below instead.
         View titleLayout = LayoutInflater.from(this.context).inflate(R.layout.torvolia_debug_item_left_title, parent, false);
         TextView titleView = (TextView) titleLayout.findViewById(R.id.torvolia_debug_tv_item_fold_title);
         TextView subTitleView = (TextView) titleLayout.findViewById(R.id.torvolia_debug_tv_item_fold_sub_title);
         LinearLayout container = new LinearLayout(this.context);
         // 1 is LinearLayout.VERTICAL, so the divider added later sits under the title layout.
         container.setOrientation(1);
         container.addView(titleLayout);
         holder = new PlaceListAdapter.PlaceViewHolder();
         holder.setTitle(titleView);
         holder.setSubTitle(subTitleView);
         container.setTag(holder);
         itemView = container;
      } else {
         // A tag that is not a holder leaves the texts unbound, but the click listener and divider
         // steps still run.
         Object tag = convertView.getTag();
         if (tag instanceof PlaceListAdapter.PlaceViewHolder) {
            holder = (PlaceListAdapter.PlaceViewHolder) tag;
         } else {
            holder = null;
         }
      }

      TextView title;
      if (holder != null) {
         title = holder.getTitle();
      } else {
         title = null;
      }
      if (title != null) {
         title.setText(plcData.getName());
      }

      TextView subTitle;
      if (holder != null) {
         subTitle = holder.getSubTitle();
      } else {
         subTitle = null;
      }
      if (subTitle != null) {
         subTitle.setText(DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_ol_ad_source_id_show, new Object[]{plcData.getAdSourceId()}));
      }

      final View tempView = itemView;
      // The listener is replaced on every bind, so a reused row always reports the data of its
      // current position.
      itemView.setOnClickListener(v -> onItemClick(this, tempView, plcData, v));
      if (itemView instanceof ViewGroup) {
         itemGroup = (ViewGroup) itemView;
      }

      // Only items other than the last one get a divider at the bottom.
      if (itemGroup != null) {
         // With three places, rows 0 and 1 get a divider. Row 2 loses one if a reused row brought
         // it along.
         if (position == this.placeList.size() - 1) {
            // Only removes the second child when it really is a divider.
            if (itemGroup.getChildCount() > 1) {
               View child = itemGroup.getChildAt(1);
               if (child instanceof FoldDividerView) {
                  itemGroup.removeView(child);
               }
            }
         } else if (itemGroup.getChildCount() == 1) {
            FoldDividerView divider = new FoldDividerView(this.context, null, 0, 0, 0, 30, null);
            // -1 is MATCH_PARENT width. The height is 1 dp converted to pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, DebugCommonUtilKt.dpToPx(1.0F));
            // 80 is Gravity.BOTTOM.
            params.gravity = 80;
            Unit unit = Unit.INSTANCE;
            itemGroup.addView(divider, params);
         }
      }

      return itemView;
   }

   public final void setClickCallback(Function2<? super View, ? super OnlinePlcInfo.PlcData, Unit> clickCallback) {
      Intrinsics.checkNotNullParameter(clickCallback, "clickCallback");
      this.clickCallback = clickCallback;
   }

   /**
    * Clicks are ignored until setClickCallback has been called.
    */
   private static final void getView$lambda$0(PlaceListAdapter adapter, View tempView, OnlinePlcInfo.PlcData plcData, View view) {
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(tempView, "$tempView");
      Intrinsics.checkNotNullParameter(plcData, "$plcData");
      Function2 callback = adapter.clickCallback;
      if (callback != null) {
         callback.invoke(tempView, plcData);
      }

   }

   /**
    * Caches the title and subtitle views so reused rows skip findViewById.
    */
   public final class PlaceViewHolder {
      private TextView subTitle;
      private TextView title;

      public final TextView getSubTitle() {
         return this.subTitle;
      }

      public final TextView getTitle() {
         return this.title;
      }

      public final void setSubTitle(TextView subTitle) {
         this.subTitle = subTitle;
      }

      public final void setTitle(TextView title) {
         this.title = title;
      }
   }
}
