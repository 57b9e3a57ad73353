/*
 * Turns the result of an earlier asynchronous step into a new future by posting follow-up work to
 * the owner's Handler. The id chooses the variant. Id 0 reads the stored argument as a bi5 request
 * and the input as a wf5 result. Any other id reads them as an si5 request and a List. Both
 * variants wrap their task in an hv2 call together with the controller, and return an xo7 future
 * that is handed to the posted ek6 runnable.
 */
package unnamed;

import android.os.Handler;

import java.util.List;

public final class AsyncResultMapper implements t50 {
    public final Object argument;
    public final int id;
    public final ug5 owner;
    public final vf5 controller;

    /**
     * The id is fixed at construction, so one instance always takes the same branch of apply.
     */
    public AsyncResultMapper(ug5 owner, vf5 controller, Object argument, int i) {
        this.id = i;
        this.owner = owner;
        this.controller = controller;
        this.argument = argument;
    }

    @Override
    public final qx4 apply(Object input) {
        int i = this.id;
        Object arg = this.argument;
        switch (i) {
            case 0:
                bi5 request = (bi5) arg;
                wf5 result = (wf5) input;
                ug5 session = this.owner;
                Handler handler = session.l;
                ud task = new ud(21, session, request, result);
                hv2 call = new hv2(20, session, this.controller, task);
                do7 pending = new do7(0);
                String info = p19.a;
                xo7 future = new xo7();
                // The future, the call and a fresh do7 go into one ek6 runnable, which p19.X
                // receives with the session handler l. The caller gets back that same future
                // object.
                p19.X(handler, new ek6(8, future, call, pending));
                return future;
            default:
                si5 request2 = (si5) arg;
                List list = (List) input;
                ug5 session2 = this.owner;
                Handler handler2 = session2.l;
                k12 task2 = new k12(session2, request2, this.controller, list, 15);
                hv2 call2 = new hv2(20, session2, this.controller, task2);
                do7 pending2 = new do7(0);
                String info2 = p19.a;
                xo7 future2 = new xo7();
                p19.X(handler2, new ek6(8, future2, call2, pending2));
                return future2;
        }
    }
}
