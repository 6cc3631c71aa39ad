/*
 * Keeps one String under the key oaid; reads give null until a value is saved.
 */
package cn.belnoro.android.storage;

import android.content.Context;

public class OaidStore extends Store<String> {
    public OaidStore(Context context) {
        super(context, "oaid");
    }
}
