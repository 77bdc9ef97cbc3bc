package com.torvavel.weather;

/**
 * Runs one deferred action chosen by kind. target must be the type that kind casts it to, or run
 * throws ClassCastException. Only kinds 4 and 5 are created; kinds 0 to 3 and the default branch
 * were moved verbatim to PostedActionOther.
 */
public final class PostedAction implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * This constructor always uses kind 5, so run calls callback.onFailed. The request is not
     * stored.
     */
    public PostedAction(IntTripleList request, LoadCallback callback) {
        this.kind = 5;
        this.target = callback;
    }

    public PostedAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                // The script collects the id and offsetTop of every div whose id starts with
                // "news_ad_". It returns them as a JSON array string to JsonValueCallback.
                NewsDetailFragment2 newsDetailFragment2 = (NewsDetailFragment2) this.target;
                ((FragmentNewsDetailHtmlBinding) newsDetailFragment2.binding).webView.evaluateJavascript("javascript:(function() {\n   var ads = document.querySelectorAll('div[id^=\\\"news_ad_\\\"]')\n   var positions = []\n   for (var i = 0; i < ads.length; i++) {\n       var offsetTop = ads[i].offsetTop\n       positions.push({id : ads[i].id,top : offsetTop})\n    }\n   return JSON.stringify(positions)\n})()", new JsonValueCallback(newsDetailFragment2));
                return;
            case 5:
                ((LoadCallback) this.target).onFailed();
                return;
        }
    }
}
