/*
 * Keeps one persistent store per StoreKey and hands them out by key. The constructor passes the
 * context and a fixed name to StoreBase, createStores builds the nine stores from that context,
 * and getStore maps each key to its store.
 */
package cn.belnoro.android.storage;

import android.content.Context;

public class AnalyseDatabase extends StoreBase {
    private LoginIdStore loginIdStore;
    private RandomIdStore randomIdStore;
    private LastInstallStore lastInstallStore;
    private DeviceIdStore deviceIdStore;
    private UserTokenStore userTokenStore;
    private ClientIdStore clientIdStore;
    private DeviceInfoUploadStore deviceInfoUploadStore;
    private ImeiStore imeiStore;
    private OaidStore oaidStore;

    public AnalyseDatabase(Context context) {
        super(context, "com.gravityengine.analyse");
    }

    @Override
    protected void createStores() {
        this.randomIdStore = new RandomIdStore(context);
        this.loginIdStore = new LoginIdStore(context);
        this.lastInstallStore = new LastInstallStore(context);
        this.deviceIdStore = new DeviceIdStore(context);
        this.userTokenStore = new UserTokenStore(context);
        this.clientIdStore = new ClientIdStore(context);
        this.deviceInfoUploadStore = new DeviceInfoUploadStore(context);
        this.imeiStore = new ImeiStore(context);
        this.oaidStore = new OaidStore(context);
    }

    @Override
    protected <T> Store<T> getStore(StoreKey storeKey) {

        // The cast is unchecked: the caller picks T, and a wrong T only fails with
        // ClassCastException where the value is used. A null storeKey throws NullPointerException
        // at the switch.
        switch (storeKey) {
            case LOGIN_ID:
                return (Store<T>) loginIdStore;

            case RANDOM_ID:
                return (Store<T>) randomIdStore;

            case LAST_INSTALL:
                return (Store<T>) lastInstallStore;
            case DEVICE_ID:
                return (Store<T>) deviceIdStore;
            case USER_TOKEN:
                return (Store<T>) userTokenStore;

            case CLIENT_ID:
                return (Store<T>) clientIdStore;

            case DEVICE_INFO_UPLOAD_SUCCESS:
                return (Store<T>) deviceInfoUploadStore;
            case IMEI:
                return (Store<T>) imeiStore;

            case OAID:
                return (Store<T>) oaidStore;
        }
        // Reached only by a key with no case above.
        return null;

    }
}
