/*
 * Keeps one String under the key device_id; reads give null until a value is saved.
 */
package cn.belnoro.android.storage;

import android.content.Context;

public class DeviceIdStore extends Store<String> {
    public DeviceIdStore(Context context) {
        super(context, "device_id");
    }
}
