/*
 * Keeps a Boolean under device_info_upload_success; because defaultValue is overridden, reads give
 * false rather than null until a value is saved.
 */
package cn.belnoro.android.storage;

import android.content.Context;

public class DeviceInfoUploadStore extends Store<Boolean> {
    public DeviceInfoUploadStore(Context context) {
        super(context, "device_info_upload_success");
    }

    @Override
    protected Boolean defaultValue() {
        return false;
    }
}
