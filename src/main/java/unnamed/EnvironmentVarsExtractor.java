/*
 * Listener that casts its first argument to CreativeParams and returns that object's environment
 * variables.
 */
package unnamed;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

public final class EnvironmentVarsExtractor implements Listener {

	@Override
	public final Object invoke(ArrayList args, ExecutionContext context) {
		return ((CreativeParams) args.get(0)).getEnvironmentVars();
	}
}
