/*
 * Keeps one String under the key imei; reads give null until a value is saved.
 */
package cn.belnoro.android.storage;

import android.content.Context;

public class ImeiStore extends Store<String> {
    public ImeiStore(Context context) {
        super(context, "imei");
    }
}
