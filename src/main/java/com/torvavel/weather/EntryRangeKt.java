/*
 * Two helpers for moving a database between versions. isEnabledAt checks a config's flags for a
 * given start and end version, and entriesBetween builds the chain of registered migrations
 * leading from one version to another. The chain is found greedily, each step taking the first
 * in-range migration its key order yields, and null signals that no chain reaches the target.
 */
package com.torvavel.weather;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class EntryRangeKt {
  public static final boolean isEnabledAt(DatabaseConfig config, int startVersion, int endVersion) {
    Intrinsics.checkNotNullParameter(config, "<this>");
    // Example: start 5, end 3 with isMultiInstance set returns false before any other flag is
    // read; otherwise the answer depends on allowMainThreadQueries and the version set.
    if (startVersion > endVersion && config.isMultiInstance) {
      return false;
    } else if (config.allowMainThreadQueries) {
      Set<Integer> migratedVersions = config.migrationVersions;
      // A null version set counts as empty, so only a set that contains startVersion turns the
      // result false.
      if (migratedVersions != null &&
          migratedVersions.contains(Integer.valueOf(startVersion))) {
        return false;
      } else {
        return true;
      }
    } else {
      return false;
    }
  }

  public static final List<Migration> entriesBetween(Database.MigrationContainer container, int startVersion, int endVersion) {
    ValuePair versionsPair;
    Intrinsics.checkNotNullParameter(container, "<this>");
    // Equal versions need no steps and give an empty list, never null.
    if (startVersion == endVersion) {
      return EmptyList.INSTANCE;
    } else {
      boolean direction = endVersion > startVersion ? true : false;
      List<Migration> migrations = new ArrayList<>();
      int curr = startVersion;

      while (direction ? curr < endVersion : curr > endVersion) {
        LinkedHashMap<Integer, TreeMap<Integer, Migration>> migrationsByVersion = container.migrations;
        // Upgrades scan target versions from highest to lowest, so the first match is the longest
        // jump; downgrades scan ascending, so they pick the lowest target still at or above
        // endVersion.
        if (direction) {
          TreeMap<Integer, Migration> migrationMap = migrationsByVersion.get(Integer.valueOf(curr));
          versionsPair = migrationMap != null ? new ValuePair(migrationMap, migrationMap.descendingKeySet()) : null;
        } else {
          TreeMap<Integer, Migration> migrationMap = migrationsByVersion.get(Integer.valueOf(curr));
          versionsPair = migrationMap != null ? new ValuePair(migrationMap, migrationMap.keySet()) : null;
        }

        if (versionsPair != null) {
          Map migrationMap = (Map) versionsPair.first;
          Iterator versionIter = ((Iterable) versionsPair.second).iterator();
          boolean foundNext = false;
          while (true) {
            if (!versionIter.hasNext()) {
              break;
            }
            int version = ((Number) versionIter.next()).intValue();
            boolean withinRange;
            if (direction) {
              // Example upgrading 1 to 4 with migrations from 1 to 2, 3 and 5: 5 is past the end,
              // 3 is taken, and the search resumes from 3.
              withinRange = (version >= (curr + 1) && version <= endVersion);
            } else {
              withinRange = (version >= endVersion) && (version < curr);
            }
            if (!withinRange) {
              continue;
            }
            Object oNext = migrationMap.get(Integer.valueOf(version));
            Intrinsics.checkNotNull(oNext);
            migrations.add((Migration) oNext);
            curr = version;
            foundNext = true;
            break;
          }
          if (foundNext) {
            continue;
          }
        }
        // No path from the current version towards the target
        migrations = null;
        break;
      }
      // Callers must tell null, meaning some step was missing, apart from the empty list returned
      // for equal versions.
      return migrations;
    }
  }
}
