/*
 * Keeps one shared access object over a single SQLite database opened through ProjectHelper, and
 * gives read, write and clear operations on two tables: an address history table where each
 * detailed address is unique, and an error log table. The data methods get a database from the
 * helper, run one statement and close it again, except selectAddress, which leaves closing to
 * updateAddress or addSearchAddressHis. selectAddress works as an upsert: it checks whether the
 * detailed address is already stored and then updates that row or inserts a new one.
 */
package com.zd.common.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ProjectDao {
    private final ProjectHelper mHelper;
    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static ProjectDao mInstance;


    private ProjectDao(Context context) {
        mHelper = new ProjectHelper(context);
    }

    /**
     * The outer null check skips locking once the instance exists; the inner check stops two
     * threads that both saw null from each building one. Only the Context from the first
     * successful call is kept; later contexts are ignored.
     */
    public static ProjectDao getInstance(Context context) {
        if (mInstance == null) {
            synchronized (ProjectDao.class) {
                if (mInstance == null) {
                    mInstance = new ProjectDao(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * 查询最近地址》历史数据表
     */
    public List<AddressHis> selectSearchAddressHis() {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        // Columns are read by position, in the order ProjectHelper creates them: province, city,
        // district, address, address_detailed, shop_lng, shop_lat, phone, name.
        Cursor cursor = db.rawQuery("select * from searchAddressHis", null);
        List<AddressHis> addressHis = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String province = cursor.getString(0);
                String city = cursor.getString(1);
                String district = cursor.getString(2);
                String address = cursor.getString(3);
                String address_detailed = cursor.getString(4);
                String shop_lng = cursor.getString(5);
                String shop_lat = cursor.getString(6);
                String phone = cursor.getString(7);
                String name = cursor.getString(8);
                // The table stores nothing for the eighth and ninth constructor arguments, so they
                // get an empty string and null.
                AddressHis data = new AddressHis(province, city, district, address, address_detailed, shop_lng, shop_lat, "",null, phone, name);
                addressHis.add(data);
            }
            cursor.close();
        }
        db.close();
        // Returns an empty list, not null, when the table has no rows.
        return addressHis;
    }

    /**
     * 更新最近地址》历史数据表
     */
    public boolean updateAddress(AddressHis addressHis) {
        SQLiteDatabase mWritableDatabase = mHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("province", addressHis.getProvince());
        values.put("city", addressHis.getCity());
        values.put("district", addressHis.getDistrict());
        values.put("address", addressHis.getAddress());
        values.put("address_detailed", addressHis.getAddress_detailed());
        values.put("shop_lng", addressHis.getShop_lng());
        values.put("shop_lat", addressHis.getShop_lat());
        values.put("phone", addressHis.getPhone());
        values.put("name", addressHis.getName());
        // Rows are matched on address_detailed, which is unique in the table, so at most one row
        // changes. The match value is the object's own detailed address, so that column is
        // rewritten with the value it already holds. Returns false when nothing matched, for
        // example when the address was never stored.
        int flag = mWritableDatabase.update("searchAddressHis", values, "address_detailed=?", new String[]{addressHis.getAddress_detailed()});
        mWritableDatabase.close();
        return flag == 0 ? false : true;
    }

    /**
     * 插入最近地址》历史数据表
     */
    public boolean addSearchAddressHis(AddressHis addressHis) {
        SQLiteDatabase mWritableDatabase = mHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("province", addressHis.getProvince());
        values.put("city", addressHis.getCity());
        values.put("district", addressHis.getDistrict());
        values.put("address", addressHis.getAddress());
        values.put("address_detailed", addressHis.getAddress_detailed());
        values.put("shop_lng", addressHis.getShop_lng());
        values.put("shop_lat", addressHis.getShop_lat());
        values.put("phone", addressHis.getPhone());
        values.put("name", addressHis.getName());
        // insert returns the new row id, or -1 on failure. Because address_detailed is unique,
        // inserting a detailed address that is already stored fails and returns false instead of
        // adding a second row.
        long flag = mWritableDatabase.insert("searchAddressHis", null, values);
        mWritableDatabase.close();
        return flag == -1 ? false : true;
    }

    /**
     * 删除最近地址》历史数据表
     */
    public boolean deleteSearchAddressHis() {
        SQLiteDatabase mWritableDatabase = mHelper.getWritableDatabase();
        // A null where clause removes every row and returns how many were removed, so clearing an
        // already empty table also returns false.
        int flag = mWritableDatabase.delete("searchAddressHis", null, null);
        mWritableDatabase.close();
        return flag == 0 ? false : true;
    }


    /**
     * 查询表里是否有数据
     */
    public void selectAddress(AddressHis address) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        // Rows are looked up by detailed address only; the other fields are not compared.
        Cursor cursor = db.rawQuery("select * from searchAddressHis where address_detailed = ?", new String[]{address.getAddress_detailed()});
        Log.d("ZD.L", "获取数据库对象: " + cursor.getCount());
        if (cursor != null) {
            // A match leads to an update and no match to an insert, which keeps one row per
            // detailed address. The boolean results of both calls are discarded.
            if (cursor.getCount() > 0) updateAddress(address);
            else addSearchAddressHis(address);
            cursor.close();
        }
    }


    /**
     * 插入错误日志
     */
    public boolean addErrorLog(String errorLog) {
        SQLiteDatabase mWritableDatabase = mHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("log", errorLog);
        // The log column is unique, so saving identical text a second time returns false.
        long flag = mWritableDatabase.insert("errLog", null, values);
        mWritableDatabase.close();
        Log.d("ZD.L", "addErrorLog: " + flag);
        return flag == -1 ? false : true;
    }

    /**
     * 查询错误日志
     */
    public List<String> selectErrorLog() {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from errLog", null);
        List<String> errLogList = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // errLog has a single column, so index 0 is the log text.
                String log = cursor.getString(0);
                errLogList.add(log);
            }
            cursor.close();
        }
        db.close();
        return errLogList;
    }

    /**
     * 删除错误日志
     */
    public boolean deleteErrorLog() {
        SQLiteDatabase mWritableDatabase = mHelper.getWritableDatabase();
        // Same rule as the address table: clearing an empty log returns false.
        int flag = mWritableDatabase.delete("errLog", null, null);
        mWritableDatabase.close();
        return flag == 0 ? false : true;
    }
}
