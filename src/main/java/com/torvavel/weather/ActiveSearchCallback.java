package com.torvavel.weather;

import java.util.List;

public final class ActiveSearchCallback extends StringCallback {

    public final LocalPlaceFragment.HurricaneCallback listener;

    public ActiveSearchCallback(LocalPlaceFragment.HurricaneCallback listener) {
        this.listener = listener;
    }


    @Override
    public final void bindString(String msgStr) {
        List<StormData> data = CommonUtils.parseDataList("active", msgStr, StormData.class);
        if (data == null || data.isEmpty()) {
            listener.onFailed();
        } else {
            listener.onSuccess(data);
        }
    }

    @Override
    public final void clearBindings() {
        listener.onFailed();
    }

}
