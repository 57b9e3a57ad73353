/*
 * Wraps the platform MediaController.TransportControls by handing them to the support-library
 * superclass constructor.
 */
package unnamed;

import android.media.session.MediaController;

public class TransportControlsCompat extends android.support.v4.media.session.c {
    public TransportControlsCompat(MediaController.TransportControls transportControls) {
        super(transportControls);
    }
}
