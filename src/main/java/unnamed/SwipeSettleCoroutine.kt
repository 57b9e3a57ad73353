/*
 * Runs one pointer gesture on a two-thumb range track: it waits for a press, picks the nearer
 * thumb, then watches movement until it leaves the touch slop or the pointer lifts. A mostly
 * horizontal move becomes a drag of that thumb through owner.dragTo and
 * DragGestures.trackHorizontal, while a lift without moving snaps the thumb to the press point.
 * Press and drag events go to the chosen thumb's InteractionChannel through tasks launched in
 * scope, and the isDragging value is set for the drag and cleared again on both normal and
 * exceptional exits.
 */
package unnamed

class SwipeSettleCoroutine(
    val owner: RangeDragState,
    val bounds: MultiTypeHolder,
    val scope: TaskScope,
    val offsetProvider: ObservableValue,
    val onSettled: ObservableValue
) {
    suspend operator fun invoke(receiver: GestureScope) {
        val startInteractions: InteractionChannel = bounds.second as InteractionChannel
        val endInteractions: InteractionChannel = bounds.third as InteractionChannel
        val endThumb: FloatCell = owner.endThumb
        val startThumb: FloatCell = owner.startThumb
        val dragging: ObservableValue = owner.isDragging
        val towardsStart = FlagRef()
        var press: PressEvent? = null
        var dragStart: DragStart? = null
        try {
            // Waits for the first down event; its position packs x in the high 32 bits and y in
            // the low 32 bits as float bits, which the shifts below unpack.
            val down: PointerSample = PressGestures.awaitPress(receiver, 2) as PointerSample
            owner.beginGesture()
            val reverse: Boolean = owner.isReversed()
            // The offset is measured from the track start in the drawing direction: with
            // trackWidth 300 and a press at x 40, a reversed track gives 260.
            val offset: Float = if (reverse) owner.trackWidth.floatValue() - java.lang.Float.intBitsToFloat((down.position shr 32).toInt()) else java.lang.Float.intBitsToFloat((down.position shr 32).toInt())
            val b: RangeDragState = bounds.first as RangeDragState
            // Pick the thumb closest to the press; on a tie, decide by the side of the start thumb
            val compare: Int = java.lang.Float.compare(Math.abs(b.startThumb.floatValue() - offset), Math.abs(b.endThumb.floatValue() - offset))
            // Example: thumbs at 100 and 200 with a press at 150 tie, and since 100 is not above
            // 150 the end thumb is chosen.
            towardsStart.value = if (compare != 0) compare < 0 else startThumb.floatValue() > offset
            val target: InteractionChannel = if (towardsStart.value) startInteractions else endInteractions
            press = PressEvent(down.position)
            CoroutineUtils.launchTask(scope, null, null, InteractionEmitTask(target, press, null, 3), 3)
            val settings = receiver.viewSettings()
            // For pointer type 2 the slop is shrunk by a fixed factor; the loop compares squared
            // lengths, so no square root is needed.
            val slop: Float = if (down.type == 2) settings.touchSlop() * 0.0069444445f else settings.touchSlop()

            // Accumulate movement until it leaves the slop circle or the pointer is lifted
            var totalDelta = 0L
            var change: PointerSample?
            while (true) {
                val frame = receiver.awaitEvent(EventPass.Main) as PointerFrame
                change = Lists.firstOrNull(frame.changes) as PointerSample?
                if (change != null) {
                    // Movement is summed across frames, so the slop test measures total distance
                    // from the press rather than per-frame steps.
                    totalDelta = OffsetMath.plus(totalDelta, PointerMath.positionChange(change, false))
                }
                if (change != null && change.pressed) {
                    val dx: Float = java.lang.Float.intBitsToFloat((totalDelta shr 32).toInt())
                    val dy: Float = java.lang.Float.intBitsToFloat((totalDelta and 0xffffffffL).toInt())
                    if (dy * dy + dx * dx < slop * slop) {
                        continue
                    }
                }
                break
            }

            val deltaX: Float = java.lang.Float.intBitsToFloat((totalDelta shr 32).toInt())
            // Only a move that is more horizontal than vertical starts a drag; a vertical move
            // past the slop ends in the last branch without moving any thumb.
            if (change != null && Math.abs(deltaX) > Math.abs(java.lang.Float.intBitsToFloat((totalDelta and 0xffffffffL).toInt()))) {
                change.consume()
                if (press != null) {
                    CoroutineUtils.launchTask(scope, null, null, InteractionEmitTask(target, press, null, 4), 3)
                }
                press = null
                // Both thumbs are under the press: the drag direction decides which one moves
                if (Math.abs(endThumb.floatValue() - offset) < slop && Math.abs(startThumb.floatValue() - offset) < slop) {
                    towardsStart.value = if (owner.isReversed()) deltaX >= 0.0f else deltaX < 0.0f
                }
                val dragTarget: InteractionChannel = if (towardsStart.value) startInteractions else endInteractions
                val start = DragStart()
                dragStart = start
                CoroutineUtils.launchTask(scope, null, null, DragEmitTask(dragTarget, start, null, 0), 3)
                // Keeps the thumb under the finger: press at 120, thumb at 100 and deltaX 15 on an
                // unreversed track gives 120 - 100 + 15 = 35.
                val dragOffset: Float = offset - (if (towardsStart.value) startThumb.floatValue() else endThumb.floatValue()) + (if (owner.isReversed()) -deltaX else deltaX)
                owner.dragTo(towardsStart.value, dragOffset, offsetProvider.value as ChangeCallback)
                (dragging as SnapshotValue).value = true
                // Follows the same pointer id horizontally, and its result chooses DragStop or
                // DragCancel below.
                val completed: Boolean = DragGestures.trackHorizontal(receiver, down.id, LambdaGroup(26, owner, towardsStart, offsetProvider)) as Boolean
                (dragging as SnapshotValue).value = false
                val stop: Any = if (completed) DragStop(start) else DragCancel(start)
                (onSettled.value as Callback?)?.invoke()
                CoroutineUtils.launchTask(scope, null, null, ScopedEmitTask(dragTarget, stop, null, 8), 3)
            } else if (change != null && !change.pressed) {
                // Released without dragging: move the chosen thumb to the press position
                if (press != null) {
                    CoroutineUtils.launchTask(scope, null, null, InteractionEmitTask(target, press, null, 5), 3)
                }
                press = null
                val tapOffset: Float = offset - (if (towardsStart.value) startThumb.floatValue() else endThumb.floatValue())
                owner.dragTo(towardsStart.value, tapOffset, offsetProvider.value as ChangeCallback)
                (onSettled.value as Callback?)?.invoke()
            } else if (press != null) {
                CoroutineUtils.launchTask(scope, null, null, InteractionEmitTask(target, press, null, 6), 3)
            }
        } catch (e: Throwable) {
            // On any failure, cancellation included, a drag still marked active is closed on the
            // chosen thumb's channel and the flag is reset before rethrowing.
            if ((dragging as SnapshotValue).value as Boolean) {
                if (dragStart != null) {
                    val channel: InteractionChannel = if (towardsStart.value) startInteractions else endInteractions
                    CoroutineUtils.launchTask(scope, null, null, DragEmitTask(channel, dragStart, null, 1), 3)
                }
                (onSettled.value as Callback?)?.invoke()
                (dragging as SnapshotValue).value = false
            }
            if (press != null) {
                val channel: InteractionChannel = if (towardsStart.value) startInteractions else endInteractions
                CoroutineUtils.launchTask(scope, null, null, InteractionEmitTask(channel, press, null, 7), 3)
            }
            throw e
        }
        if ((dragging as SnapshotValue).value as Boolean) {
            (onSettled.value as Callback?)?.invoke()
            (dragging as SnapshotValue).value = false
        }
    }
}
