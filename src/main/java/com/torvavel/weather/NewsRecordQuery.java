/*
 * Runs one of two read queries on the SQLiteConnection passed to invoke, chosen by queryType, and
 * returns an ArrayList of rows mapped to record objects. Type 0 reads NewsAlertData rows older
 * than cutoffTime; any other type reads uploaded NewsShowData rows at or before cutoffTime. Each
 * statement is closed in a finally block, whether mapping succeeds or throws.
 */
package com.torvavel.weather;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

public final class NewsRecordQuery implements Function1 {
  public final int queryType;
  public final long cutoffTime;

  /**
   * The cutoff comes first and the query type second.
   */
  public NewsRecordQuery(long j, int i) {
    this.queryType = i;
    this.cutoffTime = j;
  }

  @Override
  public final Object invoke(Object obj) {
    try {
      switch (this.queryType) {
        case 0:
          long j = this.cutoffTime;
          SQLiteConnection sQLite = (SQLiteConnection) obj;
          // Strictly less than: a row whose recordTime equals the cutoff is excluded, unlike in
          // the default branch.
          String sql = "select * from NewsAlertData where recordTime < ?";
          SQLiteStatement prepare = sQLite.prepare(sql);
          try {
            // SQLite parameter indexes start at 1, so the single ? is bound at index 1.
            prepare.bindLong(1, j);
            // Columns are looked up by name once, before stepping, so the order of columns in the
            // table does not matter.
            int columnIndex = SQLiteStatementUtil.getColumnIndex(prepare, "newsId");
            int columnIndex2 = SQLiteStatementUtil.getColumnIndex(prepare, "channelId");
            int columnIndex3 = SQLiteStatementUtil.getColumnIndex(prepare, "sourceId");
            int columnIndex4 = SQLiteStatementUtil.getColumnIndex(prepare, "intervened");
            int columnIndex5 = SQLiteStatementUtil.getColumnIndex(prepare, "newsTitle");
            int columnIndex6 = SQLiteStatementUtil.getColumnIndex(prepare, "iconUrl");
            int columnIndex7 = SQLiteStatementUtil.getColumnIndex(prepare, "imageWidth");
            int columnIndex8 = SQLiteStatementUtil.getColumnIndex(prepare, "recordTime");
            ArrayList arrayList = new ArrayList();
            // step returns false after the last row; with no matching rows the empty list is
            // returned.
            while (prepare.step()) {
              NewsRecord newsRecord = new NewsRecord();
              newsRecord.newsId = prepare.getLong(columnIndex);
              newsRecord.channelId = prepare.getLong(columnIndex2);
              newsRecord.sourceId = prepare.getLong(columnIndex3);
              // Integer columns are read as long and narrowed to int, so values outside int range
              // would wrap.
              newsRecord.intervened = (int) prepare.getLong(columnIndex4);
              String str;
              // Nullable text columns are checked with isNull first, so SQL NULL becomes Java null
              // instead of going through getText.
              if (prepare.isNull(columnIndex5)) {
                str = null;
              } else {
                str = prepare.getText(columnIndex5);
              }
              newsRecord.newsTitle = str;
              String str2;
              if (prepare.isNull(columnIndex6)) {
                str2 = null;
              } else {
                str2 = prepare.getText(columnIndex6);
              }
              newsRecord.iconUrl = str2;
              newsRecord.imageWidth = (int) prepare.getLong(columnIndex7);
              newsRecord.recordTime = prepare.getLong(columnIndex8);
              arrayList.add(newsRecord);
            }
            return arrayList;
          } finally {
            // Closing in finally releases the statement even when a getter throws partway through
            // the rows.
            prepare.close();
          }
        // Every queryType other than 0 takes this branch.
        default:
          long j2 = this.cutoffTime;
          SQLiteConnection sQLite2 = (SQLiteConnection) obj;
          // <= keeps rows stamped exactly at the cutoff, and isUploaded == 1 limits the result to
          // rows flagged as uploaded; SQLite accepts == as equality.
          String sql2 = "select * from NewsShowData where recordTime <= ? and isUploaded == 1";
          SQLiteStatement prepare2 = sQLite2.prepare(sql2);
          try {
            prepare2.bindLong(1, j2);
            int columnIndex9 = SQLiteStatementUtil.getColumnIndex(prepare2, "id");
            int columnIndex10 = SQLiteStatementUtil.getColumnIndex(prepare2, "channelId");
            int columnIndex11 = SQLiteStatementUtil.getColumnIndex(prepare2, "newsId");
            int columnIndex12 = SQLiteStatementUtil.getColumnIndex(prepare2, "sourceId");
            int columnIndex13 = SQLiteStatementUtil.getColumnIndex(prepare2, "isUploaded");
            int columnIndex14 = SQLiteStatementUtil.getColumnIndex(prepare2, "recordTime");
            ArrayList arrayList2 = new ArrayList();
            while (prepare2.step()) {
              NewsShowRecord newsShowRecord = new NewsShowRecord();
              newsShowRecord.id = prepare2.getLong(columnIndex9);
              newsShowRecord.channelId = prepare2.getLong(columnIndex10);
              newsShowRecord.newsId = prepare2.getLong(columnIndex11);
              newsShowRecord.sourceId = prepare2.getLong(columnIndex12);
              newsShowRecord.isUploaded = (int) prepare2.getLong(columnIndex13);
              newsShowRecord.recordTime = prepare2.getLong(columnIndex14);
              arrayList2.add(newsShowRecord);
            }
            return arrayList2;
          } finally {
            prepare2.close();
          }
      }
    } catch (Throwable thrown) {
      // Exceptions from the statement calls are rethrown unchanged, without wrapping.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions from the statement without wrapping them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
