/*
 * Abstract base combining MediatorContract and MediatorHooks, adding no members.
 */
package unnamed;

public abstract class AbstractMediator implements MediatorContract, MediatorHooks {
}
