/*
 * Room insert adapter for EarthquakeData. createQuery supplies an insert-or-replace statement over
 * eight columns, and bind fills its placeholders from one entity in that column order.
 */
package com.torvavel.weather;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class EarthquakeDataInsertAdapter extends EntityInsertAdapter {
   @Override
   public final String createQuery() {
      // nullif(?, 0) stores NULL in id when the entity's id is 0 and any other id as given; OR
      // REPLACE overwrites a row that conflicts on a unique key.
      return "INSERT OR REPLACE INTO `EarthquakeData` (`id`,`dataId`,`mag`,`place`,`time`,`longitude`,`latitude`,`depth`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SQLiteStatement statement, Object entity) {
      EarthquakeData earthquake = (EarthquakeData) entity;
      // Indices 1 to 8 must follow the column order written in createQuery.
      statement.bindLong(1, earthquake.id);
      // dataId and place may be null and are then bound as SQL NULL; the numeric fields are always
      // bound as values.
      if (earthquake.getDataId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindText(2, earthquake.getDataId());
      }

      statement.bindDouble(3, earthquake.getMagnitude());
      if (earthquake.getPlace() == null) {
         statement.bindNull(4);
      } else {
         statement.bindText(4, earthquake.getPlace());
      }

      statement.bindLong(5, earthquake.getTime());
      statement.bindDouble(6, earthquake.getLongitude());
      statement.bindDouble(7, earthquake.getLatitude());
      statement.bindDouble(8, earthquake.getDepth());
   }
}
