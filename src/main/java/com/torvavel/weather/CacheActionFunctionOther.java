/*
 * Builds a text key for a custom content item in the form string/double:adId. The ad id comes from
 * the CustomAdContent the item carries, if it carries one, so the key changes when the ad changes.
 * Every kind takes the same branch.
 */
package com.torvavel.weather;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.torvolia.core.api.TUCustomContentInfo;

/** Cases of CacheActionFunction that no code creates, moved here verbatim. */
public final class CacheActionFunctionOther implements Function1 {
    public final int kind;

    public CacheActionFunctionOther(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (kind) {
                default:
                    {
                        // The cast runs before the null check, so null input fails at the check
                        // and input of any other type fails at the cast.
                        TUCustomContentInfo info = (TUCustomContentInfo) o;
                        Intrinsics.checkNotNullParameter(info, "it");
                        Object customContentObject = info.getCustomContentObject();
                        boolean isAdContent = customContentObject instanceof CustomAdContent;
                        // adId stays null when the content is not ad content. The key then ends in
                        // "null": for example, string "abc" and double 1.5 give "abc/1.5:null".
                        String adId = null;
                        CustomAdContent content;
                        if (isAdContent) {
                            content = (CustomAdContent) customContentObject;
                        } else {
                            content = null;
                        }
                        if (content != null) {
                            AdEntry entry = content.entry;
                            // The ad id is read from whichever of the three entry forms is
                            // present. Any other form throws NoWhenBranchMatchedException.
                            if (entry instanceof AdEntry.Nested) {
                                adId = ((AdEntry.Nested) entry).source.info.adId;
                            } else if (entry instanceof AdEntry.Direct) {
                                adId = ((AdEntry.Direct) entry).info.adId;
                            } else {
                                if (!(entry instanceof AdEntry.Wrapped)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                adId = ((AdEntry.Wrapped) entry).ad.info.adId;
                                // Only the wrapped form checks its id, so a null id there throws
                                // NullPointerException.
                                Intrinsics.checkNotNullExpressionValue(adId, "getAdId(...)");
                            }
                        }
                        return info.getCustomContentString() + "/" + info.getCustomContentDouble() + ":" + adId;
                    }
            }
        } catch (Throwable error) {
            // Any throwable, checked or not, leaves invoke as it was thrown.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates without being
        // wrapped.
        throw (T) thrown;
    }
}
