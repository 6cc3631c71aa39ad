/*
 * Keeps one Long under last_install; save writes it with putLong, and reads give null until saved.
 */
package cn.belnoro.android.storage;

import android.content.Context;

public class LastInstallStore extends Store<Long> {
    public LastInstallStore(Context context) {
        super(context, "last_install");
    }
}
