/*
 * Resolves an argument by returning the adm value of the Ad.Video at index 0 of the argument list.
 */
package unnamed;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class VideoAdmExtractor implements ArgumentResolver {
    @Override
    public final Object resolve(ArrayList arrayList, ExecutionContext executionContext) {
        // An empty list throws IndexOutOfBoundsException; a first item that is not Ad.Video throws
        // ClassCastException.
        return ((Ad.Video) arrayList.get(0)).getAdm();
    }
}
