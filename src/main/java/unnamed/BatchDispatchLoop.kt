/*
 * Sends each initial or follow-up step to the handler, in order, along with its position in the
 * array. User-interaction steps are skipped but still use up an index, so [UserInteraction,
 * InitialBatch] dispatches index 1.
 */
package unnamed

public suspend fun batchDispatchLoop(itemsInput: Array<BatchStep>, handlerInput: BatchHandler, contextInput: BatchTarget) {
    var index = 0
    for (item in itemsInput) {
        val current = index
        index = index + 1
        when (item) {
            BatchStep.UserInteraction -> {
                // Ignore this item
            }
            BatchStep.InitialBatch -> {
                handlerInput.dispatchInitial(contextInput, current)
            }
            BatchStep.FollowUpBatch -> {
                handlerInput.dispatchFollowUp(contextInput, current)
            }
        }
    }
}
