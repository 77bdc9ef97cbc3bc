package com.torvavel.weather;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.torvolia.core.api.TUCustomContentInfo;

import java.util.ArrayList;

/**
 * Dispatches on kind. 0 deletes every EarthquakeData row and returns null. 1 reads all
 * NewsAlertConfig rows into a list. Any other value formats a TUCustomContentInfo into a string.
 */
public final class CacheActionFunction implements Function1 {
    public final int kind;

    public CacheActionFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (kind) {
                case 0:
                    {
                        SQLiteStatement statement = ((SQLiteConnection) o).prepare("DELETE FROM EarthquakeData");
                        try {
                            // A single step runs the DELETE. The finally block closes the
                            // statement even if step throws.
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return null;
                    }
                case 1:
                    {
                        SQLiteStatement statement = ((SQLiteConnection) o)
                                .prepare("SELECT `newsAlertstartTime`, `newsAlertendTime`, `newsAlertintervalTime`, `newsAlertshowSwitch`, `newsAlertprotectTime`, `newsAlertexitAppProtectTime`, `NewsAlertConfig`.`id` AS `id`, `NewsAlertConfig`.`configType` AS `configType` FROM NewsAlertConfig");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            while (statement.step()) {
                                boolean startTimeNull = statement.isNull(0);
                                NewsAlertConfig.NewsAlert alert = null;
                                // The embedded alert stays null when all of its columns are null.
                                if (!startTimeNull || !statement.isNull(1) || !statement.isNull(2) || !statement.isNull(3) || !statement.isNull(4) || !statement.isNull(5)) {
                                    alert = new NewsAlertConfig.NewsAlert();
                                    if (statement.isNull(0)) {
                                        alert.startTime = null;
                                    } else {
                                        alert.startTime = statement.getText(0);
                                    }
                                    if (statement.isNull(1)) {
                                        alert.endTime = null;
                                    } else {
                                        alert.endTime = statement.getText(1);
                                    }
                                    // These integer columns are read as long and narrowed to int,
                                    // so values outside the int range wrap.
                                    alert.intervalTime = (int) statement.getLong(2);
                                    alert.showSwitch = (int) statement.getLong(3);
                                    alert.protectTime = (int) statement.getLong(4);
                                    alert.exitAppProtectTime = (int) statement.getLong(5);
                                }
                                NewsAlertConfig config = new NewsAlertConfig();
                                // Indices 6 and 7 match the aliased id and configType in the
                                // SELECT order. Reordering the query's columns breaks these reads.
                                config.id = statement.getLong(6);
                                config.configType = (int) statement.getLong(7);
                                config.newsAlert = alert;
                                list.add(config);
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                default:
                    {
                        // Any other argument type fails here with a ClassCastException.
                        TUCustomContentInfo info = (TUCustomContentInfo) o;
                        Intrinsics.checkNotNullParameter(info, "it");
                        Object customContentObject = info.getCustomContentObject();
                        boolean isAdContent = customContentObject instanceof CustomAdContent;
                        // adId stays null when the content object is not a CustomAdContent. The
                        // result then ends in ":null", e.g. "abc/1.5:null".
                        String adId = null;
                        CustomAdContent content;
                        if (isAdContent) {
                            content = (CustomAdContent) customContentObject;
                        } else {
                            content = null;
                        }
                        if (content != null) {
                            AdEntry entry = content.entry;
                            if (entry instanceof AdEntry.Nested) {
                                adId = ((AdEntry.Nested) entry).source.info.adId;
                            } else if (entry instanceof AdEntry.Direct) {
                                adId = ((AdEntry.Direct) entry).info.adId;
                            } else {
                                if (!(entry instanceof AdEntry.Wrapped)) {
                                    // An entry that is none of the three known subtypes, including
                                    // null, is rejected here.
                                    throw new NoWhenBranchMatchedException();
                                }
                                adId = ((AdEntry.Wrapped) entry).ad.info.adId;
                                Intrinsics.checkNotNullExpressionValue(adId, "getAdId(...)");
                            }
                        }
                        return info.getCustomContentString() + "/" + info.getCustomContentDouble() + ":" + adId;
                    }
            }
        } catch (Throwable error) {
            // Every throwable is rethrown as is, checked ones included, with no wrapping.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
