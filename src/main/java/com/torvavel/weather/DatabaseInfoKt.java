package com.torvavel.weather;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DatabaseInfoKt {
    public static final TableInfo.Index readIndexInfo(Database database, String indexName, boolean z) {
        SqliteStatement prepare = database.prepare("PRAGMA index_xinfo(`" + indexName + "`)");
        missingColumns: {
            TableInfo.Index index;
            try {
                int seqnoIndex = CacheState.getColumnIndex(prepare, "seqno");
                int cidIndex = CacheState.getColumnIndex(prepare, "cid");
                int nameIndex = CacheState.getColumnIndex(prepare, "name");
                int descIndex = CacheState.getColumnIndex(prepare, "desc");
                if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                    break missingColumns;
                }
                // Both maps are keyed by seqno, so each key column's name and sort order stay
                // paired after sorting.
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                LinkedHashMap linkedHashMap2 = new LinkedHashMap<>();
                while (prepare.step()) {
                    // Negative column ids are not table columns
                    if ((int) prepare.getLong(cidIndex) < 0) {
                        continue;
                    }
                    int i = (int) prepare.getLong(seqnoIndex);
                    String name = prepare.getText(nameIndex);
                    String str = prepare.getLong(descIndex) > 0L ? "DESC" : "ASC";
                    linkedHashMap.put(i, name);
                    linkedHashMap2.put(i, str);
                }
                // Sorting by seqno restores index order whatever order the rows arrive in: rows
                // (seqno 1, b, desc 1) then (seqno 0, a, desc 0) give columns [a, b] and orders
                // [ASC, DESC], and any positive desc means DESC.
                Iterable sortedNames = (Iterable) ListUtil.sortedWith((Iterable) linkedHashMap.entrySet(), new Comparator() {
                    @Override
                    public final int compare(Object t, Object v) {
                        return CommonUtils.nullSafeCompare((Integer) ((Map.Entry) t).getKey(), (Integer) ((Map.Entry) v).getKey());
                    }
                });
                ArrayList names = new ArrayList<>(CollectionUtils.sizeOrDefault(sortedNames, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedNames) {
                    names.add((String) entry.getValue());
                }
                List columns = ListUtil.toList(names);
                Iterable sortedOrders = (Iterable) ListUtil.sortedWith((Iterable) linkedHashMap2.entrySet(), new Comparator() {
                    @Override
                    public final int compare(Object t, Object v) {
                        return CommonUtils.nullSafeCompare((Integer) ((Map.Entry) t).getKey(), (Integer) ((Map.Entry) v).getKey());
                    }
                });
                ArrayList orderNames = new ArrayList<>(CollectionUtils.sizeOrDefault(sortedOrders, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedOrders) {
                    orderNames.add((String) entry.getValue());
                }
                List orders = ListUtil.toList(orderNames);
                index = new TableInfo.Index(indexName, columns, orders, z);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    AdLoader2.closeFinally(prepare, e);
                }
            }
            AdLoader2.closeFinally(prepare, null);
            return index;
        }
        AdLoader2.closeFinally(prepare, null);
        return null;
    }

    /**
     * Each row adds one ForeignKeyColumn of id, seq, from and to, in row order, and an empty
     * result gives an empty list.
     */
    public static final List<ForeignKeyColumn> readForeignKeys(SqliteStatement sqliteStatement) {
        int idIndex = CacheState.getColumnIndex(sqliteStatement, "id");
        int seqIndex = CacheState.getColumnIndex(sqliteStatement, "seq");
        int fromIndex = CacheState.getColumnIndex(sqliteStatement, "from");
        int toIndex = CacheState.getColumnIndex(sqliteStatement, "to");
        ListBuilder builder = new ListBuilder<>(null);
        while (sqliteStatement.step()) {
            builder.add(new ForeignKeyColumn((int) sqliteStatement.getLong(idIndex), (int) sqliteStatement.getLong(seqIndex), sqliteStatement.getText(fromIndex), sqliteStatement.getText(toIndex)));
        }
        return ListUtil.asList(WeatherHelper.markEnabled(builder));
    }
}
