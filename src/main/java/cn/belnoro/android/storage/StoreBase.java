package cn.belnoro.android.storage;

import android.content.Context;

public abstract class StoreBase {
    protected final Context context;

    /**
     * Opens the preferences file of that name, which the stores then share, and runs
     * createStores(): the store fields stay null until it runs.
     */
    protected StoreBase(Context context, String name) {
        this.context = context;
        context.getSharedPreferences(name, Context.MODE_PRIVATE);
        createStores();
    }

    protected abstract void createStores();

    protected abstract <T> Store<T> getStore(StoreKey storeKey);

    /** The store's value, or null where there is no store for the key. */
    public <T> T getData(StoreKey storeKey) {
        Store<T> store = getStore(storeKey);
        return store == null ? null : store.get();
    }

    /** Saves the value; does nothing where there is no store for the key. */
    public <T> void setData(StoreKey storeKey, T value) {
        Store<T> store = getStore(storeKey);
        if (store != null) {
            store.save(value);
        }
    }
}
