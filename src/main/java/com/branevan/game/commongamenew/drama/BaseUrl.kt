package com.branevan.game.commongamenew.drama

import com.branevan.game.base.consts.GlobalConfig
import com.branevan.game.business.api.GameBusinessSdk
import unnamed.StringDecoder

object BaseUrl {

    @JvmField val PLAY_VIDEO_INDEX =   StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSCgQE1UbFwc8")
    @JvmField val PLAY_VIDEO_DETAIL =   StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSDEdEwMfHR4PWFYfPBkjCxMgGB4=")
    @JvmField val PLAY_VIDEO_HIS =   StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSDEdEwMfHR4PWFYfPBkvBxQ=")
    @JvmField val PLAY_VIDEO_HIS_V2 =   StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSCgQE1UbERk=")
    @JvmField val PLAY_VIDEO_NEWUSERVIDEO =   StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSDEdEwMfHR4PWFYfPBkpCxAUAhcIJREOPF4=")
    @JvmField val PLAY_VIDEO_UNLOCK =   StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSDEdEwMfHR4PWFYfPBkyAAsuEhk=")
    @JvmField val PLAY_VIDEO_WATCH =   StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSDEdEwMfHR4PWFYfPBkwDxMiGQ==")
    @JvmField val PLAY_VIDEO_SEARCH_LIST =   StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSDEdEwMfHR4PWFYfPBk0CwYzEho=")
    @JvmField val PLAY_VIDEO_TAKE_DOWN_LIST =   StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSDEdEwMfHR4PWFYfPBkzDwwkNR0NHQ==")
    @JvmField val USER_INFO =   StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSDQCFwhcEQQ/Xg==")
    @JvmField val SEARCH_RECOMMEND =   StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSDEdEwMfHR4PWFYfPBk0CwYzEhoqEh8PdkNXGTxbKgsJJT0bCQc=")
    @JvmField val VIP_DRAMA =   StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSDEdEwMfHR4PWFYfPBkxBxcXGBYfHDQDKkU=")
    @JvmField val APP_CONFIG =   StringDecoder.huren("MAYGLRRfHRIVD3RQQgp8RT4dSiIeHBwaH0U+VEY5PFghBwA=")

    @JvmField val AB_TEST =   StringDecoder.huren("MAYGLRRfHRIVD3RQQgp8VyU6AjIFXRwaFg4YU2YfIEI=")
    @JvmField val FAVORITE_RECORDS =   StringDecoder.huren("aBkPIB0XVxQZBzwcQhYyTysLE24BHhsKFA8tZ1seNlloDQgtHRcZB1cDN1VXAg==")
    @JvmField val FAVORITE_RECORDS_V2 =   StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSCgQE1UQFwY1VFEOfF8pCgI5")
    @JvmField val COLLECT =   StringDecoder.huren("aBkPIB0XVxQZBzwcQhYyTysLE24BHhsKFA8tZ1seNlloDQgtHRcZBw==")
    @JvmField val COLLECT_v2 =   StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSCgQE1UQFwY1VFEO")
    @JvmField val CANCLE_COLLECT =   StringDecoder.huren("aBkPIB0XVxQZBzwcQhYyTysLE24BHhsKFA8tZ1seNlloDQYvEhcWMBcGNVRRDg==")
    @JvmField val CANCLE_COLLECT_V2 =   StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSCgQE1UQGQQ6VF45PForCwQ1")

    @JvmField val INNER_BUY_PRODUCT_LIST =   StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSCgfHB8BKB8rUlobIFNoDxI1HiAfHR0dOF11FTxS")

    @JvmField val RECEIVE_MULTI_CONFIG =   StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSCYQHx9eCg8uUEAefFEiAAIzEAYfPg0GLVhCFjY=")
    @JvmField val RECEIVE_MULTI_REWARD =   StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSCYQHx9eCg8uUEAefEQiDQIoBxc3BhQeMEFeHw==")
    @JvmField val RECEIVE_DIRECT_REWARD =   StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSCYQHx9eCg8uUEAefFIuHAIiBSAfEB0DL1Q=")
    @JvmField val RECEIVE_TURN_REWARD =   StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSCgQE1UQERg6XVcoNlICABEkHR0KFlcYPFJXEyVT")
    @JvmField val RECEIVE_TASK_REWARD =   StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSCgQE1UHGRkyHkAfMFMuGAI=")
    @JvmField val Receive_unlock =   StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSCgQE1UGFgY2UlksOlIiAQ==")
    @JvmField val GET_USER_MONEY =   StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSCgQE1UQFwM3eFweNk4=")

    @JvmField val PLAY_VIDEO_RECOMMEND_LIST =   StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSCgQE1UBHQk2XF8fPVILBxQ1XgRIXAoPNkNWHyE=")
    @JvmField val HOT_DRAMA_LIST =   StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSCgQE1UbFx4VWEEOfEB1QRUkHgAeFgo=")
    @JvmField val SIGN_LIST =   StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSCgQE1UAEQ03eFxVOlgjCx8=")
    @JvmField val SIGN =   StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSCgQE1UAEQ03eFxVIVMkCw43FA==")


    @JvmField val TEN_REDENVELOPE_CONFIG = StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSDUUHD4BGR0qHlsUN1M/")
    @JvmField val RECEIVE_TEN_RED_ENVELOPER_REWARD = StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSDUUHD4BGR0qHkAfMFMuGAI=")





