/*
 * One lambda class whose caseIndex picks its action: 0 clears the receiver's pending task, 1
 * disposes the receiver, and any other value checks that the receiver's file has the
 * preferences_pb extension and returns that file. The receiver must be of the type its case casts
 * to, or invoke throws ClassCastException.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.io.File;

public final class PreferencesFileLambda extends Lambda implements Function0 {
    public final Object receiver;
    public final int caseIndex;

    public PreferencesFileLambda(Object receiver, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        int type = this.caseIndex;
        switch(type) {
            case 0:
                ((NewsFlow)this.receiver).pendingTask = null;
                return UnitObject.INSTANCE;
            case 1:
                ((Presenter)this.receiver).dispose();
                return UnitObject.INSTANCE;
            default:
                File file = (File)((PreferencesProvider)this.receiver).invoke();
                String name = file.getName();
                Checks.checkNotNullExpressionValue(name, "getName(...)");
                int index = StringSplitter.lastIndexOf(name, 0, 6, '.');
                // An index of -1 means no dot and gives an empty extension, so a file named
                // settings fails the check while settings.preferences_pb passes.
                String extension = index == -1 ? "" : name.substring(index + 1, name.length());
                Checks.checkNotNullExpressionValue(extension, "substring(...)");
                // A wrong extension throws IllegalStateException instead of returning the file.
                if(!extension.equals("preferences_pb")) {
                    throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
                }
                return file;
        }
    }
}
