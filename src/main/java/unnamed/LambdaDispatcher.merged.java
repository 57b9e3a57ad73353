package unnamed;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.wellatia.blocktube.MainActivity;
import com.wellatia.blocktube.database.entity.TimeEntity;

import java.util.WeakHashMap;

/**
 * caseId picks one body; arg1, arg2 and p1 must have the types that case casts to, or a
 * ClassCastException is thrown.
 */
public final class LambdaDispatcher implements Function {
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
        // Every Throwable, checked ones included, is rethrown unchanged.
        try {
            int caseId = this.caseId;
            Unit unit = Unit.INSTANCE;
            Object arg2 = this.arg2;
            Object arg1 = this.arg1;
            switch (caseId) {
                case 1: {
                    final LazyValue minimum = (LazyValue) arg1;
                    final LazyValue maximum = (LazyValue) arg2;
                    LayerScope config = (LayerScope) p1;
                    // Both scales come from the first lazy value and alpha from the second.
                    config.setScaleX(((Number) minimum.getValue()).floatValue());
                    config.setScaleY(((Number) minimum.getValue()).floatValue());
                    config.setAlpha(((Number) maximum.getValue()).floatValue());
                    return unit;
                }
                case 2: {
                    final CoroutineScope ctx = (CoroutineScope) arg1;
                    final ConstraintTracker tracker = (ConstraintTracker) arg2;
                    SuspendContext spawn = (SuspendContext) p1;
                    ProducerBlock supplier = new ProducerBlock(tracker, null);
                    // UNDISPATCHED starts the block in the calling thread, and the result is
                    // returned without waiting for it.
                    CoroutineUtils.launch(ctx, null, CoroutineStart.UNDISPATCHED, supplier, 1);
                    return new WorkResult(2);
                }
                case 3: {
                    final ConstraintTracker tracker = (ConstraintTracker) arg1;
                    final ConstraintListener listener = (ConstraintListener) arg2;
                    SuspendContext spawn = (SuspendContext) p1;
                    tracker.listeners.add(listener);
                    return new CaseCallback(10, tracker, listener);
                }
                case 4: {
                    final ConstraintTracker tracker = (ConstraintTracker) arg1;
                    final ConstraintTracker task = (ConstraintTracker) arg2;
                    SuspendContext spawn = (SuspendContext) p1;
                    tracker.children.add(task);
                    return new CaseCallback(8, tracker, task);
                }
                case 5: {
                    final ConstraintTracker tracker = (ConstraintTracker) arg1;
                    final ConstraintMonitor constraintMonitor = (ConstraintMonitor) arg2;
                    SuspendContext spawn = (SuspendContext) p1;
                    return new CaseCallback(9, tracker, constraintMonitor);
                }
                case 6: {
                    Action wrapper = (Action) arg1;
                    FragmentActivity activity = (FragmentActivity) arg2;
                    boolean hidden = (Boolean) p1;
                    PreferenceStore preferences = AppSettings.preferences;
                    // The setting is toggled on every call, while the overlay is shown only when
                    // hidden is true.
                    AppSettings.toggleSetting("menuHide");
                    if (hidden) {
                        wrapper.invoke();
                        PlayerState.resetPlayerState();
                        View view = ((MainActivity) activity).tutorialOverlay;
                        if(view == null) {
                            // A null overlay throws instead of being skipped.
                            Objects2.throwUninitialized("tutorialOverlay");
                            throw null;
                        }
                        view.setVisibility(View.VISIBLE);
                    }
                    return unit;
                }
                case 7: {
                    final FloatRef sum = (FloatRef) arg1;
                    final Function callback = (Function) arg2;
                    ((Long) p1).getClass();
                    float sumValue = sum.value;
                    // The sum is cleared before the callback, so each total is delivered exactly
                    // once.
                    sum.value = 0.0F;
                    callback.invoke(sumValue);
                    return unit;
                }
                case 8: {
                    ErrorHandler handler = (ErrorHandler) arg1;
                    ControllerHolder holder = (ControllerHolder) arg2;
                    InitError cfg = (InitError) p1;
                    cfg.getClass();
                    Object controller = holder.controller;
                    if(controller == null) {
                        Objects2.throwUninitialized("controller");
                        throw null;
                    }
                    ControllerState state = ((ControllerImpl) controller).state;
                    // controllerInfo is null when the state is disabled.
                    Triple temp = state.enabled ? new Triple((String) state.name, Integer.valueOf(state.code), false) : null;
                    handler.controllerInfo = temp;
                    handler.onInitError(cfg);
                    return unit;
                }
                case 9: {
                    ErrorHandler handler = (ErrorHandler) arg1;
                    Context context = (Context) arg2;
                    ConfigSource cfg = (ConfigSource) p1;
                    cfg.getClass();
                    handler.applyConfig(context, cfg);
                    return unit;
                }
                case 10: {
                    ViewRegistration registration = (ViewRegistration) arg1;
                    View view = (View) arg2;
                    SuspendContext spawn = (SuspendContext) p1;
                    final AttachListener listener = registration.insetsListener;
                    // The insets listener is installed only by the first registration; later ones
                    // only raise the count, which the returned callback receives.
                    if (registration.attachCount == 0) {
                        listener.pending = false;
                        listener.runningCount = 0;
                        listener.savedInsets = null;
                        WeakHashMap tags = ViewTags.tags;
                        ViewInsets.setInsetsListener(view, listener);
                        // Insets are requested only if the view is already attached; otherwise the
                        // attach listener added next handles it.
                        if(view.isAttachedToWindow())
                            view.requestApplyInsets();
                        view.addOnAttachStateChangeListener(listener);
                        WindowListeners.attach(view, listener);
                    }
                    ++registration.attachCount;
                    return new CaseCallback(11, registration, view);
                }
                case 11: {
                    Data _datum = (Data) arg1;
                    String _id = (String) arg2;
                    DatabaseConnection _connection = (DatabaseConnection) p1;
                    _connection.getClass();
                    final String _sql = "UPDATE workspec SET output=? WHERE id=?";
                    SqlStatement _stmt = _connection.prepare(_sql);
                    try {
                        Data empty = Data.EMPTY;
                        _stmt.bindBlob(1, ByteConverter.toBytes(_datum));
                        _stmt.bindString(2, _id);
                        _stmt.executeUpdate();
                    } finally {
                        _stmt.close();
                    }
                    return unit;
                }
                case 12: {
                    WorkSpecDao_Impl workSpecDao = (WorkSpecDao_Impl) arg1;
                    ConstraintsChangedLogger temp = (ConstraintsChangedLogger) arg2;
                    DatabaseConnection _connection = (DatabaseConnection) p1;
                    _connection.getClass();
                    workSpecDao.dao.insert(_connection, temp);
                    return unit;
                }
                case 13: {
                    WorkStateHolder _state = (WorkStateHolder) arg1;
                    String _id = (String) arg2;
                    DatabaseConnection _connection = (DatabaseConnection) p1;
                    _connection.getClass();
                    final String _sql = "UPDATE workspec SET state=? WHERE id=?";
                    SqlStatement _stmt = _connection.prepare(_sql);
                    int _changes;
                    try {
                        int _argIndex = 1;
                        _stmt.bindInt(_argIndex, DeviceUtils.stateToInt(_state));
                        _argIndex = 2;
                        _stmt.bindString(_argIndex, _id);
                        _stmt.executeUpdate();
                        _changes = CountUtils.countChanges(_connection);
                    } finally {
                        _stmt.close();
                    }
                    // Returns the number of rows changed, so a missing id gives 0.
                    return _changes;
                }
                case 14: {
                    WorkTagDao_Impl dao = (WorkTagDao_Impl) arg1;
                    WorkTag _entity = (WorkTag) arg2;
                    DatabaseConnection _connection = (DatabaseConnection) p1;
                    _connection.getClass();
                    dao.dao.insert(_connection, _entity);
                    return unit;
                }
                default: {
                    ComposeHolder holder = (ComposeHolder) arg1;
                    ComposableLambda content = (ComposableLambda) arg2;
                    ViewContext context = (ViewContext) p1;
                    // A disposed holder ignores all further calls.
                    if (!holder.disposed) {
                        LifecycleOwner owner = context.getLifecycleOwner();
                        View view = context.view;
                        Lifecycle lifecycle = owner.getLifecycle();
                        holder.lastContent = content;
                        if (holder.addedLifecycle == null) {
                            // the observer is added on the view's looper thread
                            if (!Objects2.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                                LifecycleAction action = new LifecycleAction(4, holder, lifecycle);
                                view.post(action);
                            } else {
                                holder.addedLifecycle = lifecycle;
                                lifecycle.addObserver(holder);
                            }
                        } else if (lifecycle.currentState().compareTo(LifecycleState.CREATED) >= 0) {
                            Composition composition = holder.composition;
                            ContentFactory factory = new ContentFactory(15, holder, context, content);
                            composition.setContent(new ComposableLambda(-1723985096, factory, true));
                        }
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
