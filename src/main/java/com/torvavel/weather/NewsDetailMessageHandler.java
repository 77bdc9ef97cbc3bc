/*
 * Observer of integer status codes for a news detail screen. For codes 6, 7 and 8 it ends the
 * refresh layout's load-more and writes 0 back to the view model's errorCode. Code 8 also shows a
 * toast saying that all content is loaded. Any other value does nothing.
 */
package com.torvavel.weather;

import androidx.lifecycle.Observer;

import android.widget.Toast;

import com.weather.free.forecast.dailyweather.R;
import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity;

public final class NewsDetailMessageHandler implements Observer {
   public final NewsDetailActivity activity;

   public NewsDetailMessageHandler(NewsDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object obj) {
      NewsDetailActivity activity = this.activity;
      // obj must be a non-null Integer, because unboxing null throws a NullPointerException.
      switch ((Integer) obj) {
         // Each code ends the load-more: 7 as failed, 6 and 8 as done. All three reset the state to 0.
         case 7:
            ((ActNewsDetailBinding) activity.viewDataBinding).refreshLayout.finishLoadMore(false);
            ((NewsListViewModel) activity.viewModel).errorCode.setValue(0);
            break;
         case 6:
            ((ActNewsDetailBinding) activity.viewDataBinding).refreshLayout.finishLoadMore(true);
            ((NewsListViewModel) activity.viewModel).errorCode.setValue(0);
            break;
         case 8:
            String str = activity.getString(R.string.tip_all_content_loaded);
            // The toast uses the app-wide context AppContext.app and duration 0, which is
            // Toast.LENGTH_SHORT.
            Toast.makeText(AppContext.app, str, 0).show();
            ((ActNewsDetailBinding) activity.viewDataBinding).refreshLayout.finishLoadMore(true);
            ((NewsListViewModel) activity.viewModel).errorCode.setValue(0);
            break;
      }
   }
}
