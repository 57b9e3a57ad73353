/*
 * Node element that sets a VeilNode's animation, enter and exit transitions and transform state,
 * both on create and on every update. Equality needs the same transition and transform-state
 * instances plus equal animation, enter and exit.
 */
package unnamed

internal class VeilModifierElement(
    val transition: VeilTransition,
    val veilAnimation: VeilAnimation,
    val enter: ViewportHandle,
    val exit: ThreadPool,
    val mutableTransformState: MutexLock,
) : NodeElement() {

    /**
     * create and update set the same four node fields; transition stays on the element, where it
     * takes part in equals and hashCode.
     */
    override fun create(): ElementNode = VeilNode().apply {
        animation = veilAnimation
        enterTransition = enter
        exitTransition = exit
        transformState = mutableTransformState
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is VeilModifierElement) {
            if (transition !== other.transition) {
                return false
            }
            if (veilAnimation == other.veilAnimation && enter == other.enter && exit == other.exit) {
                return mutableTransformState === other.mutableTransformState
            }
        }
        return false
    }

    override final fun update(node: ElementNode) {
        (node as VeilNode).apply {
            animation = veilAnimation
            enterTransition = enter
            exitTransition = exit
            transformState = mutableTransformState
        }
    }

    /**
     * Each step adds a field's hash to the running result and multiplies by 31, as in r = (h + r)
     * * 31; the transform state's hash is added last without the multiply.
     */
    override fun hashCode(): Int {
        var result = transition.hashCode() * 31
        result = (veilAnimation.hashCode() + result) * 31
        result = (enter.value.hashCode() + result) * 31
        result = (exit.value.hashCode() + result) * 31
        return mutableTransformState.hashCode() + result
    }

    override fun toString(): String =
        "VeilModifierElement(transition=$transition, veilAnimation=$veilAnimation, enter=$enter, exit=$exit, mutableTransformState=$mutableTransformState)"

}
