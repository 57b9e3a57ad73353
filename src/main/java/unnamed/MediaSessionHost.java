/*
 * Host feature that also acts as a session source and exposes its session.
 */
package unnamed;

public interface MediaSessionHost extends SessionSource, HostFeature {
    HostSession getSession();
}
