/*
 * Keeps one String under the key login_id; reads give null until a value is saved.
 */
package cn.belnoro.android.storage;

import android.content.Context;

public class LoginIdStore extends Store<String> {
    public LoginIdStore(Context context) {
        super(context, "login_id");
    }
}
