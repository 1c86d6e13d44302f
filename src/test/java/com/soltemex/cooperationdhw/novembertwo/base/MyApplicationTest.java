/*
 * Checks the application's start-up under Robolectric. The singleton must be the running
 * Application and also be stored in AppConfig, and its greenDAO session must insert and count
 * History rows. A SmartRefreshLayout built from the app context must receive a WaterDropHeader and
 * a ClassicsFooter from the default creators registered at start-up.
 */
package com.soltemex.cooperationdhw.novembertwo.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.soltemex.cooperationdhw.novembertwo.AppTestBase;
import com.soltemex.cooperationdhw.novembertwo.bean.dao.History;
import com.soltemex.cooperationdhw.novembertwo.greendao.DaoSession;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MyApplicationTest extends AppTestBase {

    @Test
    public void startUpOpensDatabaseAndRegistersRefreshCreators() {
        MyApplication app = MyApplication.getInstance();
        assertSame(RuntimeEnvironment.getApplication(), app);
        assertSame(app, AppConfig.application);
        DaoSession session = app.getDaoSession();
        session.getHistoryDao().insert(new History(1, "国际米兰"));
        // A count of one relies on the History table being empty when each test starts.
        assertEquals(1, session.getHistoryDao().count());

        SmartRefreshLayout layout = new SmartRefreshLayout(app);
        // A layout with no content still holds two children, header at index 0 and footer at index
        // 1, both added by the globally registered creators.
        assertEquals(2, layout.getChildCount());
        assertTrue(layout.getChildAt(0) instanceof WaterDropHeader);
        assertTrue(layout.getChildAt(1) instanceof ClassicsFooter);
    }
}
