/*
 * Serves as a one-argument callback with two behaviors, chosen by the constructor that built it
 * and recorded in caseIndex. Case 0 handles a ChangeEvent for a ChangeHandler and writes true into
 * a BooleanHolder whenever it consumes the event. Case 1 handles an ActivityResult: on success it
 * forwards the result code and data to the login callback manager, otherwise it finishes the
 * FragmentActivity. source and target hold the two objects each case needs and are cast back in
 * invoke.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

public final class LoginResultHandler extends Lambda implements Function1 {
    public final int caseIndex;
    public final Object source;
    public final Object target;

    public LoginResultHandler(ChangeHandler handler, ConstantsHolder2 constantsHolder2, BooleanHolder booleanHolder) {
        super(1);
        this.caseIndex = 0;
        this.source = handler;
        this.target = booleanHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                ChangeEvent changeEvent = (ChangeEvent) obj;
                long checkTime = changeEvent.time;
                ChangeHandler handler = (ChangeHandler) this.source;
                Quantity tidCountryCode = (Quantity) handler.provider.invoke();
                // A null quantity always consumes the event; a zero quantity consumes it only when
                // the channel model has a value at the handler's position, after committing it;
                // any other quantity leaves the event alone.
                if (tidCountryCode != null) {
                    if (tidCountryCode.isZero()) {
                        ChannelModel channelModel = handler.channelModel;
                        if (FlowUtils.hasValueAt(channelModel, handler.position)) {
                            channelModel.commit();
                            changeEvent.consume();
                            ((BooleanHolder) this.target).value = true;
                        }
                    }
                } else {
                    changeEvent.consume();
                    ((BooleanHolder) this.target).value = true;
                }
                return Unit.UnitInstance;
            }
            default: {
                ActivityResult activityResult2 = (ActivityResult) obj;
                Intrinsics.checkNotNull(activityResult2, "result");
                int resultCode = activityResult2.resultCode;
                // -1 is Android's RESULT_OK; any other code, including cancel, finishes the
                // activity instead.
                if (resultCode == -1) {
                    com.facebook.login.jH callbackManager = ((com.facebook.login.b) this.source).KeS();
                    RequestCodeOffset baseOffset = RequestCodeOffset.BASE;
                    com.facebook.internal.G.EA();
                    callbackManager.v8nJV(RequestCodeOffset.LOGIN, resultCode, activityResult2.data);
                } else {
                    ((FragmentActivity) this.target).finish();
                }
                return Unit.UnitInstance;
            }
        }
    }

    public LoginResultHandler(com.facebook.login.b bVar, FragmentActivity fragmentActivity) {
        super(1);
        this.caseIndex = 1;
        this.source = bVar;
        this.target = fragmentActivity;
    }
}
