/*
 * Room queries on the model_user table; insertUser overwrites any row with the same key instead of
 * failing.
 */
package com.lanmeno.wuneng.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lanmeno.wuneng.model.ModelUserInfo

import kotlinx.coroutines.flow.Flow

@Dao
interface DataBaseDao {

    //插入
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(user: ModelUserInfo)

    // 根据 userId 返回 Flow 以获取列表
    @Query("SELECT * FROM model_user WHERE userId = :userId")
    fun getAccountFlowByUserId(userId: String): Flow<List<ModelUserInfo>>

    /**
     * If no row has this userId, no row changes and no error is raised.
     */
    @Query("UPDATE model_user SET phone = :newPhone WHERE userId = :userId")
    suspend fun updatePhoneByUserId(userId: String, newPhone: String)

}
