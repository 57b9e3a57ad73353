/*
 * Resolves its argument by treating the first list entry as a MediationManager and returning that
 * manager's placements handler; the execution context is not used.
 */
package unnamed;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.ArrayList;

public final class PlacementsHandlerFactory implements ArgumentResolver {
    @Override // unnamed.ArgumentResolver
    public final Object resolve(ArrayList arrayList, ExecutionContext executionContext) {
        return ((MediationManager) arrayList.get(0)).getPlacementsHandler();
    }
}
