/*
 * Takes a string result, removes backslashes and the outer quote characters, and parses the rest
 * as a JSON array. It then shifts each of the owner's items vertically by its entry's top value,
 * converted from dp to pixels.
 */
package com.torvavel.weather;

import android.webkit.ValueCallback;

import org.json.JSONArray;

/**
 * ValueCallback 实现类，根据返回的 JSON 中各项的 top 值更新视图的纵向偏移。
 */
public final class JsonValueCallback implements ValueCallback {

    public final NewsDetailFragment2 owner;

    public JsonValueCallback(NewsDetailFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceiveValue(Object value) {
        String jsonStr = (String) value;
        NewsDetailFragment2 fragment = this.owner;
        // For example "[{\"top\":4}]" loses its backslashes, and the substring below drops the two
        // outer quotes, leaving [{"top":4}].
        String cleaned = jsonStr.replace("\\", "");

        try {
            JSONArray jsonArray = new JSONArray(cleaned.substring(1, cleaned.length() - 1));

            // The loop runs over the owner's items, not over the array, so a shorter array makes
            // getJSONObject throw; the catch then skips the remaining items.
            for (int i = 0; i < fragment.items.size(); i++) {
                int translationY = jsonArray.getJSONObject(i).getInt("top");
                float f = (float) translationY * 1.0f;
                ((LottieLoadingLayout) fragment.items.get(i)).setTranslationY(
                        NetworkUtils.dpToPx(AppContext.app, f)
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
