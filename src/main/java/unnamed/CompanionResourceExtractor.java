/*
 * Returns the resourceData of the VastCompanionScenario at index 0 of the argument list, ignoring
 * the context.
 */
package unnamed;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import java.util.ArrayList;

public final class CompanionResourceExtractor implements Listener {
	@Override
	public final Object extract(ArrayList list, ExecutionContext context) {
		VastCompanionScenario scenario = (VastCompanionScenario) list.get(0);
		return scenario.resourceData;
	}
}
