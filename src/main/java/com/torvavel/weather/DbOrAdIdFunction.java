/*
 * A single Function1 class whose kind picks the behavior. Kind 0 takes an SQLiteConnection and
 * returns, as a Long, the number of ChannelSaveData rows with isOptional equal to 1. Any other
 * kind takes an AdPlatform and returns its ad id, read from whichever variant it is.
 */
package com.torvavel.weather;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DbOrAdIdFunction implements Function1
{
    public final int kind;

    public DbOrAdIdFunction(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o)
    {
        switch (kind)
        {
            case 0:
                {
                    SQLiteStatement compileStatement = ((SQLiteConnection) o).prepare("select count(*) from ChannelSaveData where isOptional=?");
                    try
                    {
                        // Binds 1 to the single placeholder, so only optional rows are counted.
                        compileStatement.bindLong(1, 1L);
                        long count = 0;
                        // An aggregate without GROUP BY returns one row, and the 0 default covers
                        // a step that reports no row.
                        if (compileStatement.step())
                        {
                            count = compileStatement.getLong(0);
                        }
                        return Long.valueOf(count);
                    }
                    finally
                    {
                        // Closes the statement even when binding or stepping throws.
                        compileStatement.close();
                    }
                }
            // Every non-zero kind reaches this branch, so the argument must be an AdPlatform.
            default:
            {
                AdPlatform adPlatform = (AdPlatform) o;
                Intrinsics.checkNotNullParameter(adPlatform, "it");
                // Each variant keeps its ad id at a different depth: the loaded ad's view, the
                // placement, or the requested material's placement. A null id throws instead of
                // being returned.
                if (adPlatform instanceof AdPlatform.PlatformAd) {
                    String adId = ((AdPlatform.PlatformAd) adPlatform).ad.adView.adId;
                    Intrinsics.checkNotNullExpressionValue(adId, "getAdId(...)");
                    return adId;
                } else if (adPlatform instanceof AdPlatform.MaterialAd) {
                    String adId2 = ((AdPlatform.MaterialAd) adPlatform).placement.adId;
                    Intrinsics.checkNotNullExpressionValue(adId2, "getAdId(...)");
                    return adId2;
                } else if (!(adPlatform instanceof AdPlatform.RequestingMaterial)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                } else {
                    String adId3 = ((AdPlatform.RequestingMaterial) adPlatform).material.placement.adId;
                    Intrinsics.checkNotNullExpressionValue(adId3, "getAdId(...)");
                    return adId3;
                }
            }
        }
    }
}
