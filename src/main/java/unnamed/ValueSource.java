/*
 * Exposes a flag, an origin and a weight, and resolves a value given a vk1 argument.
 */
package unnamed;

public interface ValueSource {
	Boolean getFlag();

	ValueOrigin getSource();

	Double getWeight();

	Object resolve(vk1 continuation);
}