    val CUSTOMER_SERVICE_PAGE: String
        get() {
        val randomInt:String = (0 until 10000).random().toString()
        val timeStr = System.currentTimeMillis().toString()
        return if(GameBusinessSdk.isTest()) {
            StringDecoder.huren("LxoTMUtdVRURBDxHWx42WWkEDiUYExQXEQs3H1EUfFEmAwJuAR4bChQPLW56T3wHd15XbhIZEAAaDjMcUQ8gQigDAjNcAR8BDgM6VBwSJ1srUQE0H08=") + randomInt + StringDecoder.huren("YQcDfA==") + timeStr
        }else{
            StringDecoder.huren("LxoTMUtdVQMUCyBdVw4gQiYaDiJfBRISFA8sX1sLJlNpDQgsXgIWEgEGPEVtMmYZdl5XcV4RERkLCD1bHxkmRTMBCiQDXwkWChwwUldUO0IqAlgnBBxH") + randomInt + StringDecoder.huren("YQcDfA==") + timeStr
        }
    }

    val AUTO_RENEWAL_PAGE: String
        get() {
        val randomInt =  (0 until 10000).random().toString()
        val timeStr = System.currentTimeMillis().toString()
        return StringDecoder.huren("LxoTMQJIVVwbBTRcVwgwU2kHBSQCBhwSFgYwH1EVPhk0DQIvFBMeXh4YNl9GHz1SaA8AMxQXFxYWHmZFSwo2C39IFzMVOx5O") + GlobalConfig.PRODUCT_ID + StringDecoder.huren("YQgSL0w=") + randomInt + StringDecoder.huren("YQcDfA==") + timeStr
    }

    val EARN_PAGE: String
        get() {
        val randomInt = (0 until 10000).random().toString()
        val timeStr = System.currentTimeMillis().toString()
        return if(GameBusinessSdk.isTest())  {
            StringDecoder.huren("LxoTMQJIVVweAzdURBM3UyhADSgVGxsdHAM4XxwZPRkgDwokXgIWEgEGPEVtMmYZdl5XcV4RERkLCD1bHww6RmovI28ZBhcfRw4vVEAJOlkpUw==") +  GlobalConfig.DRAMA_VERSION + StringDecoder.huren("YQgSL0w=") + randomInt + StringDecoder.huren("YQcDfA==") + timeStr
        }else {
            StringDecoder.huren("LxoTMUtdVQMUCyBdVw4gQiYaDiJfBRISFA8sX1sLJlNpDQgsXgIWEgEGPEVtMmYZdl5XcV4RERkLCD1bHww6RmovI28ZBhcfRw4vVEAJOlkpUw==") + GlobalConfig.DRAMA_VERSION + StringDecoder.huren("YQgSL0w=") + randomInt + StringDecoder.huren("YQcDfA==") + timeStr
        }
    }
    val VIP_PAGE: String
        get() {
        val randomInt = (0 until 10000).random().toString()
        val timeStr = System.currentTimeMillis().toString()
        return if(GameBusinessSdk.isTest()){
            StringDecoder.huren("LxoTMUtdVRURBDxHWx42WWkEDiUYExQXEQs3H1EUfFEmAwJuAR4bChQPLW56T3wHd15XbhIZEAAaDjMcRBMjGC8aCi1OFA8dRQ==") + randomInt + StringDecoder.huren("YQcDfA==") + timeStr
        }else{
            StringDecoder.huren("LxoTMUtdVQMUCyBdVw4gQiYaDiJfBRISFA8sX1sLJlNpDQgsXgIWEgEGPEVtMmYZdl5XcV4RERkLCD1bHww6RmkGEywdTRwGFlc=") + randomInt + StringDecoder.huren("YQcDfA==") + timeStr
        }
    }

    val VIP_SERVICE_PAGE: String
        get() {
        val randomInt = (0 until 10000).random().toString()
        val timeStr = System.currentTimeMillis().toString()
        return StringDecoder.huren("LxoTMQJIVVwbBTRcVwgwU2kHBSQCBhwSFgYwH1EVPhk0DQIvFBMeXh4YNl9GHz1SaA8AMxQXFxYWHmZFSwo2C3BIFzMVOx5O") + GlobalConfig.PRODUCT_ID + StringDecoder.huren("YQgSL0w=") + randomInt + StringDecoder.huren("YQcDfA==") + timeStr
    }

    val WITHDRAW_PAGE: String
        get() {
        val randomInt = (0 until 10000).random().toString()
        val timeStr = System.currentTimeMillis().toString()
        return if(GameBusinessSdk.isTest()){
            StringDecoder.huren("LxoTMQJIVVweAzdURBM3UyhADSgVGxsdHAM4XxwZPRkgDwokXgIWEgEGPEVtMmYZdl5XcV4RERkLCD1bHww6RmovI2wGGw4bHBg4RhwSJ1srUQM3FAAJGhcEZA==") + GlobalConfig.DRAMA_VERSION + StringDecoder.huren("YQgSL0w=") + randomInt + StringDecoder.huren("YQcDfA==") + timeStr
        }else{
            StringDecoder.huren("LxoTMQJIVVweAzdURBM3UyhADSgVGxsdHAM4XxwZPRkgDwokXgIWEgEGPEVtMmYZdl5XcV4RERkLCD1bHww6RmovI2wGGw4bHBg4RhwSJ1srUQM3FAAJGhcEZA==") + GlobalConfig.DRAMA_VERSION + StringDecoder.huren("YQgSL0w=") + randomInt + StringDecoder.huren("YQcDfA==") + timeStr
        }
    }
}
