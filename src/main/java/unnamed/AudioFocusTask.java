/*
 * Runnable that changes audio focus on the given AudioManager. Action 0 gives up focus and any
 * other value requests it.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusTask implements Runnable {
   public final int action;
   public final AudioManager audioManager;

   public AudioFocusTask(AudioManager audioManager, int action) {
      this.action = action;
      this.audioManager = audioManager;
   }

   @Override
   public final void run() {
      // Only 0 selects the abandon branch, so 1, -1 or any other action value all request focus.
      switch(this.action) {
         case 0: {
            AudioManager audioManager = this.audioManager;

            try {
               // With a null listener, this object gets no callbacks on focus changes.
               audioManager.abandonAudioFocus((AudioManager.OnAudioFocusChangeListener)null);
            } catch (Throwable e) {
               // Failures are reported and logged but never rethrown, so the thread running this
               // task does not see them.
               ErrorReporter.INSTANCE.report(e);
               LogChannel.INTERNAL.log(e.toString());
            }
            return;
         }
         default: {
            AudioManager audioManager = this.audioManager;

            try {
               // Requests focus for stream type 3 with duration hint 2 and ignores the returned
               // result code.
               audioManager.requestAudioFocus((AudioManager.OnAudioFocusChangeListener)null, 3, 2);
            } catch (Throwable e) {
               ErrorReporter.INSTANCE.report(e);
               LogChannel.INTERNAL.log(e.toString());
            }
            return;
         }
      }
   }
}
