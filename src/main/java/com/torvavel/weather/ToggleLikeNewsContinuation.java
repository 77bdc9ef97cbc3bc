/*
 * invokeSuspend stores the incoming result, sets the sign bit of label and calls
 * RemoteConfigNewsLoaderOther.pollUntilToggledLong with owner, null and this object. The dao and
 * news fields are storage that this class never reads.
 */
package com.torvavel.weather;

@va(
   c = "com.weather.free.forecast.dailyweather.news.lib.db.dao.UserLocalNewDataDao",
   f = "UserLocalNewDataDao.kt",
   l = {35, 38, 41},
   m = "toggleLikeNews$suspendImpl"
)
public final class ToggleLikeNewsContinuation extends R7 {
   public int label;
   public SpecLoader dao;
   public Object result;
   public NewsData news;
   public final SpecLoader owner;

   public ToggleLikeNewsContinuation(SpecLoader owner, R7 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return RemoteConfigNewsLoaderOther.pollUntilToggledLong(this.owner, null, this);
   }
}
