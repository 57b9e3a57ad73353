/*
 * Returns the placement type of the first argument, cast to Constants.AdType; an empty list
 * throws.
 */
package unnamed;

import com.fyber.fairbid.internal.Constants;

import java.util.ArrayList;

public final class AdPlacementProvider implements ArgumentFunction {

    @Override
    public final Object apply(ArrayList adTypes, EvaluationContext context) {
        return ((Constants.AdType) adTypes.get(0)).getPlacementType();
    }

}
