/*
 * Opens or creates the database file yssd.db at schema version 1 and builds the address history
 * and error log tables the first time the file is created. The unique constraints declared here
 * are what make duplicate inserts fail in ProjectDao.
 */
package com.zd.common.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ProjectHelper extends SQLiteOpenHelper {

    public ProjectHelper(Context context) {
        // No cursor factory is given, so the default cursors are used.
        super(context, "yssd.db", null, 1);
    }

    /**
     * Runs only when the database file does not exist yet, so changes to these statements do not
     * reach existing installs.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        //创建历史数据表
        StringBuffer sbSearchHis = new StringBuffer();
        sbSearchHis.append("create table searchAddressHis(");
        sbSearchHis.append("province varchar(50),");
        sbSearchHis.append("city varchar(50),");
        sbSearchHis.append("district varchar(50),");
        sbSearchHis.append("address varchar(50),");
        // Unique, so one row per detailed address. ProjectDao updates rows by this column.
        sbSearchHis.append("address_detailed varchar(200) unique,");
        sbSearchHis.append("shop_lng varchar(50),");
        sbSearchHis.append("shop_lat varchar(50),");
        sbSearchHis.append("phone varchar(50),");
        sbSearchHis.append("name varchar(50)");
        sbSearchHis.append(")");
        sqLiteDatabase.execSQL(sbSearchHis.toString());

        //错误日志表
        StringBuffer sbErrLog = new StringBuffer();
        sbErrLog.append("create table errLog(");
        // Unique, so identical log text is stored once.
        sbErrLog.append("log text unique");
        sbErrLog.append(")");
        sqLiteDatabase.execSQL(sbErrLog.toString());

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
