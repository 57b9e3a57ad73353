/*
 * Routes a call with an argument list to one of three operations on an AdSdkTask, chosen by the
 * opcode fixed at construction.
 */
package unnamed;

import java.util.ArrayList;

public final class ChannelFunction implements ArgsFunction {
    public final int opcode;
    public final AdSdkTask target;

    public ChannelFunction(AdSdkTask target, int opcode) {
        this.opcode = opcode;
        this.target = target;
        super();
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        // Opcode 0 resolves the first argument with false, opcode 1 reports whether currentValue
        // is set, and any other opcode stores and returns a new value.
        switch(this.opcode) {
            case 0: {
                return this.target.resolve((String) args.get(0), false);
            }
            case 1: {
                return this.target.currentValue != null;
            }
            default: {
                // The assignment expression returns the stored string, so the caller gets back
                // exactly what was set.
                return this.target.currentValue = (String) ArgUtils.getArg(args, 0, String.class);
            }
        }
    }
}
