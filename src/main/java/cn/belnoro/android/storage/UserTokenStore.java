/*
 * Keeps one String under the key user_token; reads give null until a value is saved.
 */
package cn.belnoro.android.storage;

import android.content.Context;

public class UserTokenStore extends Store<String> {
    public UserTokenStore(Context context) {
        super(context, "user_token");
    }
}
