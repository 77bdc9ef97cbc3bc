/*
 * Prepares SQL statements against a wrapped database and closes it on close. Each SQL string is
 * trimmed and upper-cased, leading whitespace and comments are skipped, and the first three
 * characters of the first real token are checked. SQL starting with PRA, SEL or WIT becomes a read
 * statement with empty binding arrays; anything else, including text where no token is found,
 * becomes a generic statement built from the original sql.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.Locale;

public final class SqlStatementFactory implements Database {
    public final DatabaseWrapper database;

    public SqlStatementFactory(DatabaseWrapper db) {
        Intrinsics.checkNotNullParameter(db, "db");
        this.database = db;
    }

    @Override // com.torvavel.weather.Database
    public final SqlStatement prepareStatement(String sql) {
        SqlStatement sqlStatement;
        Intrinsics.checkNotNullParameter(sql, "sql");
        DatabaseWrapper db = this.database;
        Intrinsics.checkNotNullParameter(db, "db");
        // Locale.ROOT keeps the keyword check independent of the device locale; only this copy is
        // scanned, and statements still receive the original sql.
        String upperCase = StringSplitter.trim(sql).toString().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // Find the first character that is not whitespace or part of a comment
        int length = upperCase.length() - 2;
        int i = -1;
        if (length >= 0) {
            int i2 = 0;
            loop0: while (i2 < length) {
                char charAt = upperCase.charAt(i2);
                // Any character at or below the space code counts as whitespace and is skipped.
                if (Intrinsics.compare(charAt, 32) > 0) {
                    if (charAt != '-') {
                        if (charAt == '/') {
                            int i4 = i2 + 1;
                            // A block comment is skipped by finding a '*' followed by '/'; if it
                            // is never closed, the outer loop ends with no token and the result is
                            // generic.
                            if (upperCase.charAt(i4) == '*') {
                                do {
                                    i4 = StringSplitter.indexOfChar(upperCase, '*', i4 + 1, false, 4);
                                    if (i4 < 0) {
                                        break loop0;
                                    }
                                } while (i4 + 1 < length && upperCase.charAt(i4 + 1) != '/');
                                i2 = i4 + 2;
                                continue;
                            }
                        }
                        i = i2;
                        break;
                    }
                    // A single '-' not followed by another '-' is treated as the start of the
                    // statement.
                    if (upperCase.charAt(i2 + 1) != '-') {
                        i = i2;
                        break;
                    }
                    // A line comment is skipped up to its newline, and the loop's increment steps
                    // past it; with no newline, no token is found.
                    i2 = StringSplitter.indexOfChar(upperCase, '\n', i2 + 2, false, 4);
                    if (i2 < 0) {
                        break;
                    }
                }
                i2++;
            }
        }
        // Takes up to three characters, e.g. "WITH x AS (...) SELECT ..." yields "WIT".
        String substring = (i < 0 || i > upperCase.length()) ? null : upperCase.substring(i, Math.min(i + 3, upperCase.length()));
        if (substring == null) {
            return new SqlStatement.GenericStatement(db, sql);
        }
        int hashCode = substring.hashCode();
        // Compares hash codes first and then the strings, e.g. "INSERT" yields "INS", which
        // matches none of the three and produces a generic statement.
        if (hashCode == 79487 ? !substring.equals("PRA") : hashCode == 81978 ? !substring.equals("SEL") : hashCode != 85954 || !substring.equals("WIT")) {
            sqlStatement = new SqlStatement.GenericStatement(db, sql);
        } else {
            SqlStatement.ReadStatement readStatement = new SqlStatement.ReadStatement(db, sql);
            sqlStatement = readStatement;
            readStatement.intValues = new int[0];
            readStatement.longValues = new long[0];
            readStatement.doubleValues = new double[0];
            readStatement.stringValues = new String[0];
            readStatement.blobValues = new byte[0][];
        }
        return sqlStatement;
    }

    @Override
    public final void close() throws IOException {
        this.database.close();
    }
}
