package com.torvavel.weather;

public final class EarthquakeDataInsertAdapter extends D9EYt {
   @Override
   public final String tvJKl() {
      // nullif(?, 0) binds an id of 0 as NULL. OR REPLACE overwrites any row with a conflicting
      // key.
      return "INSERT OR REPLACE INTO `EarthquakeData` (`id`,`dataId`,`mag`,`place`,`time`,`longitude`,`latitude`,`depth`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
   }

   @Override
   public final void zv(D50 statement, Object entity) {
      EarthquakeData earthquake = (EarthquakeData) entity;
      statement.HDYaa(1, earthquake.id);
      if (earthquake.getDataId() == null) {
         statement.W(2);
      } else {
         statement.jH(2, earthquake.getDataId());
      }

      statement.oCUgn(3, earthquake.getMagnitude());
      if (earthquake.getPlace() == null) {
         statement.W(4);
      } else {
         statement.jH(4, earthquake.getPlace());
      }

      statement.HDYaa(5, earthquake.getTime());
      statement.oCUgn(6, earthquake.getLongitude());
      statement.oCUgn(7, earthquake.getLatitude());
      statement.oCUgn(8, earthquake.getDepth());
   }
}
