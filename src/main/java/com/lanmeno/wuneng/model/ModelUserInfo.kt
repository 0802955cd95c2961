/*
 * User profile that Room stores in the model_user table and that data binding can observe. Each
 * property setter stores the value, then calls notifyPropertyChanged with that property's own id.
 * Bound views therefore refresh whenever a field is reassigned, whether Room, a view model or a
 * dialog does it.
 */
package com.lanmeno.wuneng.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Entity
import androidx.room.PrimaryKey

//用户信息数据类
@Entity(tableName = "model_user")
class ModelUserInfo : BaseObservable() {
    var createdAt: Long = 0
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(4)
        }

    /**
     * userId is the Room primary key, so the table keeps at most one row per id.
     */
    @PrimaryKey
    var userId: String = ""
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(22)
        }

    var userName: String = ""
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(23)
        }

    var nickName: String = ""
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(11)
        }

    var avatar: String = ""
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(1)
        }

    var phone: String = ""
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(14)
        }

    var email: String = ""
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(5)
        }
}
