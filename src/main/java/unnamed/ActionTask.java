/*
 * Turns the current contents of four Compose states into a TimeEntity and writes it through the
 * time DAO when invoked. The constructor stores the DAO and the states in generic Object fields
 * and fixes kind at 3. invoke casts them back by kind and reads each state's value at call time,
 * not at construction. It then runs the write on the DAO's database through Room's
 * DBUtil.performBlocking.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.room.util.DBUtil;

import com.wellatia.blocktube.database.entity.TimeEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 3 of the merged ActionTask: saves the time that the saved-times screen's states hold (key,
 * name, value and time) through the time DAO.
 */
public final class ActionTask implements Function0<Object> {
    public final Object holder;
    public final Object sink;
    public final Object callback;
    public final Object context;
    public final Object source;
    /**
     * Selects the branch in invoke; the only constructor sets 3, and any other value makes invoke
     * return null.
     */
    public final int kind;

    public ActionTask(TimeDao_Impl repository, MutableState holder, MutableState sink, MutableState context, MutableIntState source) {
        this.kind = 3;
        this.callback = repository;
        this.holder = holder;
        this.sink = sink;
        this.context = context;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object result = null;
        Object source = this.source;
        Object context = this.context;
        Object callback = this.callback;
        Object sink = this.sink;
        Object holder = this.holder;
        switch (this.kind) {
            case 3:
                TimeDao_Impl dao = (TimeDao_Impl) callback;
                MutableState keyState = (MutableState) holder;
                MutableState nameState = (MutableState) sink;
                MutableState valueState = (MutableState) context;
                MutableIntState timeState = (MutableIntState) source;
                TimeEntity timeEntity = new TimeEntity((String) keyState.getValue(), (String) nameState.getValue(), (String) valueState.getValue(), timeState.getIntValue());
                // Throws NullPointerException here if the DAO is null, before any database work
                // starts.
                dao.getClass();
                // Runs as a write inside a transaction, blocking the calling thread while
                // LambdaDispatcher works with the DAO and the new entity.
                DBUtil.performBlocking(dao.database, false, true, new LambdaDispatcher(0, dao, timeEntity));
                result = unit;
                break;
        }
        return result;
    }
}
