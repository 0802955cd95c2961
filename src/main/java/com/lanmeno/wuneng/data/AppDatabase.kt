/*
 * Room database for ModelUserInfo rows, stored in the file wuneng-db; getInstance builds it once
 * and returns that same object on every later call.
 */
package com.lanmeno.wuneng.data

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.lanmeno.wuneng.model.ModelUserInfo

@Database(entities = [ModelUserInfo::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun dataBaseDao(): DataBaseDao

    companion object{
        @Volatile//指令：不使用缓存
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a database.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }

            }
        }

        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                "wuneng-db"
            ).build()
        }
    }


}
