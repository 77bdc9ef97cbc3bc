package com.torvavel.weather;

import java.util.List;

/**
 * Callback of the batch upload of pending user operations (TaskRunnable3 kind 5). Uploaded
 * operations are removed; on failure they stay pending for the next sync.
 */
public final class BatchCallback implements LoadCallback3<BaseResponse> {
    public final List<TimingStats> pending;
    public final int kind;

    public BatchCallback(List<TimingStats> pending, int kind) {
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public final void onError(int error) {
    }

    @Override
    public final void onSuccess(Object data) {
        for (TimingStats operateData : pending) {
            ((UserOperateDao) ServiceLocator.getInstance().logger.target).delete(operateData);
        }
    }
}
