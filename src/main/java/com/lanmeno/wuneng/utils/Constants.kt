/*
 * Holds the app's shared constants: broadcast actions, web page and API addresses, result codes,
 * request paths, the database name, Intent extra keys and temporary image file names.
 * ImageUtilActivity reads the crop flag, the result and error keys, REQUEST_ERROR and the camera
 * file name from here. JavaScriptInterface broadcasts ACTION_GO_HOME.
 */
package com.lanmeno.wuneng.utils

/****************************ACTION**********************************/
const val ACTION_LOGOUT = "com.lanmeno.wuneng._logout"
const val ACTION_GO_HOME = "com.lanmeno.wuneng._goHome"

/***************************ADDRESS**************************/
const val PAGE_BASE = "http://iot.iotvendor.example/index/app/go?url=%s"

const val BASE_URL = "http://api.iotvendor.example/v1/"
const val IMAGE_ADDRESS = "http://api.iotvendor.example/uploads/file/%s"
const val PAGE_LOGOFF = "http://iot.iotvendor.example/index/user/logoff.html"
const val PAGE_OPERATE_QA = "http://iot.iotvendor.example/index/user/oprateAnswer.html"
const val PAGE_MANAGER = "http://iot.iotvendor.example/index/tier/index.html"
const val PAGE_WARMING_RECORD = "http://iot.iotvendor.example/index/warn/index.html"
const val PAGE_MY_ORDER = "http://iot.iotvendor.example/index/order/index.html"
const val PAGE_PROJECT_LIST = "http://iot.iotvendor.example/index/projects/index"
const val PAGE_SEARCH = "http://iot.iotvendor.example/index/projects/index?search_device=%s"
const val PRIVACY_URL = "http://api.iotvendor.example/v1/docs/privacy"
const val AGREEMENT_URL = "http://api.iotvendor.example/v1/docs/agreement"

/*********************RESULT CODE*******************/
const val CODE_SUCCESS = 0
/**
 * These three codes sit just above 1 shl 16 = 65536 (timeout 65536, network 65537, security
 * 65538), clear of small codes such as 8 and 40.
 */
const val CODE_NETWORK_UNAVAILABLE = (1 shl 16) + 1
const val CODE_TIMEOUT = (1 shl 16) + 0
const val CODE_SECURITY_EXCEPTION = (1 shl 16) + 2
const val CODE_TOKEN_EXPIRED = 8
/**
 * ImageUtilActivity also passes REQUEST_ERROR to setResult as its error result code.
 */
const val REQUEST_ERROR = 40
const val REQUEST_CHECK_PERMISSION = 10001

/**********************API***********************/
const val BANNERS = "imgs/banners?name=user"

/**
 * Request paths have no leading slash, so they join directly after BASE_URL's trailing slash.
 */
const val SMS_LOGIN = "base/smsLogin"

const val SEND_SMS = "base/sendSms"

const val CHANGE_PHONE = "my/changePhone"

const val LOGOUT = "my/logout"

const val SET_INFO = "my/setInfo"

const val REFRESH_TOKEN = "my/refreshToken"

const val GET_INFO = "getInfo"

const val UPLOAD = "file/upload"

/*********************DATABASE*******************/
const val DATABASE_NAME = "wuneng-db"


/*********************INTENT***************************/
const val INTENT_GO_WEB = "intent_gon_web"
const val INTENT_GO_HOME = "intent_go_home"
const val INTENT_RESULT = "intent_result"
const val INTENT_ERROR_MSG = "error_msg"
const val INTENT_NEED_CROP = "intentNeedCrop"
const val INTENT_TYPE = "intentType"

const val TEMP_CAMERA_PICTURE = "tempCameraPicture.png"
const val TEMP_CUT_PICTURE = "tempCutPicture.png"
const val TEMP_UPLOAD_PICTURE = "tempUploadPicture"
