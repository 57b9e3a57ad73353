/*
 * A node element that creates or updates an InteractionNode from source, indication, enabled,
 * focusable and role, passing null for the node's first three arguments.
 */
package unnamed

internal class InteractionElement(
  val source: ElementSource,
  val indication: IndicationSpec,
  val enabled: Boolean,
  val focusable: Boolean,
  val role: RoleSpec?,
) : NodeElement() {
  override fun create(): ComposeUpdater =
    InteractionNode(null, null, null, role, indication, source, enabled, focusable)

  override fun update(value: ComposeUpdater) {
    (value as InteractionNode).update(null, null, null, role, indication, source, enabled, focusable)
  }

  /**
   * The factor 961 is 31 squared, so fields are mixed with uneven weights; a null role adds 0.
   */
  override fun hashCode(): Int {
    var result = source.hashCode() * 31
    result = (indication.hashCode() + result) * 961
    result = (result + enabled.hashCode()) * 31
    result = (result + focusable.hashCode()) * 961
    val roleHashCode = role?.hashCode() ?: 0
    return (result + roleHashCode) * 31
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InteractionElement) return false

    if (source != other.source) return false
    // Indication is compared by identity, so equal but distinct indication objects make the
    // elements unequal.
    if (indication !== other.indication) return false
    if (enabled != other.enabled) return false
    if (focusable != other.focusable) return false
    if (role != other.role) return false

    return true
  }
}
