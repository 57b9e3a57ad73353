/*
 * Delegates to the calling thread's ThreadLocalRandom; nextLong draws from from (inclusive) up to
 * until (exclusive) and throws if from is not below until.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomProvider extends PlatformRandom {
    @Override
    public final long nextLong(long from, long until) {
        return ThreadLocalRandom.current().nextLong(from, until);
    }

    @Override
    public final Random getImpl() {
        return ThreadLocalRandom.current();
    }
}
