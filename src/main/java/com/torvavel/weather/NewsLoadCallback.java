/*
 * Load callback for BaseResponse results that does nothing on error or success.
 */
package com.torvavel.weather;

public final class NewsLoadCallback implements LoadCallback3<BaseResponse> {
    @Override
    public final void onError(int i) {
    }

    @Override
    public final void onSuccess(Object obj) {
        BaseResponse data = (BaseResponse) obj;
    }
}
