/*
 * A Kotlin Function1 whose behaviour is chosen by caseId; the two stored arguments are cast only
 * inside the matching case, and every path returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.wellatia.blocktube.database.entity.TimeEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Case 0 of the merged LambdaDispatcher: stores a saved time (arg2) through the time DAO's insert
 * adapter (arg1) on the connection it is given.
 */
public final class LambdaDispatcher implements Function1<Object, Object> {
    public final int caseId;
    public final Object arg1;
    public final Object arg2;

    public LambdaDispatcher(int caseId, Object arg1, Object arg2) {
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object p1) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (caseId) {
            case 0: {
                TimeDao_Impl timeDao = (TimeDao_Impl) arg1;
                TimeEntity entity = (TimeEntity) arg2;
                SQLiteConnection _connection = (SQLiteConnection) p1;
                // Fails with a NullPointerException if no connection is passed, before the insert
                // runs.
                _connection.getClass();
                timeDao.adapter.insert(_connection, entity);
                return unit;
            }
            // Any caseId other than 0 does nothing, ignoring both arguments and the connection.
            default:
                return unit;
        }
    }
}
