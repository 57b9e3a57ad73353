/*
 * Runs one of two ConfigManager.a overloads with a download item and a map. The constructor's
 * argument order picks the overload: item first gives kind 0 and calls a(item, values), while map
 * first gives kind 1 and calls a(values, item).
 */
package unnamed;

import com.vungle.ads.internal.ConfigManager;

import java.util.Map;

public final class ConfigRunnable implements Runnable {
    public final int kind;
    public final com.vungle.ads.internal.downloader.u downloadItem;
    public final Map values;

    public ConfigRunnable(Map values, com.vungle.ads.internal.downloader.u downloadItem) {
        this.kind = 1;
        this.values = values;
        this.downloadItem = downloadItem;
    }

    public ConfigRunnable(com.vungle.ads.internal.downloader.u downloadItem, Map values) {
        this.kind = 0;
        this.downloadItem = downloadItem;
        this.values = values;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ConfigManager.a(this.downloadItem, this.values);
                return;
            default:
                ConfigManager.a(this.values, this.downloadItem);
                return;
        }
    }
}
