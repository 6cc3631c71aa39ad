/*
 * Checks that values written through one AnalyseDatabase are read back by a second one built on
 * the same Context. This holds because each Store keeps nothing in memory and reads the
 * preferences file on every get. It also pins the defaults while nothing is saved: null for
 * LOGIN_ID, false for DEVICE_INFO_UPLOAD_SUCCESS and a freshly made random id.
 */
package cn.belnoro.android.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyseDatabaseTest {
    @Test
    public void valuesSurviveANewDatabaseOnTheSameContext() {
        Context context = RuntimeEnvironment.getApplication();
        AnalyseDatabase first = new AnalyseDatabase(context);
        assertNull(first.getData(StoreKey.LOGIN_ID));
        assertEquals(Boolean.FALSE, first.getData(StoreKey.DEVICE_INFO_UPLOAD_SUCCESS));
        String randomId = first.getData(StoreKey.RANDOM_ID);
        assertNotNull(randomId);
        first.setData(StoreKey.LOGIN_ID, "user-1");
        first.setData(StoreKey.LAST_INSTALL, 1700000000000L);
        first.setData(StoreKey.DEVICE_INFO_UPLOAD_SUCCESS, true);

        AnalyseDatabase second = new AnalyseDatabase(context);
        assertEquals("user-1", second.getData(StoreKey.LOGIN_ID));
        assertEquals(Long.valueOf(1700000000000L), second.getData(StoreKey.LAST_INSTALL));
        assertEquals(Boolean.TRUE, second.getData(StoreKey.DEVICE_INFO_UPLOAD_SUCCESS));
        // RandomIdStore saved the id during the first read, so the second instance must return
        // that id rather than make a new one.
        assertEquals(randomId, second.getData(StoreKey.RANDOM_ID));
        // Reads the file named by Store.FILE_NAME directly, bypassing the stores, to show the
        // value is kept under the key login_id.
        assertEquals("user-1", context.getSharedPreferences("com.gravityengine.analyse", Context.MODE_PRIVATE)
                .getString("login_id", null));
    }
}
