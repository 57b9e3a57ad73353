/*
 * Concrete AbstractRenderer that adds only a public no-argument constructor.
 */
package unnamed;

public final class DefaultRenderer extends AbstractRenderer {
  public DefaultRenderer() {
    super();
  }
}
