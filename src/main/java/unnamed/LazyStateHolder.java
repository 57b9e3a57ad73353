/*
 * Holds a navigator and a repository and builds a LazyValue whose initializer receives the owner
 * and this holder. The fields are set before the initializer is made, and getClass() rejects null
 * arguments.
 */
package unnamed;

public final class LazyStateHolder {
    public final Navigator navigator;
    public final Repository repository;
    public final LazyValue lazyState;

    public LazyStateHolder(StateOwner owner,
                           Navigator navigator,
                           Repository repository) {
        owner.getClass();
        navigator.getClass();
        repository.getClass();

        this.navigator = navigator;
        this.repository = repository;

        LambdaWrapper initializer = new LambdaWrapper(0, owner, this);
        lazyState = new LazyValue(initializer);
    }
}
