/*
 * Contract that produces a JSON object from a tracking id and a set of input parameters.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonTransformer {
    JSONObject transform(String trackingId, JSONObject params);
}
