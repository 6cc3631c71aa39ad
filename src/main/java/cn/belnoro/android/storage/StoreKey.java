/*
 * Keys that StoreBase.getData and setData resolve to a store through getStore.
 */
package cn.belnoro.android.storage;

public enum StoreKey {
    LOGIN_ID,
    RANDOM_ID,
    LAST_INSTALL,
    DEVICE_ID,
    USER_TOKEN,
    CLIENT_ID,
    DEVICE_INFO_UPLOAD_SUCCESS,
    IMEI,
    OAID
}
