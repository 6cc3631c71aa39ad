package cn.belnoro.android.storage;

import android.content.Context;

import java.util.UUID;

public class RandomIdStore extends Store<String> {
    public RandomIdStore(Context context) {
        super(context, "random_id");
    }

    /** Makes a random id and saves it the first time it is read. */
    @Override
    protected String defaultValue() {
        String id = UUID.randomUUID().toString();
        save(id);
        return id;
    }
}
