package unnamed;

import java.io.Serializable;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Mode 0: named thread at maximum priority; mode 1: named thread;
 * otherwise a "LevelPlayThread" that is also stored in the given reference.
 */
public final class NamedThreadFactory implements ThreadFactory {
	public final int priority;
	/**
	 * Must be a String for modes 0 and 1 and an AtomicReference otherwise. Any other type fails
	 * with ClassCastException in newThread.
	 */
	public final Serializable threadName;

	public NamedThreadFactory(int priority,Serializable threadName) {
		this.priority = priority;

		this.threadName = threadName;
	}

	@Override
	public final Thread newThread(final Runnable rbl) {
		final Thread thread2;
		switch (this.priority) {
			case 1:
				String name = (String) this.threadName;
				return new Thread(rbl,name);


			case 0:
				String name2 = (String) this.threadName;

				final Thread runner=new Thread(rbl, name2);
				// 10 is Thread.MAX_PRIORITY.
				runner.setPriority(10);

				return runner;
			default:
				AtomicReference reference = (AtomicReference) this.threadName;

				thread2 =    new Thread(rbl, "LevelPlayThread");
				// Overwritten on every call, so the reference holds the most recently created
				// thread.
				reference.set(thread2);
				return thread2;
		}



	}
}
