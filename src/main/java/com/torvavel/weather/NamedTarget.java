/*
 * Declares an object that has a name and accepts a SupportSQLiteProgram as its listener.
 */
package com.torvavel.weather;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface NamedTarget
{
    String getName();

    void setListener(SupportSQLiteProgram namedListener);
}
