/*
 * Application class that sets up shared services when the process starts. A static block registers
 * default header and footer builders for every SmartRefreshLayout before any layout is built.
 * onCreate then stores the singleton, publishes it through AppConfig, and initializes the HTTP
 * client, JPush, the greenDAO database and the X5 web core. Activities register and unregister
 * themselves through addActivity and removeActivity, and other code reaches the database through
 * getDaoSession.
 */
package com.soltemex.cooperationdhw.novembertwo.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.smtt.sdk.QbSdk;
import net.http.client.core.request.HttpClient;
import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.greendao.DaoMaster;
import com.soltemex.cooperationdhw.novembertwo.greendao.DaoSession;

import org.greenrobot.greendao.database.Database;

import java.util.LinkedList;
import java.util.List;

public class MyApplication extends Application {

    /**
     * BaseActivity.onCreate appends to this list and onDestroy removes the entry again.
     */
    private List<Activity> activities = new LinkedList<>();
    /**
     * Null until onCreate runs, so getInstance returns null if called before the application is
     * created.
     */
    private static MyApplication instance;
    /**
     * Built once in initDatabase and kept for the life of the process.
     */
    private DaoSession daoSession;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout refreshLayout) {
                WaterDropHeader waterDropHeader=new WaterDropHeader(context);
                // The colors are applied to the layout that asked for the header, each time a
                // header is built.
                refreshLayout.setPrimaryColorsId(R.color.theme_color,android.R.color.white);
                return waterDropHeader;
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout refreshLayout) {
                return new ClassicsFooter(context);
            }
        });
    }

    public static MyApplication getInstance() {
        return instance;
    }

    private void initDatabase() {
        // On a schema upgrade only missing tables are created, so stored rows are kept.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "thirtyone.db") {
            @Override
            public void onUpgrade(Database db, int oldVersion, int newVersion) {
                DaoMaster.createAllTables(db, true);
            }
        };
        // Opening the writable database is the step that runs table creation or onUpgrade, before
        // the session is built on top of it.
        SQLiteDatabase db = helper.getWritableDatabase();
        daoSession = new DaoMaster(db).newSession();
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the other setup steps; Application.onCreate runs before any activity, so
        // BaseActivity.onCreate finds the instance already set.
        instance = this;
        AppConfig.application = MyApplication.this;
        HttpClient.init(this);
        JPushInterface.init(this);
        initDatabase();
        //初始化X5内核环境

        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean x5Ready) {
                Log.d("app", " onViewInitFinished is " + x5Ready);
            }
            @Override
            public void onCoreInitFinished() {
            }
        };
        // Starts X5 setup with the application context; the callback only logs whether the X5 view
        // core is ready.
        QbSdk.initX5Environment(getApplicationContext(), cb);

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

}
