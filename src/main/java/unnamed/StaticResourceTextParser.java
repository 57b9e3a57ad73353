/*
 * Resolves an argument by taking the first raw value as a StaticResource and returning its text;
 * any other first value fails the cast.
 */
package unnamed;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class StaticResourceTextParser implements ArgumentResolver {
    @Override
    public final Object extract(ArrayList rawValues, CallContext callContext) {

        return ((StaticResource) rawValues.get(0)).getText();
    }
}
