/*
 * Singleton pass-through from callers to DataBaseDao, adding no logic of its own.
 */
package com.lanmeno.wuneng.data

import com.lanmeno.wuneng.model.ModelUserInfo

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class DataBaseRepository @Inject constructor(private val baseDao: DataBaseDao) {

    suspend fun insertUser(user: ModelUserInfo) {
        baseDao.insertUser(user)
    }

    /**
     * Only returns the DAO's Flow; nothing is queried until a caller collects it.
     */
    suspend fun getUserById(userId: String): Flow<List<ModelUserInfo>> {
        return baseDao.getAccountFlowByUserId(userId)
    }

    suspend fun updatePhone(userId: String, newPhone: String) {
        baseDao.updatePhoneByUserId(userId, newPhone)
    }
}
