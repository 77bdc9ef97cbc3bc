package com.torvavel.weather;

import kotlinx.coroutines.CancellableContinuationImpl;

/** Cases of ResponseCallback that no code creates, moved here verbatim. */
public final class ResponseCallbackOther extends StringCallback
{
    public final int kind;
    public final Object target;

    public ResponseCallbackOther(final Object target, final int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void bindString(final String s) {
        switch (this.kind) {
            case 0: {
                Object failure;
                // A null body still resumes the waiter, with a failure, so the caller always gets
                // a result.
                if (s == null) {
                    ((CancellableContinuationImpl)this.target).resumeWith(kotlin.ResultKt.createFailure(new Exception("Network Result is null")));
                    return;
                }
                Object result = null;
                try {
                    final EarthquakeResponse earthquakeResponse = (EarthquakeResponse) ShapeMath.parseData("EarthquakeResponse", s, EarthquakeResponse.class);
                    if (earthquakeResponse != null) {
                        result = earthquakeResponse;
                        ((CancellableContinuationImpl)this.target).resumeWith(result);
                    }
                    else {
                        failure = kotlin.ResultKt.createFailure(new Exception("Parsed response is null"));
                        ((CancellableContinuationImpl)this.target).resumeWith(failure);
                    }
                }
                catch (Exception ex2) {
                    failure = kotlin.ResultKt.createFailure(ex2);
                    ((CancellableContinuationImpl)this.target).resumeWith(failure);
                }
                return;
            }
        }
    }
}
