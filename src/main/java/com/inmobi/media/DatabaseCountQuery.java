/*
 * Runs a query that yields one number against the helper's database, as a one-argument suspend
 * lambda, and returns the number as an Integer.
 */
package com.inmobi.media;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import unnamed.ResultUtil;
import unnamed.Unit;
import unnamed.SuspendFunction1;
import unnamed.Continuation;
import unnamed.SuspendLambdaBase;

public final class DatabaseCountQuery extends SuspendLambdaBase implements SuspendFunction1 {
    public final DatabaseHelper dbHelper;
    public final String query;

    public DatabaseCountQuery(DatabaseHelper dbHelper, String query, Continuation $completion) {
        super(1, $completion);
        this.dbHelper = dbHelper;
        this.query = query;
    }

    public final Object invoke(Object p1) {
        // Builds a fresh instance bound to the given continuation and runs its body at once, with
        // Unit as the resumed value.
        return ((DatabaseCountQuery) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation $completion) {
        return new DatabaseCountQuery(this.dbHelper, this.query, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultUtil.throwOnFailure($result);

        SQLiteDatabase database = this.dbHelper.database;
        int count = 0;

        // With no open database the query is not run and the count is 0.
        if (database == null) {
            return new Integer(0);
        }

        try {
            // longForQuery reads the first column of the first result row as a long, and the cast
            // to int keeps only its low 32 bits.
            count = (int) DatabaseUtils.longForQuery((SQLiteDatabase) database, this.query, (String[]) null);
        } catch (SQLiteException e) {
            e.getMessage();
        }
        return new Integer(count);
    }
}
