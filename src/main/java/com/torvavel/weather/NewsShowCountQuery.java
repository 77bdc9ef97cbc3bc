/*
 * Counts NewsShowData rows for one news id and channel id. It runs as a function over an androidx
 * SQLiteConnection and returns the count as a boxed Long.
 */
package com.torvavel.weather;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

public final class NewsShowCountQuery implements Function1 {
   public final long channelId;
   public final long newsId;

   public NewsShowCountQuery(long newsId, long channelId) {
      this.newsId = newsId;
      this.channelId = channelId;
   }

   @Override
   public final Object invoke(Object connection) {
      try {
         long newsId = this.newsId;
         long channelId = this.channelId;
         SQLiteStatement statement = ((SQLiteConnection) connection).prepare("select count(*) from NewsShowData where newsId==? and channelId==?");
         long count;
         try {
            statement.bindLong(1, newsId);
            statement.bindLong(2, channelId);
            // A count(*) query yields one row; if step reports none, the count is 0.
            count = statement.step() ? statement.getLong(0) : 0L;
         } finally {
            // Closed even when binding or stepping throws.
            statement.close();
         }

         return count;
      } catch (Throwable thrown) {
         // Any throwable, checked or not, leaves unchanged through rethrow rather than wrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
