/*
 * Keeps one String under the key client_id; reads give null until a value is saved.
 */
package cn.belnoro.android.storage;

import android.content.Context;

public class ClientIdStore extends Store<String> {
    public ClientIdStore(Context context) {
        super(context, "client_id");
    }
}
