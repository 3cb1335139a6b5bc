/*
 * Holds top-level compile-time constants shared across the app: string keys for passing values
 * between screens, numeric request codes, date patterns, storage and identity settings, and server
 * addresses. Being const val, each is inlined at every use.
 */
package com.rentaRa.utils

const val DATA = "DATA"
const val MODEL = "MODEL"
const val MESSAGE = "MESSAGE"
const val ID = "ID"
const val POSITION = "POSITION"
const val CHAT = "CHAT"
const val FRIEND_NAME = "FRIEND_NAME"
const val QUESTION = "QUESTION"
const val IS_FROM = "IS_FROM"
const val TYPE = "TYPE"
const val TAG = "tag"
const val QUESTION_ID = "QUESTION_ID"
/**
 * The string SUCCESS is distinct from API_RESULT.SUCCESS, and code that imports both names must
 * qualify one.
 */
const val SUCCESS = "SUCCESS"
const val CATEGORY = "CATEGORY"
const val COGNITO_POOL_ID = "YOUR_COGNITO_POOL_ID"
const val COGNITO_POOL_REGION = "us-east-1"
const val VALUE = "VALUE"
const val MARKS = "MARKS"
const val OTHER_LIKE = "OTHER_LIKE"
const val OTHER_PROFILE_PIC = "OTHER_PROFILE_PIC"
const val CATEGORY_ID = "CATEGORY_ID"
const val IS_CUSTOM_PROMOTION = "IS_CUSTOM_PROMOTION"
const val IS_FOR_OTHER = "IS_FOR_OTHER"
const val BUCKET_NAME = "YOUR_BUCKET_NAME"
const val BUCKET_REGION = "us-east-1"
const val BUCKET_FOLDER_NAME = "QuestionApp"

const val GET_ADDRESS = "getaddress"

/**
 * Has the same value as PLAN_TYPE but is a separate field, so either can change alone.
 */
const val DEVICE_TYPE = "1"
/** plan_type of both subscription calls (the plan list and its activation). */
const val PLAN_TYPE = "1"
/**
 * d and M are unpadded, so single-digit days and months print as one digit.
 */
const val DATE_FORMAT = "d/M/yyyy"
const val DATE_TIME_CHANGE = "DATE_TIME_CHANGE"
const val APP_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
/**
 * hh is the 1–12 hour field, while APP_DATE_FORMAT uses HH, the 0–23 field.
 */
const val SERVER_DATE_FORMAT = "dd/MM/yyyy hh:mm"
const val IS_PURCHASE_BASE_VOLUME = "IS_PURCHASE_BASE_VOLUME"
const val IS_COSMETIC_ORDER = "IS_COSMETIC_ORDER"

const val EN = "en"

const val IS_FROM_LOGIN = "IS_FROM_LOGIN"
const val EMAIL = "EMAIL"
const val URL = "URL"
/**
 * The request codes in this group all differ, so one result handler can tell them apart.
 */
const val INTENT_100 = 100
const val INTENT_200 = 200
const val INTENT_300 = 300
const val VIDEO_CAPTURE = 101
const val PERMISSION_REQUEST_CODE = 1
const val PICK_IMAGE_CHOOSER_REQUEST_CODE: Int = 600

/**
 * Ends with a slash so relative paths can be appended directly.
 */
const val BASE_URL = "https://app.example/"


const val PRIVACY_POLICY_URL = "https://app.example/privecy_policy"
const val TERMS_AND_CONDITION_URL = "https://app.example/termsandconditions"
